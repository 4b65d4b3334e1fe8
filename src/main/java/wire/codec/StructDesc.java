package wire.codec;

final class StructDesc {

  final String name;

  StructDesc(String name) {
    this.name = name;
  }

}
