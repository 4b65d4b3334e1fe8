package wire.codec;

/** A struct with no fields of its own: it writes only the stop marker and skips whatever it reads. */
public class Item implements Struct {

  public void write(Protocol protocol) throws ProtocolException {
    protocol.writeStructBegin();
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  public void read(Protocol protocol) throws ProtocolException {
    ProtocolUtil.skip(protocol, (byte) 12);
  }

}
