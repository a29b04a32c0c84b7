/*
 * Wraps an optional Status in a message that Wire can encode, decode, compare and redact. The
 * adapter writes the status as an embedded message under tag 1, then any unknown fields kept from
 * decoding. Decode reads tags until the end marker, hands tag 1 to Status.ADAPTER and keeps every
 * other tag as an unknown field. Because the fields are final, newBuilder followed by
 * Builder.build is the way to get a changed copy.
 */
package com.squareup.protos.client.bankaccount;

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

public final class ConfirmBankAccountResponse extends Message<ConfirmBankAccountResponse, ConfirmBankAccountResponse.Builder> {
    public static final ProtoAdapter<ConfirmBankAccountResponse> ADAPTER = new ProtoAdapter_ConfirmBankAccountResponse();
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.protos.client.Status#ADAPTER", tag = 1)
    public final Status status;

    public ConfirmBankAccountResponse(Status status) {
        this(status, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the raw bytes of tags this class does not know; encode writes them after
     * the status.
     */
    public ConfirmBankAccountResponse(Status status, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.status = status;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.status = this.status;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ConfirmBankAccountResponse)) {
            return false;
        }
        ConfirmBankAccountResponse o = (ConfirmBankAccountResponse) other;
        // Compares status through Status's own equals, with null matching only null, and also
        // requires identical unknown fields.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.status, o.status)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Cached hash, recomputed whenever the stored value is 0. It is the unknownFields hash
        // times 37, plus the status hash or plus 0 for a null status.
        int result = this.hashCode;
        if (result == 0) {
            int i;
            int hashCode = unknownFields().hashCode() * 37;
            if (this.status != null) {
                i = this.status.hashCode();
            } else {
                i = 0;
            }
            result = hashCode + i;
            this.hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.status != null) {
            builder.append(", status=").append(this.status);
        }
        // With no status the empty buffer gives ConfirmBankAccountResponse{}; otherwise the
        // leading ", " is replaced by the class name and brace.
        return builder.replace(0, 2, "ConfirmBankAccountResponse{").append('}').toString();
    }

    private static final class ProtoAdapter_ConfirmBankAccountResponse extends ProtoAdapter<ConfirmBankAccountResponse> {
        public ProtoAdapter_ConfirmBankAccountResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, ConfirmBankAccountResponse.class);
        }

        public int encodedSize(ConfirmBankAccountResponse value) {
            // An enclosing message's length prefix depends on this matching encode byte for byte;
            // Status.ADAPTER returns 0 for a null status.
            return Status.ADAPTER.encodedSizeWithTag(1, value.status) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ConfirmBankAccountResponse value) throws IOException {
            Status.ADAPTER.encodeWithTag(writer, 1, value.status);
            writer.writeBytes(value.unknownFields());
        }

        public ConfirmBankAccountResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                } else if (tag != 1) {
                    // Skips a field this class does not know while the reader records it, so
                    // endMessageAndGetUnknownFields can return it.
                    reader.readUnknownField(tag);
                } else {
                    builder.status(Status.ADAPTER.decode(reader));
                }
            }
        }

        public ConfirmBankAccountResponse redact(ConfirmBankAccountResponse value) {
            Builder builder = value.newBuilder();
            // A null status is left null; otherwise Status.ADAPTER.redact produces the redacted
            // nested message, and unknown fields are then dropped.
            if (builder.status != null) {
                builder.status = Status.ADAPTER.redact(builder.status);
            }
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ConfirmBankAccountResponse, Builder> {
        public Status status;

        public Builder status(Status status) {
            this.status = status;
            return this;
        }

        public ConfirmBankAccountResponse build() {
            return new ConfirmBankAccountResponse(this.status, super.buildUnknownFields());
        }
    }
}
