/*
 * Carries one optional payment token as an immutable Wire protobuf message under tag 1. The
 * Builder or ProtoAdapter_ListDisputesByPaymentRequest.decode collects the token and any
 * unrecognized tags, and build() passes both to the two-argument constructor. encode writes the
 * token and then the retained unknown bytes, so a decode-then-encode round trip keeps fields this
 * class does not know.
 */
package com.squareup.protos.client.cbms;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class ListDisputesByPaymentRequest extends Message<ListDisputesByPaymentRequest, ListDisputesByPaymentRequest.Builder> {
  /**
   * Codec passed to Message by the constructor, so every instance encodes, decodes and redacts
   * through it.
   */
  public static final ProtoAdapter<ListDisputesByPaymentRequest> ADAPTER = new ProtoAdapter_ListDisputesByPaymentRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Declared only; the constructor does not apply it, so an unset payment_token stays null.
   */
  public static final String DEFAULT_PAYMENT_TOKEN = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String payment_token;

  public ListDisputesByPaymentRequest(String payment_token) {
    // Used when the message is built in code, with no unknown fields to carry.
    this(payment_token, ByteString.EMPTY);
  }

  public ListDisputesByPaymentRequest(String payment_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.payment_token = payment_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.payment_token = payment_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ListDisputesByPaymentRequest)) return false;
    ListDisputesByPaymentRequest o = (ListDisputesByPaymentRequest) other;
    // Retained unknown bytes take part in equality along with payment_token; two null tokens
    // compare equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(payment_token, o.payment_token);
  }

  @Override
  public int hashCode() {
    // Cached in Message's hashCode field, where 0 means not computed yet; a null token adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (payment_token != null ? payment_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (payment_token != null) builder.append(", payment_token=").append(payment_token);
    // Swaps the leading ", " for the class prefix, so token "p1" gives
    // "ListDisputesByPaymentRequest{payment_token=p1}" and a null token gives
    // "ListDisputesByPaymentRequest{}".
    return builder.replace(0, 2, "ListDisputesByPaymentRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_ListDisputesByPaymentRequest extends ProtoAdapter<ListDisputesByPaymentRequest> {
    public ProtoAdapter_ListDisputesByPaymentRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, ListDisputesByPaymentRequest.class);
    }

    @Override
    public int encodedSize(ListDisputesByPaymentRequest value) {
      // Must match what encode writes; a null token adds 0, so a message with no token and no
      // unknown fields has size 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.payment_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListDisputesByPaymentRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.payment_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ListDisputesByPaymentRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.payment_token(ProtoAdapter.STRING.decode(reader)); break;
          // Any tag other than 1 is read as unknown and returned by endMessageAndGetUnknownFields
          // below.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ListDisputesByPaymentRequest redact(ListDisputesByPaymentRequest value) {
      Builder builder = value.newBuilder();
      // The payment token is kept as it is; redaction here only drops the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<ListDisputesByPaymentRequest, Builder> {
    public String payment_token;

    public Builder() {
    }

    public Builder payment_token(String payment_token) {
      this.payment_token = payment_token;
      return this;
    }

    @Override
    public ListDisputesByPaymentRequest build() {
      // Unknown fields gathered through addUnknownFields, for instance from decode or newBuilder,
      // are passed on to the new message.
      return new ListDisputesByPaymentRequest(payment_token, super.buildUnknownFields());
    }
  }
}
