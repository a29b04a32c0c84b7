/*
 * Immutable Wire protobuf message holding a tendered time (DateTime) and total and tip amounts
 * (Money), plus any unrecognized field bytes kept from decoding. The adapter's decode reads tags 1
 * to 3 into a Builder and sets aside other tags as unknown bytes. encode and encodedSize emit the
 * same three tags in order followed by those bytes. newBuilder copies the values into a Builder,
 * which redact then rewrites with every nested message redacted.
 */
package com.squareup.protos.client.invoice;

import com.squareup.protos.common.Money;

import java.io.IOException;

import shadow.com.squareup.protos.common.time.DateTime;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class InvoicePendingPayment extends Message<InvoicePendingPayment, InvoicePendingPayment.Builder> {
  /**
   * One shared adapter, handed to every instance by the constructor, does the encoding, decoding
   * and redaction.
   */
  public static final ProtoAdapter<InvoicePendingPayment> ADAPTER = new ProtoAdapter_InvoicePendingPayment();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.protos.common.time.DateTime#ADAPTER"
  )
  public final DateTime tendered_at;

  /**
   * The total amount of the payment.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money total_amount;

  /**
   * The tip amount of the payment.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money tip_amount;

  /**
   * Creates the message with no unknown bytes; a null argument leaves that field absent on the
   * wire.
   */
  public InvoicePendingPayment(DateTime tendered_at, Money total_amount, Money tip_amount) {
    this(tendered_at, total_amount, tip_amount, ByteString.EMPTY);
  }

  public InvoicePendingPayment(DateTime tendered_at, Money total_amount, Money tip_amount,
      ByteString unknownFields) {
    // The stored unknown bytes feed equals, hashCode and encode.
    super(ADAPTER, unknownFields);
    this.tendered_at = tendered_at;
    this.total_amount = total_amount;
    this.tip_amount = tip_amount;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.tendered_at = tendered_at;
    builder.total_amount = total_amount;
    builder.tip_amount = tip_amount;
    // The field references and unknown bytes are carried over, so an untouched builder rebuilds an
    // equal message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof InvoicePendingPayment)) return false;
    InvoicePendingPayment o = (InvoicePendingPayment) other;
    // Unknown bytes count toward equality just like the three fields.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(tendered_at, o.tendered_at)
        && Internal.equals(total_amount, o.total_amount)
        && Internal.equals(tip_amount, o.tip_amount);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning unset. Fields are mixed
    // in a fixed order with factor 37, so swapping total and tip values changes the hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (tendered_at != null ? tendered_at.hashCode() : 0);
      result = result * 37 + (total_amount != null ? total_amount.hashCode() : 0);
      result = result * 37 + (tip_amount != null ? tip_amount.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (tendered_at != null) builder.append(", tendered_at=").append(tendered_at);
    if (total_amount != null) builder.append(", total_amount=").append(total_amount);
    if (tip_amount != null) builder.append(", tip_amount=").append(tip_amount);
    // Dropping the first ", " leaves, for example, "InvoicePendingPayment{tip_amount=...}" when
    // only the tip is set, or "InvoicePendingPayment{}" when nothing is set.
    return builder.replace(0, 2, "InvoicePendingPayment{").append('}').toString();
  }

  /**
   * The public fields let redact replace values in place, and nothing is checked before build.
   */
  public static final class Builder extends Message.Builder<InvoicePendingPayment, Builder> {
    public DateTime tendered_at;

    public Money total_amount;

    public Money tip_amount;

    public Builder() {
    }

    public Builder tendered_at(DateTime tendered_at) {
      this.tendered_at = tendered_at;
      return this;
    }

    /**
     * The total amount of the payment.
     */
    public Builder total_amount(Money total_amount) {
      this.total_amount = total_amount;
      return this;
    }

    /**
     * The tip amount of the payment.
     */
    public Builder tip_amount(Money tip_amount) {
      this.tip_amount = tip_amount;
      return this;
    }

    @Override
    public InvoicePendingPayment build() {
      // Any field left unset is null in the built message.
      return new InvoicePendingPayment(tendered_at, total_amount, tip_amount, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_InvoicePendingPayment extends ProtoAdapter<InvoicePendingPayment> {
    public ProtoAdapter_InvoicePendingPayment() {
      // The message is length-prefixed when nested, which is why encodedSize must agree with
      // encode.
      super(FieldEncoding.LENGTH_DELIMITED, InvoicePendingPayment.class);
    }

    @Override
    public int encodedSize(InvoicePendingPayment value) {
      // The total and tip share one Money adapter and differ only by tags 2 and 3; a null field
      // adds 0 here and writes nothing in encode.
      return DateTime.ADAPTER.encodedSizeWithTag(1, value.tendered_at)
          + Money.ADAPTER.encodedSizeWithTag(2, value.total_amount)
          + Money.ADAPTER.encodedSizeWithTag(3, value.tip_amount)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, InvoicePendingPayment value) throws IOException {
      DateTime.ADAPTER.encodeWithTag(writer, 1, value.tendered_at);
      Money.ADAPTER.encodeWithTag(writer, 2, value.total_amount);
      Money.ADAPTER.encodeWithTag(writer, 3, value.tip_amount);
      // Unknown bytes follow the known fields so decoded data round-trips.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public InvoicePendingPayment decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // nextTag yields -1 at the end of the bytes bounded by this token.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.tendered_at(DateTime.ADAPTER.decode(reader)); break;
          // Tags 2 and 3 carry the same type, so only this mapping keeps the total and tip apart,
          // and a repeated tag overwrites the earlier value.
          case 2: builder.total_amount(Money.ADAPTER.decode(reader)); break;
          case 3: builder.tip_amount(Money.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognized tags are retained and returned by endMessageAndGetUnknownFields below.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public InvoicePendingPayment redact(InvoicePendingPayment value) {
      Builder builder = value.newBuilder();
      // All three fields are messages, so each non-null one is redacted by its own adapter, and
      // the unknown bytes are then cleared.
      if (builder.tendered_at != null) builder.tendered_at = DateTime.ADAPTER.redact(builder.tendered_at);
      if (builder.total_amount != null) builder.total_amount = Money.ADAPTER.redact(builder.total_amount);
      if (builder.tip_amount != null) builder.tip_amount = Money.ADAPTER.redact(builder.tip_amount);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
