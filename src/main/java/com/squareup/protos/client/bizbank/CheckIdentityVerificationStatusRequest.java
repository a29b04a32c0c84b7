/*
 * Wraps a single optional poll_token string, tag 1, as an immutable Wire protocol buffer message,
 * with a Builder to assemble it and ProtoAdapter_CheckIdentityVerificationStatusRequest to size,
 * encode, decode and redact it. Decoding fills a Builder and keeps any other tag as an unknown
 * field, which encode writes back after poll_token; redaction keeps poll_token and drops only
 * those unknown fields.
 */
package com.squareup.protos.client.bizbank;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class CheckIdentityVerificationStatusRequest extends Message<CheckIdentityVerificationStatusRequest, CheckIdentityVerificationStatusRequest.Builder> {
  /**
   * The one adapter for this message; the constructor passes it to Message so inherited encoding
   * routes through it.
   */
  public static final ProtoAdapter<CheckIdentityVerificationStatusRequest> ADAPTER = new ProtoAdapter_CheckIdentityVerificationStatusRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_POLL_TOKEN = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String poll_token;

  /**
   * Uses ByteString.EMPTY for unknown fields; a null poll_token stays null and is left out when
   * encoding, rather than becoming DEFAULT_POLL_TOKEN.
   */
  public CheckIdentityVerificationStatusRequest(String poll_token) {
    this(poll_token, ByteString.EMPTY);
  }

  public CheckIdentityVerificationStatusRequest(String poll_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.poll_token = poll_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.poll_token = poll_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CheckIdentityVerificationStatusRequest)) return false;
    CheckIdentityVerificationStatusRequest o = (CheckIdentityVerificationStatusRequest) other;
    // Unknown bytes count toward equality, and Internal.equals treats two null tokens as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(poll_token, o.poll_token);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning not yet computed: result = h(unknown)
    // * 37 + h(poll_token), using 0 for a null token.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (poll_token != null ? poll_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (poll_token != null) builder.append(", poll_token=").append(poll_token);
    // With poll_token null nothing was appended, and replace on the empty builder yields
    // "CheckIdentityVerificationStatusRequest{}".
    return builder.replace(0, 2, "CheckIdentityVerificationStatusRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CheckIdentityVerificationStatusRequest, Builder> {
    public String poll_token;

    public Builder() {
    }

    public Builder poll_token(String poll_token) {
      this.poll_token = poll_token;
      return this;
    }

    @Override
    public CheckIdentityVerificationStatusRequest build() {
      return new CheckIdentityVerificationStatusRequest(poll_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CheckIdentityVerificationStatusRequest extends ProtoAdapter<CheckIdentityVerificationStatusRequest> {
    public ProtoAdapter_CheckIdentityVerificationStatusRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, CheckIdentityVerificationStatusRequest.class);
    }

    @Override
    public int encodedSize(CheckIdentityVerificationStatusRequest value) {
      // Must count exactly the bytes encode writes, since the total is used as the length prefix
      // when nested; a null token adds 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.poll_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CheckIdentityVerificationStatusRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.poll_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CheckIdentityVerificationStatusRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token closes this nesting level at endMessageAndGetUnknownFields; a repeated tag 1
      // overwrites, so the last value wins.
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          case 1: builder.poll_token(ProtoAdapter.STRING.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CheckIdentityVerificationStatusRequest redact(CheckIdentityVerificationStatusRequest value) {
      // poll_token is kept unchanged; only the unknown fields are removed, on a copy.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
