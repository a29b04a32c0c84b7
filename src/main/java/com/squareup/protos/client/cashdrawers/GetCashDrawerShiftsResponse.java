/*
 * Defines a message with no declared fields, and converts it to and from the protobuf wire format
 * through the Wire runtime. Its only state is the unknown-field bytes: decode gathers them from
 * every tag, encode writes them back verbatim, and equals and hashCode compare and hash them. Its
 * Builder only accumulates unknown fields, and redact drops those bytes, so a redacted copy is
 * always empty.
 */
package com.squareup.protos.client.cashdrawers;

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
 * The drawer history. No caller reads a field: all travel as unknown fields.
 */
public final class GetCashDrawerShiftsResponse extends Message<GetCashDrawerShiftsResponse, GetCashDrawerShiftsResponse.Builder> {
  public static final ProtoAdapter<GetCashDrawerShiftsResponse> ADAPTER = new ProtoAdapter_GetCashDrawerShiftsResponse();

  private static final long serialVersionUID = 0L;

  public GetCashDrawerShiftsResponse() {
    this(ByteString.EMPTY);
  }

  /**
   * Every instance passes through here; the no-argument constructor supplies ByteString.EMPTY.
   */
  public GetCashDrawerShiftsResponse(ByteString unknownFields) {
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
    if (!(other instanceof GetCashDrawerShiftsResponse)) return false;
    GetCashDrawerShiftsResponse o = (GetCashDrawerShiftsResponse) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // Hash cached in the inherited hashCode field; 0 marks it as not computed, so a genuine hash
    // of 0 is recomputed each time.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nothing is appended, so replace(0, 2, ...) acts on an empty builder. The string is always
    // "GetCashDrawerShiftsResponse{}", however many unknown bytes the message holds.
    return builder.replace(0, 2, "GetCashDrawerShiftsResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetCashDrawerShiftsResponse, Builder> {

    public Builder() {
    }

    @Override
    public GetCashDrawerShiftsResponse build() {
      return new GetCashDrawerShiftsResponse(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetCashDrawerShiftsResponse extends ProtoAdapter<GetCashDrawerShiftsResponse> {
    public ProtoAdapter_GetCashDrawerShiftsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetCashDrawerShiftsResponse.class);
    }

    @Override
    public int encodedSize(GetCashDrawerShiftsResponse value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetCashDrawerShiftsResponse value) throws IOException {
      // The unknown bytes are the full encoding, so both encodedSize and encode use them alone.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetCashDrawerShiftsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag falls to default; the reader keeps each one, and
          // endMessageAndGetUnknownFields hands them back after the loop.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetCashDrawerShiftsResponse redact(GetCashDrawerShiftsResponse value) {
      // Redaction removes everything, giving a message equal to new GetCashDrawerShiftsResponse().
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
