/*
 * Defines the wire message for a buyer's coupon and its nested types, and turns it into protobuf
 * bytes and back through ADAPTER. Decoding reads the tags one at a time into a Builder, and
 * build() then fixes the values in an immutable Coupon. newBuilder() goes the other way, so a copy
 * can be changed and rebuilt. Reward, ItemConstraint, Condition and the two enums each have their
 * own adapter, and the outer adapter calls each one per field. Fields the reader does not know,
 * including enum numbers with no constant, are kept as unknown fields, so encoding again writes
 * them back.
 */
package com.squareup.protos.client.coupons;

import com.squareup.api.items.Discount;
import com.squareup.protos.client.ISO8601Date;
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
 * A coupon a buyer holds (a loyalty reward, for one): the discount it gives, and for an item-scoped
 * reward, the items or categories it is limited to. It holds the fields that the code in the build reads or builds; no schema gives the tags: they
 * are numbered in field order.
 */
public final class Coupon extends Message<Coupon, Coupon.Builder> {
  /**
   * Shared codec for Coupon. The constructor passes it to Message, and encodedSize, encode, decode
   * and redact all go through it.
   */
  public static final ProtoAdapter<Coupon> ADAPTER = new ProtoAdapter_Coupon();

  private static final long serialVersionUID = 0L;

  /**
   * Each field is nullable, and null means the tag was absent. toString, equals and hashCode each
   * handle null explicitly.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String coupon_id;

  /**
   * A nested message. redact replaces it with the result of Discount.ADAPTER.redact.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.api.items.Discount#ADAPTER"
  )
  public final Discount discount;

  /**
   * This is null both when tag 3 is absent and when it carried a number Reason has no constant
   * for. In the second case decode keeps the number in unknownFields instead.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.coupons.Coupon$Reason#ADAPTER"
  )
  public final Reason reason;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.client.coupons.Coupon$Reward#ADAPTER"
  )
  public final Reward reward;

  /**
   * Null either when tag 5 is absent or when its number has no ItemConstraintType constant. As
   * with reason, decode keeps an unmapped number as an unknown field.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.client.coupons.Coupon$ItemConstraintType#ADAPTER"
  )
  public final ItemConstraintType item_constraint_type;

  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String code;

  /**
   * created_at and expires_at are both ISO8601Date messages. Nothing in this class compares them
   * or checks that expiry comes after creation.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.protos.client.ISO8601Date#ADAPTER"
  )
  public final ISO8601Date created_at;

  @WireField(
      tag = 8,
      adapter = "com.squareup.protos.client.ISO8601Date#ADAPTER"
  )
  public final ISO8601Date expires_at;

  /**
   * Being non-null only tells that the coupon has a condition. Everything the condition carries
   * lives in Condition's unknown fields.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.protos.client.coupons.Coupon$Condition#ADAPTER"
  )
  public final Condition condition;

  /**
   * Form for coupons built in code: it passes an empty set of unknown fields.
   */
  public Coupon(String coupon_id, Discount discount, Reason reason, Reward reward, ItemConstraintType item_constraint_type, String code, ISO8601Date created_at, ISO8601Date expires_at, Condition condition) {
    this(coupon_id, discount, reason, reward, item_constraint_type, code, created_at, expires_at, condition, ByteString.EMPTY);
  }

  /**
   * Main constructor, used by Builder.build. unknownFields goes to Message and is written after
   * the nine known fields by encode.
   */
  public Coupon(String coupon_id, Discount discount, Reason reason, Reward reward, ItemConstraintType item_constraint_type, String code, ISO8601Date created_at, ISO8601Date expires_at, Condition condition, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.coupon_id = coupon_id;
    this.discount = discount;
    this.reason = reason;
    this.reward = reward;
    this.item_constraint_type = item_constraint_type;
    this.code = code;
    this.created_at = created_at;
    this.expires_at = expires_at;
    this.condition = condition;
  }

