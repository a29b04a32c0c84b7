/*
 * Reports how many tenders await a merchant tip, as an immutable message with four optional boxed
 * fields: a success flag and three 32-bit integers. A null field was never set. equals and
 * toString tell null apart from 0 or false, but in hashCode a null field and an Integer 0 both add
 * 0. The ADAPTER writes tags 1 to 4 in order and then the unknown bytes saved from decoding.
 * Decode reads the tags in any order into a Builder and builds it when the message ends. Redaction
 * keeps all four values and drops only the unknown bytes.
 */
package com.squareup.protos.client.paper_signature;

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
 * How many tenders wait on a merchant tip, and how many of them expire soon; the backoff says when
 * to ask again. No schema gives the tags: they are numbered in order, as are the enum values.
 */
public final class CountTendersAwaitingMerchantTipResponse extends Message<CountTendersAwaitingMerchantTipResponse, CountTendersAwaitingMerchantTipResponse.Builder> {
  public static final ProtoAdapter<CountTendersAwaitingMerchantTipResponse> ADAPTER = new ProtoAdapter_CountTendersAwaitingMerchantTipResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean success;

  /**
   * This count is encoded as protobuf int32, so a negative value would take a ten-byte varint,
   * while small positive counts take one byte.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer tender_awaiting_merchant_tip_count;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer tender_awaiting_merchant_tip_expiring_soon_count;

  /**
   * Nothing in this message bounds the value or supplies a default, so a reader has to handle
   * null, 0 and negative numbers itself.
   */
  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer next_request_backoff_seconds;

  public CountTendersAwaitingMerchantTipResponse(Boolean success, Integer tender_awaiting_merchant_tip_count, Integer tender_awaiting_merchant_tip_expiring_soon_count, Integer next_request_backoff_seconds) {
    // A message made this way carries no unknown bytes.
    this(success, tender_awaiting_merchant_tip_count, tender_awaiting_merchant_tip_expiring_soon_count, next_request_backoff_seconds, ByteString.EMPTY);
  }

  public CountTendersAwaitingMerchantTipResponse(Boolean success, Integer tender_awaiting_merchant_tip_count, Integer tender_awaiting_merchant_tip_expiring_soon_count, Integer next_request_backoff_seconds, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.success = success;
    this.tender_awaiting_merchant_tip_count = tender_awaiting_merchant_tip_count;
    this.tender_awaiting_merchant_tip_expiring_soon_count = tender_awaiting_merchant_tip_expiring_soon_count;
    this.next_request_backoff_seconds = next_request_backoff_seconds;
  }

