/*
 * Summarises one contact as a buyer in a Wire protobuf message: first and last visit times, a text
 * description of how often they transact, the total spent and the transaction count, at tags 1 to
 * 5. Every field may be null, and a null field is simply left off the wire. The static ADAPTER
 * decodes into a Builder and builds an immutable message, encodes fields in tag order followed by
 * unknown bytes, and redacts the nested DateTime and Money values. Changes go through newBuilder,
 * the Builder setters and build.
 */
package com.squareup.protos.client.rolodex;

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

/**
 * High-level summary of a contact as a buyer: first and last visit, visit frequency, amount spent and number of transactions.
 */
public final class BuyerSummary extends Message<BuyerSummary, BuyerSummary.Builder> {
  public static final ProtoAdapter<BuyerSummary> ADAPTER = new ProtoAdapter_BuyerSummary();

  private static final long serialVersionUID = 0L;

  /**
   * A DateTime message decoded by its own adapter, not a Java time type; first_visit and
   * last_visit are independent, and nothing here checks that first comes before last.
   */
  @WireField(
      adapter = "shadow.com.squareup.protos.common.time.DateTime#ADAPTER",
      tag = 1
  )
  public final DateTime first_visit;

  @WireField(
      adapter = "shadow.com.squareup.protos.common.time.DateTime#ADAPTER",
      tag = 2
  )
  public final DateTime last_visit;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String transaction_frequency_description;

  @WireField(
      adapter = "com.squareup.protos.common.Money#ADAPTER",
      tag = 4
  )
  public final Money total_spent;

