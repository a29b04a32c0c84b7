/*
 * Immutable response message holding a session token, trusted device details, and an error title
 * and message, on the com.squareup.wire runtime. Values reach Builder from decode or from callers,
 * and build freezes them; the adapter writes forward with ProtoWriter or backward with
 * ReverseProtoWriter, and the two must agree on tags and adapters. Nothing here requires a
 * response to carry either the success fields or the error fields: any mix, including all four
 * null, builds and encodes. Unrecognised tags are kept as unknown bytes and written back after the
 * known fields.
 */
package com.squareup.protos.register.api;

import com.squareup.protos.multipass.common.TrustedDeviceDetails;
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

/**
 * Answer to EnrollTwoFactor: the upgraded session's token and the trusted device, or an error
 * title and message. Only the fields the code reads; tags in field order.
 */
public final class EnrollTwoFactorResponse extends Message<EnrollTwoFactorResponse, EnrollTwoFactorResponse.Builder> {
  /**
   * Shared adapter registered with every instance through the constructor.
   */
  public static final ProtoAdapter<EnrollTwoFactorResponse> ADAPTER = new ProtoAdapter_EnrollTwoFactorResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 0
  )
  public final String session_token;

  /**
   * Nested message sized, written, read and redacted by TrustedDeviceDetails.ADAPTER.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.multipass.common.TrustedDeviceDetails#ADAPTER",
      schemaIndex = 1
  )
  public final TrustedDeviceDetails trusted_device_details;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 2
  )
  public final String error_title;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 3
  )
  public final String error_message;

  public EnrollTwoFactorResponse(String session_token, TrustedDeviceDetails trusted_device_details, String error_title, String error_message) {
    // Form for new responses, with empty unknown bytes.
    this(session_token, trusted_device_details, error_title, error_message, ByteString.EMPTY);
  }

  public EnrollTwoFactorResponse(String session_token, TrustedDeviceDetails trusted_device_details, String error_title, String error_message, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.session_token = session_token;
    this.trusted_device_details = trusted_device_details;
    this.error_title = error_title;
    this.error_message = error_message;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.session_token = session_token;
    builder.trusted_device_details = trusted_device_details;
    builder.error_title = error_title;
    builder.error_message = error_message;
    // Unknown bytes travel into the builder, so rebuilding keeps any unrecognised tags.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof EnrollTwoFactorResponse)) return false;
    EnrollTwoFactorResponse o = (EnrollTwoFactorResponse) other;
    // Internal.equals handles nulls, and unknown bytes count, so responses with equal fields but
    // different extra tags are unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(session_token, o.session_token)
        && Internal.equals(trusted_device_details, o.trusted_device_details)
        && Internal.equals(error_title, o.error_title)
        && Internal.equals(error_message, o.error_message);
  }

  @Override
  public int hashCode() {
    // Cached hash from Message, zero meaning unset; with h as the unknown-field hash, a
    // session_token hash s and the other three fields null, the result is (h*37+s)*37*37*37,
    // wrapping on overflow.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (session_token != null ? session_token.hashCode() : 0);
      result = result * 37 + (trusted_device_details != null ? trusted_device_details.hashCode() : 0);
      result = result * 37 + (error_title != null ? error_title.hashCode() : 0);
      result = result * 37 + (error_message != null ? error_message.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The three string fields pass through Internal.sanitize, while the device details use their
    // own toString.
    if (session_token != null) builder.append(", session_token=").append(Internal.sanitize(session_token));
    if (trusted_device_details != null) builder.append(", trusted_device_details=").append(trusted_device_details);
    if (error_title != null) builder.append(", error_title=").append(Internal.sanitize(error_title));
    if (error_message != null) builder.append(", error_message=").append(Internal.sanitize(error_message));
    // Swaps the first ", " for the class prefix and closes with "}"; an empty buffer still gives
    // "EnrollTwoFactorResponse{}".
    return builder.replace(0, 2, "EnrollTwoFactorResponse{").append('}').toString();
  }

  public static final class Builder extends com.squareup.wire.Message.Builder<EnrollTwoFactorResponse, Builder> {
    public String session_token;

    public TrustedDeviceDetails trusted_device_details;

    public String error_title;

    public String error_message;

    public Builder session_token(String session_token) {
      this.session_token = session_token;
      return this;
    }

    public Builder trusted_device_details(TrustedDeviceDetails trusted_device_details) {
      this.trusted_device_details = trusted_device_details;
      return this;
    }

    public Builder error_title(String error_title) {
      this.error_title = error_title;
      return this;
    }

    public Builder error_message(String error_message) {
      this.error_message = error_message;
      return this;
    }

    @Override
    public EnrollTwoFactorResponse build() {
      // No required checks: every combination of nulls builds.
      return new EnrollTwoFactorResponse(session_token, trusted_device_details, error_title, error_message, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_EnrollTwoFactorResponse extends ProtoAdapter<EnrollTwoFactorResponse> {
    public ProtoAdapter_EnrollTwoFactorResponse() {
      // Type URL plus proto2 syntax for the runtime, with the last two arguments null.
      super(FieldEncoding.LENGTH_DELIMITED, EnrollTwoFactorResponse.class, "type.googleapis.com/squareup.register.api.EnrollTwoFactorResponse", Syntax.PROTO_2, null, null);
    }

    @Override
    public int encodedSize(EnrollTwoFactorResponse value) {
      // Each null field adds 0; the sum must match what encode writes, since the forward writer
      // uses it as the length prefix when this message is nested.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.session_token)
          + TrustedDeviceDetails.ADAPTER.encodedSizeWithTag(2, value.trusted_device_details)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.error_title)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.error_message)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, EnrollTwoFactorResponse value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.session_token);
      TrustedDeviceDetails.ADAPTER.encodeWithTag(writer, 2, value.trusted_device_details);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.error_title);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.error_message);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, EnrollTwoFactorResponse value) throws IOException {
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.error_message);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.error_title);
      TrustedDeviceDetails.ADAPTER.encodeWithTag(writer, 2, value.trusted_device_details);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.session_token);
    }

    @Override
    public EnrollTwoFactorResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends at -1, and a later duplicate tag overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.session_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.trusted_device_details(TrustedDeviceDetails.ADAPTER.decode(reader)); break;
          case 3: builder.error_title(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.error_message(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Skipped fields are collected for endMessageAndGetUnknownFields; as the last branch
            // it needs no break.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public EnrollTwoFactorResponse redact(EnrollTwoFactorResponse value) {
      Builder builder = value.newBuilder();
      // Only the nested device details are redacted; session_token and the two error strings stay
      // as they are, and unknown bytes are dropped.
      if (builder.trusted_device_details != null) builder.trusted_device_details = TrustedDeviceDetails.ADAPTER.redact(builder.trusted_device_details);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
