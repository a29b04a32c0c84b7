/*
 * Defines an immutable protocol-buffer message holding seven optional 64-bit amounts, each of
 * which may be null when absent from the wire. The nested adapter encodes fields by tags 1 to 7
 * and decodes them into a Builder, keeping any unrecognised tags as unknown-field bytes that
 * travel with the message through newBuilder, equals, hashCode and re-encoding. overlay merges
 * another instance's set fields over this one, and populateDefaults fills every null field with
 * zero. Both share requireBuilder, so a copy is made only once a change is needed, and the
 * original instance is returned when nothing changes.
 */
package com.squareup.server.account.status;

import android.os.Parcelable;

import java.io.IOException;

import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.com.squareup.wired.OverlaysMessage;
import shadow.com.squareup.wired.PopulatesDefaults;
import shadow.okio.ByteString;

public final class Limits extends AndroidMessage<Limits, Limits.Builder> implements PopulatesDefaults<Limits>, OverlaysMessage<Limits> {
    /**
     * Single adapter for the type; the constructors hand it to the superclass, and CREATOR is
     * built from it, so it must be initialised before CREATOR.
     */
    public static final ProtoAdapter<Limits> ADAPTER = new ProtoAdapter_Limits();

    /**
     * Parcelable support goes through ADAPTER, so the parcel form is the protobuf encoding,
     * unknown fields included.
     */
    public static final Parcelable.Creator<Limits> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * These zero defaults are read only by populateDefaults; a freshly decoded or built message
     * keeps null for any field that was never set.
     */
    public static final Long DEFAULT_TRANSACTION_MIN_CENTS = 0L;

    public static final Long DEFAULT_TRANSACTION_MAX_CENTS = 0L;

    public static final Long DEFAULT_SKIP_RECEIPT_MAX_CENTS = 0L;

    public static final Long DEFAULT_GIFT_CARD_MAX_ACTIVATION_AMOUNT_CENTS = 0L;

    public static final Long DEFAULT_GIFT_CARD_MAX_TOTAL_PURCHASE_AMOUNT_CENTS = 0L;

    public static final Long DEFAULT_EMONEY_TRANSACTION_MIN_CENTS = 0L;

    public static final Long DEFAULT_SUICA_TRANSACTION_MAX_CENTS = 0L;

    /**
     * Each field is a nullable Long, and null means "not present". Encoding writes no bytes for a
     * null field, so null and an explicit zero encode differently.
     */
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64", tag = 1)
    public final Long transaction_min_cents;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64", tag = 2)
    public final Long transaction_max_cents;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64", tag = 3)
    public final Long skip_receipt_max_cents;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64", tag = 4)
    public final Long gift_card_max_activation_amount_cents;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64", tag = 5)
    public final Long gift_card_max_total_purchase_amount_cents;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64", tag = 6)
    public final Long emoney_transaction_min_cents;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64", tag = 7)
    public final Long suica_transaction_max_cents;

    /**
     * Convenience form for callers with no unknown fields; it passes ByteString.EMPTY so
     * unknownFields() is never null.
     */
    public Limits(Long transaction_min_cents, Long transaction_max_cents, Long skip_receipt_max_cents, Long gift_card_max_activation_amount_cents, Long gift_card_max_total_purchase_amount_cents, Long emoney_transaction_min_cents, Long suica_transaction_max_cents) {
        this(transaction_min_cents, transaction_max_cents, skip_receipt_max_cents, gift_card_max_activation_amount_cents, gift_card_max_total_purchase_amount_cents, emoney_transaction_min_cents, suica_transaction_max_cents, ByteString.EMPTY);
    }

    public Limits(Long transaction_min_cents, Long transaction_max_cents, Long skip_receipt_max_cents, Long gift_card_max_activation_amount_cents, Long gift_card_max_total_purchase_amount_cents, Long emoney_transaction_min_cents, Long suica_transaction_max_cents, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.transaction_min_cents = transaction_min_cents;
        this.transaction_max_cents = transaction_max_cents;
        this.skip_receipt_max_cents = skip_receipt_max_cents;
        this.gift_card_max_activation_amount_cents = gift_card_max_activation_amount_cents;
        this.gift_card_max_total_purchase_amount_cents = gift_card_max_total_purchase_amount_cents;
        this.emoney_transaction_min_cents = emoney_transaction_min_cents;
        this.suica_transaction_max_cents = suica_transaction_max_cents;
    }

