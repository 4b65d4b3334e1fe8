package wire.codec;

import org.apache.thrift.TException;
import org.apache.thrift.TSerializable;
import org.apache.thrift.protocol.TProtocol;

/** Writes and reads a struct's fields in a fixed order, with no headers, over a TTupleProtocol. */
abstract class SchemeTuple<T extends TSerializable> {

  public abstract void write(TProtocol protocol, T struct) throws TException;

  public abstract void read(TProtocol protocol, T struct) throws TException;

}
