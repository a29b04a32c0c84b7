/*
 * Defines a message holding one optional string, raw_value, at tag 1, together with its Builder
 * and Wire adapter for protobuf encoding. decode() stores a tag-1 string and keeps every other tag
 * as unknown bytes, which encode() writes back after the string. newBuilder() and build() carry
 * the string and the unknown bytes to a new instance. redact() keeps raw_value and removes only
 * the unknown bytes.
 */
package com.squareup.protos.client.loyalty;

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
 * An error about one mapping of a mapping update; raw_value is the mapping value it is about, as given.
 */
public final class LoyaltyAccountMappingError extends Message<LoyaltyAccountMappingError, LoyaltyAccountMappingError.Builder> {
  public static final ProtoAdapter<LoyaltyAccountMappingError> ADAPTER = new ProtoAdapter_LoyaltyAccountMappingError();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String raw_value;

  public LoyaltyAccountMappingError(String raw_value) {
    this(raw_value, ByteString.EMPTY);
  }

  public LoyaltyAccountMappingError(String raw_value, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stored as given, so null is allowed and means the value is absent.
    this.raw_value = raw_value;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.raw_value = raw_value;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LoyaltyAccountMappingError)) return false;
    LoyaltyAccountMappingError o = (LoyaltyAccountMappingError) other;
    // Compares the unknown bytes and the string. An empty string and a null value are different
    // states here.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(raw_value, o.raw_value);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // A cached hash of 0 means "not computed". An empty raw_value adds 0 here, because the
    // hashCode of an empty String is 0.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (raw_value != null ? raw_value.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (raw_value != null) builder.append(", raw_value=").append(raw_value);
    // An empty raw_value still prints as "LoyaltyAccountMappingError{raw_value=}", because only
    // null is skipped; with a null value the output is "LoyaltyAccountMappingError{}".
    return builder.replace(0, Math.min(2, builder.length()), "LoyaltyAccountMappingError{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<LoyaltyAccountMappingError, Builder> {
    public String raw_value;

    public Builder() {
    }

    public Builder raw_value(String raw_value) {
      this.raw_value = raw_value;
      return this;
    }

    @Override
    public LoyaltyAccountMappingError build() {
      // Attaches the unknown bytes gathered in the builder.
      return new LoyaltyAccountMappingError(raw_value, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LoyaltyAccountMappingError extends ProtoAdapter<LoyaltyAccountMappingError> {
    ProtoAdapter_LoyaltyAccountMappingError() {
      super(FieldEncoding.LENGTH_DELIMITED, LoyaltyAccountMappingError.class);
    }

    @Override
    public int encodedSize(LoyaltyAccountMappingError value) {
      // The size must match encode(): the tag-1 string plus the raw unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.raw_value)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LoyaltyAccountMappingError value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.raw_value);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LoyaltyAccountMappingError decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must be passed to endMessageAndGetUnknownFields after the loop to collect this
      // message's unknown bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 repeats, the last string read is the one kept.
          case 1: builder.raw_value(ProtoAdapter.STRING.decode(reader)); break;
          // Other tags are buffered, not dropped, so they reach encode() again.
          default: reader.readUnknownField(tag);
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public LoyaltyAccountMappingError redact(LoyaltyAccountMappingError value) {
      Builder builder = value.newBuilder();
      // The string is not changed by redaction; only the unknown bytes are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
