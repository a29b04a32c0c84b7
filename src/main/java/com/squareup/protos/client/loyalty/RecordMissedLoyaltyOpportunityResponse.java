/*
 * Represents a response with no declared fields, so every tag read from the wire lands in the
 * unknown fields, and those bytes are its whole content. The Builder and the private adapter only
 * move those bytes: decode skips each tag into the unknown-field buffer, build() wraps it, and
 * encode writes it back unchanged.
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
 * The answer to recording a missed loyalty opportunity.
 */
public final class RecordMissedLoyaltyOpportunityResponse extends Message<RecordMissedLoyaltyOpportunityResponse, RecordMissedLoyaltyOpportunityResponse.Builder> {
  public static final ProtoAdapter<RecordMissedLoyaltyOpportunityResponse> ADAPTER = new ProtoAdapter_RecordMissedLoyaltyOpportunityResponse();

  private static final long serialVersionUID = 0L;

  public RecordMissedLoyaltyOpportunityResponse() {
    this(ByteString.EMPTY);
  }

  public RecordMissedLoyaltyOpportunityResponse(ByteString unknownFields) {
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
    if (!(other instanceof RecordMissedLoyaltyOpportunityResponse)) return false;
    RecordMissedLoyaltyOpportunityResponse o = (RecordMissedLoyaltyOpportunityResponse) other;
    // With no fields, equality depends only on the unknown bytes, and so does hashing. Two
    // responses decoded from different payloads therefore differ even though neither has readable
    // fields.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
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
    // The builder is always empty here, so Math.min gives 0. The result is always
    // RecordMissedLoyaltyOpportunityResponse{}, even when unknown fields are present.
    return builder.replace(0, Math.min(2, builder.length()), "RecordMissedLoyaltyOpportunityResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RecordMissedLoyaltyOpportunityResponse, Builder> {
    public Builder() {
    }

    @Override
    public RecordMissedLoyaltyOpportunityResponse build() {
      return new RecordMissedLoyaltyOpportunityResponse(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RecordMissedLoyaltyOpportunityResponse extends ProtoAdapter<RecordMissedLoyaltyOpportunityResponse> {
    ProtoAdapter_RecordMissedLoyaltyOpportunityResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, RecordMissedLoyaltyOpportunityResponse.class);
    }

    @Override
    public int encodedSize(RecordMissedLoyaltyOpportunityResponse value) {
      // The encoded size is exactly the number of unknown-field bytes, which is 0 for a response
      // built with the no-argument constructor.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RecordMissedLoyaltyOpportunityResponse value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RecordMissedLoyaltyOpportunityResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag goes to readUnknownField because the message declares no field.
          default: reader.readUnknownField(tag);
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public RecordMissedLoyaltyOpportunityResponse redact(RecordMissedLoyaltyOpportunityResponse value) {
      // Clearing the unknown fields removes all content, so redaction always returns an empty
      // response.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
