/*
 * Defines a surcharge message as an immutable value with nine optional fields, a nested
 * auto-gratuity settings message and two enums backed by integers, and it keeps any bytes it
 * cannot map as unknown fields. Callers fill a Builder and call build, or call newBuilder on an
 * existing instance to get an editable copy. Each message type has its own adapter that sizes,
 * writes, reads and redacts it. The outer adapter hands the settings, money and catalog reference
 * fields to their own adapters. Equality and hashing cover every field plus the unknown bytes, and
 * the hash is computed once and then cached.
 */
package com.squareup.api.items;

import com.squareup.protos.common.dinero.Money;

import java.io.IOException;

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
 * A Surcharge in the API.
 */
public final class Surcharge extends Message<Surcharge, Surcharge.Builder> {
    /**
     * Specifies whether a surcharge is a custom surcharge or an auto-gratuity.
     */
    public enum Type implements WireEnum {
        /**
         * Each constant carries the number written on the wire, not its ordinal. Number 0 is also
         * the value of DEFAULT_TYPE below.
         */
        UNKNOWN(0),

        AUTO_GRATUITY(1),

        CUSTOM(2);

        /**
         * Writes a constant as its getValue number and reads it back through fromValue.
         */
        public static final ProtoAdapter<Type> ADAPTER = new ProtoAdapter_Type();

        private final int value;

        private Type(int value) {
            this.value = value;
        }

        /**
         * Maps a wire number back to its constant. Any number other than 0, 1 or 2 gives null,
         * which the enum adapter reports as an EnumConstantNotFoundException for decode to catch.
         */
        public static Type fromValue(int value) {
            switch (value) {
                case 0: return UNKNOWN;
                case 1: return AUTO_GRATUITY;
                case 2: return CUSTOM;
                default: return null;
            }
        }

        @Override
        public int getValue() {
            return this.value;
        }

        /**
         * Connects Wire's generic enum decoding to the switch in fromValue, so a new constant also
         * needs a new case there before it can be decoded.
         */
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

    /**
     * Specifies how to auto-enable the gratuity.
     */
    public static final class AutoGratuitySettings extends Message<AutoGratuitySettings, AutoGratuitySettings.Builder> {
        /**
         * Wire numbers for how the gratuity is switched on. Number 0 is also
         * DEFAULT_AUTO_ENABLE_TYPE.
         */
        public enum AutoEnableType implements WireEnum {
            UNKNOWN(0),

            MINIMUM_SEAT_COUNT(1),

            ALWAYS(2);

            public static final ProtoAdapter<AutoEnableType> ADAPTER = new ProtoAdapter_AutoEnableType();

            private final int value;

            private AutoEnableType(int value) {
                this.value = value;
            }

            /**
             * Follows the same rule as Type.fromValue: 0 to 2 map to constants, and anything else
             * yields null, which ends up in the catch in the settings decode.
             */
            public static AutoEnableType fromValue(int value) {
                switch (value) {
                    case 0: return UNKNOWN;
                    case 1: return MINIMUM_SEAT_COUNT;
                    case 2: return ALWAYS;
                    default: return null;
                }
            }

            @Override
            public int getValue() {
                return this.value;
            }

            private static final class ProtoAdapter_AutoEnableType extends EnumAdapter<AutoEnableType> {
                ProtoAdapter_AutoEnableType() {
                    super(AutoEnableType.class);
                }

                @Override
                protected AutoEnableType fromValue(int value) {
                    return AutoEnableType.fromValue(value);
                }
            }
        }

        private static final long serialVersionUID = 0L;

        /**
         * The auto_gratuity WireField annotation on Surcharge names this codec by the string
         * "#ADAPTER", so it has to stay public, static and named ADAPTER.
         */
        public static final ProtoAdapter<AutoGratuitySettings> ADAPTER = new ProtoAdapter_AutoGratuitySettings();

        /**
         * The constructors and the Builder never assign these defaults, so an unset field stays
         * null instead of taking 0 or UNKNOWN.
         */
        public static final Integer DEFAULT_MINIMUM_SEAT_COUNT = 0;

        public static final AutoEnableType DEFAULT_AUTO_ENABLE_TYPE = AutoEnableType.UNKNOWN;

