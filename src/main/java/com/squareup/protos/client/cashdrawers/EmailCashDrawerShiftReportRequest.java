/*
 * Holds four optional strings as an immutable protocol buffer message and turns it into bytes and
 * back with the Wire runtime. Callers build instances through Builder, or copy one with
 * newBuilder, change fields and call build. The private adapter writes tags 1 to 4 as
 * length-delimited strings and reads them back in any order. It keeps tags it does not know as raw
 * bytes, so they are written out again on re-encoding. Equality, hashing and text form all cover
 * the four strings, and equality and hashing also cover the unknown bytes.
 */
package com.squareup.protos.client.cashdrawers;

import java.io.IOException;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * Emails a shift's report. No schema gives the tags: they are numbered in order, as are the enum values.
 */
public final class EmailCashDrawerShiftReportRequest extends Message<EmailCashDrawerShiftReportRequest, EmailCashDrawerShiftReportRequest.Builder> {
  /**
   * Every instance passes this adapter to Message, and the adapter also serves as the entry point
   * for encoding and decoding this type.
   */
  public static final ProtoAdapter<EmailCashDrawerShiftReportRequest> ADAPTER = new ProtoAdapter_EmailCashDrawerShiftReportRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String client_unique_key;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String merchant_id;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String client_cash_drawer_shift_id;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String email_address;

  /**
   * This convenience constructor is for messages made in code, which carry no unknown fields, so
   * it passes ByteString.EMPTY.
   */
  public EmailCashDrawerShiftReportRequest(String client_unique_key, String merchant_id, String client_cash_drawer_shift_id, String email_address) {
    this(client_unique_key, merchant_id, client_cash_drawer_shift_id, email_address, ByteString.EMPTY);
  }

  /**
   * The constructor stores each string as given and applies no checks, so any of them, including
   * both identifiers and the address, may be null or empty.
   */
  public EmailCashDrawerShiftReportRequest(String client_unique_key, String merchant_id, String client_cash_drawer_shift_id, String email_address, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.client_unique_key = client_unique_key;
    this.merchant_id = merchant_id;
    this.client_cash_drawer_shift_id = client_cash_drawer_shift_id;
    this.email_address = email_address;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.client_unique_key = client_unique_key;
    builder.merchant_id = merchant_id;
    builder.client_cash_drawer_shift_id = client_cash_drawer_shift_id;
    builder.email_address = email_address;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof EmailCashDrawerShiftReportRequest)) return false;
    EmailCashDrawerShiftReportRequest o = (EmailCashDrawerShiftReportRequest) other;
    // Unknown bytes are compared first, so two requests with the same four strings still differ if
    // only one of them carries an unrecognised tag.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(client_unique_key, o.client_unique_key)
        && Internal.equals(merchant_id, o.merchant_id)
        && Internal.equals(client_cash_drawer_shift_id, o.client_cash_drawer_shift_id)
        && Internal.equals(email_address, o.email_address);
  }

  @Override
  public int hashCode() {
    // The hash folds five values left to right: with unknown hash u and string hashes a, b, c, d
    // it is (((u*37+a)*37+b)*37+c)*37+d, with silent int overflow. A null string adds 0. A result
    // of exactly 0 is not cached and is computed again on each call.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (client_unique_key != null ? client_unique_key.hashCode() : 0);
      result = result * 37 + (merchant_id != null ? merchant_id.hashCode() : 0);
      result = result * 37 + (client_cash_drawer_shift_id != null ? client_cash_drawer_shift_id.hashCode() : 0);
      result = result * 37 + (email_address != null ? email_address.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (client_unique_key != null) builder.append(", client_unique_key=").append(client_unique_key);
    if (merchant_id != null) builder.append(", merchant_id=").append(merchant_id);
    if (client_cash_drawer_shift_id != null) builder.append(", client_cash_drawer_shift_id=").append(client_cash_drawer_shift_id);
    if (email_address != null) builder.append(", email_address=").append(email_address);
    // Null fields are skipped, and the leading ", " of the first present one is replaced by the
    // prefix. For example, with only merchant_id set to m1 the text is
    // "EmailCashDrawerShiftReportRequest{merchant_id=m1}". The email address appears in full
    // whenever it is set.
    return builder.replace(0, 2, "EmailCashDrawerShiftReportRequest{").append('}').toString();
  }

  /**
   * The builder fields are public and start as null. Setters return the builder so calls can
   * chain, and build accepts any mix of unset fields.
   */
  public static final class Builder extends Message.Builder<EmailCashDrawerShiftReportRequest, Builder> {
    public String client_unique_key;
    public String merchant_id;
    public String client_cash_drawer_shift_id;
    public String email_address;

    public Builder() {
    }

    public Builder client_unique_key(String client_unique_key) {
      this.client_unique_key = client_unique_key;
      return this;
    }

    public Builder merchant_id(String merchant_id) {
      this.merchant_id = merchant_id;
      return this;
    }

    public Builder client_cash_drawer_shift_id(String client_cash_drawer_shift_id) {
      this.client_cash_drawer_shift_id = client_cash_drawer_shift_id;
      return this;
    }

    public Builder email_address(String email_address) {
      this.email_address = email_address;
      return this;
    }

    @Override
    public EmailCashDrawerShiftReportRequest build() {
      return new EmailCashDrawerShiftReportRequest(client_unique_key, merchant_id, client_cash_drawer_shift_id, email_address, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_EmailCashDrawerShiftReportRequest extends ProtoAdapter<EmailCashDrawerShiftReportRequest> {
    public ProtoAdapter_EmailCashDrawerShiftReportRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, EmailCashDrawerShiftReportRequest.class);
    }

    @Override
    public int encodedSize(EmailCashDrawerShiftReportRequest value) {
      // Each term sizes one tag. Keep it in step with encode, or the length prefix of an enclosing
      // message will not match the bytes that are written.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.client_unique_key)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.merchant_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.client_cash_drawer_shift_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.email_address)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, EmailCashDrawerShiftReportRequest value) throws IOException {
      // Fields are written in tag order, and the unknown bytes go last, just as decode collected
      // them.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.client_unique_key);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.merchant_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.client_cash_drawer_shift_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.email_address);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public EmailCashDrawerShiftReportRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags 1 to 4 may come in any order. If a tag repeats, the last value read wins because each
      // setter overwrites.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.client_unique_key(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.merchant_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.client_cash_drawer_shift_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.email_address(ProtoAdapter.STRING.decode(reader)); break;
          // Unrecognised tags are consumed here so the reader stays aligned.
          // endMessageAndGetUnknownFields then returns their bytes.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public EmailCashDrawerShiftReportRequest redact(EmailCashDrawerShiftReportRequest value) {
      // Redaction clears only the unknown fields. All four strings, the email address among them,
      // pass through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
