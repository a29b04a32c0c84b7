/*
 * Defines a protobuf message with one optional string field, name, at tag 2, plus any unknown
 * fields kept as raw bytes. The nested adapter converts between the message and its wire form. The
 * Builder collects values during decoding or copying, and build produces the immutable message.
 * Unknown fields survive decode, newBuilder and encode, so bytes from fields this type does not
 * know are passed through unchanged; redact drops them but keeps name.
 */
package com.squareup.opt.objc;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class Entity extends Message<Entity, Entity.Builder> {
  public static final ProtoAdapter<Entity> ADAPTER = new ProtoAdapter_Entity();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_NAME = "";

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /**
   * Shortcut for a message with no unknown fields.
   */
  public Entity(String name) {
    this(name, ByteString.EMPTY);
  }

  public Entity(String name, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof Entity)) return false;
    Entity other = (Entity) o;
    return unknownFields().equals(other.unknownFields())
        && Internal.equals(name, other.name);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose hash really is 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (name != null ? name.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (name != null) builder.append(", name=").append(name);
    // Each field is written with a leading ", " and the first two characters are then replaced by
    // the opening. For example, name "a" gives ", name=a" and then "Entity{name=a}". With name
    // null the builder is empty, and replace still yields "Entity{}".
    return builder.replace(0, 2, "Entity{").append('}').toString();
  }

  private static final class ProtoAdapter_Entity extends ProtoAdapter<Entity> {
    public ProtoAdapter_Entity() {
      super(FieldEncoding.LENGTH_DELIMITED, Entity.class);
    }

    @Override
    public int encodedSize(Entity value) {
      // Must match what encode writes: the tagged name, which counts zero bytes when name is null,
      // plus the raw unknown-field bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Entity value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Entity decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; unknown tags are read and collected by the
      // reader rather than dropped.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Entity redact(Entity value) {
      // Copying through newBuilder keeps name, and only the unknown fields are cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<Entity, Builder> {
    /**
     * Public mutable field that newBuilder sets directly, as well as through name().
     */
    public String name;

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    @Override
    public Entity build() {
      return new Entity(name, super.buildUnknownFields());
    }
  }
}
