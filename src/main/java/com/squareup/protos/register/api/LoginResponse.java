/*
 * Holds the reply to a login as four optional fields: three strings under tags 1 to 3 and a nested
 * Alert under tag 4. ADAPTER moves them to and from protobuf bytes. Decoding reads tags into a
 * Builder, hands tag 4 to Alert.ADAPTER and keeps unrecognized tags as raw bytes; build() then
 * freezes the builder's values into a new immutable message. Nothing here ties the token to the
 * error fields, so any mix of them, including all null, builds and encodes. The Alert is compared,
 * hashed, printed, sized, encoded and redacted by calling its own methods.
 */
package com.squareup.protos.register.api;

import com.squareup.protos.multipass.mobile.Alert;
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
 * Answer to Login: the new session's token, or an error title and message. Only the fields the
 * code reads; tags in field order.
 */
public final class LoginResponse extends Message<LoginResponse, LoginResponse.Builder> {
  /**
   * Static adapter handed to Message in the constructor; decoding a LoginResponse from bytes goes
   * through it.
   */
  public static final ProtoAdapter<LoginResponse> ADAPTER = new ProtoAdapter_LoginResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 0
  )
  public final String session_token;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 1
  )
  public final String error_title;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 2
  )
  public final String error_message;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.multipass.mobile.Alert#ADAPTER",
      schemaIndex = 3
  )
  public final Alert error_alert;

  public LoginResponse(String session_token, String error_title, String error_message, Alert error_alert) {
    this(session_token, error_title, error_message, error_alert, ByteString.EMPTY);
  }

  /**
   * unknownFields is stored as given and later written back by both encoders; the four-argument
   * constructor passes ByteString.EMPTY.
   */
  public LoginResponse(String session_token, String error_title, String error_message, Alert error_alert, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.session_token = session_token;
    this.error_title = error_title;
    this.error_message = error_message;
    this.error_alert = error_alert;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.session_token = session_token;
    builder.error_title = error_title;
    builder.error_message = error_message;
    builder.error_alert = error_alert;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LoginResponse)) return false;
    LoginResponse o = (LoginResponse) other;
    // Unknown bytes are compared too, so two replies with the same four fields but different
    // unrecognized tags are unequal. Internal.equals treats two nulls as equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(session_token, o.session_token)
        && Internal.equals(error_title, o.error_title)
        && Internal.equals(error_message, o.error_message)
        && Internal.equals(error_alert, o.error_alert);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (session_token != null ? session_token.hashCode() : 0);
      result = result * 37 + (error_title != null ? error_title.hashCode() : 0);
      result = result * 37 + (error_message != null ? error_message.hashCode() : 0);
      // Fields are folded in schema order with multiplier 37, and a null adds 0. Swapping the
      // values of error_title and error_message therefore usually changes the hash.
      result = result * 37 + (error_alert != null ? error_alert.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (session_token != null) builder.append(", session_token=").append(Internal.sanitize(session_token));
    if (error_title != null) builder.append(", error_title=").append(Internal.sanitize(error_title));
    if (error_message != null) builder.append(", error_message=").append(Internal.sanitize(error_message));
    // The Alert is appended through its own toString, while the three strings pass through
    // Internal.sanitize.
    if (error_alert != null) builder.append(", error_alert=").append(error_alert);
    return builder.replace(0, 2, "LoginResponse{").append('}').toString();
  }

  public static final class Builder extends com.squareup.wire.Message.Builder<LoginResponse, Builder> {
    public String session_token;

    public String error_title;

    public String error_message;

    public Alert error_alert;

    public Builder session_token(String session_token) {
      this.session_token = session_token;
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

    public Builder error_alert(Alert error_alert) {
      this.error_alert = error_alert;
      return this;
    }

    @Override
    public LoginResponse build() {
      return new LoginResponse(session_token, error_title, error_message, error_alert, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LoginResponse extends ProtoAdapter<LoginResponse> {
    public ProtoAdapter_LoginResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, LoginResponse.class, "type.googleapis.com/squareup.register.api.LoginResponse", Syntax.PROTO_2, null, null);
    }

    @Override
    public int encodedSize(LoginResponse value) {
      // Each term is zero for a null field. A reply holding only session_token "xy" measures 1 + 1
      // + 2 = 4 bytes plus any unknown bytes. The Alert's term includes its tag and length prefix
      // as well as its body.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.session_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.error_title)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.error_message)
          + Alert.ADAPTER.encodedSizeWithTag(4, value.error_alert)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LoginResponse value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.session_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.error_title);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.error_message);
      // Alert.ADAPTER writes tag 4 and the Alert's length ahead of its body, and writes nothing
      // when error_alert is null.
      Alert.ADAPTER.encodeWithTag(writer, 4, value.error_alert);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, LoginResponse value) throws IOException {
      writer.writeBytes(value.unknownFields());
      // Fields go in reverse tag order, last field first, because the reverse writer prepends; the
      // final bytes match the forward encode.
      Alert.ADAPTER.encodeWithTag(writer, 4, value.error_alert);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.error_message);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.error_title);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.session_token);
    }

    @Override
    public LoginResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.session_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.error_title(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.error_message(ProtoAdapter.STRING.decode(reader)); break;
          // The nested Alert is decoded in full by its own adapter. A second tag 4 replaces the
          // first instead of merging with it.
          case 4: builder.error_alert(Alert.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Unknown tags collected since beginMessage become the message's unknownFields.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public LoginResponse redact(LoginResponse value) {
      Builder builder = value.newBuilder();
      // The Alert is redacted by its own adapter; the three strings stay unchanged and only the
      // unknown bytes are removed.
      if (builder.error_alert != null) builder.error_alert = Alert.ADAPTER.redact(builder.error_alert);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
