package wire.codec;

import org.apache.thrift.TException;
import org.apache.thrift.TSerializable;
import org.apache.thrift.protocol.TProtocol;

/** Writes and reads a struct field by field, each behind its header. */
abstract class SchemeStandard<T extends TSerializable> {

  public abstract void write(TProtocol protocol, T struct) throws TException;

  public abstract void read(TProtocol protocol, T struct) throws TException;

}