    /**
     * Copies every known field and the unknown-field bytes, so newBuilder().build() yields an
     * instance equal to this one. overlay and populateDefaults rely on that copy to keep values
     * they do not change.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.transaction_min_cents = this.transaction_min_cents;
        builder.transaction_max_cents = this.transaction_max_cents;
        builder.skip_receipt_max_cents = this.skip_receipt_max_cents;
        builder.gift_card_max_activation_amount_cents = this.gift_card_max_activation_amount_cents;
        builder.gift_card_max_total_purchase_amount_cents = this.gift_card_max_total_purchase_amount_cents;
        builder.emoney_transaction_min_cents = this.emoney_transaction_min_cents;
        builder.suica_transaction_max_cents = this.suica_transaction_max_cents;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown fields take part in equality, so two messages with the same seven values but
     * different unrecognised bytes compare unequal. Internal.equals is used so that two nulls
     * match.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Limits)) {
            return false;
        }
        Limits o = (Limits) other;
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.transaction_min_cents, o.transaction_min_cents) && Internal.equals(this.transaction_max_cents, o.transaction_max_cents) && Internal.equals(this.skip_receipt_max_cents, o.skip_receipt_max_cents) && Internal.equals(this.gift_card_max_activation_amount_cents, o.gift_card_max_activation_amount_cents) && Internal.equals(this.gift_card_max_total_purchase_amount_cents, o.gift_card_max_total_purchase_amount_cents) && Internal.equals(this.emoney_transaction_min_cents, o.emoney_transaction_min_cents) && Internal.equals(this.suica_transaction_max_cents, o.suica_transaction_max_cents)) {
            return true;
        }
        return false;
    }

    /**
     * The result is cached in the inherited hashCode field, with 0 meaning "not yet computed". A
     * message whose true hash is 0 is therefore recomputed on every call, which is harmless
     * because the fields are final.
     */
    public int hashCode() {
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        int result;
        // Each step multiplies the running total by 37 and adds the next field's hash, with null
        // counting as 0. For example, with only suica_transaction_max_cents = 5 and unknown-field
        // hash h, the result is h·37⁷ + 5.
        int hashCode = ((((((((((((unknownFields().hashCode() * 37) + (this.transaction_min_cents != null ? this.transaction_min_cents.hashCode() : 0)) * 37) + (this.transaction_max_cents != null ? this.transaction_max_cents.hashCode() : 0)) * 37) + (this.skip_receipt_max_cents != null ? this.skip_receipt_max_cents.hashCode() : 0)) * 37) + (this.gift_card_max_activation_amount_cents != null ? this.gift_card_max_activation_amount_cents.hashCode() : 0)) * 37) + (this.gift_card_max_total_purchase_amount_cents != null ? this.gift_card_max_total_purchase_amount_cents.hashCode() : 0)) * 37) + (this.emoney_transaction_min_cents != null ? this.emoney_transaction_min_cents.hashCode() : 0)) * 37;
        if (this.suica_transaction_max_cents != null) {
            result = this.suica_transaction_max_cents.hashCode();
        } else {
            result = 0;
        }
        i = hashCode + result;
        this.hashCode = i;
        return i;
    }

    /**
     * Each present field is appended with a leading ", ", and the final replace swaps the first
     * two characters for "Limits{". For example, only transaction_max_cents = 500 gives
     * "Limits{transaction_max_cents=500}". With no fields set the buffer is empty, replace clamps
     * its end to length 0, and the result is "Limits{}".
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.transaction_min_cents != null) {
            builder.append(", transaction_min_cents=");
            builder.append(this.transaction_min_cents);
        }
        if (this.transaction_max_cents != null) {
            builder.append(", transaction_max_cents=");
            builder.append(this.transaction_max_cents);
        }
        if (this.skip_receipt_max_cents != null) {
            builder.append(", skip_receipt_max_cents=");
            builder.append(this.skip_receipt_max_cents);
        }
        if (this.gift_card_max_activation_amount_cents != null) {
            builder.append(", gift_card_max_activation_amount_cents=");
            builder.append(this.gift_card_max_activation_amount_cents);
        }
        if (this.gift_card_max_total_purchase_amount_cents != null) {
            builder.append(", gift_card_max_total_purchase_amount_cents=");
            builder.append(this.gift_card_max_total_purchase_amount_cents);
        }
        if (this.emoney_transaction_min_cents != null) {
            builder.append(", emoney_transaction_min_cents=");
            builder.append(this.emoney_transaction_min_cents);
        }
        if (this.suica_transaction_max_cents != null) {
            builder.append(", suica_transaction_max_cents=");
            builder.append(this.suica_transaction_max_cents);
        }
        return builder.replace(0, 2, "Limits{").append('}').toString();
    }

    /**
     * Field by field, a non-null value in other replaces this one's, while null fields in other
     * leave this value in place. Unknown fields come from this instance only, and other's are
     * dropped. When other has no field set, no builder is created and this same instance is
     * returned. other must be non-null because its fields are read directly.
     */
    public Limits overlay(Limits other) {
        Limits.Builder builder = null;
        if (other.transaction_min_cents != null) {
            // requireBuilder(null) is used here because no builder can exist yet at the first
            // check.
            builder = requireBuilder(null).transaction_min_cents(other.transaction_min_cents);
        }
        if (other.transaction_max_cents != null) {
            builder = requireBuilder(builder).transaction_max_cents(other.transaction_max_cents);
        }
        if (other.skip_receipt_max_cents != null) {
            builder = requireBuilder(builder).skip_receipt_max_cents(other.skip_receipt_max_cents);
        }
        if (other.gift_card_max_activation_amount_cents != null) {
            builder = requireBuilder(builder).gift_card_max_activation_amount_cents(other.gift_card_max_activation_amount_cents);
        }
        if (other.gift_card_max_total_purchase_amount_cents != null) {
            builder = requireBuilder(builder).gift_card_max_total_purchase_amount_cents(other.gift_card_max_total_purchase_amount_cents);
        }
        if (other.emoney_transaction_min_cents != null) {
            builder = requireBuilder(builder).emoney_transaction_min_cents(other.emoney_transaction_min_cents);
        }
        if (other.suica_transaction_max_cents != null) {
            builder = requireBuilder(builder).suica_transaction_max_cents(other.suica_transaction_max_cents);
        }
        // A null builder means no field of other was set, so no copy was needed.
        return builder == null ? this : builder.build();
    }

