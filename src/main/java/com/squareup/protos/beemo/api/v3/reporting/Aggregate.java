/*
 * Describes one report row's figures as three nested immutable Wire messages and turns them to and
 * from protobuf bytes. Aggregate holds two Sales values under tags 1 and 2 and one Net under tag
 * 3, and its adapter hands each of these length-delimited fields to Sales.ADAPTER or Net.ADAPTER,
 * which decode Money and INT64 fields into their own Builder. Each of the three classes follows
 * one path: a Builder collects values, build() calls the full constructor with any unknown bytes,
 * and encode writes the fields in tag order followed by those bytes. Redaction runs top-down,
 * redacting each present nested message and Money field, keeping the counts in Sales as they are
 * and clearing unknown bytes at every level.
 */
package com.squareup.protos.beemo.api.v3.reporting;

import java.io.IOException;

import com.squareup.protos.common.Money;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * The totals of one custom report row: its sales, its refunds (in the same shape) and its net figures. Only the fields the code reads; tags in field order.
 */
public final class Aggregate extends Message<Aggregate, Aggregate.Builder> {
  /**
   * Each Aggregate is bound to this adapter through super(ADAPTER, ...); it relies on the nested
   * Sales and Net adapters for its three fields.
   */
  public static final ProtoAdapter<Aggregate> ADAPTER = new ProtoAdapter_Aggregate();

  private static final long serialVersionUID = 0L;

  /**
   * sales and refunds share the Sales type and adapter, so only tags 1 and 2 tell them apart;
   * exchanging the tags in any one of encode, encodedSize or decode would silently swap sales with
   * refunds.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.beemo.api.v3.reporting.Aggregate$Sales#ADAPTER"
  )
  public final Aggregate.Sales sales;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.beemo.api.v3.reporting.Aggregate$Sales#ADAPTER"
  )
  public final Aggregate.Sales refunds;

  /**
   * Independent of the two Sales values; nothing here checks that its amounts agree with them.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.beemo.api.v3.reporting.Aggregate$Net#ADAPTER"
  )
  public final Aggregate.Net net;

  /**
   * Form with no unknown bytes; decode and build() use the four-argument form instead.
   */
  public Aggregate(Aggregate.Sales sales, Aggregate.Sales refunds, Aggregate.Net net) {
    this(sales, refunds, net, ByteString.EMPTY);
  }

  /**
   * No field is required, so a row with all three null is still a valid Aggregate, and its
   * toString reads Aggregate{}.
   */
  public Aggregate(Aggregate.Sales sales, Aggregate.Sales refunds, Aggregate.Net net, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.sales = sales;
    this.refunds = refunds;
    this.net = net;
  }

