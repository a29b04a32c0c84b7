package com.squareup.protos.client.bills;

import com.squareup.protos.client.Buyer;
import com.squareup.protos.client.CreatorDetails;
import com.squareup.protos.client.GeoLocation;
import com.squareup.protos.client.ISO8601Date;
import com.squareup.protos.client.IdPair;
import com.squareup.protos.common.payment.PeripheralMetadata;

import java.io.IOException;
import java.util.List;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;

/**
 * Immutable wire message for one tender. Each field's tag number is its identity on the wire, so a
 * tag must never be renumbered or reused. Tags 8, 10 and 15 are absent here; data arriving under
 * them is kept as unknown fields instead of being dropped.
 */
public final class Tender extends Message<Tender, Tender.Builder> {
    public static final ProtoAdapter<Tender> ADAPTER = new ProtoAdapter_Tender();

    @WireField(
            tag = 1,
            adapter = "com.squareup.protos.client.IdPair#ADAPTER"
    )
    public final IdPair tender_id_pair;

    @WireField(
            tag = 2,
            adapter = "com.squareup.protos.client.bills.Tender$Type#ADAPTER"
    )
    public final Type type;

    @WireField(
            tag = 3,
            adapter = "com.squareup.protos.client.bills.Tender$State#ADAPTER"
    )
    public final State read_only_state;

