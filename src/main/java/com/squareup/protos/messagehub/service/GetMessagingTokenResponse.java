/*
 * Immutable protobuf message that carries the reply to a messaging-token request: two booleans, a
 * domain name and four strings marked redacted, plus any unrecognised fields kept as raw bytes.
 * Instances are made through the constructors or the nested Builder. The nested adapter turns them
 * to and from wire bytes by field tag, and on decode it rebuilds them through the Builder. The
 * redacted flags decide both what toString masks and what the adapter's redact copy clears.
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

public final class GetMessagingTokenResponse extends Message<GetMessagingTokenResponse, GetMessagingTokenResponse.Builder> {
  /**
   * Single codec shared by all instances and handed to the superclass by the full constructor;
   * encoding, decoding and redaction are all defined in the private adapter class below.
   */
  public static final ProtoAdapter<GetMessagingTokenResponse> ADAPTER = new ProtoAdapter_GetMessagingTokenResponse();

  private static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_STATUS = false;

  public static final String DEFAULT_DOMAIN_NAME = "";

  public static final String DEFAULT_API_KEY = "";

  public static final String DEFAULT_APP_ID = "";

  public static final String DEFAULT_HMAC_TOKEN = "";

  public static final Boolean DEFAULT_RECENT_ACTIVE = false;

  public static final String DEFAULT_DEVICE_LOOK_UP_TOKEN = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean status;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String domain_name;

  /**
   * Tags 3, 4, 5 and 7 are flagged redacted: toString masks them and redact sets them to null, so
   * a new secret field needs the flag and matching changes in both places.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String api_key;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String app_id;

  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String hmac_token;

  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean recent_active;

  @WireField(
      tag = 7,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String device_look_up_token;

  public GetMessagingTokenResponse(Boolean status, String domain_name, String api_key,
      String app_id, String hmac_token, Boolean recent_active, String device_look_up_token) {
    this(status, domain_name, api_key, app_id, hmac_token, recent_active, device_look_up_token, ByteString.EMPTY);
  }

  public GetMessagingTokenResponse(Boolean status, String domain_name, String api_key,
      String app_id, String hmac_token, Boolean recent_active, String device_look_up_token,
      ByteString unknownFields) {
    // Fields are stored exactly as given, with no null checks, and the DEFAULT_ constants are not
    // substituted here, so a null field simply means the value is absent.
    super(ADAPTER, unknownFields);
    this.status = status;
    this.domain_name = domain_name;
    this.api_key = api_key;
    this.app_id = app_id;
    this.hmac_token = hmac_token;
    this.recent_active = recent_active;
    this.device_look_up_token = device_look_up_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    builder.domain_name = domain_name;
    builder.api_key = api_key;
    builder.app_id = app_id;
    builder.hmac_token = hmac_token;
    builder.recent_active = recent_active;
    builder.device_look_up_token = device_look_up_token;
    // Unknown fields are carried over as well, so newBuilder().build() gives a message equal to
    // this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetMessagingTokenResponse)) return false;
    GetMessagingTokenResponse o = (GetMessagingTokenResponse) other;
    // Equality covers the unknown fields as well as all seven declared fields, so two messages
    // decoded from bytes that differ only in an unrecognised tag are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(status, o.status)
        && Internal.equals(domain_name, o.domain_name)
        && Internal.equals(api_key, o.api_key)
        && Internal.equals(app_id, o.app_id)
        && Internal.equals(hmac_token, o.hmac_token)
        && Internal.equals(recent_active, o.recent_active)
        && Internal.equals(device_look_up_token, o.device_look_up_token);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field with 0 meaning not yet computed, so a
    // message whose hash really is 0 recomputes it on each call; the result is stable because
    // every field is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, with null
      // counting as 0; for example, a running value of 5 and a null status give 5*37+0 = 185.
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (domain_name != null ? domain_name.hashCode() : 0);
      result = result * 37 + (api_key != null ? api_key.hashCode() : 0);
      result = result * 37 + (app_id != null ? app_id.hashCode() : 0);
      result = result * 37 + (hmac_token != null ? hmac_token.hashCode() : 0);
      result = result * 37 + (recent_active != null ? recent_active.hashCode() : 0);
      result = result * 37 + (device_look_up_token != null ? device_look_up_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    if (domain_name != null) builder.append(", domain_name=").append(domain_name);
    // A secret field that is set shows only a mask and never its value; null fields are left out
    // entirely.
    if (api_key != null) builder.append(", api_key=██");
    if (app_id != null) builder.append(", app_id=██");
    if (hmac_token != null) builder.append(", hmac_token=██");
    if (recent_active != null) builder.append(", recent_active=").append(recent_active);
    if (device_look_up_token != null) builder.append(", device_look_up_token=██");
    // Each part starts with ", ", so replacing the first two characters with the class name drops
    // the leading separator; if every field is null the builder is empty, replace clamps the end
    // to length 0, and the output is GetMessagingTokenResponse{}.
    return builder.replace(0, 2, "GetMessagingTokenResponse{").append('}').toString();
  }

  /**
   * Mutable builder whose public fields can be set directly or through the chained setters; it
   * does no validation, and the unknown fields collected by the superclass are attached in build.
   */
  public static final class Builder extends Message.Builder<GetMessagingTokenResponse, Builder> {
    public Boolean status;

    public String domain_name;

    public String api_key;

    public String app_id;

    public String hmac_token;

    public Boolean recent_active;

    public String device_look_up_token;

    public Builder() {
    }

    public Builder status(Boolean status) {
      this.status = status;
      return this;
    }

    public Builder domain_name(String domain_name) {
      this.domain_name = domain_name;
      return this;
    }

    public Builder api_key(String api_key) {
      this.api_key = api_key;
      return this;
    }

    public Builder app_id(String app_id) {
      this.app_id = app_id;
      return this;
    }

    public Builder hmac_token(String hmac_token) {
      this.hmac_token = hmac_token;
      return this;
    }

    public Builder recent_active(Boolean recent_active) {
      this.recent_active = recent_active;
      return this;
    }

    public Builder device_look_up_token(String device_look_up_token) {
      this.device_look_up_token = device_look_up_token;
      return this;
    }

    @Override
    public GetMessagingTokenResponse build() {
      return new GetMessagingTokenResponse(status, domain_name, api_key, app_id, hmac_token, recent_active, device_look_up_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetMessagingTokenResponse extends ProtoAdapter<GetMessagingTokenResponse> {
    public ProtoAdapter_GetMessagingTokenResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetMessagingTokenResponse.class);
    }

    @Override
    public int encodedSize(GetMessagingTokenResponse value) {
      // The size must match exactly what encode writes: the same tags and adapters, plus the raw
      // unknown-field bytes counted at the end.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.status)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.domain_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.api_key)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.app_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.hmac_token)
          + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.recent_active)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.device_look_up_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetMessagingTokenResponse value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.status);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.domain_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.api_key);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.app_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.hmac_token);
      ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.recent_active);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.device_look_up_token);
      // Unknown fields are written back verbatim after the known ones, so tags this class does not
      // know survive a decode-then-encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetMessagingTokenResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed back to endMessageAndGetUnknownFields after the
      // loop; nextTag returns -1 once this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Setters overwrite the previous value, so if a tag repeats in the input, the last value
          // read wins.
          case 1: builder.status(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.domain_name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.api_key(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.app_id(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.hmac_token(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.recent_active(ProtoAdapter.BOOL.decode(reader)); break;
          case 7: builder.device_look_up_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags other than 1 to 7 are consumed here and kept by the reader, so they reappear as
            // unknown fields on the built message.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetMessagingTokenResponse redact(GetMessagingTokenResponse value) {
      // Starts from a full copy, then nulls each field flagged redacted and drops the unknown
      // fields, whose content is opaque here; status, domain_name and recent_active are kept.
      Builder builder = value.newBuilder();
      builder.api_key = null;
      builder.app_id = null;
      builder.hmac_token = null;
      builder.device_look_up_token = null;
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
