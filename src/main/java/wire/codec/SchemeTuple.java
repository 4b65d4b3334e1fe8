package wire.codec;

abstract class SchemeTuple {

  public abstract void write(Protocol protocol, Struct struct) throws SerializeException;

  public abstract void read(Protocol protocol, Struct struct) throws SerializeException;

}
