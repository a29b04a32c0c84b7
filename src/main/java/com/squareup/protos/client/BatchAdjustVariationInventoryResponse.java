/*
 * BatchAdjustVariationInventoryResponse declares no fields and carries everything it receives as
 * unknown-field bytes. Decoding stores each tag there, encoding writes the bytes back unchanged,
 * and redaction clears them. Builder holds the bytes until build(), and equality and the hash look
 * at nothing else.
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
 * Answer to a batch of stock adjustments. No code reads its fields: they pass through as unknown
 * fields.
 */
public final class BatchAdjustVariationInventoryResponse extends Message<BatchAdjustVariationInventoryResponse, BatchAdjustVariationInventoryResponse.Builder> {
  /**
   * The constructor passes this adapter to Message, and any code that decodes or nests this
   * response uses it too.
   */
  public static final ProtoAdapter<BatchAdjustVariationInventoryResponse> ADAPTER = new ProtoAdapter_BatchAdjustVariationInventoryResponse();

  private static final long serialVersionUID = 0L;

  public BatchAdjustVariationInventoryResponse() {
    // No unknown bytes are attached, so all responses built this way are equal.
    this(ByteString.EMPTY);
  }

  public BatchAdjustVariationInventoryResponse(ByteString unknownFields) {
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
    if (!(other instanceof BatchAdjustVariationInventoryResponse)) return false;
    BatchAdjustVariationInventoryResponse o = (BatchAdjustVariationInventoryResponse) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a hash
    // that is actually 0 is recomputed on every call.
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
    // The builder is still empty when replace runs, so the prefix is only inserted and the text is
    // always "BatchAdjustVariationInventoryResponse{}".
    return builder.replace(0, 2, "BatchAdjustVariationInventoryResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BatchAdjustVariationInventoryResponse, Builder> {
    public Builder() {
    }

    @Override
    public BatchAdjustVariationInventoryResponse build() {
      return new BatchAdjustVariationInventoryResponse(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BatchAdjustVariationInventoryResponse extends ProtoAdapter<BatchAdjustVariationInventoryResponse> {
    ProtoAdapter_BatchAdjustVariationInventoryResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, BatchAdjustVariationInventoryResponse.class);
    }

    @Override
    public int encodedSize(BatchAdjustVariationInventoryResponse value) {
      // The size counts only the unknown bytes, exactly what encode writes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BatchAdjustVariationInventoryResponse value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BatchAdjustVariationInventoryResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 when the message ends; with no case labels, every field is buffered as
      // unknown.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // The fields that were skipped come back through the token from beginMessage and become the
      // built message's unknown bytes.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public BatchAdjustVariationInventoryResponse redact(BatchAdjustVariationInventoryResponse value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown bytes empties the message, so the redacted result equals new
      // BatchAdjustVariationInventoryResponse().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
