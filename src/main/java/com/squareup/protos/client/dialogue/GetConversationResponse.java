/*
 * Defines an immutable protobuf message that pairs a call Status at tag 1 with a Conversation at
 * tag 2, both stored as nested messages. Its nested Builder assembles instances, and a private
 * ProtoAdapter encodes and decodes them by handing each field to that field type's own ADAPTER.
 * Unknown tags found during decoding are kept and written back out after the known fields.
 * Redaction passes through to the nested adapters, so each nested message applies its own
 * redaction.
 */
package com.squareup.protos.client.dialogue;

import com.squareup.protos.client.Status;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class GetConversationResponse extends Message<GetConversationResponse, GetConversationResponse.Builder> {
    /**
     * The constructors pass this adapter to the superclass.
     */
    public static final ProtoAdapter<GetConversationResponse> ADAPTER = new ProtoAdapter_GetConversationResponse();

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.protos.client.Status#ADAPTER"
    )
    public final Status status;

    @WireField(
            tag = 2,
            adapter = "com.squareup.protos.client.dialogue.Conversation#ADAPTER"
    )
    public final Conversation conversation;

    public GetConversationResponse(Status status, Conversation conversation) {
        // Convenience form with no unknown fields.
        this(status, conversation, ByteString.EMPTY);
    }

    public GetConversationResponse(Status status, Conversation conversation, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.status = status;
        this.conversation = conversation;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.status = status;
        builder.conversation = conversation;
        // Shares the same Status and Conversation references rather than copying them; this is
        // safe to do because Wire messages are immutable.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this)
            return true;
        if (!(other instanceof GetConversationResponse))
            return false;
        GetConversationResponse o = (GetConversationResponse) other;
        // Nested messages are compared through their own equals, so equality is deep and also
        // includes unknown bytes at every level.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(status, o.status)
                && Internal.equals(conversation, o.conversation);
    }

    @Override
    public int hashCode() {
        // Cached like every message here. The result is (u*37 + s)*37 + c, where s and c are the
        // nested messages' own hashes, or 0 when absent.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (status != null ? status.hashCode() : 0);
            result = result * 37 + (conversation != null ? conversation.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (status != null) builder.append(", status=").append(status);
        if (conversation != null) builder.append(", conversation=").append(conversation);
        // Nested values print through their own toString. With both fields null the output is
        // GetConversationResponse{}.
        return builder.replace(0, 2, "GetConversationResponse{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetConversationResponse, Builder> {
        public Status status;

        public Conversation conversation;

        public Builder() {
        }

        public Builder status(Status status) {
            this.status = status;
            return this;
        }

        public Builder conversation(Conversation conversation) {
            this.conversation = conversation;
            return this;
        }

        @Override
        public GetConversationResponse build() {
            return new GetConversationResponse(status, conversation, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetConversationResponse extends ProtoAdapter<GetConversationResponse> {
        public ProtoAdapter_GetConversationResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, GetConversationResponse.class);
        }

        @Override
        public int encodedSize(GetConversationResponse value) {
            // The nested sizes include each message's tag and length prefix. This sum must equal
            // what encode writes.
            return Status.ADAPTER.encodedSizeWithTag(1, value.status)
                    + Conversation.ADAPTER.encodedSizeWithTag(2, value.conversation)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetConversationResponse value) throws IOException {
            Status.ADAPTER.encodeWithTag(writer, 1, value.status);
            Conversation.ADAPTER.encodeWithTag(writer, 2, value.conversation);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetConversationResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Each nested decode consumes one length-delimited submessage. A repeated tag 2
            // replaces the earlier Conversation instead of merging with it.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.status(Status.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.conversation(Conversation.ADAPTER.decode(reader));
                        break;
                    default:
                        // Skips the unknown field's bytes while the reader keeps them for the
                        // final build.
                        reader.readUnknownField(tag);
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public GetConversationResponse redact(GetConversationResponse value) {
            Builder builder = value.newBuilder();
            // The null checks keep absent fields absent; a present field is replaced by its
            // adapter's redacted copy.
            if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
            if (builder.conversation != null) builder.conversation = Conversation.ADAPTER.redact(builder.conversation);
            // Unknown bytes are dropped because they cannot be inspected for sensitive content.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
