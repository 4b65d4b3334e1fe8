/*
 * Serializes Container to and from a Thrift protocol. write emits the optional field 1 as a nested
 * Item struct only when it is set and non-null. read loops over field headers until STOP,
 * rebuilding that Item and skipping any other id or unexpected type. Both directions call
 * validate.
 */
package wire.codec;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TType;

final class ContainerStandardScheme extends SchemeStandard<Container> {

  private ContainerStandardScheme() {
  }

  /**
   * The byte argument is ignored; it only selects this constructor.
   */
  ContainerStandardScheme(byte b) {
    this();
  }

  @Override
  public final void write(TProtocol protocol, Container struct)
      throws TException {
    struct.validate();
    protocol.writeStructBegin(Container.STRUCT_DESC);
    if (struct.item != null && struct.isItemSet()) {
      protocol.writeFieldBegin(Container.ITEMS_FIELD_DESC);
      struct.item.write(protocol);
    }
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  @Override
  public final void read(TProtocol protocol, Container struct)
      throws TException {
    protocol.readStructBegin();
    for (; ;) {
      TField fieldHeader = protocol.readFieldBegin();
      byte fieldType = fieldHeader.type;
      if (fieldType == TType.STOP) {
        break;
      }
      int fieldId = fieldHeader.id;
      switch (fieldId) {
        case 1:
          if (fieldType == TType.STRUCT) {
            struct.item = new Item();
            struct.item.read(protocol);
            // Marking the field as set keeps a later write from dropping the freshly read Item.
            struct.setItemSet(true);
          } else {
            TProtocolUtil.skip(protocol, fieldType);
          }
          break;
        default: {
          TProtocolUtil.skip(protocol, fieldType);
        }
      }
    }
    protocol.readStructEnd();
    struct.validate();
  }

}
