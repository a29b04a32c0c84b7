/*
 * Carries a response message that declares no fields, so its entire payload lives in the
 * unknownFields bytes of the Message base class. The nested adapter's decode loop records every
 * tag as an unknown field and builds the message from the bytes collected. encode writes those
 * same bytes back, keeping encodedSize equal to their length. Builder, equals, hashCode and redact
 * each act only on that byte string.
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
 * Answer with the bills settled in a deposit. No code reads its fields: they pass through as
 * unknown fields.
 */
public final class SettledBillEntriesResponse extends Message<SettledBillEntriesResponse, SettledBillEntriesResponse.Builder> {
  /**
   * Stateless, shared codec; both constructors hand it to the base class.
   */
  public static final ProtoAdapter<SettledBillEntriesResponse> ADAPTER = new ProtoAdapter_SettledBillEntriesResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Gives a response with no retained bytes; it encodes to an empty body.
   */
  public SettledBillEntriesResponse() {
    this(ByteString.EMPTY);
  }

  public SettledBillEntriesResponse(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Carries the retained bytes into the builder so build() gives back an equal message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SettledBillEntriesResponse)) return false;
    SettledBillEntriesResponse o = (SettledBillEntriesResponse) other;
    // Only the retained bytes decide equality, compared byte by byte.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field after the first call unless it comes out as 0, in
    // which case it is recomputed on every call.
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
    // The empty builder makes replace(0, 2, ...) a pure insert, so the text is
    // "SettledBillEntriesResponse{}" whatever bytes are held.
    return builder.replace(0, 2, "SettledBillEntriesResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SettledBillEntriesResponse, Builder> {
    public Builder() {
    }

    @Override
    public SettledBillEntriesResponse build() {
      return new SettledBillEntriesResponse(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SettledBillEntriesResponse extends ProtoAdapter<SettledBillEntriesResponse> {
    ProtoAdapter_SettledBillEntriesResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, SettledBillEntriesResponse.class);
    }

    @Override
    public int encodedSize(SettledBillEntriesResponse value) {
      // Matches encode: 12 retained bytes report a size of 12.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SettledBillEntriesResponse value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SettledBillEntriesResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token ties this call to the closing endMessageAndGetUnknownFields; the loop ends when
      // nextTag reports -1.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            // Each field read here is kept, so nothing from the body is lost.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SettledBillEntriesResponse redact(SettledBillEntriesResponse value) {
      Builder builder = value.newBuilder();
      // With its bytes removed, the redacted copy is an empty response.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
