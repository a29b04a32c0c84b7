/*
 * Holds one pricing rule as an immutable protobuf message and converts it to and from the wire
 * format. Reading goes through ProtoAdapter_PricingRule.decode, which fills a Builder tag by tag
 * and finishes with build(). build() passes everything to the full constructor, which stores each
 * value and takes validity through Internal.immutableCopyOf. newBuilder() goes the other way, so a
 * rule is changed by copying it into a Builder, editing that and building again. The four nested
 * WireEnum types map constants to fixed wire numbers, and enum numbers the decoder does not
 * recognise are kept as unknown fields so they survive re-encoding.
 */
package com.squareup.api.items;

import com.squareup.protos.common.dinero.Money;

import java.io.IOException;
import java.util.List;

import shadow.com.squareup.api.sync.ObjectId;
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
 * A pricing rule linking a discount to the products it matches, applies to and excludes.
 */
public final class PricingRule extends Message<PricingRule, PricingRule.Builder> {
  /**
   * Shared adapter handed to Message through super(ADAPTER, unknownFields) in the constructor, so
   * encoding, sizing, decoding and redaction of every PricingRule run through
   * ProtoAdapter_PricingRule below.
   */
  public static final ProtoAdapter<PricingRule> ADAPTER = new ProtoAdapter_PricingRule();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_NAME = "";

  /**
   * EXCLUSIVE has wire number 3 in Stackable; it is a different constant from the enum's first
   * entry, BASE.
   */
  public static final Stackable DEFAULT_STACKABLE = Stackable.EXCLUSIVE;

  public static final String DEFAULT_VALID_FROM = "";

  public static final String DEFAULT_VALID_UNTIL = "";

  public static final ExcludeStrategy DEFAULT_EXCLUDE_STRATEGY = ExcludeStrategy.LEAST_EXPENSIVE;

  public static final ApplicationMode DEFAULT_APPLICATION_MODE = ApplicationMode.AUTOMATIC;

  public static final DiscountTargetScope DEFAULT_DISCOUNT_TARGET_SCOPE = DiscountTargetScope.LINE_ITEM;

  /**
   * -1 is the value the max_applications_per_attachment comment reads as no limit, the same
   * meaning as null.
   */
  public static final Integer DEFAULT_MAX_APPLICATIONS_PER_ATTACHMENT = -1;

  /**
   * Unique ID for this rule.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  /**
   * Some human readable and relevant name for this rule (e.g. "Three for $5").
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /**
   * Repeated field on tag 3. equals, hashCode and toString call methods on this list with no null
   * check, so the code relies on it being non-null on every instance.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.api.sync.ObjectId#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ObjectId> validity;

  /**
   * Tags jump from 3 to 6 to 17 with no tag 4 or 5 here; a 4 or 5 in incoming bytes falls to the
   * decoder's default branch and is kept only as unknown bytes.
   */
  @WireField(
      tag = 7,
      adapter = "shadow.com.squareup.api.sync.ObjectId#ADAPTER"
  )
  public final ObjectId match_products;

  @WireField(
      tag = 8,
      adapter = "shadow.com.squareup.api.sync.ObjectId#ADAPTER"
  )
  public final ObjectId apply_products;