    @WireField(
            tag = 4,
            adapter = "com.squareup.protos.client.bills.Tender$Method#ADAPTER"
    )
    public final Method method;
    @WireField(
            tag = 5,
            adapter = "com.squareup.protos.client.ISO8601Date#ADAPTER"
    )
    public final ISO8601Date tendered_at;
    @WireField(
            tag = 6,
            adapter = "com.squareup.protos.client.bills.Tender$Amounts#ADAPTER"
    )
    public final Amounts amounts;
    @WireField(
            tag = 7,
            adapter = "com.squareup.protos.client.GeoLocation#ADAPTER"
    )
    public final GeoLocation write_only_location;
    @WireField(
            tag = 9,
            adapter = "com.squareup.protos.client.Buyer#ADAPTER"
    )
    public final Buyer read_only_buyer_profile;
    @WireField(
            tag = 11,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String read_only_receipt_number;
    @WireField(
            tag = 12,
            adapter = "com.squareup.protos.client.ISO8601Date#ADAPTER"
    )
    public final ISO8601Date read_only_last_refundable_at;
    @WireField(
            tag = 13,
            adapter = "com.squareup.protos.client.CreatorDetails#ADAPTER"
    )
    public final CreatorDetails creator_details;

    @WireField(
            tag = 14,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String write_only_client_cash_drawer_shift_id;

    @WireField(
            tag = 16,
            adapter = "com.squareup.protos.client.bills.Tender$CompleteTenderDetails#ADAPTER"
    )
    public final CompleteTenderDetails extra_tender_details;

    @WireField(
            tag = 17,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String read_only_sequential_tender_number;

    @WireField(
            tag = 18,
            adapter = "com.squareup.protos.client.bills.Tender$RefundCardPresenceRequirement#ADAPTER"
    )
    public final RefundCardPresenceRequirement read_only_refund_card_presence_requirement;

    @WireField(
            tag = 19,
            adapter = "com.squareup.protos.client.bills.TenderTag#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<TenderTag> tender_tag;

    @WireField(
            tag = 20,
            adapter = "com.squareup.protos.client.bills.Tender$LoyaltyDetails#ADAPTER"
    )
    public final LoyaltyDetails read_only_loyalty_details;

    @WireField(
            tag = 21,
            adapter = "com.squareup.protos.client.bills.ClientDetails#ADAPTER"
    )
    public final ClientDetails client_details;

    @WireField(
            tag = 22,
            adapter = "com.squareup.protos.client.CreatorDetails#ADAPTER"
    )
    public final CreatorDetails open_ticket_owner;

    @WireField(
            tag = 23,
            adapter = "com.squareup.protos.common.payment.PeripheralMetadata#ADAPTER"
    )
    public final PeripheralMetadata peripheral_metadata;

    @WireField(
            tag = 24,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String checkout_id;

    @WireField(
            tag = 25,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String reference_id;

    @WireField(
            tag = 26,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String create_payment_note;

    @WireField(
            tag = 27,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String checkout_app_id;

    @WireField(
            tag = 28,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String read_only_contact_token;

    /**
     * Serializes and parses Tender. encodedSize, encode, decode and redact must all list the same
     * tag-to-field pairs. If one method falls out of step, size and bytes disagree, or a field
     * silently round-trips into the unknown-fields bucket.
     */
    private static final class ProtoAdapter_Tender extends ProtoAdapter<Tender> {
        public ProtoAdapter_Tender() {
            super(FieldEncoding.LENGTH_DELIMITED, Tender.class);
        }

        @Override
        public int encodedSize(Tender tender) {
            // Must match exactly what encode writes, because the length prefix of an enclosing
            // message is taken from this sum. Null fields add zero, and an empty tender_tag list
            // adds zero. Retained unknown bytes are counted so that the sum equals the output of
            // encode.
            return IdPair.ADAPTER.encodedSizeWithTag(1, tender.tender_id_pair)
                    + Type.ADAPTER.encodedSizeWithTag(2, tender.type)
                    + State.ADAPTER.encodedSizeWithTag(3, tender.read_only_state)
                    + Method.ADAPTER.encodedSizeWithTag(4, tender.method)
                    + ISO8601Date.ADAPTER.encodedSizeWithTag(5, tender.tendered_at)
                    + Amounts.ADAPTER.encodedSizeWithTag(6, tender.amounts)
                    + GeoLocation.ADAPTER.encodedSizeWithTag(7, tender.write_only_location)
                    + Buyer.ADAPTER.encodedSizeWithTag(9, tender.read_only_buyer_profile)
                    + ProtoAdapter.STRING.encodedSizeWithTag(11, tender.read_only_receipt_number)
                    + ISO8601Date.ADAPTER.encodedSizeWithTag(12, tender.read_only_last_refundable_at)
                    + CreatorDetails.ADAPTER.encodedSizeWithTag(13, tender.creator_details)
                    + ProtoAdapter.STRING.encodedSizeWithTag(14, tender.write_only_client_cash_drawer_shift_id)
                    + CompleteTenderDetails.ADAPTER.encodedSizeWithTag(16, tender.extra_tender_details)
                    + ProtoAdapter.STRING.encodedSizeWithTag(17, tender.read_only_sequential_tender_number)
                    + RefundCardPresenceRequirement.ADAPTER.encodedSizeWithTag(18, tender.read_only_refund_card_presence_requirement)
                    + TenderTag.ADAPTER.asRepeated().encodedSizeWithTag(19, tender.tender_tag)
                    + LoyaltyDetails.ADAPTER.encodedSizeWithTag(20, tender.read_only_loyalty_details)
                    + ClientDetails.ADAPTER.encodedSizeWithTag(21, tender.client_details)
                    + CreatorDetails.ADAPTER.encodedSizeWithTag(22, tender.open_ticket_owner)
                    + PeripheralMetadata.ADAPTER.encodedSizeWithTag(23, tender.peripheral_metadata)
                    + ProtoAdapter.STRING.encodedSizeWithTag(24, tender.checkout_id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(25, tender.reference_id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(26, tender.create_payment_note)
                    + ProtoAdapter.STRING.encodedSizeWithTag(27, tender.checkout_app_id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(28, tender.read_only_contact_token)
                    + tender.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Tender tender) throws IOException {
            // Fields are written in ascending tag order. Null fields emit nothing, so an all-null
            // Tender encodes to just its unknown-field bytes.
            IdPair.ADAPTER.encodeWithTag(writer, 1, tender.tender_id_pair);
            Type.ADAPTER.encodeWithTag(writer, 2, tender.type);
            State.ADAPTER.encodeWithTag(writer, 3, tender.read_only_state);
            Method.ADAPTER.encodeWithTag(writer, 4, tender.method);
            ISO8601Date.ADAPTER.encodeWithTag(writer, 5, tender.tendered_at);
            Amounts.ADAPTER.encodeWithTag(writer, 6, tender.amounts);
            GeoLocation.ADAPTER.encodeWithTag(writer, 7, tender.write_only_location);
            Buyer.ADAPTER.encodeWithTag(writer, 9, tender.read_only_buyer_profile);
            ProtoAdapter.STRING.encodeWithTag(writer, 11, tender.read_only_receipt_number);
            ISO8601Date.ADAPTER.encodeWithTag(writer, 12, tender.read_only_last_refundable_at);
            CreatorDetails.ADAPTER.encodeWithTag(writer, 13, tender.creator_details);
            ProtoAdapter.STRING.encodeWithTag(writer, 14, tender.write_only_client_cash_drawer_shift_id);
            CompleteTenderDetails.ADAPTER.encodeWithTag(writer, 16, tender.extra_tender_details);
            ProtoAdapter.STRING.encodeWithTag(writer, 17, tender.read_only_sequential_tender_number);
            RefundCardPresenceRequirement.ADAPTER.encodeWithTag(writer, 18, tender.read_only_refund_card_presence_requirement);
            // Each tag is written as its own tag-19 entry, in list order. Decoding appends them in
            // the same order, so order survives a round trip.
            TenderTag.ADAPTER.asRepeated().encodeWithTag(writer, 19, tender.tender_tag);
            LoyaltyDetails.ADAPTER.encodeWithTag(writer, 20, tender.read_only_loyalty_details);
            ClientDetails.ADAPTER.encodeWithTag(writer, 21, tender.client_details);
            CreatorDetails.ADAPTER.encodeWithTag(writer, 22, tender.open_ticket_owner);
            PeripheralMetadata.ADAPTER.encodeWithTag(writer, 23, tender.peripheral_metadata);
            ProtoAdapter.STRING.encodeWithTag(writer, 24, tender.checkout_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 25, tender.reference_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 26, tender.create_payment_note);
            ProtoAdapter.STRING.encodeWithTag(writer, 27, tender.checkout_app_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 28, tender.read_only_contact_token);
            // Unknown fields are appended after all known ones, which keeps fields that this
            // schema does not define intact when a message is forwarded.
            writer.writeBytes(tender.unknownFields());
        }

        @Override
        public Tender decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage bounds this read to the current message. It must be
            // passed back to endMessageAndGetUnknownFields below.
            long beginMessage = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                // nextTag returns -1 at the end of this message's bytes, and that is the only way
                // out of the loop.
                if (nextTag == -1) {
                    break;
                }
                switch (nextTag) {
                    case 1:
                        builder.tender_id_pair(IdPair.ADAPTER.decode(reader));
                        break;
                    case 2:
                        // A numeric value with no matching constant is not an error. It is kept as
                        // an unknown VARINT under the same tag, so re-encoding writes the original
                        // number back and type stays null. The same rule applies to tags 3 and 18.
                        try {
                            builder.type(Type.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 3:
                        try {
                            builder.read_only_state(State.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 4:
                        // Only the enum fields at tags 2, 3 and 18 have this fallback. Unlike
                        // them, method at tag 4 is handled as a message by redact, so no enum
                        // fallback is needed here.
                        builder.method(Method.ADAPTER.decode(reader));
                        break;
                    case 5:
                        // For a singular field repeated on the wire, the later occurrence replaces
                        // the earlier one through the builder setter.
                        builder.tendered_at(ISO8601Date.ADAPTER.decode(reader));
                        break;
                    case 6:
                        builder.amounts(Amounts.ADAPTER.decode(reader));
                        break;
                    case 7:
                        builder.write_only_location(GeoLocation.ADAPTER.decode(reader));
                        break;
                    case 9:
                        builder.read_only_buyer_profile(Buyer.ADAPTER.decode(reader));
                        break;
                    case 11:
                        builder.read_only_receipt_number(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 12:
                        builder.read_only_last_refundable_at(ISO8601Date.ADAPTER.decode(reader));
                        break;
                    case 13:
                        builder.creator_details(CreatorDetails.ADAPTER.decode(reader));
                        break;
                    case 14:
                        builder.write_only_client_cash_drawer_shift_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 16:
                        builder.extra_tender_details(CompleteTenderDetails.ADAPTER.decode(reader));
                        break;
                    case 17:
                        builder.read_only_sequential_tender_number(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 18:
                        try {
                            builder.read_only_refund_card_presence_requirement(RefundCardPresenceRequirement.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 19:
                        // A repeated field: every occurrence is appended rather than replaced, so
                        // three tag-19 entries give a list of three.
                        builder.tender_tag.add(TenderTag.ADAPTER.decode(reader));
                        break;
                    case 20:
                        builder.read_only_loyalty_details(LoyaltyDetails.ADAPTER.decode(reader));
                        break;
                    case 21:
                        builder.client_details(ClientDetails.ADAPTER.decode(reader));
                        break;
                    case 22:
                        builder.open_ticket_owner(CreatorDetails.ADAPTER.decode(reader));
                        break;
                    case 23:
                        builder.peripheral_metadata(PeripheralMetadata.ADAPTER.decode(reader));
                        break;
                    case 24:
                        builder.checkout_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 25:
                        builder.reference_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 26:
                        builder.create_payment_note(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 27:
                        builder.checkout_app_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 28:
                        builder.read_only_contact_token(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Any tag not listed, including 8, 10 and 15, is captured by the reader
                        // and returned by endMessageAndGetUnknownFields. Skipping this call would
                        // leave its bytes unconsumed.
                        reader.readUnknownField(nextTag);
                        break;
                }
            }
            // Unknown fields from enum fallbacks were already added to the builder. This adds the
            // rest that the reader collected.
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(beginMessage));
            // build may enforce the builder's own checks. Any exception it throws propagates out
            // of decode.
            return builder.build();
        }

        /**
         * Returns a copy in which nested messages are redacted through their own adapters, and
         * unknown fields are removed. The original tender is left unchanged because only the
         * builder copy is modified.
         */
        @Override
        public Tender redact(Tender tender) {
            // Scalar fields, that is the enums and all strings, are copied as-is. Only
            // message-typed fields are passed to nested redaction below.
            Builder builder = tender.newBuilder();
            // Every nested message is null-checked first, because an absent optional field stays
            // absent rather than becoming a default instance.
            if (builder.tender_id_pair != null) {
                builder.tender_id_pair = IdPair.ADAPTER.redact(builder.tender_id_pair);
            }
            if (builder.method != null) {
                builder.method = Method.ADAPTER.redact(builder.method);
            }
            if (builder.tendered_at != null) {
                builder.tendered_at = ISO8601Date.ADAPTER.redact(builder.tendered_at);
            }
            if (builder.amounts != null) {
                builder.amounts = Amounts.ADAPTER.redact(builder.amounts);
            }
            if (builder.write_only_location != null) {
                builder.write_only_location = GeoLocation.ADAPTER.redact(builder.write_only_location);
            }
            if (builder.read_only_buyer_profile != null) {
                builder.read_only_buyer_profile = Buyer.ADAPTER.redact(builder.read_only_buyer_profile);
            }
            if (builder.read_only_last_refundable_at != null) {
                builder.read_only_last_refundable_at = ISO8601Date.ADAPTER.redact(builder.read_only_last_refundable_at);
            }
            if (builder.creator_details != null) {
                builder.creator_details = CreatorDetails.ADAPTER.redact(builder.creator_details);
            }
            if (builder.extra_tender_details != null) {
                builder.extra_tender_details = CompleteTenderDetails.ADAPTER.redact(builder.extra_tender_details);
            }
            // Redacts each tag in place within the builder's list. An empty list is left empty.
            Internal.redactElements(builder.tender_tag, TenderTag.ADAPTER);
            if (builder.read_only_loyalty_details != null) {
                builder.read_only_loyalty_details = LoyaltyDetails.ADAPTER.redact(builder.read_only_loyalty_details);
            }
            if (builder.client_details != null) {
                builder.client_details = ClientDetails.ADAPTER.redact(builder.client_details);
            }
            if (builder.open_ticket_owner != null) {
                builder.open_ticket_owner = CreatorDetails.ADAPTER.redact(builder.open_ticket_owner);
            }
            if (builder.peripheral_metadata != null) {
                builder.peripheral_metadata = PeripheralMetadata.ADAPTER.redact(builder.peripheral_metadata);
            }
            // Unknown fields are opaque, so they cannot be redacted selectively and are dropped
            // entirely. This means a redacted message will not round-trip tags this schema does
            // not define.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
