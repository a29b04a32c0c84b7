/*
 * Holds a response message with no declared fields, whose full payload sits in the unknownFields
 * bytes of the Message base class. The nested adapter's decode loop sends each tag to
 * readUnknownField and builds the message from the result; encode writes those bytes back
 * unchanged, so the payload survives being read and sent again. Builder, equals, hashCode and
 * redact each use only that byte string.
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
 * Answer with a deposit's settlement report. No code reads its fields: they pass through as
 * unknown fields.
 */
public final class SettlementReportResponse extends Message<SettlementReportResponse, SettlementReportResponse.Builder> {
  /**
   * Stateless codec shared by all instances and handed to the base class.
   */
  public static final ProtoAdapter<SettlementReportResponse> ADAPTER = new ProtoAdapter_SettlementReportResponse();

  private static final long serialVersionUID = 0L;

  /**
   * A response with zero retained bytes, encoding to an empty body.
   */
  public SettlementReportResponse() {
    this(ByteString.EMPTY);
  }

  public SettlementReportResponse(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Keeps the payload when the response is rebuilt through a builder.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SettlementReportResponse)) return false;
    SettlementReportResponse o = (SettlementReportResponse) other;
    // Compares the two retained byte strings, which are the only content.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // Cached once it has been computed; a hash equal to 0 cannot be told apart from "not computed"
    // and is recomputed on each call.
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
    // replace(0, 2, ...) on the empty builder only inserts, so the result is
    // "SettlementReportResponse{}" regardless of content.
    return builder.replace(0, 2, "SettlementReportResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SettlementReportResponse, Builder> {
    public Builder() {
    }

    @Override
    public SettlementReportResponse build() {
      return new SettlementReportResponse(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SettlementReportResponse extends ProtoAdapter<SettlementReportResponse> {
    ProtoAdapter_SettlementReportResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, SettlementReportResponse.class);
    }

    @Override
    public int encodedSize(SettlementReportResponse value) {
      // Must agree with encode: 7 retained bytes report a size of 7.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SettlementReportResponse value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SettlementReportResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token opened here is closed by endMessageAndGetUnknownFields after nextTag reports -1.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            // Unrecognised tags, which here means every tag, are stored so the body is kept whole.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SettlementReportResponse redact(SettlementReportResponse value) {
      Builder builder = value.newBuilder();
      // Once the bytes are cleared, the redacted copy is an empty response.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
