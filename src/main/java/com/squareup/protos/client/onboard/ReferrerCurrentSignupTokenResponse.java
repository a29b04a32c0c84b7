/*
 * Models a referrer's current signup token and free processing balance as an immutable Wire
 * protobuf message, and converts it to and from its wire form. Changes go through newBuilder(),
 * which copies both fields and any unknown fields into a mutable Builder; build() then makes a new
 * instance. The nested adapter does all byte work. encodedSize and encode walk tags 1 and 2 in
 * order and then add the unknown-field bytes, decode fills a Builder tag by tag, and redact
 * returns a scrubbed copy. Either field is null when it was absent.
 */
package com.squareup.protos.client.onboard;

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
 * Answer to the referral signup token call: the current token and the free processing balance.
 * Only the fields the code reads; tags in field order.
 */
public final class ReferrerCurrentSignupTokenResponse extends Message<ReferrerCurrentSignupTokenResponse, ReferrerCurrentSignupTokenResponse.Builder> {
  /**
   * Shared codec for this type; both constructors hand it to Message, and encoding, sizing and
   * redaction all go through it.
   */
  public static final ProtoAdapter<ReferrerCurrentSignupTokenResponse> ADAPTER = new ProtoAdapter_ReferrerCurrentSignupTokenResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.onboard.SignupToken#ADAPTER"
  )
  public final SignupToken current_signup_token;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.onboard.FreeProcessingBalance#ADAPTER"
  )
  public final FreeProcessingBalance free_processing_balance;

  public ReferrerCurrentSignupTokenResponse(SignupToken current_signup_token, FreeProcessingBalance free_processing_balance) {
    this(current_signup_token, free_processing_balance, ByteString.EMPTY);
  }

  /**
   * Builder.build() uses this form so that fields with tags decode did not recognize stay attached
   * and are written again on encode.
   */
  public ReferrerCurrentSignupTokenResponse(SignupToken current_signup_token, FreeProcessingBalance free_processing_balance, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.current_signup_token = current_signup_token;
    this.free_processing_balance = free_processing_balance;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.current_signup_token = current_signup_token;
    builder.free_processing_balance = free_processing_balance;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ReferrerCurrentSignupTokenResponse)) return false;
    ReferrerCurrentSignupTokenResponse o = (ReferrerCurrentSignupTokenResponse) other;
    // Unknown-field bytes must match exactly, so two messages with equal fields but different
    // unrecognized tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(current_signup_token, o.current_signup_token)
        && Internal.equals(free_processing_balance, o.free_processing_balance);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the field inherited from Message, and 0 means not yet computed, so a
    // true hash of 0 is recomputed on every call. With unknown-field hash 1, token hash 2 and
    // balance hash 3, the result is (1*37+2)*37+3 = 1446.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (current_signup_token != null ? current_signup_token.hashCode() : 0);
      result = result * 37 + (free_processing_balance != null ? free_processing_balance.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (current_signup_token != null) builder.append(", current_signup_token=").append(current_signup_token);
    if (free_processing_balance != null) builder.append(", free_processing_balance=").append(free_processing_balance);
    // Each present field was appended with a leading ", ", so replacing the first two characters
    // swaps that separator for the class prefix. With no fields set, the buffer is empty, replace
    // clamps its end to 0, and the result is ReferrerCurrentSignupTokenResponse{}.
    return builder.replace(0, 2, "ReferrerCurrentSignupTokenResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReferrerCurrentSignupTokenResponse, Builder> {
    public SignupToken current_signup_token;

    public FreeProcessingBalance free_processing_balance;

    public Builder() {
    }

    public Builder current_signup_token(SignupToken current_signup_token) {
      this.current_signup_token = current_signup_token;
      return this;
    }

    public Builder free_processing_balance(FreeProcessingBalance free_processing_balance) {
      this.free_processing_balance = free_processing_balance;
      return this;
    }

    @Override
    public ReferrerCurrentSignupTokenResponse build() {
      return new ReferrerCurrentSignupTokenResponse(current_signup_token, free_processing_balance, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReferrerCurrentSignupTokenResponse extends ProtoAdapter<ReferrerCurrentSignupTokenResponse> {
    ProtoAdapter_ReferrerCurrentSignupTokenResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, ReferrerCurrentSignupTokenResponse.class);
    }

    @Override
    public int encodedSize(ReferrerCurrentSignupTokenResponse value) {
      // Must equal the number of bytes encode writes; a null field contributes 0 bytes because the
      // Wire adapters skip null values.
      return SignupToken.ADAPTER.encodedSizeWithTag(1, value.current_signup_token)
          + FreeProcessingBalance.ADAPTER.encodedSizeWithTag(2, value.free_processing_balance)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReferrerCurrentSignupTokenResponse value) throws IOException {
      SignupToken.ADAPTER.encodeWithTag(writer, 1, value.current_signup_token);
      FreeProcessingBalance.ADAPTER.encodeWithTag(writer, 2, value.free_processing_balance);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReferrerCurrentSignupTokenResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must go back to endMessageAndGetUnknownFields, which closes
      // this nested message and returns the skipped fields.
      long token = reader.beginMessage();
      // nextTag gives -1 at the end of this message. If a tag appears twice, the later value wins,
      // because each setter overwrites.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.current_signup_token(SignupToken.ADAPTER.decode(reader)); break;
          case 2: builder.free_processing_balance(FreeProcessingBalance.ADAPTER.decode(reader)); break;
          default: {
            // The reader buffers unrecognized fields rather than dropping them, so re-encoding the
            // decoded message reproduces them.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ReferrerCurrentSignupTokenResponse redact(ReferrerCurrentSignupTokenResponse value) {
      // Works on a copy, so the argument is left unchanged. Each non-null nested message is passed
      // to its own adapter's redact, and unknown fields are cleared so the result holds only known
      // fields.
      Builder builder = value.newBuilder();
      if (builder.current_signup_token != null) builder.current_signup_token = SignupToken.ADAPTER.redact(builder.current_signup_token);
      if (builder.free_processing_balance != null) builder.free_processing_balance = FreeProcessingBalance.ADAPTER.redact(builder.free_processing_balance);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
