package unnamed;

import java.io.File;

/**
 * Merged class. Built from a File it is the projects cache config: the cache file and the clock
 * that dates what is written to it. Built from a kind it holds a proto (or its builder) and a
 * LayoutFingerprint (PairHolder at call sites): kind 0 a Box builder, 1 a Column builder, 2 a Row
 * builder, 5 a Clickable, 6 a StringProp, 7 a Padding, 24 the tile's click-id registry (proto marks an id as
 * handled, fingerprint tells whether it was). As a pointer event, extra holds its changes.
 */
public final class MessageBuilder {
  public final File file;
  public final Dispatcher clock;
  public final byte kind;
  public Object proto;
  public Object fingerprint;
  public Object extra;

  public MessageBuilder(File file) {
    this.file = file;
    this.clock = SystemClock.INSTANCE;
    this.kind = -1;
  }

  public MessageBuilder(Object proto, Object fingerprint, byte kind) {
    this.file = null;
    this.clock = null;
    this.kind = kind;
    this.proto = proto;
    this.fingerprint = fingerprint;
  }

  /** A layout builder: kind 0 Box, 1 Column, 2 Row; other kinds start empty. */
  public MessageBuilder(byte kind) {
    this(kind == 0 ? BoxProto.newBuilder() : kind == 1 ? ColumnProto.newBuilder() : kind == 2 ? RowMessage.newBuilder() : null,
        kind > 2 ? null : new LayoutFingerprint(kind == 0 ? -2113485818 : kind == 1 ? 1676323158 : "Row".hashCode()), kind);
  }

  public static MessageBuilder fromStringProto(StringProp proto) {
    return new MessageBuilder(proto, null, (byte) 6);
  }

  public void setWidth(ProtoWrapper width) {
    ProtoBuilder builder = (ProtoBuilder) proto;
    builder.copyOnWrite();
    ContainerDimensionProto dimension = width.toContainerDimension();
    switch (kind) {
      case 0 -> ((BoxProto) builder.instance).setWidth(dimension);
      case 1 -> ((ColumnProto) builder.instance).setWidth(dimension);
      default -> ((RowMessage) builder.instance).setWidth(dimension);
    }
    ((LayoutFingerprint) fingerprint).record(3, ((LayoutFingerprint) width.fingerprint).value());
  }

  public void setHeight(ProtoWrapper height) {
    ProtoBuilder builder = (ProtoBuilder) proto;
    builder.copyOnWrite();
    ContainerDimensionProto dimension = height.toContainerDimension();
    switch (kind) {
      case 0 -> ((BoxProto) builder.instance).setHeight(dimension);
      case 1 -> ((ColumnProto) builder.instance).setHeight(dimension);
      default -> ((RowMessage) builder.instance).setHeight(dimension);
    }
    ((LayoutFingerprint) fingerprint).record(kind == 0 ? 2 : 4, ((LayoutFingerprint) height.fingerprint).value());
  }

  /** Sets the modifiers of a built Modifiers holder (proto and fingerprint). */
  public void setModifiers(MessageBuilder modifiers) {
    ProtoBuilder builder = (ProtoBuilder) proto;
    builder.copyOnWrite();
    ModifiersProto value = (ModifiersProto) modifiers.proto;
    switch (kind) {
      case 0 -> ((BoxProto) builder.instance).setModifiers(value);
      case 1 -> ((ColumnProto) builder.instance).setModifiers(value);
      default -> ((RowMessage) builder.instance).setModifiers(value);
    }
    ((LayoutFingerprint) fingerprint).record(kind == 0 ? 6 : 5, ((LayoutFingerprint) modifiers.fingerprint).value());
  }

  public void addContent(LayoutNode content) {
    ProtoBuilder builder = (ProtoBuilder) proto;
    builder.copyOnWrite();
    ElementProto element = content.toElementProto();
    switch (kind) {
      case 0 -> ((BoxProto) builder.instance).addContents(element);
      case 1 -> ((ColumnProto) builder.instance).addContents(element);
      default -> ((RowMessage) builder.instance).addContents(element);
    }
    ((LayoutFingerprint) fingerprint).addChildNode(content.getFingerprint());
  }

  public LayoutNode build() {
    return new ProtoLayoutElement(((ProtoBuilder) proto).build(), (LayoutFingerprint) fingerprint, kind == 0 ? (byte) 1 : kind == 1 ? (byte) 0 : (byte) 2);
  }

  @Override
  public String toString() {
    return switch (kind) {
      case 5 -> "Clickable{id=" + ((ClickableProto) proto).getId() + "}";
      case 6 -> "StringProp{value=" + ((StringProp) proto).getValue() + "}";
      default -> super.toString();
    };
  }
}