  @Override
  public Builder newBuilder() {
    // The nested messages pass to the builder by reference, so redact can replace them with
    // redacted ones without touching this message.
    Builder builder = new Builder();
    builder.sales = sales;
    builder.refunds = refunds;
    builder.net = net;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Equality goes field by field into Sales.equals and Net.equals, which compare their own
    // fields and unknown bytes the same way, so a difference deep in one Money amount makes two
    // rows unequal.
    if (other == this) return true;
    if (!(other instanceof Aggregate)) return false;
    Aggregate o = (Aggregate) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(sales, o.sales)
        && Internal.equals(refunds, o.refunds)
        && Internal.equals(net, o.net);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning not yet computed. With only net
    // present (hash n) and unknown bytes hashing to u, the result is u·37³ + n: the two null Sales
    // fields add 0 but still multiply by 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (sales != null ? sales.hashCode() : 0);
      result = result * 37 + (refunds != null ? refunds.hashCode() : 0);
      result = result * 37 + (net != null ? net.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Nested values print through their own toString, so a row with only refunds set reads
    // Aggregate{refunds=Sales{...}}.
    StringBuilder builder = new StringBuilder();
    if (sales != null) builder.append(", sales=").append(sales);
    if (refunds != null) builder.append(", refunds=").append(refunds);
    if (net != null) builder.append(", net=").append(net);
    return builder.replace(0, 2, "Aggregate{").append('}').toString();
  }

  /**
   * Setters do no checks; any of the three fields may stay null, and build() carries that null
   * into the message.
   */
  public static final class Builder extends Message.Builder<Aggregate, Builder> {
    public Aggregate.Sales sales;

    public Aggregate.Sales refunds;

    public Aggregate.Net net;

    public Builder() {
    }

    /**
     * Takes a built Sales; since Sales fields are final, changing one amount means
     * sales.newBuilder(), setting it, building, and passing the result here.
     */
    public Builder sales(Aggregate.Sales sales) {
      this.sales = sales;
      return this;
    }

    /**
     * Takes the same Sales shape as sales; which of the two setters is used decides whether the
     * figures go out under tag 1 or tag 2.
     */
    public Builder refunds(Aggregate.Sales refunds) {
      this.refunds = refunds;
      return this;
    }

    public Builder net(Aggregate.Net net) {
      this.net = net;
      return this;
    }

    @Override
    public Aggregate build() {
      return new Aggregate(sales, refunds, net, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Aggregate extends ProtoAdapter<Aggregate> {
    ProtoAdapter_Aggregate() {
      super(FieldEncoding.LENGTH_DELIMITED, Aggregate.class);
    }

    /**
     * Must equal what encode writes byte for byte: the three nested sizes under tags 1 to 3 plus
     * the unknown bytes.
     */
    @Override
    public int encodedSize(Aggregate value) {
      return Aggregate.Sales.ADAPTER.encodedSizeWithTag(1, value.sales)
          + Aggregate.Sales.ADAPTER.encodedSizeWithTag(2, value.refunds)
          + Aggregate.Net.ADAPTER.encodedSizeWithTag(3, value.net)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Aggregate value) throws IOException {
      // Fields go out in tag order 1, 2, 3, with the kept unknown bytes last.
      Aggregate.Sales.ADAPTER.encodeWithTag(writer, 1, value.sales);
      Aggregate.Sales.ADAPTER.encodeWithTag(writer, 2, value.refunds);
      Aggregate.Net.ADAPTER.encodeWithTag(writer, 3, value.net);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * A second occurrence of tag 1, 2 or 3 replaces the earlier nested message rather than merging
     * with it, because the setter just overwrites.
     */
    @Override
    public Aggregate decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.sales(Aggregate.Sales.ADAPTER.decode(reader)); break;
          case 2: builder.refunds(Aggregate.Sales.ADAPTER.decode(reader)); break;
          case 3: builder.net(Aggregate.Net.ADAPTER.decode(reader)); break;
          // Any tag other than 1, 2 or 3 lands here and is kept as unknown bytes, so re-encoding
          // writes it back after tag 3.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Each nested message present is run through its own adapter's redact; null fields are
     * skipped, and the unknown bytes are cleared last.
     */
    @Override
    public Aggregate redact(Aggregate value) {
      Builder builder = value.newBuilder();
      if (builder.sales != null) builder.sales = Aggregate.Sales.ADAPTER.redact(builder.sales);
      if (builder.refunds != null) builder.refunds = Aggregate.Sales.ADAPTER.redact(builder.refunds);
      if (builder.net != null) builder.net = Aggregate.Net.ADAPTER.redact(builder.net);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Gross sales figures of a row. Tags in field order.
   */
  public static final class Sales extends Message<Sales, Sales.Builder> {
    /**
     * Used by Sales itself and by Aggregate's adapter for both tag 1 and tag 2.
     */
    public static final ProtoAdapter<Sales> ADAPTER = new ProtoAdapter_Sales();

    private static final long serialVersionUID = 0L;

    /**
     * The five Money amounts use Money.ADAPTER and are redacted by redact; the three Long counts
     * use INT64 and are kept through redaction.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money gross_sales_money;

    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money item_gross_sales_money;

    @WireField(
        tag = 3,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money surcharge_money;

    /**
     * Boxed so that absent (null) differs from zero: toString prints transaction_count=0 but skips
     * null, while hashCode adds 0 for both because Long 0 hashes to 0.
     */
    @WireField(
        tag = 4,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long transaction_count;

    /**
     * Stored as received; nothing in this class derives it from gross_sales_money and
     * transaction_count.
     */
    @WireField(
        tag = 5,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money average_gross_sales_money;

    /**
     * Neither this nor transaction_count is checked against the other.
     */
    @WireField(
        tag = 6,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long item_count;

    /**
     * Separate from Net.discount_money, which is tag 2 in that message; this one is tag 7 here.
     */
    @WireField(
        tag = 7,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money discount_money;

    @WireField(
        tag = 8,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long discount_count;

    /**
     * Parameters run in tag order 1 to 8, mixing Money and Long; two of the same type in the wrong
     * order, such as item_count and discount_count, still compile and swap silently.
     */
    public Sales(Money gross_sales_money, Money item_gross_sales_money, Money surcharge_money, Long transaction_count, Money average_gross_sales_money, Long item_count, Money discount_money, Long discount_count) {
      this(gross_sales_money, item_gross_sales_money, surcharge_money, transaction_count, average_gross_sales_money, item_count, discount_money, discount_count, ByteString.EMPTY);
    }

    /**
     * All eight values are kept as passed, null included; the unknown bytes go to the Message
     * superclass.
     */
    public Sales(Money gross_sales_money, Money item_gross_sales_money, Money surcharge_money, Long transaction_count, Money average_gross_sales_money, Long item_count, Money discount_money, Long discount_count, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.gross_sales_money = gross_sales_money;
      this.item_gross_sales_money = item_gross_sales_money;
      this.surcharge_money = surcharge_money;
      this.transaction_count = transaction_count;
      this.average_gross_sales_money = average_gross_sales_money;
      this.item_count = item_count;
      this.discount_money = discount_money;
      this.discount_count = discount_count;
    }

    @Override
    public Builder newBuilder() {
      // Passes all eight values by reference, plus the unknown bytes, so build() on an untouched
      // builder gives the same figures.
      Builder builder = new Builder();
      builder.gross_sales_money = gross_sales_money;
      builder.item_gross_sales_money = item_gross_sales_money;
      builder.surcharge_money = surcharge_money;
      builder.transaction_count = transaction_count;
      builder.average_gross_sales_money = average_gross_sales_money;
      builder.item_count = item_count;
      builder.discount_money = discount_money;
      builder.discount_count = discount_count;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Sales)) return false;
      Sales o = (Sales) other;
      // Unknown bytes and all eight fields must match, so two Sales with the same amounts but
      // decoded from bytes with different extra tags are unequal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(gross_sales_money, o.gross_sales_money)
          && Internal.equals(item_gross_sales_money, o.item_gross_sales_money)
          && Internal.equals(surcharge_money, o.surcharge_money)
          && Internal.equals(transaction_count, o.transaction_count)
          && Internal.equals(average_gross_sales_money, o.average_gross_sales_money)
          && Internal.equals(item_count, o.item_count)
          && Internal.equals(discount_money, o.discount_money)
          && Internal.equals(discount_count, o.discount_count);
    }

    @Override
    public int hashCode() {
      // Worked case, only transaction_count = 3 set: the first three null fields leave u·37³, the
      // count makes it u·37⁴ + 3, and the four fields after it multiply by 37 each, giving u·37⁸ +
      // 3·37⁴ = u·37⁸ + 5,622,483, with int overflow wrapping silently (u is the unknown bytes'
      // hash).
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (gross_sales_money != null ? gross_sales_money.hashCode() : 0);
        result = result * 37 + (item_gross_sales_money != null ? item_gross_sales_money.hashCode() : 0);
        result = result * 37 + (surcharge_money != null ? surcharge_money.hashCode() : 0);
        result = result * 37 + (transaction_count != null ? transaction_count.hashCode() : 0);
        result = result * 37 + (average_gross_sales_money != null ? average_gross_sales_money.hashCode() : 0);
        result = result * 37 + (item_count != null ? item_count.hashCode() : 0);
        result = result * 37 + (discount_money != null ? discount_money.hashCode() : 0);
        result = result * 37 + (discount_count != null ? discount_count.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      // transaction_count = 3 and item_count = 5 alone give Sales{transaction_count=3,
      // item_count=5}; a zero count still prints, a null one does not.
      StringBuilder builder = new StringBuilder();
      if (gross_sales_money != null) builder.append(", gross_sales_money=").append(gross_sales_money);
      if (item_gross_sales_money != null) builder.append(", item_gross_sales_money=").append(item_gross_sales_money);
      if (surcharge_money != null) builder.append(", surcharge_money=").append(surcharge_money);
      if (transaction_count != null) builder.append(", transaction_count=").append(transaction_count);
      if (average_gross_sales_money != null) builder.append(", average_gross_sales_money=").append(average_gross_sales_money);
      if (item_count != null) builder.append(", item_count=").append(item_count);
      if (discount_money != null) builder.append(", discount_money=").append(discount_money);
      if (discount_count != null) builder.append(", discount_count=").append(discount_count);
      return builder.replace(0, 2, "Sales{").append('}').toString();
    }

    /**
     * Setters accept null and do no range checks, so negative counts or amounts reach the message
     * unchanged.
     */
    public static final class Builder extends Message.Builder<Sales, Builder> {
      public Money gross_sales_money;

      public Money item_gross_sales_money;

      public Money surcharge_money;

      public Long transaction_count;

      public Money average_gross_sales_money;

      public Long item_count;

      public Money discount_money;

      public Long discount_count;

      public Builder() {
      }

      public Builder gross_sales_money(Money gross_sales_money) {
        this.gross_sales_money = gross_sales_money;
        return this;
      }

      public Builder item_gross_sales_money(Money item_gross_sales_money) {
        this.item_gross_sales_money = item_gross_sales_money;
        return this;
      }

      public Builder surcharge_money(Money surcharge_money) {
        this.surcharge_money = surcharge_money;
        return this;
      }

      /**
       * Passing null clears the count, which then no longer appears in toString.
       */
      public Builder transaction_count(Long transaction_count) {
        this.transaction_count = transaction_count;
        return this;
      }

      public Builder average_gross_sales_money(Money average_gross_sales_money) {
        this.average_gross_sales_money = average_gross_sales_money;
        return this;
      }

      public Builder item_count(Long item_count) {
        this.item_count = item_count;
        return this;
      }

      public Builder discount_money(Money discount_money) {
        this.discount_money = discount_money;
        return this;
      }

      public Builder discount_count(Long discount_count) {
        this.discount_count = discount_count;
        return this;
      }

      @Override
      public Sales build() {
        return new Sales(gross_sales_money, item_gross_sales_money, surcharge_money, transaction_count, average_gross_sales_money, item_count, discount_money, discount_count, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Sales extends ProtoAdapter<Sales> {
      ProtoAdapter_Sales() {
        super(FieldEncoding.LENGTH_DELIMITED, Sales.class);
      }

      /**
       * Mirrors encode: five Money fields through Money.ADAPTER and three counts through INT64,
       * each under its own tag, plus the unknown bytes. Under INT64 a negative count takes ten
       * bytes as a varint, so sizes are not bounded by small values.
       */
      @Override
      public int encodedSize(Sales value) {
        return Money.ADAPTER.encodedSizeWithTag(1, value.gross_sales_money)
            + Money.ADAPTER.encodedSizeWithTag(2, value.item_gross_sales_money)
            + Money.ADAPTER.encodedSizeWithTag(3, value.surcharge_money)
            + ProtoAdapter.INT64.encodedSizeWithTag(4, value.transaction_count)
            + Money.ADAPTER.encodedSizeWithTag(5, value.average_gross_sales_money)
            + ProtoAdapter.INT64.encodedSizeWithTag(6, value.item_count)
            + Money.ADAPTER.encodedSizeWithTag(7, value.discount_money)
            + ProtoAdapter.INT64.encodedSizeWithTag(8, value.discount_count)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Sales value) throws IOException {
        Money.ADAPTER.encodeWithTag(writer, 1, value.gross_sales_money);
        Money.ADAPTER.encodeWithTag(writer, 2, value.item_gross_sales_money);
        Money.ADAPTER.encodeWithTag(writer, 3, value.surcharge_money);
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.transaction_count);
        Money.ADAPTER.encodeWithTag(writer, 5, value.average_gross_sales_money);
        ProtoAdapter.INT64.encodeWithTag(writer, 6, value.item_count);
        Money.ADAPTER.encodeWithTag(writer, 7, value.discount_money);
        ProtoAdapter.INT64.encodeWithTag(writer, 8, value.discount_count);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Tags 4, 6 and 8 are read as INT64 varints and the other known tags as nested Money
       * messages; repeated tags overwrite, and any tag outside 1 to 8 is kept as unknown bytes.
       */
      @Override
      public Sales decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.gross_sales_money(Money.ADAPTER.decode(reader)); break;
            case 2: builder.item_gross_sales_money(Money.ADAPTER.decode(reader)); break;
            case 3: builder.surcharge_money(Money.ADAPTER.decode(reader)); break;
            case 4: builder.transaction_count(ProtoAdapter.INT64.decode(reader)); break;
            case 5: builder.average_gross_sales_money(Money.ADAPTER.decode(reader)); break;
            case 6: builder.item_count(ProtoAdapter.INT64.decode(reader)); break;
            case 7: builder.discount_money(Money.ADAPTER.decode(reader)); break;
            case 8: builder.discount_count(ProtoAdapter.INT64.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        // Runs after the loop so that endMessageAndGetUnknownFields can close the message begun
        // with token and return every skipped tag.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Redacts the Money fields that are present; transaction_count, item_count and
       * discount_count stay as they are, and clearing the unknown bytes means a redacted Sales
       * from bytes with extra tags no longer equals the original.
       */
      @Override
      public Sales redact(Sales value) {
        Builder builder = value.newBuilder();
        if (builder.gross_sales_money != null) builder.gross_sales_money = Money.ADAPTER.redact(builder.gross_sales_money);
        if (builder.item_gross_sales_money != null) builder.item_gross_sales_money = Money.ADAPTER.redact(builder.item_gross_sales_money);
        if (builder.surcharge_money != null) builder.surcharge_money = Money.ADAPTER.redact(builder.surcharge_money);
        if (builder.average_gross_sales_money != null) builder.average_gross_sales_money = Money.ADAPTER.redact(builder.average_gross_sales_money);
        if (builder.discount_money != null) builder.discount_money = Money.ADAPTER.redact(builder.discount_money);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Net figures of a row. Tags in field order.
   */
  public static final class Net extends Message<Net, Net.Builder> {
    /**
     * Used by Net itself and by Aggregate's adapter for tag 3.
     */
    public static final ProtoAdapter<Net> ADAPTER = new ProtoAdapter_Net();

    private static final long serialVersionUID = 0L;

    /**
     * All eleven fields are Money, all handled by Money.ADAPTER, with tags 1 to 11 following
     * declaration order.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money net_sales_money;

    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money discount_money;

    @WireField(
        tag = 3,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money tax_money;

    @WireField(
        tag = 4,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money tip_money;

    @WireField(
        tag = 5,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money gift_card_net_sales_money;

    @WireField(
        tag = 6,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money swedish_rounding_money;

    @WireField(
        tag = 7,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money credit_money;

    /**
     * Each amount is stored as received; nothing in Net computes one field from another.
     */
    @WireField(
        tag = 8,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money total_sales_money;

    @WireField(
        tag = 9,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money total_collected_money;

    @WireField(
        tag = 10,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money processing_fee_money;

    @WireField(
        tag = 11,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money net_total_money;

    /**
     * Eleven Money parameters in tag order; since every parameter has the same type, two in the
     * wrong order still compile and silently trade places.
     */
    public Net(Money net_sales_money, Money discount_money, Money tax_money, Money tip_money, Money gift_card_net_sales_money, Money swedish_rounding_money, Money credit_money, Money total_sales_money, Money total_collected_money, Money processing_fee_money, Money net_total_money) {
      this(net_sales_money, discount_money, tax_money, tip_money, gift_card_net_sales_money, swedish_rounding_money, credit_money, total_sales_money, total_collected_money, processing_fee_money, net_total_money, ByteString.EMPTY);
    }

    /**
     * Keeps every amount as passed, null included, and hands the unknown bytes to the Message
     * superclass.
     */
    public Net(Money net_sales_money, Money discount_money, Money tax_money, Money tip_money, Money gift_card_net_sales_money, Money swedish_rounding_money, Money credit_money, Money total_sales_money, Money total_collected_money, Money processing_fee_money, Money net_total_money, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.net_sales_money = net_sales_money;
      this.discount_money = discount_money;
      this.tax_money = tax_money;
      this.tip_money = tip_money;
      this.gift_card_net_sales_money = gift_card_net_sales_money;
      this.swedish_rounding_money = swedish_rounding_money;
      this.credit_money = credit_money;
      this.total_sales_money = total_sales_money;
      this.total_collected_money = total_collected_money;
      this.processing_fee_money = processing_fee_money;
      this.net_total_money = net_total_money;
    }

    @Override
    public Builder newBuilder() {
      // Passes all eleven amounts by reference, plus the unknown bytes, to a fresh builder.
      Builder builder = new Builder();
      builder.net_sales_money = net_sales_money;
      builder.discount_money = discount_money;
      builder.tax_money = tax_money;
      builder.tip_money = tip_money;
      builder.gift_card_net_sales_money = gift_card_net_sales_money;
      builder.swedish_rounding_money = swedish_rounding_money;
      builder.credit_money = credit_money;
      builder.total_sales_money = total_sales_money;
      builder.total_collected_money = total_collected_money;
      builder.processing_fee_money = processing_fee_money;
      builder.net_total_money = net_total_money;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Net)) return false;
      Net o = (Net) other;
      // Unknown bytes are compared first, then the eleven amounts in tag order; any difference in
      // one makes the two unequal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(net_sales_money, o.net_sales_money)
          && Internal.equals(discount_money, o.discount_money)
          && Internal.equals(tax_money, o.tax_money)
          && Internal.equals(tip_money, o.tip_money)
          && Internal.equals(gift_card_net_sales_money, o.gift_card_net_sales_money)
          && Internal.equals(swedish_rounding_money, o.swedish_rounding_money)
          && Internal.equals(credit_money, o.credit_money)
          && Internal.equals(total_sales_money, o.total_sales_money)
          && Internal.equals(total_collected_money, o.total_collected_money)
          && Internal.equals(processing_fee_money, o.processing_fee_money)
          && Internal.equals(net_total_money, o.net_total_money);
    }

    @Override
    public int hashCode() {
      // For an empty Net each of the eleven null fields adds 0, so the result is u·37¹¹ wrapped to
      // int, with u the unknown bytes' hash.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (net_sales_money != null ? net_sales_money.hashCode() : 0);
        result = result * 37 + (discount_money != null ? discount_money.hashCode() : 0);
        result = result * 37 + (tax_money != null ? tax_money.hashCode() : 0);
        result = result * 37 + (tip_money != null ? tip_money.hashCode() : 0);
        result = result * 37 + (gift_card_net_sales_money != null ? gift_card_net_sales_money.hashCode() : 0);
        result = result * 37 + (swedish_rounding_money != null ? swedish_rounding_money.hashCode() : 0);
        result = result * 37 + (credit_money != null ? credit_money.hashCode() : 0);
        result = result * 37 + (total_sales_money != null ? total_sales_money.hashCode() : 0);
        result = result * 37 + (total_collected_money != null ? total_collected_money.hashCode() : 0);
        result = result * 37 + (processing_fee_money != null ? processing_fee_money.hashCode() : 0);
        result = result * 37 + (net_total_money != null ? net_total_money.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      // Only non-null amounts print, in tag order: a Net with just tip_money set prints
      // Net{tip_money=...}, and one with none prints Net{}.
      StringBuilder builder = new StringBuilder();
      if (net_sales_money != null) builder.append(", net_sales_money=").append(net_sales_money);
      if (discount_money != null) builder.append(", discount_money=").append(discount_money);
      if (tax_money != null) builder.append(", tax_money=").append(tax_money);
      if (tip_money != null) builder.append(", tip_money=").append(tip_money);
      if (gift_card_net_sales_money != null) builder.append(", gift_card_net_sales_money=").append(gift_card_net_sales_money);
      if (swedish_rounding_money != null) builder.append(", swedish_rounding_money=").append(swedish_rounding_money);
      if (credit_money != null) builder.append(", credit_money=").append(credit_money);
      if (total_sales_money != null) builder.append(", total_sales_money=").append(total_sales_money);
      if (total_collected_money != null) builder.append(", total_collected_money=").append(total_collected_money);
      if (processing_fee_money != null) builder.append(", processing_fee_money=").append(processing_fee_money);
      if (net_total_money != null) builder.append(", net_total_money=").append(net_total_money);
      return builder.replace(0, 2, "Net{").append('}').toString();
    }

    /**
     * Setters store what they are given with no checks, null included.
     */
    public static final class Builder extends Message.Builder<Net, Builder> {
      public Money net_sales_money;

      public Money discount_money;

      public Money tax_money;

      public Money tip_money;

      public Money gift_card_net_sales_money;

      public Money swedish_rounding_money;

      public Money credit_money;

      public Money total_sales_money;

      public Money total_collected_money;

      public Money processing_fee_money;

      public Money net_total_money;

      public Builder() {
      }

      public Builder net_sales_money(Money net_sales_money) {
        this.net_sales_money = net_sales_money;
        return this;
      }

      public Builder discount_money(Money discount_money) {
        this.discount_money = discount_money;
        return this;
      }

      public Builder tax_money(Money tax_money) {
        this.tax_money = tax_money;
        return this;
      }

      public Builder tip_money(Money tip_money) {
        this.tip_money = tip_money;
        return this;
      }

      public Builder gift_card_net_sales_money(Money gift_card_net_sales_money) {
        this.gift_card_net_sales_money = gift_card_net_sales_money;
        return this;
      }

      public Builder swedish_rounding_money(Money swedish_rounding_money) {
        this.swedish_rounding_money = swedish_rounding_money;
        return this;
      }

      public Builder credit_money(Money credit_money) {
        this.credit_money = credit_money;
        return this;
      }

      public Builder total_sales_money(Money total_sales_money) {
        this.total_sales_money = total_sales_money;
        return this;
      }

      public Builder total_collected_money(Money total_collected_money) {
        this.total_collected_money = total_collected_money;
        return this;
      }

      public Builder processing_fee_money(Money processing_fee_money) {
        this.processing_fee_money = processing_fee_money;
        return this;
      }

      public Builder net_total_money(Money net_total_money) {
        this.net_total_money = net_total_money;
        return this;
      }

      @Override
      public Net build() {
        return new Net(net_sales_money, discount_money, tax_money, tip_money, gift_card_net_sales_money, swedish_rounding_money, credit_money, total_sales_money, total_collected_money, processing_fee_money, net_total_money, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Net extends ProtoAdapter<Net> {
      ProtoAdapter_Net() {
        super(FieldEncoding.LENGTH_DELIMITED, Net.class);
      }

      /**
       * Tags 1 to 11 each fit in a one-byte key, since a protobuf key is tag·8 plus wire type: tag
       * 11 with length-delimited type 2 gives 11·8 + 2 = 90, under 128. The total is the eleven
       * Money sizes plus the unknown bytes, and must match encode.
       */
      @Override
      public int encodedSize(Net value) {
        return Money.ADAPTER.encodedSizeWithTag(1, value.net_sales_money)
            + Money.ADAPTER.encodedSizeWithTag(2, value.discount_money)
            + Money.ADAPTER.encodedSizeWithTag(3, value.tax_money)
            + Money.ADAPTER.encodedSizeWithTag(4, value.tip_money)
            + Money.ADAPTER.encodedSizeWithTag(5, value.gift_card_net_sales_money)
            + Money.ADAPTER.encodedSizeWithTag(6, value.swedish_rounding_money)
            + Money.ADAPTER.encodedSizeWithTag(7, value.credit_money)
            + Money.ADAPTER.encodedSizeWithTag(8, value.total_sales_money)
            + Money.ADAPTER.encodedSizeWithTag(9, value.total_collected_money)
            + Money.ADAPTER.encodedSizeWithTag(10, value.processing_fee_money)
            + Money.ADAPTER.encodedSizeWithTag(11, value.net_total_money)
            + value.unknownFields().size();
      }

      /**
       * Writes tags 1 to 11 in order, then the unknown bytes kept from decoding.
       */
      @Override
      public void encode(ProtoWriter writer, Net value) throws IOException {
        Money.ADAPTER.encodeWithTag(writer, 1, value.net_sales_money);
        Money.ADAPTER.encodeWithTag(writer, 2, value.discount_money);
        Money.ADAPTER.encodeWithTag(writer, 3, value.tax_money);
        Money.ADAPTER.encodeWithTag(writer, 4, value.tip_money);
        Money.ADAPTER.encodeWithTag(writer, 5, value.gift_card_net_sales_money);
        Money.ADAPTER.encodeWithTag(writer, 6, value.swedish_rounding_money);
        Money.ADAPTER.encodeWithTag(writer, 7, value.credit_money);
        Money.ADAPTER.encodeWithTag(writer, 8, value.total_sales_money);
        Money.ADAPTER.encodeWithTag(writer, 9, value.total_collected_money);
        Money.ADAPTER.encodeWithTag(writer, 10, value.processing_fee_money);
        Money.ADAPTER.encodeWithTag(writer, 11, value.net_total_money);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Every known tag decodes a nested Money; the loop ends when nextTag returns -1, a repeated
       * tag keeps its last value, and a tag outside 1 to 11 is saved as unknown bytes.
       */
      @Override
      public Net decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.net_sales_money(Money.ADAPTER.decode(reader)); break;
            case 2: builder.discount_money(Money.ADAPTER.decode(reader)); break;
            case 3: builder.tax_money(Money.ADAPTER.decode(reader)); break;
            case 4: builder.tip_money(Money.ADAPTER.decode(reader)); break;
            case 5: builder.gift_card_net_sales_money(Money.ADAPTER.decode(reader)); break;
            case 6: builder.swedish_rounding_money(Money.ADAPTER.decode(reader)); break;
            case 7: builder.credit_money(Money.ADAPTER.decode(reader)); break;
            case 8: builder.total_sales_money(Money.ADAPTER.decode(reader)); break;
            case 9: builder.total_collected_money(Money.ADAPTER.decode(reader)); break;
            case 10: builder.processing_fee_money(Money.ADAPTER.decode(reader)); break;
            case 11: builder.net_total_money(Money.ADAPTER.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        // Must follow the loop: the token from beginMessage closes this message and yields the
        // skipped tags' bytes.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Net has no count fields, so every present field goes through Money.ADAPTER.redact; null
       * amounts stay null, and the unknown bytes are cleared.
       */
      @Override
      public Net redact(Net value) {
        Builder builder = value.newBuilder();
        if (builder.net_sales_money != null) builder.net_sales_money = Money.ADAPTER.redact(builder.net_sales_money);
        if (builder.discount_money != null) builder.discount_money = Money.ADAPTER.redact(builder.discount_money);
        if (builder.tax_money != null) builder.tax_money = Money.ADAPTER.redact(builder.tax_money);
        if (builder.tip_money != null) builder.tip_money = Money.ADAPTER.redact(builder.tip_money);
        if (builder.gift_card_net_sales_money != null) builder.gift_card_net_sales_money = Money.ADAPTER.redact(builder.gift_card_net_sales_money);
        if (builder.swedish_rounding_money != null) builder.swedish_rounding_money = Money.ADAPTER.redact(builder.swedish_rounding_money);
        if (builder.credit_money != null) builder.credit_money = Money.ADAPTER.redact(builder.credit_money);
        if (builder.total_sales_money != null) builder.total_sales_money = Money.ADAPTER.redact(builder.total_sales_money);
        if (builder.total_collected_money != null) builder.total_collected_money = Money.ADAPTER.redact(builder.total_collected_money);
        if (builder.processing_fee_money != null) builder.processing_fee_money = Money.ADAPTER.redact(builder.processing_fee_money);
        if (builder.net_total_money != null) builder.net_total_money = Money.ADAPTER.redact(builder.net_total_money);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