        /**
         * Minimum number of seats that a location needs before the gratuity can be automatically added.
         */
        @WireField(
                tag = 1,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
        )
        public final Integer minimum_seat_count;

        /**
         * Determines how the gratuity is automatically enabled.
         */
        @WireField(
                tag = 2,
                adapter = "com.squareup.api.items.Surcharge$AutoGratuitySettings$AutoEnableType#ADAPTER"
        )
        public final AutoEnableType auto_enable_type;

        public AutoGratuitySettings(Integer minimum_seat_count, AutoEnableType auto_enable_type) {
            this(minimum_seat_count, auto_enable_type, ByteString.EMPTY);
        }

        /**
         * unknownFields holds the raw bytes of fields this class does not model. Passing them to
         * Message lets them survive a decode followed by an encode.
         */
        public AutoGratuitySettings(Integer minimum_seat_count, AutoEnableType auto_enable_type, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.minimum_seat_count = minimum_seat_count;
            this.auto_enable_type = auto_enable_type;
        }

        /**
         * Copies both fields and the unknown bytes into a fresh Builder, so later changes to the
         * builder never reach this immutable instance.
         */
        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.minimum_seat_count = minimum_seat_count;
            builder.auto_enable_type = auto_enable_type;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        /**
         * Equality requires the unknown bytes to match as well, so a decoded message that carried
         * an unrecognised field is not equal to one built without it. Internal.equals treats two
         * nulls as equal.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof AutoGratuitySettings)) return false;
            AutoGratuitySettings o = (AutoGratuitySettings) other;
            return unknownFields().equals(o.unknownFields())
                    && Internal.equals(minimum_seat_count, o.minimum_seat_count)
                    && Internal.equals(auto_enable_type, o.auto_enable_type);
        }

        /**
         * Caches the result in the inherited hashCode field and uses 0 to mean not yet computed,
         * so a hash that really comes out as 0 is recomputed on every call. Each field folds in as
         * result*37 plus its hash, with null counting as 0. For example, unknown-bytes hash 5 and
         * seat count 2 give 5*37+2 = 187 before the enum is folded in.
         */
        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + (minimum_seat_count != null ? minimum_seat_count.hashCode() : 0);
                result = result * 37 + (auto_enable_type != null ? auto_enable_type.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        /**
         * Appends only non-null fields, each with a leading ", ". Then replace(0, 2, ...) swaps
         * the first ", " for the prefix, so seat count 4 alone prints
         * AutoGratuitySettings{minimum_seat_count=4}. With no fields set, the empty buffer becomes
         * AutoGratuitySettings{}.
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (minimum_seat_count != null) builder.append(", minimum_seat_count=").append(minimum_seat_count);
            if (auto_enable_type != null) builder.append(", auto_enable_type=").append(auto_enable_type);
            return builder.replace(0, 2, "AutoGratuitySettings{").append('}').toString();
        }

        private static final class ProtoAdapter_AutoGratuitySettings extends ProtoAdapter<AutoGratuitySettings> {
            public ProtoAdapter_AutoGratuitySettings() {
                super(FieldEncoding.LENGTH_DELIMITED, AutoGratuitySettings.class);
            }

            /**
             * Has to equal the number of bytes encode writes. The tagged size helpers return
             * nothing for a null field, so unset values add no size.
             */
            @Override
            public int encodedSize(AutoGratuitySettings value) {
                return ProtoAdapter.INT32.encodedSizeWithTag(1, value.minimum_seat_count)
                        + AutoEnableType.ADAPTER.encodedSizeWithTag(2, value.auto_enable_type)
                        + value.unknownFields().size();
            }

            /**
             * Writes tag 1 and then tag 2, and appends the retained unknown bytes unchanged at the
             * end.
             */
            @Override
            public void encode(ProtoWriter writer, AutoGratuitySettings value) throws IOException {
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.minimum_seat_count);
                AutoEnableType.ADAPTER.encodeWithTag(writer, 2, value.auto_enable_type);
                writer.writeBytes(value.unknownFields());
            }

