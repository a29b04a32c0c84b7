/*
 * Immutable Wire protobuf message with two fields: an id string under tag 1 and a PageLayout enum
 * under tag 2. ProtoAdapter_Configuration converts it to bytes and back, and Builder assembles it
 * or copies it. Bytes under tags it does not know are carried in unknownFields, so they survive
 * decode followed by encode. Both fields may be null, and the DEFAULT_ constants are filled in by
 * neither the constructor nor decode.
 */
package com.squareup.api.items;

import shadow.com.squareup.api.sync.ObjectId;

import java.io.IOException;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireEnum;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * The merchant's catalog settings. Tags numbered in order.
 */
public final class Configuration extends Message<Configuration, Configuration.Builder> {
  public static final ProtoAdapter<Configuration> ADAPTER = new ProtoAdapter_Configuration();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  public static final PageLayout DEFAULT_PAGE_LAYOUT = PageLayout.UNKNOWN_PAGE_LAYOUT;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.api.items.PageLayout#ADAPTER"
  )
  public final PageLayout page_layout;

  public Configuration(String id, PageLayout page_layout) {
    this(id, page_layout, ByteString.EMPTY);
  }

  public Configuration(String id, PageLayout page_layout, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.page_layout = page_layout;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.page_layout = page_layout;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Configuration)) return false;
    Configuration o = (Configuration) other;
    // Unknown fields count toward equality. Two messages with the same id and page_layout but
    // different extra bytes are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(page_layout, o.page_layout);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // hash that really is 0 is recomputed on every call. With unknown-field hash h and both fields
    // null, the result is h*37*37 = 1369h. Enum hashCode is identity-based, so the value is not
    // stable across processes.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (page_layout != null ? page_layout.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (page_layout != null) builder.append(", page_layout=").append(page_layout);
    // Each field appends a leading ", ", and replace swaps the first two characters for the class
    // name. An id of "a" alone gives "Configuration{id=a}". With both fields null, the empty
    // builder yields "Configuration{}".
    return builder.replace(0, 2, "Configuration{").append('}').toString();
  }

  private static final class ProtoAdapter_Configuration extends ProtoAdapter<Configuration> {
    public ProtoAdapter_Configuration() {
      super(FieldEncoding.LENGTH_DELIMITED, Configuration.class);
    }

    @Override
    public int encodedSize(Configuration value) {
      // A null field adds nothing to the size, just as encode writes nothing for it. The two
      // methods must list the same tags and adapters, or the length given for a nested message
      // disagrees with the bytes written.
      return 0
          + ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + PageLayout.ADAPTER.encodedSizeWithTag(2, value.page_layout)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Configuration value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      PageLayout.ADAPTER.encodeWithTag(writer, 2, value.page_layout);
      // Unknown fields are written after the known ones. A decoded message therefore re-encodes
      // them at the end, whatever their original position.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Configuration decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A tag that appears twice simply overwrites
      // the earlier value in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              builder.page_layout(PageLayout.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A PageLayout number the enum does not know, say 99, leaves page_layout unset. It
              // is kept as a varint unknown field under tag 2, so encode writes it back.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: reader.readUnknownField(tag); break;
        }
      }
      // This call must follow the loop: the token closes this message's span and returns the bytes
      // that readUnknownField gathered.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Configuration redact(Configuration value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped. Neither field is marked redacted, and page_layout is an
      // enum, so id and page_layout come through unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<Configuration, Builder> {
    public String id;

    public PageLayout page_layout;

    public Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder page_layout(PageLayout page_layout) {
      this.page_layout = page_layout;
      return this;
    }

    @Override
    public Configuration build() {
      // No field is required. build performs no checks and passes nulls straight to the
      // constructor.
      return new Configuration(id, page_layout, super.buildUnknownFields());
    }
  }
}
