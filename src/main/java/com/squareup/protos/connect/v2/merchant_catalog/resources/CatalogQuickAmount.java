/*
 * Holds an immutable protobuf message for a quick amount: a type enum, a Money amount, and two
 * integer fields named score and ordinal. It is created through the chained Builder or by the
 * nested adapter's decode, and the same adapter encodes it in tag order 1 to 4 followed by
 * preserved unknown bytes. A type number that CatalogQuickAmountType cannot map is kept as an
 * unknown field instead of failing the decode. redact passes the amount through the Money
 * adapter's own redaction before dropping unknown fields.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

import com.squareup.protos.connect.v2.common.Money;
import com.squareup.protos.connect.v2.common.ShadowWire4Adapter;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class CatalogQuickAmount extends Message<CatalogQuickAmount, CatalogQuickAmount.Builder> {
    /**
     * One adapter serves every instance and is handed to the superclass so each message can encode
     * itself.
     */
    public static final ProtoAdapter<CatalogQuickAmount> ADAPTER = new ProtoAdapter_CatalogQuickAmount();

    private static final long serialVersionUID = 0L;

    /**
     * Defaults for unset fields; the constructors keep null instead of applying these, so a
     * missing type is null, not this constant.
     */
    public static final CatalogQuickAmountType DEFAULT_TYPE = CatalogQuickAmountType.QUICK_AMOUNT_TYPE_DO_NOT_USE;

    public static final Long DEFAULT_SCORE = 0L;

    public static final Long DEFAULT_ORDINAL = 0L;

    @WireField(
            adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogQuickAmountType#ADAPTER",
            tag = 1
    )
    public final CatalogQuickAmountType type;

    /**
     * Sized, encoded, decoded and redacted below through ShadowWire4Adapter.MONEY.
     */
    @WireField(
            adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#MONEY",
            tag = 2
    )
    public final Money amount;

    @WireField(
            adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64",
            tag = 3
    )
    public final Long score;

    @WireField(
            adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64",
            tag = 4
    )
    public final Long ordinal;

    public CatalogQuickAmount(CatalogQuickAmountType type, Money amount, Long score, Long ordinal) {
        // Messages built from scratch start with no unknown fields, hence ByteString.EMPTY.
        this(type, amount, score, ordinal, ByteString.EMPTY);
    }

    public CatalogQuickAmount(CatalogQuickAmountType type, Money amount, Long score, Long ordinal,
            ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.type = type;
        this.amount = amount;
        this.score = score;
        this.ordinal = ordinal;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.type = type;
        // The Money reference is shared with the builder, not copied; assigning a different amount
        // on the builder leaves this message unchanged.
        builder.amount = amount;
        builder.score = score;
        builder.ordinal = ordinal;
        // Carrying the unknown fields over keeps an unrecognized type value or tag alive through
        // newBuilder and build.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CatalogQuickAmount)) return false;
        CatalogQuickAmount o = (CatalogQuickAmount) other;
        // Equality includes unknown fields, so a message holding an unrecognized type number
        // differs from one whose type is simply null.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(type, o.type)
                && Internal.equals(amount, o.amount)
                && Internal.equals(score, o.score)
                && Internal.equals(ordinal, o.ordinal);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited field, with 0 meaning not computed; it folds unknown
        // fields and then each field with multiplier 37, null counting as 0, so a running 2
        // followed by a null type gives 74.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (amount != null ? amount.hashCode() : 0);
            result = result * 37 + (score != null ? score.hashCode() : 0);
            result = result * 37 + (ordinal != null ? ordinal.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (type != null) builder.append(", type=").append(type);
        if (amount != null) builder.append(", amount=").append(amount);
        if (score != null) builder.append(", score=").append(score);
        if (ordinal != null) builder.append(", ordinal=").append(ordinal);
        // The leading ", " is swapped for the prefix; with only score 7 set the result is
        // "CatalogQuickAmount{score=7}", and with nothing set it is "CatalogQuickAmount{}".
        return builder.replace(0, 2, "CatalogQuickAmount{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<CatalogQuickAmount, Builder> {
        public CatalogQuickAmountType type;

        public Money amount;

        public Long score;

        public Long ordinal;

        public Builder() {
        }

        public Builder type(CatalogQuickAmountType type) {
            this.type = type;
            return this;
        }

        public Builder amount(Money amount) {
            this.amount = amount;
            return this;
        }

        public Builder score(Long score) {
            this.score = score;
            return this;
        }

        public Builder ordinal(Long ordinal) {
            this.ordinal = ordinal;
            return this;
        }

        @Override
        public CatalogQuickAmount build() {
            // Builds a fresh message on each call from the current fields plus any unknown fields
            // added to the builder.
            return new CatalogQuickAmount(type, amount, score, ordinal, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_CatalogQuickAmount extends ProtoAdapter<CatalogQuickAmount> {
        public ProtoAdapter_CatalogQuickAmount() {
            super(FieldEncoding.LENGTH_DELIMITED, CatalogQuickAmount.class);
        }

        @Override
        public int encodedSize(CatalogQuickAmount value) {
            // Must equal the byte count encode writes, using the same adapter and tag for each
            // field plus the raw unknown bytes.
            return CatalogQuickAmountType.ADAPTER.encodedSizeWithTag(1, value.type)
                    + ShadowWire4Adapter.MONEY.encodedSizeWithTag(2, value.amount)
                    + ProtoAdapter.INT64.encodedSizeWithTag(3, value.score)
                    + ProtoAdapter.INT64.encodedSizeWithTag(4, value.ordinal)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CatalogQuickAmount value) throws IOException {
            // Tags 1 to 4 are written in ascending order, then the unknown bytes exactly as they
            // were kept.
            CatalogQuickAmountType.ADAPTER.encodeWithTag(writer, 1, value.type);
            ShadowWire4Adapter.MONEY.encodeWithTag(writer, 2, value.amount);
            ProtoAdapter.INT64.encodeWithTag(writer, 3, value.score);
            ProtoAdapter.INT64.encodeWithTag(writer, 4, value.ordinal);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CatalogQuickAmount decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token pairs with endMessageAndGetUnknownFields below, which closes this message
            // and returns the unknown bytes gathered since.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: {
                        try {
                            // A number CatalogQuickAmountType cannot map raises
                            // EnumConstantNotFoundException; the catch stores the raw number as a
                            // varint unknown field under tag 1, so type stays null and re-encoding
                            // writes the same number back. For example, an unmapped 9 is kept as
                            // unknown field 1 with value 9.
                            builder.type(CatalogQuickAmountType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 2: builder.amount(ShadowWire4Adapter.MONEY.decode(reader)); break;
                    case 3: builder.score(ProtoAdapter.INT64.decode(reader)); break;
                    case 4: builder.ordinal(ProtoAdapter.INT64.decode(reader)); break;
                    default: {
                        // Other tags are read through the reader so they end up among the unknown
                        // fields returned at the end of the message.
                        reader.readUnknownField(tag);
                    }
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public CatalogQuickAmount redact(CatalogQuickAmount value) {
            Builder builder = value.newBuilder();
            // The null check skips redaction when no amount is set; otherwise the amount is
            // replaced by the Money adapter's redacted form. Clearing unknown fields afterwards
            // also drops any preserved unrecognized type number.
            if (builder.amount != null) builder.amount = ShadowWire4Adapter.MONEY.redact(builder.amount);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
