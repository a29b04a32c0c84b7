/*
 * Holds a request message with no declared fields; its only state is the unknownFields byte string
 * from the Message base class. The nested adapter's decode loop sends every tag it meets to
 * readUnknownField, then builds the message from the gathered bytes, and encode writes them back
 * as they were. newBuilder and Builder.build pass the bytes between message and builder, and
 * equality, hashing and redaction all depend on them alone.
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
 * Request for a deposit's short settlement report. It has no fields.
 */
public final class SettlementReportLiteRequest extends Message<SettlementReportLiteRequest, SettlementReportLiteRequest.Builder> {
  /**
   * Single codec instance, passed to the base class by each constructor.
   */
  public static final ProtoAdapter<SettlementReportLiteRequest> ADAPTER = new ProtoAdapter_SettlementReportLiteRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Starts with ByteString.EMPTY, giving a request that encodes to zero bytes.
   */
  public SettlementReportLiteRequest() {
    this(ByteString.EMPTY);
  }

  public SettlementReportLiteRequest(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Keeps carried fields when a message is rebuilt through its builder.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SettlementReportLiteRequest)) return false;
    SettlementReportLiteRequest o = (SettlementReportLiteRequest) other;
    // Equal exactly when the two retained byte strings match.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // Cached after the first computation, with 0 read as "not computed", so a true hash of 0 is
    // worked out afresh on every call.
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
    // Because the builder is still empty, only the prefix is inserted and the result is always
    // "SettlementReportLiteRequest{}".
    return builder.replace(0, 2, "SettlementReportLiteRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SettlementReportLiteRequest, Builder> {
    public Builder() {
    }

    @Override
    public SettlementReportLiteRequest build() {
      return new SettlementReportLiteRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SettlementReportLiteRequest extends ProtoAdapter<SettlementReportLiteRequest> {
    ProtoAdapter_SettlementReportLiteRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, SettlementReportLiteRequest.class);
    }

    @Override
    public int encodedSize(SettlementReportLiteRequest value) {
      // Reports the retained byte count, the same number of bytes encode emits.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SettlementReportLiteRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SettlementReportLiteRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The loop runs until nextTag returns -1, and the token must come back to
      // endMessageAndGetUnknownFields.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            // All tags fall through to here and are stored for the end call.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SettlementReportLiteRequest redact(SettlementReportLiteRequest value) {
      Builder builder = value.newBuilder();
      // Clearing leaves nothing, so every redacted copy equals new SettlementReportLiteRequest().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
