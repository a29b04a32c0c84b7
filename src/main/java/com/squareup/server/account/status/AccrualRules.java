/*
 * Holds a loyalty program's accrual rules as an immutable protobuf message whose three fields are
 * themselves messages, each with its own Builder and ProtoAdapter. Decoding walks the tags and
 * hands each known field to its nested adapter, keeping unrecognized tags as unknown bytes.
 * Encoding writes the known fields in tag order and then those bytes, so decoding and re-encoding
 * keeps what the server sent. Parceling goes through the same adapter, and redaction rebuilds each
 * message through its Builder, redacting nested Money and dropping unknown bytes. An absent field
 * decodes to null, so callers test presence with null checks.
 */
package com.squareup.server.account.status;

import android.os.Parcelable;
import com.squareup.protos.common.Money;

import java.io.IOException;

import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.com.squareup.wired.PopulatesDefaults;
import shadow.okio.ByteString;

/**
 * How a loyalty program gives points: by visit, by spend rate or by item (one kind is set). It holds the
 * fields that the code in the build reads; no schema gives the tags: they are numbered in field order.
 */
public final class AccrualRules extends AndroidMessage<AccrualRules, AccrualRules.Builder> implements PopulatesDefaults<AccrualRules> {
  /**
   * Static fields initialize in textual order, so ADAPTER must stay above CREATOR; otherwise
   * newCreator would capture null.
   */
  public static final ProtoAdapter<AccrualRules> ADAPTER = new ProtoAdapter_AccrualRules();

