package com.squareup.orders.model;
import com.squareup.protos.connect.v2.common.Money;

import java.io.IOException;
import java.util.Collections;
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

public final class Order extends Message<Order, Order.Builder> {
  public static final ProtoAdapter<Order> ADAPTER = new ProtoAdapter_Order();

  /**
   * Tag numbers, not declaration order, identify fields on the wire; they must stay stable.
   */
  @WireField(
      tag = 33,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /**
   * Key/value tags associated with this order.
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
     * The name of the item
     */
    @WireField(
        tag = 8,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;

    /**
     * Key/value tags associated with this item.
     */
    @WireField(
        tag = 11,
        keyAdapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        redacted = true
    )
    public final Map<String, String> metadata;

    /**
     * An immutable tax entry of a line item. Equality covers every field including unknown fields,
     * so two taxes decoded from different unrecognised bytes are not equal.
     */
    public static final class Tax extends Message<Tax, Tax.Builder> {
      public static final String DEFAULT_CATALOG_OBJECT_ID = "";

      public static final String DEFAULT_NAME = "";

      public static final String DEFAULT_PERCENTAGE = "";

      public static final String DEFAULT_UID = "";

      private static final long serialVersionUID = 0L;

      public static final ProtoAdapter<Tax> ADAPTER = new ProtoAdapter_Tax();

      /**
       * The DEFAULT_ constants are not applied by build(), which passes fields through as they
       * are. An unset field stays null rather than taking these values.
       */
      public static final Long DEFAULT_CATALOG_OBJECT_VERSION = 0L;

      public static final Type DEFAULT_TYPE = Type.ADDITIVE;

      public static final TaxCalculationPhaseScope.TaxCalculationPhase DEFAULT_CALCULATION_PHASE = TaxCalculationPhaseScope.TaxCalculationPhase.TAX_SUBTOTAL_PHASE;

      public static final Scope DEFAULT_SCOPE = Scope.OTHER_TAX_SCOPE;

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

      @WireField(
          tag = 5,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String name;

      @WireField(
          tag = 7,
          adapter = "com.squareup.orders.model.Order$LineItem$Tax$Type#ADAPTER"
      )
      public final Type type;

      @WireField(
          tag = 6,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String percentage;

      @WireField(
          tag = 8,
          adapter = "com.squareup.orders.model.Order$LineItem$Tax$TaxCalculationPhaseScope$TaxCalculationPhase#ADAPTER"
      )
      public final TaxCalculationPhaseScope.TaxCalculationPhase calculation_phase;

      @WireField(
          tag = 9,
          keyAdapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
          redacted = true
      )
      public final Map<String, String> metadata;

      /**
       * The amount of money that this tax adds to the order.
       */
      @WireField(
          tag = 10,
          adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
      )
      public final Money applied_money;

      @WireField(
          tag = 13,
          adapter = "com.squareup.orders.model.Order$LineItem$Tax$Scope#ADAPTER"
      )
      public final Scope scope;

      public Tax(String uid, String catalog_object_id, Long catalog_object_version, String name,
          Type type, String percentage, TaxCalculationPhaseScope.TaxCalculationPhase calculation_phase,
          Map<String, String> metadata, Money applied_money, Scope scope) {
        // Used when building by hand: there are no unknown fields to carry.
        this(uid, catalog_object_id, catalog_object_version, name, type, percentage, calculation_phase, metadata, applied_money, scope, ByteString.EMPTY);
      }

      public Tax(String uid, String catalog_object_id, Long catalog_object_version, String name,
          Type type, String percentage, TaxCalculationPhaseScope.TaxCalculationPhase calculation_phase,
          Map<String, String> metadata, Money applied_money, Scope scope, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.catalog_object_id = catalog_object_id;
        this.catalog_object_version = catalog_object_version;
        this.name = name;
        this.type = type;
        this.percentage = percentage;
        this.calculation_phase = calculation_phase;
        // The message keeps an immutable copy, so later changes to the caller's or builder's map
        // cannot alter it. equals, hashCode and toString call metadata without a null check, so it
        // must not be null here.
        this.metadata = Internal.immutableCopyOf("metadata", metadata);
        this.applied_money = applied_money;
        this.scope = scope;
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
        builder.calculation_phase = calculation_phase;
        // The builder gets a mutable copy, so it can be edited without touching this message's
        // immutable map.
        builder.metadata = Internal.copyOf(metadata);
        builder.applied_money = applied_money;
        builder.scope = scope;
        // Carries unknown fields over, so a message rebuilt from this builder re-encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Tax)) return false;
        Tax o = (Tax) other;
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(uid, o.uid)
            && Internal.equals(catalog_object_id, o.catalog_object_id)
            && Internal.equals(catalog_object_version, o.catalog_object_version)
            && Internal.equals(name, o.name)
            && Internal.equals(type, o.type)
            && Internal.equals(percentage, o.percentage)
            && Internal.equals(calculation_phase, o.calculation_phase)
            && metadata.equals(o.metadata)
            && Internal.equals(applied_money, o.applied_money)
            && Internal.equals(scope, o.scope);
      }

      @Override
      public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning "not computed yet". A
        // message whose real hash is 0 is therefore recomputed on every call. Caching is valid
        // only because every field is final and metadata is an immutable copy.
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (uid != null ? uid.hashCode() : 0);
          result = result * 37 + (catalog_object_id != null ? catalog_object_id.hashCode() : 0);
          result = result * 37 + (catalog_object_version != null ? catalog_object_version.hashCode() : 0);
          result = result * 37 + (name != null ? name.hashCode() : 0);
          result = result * 37 + (type != null ? type.hashCode() : 0);
          result = result * 37 + (percentage != null ? percentage.hashCode() : 0);
          result = result * 37 + (calculation_phase != null ? calculation_phase.hashCode() : 0);
          result = result * 37 + metadata.hashCode();
          result = result * 37 + (applied_money != null ? applied_money.hashCode() : 0);
          result = result * 37 + (scope != null ? scope.hashCode() : 0);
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
        if (type != null) builder.append(", type=").append(type);
        if (percentage != null) builder.append(", percentage=").append(percentage);
        if (calculation_phase != null) builder.append(", calculation_phase=").append(calculation_phase);
        // metadata is redacted, only its presence is shown
        if (!metadata.isEmpty()) builder.append(", metadata=\u2588\u2588");
        if (applied_money != null) builder.append(", applied_money=").append(applied_money);
        if (scope != null) builder.append(", scope=").append(scope);
        // Replaces the leading ", " of the first field with "Tax{". When no field is set the
        // buffer is empty; StringBuilder.replace clamps the end index, so the result is "Tax{}"
        // rather than an exception.
        return builder.replace(0, 2, "Tax{").append('}').toString();
      }

      public enum Type implements WireEnum {
        UNKNOWN_TAX(0),

        /**
         * These numbers are what goes on the wire. Renumbering a constant changes how existing
         * encoded data decodes.
         */
        ADDITIVE(1),

        INCLUSIVE(2);

        public static final ProtoAdapter<Type> ADAPTER = new ProtoAdapter_Type();

        private final int value;

        Type(int value) {
          this.value = value;
        }

        /**
         * Return the constant for {@code value} or null.
         */
        public static Type fromValue(int value) {
          switch (value) {
            case 0: return UNKNOWN_TAX;
            case 1: return ADDITIVE;
            case 2: return INCLUSIVE;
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
            // A null return for an unlisted number is what lets decode() catch
            // EnumConstantNotFoundException and keep the raw value.
            return Type.fromValue(value);
          }
        }
      }

      /**
       * Where the tax will be applied
       */
      public enum Scope implements WireEnum {

        OTHER_TAX_SCOPE(0),

        /**
         * Tax applied to a single line_item for the order
         */
        LINE_ITEM(1),

        /**
         * The tax is applied to the entire order
         */
        ORDER(2);

        public static final ProtoAdapter<Scope> ADAPTER = new ProtoAdapter_Scope();

        private final int value;

        Scope(int value) {
          this.value = value;
        }

        /**
         * Return the constant for {@code value} or null.
         */
        public static Scope fromValue(int value) {
          // Returns null, not an exception, for numbers outside 0..2.
          switch (value) {
            case 0: return OTHER_TAX_SCOPE;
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
            super(Scope.class);
          }

          @Override
          protected Scope fromValue(int value) {
            return Scope.fromValue(value);
          }
        }
      }

      public static final class TaxCalculationPhaseScope {

        public enum TaxCalculationPhase implements WireEnum {
          DO_NOT_USE(0),

          TAX_SUBTOTAL_PHASE(1),

          TAX_TOTAL_PHASE(2);

          public static final ProtoAdapter<TaxCalculationPhase> ADAPTER = new ProtoAdapter_TaxCalculationPhase();

          private final int value;

          TaxCalculationPhase(int value) {
            this.value = value;
          }

          /**
           * Return the constant for {@code value} or null.
           */
          public static TaxCalculationPhase fromValue(int value) {
            switch (value) {
              case 0: return DO_NOT_USE;
              case 1: return TAX_SUBTOTAL_PHASE;
              case 2: return TAX_TOTAL_PHASE;
              default: return null;
            }
          }

          @Override
          public int getValue() {
            return value;
          }

          private static final class ProtoAdapter_TaxCalculationPhase extends EnumAdapter<TaxCalculationPhase> {
            ProtoAdapter_TaxCalculationPhase() {
              super(TaxCalculationPhase.class);
            }

            @Override
            protected TaxCalculationPhase fromValue(int value) {
              return TaxCalculationPhase.fromValue(value);
            }
          }
        }

        /**
         * Only a holder for the nested enum; construction is always refused, even through
         * reflection.
         */
        private TaxCalculationPhaseScope() {
          throw new AssertionError();
        }
      }

      private static final class ProtoAdapter_Tax extends ProtoAdapter<Tax> {
        /**
         * Encodes each map entry as a key/value pair under the field's tag, which is why decode
         * merges entry by entry.
         */
        private final ProtoAdapter<Map<String, String>> metadata = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);

        public ProtoAdapter_Tax() {
          super(FieldEncoding.LENGTH_DELIMITED, Tax.class);
        }

        @Override
        public int encodedSize(Tax value) {
          // Must list exactly the same tags, adapters and fields as encode(); a mismatch corrupts
          // the length prefix of an enclosing message. Tag 7 comes before tag 6 in both, which
          // decoders accept, since fields may appear in any order.
          return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
              + ProtoAdapter.STRING.encodedSizeWithTag(2, value.catalog_object_id)
              + ProtoAdapter.INT64.encodedSizeWithTag(3, value.catalog_object_version)
              + ProtoAdapter.STRING.encodedSizeWithTag(5, value.name)
              + Type.ADAPTER.encodedSizeWithTag(7, value.type)
              + ProtoAdapter.STRING.encodedSizeWithTag(6, value.percentage)
              + TaxCalculationPhaseScope.TaxCalculationPhase.ADAPTER.encodedSizeWithTag(8, value.calculation_phase)
              + metadata.encodedSizeWithTag(9, value.metadata)
              + Money.ADAPTER.encodedSizeWithTag(10, value.applied_money)
              + Scope.ADAPTER.encodedSizeWithTag(13, value.scope)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Tax value) throws IOException {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.catalog_object_id);
          ProtoAdapter.INT64.encodeWithTag(writer, 3, value.catalog_object_version);
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.name);
          Type.ADAPTER.encodeWithTag(writer, 7, value.type);
          ProtoAdapter.STRING.encodeWithTag(writer, 6, value.percentage);
          TaxCalculationPhaseScope.TaxCalculationPhase.ADAPTER.encodeWithTag(writer, 8, value.calculation_phase);
          metadata.encodeWithTag(writer, 9, value.metadata);
          Money.ADAPTER.encodeWithTag(writer, 10, value.applied_money);
          Scope.ADAPTER.encodeWithTag(writer, 13, value.scope);
          // Unknown fields are written last, after all known tags, in both the size and the
          // encoded bytes.
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public Tax decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          // nextTag() returns -1 at the end of this message's bytes.
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
              case 2: builder.catalog_object_id(ProtoAdapter.STRING.decode(reader)); break;
              case 3: builder.catalog_object_version(ProtoAdapter.INT64.decode(reader)); break;
              case 5: builder.name(ProtoAdapter.STRING.decode(reader)); break;
              case 7: {
                try {
                  builder.type(Type.ADAPTER.decode(reader));
                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                  // An enum number this code does not know is kept as a varint unknown field under
                  // the same tag. Re-encoding then writes it back unchanged instead of dropping
                  // it, while type itself stays null.
                  builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                }
                break;
              }
              case 6: builder.percentage(ProtoAdapter.STRING.decode(reader)); break;
              case 8: {
                try {
                  builder.calculation_phase(TaxCalculationPhaseScope.TaxCalculationPhase.ADAPTER.decode(reader));
                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                  // Same rule as for type: an unrecognised calculation phase number survives a
                  // decode/encode round trip as an unknown field.
                  builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                }
                break;
              }
              // Each map entry arrives as its own occurrence of tag 9, so entries are merged into
              // the builder's map. A repeated key keeps the value read last.
              case 9: builder.metadata.putAll(metadata.decode(reader)); break;
              case 10: builder.applied_money(Money.ADAPTER.decode(reader)); break;
              case 13: {
                try {
                  builder.scope(Scope.ADAPTER.decode(reader));
                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                  // Same rule for scope.
                  builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                }
                break;
              }
              default: {
                // The skipped field is buffered by the reader and handed back by
                // endMessageAndGetUnknownFields below. No builder call is needed here.
                reader.readUnknownField(tag);
              }
            }
          }
          // This comes after the loop, so the reader's skipped fields follow any unknown enum
          // values already added in the switch.
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public Tax redact(Tax value) {
          Builder builder = value.newBuilder();
          builder.metadata = Collections.emptyMap();
          if (builder.applied_money != null) builder.applied_money = Money.ADAPTER.redact(builder.applied_money);
          builder.clearUnknownFields();
          return builder.build();
        }
      }