            /**
             * Reads tags until nextTag returns -1 at the end of this message, and a repeated tag
             * overwrites the earlier value in the builder. An enum number outside 0 to 2 is not
             * dropped: it is stored as an unknown varint under tag 2. Any other tag is skipped
             * into the buffer that endMessageAndGetUnknownFields returns.
             */
            @Override
            public AutoGratuitySettings decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1;) {
                    switch (tag) {
                        case 1: builder.minimum_seat_count(ProtoAdapter.INT32.decode(reader)); break;
                        case 2: {
                            try {
                                builder.auto_enable_type(AutoEnableType.ADAPTER.decode(reader));
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            }
                            break;
                        }
                        default: reader.readUnknownField(tag); break;
                    }
                }
                builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                return builder.build();
            }

            /**
             * Keeps both fields as they are and drops only the unknown bytes.
             */
            @Override
            public AutoGratuitySettings redact(AutoGratuitySettings value) {
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }

        /**
         * Mutable holder for the two fields. Unset fields stay null, and build passes them to the
         * constructor without any checks.
         */
        public static final class Builder extends Message.Builder<AutoGratuitySettings, Builder> {
            public Integer minimum_seat_count;

            public AutoEnableType auto_enable_type;

            public Builder minimum_seat_count(Integer minimum_seat_count) {
                this.minimum_seat_count = minimum_seat_count;
                return this;
            }

            public Builder auto_enable_type(AutoEnableType auto_enable_type) {
                this.auto_enable_type = auto_enable_type;
                return this;
            }

