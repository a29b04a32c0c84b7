package com.squareup.orders.model;
import com.squareup.protos.connect.v2.common.Money;

import java.io.IOException;
import java.util.Collections;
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

/**
 * Top-level message type. Each nested message type owns its own static ADAPTER for wire
 * conversion.
 */
public final class Order extends Message<Order, Order.Builder> {
  /**
   * A single adapter instance is shared by every caller that encodes or decodes Order.
   */
  public static final ProtoAdapter<Order> ADAPTER = new ProtoAdapter_Order();

  /**
   * Tag 33 is this field's wire identity and must not be reused for another field.
   */
  @WireField(
      tag = 33,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /**
   * Marked redacted, so toString hides it and redact empties it.
   */
  @WireField(
      tag = 15,
      keyAdapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final Map<String, String> metadata;

  public static final class LineItem extends Message<LineItem, LineItem.Builder> {
    public static final ProtoAdapter<LineItem> ADAPTER = new ProtoAdapter_LineItem();

    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String uid;

    @WireField(
        tag = 8,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;

    @WireField(
        tag = 4,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String quantity;

    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String catalog_object_id;

    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long catalog_object_version;

    @WireField(
        tag = 11,
        keyAdapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        redacted = true
    )
    public final Map<String, String> metadata;

    /**
     * Represents an applied discount
     */
    public static final class Discount extends Message<Discount, Discount.Builder> {
      /**
       * This adapter is the one named in the WireField annotations of fields that hold a Discount.
       */
      public static final ProtoAdapter<Discount> ADAPTER = new ProtoAdapter_Discount();

      @WireField(
          tag = 1,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String uid;

      @WireField(
          tag = 2,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String catalog_object_id;

      @WireField(
          tag = 3,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
      )
      public final Long catalog_object_version;

      /**
       * Discount name.
       */
      @WireField(
          tag = 4,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String name;

      /**
       * The tag is 8 even though the field is declared between tags 4 and 5. Tag numbers, not
       * declaration order, identify fields on the wire.
       */
      @WireField(
          tag = 8,
          adapter = "com.squareup.orders.model.Order$LineItem$Discount$Type#ADAPTER"
      )
      public final Type type;

      @WireField(
          tag = 5,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String percentage;

      /**
       * Money fields are redacted through Money.ADAPTER when the discount itself is redacted.
       */
      @WireField(
          tag = 6,
          adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
      )
      public final Money amount_money;

      @WireField(
          tag = 7,
          adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
      )
      public final Money applied_money;

      /**
       * An optional map of additional key-value pairs to be associated with the object.
       */
      @WireField(
          tag = 10,
          keyAdapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
          redacted = true
      )
      public final Map<String, String> metadata;

      @WireField(
          tag = 12,
          adapter = "com.squareup.orders.model.Order$LineItem$Discount$Scope#ADAPTER"
      )
      public final Scope scope;

      /**
       * A repeated field. The list is never null in a built message, and an empty list means the
       * field is absent on the wire.
       */
      @WireField(
          tag = 14,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
          label = WireField.Label.REPEATED
      )
      public final List<String> discount_code_ids;

      @WireField(
          tag = 15,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
          label = WireField.Label.REPEATED
      )
      public final List<String> reward_ids;

      @WireField(
          tag = 16,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String pricing_rule_id;

      /**
       * Tag 21 is declared between 16 and 17. The numbers, not the order, must stay fixed.
       */
      @WireField(
          tag = 21,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
      )
      public final Long pricing_rule_version;

      @WireField(
          tag = 17,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String quantity;

      @WireField(
          tag = 18,
          adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
      )
      public final Money maximum_amount_money;

      @WireField(
          tag = 19,
          adapter = "com.squareup.orders.model.Order$LineItem$Discount$ModifyTaxBasis#ADAPTER"
      )
      public final ModifyTaxBasis modify_tax_basis;

      @WireField(
          tag = 20,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
      )
      public final Boolean apply_per_quantity;

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (uid != null) builder.append(", uid=").append(uid);
        if (catalog_object_id != null) builder.append(", catalog_object_id=").append(catalog_object_id);
        if (catalog_object_version != null) builder.append(", catalog_object_version=").append(catalog_object_version);
        if (name != null) builder.append(", name=").append(name);
        if (type != null) builder.append(", type=").append(type);
        if (percentage != null) builder.append(", percentage=").append(percentage);
        if (amount_money != null) builder.append(", amount_money=").append(amount_money);
        if (applied_money != null) builder.append(", applied_money=").append(applied_money);
        // The metadata field is marked redacted, so only a fixed placeholder is printed when it
        // has entries; its keys and values never reach the string.
        if (!metadata.isEmpty()) builder.append(", metadata=\u2588\u2588");
        if (scope != null) builder.append(", scope=").append(scope);
        if (!discount_code_ids.isEmpty()) builder.append(", discount_code_ids=").append(discount_code_ids);
        if (!reward_ids.isEmpty()) builder.append(", reward_ids=").append(reward_ids);
        if (pricing_rule_id != null) builder.append(", pricing_rule_id=").append(pricing_rule_id);
        if (pricing_rule_version != null) builder.append(", pricing_rule_version=").append(pricing_rule_version);
        if (quantity != null) builder.append(", quantity=").append(quantity);
        if (maximum_amount_money != null) builder.append(", maximum_amount_money=").append(maximum_amount_money);
        if (modify_tax_basis != null) builder.append(", modify_tax_basis=").append(modify_tax_basis);
        if (apply_per_quantity != null) builder.append(", apply_per_quantity=").append(apply_per_quantity);
        // Each present field is appended with a leading ", ", so the first two characters are
        // swapped for the prefix. For example, with only uid "u1" set, ", uid=u1" becomes
        // "Discount{uid=u1}". With no fields set the builder is empty, the end index is clamped to
        // length 0, and the result is "Discount{}".
        return builder.replace(0, 2, "Discount{").append('}').toString();
      }

      /**
       * The discount's scope indicates what the discount applies to.
       */
      public enum Scope implements WireEnum {
        /**
         * Any other discount scope.
         */
        OTHER_DISCOUNT_SCOPE(0),

        /**
         * This discount applies to a line item only.
         */
        LINE_ITEM(1),

        /**
         * This discount applies to an entire order only.
         */
        ORDER(2);

        public static final ProtoAdapter<Scope> ADAPTER = new ProtoAdapter_Scope();

        private final int value;

        /**
         * The number passed here is the value written on the wire. Changing it alters how stored
         * and sent messages are read.
         */
        Scope(int value) {
          this.value = value;
        }

        /**
         * Return the constant for {@code value} or null.
         */
        public static Scope fromValue(int value) {
          // Numbers outside the listed cases return null. The enum adapter turns that null into
          // EnumConstantNotFoundException, which decode catches and stores as an unknown field.
          switch (value) {
            case 0: return OTHER_DISCOUNT_SCOPE;
            case 1: return LINE_ITEM;
            case 2: return ORDER;
            default: return null;
          }
        }

        @Override
        public int getValue() {
          return value;
        }

        private static final class ProtoAdapter_Scope extends EnumAdapter<Scope> {
          ProtoAdapter_Scope() {
            // The enum class is passed so the adapter can identify the type it handles.
            super(Scope.class);
          }

          @Override
          protected Scope fromValue(int value) {
            return Scope.fromValue(value);
          }
        }
      }

      /**
       * Indicates whether the discount changes the tax basis of what it applies to.
       */
      public enum ModifyTaxBasis implements WireEnum {
        DO_NOT_USE(0),

        /**
         * New tax will be calculated according to the discount.
         */
        MODIFY_TAX_BASIS(1),

        /**
         * Apply discount to the order without updating tax calculation.
         */
        DO_NOT_MODIFY_TAX_BASIS(2);

        public static final ProtoAdapter<ModifyTaxBasis> ADAPTER = new ProtoAdapter_ModifyTaxBasis();

        private final int value;

        ModifyTaxBasis(int value) {
          this.value = value;
        }

        /**
         * Return the constant for {@code value} or null.
         */
        public static ModifyTaxBasis fromValue(int value) {
          // Numbers outside 0 to 2 return null and take the same unknown-field path in decode as
          // Scope.
          switch (value) {
            case 0: return DO_NOT_USE;
            case 1: return MODIFY_TAX_BASIS;
            case 2: return DO_NOT_MODIFY_TAX_BASIS;
            default: return null;
          }
        }

        @Override
        public int getValue() {
          return value;
        }

        private static final class ProtoAdapter_ModifyTaxBasis extends EnumAdapter<ModifyTaxBasis> {
          ProtoAdapter_ModifyTaxBasis() {
            super(ModifyTaxBasis.class);
          }

          @Override
          protected ModifyTaxBasis fromValue(int value) {
            return ModifyTaxBasis.fromValue(value);
          }
        }
      }

      /**
       * The discount type.
       */
      public enum Type implements WireEnum {
        UNKNOWN_DISCOUNT(0),

        /**
         * Apply the percentage specified on the linked discount.
         */
        FIXED_PERCENTAGE(1),

        /**
         * Apply the amount specified on the linked discount.
         */
        FIXED_AMOUNT(2),

        /**
         * Apply the percentage that is not specified on the linked discount.
         */
        VARIABLE_PERCENTAGE(3),

        /**
         * Apply the amount that is not specified on the linked discount.
         */
        VARIABLE_AMOUNT(4);

        public static final ProtoAdapter<Type> ADAPTER = new ProtoAdapter_Type();

        private final int value;

        Type(int value) {
          this.value = value;
        }

        /**
         * Return the constant for {@code value} or null.
         */
        public static Type fromValue(int value) {
          // Numbers outside 0 to 4 return null and take the same unknown-field path in decode as
          // Scope.
          switch (value) {
            case 0: return UNKNOWN_DISCOUNT;
            case 1: return FIXED_PERCENTAGE;
            case 2: return FIXED_AMOUNT;
            case 3: return VARIABLE_PERCENTAGE;
            case 4: return VARIABLE_AMOUNT;
            default: return null;
          }
        }

        @Override
        public int getValue() {
          return value;
        }

        private static final class ProtoAdapter_Type extends EnumAdapter<Type> {
          ProtoAdapter_Type() {
            super(Type.class);
          }

          @Override
          protected Type fromValue(int value) {
            return Type.fromValue(value);
          }
        }
      }

      public static final class Builder extends Message.Builder<Discount, Builder> {
        public String uid;

        public String catalog_object_id;

        public Long catalog_object_version;

        public String name;

        public Type type;

        public String percentage;

        public Money amount_money;

        public Money applied_money;

        public Map<String, String> metadata;

        public Scope scope;

        public List<String> discount_code_ids;

        public List<String> reward_ids;

        public String pricing_rule_id;

        public Long pricing_rule_version;

        public String quantity;

        public Money maximum_amount_money;

        public ModifyTaxBasis modify_tax_basis;

        public Boolean apply_per_quantity;

        /**
         * The collections start out non-null so decode can add to them directly. toString also
         * calls isEmpty on them with no null check.
         */
        public Builder() {
          metadata = Internal.newMutableMap();
          discount_code_ids = Internal.newMutableList();
          reward_ids = Internal.newMutableList();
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

        /**
         * Discount name.
         */
        public Builder name(String name) {
          this.name = name;
          return this;
        }

        public Builder type(Type type) {
          this.type = type;
          return this;
        }

        public Builder percentage(String percentage) {
          this.percentage = percentage;
          return this;
        }

        public Builder amount_money(Money amount_money) {
          this.amount_money = amount_money;
          return this;
        }

        public Builder applied_money(Money applied_money) {
          this.applied_money = applied_money;
          return this;
        }

        /**
         * An optional map of additional key-value pairs to be associated with the object.
         */
        public Builder metadata(Map<String, String> metadata) {
          // Fails if the map holds a null key or value. A null map is not replaced with an empty
          // one here.
          Internal.checkElementsNotNull(metadata);
          this.metadata = metadata;
          return this;
        }

        public Builder scope(Scope scope) {
          this.scope = scope;
          return this;
        }

        public Builder discount_code_ids(List<String> discount_code_ids) {
          // Fails if the list holds a null element.
          Internal.checkElementsNotNull(discount_code_ids);
          this.discount_code_ids = discount_code_ids;
          return this;
        }

        public Builder reward_ids(List<String> reward_ids) {
          Internal.checkElementsNotNull(reward_ids);
          this.reward_ids = reward_ids;
          return this;
        }

        public Builder pricing_rule_id(String pricing_rule_id) {
          this.pricing_rule_id = pricing_rule_id;
          return this;
        }

        public Builder pricing_rule_version(Long pricing_rule_version) {
          this.pricing_rule_version = pricing_rule_version;
          return this;
        }

        public Builder quantity(String quantity) {
          this.quantity = quantity;
          return this;
        }

        public Builder maximum_amount_money(Money maximum_amount_money) {
          this.maximum_amount_money = maximum_amount_money;
          return this;
        }

        public Builder modify_tax_basis(ModifyTaxBasis modify_tax_basis) {
          this.modify_tax_basis = modify_tax_basis;
          return this;
        }

        public Builder apply_per_quantity(Boolean apply_per_quantity) {
          this.apply_per_quantity = apply_per_quantity;
          return this;
        }

        @Override
        public Discount build() {
          // Unknown fields buffered in this builder, including out-of-range enum numbers from
          // decode, are carried into the built message.
          return new Discount(this, super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_Discount extends ProtoAdapter<Discount> {
        /**
         * A single map adapter is built per Discount adapter and reused for size, encode and
         * decode on tag 10.
         */
        private final ProtoAdapter<Map<String, String>> metadata = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);

        public ProtoAdapter_Discount() {
          // Discount is an embedded message, so on the wire it is always a length-prefixed record.
          super(FieldEncoding.LENGTH_DELIMITED, Discount.class);
        }

        @Override
        public int encodedSize(Discount value) {
          // This must cover exactly the fields and tags that encode writes, or the length prefix
          // written for an enclosing message will not match its body. Unset fields add nothing,
          // and retained unknown bytes are counted as-is.
          return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
              + ProtoAdapter.STRING.encodedSizeWithTag(2, value.catalog_object_id)
              + ProtoAdapter.INT64.encodedSizeWithTag(3, value.catalog_object_version)
              + ProtoAdapter.STRING.encodedSizeWithTag(4, value.name)
              + Type.ADAPTER.encodedSizeWithTag(8, value.type)
              + ProtoAdapter.STRING.encodedSizeWithTag(5, value.percentage)
              + Money.ADAPTER.encodedSizeWithTag(6, value.amount_money)
              + Money.ADAPTER.encodedSizeWithTag(7, value.applied_money)
              + this.metadata.encodedSizeWithTag(10, value.metadata)
              + Scope.ADAPTER.encodedSizeWithTag(12, value.scope)
              + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(14, value.discount_code_ids)
              + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(15, value.reward_ids)
              + ProtoAdapter.STRING.encodedSizeWithTag(16, value.pricing_rule_id)
              + ProtoAdapter.INT64.encodedSizeWithTag(21, value.pricing_rule_version)
              + ProtoAdapter.STRING.encodedSizeWithTag(17, value.quantity)
              + Money.ADAPTER.encodedSizeWithTag(18, value.maximum_amount_money)
              + ModifyTaxBasis.ADAPTER.encodedSizeWithTag(19, value.modify_tax_basis)
              + ProtoAdapter.BOOL.encodedSizeWithTag(20, value.apply_per_quantity)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Discount value) throws IOException {
          // Fields are written in declaration order, not tag order (8 follows 4, 21 follows 16).
          // Decoding matches on tag, so any order is valid, but encode and encodedSize must list
          // the same set.
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.catalog_object_id);
          ProtoAdapter.INT64.encodeWithTag(writer, 3, value.catalog_object_version);
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.name);
          Type.ADAPTER.encodeWithTag(writer, 8, value.type);
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.percentage);
          Money.ADAPTER.encodeWithTag(writer, 6, value.amount_money);
          Money.ADAPTER.encodeWithTag(writer, 7, value.applied_money);
          this.metadata.encodeWithTag(writer, 10, value.metadata);
          Scope.ADAPTER.encodeWithTag(writer, 12, value.scope);
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 14, value.discount_code_ids);
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 15, value.reward_ids);
          ProtoAdapter.STRING.encodeWithTag(writer, 16, value.pricing_rule_id);
          ProtoAdapter.INT64.encodeWithTag(writer, 21, value.pricing_rule_version);
          ProtoAdapter.STRING.encodeWithTag(writer, 17, value.quantity);
          Money.ADAPTER.encodeWithTag(writer, 18, value.maximum_amount_money);
          ModifyTaxBasis.ADAPTER.encodeWithTag(writer, 19, value.modify_tax_basis);
          ProtoAdapter.BOOL.encodeWithTag(writer, 20, value.apply_per_quantity);
          // Unknown fields are written last, as raw bytes already carrying their own tags.
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public Discount decode(ProtoReader reader) throws IOException {
          // A fresh builder per call, so nothing from an earlier decode carries over.
          Builder builder = new Builder();
          long token = reader.beginMessage();
          // nextTag returns -1 once the enclosing message's bytes are used up, which ends the
          // loop.
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
              case 2: builder.catalog_object_id(ProtoAdapter.STRING.decode(reader)); break;
              case 3: builder.catalog_object_version(ProtoAdapter.INT64.decode(reader)); break;
              case 4: builder.name(ProtoAdapter.STRING.decode(reader)); break;
              case 8: {
                try {
                  builder.type(Type.ADAPTER.decode(reader));
                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                  // An enum number this code has no constant for is kept as a VARINT unknown field
                  // under the same tag instead of being dropped, so re-encoding the message writes
                  // it back unchanged.
                  builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                }
                break;
              }
              case 5: builder.percentage(ProtoAdapter.STRING.decode(reader)); break;
              case 6: builder.amount_money(Money.ADAPTER.decode(reader)); break;
              case 7: builder.applied_money(Money.ADAPTER.decode(reader)); break;
              // Each map entry arrives as its own tagged record, so entries are merged in with
              // putAll. If a key repeats, the later entry wins.
              case 10: builder.metadata.putAll(this.metadata.decode(reader)); break;
              case 12: {
                try {
                  builder.scope(Scope.ADAPTER.decode(reader));
                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                  builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                }
                break;
              }
              // A repeated field may arrive as many separate tagged values; each one is appended,
              // keeping wire order and duplicates.
              case 14: builder.discount_code_ids.add(ProtoAdapter.STRING.decode(reader)); break;
              case 15: builder.reward_ids.add(ProtoAdapter.STRING.decode(reader)); break;
              case 16: builder.pricing_rule_id(ProtoAdapter.STRING.decode(reader)); break;
              case 21: builder.pricing_rule_version(ProtoAdapter.INT64.decode(reader)); break;
              case 17: builder.quantity(ProtoAdapter.STRING.decode(reader)); break;
              case 18: builder.maximum_amount_money(Money.ADAPTER.decode(reader)); break;
              case 19: {
                try {
                  builder.modify_tax_basis(ModifyTaxBasis.ADAPTER.decode(reader));
                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                  builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                }
                break;
              }
              case 20: builder.apply_per_quantity(ProtoAdapter.BOOL.decode(reader)); break;
              // Tags with no case here are read past and held by the reader, then attached by
              // endMessageAndGetUnknownFields below. This lets fields added on the sending side
              // survive a round trip.
              default: {
                reader.readUnknownField(tag);
              }
            }
          }
          // Unknown fields gathered by the reader are added after the known ones. The token from
          // beginMessage must be passed back so the reader closes this message and not an
          // enclosing one.
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public Discount redact(Discount value) {
          Builder builder = value.newBuilder();
          if (builder.amount_money != null) builder.amount_money = Money.ADAPTER.redact(builder.amount_money);
          if (builder.applied_money != null) builder.applied_money = Money.ADAPTER.redact(builder.applied_money);
          // The map is replaced outright rather than cleared, so the source message's map is not
          // touched.
          builder.metadata = Collections.emptyMap();
          if (builder.maximum_amount_money != null) builder.maximum_amount_money = Money.ADAPTER.redact(builder.maximum_amount_money);
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

  }
}
