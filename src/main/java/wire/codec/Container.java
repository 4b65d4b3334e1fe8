/*
 * Thrift struct with a single required struct field, item, with id 1. Whether the field is set
 * means only whether item is non-null. write and read each hand the work to a fresh
 * ContainerStandardScheme.
 */
package wire.codec;

import org.apache.thrift.TException;
import org.apache.thrift.TSerializable;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/** Holds one required Item, field 1. */
public class Container implements TSerializable {

  static final TStruct STRUCT_DESC = new TStruct("Container");
  static final TField ITEMS_FIELD_DESC = new TField("item", TType.STRUCT, (short) 1);

  public Item item;

  public boolean isItemSet() {
    return item != null;
  }

  /**
   * true is a no-op. Only false changes state, by clearing item.
   */
  public void setItemSet(boolean value) {
    if (!value) {
      item = null;
    }
  }

  public void validate() throws TProtocolException {
    if (item == null) {
      throw new TProtocolException("Required field 'item' was not present");
    }
  }

  public void write(TProtocol protocol) throws TException {
    // A new scheme per call, so nothing carries over between writes or reads.
    new ContainerStandardScheme((byte) 0).write(protocol, this);
  }

  public void read(TProtocol protocol) throws TException {
    new ContainerStandardScheme((byte) 0).read(protocol, this);
  }

}
