/*
 * Represents a request to delete a draft estimate as an immutable protobuf message carrying one
 * identifier pair, and converts it to and from the wire format. The nested adapter decodes tag 1
 * into a Builder, keeps any other tag as unknown, and builds the message; encoding writes tag 1
 * followed by those unknown bytes. redact goes through newBuilder to redact the pair and drop
 * unknown fields.
 */
package com.squareup.protos.client.estimate;

import com.squareup.protos.client.IdPair;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class DeleteDraftEstimateRequest extends Message<DeleteDraftEstimateRequest, DeleteDraftEstimateRequest.Builder> {
  public static final ProtoAdapter<DeleteDraftEstimateRequest> ADAPTER = new ProtoAdapter_DeleteDraftEstimateRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Null when tag 1 is absent; no default is applied.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.IdPair#ADAPTER"
  )
  public final IdPair token_pair;

  public DeleteDraftEstimateRequest(IdPair token_pair) {
    // Starts with no unknown fields, so only the pair is encoded.
    this(token_pair, ByteString.EMPTY);
  }

  public DeleteDraftEstimateRequest(IdPair token_pair, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.token_pair = token_pair;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.token_pair = token_pair;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DeleteDraftEstimateRequest)) return false;
    DeleteDraftEstimateRequest o = (DeleteDraftEstimateRequest) other;
    // Two requests are equal only when both their pairs and their unknown fields match; two null
    // pairs count as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(token_pair, o.token_pair);
  }

  @Override
  public int hashCode() {
    // Zero means the cached hash is unset, so a hash that is truly zero is recomputed each time; a
    // null pair adds 0 to u*37, where u is the unknown-field hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (token_pair != null ? token_pair.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (token_pair != null) builder.append(", token_pair=").append(token_pair);
    // With a pair set, the buffer starts with a comma and space that replace swaps for the class
    // name; with none it becomes DeleteDraftEstimateRequest{}.
    return builder.replace(0, 2, "DeleteDraftEstimateRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_DeleteDraftEstimateRequest extends ProtoAdapter<DeleteDraftEstimateRequest> {
    public ProtoAdapter_DeleteDraftEstimateRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, DeleteDraftEstimateRequest.class);
    }

    @Override
    public int encodedSize(DeleteDraftEstimateRequest value) {
      // Must match encode byte for byte: zero for a null pair plus the unknown bytes.
      return IdPair.ADAPTER.encodedSizeWithTag(1, value.token_pair)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DeleteDraftEstimateRequest value) throws IOException {
      IdPair.ADAPTER.encodeWithTag(writer, 1, value.token_pair);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DeleteDraftEstimateRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag gives -1; a second tag 1 overwrites the first pair.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.token_pair(IdPair.ADAPTER.decode(reader)); break;
          default: reader.readUnknownField(tag);
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public DeleteDraftEstimateRequest redact(DeleteDraftEstimateRequest value) {
      Builder builder = value.newBuilder();
      if (builder.token_pair != null) builder.token_pair = IdPair.ADAPTER.redact(builder.token_pair);
      // Unknown fields are dropped since they cannot be redacted.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<DeleteDraftEstimateRequest, Builder> {
    public IdPair token_pair;

    public Builder token_pair(IdPair token_pair) {
      this.token_pair = token_pair;
      return this;
    }

    @Override
    public DeleteDraftEstimateRequest build() {
      // Attaches the unknown fields collected by addUnknownFields, so decoded extra tags stay on
      // the built message.
      return new DeleteDraftEstimateRequest(token_pair, super.buildUnknownFields());
    }
  }
}
