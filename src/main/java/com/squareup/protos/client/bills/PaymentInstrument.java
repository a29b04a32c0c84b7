/*
 * Holds one payment instrument as an immutable protobuf message whose three fields form a oneof:
 * card data, a stored instrument, or a bitcoin_lightning_instrument_hackweek value, with at most
 * one of them set. Builder gathers the fields and clears the other two whenever one is set, and
 * build() passes them to the four-argument constructor, which enforces the at-most-one rule. The
 * nested adapter writes instances as wire bytes under tags 1 to 3 and reads them back. Tags it
 * does not recognise are carried along as unknown fields, so they survive a decode-then-encode
 * round trip. redact() returns a copy in which the present nested message is redacted and the
 * unknown fields are dropped.
 */
package com.squareup.protos.client.bills;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class PaymentInstrument extends Message<PaymentInstrument, PaymentInstrument.Builder> {
    private static final long serialVersionUID = 0L;
    /**
     * Single codec instance handed to every message through super(); the adapter strings in other
     * messages' WireField annotations refer to it by the name ADAPTER.
     */
    public static final ProtoAdapter<PaymentInstrument> ADAPTER = new ProtoAdapter_PaymentInstrument();

    /**
     * These tag numbers must match the ones used in encodedSize, encode and decode below; changing
     * one without the others breaks wire compatibility.
     */
    @WireField(
            adapter = "com.squareup.protos.client.bills.CardData#ADAPTER",
            tag = 1
    )
    public final CardData card_data;
    @WireField(
            adapter = "com.squareup.protos.client.bills.StoredInstrument#ADAPTER",
            tag = 2
    )
    public final StoredInstrument stored_instrument;
    @WireField(
            adapter = "com.squareup.protos.client.bills.BitcoinLightningInstrument#ADAPTER",
            tag = 3
    )
    public final BitcoinLightningInstrument bitcoin_lightning_instrument_hackweek;

    public PaymentInstrument(CardData card_data, StoredInstrument stored_instrument, BitcoinLightningInstrument bitcoin_lightning_instrument_hackweek) {
        // Convenience form with no unknown fields; it still goes through the oneof check in the
        // main constructor.
        this(card_data, stored_instrument, bitcoin_lightning_instrument_hackweek, ByteString.EMPTY);
    }

    public PaymentInstrument(CardData card_data, StoredInstrument stored_instrument, BitcoinLightningInstrument bitcoin_lightning_instrument_hackweek, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Oneof guard: countNonNull counts the non-null arguments, so passing card_data and
        // stored_instrument together gives 2 and throws, while all three null gives 0 and yields
        // an empty instrument.
        if (Internal.countNonNull(card_data, stored_instrument, bitcoin_lightning_instrument_hackweek) > 1) {
            throw new IllegalArgumentException("at most one of card_data, stored_instrument, bitcoin_lightning_instrument_hackweek may be non-null");
        } else {
            this.card_data = card_data;
            this.stored_instrument = stored_instrument;
            this.bitcoin_lightning_instrument_hackweek = bitcoin_lightning_instrument_hackweek;
        }
    }

    /**
     * Copies the fields and unknown fields into a fresh Builder so callers can change a copy while
     * this message stays immutable.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.card_data = this.card_data;
        builder.stored_instrument = this.stored_instrument;
        builder.bitcoin_lightning_instrument_hackweek = this.bitcoin_lightning_instrument_hackweek;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof PaymentInstrument)) {
            return false;
        } else {
            PaymentInstrument o = (PaymentInstrument)other;
            // Unknown fields take part in equality, so two messages with the same known fields but
            // different unrecognised tags are unequal.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!Internal.equals(this.card_data, o.card_data) ? false : (!Internal.equals(this.stored_instrument, o.stored_instrument) ? false : Internal.equals(this.bitcoin_lightning_instrument_hackweek, o.bitcoin_lightning_instrument_hackweek)));
        }
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
        // message whose hash really is 0 recomputes it on each call, which gives the same value
        // every time because the fields are final.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Multiply-by-37 chaining mixes the fields in order; a null field contributes 0.
            result = result * 37 + (this.card_data != null ? this.card_data.hashCode() : 0);
            result = result * 37 + (this.stored_instrument != null ? this.stored_instrument.hashCode() : 0);
            result = result * 37 + (this.bitcoin_lightning_instrument_hackweek != null ? this.bitcoin_lightning_instrument_hackweek.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.card_data != null) {
            builder.append(", card_data=").append(this.card_data);
        }

        if (this.stored_instrument != null) {
            builder.append(", stored_instrument=").append(this.stored_instrument);
        }

        if (this.bitcoin_lightning_instrument_hackweek != null) {
            builder.append(", bitcoin_lightning_instrument_hackweek=").append(this.bitcoin_lightning_instrument_hackweek);
        }

        // Each present field is prefixed with ", ", so replacing the first two characters swaps
        // the leading separator for the class name; with no field set the builder is empty,
        // replace clamps the end to its length, and the result is PaymentInstrument{}.
        return builder.replace(0, 2, "PaymentInstrument{").append('}').toString();
    }

    private static final class ProtoAdapter_PaymentInstrument extends ProtoAdapter<PaymentInstrument> {
        public ProtoAdapter_PaymentInstrument() {
            // LENGTH_DELIMITED because this message is embedded in others as a length-prefixed
            // block of bytes.
            super(FieldEncoding.LENGTH_DELIMITED, PaymentInstrument.class);
        }

        public int encodedSize(PaymentInstrument value) {
            // encodedSizeWithTag returns 0 for a null value, so only the set oneof member and the
            // raw unknown bytes add to the size; the total must match what encode writes.
            return CardData.ADAPTER.encodedSizeWithTag(1, value.card_data) + StoredInstrument.ADAPTER.encodedSizeWithTag(2, value.stored_instrument) + BitcoinLightningInstrument.ADAPTER.encodedSizeWithTag(3, value.bitcoin_lightning_instrument_hackweek) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, PaymentInstrument value) throws IOException {
            CardData.ADAPTER.encodeWithTag(writer, 1, value.card_data);
            StoredInstrument.ADAPTER.encodeWithTag(writer, 2, value.stored_instrument);
            BitcoinLightningInstrument.ADAPTER.encodeWithTag(writer, 3, value.bitcoin_lightning_instrument_hackweek);
            // Unknown fields are appended verbatim after the known ones, so tags this adapter did
            // not recognise are written back out.
            writer.writeBytes(value.unknownFields());
        }

        public PaymentInstrument decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag;
                // nextTag returns -1 at the end of this message's bytes, which ends the loop; the
                // outer loop body runs only once.
                while ((tag = reader.nextTag()) != -1) {
                    switch (tag) {
                        case 1:
                            // Setting through the Builder's oneof setters means that if a stream
                            // carries more than one of tags 1 to 3, the last one read wins and the
                            // others are cleared, so build() never trips the constructor check.
                            builder.card_data(CardData.ADAPTER.decode(reader));
                            break;
                        case 2:
                            builder.stored_instrument(StoredInstrument.ADAPTER.decode(reader));
                            break;
                        case 3:
                            builder.bitcoin_lightning_instrument_hackweek(BitcoinLightningInstrument.ADAPTER.decode(reader));
                            break;
                        default:
                            // Skips and records fields with any other tag so
                            // endMessageAndGetUnknownFields can hand them back below.
                            reader.readUnknownField(tag);
                    }
                }

                // Must run after the loop with the token from beginMessage, to close this nested
                // message and collect the skipped fields.
                builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                return builder.build();
            }
        }

        public PaymentInstrument redact(PaymentInstrument value) {
            Builder builder = value.newBuilder();
            // Only a non-null member is redacted; each nested adapter decides what to strip inside
            // its own instrument.
            if (builder.card_data != null) {
                builder.card_data = CardData.ADAPTER.redact(builder.card_data);
            }

            if (builder.stored_instrument != null) {
                builder.stored_instrument = StoredInstrument.ADAPTER.redact(builder.stored_instrument);
            }

            if (builder.bitcoin_lightning_instrument_hackweek != null) {
                builder.bitcoin_lightning_instrument_hackweek = BitcoinLightningInstrument.ADAPTER.redact(builder.bitcoin_lightning_instrument_hackweek);
            }

            // Unknown fields are dropped as well, so the redacted copy holds only known fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Fields are public and may be assigned directly, which bypasses the oneof clearing done by
     * the setters; build() then throws if more than one of them is set.
     */
    public static final class Builder extends Message.Builder<PaymentInstrument, Builder> {
        public CardData card_data;
        public StoredInstrument stored_instrument;
        public BitcoinLightningInstrument bitcoin_lightning_instrument_hackweek;

        public Builder() {
        }

        /**
         * Each oneof setter clears the other two members, so chaining
         * card_data(x).stored_instrument(y) leaves only y; passing null clears all three.
         */
        public Builder card_data(CardData card_data) {
            this.card_data = card_data;
            this.stored_instrument = null;
            this.bitcoin_lightning_instrument_hackweek = null;
            return this;
        }

        public Builder stored_instrument(StoredInstrument stored_instrument) {
            this.stored_instrument = stored_instrument;
            this.card_data = null;
            this.bitcoin_lightning_instrument_hackweek = null;
            return this;
        }

        public Builder bitcoin_lightning_instrument_hackweek(BitcoinLightningInstrument bitcoin_lightning_instrument_hackweek) {
            this.bitcoin_lightning_instrument_hackweek = bitcoin_lightning_instrument_hackweek;
            this.card_data = null;
            this.stored_instrument = null;
            return this;
        }

        public PaymentInstrument build() {
            // buildUnknownFields returns whatever addUnknownFields gathered, from newBuilder or
            // from decode.
            return new PaymentInstrument(this.card_data, this.stored_instrument, this.bitcoin_lightning_instrument_hackweek, super.buildUnknownFields());
        }
    }
}
