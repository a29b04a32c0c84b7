/*
 * AdjustVariationInventoryResponse declares no fields, so every field it receives is carried as
 * unknown-field bytes. Decoding stores each tag in those bytes, encoding writes them back
 * unchanged, and redaction clears them. Builder keeps the bytes until build(), and equality and
 * the hash depend on them alone.
 */
package com.squareup.protos.client;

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
 * Answer to a stock adjustment. No code reads its fields: they pass through as unknown fields.
 */
public final class AdjustVariationInventoryResponse extends Message<AdjustVariationInventoryResponse, AdjustVariationInventoryResponse.Builder> {
  /**
   * The constructor gives this adapter to Message, and code that nests or decodes this response
   * uses it too.
   */
  public static final ProtoAdapter<AdjustVariationInventoryResponse> ADAPTER = new ProtoAdapter_AdjustVariationInventoryResponse();

  private static final long serialVersionUID = 0L;

  public AdjustVariationInventoryResponse() {
    // No unknown fields are attached, so every response made this way equals every other.
    this(ByteString.EMPTY);
  }

  public AdjustVariationInventoryResponse(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AdjustVariationInventoryResponse)) return false;
    AdjustVariationInventoryResponse o = (AdjustVariationInventoryResponse) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not computed, so a hash
    // of exactly 0 is worked out again on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nothing is appended before the replace, so the prefix goes into an empty builder and the
    // output is always "AdjustVariationInventoryResponse{}".
    return builder.replace(0, 2, "AdjustVariationInventoryResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AdjustVariationInventoryResponse, Builder> {
    public Builder() {
    }

    @Override
    public AdjustVariationInventoryResponse build() {
      return new AdjustVariationInventoryResponse(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AdjustVariationInventoryResponse extends ProtoAdapter<AdjustVariationInventoryResponse> {
    ProtoAdapter_AdjustVariationInventoryResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, AdjustVariationInventoryResponse.class);
    }

    @Override
    public int encodedSize(AdjustVariationInventoryResponse value) {
      // Only the unknown bytes count toward the size, because they are all that encode writes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AdjustVariationInventoryResponse value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AdjustVariationInventoryResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag gives -1; every tag falls through to default and is kept as
      // unknown.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // The unknown fields gathered while reading are returned through the same token that
      // beginMessage produced.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AdjustVariationInventoryResponse redact(AdjustVariationInventoryResponse value) {
      Builder builder = value.newBuilder();
      // Once its unknown bytes are cleared the response is empty, so the redacted result equals
      // new AdjustVariationInventoryResponse().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
