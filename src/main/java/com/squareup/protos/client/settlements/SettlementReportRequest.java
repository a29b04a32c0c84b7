/*
 * Wraps a request message that declares no fields, so it only keeps whatever bytes arrive as
 * unknown fields and writes them back unchanged. The nested adapter decodes by reading tags until
 * the end of the message, storing each one, and building from the collected bytes through Builder.
 * newBuilder copies those bytes into a builder, and equals and hashCode compare or hash just that
 * byte string.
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
 * Request for a deposit's settlement report. It has no fields.
 */
public final class SettlementReportRequest extends Message<SettlementReportRequest, SettlementReportRequest.Builder> {
  /**
   * Single adapter instance, shared by every request of this type.
   */
  public static final ProtoAdapter<SettlementReportRequest> ADAPTER = new ProtoAdapter_SettlementReportRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Uses ByteString.EMPTY, so the request encodes to nothing.
   */
  public SettlementReportRequest() {
    this(ByteString.EMPTY);
  }

  public SettlementReportRequest(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copying the retained bytes lets build() recreate an equal request.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SettlementReportRequest)) return false;
    SettlementReportRequest o = (SettlementReportRequest) other;
    // Requests are equal when their retained bytes match.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // The value is cached in the inherited field after the first computation, except that a hash
    // of 0 is computed again on every call.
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
    // An empty builder makes this produce "SettlementReportRequest{}" every time.
    return builder.replace(0, 2, "SettlementReportRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SettlementReportRequest, Builder> {
    public Builder() {
    }

    @Override
    public SettlementReportRequest build() {
      return new SettlementReportRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SettlementReportRequest extends ProtoAdapter<SettlementReportRequest> {
    ProtoAdapter_SettlementReportRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, SettlementReportRequest.class);
    }

    @Override
    public int encodedSize(SettlementReportRequest value) {
      // The size has to equal what encode writes, namely the retained bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SettlementReportRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SettlementReportRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must reach endMessageAndGetUnknownFields; the loop stops once nextTag returns
      // -1.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            // Every field is stored as unknown and returned by the end call.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SettlementReportRequest redact(SettlementReportRequest value) {
      Builder builder = value.newBuilder();
      // A redacted request holds no bytes at all.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
