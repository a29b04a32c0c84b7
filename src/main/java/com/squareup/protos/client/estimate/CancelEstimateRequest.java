/*
 * Defines the immutable protobuf request message for cancelling an estimate: an id pair for the
 * estimate (tag 1), a version number (tag 2) and a flag for emailing recipients (tag 3). Messages
 * are made through the constructors or the chaining Builder, and newBuilder copies all fields plus
 * unrecognised bytes back into a Builder. The private adapter sizes, encodes and decodes the
 * message, visiting the tags in order and then the unknown bytes. Redaction affects only the
 * nested id pair and the unknown bytes.
 */
package com.squareup.protos.client.estimate;

import com.squareup.protos.client.IdPair;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class CancelEstimateRequest extends Message<CancelEstimateRequest, CancelEstimateRequest.Builder> {
  public static final ProtoAdapter<CancelEstimateRequest> ADAPTER = new ProtoAdapter_CancelEstimateRequest();

  private static final long serialVersionUID = 0L;

  /**
   * This default is never applied by this class: a message with no version keeps null, and
   * encoding then writes no tag 2.
   */
  public static final Integer DEFAULT_VERSION = 0;

  /**
   * This default is not filled in automatically; decoding bytes without tag 3 leaves
   * send_email_to_recipients null rather than true, so callers must fall back to this constant
   * themselves.
   */
  public static final Boolean DEFAULT_SEND_EMAIL_TO_RECIPIENTS = true;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.IdPair#ADAPTER"
  )
  public final IdPair token_pair;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer version;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean send_email_to_recipients;

  public CancelEstimateRequest(IdPair token_pair, Integer version,
      Boolean send_email_to_recipients) {
    this(token_pair, version, send_email_to_recipients, ByteString.EMPTY);
  }

  /**
   * Stores the values as given, nulls included; no defaults are substituted, so null and the
   * default value stay distinguishable.
   */
  public CancelEstimateRequest(IdPair token_pair, Integer version, Boolean send_email_to_recipients,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.token_pair = token_pair;
    this.version = version;
    this.send_email_to_recipients = send_email_to_recipients;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.token_pair = token_pair;
    builder.version = version;
    builder.send_email_to_recipients = send_email_to_recipients;
    // Keeps unrecognised bytes so that a copy, once rebuilt, still encodes and compares the same
    // as the original.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CancelEstimateRequest)) return false;
    CancelEstimateRequest o = (CancelEstimateRequest) other;
    // Unknown bytes are compared first; after that, each of the three fields must match.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(token_pair, o.token_pair)
        && Internal.equals(version, o.version)
        && Internal.equals(send_email_to_recipients, o.send_email_to_recipients);
  }

  @Override
  public int hashCode() {
    // The hash is computed lazily and cached through the inherited field; 0 doubles as "not
    // computed".
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (token_pair != null ? token_pair.hashCode() : 0);
      result = result * 37 + (version != null ? version.hashCode() : 0);
      result = result * 37 + (send_email_to_recipients != null ? send_email_to_recipients.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (token_pair != null) builder.append(", token_pair=").append(token_pair);
    if (version != null) builder.append(", version=").append(version);
    if (send_email_to_recipients != null) builder.append(", send_email_to_recipients=").append(send_email_to_recipients);
    // Replaces the leading ", " of the first present field with the class name; if no field is
    // set, this yields "CancelEstimateRequest{}".
    return builder.replace(0, 2, "CancelEstimateRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CancelEstimateRequest, Builder> {
    public IdPair token_pair;

    public Integer version;

    public Boolean send_email_to_recipients;

    public Builder() {
    }

    public Builder token_pair(IdPair token_pair) {
      this.token_pair = token_pair;
      return this;
    }

    public Builder version(Integer version) {
      this.version = version;
      return this;
    }

    public Builder send_email_to_recipients(Boolean send_email_to_recipients) {
      this.send_email_to_recipients = send_email_to_recipients;
      return this;
    }

    @Override
    public CancelEstimateRequest build() {
      // No field is required; a request with every field null builds and encodes to just its
      // unknown bytes.
      return new CancelEstimateRequest(token_pair, version, send_email_to_recipients, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CancelEstimateRequest extends ProtoAdapter<CancelEstimateRequest> {
    public ProtoAdapter_CancelEstimateRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, CancelEstimateRequest.class);
    }

    @Override
    public int encodedSize(CancelEstimateRequest value) {
      // For example, with version 3 and the flag true, tags 2 and 3 each take one key byte and one
      // value byte, 4 bytes in all, before the id pair; a negative version takes 10 value bytes as
      // a sign-extended varint.
      return IdPair.ADAPTER.encodedSizeWithTag(1, value.token_pair)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.version)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.send_email_to_recipients)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CancelEstimateRequest value) throws IOException {
      IdPair.ADAPTER.encodeWithTag(writer, 1, value.token_pair);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.version);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.send_email_to_recipients);
      // Unknown bytes go last, after the known tags, and must match the size counted in
      // encodedSize.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CancelEstimateRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag signals the end of this message with -1; repeated tags overwrite
      // earlier values.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.token_pair(IdPair.ADAPTER.decode(reader)); break;
          case 2: builder.version(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.send_email_to_recipients(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Skips the value of an unrecognised tag while the reader keeps its bytes for
            // endMessageAndGetUnknownFields below.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CancelEstimateRequest redact(CancelEstimateRequest value) {
      Builder builder = value.newBuilder();
      // Only the id pair goes through redaction; version and the email flag are copied unchanged.
      if (builder.token_pair != null) builder.token_pair = IdPair.ADAPTER.redact(builder.token_pair);
      // Clearing unknown bytes means a redacted copy is not equal to the original, even when
      // nothing else changed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
