/*
 * Holds an invoice reminder setting as an immutable Wire protobuf message with three optional
 * fields plus any unrecognised wire data. Builder collects the fields, and build passes them with
 * the unknown-field bytes to the full constructor, while newBuilder copies a message back into a
 * Builder. The nested adapter writes the fields in tag order followed by the unknown bytes and
 * reads them back through a Builder. It redacts only by dropping unknown fields, because no field
 * here is marked redacted.
 */
package com.squareup.protos.client.invoice;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class InvoiceReminderConfig extends Message<InvoiceReminderConfig, InvoiceReminderConfig.Builder> {
  public static final ProtoAdapter<InvoiceReminderConfig> ADAPTER = new ProtoAdapter_InvoiceReminderConfig();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_TOKEN = "";

  /**
   * decode does not fill this in, so a message without tag 2 has relative_days null, not 0.
   */
  public static final Integer DEFAULT_RELATIVE_DAYS = 0;

  public static final String DEFAULT_CUSTOM_MESSAGE = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String token;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer relative_days;

  /**
   * A custom message to send the customer.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String custom_message;

  /**
   * Starts with no unknown fields. Null arguments are allowed and mean the field is absent on the
   * wire.
   */
  public InvoiceReminderConfig(String token, Integer relative_days, String custom_message) {
    this(token, relative_days, custom_message, ByteString.EMPTY);
  }

  public InvoiceReminderConfig(String token, Integer relative_days, String custom_message,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.token = token;
    this.relative_days = relative_days;
    this.custom_message = custom_message;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.token = token;
    builder.relative_days = relative_days;
    builder.custom_message = custom_message;
    // Copying the unknown fields keeps newBuilder().build() equal to the original.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof InvoiceReminderConfig)) return false;
    InvoiceReminderConfig o = (InvoiceReminderConfig) other;
    // Unknown-field bytes are compared too, so messages that differ only in unrecognised data are
    // not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(token, o.token)
        && Internal.equals(relative_days, o.relative_days)
        && Internal.equals(custom_message, o.custom_message);
  }

  @Override
  public int hashCode() {
    // Cached in the hashCode field inherited from Message, where 0 means not computed yet. The
    // message is immutable so the cache stays valid, but a real hash of 0 is worked out again on
    // each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (token != null ? token.hashCode() : 0);
      result = result * 37 + (relative_days != null ? relative_days.hashCode() : 0);
      result = result * 37 + (custom_message != null ? custom_message.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (token != null) builder.append(", token=").append(token);
    if (relative_days != null) builder.append(", relative_days=").append(relative_days);
    if (custom_message != null) builder.append(", custom_message=").append(custom_message);
    // Drops the leading ", " of the first part. With only relative_days 3 set the result is
    // InvoiceReminderConfig{relative_days=3}, and with nothing set it is InvoiceReminderConfig{}.
    return builder.replace(0, 2, "InvoiceReminderConfig{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<InvoiceReminderConfig, Builder> {
    public String token;

    public Integer relative_days;

    public String custom_message;

    public Builder() {
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    public Builder relative_days(Integer relative_days) {
      this.relative_days = relative_days;
      return this;
    }

    /**
     * A custom message to send the customer.
     */
    public Builder custom_message(String custom_message) {
      this.custom_message = custom_message;
      return this;
    }

    @Override
    public InvoiceReminderConfig build() {
      return new InvoiceReminderConfig(token, relative_days, custom_message, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_InvoiceReminderConfig extends ProtoAdapter<InvoiceReminderConfig> {
    public ProtoAdapter_InvoiceReminderConfig() {
      super(FieldEncoding.LENGTH_DELIMITED, InvoiceReminderConfig.class);
    }

    @Override
    public int encodedSize(InvoiceReminderConfig value) {
      // Null fields add 0. relative_days 3 adds 2 bytes: one key byte for tag 2 as a varint, then
      // one byte for the value 3. A negative value takes 1 key byte plus 10 value bytes, because
      // int32 negatives are sign-extended to 64 bits.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.token)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.relative_days)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.custom_message)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, InvoiceReminderConfig value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.relative_days);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.custom_message);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public InvoiceReminderConfig decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reading stops when nextTag returns -1, and a repeated tag overwrites the earlier value in
      // the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.relative_days(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.custom_message(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Skipped fields are buffered in the reader and handed to the builder after the loop
            // by endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public InvoiceReminderConfig redact(InvoiceReminderConfig value) {
      Builder builder = value.newBuilder();
      // No field here is marked redacted, so redaction only removes the unknown bytes and keeps
      // token, relative_days and custom_message unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
