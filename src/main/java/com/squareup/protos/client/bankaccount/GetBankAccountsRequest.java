/*
 * Defines no fields, so its whole content is whatever unknown fields were read during decode. The
 * adapter writes those bytes back verbatim, decode treats every tag as unknown, and redact returns
 * a copy with them cleared, which is an empty message.
 */
package com.squareup.protos.client.bankaccount;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.okio.ByteString;

public final class GetBankAccountsRequest extends Message<GetBankAccountsRequest, GetBankAccountsRequest.Builder> {
    public static final ProtoAdapter<GetBankAccountsRequest> ADAPTER = new ProtoAdapter_GetBankAccountsRequest();
    private static final long serialVersionUID = 0;

    public GetBankAccountsRequest() {
        this(ByteString.EMPTY);
    }

    public GetBankAccountsRequest(ByteString unknownFields) {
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
        // Any two instances are equal when their unknown field bytes match; freshly built ones
        // both carry ByteString.EMPTY.
        return (other instanceof GetBankAccountsRequest) && unknownFields().equals(((GetBankAccountsRequest) other).unknownFields());
    }

    public int hashCode() {
        // Not cached, unlike the messages with fields; the hash comes from the unknown fields
        // only.
        return unknownFields().hashCode();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The buffer is empty here, so replace inserts just the name and the result is
        // GetBankAccountsRequest{}.
        return builder.replace(0, 2, "GetBankAccountsRequest{").append('}').toString();
    }

    private static final class ProtoAdapter_GetBankAccountsRequest extends ProtoAdapter<GetBankAccountsRequest> {
        public ProtoAdapter_GetBankAccountsRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, GetBankAccountsRequest.class);
        }

        public int encodedSize(GetBankAccountsRequest value) {
            // The size is the unknown bytes alone, so a new empty request encodes to zero bytes.
            return value.unknownFields().size() + 0;
        }

        public void encode(ProtoWriter writer, GetBankAccountsRequest value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        public GetBankAccountsRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                }
                // Every tag other than the end marker is unknown to this message and is saved by
                // the reader.
                reader.readUnknownField(tag);
            }
        }

        public GetBankAccountsRequest redact(GetBankAccountsRequest value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetBankAccountsRequest, GetBankAccountsRequest.Builder> {
        /**
         * Uses only the unknown fields collected through addUnknownFields, for example by
         * newBuilder or decode.
         */
        public GetBankAccountsRequest build() {
            return new GetBankAccountsRequest(super.buildUnknownFields());
        }
    }
}