            /**
             * buildUnknownFields gathers whatever addUnknownField and addUnknownFields recorded,
             * including enum numbers that decode kept.
             */
            @Override
            public AutoGratuitySettings build() {
                return new AutoGratuitySettings(minimum_seat_count, auto_enable_type, super.buildUnknownFields());
            }
        }
    }

    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<Surcharge> ADAPTER = new ProtoAdapter_Surcharge();

    /**
     * Like the nested defaults, none of these constants is applied in this class. An unset id,
     * name or percentage stays null rather than empty, and an unset taxable stays null rather than
     * true.
     */
    public static final String DEFAULT_ID = "";

    public static final String DEFAULT_NAME = "";

    public static final String DEFAULT_PERCENTAGE = "";

    public static final Type DEFAULT_TYPE = Type.UNKNOWN;

    public static final Boolean DEFAULT_TAXABLE = true;

    public static final CalculationPhase DEFAULT_CALCULATION_PHASE = CalculationPhase.SURCHARGE_PHASE;

    /**
     * ID of the surcharge.
     */
    @WireField(
            tag = 1,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String id;

    /**
     * User-visible name.
     */
    @WireField(
            tag = 2,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;

    /**
     * Percentage of the surcharge, e.g., "7.25".
     */
    @WireField(
            tag = 3,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String percentage;

    /**
     * The type of the surcharge.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.api.items.Surcharge$Type#ADAPTER"
    )
    public final Type type;

    /**
     * The taxability of the surcharge.
     */
    @WireField(
            tag = 5,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean taxable;

    /**
     * When to calculate this surcharge relative to discount and tax.
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.api.items.CalculationPhase#ADAPTER"
    )
    public final CalculationPhase calculation_phase;

    /**
     * Settings to control the auto-enabling of a gratuity surcharge.
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.api.items.Surcharge$AutoGratuitySettings#ADAPTER"
    )
    public final AutoGratuitySettings auto_gratuity;

    /**
     * The amount money wrapper for the surcharge.
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.protos.common.dinero.Money#ADAPTER"
    )
    public final Money amount;

    /**
     * Reference to a catalog object that this surcharge represents.
     */
    @WireField(
            tag = 9,
            adapter = "com.squareup.api.items.MerchantCatalogObjectReference#ADAPTER"
    )
    public final MerchantCatalogObjectReference catalog_object_reference;

    /**
     * Takes amount fourth, before type, although amount uses tag 8. The parameter order does not
     * follow tag order, so positional callers have to match this list and not the tag numbers.
     */
    public Surcharge(String id, String name, String percentage, Money amount, Type type, Boolean taxable, CalculationPhase calculation_phase, AutoGratuitySettings auto_gratuity, MerchantCatalogObjectReference catalog_object_reference) {
        this(id, name, percentage, amount, type, taxable, calculation_phase, auto_gratuity, catalog_object_reference, ByteString.EMPTY);
    }

    public Surcharge(String id, String name, String percentage, Money amount, Type type, Boolean taxable, CalculationPhase calculation_phase, AutoGratuitySettings auto_gratuity, MerchantCatalogObjectReference catalog_object_reference, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.name = name;
        this.percentage = percentage;
        this.amount = amount;
        this.type = type;
        this.taxable = taxable;
        this.calculation_phase = calculation_phase;
        this.auto_gratuity = auto_gratuity;
        this.catalog_object_reference = catalog_object_reference;
    }

    /**
     * Copies references to all nine fields and the unknown bytes. The nested messages are shared
     * with the new builder, not duplicated.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = id;
        builder.name = name;
        builder.percentage = percentage;
        builder.amount = amount;
        builder.type = type;
        builder.taxable = taxable;
        builder.calculation_phase = calculation_phase;
        builder.auto_gratuity = auto_gratuity;
        builder.catalog_object_reference = catalog_object_reference;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Compares the unknown bytes first and then each field, tolerating nulls. The nested messages
     * compare through their own equals.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Surcharge)) return false;
        Surcharge o = (Surcharge) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(id, o.id)
                && Internal.equals(name, o.name)
                && Internal.equals(percentage, o.percentage)
                && Internal.equals(amount, o.amount)
                && Internal.equals(type, o.type)
                && Internal.equals(taxable, o.taxable)
                && Internal.equals(calculation_phase, o.calculation_phase)
                && Internal.equals(auto_gratuity, o.auto_gratuity)
                && Internal.equals(catalog_object_reference, o.catalog_object_reference);
    }

    /**
     * Uses the same lazy cache as the settings hash, folding the nine fields in as result*37 plus
     * each hash. For example, a cached 0, a fresh unknown-bytes hash of 1 and an id with hash 3
     * give 1*37+3 = 40 at that step.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (id != null ? id.hashCode() : 0);
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + (percentage != null ? percentage.hashCode() : 0);
            result = result * 37 + (amount != null ? amount.hashCode() : 0);
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (taxable != null ? taxable.hashCode() : 0);
            result = result * 37 + (calculation_phase != null ? calculation_phase.hashCode() : 0);
            result = result * 37 + (auto_gratuity != null ? auto_gratuity.hashCode() : 0);
            result = result * 37 + (catalog_object_reference != null ? catalog_object_reference.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Prints only non-null fields, so with only id "a" set the result is Surcharge{id=a}, and with
     * nothing set it is Surcharge{}.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (id != null) builder.append(", id=").append(id);
        if (name != null) builder.append(", name=").append(name);
        if (percentage != null) builder.append(", percentage=").append(percentage);
        if (amount != null) builder.append(", amount=").append(amount);
        if (type != null) builder.append(", type=").append(type);
        if (taxable != null) builder.append(", taxable=").append(taxable);
        if (calculation_phase != null) builder.append(", calculation_phase=").append(calculation_phase);
        if (auto_gratuity != null) builder.append(", auto_gratuity=").append(auto_gratuity);
        if (catalog_object_reference != null) builder.append(", catalog_object_reference=").append(catalog_object_reference);
        return builder.replace(0, 2, "Surcharge{").append('}').toString();
    }

    private static final class ProtoAdapter_Surcharge extends ProtoAdapter<Surcharge> {
        public ProtoAdapter_Surcharge() {
            super(FieldEncoding.LENGTH_DELIMITED, Surcharge.class);
        }

        /**
         * Adds up the tagged size of each field in the order encode writes them, plus the raw
         * unknown bytes. A field added to encode also has to be added here, or any length prefix
         * computed from this size will not match the bytes written.
         */
        @Override
        public int encodedSize(Surcharge value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.percentage)
                    + Money.ADAPTER.encodedSizeWithTag(8, value.amount)
                    + Type.ADAPTER.encodedSizeWithTag(4, value.type)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.taxable)
                    + CalculationPhase.ADAPTER.encodedSizeWithTag(6, value.calculation_phase)
                    + AutoGratuitySettings.ADAPTER.encodedSizeWithTag(7, value.auto_gratuity)
                    + MerchantCatalogObjectReference.ADAPTER.encodedSizeWithTag(9, value.catalog_object_reference)
                    + value.unknownFields().size();
        }

        /**
         * Writes amount (tag 8) straight after tag 3, out of numeric order. decode dispatches on
         * the tag and not on position, so the output still reads back correctly.
         */
        @Override
        public void encode(ProtoWriter writer, Surcharge value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.percentage);
            Money.ADAPTER.encodeWithTag(writer, 8, value.amount);
            Type.ADAPTER.encodeWithTag(writer, 4, value.type);
            ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.taxable);
            CalculationPhase.ADAPTER.encodeWithTag(writer, 6, value.calculation_phase);
            AutoGratuitySettings.ADAPTER.encodeWithTag(writer, 7, value.auto_gratuity);
            MerchantCatalogObjectReference.ADAPTER.encodeWithTag(writer, 9, value.catalog_object_reference);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Each nested message field is decoded by its own adapter, which reads one complete
         * message from the reader. As with the settings, a repeated tag keeps the last value.
         */
        @Override
        public Surcharge decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.percentage(ProtoAdapter.STRING.decode(reader)); break;
                    case 8: builder.amount(Money.ADAPTER.decode(reader)); break;
                    // An unrecognised type number is kept as an unknown varint under tag 4, so
                    // re-encoding writes it back instead of losing it.
                    case 4: {
                        try {
                            builder.type(Type.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 5: builder.taxable(ProtoAdapter.BOOL.decode(reader)); break;
                    // Calculation phase uses the same rule: an unknown number is kept under tag 6
                    // and is not left null without a trace.
                    case 6: {
                        try {
                            builder.calculation_phase(CalculationPhase.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 7: builder.auto_gratuity(AutoGratuitySettings.ADAPTER.decode(reader)); break;
                    case 9: builder.catalog_object_reference(MerchantCatalogObjectReference.ADAPTER.decode(reader)); break;
                    // Any tag not handled above is read into the buffer that
                    // endMessageAndGetUnknownFields hands back after the loop.
                    default: reader.readUnknownField(tag); break;
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        /**
         * Passes each non-null nested message through its own adapter's redact and drops the
         * unknown bytes. The string, enum and boolean fields are returned unchanged. The null
         * checks mean the nested adapters are only handed actual values.
         */
        @Override
        public Surcharge redact(Surcharge value) {
            Builder builder = value.newBuilder();
            if (builder.amount != null) builder.amount = Money.ADAPTER.redact(builder.amount);
            if (builder.auto_gratuity != null) builder.auto_gratuity = AutoGratuitySettings.ADAPTER.redact(builder.auto_gratuity);
            if (builder.catalog_object_reference != null) builder.catalog_object_reference = MerchantCatalogObjectReference.ADAPTER.redact(builder.catalog_object_reference);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable, chainable holder for all nine fields. It does no validation, so any mix of nulls is
     * accepted.
     */
    public static final class Builder extends Message.Builder<Surcharge, Builder> {
        public String id;

        public String name;

        public String percentage;

        public Type type;

        public Boolean taxable;

        public CalculationPhase calculation_phase;

        public AutoGratuitySettings auto_gratuity;

        public Money amount;

        public MerchantCatalogObjectReference catalog_object_reference;

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder percentage(String percentage) {
            this.percentage = percentage;
            return this;
        }

        public Builder amount(Money amount) {
            this.amount = amount;
            return this;
        }

        public Builder type(Type type) {
            this.type = type;
            return this;
        }

        public Builder taxable(Boolean taxable) {
            this.taxable = taxable;
            return this;
        }

        public Builder calculation_phase(CalculationPhase calculation_phase) {
            this.calculation_phase = calculation_phase;
            return this;
        }

        public Builder auto_gratuity(AutoGratuitySettings auto_gratuity) {
            this.auto_gratuity = auto_gratuity;
            return this;
        }

        public Builder catalog_object_reference(MerchantCatalogObjectReference catalog_object_reference) {
            this.catalog_object_reference = catalog_object_reference;
            return this;
        }

        /**
         * Builds the message without checking for required fields and attaches the collected
         * unknown bytes last.
         */
        @Override
        public Surcharge build() {
            return new Surcharge(id, name, percentage, amount, type, taxable, calculation_phase, auto_gratuity, catalog_object_reference, super.buildUnknownFields());
        }
    }
}
