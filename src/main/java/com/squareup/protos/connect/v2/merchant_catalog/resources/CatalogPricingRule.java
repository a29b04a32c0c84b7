/*
 * Holds a catalog pricing rule as an immutable Wire protocol-buffer message and converts it to and
 * from binary wire form. Values are gathered in the nested Builder. Its build() passes the fields
 * and any collected unknown fields to the constructor, and newBuilder() copies them back out for
 * edits. ProtoAdapter_CatalogPricingRule, published as ADAPTER, sizes, writes and reads every
 * field by its tag number and also makes redacted copies. equals and hashCode cover all sixteen
 * fields plus the unknown bytes kept from decoding, while toString lists only the fields that are
 * set.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

import com.squareup.protos.connect.v2.common.Money;
import com.squareup.protos.connect.v2.common.ShadowWire4Adapter;

import java.io.IOException;
import java.util.List;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * A pricing rule defines when and how a discount will be applied to a purchase.
 */
public final class CatalogPricingRule extends Message<CatalogPricingRule, CatalogPricingRule.Builder> {
  /**
   * Tag 1 on the wire. It is null when never set, and encoding writes nothing for it then, so a
   * null field and an absent tag round-trip to the same message.
   */
  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String name;

  /**
   * Tag 2, repeated. Each element goes out as its own tag-2 entry, and decode appends one element
   * per entry, so wire order is list order. On a built message this is never null, only possibly
   * empty.
   */
  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED,
      tag = 2
  )
  public final List<String> time_period_ids;

  /**
   * Tags 3 and 4 have no field here, so input carrying them falls to the default branch of decode
   * and is kept only among the unknown fields.
   */
  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 5
  )
  public final String discount_id;

  /**
   * Selection of products that will be matched.
   */
  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 6
  )
  public final String match_products_id;

  /**
   * Still encoded, decoded, compared and hashed like every other field, so setting it changes the
   * bytes and equality.
   */
  @Deprecated
  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 7
  )
  public final String apply_products_id;

  /**
   * Specifies how much this discount can be stacked with other discounts.
   */
  @WireField(
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.AggregationStrategy#ADAPTER",
      tag = 8
  )
  public final AggregationStrategy stackable;

  /**
   * Selection of products that will be excluded.
   */
  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 9
  )
  public final String exclude_products_id;

  /**
   * When the pricing rule becomes valid.
   */
  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 10
  )
  public final String valid_from_date;

  /**
   * Local time of the day from which the rule is valid.
   */
  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 11
  )
  public final String valid_from_local_time;

  /**
   * The date when the pricing rule becomes invalid.
   */
  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 12
  )
  public final String valid_until_date;

  /**
   * Local time of the day until which the rule is valid.
   */
  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 13
  )
  public final String valid_until_local_time;

  /**
   * Indicates which product to be excluded when only a subset of products matched this
   * rule is in a purchase.
   */
  @WireField(
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.ExcludeStrategy#ADAPTER",
      tag = 14
  )
  public final ExcludeStrategy exclude_strategy;

  /**
   * Enum field. An unrecognised number read for tag 15 is not stored here; decode keeps it as an
   * unknown varint instead, and this field stays null.
   */
  @WireField(
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogPricingRuleApplicationMode#ADAPTER",
      tag = 15
  )
  public final CatalogPricingRuleApplicationMode application_mode;

  /**
   * Specifies the scope in which a discount should be applied.
   */
  @WireField(
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.DiscountTargetScope#ADAPTER",
      tag = 16
  )
  public final DiscountTargetScope discount_target_scope;

  /**
   * The number of application per attachment allowed for a pricing rule.
   */
  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32",
      tag = 17
  )
  public final Integer max_applications_per_attachment;

  /**
   * The minimum spend to apply this rule.
   */
  @WireField(
      adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#MONEY",
      tag = 18
  )
  public final Money minimum_order_subtotal_money;

  /**
   * Every field is taken from the builder as is, except time_period_ids. That list is copied into
   * an immutable list, so later changes to the builder's list cannot reach this message.
   */
  public CatalogPricingRule(Builder builder, ByteString unknownFields) {
    // The message keeps ADAPTER and the unknown bytes; unknownFields() returns those bytes, and
    // encode writes them back out unchanged.
    super(ADAPTER, unknownFields);
    this.name = builder.name;
    this.time_period_ids = Internal.immutableCopyOf("time_period_ids", builder.time_period_ids);
    this.discount_id = builder.discount_id;
    this.match_products_id = builder.match_products_id;
    this.apply_products_id = builder.apply_products_id;
    this.stackable = builder.stackable;
    this.exclude_products_id = builder.exclude_products_id;
    this.valid_from_date = builder.valid_from_date;
    this.valid_from_local_time = builder.valid_from_local_time;
    this.valid_until_date = builder.valid_until_date;
    this.valid_until_local_time = builder.valid_until_local_time;
    this.exclude_strategy = builder.exclude_strategy;
    this.application_mode = builder.application_mode;
    this.discount_target_scope = builder.discount_target_scope;
    this.max_applications_per_attachment = builder.max_applications_per_attachment;
    this.minimum_order_subtotal_money = builder.minimum_order_subtotal_money;
  }

  /**
   * Copies all fields back into a fresh builder. The list goes through Internal.copyOf, so the
   * builder gets a mutable list that is separate from this message's immutable one. Unknown fields
   * are re-added, so a rule rebuilt after an edit still carries them unless they are cleared, as
   * redact does.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    builder.time_period_ids = Internal.copyOf(time_period_ids);
    builder.discount_id = discount_id;
    builder.match_products_id = match_products_id;
    builder.apply_products_id = apply_products_id;
    builder.stackable = stackable;
    builder.exclude_products_id = exclude_products_id;
    builder.valid_from_date = valid_from_date;
    builder.valid_from_local_time = valid_from_local_time;
    builder.valid_until_date = valid_until_date;
    builder.valid_until_local_time = valid_until_local_time;
    builder.exclude_strategy = exclude_strategy;
    builder.application_mode = application_mode;
    builder.discount_target_scope = discount_target_scope;
    builder.max_applications_per_attachment = max_applications_per_attachment;
    builder.minimum_order_subtotal_money = minimum_order_subtotal_money;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two rules are equal only when their unknown bytes and all sixteen fields match.
   * Internal.equals treats two nulls as equal, and the list is compared directly because a built
   * message never holds a null list. List order counts, so ["a","b"] and ["b","a"] differ.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogPricingRule)) return false;
    CatalogPricingRule o = (CatalogPricingRule) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(name, o.name)
        && time_period_ids.equals(o.time_period_ids)
        && Internal.equals(discount_id, o.discount_id)
        && Internal.equals(match_products_id, o.match_products_id)
        && Internal.equals(apply_products_id, o.apply_products_id)
        && Internal.equals(stackable, o.stackable)
        && Internal.equals(exclude_products_id, o.exclude_products_id)
        && Internal.equals(valid_from_date, o.valid_from_date)
        && Internal.equals(valid_from_local_time, o.valid_from_local_time)
        && Internal.equals(valid_until_date, o.valid_until_date)
        && Internal.equals(valid_until_local_time, o.valid_until_local_time)
        && Internal.equals(exclude_strategy, o.exclude_strategy)
        && Internal.equals(application_mode, o.application_mode)
        && Internal.equals(discount_target_scope, o.discount_target_scope)
        && Internal.equals(max_applications_per_attachment, o.max_applications_per_attachment)
        && Internal.equals(minimum_order_subtotal_money, o.minimum_order_subtotal_money);
  }

  /**
   * Computed once and cached in the inherited hashCode field, where 0 means not yet computed. A
   * message whose hash really comes out as 0 is therefore recomputed on every call, with the same
   * result.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Each step multiplies the running value by 37 and adds the next field's hash, with 0 for a
      // null field. For example, a running value of 2 and a name hash of 5 give 2 * 37 + 5 = 79.
      // Reordering these lines changes every hash.
      result = unknownFields().hashCode();
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + time_period_ids.hashCode();
      result = result * 37 + (discount_id != null ? discount_id.hashCode() : 0);
      result = result * 37 + (match_products_id != null ? match_products_id.hashCode() : 0);
      result = result * 37 + (apply_products_id != null ? apply_products_id.hashCode() : 0);
      result = result * 37 + (stackable != null ? stackable.hashCode() : 0);
      result = result * 37 + (exclude_products_id != null ? exclude_products_id.hashCode() : 0);
      result = result * 37 + (valid_from_date != null ? valid_from_date.hashCode() : 0);
      result = result * 37 + (valid_from_local_time != null ? valid_from_local_time.hashCode() : 0);
      result = result * 37 + (valid_until_date != null ? valid_until_date.hashCode() : 0);
      result = result * 37 + (valid_until_local_time != null ? valid_until_local_time.hashCode() : 0);
      result = result * 37 + (exclude_strategy != null ? exclude_strategy.hashCode() : 0);
      result = result * 37 + (application_mode != null ? application_mode.hashCode() : 0);
      result = result * 37 + (discount_target_scope != null ? discount_target_scope.hashCode() : 0);
      result = result * 37 + (max_applications_per_attachment != null ? max_applications_per_attachment.hashCode() : 0);
      result = result * 37 + (minimum_order_subtotal_money != null ? minimum_order_subtotal_money.hashCode() : 0);
      // Stored only after the full value is built. Concurrent callers may each compute it, but
      // they all store the same number.
      hashCode = result;
    }
    return result;
  }

  /**
   * Each set field is appended with a leading ", ", and the final replace swaps the first two
   * characters for the class name and brace. With name "A" and discount_id "d", ", name=A,
   * discount_id=d" becomes "CatalogPricingRule{name=A, discount_id=d}". With nothing set, the
   * empty buffer becomes "CatalogPricingRule{}". Unknown fields are never shown.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (name != null) builder.append(", name=").append(name);
    // The list is skipped when empty rather than when null, since it is never null here.
    if (!time_period_ids.isEmpty()) builder.append(", time_period_ids=").append(time_period_ids);
    if (discount_id != null) builder.append(", discount_id=").append(discount_id);
    if (match_products_id != null) builder.append(", match_products_id=").append(match_products_id);
    if (apply_products_id != null) builder.append(", apply_products_id=").append(apply_products_id);
    if (stackable != null) builder.append(", stackable=").append(stackable);
    if (exclude_products_id != null) builder.append(", exclude_products_id=").append(exclude_products_id);
    if (valid_from_date != null) builder.append(", valid_from_date=").append(valid_from_date);
    if (valid_from_local_time != null) builder.append(", valid_from_local_time=").append(valid_from_local_time);
    if (valid_until_date != null) builder.append(", valid_until_date=").append(valid_until_date);
    if (valid_until_local_time != null) builder.append(", valid_until_local_time=").append(valid_until_local_time);
    if (exclude_strategy != null) builder.append(", exclude_strategy=").append(exclude_strategy);
    if (application_mode != null) builder.append(", application_mode=").append(application_mode);
    if (discount_target_scope != null) builder.append(", discount_target_scope=").append(discount_target_scope);
    if (max_applications_per_attachment != null) builder.append(", max_applications_per_attachment=").append(max_applications_per_attachment);
    if (minimum_order_subtotal_money != null) builder.append(", minimum_order_subtotal_money=").append(minimum_order_subtotal_money);
    return builder.replace(0, 2, "CatalogPricingRule{").append('}').toString();
  }

  /**
   * A mutable holder whose public fields can be set directly or through the setters, which return
   * this for chaining. build() may be called with nothing set; every field except the list is then
   * null in the message.
   */
  public static final class Builder extends Message.Builder<CatalogPricingRule, Builder> {
    public String name;

    public List<String> time_period_ids;

    public String discount_id;

    public String match_products_id;

    public String apply_products_id;

    public AggregationStrategy stackable;

    public String exclude_products_id;

    public String valid_from_date;

    public String valid_from_local_time;

    public String valid_until_date;

    public String valid_until_local_time;

    public ExcludeStrategy exclude_strategy;

    public CatalogPricingRuleApplicationMode application_mode;

    public DiscountTargetScope discount_target_scope;

    public Integer max_applications_per_attachment;

    public Money minimum_order_subtotal_money;

    /**
     * Starts the list as an empty mutable list so that decode can append to it directly without
     * calling the setter.
     */
    public Builder() {
      time_period_ids = Internal.newMutableList();
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    /**
     * Throws on a list containing a null element. It keeps the caller's list object itself rather
     * than a copy, so the caller's changes before build() still show up; build() is where the copy
     * is made.
     */
    public Builder time_period_ids(List<String> time_period_ids) {
      Internal.checkElementsNotNull(time_period_ids);
      this.time_period_ids = time_period_ids;
      return this;
    }

    public Builder discount_id(String discount_id) {
      this.discount_id = discount_id;
      return this;
    }

    /**
     * Selection of products that will be matched.
     */
    public Builder match_products_id(String match_products_id) {
      this.match_products_id = match_products_id;
      return this;
    }

    @Deprecated
    public Builder apply_products_id(String apply_products_id) {
      this.apply_products_id = apply_products_id;
      return this;
    }

    /**
     * Specifies how much this discount can be stacked with other discounts.
     */
    public Builder stackable(AggregationStrategy stackable) {
      this.stackable = stackable;
      return this;
    }

    /**
     * Selection of products that will be excluded.
     */
    public Builder exclude_products_id(String exclude_products_id) {
      this.exclude_products_id = exclude_products_id;
      return this;
    }

    /**
     * When the pricing rule becomes valid.
     */
    public Builder valid_from_date(String valid_from_date) {
      this.valid_from_date = valid_from_date;
      return this;
    }

    /**
     * Local time of the day from which the rule is valid.
     */
    public Builder valid_from_local_time(String valid_from_local_time) {
      this.valid_from_local_time = valid_from_local_time;
      return this;
    }

    /**
     * The date when the pricing rule becomes invalid.
     */
    public Builder valid_until_date(String valid_until_date) {
      this.valid_until_date = valid_until_date;
      return this;
    }

    /**
     * Local time of the day until which the rule is valid.
     */
    public Builder valid_until_local_time(String valid_until_local_time) {
      this.valid_until_local_time = valid_until_local_time;
      return this;
    }

    /**
     * Indicates which product to be excluded when only a subset of products matched this
     * rule is in a purchase.
     */
    public Builder exclude_strategy(ExcludeStrategy exclude_strategy) {
      this.exclude_strategy = exclude_strategy;
      return this;
    }

    public Builder application_mode(CatalogPricingRuleApplicationMode application_mode) {
      this.application_mode = application_mode;
      return this;
    }

    /**
     * Specifies the scope in which a discount should be applied.
     */
    public Builder discount_target_scope(DiscountTargetScope discount_target_scope) {
      this.discount_target_scope = discount_target_scope;
      return this;
    }

    /**
     * The number of application per attachment allowed for a pricing rule.
     */
    public Builder max_applications_per_attachment(Integer max_applications_per_attachment) {
      this.max_applications_per_attachment = max_applications_per_attachment;
      return this;
    }

    /**
     * The minimum spend to apply this rule.
     */
    public Builder minimum_order_subtotal_money(Money minimum_order_subtotal_money) {
      this.minimum_order_subtotal_money = minimum_order_subtotal_money;
      return this;
    }

    /**
     * Unknown fields added through addUnknownField or addUnknownFields, such as those gathered by
     * decode, are attached to the new message here.
     */
    @Override
    public CatalogPricingRule build() {
      return new CatalogPricingRule(this, super.buildUnknownFields());
    }
  }

  /**
   * Declared LENGTH_DELIMITED because a rule embedded in another message is written as tag, byte
   * length, then its encoded fields.
   */
  private static final class ProtoAdapter_CatalogPricingRule extends ProtoAdapter<CatalogPricingRule> {
    public ProtoAdapter_CatalogPricingRule() {
      super(FieldEncoding.LENGTH_DELIMITED, CatalogPricingRule.class);
    }

    /**
     * Sums the per-field sizes in the same order and with the same tags that encode uses, with
     * null fields adding nothing. A nested rule's length prefix is taken from this figure, so any
     * field added to encode must be added here as well, or the prefix will not match the bytes
     * written.
     */
    @Override
    public int encodedSize(CatalogPricingRule value) {
      int size = STRING.encodedSizeWithTag(1, value.name);
      // The repeated adapter counts one tag and one length-prefixed string per element. An empty
      // list adds 0.
      size += STRING.asRepeated().encodedSizeWithTag(2, value.time_period_ids);
      size += STRING.encodedSizeWithTag(5, value.discount_id);
      size += STRING.encodedSizeWithTag(6, value.match_products_id);
      size += STRING.encodedSizeWithTag(7, value.apply_products_id);
      size += AggregationStrategy.ADAPTER.encodedSizeWithTag(8, value.stackable);
      size += STRING.encodedSizeWithTag(9, value.exclude_products_id);
      size += STRING.encodedSizeWithTag(10, value.valid_from_date);
      size += STRING.encodedSizeWithTag(11, value.valid_from_local_time);
      size += STRING.encodedSizeWithTag(12, value.valid_until_date);
      size += STRING.encodedSizeWithTag(13, value.valid_until_local_time);
      size += ExcludeStrategy.ADAPTER.encodedSizeWithTag(14, value.exclude_strategy);
      size += CatalogPricingRuleApplicationMode.ADAPTER.encodedSizeWithTag(15, value.application_mode);
      size += DiscountTargetScope.ADAPTER.encodedSizeWithTag(16, value.discount_target_scope);
      size += INT32.encodedSizeWithTag(17, value.max_applications_per_attachment);
      size += ShadowWire4Adapter.MONEY.encodedSizeWithTag(18, value.minimum_order_subtotal_money);
      // The raw unknown bytes are counted as they are because encode appends them verbatim.
      size += value.unknownFields().size();
      return size;
    }

    /**
     * Writes the known fields in ascending tag order and then the unknown bytes last. This lets
     * fields this schema does not know about survive a decode followed by an encode.
     */
    @Override
    public void encode(ProtoWriter writer, CatalogPricingRule value) throws IOException {
      STRING.encodeWithTag(writer, 1, value.name);
      STRING.asRepeated().encodeWithTag(writer, 2, value.time_period_ids);
      STRING.encodeWithTag(writer, 5, value.discount_id);
      STRING.encodeWithTag(writer, 6, value.match_products_id);
      STRING.encodeWithTag(writer, 7, value.apply_products_id);
      AggregationStrategy.ADAPTER.encodeWithTag(writer, 8, value.stackable);
      STRING.encodeWithTag(writer, 9, value.exclude_products_id);
      STRING.encodeWithTag(writer, 10, value.valid_from_date);
      STRING.encodeWithTag(writer, 11, value.valid_from_local_time);
      STRING.encodeWithTag(writer, 12, value.valid_until_date);
      STRING.encodeWithTag(writer, 13, value.valid_until_local_time);
      ExcludeStrategy.ADAPTER.encodeWithTag(writer, 14, value.exclude_strategy);
      CatalogPricingRuleApplicationMode.ADAPTER.encodeWithTag(writer, 15, value.application_mode);
      DiscountTargetScope.ADAPTER.encodeWithTag(writer, 16, value.discount_target_scope);
      INT32.encodeWithTag(writer, 17, value.max_applications_per_attachment);
      ShadowWire4Adapter.MONEY.encodeWithTag(writer, 18, value.minimum_order_subtotal_money);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads tags until nextTag returns -1, which marks the end of this message. If a singular tag
     * appears more than once, the last value wins, while tag-2 entries accumulate. Absent fields
     * stay null; none of the DEFAULT_ constants are filled in here.
     */
    @Override
    public CatalogPricingRule decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks this nesting level and must be handed to endMessageAndGetUnknownFields at
      // the end, so that reading resumes correctly in an enclosing message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.name(STRING.decode(reader));
            break;
          }
          case 2: {
            // Appends straight to the builder's list instead of calling the setter, so no
            // per-element null check runs. Each entry read from the wire is a decoded string.
            builder.time_period_ids.add(STRING.decode(reader));
            break;
          }
          case 5: {
            builder.discount_id(STRING.decode(reader));
            break;
          }
          case 6: {
            builder.match_products_id(STRING.decode(reader));
            break;
          }
          case 7: {
            builder.apply_products_id(STRING.decode(reader));
            break;
          }
          // When the number read does not match any AggregationStrategy constant, the exception
          // carries the raw value. That value is stored as an unknown varint under tag 8, so it is
          // written back unchanged on re-encode while stackable stays unset.
          case 8: {
            try {
              builder.stackable(AggregationStrategy.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 9: {
            builder.exclude_products_id(STRING.decode(reader));
            break;
          }
          case 10: {
            builder.valid_from_date(STRING.decode(reader));
            break;
          }
          case 11: {
            builder.valid_from_local_time(STRING.decode(reader));
            break;
          }
          case 12: {
            builder.valid_until_date(STRING.decode(reader));
            break;
          }
          case 13: {
            builder.valid_until_local_time(STRING.decode(reader));
            break;
          }
          // Same fallback as tag 8. An unrecognised ExcludeStrategy number is kept as an unknown
          // varint under tag 14.
          case 14: {
            try {
              builder.exclude_strategy(ExcludeStrategy.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 15: {
            try {
              builder.application_mode(CatalogPricingRuleApplicationMode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Same fallback again. An unrecognised DiscountTargetScope number is kept as an unknown
          // varint under tag 16.
          case 16: {
            try {
              builder.discount_target_scope(DiscountTargetScope.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 17: {
            // Decoded as a protobuf int32. A negative number is read back as that negative
            // Integer, not as a large unsigned value.
            builder.max_applications_per_attachment(INT32.decode(reader));
            break;
          }
          case 18: {
            // The Money value is decoded in full by its own adapter, nested inside this message's
            // bytes.
            builder.minimum_order_subtotal_money(ShadowWire4Adapter.MONEY.decode(reader));
            break;
          }
          // Covers every tag not listed above, including 3 and 4. The reader records the field,
          // and endMessageAndGetUnknownFields later returns it.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Must run before build(), because a built message is immutable and could not take the
      // unknown bytes afterwards.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Returns a copy in which only the Money field is passed through its adapter's redact. Every
     * string, enum and the list are kept as they are.
     */
    @Override
    public CatalogPricingRule redact(CatalogPricingRule value) {
      Builder builder = value.newBuilder();
      if (builder.minimum_order_subtotal_money != null) builder.minimum_order_subtotal_money = ShadowWire4Adapter.MONEY.redact(builder.minimum_order_subtotal_money);
      // Unknown fields are dropped entirely, because their contents cannot be inspected field by
      // field, so no redaction could be applied to them.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  private static final long serialVersionUID = 0L;

  /**
   * The single adapter instance. The constructor hands it to every message, and the other files
   * refer to it through their own "#ADAPTER" annotations.
   */
  public static final ProtoAdapter<CatalogPricingRule> ADAPTER = new ProtoAdapter_CatalogPricingRule();

  public static final Integer DEFAULT_MAX_APPLICATIONS_PER_ATTACHMENT = -1;

  public static final AggregationStrategy DEFAULT_STACKABLE = AggregationStrategy.EXCLUSIVE;

  public static final ExcludeStrategy DEFAULT_EXCLUDE_STRATEGY = ExcludeStrategy.LEAST_EXPENSIVE;

  public static final CatalogPricingRuleApplicationMode DEFAULT_APPLICATION_MODE = CatalogPricingRuleApplicationMode.AUTOMATIC;

  public static final DiscountTargetScope DEFAULT_DISCOUNT_TARGET_SCOPE = DiscountTargetScope.LINE_ITEM;

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_DISCOUNT_ID = "";

  public static final String DEFAULT_MATCH_PRODUCTS_ID = "";

  public static final String DEFAULT_APPLY_PRODUCTS_ID = "";

  public static final String DEFAULT_EXCLUDE_PRODUCTS_ID = "";

  public static final String DEFAULT_VALID_FROM_DATE = "";

  public static final String DEFAULT_VALID_FROM_LOCAL_TIME = "";

  public static final String DEFAULT_VALID_UNTIL_DATE = "";

  public static final String DEFAULT_VALID_UNTIL_LOCAL_TIME = "";
}
