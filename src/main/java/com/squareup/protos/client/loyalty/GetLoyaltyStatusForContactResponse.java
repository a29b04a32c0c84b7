/*
 * Defines the protocol buffer message returned for a contact's loyalty status. It holds an
 * optional Status, repeated LoyaltyStatusWithId entries, repeated coupons, an optional
 * LoyaltyAccount and a repeated list of nested LinkedCard messages. Instances are immutable: a
 * Builder collects values, build() hands them to the constructor, and newBuilder() turns an
 * instance back into an editable Builder. Each message class has a ProtoAdapter that computes the
 * encoded size, writes fields in ascending tag order, reads them back through a Builder and
 * produces redacted copies. Fields with tags the adapter does not define are kept as unknownFields
 * bytes and written back out on encode, so that data survives a round trip.
 */
package com.squareup.protos.client.loyalty;

import com.squareup.protos.client.Status;
import com.squareup.protos.client.bills.CardTender.Card.Brand;
import com.squareup.protos.client.coupons.Coupon;

import java.io.IOException;
import java.util.List;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class GetLoyaltyStatusForContactResponse extends Message<GetLoyaltyStatusForContactResponse, GetLoyaltyStatusForContactResponse.Builder> {
    /**
     * Shared codec for this message. The constructor passes it to Message so that every instance
     * can encode itself with it.
     */
    public static final ProtoAdapter<GetLoyaltyStatusForContactResponse> ADAPTER = new ProtoAdapter_GetLoyaltyStatusForContactResponse();
    private static final long serialVersionUID = 0;
    /**
     * Tag 3, repeated. After construction this is an immutable list, and it is empty when no
     * coupons were set or decoded.
     */
    @WireField(tag = 3, adapter = "com.squareup.protos.client.coupons.Coupon#ADAPTER", label = WireField.Label.REPEATED)
    public final List<Coupon> coupon;
    /**
     * Tag 4, singular and optional. It is null when absent, and then the adapter neither sizes nor
     * writes it.
     */
    @WireField(tag = 4, adapter = "com.squareup.protos.client.loyalty.LoyaltyAccount#ADAPTER")
    public final LoyaltyAccount loyalty_account;
    @WireField(tag = 2, adapter = "com.squareup.protos.client.loyalty.LoyaltyStatusWithId#ADAPTER", label = WireField.Label.REPEATED)
    public final List<LoyaltyStatusWithId> loyalty_status;
    /**
     * Tag 5, a repeated list of LinkedCard values. It is marked deprecated here and on its Builder
     * setter, yet it is still encoded, decoded and redacted like the other lists.
     */
    @WireField(tag = 5, adapter = "com.squareup.protos.client.loyalty.GetLoyaltyStatusForContactResponse$LinkedCard#ADAPTER", label = WireField.Label.REPEATED)
    @Deprecated
    public final List<LinkedCard> linked_cards;
    /**
     * Tag 1, optional. Null means the field is absent from the encoding.
     */
    @WireField(tag = 1, adapter = "com.squareup.protos.client.Status#ADAPTER")
    public final Status status;

    /**
     * Nested message that describes one card by token, brand and suffix. It follows the same
     * Builder and adapter pattern as the outer message but has only singular fields.
     */
    public static final class LinkedCard extends Message<LinkedCard, LinkedCard.Builder> {
        public static final ProtoAdapter<LinkedCard> ADAPTER = new ProtoAdapter_LinkedCard();
        public static final Brand DEFAULT_BRAND = Brand.UNKNOWN_BRAND;
        public static final String DEFAULT_SUFFIX = "";
        public static final String DEFAULT_TOKEN = "";
        private static final long serialVersionUID = 0;
        @WireField(tag = 2, adapter = "com.squareup.protos.client.bills.CardTender$Card$Brand#ADAPTER")
        public final Brand brand;
        @WireField(tag = 3, adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING")
        public final String suffix;
        @WireField(tag = 1, adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING")
        public final String token;

        /**
         * Convenience constructor for values created in code, which carry no unknown fields.
         */
        public LinkedCard(String token, Brand brand, String suffix) {
            this(token, brand, suffix, ByteString.EMPTY);
        }

        /**
         * Full constructor used by build() and therefore by decode. unknownFields carries the
         * bytes of fields this class does not define, so they can be emitted again.
         */
        public LinkedCard(String token, Brand brand, String suffix, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.token = token;
            this.brand = brand;
            this.suffix = suffix;
        }

        /**
         * Copies every field and the unknown bytes into a fresh Builder, so editing the Builder
         * never touches this immutable instance.
         */
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.token = this.token;
            builder.brand = this.brand;
            builder.suffix = this.suffix;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof LinkedCard)) {
                return false;
            }
            LinkedCard o = (LinkedCard) other;
            // Unknown fields take part in equality. Two cards with the same token, brand and
            // suffix are unequal if one of them carries extra undecoded bytes.
            if (!Internal.equals(unknownFields(), o.unknownFields()) || !Internal.equals(this.token, o.token) || !Internal.equals(this.brand, o.brand) || !Internal.equals(this.suffix, o.suffix)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // The hash is cached in the inherited hashCode field, where 0 means not yet computed.
            // A hash that really comes out as 0 is therefore recomputed on every call.
            int result = this.hashCode;
            if (result != 0) {
                return result;
            }
            // Each part is folded into the running value with multiplier 37, and null fields count
            // as 0. Example: unknown-field hash 1, token hash 2, null brand and suffix hash 3 give
            // ((1*37+2)*37+0)*37+3 = 53394.
            int hashCode = (((((unknownFields().hashCode() * 37) + (this.token != null ? this.token.hashCode() : 0)) * 37) + (this.brand != null ? this.brand.hashCode() : 0)) * 37) + (this.suffix != null ? this.suffix.hashCode() : 0);
            this.hashCode = hashCode;
            return hashCode;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder();
            // Each present field is appended with a leading comma and space, and replace(0, 2,
            // ...) then swaps the first separator for the class name. A card with only token t
            // becomes LinkedCard{token=t}. With no fields set the buffer is empty, the replace
            // just inserts the prefix, and the result is LinkedCard{}.
            if (this.token != null) {
                builder.append(", token=");
                builder.append(this.token);
            }
            if (this.brand != null) {
                builder.append(", brand=");
                builder.append(this.brand);
            }
            if (this.suffix != null) {
                builder.append(", suffix=");
                builder.append(this.suffix);
            }
            StringBuilder replace = builder.replace(0, 2, "LinkedCard{");
            replace.append('}');
            return replace.toString();
        }

        private static final class ProtoAdapter_LinkedCard extends ProtoAdapter<LinkedCard> {
            public ProtoAdapter_LinkedCard() {
                // LENGTH_DELIMITED because a LinkedCard is embedded in its parent as a
                // length-prefixed field.
                super(FieldEncoding.LENGTH_DELIMITED, LinkedCard.class);
            }

            public int encodedSize(LinkedCard value) {
                // Sums each field's tag-plus-value size and the raw unknown bytes. It must agree
                // with what encode writes, because the parent uses this figure as the length
                // prefix for tag 5.
                return ProtoAdapter.STRING.encodedSizeWithTag(1, value.token) + Brand.ADAPTER.encodedSizeWithTag(2, value.brand) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.suffix) + value.unknownFields().size();
            }

            public void encode(ProtoWriter writer, LinkedCard value) throws IOException {
                if (value.token != null) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token);
                }
                if (value.brand != null) {
                    Brand.ADAPTER.encodeWithTag(writer, 2, value.brand);
                }
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.suffix);
                // Unknown bytes go last, after the known fields, exactly as they were captured
                // during decoding.
                writer.writeBytes(value.unknownFields());
            }

            public LinkedCard decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                // beginMessage returns a token. That token must be handed back to
                // endMessageAndGetUnknownFields once nextTag reports -1, which marks the end of
                // this message.
                long token = reader.beginMessage();
                while (true) {
                    int nextTag = reader.nextTag();
                    if (nextTag != -1) {
                        switch (nextTag) {
                            case 1:
                                builder.token(ProtoAdapter.STRING.decode(reader));
                                break;
                            case 2:
                                // A brand number that Brand does not define is not dropped. Its
                                // raw value is stored as a VARINT unknown field under tag 2, so
                                // encoding the message again writes the same number back.
                                try {
                                    builder.brand(Brand.ADAPTER.decode(reader));
                                    break;
                                } catch (EnumConstantNotFoundException e) {
                                    builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                                    break;
                                }
                            case 3:
                                builder.suffix(ProtoAdapter.STRING.decode(reader));
                                break;
                            default:
                                // Skips a tag this class does not define but keeps its bytes for
                                // the unknown fields collected at the end.
                                reader.readUnknownField(nextTag);
                                break;
                        }
                    } else {
                        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                        return builder.build();
                    }
                }
            }

            /**
             * Redaction here only drops unknown fields; token, brand and suffix are kept as they
             * are.
             */
            public LinkedCard redact(LinkedCard value) {
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }

        /**
         * Mutable holder for LinkedCard fields with no checks. Setters return this for chaining,
         * and build() may be called with any field left null.
         */
        public static final class Builder extends Message.Builder<LinkedCard, Builder> {
            public Brand brand;
            public String suffix;
            public String token;

            public Builder token(String token) {
                this.token = token;
                return this;
            }

            public Builder brand(Brand brand) {
                this.brand = brand;
                return this;
            }

            public Builder suffix(String suffix) {
                this.suffix = suffix;
                return this;
            }

            public LinkedCard build() {
                LinkedCard linkedCard = new LinkedCard(this.token, this.brand, this.suffix, super.buildUnknownFields());
                return linkedCard;
            }
        }
    }

    /**
     * Builder for the outer message. The three lists start as empty mutable lists, so decode can
     * append to them directly and build() with nothing set yields empty lists.
     */
    public static final class Builder extends Message.Builder<GetLoyaltyStatusForContactResponse, Builder> {
        public List<Coupon> coupon = Internal.newMutableList();
        public LoyaltyAccount loyalty_account;
        public List<LoyaltyStatusWithId> loyalty_status = Internal.newMutableList();
        public List<LinkedCard> linked_cards = Internal.newMutableList();
        public Status status;

        public Builder status(Status status) {
            this.status = status;
            return this;
        }

        /**
         * The list is checked for null elements and then stored by reference, not copied. Changes
         * the caller makes to it before build() still show up; build() then turns the contents
         * into an immutable list.
         */
        public Builder loyalty_status(List<LoyaltyStatusWithId> loyalty_status) {
            Internal.checkElementsNotNull(loyalty_status);
            this.loyalty_status = loyalty_status;
            return this;
        }

        public Builder coupon(List<Coupon> coupon) {
            Internal.checkElementsNotNull(coupon);
            this.coupon = coupon;
            return this;
        }

        public Builder loyalty_account(LoyaltyAccount loyalty_account) {
            this.loyalty_account = loyalty_account;
            return this;
        }

        /**
         * Same contract as the other list setters: null elements are rejected and the list itself
         * is kept.
         */
        @Deprecated
        public Builder linked_cards(List<LinkedCard> linked_cards) {
            Internal.checkElementsNotNull(linked_cards);
            this.linked_cards = linked_cards;
            return this;
        }

        /**
         * Passes the accumulated unknown fields to the constructor, which makes the immutable list
         * copies.
         */
        public GetLoyaltyStatusForContactResponse build() {
            GetLoyaltyStatusForContactResponse getLoyaltyStatusForContactResponse = new GetLoyaltyStatusForContactResponse(this.status, this.loyalty_status, this.coupon, this.loyalty_account, this.linked_cards, super.buildUnknownFields());
            return getLoyaltyStatusForContactResponse;
        }
    }

    private static final class ProtoAdapter_GetLoyaltyStatusForContactResponse extends ProtoAdapter<GetLoyaltyStatusForContactResponse> {
        public ProtoAdapter_GetLoyaltyStatusForContactResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, GetLoyaltyStatusForContactResponse.class);
        }

        public int encodedSize(GetLoyaltyStatusForContactResponse value) {
            // i holds the size of tag 4 and stays 0 when there is no loyalty account. Each
            // repeated field adds one tag-and-length entry per element, so an empty list adds
            // nothing.
            int i = 0;
            int encodedSizeWithTag = (value.status != null ? Status.ADAPTER.encodedSizeWithTag(1, value.status) : 0) + LoyaltyStatusWithId.ADAPTER.asRepeated().encodedSizeWithTag(2, value.loyalty_status) + Coupon.ADAPTER.asRepeated().encodedSizeWithTag(3, value.coupon);
            if (value.loyalty_account != null) {
                i = LoyaltyAccount.ADAPTER.encodedSizeWithTag(4, value.loyalty_account);
            }
            return encodedSizeWithTag + i + LinkedCard.ADAPTER.asRepeated().encodedSizeWithTag(5, value.linked_cards) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetLoyaltyStatusForContactResponse value) throws IOException {
            // Singular message fields are written only when set. The repeated calls write each
            // element under its own tag and nothing for an empty list, which keeps the output
            // consistent with encodedSize.
            if (value.status != null) {
                Status.ADAPTER.encodeWithTag(writer, 1, value.status);
            }
            LoyaltyStatusWithId.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.loyalty_status);
            Coupon.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.coupon);
            if (value.loyalty_account != null) {
                LoyaltyAccount.ADAPTER.encodeWithTag(writer, 4, value.loyalty_account);
            }
            LinkedCard.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.linked_cards);
            writer.writeBytes(value.unknownFields());
        }

        public GetLoyaltyStatusForContactResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag != -1) {
                    // Tags may arrive in any order and may repeat. Repeated tags 2, 3 and 5 append
                    // to the Builder's lists in arrival order, while a second status or
                    // loyalty_account replaces the first.
                    switch (nextTag) {
                        case 1:
                            builder.status(Status.ADAPTER.decode(reader));
                            break;
                        case 2:
                            builder.loyalty_status.add(LoyaltyStatusWithId.ADAPTER.decode(reader));
                            break;
                        case 3:
                            builder.coupon.add(Coupon.ADAPTER.decode(reader));
                            break;
                        case 4:
                            builder.loyalty_account(LoyaltyAccount.ADAPTER.decode(reader));
                            break;
                        case 5:
                            builder.linked_cards.add(LinkedCard.ADAPTER.decode(reader));
                            break;
                        default:
                            // An unrecognised tag does not fail the decode; it ends up in the
                            // built message's unknownFields.
                            reader.readUnknownField(nextTag);
                            break;
                    }
                } else {
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                }
            }
        }

        /**
         * Builds a redacted copy. Nested messages go through their own adapters' redact, each list
         * element is replaced by its redacted form, and unknown fields are dropped. The lists
         * edited here are the Builder's copies from newBuilder, so value itself is left unchanged.
         */
        public GetLoyaltyStatusForContactResponse redact(GetLoyaltyStatusForContactResponse value) {
            Builder builder = value.newBuilder();
            if (builder.status != null) {
                builder.status = Status.ADAPTER.redact(builder.status);
            }
            Internal.redactElements(builder.loyalty_status, LoyaltyStatusWithId.ADAPTER);
            Internal.redactElements(builder.coupon, Coupon.ADAPTER);
            if (builder.loyalty_account != null) {
                builder.loyalty_account = LoyaltyAccount.ADAPTER.redact(builder.loyalty_account);
            }
            Internal.redactElements(builder.linked_cards, LinkedCard.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Convenience constructor with no unknown fields.
     */
    public GetLoyaltyStatusForContactResponse(Status status, List<LoyaltyStatusWithId> loyalty_status, List<Coupon> coupon, LoyaltyAccount loyalty_account, List<LinkedCard> linked_cards) {
        this(status, loyalty_status, coupon, loyalty_account, linked_cards, ByteString.EMPTY);
    }

    public GetLoyaltyStatusForContactResponse(Status status, List<LoyaltyStatusWithId> loyalty_status, List<Coupon> coupon, LoyaltyAccount loyalty_account, List<LinkedCard> linked_cards, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.status = status;
        // Each list is replaced by an immutable copy. The name string labels the list in the
        // exception thrown when the argument is rejected, for example a null list.
        this.loyalty_status = Internal.immutableCopyOf("loyalty_status", loyalty_status);
        this.coupon = Internal.immutableCopyOf("coupon", coupon);
        this.loyalty_account = loyalty_account;
        this.linked_cards = Internal.immutableCopyOf("linked_cards", linked_cards);
    }

    /**
     * Singular fields are shared because messages are immutable. Each list gets a fresh mutable
     * copy, so Builder edits and redactElements cannot reach this instance's lists.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.status = this.status;
        builder.loyalty_status = Internal.copyOf(this.loyalty_status);
        builder.coupon = Internal.copyOf(this.coupon);
        builder.loyalty_account = this.loyalty_account;
        builder.linked_cards = Internal.copyOf(this.linked_cards);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetLoyaltyStatusForContactResponse)) {
            return false;
        }
        GetLoyaltyStatusForContactResponse o = (GetLoyaltyStatusForContactResponse) other;
        // Repeated fields use List.equals, so the same elements in another order make the messages
        // unequal. Singular fields go through Internal.equals, which accepts null on either side.
        // Unknown fields count too.
        if (!Internal.equals(unknownFields(), o.unknownFields()) || !Internal.equals(this.status, o.status) || !this.loyalty_status.equals(o.loyalty_status) || !this.coupon.equals(o.coupon) || !Internal.equals(this.loyalty_account, o.loyalty_account) || !this.linked_cards.equals(o.linked_cards)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Same caching scheme as LinkedCard.hashCode, with five fields folded in by multiplier 37.
        // The lists contribute List.hashCode, which depends on element order.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int hashCode = (((((((((unknownFields().hashCode() * 37) + (this.status != null ? this.status.hashCode() : 0)) * 37) + this.loyalty_status.hashCode()) * 37) + this.coupon.hashCode()) * 37) + (this.loyalty_account != null ? this.loyalty_account.hashCode() : 0)) * 37) + this.linked_cards.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.status != null) {
            builder.append(", status=");
            builder.append(this.status);
        }
        // Empty lists are left out just like null singular fields, so a message with nothing set
        // prints as GetLoyaltyStatusForContactResponse{}.
        if (!this.loyalty_status.isEmpty()) {
            builder.append(", loyalty_status=");
            builder.append(this.loyalty_status);
        }
        if (!this.coupon.isEmpty()) {
            builder.append(", coupon=");
            builder.append(this.coupon);
        }
        if (this.loyalty_account != null) {
            builder.append(", loyalty_account=");
            builder.append(this.loyalty_account);
        }
        if (!this.linked_cards.isEmpty()) {
            builder.append(", linked_cards=");
            builder.append(this.linked_cards);
        }
        StringBuilder replace = builder.replace(0, 2, "GetLoyaltyStatusForContactResponse{");
        replace.append('}');
        return replace.toString();
    }
}