  /**
   * Parcels write and read the message as its encoded bytes through ADAPTER.
   */
  public static final Parcelable.Creator<AccrualRules> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Null when tag 1 is absent from the encoded message.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.server.account.status.AccrualRules$VisitRules#ADAPTER"
  )
  public final VisitRules visit_rules;

  @WireField(
      tag = 2,
      adapter = "com.squareup.server.account.status.AccrualRules$SpendRateRules#ADAPTER"
  )
  public final SpendRateRules spend_rate_rules;

  @WireField(
      tag = 3,
      adapter = "com.squareup.server.account.status.AccrualRules$ItemRules#ADAPTER"
  )
  public final ItemRules item_rules;

  /**
   * Builds a message with no unknown bytes, as code that makes rules locally needs.
   */
  public AccrualRules(VisitRules visit_rules, SpendRateRules spend_rate_rules, ItemRules item_rules) {
    this(visit_rules, spend_rate_rules, item_rules, ByteString.EMPTY);
  }

  /**
   * Holds the caller's unknown bytes as given; encode writes them back after the known fields.
   */
  public AccrualRules(VisitRules visit_rules, SpendRateRules spend_rate_rules, ItemRules item_rules, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.visit_rules = visit_rules;
    this.spend_rate_rules = spend_rate_rules;
    this.item_rules = item_rules;
  }

  /**
   * Copies every field and the unknown bytes, so build() on an unchanged builder gives an equal
   * message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.visit_rules = visit_rules;
    builder.spend_rate_rules = spend_rate_rules;
    builder.item_rules = item_rules;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown bytes take part in equality, so two messages with the same three fields but different
   * unknown bytes are not equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AccrualRules)) return false;
    AccrualRules o = (AccrualRules) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(visit_rules, o.visit_rules)
        && Internal.equals(spend_rate_rules, o.spend_rate_rules)
        && Internal.equals(item_rules, o.item_rules);
  }

  /**
   * The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a hash
   * that works out to 0 is recomputed on each call. With unknown hash u and field hashes v, s and
   * i (0 for null), the result is ((u*37 + v)*37 + s)*37 + i, wrapping on int overflow.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (visit_rules != null ? visit_rules.hashCode() : 0);
      result = result * 37 + (spend_rate_rules != null ? spend_rate_rules.hashCode() : 0);
      result = result * 37 + (item_rules != null ? item_rules.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Each present field is appended with a leading ", ", and the first two characters are then
   * replaced by the prefix. For example, with only item_rules set, ", item_rules=ItemRules{}"
   * becomes "AccrualRules{item_rules=ItemRules{}}". With nothing set, Math.min gives 0, the prefix
   * is inserted, and the result is "AccrualRules{}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (visit_rules != null) builder.append(", visit_rules=").append(visit_rules);
    if (spend_rate_rules != null) builder.append(", spend_rate_rules=").append(spend_rate_rules);
    if (item_rules != null) builder.append(", item_rules=").append(item_rules);
    return builder.replace(0, Math.min(2, builder.length()), "AccrualRules{").append('}').toString();
  }

  /**
   * No field has a default to fill in, so the message is returned unchanged.
   */
  @Override
  public AccrualRules populateDefaults() {
    return this;
  }

  /**
   * build() checks none of the fields, so any mix of the three kinds, including none, can be
   * built.
   */
  public static final class Builder extends Message.Builder<AccrualRules, Builder> {
    public VisitRules visit_rules;

    public SpendRateRules spend_rate_rules;

    public ItemRules item_rules;

    public Builder() {
    }

    public Builder visit_rules(VisitRules visit_rules) {
      this.visit_rules = visit_rules;
      return this;
    }

    public Builder spend_rate_rules(SpendRateRules spend_rate_rules) {
      this.spend_rate_rules = spend_rate_rules;
      return this;
    }

    public Builder item_rules(ItemRules item_rules) {
      this.item_rules = item_rules;
      return this;
    }

    @Override
    public AccrualRules build() {
      // Unknown bytes added through addUnknownFields, as newBuilder and decode do, come back out
      // here.
      return new AccrualRules(visit_rules, spend_rate_rules, item_rules, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AccrualRules extends ProtoAdapter<AccrualRules> {
    public ProtoAdapter_AccrualRules() {
      // LENGTH_DELIMITED means a parent writes this message as a tag, a byte length and the body.
      super(FieldEncoding.LENGTH_DELIMITED, AccrualRules.class);
    }

    @Override
    public int encodedSize(AccrualRules value) {
      // A null field adds 0 to the size, as encodeWithTag writes nothing for it, so the total
      // covers present fields plus unknown bytes.
      return VisitRules.ADAPTER.encodedSizeWithTag(1, value.visit_rules)
          + SpendRateRules.ADAPTER.encodedSizeWithTag(2, value.spend_rate_rules)
          + ItemRules.ADAPTER.encodedSizeWithTag(3, value.item_rules)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AccrualRules value) throws IOException {
      // Known fields are written in tag order, and then the unknown bytes are written raw after
      // them.
      VisitRules.ADAPTER.encodeWithTag(writer, 1, value.visit_rules);
      SpendRateRules.ADAPTER.encodeWithTag(writer, 2, value.spend_rate_rules);
      ItemRules.ADAPTER.encodeWithTag(writer, 3, value.item_rules);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AccrualRules decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A tag seen twice keeps the later value,
      // since the setter replaces the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.visit_rules(VisitRules.ADAPTER.decode(reader)); break;
          case 2: builder.spend_rate_rules(SpendRateRules.ADAPTER.decode(reader)); break;
          case 3: builder.item_rules(ItemRules.ADAPTER.decode(reader)); break;
          // Unrecognized tags are buffered by the reader and collected when the message ends.
          default: reader.readUnknownField(tag); break;
        }
      }
      // The token from beginMessage marks which message is ending, and the unknown bytes gathered
      // since then become this message's unknown fields.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Each present nested message is redacted through its own adapter, and unknown bytes are
     * dropped, so the result keeps only recognized data. A null field stays null.
     */
    @Override
    public AccrualRules redact(AccrualRules value) {
      Builder builder = value.newBuilder();
      if (builder.visit_rules != null) builder.visit_rules = VisitRules.ADAPTER.redact(builder.visit_rules);
      if (builder.spend_rate_rules != null) builder.spend_rate_rules = SpendRateRules.ADAPTER.redact(builder.spend_rate_rules);
      if (builder.item_rules != null) builder.item_rules = ItemRules.ADAPTER.redact(builder.item_rules);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Points for each visit: the points a purchase earns, and the least it must spend to earn them.
   */
  public static final class VisitRules extends AndroidMessage<VisitRules, VisitRules.Builder> implements PopulatesDefaults<VisitRules> {
    /**
     * Same codec scheme as the outer message: tag 1 holds the points and tag 2 the minimum spend.
     */
    public static final ProtoAdapter<VisitRules> ADAPTER = new ProtoAdapter_VisitRules();

    public static final Parcelable.Creator<VisitRules> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * A boxed Long, so an absent tag 1 stays null and is not read as 0.
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long points;

    /**
     * Null when no minimum spend was sent.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money minimum_spend;

    /**
     * Builds a message with no unknown bytes.
     */
    public VisitRules(Long points, Money minimum_spend) {
      this(points, minimum_spend, ByteString.EMPTY);
    }

    /**
     * Holds both fields and the unknown bytes as given.
     */
    public VisitRules(Long points, Money minimum_spend, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.points = points;
      this.minimum_spend = minimum_spend;
    }

    /**
     * Copies both fields and the unknown bytes, so an unchanged builder rebuilds an equal message.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.points = points;
      builder.minimum_spend = minimum_spend;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof VisitRules)) return false;
      VisitRules o = (VisitRules) other;
      // Unknown bytes count toward equality here too.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(points, o.points)
          && Internal.equals(minimum_spend, o.minimum_spend);
    }

    /**
     * Cached the same way as AccrualRules: ((u*37 + points hash)*37 + minimum_spend hash), with 0
     * for a null field.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (points != null ? points.hashCode() : 0);
        result = result * 37 + (minimum_spend != null ? minimum_spend.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * With only points set to 10, this gives "VisitRules{points=10}".
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (points != null) builder.append(", points=").append(points);
      if (minimum_spend != null) builder.append(", minimum_spend=").append(minimum_spend);
      return builder.replace(0, Math.min(2, builder.length()), "VisitRules{").append('}').toString();
    }

    /**
     * There are no defaults to fill in, so the message is returned unchanged.
     */
    @Override
    public VisitRules populateDefaults() {
      return this;
    }

    /**
     * Fields are public and unchecked, so a builder with neither field set builds an empty
     * message.
     */
    public static final class Builder extends Message.Builder<VisitRules, Builder> {
      public Long points;

      public Money minimum_spend;

      public Builder() {
      }

      public Builder points(Long points) {
        this.points = points;
        return this;
      }

      public Builder minimum_spend(Money minimum_spend) {
        this.minimum_spend = minimum_spend;
        return this;
      }

      @Override
      public VisitRules build() {
        return new VisitRules(points, minimum_spend, super.buildUnknownFields());
      }
    }

    /**
     * The payload is delimited by its length inside the parent's tag 1.
     */
    private static final class ProtoAdapter_VisitRules extends ProtoAdapter<VisitRules> {
      public ProtoAdapter_VisitRules() {
        super(FieldEncoding.LENGTH_DELIMITED, VisitRules.class);
      }

      @Override
      public int encodedSize(VisitRules value) {
        // A null points or minimum_spend adds nothing to the size.
        return ProtoAdapter.INT64.encodedSizeWithTag(1, value.points)
            + Money.ADAPTER.encodedSizeWithTag(2, value.minimum_spend)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, VisitRules value) throws IOException {
        // points is written as an INT64 varint before the Money, and the unknown bytes follow.
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.points);
        Money.ADAPTER.encodeWithTag(writer, 2, value.minimum_spend);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public VisitRules decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // A repeated tag 1 or 2 keeps the last value read.
            case 1: builder.points(ProtoAdapter.INT64.decode(reader)); break;
            case 2: builder.minimum_spend(Money.ADAPTER.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * points is kept as it is; only the Money goes through its own redaction, and the unknown
       * bytes are dropped.
       */
      @Override
      public VisitRules redact(VisitRules value) {
        Builder builder = value.newBuilder();
        if (builder.minimum_spend != null) builder.minimum_spend = Money.ADAPTER.redact(builder.minimum_spend);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Points by spend: the points earned for each amount spent.
   */
  public static final class SpendRateRules extends AndroidMessage<SpendRateRules, SpendRateRules.Builder> implements PopulatesDefaults<SpendRateRules> {
    /**
     * Same codec scheme as VisitRules: points at tag 1 and the Money spent to earn them at tag 2.
     */
    public static final ProtoAdapter<SpendRateRules> ADAPTER = new ProtoAdapter_SpendRateRules();

    public static final Parcelable.Creator<SpendRateRules> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Null when absent, so callers must check it before unboxing.
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long points;

    /**
     * The amount that earns the points; null when absent.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money spend;

    /**
     * Builds a message with no unknown bytes.
     */
    public SpendRateRules(Long points, Money spend) {
      this(points, spend, ByteString.EMPTY);
    }

    public SpendRateRules(Long points, Money spend, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.points = points;
      this.spend = spend;
    }

    /**
     * Copies both fields and the unknown bytes into a fresh builder.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.points = points;
      builder.spend = spend;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof SpendRateRules)) return false;
      SpendRateRules o = (SpendRateRules) other;
      // Equal only when points, spend and unknown bytes all match.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(points, o.points)
          && Internal.equals(spend, o.spend);
    }

    /**
     * Cached with 0 meaning not yet computed, combining unknown, points and spend hashes by 37.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (points != null ? points.hashCode() : 0);
        result = result * 37 + (spend != null ? spend.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (points != null) builder.append(", points=").append(points);
      if (spend != null) builder.append(", spend=").append(spend);
      // For example, with points 1 and no spend, this gives "SpendRateRules{points=1}".
      return builder.replace(0, Math.min(2, builder.length()), "SpendRateRules{").append('}').toString();
    }

    @Override
    public SpendRateRules populateDefaults() {
      return this;
    }

    /**
     * build() accepts any mix of set and null fields.
     */
    public static final class Builder extends Message.Builder<SpendRateRules, Builder> {
      public Long points;

      public Money spend;

      public Builder() {
      }

      public Builder points(Long points) {
        this.points = points;
        return this;
      }

      public Builder spend(Money spend) {
        this.spend = spend;
        return this;
      }

      @Override
      public SpendRateRules build() {
        return new SpendRateRules(points, spend, super.buildUnknownFields());
      }
    }

    /**
     * Written by the parent as tag 2 with a length prefix.
     */
    private static final class ProtoAdapter_SpendRateRules extends ProtoAdapter<SpendRateRules> {
      public ProtoAdapter_SpendRateRules() {
        super(FieldEncoding.LENGTH_DELIMITED, SpendRateRules.class);
      }

      @Override
      public int encodedSize(SpendRateRules value) {
        // Size is the two tagged fields, 0 for each null one, plus the unknown bytes.
        return ProtoAdapter.INT64.encodedSizeWithTag(1, value.points)
            + Money.ADAPTER.encodedSizeWithTag(2, value.spend)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, SpendRateRules value) throws IOException {
        // Tag order is points, then spend, then the raw unknown bytes.
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.points);
        Money.ADAPTER.encodeWithTag(writer, 2, value.spend);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public SpendRateRules decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // Each tag overwrites the builder field, so the last occurrence wins.
            case 1: builder.points(ProtoAdapter.INT64.decode(reader)); break;
            case 2: builder.spend(Money.ADAPTER.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public SpendRateRules redact(SpendRateRules value) {
        Builder builder = value.newBuilder();
        // Only the Money is redacted; the point count passes through unchanged.
        if (builder.spend != null) builder.spend = Money.ADAPTER.redact(builder.spend);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Points for buying given items. The code in the build only asks whether a program has item rules, so it
   * holds no fields: what the server sends in it is kept as unknown fields.
   */
  public static final class ItemRules extends AndroidMessage<ItemRules, ItemRules.Builder> implements PopulatesDefaults<ItemRules> {
    /**
     * With no declared fields, this message's content lives entirely in its unknown bytes.
     */
    public static final ProtoAdapter<ItemRules> ADAPTER = new ProtoAdapter_ItemRules();

    public static final Parcelable.Creator<ItemRules> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * An ItemRules with no bytes still marks a program as having item rules once set on a parent.
     */
    public ItemRules() {
      this(ByteString.EMPTY);
    }

    /**
     * The given bytes are the whole content of the message.
     */
    public ItemRules(ByteString unknownFields) {
      super(ADAPTER, unknownFields);
    }

    /**
     * The new builder carries only the unknown bytes, as there are no fields to copy.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ItemRules)) return false;
      ItemRules o = (ItemRules) other;
      // Two ItemRules are equal exactly when their unknown bytes are equal.
      return unknownFields().equals(o.unknownFields());
    }

    @Override
    public int hashCode() {
      // The hash is the unknown bytes' hash, cached under the same zero rule as the other
      // messages.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // The builder is empty, so Math.min gives 0 and the result is always "ItemRules{}".
      return builder.replace(0, Math.min(2, builder.length()), "ItemRules{").append('}').toString();
    }

    /**
     * The message has no fields, so it is returned unchanged.
     */
    @Override
    public ItemRules populateDefaults() {
      return this;
    }

    public static final class Builder extends Message.Builder<ItemRules, Builder> {
      public Builder() {
      }

      @Override
      public ItemRules build() {
        // The message holds only the unknown bytes collected on the builder.
        return new ItemRules(super.buildUnknownFields());
      }
    }

    /**
     * Length-delimited, so an empty ItemRules is still written by its parent as a tag and a zero
     * length.
     */
    private static final class ProtoAdapter_ItemRules extends ProtoAdapter<ItemRules> {
      public ProtoAdapter_ItemRules() {
        super(FieldEncoding.LENGTH_DELIMITED, ItemRules.class);
      }

      @Override
      public int encodedSize(ItemRules value) {
        // The size is only the unknown bytes. Within AccrualRules, an empty ItemRules costs 2
        // bytes: key (3<<3)|2 = 26 in one varint byte, then a length of 0.
        return value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ItemRules value) throws IOException {
        // Writes the unknown bytes back unchanged, so what was decoded is re-sent as it was read.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public ItemRules decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // With only a default case, every tag inside is kept as an unknown field.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            default: reader.readUnknownField(tag); break;
          }
        }
        // The whole body becomes the new message's unknown bytes.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public ItemRules redact(ItemRules value) {
        // Clearing the unknown bytes empties the message, but the redacted value is still
        // non-null, so the parent keeps the fact that item rules exist.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
