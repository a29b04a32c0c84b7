/*
 * Holds two optional strings of a Wire protobuf message and converts them between objects and
 * bytes. Instances are immutable. To change one, newBuilder() copies both strings and the retained
 * unknown bytes into a mutable Builder, and build() makes a new instance from it. The nested
 * adapter, published as ADAPTER, reads tags 1 and 2 into a Builder and keeps every other tag as
 * raw unknown bytes, so re-encoding writes them back unchanged. equals, hashCode and both encoders
 * cover the unknown bytes as well as the two strings.
 */
package com.squareup.protos.register.api;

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
 * Answer to SendVerificationCodeTwoFactor: empty on success, else an error title and message. Only
 * the fields the code reads; tags in field order.
 */
public final class SendVerificationCodeTwoFactorResponse extends Message<SendVerificationCodeTwoFactorResponse, SendVerificationCodeTwoFactorResponse.Builder> {
  /**
   * One shared codec for this type; each constructor hands it to Message, which uses it to encode
   * the instance.
   */
  public static final ProtoAdapter<SendVerificationCodeTwoFactorResponse> ADAPTER = new ProtoAdapter_SendVerificationCodeTwoFactorResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Null means the field was absent on the wire; the adapter writes nothing for a null string, so
   * null and unset encode the same way.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 0
  )
  public final String error_title;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 1
  )
  public final String error_message;

  public SendVerificationCodeTwoFactorResponse(String error_title, String error_message) {
    this(error_title, error_message, ByteString.EMPTY);
  }

  /**
   * Used by build() and by decoding to carry the bytes of tags this class does not declare; the
   * two-argument constructor passes an empty ByteString instead.
   */
  public SendVerificationCodeTwoFactorResponse(String error_title, String error_message, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.error_title = error_title;
    this.error_message = error_message;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.error_title = error_title;
    builder.error_message = error_message;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SendVerificationCodeTwoFactorResponse)) return false;
    SendVerificationCodeTwoFactorResponse o = (SendVerificationCodeTwoFactorResponse) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(error_title, o.error_title)
        && Internal.equals(error_message, o.error_message);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the base class's hashCode field, and 0 stands for not yet computed, so
    // a hash that really is 0 is recomputed on every call. Each step multiplies by 37 and adds the
    // next field's hash, using 0 for a null field.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (error_title != null ? error_title.hashCode() : 0);
      result = result * 37 + (error_message != null ? error_message.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", ", and replace then swaps those first two
    // characters for the class prefix, giving
    // SendVerificationCodeTwoFactorResponse{error_message=...} when only the message is set. With
    // neither set the builder is empty, so the prefix is just inserted and the result is
    // SendVerificationCodeTwoFactorResponse{}.
    StringBuilder builder = new StringBuilder();
    if (error_title != null) builder.append(", error_title=").append(Internal.sanitize(error_title));
    if (error_message != null) builder.append(", error_message=").append(Internal.sanitize(error_message));
    return builder.replace(0, 2, "SendVerificationCodeTwoFactorResponse{").append('}').toString();
  }

  public static final class Builder extends com.squareup.wire.Message.Builder<SendVerificationCodeTwoFactorResponse, Builder> {
    public String error_title;

    public String error_message;

    public Builder error_title(String error_title) {
      this.error_title = error_title;
      return this;
    }

    public Builder error_message(String error_message) {
      this.error_message = error_message;
      return this;
    }

    @Override
    public SendVerificationCodeTwoFactorResponse build() {
      return new SendVerificationCodeTwoFactorResponse(error_title, error_message, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SendVerificationCodeTwoFactorResponse extends ProtoAdapter<SendVerificationCodeTwoFactorResponse> {
    public ProtoAdapter_SendVerificationCodeTwoFactorResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, SendVerificationCodeTwoFactorResponse.class, "type.googleapis.com/squareup.register.api.SendVerificationCodeTwoFactorResponse", Syntax.PROTO_2, null, null);
    }

    @Override
    public int encodedSize(SendVerificationCodeTwoFactorResponse value) {
      // A null string adds 0. Example: error_title "Bad" with no error_message costs one key byte,
      // one length byte and three UTF-8 bytes, 5 in all, plus the size of the unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.error_title)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.error_message)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SendVerificationCodeTwoFactorResponse value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.error_title);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.error_message);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * ReverseProtoWriter fills its buffer from the end, so fields are written last to first:
     * unknown bytes, then tag 2, then tag 1. The result reads tag 1, tag 2, unknown bytes, the
     * same order as the forward encoder.
     */
    @Override
    public void encode(ReverseProtoWriter writer, SendVerificationCodeTwoFactorResponse value) throws IOException {
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.error_message);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.error_title);
    }

    @Override
    public SendVerificationCodeTwoFactorResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. A repeated tag 1 or 2 overwrites
      // the earlier value, so the last one wins. Any other tag goes to readUnknownField, which
      // keeps its bytes for endMessageAndGetUnknownFields.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.error_title(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.error_message(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SendVerificationCodeTwoFactorResponse redact(SendVerificationCodeTwoFactorResponse value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