      public static final class Builder extends Message.Builder<Tax, Builder> {
        public String uid;

        public String catalog_object_id;

        public Long catalog_object_version;

        public String name;

        public Type type;

        public String percentage;

        public TaxCalculationPhaseScope.TaxCalculationPhase calculation_phase;

        public Map<String, String> metadata;

        public Money applied_money;

        public Scope scope;

        /**
         * Starts with an empty mutable map, so decode can putAll into metadata without a null
         * check.
         */
        public Builder() {
          metadata = Internal.newMutableMap();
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

        public Builder type(Type type) {
          this.type = type;
          return this;
        }

        public Builder percentage(String percentage) {
          this.percentage = percentage;
          return this;
        }

        public Builder calculation_phase(TaxCalculationPhaseScope.TaxCalculationPhase calculation_phase) {
          this.calculation_phase = calculation_phase;
          return this;
        }

        /**
         * Rejects null keys and values up front, but keeps the caller's map itself. Changes the
         * caller makes to that map before build() still show up in the built message.
         */
        public Builder metadata(Map<String, String> metadata) {
          Internal.checkElementsNotNull(metadata);
          this.metadata = metadata;
          return this;
        }

        public Builder applied_money(Money applied_money) {
          this.applied_money = applied_money;
          return this;
        }

        public Builder scope(Scope scope) {
          this.scope = scope;
          return this;
        }

        @Override
        public Tax build() {
          // The unknown fields gathered by addUnknownField and addUnknownFields are passed along,
          // so they survive the rebuild.
          return new Tax(uid, catalog_object_id, catalog_object_version, name, type, percentage, calculation_phase, metadata, applied_money, scope, super.buildUnknownFields());
        }
      }
    }
  }
}