    /**
     * Replaces each null field with its zero default and keeps present values, including an
     * explicit zero. When every field is already set, this instance itself is returned.
     */
    public Limits populateDefaults() {
        Limits.Builder builder = null;
        if (this.transaction_min_cents == null) {
            builder = requireBuilder(null).transaction_min_cents(DEFAULT_TRANSACTION_MIN_CENTS);
        }
        if (this.transaction_max_cents == null) {
            builder = requireBuilder(builder).transaction_max_cents(DEFAULT_TRANSACTION_MAX_CENTS);
        }
        if (this.skip_receipt_max_cents == null) {
            builder = requireBuilder(builder).skip_receipt_max_cents(DEFAULT_SKIP_RECEIPT_MAX_CENTS);
        }
        if (this.gift_card_max_activation_amount_cents == null) {
            builder = requireBuilder(builder).gift_card_max_activation_amount_cents(DEFAULT_GIFT_CARD_MAX_ACTIVATION_AMOUNT_CENTS);
        }
        if (this.gift_card_max_total_purchase_amount_cents == null) {
            builder = requireBuilder(builder).gift_card_max_total_purchase_amount_cents(DEFAULT_GIFT_CARD_MAX_TOTAL_PURCHASE_AMOUNT_CENTS);
        }
        if (this.emoney_transaction_min_cents == null) {
            builder = requireBuilder(builder).emoney_transaction_min_cents(DEFAULT_EMONEY_TRANSACTION_MIN_CENTS);
        }
        if (this.suica_transaction_max_cents == null) {
            builder = requireBuilder(builder).suica_transaction_max_cents(DEFAULT_SUICA_TRANSACTION_MAX_CENTS);
        }
        return builder == null ? this : builder.build();
    }

    /**
     * Creates the copy lazily on the first needed change and reuses it afterwards, so a method
     * that changes several fields still builds only one new message.
     */
    private Limits.Builder requireBuilder(Limits.Builder builder) {
        return builder == null ? newBuilder() : builder;
    }

    /**
     * Mutable counterpart of the message with public fields. Each setter returns this so calls can
     * be chained, and any field left unset reaches the message as null, since build() applies no
     * defaults or checks.
     */
    public static final class Builder extends Message.Builder<Limits, Builder> {
        public Long emoney_transaction_min_cents;

        public Long gift_card_max_activation_amount_cents;

        public Long gift_card_max_total_purchase_amount_cents;

        public Long skip_receipt_max_cents;

        public Long suica_transaction_max_cents;

        public Long transaction_max_cents;

        public Long transaction_min_cents;

        public Builder transaction_min_cents(Long transaction_min_cents) {
            this.transaction_min_cents = transaction_min_cents;
            return this;
        }

        public Builder transaction_max_cents(Long transaction_max_cents) {
            this.transaction_max_cents = transaction_max_cents;
            return this;
        }

        public Builder skip_receipt_max_cents(Long skip_receipt_max_cents) {
            this.skip_receipt_max_cents = skip_receipt_max_cents;
            return this;
        }

        public Builder gift_card_max_activation_amount_cents(Long gift_card_max_activation_amount_cents) {
            this.gift_card_max_activation_amount_cents = gift_card_max_activation_amount_cents;
            return this;
        }

        public Builder gift_card_max_total_purchase_amount_cents(Long gift_card_max_total_purchase_amount_cents) {
            this.gift_card_max_total_purchase_amount_cents = gift_card_max_total_purchase_amount_cents;
            return this;
        }

