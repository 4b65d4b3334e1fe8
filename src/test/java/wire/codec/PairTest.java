/*
 * Tests that Pair survives a round trip through Thrift's tuple protocol, with and without its
 * extra field set, and that reading consumes exactly the bytes that writing produced.
 */
package wire.codec;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.transport.TIOStreamTransport;
import org.junit.Test;

public class PairTest {

  private static Pair roundTrip(Pair pair) throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    pair.write(new TTupleProtocol(new TIOStreamTransport(out)));
    ByteArrayInputStream in = new ByteArrayInputStream(out.toByteArray());
    Pair back = new Pair();
    back.read(new TTupleProtocol(new TIOStreamTransport(in)));
    // No bytes may be left over, so read must consume exactly what write produced.
    assertEquals(0, in.available());
    return back;
  }

  @Test
  public void pairSurvivesWriteAndReadWithAndWithoutExtra() throws Exception {
    Pair pair = new Pair();
    pair.key = "k";
    pair.value = "值";
    Pair back = roundTrip(pair);
    assertEquals("k", back.key);
    assertEquals("值", back.value);
    // An unset extra must stay unset after the round trip instead of coming back empty.
    assertFalse(back.isExtraSet());

    pair.extra = "e";
    back = roundTrip(pair);
    assertEquals("k", back.key);
    assertEquals("e", back.extra);
  }

}
