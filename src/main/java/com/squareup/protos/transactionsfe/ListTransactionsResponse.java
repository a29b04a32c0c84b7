/*
 * Defines immutable protocol-buffer messages for a page of transactions, encoded and decoded
 * through the Wire runtime. The outer message holds a repeated list of Transaction entries and an
 * optional nested ListTransactionsRequest. Each Transaction nests repeated TenderInformation and
 * SearchMatch messages and a Type enum. Every message follows the same pattern: a Builder collects
 * fields, build() passes them to a constructor that freezes the lists, and a private ProtoAdapter
 * exposed as the static ADAPTER does sizing, encoding, decoding and redaction. Decoding reads tags
 * until -1 and routes each one to a builder setter or a list append. Tags it does not recognize,
 * and enum numbers it cannot map, are kept as unknown fields so that re-encoding writes them back.
 */
package com.squareup.protos.transactionsfe;

import com.squareup.protos.client.IdPair;
import com.squareup.protos.client.bills.CardTender;
import com.squareup.protos.client.bills.PushTender;
import com.squareup.protos.client.bills.Tender;
import com.squareup.protos.common.Money;

import java.io.IOException;
import java.util.List;

import shadow.com.squareup.protos.common.time.DateTime;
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
 * Top-level response message with a repeated Transaction list under tag 1 and an optional nested
 * request under tag 2. An instance never changes after construction and carries any unread wire
 * bytes as unknown fields.
 */
public final class ListTransactionsResponse extends Message<ListTransactionsResponse, ListTransactionsResponse.Builder> {
    /**
     * The WireField annotations name each adapter by the string "Class#ADAPTER", so this field's
     * name must stay in step with those strings.
     */
    public static final ProtoAdapter<ListTransactionsResponse> ADAPTER = new ProtoAdapter_ListTransactionsResponse();
    private static final long serialVersionUID = 0;
    /**
     * Optional, and null when tag 2 was absent. Encoding skips a null value, equals compares it
     * with the null-tolerant Internal.equals, and hashCode treats null as 0.
     */
    @WireField(adapter = "com.squareup.protos.transactionsfe.ListTransactionsRequest#ADAPTER", tag = 2)
    public final ListTransactionsRequest next_page_request;
    /**
     * The methods here call isEmpty() and hashCode() on this list with no null check. A decode
     * that sees no tag 1 leaves it as the builder's empty list, not null.
     */
    @WireField(adapter = "com.squareup.protos.transactionsfe.ListTransactionsResponse$Transaction#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    public final List<Transaction> transaction;

    /**
     * Seeds a fresh builder from this message. The list goes into a mutable copy, so appending to
     * builder.transaction cannot reach this instance. Unknown fields carry over, so a message
     * rebuilt from the builder still re-encodes them.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.transaction = Internal.copyOf(this.transaction);
        builder.next_page_request = this.next_page_request;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * For callers with no preserved wire bytes; it delegates with ByteString.EMPTY as the unknown
     * fields.
     */
    public ListTransactionsResponse(List<Transaction> transaction, ListTransactionsRequest next_page_request) {
        this(transaction, next_page_request, ByteString.EMPTY);
    }

    /**
     * Every build() and every decode ends here, so this is the single point where the list is
     * frozen.
     */
    public ListTransactionsResponse(List<Transaction> transaction, ListTransactionsRequest next_page_request, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Takes an immutable copy, so the builder's list can still change after build() without
        // affecting this message.
        this.transaction = Internal.immutableCopyOf("transaction", transaction);
        this.next_page_request = next_page_request;
    }

    /**
     * Equality covers the unknown fields as well as the known ones. Two responses with identical
     * transactions but different preserved unknown bytes therefore compare unequal. The list
     * comparison is element by element and depends on order.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ListTransactionsResponse)) {
            return false;
        }
        ListTransactionsResponse o = (ListTransactionsResponse) other;
        return unknownFields().equals(o.unknownFields()) && this.transaction.equals(o.transaction) && Internal.equals(this.next_page_request, o.next_page_request);
    }

    /**
     * this.hashCode is the cache inherited from Message, and 0 means "not yet computed". A message
     * whose hash works out to exactly 0 recomputes it on every call but always returns the same
     * value.
     */
    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Uses a multiply-by-37 chain. For example, an unknown-fields hash of 1 and a list hash of
        // 2 give (1*37+2)*37 = 1443; a null request then adds 0, so the result is 1443.
        int result2 = ((unknownFields().hashCode() * 37) + this.transaction.hashCode()) * 37;
        ListTransactionsRequest listTransactionsRequest = this.next_page_request;
        // A null request contributes 0, which keeps the hash consistent with equals, since
        // Internal.equals treats two nulls as equal.
        int result3 = result2 + (listTransactionsRequest != null ? listTransactionsRequest.hashCode() : 0);
        this.hashCode = result3;
        return result3;
    }