  /**
   * Preloads a builder with all nine fields and the unknown fields. A caller can then change one
   * field and build a changed copy, and redact starts this way too.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.coupon_id = coupon_id;
    builder.discount = discount;
    builder.reason = reason;
    builder.reward = reward;
    builder.item_constraint_type = item_constraint_type;
    builder.code = code;
    builder.created_at = created_at;
    builder.expires_at = expires_at;
    builder.condition = condition;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two coupons are equal only if all nine fields and their unknown-field bytes match, and
   * Internal.equals counts two nulls as equal. So a coupon decoded with an unmapped reason number
   * is not equal to one whose reason was simply absent.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Coupon)) return false;
    Coupon o = (Coupon) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(coupon_id, o.coupon_id)
        && Internal.equals(discount, o.discount)
        && Internal.equals(reason, o.reason)
        && Internal.equals(reward, o.reward)
        && Internal.equals(item_constraint_type, o.item_constraint_type)
        && Internal.equals(code, o.code)
        && Internal.equals(created_at, o.created_at)
        && Internal.equals(expires_at, o.expires_at)
        && Internal.equals(condition, o.condition);
  }

  /**
   * The hash is cached in Message's hashCode field, with 0 meaning not yet computed, so a hash
   * that works out to 0 is recomputed on every call. Each step multiplies by 37 and adds the next
   * field's hash, or 0 for null, in declaration order.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (coupon_id != null ? coupon_id.hashCode() : 0);
      result = result * 37 + (discount != null ? discount.hashCode() : 0);
      result = result * 37 + (reason != null ? reason.hashCode() : 0);
      result = result * 37 + (reward != null ? reward.hashCode() : 0);
      result = result * 37 + (item_constraint_type != null ? item_constraint_type.hashCode() : 0);
      result = result * 37 + (code != null ? code.hashCode() : 0);
      result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
      result = result * 37 + (expires_at != null ? expires_at.hashCode() : 0);
      result = result * 37 + (condition != null ? condition.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  /**
   * Appends ", name=value" for each non-null field, then replace(0, 2, ...) swaps the leading ", "
   * for "Coupon{". With no field set the buffer is empty. replace then clamps its end to length 0,
   * and the result is "Coupon{}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (coupon_id != null) builder.append(", coupon_id=").append(coupon_id);
    if (discount != null) builder.append(", discount=").append(discount);
    if (reason != null) builder.append(", reason=").append(reason);
    if (reward != null) builder.append(", reward=").append(reward);
    if (item_constraint_type != null) builder.append(", item_constraint_type=").append(item_constraint_type);
    if (code != null) builder.append(", code=").append(code);
    if (created_at != null) builder.append(", created_at=").append(created_at);
    if (expires_at != null) builder.append(", expires_at=").append(expires_at);
    if (condition != null) builder.append(", condition=").append(condition);
    return builder.replace(0, 2, "Coupon{").append('}').toString();
  }

  /**
   * Mutable staging area for a Coupon. Its public fields can be set directly or through the
   * chained setters. Neither the setters nor build check any value, so every field may stay null.
   */
  public static final class Builder extends Message.Builder<Coupon, Builder> {
    public String coupon_id;

    public Discount discount;

    public Reason reason;

    public Reward reward;

    public ItemConstraintType item_constraint_type;

    public String code;

    public ISO8601Date created_at;

    public ISO8601Date expires_at;

    public Condition condition;

    public Builder() {
    }

    public Builder coupon_id(String coupon_id) {
      this.coupon_id = coupon_id;
      return this;
    }

    public Builder discount(Discount discount) {
      this.discount = discount;
      return this;
    }

    public Builder reason(Reason reason) {
      this.reason = reason;
      return this;
    }

    public Builder reward(Reward reward) {
      this.reward = reward;
      return this;
    }

    public Builder item_constraint_type(ItemConstraintType item_constraint_type) {
      this.item_constraint_type = item_constraint_type;
      return this;
    }

    public Builder code(String code) {
      this.code = code;
      return this;
    }

    public Builder created_at(ISO8601Date created_at) {
      this.created_at = created_at;
      return this;
    }

    public Builder expires_at(ISO8601Date expires_at) {
      this.expires_at = expires_at;
      return this;
    }

    public Builder condition(Condition condition) {
      this.condition = condition;
      return this;
    }

