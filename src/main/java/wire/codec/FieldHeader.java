package wire.codec;

/** A field's type and id on the wire. Type 0 is the stop marker, 12 a struct, 11 a string. */
public final class FieldHeader {

  public final byte type;
  public final short id;

  public FieldHeader(byte type, short id) {
    this.type = type;
    this.id = id;
  }

}