    /**
     * Each present field is appended with a leading ", ". An empty list and a null request are
     * left out entirely rather than printed as empty or null.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!this.transaction.isEmpty()) {
            builder.append(", transaction=");
            builder.append(this.transaction);
        }
        if (this.next_page_request != null) {
            builder.append(", next_page_request=");
            builder.append(this.next_page_request);
        }
        // Overwrites the first two characters, the ", " of the first appended field, with the type
        // prefix. For example, ", transaction=[...]" becomes
        // "ListTransactionsResponse{transaction=[...]". With nothing appended, the buffer is
        // empty, replace clips its end to length 0, and the result is
        // "ListTransactionsResponse{}".
        StringBuilder replace = builder.replace(0, 2, "ListTransactionsResponse{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Codec for the response. It is declared LENGTH_DELIMITED because, when nested, the message is
     * written as a byte length followed by its fields.
     */
    private static final class ProtoAdapter_ListTransactionsResponse extends ProtoAdapter<ListTransactionsResponse> {
        public ProtoAdapter_ListTransactionsResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, ListTransactionsResponse.class);
        }

        @Override
        public int encodedSize(ListTransactionsResponse value) {
            // Must equal exactly the number of bytes encode writes, because the writer uses this
            // size as the length prefix whenever the message is nested. Each list element counts
            // its own tag and length, a null request counts 0, and the raw unknown bytes are added
            // at their full size.
            return Transaction.ADAPTER.asRepeated().encodedSizeWithTag(1, value.transaction) + ListTransactionsRequest.ADAPTER.encodedSizeWithTag(2, value.next_page_request) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ListTransactionsResponse value) throws IOException {
            // Writes the fields in tag order, then appends the preserved unknown bytes unchanged.
            // An empty list writes nothing for tag 1, and a null request writes nothing for tag 2.
            Transaction.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.transaction);
            ListTransactionsRequest.ADAPTER.encodeWithTag(writer, 2, value.next_page_request);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ListTransactionsResponse decode(ProtoReader reader) throws IOException {
            // Decoding fills a fresh builder. Fields therefore start at their builder defaults: a
            // null request and an empty mutable list ready for add().
            Builder builder = new Builder();
            // The token marks this nesting level. endMessageAndGetUnknownFields needs it to close
            // the level and return the bytes of every tag that was skipped.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                // -1 means the bytes of this message are used up. The unknown bytes gathered so
                // far are attached before build() so they become part of the result.
                if (nextTag == -1) {
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                } else if (nextTag == 1) {
                    // Each tag-1 record decodes into one Transaction. Repeated records are
                    // appended in the order they appear on the wire, so three tag-1 records
                    // produce a three-element list.
                    builder.transaction.add(Transaction.ADAPTER.decode(reader));
                } else if (nextTag != 2) {
                    reader.readUnknownField(nextTag);
                } else {
                    // If tag 2 appears more than once, the setter overwrites the earlier value and
                    // the last occurrence wins.
                    builder.next_page_request(ListTransactionsRequest.ADAPTER.decode(reader));
                }
            }
        }

        /**
         * Builds a copy meant for display. Each nested message goes through its own adapter's
         * redact, and the unknown fields are dropped, because those opaque bytes cannot be checked
         * field by field.
         */
        @Override
        public ListTransactionsResponse redact(ListTransactionsResponse value) {
            Builder builder = value.newBuilder();
            // Replaces each element with its redacted form inside the builder's own mutable copy
            // of the list, leaving the original message untouched.
            Internal.redactElements(builder.transaction, Transaction.ADAPTER);
            ListTransactionsRequest listTransactionsRequest = builder.next_page_request;
            // A null request has nothing to redact and stays null.
            if (listTransactionsRequest != null) {
                builder.next_page_request = ListTransactionsRequest.ADAPTER.redact(listTransactionsRequest);
            }
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable, unsynchronized accumulator for one response. Its public fields can be assigned
     * directly, which bypasses the element check in the list setter.
     */
    public static final class Builder extends Message.Builder<ListTransactionsResponse, Builder> {
        public ListTransactionsRequest next_page_request;
        /**
         * Starts as an empty mutable list so that decode can call add() without first checking for
         * null.
         */
        public List<Transaction> transaction = Internal.newMutableList();

        /**
         * Rejects a list that contains a null element before storing it. The list is kept by
         * reference until build() copies it, so changes made to it before build() appear in the
         * built message.
         */
        public Builder transaction(List<Transaction> transaction2) {
            Internal.checkElementsNotNull(transaction2);
            this.transaction = transaction2;
            return this;
        }

        public Builder next_page_request(ListTransactionsRequest next_page_request2) {
            this.next_page_request = next_page_request2;
            return this;
        }

        /**
         * buildUnknownFields gathers the bytes added through addUnknownFields and addUnknownField,
         * and hands them to the constructor alongside the known fields.
         */
        @Override
        public ListTransactionsResponse build() {
            return new ListTransactionsResponse(this.transaction, this.next_page_request, super.buildUnknownFields());
        }
    }

    /**
     * One entry in the list: a bill identifier pair, a Type, a DateTime, a Money amount, a
     * description string, tender details, five boolean flags and search-match entries, under tags
     * 1 through 12.
     */
    public static final class Transaction extends Message<Transaction, Transaction.Builder> {
        public static final ProtoAdapter<Transaction> ADAPTER = new ProtoAdapter_Transaction();
        public static final String DEFAULT_DESCRIPTION = "";
        public static final Type DEFAULT_TYPE = Type.DO_NOT_USE_TYPE;
        public static final Boolean DEFAULT_HAS_RELATED_TRANSACTIONS = false;
        public static final Boolean DEFAULT_HAS_ERROR = false;
        public static final Boolean DEFAULT_IS_FULLY_VOIDED = false;
        public static final Boolean DEFAULT_IS_AWAITING_TIP = false;
        public static final Boolean DEFAULT_IS_TIP_EXPIRING = false;
        private static final long serialVersionUID = 0;

        /**
         * The fields are declared in a different order from their tags. Encoding, decoding,
         * hashCode and toString all follow tag order, so the order of these declarations has no
         * effect on the wire format.
         */
        @WireField(adapter = "com.squareup.protos.common.Money#ADAPTER", tag = 4)
        public final Money amount;
        @WireField(adapter = "com.squareup.protos.client.IdPair#ADAPTER", tag = 1)
        public final IdPair bill_id_pair;
        @WireField(adapter = "shadow.com.squareup.protos.common.time.DateTime#ADAPTER", tag = 3)
        public final DateTime date;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING", tag = 5)
        public final String description;
        /**
         * The flags are boxed Booleans, so an absent flag (null) stays distinct from an explicit
         * false. Only non-null flags are written by encode.
         */
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 8)
        public final Boolean has_error;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 7)
        public final Boolean has_related_transactions;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 10)
        public final Boolean is_awaiting_tip;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 9)
        public final Boolean is_fully_voided;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 11)
        public final Boolean is_tip_expiring;
        /**
         * Repeated under tag 12. Each tag-12 record adds one SearchMatch, in wire order.
         */
        @WireField(adapter = "com.squareup.protos.transactionsfe.ListTransactionsResponse$Transaction$SearchMatch#ADAPTER", label = WireField.Label.REPEATED, tag = 12)
        public final List<SearchMatch> search_match;
        /**
         * Repeated under tag 6 and read without a null check by toString, equals and hashCode. An
         * empty list writes nothing when encoded.
         */
        @WireField(adapter = "com.squareup.protos.transactionsfe.ListTransactionsResponse$Transaction$TenderInformation#ADAPTER", label = WireField.Label.REPEATED, tag = 6)
        public final List<TenderInformation> tender_information;
        /**
         * An enum number that Type does not know never lands here. Decode leaves this null and
         * keeps the raw number as an unknown varint under tag 2.
         */
        @WireField(adapter = "com.squareup.protos.transactionsfe.ListTransactionsResponse$Transaction$Type#ADAPTER", tag = 2)
        public final Type type;

        /**
         * Copies every field into a fresh builder. Both lists go into mutable copies so that edits
         * to the builder cannot reach this message, and the unknown fields carry over so they
         * survive a rebuild.
         */
        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.bill_id_pair = this.bill_id_pair;
            builder.type = this.type;
            builder.date = this.date;
            builder.amount = this.amount;
            builder.description = this.description;
            builder.tender_information = Internal.copyOf(this.tender_information);
            builder.has_related_transactions = this.has_related_transactions;
            builder.has_error = this.has_error;
            builder.is_fully_voided = this.is_fully_voided;
            builder.is_awaiting_tip = this.is_awaiting_tip;
            builder.is_tip_expiring = this.is_tip_expiring;
            builder.search_match = Internal.copyOf(this.search_match);
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        /**
         * Convenience form with ByteString.EMPTY for the unknown fields; the argument order
         * follows tags 1 to 12.
         */
        public Transaction(IdPair bill_id_pair2, Type type2, DateTime date2, Money amount2, String description2, List<TenderInformation> tender_information2, Boolean has_related_transactions2, Boolean has_error2, Boolean is_fully_voided2, Boolean is_awaiting_tip2, Boolean is_tip_expiring2, List<SearchMatch> search_match2) {
            this(bill_id_pair2, type2, date2, amount2, description2, tender_information2, has_related_transactions2, has_error2, is_fully_voided2, is_awaiting_tip2, is_tip_expiring2, search_match2, ByteString.EMPTY);
        }

        /**
         * The singular fields are stored as given, including null. The two repeated fields are
         * frozen into immutable copies.
         */
        public Transaction(IdPair bill_id_pair2, Type type2, DateTime date2, Money amount2, String description2, List<TenderInformation> tender_information2, Boolean has_related_transactions2, Boolean has_error2, Boolean is_fully_voided2, Boolean is_awaiting_tip2, Boolean is_tip_expiring2, List<SearchMatch> search_match2, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.bill_id_pair = bill_id_pair2;
            this.type = type2;
            this.date = date2;
            this.amount = amount2;
            this.description = description2;
            this.tender_information = Internal.immutableCopyOf("tender_information", tender_information2);
            this.has_related_transactions = has_related_transactions2;
            this.has_error = has_error2;
            this.is_fully_voided = is_fully_voided2;
            this.is_awaiting_tip = is_awaiting_tip2;
            this.is_tip_expiring = is_tip_expiring2;
            this.search_match = Internal.immutableCopyOf("search_match", search_match2);
        }

        /**
         * Compares the unknown fields first, then all twelve fields. Singular fields use
         * null-tolerant Internal.equals, while the lists use element-wise, order-sensitive
         * List.equals.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof Transaction)) {
                return false;
            }
            Transaction o = (Transaction) other;
            return unknownFields().equals(o.unknownFields()) && Internal.equals(this.bill_id_pair, o.bill_id_pair) && Internal.equals(this.type, o.type) && Internal.equals(this.date, o.date) && Internal.equals(this.amount, o.amount) && Internal.equals(this.description, o.description) && this.tender_information.equals(o.tender_information) && Internal.equals(this.has_related_transactions, o.has_related_transactions) && Internal.equals(this.has_error, o.has_error) && Internal.equals(this.is_fully_voided, o.is_fully_voided) && Internal.equals(this.is_awaiting_tip, o.is_awaiting_tip) && Internal.equals(this.is_tip_expiring, o.is_tip_expiring) && this.search_match.equals(o.search_match);
        }

        /**
         * Caches the result in the inherited hashCode field; 0 is treated as "not yet computed",
         * as in the outer message.
         */
        @Override
        public int hashCode() {
            int result = this.hashCode;
            if (result != 0) {
                return result;
            }
            // Folds in the unknown-field hash, then each of the twelve fields in tag order,
            // multiplying by 37 between steps. A null singular field adds 0, and int overflow
            // simply wraps around, which keeps equal messages hashing alike.
            int result2 = (((((((((((((((((((((((unknownFields().hashCode() * 37) + (this.bill_id_pair != null ? this.bill_id_pair.hashCode() : 0)) * 37) + (this.type != null ? this.type.hashCode() : 0)) * 37) + (this.date != null ? this.date.hashCode() : 0)) * 37) + (this.amount != null ? this.amount.hashCode() : 0)) * 37) + (this.description != null ? this.description.hashCode() : 0)) * 37) + this.tender_information.hashCode()) * 37) + (this.has_related_transactions != null ? this.has_related_transactions.hashCode() : 0)) * 37) + (this.has_error != null ? this.has_error.hashCode() : 0)) * 37) + (this.is_fully_voided != null ? this.is_fully_voided.hashCode() : 0)) * 37) + (this.is_awaiting_tip != null ? this.is_awaiting_tip.hashCode() : 0)) * 37) + (this.is_tip_expiring != null ? this.is_tip_expiring.hashCode() : 0)) * 37) + this.search_match.hashCode();
            this.hashCode = result2;
            return result2;
        }

        /**
         * Lists only the fields that are present: non-null singular values and non-empty lists.
         * Tag order is kept, so output for the same values is stable.
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (this.bill_id_pair != null) {
                builder.append(", bill_id_pair=");
                builder.append(this.bill_id_pair);
            }
            if (this.type != null) {
                builder.append(", type=");
                builder.append(this.type);
            }
            if (this.date != null) {
                builder.append(", date=");
                builder.append(this.date);
            }
            if (this.amount != null) {
                builder.append(", amount=");
                builder.append(this.amount);
            }
            if (this.description != null) {
                builder.append(", description=");
                builder.append(this.description);
            }
            if (!this.tender_information.isEmpty()) {
                builder.append(", tender_information=");
                builder.append(this.tender_information);
            }
            if (this.has_related_transactions != null) {
                builder.append(", has_related_transactions=");
                builder.append(this.has_related_transactions);
            }
            if (this.has_error != null) {
                builder.append(", has_error=");
                builder.append(this.has_error);
            }
            if (this.is_fully_voided != null) {
                builder.append(", is_fully_voided=");
                builder.append(this.is_fully_voided);
            }
            if (this.is_awaiting_tip != null) {
                builder.append(", is_awaiting_tip=");
                builder.append(this.is_awaiting_tip);
            }
            if (this.is_tip_expiring != null) {
                builder.append(", is_tip_expiring=");
                builder.append(this.is_tip_expiring);
            }
            if (!this.search_match.isEmpty()) {
                builder.append(", search_match=");
                builder.append(this.search_match);
            }
            // Replaces the leading ", " of the first printed field with "Transaction{". If no
            // field is set, the empty buffer becomes "Transaction{}".
            StringBuilder replace = builder.replace(0, 2, "Transaction{");
            replace.append('}');
            return replace.toString();
        }

        /**
         * Codec for one Transaction. Every repeated element and nested message is itself
         * length-delimited inside it.
         */
        private static final class ProtoAdapter_Transaction extends ProtoAdapter<Transaction> {
            public ProtoAdapter_Transaction() {
                super(FieldEncoding.LENGTH_DELIMITED, Transaction.class);
            }

            @Override
            public int encodedSize(Transaction value) {
                // Adds each field's tagged size in tag order, plus the unknown bytes. Null
                // singular fields and empty lists add 0. The total must match what encode writes,
                // because the enclosing writer uses it as this element's length prefix.
                return IdPair.ADAPTER.encodedSizeWithTag(1, value.bill_id_pair) + Type.ADAPTER.encodedSizeWithTag(2, value.type) + DateTime.ADAPTER.encodedSizeWithTag(3, value.date) + Money.ADAPTER.encodedSizeWithTag(4, value.amount) + ProtoAdapter.STRING.encodedSizeWithTag(5, value.description) + TenderInformation.ADAPTER.asRepeated().encodedSizeWithTag(6, value.tender_information) + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.has_related_transactions) + ProtoAdapter.BOOL.encodedSizeWithTag(8, value.has_error) + ProtoAdapter.BOOL.encodedSizeWithTag(9, value.is_fully_voided) + ProtoAdapter.BOOL.encodedSizeWithTag(10, value.is_awaiting_tip) + ProtoAdapter.BOOL.encodedSizeWithTag(11, value.is_tip_expiring) + SearchMatch.ADAPTER.asRepeated().encodedSizeWithTag(12, value.search_match) + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, Transaction value) throws IOException {
                // Writes tags 1 to 12 in ascending order, then the unknown bytes unchanged. Null
                // singular values and empty lists produce no output.
                IdPair.ADAPTER.encodeWithTag(writer, 1, value.bill_id_pair);
                Type.ADAPTER.encodeWithTag(writer, 2, value.type);
                DateTime.ADAPTER.encodeWithTag(writer, 3, value.date);
                Money.ADAPTER.encodeWithTag(writer, 4, value.amount);
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.description);
                TenderInformation.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.tender_information);
                ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.has_related_transactions);
                ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.has_error);
                ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.is_fully_voided);
                ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.is_awaiting_tip);
                ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.is_tip_expiring);
                SearchMatch.ADAPTER.asRepeated().encodeWithTag(writer, 12, value.search_match);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public Transaction decode(ProtoReader reader) throws IOException {
                // Starts from an empty builder, so any field whose tag never appears stays null,
                // or stays an empty list for the repeated fields.
                Builder builder = new Builder();
                long token = reader.beginMessage();
                while (true) {
                    int nextTag = reader.nextTag();
                    // End of this Transaction's bytes. The skipped-field bytes collected between
                    // beginMessage and here are attached before building.
                    if (nextTag == -1) {
                        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                        return builder.build();
                    }
                    // Each known tag goes to its own setter or list. A repeated singular tag
                    // overwrites the earlier value, and a repeated list tag appends.
                    switch (nextTag) {
                        case 1:
                            builder.bill_id_pair(IdPair.ADAPTER.decode(reader));
                            break;
                        case 2:
                            // EnumAdapter raises EnumConstantNotFoundException when Type.fromValue
                            // returns null for the number read.
                            try {
                                builder.type(Type.ADAPTER.decode(reader));
                                break;
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                builder.addUnknownField(nextTag, FieldEncoding.VARINT, Long.valueOf((long) e.value));
                                break;
                            }
                        case 3:
                            builder.date(DateTime.ADAPTER.decode(reader));
                            break;
                        case 4:
                            builder.amount(Money.ADAPTER.decode(reader));
                            break;
                        case 5:
                            builder.description(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 6:
                            // Each tag-6 record decodes one TenderInformation and appends it,
                            // keeping wire order.
                            builder.tender_information.add(TenderInformation.ADAPTER.decode(reader));
                            break;
                        case 7:
                            builder.has_related_transactions(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 8:
                            builder.has_error(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 9:
                            builder.is_fully_voided(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 10:
                            builder.is_awaiting_tip(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 11:
                            builder.is_tip_expiring(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 12:
                            // Each tag-12 record decodes one SearchMatch and appends it, keeping
                            // wire order.
                            builder.search_match.add(SearchMatch.ADAPTER.decode(reader));
                            break;
                        // Any tag outside 1 to 12 is consumed into the unknown-field buffer.
                        // continue returns straight to reading the next tag, which is the same
                        // effect break has for the known cases.
                        default:
                            reader.readUnknownField(nextTag);
                            continue;
                    }
                }
            }

            /**
             * Works on a builder copy, so the original message is not changed. Nested messages go
             * through their adapters' redact, the lists are redacted element by element, and the
             * unknown fields are dropped.
             */
            @Override
            public Transaction redact(Transaction value) {
                // type, description and the five flags are copied over unchanged, since no
                // redaction step touches them.
                Builder builder = value.newBuilder();
                IdPair idPair = builder.bill_id_pair;
                if (idPair != null) {
                    builder.bill_id_pair = IdPair.ADAPTER.redact(idPair);
                }
                DateTime dateTime = builder.date;
                if (dateTime != null) {
                    builder.date = DateTime.ADAPTER.redact(dateTime);
                }
                Money money = builder.amount;
                if (money != null) {
                    builder.amount = Money.ADAPTER.redact(money);
                }
                // Each list is replaced element by element inside the builder's mutable copy; an
                // empty list stays empty.
                Internal.redactElements(builder.tender_information, TenderInformation.ADAPTER);
                Internal.redactElements(builder.search_match, SearchMatch.ADAPTER);
                builder.clearUnknownFields();
                return builder.build();
            }
        }

        /**
         * Mutable, unsynchronized accumulator for a Transaction. Its public fields can be assigned
         * directly, which bypasses the list setters' element checks.
         */
        public static final class Builder extends Message.Builder<Transaction, Builder> {
            public Money amount;
            public IdPair bill_id_pair;
            public DateTime date;
            public String description;
            public Boolean has_error;
            public Boolean has_related_transactions;
            public Boolean is_awaiting_tip;
            public Boolean is_fully_voided;
            public Boolean is_tip_expiring;
            public Type type;
            /**
             * Both lists start empty and mutable, so that decode can append to them with no null
             * check.
             */
            public List<TenderInformation> tender_information = Internal.newMutableList();
            public List<SearchMatch> search_match = Internal.newMutableList();

            public Builder bill_id_pair(IdPair bill_id_pair2) {
                this.bill_id_pair = bill_id_pair2;
                return this;
            }

            public Builder type(Type type2) {
                this.type = type2;
                return this;
            }

            public Builder date(DateTime date2) {
                this.date = date2;
                return this;
            }

            public Builder amount(Money amount2) {
                this.amount = amount2;
                return this;
            }

            public Builder description(String description2) {
                this.description = description2;
                return this;
            }

            /**
             * Rejects a list with a null element. Otherwise the list is stored by reference until
             * build() copies it.
             */
            public Builder tender_information(List<TenderInformation> tender_information2) {
                Internal.checkElementsNotNull(tender_information2);
                this.tender_information = tender_information2;
                return this;
            }

            public Builder has_related_transactions(Boolean has_related_transactions2) {
                this.has_related_transactions = has_related_transactions2;
                return this;
            }

            public Builder has_error(Boolean has_error2) {
                this.has_error = has_error2;
                return this;
            }

            public Builder is_fully_voided(Boolean is_fully_voided2) {
                this.is_fully_voided = is_fully_voided2;
                return this;
            }

            public Builder is_awaiting_tip(Boolean is_awaiting_tip2) {
                this.is_awaiting_tip = is_awaiting_tip2;
                return this;
            }

            public Builder is_tip_expiring(Boolean is_tip_expiring2) {
                this.is_tip_expiring = is_tip_expiring2;
                return this;
            }

            /**
             * Same rule as tender_information: null elements are rejected, and the list is stored
             * by reference until build().
             */
            public Builder search_match(List<SearchMatch> search_match2) {
                Internal.checkElementsNotNull(search_match2);
                this.search_match = search_match2;
                return this;
            }

            /**
             * Passes the fields in tag order, together with the bytes collected through
             * addUnknownField, to the full constructor.
             */
            @Override
            public Transaction build() {
                return new Transaction(this.bill_id_pair, this.type, this.date, this.amount, this.description, this.tender_information, this.has_related_transactions, this.has_error, this.is_fully_voided, this.is_awaiting_tip, this.is_tip_expiring, this.search_match, super.buildUnknownFields());
            }
        }

        /**
         * The kind of transaction. Each constant carries the integer written on the wire, which
         * getValue returns and fromValue maps back to a constant.
         */
        public enum Type implements WireEnum {
            DO_NOT_USE_TYPE(0),
            SALE(1),
            REFUND(2),
            EXCHANGE(3);
            
            public static final ProtoAdapter<Type> ADAPTER = new ProtoAdapter_Type();
            /**
             * The wire number. It must stay in step with the branches of fromValue, or decoding
             * would map numbers to the wrong constants.
             */
            private final int value;

            private Type(int value2) {
                this.value = value2;
            }

            @Override
            public int getValue() {
                return this.value;
            }

            /**
             * Maps 0 to 3 to their constants and returns null for any other number. For example,
             * fromValue(2) gives REFUND and fromValue(4) gives null.
             */
            public static Type fromValue(int value2) {
                if (value2 == 0) {
                    return DO_NOT_USE_TYPE;
                }
                if (value2 == 1) {
                    return SALE;
                }
                if (value2 == 2) {
                    return REFUND;
                }
                // Any number other than 0 to 3 ends up here. The null returned for it is what
                // makes the adapter report an unknown constant during decode.
                if (value2 != 3) {
                    return null;
                }
                return EXCHANGE;
            }

            /**
             * Enum codec that reads and writes Type as a varint. It delegates number-to-constant
             * lookup to Type.fromValue and relies on its null for unmapped numbers.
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
         * A string under tag 1 plus two int32 values, a start index under tag 2 and a length under
         * tag 3. It has no nested messages, so redaction only drops its unknown fields.
         */
        public static final class SearchMatch extends Message<SearchMatch, SearchMatch.Builder> {
            public static final ProtoAdapter<SearchMatch> ADAPTER = new ProtoAdapter_SearchMatch();
            public static final String DEFAULT_MATCHING_VALUE = "";
            public static final Integer DEFAULT_MATCHING_VALUE_START_INDEX = 0;
            public static final Integer DEFAULT_MATCHING_VALUE_LENGTH = 0;
            private static final long serialVersionUID = 0;
            /**
             * Declared before the other two fields even though its tag is 3; the codec always
             * follows tag order.
             */
            @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32", tag = 3)
            public final Integer matching_value_length;
            @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING", tag = 1)
            public final String matching_value;
            @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32", tag = 2)
            public final Integer matching_value_start_index;

            /**
             * Copies the three fields and the unknown bytes into a fresh builder; this message
             * holds no lists to copy.
             */
            @Override
            public Builder newBuilder() {
                Builder builder = new Builder();
                builder.matching_value = this.matching_value;
                builder.matching_value_start_index = this.matching_value_start_index;
                builder.matching_value_length = this.matching_value_length;
                builder.addUnknownFields(unknownFields());
                return builder;
            }

            public SearchMatch(String matching_value2, Integer matching_value_start_index2, Integer matching_value_length2) {
                this(matching_value2, matching_value_start_index2, matching_value_length2, ByteString.EMPTY);
            }

            /**
             * Stores the values as given, with null meaning absent. No range check is applied to
             * the index or length.
             */
            public SearchMatch(String matching_value2, Integer matching_value_start_index2, Integer matching_value_length2, ByteString unknownFields) {
                super(ADAPTER, unknownFields);
                this.matching_value = matching_value2;
                this.matching_value_start_index = matching_value_start_index2;
                this.matching_value_length = matching_value_length2;
            }

            /**
             * Compares the unknown fields first, then the three fields with null-tolerant
             * Internal.equals.
             */
            @Override
            public boolean equals(Object other) {
                if (other == this) {
                    return true;
                }
                if (!(other instanceof SearchMatch)) {
                    return false;
                }
                SearchMatch o = (SearchMatch) other;
                return unknownFields().equals(o.unknownFields()) && Internal.equals(this.matching_value, o.matching_value) && Internal.equals(this.matching_value_start_index, o.matching_value_start_index) && Internal.equals(this.matching_value_length, o.matching_value_length);
            }

            /**
             * Caches the hash in the inherited field, with 0 meaning "not computed". The fields
             * are folded in tag order with the multiply-by-37 chain, and a null field adds 0.
             */
            @Override
            public int hashCode() {
                int result = this.hashCode;
                if (result != 0) {
                    return result;
                }
                int result2 = (((((unknownFields().hashCode() * 37) + (this.matching_value != null ? this.matching_value.hashCode() : 0)) * 37) + (this.matching_value_start_index != null ? this.matching_value_start_index.hashCode() : 0)) * 37) + (this.matching_value_length != null ? this.matching_value_length.hashCode() : 0);
                this.hashCode = result2;
                return result2;
            }

            /**
             * Prints only the non-null fields in tag order. It yields "SearchMatch{}" when all
             * three are null.
             */
            @Override
            public String toString() {
                StringBuilder builder = new StringBuilder();
                if (this.matching_value != null) {
                    builder.append(", matching_value=");
                    builder.append(this.matching_value);
                }
                if (this.matching_value_start_index != null) {
                    builder.append(", matching_value_start_index=");
                    builder.append(this.matching_value_start_index);
                }
                if (this.matching_value_length != null) {
                    builder.append(", matching_value_length=");
                    builder.append(this.matching_value_length);
                }
                StringBuilder replace = builder.replace(0, 2, "SearchMatch{");
                replace.append('}');
                return replace.toString();
            }

            /**
             * Codec for one SearchMatch, written length-delimited inside its enclosing
             * Transaction.
             */
            private static final class ProtoAdapter_SearchMatch extends ProtoAdapter<SearchMatch> {
                public ProtoAdapter_SearchMatch() {
                    super(FieldEncoding.LENGTH_DELIMITED, SearchMatch.class);
                }

                @Override
                public int encodedSize(SearchMatch value) {
                    // A null field adds 0. A negative int32 is sign-extended when written as a
                    // varint, so it costs ten bytes, while a small non-negative value such as 5
                    // costs one.
                    return ProtoAdapter.STRING.encodedSizeWithTag(1, value.matching_value) + ProtoAdapter.INT32.encodedSizeWithTag(2, value.matching_value_start_index) + ProtoAdapter.INT32.encodedSizeWithTag(3, value.matching_value_length) + value.unknownFields().size();
                }

                @Override
                public void encode(ProtoWriter writer, SearchMatch value) throws IOException {
                    // Writes tags 1 to 3 in order, then the unknown bytes unchanged; a null field
                    // writes nothing.
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.matching_value);
                    ProtoAdapter.INT32.encodeWithTag(writer, 2, value.matching_value_start_index);
                    ProtoAdapter.INT32.encodeWithTag(writer, 3, value.matching_value_length);
                    writer.writeBytes(value.unknownFields());
                }

                /**
                 * Reads tags until -1. A repeated tag overwrites the earlier value, and
                 * unrecognized tags are kept as unknown bytes.
                 */
                @Override
                public SearchMatch decode(ProtoReader reader) throws IOException {
                    Builder builder = new Builder();
                    long token = reader.beginMessage();
                    while (true) {
                        int nextTag = reader.nextTag();
                        if (nextTag == -1) {
                            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                            return builder.build();
                        } else if (nextTag == 1) {
                            builder.matching_value(ProtoAdapter.STRING.decode(reader));
                        } else if (nextTag == 2) {
                            builder.matching_value_start_index(ProtoAdapter.INT32.decode(reader));
                        } else if (nextTag != 3) {
                            reader.readUnknownField(nextTag);
                        } else {
                            builder.matching_value_length(ProtoAdapter.INT32.decode(reader));
                        }
                    }
                }

                /**
                 * The three fields are kept as they are; only the unknown bytes are removed.
                 */
                @Override
                public SearchMatch redact(SearchMatch value) {
                    Builder builder = value.newBuilder();
                    builder.clearUnknownFields();
                    return builder.build();
                }
            }

            /**
             * Mutable accumulator for a SearchMatch. All three fields start null, so a decode that
             * sees no tags builds a message with every field absent.
             */
            public static final class Builder extends Message.Builder<SearchMatch, Builder> {
                public Integer matching_value_length;
                public String matching_value;
                public Integer matching_value_start_index;

                public Builder matching_value(String matching_value2) {
                    this.matching_value = matching_value2;
                    return this;
                }

                public Builder matching_value_start_index(Integer matching_value_start_index2) {
                    this.matching_value_start_index = matching_value_start_index2;
                    return this;
                }

                public Builder matching_value_length(Integer matching_value_length2) {
                    this.matching_value_length = matching_value_length2;
                    return this;
                }

                /**
                 * Hands the three fields and the collected unknown bytes to the full constructor.
                 */
                @Override
                public SearchMatch build() {
                    return new SearchMatch(this.matching_value, this.matching_value_start_index, this.matching_value_length, super.buildUnknownFields());
                }
            }
        }

        /**
         * Tender summary: a tender type, three card enums and an optional nested PushTender, under
         * tags 1 to 5.
         */
        public static final class TenderInformation extends Message<TenderInformation, TenderInformation.Builder> {
            public static final ProtoAdapter<TenderInformation> ADAPTER = new ProtoAdapter_TenderInformation();
            public static final Tender.Type DEFAULT_TENDER_TYPE = Tender.Type.UNKNOWN;
            public static final CardTender.Card.Brand DEFAULT_CARD_BRAND = CardTender.Card.Brand.UNKNOWN_BRAND;
            public static final CardTender.Card.FelicaBrand DEFAULT_FELICA_BRAND = CardTender.Card.FelicaBrand.DEFAULT_FELICA_BRAND_DO_NOT_USE;
            public static final CardTender.Card.EntryMethod DEFAULT_ENTRY_METHOD = CardTender.Card.EntryMethod.UNKNOWN_ENTRY_METHOD;
            private static final long serialVersionUID = 0;
            /**
             * The enum fields below are declared in a different order from their tags. The codec,
             * equals, hashCode and toString all follow tags 1 to 5.
             */
            @WireField(adapter = "com.squareup.protos.client.bills.CardTender$Card$Brand#ADAPTER", tag = 2)
            public final CardTender.Card.Brand card_brand;
            @WireField(adapter = "com.squareup.protos.client.bills.CardTender$Card$EntryMethod#ADAPTER", tag = 4)
            public final CardTender.Card.EntryMethod entry_method;
            @WireField(adapter = "com.squareup.protos.client.bills.CardTender$Card$FelicaBrand#ADAPTER", tag = 3)
            public final CardTender.Card.FelicaBrand felica_brand;
            /**
             * The only nested message in this type, and so the only field that redact rewrites.
             */
            @WireField(adapter = "com.squareup.protos.client.bills.PushTender#ADAPTER", tag = 5)
            public final PushTender push_tender;
            @WireField(adapter = "com.squareup.protos.client.bills.Tender$Type#ADAPTER", tag = 1)
            public final Tender.Type tender_type;

            /**
             * Copies the five fields and the unknown bytes into a fresh builder; there are no
             * lists here to copy.
             */
            @Override
            public Builder newBuilder() {
                Builder builder = new Builder();
                builder.tender_type = this.tender_type;
                builder.card_brand = this.card_brand;
                builder.felica_brand = this.felica_brand;
                builder.entry_method = this.entry_method;
                builder.push_tender = this.push_tender;
                builder.addUnknownFields(unknownFields());
                return builder;
            }

            public TenderInformation(Tender.Type tender_type2, CardTender.Card.Brand card_brand2, CardTender.Card.FelicaBrand felica_brand2, CardTender.Card.EntryMethod entry_method2, PushTender push_tender2) {
                this(tender_type2, card_brand2, felica_brand2, entry_method2, push_tender2, ByteString.EMPTY);
            }

            /**
             * Stores each field as given, with null meaning absent or an enum number that could
             * not be mapped.
             */
            public TenderInformation(Tender.Type tender_type2, CardTender.Card.Brand card_brand2, CardTender.Card.FelicaBrand felica_brand2, CardTender.Card.EntryMethod entry_method2, PushTender push_tender2, ByteString unknownFields) {
                super(ADAPTER, unknownFields);
                this.tender_type = tender_type2;
                this.card_brand = card_brand2;
                this.felica_brand = felica_brand2;
                this.entry_method = entry_method2;
                this.push_tender = push_tender2;
            }

            /**
             * Compares the unknown fields, then the five fields in tag order with null-tolerant
             * Internal.equals.
             */
            @Override
            public boolean equals(Object other) {
                if (other == this) {
                    return true;
                }
                if (!(other instanceof TenderInformation)) {
                    return false;
                }
                TenderInformation o = (TenderInformation) other;
                return unknownFields().equals(o.unknownFields()) && Internal.equals(this.tender_type, o.tender_type) && Internal.equals(this.card_brand, o.card_brand) && Internal.equals(this.felica_brand, o.felica_brand) && Internal.equals(this.entry_method, o.entry_method) && Internal.equals(this.push_tender, o.push_tender);
            }

            /**
             * Caches the hash in the inherited field, with 0 meaning "not computed". The five
             * fields are folded in tag order with the 37 multiplier, and null adds 0.
             */
            @Override
            public int hashCode() {
                int result = this.hashCode;
                if (result != 0) {
                    return result;
                }
                int result2 = (((((((((unknownFields().hashCode() * 37) + (this.tender_type != null ? this.tender_type.hashCode() : 0)) * 37) + (this.card_brand != null ? this.card_brand.hashCode() : 0)) * 37) + (this.felica_brand != null ? this.felica_brand.hashCode() : 0)) * 37) + (this.entry_method != null ? this.entry_method.hashCode() : 0)) * 37) + (this.push_tender != null ? this.push_tender.hashCode() : 0);
                this.hashCode = result2;
                return result2;
            }

            /**
             * Prints only the non-null fields in tag order. It yields "TenderInformation{}" when
             * every field is null.
             */
            @Override
            public String toString() {
                StringBuilder builder = new StringBuilder();
                if (this.tender_type != null) {
                    builder.append(", tender_type=");
                    builder.append(this.tender_type);
                }
                if (this.card_brand != null) {
                    builder.append(", card_brand=");
                    builder.append(this.card_brand);
                }
                if (this.felica_brand != null) {
                    builder.append(", felica_brand=");
                    builder.append(this.felica_brand);
                }
                if (this.entry_method != null) {
                    builder.append(", entry_method=");
                    builder.append(this.entry_method);
                }
                if (this.push_tender != null) {
                    builder.append(", push_tender=");
                    builder.append(this.push_tender);
                }
                StringBuilder replace = builder.replace(0, 2, "TenderInformation{");
                replace.append('}');
                return replace.toString();
            }

            /**
             * Codec for one TenderInformation, written length-delimited inside its enclosing
             * Transaction.
             */
            private static final class ProtoAdapter_TenderInformation extends ProtoAdapter<TenderInformation> {
                public ProtoAdapter_TenderInformation() {
                    super(FieldEncoding.LENGTH_DELIMITED, TenderInformation.class);
                }

                @Override
                public int encodedSize(TenderInformation value) {
                    // Each enum is sized as a varint of its number, the nested PushTender as tag
                    // plus length plus body, and null fields count 0. The sum must match encode.
                    return Tender.Type.ADAPTER.encodedSizeWithTag(1, value.tender_type) + CardTender.Card.Brand.ADAPTER.encodedSizeWithTag(2, value.card_brand) + CardTender.Card.FelicaBrand.ADAPTER.encodedSizeWithTag(3, value.felica_brand) + CardTender.Card.EntryMethod.ADAPTER.encodedSizeWithTag(4, value.entry_method) + PushTender.ADAPTER.encodedSizeWithTag(5, value.push_tender) + value.unknownFields().size();
                }

                @Override
                public void encode(ProtoWriter writer, TenderInformation value) throws IOException {
                    // Writes tags 1 to 5 in ascending order, then the unknown bytes unchanged;
                    // null fields write nothing.
                    Tender.Type.ADAPTER.encodeWithTag(writer, 1, value.tender_type);
                    CardTender.Card.Brand.ADAPTER.encodeWithTag(writer, 2, value.card_brand);
                    CardTender.Card.FelicaBrand.ADAPTER.encodeWithTag(writer, 3, value.felica_brand);
                    CardTender.Card.EntryMethod.ADAPTER.encodeWithTag(writer, 4, value.entry_method);
                    PushTender.ADAPTER.encodeWithTag(writer, 5, value.push_tender);
                    writer.writeBytes(value.unknownFields());
                }

                @Override
                public TenderInformation decode(ProtoReader reader) throws IOException {
                    // Starts from an empty builder, so any tag that never appears leaves its field
                    // null.
                    Builder builder = new Builder();
                    long token = reader.beginMessage();
                    while (true) {
                        int nextTag = reader.nextTag();
                        if (nextTag == -1) {
                            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                            return builder.build();
                        }
                        // Each of the four enum tags catches EnumConstantNotFoundException
                        // separately, so an unknown number under one tag does not affect the
                        // others.
                        switch (nextTag) {
                            case 1:
                                try {
                                    builder.tender_type(Tender.Type.ADAPTER.decode(reader));
                                    break;
                                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                    builder.addUnknownField(nextTag, FieldEncoding.VARINT, Long.valueOf((long) e.value));
                                    break;
                                }
                            case 2:
                                try {
                                    builder.card_brand(CardTender.Card.Brand.ADAPTER.decode(reader));
                                    break;
                                } catch (ProtoAdapter.EnumConstantNotFoundException e2) {
                                    builder.addUnknownField(nextTag, FieldEncoding.VARINT, Long.valueOf((long) e2.value));
                                    break;
                                }
                            case 3:
                                try {
                                    builder.felica_brand(CardTender.Card.FelicaBrand.ADAPTER.decode(reader));
                                    break;
                                } catch (ProtoAdapter.EnumConstantNotFoundException e3) {
                                    builder.addUnknownField(nextTag, FieldEncoding.VARINT, Long.valueOf((long) e3.value));
                                    break;
                                }
                            case 4:
                                try {
                                    builder.entry_method(CardTender.Card.EntryMethod.ADAPTER.decode(reader));
                                    break;
                                } catch (ProtoAdapter.EnumConstantNotFoundException e4) {
                                    builder.addUnknownField(nextTag, FieldEncoding.VARINT, Long.valueOf((long) e4.value));
                                    break;
                                }
                            case 5:
                                // A repeated tag 5 replaces the earlier PushTender, so the last
                                // one on the wire wins.
                                builder.push_tender(PushTender.ADAPTER.decode(reader));
                                break;
                            // Consumes any other tag into the unknown-field buffer, then goes back
                            // to reading the next tag.
                            default:
                                reader.readUnknownField(nextTag);
                                continue;
                        }
                    }
                }

                /**
                 * The four enum fields are copied over unchanged. Only the nested PushTender is
                 * passed through its adapter's redact, and the unknown bytes are dropped.
                 */
                @Override
                public TenderInformation redact(TenderInformation value) {
                    Builder builder = value.newBuilder();
                    PushTender pushTender = builder.push_tender;
                    if (pushTender != null) {
                        builder.push_tender = PushTender.ADAPTER.redact(pushTender);
                    }
                    builder.clearUnknownFields();
                    return builder.build();
                }
            }

            /**
             * Mutable, unsynchronized accumulator for a TenderInformation. All fields start null.
             */
            public static final class Builder extends Message.Builder<TenderInformation, Builder> {
                public CardTender.Card.Brand card_brand;
                public CardTender.Card.EntryMethod entry_method;
                public CardTender.Card.FelicaBrand felica_brand;
                public PushTender push_tender;
                public Tender.Type tender_type;

                public Builder tender_type(Tender.Type tender_type2) {
                    this.tender_type = tender_type2;
                    return this;
                }

                public Builder card_brand(CardTender.Card.Brand card_brand2) {
                    this.card_brand = card_brand2;
                    return this;
                }

                public Builder felica_brand(CardTender.Card.FelicaBrand felica_brand2) {
                    this.felica_brand = felica_brand2;
                    return this;
                }

                public Builder entry_method(CardTender.Card.EntryMethod entry_method2) {
                    this.entry_method = entry_method2;
                    return this;
                }

                public Builder push_tender(PushTender push_tender2) {
                    this.push_tender = push_tender2;
                    return this;
                }

                /**
                 * Hands the five fields in tag order, together with the collected unknown bytes,
                 * to the full constructor.
                 */
                @Override
                public TenderInformation build() {
                    return new TenderInformation(this.tender_type, this.card_brand, this.felica_brand, this.entry_method, this.push_tender, super.buildUnknownFields());
                }
            }
        }
    }
}
