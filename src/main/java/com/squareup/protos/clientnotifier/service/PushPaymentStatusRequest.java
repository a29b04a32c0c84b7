/*
 * Carries two optional strings, a transaction id and a unit token, as an immutable Wire proto2
 * message, and converts it to and from the protobuf wire format. Callers build it through the
 * constructors or the Builder. The nested adapter writes each string as a length-delimited field
 * under tags 1 and 2 and keeps unrecognised tags as unknown bytes. Redaction here keeps both
 * strings and removes only the unknown bytes.
 */
package com.squareup.protos.clientnotifier.service;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PushPaymentStatusRequest extends Message<PushPaymentStatusRequest, PushPaymentStatusRequest.Builder> {
  public static final ProtoAdapter<PushPaymentStatusRequest> ADAPTER = new ProtoAdapter_PushPaymentStatusRequest();

  private static final long serialVersionUID = 0L;

  /**
   * These are empty-string proto2 defaults. An absent field stays null rather than taking this
   * value, and an empty string that is set is still written.
   */
  public static final String DEFAULT_TRANSACTION_ID = "";

  public static final String DEFAULT_UNIT_TOKEN = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String transaction_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String unit_token;

  public PushPaymentStatusRequest(String transaction_id, String unit_token) {
    this(transaction_id, unit_token, ByteString.EMPTY);
  }

  public PushPaymentStatusRequest(String transaction_id, String unit_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.transaction_id = transaction_id;
    this.unit_token = unit_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.transaction_id = transaction_id;
    builder.unit_token = unit_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PushPaymentStatusRequest)) return false;
    PushPaymentStatusRequest o = (PushPaymentStatusRequest) other;
    // Internal.equals treats two nulls as equal, so a null field never equals a set empty string.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(transaction_id, o.transaction_id)
        && Internal.equals(unit_token, o.unit_token);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the Message base class, with 0 meaning not yet computed. The strings
    // are immutable, so the cached value stays valid.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (transaction_id != null ? transaction_id.hashCode() : 0);
      result = result * 37 + (unit_token != null ? unit_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Values go through Internal.sanitize before they are appended. Null fields are left out, and
    // replace(0, 2, ...) swaps the leading ", " for the class name.
    if (transaction_id != null) builder.append(", transaction_id=").append(Internal.sanitize(transaction_id));
    if (unit_token != null) builder.append(", unit_token=").append(Internal.sanitize(unit_token));
    return builder.replace(0, 2, "PushPaymentStatusRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PushPaymentStatusRequest, Builder> {
    public String transaction_id;

    public String unit_token;

    public Builder() {
    }

    public Builder transaction_id(String transaction_id) {
      this.transaction_id = transaction_id;
      return this;
    }

    public Builder unit_token(String unit_token) {
      this.unit_token = unit_token;
      return this;
    }

    @Override
    public PushPaymentStatusRequest build() {
      return new PushPaymentStatusRequest(transaction_id, unit_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PushPaymentStatusRequest extends ProtoAdapter<PushPaymentStatusRequest> {
    public ProtoAdapter_PushPaymentStatusRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, PushPaymentStatusRequest.class,
          "type.googleapis.com/squareup.clientnotifier.service.PushPaymentStatusRequest", Syntax.PROTO_2,
          null, "squareup/clientnotifier/service.proto");
    }

    @Override
    public int encodedSize(PushPaymentStatusRequest value) {
      // Each set string costs a tag byte, a varint length and its UTF-8 bytes. For example, "abc"
      // costs 1 + 1 + 3 = 5 bytes, an empty non-null string costs 2, and null costs 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.transaction_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.unit_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PushPaymentStatusRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.transaction_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.unit_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, PushPaymentStatusRequest value) throws IOException {
      // Reverse order, because this writer fills from the end. The resulting bytes match
      // encode(ProtoWriter): tag 1, tag 2, then the unknown fields.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.unit_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.transaction_id);
    }

    @Override
    public PushPaymentStatusRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1. A repeated tag replaces the earlier string.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.transaction_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.unit_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Unknown bytes gathered by the reader are attached before build, so the returned message
      // carries them.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public PushPaymentStatusRequest redact(PushPaymentStatusRequest value) {
      // Both strings stay in the redacted copy, and only the unknown bytes are cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
