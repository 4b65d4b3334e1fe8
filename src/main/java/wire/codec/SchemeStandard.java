package wire.codec;

abstract class SchemeStandard {

  public abstract void write(Protocol protocol, Struct struct) throws SerializeException;

  public abstract void read(Protocol protocol, Struct struct) throws SerializeException;

}
