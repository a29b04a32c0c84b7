package com.squareup.orders.model;
import com.squareup.protos.connect.v2.common.Money;

import java.io.IOException;
import java.util.List;
import java.util.Map;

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
 * Wire message for an order. Fields are matched by tag number, not by declaration order, so tags
 * must stay stable across versions.
 */
public final class Order
    extends Message<Order, Order.Builder> {
  public static final ProtoAdapter<Order> ADAPTER = new ProtoAdapter_Order();

  /**
   * A client-specified name for the whole order.
   */
  @WireField(
      tag = 33,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING")
  public final String name;

  /**
   * A map of free-form metadata associated with the order.
   */
  @WireField(
      tag = 15,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      redacted = true,
      keyAdapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final Map<String, String> metadata;

  /**
   * One line of an order. Nested types describe the modifiers and discounts attached to it.
   */
  public static final class LineItem
      extends Message<LineItem, LineItem.Builder> {
    public static final ProtoAdapter<LineItem> ADAPTER = new ProtoAdapter_LineItem();

    /**
     * Zero is the value reported for an unset catalog version. The field itself may still be null.
     */
    public static final Long DEFAULT_CATALOG_OBJECT_VERSION = 0L;

    /**
     * Identifies the line item.
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING")
    public final String uid;

    /**
     * Identifies the product variation in the catalog.
     */
    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING")
    public final String catalog_object_id;

    /**
     * Identifies the version of the catalog item.
     */
    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64")
    public final Long catalog_object_version;

    /**
     * Quantity as a decimal number.
     */
    @WireField(
        tag = 4,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING")
    public final String quantity;

    /**
     * The base price of the line item.
     */
    @WireField(
        tag = 10,
        adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER")
    public final Money base_price_money;

    /**
     * The name of the line item.
     */
    @WireField(
        tag = 8,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING")
    public final String name;

    /**
     * A map of free-form metadata associated with the line item.
     */
    @WireField(
        tag = 11,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        redacted = true,
        keyAdapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final Map<String, String> metadata;

    /**
     * A modifier applied to a line item, carrying its catalog reference and prices. Its equality
     * and hash cover every field plus unknown fields.
     */
    public static final class Modifier
        extends Message<Modifier, Modifier.Builder> {
      public static final String DEFAULT_CATALOG_OBJECT_ID = "";

      public static final String DEFAULT_NAME = "";

      public static final String DEFAULT_UID = "";

      private static final long serialVersionUID = 0L;

      public static final ProtoAdapter<Modifier> ADAPTER = new ProtoAdapter_Modifier();

      public static final Long DEFAULT_CATALOG_OBJECT_VERSION = 0L;

      /**
       * Identifies the line item modifier.
       */
      @WireField(
          tag = 1,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING")
      public final String uid;

      /**
       * Identifies the catalog object.
       */
      @WireField(
          tag = 5,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING")
      public final String catalog_object_id;

      /**
       * Identifies the version of the catalog modifier.
       */
      @WireField(
          tag = 6,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64")
      public final Long catalog_object_version;

      /**
       * The name of the line item modifier.
       */
      @WireField(
          tag = 4,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING")
      public final String name;

      /**
       * The base price of the modifier.
       */
      @WireField(
          tag = 2,
          adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER")
      public final Money base_price_money;

      /**
       * The total price of the modifier.
       */
      @WireField(
          tag = 3,
          adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER")
      public final Money total_price_money;

      public Modifier(String uid, String catalog_object_id, Long catalog_object_version,
          String name, Money base_price_money, Money total_price_money) {
        // Messages built directly from values have no unknown fields, so an empty byte string
        // stands in.
        this(uid, catalog_object_id, catalog_object_version, name, base_price_money,
            total_price_money, ByteString.EMPTY);
      }

      public Modifier(String uid, String catalog_object_id, Long catalog_object_version,
          String name, Money base_price_money, Money total_price_money, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.catalog_object_id = catalog_object_id;
        this.catalog_object_version = catalog_object_version;
        this.name = name;
        this.base_price_money = base_price_money;
        this.total_price_money = total_price_money;
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = uid;
        builder.catalog_object_id = catalog_object_id;
        builder.catalog_object_version = catalog_object_version;
        builder.name = name;
        builder.base_price_money = base_price_money;
        builder.total_price_money = total_price_money;
        // Carrying unknown fields into the builder lets a copy-and-edit keep fields this version
        // does not understand.
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Modifier)) return false;
        Modifier o = (Modifier) other;
        // Unknown fields take part in equality. Two modifiers with the same known fields but
        // different unrecognised bytes are not equal.
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(uid, o.uid)
            && Internal.equals(catalog_object_id, o.catalog_object_id)
            && Internal.equals(catalog_object_version, o.catalog_object_version)
            && Internal.equals(name, o.name)
            && Internal.equals(base_price_money, o.base_price_money)
            && Internal.equals(total_price_money, o.total_price_money);
      }

      @Override
      public int hashCode() {
        // A stored hash of 0 means not yet computed. A message whose real hash is 0 is recomputed
        // on every call, which is slower but still correct. The message is immutable, so two
        // threads racing here store the same value.
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (uid != null ? uid.hashCode() : 0);
          result = result * 37 + (catalog_object_id != null ? catalog_object_id.hashCode() : 0);
          result = result * 37 + (catalog_object_version != null ? catalog_object_version.hashCode() : 0);
          result = result * 37 + (name != null ? name.hashCode() : 0);
          result = result * 37 + (base_price_money != null ? base_price_money.hashCode() : 0);
          result = result * 37 + (total_price_money != null ? total_price_money.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (uid != null) builder.append(", uid=").append(uid);
        if (catalog_object_id != null) builder.append(", catalog_object_id=").append(catalog_object_id);
        if (catalog_object_version != null) builder.append(", catalog_object_version=").append(catalog_object_version);
        if (name != null) builder.append(", name=").append(name);
        if (base_price_money != null) builder.append(", base_price_money=").append(base_price_money);
        if (total_price_money != null) builder.append(", total_price_money=").append(total_price_money);
        // Each present field is prefixed with ", ", and this swaps the first two characters for
        // the type name. With every field null the buffer is empty: the end index 2 is clamped to
        // length 0, and the result is "Modifier{}".
        return builder.replace(0, 2, "Modifier{").append('}').toString();
      }

      private static final class ProtoAdapter_Modifier extends ProtoAdapter<Modifier> {
        public ProtoAdapter_Modifier() {
          // The message is embedded as a length-prefixed byte block when it appears as a field of
          // another message.
          super(FieldEncoding.LENGTH_DELIMITED, Modifier.class);
        }

        @Override
        public int encodedSize(Modifier value) {
          // This sum must cover exactly the fields that encode writes. A null field adds nothing
          // here and writes nothing in encode. Unknown fields count at their raw byte length
          // because encode writes them back unchanged.
          return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
              + ProtoAdapter.STRING.encodedSizeWithTag(5, value.catalog_object_id)
              + ProtoAdapter.INT64.encodedSizeWithTag(6, value.catalog_object_version)
              + ProtoAdapter.STRING.encodedSizeWithTag(4, value.name)
              + Money.ADAPTER.encodedSizeWithTag(2, value.base_price_money)
              + Money.ADAPTER.encodedSizeWithTag(3, value.total_price_money)
              + value.unknownFields().size();
        }

        /**
         * Fields go out in declaration order (1, 5, 6, 4, 2, 3), not tag order. Decoders accept
         * any order, so reordering these lines changes the bytes but not the decoded message. A
         * field added here must also be added to encodedSize, or the length prefix written for
         * this message will not match its body.
         */
        @Override
        public void encode(ProtoWriter writer, Modifier value) throws IOException {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.catalog_object_id);
          ProtoAdapter.INT64.encodeWithTag(writer, 6, value.catalog_object_version);
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.name);
          Money.ADAPTER.encodeWithTag(writer, 2, value.base_price_money);
          Money.ADAPTER.encodeWithTag(writer, 3, value.total_price_money);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public Modifier decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          // nextTag returns -1 at the end of this message's bytes. A tag that appears twice
          // overwrites the earlier value in the builder, so the last one read wins.
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
              case 5: builder.catalog_object_id(ProtoAdapter.STRING.decode(reader)); break;
              case 6: builder.catalog_object_version(ProtoAdapter.INT64.decode(reader)); break;
              case 4: builder.name(ProtoAdapter.STRING.decode(reader)); break;
              case 2: builder.base_price_money(Money.ADAPTER.decode(reader)); break;
              case 3: builder.total_price_money(Money.ADAPTER.decode(reader)); break;
              default: {
                // A tag this version does not know is skipped and kept in the reader's buffer
                // rather than dropped. A message from a newer schema therefore re-encodes with
                // those fields intact.
                reader.readUnknownField(tag);
              }
            }
          }
          // The token from beginMessage must be passed back here. This closes the nested message
          // and hands back the bytes collected for unknown tags.
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public Modifier redact(Modifier value) {
          Builder builder = value.newBuilder();
          if (builder.base_price_money != null) builder.base_price_money = Money.ADAPTER.redact(builder.base_price_money);
          if (builder.total_price_money != null) builder.total_price_money = Money.ADAPTER.redact(builder.total_price_money);
          // Unknown fields are dropped because their contents cannot be checked for sensitive
          // data. Only the Money sub-messages go through their own redaction, and the string
          // fields are kept as they are.
          builder.clearUnknownFields();
          return builder.build();
        }
      }

      /**
       * Setters return the builder so calls can be chained. Fields are public and may also be set
       * directly, as newBuilder and redact do.
       */
      public static final class Builder extends Message.Builder<Modifier, Builder> {
        public String uid;

        public String catalog_object_id;

        public Long catalog_object_version;

        public String name;

        public Money base_price_money;

        public Money total_price_money;

        public Builder() {
        }

        public Builder uid(String uid) {
          this.uid = uid;
          return this;
        }

        public Builder catalog_object_id(String catalog_object_id) {
          this.catalog_object_id = catalog_object_id;
          return this;
        }

        public Builder catalog_object_version(Long catalog_object_version) {
          this.catalog_object_version = catalog_object_version;
          return this;
        }

        public Builder name(String name) {
          this.name = name;
          return this;
        }

        public Builder base_price_money(Money base_price_money) {
          this.base_price_money = base_price_money;
          return this;
        }

        public Builder total_price_money(Money total_price_money) {
          this.total_price_money = total_price_money;
          return this;
        }

        @Override
        public Modifier build() {
          // buildUnknownFields gathers whatever addUnknownFields collected, either from newBuilder
          // or from decoding.
          return new Modifier(uid, catalog_object_id, catalog_object_version, name, base_price_money, total_price_money, super.buildUnknownFields());
        }
      }
    }

    /**
     * A discount attached to a line item or the whole order, as set by scope. The list and map
     * fields are always non-null, and the other fields may be null when unset.
     */
    public static final class Discount
        extends Message<Discount, Discount.Builder> {

      /**
       * Where in the order a discount applies.
       */
      public enum Scope implements WireEnum {
        /**
         * The wire numbers in these constructors are what gets encoded. Changing a number breaks
         * decoding of data already written.
         */
        OTHER_DISCOUNT_SCOPE(0),

        LINE_ITEM(1),

        ORDER(2);

        public static final ProtoAdapter<Scope> ADAPTER = new ProtoAdapter_Scope();

        private final int value;

        Scope(int value) {
          this.value = value;
        }

        public static Scope fromValue(int value) {
          switch (value) {
            case 0: return OTHER_DISCOUNT_SCOPE;
            case 1: return LINE_ITEM;
            case 2: return ORDER;
            // Any number other than 0, 1 or 2 yields null. This is how the enum adapter finds a
            // value it has no constant for.
            default: return null;
          }
        }

        @Override public int getValue() {
          return value;
        }

        private static final class ProtoAdapter_Scope extends EnumAdapter<Scope> {
          ProtoAdapter_Scope() {
            super(Scope.class);
          }

          /**
           * Decoding delegates to the same number-to-constant table as the public lookup, so the
           * two cannot disagree.
           */
          @Override protected Scope fromValue(int value) {
            return Scope.fromValue(value);
          }
        }
      }

      public static final String DEFAULT_CATALOG_OBJECT_ID = "";

      public static final String DEFAULT_NAME = "";

      public static final String DEFAULT_PERCENTAGE = "";

      public static final String DEFAULT_PRICING_RULE_ID = "";

      /**
       * Unlike the other string defaults, an absent quantity stands for one unit rather than an
       * empty value.
       */
      public static final String DEFAULT_QUANTITY = "1";

      public static final String DEFAULT_UID = "";

      private static final long serialVersionUID = 0L;

      public static final ProtoAdapter<Discount> ADAPTER = new ProtoAdapter_Discount();

      public static final Long DEFAULT_CATALOG_OBJECT_VERSION = 0L;

      /**
       * An unset type is reported as this default by callers that use it. The field itself stays
       * null until it is set.
       */
      public static final Type DEFAULT_TYPE = Type.UNKNOWN_DISCOUNT;

      /**
       * Scope number 0 is the default, matching what an absent scope decodes to.
       */
      public static final Scope DEFAULT_SCOPE = Scope.OTHER_DISCOUNT_SCOPE;

      /**
       * This reads DEFAULT_CATALOG_OBJECT_VERSION at class initialisation. That field is a boxed
       * Long, not a compile-time constant, so it must stay declared above this line. If it moved
       * below, this default would be null.
       */
      public static final Long DEFAULT_PRICING_RULE_VERSION = Discount.DEFAULT_CATALOG_OBJECT_VERSION;

      public static final ModifyTaxBasis DEFAULT_MODIFY_TAX_BASIS = ModifyTaxBasis.DO_NOT_USE;

      /**
       * apply_per_quantity is a boxed Boolean, so null (unset) and false are different values to
       * equals and hashCode.
       */
      public static final Boolean DEFAULT_APPLY_PER_QUANTITY = false;

      /**
       * Identifies the line item discount.
       */
      @WireField(
          tag = 1,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING")
      public final String uid;

      /**
       * Identifies the catalog object.
       */
      @WireField(
          tag = 2,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING")
      public final String catalog_object_id;

      /**
       * Identifies the version of the catalog discount.
       */
      @WireField(
          tag = 3,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64")
      public final Long catalog_object_version;

      /**
       * The name of the discount.
       */
      @WireField(
          tag = 4,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING")
      public final String name;

      /**
       * The type of the discount.
       */
      @WireField(
          tag = 8,
          adapter = "com.squareup.orders.model.Order$LineItem$Discount$Type#ADAPTER")
      public final Type type;

      /**
       * Percentage of the discount, as a string representing a decimal number.
       */
      @WireField(
          tag = 5,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING")
      public final String percentage;

      /**
       * The amount to discount.
       */
      @WireField(
          tag = 6,
          adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER")
      public final Money amount_money;

      /**
       * The amount actually applied for the discount.
       */
      @WireField(
          tag = 7,
          adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER")
      public final Money applied_money;

      /**
       * A map of free-form metadata associated with the discount.
       */
      @WireField(
          tag = 10,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
          redacted = true,
          keyAdapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
      )
      public final Map<String, String> metadata;

      /**
       * Where in the order the discount applies.
       */
      @WireField(
          tag = 12,
          adapter = "com.squareup.orders.model.Order$LineItem$Discount$Scope#ADAPTER")
      public final Scope scope;

      /**
       * IDs of the discount codes for this discount.
       */
      @WireField(
          tag = 14,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
          label = WireField.Label.REPEATED
      )
      public final List<String> discount_code_ids;

      /**
       * IDs of the rewards for this discount.
       */
      @WireField(
          tag = 15,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
          label = WireField.Label.REPEATED
      )
      public final List<String> reward_ids;

      /**
       * Identifies the pricing rule for this discount.
       */
      @WireField(
          tag = 16,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING")
      public final String pricing_rule_id;

      /**
       * Identifies the version of the pricing rule for this discount.
       */
      @WireField(
          tag = 21,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64")
      public final Long pricing_rule_version;

      /**
       * Quantity as a decimal number.
       */
      @WireField(
          tag = 17,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING")
      public final String quantity;

      /**
       * The maximum amount to discount.
       */
      @WireField(
          tag = 18,
          adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER")
      public final Money maximum_amount_money;

      /**
       * How the discount modifies the tax basis.
       */
      @WireField(
          tag = 19,
          adapter = "com.squareup.orders.model.Order$LineItem$Discount$ModifyTaxBasis#ADAPTER")
      public final ModifyTaxBasis modify_tax_basis;

      /**
       * Indicates if the discount amount is applied to every item unit.
       */
      @WireField(
          tag = 20,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
      public final Boolean apply_per_quantity;

      /**
       * metadata, discount_code_ids and reward_ids are dereferenced directly in equals and
       * hashCode. They must never be null after construction, unlike the scalar fields, which may
       * be.
       */
      public Discount(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = builder.uid;
        this.catalog_object_id = builder.catalog_object_id;
        this.catalog_object_version = builder.catalog_object_version;
        this.name = builder.name;
        this.type = builder.type;
        this.percentage = builder.percentage;
        this.amount_money = builder.amount_money;
        this.applied_money = builder.applied_money;
        this.metadata = Internal.immutableCopyOf("metadata", builder.metadata);
        this.scope = builder.scope;
        this.discount_code_ids = Internal.immutableCopyOf("discount_code_ids", builder.discount_code_ids);
        this.reward_ids = Internal.immutableCopyOf("reward_ids", builder.reward_ids);
        this.pricing_rule_id = builder.pricing_rule_id;
        this.pricing_rule_version = builder.pricing_rule_version;
        this.quantity = builder.quantity;
        this.maximum_amount_money = builder.maximum_amount_money;
        this.modify_tax_basis = builder.modify_tax_basis;
        this.apply_per_quantity = builder.apply_per_quantity;
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = uid;
        builder.catalog_object_id = catalog_object_id;
        builder.catalog_object_version = catalog_object_version;
        builder.name = name;
        builder.type = type;
        builder.percentage = percentage;
        builder.amount_money = amount_money;
        builder.applied_money = applied_money;
        builder.metadata = Internal.copyOf(metadata);
        builder.scope = scope;
        builder.discount_code_ids = Internal.copyOf(discount_code_ids);
        builder.reward_ids = Internal.copyOf(reward_ids);
        builder.pricing_rule_id = pricing_rule_id;
        builder.pricing_rule_version = pricing_rule_version;
        builder.quantity = quantity;
        builder.maximum_amount_money = maximum_amount_money;
        builder.modify_tax_basis = modify_tax_basis;
        builder.apply_per_quantity = apply_per_quantity;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Discount)) return false;
        Discount o = (Discount) other;
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(uid, o.uid)
            && Internal.equals(catalog_object_id, o.catalog_object_id)
            && Internal.equals(catalog_object_version, o.catalog_object_version)
            && Internal.equals(name, o.name)
            && Internal.equals(type, o.type)
            && Internal.equals(percentage, o.percentage)
            && Internal.equals(amount_money, o.amount_money)
            && Internal.equals(applied_money, o.applied_money)
            && metadata.equals(o.metadata)
            && Internal.equals(scope, o.scope)
            && discount_code_ids.equals(o.discount_code_ids)
            && reward_ids.equals(o.reward_ids)
            && Internal.equals(pricing_rule_id, o.pricing_rule_id)
            && Internal.equals(pricing_rule_version, o.pricing_rule_version)
            && Internal.equals(quantity, o.quantity)
            && Internal.equals(maximum_amount_money, o.maximum_amount_money)
            && Internal.equals(modify_tax_basis, o.modify_tax_basis)
            && Internal.equals(apply_per_quantity, o.apply_per_quantity);
      }

      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          // Each step multiplies by 37 before adding the next field, so the field order here fixes
          // the hash value. This must hash the same fields that equals compares.
          result = result * 37 + (uid != null ? uid.hashCode() : 0);
          result = result * 37 + (catalog_object_id != null ? catalog_object_id.hashCode() : 0);
          result = result * 37 + (catalog_object_version != null ? catalog_object_version.hashCode() : 0);
          result = result * 37 + (name != null ? name.hashCode() : 0);
          result = result * 37 + (type != null ? type.hashCode() : 0);
          result = result * 37 + (percentage != null ? percentage.hashCode() : 0);
          result = result * 37 + (amount_money != null ? amount_money.hashCode() : 0);
          result = result * 37 + (applied_money != null ? applied_money.hashCode() : 0);
          // Collections hash without a null check, for the same reason they are compared directly
          // in equals.
          result = result * 37 + metadata.hashCode();
          result = result * 37 + (scope != null ? scope.hashCode() : 0);
          result = result * 37 + discount_code_ids.hashCode();
          result = result * 37 + reward_ids.hashCode();
          result = result * 37 + (pricing_rule_id != null ? pricing_rule_id.hashCode() : 0);
          result = result * 37 + (pricing_rule_version != null ? pricing_rule_version.hashCode() : 0);
          result = result * 37 + (quantity != null ? quantity.hashCode() : 0);
          result = result * 37 + (maximum_amount_money != null ? maximum_amount_money.hashCode() : 0);
          result = result * 37 + (modify_tax_basis != null ? modify_tax_basis.hashCode() : 0);
          result = result * 37 + (apply_per_quantity != null ? apply_per_quantity.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }
    }
  }
}
