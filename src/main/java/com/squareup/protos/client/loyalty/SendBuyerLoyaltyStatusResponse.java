/*
 * Represents a reply with no declared fields, so its whole state is the unknown-field bytes it was
 * built with. decode sends every tag to readUnknownField and builds from the collected bytes, and
 * encode writes them back verbatim. Equality and hashing look only at those bytes, and redaction
 * clears them, leaving a default instance.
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
 * The answer to sending the buyer their loyalty status.
 */
public final class SendBuyerLoyaltyStatusResponse extends Message<SendBuyerLoyaltyStatusResponse, SendBuyerLoyaltyStatusResponse.Builder> {
  public static final ProtoAdapter<SendBuyerLoyaltyStatusResponse> ADAPTER = new ProtoAdapter_SendBuyerLoyaltyStatusResponse();

  private static final long serialVersionUID = 0L;

  public SendBuyerLoyaltyStatusResponse() {
    this(ByteString.EMPTY);
  }

  public SendBuyerLoyaltyStatusResponse(ByteString unknownFields) {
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
    if (!(other instanceof SendBuyerLoyaltyStatusResponse)) return false;
    SendBuyerLoyaltyStatusResponse o = (SendBuyerLoyaltyStatusResponse) other;
    // Two responses are equal exactly when their raw unknown bytes are equal, so any pair of
    // default instances compares equal.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // The hash is the unknown bytes' hash alone, cached in the inherited field, where a stored 0
    // means it is recomputed.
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
    // Nothing is ever appended, so Math.min gives 0 and the output is always
    // "SendBuyerLoyaltyStatusResponse{}".
    return builder.replace(0, Math.min(2, builder.length()), "SendBuyerLoyaltyStatusResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SendBuyerLoyaltyStatusResponse, Builder> {
    public Builder() {
    }

    @Override
    public SendBuyerLoyaltyStatusResponse build() {
      return new SendBuyerLoyaltyStatusResponse(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SendBuyerLoyaltyStatusResponse extends ProtoAdapter<SendBuyerLoyaltyStatusResponse> {
    ProtoAdapter_SendBuyerLoyaltyStatusResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, SendBuyerLoyaltyStatusResponse.class);
    }

    @Override
    public int encodedSize(SendBuyerLoyaltyStatusResponse value) {
      // There are no known fields, so the size is the stored byte count; a default instance
      // encodes to nothing.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SendBuyerLoyaltyStatusResponse value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SendBuyerLoyaltyStatusResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Every tag reaches the default branch, so whatever a peer sends is kept for re-encoding
      // instead of being discarded.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: reader.readUnknownField(tag);
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SendBuyerLoyaltyStatusResponse redact(SendBuyerLoyaltyStatusResponse value) {
      // Clearing the only state leaves a message equal to new SendBuyerLoyaltyStatusResponse().
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
