/*
 * Tests Container's Thrift binary encoding: a round trip through write and read, reading a stream
 * that holds field ids Container does not know, and refusing a Container that lacks its item, both
 * on read and before write.
 */
package wire.codec;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.transport.TIOStreamTransport;
import org.junit.Test;

public class ContainerTest {

  private static byte[] write(Container c) throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    c.write(new TBinaryProtocol(new TIOStreamTransport(out)));
    return out.toByteArray();
  }

  private static Container read(byte[] bytes) throws Exception {
    Container c = new Container();
    c.read(new TBinaryProtocol(new TIOStreamTransport(new ByteArrayInputStream(bytes))));
    return c;
  }

  @Test
  public void containerWithItemSurvivesWriteAndRead() throws Exception {
    Container c = new Container();
    c.item = new Item();
    byte[] bytes = write(c);
    Container back = read(bytes);
    assertTrue(back.isItemSet());
    // Writing the result again must give the same bytes, so a round trip changes nothing that gets
    // encoded.
    assertArrayEquals(bytes, write(back));
  }

  @Test
  public void unknownFieldsAreSkipped() throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    TBinaryProtocol p = new TBinaryProtocol(new TIOStreamTransport(out));
    // The stream is built by hand from field headers alone, since TBinaryProtocol writes nothing
    // for struct begin and field end.
    p.writeFieldBegin(new TField("newer", TType.STRING, (short) 2));
    p.writeString("newer");
    // Field 3 is a struct holding its own field and its own stop, so skipping it must consume
    // everything up to the inner writeFieldStop.
    p.writeFieldBegin(new TField("nested", TType.STRUCT, (short) 3));
    p.writeFieldBegin(new TField("item", TType.STRING, (short) 1));
    p.writeString("nested");
    p.writeFieldStop();
    // Container.ITEMS_FIELD_DESC is the header Container itself uses for its item, so the reader
    // must recognise it after the skipped fields.
    p.writeFieldBegin(Container.ITEMS_FIELD_DESC);
    new Item().write(p);
    p.writeFieldStop();
    Container back = read(out.toByteArray());
    assertTrue(back.isItemSet());
  }

  @Test
  public void missingItemIsRefusedOnReadAndBeforeWrite() throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    TBinaryProtocol p = new TBinaryProtocol(new TIOStreamTransport(out));
    // id 1 with a string type is skipped, so the item stays absent
    p.writeFieldBegin(new TField("item", TType.STRING, (short) 1));
    p.writeString("x");
    p.writeFieldStop();
    // The read throws only after reaching the stop, because the item field was never set.
    assertThrows(TProtocolException.class, () -> read(out.toByteArray()));

    ByteArrayOutputStream written = new ByteArrayOutputStream();
    assertThrows(TProtocolException.class,
        () -> new Container().write(new TBinaryProtocol(new TIOStreamTransport(written))));
    // No byte reaches the stream, so the missing item is caught before anything is written.
    assertEquals(0, written.size());
  }

}
