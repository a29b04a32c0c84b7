/*
 * Immutable protobuf message for one sub-category, holding optional key and description strings,
 * with a builder and a Wire adapter. BusinessCategory holds a list of these and encodes each one
 * through ADAPTER under its own tag. Decode fills a Builder from tags 1 and 2 and keeps any other
 * tag as unknown bytes. Encode writes those unknown bytes back after the known fields.
 */
package com.squareup.protos.onboard.activation.service;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class BusinessSubCategory extends Message<BusinessSubCategory, BusinessSubCategory.Builder> {
  public static final ProtoAdapter<BusinessSubCategory> ADAPTER = new ProtoAdapter_BusinessSubCategory();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_KEY = "";

  public static final String DEFAULT_DESCRIPTION = "";

  /**
   * id for the business sub category
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String key;

  /**
   * description for the business sub category
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String description;

  public BusinessSubCategory(String key, String description) {
    this(key, description, ByteString.EMPTY);
  }

  /**
   * unknownFields carries the bytes of tags this code does not read, so they can be written back
   * unchanged.
   */
  public BusinessSubCategory(String key, String description, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.key = key;
    this.description = description;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.key = key;
    builder.description = description;
    // Unknown fields are carried over, so a modified copy still re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BusinessSubCategory)) return false;
    BusinessSubCategory o = (BusinessSubCategory) other;
    // Unknown fields take part in equality. Two sub-categories with the same key and description
    // but different extra bytes are therefore unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(key, o.key)
        && Internal.equals(description, o.description);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning not yet computed. A null string
    // contributes 0 to the running result * 37 combination.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (key != null ? key.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (key != null) builder.append(", key=").append(key);
    if (description != null) builder.append(", description=").append(description);
    // Absent fields are skipped, and replace swaps the leading comma and space for the type name.
    // Key k alone gives BusinessSubCategory{key=k}, and no fields gives BusinessSubCategory{}.
    return builder.replace(0, 2, "BusinessSubCategory{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BusinessSubCategory, Builder> {
    public String key;

    public String description;

    public Builder() {
    }

    /**
     * id for the business sub category
     */
    public Builder key(String key) {
      this.key = key;
      return this;
    }

    /**
     * description for the business sub category
     */
    public Builder description(String description) {
      this.description = description;
      return this;
    }

    @Override
    public BusinessSubCategory build() {
      // Attaches any unknown fields gathered during decode or copied by newBuilder.
      return new BusinessSubCategory(key, description, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BusinessSubCategory extends ProtoAdapter<BusinessSubCategory> {
    public ProtoAdapter_BusinessSubCategory() {
      super(FieldEncoding.LENGTH_DELIMITED, BusinessSubCategory.class);
    }

    @Override
    public int encodedSize(BusinessSubCategory value) {
      // A null key or description adds 0, matching encode, which writes nothing for a null value.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.key)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.description)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BusinessSubCategory value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.description);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BusinessSubCategory decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag repeats, the last value read wins, because each setter simply overwrites.
          case 1: builder.key(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.description(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tags are buffered by the reader and returned by
            // endMessageAndGetUnknownFields below.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public BusinessSubCategory redact(BusinessSubCategory value) {
      // Neither string is handled specially here, so redaction only removes the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
