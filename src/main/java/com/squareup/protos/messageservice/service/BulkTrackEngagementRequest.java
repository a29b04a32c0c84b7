/*
 * Decodes and re-encodes a message that declares no fields, so every byte of a decoded body is
 * kept as unknown fields and written back on encode. The ADAPTER's decode sends each tag to
 * readUnknownField and passes the gathered bytes to a Builder. encodedSize and encode use only
 * those bytes. Equality, hashing and redaction therefore depend only on the unknown bytes.
 */
package com.squareup.protos.messageservice.service;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.okio.ByteString;

/**
 * Request to track several engagements at once (MessageUnitService). Nothing in the code sets a field: no fields, unknown fields pass through.
 */
public final class BulkTrackEngagementRequest extends Message<BulkTrackEngagementRequest, BulkTrackEngagementRequest.Builder> {
  public static final ProtoAdapter<BulkTrackEngagementRequest> ADAPTER = new ProtoAdapter_BulkTrackEngagementRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Builds an instance with no bytes at all, which encodes to a size of 0.
   */
  public BulkTrackEngagementRequest() {
    this(ByteString.EMPTY);
  }

  public BulkTrackEngagementRequest(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    // Copies only the unknown bytes, since there are no declared fields to copy.
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BulkTrackEngagementRequest)) return false;
    BulkTrackEngagementRequest o = (BulkTrackEngagementRequest) other;
    // Two instances are equal exactly when their retained unknown bytes match, so any two made
    // without bytes are equal.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // Cached in the base class's hashCode field, which starts at 0; a hash that is itself 0 is
    // recomputed on each call.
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
    // No field is ever appended, so replace on the empty builder always yields
    // "BulkTrackEngagementRequest{}", whatever unknown bytes are held.
    return builder.replace(0, 2, "BulkTrackEngagementRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BulkTrackEngagementRequest, Builder> {
    public Builder() {
    }

    @Override
    public BulkTrackEngagementRequest build() {
      // Passes along the bytes gathered by addUnknownFields, or an empty ByteString if none were
      // added.
      return new BulkTrackEngagementRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BulkTrackEngagementRequest extends ProtoAdapter<BulkTrackEngagementRequest> {
    ProtoAdapter_BulkTrackEngagementRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, BulkTrackEngagementRequest.class);
    }

    @Override
    public int encodedSize(BulkTrackEngagementRequest value) {
      // The size is exactly the retained byte count, so it is 0 for an instance built without
      // bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BulkTrackEngagementRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BulkTrackEngagementRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            // Every tag lands here: the field is consumed and recorded under the token from
            // beginMessage.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public BulkTrackEngagementRequest redact(BulkTrackEngagementRequest value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown bytes leaves nothing, so a redacted value always encodes to 0 bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
