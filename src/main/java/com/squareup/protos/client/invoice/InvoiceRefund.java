/*
 * Holds one invoice refund as an immutable Wire protobuf message with six optional fields, and
 * keeps any wire data it does not recognise as unknown-field bytes. Instances come from the
 * constructors or from Builder, whose build passes the collected unknown fields to the full
 * constructor. newBuilder goes the other way, so a message can be copied with changes. The nested
 * adapter encodes the fields in tag order, decodes them back by filling a Builder tag by tag, and
 * redacts by clearing last_four. equals, hashCode and toString all read the same six fields plus
 * the unknown-field bytes.
 */
package com.squareup.protos.client.invoice;

import com.squareup.protos.client.ISO8601Date;
import com.squareup.protos.common.Money;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class InvoiceRefund extends Message<InvoiceRefund, InvoiceRefund.Builder> {
  /**
   * This is the single shared adapter. The full constructor passes it to Message, so encoding any
   * instance goes through ProtoAdapter_InvoiceRefund below.
   */
  public static final ProtoAdapter<InvoiceRefund> ADAPTER = new ProtoAdapter_InvoiceRefund();

  private static final long serialVersionUID = 0L;

  /**
   * decode and build do not apply the DEFAULT_ constants, so a field missing from the input stays
   * null on the message.
   */
  public static final String DEFAULT_REASON = "";

  public static final InvoiceTenderDetails.TenderType DEFAULT_TENDER_TYPE = InvoiceTenderDetails.TenderType.CASH;

  public static final String DEFAULT_BRAND = "";

  public static final String DEFAULT_LAST_FOUR = "";

  /**
   * The amount that was refunded.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money refunded_money;

  /**
   * When the refund occurred.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.ISO8601Date#ADAPTER"
  )
  public final ISO8601Date refunded_at;

  /**
   * The reason for issuing the refund.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String reason;

  /**
   * The tender type used for the refund.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.client.invoice.InvoiceTenderDetails$TenderType#ADAPTER"
  )
  public final InvoiceTenderDetails.TenderType tender_type;

  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String brand;

  /**
   * Because this field is marked redacted, toString masks it and the adapter's redact sets it to
   * null.
   */
  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String last_four;

  /**
   * Starts with no unknown fields. Any argument may be null, and the encoder then treats that
   * field as absent.
   */
  public InvoiceRefund(Money refunded_money, ISO8601Date refunded_at, String reason,
      InvoiceTenderDetails.TenderType tender_type, String brand, String last_four) {
    this(refunded_money, refunded_at, reason, tender_type, brand, last_four, ByteString.EMPTY);
  }

  public InvoiceRefund(Money refunded_money, ISO8601Date refunded_at, String reason,
      InvoiceTenderDetails.TenderType tender_type, String brand, String last_four,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.refunded_money = refunded_money;
    this.refunded_at = refunded_at;
    this.reason = reason;
    this.tender_type = tender_type;
    this.brand = brand;
    this.last_four = last_four;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.refunded_money = refunded_money;
    builder.refunded_at = refunded_at;
    builder.reason = reason;
    builder.tender_type = tender_type;
    builder.brand = brand;
    builder.last_four = last_four;
    // Carrying the unknown fields over means newBuilder().build() equals this message, including
    // bytes this class could not parse.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof InvoiceRefund)) return false;
    InvoiceRefund o = (InvoiceRefund) other;
    // Unknown fields take part in equality, so two refunds with the same six fields but different
    // unrecognised bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(refunded_money, o.refunded_money)
        && Internal.equals(refunded_at, o.refunded_at)
        && Internal.equals(reason, o.reason)
        && Internal.equals(tender_type, o.tender_type)
        && Internal.equals(brand, o.brand)
        && Internal.equals(last_four, o.last_four);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, where 0 means not yet computed. The
    // message is immutable, so the cached value never goes stale, but a hash that really is 0 is
    // recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (refunded_money != null ? refunded_money.hashCode() : 0);
      result = result * 37 + (refunded_at != null ? refunded_at.hashCode() : 0);
      result = result * 37 + (reason != null ? reason.hashCode() : 0);
      result = result * 37 + (tender_type != null ? tender_type.hashCode() : 0);
      result = result * 37 + (brand != null ? brand.hashCode() : 0);
      result = result * 37 + (last_four != null ? last_four.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (refunded_money != null) builder.append(", refunded_money=").append(refunded_money);
    if (refunded_at != null) builder.append(", refunded_at=").append(refunded_at);
    if (reason != null) builder.append(", reason=").append(reason);
    if (tender_type != null) builder.append(", tender_type=").append(tender_type);
    if (brand != null) builder.append(", brand=").append(brand);
    // Only the presence of last_four is shown; its value never reaches the string.
    if (last_four != null) builder.append(", last_four=██");
    // Every part starts with ", ", so replacing the first two characters with the header gives,
    // for example, InvoiceRefund{reason=late}. With all fields null the builder is empty, replace
    // clamps its end to length 0, and the result is InvoiceRefund{}.
    return builder.replace(0, 2, "InvoiceRefund{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<InvoiceRefund, Builder> {
    public Money refunded_money;

    public ISO8601Date refunded_at;

    public String reason;

    public InvoiceTenderDetails.TenderType tender_type;

    public String brand;

    public String last_four;

    public Builder() {
    }

    /**
     * The amount that was refunded.
     */
    public Builder refunded_money(Money refunded_money) {
      this.refunded_money = refunded_money;
      return this;
    }

    /**
     * When the refund occurred.
     */
    public Builder refunded_at(ISO8601Date refunded_at) {
      this.refunded_at = refunded_at;
      return this;
    }

    /**
     * The reason for issuing the refund.
     */
    public Builder reason(String reason) {
      this.reason = reason;
      return this;
    }

    /**
     * The tender type used for the refund.
     */
    public Builder tender_type(InvoiceTenderDetails.TenderType tender_type) {
      this.tender_type = tender_type;
      return this;
    }

    public Builder brand(String brand) {
      this.brand = brand;
      return this;
    }

    public Builder last_four(String last_four) {
      this.last_four = last_four;
      return this;
    }

    @Override
    public InvoiceRefund build() {
      // buildUnknownFields hands over whatever addUnknownFields and addUnknownField collected,
      // including tender-type numbers the decoder could not map.
      return new InvoiceRefund(refunded_money, refunded_at, reason, tender_type, brand, last_four, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_InvoiceRefund extends ProtoAdapter<InvoiceRefund> {
    public ProtoAdapter_InvoiceRefund() {
      super(FieldEncoding.LENGTH_DELIMITED, InvoiceRefund.class);
    }

    @Override
    public int encodedSize(InvoiceRefund value) {
      // Each term is 0 for a null field, so only set fields count. For reason "abc" the term is 1
      // key byte (tag 3, length-delimited) plus 1 length byte plus 3 data bytes, which is 5.
      return Money.ADAPTER.encodedSizeWithTag(1, value.refunded_money)
          + ISO8601Date.ADAPTER.encodedSizeWithTag(2, value.refunded_at)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.reason)
          + InvoiceTenderDetails.TenderType.ADAPTER.encodedSizeWithTag(4, value.tender_type)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.brand)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.last_four)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, InvoiceRefund value) throws IOException {
      // Fields are written in tag order, and the stored unknown-field bytes are appended last. A
      // decode followed by a re-encode keeps those bytes but places them after the known fields.
      Money.ADAPTER.encodeWithTag(writer, 1, value.refunded_money);
      ISO8601Date.ADAPTER.encodeWithTag(writer, 2, value.refunded_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.reason);
      InvoiceTenderDetails.TenderType.ADAPTER.encodeWithTag(writer, 4, value.tender_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.brand);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.last_four);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public InvoiceRefund decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. If a tag repeats, the later value replaces
      // the earlier one in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.refunded_money(Money.ADAPTER.decode(reader)); break;
          case 2: builder.refunded_at(ISO8601Date.ADAPTER.decode(reader)); break;
          case 3: builder.reason(ProtoAdapter.STRING.decode(reader)); break;
          case 4: {
            try {
              builder.tender_type(InvoiceTenderDetails.TenderType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A tender-type number with no matching constant is kept as a raw varint under tag 4
              // rather than dropped, so it survives re-encoding. This path does not set
              // tender_type.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.brand(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.last_four(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // readUnknownField stores the skipped field in the reader, and
            // endMessageAndGetUnknownFields below returns those bytes for the builder.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public InvoiceRefund redact(InvoiceRefund value) {
      Builder builder = value.newBuilder();
      // Nested messages are redacted by their own adapters, while reason, tender_type and brand
      // are kept as they are.
      if (builder.refunded_money != null) builder.refunded_money = Money.ADAPTER.redact(builder.refunded_money);
      if (builder.refunded_at != null) builder.refunded_at = ISO8601Date.ADAPTER.redact(builder.refunded_at);
      builder.last_four = null;
      // The result carries only the known fields after masking; unknown bytes are not passed
      // through.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
