/*
 * Immutable protobuf message with two optional fields, a string at tag 1 and an int32 at tag 2,
 * plus any unparsed bytes kept as unknown fields. Instances come from the Builder or from
 * ADAPTER.decode, which fills a Builder tag by tag and then calls build. newBuilder copies an
 * instance back into a Builder for edits. The nested adapter writes fields in tag order and
 * appends unknown bytes last.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class CatalogDiningOption extends Message<CatalogDiningOption, CatalogDiningOption.Builder> {
  public static final ProtoAdapter<CatalogDiningOption> ADAPTER = new ProtoAdapter_CatalogDiningOption();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing in this class substitutes these defaults: a field absent from the input stays null
   * after decode or build.
   */
  public static final String DEFAULT_NAME = "";

  public static final Integer DEFAULT_ORDINAL = 0;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer ordinal;

  public CatalogDiningOption(String name, Integer ordinal) {
    this(name, ordinal, ByteString.EMPTY);
  }

  /**
   * These unknown bytes take part in equals, hashCode and re-encoding, so data this class cannot
   * parse survives a decode followed by an encode.
   */
  public CatalogDiningOption(String name, Integer ordinal, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
    this.ordinal = ordinal;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    builder.ordinal = ordinal;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogDiningOption)) return false;
    CatalogDiningOption o = (CatalogDiningOption) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(ordinal, o.ordinal);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 means not yet computed; a message whose hash
    // really is 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (ordinal != null ? ordinal.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (name != null) builder.append(", name=").append(name);
    if (ordinal != null) builder.append(", ordinal=").append(ordinal);
    // Each present field adds a leading comma and space, so replacing the first two characters
    // yields the header: name "Dine in" with no ordinal gives CatalogDiningOption{name=Dine in},
    // and with nothing set the empty buffer becomes CatalogDiningOption{}.
    return builder.replace(0, 2, "CatalogDiningOption{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CatalogDiningOption, Builder> {
    public String name;

    public Integer ordinal;

    public Builder() {
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder ordinal(Integer ordinal) {
      this.ordinal = ordinal;
      return this;
    }

    @Override
    public CatalogDiningOption build() {
      return new CatalogDiningOption(name, ordinal, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CatalogDiningOption extends ProtoAdapter<CatalogDiningOption> {
    public ProtoAdapter_CatalogDiningOption() {
      super(FieldEncoding.LENGTH_DELIMITED, CatalogDiningOption.class);
    }

    @Override
    public int encodedSize(CatalogDiningOption value) {
      // Must match what encode writes: a null field adds 0 bytes here and writes nothing there.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.ordinal)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CatalogDiningOption value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.ordinal);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CatalogDiningOption decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a repeated tag keeps only its last value
      // because the setter overwrites.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.ordinal(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // The reader buffers the field and returns it from endMessageAndGetUnknownFields,
            // which needs the token from beginMessage.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CatalogDiningOption redact(CatalogDiningOption value) {
      Builder builder = value.newBuilder();
      // Both known fields are kept unchanged; only the unknown bytes are dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