        public Builder emoney_transaction_min_cents(Long emoney_transaction_min_cents) {
            this.emoney_transaction_min_cents = emoney_transaction_min_cents;
            return this;
        }

        public Builder suica_transaction_max_cents(Long suica_transaction_max_cents) {
            this.suica_transaction_max_cents = suica_transaction_max_cents;
            return this;
        }

        public Limits build() {
            // buildUnknownFields supplies the bytes gathered through addUnknownFields, so decoded
            // or copied unknown data survives into the new instance.
            return new Limits(this.transaction_min_cents, this.transaction_max_cents, this.skip_receipt_max_cents, this.gift_card_max_activation_amount_cents, this.gift_card_max_total_purchase_amount_cents, this.emoney_transaction_min_cents, this.suica_transaction_max_cents, super.buildUnknownFields());
        }
    }

    /**
     * LENGTH_DELIMITED is the encoding used when this message is nested inside another message as
     * a field.
     */
    private static final class ProtoAdapter_Limits extends ProtoAdapter<Limits> {
        public ProtoAdapter_Limits() {
            super(FieldEncoding.LENGTH_DELIMITED, Limits.class);
        }

        /**
         * This must equal the number of bytes encode writes, field for field. Null fields
         * contribute 0, and the unknown bytes are counted as written, without any further framing.
         */
        public int encodedSize(Limits value) {
            return ProtoAdapter.INT64.encodedSizeWithTag(1, value.transaction_min_cents) + ProtoAdapter.INT64.encodedSizeWithTag(2, value.transaction_max_cents) + ProtoAdapter.INT64.encodedSizeWithTag(3, value.skip_receipt_max_cents) + ProtoAdapter.INT64.encodedSizeWithTag(4, value.gift_card_max_activation_amount_cents) + ProtoAdapter.INT64.encodedSizeWithTag(5, value.gift_card_max_total_purchase_amount_cents) + ProtoAdapter.INT64.encodedSizeWithTag(6, value.emoney_transaction_min_cents) + ProtoAdapter.INT64.encodedSizeWithTag(7, value.suica_transaction_max_cents) + value.unknownFields().size();
        }

        /**
         * Known fields are written in tag order 1 to 7. The stored unknown-field bytes are then
         * appended verbatim, since they already carry their own tags.
         */
        public void encode(ProtoWriter writer, Limits value) throws IOException {
            ProtoAdapter.INT64.encodeWithTag(writer, 1, value.transaction_min_cents);
            ProtoAdapter.INT64.encodeWithTag(writer, 2, value.transaction_max_cents);
            ProtoAdapter.INT64.encodeWithTag(writer, 3, value.skip_receipt_max_cents);
            ProtoAdapter.INT64.encodeWithTag(writer, 4, value.gift_card_max_activation_amount_cents);
            ProtoAdapter.INT64.encodeWithTag(writer, 5, value.gift_card_max_total_purchase_amount_cents);
            ProtoAdapter.INT64.encodeWithTag(writer, 6, value.emoney_transaction_min_cents);
            ProtoAdapter.INT64.encodeWithTag(writer, 7, value.suica_transaction_max_cents);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tags until nextTag returns -1 at the end of the message. The token from
         * beginMessage must be passed to endMessageAndGetUnknownFields to close the same message.
         * If a tag appears twice, the later value overwrites the earlier one because each setter
         * replaces the field.
         */
        public Limits decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag != -1) {
                    switch (tag) {
                        case 1:
                            builder.transaction_min_cents(ProtoAdapter.INT64.decode(reader));
                            break;
                        case 2:
                            builder.transaction_max_cents(ProtoAdapter.INT64.decode(reader));
                            break;
                        case 3:
                            builder.skip_receipt_max_cents(ProtoAdapter.INT64.decode(reader));
                            break;
                        case 4:
                            builder.gift_card_max_activation_amount_cents(ProtoAdapter.INT64.decode(reader));
                            break;
                        case 5:
                            builder.gift_card_max_total_purchase_amount_cents(ProtoAdapter.INT64.decode(reader));
                            break;
                        case 6:
                            builder.emoney_transaction_min_cents(ProtoAdapter.INT64.decode(reader));
                            break;
                        case 7:
                            builder.suica_transaction_max_cents(ProtoAdapter.INT64.decode(reader));
                            break;
                        default:
                            // An unrecognised tag is recorded by the reader rather than skipped,
                            // and is collected at the end of the message into the built instance's
                            // unknown fields.
                            reader.readUnknownField(tag);
                            break;
                    }
                } else {
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                }
            }
        }

        /**
         * Only the unknown fields are cleared. All seven amounts carry over unchanged because none
         * of them is treated as sensitive here.
         */
        public Limits redact(Limits value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
