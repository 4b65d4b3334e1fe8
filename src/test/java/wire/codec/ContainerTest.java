package wire.codec;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import org.junit.Test;

public class ContainerTest {

  private static byte[] write(Container c) throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    c.write(new BinaryProtocol(out));
    return out.toByteArray();
  }

  private static Container read(byte[] bytes) throws Exception {
    Container c = new Container();
    c.read(new BinaryProtocol(new ByteArrayInputStream(bytes)));
    return c;
  }

  @Test
  public void containerWithItemSurvivesWriteAndRead() throws Exception {
    Container c = new Container();
    c.item = new Item();
    byte[] bytes = write(c);
    Container back = read(bytes);
    assertTrue(back.isItemSet());
    assertArrayEquals(bytes, write(back));
  }

  @Test
  public void unknownFieldsAreSkipped() throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    BinaryProtocol p = new BinaryProtocol(out);
    p.writeFieldBegin(new FieldHeader((byte) 11, (short) 2));
    p.writeString("newer");
    p.writeFieldBegin(new FieldHeader((byte) 12, (short) 3));
    p.writeFieldBegin(new FieldHeader((byte) 11, (short) 1));
    p.writeString("nested");
    p.writeFieldStop();
    p.writeFieldBegin(Container.ITEMS_FIELD_DESC);
    new Item().write(p);
    p.writeFieldStop();
    Container back = read(out.toByteArray());
    assertTrue(back.isItemSet());
  }

  @Test
  public void missingItemIsRefusedOnReadAndBeforeWrite() throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    BinaryProtocol p = new BinaryProtocol(out);
    // id 1 with a string type is skipped, so the item stays absent
    p.writeFieldBegin(new FieldHeader((byte) 11, (short) 1));
    p.writeString("x");
    p.writeFieldStop();
    assertThrows(ProtocolException.class, () -> read(out.toByteArray()));

    ByteArrayOutputStream written = new ByteArrayOutputStream();
    assertThrows(ProtocolException.class,
        () -> new Container().write(new BinaryProtocol(written)));
    assertEquals(0, written.size());
  }

}
