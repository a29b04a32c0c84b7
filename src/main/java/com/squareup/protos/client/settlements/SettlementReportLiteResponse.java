/*
 * Represents a response message with no declared fields, whose whole payload is the unknownFields
 * byte string. The nested adapter's decode loop stores every tag it reads as an unknown field and
 * builds the message from what was collected; encode writes those bytes back, so a
 * decode-then-encode round trip keeps the body byte-for-byte. newBuilder and Builder.build hand
 * the bytes back and forth, and equals, hashCode and redact look at nothing else.
 */
package com.squareup.protos.client.settlements;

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
 * Answer with a deposit's short settlement report. No code reads its fields: they pass through as
 * unknown fields.
 */
public final class SettlementReportLiteResponse extends Message<SettlementReportLiteResponse, SettlementReportLiteResponse.Builder> {
  /**
   * Shared and stateless; both constructors hand this instance to the base class.
   */
  public static final ProtoAdapter<SettlementReportLiteResponse> ADAPTER = new ProtoAdapter_SettlementReportLiteResponse();

  private static final long serialVersionUID = 0L;

  /**
   * An empty response: no retained bytes and an empty encoded body.
   */
  public SettlementReportLiteResponse() {
    this(ByteString.EMPTY);
  }

  public SettlementReportLiteResponse(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Without this step a rebuilt response would drop its payload.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SettlementReportLiteResponse)) return false;
    SettlementReportLiteResponse o = (SettlementReportLiteResponse) other;
    // Equality rests only on the retained bytes.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // The inherited field caches the hash; since 0 marks "not yet computed", a hash that is truly
    // 0 is recomputed on every call.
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
    // With the builder empty, replace(0, 2, ...) has nothing to remove and just inserts, yielding
    // "SettlementReportLiteResponse{}".
    return builder.replace(0, 2, "SettlementReportLiteResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SettlementReportLiteResponse, Builder> {
    public Builder() {
    }

    @Override
    public SettlementReportLiteResponse build() {
      return new SettlementReportLiteResponse(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SettlementReportLiteResponse extends ProtoAdapter<SettlementReportLiteResponse> {
    ProtoAdapter_SettlementReportLiteResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, SettlementReportLiteResponse.class);
    }

    @Override
    public int encodedSize(SettlementReportLiteResponse value) {
      // Reports the retained byte count, which is what encode writes: 40 bytes give a size of 40.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SettlementReportLiteResponse value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SettlementReportLiteResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage's token has to be handed to endMessageAndGetUnknownFields after nextTag
      // returns -1.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            // The tag and its value are kept, so the end call returns the full body.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SettlementReportLiteResponse redact(SettlementReportLiteResponse value) {
      Builder builder = value.newBuilder();
      // Removing the bytes leaves an empty response, which is the redacted form.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
