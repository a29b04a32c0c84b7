package com.squareup.protos.client.instantdeposits;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.okio.ByteString;

/**
 * Carries no known fields: its callers only name it or send it empty. Everything it holds lives in unknownFields,
 * which is still encoded, compared and hashed.
 */
public final class ResendVerificationEmailRequest extends Message<ResendVerificationEmailRequest, ResendVerificationEmailRequest.Builder> {
    public static final ProtoAdapter<ResendVerificationEmailRequest> ADAPTER = new ProtoAdapter_ResendVerificationEmailRequest();
    private static final long serialVersionUID = 0;

    public ResendVerificationEmailRequest() {
        this(ByteString.EMPTY);
    }

    public ResendVerificationEmailRequest(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Two default-constructed requests both hold ByteString.EMPTY and so compare equal. Any
        // unrecognised bytes make instances differ.
        return (other instanceof ResendVerificationEmailRequest) && unknownFields().equals(((ResendVerificationEmailRequest) other).unknownFields());
    }

    public int hashCode() {
        return unknownFields().hashCode();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Nothing is ever appended, so this always yields "ResendVerificationEmailRequest{}", even when
        // unknown fields are present.
        return builder.replace(0, 2, "ResendVerificationEmailRequest{").append('}').toString();
    }

    private static final class ProtoAdapter_ResendVerificationEmailRequest extends ProtoAdapter<ResendVerificationEmailRequest> {
        public ProtoAdapter_ResendVerificationEmailRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, ResendVerificationEmailRequest.class);
        }

        public int encodedSize(ResendVerificationEmailRequest value) {
            return value.unknownFields().size() + 0;
        }

        public void encode(ProtoWriter writer, ResendVerificationEmailRequest value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        public ResendVerificationEmailRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                }
                // Every tag is unknown to this message. Each one is kept for re-encoding, not
                // dropped.
                reader.readUnknownField(tag);
            }
        }

        public ResendVerificationEmailRequest redact(ResendVerificationEmailRequest value) {
            Builder builder = value.newBuilder();
            // Redaction always produces an empty message, since unknown fields are all it can
            // hold.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ResendVerificationEmailRequest, ResendVerificationEmailRequest.Builder> {
        public ResendVerificationEmailRequest build() {
            return new ResendVerificationEmailRequest(super.buildUnknownFields());
        }
    }
}
