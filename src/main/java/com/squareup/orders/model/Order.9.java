package com.squareup.orders.model;
import com.squareup.protos.connect.v2.common.Money;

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
 * A Wire message whose public fields are final. Each WireField tag fixes that field's identity in
 * the encoded bytes, so a tag must not be reused for a different meaning.
 */
public final class Order extends Message<Order, Order.Builder> {
  public static final ProtoAdapter<Order> ADAPTER = new ProtoAdapter_Order();

  /**
   * This uses Order.State, which is a different enum from RefundGroup.State.
   */
  @WireField(
      tag = 18,
      adapter = "com.squareup.orders.model.Order$State#ADAPTER"
  )
  public final Order.State state;

  @WireField(
      tag = 23,
      adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
  )
  public final Money total_tax_money;

  @WireField(
      tag = 26,
      adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
  )
  public final Money total_discount_money;

  @WireField(
      tag = 28,
      adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
  )
  public final Money total_money;

  @WireField(
      tag = 33,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /**
   * A returned line item. Its money, tax, discount and modifier fields each have their own tag,
   * and tags, not declaration order, decide the wire layout.
   */
  public static final class ReturnLineItem extends Message<ReturnLineItem, ReturnLineItem.Builder> {
    /**
     * The line item's unique ID.
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String uid;

    /**
     * The line item UID of the original sale order.
     */
    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String source_line_item_uid;

    /**
     * The name of the returned item.
     */
    @WireField(
        tag = 4,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;

    /**
     * The quantity returned.
     */
    @WireField(
        tag = 5,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String quantity;

    /**
     * Tag 27 sits between tags 5 and 6 here. Only the tag number matters on the wire, so moving
     * the declaration changes nothing, but changing the number does.
     */
    @WireField(
        tag = 27,
        adapter = "com.squareup.orders.model.Order$QuantityUnit#ADAPTER"
    )
    public final Order.QuantityUnit quantity_unit;

    /**
     * Note detailing the return or item returned.
     */
    @WireField(
        tag = 6,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String note;

    /**
     * The ID of the CatalogObject representing this item.
     */
    @WireField(
        tag = 7,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String catalog_object_id;

    /**
     * The version of the CatalogObject that this line item represents.
     */
    @WireField(
        tag = 8,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long catalog_object_version;

    /**
     * The name of the variation of the catalog item returned.
     */
    @WireField(
        tag = 9,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String variation_name;

    /**
     * The ID of the CatalogItem that this line item represents.
     */
    @WireField(
        tag = 10,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String catalog_item_id;

    /**
     * The ID of the CatalogCategory that the returned item belongs to.
     */
    @WireField(
        tag = 11,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String catalog_category_id;

    /**
     * The type of the returned line item itself.
     */
    @WireField(
        tag = 12,
        adapter = "com.squareup.orders.model.Order$LineItem$ItemType#ADAPTER"
    )
    public final LineItem.ItemType item_type;

    /**
     * The SKU number of the returned item.
     */
    @WireField(
        tag = 13,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String sku;

    /**
     * The name of the category the returned item belongs to.
     */
    @WireField(
        tag = 14,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String category_name;

    /**
     * The returned line item modifiers.
     */
    @WireField(
        tag = 16,
        adapter = "com.squareup.orders.model.Order$ReturnLineItemModifier#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<ReturnLineItemModifier> return_modifiers;

    /**
     * Returned taxes modifying the returned line item.
     */
    @WireField(
        tag = 17,
        adapter = "com.squareup.orders.model.Order$ReturnTax#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<ReturnTax> return_taxes;

    /**
     * Returned discounts modifying the returned line item.
     */
    @WireField(
        tag = 18,
        adapter = "com.squareup.orders.model.Order$ReturnDiscount#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<ReturnDiscount> return_discounts;

    /**
     * Applied taxes to the returned item.
     */
    @WireField(
        tag = 19,
        adapter = "com.squareup.orders.model.Order$LineItem$AppliedTax#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<LineItem.AppliedTax> applied_taxes;

    /**
     * Applied discounts to the returned item.
     */
    @WireField(
        tag = 20,
        adapter = "com.squareup.orders.model.Order$LineItem$AppliedDiscount#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<LineItem.AppliedDiscount> applied_discounts;

    /**
     * The base price money of the returned item.
     */
    @WireField(
        tag = 21,
        adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
    )
    public final Money base_price_money;

    /**
     * The variation total price of the returned item.
     */
    @WireField(
        tag = 22,
        adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
    )
    public final Money variation_total_price_money;

    /**
     * The gross return money of the returned item.
     */
    @WireField(
        tag = 23,
        adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
    )
    public final Money gross_return_money;

    /**
     * The total tax money of the returned item.
     */
    @WireField(
        tag = 24,
        adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
    )
    public final Money total_tax_money;

    /**
     * The total discount money of the returned item.
     */
    @WireField(
        tag = 25,
        adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
    )
    public final Money total_discount_money;

    /**
     * The total money returned for the line item.
     */
    @WireField(
        tag = 26,
        adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
    )
    public final Money total_money;

    public static final class Builder extends Message.Builder<ReturnLineItem, ReturnLineItem.Builder> {
      public String uid;

      public String source_line_item_uid;

      public String name;

      public String quantity;

      public QuantityUnit quantity_unit;

      public String note;

      public String catalog_object_id;

      public Long catalog_object_version;

      public String variation_name;

      public String catalog_item_id;

      public String catalog_category_id;

      public LineItem.ItemType item_type;

      public String sku;

      public String category_name;

      /**
       * Repeated fields start as empty mutable lists, so a builder with nothing set still has
       * non-null lists.
       */
      public List<ReturnLineItemModifier> return_modifiers = Internal.newMutableList();

      public List<ReturnTax> return_taxes = Internal.newMutableList();

      public List<ReturnDiscount> return_discounts = Internal.newMutableList();

      public List<LineItem.AppliedTax> applied_taxes = Internal.newMutableList();

      public List<LineItem.AppliedDiscount> applied_discounts = Internal.newMutableList();

      public Money base_price_money;

      public Money variation_total_price_money;

      public Money gross_return_money;

      public Money total_tax_money;

      public Money total_discount_money;

      public Money total_money;

      public Builder() {
      }

      /**
       * The line item's unique ID.
       */
      public ReturnLineItem.Builder uid(String uid) {
        this.uid = uid;
        return this;
      }

      /**
       * The line item UID of the original sale order.
       */
      public ReturnLineItem.Builder source_line_item_uid(String source_line_item_uid) {
        this.source_line_item_uid = source_line_item_uid;
        return this;
      }

      /**
       * The name of the returned item.
       */
      public ReturnLineItem.Builder name(String name) {
        this.name = name;
        return this;
      }

      /**
       * The quantity returned.
       */
      public ReturnLineItem.Builder quantity(String quantity) {
        this.quantity = quantity;
        return this;
      }

      public ReturnLineItem.Builder quantity_unit(QuantityUnit quantity_unit) {
        this.quantity_unit = quantity_unit;
        return this;
      }

      /**
       * Note detailing the return or item returned.
       */
      public ReturnLineItem.Builder note(String note) {
        this.note = note;
        return this;
      }

      /**
       * The ID of the CatalogObject representing this item.
       */
      public ReturnLineItem.Builder catalog_object_id(String catalog_object_id) {
        this.catalog_object_id = catalog_object_id;
        return this;
      }

      /**
       * The version of the CatalogObject that this line item represents.
       */
      public ReturnLineItem.Builder catalog_object_version(Long catalog_object_version) {
        this.catalog_object_version = catalog_object_version;
        return this;
      }

      /**
       * The name of the variation of the catalog item returned.
       */
      public ReturnLineItem.Builder variation_name(String variation_name) {
        this.variation_name = variation_name;
        return this;
      }

      /**
       * The ID of the CatalogItem that this line item represents.
       */
      public ReturnLineItem.Builder catalog_item_id(String catalog_item_id) {
        this.catalog_item_id = catalog_item_id;
        return this;
      }

      /**
       * The ID of the CatalogCategory that the returned item belongs to.
       */
      public ReturnLineItem.Builder catalog_category_id(String catalog_category_id) {
        this.catalog_category_id = catalog_category_id;
        return this;
      }

      /**
       * The type of the returned line item itself.
       */
      public ReturnLineItem.Builder item_type(LineItem.ItemType item_type) {
        this.item_type = item_type;
        return this;
      }

      /**
       * The SKU number of the returned item.
       */
      public ReturnLineItem.Builder sku(String sku) {
        this.sku = sku;
        return this;
      }

      /**
       * The name of the category the returned item belongs to.
       */
      public ReturnLineItem.Builder category_name(String category_name) {
        this.category_name = category_name;
        return this;
      }

      /**
       * The returned line item modifiers.
       */
      public ReturnLineItem.Builder return_modifiers(List<ReturnLineItemModifier> return_modifiers) {
        // Null elements are rejected. The caller's list is stored as is rather than copied at this
        // point.
        Internal.checkElementsNotNull(return_modifiers);
        this.return_modifiers = return_modifiers;
        return this;
      }

      /**
       * Returned taxes modifying the returned line item.
       */
      public ReturnLineItem.Builder return_taxes(List<ReturnTax> return_taxes) {
        Internal.checkElementsNotNull(return_taxes);
        this.return_taxes = return_taxes;
        return this;
      }

      /**
       * Returned discounts modifying the returned line item.
       */
      public ReturnLineItem.Builder return_discounts(List<ReturnDiscount> return_discounts) {
        Internal.checkElementsNotNull(return_discounts);
        this.return_discounts = return_discounts;
        return this;
      }

      /**
       * Applied taxes to the returned item.
       */
      public ReturnLineItem.Builder applied_taxes(List<LineItem.AppliedTax> applied_taxes) {
        Internal.checkElementsNotNull(applied_taxes);
        this.applied_taxes = applied_taxes;
        return this;
      }

      /**
       * Applied discounts to the returned item.
       */
      public ReturnLineItem.Builder applied_discounts(
          List<LineItem.AppliedDiscount> applied_discounts) {
        Internal.checkElementsNotNull(applied_discounts);
        this.applied_discounts = applied_discounts;
        return this;
      }

      /**
       * The base price money of the returned item.
       */
      public ReturnLineItem.Builder base_price_money(Money base_price_money) {
        this.base_price_money = base_price_money;
        return this;
      }

      /**
       * The variation total price of the returned item.
       */
      public ReturnLineItem.Builder variation_total_price_money(
          Money variation_total_price_money) {
        this.variation_total_price_money = variation_total_price_money;
        return this;
      }

      /**
       * The gross return money of the returned item.
       */
      public ReturnLineItem.Builder gross_return_money(Money gross_return_money) {
        this.gross_return_money = gross_return_money;
        return this;
      }

      /**
       * The total tax money of the returned item.
       */
      public ReturnLineItem.Builder total_tax_money(Money total_tax_money) {
        this.total_tax_money = total_tax_money;
        return this;
      }

      /**
       * The total discount money of the returned item.
       */
      public ReturnLineItem.Builder total_discount_money(Money total_discount_money) {
        this.total_discount_money = total_discount_money;
        return this;
      }

      /**
       * The total money returned for the line item.
       */
      public ReturnLineItem.Builder total_money(Money total_money) {
        this.total_money = total_money;
        return this;
      }

      @Override
      public ReturnLineItem build() {
        // The builder's current state and any unknown fields collected so far go into the new
        // item.
        return new ReturnLineItem(this, super.buildUnknownFields());
      }
    }
  }

  /**
   * A group of refunds with its own uid and state, listing refund IDs by string. Instances are
   * immutable, and changes go through newBuilder().
   */
  public static final class RefundGroup extends Message<RefundGroup, RefundGroup.Builder> {
    public static final ProtoAdapter<RefundGroup> ADAPTER = new ProtoAdapter_RefundGroup();

    /**
     * A fixed serial version keeps the serialized form stable only while the fields stay the same.
     */
    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_UID = "";

    /**
     * The proto default for this enum is its zero value, DO_NOT_USE.
     */
    public static final State DEFAULT_STATE = State.DO_NOT_USE;

    /**
     * The refund group's unique ID.
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String uid;

    @WireField(
        tag = 2,
        adapter = "com.squareup.orders.model.Order$RefundGroup$State#ADAPTER"
    )
    public final State state;

    /**
     * List of IDs of refunds associated with this group.
     */
    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    public final List<String> refund_ids;

    public RefundGroup(String uid, State state, List<String> refund_ids) {
      // A group built this way carries no unknown fields.
      this(uid, state, refund_ids, ByteString.EMPTY);
    }

    public RefundGroup(String uid, State state, List<String> refund_ids, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.uid = uid;
      this.state = state;
      // refund_ids is held as an immutable copy, so later changes to the builder's or caller's
      // list do not reach this message. "refund_ids" is the name used if the copy is rejected.
      this.refund_ids = Internal.immutableCopyOf("refund_ids", refund_ids);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.uid = uid;
      builder.state = state;
      // The builder gets its own mutable copy, so adding to builder.refund_ids never changes this
      // immutable message.
      builder.refund_ids = Internal.copyOf(refund_ids);
      // Unknown fields are carried over, so newBuilder().build() keeps bytes this build could not
      // interpret.
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      // Comparing a group with itself returns at once without checking fields.
      if (other == this) return true;
      if (!(other instanceof RefundGroup)) return false;
      RefundGroup o = (RefundGroup) other;
      // Unknown fields take part in equality. Two groups with the same uid, state and refund_ids
      // but different unrecognised bytes are not equal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(uid, o.uid)
          && Internal.equals(state, o.state)
          && refund_ids.equals(o.refund_ids);
    }

    @Override
    public int hashCode() {
      // hashCode caches the computed value, and 0 means "not computed yet". A group whose real
      // hash is 0 is recomputed on every call, which gives the same result each time.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (uid != null ? uid.hashCode() : 0);
        result = result * 37 + (state != null ? state.hashCode() : 0);
        result = result * 37 + refund_ids.hashCode();
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (uid != null) builder.append(", uid=").append(uid);
      if (state != null) builder.append(", state=").append(state);
      // Null fields and an empty refund_ids list are left out of the text rather than printed as
      // null or [].
      if (!refund_ids.isEmpty()) builder.append(", refund_ids=").append(refund_ids);
      // Every part starts with ", ", and the first two characters are replaced by the prefix. With
      // nothing set, the builder is empty, replace clamps the end to 0, and the result is
      // "RefundGroup{}".
      return builder.replace(0, 2, "RefundGroup{").append('}').toString();
    }

    public enum State implements WireEnum {
      /**
       * Zero is the value a decoder assumes when the field is absent, so it is kept apart from the
       * real states.
       */
      DO_NOT_USE(0),

      PENDING(1),

      CANCELED(2),

      COMPLETED(3);

      public static final ProtoAdapter<State> ADAPTER = new ProtoAdapter_State();

      private final int value;

      State(int value) {
        this.value = value;
      }

      /**
       * Return the constant for {@code value} or null.
       */
      public static State fromValue(int value) {
        // Only 0 to 3 map to constants. Any other number returns null, which the enum adapter
        // reports as an EnumConstantNotFoundException while decoding.
        switch (value) {
          case 0: return DO_NOT_USE;
          case 1: return PENDING;
          case 2: return CANCELED;
          case 3: return COMPLETED;
          default: return null;
        }
      }

      @Override
      public int getValue() {
        return value;
      }

      private static final class ProtoAdapter_State extends EnumAdapter<State> {
        ProtoAdapter_State() {
          super(State.class);
        }

        @Override
        protected State fromValue(int value) {
          return State.fromValue(value);
        }
      }
    }

    private static final class ProtoAdapter_RefundGroup extends ProtoAdapter<RefundGroup> {
      public ProtoAdapter_RefundGroup() {
        // A RefundGroup is written as a length-prefixed nested message inside its parent.
        super(FieldEncoding.LENGTH_DELIMITED, RefundGroup.class);
      }

      @Override
      public int encodedSize(RefundGroup value) {
        // This total must match exactly what encode writes. Unknown fields count at their raw byte
        // length because encode appends them as is.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
            + State.ADAPTER.encodedSizeWithTag(2, value.state)
            + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.refund_ids)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, RefundGroup value) throws IOException {
        // Fields are written in tag order and the unknown bytes last. A null uid or state writes
        // nothing for that tag.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
        State.ADAPTER.encodeWithTag(writer, 2, value.state);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.refund_ids);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public RefundGroup decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // nextTag() returns -1 once the bytes of this message are used up, which ends the loop.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
            case 2: {
              try {
                builder.state(State.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                // An enum number this build does not know is kept as a raw varint unknown field
                // under the same tag instead of being dropped. Re-encoding the group then writes
                // it back unchanged.
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            // The repeated field arrives as one tag per element. Each occurrence appends one
            // string, so the wire order of refund IDs is kept.
            case 3: builder.refund_ids.add(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              // The reader keeps fields it does not recognise. They are collected afterwards by
              // endMessageAndGetUnknownFields, so they survive a decode and re-encode.
              reader.readUnknownField(tag);
            }
          }
        }
        // This must run after the loop with the token from beginMessage(). It closes this nested
        // message and returns the unknown bytes gathered inside it.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public RefundGroup redact(RefundGroup value) {
        // Redaction only strips unknown fields. uid, state and refund_ids pass through unchanged.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    public static final class Builder extends Message.Builder<RefundGroup, Builder> {
      public String uid;

      public State state;

      public List<String> refund_ids;

      public Builder() {
        // The list starts empty and mutable so decode can append to it one element at a time.
        refund_ids = Internal.newMutableList();
      }

      /**
       * The refund group's unique ID.
       */
      public Builder uid(String uid) {
        this.uid = uid;
        return this;
      }

      public Builder state(State state) {
        this.state = state;
        return this;
      }

      /**
       * List of IDs of refunds associated with this group.
       */
      public Builder refund_ids(List<String> refund_ids) {
        // Null elements are rejected here. The list itself is kept by reference until build(), so
        // changes the caller makes before build() are included.
        Internal.checkElementsNotNull(refund_ids);
        this.refund_ids = refund_ids;
        return this;
      }

      @Override
      public RefundGroup build() {
        // Building copies refund_ids into an immutable list, so the builder can go on being used
        // without affecting the built group.
        return new RefundGroup(uid, state, refund_ids, super.buildUnknownFields());
      }
    }
  }
}
