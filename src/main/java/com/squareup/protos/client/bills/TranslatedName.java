/*
 * Holds one optional string, localized_name, under tag 1, together with any unknown bytes read
 * alongside it. Builders copy both. The adapter writes the string and then the unknown bytes, and
 * reads them back by tag. Redaction keeps the name but drops the unknown bytes.
 */
package com.squareup.protos.client.bills;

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
 * A name as the server translated it for the seller's locale. No schema gives the tags: they are numbered in field order.
 */
public final class TranslatedName extends Message<TranslatedName, TranslatedName.Builder> {
  public static final ProtoAdapter<TranslatedName> ADAPTER = new ProtoAdapter_TranslatedName();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String localized_name;

  public TranslatedName(String localized_name) {
    this(localized_name, ByteString.EMPTY);
  }

  public TranslatedName(String localized_name, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // localized_name may be null. A null name is left out of both the encoding and toString.
    this.localized_name = localized_name;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.localized_name = localized_name;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TranslatedName)) return false;
    TranslatedName o = (TranslatedName) other;
    // Unknown bytes take part in equality, so two names with the same text differ if one carries
    // extra wire data.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(localized_name, o.localized_name);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The hash is the unknown-bytes hash times 37, plus the name's hash or 0 for a null name. It
      // is cached in the inherited field, where 0 means not yet computed.
      result = result * 37 + (localized_name != null ? localized_name.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The text goes through Internal.sanitize rather than being appended raw. The replace then
    // swaps the leading ", " for the prefix.
    if (localized_name != null) builder.append(", localized_name=").append(Internal.sanitize(localized_name));
    return builder.replace(0, 2, "TranslatedName{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TranslatedName, Builder> {
    public String localized_name;

    public Builder() {
    }

    public Builder localized_name(String localized_name) {
      this.localized_name = localized_name;
      return this;
    }

    @Override
    public TranslatedName build() {
      return new TranslatedName(localized_name, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TranslatedName extends ProtoAdapter<TranslatedName> {
    public ProtoAdapter_TranslatedName() {
      super(FieldEncoding.LENGTH_DELIMITED, TranslatedName.class);
    }

    @Override
    public int encodedSize(TranslatedName value) {
      // This must equal what encode writes, because a nested name's length prefix comes from this
      // value.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.localized_name)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TranslatedName value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.localized_name);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TranslatedName decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A repeated tag 1 keeps only the last string read. All other tags are kept as unknown
      // bytes.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.localized_name(ProtoAdapter.STRING.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public TranslatedName redact(TranslatedName value) {
      // Only the unknown bytes are cleared; localized_name passes through redaction as it is.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
