/*
 * Defines an immutable Wire protobuf message with three string fields, email, locale and
 * serial_number, together with its nested adapter and builder. Values are set on Builder and
 * frozen by build, and newBuilder goes the other way so a message can be edited. The adapter reads
 * and writes tags 1 to 3 and keeps any other tags as unknown bytes. email and serial_number are
 * both marked redacted, so toString masks them and redact clears them, while locale is kept.
 */
package com.squareup.protos.onboarding.email;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class SendEmailRequest
    extends Message<SendEmailRequest,SendEmailRequest.Builder> {
  /**
   * Shared adapter passed to every instance through the constructor.
   */
  public static final ProtoAdapter<SendEmailRequest> ADAPTER = new ProtoAdapter_SendEmailRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_EMAIL = "";

  public static final String DEFAULT_LOCALE = "";

  public static final String DEFAULT_SERIAL_NUMBER = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String email;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String locale;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String serial_number;

  public SendEmailRequest(String email, String locale, String serial_number) {
    this(email, locale, serial_number, ByteString.EMPTY);
  }

  public SendEmailRequest(String email, String locale, String serial_number,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.email = email;
    this.locale = locale;
    this.serial_number = serial_number;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.email = email;
    builder.locale = locale;
    builder.serial_number = serial_number;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SendEmailRequest)) return false;
    SendEmailRequest o = (SendEmailRequest) other;
    // Unknown bytes count toward equality, so a decoded message carrying extra tags differs from
    // one built in code with the same three values.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(email, o.email)
        && Internal.equals(locale, o.locale)
        && Internal.equals(serial_number, o.serial_number);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning not yet computed. For example, with
    // unknown-field hash u and only locale set to a string hashing to h, the result is
    // ((u*37+0)*37+h)*37+0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (email != null ? email.hashCode() : 0);
      result = result * 37 + (locale != null ? locale.hashCode() : 0);
      result = result * 37 + (serial_number != null ? serial_number.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (email != null) builder.append(", email=██");
    if (locale != null) builder.append(", locale=").append(locale);
    if (serial_number != null) builder.append(", serial_number=██");
    // Both sensitive fields print only as a mask when set. With all three fields null the output
    // is SendEmailRequest{}, because replace on an empty buffer just inserts the prefix.
    return builder.replace(0, 2, "SendEmailRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_SendEmailRequest extends ProtoAdapter<SendEmailRequest> {
    public ProtoAdapter_SendEmailRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, SendEmailRequest.class);
    }

    @Override
    public int encodedSize(SendEmailRequest value) {
      // Must list the same tags and adapters as encode; a null field adds nothing, and unknown
      // bytes count at their raw length.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.email)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.locale)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.serial_number)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SendEmailRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.email);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.locale);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.serial_number);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SendEmailRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1; if a tag appears twice, the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.email(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.locale(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.serial_number(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are kept by the reader rather than dropped, and come back through
            // endMessageAndGetUnknownFields below.
            reader.readUnknownField(tag);
          }
        }
      }
      // The token from beginMessage ties the collected unknown bytes to this message.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SendEmailRequest redact(SendEmailRequest value) {
      // Clears both redacted fields and drops unknown fields, which could hold data of any kind;
      // locale is the only value that remains.
      Builder builder = value.newBuilder();
      builder.email = null;
      builder.serial_number = null;
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SendEmailRequest, Builder> {
    public String email;

    public String locale;

    public String serial_number;

    /**
     * No setup is needed because every field is a plain string that may stay null.
     */
    public Builder() {
    }

    public Builder email(String email) {
      this.email = email;
      return this;
    }

    public Builder locale(String locale) {
      this.locale = locale;
      return this;
    }

    public Builder serial_number(String serial_number) {
      this.serial_number = serial_number;
      return this;
    }

    @Override
    public SendEmailRequest build() {
      // Passes the fields through unchanged, so any of them may be null in the result.
      return new SendEmailRequest(email, locale, serial_number, super.buildUnknownFields());
    }
  }
}