  /**
   * Wire number of the enum goes on tag 9. An incoming number outside 1 to 3 leaves this null and
   * is stored in unknownFields instead.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.api.items.PricingRule$Stackable#ADAPTER"
  )
  public final Stackable stackable;

  /**
   * Kept as a plain string; nothing here parses it, and equality is exact string comparison.
   */
  @WireField(
      tag = 10,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String valid_from;

  @WireField(
      tag = 11,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String valid_until;

  /**
   * Like match_products and apply_products, this is a single ObjectId, not a list.
   */
  @WireField(
      tag = 12,
      adapter = "shadow.com.squareup.api.sync.ObjectId#ADAPTER"
  )
  public final ObjectId exclude_products;

  @WireField(
      tag = 13,
      adapter = "com.squareup.api.items.PricingRule$ExcludeStrategy#ADAPTER"
  )
  public final ExcludeStrategy exclude_strategy;

  @WireField(
      tag = 14,
      adapter = "com.squareup.api.items.PricingRule$ApplicationMode#ADAPTER"
  )
  public final ApplicationMode application_mode;

  /**
   * The rule has LINE_ITEM scope if it is applied to specific line items in an
   * order. Otherwise, it's WHOLE_PURCHASE scope and applies to the whole order.
   */
  @WireField(
      tag = 15,
      adapter = "com.squareup.api.items.PricingRule$DiscountTargetScope#ADAPTER"
  )
  public final DiscountTargetScope discount_target_scope;

  /**
   * The rule may be attached at most this many times to an order. If -1 or null, then
   * there is no limit.
   */
  @WireField(
      tag = 16,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer max_applications_per_attachment;

  /**
   * The rule is applicable to orders with at least this subtotal.
   */
  @WireField(
      tag = 17,
      adapter = "com.squareup.protos.common.dinero.Money#ADAPTER"
  )
  public final Money minimum_order_subtotal_money;

  /**
   * The discount this rule is linked to.
   */
  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.api.sync.ObjectId#ADAPTER"
  )
  public final ObjectId discount_id;

  /**
   * Convenience constructor for callers with no unknown fields; it delegates with
   * ByteString.EMPTY.
   */
  public PricingRule(String id, String name, List<ObjectId> validity, ObjectId match_products,
      ObjectId apply_products, Stackable stackable, String valid_from, String valid_until,
      ObjectId exclude_products, ExcludeStrategy exclude_strategy,
      ApplicationMode application_mode, DiscountTargetScope discount_target_scope,
      Integer max_applications_per_attachment, Money minimum_order_subtotal_money,
      ObjectId discount_id) {
    this(id, name, validity, match_products, apply_products, stackable, valid_from, valid_until, exclude_products, exclude_strategy, application_mode, discount_target_scope, max_applications_per_attachment, minimum_order_subtotal_money, discount_id, ByteString.EMPTY);
  }

  public PricingRule(String id, String name, List<ObjectId> validity, ObjectId match_products,
      ObjectId apply_products, Stackable stackable, String valid_from, String valid_until,
      ObjectId exclude_products, ExcludeStrategy exclude_strategy,
      ApplicationMode application_mode, DiscountTargetScope discount_target_scope,
      Integer max_applications_per_attachment, Money minimum_order_subtotal_money,
      ObjectId discount_id, ByteString unknownFields) {
    // The superclass call must come first in Java; it records the adapter and the unknown bytes
    // that unknownFields() later returns.
    super(ADAPTER, unknownFields);
    this.id = id;
    this.name = name;
    // Only validity goes through a helper; every other argument is stored as passed, including
    // null.
    this.validity = Internal.immutableCopyOf("validity", validity);
    this.match_products = match_products;
    this.apply_products = apply_products;
    this.stackable = stackable;
    this.valid_from = valid_from;
    this.valid_until = valid_until;
    this.exclude_products = exclude_products;
    this.exclude_strategy = exclude_strategy;
    this.application_mode = application_mode;
    this.discount_target_scope = discount_target_scope;
    this.max_applications_per_attachment = max_applications_per_attachment;
    this.minimum_order_subtotal_money = minimum_order_subtotal_money;
    this.discount_id = discount_id;
  }

  /**
   * Inverse of Builder.build(): puts every field and the unknown bytes into a fresh Builder so a
   * caller can change a few fields and build a new rule without touching this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.name = name;
    // The builder gets the result of Internal.copyOf rather than this message's own list object,
    // so adds on the builder side target a separate list.
    builder.validity = Internal.copyOf(validity);
    builder.match_products = match_products;
    builder.apply_products = apply_products;
    builder.stackable = stackable;
    builder.valid_from = valid_from;
    builder.valid_until = valid_until;
    builder.exclude_products = exclude_products;
    builder.exclude_strategy = exclude_strategy;
    builder.application_mode = application_mode;
    builder.discount_target_scope = discount_target_scope;
    builder.max_applications_per_attachment = max_applications_per_attachment;
    builder.minimum_order_subtotal_money = minimum_order_subtotal_money;
    builder.discount_id = discount_id;
    // Without this, a rule decoded with unknown tags would lose them on a newBuilder().build()
    // round trip.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PricingRule)) return false;
    PricingRule o = (PricingRule) other;
    // Unknown bytes take part in equality, so two rules with identical known fields but different
    // unknown tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(name, o.name)
        && validity.equals(o.validity)
        && Internal.equals(match_products, o.match_products)
        && Internal.equals(apply_products, o.apply_products)
        && Internal.equals(stackable, o.stackable)
        && Internal.equals(valid_from, o.valid_from)
        && Internal.equals(valid_until, o.valid_until)
        && Internal.equals(exclude_products, o.exclude_products)
        && Internal.equals(exclude_strategy, o.exclude_strategy)
        && Internal.equals(application_mode, o.application_mode)
        && Internal.equals(discount_target_scope, o.discount_target_scope)
        && Internal.equals(max_applications_per_attachment, o.max_applications_per_attachment)
        && Internal.equals(minimum_order_subtotal_money, o.minimum_order_subtotal_money)
        && Internal.equals(discount_id, o.discount_id);
  }

  /**
   * Hash is cached in the hashCode field inherited from Message, with 0 meaning not yet computed;
   * fields are final, so recomputing gives the same value.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, null counting
      // as 0, so the result depends on this order; equal rules still hash equally because equals
      // compares the same fields.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + validity.hashCode();
      result = result * 37 + (match_products != null ? match_products.hashCode() : 0);
      result = result * 37 + (apply_products != null ? apply_products.hashCode() : 0);
      result = result * 37 + (stackable != null ? stackable.hashCode() : 0);
      result = result * 37 + (valid_from != null ? valid_from.hashCode() : 0);
      result = result * 37 + (valid_until != null ? valid_until.hashCode() : 0);
      result = result * 37 + (exclude_products != null ? exclude_products.hashCode() : 0);
      result = result * 37 + (exclude_strategy != null ? exclude_strategy.hashCode() : 0);
      result = result * 37 + (application_mode != null ? application_mode.hashCode() : 0);
      result = result * 37 + (discount_target_scope != null ? discount_target_scope.hashCode() : 0);
      result = result * 37 + (max_applications_per_attachment != null ? max_applications_per_attachment.hashCode() : 0);
      result = result * 37 + (minimum_order_subtotal_money != null ? minimum_order_subtotal_money.hashCode() : 0);
      result = result * 37 + (discount_id != null ? discount_id.hashCode() : 0);
      // Concurrent first calls may both compute and store; each writes the same int.
      hashCode = result;
    }
    return result;
  }

  /**
   * Only non-null fields, and validity when non-empty, are listed, each with a leading ", ".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (name != null) builder.append(", name=").append(name);
    if (!validity.isEmpty()) builder.append(", validity=").append(validity);
    if (match_products != null) builder.append(", match_products=").append(match_products);
    if (apply_products != null) builder.append(", apply_products=").append(apply_products);
    if (stackable != null) builder.append(", stackable=").append(stackable);
    if (valid_from != null) builder.append(", valid_from=").append(valid_from);
    if (valid_until != null) builder.append(", valid_until=").append(valid_until);
    if (exclude_products != null) builder.append(", exclude_products=").append(exclude_products);
    if (exclude_strategy != null) builder.append(", exclude_strategy=").append(exclude_strategy);
    if (application_mode != null) builder.append(", application_mode=").append(application_mode);
    if (discount_target_scope != null) builder.append(", discount_target_scope=").append(discount_target_scope);
    if (max_applications_per_attachment != null) builder.append(", max_applications_per_attachment=").append(max_applications_per_attachment);
    if (minimum_order_subtotal_money != null) builder.append(", minimum_order_subtotal_money=").append(minimum_order_subtotal_money);
    if (discount_id != null) builder.append(", discount_id=").append(discount_id);
    // Replacing the first two characters swaps the leading ", " for the class name. With only id
    // set to r1, ", id=r1" becomes "PricingRule{id=r1}". With nothing set the buffer is empty,
    // replace clamps the end to length 0, and the result is "PricingRule{}".
    return builder.replace(0, 2, "PricingRule{").append('}').toString();
  }

  /**
   * Mutable counterpart of PricingRule with public fields; setters return this for chaining and do
   * no validation beyond the validity element check.
   */
  public static final class Builder extends Message.Builder<PricingRule, Builder> {
    public String id;

    public String name;

    public List<ObjectId> validity;

    public ObjectId match_products;

    public ObjectId apply_products;

    public Stackable stackable;

    public String valid_from;

    public String valid_until;

    public ObjectId exclude_products;

    public ExcludeStrategy exclude_strategy;

    public ApplicationMode application_mode;

    public DiscountTargetScope discount_target_scope;

    public Integer max_applications_per_attachment;

    public Money minimum_order_subtotal_money;

    public ObjectId discount_id;

    /**
     * The list is created here so decode can call validity.add for each tag 3 entry without a
     * setter.
     */
    public Builder() {
      validity = Internal.newMutableList();
    }

    /**
     * Unique ID for this rule.
     */
    public Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * Some human readable and relevant name for this rule (e.g. "Three for $5").
     */
    public Builder name(String name) {
      this.name = name;
      return this;
    }

    /**
     * Elements are checked through Internal.checkElementsNotNull before storing. The caller's list
     * object itself is kept until build(), so later changes to it by the caller show up in the
     * built rule.
     */
    public Builder validity(List<ObjectId> validity) {
      Internal.checkElementsNotNull(validity);
      this.validity = validity;
      return this;
    }

    public Builder match_products(ObjectId match_products) {
      this.match_products = match_products;
      return this;
    }

    public Builder apply_products(ObjectId apply_products) {
      this.apply_products = apply_products;
      return this;
    }

    public Builder stackable(Stackable stackable) {
      this.stackable = stackable;
      return this;
    }

    public Builder valid_from(String valid_from) {
      this.valid_from = valid_from;
      return this;
    }

    public Builder valid_until(String valid_until) {
      this.valid_until = valid_until;
      return this;
    }

    public Builder exclude_products(ObjectId exclude_products) {
      this.exclude_products = exclude_products;
      return this;
    }

    public Builder exclude_strategy(ExcludeStrategy exclude_strategy) {
      this.exclude_strategy = exclude_strategy;
      return this;
    }

    public Builder application_mode(ApplicationMode application_mode) {
      this.application_mode = application_mode;
      return this;
    }

    /**
     * The rule has LINE_ITEM scope if it is applied to specific line items in an
     * order. Otherwise, it's WHOLE_PURCHASE scope and applies to the whole order.
     */
    public Builder discount_target_scope(DiscountTargetScope discount_target_scope) {
      this.discount_target_scope = discount_target_scope;
      return this;
    }

    /**
     * The rule may be attached at most this many times to an order. If -1 or null, then
     * there is no limit.
     */
    public Builder max_applications_per_attachment(Integer max_applications_per_attachment) {
      this.max_applications_per_attachment = max_applications_per_attachment;
      return this;
    }

    /**
     * The rule is applicable to orders with at least this subtotal.
     */
    public Builder minimum_order_subtotal_money(Money minimum_order_subtotal_money) {
      this.minimum_order_subtotal_money = minimum_order_subtotal_money;
      return this;
    }

    /**
     * The discount this rule is linked to.
     */
    public Builder discount_id(ObjectId discount_id) {
      this.discount_id = discount_id;
      return this;
    }

    /**
     * No field is required; build() passes whatever is set, nulls included, plus the unknown bytes
     * gathered by addUnknownField(s), to the full constructor.
     */
    @Override
    public PricingRule build() {
      return new PricingRule(id, name, validity, match_products, apply_products, stackable, valid_from, valid_until, exclude_products, exclude_strategy, application_mode, discount_target_scope, max_applications_per_attachment, minimum_order_subtotal_money, discount_id, super.buildUnknownFields());
    }
  }

  /**
   * Wire numbers are the constructor arguments, not ordinals, so reordering constants keeps the
   * encoding while changing a number does not.
   */
  public enum ExcludeStrategy implements WireEnum {
    LEAST_EXPENSIVE(1),
    MOST_EXPENSIVE(2);

    public static final ProtoAdapter<ExcludeStrategy> ADAPTER = new ProtoAdapter_ExcludeStrategy();

    private final int value;

    private ExcludeStrategy(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static ExcludeStrategy fromValue(int value) {
      // Numbers outside 1 and 2 return null; the decode loop below turns that case into an unknown
      // field on tag 13.
      switch (value) {
        case 1: return LEAST_EXPENSIVE;
        case 2: return MOST_EXPENSIVE;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Gives EnumAdapter the lookup it needs; the adapter writes getValue() as a varint and maps
     * incoming varints back through fromValue.
     */
    private static final class ProtoAdapter_ExcludeStrategy extends EnumAdapter<ExcludeStrategy> {
      ProtoAdapter_ExcludeStrategy() {
        super(ExcludeStrategy.class);
      }

      @Override
      protected ExcludeStrategy fromValue(int value) {
        return ExcludeStrategy.fromValue(value);
      }
    }
  }

  /**
   * AUTOMATIC is 1 and ATTACHED is 2 on the wire; lookup runs through fromValue just as for
   * ExcludeStrategy.
   */
  public enum ApplicationMode implements WireEnum {
    AUTOMATIC(1),
    ATTACHED(2);

    public static final ProtoAdapter<ApplicationMode> ADAPTER = new ProtoAdapter_ApplicationMode();

    private final int value;

    private ApplicationMode(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static ApplicationMode fromValue(int value) {
      // Any other number yields null, which decode records as an unknown field on tag 14 rather
      // than storing in application_mode.
      switch (value) {
        case 1: return AUTOMATIC;
        case 2: return ATTACHED;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_ApplicationMode extends EnumAdapter<ApplicationMode> {
      ProtoAdapter_ApplicationMode() {
        super(ApplicationMode.class);
      }

      @Override
      protected ApplicationMode fromValue(int value) {
        return ApplicationMode.fromValue(value);
      }
    }
  }

  /**
   * The rule has LINE_ITEM scope if it is applied to specific line items in an
   * order. Otherwise, it's WHOLE_PURCHASE scope and applies to the whole order.
   */
  public enum DiscountTargetScope implements WireEnum {
    LINE_ITEM(1),
    WHOLE_PURCHASE(2);

    public static final ProtoAdapter<DiscountTargetScope> ADAPTER = new ProtoAdapter_DiscountTargetScope();

    private final int value;

    private DiscountTargetScope(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static DiscountTargetScope fromValue(int value) {
      switch (value) {
        case 1: return LINE_ITEM;
        case 2: return WHOLE_PURCHASE;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_DiscountTargetScope extends EnumAdapter<DiscountTargetScope> {
      ProtoAdapter_DiscountTargetScope() {
        super(DiscountTargetScope.class);
      }

      @Override
      protected DiscountTargetScope fromValue(int value) {
        return DiscountTargetScope.fromValue(value);
      }
    }
  }

  /**
   * Three wire numbers, 1 to 3; the class default DEFAULT_STACKABLE is the last one, EXCLUSIVE.
   */
  public enum Stackable implements WireEnum {
    BASE(1),
    STACKABLE(2),
    EXCLUSIVE(3);

    public static final ProtoAdapter<Stackable> ADAPTER = new ProtoAdapter_Stackable();

    private final int value;

    private Stackable(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Stackable fromValue(int value) {
      // Only 1, 2 and 3 map to constants; a number such as 4 returns null and reaches
      // unknownFields through the tag 9 branch of decode.
      switch (value) {
        case 1: return BASE;
        case 2: return STACKABLE;
        case 3: return EXCLUSIVE;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_Stackable extends EnumAdapter<Stackable> {
      ProtoAdapter_Stackable() {
        super(Stackable.class);
      }

      @Override
      protected Stackable fromValue(int value) {
        return Stackable.fromValue(value);
      }
    }
  }

  /**
   * LENGTH_DELIMITED is the encoding used when a PricingRule is nested inside another message.
   */
  private static final class ProtoAdapter_PricingRule extends ProtoAdapter<PricingRule> {
    public ProtoAdapter_PricingRule() {
      super(FieldEncoding.LENGTH_DELIMITED, PricingRule.class);
    }

    /**
     * Must agree byte for byte with encode, since writers use it to size the length prefix. Keys
     * for tags 16 and 17 take two bytes because 16 shifted left by three is 128. A
     * max_applications_per_attachment of -1 as INT32 is sign-extended to a ten-byte varint, so
     * that field costs 12 bytes.
     */
    @Override
    public int encodedSize(PricingRule value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
          + ObjectId.ADAPTER.asRepeated().encodedSizeWithTag(3, value.validity)
          + ObjectId.ADAPTER.encodedSizeWithTag(7, value.match_products)
          + ObjectId.ADAPTER.encodedSizeWithTag(8, value.apply_products)
          + Stackable.ADAPTER.encodedSizeWithTag(9, value.stackable)
          + ProtoAdapter.STRING.encodedSizeWithTag(10, value.valid_from)
          + ProtoAdapter.STRING.encodedSizeWithTag(11, value.valid_until)
          + ObjectId.ADAPTER.encodedSizeWithTag(12, value.exclude_products)
          + ExcludeStrategy.ADAPTER.encodedSizeWithTag(13, value.exclude_strategy)
          + ApplicationMode.ADAPTER.encodedSizeWithTag(14, value.application_mode)
          + DiscountTargetScope.ADAPTER.encodedSizeWithTag(15, value.discount_target_scope)
          + ProtoAdapter.INT32.encodedSizeWithTag(16, value.max_applications_per_attachment)
          + Money.ADAPTER.encodedSizeWithTag(17, value.minimum_order_subtotal_money)
          + ObjectId.ADAPTER.encodedSizeWithTag(6, value.discount_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PricingRule value) throws IOException {
      // Fields are written in declaration order, not tag order, with discount_id on tag 6 last;
      // protobuf readers accept fields in any order, and decode here switches on each tag
      // regardless of position.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      // The repeated adapter writes one tag 3 entry per list element, each a length-delimited
      // ObjectId.
      ObjectId.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.validity);
      ObjectId.ADAPTER.encodeWithTag(writer, 7, value.match_products);
      ObjectId.ADAPTER.encodeWithTag(writer, 8, value.apply_products);
      Stackable.ADAPTER.encodeWithTag(writer, 9, value.stackable);
      ProtoAdapter.STRING.encodeWithTag(writer, 10, value.valid_from);
      ProtoAdapter.STRING.encodeWithTag(writer, 11, value.valid_until);
      ObjectId.ADAPTER.encodeWithTag(writer, 12, value.exclude_products);
      ExcludeStrategy.ADAPTER.encodeWithTag(writer, 13, value.exclude_strategy);
      ApplicationMode.ADAPTER.encodeWithTag(writer, 14, value.application_mode);
      DiscountTargetScope.ADAPTER.encodeWithTag(writer, 15, value.discount_target_scope);
      ProtoAdapter.INT32.encodeWithTag(writer, 16, value.max_applications_per_attachment);
      Money.ADAPTER.encodeWithTag(writer, 17, value.minimum_order_subtotal_money);
      ObjectId.ADAPTER.encodeWithTag(writer, 6, value.discount_id);
      // Unknown fields go out last as the raw bytes captured during decode.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads fields until nextTag returns -1 at the end of the message bounded by beginMessage. A
     * singular tag seen twice replaces the earlier value through the setter, while tag 3
     * accumulates.
     */
    @Override
    public PricingRule decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          // Appends straight to the list the Builder constructor created, so elements arrive in
          // wire order.
          case 3: builder.validity.add(ObjectId.ADAPTER.decode(reader)); break;
          case 7: builder.match_products(ObjectId.ADAPTER.decode(reader)); break;
          case 8: builder.apply_products(ObjectId.ADAPTER.decode(reader)); break;
          // An unrecognised Stackable number is re-recorded under tag 9 as a VARINT unknown field
          // with its original number, so encoding the rule again writes the same value back.
          case 9: {
            try {
              builder.stackable(Stackable.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 10: builder.valid_from(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.valid_until(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.exclude_products(ObjectId.ADAPTER.decode(reader)); break;
          // Same recovery as tag 9: an unknown ExcludeStrategy number goes to the unknown fields
          // under tag 13 and exclude_strategy stays null.
          case 13: {
            try {
              builder.exclude_strategy(ExcludeStrategy.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 14: {
            try {
              builder.application_mode(ApplicationMode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Same recovery for DiscountTargetScope: an unknown number is kept under tag 15 and
          // discount_target_scope is left unset.
          case 15: {
            try {
              builder.discount_target_scope(DiscountTargetScope.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 16: builder.max_applications_per_attachment(ProtoAdapter.INT32.decode(reader)); break;
          case 17: builder.minimum_order_subtotal_money(Money.ADAPTER.decode(reader)); break;
          case 6: builder.discount_id(ObjectId.ADAPTER.decode(reader)); break;
          // Any other tag, including 4 and 5, is consumed through readUnknownField; the reader
          // holds those bytes until endMessageAndGetUnknownFields.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Must run after the loop, since the token from beginMessage closes this message and returns
      // the unknown bytes the reader gathered for it.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Starts from a full copy via newBuilder and replaces each message-typed field, including
     * every validity element, with its adapter's redacted form; strings, enums and the integer are
     * left as they are.
     */
    @Override
    public PricingRule redact(PricingRule value) {
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.validity, ObjectId.ADAPTER);
      if (builder.match_products != null) builder.match_products = ObjectId.ADAPTER.redact(builder.match_products);
      if (builder.apply_products != null) builder.apply_products = ObjectId.ADAPTER.redact(builder.apply_products);
      if (builder.exclude_products != null) builder.exclude_products = ObjectId.ADAPTER.redact(builder.exclude_products);
      if (builder.minimum_order_subtotal_money != null) builder.minimum_order_subtotal_money = Money.ADAPTER.redact(builder.minimum_order_subtotal_money);
      if (builder.discount_id != null) builder.discount_id = ObjectId.ADAPTER.redact(builder.discount_id);
      // Unknown fields are dropped outright, so the redacted rule no longer carries them.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
