/*
 * Defines a protobuf request message, built on the Wire runtime, that asks for one page of card
 * activity events, with an optional page-size/cursor part and an optional filter part. Each of the
 * three message types (the outer request, BatchRequest and Filters) follows the same cycle: a
 * mutable Builder gathers field values, build() freezes them into an immutable message, and a
 * private ProtoAdapter turns messages into bytes and back. Encoding walks the outer message, then
 * BatchRequest under tag 1 and Filters under tag 2, each writing its known fields in tag order and
 * then its preserved unknown bytes. Decoding runs the other way: it fills a fresh Builder tag by
 * tag and calls build() when the reader reports the end of the message.
 */
package com.squareup.protos.client.bizbank;

import com.squareup.protos.client.ISO8601Date;
import com.squareup.protos.client.bizbank.CardActivityEvent.ActivityType;
import com.squareup.protos.client.bizbank.CardActivityEvent.TransactionState;

import java.io.IOException;
import java.util.List;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.WireField.Label;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * Immutable top-level request. Both nested parts are optional and stay null when absent, so
 * callers must null-check batch_request and filters before reading through them.
 */
public final class GetCardActivityRequest extends Message<GetCardActivityRequest, GetCardActivityRequest.Builder> {
    /**
     * Set once in the static block below. Every constructor passes it to the Message superclass,
     * and nested messages are written through it.
     */
    public static final ProtoAdapter<GetCardActivityRequest> ADAPTER;
    private static final long serialVersionUID = 0;
    /**
     * Tag 1 on the wire. The adapter string names the nested type's static ADAPTER field so that
     * Wire can find the codec for this field by reflection.
     */
    @WireField(tag = 1, adapter = "com.squareup.protos.client.bizbank.GetCardActivityRequest$BatchRequest#ADAPTER")
    public final BatchRequest batch_request;

    @WireField(tag = 2, adapter = "com.squareup.protos.client.bizbank.GetCardActivityRequest$Filters#ADAPTER")
    public final Filters filters;

