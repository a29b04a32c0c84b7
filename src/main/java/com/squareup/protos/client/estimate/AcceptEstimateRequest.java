/*
 * Holds an immutable request made of a token pair, a version number, an email flag and a package
 * token string, and converts it to and from the protobuf wire format. Instances come from the
 * constructors or the nested Builder. The private adapter, exposed as ADAPTER, writes the fields
 * in tag order 1 to 4 followed by any unknown bytes, reads them back through a Builder, and makes
 * redacted copies. Bytes under unrecognized tags are kept as unknown fields, so they survive a
 * decode and re-encode round trip.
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

public final class AcceptEstimateRequest extends Message<AcceptEstimateRequest, AcceptEstimateRequest.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<AcceptEstimateRequest> ADAPTER = new ProtoAdapter_AcceptEstimateRequest();

  /**
   * The DEFAULT_ values are not applied by the constructors or by build(), so a field that was
   * never set stays null.
   */
  public static final Integer DEFAULT_VERSION = 0;

  public static final Boolean DEFAULT_SEND_EMAIL_TO_RECIPIENTS = true;

  public static final String DEFAULT_PACKAGE_TOKEN = "";

  /**
   * Each tag number here must match the case label in decode and the tag used in encode and
   * encodedSize; otherwise a field would be written under one number and read back under another.
   */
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

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String package_token;

  public AcceptEstimateRequest(IdPair token_pair, Integer version, Boolean send_email_to_recipients, String package_token) {
    this(token_pair, version, send_email_to_recipients, package_token, ByteString.EMPTY);
  }

  public AcceptEstimateRequest(IdPair token_pair, Integer version, Boolean send_email_to_recipients, String package_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.token_pair = token_pair;
    this.version = version;
    this.send_email_to_recipients = send_email_to_recipients;
    this.package_token = package_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.token_pair = token_pair;
    builder.version = version;
    builder.send_email_to_recipients = send_email_to_recipients;
    builder.package_token = package_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AcceptEstimateRequest)) return false;
    AcceptEstimateRequest o = (AcceptEstimateRequest) other;
    // Unknown fields count toward equality, so two requests with the same four fields but
    // different retained unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(token_pair, o.token_pair)
        && Internal.equals(version, o.version)
        && Internal.equals(send_email_to_recipients, o.send_email_to_recipients)
        && Internal.equals(package_token, o.package_token);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. Each
    // step multiplies by 37 and adds the next field's hash, and a null field adds 0. With
    // unknown-field hash u and only version 5 set, the result is ((u*37*37+5)*37)*37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (token_pair != null ? token_pair.hashCode() : 0);
      result = result * 37 + (version != null ? version.hashCode() : 0);
      result = result * 37 + (send_email_to_recipients != null ? send_email_to_recipients.hashCode() : 0);
      result = result * 37 + (package_token != null ? package_token.hashCode() : 0);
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
    if (package_token != null) builder.append(", package_token=").append(package_token);
    // Every appended part starts with ", ", so replacing the first two characters swaps that
    // separator for the class prefix. With only version 3 set, the text is
    // AcceptEstimateRequest{version=3}. With nothing set, the prefix is simply inserted, giving
    // AcceptEstimateRequest{}.
    return builder.replace(0, 2, "AcceptEstimateRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AcceptEstimateRequest, Builder> {
    public IdPair token_pair;

    public Integer version;

    public Boolean send_email_to_recipients;

    public String package_token;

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

    public Builder package_token(String package_token) {
      this.package_token = package_token;
      return this;
    }

    @Override
    public AcceptEstimateRequest build() {
      // Fields pass through as set, with no null checks or defaults, together with the unknown
      // bytes gathered by addUnknownFields.
      return new AcceptEstimateRequest(token_pair, version, send_email_to_recipients, package_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AcceptEstimateRequest extends ProtoAdapter<AcceptEstimateRequest> {
    public ProtoAdapter_AcceptEstimateRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, AcceptEstimateRequest.class);
    }

    @Override
    public int encodedSize(AcceptEstimateRequest value) {
      // This must equal the byte count that encode writes, so it sums the same four tagged fields
      // plus the raw unknown bytes.
      return IdPair.ADAPTER.encodedSizeWithTag(1, value.token_pair)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.version)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.send_email_to_recipients)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.package_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AcceptEstimateRequest value) throws IOException {
      IdPair.ADAPTER.encodeWithTag(writer, 1, value.token_pair);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.version);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.send_email_to_recipients);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.package_token);
      // Unknown bytes are already in tagged form and go after the known fields, so re-encoding a
      // decoded message keeps them.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AcceptEstimateRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop reads tags until nextTag returns -1 at the end of this message. A repeated tag
      // overwrites the earlier value through the builder setter, and any other tag is consumed and
      // recorded as unknown.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.token_pair(IdPair.ADAPTER.decode(reader)); break;
          case 2: builder.version(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.send_email_to_recipients(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.package_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      // The token from beginMessage must come back here to close this message and collect the
      // unknown bytes read inside it.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AcceptEstimateRequest redact(AcceptEstimateRequest value) {
      Builder builder = value.newBuilder();
      // Only the nested token pair is redacted, through its own adapter. Version, email flag and
      // package token are copied unchanged, and unknown fields are dropped.
      if (builder.token_pair != null) builder.token_pair = IdPair.ADAPTER.redact(builder.token_pair);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