  @Override
  public Builder newBuilder() {
    // All four values and the unknown bytes are copied, so calling build() straight away gives an
    // equal message.
    Builder builder = new Builder();
    builder.success = success;
    builder.tender_awaiting_merchant_tip_count = tender_awaiting_merchant_tip_count;
    builder.tender_awaiting_merchant_tip_expiring_soon_count = tender_awaiting_merchant_tip_expiring_soon_count;
    builder.next_request_backoff_seconds = next_request_backoff_seconds;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CountTendersAwaitingMerchantTipResponse)) return false;
    CountTendersAwaitingMerchantTipResponse o = (CountTendersAwaitingMerchantTipResponse) other;
    // Unknown bytes are compared before the fields. Two responses with identical counts but
    // different leftover bytes from decoding are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(success, o.success)
        && Internal.equals(tender_awaiting_merchant_tip_count, o.tender_awaiting_merchant_tip_count)
        && Internal.equals(tender_awaiting_merchant_tip_expiring_soon_count, o.tender_awaiting_merchant_tip_expiring_soon_count)
        && Internal.equals(next_request_backoff_seconds, o.next_request_backoff_seconds);
  }

  @Override
  public int hashCode() {
    // The superclass field caches the hash, and 0 there means not yet computed. The result is
    // (((u*37 + s)*37 + c)*37 + e)*37 + b, where u is the unknown-bytes hash and s, c, e and b are
    // the field hashes, or 0 for a null field. The int arithmetic wraps on overflow.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (success != null ? success.hashCode() : 0);
      result = result * 37 + (tender_awaiting_merchant_tip_count != null ? tender_awaiting_merchant_tip_count.hashCode() : 0);
      result = result * 37 + (tender_awaiting_merchant_tip_expiring_soon_count != null ? tender_awaiting_merchant_tip_expiring_soon_count.hashCode() : 0);
      result = result * 37 + (next_request_backoff_seconds != null ? next_request_backoff_seconds.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (success != null) builder.append(", success=").append(success);
    if (tender_awaiting_merchant_tip_count != null) builder.append(", tender_awaiting_merchant_tip_count=").append(tender_awaiting_merchant_tip_count);
    if (tender_awaiting_merchant_tip_expiring_soon_count != null) builder.append(", tender_awaiting_merchant_tip_expiring_soon_count=").append(tender_awaiting_merchant_tip_expiring_soon_count);
    if (next_request_backoff_seconds != null) builder.append(", next_request_backoff_seconds=").append(next_request_backoff_seconds);
    // A comma and space precede each set field, and the first of these is replaced by the class
    // name. With success true and a count of 3, the result is
    // CountTendersAwaitingMerchantTipResponse{success=true, tender_awaiting_merchant_tip_count=3}.
    return builder.replace(0, 2, "CountTendersAwaitingMerchantTipResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CountTendersAwaitingMerchantTipResponse, Builder> {
    public Boolean success;
    public Integer tender_awaiting_merchant_tip_count;
    public Integer tender_awaiting_merchant_tip_expiring_soon_count;
    public Integer next_request_backoff_seconds;

    public Builder() {
    }

    public Builder success(Boolean success) {
      this.success = success;
      return this;
    }

    public Builder tender_awaiting_merchant_tip_count(Integer tender_awaiting_merchant_tip_count) {
      this.tender_awaiting_merchant_tip_count = tender_awaiting_merchant_tip_count;
      return this;
    }

    public Builder tender_awaiting_merchant_tip_expiring_soon_count(Integer tender_awaiting_merchant_tip_expiring_soon_count) {
      this.tender_awaiting_merchant_tip_expiring_soon_count = tender_awaiting_merchant_tip_expiring_soon_count;
      return this;
    }

    public Builder next_request_backoff_seconds(Integer next_request_backoff_seconds) {
      this.next_request_backoff_seconds = next_request_backoff_seconds;
      return this;
    }

    @Override
    public CountTendersAwaitingMerchantTipResponse build() {
      // No field is required, so an untouched Builder builds a message with all four fields null.
      return new CountTendersAwaitingMerchantTipResponse(success, tender_awaiting_merchant_tip_count, tender_awaiting_merchant_tip_expiring_soon_count, next_request_backoff_seconds, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CountTendersAwaitingMerchantTipResponse extends ProtoAdapter<CountTendersAwaitingMerchantTipResponse> {
    public ProtoAdapter_CountTendersAwaitingMerchantTipResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CountTendersAwaitingMerchantTipResponse.class);
    }

    @Override
    public int encodedSize(CountTendersAwaitingMerchantTipResponse value) {
      // This sum has to match what encode writes, field for field, because it is used as the
      // length prefix when the message is nested.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.tender_awaiting_merchant_tip_count)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.tender_awaiting_merchant_tip_expiring_soon_count)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.next_request_backoff_seconds)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CountTendersAwaitingMerchantTipResponse value) throws IOException {
      // Fields are written in ascending tag order, and the unknown bytes go last. The bytes a
      // decoded message is re-encoded to can therefore differ in order from the bytes it was read
      // from.
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.tender_awaiting_merchant_tip_count);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.tender_awaiting_merchant_tip_expiring_soon_count);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.next_request_backoff_seconds);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CountTendersAwaitingMerchantTipResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags can come in any order, and a repeated tag overwrites the earlier value. If tag 4 is
      // read as 30 and then as 60, the backoff ends up as 60.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.success(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.tender_awaiting_merchant_tip_count(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.tender_awaiting_merchant_tip_expiring_soon_count(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.next_request_backoff_seconds(ProtoAdapter.INT32.decode(reader)); break;
          // The reader skips an unrecognised tag and collects it. The builder gets it after the
          // loop, so encoding the message again writes it back after tag 4.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CountTendersAwaitingMerchantTipResponse redact(CountTendersAwaitingMerchantTipResponse value) {
      Builder builder = value.newBuilder();
      // Only unknown bytes are cleared, and the success flag and three integers pass through
      // unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
