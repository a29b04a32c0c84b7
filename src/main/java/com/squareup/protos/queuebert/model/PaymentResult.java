/*
 * Immutable message reporting the outcome for one payment, keyed by unique_key, with a status
 * enum, a payment id and error text. It follows the same Builder, adapter and unknown-field flow
 * as Payment; the difference lies in status, whose decode keeps an unrecognised enum number as
 * unknown field bytes instead of failing, so it survives a decode and encode round trip. Nothing
 * ties status to the other fields: a failure status with null error strings, or a payment_id next
 * to an error, builds without complaint.
 */
package com.squareup.protos.queuebert.model;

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
 * What the server did with one forwarded v1 payment, by its unique key.
 * No schema gives the tags: they are numbered in order.
 */
public final class PaymentResult extends Message<PaymentResult, PaymentResult.Builder> {
  /**
   * Shared adapter passed to Message by both constructors.
   */
  public static final ProtoAdapter<PaymentResult> ADAPTER = new ProtoAdapter_PaymentResult();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String unique_key;

  /**
   * Encoded as a varint of PaymentStatus.getValue; null leaves tag 2 out, and a number this enum
   * lacks reads back as an unset status.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.queuebert.model.PaymentStatus#ADAPTER"
  )
  public final PaymentStatus status;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String payment_id;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String error_title;

  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String error_message;

  public PaymentResult(String unique_key, PaymentStatus status, String payment_id, String error_title, String error_message) {
    // Form for new values, with empty unknown fields.
    this(unique_key, status, payment_id, error_title, error_message, ByteString.EMPTY);
  }

  public PaymentResult(String unique_key, PaymentStatus status, String payment_id, String error_title, String error_message, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.unique_key = unique_key;
    this.status = status;
    this.payment_id = payment_id;
    this.error_title = error_title;
    this.error_message = error_message;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.unique_key = unique_key;
    builder.status = status;
    builder.payment_id = payment_id;
    builder.error_title = error_title;
    builder.error_message = error_message;
    // Unknown bytes are copied too, including any unrecognised status number saved by decode.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PaymentResult)) return false;
    PaymentResult o = (PaymentResult) other;
    // Unknown fields count toward equality, so two results that differ only in a saved status
    // number are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(unique_key, o.unique_key)
        && Internal.equals(status, o.status)
        && Internal.equals(payment_id, o.payment_id)
        && Internal.equals(error_title, o.error_title)
        && Internal.equals(error_message, o.error_message);
  }

  @Override
  public int hashCode() {
    // Hash cached in super.hashCode, zero meaning not computed; status contributes the enum's
    // identity hash, so the value differs between JVM runs and is not fit for storing.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (unique_key != null ? unique_key.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (payment_id != null ? payment_id.hashCode() : 0);
      result = result * 37 + (error_title != null ? error_title.hashCode() : 0);
      result = result * 37 + (error_message != null ? error_message.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (unique_key != null) builder.append(", unique_key=").append(unique_key);
    if (status != null) builder.append(", status=").append(status);
    if (payment_id != null) builder.append(", payment_id=").append(payment_id);
    if (error_title != null) builder.append(", error_title=").append(error_title);
    if (error_message != null) builder.append(", error_message=").append(error_message);
    // The leading ", " of the first present field becomes "PaymentResult{"; with no field set the
    // output is "PaymentResult{}".
    return builder.replace(0, 2, "PaymentResult{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PaymentResult, Builder> {
    public String unique_key;
    public PaymentStatus status;
    public String payment_id;
    public String error_title;
    public String error_message;

    public Builder() {
    }

    public Builder unique_key(String unique_key) {
      this.unique_key = unique_key;
      return this;
    }

    public Builder status(PaymentStatus status) {
      this.status = status;
      return this;
    }

    public Builder payment_id(String payment_id) {
      this.payment_id = payment_id;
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
    public PaymentResult build() {
      // No field is required; bytes recorded by addUnknownField during decode are folded in here.
      return new PaymentResult(unique_key, status, payment_id, error_title, error_message, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PaymentResult extends ProtoAdapter<PaymentResult> {
    public ProtoAdapter_PaymentResult() {
      super(FieldEncoding.LENGTH_DELIMITED, PaymentResult.class);
    }

    @Override
    public int encodedSize(PaymentResult value) {
      // The enum adds one key byte plus the varint of its number, so CAPTURE_SUCCESS costs two
      // bytes, while null adds nothing.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.unique_key)
          + PaymentStatus.ADAPTER.encodedSizeWithTag(2, value.status)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.payment_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.error_title)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.error_message)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PaymentResult value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.unique_key);
      PaymentStatus.ADAPTER.encodeWithTag(writer, 2, value.status);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.payment_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.error_title);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.error_message);
      // Unknown bytes, including a preserved status number, are written last.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PaymentResult decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.unique_key(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              // EnumAdapter throws EnumConstantNotFoundException when PaymentStatus.fromValue
              // returns null for the number read.
              builder.status(PaymentStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Stores the raw number as a varint under tag 2 in the unknown fields, so encode
              // writes it back while status is left as it was; a value of 9 decodes to no status
              // yet re-encodes as tag 2 with 9.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.payment_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.error_title(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.error_message(ProtoAdapter.STRING.decode(reader)); break;
          // Skipped fields are collected for endMessageAndGetUnknownFields below.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public PaymentResult redact(PaymentResult value) {
      Builder builder = value.newBuilder();
      // Only the unknown bytes are dropped, which also discards any preserved status number; all
      // five named fields, error_message included, pass through unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
