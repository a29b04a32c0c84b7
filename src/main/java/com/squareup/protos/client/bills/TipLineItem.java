/*
 * Models a tip line item as three optional fields: an id pair, a tender server token and a nested
 * Amounts message holding the applied money. Instances are immutable. Changes go through
 * newBuilder, which copies every field and the unknown bytes, and then through build, which makes
 * a new instance. The private adapter writes fields 1 to 3 in order, followed by any unknown
 * bytes, and reads them back by tag. It redacts by recursing into the two message fields and
 * clearing unknown bytes.
 */
package com.squareup.protos.client.bills;

import com.squareup.protos.client.IdPair;
import com.squareup.protos.common.Money;
import java.io.IOException;
import java.util.List;
import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireEnum;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * A tip added to a bill by one of its tenders: its ids, the tender it came with and the money it
 * took. It holds the fields that the code in the build reads or builds; no schema gives the tags: they
 * are numbered in field order.
 */
public final class TipLineItem extends Message<TipLineItem, TipLineItem.Builder> {
  public static final ProtoAdapter<TipLineItem> ADAPTER = new ProtoAdapter_TipLineItem();

  private static final long serialVersionUID = 0L;

  /**
   * Each field may be null. A null field adds nothing to the encoded size or the output, since
   * Wire's tagged encode and size calls skip null values.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.IdPair#ADAPTER"
  )
  public final IdPair tip_line_item_id_pair;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String tender_server_token;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.bills.TipLineItem$Amounts#ADAPTER"
  )
  public final Amounts amounts;

  public TipLineItem(IdPair tip_line_item_id_pair, String tender_server_token, Amounts amounts) {
    this(tip_line_item_id_pair, tender_server_token, amounts, ByteString.EMPTY);
  }

  /**
   * Takes the unknown bytes as given. The three-argument constructor passes ByteString.EMPTY, so a
   * hand-built item carries none.
   */
  public TipLineItem(IdPair tip_line_item_id_pair, String tender_server_token, Amounts amounts, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.tip_line_item_id_pair = tip_line_item_id_pair;
    this.tender_server_token = tender_server_token;
    this.amounts = amounts;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.tip_line_item_id_pair = tip_line_item_id_pair;
    builder.tender_server_token = tender_server_token;
    builder.amounts = amounts;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TipLineItem)) return false;
    TipLineItem o = (TipLineItem) other;
    // Unknown bytes are compared first, so two items with equal fields but different unknown bytes
    // are not equal. Internal.equals lets a null field match only another null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(tip_line_item_id_pair, o.tip_line_item_id_pair)
        && Internal.equals(tender_server_token, o.tender_server_token)
        && Internal.equals(amounts, o.amounts);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited field, with 0 meaning not yet computed. The value is ((u*37 + id)*37
    // + token)*37 + amounts, where u is the unknown-bytes hash and a null field counts as 0.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (tip_line_item_id_pair != null ? tip_line_item_id_pair.hashCode() : 0);
      result = result * 37 + (tender_server_token != null ? tender_server_token.hashCode() : 0);
      result = result * 37 + (amounts != null ? amounts.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field adds a part starting with ", ", and the replace below swaps those first
    // two characters for the prefix. For example, with only tender_server_token "abc" set, the
    // builder holds ", tender_server_token=abc" and the result is
    // TipLineItem{tender_server_token=abc}. With no field set, the prefix is simply inserted.
    if (tip_line_item_id_pair != null) builder.append(", tip_line_item_id_pair=").append(tip_line_item_id_pair);
    if (tender_server_token != null) builder.append(", tender_server_token=").append(tender_server_token);
    if (amounts != null) builder.append(", amounts=").append(amounts);
    return builder.replace(0, 2, "TipLineItem{").append('}').toString();
  }

  /**
   * Its fields are public and mutable, and the setters return the builder for chaining. Nothing is
   * checked, so build accepts any mix of nulls.
   */
  public static final class Builder extends Message.Builder<TipLineItem, Builder> {
    public IdPair tip_line_item_id_pair;

    public String tender_server_token;

    public Amounts amounts;

    public Builder() {
    }

    public Builder tip_line_item_id_pair(IdPair tip_line_item_id_pair) {
      this.tip_line_item_id_pair = tip_line_item_id_pair;
      return this;
    }

    public Builder tender_server_token(String tender_server_token) {
      this.tender_server_token = tender_server_token;
      return this;
    }

    public Builder amounts(Amounts amounts) {
      this.amounts = amounts;
      return this;
    }

    @Override
    public TipLineItem build() {
      return new TipLineItem(tip_line_item_id_pair, tender_server_token, amounts, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TipLineItem extends ProtoAdapter<TipLineItem> {
    public ProtoAdapter_TipLineItem() {
      super(FieldEncoding.LENGTH_DELIMITED, TipLineItem.class);
    }

    @Override
    public int encodedSize(TipLineItem value) {
      // This must match encode exactly, since a nested item's length prefix comes from this sum. A
      // new field has to be added here and in encode under the same tag.
      return IdPair.ADAPTER.encodedSizeWithTag(1, value.tip_line_item_id_pair)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.tender_server_token)
          + Amounts.ADAPTER.encodedSizeWithTag(3, value.amounts)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TipLineItem value) throws IOException {
      IdPair.ADAPTER.encodeWithTag(writer, 1, value.tip_line_item_id_pair);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.tender_server_token);
      Amounts.ADAPTER.encodeWithTag(writer, 3, value.amounts);
      // Unknown bytes are written after the known fields. An item that is decoded and re-encoded
      // keeps every field, but unknown ones move to the end.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TipLineItem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags are handled in the order they arrive. If one repeats, its setter replaces the earlier
      // value, so for tag 3 the last Amounts wins rather than being merged.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.tip_line_item_id_pair(IdPair.ADAPTER.decode(reader)); break;
          case 2: builder.tender_server_token(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.amounts(Amounts.ADAPTER.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      // This is called after the loop with the token from beginMessage. It closes this message's
      // scope and hands over the bytes of every tag that took the default branch.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public TipLineItem redact(TipLineItem value) {
      Builder builder = value.newBuilder();
      // The two nested messages are redacted through their own adapters, while tender_server_token
      // is copied as it is. Unknown bytes are then cleared at this level as well.
      if (builder.tip_line_item_id_pair != null) builder.tip_line_item_id_pair = IdPair.ADAPTER.redact(builder.tip_line_item_id_pair);
      if (builder.amounts != null) builder.amounts = Amounts.ADAPTER.redact(builder.amounts);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * The money a tip line item took.
   */
  public static final class Amounts extends Message<Amounts, Amounts.Builder> {
    public static final ProtoAdapter<Amounts> ADAPTER = new ProtoAdapter_Amounts();

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money applied_money;

    /**
     * Passes empty unknown bytes, so a hand-built Amounts carries only applied_money.
     */
    public Amounts(Money applied_money) {
      this(applied_money, ByteString.EMPTY);
    }

    public Amounts(Money applied_money, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.applied_money = applied_money;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.applied_money = applied_money;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Amounts)) return false;
      Amounts o = (Amounts) other;
      // Two Amounts are equal only when both their unknown bytes and their applied_money match. A
      // null applied_money matches only another null.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(applied_money, o.applied_money);
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // With applied_money null, the hash is just the unknown-bytes hash times 37.
        result = result * 37 + (applied_money != null ? applied_money.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (applied_money != null) builder.append(", applied_money=").append(applied_money);
      // With applied_money set, this gives Amounts{applied_money=...} using Money's own toString.
      // With it unset, it gives Amounts{}.
      return builder.replace(0, 2, "Amounts{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Amounts, Builder> {
      public Money applied_money;

      public Builder() {
      }

      public Builder applied_money(Money applied_money) {
        this.applied_money = applied_money;
        return this;
      }

      @Override
      public Amounts build() {
        return new Amounts(applied_money, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Amounts extends ProtoAdapter<Amounts> {
      public ProtoAdapter_Amounts() {
        super(FieldEncoding.LENGTH_DELIMITED, Amounts.class);
      }

      @Override
      public int encodedSize(Amounts value) {
        // A null applied_money contributes 0, so an empty Amounts is sized by its unknown bytes
        // alone.
        return Money.ADAPTER.encodedSizeWithTag(1, value.applied_money)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Amounts value) throws IOException {
        Money.ADAPTER.encodeWithTag(writer, 1, value.applied_money);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Amounts decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // If tag 1 is read twice, only the later Money is kept.
            case 1: builder.applied_money(Money.ADAPTER.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Amounts redact(Amounts value) {
        Builder builder = value.newBuilder();
        // Money is redacted through its own adapter, which decides what it keeps.
        if (builder.applied_money != null) builder.applied_money = Money.ADAPTER.redact(builder.applied_money);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
