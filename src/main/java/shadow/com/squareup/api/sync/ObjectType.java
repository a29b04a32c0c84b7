/*
 * Wraps one optional catalog Type enum value, under tag 1, as a protobuf message with a builder
 * and Wire codec. decode collects fields into a Builder, build makes the immutable message, and
 * newBuilder goes the other way for edits. An enum number that Type has no constant for is not
 * lost. decode stores it as an unknown varint field under tag 1, and encode writes the unknown
 * bytes back after the known field.
 */
package shadow.com.squareup.api.sync;

import com.squareup.api.items.Type;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * The type of a sync object, as an ObjectId carries it. Its one field is unset (null) when absent.
 */
public final class ObjectType extends Message<ObjectType, ObjectType.Builder> {
  public static final ProtoAdapter<ObjectType> ADAPTER = new ProtoAdapter_ObjectType();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied by build or decode. An absent or unrecognized type leaves the type field null
   * rather than ITEM.
   */
  public static final Type DEFAULT_TYPE = Type.ITEM;

  @WireField(
      tag = 1,
      adapter = "com.squareup.api.items.Type#ADAPTER"
  )
  public final Type type;

  public ObjectType(Type type) {
    this(type, ByteString.EMPTY);
  }

  public ObjectType(Type type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ObjectType)) return false;
    ObjectType o = (ObjectType) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(type, o.type);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Type is an enum, so its hashCode is identity-based and can differ between JVM runs. The
      // cached hash should therefore not be stored or sent elsewhere.
      result = result * 37 + (type != null ? type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (type != null) builder.append(", type=").append(type);
    return builder.replace(0, 2, "ObjectType{").append('}').toString();
  }

  private static final class ProtoAdapter_ObjectType extends ProtoAdapter<ObjectType> {
    public ProtoAdapter_ObjectType() {
      super(FieldEncoding.LENGTH_DELIMITED, ObjectType.class);
    }

    @Override
    public int encodedSize(ObjectType value) {
      return Type.ADAPTER.encodedSizeWithTag(1, value.type)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ObjectType value) throws IOException {
      Type.ADAPTER.encodeWithTag(writer, 1, value.type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ObjectType decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // Type.ADAPTER throws EnumConstantNotFoundException when the number read has no
            // constant.
            try {
              builder.type(Type.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The raw number is re-added under the same tag with varint encoding. Re-encoding
              // the message then emits the original value, even though type stays null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Unknown tags are kept in the reader's buffer and attached by
          // endMessageAndGetUnknownFields below.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ObjectType redact(ObjectType value) {
      // Clearing unknown fields also discards any unrecognized type number that decode saved
      // there. A known type is kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<ObjectType, Builder> {
    public Type type;

    public Builder() {
    }

    public Builder type(Type type) {
      this.type = type;
      return this;
    }

    @Override
    public ObjectType build() {
      return new ObjectType(type, super.buildUnknownFields());
    }
  }
}