    @Override
    public Coupon build() {
      // buildUnknownFields returns what addUnknownField and addUnknownFields collected, such as an
      // unmapped enum number saved during decode.
      return new Coupon(coupon_id, discount, reason, reward, item_constraint_type, code, created_at, expires_at, condition, super.buildUnknownFields());
    }
  }

  /**
   * Codec for Coupon. encodedSize, encode and decode must use the same tag and adapter for each
   * field. A new field needs a line in all three, and also in newBuilder, equals, hashCode,
   * toString and Builder.
   */
  private static final class ProtoAdapter_Coupon extends ProtoAdapter<Coupon> {
    public ProtoAdapter_Coupon() {
      // LENGTH_DELIMITED because a Coupon inside another message is written as a length-prefixed
      // block of bytes.
      super(FieldEncoding.LENGTH_DELIMITED, Coupon.class);
    }

    @Override
    public int encodedSize(Coupon value) {
      // Adds up each field's tagged size and the raw unknown-field bytes. This must equal what
      // encode writes, or an enclosing message's length prefix would be wrong.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.coupon_id)
          + Discount.ADAPTER.encodedSizeWithTag(2, value.discount)
          + Reason.ADAPTER.encodedSizeWithTag(3, value.reason)
          + Reward.ADAPTER.encodedSizeWithTag(4, value.reward)
          + ItemConstraintType.ADAPTER.encodedSizeWithTag(5, value.item_constraint_type)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.code)
          + ISO8601Date.ADAPTER.encodedSizeWithTag(7, value.created_at)
          + ISO8601Date.ADAPTER.encodedSizeWithTag(8, value.expires_at)
          + Condition.ADAPTER.encodedSizeWithTag(9, value.condition)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Coupon value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.coupon_id);
      Discount.ADAPTER.encodeWithTag(writer, 2, value.discount);
      Reason.ADAPTER.encodeWithTag(writer, 3, value.reason);
      Reward.ADAPTER.encodeWithTag(writer, 4, value.reward);
      ItemConstraintType.ADAPTER.encodeWithTag(writer, 5, value.item_constraint_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.code);
      ISO8601Date.ADAPTER.encodeWithTag(writer, 7, value.created_at);
      ISO8601Date.ADAPTER.encodeWithTag(writer, 8, value.expires_at);
      Condition.ADAPTER.encodeWithTag(writer, 9, value.condition);
      // Unknown fields are written last, after tags 1 to 9, whatever their own tag numbers are.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Coupon decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must go to endMessageAndGetUnknownFields once the loop ends.
      // That call closes this message's bytes and returns the unknown fields read in between.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A tag that appears twice overwrites the
      // earlier value, since each case calls a setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.coupon_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.discount(Discount.ADAPTER.decode(reader)); break;
          // Reason.ADAPTER throws EnumConstantNotFoundException when Reason.fromValue returns
          // null. For example, a wire value of 7 leaves reason null and stores tag 3 with varint 7
          // as an unknown field, so encoding the coupon again still writes 7.
          case 3: {
            try {
              builder.reason(Reason.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.reward(Reward.ADAPTER.decode(reader)); break;
          // Handled like tag 3: an unmapped number such as 9 leaves item_constraint_type null and
          // is kept as tag 5 with varint 9.
          case 5: {
            try {
              builder.item_constraint_type(ItemConstraintType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.code(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.created_at(ISO8601Date.ADAPTER.decode(reader)); break;
          case 8: builder.expires_at(ISO8601Date.ADAPTER.decode(reader)); break;
          case 9: builder.condition(Condition.ADAPTER.decode(reader)); break;
          // Any other tag is skipped here but kept by the reader, and it comes back from
          // endMessageAndGetUnknownFields.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Runs discount, reward, created_at, expires_at and condition through their own adapters'
     * redact and drops the unknown fields. coupon_id, code and both enums are kept as they are.
     */
    @Override
    public Coupon redact(Coupon value) {
      Builder builder = value.newBuilder();
      if (builder.discount != null) builder.discount = Discount.ADAPTER.redact(builder.discount);
      if (builder.reward != null) builder.reward = Reward.ADAPTER.redact(builder.reward);
      if (builder.created_at != null) builder.created_at = ISO8601Date.ADAPTER.redact(builder.created_at);
      if (builder.expires_at != null) builder.expires_at = ISO8601Date.ADAPTER.redact(builder.expires_at);
      if (builder.condition != null) builder.condition = Condition.ADAPTER.redact(builder.condition);
      // Clearing the unknown fields also drops any enum number that decode saved there.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Why the buyer holds the coupon.
   */
  public enum Reason implements WireEnum {
    /**
     * These numbers are the values on the wire. fromValue maps them back, so a new constant also
     * needs a case there.
     */
    UNKNOWN_REASON(0),

    LOYALTY(1);

    /**
     * Coupon's tag 3 annotation names this field as Coupon$Reason#ADAPTER, so renaming or moving
     * it breaks that reference.
     */
    public static final ProtoAdapter<Reason> ADAPTER = new ProtoAdapter_Reason();

    private final int value;

    Reason(int value) {
      this.value = value;
    }

    /**
     * Returns null, rather than throwing, for any number other than 0 or 1. The adapter's decode
     * turns that null into the EnumConstantNotFoundException that Coupon's decode catches.
     */
    public static Reason fromValue(int value) {
      switch (value) {
        case 0: return UNKNOWN_REASON;
        case 1: return LOYALTY;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * EnumAdapter writes getValue() as a varint and reads values back through fromValue below.
     */
    private static final class ProtoAdapter_Reason extends EnumAdapter<Reason> {
      ProtoAdapter_Reason() {
        super(Reason.class);
      }

      @Override
      protected Reason fromValue(int value) {
        return Reason.fromValue(value);
      }
    }
  }

  /**
   * What the ids of an item constraint name.
   */
  public enum ItemConstraintType implements WireEnum {
    UNKNOWN(0),

    CATEGORY(1),

    VARIATION(2);

    public static final ProtoAdapter<ItemConstraintType> ADAPTER = new ProtoAdapter_ItemConstraintType();

    private final int value;

    ItemConstraintType(int value) {
      this.value = value;
    }

    /**
     * Like Reason.fromValue: returns null for any number other than 0, 1 or 2.
     */
    public static ItemConstraintType fromValue(int value) {
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return CATEGORY;
        case 2: return VARIATION;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_ItemConstraintType extends EnumAdapter<ItemConstraintType> {
      ProtoAdapter_ItemConstraintType() {
        super(ItemConstraintType.class);
      }

      @Override
      protected ItemConstraintType fromValue(int value) {
        return ItemConstraintType.fromValue(value);
      }
    }
  }

  /**
   * What the coupon takes off: the whole cart, or items matching its constraints.
   */
  public static final class Reward extends Message<Reward, Reward.Builder> {
    /**
     * Coupon's tag 4 annotation refers to this field as Coupon$Reward#ADAPTER.
     */
    public static final ProtoAdapter<Reward> ADAPTER = new ProtoAdapter_Reward();

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.client.coupons.Scope#ADAPTER"
    )
    public final Scope scope;

    /**
     * Repeated: each tag 2 entry in the input adds one element, in input order, and an absent tag
     * means an empty list. toString and hashCode call methods on this list without a null check.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.client.coupons.Coupon$Reward$ItemConstraint#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<ItemConstraint> item_constraint;

    public Reward(Scope scope, List<ItemConstraint> item_constraint) {
      this(scope, item_constraint, ByteString.EMPTY);
    }

    public Reward(Scope scope, List<ItemConstraint> item_constraint, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.scope = scope;
      this.item_constraint = Internal.immutableCopyOf("item_constraint", item_constraint);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.scope = scope;
      builder.item_constraint = Internal.copyOf("item_constraint", item_constraint);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Reward)) return false;
      Reward o = (Reward) other;
      // List equality goes element by element, so order counts: the same constraints in a
      // different order are not equal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(scope, o.scope)
          && item_constraint.equals(o.item_constraint);
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (scope != null ? scope.hashCode() : 0);
        result = result * 37 + item_constraint.hashCode();
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // An empty list is left out, as a null field is. With neither field set the result is
      // "Reward{}".
      if (scope != null) builder.append(", scope=").append(scope);
      if (!item_constraint.isEmpty()) builder.append(", item_constraint=").append(item_constraint);
      return builder.replace(0, 2, "Reward{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Reward, Builder> {
      public Scope scope;

      public List<ItemConstraint> item_constraint;

      public Builder() {
        // Starts with an empty list so that decode can call item_constraint.add without a null
        // check.
        item_constraint = Internal.newMutableList();
      }

      public Builder scope(Scope scope) {
        this.scope = scope;
        return this;
      }

      /**
       * Rejects null elements up front, then keeps the caller's list object itself. Changes the
       * caller makes to that list before build are therefore seen by this builder.
       */
      public Builder item_constraint(List<ItemConstraint> item_constraint) {
        Internal.checkElementsNotNull(item_constraint);
        this.item_constraint = item_constraint;
        return this;
      }

      @Override
      public Reward build() {
        return new Reward(scope, item_constraint, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Reward extends ProtoAdapter<Reward> {
      public ProtoAdapter_Reward() {
        super(FieldEncoding.LENGTH_DELIMITED, Reward.class);
      }

      @Override
      public int encodedSize(Reward value) {
        // asRepeated counts one tagged entry per element. For example, two constraints add two
        // tagged element sizes to the size of tag 1 and the unknown bytes.
        return Scope.ADAPTER.encodedSizeWithTag(1, value.scope)
            + ItemConstraint.ADAPTER.asRepeated().encodedSizeWithTag(2, value.item_constraint)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Reward value) throws IOException {
        Scope.ADAPTER.encodeWithTag(writer, 1, value.scope);
        ItemConstraint.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.item_constraint);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Reward decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // Scope's adapter can throw EnumConstantNotFoundException. An unmapped scope number
            // then leaves scope null and is kept as unknown field 1, as with Coupon's enums.
            case 1: {
              try {
                builder.scope(Scope.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            // Adds one constraint for each tag 2 entry, so three entries give a three-element list
            // in wire order.
            case 2: builder.item_constraint.add(ItemConstraint.ADAPTER.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Reward redact(Reward value) {
        Builder builder = value.newBuilder();
        // Redacts each ItemConstraint in the builder's list through its adapter. scope is kept.
        Internal.redactElements(builder.item_constraint, ItemConstraint.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * The category or variation ids an item-scoped reward applies to, and how many items it covers.
     */
    public static final class ItemConstraint extends Message<ItemConstraint, ItemConstraint.Builder> {
      /**
       * Reward's tag 2 annotation refers to this field as Coupon$Reward$ItemConstraint#ADAPTER.
       */
      public static final ProtoAdapter<ItemConstraint> ADAPTER = new ProtoAdapter_ItemConstraint();

      private static final long serialVersionUID = 0L;

      /**
       * Each id is its own tag 1 entry, and the list is empty when no ids were sent.
       */
      @WireField(
          tag = 1,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
          label = WireField.Label.REPEATED
      )
      public final List<String> constraint_id;

      /**
       * Boxed, so an absent quantity (null) is distinct from an explicit 0. equals and hashCode
       * both handle null.
       */
      @WireField(
          tag = 2,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
      )
      public final Integer quantity;

      public ItemConstraint(List<String> constraint_id, Integer quantity) {
        this(constraint_id, quantity, ByteString.EMPTY);
      }

      public ItemConstraint(List<String> constraint_id, Integer quantity, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.constraint_id = Internal.immutableCopyOf("constraint_id", constraint_id);
        this.quantity = quantity;
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.constraint_id = Internal.copyOf("constraint_id", constraint_id);
        builder.quantity = quantity;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ItemConstraint)) return false;
        ItemConstraint o = (ItemConstraint) other;
        return unknownFields().equals(o.unknownFields())
            && constraint_id.equals(o.constraint_id)
            && Internal.equals(quantity, o.quantity);
      }

      @Override
      public int hashCode() {
        int result = super.hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + constraint_id.hashCode();
          result = result * 37 + (quantity != null ? quantity.hashCode() : 0);
          super.hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!constraint_id.isEmpty()) builder.append(", constraint_id=").append(constraint_id);
        if (quantity != null) builder.append(", quantity=").append(quantity);
        return builder.replace(0, 2, "ItemConstraint{").append('}').toString();
      }

      public static final class Builder extends Message.Builder<ItemConstraint, Builder> {
        public List<String> constraint_id;

        public Integer quantity;

        public Builder() {
          // An empty list lets decode append ids directly.
          constraint_id = Internal.newMutableList();
        }

        /**
         * Rejects null elements, then keeps the caller's list object rather than a copy.
         */
        public Builder constraint_id(List<String> constraint_id) {
          Internal.checkElementsNotNull(constraint_id);
          this.constraint_id = constraint_id;
          return this;
        }

        public Builder quantity(Integer quantity) {
          this.quantity = quantity;
          return this;
        }

        @Override
        public ItemConstraint build() {
          return new ItemConstraint(constraint_id, quantity, super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_ItemConstraint extends ProtoAdapter<ItemConstraint> {
        public ProtoAdapter_ItemConstraint() {
          super(FieldEncoding.LENGTH_DELIMITED, ItemConstraint.class);
        }

        @Override
        public int encodedSize(ItemConstraint value) {
          return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.constraint_id)
              + ProtoAdapter.INT32.encodedSizeWithTag(2, value.quantity)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ItemConstraint value) throws IOException {
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.constraint_id);
          ProtoAdapter.INT32.encodeWithTag(writer, 2, value.quantity);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public ItemConstraint decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              // Each tag 1 entry appends one id. If tag 2 appears twice, the last value wins.
              case 1: builder.constraint_id.add(ProtoAdapter.STRING.decode(reader)); break;
              case 2: builder.quantity(ProtoAdapter.INT32.decode(reader)); break;
              default: reader.readUnknownField(tag); break;
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        /**
         * Drops only the unknown fields. The ids and quantity are kept.
         */
        @Override
        public ItemConstraint redact(ItemConstraint value) {
          Builder builder = value.newBuilder();
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }
  }

  /**
   * What the buyer must do before the coupon applies. The code in the build only asks whether a
   * coupon has one, so it holds no fields: what the server sends in it is kept as unknown fields.
   */
  public static final class Condition extends Message<Condition, Condition.Builder> {
    public static final ProtoAdapter<Condition> ADAPTER = new ProtoAdapter_Condition();

    private static final long serialVersionUID = 0L;

    /**
     * Condition has no known fields, so an instance built in code is an empty message.
     */
    public Condition() {
      this(ByteString.EMPTY);
    }

    public Condition(ByteString unknownFields) {
      super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Condition)) return false;
      Condition o = (Condition) other;
      return unknownFields().equals(o.unknownFields());
    }

    @Override
    public int hashCode() {
      // Unlike the other messages here, this hash is not cached: it hashes the unknown bytes on
      // every call.
      return unknownFields().hashCode();
    }

    @Override
    public String toString() {
      // Always prints "Condition{}", because there are no known fields to show. The unknown
      // content is not printed.
      return "Condition{}";
    }

    public static final class Builder extends Message.Builder<Condition, Builder> {
      public Builder() {
      }

      @Override
      public Condition build() {
        return new Condition(super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Condition extends ProtoAdapter<Condition> {
      public ProtoAdapter_Condition() {
        super(FieldEncoding.LENGTH_DELIMITED, Condition.class);
      }

      @Override
      public int encodedSize(Condition value) {
        // The encoded size is just the unknown bytes, since those are all that encode writes.
        return value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Condition value) throws IOException {
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Condition decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // Every tag is kept as an unknown field, so decoding and then encoding gives back the same
        // fields.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          reader.readUnknownField(tag);
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Clearing the unknown fields empties the condition, but Coupon.redact still gets a non-null
       * Condition. A redacted coupon therefore still shows that it has a condition.
       */
      @Override
      public Condition redact(Condition value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
