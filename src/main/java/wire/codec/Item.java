package wire.codec;

import org.apache.thrift.TException;
import org.apache.thrift.TSerializable;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/** A struct with no fields of its own: it writes only the stop marker and skips whatever it reads. */
public class Item implements TSerializable {

  static final TStruct STRUCT_DESC = new TStruct("Item");

  public void write(TProtocol protocol) throws TException {
    protocol.writeStructBegin(STRUCT_DESC);
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  public void read(TProtocol protocol) throws TException {
    TProtocolUtil.skip(protocol, TType.STRUCT);
  }

}
