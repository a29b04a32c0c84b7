/*
 * Defines an immutable protobuf message that carries a conversation token string at tag 1 and an
 * opened flag at tag 2. Callers create it through the nested Builder, and a private ProtoAdapter
 * serializes it. Encoding writes both fields and then the stored unknown-field bytes. Decoding
 * reads tags until the message ends, sends known tags to a Builder, keeps the rest as unknown
 * fields, and then builds. newBuilder copies every field back into a Builder, so a changed copy
 * can be made without mutating the original.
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

public final class GetConversationRequest extends Message<GetConversationRequest, GetConversationRequest.Builder> {
    /**
     * One shared adapter instance; every constructor passes it to the Message superclass together
     * with the unknown-field bytes.
     */
    public static final ProtoAdapter<GetConversationRequest> ADAPTER = new ProtoAdapter_GetConversationRequest();

    private static final long serialVersionUID = 0L;

    /**
     * The defaults are declared but never applied: both constructors store null unchanged, so a
     * reader of an absent field gets null and must fall back to these constants itself.
     */
    public static final String DEFAULT_CONVERSATION_TOKEN = "";

    public static final Boolean DEFAULT_OPENED = false;

    /**
     * The conversation token for which to fetch messages.
     */
    @WireField(
            tag = 1,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String conversation_token;

    /**
     * If set any unread threads will be marked opened
     */
    @WireField(
            tag = 2,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean opened;

    public GetConversationRequest(String conversation_token, Boolean opened) {
        // Uses empty unknown fields, as for a message created in code rather than decoded from
        // bytes.
        this(conversation_token, opened, ByteString.EMPTY);
    }

    public GetConversationRequest(String conversation_token, Boolean opened, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.conversation_token = conversation_token;
        this.opened = opened;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.conversation_token = conversation_token;
        builder.opened = opened;
        // Unknown fields are carried over so that a rebuilt copy re-encodes bytes this class did
        // not recognise.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this)
            return true;
        if (!(other instanceof GetConversationRequest))
            return false;
        GetConversationRequest o = (GetConversationRequest) other;
        // Unknown bytes take part in equality, so two requests with the same token and flag but
        // different unrecognised fields are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(conversation_token, o.conversation_token)
                && Internal.equals(opened, o.opened);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, and zero means not yet computed. The
        // hash is (u*37 + t)*37 + o, where u, t and o hash the unknown fields, the token and the
        // flag, with 0 for null; opened=true gives o=1231. A hash that happens to equal 0 is
        // recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (conversation_token != null ? conversation_token.hashCode() : 0);
            result = result * 37 + (opened != null ? opened.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (conversation_token != null) builder.append(", conversation_token=").append(conversation_token);
        if (opened != null) builder.append(", opened=").append(opened);
        // Each present field was appended with a leading ", ", and replacing the first two
        // characters swaps that separator for the class prefix. When both fields are null the
        // builder is empty, replace clamps its end to the length, and the result is
        // GetConversationRequest{}.
        return builder.replace(0, 2, "GetConversationRequest{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetConversationRequest, Builder> {
        public String conversation_token;

        public Boolean opened;

        public Builder() {
        }

        /**
         * The conversation token for which to fetch messages.
         */
        public Builder conversation_token(String conversation_token) {
            this.conversation_token = conversation_token;
            return this;
        }

        /**
         * If set any unread threads will be marked opened
         */
        public Builder opened(Boolean opened) {
            this.opened = opened;
            return this;
        }

        @Override
        public GetConversationRequest build() {
            return new GetConversationRequest(conversation_token, opened, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetConversationRequest extends ProtoAdapter<GetConversationRequest> {
        public ProtoAdapter_GetConversationRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, GetConversationRequest.class);
        }

        @Override
        public int encodedSize(GetConversationRequest value) {
            // Must match exactly the bytes that encode writes: both tagged fields plus the raw
            // unknown-field bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.conversation_token)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.opened)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetConversationRequest value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.conversation_token);
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.opened);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetConversationRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. If a tag appears twice, its later
            // value overwrites the earlier one in the builder.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.conversation_token(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.opened(ProtoAdapter.BOOL.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is kept by the reader and returned by
                        // endMessageAndGetUnknownFields, so it survives a decode and re-encode.
                        reader.readUnknownField(tag);
                }
            }
            // The token from beginMessage must be passed here so the reader closes the same
            // message it opened.
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public GetConversationRequest redact(GetConversationRequest value) {
            // Both fields are kept as they are; redaction only drops the unknown-field bytes.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
