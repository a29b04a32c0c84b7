/*
 * Protobuf message carrying two optional strings, verification_token at tag 1 and merchant_token
 * at tag 2, plus any other fields as raw unknown bytes. Instances are assembled through Builder or
 * the constructors, and ADAPTER writes tag 1, then tag 2, then the unknown bytes. Decoding sets
 * each field only when its tag appears, so an absent field stays null rather than taking a
 * default. redact keeps both tokens and drops only the unknown bytes.
 */
package com.squareup.protos.ledger.service;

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
 * Asks to confirm a changed debit card: the verification token from the email at tag 1 and the merchant (unit) token at tag
 * 2. Written from VerifyingCardChangeWorkflow, its one caller; tags follow field order.
 */
public final class VerifyCardChangeRequest extends Message<VerifyCardChangeRequest, VerifyCardChangeRequest.Builder> {
  /**
   * Codec used to serialize and parse this request.
   */
  public static final ProtoAdapter<VerifyCardChangeRequest> ADAPTER = new ProtoAdapter_VerifyCardChangeRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_VERIFICATION_TOKEN = "";

  public static final String DEFAULT_MERCHANT_TOKEN = "";

  /**
   * Null when tag 1 was not sent; encode then omits it entirely.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String verification_token;

  /**
   * Independent of tag 1: either field may be set without the other.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String merchant_token;

  public VerifyCardChangeRequest(String verification_token, String merchant_token) {
    this(verification_token, merchant_token, ByteString.EMPTY);
  }

  /**
   * Stores the two tokens; no check is made that they are present.
   */
  public VerifyCardChangeRequest(String verification_token, String merchant_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.verification_token = verification_token;
    this.merchant_token = merchant_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copies both tokens and the unknown bytes, so building from this Builder reproduces an equal
    // request.
    builder.verification_token = verification_token;
    builder.merchant_token = merchant_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof VerifyCardChangeRequest)) return false;
    VerifyCardChangeRequest o = (VerifyCardChangeRequest) other;
    // All three parts must match; the token comparisons are null-safe, so two unset tokens count
    // as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(verification_token, o.verification_token)
        && Internal.equals(merchant_token, o.merchant_token);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The two token hashes are folded in order: with unknown-field hash h, verification hash a
      // and merchant hash b, the result is 37 × (37h + a) + b, and a null token contributes 0.
      result = result * 37 + (verification_token != null ? verification_token.hashCode() : 0);
      result = result * 37 + (merchant_token != null ? merchant_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (verification_token != null) builder.append(", verification_token=").append(verification_token);
    if (merchant_token != null) builder.append(", merchant_token=").append(merchant_token);
    // For example, with only merchant_token set to "m", the text ", merchant_token=m" becomes
    // VerifyCardChangeRequest{merchant_token=m}.
    return builder.replace(0, 2, "VerifyCardChangeRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<VerifyCardChangeRequest, Builder> {
    /**
     * Builder fields are public and mutable; build() copies them into the immutable request.
     */
    public String verification_token;

    public String merchant_token;

    public Builder() {
    }

    public Builder verification_token(String verification_token) {
      this.verification_token = verification_token;
      return this;
    }

    public Builder merchant_token(String merchant_token) {
      this.merchant_token = merchant_token;
      return this;
    }

    @Override
    public VerifyCardChangeRequest build() {
      // Missing tokens stay null in the built request.
      return new VerifyCardChangeRequest(verification_token, merchant_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_VerifyCardChangeRequest extends ProtoAdapter<VerifyCardChangeRequest> {
    public ProtoAdapter_VerifyCardChangeRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, VerifyCardChangeRequest.class);
    }

    @Override
    public int encodedSize(VerifyCardChangeRequest value) {
      // Each set string costs a one-byte key, a varint length and its UTF-8 bytes: "abc" at tag 1
      // takes 1 + 1 + 3 = 5 bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.verification_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.merchant_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, VerifyCardChangeRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.verification_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.merchant_token);
      // Unknown bytes follow both known fields, so fields not declared here are written last.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public VerifyCardChangeRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears twice, the later value replaces the earlier one.
          case 1: builder.verification_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.merchant_token(ProtoAdapter.STRING.decode(reader)); break;
          // Any other tag is kept as an unknown field rather than rejected.
          default: reader.readUnknownField(tag); break;
        }
      }
      // The token from beginMessage tells the reader which skipped fields belong to this message.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public VerifyCardChangeRequest redact(VerifyCardChangeRequest value) {
      Builder builder = value.newBuilder();
      // The tokens are not marked for redaction, so they survive; only the unknown bytes are
      // cleared.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
