/*
 * Models a message with no declared fields, so whatever bytes it receives are kept as unknown
 * fields and re-emitted as they were. The nested adapter drives decoding: it reads tags until
 * nextTag signals the end, records each one, and builds the message from the gathered bytes.
 * newBuilder and Builder.build carry those bytes between message and builder, and equality,
 * hashing and redaction all work on them alone.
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
 * One settlement report (a day's sales or a pending deposit) in a balance summary's deposit
 * activity. No code reads its fields: they pass through as unknown fields.
 */
public final class SettlementReportWrapper extends Message<SettlementReportWrapper, SettlementReportWrapper.Builder> {
  /**
   * One shared adapter instance; each constructor passes it to the base class.
   */
  public static final ProtoAdapter<SettlementReportWrapper> ADAPTER = new ProtoAdapter_SettlementReportWrapper();

  private static final long serialVersionUID = 0L;

  /**
   * Creates an instance with no bytes, which encodes to nothing.
   */
  public SettlementReportWrapper() {
    this(ByteString.EMPTY);
  }

  public SettlementReportWrapper(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copies the payload so an unchanged builder rebuilds an equal message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SettlementReportWrapper)) return false;
    SettlementReportWrapper o = (SettlementReportWrapper) other;
    // Equality is decided by the retained bytes alone.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // After the first call the hash is served from the inherited cache field, unless it equals 0,
    // which is treated as "not yet computed".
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
    // The empty builder means only the prefix is inserted: "SettlementReportWrapper{}".
    return builder.replace(0, 2, "SettlementReportWrapper{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SettlementReportWrapper, Builder> {
    public Builder() {
    }

    @Override
    public SettlementReportWrapper build() {
      return new SettlementReportWrapper(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SettlementReportWrapper extends ProtoAdapter<SettlementReportWrapper> {
    ProtoAdapter_SettlementReportWrapper() {
      super(FieldEncoding.LENGTH_DELIMITED, SettlementReportWrapper.class);
    }

    @Override
    public int encodedSize(SettlementReportWrapper value) {
      // The size is the retained byte count, which is what encode writes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SettlementReportWrapper value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SettlementReportWrapper decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token pairs this call with endMessageAndGetUnknownFields, which runs once nextTag
      // returns -1.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            // Storing each field here is what lets nested data survive a round trip.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SettlementReportWrapper redact(SettlementReportWrapper value) {
      Builder builder = value.newBuilder();
      // Clearing leaves an empty message, which is the redacted form.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
