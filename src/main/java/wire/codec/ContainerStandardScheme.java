package wire.codec;

final class ContainerStandardScheme extends SchemeTuple {

  private ContainerStandardScheme() {
  }

  ContainerStandardScheme(byte b) {
    this();
  }

  /**
   * The item field is written only when it is both non-null and flagged set. Otherwise only the
   * stop marker follows the struct begin.
   */
  @Override
  public final void write(Protocol protocol, Struct struct)
      throws ProtocolException {
    Container storyStruct = (Container) struct;
    // Validation runs before anything is written, so an invalid struct leaves no partial output.
    storyStruct.validate();
    StructDesc structDesc = Container.STRUCT_DESC;
    protocol.writeStructBegin();
    if (storyStruct.item != null && storyStruct.isItemSet()) {
      protocol.writeFieldBegin(Container.ITEMS_FIELD_DESC);
      storyStruct.item.write(protocol);
    }
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  @Override
  public final void read(Protocol protocol, Struct struct)
      throws ProtocolException {
    Container storyStruct = (Container) struct;
    protocol.readStructBegin();
    // Loop until the stop marker. Unknown field ids, and id 1 with a non-struct type, are skipped
    // rather than rejected, so newer senders stay readable.
    for (; ;) {
      FieldHeader fieldHeader = protocol.readFieldBegin();
      byte fieldType = fieldHeader.type;
      // 类型0表示字段结束
      if (fieldType == 0) {
        break;
      }
      int fieldId = fieldHeader.id;
      switch (fieldId) {
        case 1:
          // 类型12表示结构体
          if (fieldType == 12) {
            storyStruct.item = new Item();
            storyStruct.item.read(protocol);
            storyStruct.setItemSet(true);
          } else {
            ProtocolUtil.skip(protocol, fieldType);
          }
          break;
        default: {
          ProtocolUtil.skip(protocol, fieldType);
        }
      }
    }
    protocol.readStructEnd();
    // Validation runs only after every field is read, because required fields may arrive in any
    // order.
    storyStruct.validate();
  }

}