    /**
     * Paging part of the request: how many events to return and an opaque cursor string that
     * carries on from an earlier page.
     */
    public static final class BatchRequest extends Message<BatchRequest, BatchRequest.Builder> {
        public static final ProtoAdapter<BatchRequest> ADAPTER;
        /**
         * Neither default is applied by build() or decode(). An unset batch_size stays null in the
         * message, so a reader that needs a number must fall back to this value itself.
         */
        public static final Integer DEFAULT_BATCH_SIZE = 20;
        public static final String DEFAULT_BATCH_TOKEN = "";
        private static final long serialVersionUID = 0;
        /**
         * Protobuf int32. A negative value still encodes, but as a ten-byte varint, so any range
         * check belongs to the caller.
         */
        @WireField(tag = 1, adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32")
        public final Integer batch_size;
        @WireField(tag = 2, adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING")
        public final String batch_token;

        /**
         * Mutable, not thread-safe accumulator. The setters return this for chaining, and nothing
         * is validated until the server reads the request.
         */
        public static final class Builder extends Message.Builder<BatchRequest, Builder> {
            public Integer batch_size;
            public String batch_token;

            public Builder batch_size(Integer batch_size) {
                this.batch_size = batch_size;
                return this;
            }

            public Builder batch_token(String batch_token) {
                this.batch_token = batch_token;
                return this;
            }

            /**
             * Passes through whatever is set, including nulls, together with the unknown-field
             * bytes gathered by addUnknownFields during decode.
             */
            public BatchRequest build() {
                return new BatchRequest(this.batch_size, this.batch_token, super.buildUnknownFields());
            }
        }

        /**
         * Codec for BatchRequest. LENGTH_DELIMITED means that when this message is nested it is
         * written as a tag, then a byte length, then the body.
         */
        private static final class ProtoAdapter_BatchRequest extends ProtoAdapter<BatchRequest> {
            public ProtoAdapter_BatchRequest() {
                super(FieldEncoding.LENGTH_DELIMITED, BatchRequest.class);
            }

            /**
             * Must add up to exactly the bytes that encode() writes, because the parent message
             * writes this number as the length prefix. A null field adds nothing. For example,
             * batch_size 20 with no token and no unknowns is 1 tag byte plus 1 varint byte, 2
             * bytes in total.
             */
            public int encodedSize(BatchRequest batchRequest) {
                return ProtoAdapter.INT32.encodedSizeWithTag(1, batchRequest.batch_size) + ProtoAdapter.STRING.encodedSizeWithTag(2, batchRequest.batch_token) + batchRequest.unknownFields().size();
            }

            /**
             * Known fields are written in tag order and null fields are skipped. The saved unknown
             * bytes always go last, whatever their position in the input was.
             */
            public void encode(ProtoWriter protoWriter, BatchRequest batchRequest) throws IOException {
                ProtoAdapter.INT32.encodeWithTag(protoWriter, 1, batchRequest.batch_size);
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, batchRequest.batch_token);
                protoWriter.writeBytes(batchRequest.unknownFields());
            }

            /**
             * Reads tag/value pairs until the reader signals the end. A repeated scalar tag
             * overwrites the earlier value, so the last occurrence wins.
             */
            public BatchRequest decode(ProtoReader protoReader) throws IOException {
                Builder builder = new Builder();
                long beginMessage = protoReader.beginMessage();
                while (true) {
                    int nextTag = protoReader.nextTag();
                    // -1 is the reader's end-of-message marker for the length window opened by
                    // beginMessage.
                    if (nextTag != -1) {
                        switch (nextTag) {
                            case 1:
                                builder.batch_size(ProtoAdapter.INT32.decode(protoReader));
                                break;
                            case 2:
                                builder.batch_token(ProtoAdapter.STRING.decode(protoReader));
                                break;
                            default:
                                // Unrecognised tags are consumed so that the reader stays aligned.
                                // They are buffered in the reader and handed back by
                                // endMessageAndGetUnknownFields.
                                protoReader.readUnknownField(nextTag);
                                break;
                        }
                    } else {
                        // Closes the window opened by beginMessage and attaches the skipped
                        // fields, so that re-encoding the result keeps data from a newer schema.
                        builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                        return builder.build();
                    }
                }
            }

            /**
             * Only the unknown fields are dropped. batch_size and batch_token are kept as they
             * are, because neither field is marked for redaction here.
             */
            public BatchRequest redact(BatchRequest batchRequest) {
                Builder newBuilder = batchRequest.newBuilder();
                newBuilder.clearUnknownFields();
                return newBuilder.build();
            }
        }

        static {
            // The static block runs before any instance is built, so ADAPTER is never null when a
            // constructor hands it to super.
            ProtoAdapter_BatchRequest protoAdapter_BatchRequest = new ProtoAdapter_BatchRequest();
            ADAPTER = protoAdapter_BatchRequest;
        }

        public BatchRequest(Integer batch_size, String batch_token) {
            this(batch_size, batch_token, ByteString.EMPTY);
        }

        /**
         * The byteString holds raw unknown-field bytes. The two-argument constructor passes an
         * empty one for messages built in code.
         */
        public BatchRequest(Integer batch_size, String batch_token, ByteString byteString) {
            super(ADAPTER, byteString);
            this.batch_size = batch_size;
            this.batch_token = batch_token;
        }

        /**
         * Copies the current values and unknown bytes into a new Builder, so a modified copy can
         * be made without touching this immutable instance.
         */
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.batch_size = this.batch_size;
            builder.batch_token = this.batch_token;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        /**
         * Two messages are equal only if their unknown bytes match as well as their fields. A
         * decoded message that carries extra unknown data is therefore not equal to one built in
         * code with the same field values.
         */
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof BatchRequest)) {
                return false;
            }
            BatchRequest batchRequest = (BatchRequest) obj;
            if (!(unknownFields().equals(batchRequest.unknownFields()) && Internal.equals(this.batch_size, batchRequest.batch_size) && Internal.equals(this.batch_token, batchRequest.batch_token))) {
                z = false;
            }
            return z;
        }

        /**
         * The result is cached in the inherited hashCode field, where 0 means not yet computed. A
         * message whose real hash is 0 gets recomputed on every call, but the result stays
         * correct.
         */
        public int hashCode() {
            int cachedHashCode = this.hashCode;
            if (cachedHashCode != 0) {
                return cachedHashCode;
            }
            // Combines the values with the usual multiply-by-37 chain. For unknown-hash u,
            // batch_size 20 and a null token, the result is (u*37+20)*37+0.
            int hashCode = (((unknownFields().hashCode() * 37) + (this.batch_size != null ? this.batch_size.hashCode() : 0)) * 37) + (this.batch_token != null ? this.batch_token.hashCode() : 0);
            this.hashCode = hashCode;
            return hashCode;
        }

        /**
         * Only non-null fields are printed. Each fragment starts with ", ", which the replace step
         * below turns into the type prefix.
         */
        public String toString() {
            StringBuilder sb = new StringBuilder();
            if (this.batch_size != null) {
                sb.append(", batch_size=");
                sb.append(this.batch_size);
            }
            if (this.batch_token != null) {
                sb.append(", batch_token=");
                sb.append(this.batch_token);
            }
            // replace(0, 2) swaps the leading ", " for "BatchRequest{". On an empty builder, end
            // is clamped to length 0, so with no fields set the output is "BatchRequest{}".
            StringBuilder replace = sb.replace(0, 2, "BatchRequest{");
            replace.append('}');
            return replace.toString();
        }
    }

    /**
     * Builder for the outer request. The nested messages are stored by reference, which is enough
     * because they are immutable once built.
     */
    public static final class Builder extends Message.Builder<GetCardActivityRequest, Builder> {
        public BatchRequest batch_request;
        public Filters filters;

        public Builder batch_request(BatchRequest batchRequest) {
            this.batch_request = batchRequest;
            return this;
        }

        public Builder filters(Filters filters) {
            this.filters = filters;
            return this;
        }

        /**
         * Either part may be null. Passing null leaves that tag out of the encoded bytes.
         */
        public GetCardActivityRequest build() {
            return new GetCardActivityRequest(this.batch_request, this.filters, super.buildUnknownFields());
        }
    }

    /**
     * Filter criteria. It has four repeated enum lists that include or exclude activity types and
     * transaction states, and two optional timestamps that bound when an event occurred. The field
     * declaration order differs from the tag order (1 to 6) that the adapter writes.
     */
    public static final class Filters extends Message<Filters, Filters.Builder> {
        public static final ProtoAdapter<Filters> ADAPTER;
        private static final long serialVersionUID = 0;
        /**
         * REPEATED label: on the wire the field can occur many times, and each occurrence adds one
         * element to the list.
         */
        @WireField(adapter = "com.squareup.protos.client.bizbank.CardActivityEvent$ActivityType#ADAPTER", label = Label.REPEATED, tag = 1)
        public final List<ActivityType> exclude_activity_types;
        @WireField(adapter = "com.squareup.protos.client.bizbank.CardActivityEvent$TransactionState#ADAPTER", label = Label.REPEATED, tag = 4)
        public final List<TransactionState> exclude_transaction_states;
        @WireField(adapter = "com.squareup.protos.client.bizbank.CardActivityEvent$ActivityType#ADAPTER", label = Label.REPEATED, tag = 2)
        public final List<ActivityType> include_activity_types;
        @WireField(adapter = "com.squareup.protos.client.bizbank.CardActivityEvent$TransactionState#ADAPTER", label = Label.REPEATED, tag = 3)
        public final List<TransactionState> include_transaction_states;
        @WireField(adapter = "com.squareup.protos.client.ISO8601Date#ADAPTER", tag = 6)
        public final ISO8601Date max_occurred_at;
        @WireField(adapter = "com.squareup.protos.client.ISO8601Date#ADAPTER", tag = 5)
        public final ISO8601Date min_occurred_at;

        /**
         * The list fields start as fresh mutable lists. The decoder appends to them directly
         * instead of going through the setters.
         */
        public static final class Builder extends Message.Builder<Filters, Builder> {
            public ISO8601Date max_occurred_at;
            public ISO8601Date min_occurred_at;
            public List<ActivityType> exclude_activity_types = Internal.newMutableList();
            public List<ActivityType> include_activity_types = Internal.newMutableList();
            public List<TransactionState> include_transaction_states = Internal.newMutableList();
            public List<TransactionState> exclude_transaction_states = Internal.newMutableList();

            /**
             * Rejects null elements and then stores the caller's list itself, not a copy. Changes
             * the caller makes to that list before build() are therefore picked up. The same
             * pattern applies to the three list setters that follow.
             */
            public Builder exclude_activity_types(List<ActivityType> list) {
                Internal.checkElementsNotNull(list);
                this.exclude_activity_types = list;
                return this;
            }

            public Builder include_activity_types(List<ActivityType> list) {
                Internal.checkElementsNotNull(list);
                this.include_activity_types = list;
                return this;
            }

            public Builder include_transaction_states(List<TransactionState> list) {
                Internal.checkElementsNotNull(list);
                this.include_transaction_states = list;
                return this;
            }

            public Builder exclude_transaction_states(List<TransactionState> list) {
                Internal.checkElementsNotNull(list);
                this.exclude_transaction_states = list;
                return this;
            }

            public Builder min_occurred_at(ISO8601Date min_occurred_at) {
                this.min_occurred_at = min_occurred_at;
                return this;
            }

            public Builder max_occurred_at(ISO8601Date max_occurred_at) {
                this.max_occurred_at = max_occurred_at;
                return this;
            }

            /**
             * The argument order follows the constructor (exclude activity, include activity,
             * include state, exclude state, min, max), not the tag numbers, so take care when
             * adding fields.
             */
            public Filters build() {
                Filters filters = new Filters(this.exclude_activity_types, this.include_activity_types, this.include_transaction_states, this.exclude_transaction_states, this.min_occurred_at, this.max_occurred_at, super.buildUnknownFields());
                return filters;
            }
        }

        /**
         * Codec for Filters. Each list goes through asRepeated(), which applies the element
         * adapter once per entry under the same tag.
         */
        private static final class ProtoAdapter_Filters extends ProtoAdapter<Filters> {
            public ProtoAdapter_Filters() {
                super(FieldEncoding.LENGTH_DELIMITED, Filters.class);
            }

            /**
             * Must match encode() byte for byte. Empty lists and null dates add nothing, so a
             * Filters with every field empty and no unknowns has size 0.
             */
            public int encodedSize(Filters filters) {
                return ActivityType.ADAPTER.asRepeated().encodedSizeWithTag(1, filters.exclude_activity_types) + ActivityType.ADAPTER.asRepeated().encodedSizeWithTag(2, filters.include_activity_types) + TransactionState.ADAPTER.asRepeated().encodedSizeWithTag(3, filters.include_transaction_states) + TransactionState.ADAPTER.asRepeated().encodedSizeWithTag(4, filters.exclude_transaction_states) + ISO8601Date.ADAPTER.encodedSizeWithTag(5, filters.min_occurred_at) + ISO8601Date.ADAPTER.encodedSizeWithTag(6, filters.max_occurred_at) + filters.unknownFields().size();
            }

            /**
             * Writes tags 1 to 6 in ascending order. The order of the field declarations plays no
             * part.
             */
            public void encode(ProtoWriter protoWriter, Filters filters) throws IOException {
                ActivityType.ADAPTER.asRepeated().encodeWithTag(protoWriter, 1, filters.exclude_activity_types);
                ActivityType.ADAPTER.asRepeated().encodeWithTag(protoWriter, 2, filters.include_activity_types);
                TransactionState.ADAPTER.asRepeated().encodeWithTag(protoWriter, 3, filters.include_transaction_states);
                TransactionState.ADAPTER.asRepeated().encodeWithTag(protoWriter, 4, filters.exclude_transaction_states);
                ISO8601Date.ADAPTER.encodeWithTag(protoWriter, 5, filters.min_occurred_at);
                ISO8601Date.ADAPTER.encodeWithTag(protoWriter, 6, filters.max_occurred_at);
                protoWriter.writeBytes(filters.unknownFields());
            }

            /**
             * Repeated tags append to the builder's lists, so several occurrences of tag 1 build
             * up a multi-element exclude_activity_types list in input order.
             */
            public Filters decode(ProtoReader protoReader) throws IOException {
                Builder builder = new Builder();
                long beginMessage = protoReader.beginMessage();
                while (true) {
                    int nextTag = protoReader.nextTag();
                    if (nextTag != -1) {
                        switch (nextTag) {
                            // An enum number that this build does not know raises
                            // EnumConstantNotFoundException. The catch keeps the raw number as an
                            // unknown VARINT field under the same tag, so the value is not lost
                            // when the message is re-encoded, though it does not appear in the
                            // list.
                            case 1:
                                try {
                                    builder.exclude_activity_types.add(ActivityType.ADAPTER.decode(protoReader));
                                    break;
                                } catch (EnumConstantNotFoundException e) {
                                    // e.value is the unrecognised enum number read from the wire.
                                    // It is widened to long because addUnknownField takes a long
                                    // varint value.
                                    builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                                    break;
                                }
                            case 2:
                                try {
                                    builder.include_activity_types.add(ActivityType.ADAPTER.decode(protoReader));
                                    break;
                                } catch (EnumConstantNotFoundException e) {
                                    builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                                    break;
                                }
                            case 3:
                                try {
                                    builder.include_transaction_states.add(TransactionState.ADAPTER.decode(protoReader));
                                    break;
                                } catch (EnumConstantNotFoundException e) {
                                    builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                                    break;
                                }
                            case 4:
                                try {
                                    builder.exclude_transaction_states.add(TransactionState.ADAPTER.decode(protoReader));
                                    break;
                                } catch (EnumConstantNotFoundException e) {
                                    builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                                    break;
                                }
                            // Singular message fields: a later tag 5 or 6 replaces an earlier one
                            // rather than merging with it.
                            case 5:
                                builder.min_occurred_at(ISO8601Date.ADAPTER.decode(protoReader));
                                break;
                            case 6:
                                builder.max_occurred_at(ISO8601Date.ADAPTER.decode(protoReader));
                                break;
                            // Any other tag, for example a field added to a newer schema, is
                            // skipped and kept as unknown bytes.
                            default:
                                protoReader.readUnknownField(nextTag);
                                break;
                        }
                    } else {
                        // Builds from the builder's own mutable lists. The constructor makes
                        // immutable copies of them.
                        builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                        return builder.build();
                    }
                }
            }

            /**
             * Recursively redacts the two date sub-messages and drops unknown fields. The four
             * enum lists pass through unchanged.
             */
            public Filters redact(Filters filters) {
                Builder newBuilder = filters.newBuilder();
                if (newBuilder.min_occurred_at != null) {
                    newBuilder.min_occurred_at = ISO8601Date.ADAPTER.redact(newBuilder.min_occurred_at);
                }
                if (newBuilder.max_occurred_at != null) {
                    newBuilder.max_occurred_at = ISO8601Date.ADAPTER.redact(newBuilder.max_occurred_at);
                }
                // Unknown fields are dropped because their content is opaque and cannot be
                // redacted field by field.
                newBuilder.clearUnknownFields();
                return newBuilder.build();
            }
        }

        static {
            ProtoAdapter_Filters protoAdapter_Filters = new ProtoAdapter_Filters();
            ADAPTER = protoAdapter_Filters;
        }

        /**
         * Convenience constructor for messages built in code, with no unknown bytes.
         */
        public Filters(List<ActivityType> exclude_activity_types, List<ActivityType> include_activity_types, List<TransactionState> include_transaction_states, List<TransactionState> exclude_transaction_states, ISO8601Date min_occurred_at, ISO8601Date max_occurred_at) {
            this(exclude_activity_types, include_activity_types, include_transaction_states, exclude_transaction_states, min_occurred_at, max_occurred_at, ByteString.EMPTY);
        }

        /**
         * Lists are stored through Internal.immutableCopyOf, so the message's lists cannot be
         * changed afterwards, even if the caller goes on mutating the lists it passed in. The name
         * argument identifies the field if the copy fails.
         */
        public Filters(List<ActivityType> exclude_activity_types, List<ActivityType> include_activity_types, List<TransactionState> include_transaction_states, List<TransactionState> exclude_transaction_states, ISO8601Date min_occurred_at, ISO8601Date max_occurred_at, ByteString byteString) {
            super(ADAPTER, byteString);
            this.exclude_activity_types = Internal.immutableCopyOf("exclude_activity_types", exclude_activity_types);
            this.include_activity_types = Internal.immutableCopyOf("include_activity_types", include_activity_types);
            this.include_transaction_states = Internal.immutableCopyOf("include_transaction_states", include_transaction_states);
            this.exclude_transaction_states = Internal.immutableCopyOf("exclude_transaction_states", exclude_transaction_states);
            this.min_occurred_at = min_occurred_at;
            this.max_occurred_at = max_occurred_at;
        }

        /**
         * Gives the new Builder mutable copies of the immutable lists. Without them, appending in
         * the builder would try to change the message's own lists.
         */
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.exclude_activity_types = Internal.copyOf(this.exclude_activity_types);
            builder.include_activity_types = Internal.copyOf(this.include_activity_types);
            builder.include_transaction_states = Internal.copyOf(this.include_transaction_states);
            builder.exclude_transaction_states = Internal.copyOf(this.exclude_transaction_states);
            builder.min_occurred_at = this.min_occurred_at;
            builder.max_occurred_at = this.max_occurred_at;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        /**
         * The list fields are compared with a direct equals, with no null guard, because the
         * constructor always fills them. The dates use Internal.equals, which handles null.
         */
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Filters)) {
                return false;
            }
            Filters filters = (Filters) obj;
            if (!(unknownFields().equals(filters.unknownFields()) && this.exclude_activity_types.equals(filters.exclude_activity_types) && this.include_activity_types.equals(filters.include_activity_types) && this.include_transaction_states.equals(filters.include_transaction_states) && this.exclude_transaction_states.equals(filters.exclude_transaction_states) && Internal.equals(this.min_occurred_at, filters.min_occurred_at) && Internal.equals(this.max_occurred_at, filters.max_occurred_at))) {
                z = false;
            }
            return z;
        }

        /**
         * Same cached multiply-by-37 chain as the other types. Here the hash is folded in two
         * steps, with max_occurred_at added after the final *37.
         */
        public int hashCode() {
            int cachedHashCode = this.hashCode;
            if (cachedHashCode != 0) {
                return cachedHashCode;
            }
            // Empty lists still add their own hashCode, so a Filters with no criteria still gets a
            // hash that depends on the list state and the unknown bytes.
            int hashCode = ((((((((((unknownFields().hashCode() * 37) + this.exclude_activity_types.hashCode()) * 37) + this.include_activity_types.hashCode()) * 37) + this.include_transaction_states.hashCode()) * 37) + this.exclude_transaction_states.hashCode()) * 37) + (this.min_occurred_at != null ? this.min_occurred_at.hashCode() : 0)) * 37;
            int i2 = 0;
            if (this.max_occurred_at != null) {
                i2 = this.max_occurred_at.hashCode();
            }
            // The value is cached here. If it comes out as 0, it is recomputed on each call.
            this.hashCode = hashCode + i2;
            return this.hashCode;
        }

        /**
         * Empty lists and null dates are left out, so only the criteria that are actually set
         * appear in the text.
         */
        public String toString() {
            StringBuilder sb = new StringBuilder();
            if (!this.exclude_activity_types.isEmpty()) {
                sb.append(", exclude_activity_types=");
                sb.append(this.exclude_activity_types);
            }
            if (!this.include_activity_types.isEmpty()) {
                sb.append(", include_activity_types=");
                sb.append(this.include_activity_types);
            }
            if (!this.include_transaction_states.isEmpty()) {
                sb.append(", include_transaction_states=");
                sb.append(this.include_transaction_states);
            }
            if (!this.exclude_transaction_states.isEmpty()) {
                sb.append(", exclude_transaction_states=");
                sb.append(this.exclude_transaction_states);
            }
            if (this.min_occurred_at != null) {
                sb.append(", min_occurred_at=");
                sb.append(this.min_occurred_at);
            }
            if (this.max_occurred_at != null) {
                sb.append(", max_occurred_at=");
                sb.append(this.max_occurred_at);
            }
            // Turns the leading ", " into the type name. A Filters with nothing set prints as
            // "Filters{}".
            StringBuilder replace = sb.replace(0, 2, "Filters{");
            replace.append('}');
            return replace.toString();
        }
    }

    /**
     * Codec for the outer request. Its two fields are both nested messages encoded
     * length-delimited.
     */
    private static final class ProtoAdapter_GetCardActivityRequest extends ProtoAdapter<GetCardActivityRequest> {
        public ProtoAdapter_GetCardActivityRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, GetCardActivityRequest.class);
        }

        /**
         * Sums the tagged sizes of both nested messages plus the unknown bytes. Each nested size
         * includes that message's own tag and length prefix.
         */
        public int encodedSize(GetCardActivityRequest getCardActivityRequest) {
            return BatchRequest.ADAPTER.encodedSizeWithTag(1, getCardActivityRequest.batch_request) + Filters.ADAPTER.encodedSizeWithTag(2, getCardActivityRequest.filters) + getCardActivityRequest.unknownFields().size();
        }

        /**
         * batch_request is always written before filters, and unknown bytes come last.
         */
        public void encode(ProtoWriter protoWriter, GetCardActivityRequest getCardActivityRequest) throws IOException {
            BatchRequest.ADAPTER.encodeWithTag(protoWriter, 1, getCardActivityRequest.batch_request);
            Filters.ADAPTER.encodeWithTag(protoWriter, 2, getCardActivityRequest.filters);
            protoWriter.writeBytes(getCardActivityRequest.unknownFields());
        }

        /**
         * Works like the nested decoders, but uses an if-chain in place of a switch. Tag 1 goes to
         * batch_request, tag 2 goes to filters, and anything else becomes an unknown field.
         */
        public GetCardActivityRequest decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // End of input for this message: attach the skipped fields and freeze the builder.
                if (nextTag == -1) {
                    builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                    return builder.build();
                } else if (nextTag == 1) {
                    builder.batch_request(BatchRequest.ADAPTER.decode(protoReader));
                } else if (nextTag != 2) {
                    protoReader.readUnknownField(nextTag);
                } else {
                    builder.filters(Filters.ADAPTER.decode(protoReader));
                }
            }
        }

        /**
         * Redacts each nested part only when it is present, then drops this level's unknown
         * fields. The result keeps the page size, the token and the enum lists.
         */
        public GetCardActivityRequest redact(GetCardActivityRequest getCardActivityRequest) {
            Builder newBuilder = getCardActivityRequest.newBuilder();
            if (newBuilder.batch_request != null) {
                newBuilder.batch_request = BatchRequest.ADAPTER.redact(newBuilder.batch_request);
            }
            if (newBuilder.filters != null) {
                newBuilder.filters = Filters.ADAPTER.redact(newBuilder.filters);
            }
            // Unknown fields are cleared at every level, because each nested redact also clears
            // its own.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    static {
        // Runs when the class initialises, before any constructor can read ADAPTER.
        ProtoAdapter_GetCardActivityRequest protoAdapter_GetCardActivityRequest = new ProtoAdapter_GetCardActivityRequest();
        ADAPTER = protoAdapter_GetCardActivityRequest;
    }

    public GetCardActivityRequest(BatchRequest batchRequest, Filters filters) {
        this(batchRequest, filters, ByteString.EMPTY);
    }

    /**
     * Nested messages are kept by reference, which is enough because they are immutable.
     */
    public GetCardActivityRequest(BatchRequest batchRequest, Filters filters, ByteString byteString) {
        super(ADAPTER, byteString);
        this.batch_request = batchRequest;
        this.filters = filters;
    }

    /**
     * Copies references to the immutable nested messages into a new Builder, together with this
     * level's unknown bytes.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.batch_request = this.batch_request;
        builder.filters = this.filters;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Equality compares the unknown bytes first and then each nested message through its own
     * equals.
     */
    public boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GetCardActivityRequest)) {
            return false;
        }
        GetCardActivityRequest getCardActivityRequest = (GetCardActivityRequest) obj;
        // Internal.equals handles null, so two requests that both omit filters compare equal on
        // that field.
        if (!(unknownFields().equals(getCardActivityRequest.unknownFields()) && Internal.equals(this.batch_request, getCardActivityRequest.batch_request) && Internal.equals(this.filters, getCardActivityRequest.filters))) {
            z = false;
        }
        return z;
    }

    /**
     * Cached like the nested types. A missing nested part adds 0.
     */
    public int hashCode() {
        int cachedHashCode = this.hashCode;
        if (cachedHashCode != 0) {
            return cachedHashCode;
        }
        // For unknown-hash u, batch hash b and no filters, the result is (u*37+b)*37.
        int hashCode = (((unknownFields().hashCode() * 37) + (this.batch_request != null ? this.batch_request.hashCode() : 0)) * 37) + (this.filters != null ? this.filters.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    /**
     * Nested parts print through their own toString, giving text such as
     * "GetCardActivityRequest{batch_request=BatchRequest{batch_size=20}}".
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.batch_request != null) {
            sb.append(", batch_request=");
            sb.append(this.batch_request);
        }
        if (this.filters != null) {
            sb.append(", filters=");
            sb.append(this.filters);
        }
        // Swaps the leading ", " for the type name. With no parts set, the output is
        // "GetCardActivityRequest{}".
        StringBuilder replace = sb.replace(0, 2, "GetCardActivityRequest{");
        replace.append('}');
        return replace.toString();
    }
}
