/*
 * Defines an immutable protobuf request for listing conversations, with three fields: a deprecated
 * ListOptions at tag 1, a uint32 limit at tag 2, and a paging_key string at tag 3. Callers build
 * it through the nested Builder, and a private ProtoAdapter serializes it. Decoding reads tags
 * until the message ends, so fields may arrive in any order, and unknown tags are kept and
 * re-emitted after the known fields on encode. Paging works by sending back a key so the listing
 * can resume where it left off, with limit capping how many conversations are returned.
 */
package com.squareup.protos.client.dialogue;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class ListConversationsRequest extends Message<ListConversationsRequest, ListConversationsRequest.Builder> {
    /**
     * The constructors pass this adapter to the superclass.
     */
    public static final ProtoAdapter<ListConversationsRequest> ADAPTER = new ProtoAdapter_ListConversationsRequest();

    private static final long serialVersionUID = 0L;

    /**
     * Neither default is applied by the constructors: a missing limit or paging_key stays null in
     * the message.
     */
    public static final Integer DEFAULT_LIMIT = 0;

    public static final String DEFAULT_PAGING_KEY = "";

    /**
     * Although deprecated, this field is still encoded, decoded, compared, hashed and redacted
     * like the others.
     */
    @Deprecated
    @WireField(
            tag = 1,
            adapter = "com.squareup.protos.client.dialogue.ListOptions#ADAPTER"
    )
    public final ListOptions list_options;

    /**
     * Max number of conversations to return.
     */
    @WireField(
            tag = 2,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer limit;

    /**
     * If not null, ListConversations will use this string to resume fetching conversations at
     * the point where it left off.
     */
    @WireField(
            tag = 3,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String paging_key;

    public ListConversationsRequest(ListOptions list_options, Integer limit, String paging_key) {
        // Convenience form with no unknown fields.
        this(list_options, limit, paging_key, ByteString.EMPTY);
    }

    public ListConversationsRequest(ListOptions list_options, Integer limit, String paging_key, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.list_options = list_options;
        this.limit = limit;
        this.paging_key = paging_key;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.list_options = list_options;
        builder.limit = limit;
        builder.paging_key = paging_key;
        // Copying the unknown fields preserves unrecognised tags when a caller changes only limit
        // or paging_key and then rebuilds.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this)
            return true;
        if (!(other instanceof ListConversationsRequest))
            return false;
        ListConversationsRequest o = (ListConversationsRequest) other;
        // Unknown bytes and all three fields, including the deprecated one, must match for two
        // requests to be equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(list_options, o.list_options)
                && Internal.equals(limit, o.limit)
                && Internal.equals(paging_key, o.paging_key);
    }

    @Override
    public int hashCode() {
        // Cached after the first nonzero result. For example, with unknown hash u, list_options
        // absent, limit 20 and paging_key hash p, the result is ((u*37 + 0)*37 + 20)*37 + p.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (list_options != null ? list_options.hashCode() : 0);
            result = result * 37 + (limit != null ? limit.hashCode() : 0);
            result = result * 37 + (paging_key != null ? paging_key.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (list_options != null) builder.append(", list_options=").append(list_options);
        if (limit != null) builder.append(", limit=").append(limit);
        if (paging_key != null) builder.append(", paging_key=").append(paging_key);
        // Leaves out null fields; with all three null the output is ListConversationsRequest{}.
        return builder.replace(0, 2, "ListConversationsRequest{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ListConversationsRequest, Builder> {
        public ListOptions list_options;

        public Integer limit;

        public String paging_key;

        public Builder() {
        }

        @Deprecated
        public Builder list_options(ListOptions list_options) {
            this.list_options = list_options;
            return this;
        }

        /**
         * Max number of conversations to return.
         */
        public Builder limit(Integer limit) {
            this.limit = limit;
            return this;
        }

        /**
         * If not null, ListConversations will use this string to resume fetching conversations at
         * the point where it left off.
         */
        public Builder paging_key(String paging_key) {
            this.paging_key = paging_key;
            return this;
        }

        @Override
        public ListConversationsRequest build() {
            return new ListConversationsRequest(list_options, limit, paging_key, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ListConversationsRequest extends ProtoAdapter<ListConversationsRequest> {
        public ProtoAdapter_ListConversationsRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, ListConversationsRequest.class);
        }

        @Override
        public int encodedSize(ListConversationsRequest value) {
            // UINT32 writes limit as an unsigned varint, so its size grows with the value. The
            // total must match encode byte for byte.
            return ListOptions.ADAPTER.encodedSizeWithTag(1, value.list_options)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.limit)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.paging_key)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ListConversationsRequest value) throws IOException {
            ListOptions.ADAPTER.encodeWithTag(writer, 1, value.list_options);
            // The fields are written in tag order, followed by the unknown-field bytes.
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.limit);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.paging_key);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ListConversationsRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Decoding ends when nextTag returns -1. A repeated tag keeps only its last value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.list_options(ListOptions.ADAPTER.decode(reader));
                        break;
                    case 2:
                        // uint32 is carried in a signed Java Integer, so a decoded value above
                        // 2147483647 appears as a negative number.
                        builder.limit(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        // Decoding only sets a paging_key that is present on the wire; an absent
                        // one stays null.
                        builder.paging_key(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unknown fields are retained by the reader rather than discarded.
                        reader.readUnknownField(tag);
                }
            }
            // Passing the token from beginMessage closes the same message, and the collected
            // unknown bytes are attached to the builder.
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public ListConversationsRequest redact(ListConversationsRequest value) {
            Builder builder = value.newBuilder();
            // Only the nested ListOptions is redacted by its own adapter; limit and paging_key
            // pass through unchanged.
            if (builder.list_options != null) builder.list_options = ListOptions.ADAPTER.redact(builder.list_options);
            // Dropping the unknown bytes keeps unrecognised fields out of the redacted copy.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
