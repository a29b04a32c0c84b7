/*
 * Holds an immutable protobuf request of four optional strings and one enum, and converts it to
 * and from wire bytes through the nested adapter. The nested Builder collects values, either fresh
 * or copied from a message by newBuilder, and build passes them unchanged to the full constructor.
 * Two string fields are marked redacted: toString prints a mask instead of their values, and the
 * adapter's redact returns a copy with both set to null. Unknown tags, and enum numbers that
 * SDKType does not define, are kept as unknown bytes and written back on encode.
 */
package com.squareup.protos.messagehub.service;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class GetMessagingTokenRequest extends Message<GetMessagingTokenRequest, GetMessagingTokenRequest.Builder> {
  public static final ProtoAdapter<GetMessagingTokenRequest> ADAPTER = new ProtoAdapter_GetMessagingTokenRequest();

  private static final long serialVersionUID = 0L;

  /**
   * No DEFAULT_ value, including DEFAULT_SDK_TYPE, is applied by the constructors or the Builder;
   * unset fields stay null rather than taking these values.
   */
  public static final String DEFAULT_UNIT_TOKEN = "";

  public static final String DEFAULT_EMAIL_FOR_HMAC = "";

  public static final String DEFAULT_CLIENT_SLUG = "";

  public static final SDKType DEFAULT_SDK_TYPE = SDKType.IOS;

  public static final String DEFAULT_DEVICE_PUSH_TOKEN = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String unit_token;

  /**
   * redacted = true goes with the masking in toString and the nulling in redact; both are spelled
   * out in this class, so a newly redacted field needs both of them updated as well.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String email_for_hmac;

  /**
   * Deprecated fields are still encoded, decoded, compared and hashed like the others.
   */
  @Deprecated
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String client_slug;

  /**
   * The enum is written through SDKType.ADAPTER as a varint; a null value adds nothing to the
   * encoding.
   */
  @Deprecated
  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.messagehub.service.SDKType#ADAPTER"
  )
  public final SDKType sdk_type;

  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String device_push_token;

  public GetMessagingTokenRequest(String unit_token, String email_for_hmac, String client_slug,
      SDKType sdk_type, String device_push_token) {
    this(unit_token, email_for_hmac, client_slug, sdk_type, device_push_token, ByteString.EMPTY);
  }

  /**
   * The parameter order here must match the Builder's build call, which passes the five values by
   * position.
   */
  public GetMessagingTokenRequest(String unit_token, String email_for_hmac, String client_slug,
      SDKType sdk_type, String device_push_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.unit_token = unit_token;
    this.email_for_hmac = email_for_hmac;
    this.client_slug = client_slug;
    this.sdk_type = sdk_type;
    this.device_push_token = device_push_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.unit_token = unit_token;
    builder.email_for_hmac = email_for_hmac;
    builder.client_slug = client_slug;
    builder.sdk_type = sdk_type;
    builder.device_push_token = device_push_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetMessagingTokenRequest)) return false;
    GetMessagingTokenRequest o = (GetMessagingTokenRequest) other;
    // Unknown bytes, including any unrecognized sdk_type number stored there, take part in
    // equality.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(unit_token, o.unit_token)
        && Internal.equals(email_for_hmac, o.email_for_hmac)
        && Internal.equals(client_slug, o.client_slug)
        && Internal.equals(sdk_type, o.sdk_type)
        && Internal.equals(device_push_token, o.device_push_token);
  }

  @Override
  public int hashCode() {
    // Cached in the base class field; 0 means not yet computed, so a hash that really is 0 is
    // recomputed on each call. Each step multiplies by 37 and adds the next field's hash, or 0 for
    // null. Example: with unknown-field hash h and only unit_token set (hash u), the result is
    // (h*37 + u)*37*37*37*37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (unit_token != null ? unit_token.hashCode() : 0);
      result = result * 37 + (email_for_hmac != null ? email_for_hmac.hashCode() : 0);
      result = result * 37 + (client_slug != null ? client_slug.hashCode() : 0);
      result = result * 37 + (sdk_type != null ? sdk_type.hashCode() : 0);
      result = result * 37 + (device_push_token != null ? device_push_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (unit_token != null) builder.append(", unit_token=").append(unit_token);
    // Only the presence of the value is shown, using a fixed mask in place of the text.
    if (email_for_hmac != null) builder.append(", email_for_hmac=██");
    if (client_slug != null) builder.append(", client_slug=").append(client_slug);
    if (sdk_type != null) builder.append(", sdk_type=").append(sdk_type);
    if (device_push_token != null) builder.append(", device_push_token=██");
    // The first ", " is swapped for the prefix; with all fields null the output is
    // GetMessagingTokenRequest{}.
    return builder.replace(0, 2, "GetMessagingTokenRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_GetMessagingTokenRequest extends ProtoAdapter<GetMessagingTokenRequest> {
    public ProtoAdapter_GetMessagingTokenRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetMessagingTokenRequest.class);
    }

    @Override
    public int encodedSize(GetMessagingTokenRequest value) {
      // Each field costs 0 bytes when null. A set enum costs its tag byte plus its varint number,
      // for example 2 bytes for a number from 0 to 127.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.unit_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.email_for_hmac)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.client_slug)
          + SDKType.ADAPTER.encodedSizeWithTag(4, value.sdk_type)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.device_push_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetMessagingTokenRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.unit_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.email_for_hmac);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.client_slug);
      SDKType.ADAPTER.encodeWithTag(writer, 4, value.sdk_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.device_push_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetMessagingTokenRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.unit_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.email_for_hmac(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.client_slug(ProtoAdapter.STRING.decode(reader)); break;
          // An enum number that SDKType does not define throws EnumConstantNotFoundException.
          // Catching it keeps the raw number as an unknown varint under tag 4, so sdk_type stays
          // unset but re-encoding writes the same number back.
          case 4: {
            try {
              builder.sdk_type(SDKType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.device_push_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Skipped fields are buffered by the reader and collected by
            // endMessageAndGetUnknownFields below.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetMessagingTokenRequest redact(GetMessagingTokenRequest value) {
      // Starts from a full copy, then nulls the two redacted fields and drops the unknown bytes.
      // Because encode leaves out null fields, the redacted copy carries no trace of those values.
      Builder builder = value.newBuilder();
      builder.email_for_hmac = null;
      builder.device_push_token = null;
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetMessagingTokenRequest, Builder> {
    public String unit_token;

    public String email_for_hmac;

    public String client_slug;

    public SDKType sdk_type;

    public String device_push_token;

    public Builder() {
    }

    public Builder unit_token(String unit_token) {
      this.unit_token = unit_token;
      return this;
    }

    public Builder email_for_hmac(String email_for_hmac) {
      this.email_for_hmac = email_for_hmac;
      return this;
    }

    @Deprecated
    public Builder client_slug(String client_slug) {
      this.client_slug = client_slug;
      return this;
    }

    @Deprecated
    public Builder sdk_type(SDKType sdk_type) {
      this.sdk_type = sdk_type;
      return this;
    }

    public Builder device_push_token(String device_push_token) {
      this.device_push_token = device_push_token;
      return this;
    }

    @Override
    public GetMessagingTokenRequest build() {
      // Arguments go by position and must follow the constructor's order: unit_token,
      // email_for_hmac, client_slug, sdk_type, device_push_token.
      return new GetMessagingTokenRequest(unit_token, email_for_hmac, client_slug, sdk_type, device_push_token, super.buildUnknownFields());
    }
  }
}
