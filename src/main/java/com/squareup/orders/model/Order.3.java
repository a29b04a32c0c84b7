package com.squareup.orders.model;

import com.squareup.protos.connect.v2.common.Money;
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
 * Each nested message type below carries its own ADAPTER and follows one pattern: public final
 * fields, a Builder for changes, and unknown fields kept through decode, encode and newBuilder.
 */
public final class Order extends Message<Order, Order.Builder> {

  public static final ProtoAdapter<Order> ADAPTER = new ProtoAdapter_Order();

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String id;

  public static final class Reward extends Message<Reward, Reward.Builder> {
    public static final ProtoAdapter<Reward> ADAPTER = new ProtoAdapter_Reward();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_ID = "";

    public static final String DEFAULT_REWARD_TIER_ID = "";

    public static final String DEFAULT_PRICING_RULE_ID = "";

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        tag = 1
    )
    public final String id;

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        tag = 2
    )
    public final String reward_tier_id;

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        tag = 3
    )
    public final String pricing_rule_id;

    public Reward(String id, String reward_tier_id, String pricing_rule_id) {
      // This constructor starts the message with no unknown fields.
      this(id, reward_tier_id, pricing_rule_id, ByteString.EMPTY);
    }

    public Reward(String id, String reward_tier_id, String pricing_rule_id, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.id = id;
      this.reward_tier_id = reward_tier_id;
      this.pricing_rule_id = pricing_rule_id;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.id = id;
      builder.reward_tier_id = reward_tier_id;
      builder.pricing_rule_id = pricing_rule_id;
      // Unknown fields are copied as well, so a message rebuilt from this builder keeps them and
      // still equals the original.
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Reward)) return false;
      Reward o = (Reward) other;
      // Unknown fields take part in equality, so two messages with the same known fields but
      // different unread bytes are not equal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(id, o.id)
          && Internal.equals(reward_tier_id, o.reward_tier_id)
          && Internal.equals(pricing_rule_id, o.pricing_rule_id);
    }

    @Override
    public int hashCode() {
      // The cached value lives in the inherited hashCode field, where 0 means not yet computed.
      // Caching holds only because every field is final and the unknown fields are an immutable
      // ByteString. A result that happens to be 0 is recomputed on every call, with the same
      // outcome.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (id != null ? id.hashCode() : 0);
        result = result * 37 + (reward_tier_id != null ? reward_tier_id.hashCode() : 0);
        result = result * 37 + (pricing_rule_id != null ? pricing_rule_id.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (id != null) builder.append(", id=").append(id);
      if (reward_tier_id != null) builder.append(", reward_tier_id=").append(reward_tier_id);
      if (pricing_rule_id != null) builder.append(", pricing_rule_id=").append(pricing_rule_id);
      // Every appended field starts with ", ", so replacing the first two characters turns that
      // separator into the prefix. For example, id "a" gives ", id=a" and then "Reward{id=a}".
      // With all fields null the builder is empty, replace clamps the end to length 0, and the
      // result is "Reward{}".
      return builder.replace(0, 2, "Reward{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Reward, Builder> {
      public String id;

      public String reward_tier_id;

      public String pricing_rule_id;

      public Builder() {
      }

      public Builder id(String id) {
        this.id = id;
        return this;
      }

      public Builder reward_tier_id(String reward_tier_id) {
        this.reward_tier_id = reward_tier_id;
        return this;
      }

      public Builder pricing_rule_id(String pricing_rule_id) {
        this.pricing_rule_id = pricing_rule_id;
        return this;
      }

      @Override
      public Reward build() {
        // Any field may be left null; build checks nothing and attaches whatever unknown fields
        // were added to the builder.
        return new Reward(id, reward_tier_id, pricing_rule_id, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Reward extends ProtoAdapter<Reward> {
      public ProtoAdapter_Reward() {
        // LENGTH_DELIMITED means a Reward nested in another message is written as a length prefix
        // followed by these encoded bytes.
        super(FieldEncoding.LENGTH_DELIMITED, Reward.class);
      }

      @Override
      public int encodedSize(Reward value) {
        // This must add up to exactly the bytes encode writes, field for field, plus the raw
        // unknown bytes. For example, id "abc" under tag 1 costs one key byte, one length byte and
        // three data bytes, 5 in all.
        return STRING.encodedSizeWithTag(1, value.id)
            + STRING.encodedSizeWithTag(2, value.reward_tier_id)
            + STRING.encodedSizeWithTag(3, value.pricing_rule_id)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Reward value) throws IOException {
        STRING.encodeWithTag(writer, 1, value.id);
        STRING.encodeWithTag(writer, 2, value.reward_tier_id);
        STRING.encodeWithTag(writer, 3, value.pricing_rule_id);
        // Unknown fields are appended after the known ones as the raw bytes they were read as, so
        // fields this class does not model pass through unchanged.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Reward decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // nextTag returns -1 at the end of this message. A tag that appears twice overwrites the
        // earlier value through the builder setter, so the last occurrence wins.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.id(STRING.decode(reader)); break;
            case 2: builder.reward_tier_id(STRING.decode(reader)); break;
            case 3: builder.pricing_rule_id(STRING.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        // This must run after the loop has consumed every tag. It closes the message opened by
        // beginMessage with the same token and returns the bytes of every tag sent to
        // readUnknownField, so unrecognised fields survive a decode and re-encode.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Reward redact(Reward value) {
        Builder builder = value.newBuilder();
        // Redaction here only drops unknown fields; id, reward_tier_id and pricing_rule_id are
        // copied unchanged into the result.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class DiscountCode extends Message<DiscountCode, DiscountCode.Builder> {
    public static final ProtoAdapter<DiscountCode> ADAPTER = new ProtoAdapter_DiscountCode();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_ID = "";

    public static final String DEFAULT_PRICING_RULE_ID = "";

    /**
     * The constructors store quantity as given; a quantity left null stays null in the message
     * rather than taking this value.
     */
    public static final Integer DEFAULT_QUANTITY = 1;

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        tag = 1
    )
    public final String id;

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        tag = 2
    )
    public final String pricing_rule_id;

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32",
        tag = 3
    )
    public final Integer quantity;

    public DiscountCode(String id, String pricing_rule_id, Integer quantity) {
      this(id, pricing_rule_id, quantity, ByteString.EMPTY);
    }

    public DiscountCode(String id, String pricing_rule_id, Integer quantity, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.id = id;
      this.pricing_rule_id = pricing_rule_id;
      this.quantity = quantity;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.id = id;
      builder.pricing_rule_id = pricing_rule_id;
      builder.quantity = quantity;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof DiscountCode)) return false;
      DiscountCode o = (DiscountCode) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(id, o.id)
          && Internal.equals(pricing_rule_id, o.pricing_rule_id)
          && Internal.equals(quantity, o.quantity);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (id != null ? id.hashCode() : 0);
        result = result * 37 + (pricing_rule_id != null ? pricing_rule_id.hashCode() : 0);
        result = result * 37 + (quantity != null ? quantity.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (id != null) builder.append(", id=").append(id);
      if (pricing_rule_id != null) builder.append(", pricing_rule_id=").append(pricing_rule_id);
      if (quantity != null) builder.append(", quantity=").append(quantity);
      return builder.replace(0, 2, "DiscountCode{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<DiscountCode, Builder> {
      public String id;

      public String pricing_rule_id;

      public Integer quantity;

      public Builder() {
      }

      public Builder id(String id) {
        this.id = id;
        return this;
      }

      public Builder pricing_rule_id(String pricing_rule_id) {
        this.pricing_rule_id = pricing_rule_id;
        return this;
      }

      public Builder quantity(Integer quantity) {
        this.quantity = quantity;
        return this;
      }

      @Override
      public DiscountCode build() {
        return new DiscountCode(id, pricing_rule_id, quantity, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_DiscountCode extends ProtoAdapter<DiscountCode> {
      public ProtoAdapter_DiscountCode() {
        super(FieldEncoding.LENGTH_DELIMITED, DiscountCode.class);
      }

      @Override
      public int encodedSize(DiscountCode value) {
        return STRING.encodedSizeWithTag(1, value.id)
            + STRING.encodedSizeWithTag(2, value.pricing_rule_id)
            + INT32.encodedSizeWithTag(3, value.quantity)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, DiscountCode value) throws IOException {
        STRING.encodeWithTag(writer, 1, value.id);
        STRING.encodeWithTag(writer, 2, value.pricing_rule_id);
        INT32.encodeWithTag(writer, 3, value.quantity);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public DiscountCode decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.id(STRING.decode(reader)); break;
            case 2: builder.pricing_rule_id(STRING.decode(reader)); break;
            case 3: builder.quantity(INT32.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public DiscountCode redact(DiscountCode value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class PricingOptions extends Message<PricingOptions, PricingOptions.Builder> {
    public static final ProtoAdapter<PricingOptions> ADAPTER = new ProtoAdapter_PricingOptions();

    private static final long serialVersionUID = 0L;

    public static final Boolean DEFAULT_AUTO_APPLY_DISCOUNTS = false;

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 1
    )
    public final Boolean auto_apply_discounts;

    public PricingOptions(Boolean auto_apply_discounts) {
      this(auto_apply_discounts, ByteString.EMPTY);
    }

    public PricingOptions(Boolean auto_apply_discounts, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.auto_apply_discounts = auto_apply_discounts;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.auto_apply_discounts = auto_apply_discounts;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof PricingOptions)) return false;
      PricingOptions o = (PricingOptions) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(auto_apply_discounts, o.auto_apply_discounts);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (auto_apply_discounts != null ? auto_apply_discounts.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (auto_apply_discounts != null) builder.append(", auto_apply_discounts=").append(auto_apply_discounts);
      return builder.replace(0, 2, "PricingOptions{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PricingOptions, Builder> {
      public Boolean auto_apply_discounts;

      public Builder() {
      }

      public Builder auto_apply_discounts(Boolean auto_apply_discounts) {
        this.auto_apply_discounts = auto_apply_discounts;
        return this;
      }

      @Override
      public PricingOptions build() {
        return new PricingOptions(auto_apply_discounts, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_PricingOptions extends ProtoAdapter<PricingOptions> {
      public ProtoAdapter_PricingOptions() {
        super(FieldEncoding.LENGTH_DELIMITED, PricingOptions.class);
      }

      @Override
      public int encodedSize(PricingOptions value) {
        // For example, auto_apply_discounts false under tag 1 costs one key byte and one value
        // byte, 2 in all.
        return BOOL.encodedSizeWithTag(1, value.auto_apply_discounts)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, PricingOptions value) throws IOException {
        BOOL.encodeWithTag(writer, 1, value.auto_apply_discounts);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public PricingOptions decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.auto_apply_discounts(BOOL.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public PricingOptions redact(PricingOptions value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class ReturnTip extends Message<ReturnTip, ReturnTip.Builder> {
    public static final ProtoAdapter<ReturnTip> ADAPTER = new ProtoAdapter_ReturnTip();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_UID = "";

    public static final String DEFAULT_SOURCE_TIP_UID = "";

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        tag = 1
    )
    public final String uid;

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        tag = 2
    )
    public final String source_tip_uid;

    @WireField(
        adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
        tag = 4
    )
    public final Money applied_money;

    public ReturnTip(String uid, String source_tip_uid, Money applied_money) {
      this(uid, source_tip_uid, applied_money, ByteString.EMPTY);
    }

    public ReturnTip(String uid, String source_tip_uid, Money applied_money, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.uid = uid;
      this.source_tip_uid = source_tip_uid;
      this.applied_money = applied_money;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.uid = uid;
      builder.source_tip_uid = source_tip_uid;
      builder.applied_money = applied_money;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ReturnTip)) return false;
      ReturnTip o = (ReturnTip) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(uid, o.uid)
          && Internal.equals(source_tip_uid, o.source_tip_uid)
          && Internal.equals(applied_money, o.applied_money);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (uid != null ? uid.hashCode() : 0);
        result = result * 37 + (source_tip_uid != null ? source_tip_uid.hashCode() : 0);
        result = result * 37 + (applied_money != null ? applied_money.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (uid != null) builder.append(", uid=").append(uid);
      if (source_tip_uid != null) builder.append(", source_tip_uid=").append(source_tip_uid);
      if (applied_money != null) builder.append(", applied_money=").append(applied_money);
      return builder.replace(0, 2, "ReturnTip{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReturnTip, Builder> {
      public String uid;

      public String source_tip_uid;

      public Money applied_money;

      public Builder() {
      }

      public Builder uid(String uid) {
        this.uid = uid;
        return this;
      }

      public Builder source_tip_uid(String source_tip_uid) {
        this.source_tip_uid = source_tip_uid;
        return this;
      }

      public Builder applied_money(Money applied_money) {
        this.applied_money = applied_money;
        return this;
      }

      @Override
      public ReturnTip build() {
        return new ReturnTip(uid, source_tip_uid, applied_money, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ReturnTip extends ProtoAdapter<ReturnTip> {
      public ProtoAdapter_ReturnTip() {
        super(FieldEncoding.LENGTH_DELIMITED, ReturnTip.class);
      }

      @Override
      public int encodedSize(ReturnTip value) {
        return STRING.encodedSizeWithTag(1, value.uid)
            + STRING.encodedSizeWithTag(2, value.source_tip_uid)
            + Money.ADAPTER.encodedSizeWithTag(4, value.applied_money)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ReturnTip value) throws IOException {
        STRING.encodeWithTag(writer, 1, value.uid);
        STRING.encodeWithTag(writer, 2, value.source_tip_uid);
        // applied_money is written as a nested message under tag 4. Its size in encodedSize comes
        // from the same Money adapter, so the two stay consistent.
        Money.ADAPTER.encodeWithTag(writer, 4, value.applied_money);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public ReturnTip decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // A repeated tag 4 replaces applied_money through the setter; the two Money values are not
        // merged.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.uid(STRING.decode(reader)); break;
            case 2: builder.source_tip_uid(STRING.decode(reader)); break;
            // Tag 4 is used with no tag 3 here. A tag 3 field in the input is not read as a field
            // but kept among the unknown fields and written back out by encode.
            case 4: builder.applied_money(Money.ADAPTER.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public ReturnTip redact(ReturnTip value) {
        Builder builder = value.newBuilder();
        // The nested Money is redacted through its own adapter before unknown fields are dropped;
        // uid and source_tip_uid are kept as they are.
        if (builder.applied_money != null) builder.applied_money = Money.ADAPTER.redact(builder.applied_money);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

}
