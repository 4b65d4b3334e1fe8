package wire.codec;

/** Holds one required Item, field 1. */
public class Container implements Struct {

  static final StructDesc STRUCT_DESC = new StructDesc("Container");
  static final FieldHeader ITEMS_FIELD_DESC = new FieldHeader((byte) 12, (short) 1);

  public Item item;

  public boolean isItemSet() {
    return item != null;
  }

  public void setItemSet(boolean value) {
    if (!value) {
      item = null;
    }
  }

  public void validate() throws ProtocolException {
    if (item == null) {
      throw new ProtocolException("Required field 'item' was not present");
    }
  }

  public void write(Protocol protocol) throws ProtocolException {
    new ContainerStandardScheme((byte) 0).write(protocol, this);
  }

  public void read(Protocol protocol) throws ProtocolException {
    new ContainerStandardScheme((byte) 0).read(protocol, this);
  }

}