  /**
   * Boxed Integer so that null can mean "not sent", which is distinct from a count of 0; a null
   * count is not encoded at all.
   */
  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32",
      tag = 5
  )
  public final Integer transaction_count;

  public BuyerSummary(DateTime first_visit, DateTime last_visit, String transaction_frequency_description, Money total_spent, Integer transaction_count) {
    this(first_visit, last_visit, transaction_frequency_description, total_spent, transaction_count, ByteString.EMPTY);
  }

  public BuyerSummary(DateTime first_visit, DateTime last_visit, String transaction_frequency_description, Money total_spent, Integer transaction_count, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.first_visit = first_visit;
    this.last_visit = last_visit;
    this.transaction_frequency_description = transaction_frequency_description;
    this.total_spent = total_spent;
    this.transaction_count = transaction_count;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.first_visit = first_visit;
    builder.last_visit = last_visit;
    builder.transaction_frequency_description = transaction_frequency_description;
    builder.total_spent = total_spent;
    builder.transaction_count = transaction_count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BuyerSummary)) return false;
    BuyerSummary o = (BuyerSummary) other;
    // Unknown fields take part in equality; Internal.equals treats two null fields as equal and
    // compares non-null ones with equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(first_visit, o.first_visit)
        && Internal.equals(last_visit, o.last_visit)
        && Internal.equals(transaction_frequency_description, o.transaction_frequency_description)
        && Internal.equals(total_spent, o.total_spent)
        && Internal.equals(transaction_count, o.transaction_count);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning not yet computed; the fields are
    // folded with 37 in order, so with unknown-field hash 1 and only transaction_count set to 3,
    // the result is 1 × 37⁵ + 3 = 69343960, and larger values wrap on int overflow.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (first_visit != null ? first_visit.hashCode() : 0);
      result = result * 37 + (last_visit != null ? last_visit.hashCode() : 0);
      result = result * 37 + (transaction_frequency_description != null ? transaction_frequency_description.hashCode() : 0);
      result = result * 37 + (total_spent != null ? total_spent.hashCode() : 0);
      result = result * 37 + (transaction_count != null ? transaction_count.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (first_visit != null) builder.append(", first_visit=").append(first_visit);
    if (last_visit != null) builder.append(", last_visit=").append(last_visit);
    if (transaction_frequency_description != null) builder.append(", transaction_frequency_description=").append(transaction_frequency_description);
    if (total_spent != null) builder.append(", total_spent=").append(total_spent);
    if (transaction_count != null) builder.append(", transaction_count=").append(transaction_count);
    // Present fields are appended with a leading ", " and replace swaps the first two characters
    // for the prefix: only a count of 3 gives "BuyerSummary{transaction_count=3}", and nothing set
    // gives "BuyerSummary{}".
    return builder.replace(0, 2, "BuyerSummary{").append('}').toString();
  }

  /**
   * Mutable counterpart of the message; its public fields and the chaining setters are
   * interchangeable, nothing is validated, and build copies the current values into a new
   * immutable BuyerSummary.
   */
  public static final class Builder extends Message.Builder<BuyerSummary, Builder> {
    public DateTime first_visit;

    public DateTime last_visit;

    public String transaction_frequency_description;

    public Money total_spent;

    public Integer transaction_count;

    public Builder() {
    }

    public Builder first_visit(DateTime first_visit) {
      this.first_visit = first_visit;
      return this;
    }

    public Builder last_visit(DateTime last_visit) {
      this.last_visit = last_visit;
      return this;
    }

    public Builder transaction_frequency_description(String transaction_frequency_description) {
      this.transaction_frequency_description = transaction_frequency_description;
      return this;
    }

    public Builder total_spent(Money total_spent) {
      this.total_spent = total_spent;
      return this;
    }

    public Builder transaction_count(Integer transaction_count) {
      this.transaction_count = transaction_count;
      return this;
    }

    @Override
    public BuyerSummary build() {
      // buildUnknownFields carries over whatever unknown bytes were added, such as by newBuilder
      // or decode, so they survive into the built message.
      return new BuyerSummary(first_visit, last_visit, transaction_frequency_description, total_spent, transaction_count, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BuyerSummary extends ProtoAdapter<BuyerSummary> {
    public ProtoAdapter_BuyerSummary() {
      super(FieldEncoding.LENGTH_DELIMITED, BuyerSummary.class);
    }

    @Override
    public int encodedSize(BuyerSummary value) {
      // A null field contributes no bytes, so this sum equals the length that encode writes for
      // the same value.
      return DateTime.ADAPTER.encodedSizeWithTag(1, value.first_visit)
          + DateTime.ADAPTER.encodedSizeWithTag(2, value.last_visit)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.transaction_frequency_description)
          + Money.ADAPTER.encodedSizeWithTag(4, value.total_spent)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.transaction_count)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BuyerSummary value) throws IOException {
      DateTime.ADAPTER.encodeWithTag(writer, 1, value.first_visit);
      DateTime.ADAPTER.encodeWithTag(writer, 2, value.last_visit);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.transaction_frequency_description);
      Money.ADAPTER.encodeWithTag(writer, 4, value.total_spent);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.transaction_count);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BuyerSummary decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A tag seen twice calls its setter again, so the later value wins; any tag other than 1 to
      // 5 is kept as an unknown field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.first_visit(DateTime.ADAPTER.decode(reader)); break;
          case 2: builder.last_visit(DateTime.ADAPTER.decode(reader)); break;
          case 3: builder.transaction_frequency_description(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.total_spent(Money.ADAPTER.decode(reader)); break;
          case 5: builder.transaction_count(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public BuyerSummary redact(BuyerSummary value) {
      // Only the nested DateTime and Money messages go through their adapters' redact; the
      // frequency text and the count are left as they are, and unknown fields are cleared.
      Builder builder = value.newBuilder();
      if (builder.first_visit != null) builder.first_visit = DateTime.ADAPTER.redact(builder.first_visit);
      if (builder.last_visit != null) builder.last_visit = DateTime.ADAPTER.redact(builder.last_visit);
      if (builder.total_spent != null) builder.total_spent = Money.ADAPTER.redact(builder.total_spent);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
