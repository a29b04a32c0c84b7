/*
 * Holds one optional string token and converts it to and from protocol buffer bytes with Wire. The
 * nested adapter writes the token under tag 1, then any unknown fields kept from decoding. Decode
 * rebuilds an instance through the Builder, so fields from a newer schema survive a read and a
 * rewrite. Instances are immutable: newBuilder copies the token and the unknown fields into a
 * fresh Builder, and build makes a new instance from it.
 */
package com.squareup.protos.client.bankaccount;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class ConfirmBankAccountRequest extends Message<ConfirmBankAccountRequest, ConfirmBankAccountRequest.Builder> {
    /**
     * The one shared adapter, passed to the superclass by the constructor; encoding, decoding and
     * redaction of every instance go through it.
     */
    public static final ProtoAdapter<ConfirmBankAccountRequest> ADAPTER = new ProtoAdapter_ConfirmBankAccountRequest();
    /**
     * Build and decode never substitute this value, so a token that was never set stays null.
     */
    public static final String DEFAULT_CONFIRMATION_TOKEN = "";
    private static final long serialVersionUID = 0;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String confirmation_token;

    public ConfirmBankAccountRequest(String confirmation_token) {
        this(confirmation_token, ByteString.EMPTY);
    }

    /**
     * Keeps the bytes of unrecognized fields so encode can write them back unchanged; the
     * one-argument form passes ByteString.EMPTY.
     */
    public ConfirmBankAccountRequest(String confirmation_token, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.confirmation_token = confirmation_token;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.confirmation_token = this.confirmation_token;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ConfirmBankAccountRequest)) {
            return false;
        }
        ConfirmBankAccountRequest o = (ConfirmBankAccountRequest) other;
        // Unknown fields take part in equality, so two requests with the same token but different
        // unrecognized bytes are not equal. Internal.equals treats two nulls as equal.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.confirmation_token, o.confirmation_token)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
        // hash that really is 0 is recomputed on each call. The result is the unknownFields hash
        // times 37, plus the token's hash or plus 0 when the token is null.
        int result = this.hashCode;
        if (result == 0) {
            int i;
            int hashCode = unknownFields().hashCode() * 37;
            if (this.confirmation_token != null) {
                i = this.confirmation_token.hashCode();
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
        if (this.confirmation_token != null) {
            builder.append(", confirmation_token=").append(this.confirmation_token);
        }
        // Each present field is appended with a leading ", ", and replace swaps those first two
        // characters for the class name. With token "abc" this gives
        // ConfirmBankAccountRequest{confirmation_token=abc}; with no token the empty buffer
        // becomes ConfirmBankAccountRequest{}.
        return builder.replace(0, 2, "ConfirmBankAccountRequest{").append('}').toString();
    }

    private static final class ProtoAdapter_ConfirmBankAccountRequest extends ProtoAdapter<ConfirmBankAccountRequest> {
        public ProtoAdapter_ConfirmBankAccountRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, ConfirmBankAccountRequest.class);
        }

        public int encodedSize(ConfirmBankAccountRequest value) {
            // Must count exactly the bytes encode writes; a null token adds nothing because Wire
            // skips null fields.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.confirmation_token) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ConfirmBankAccountRequest value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.confirmation_token);
            writer.writeBytes(value.unknownFields());
        }

        public ConfirmBankAccountRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 at the end of this message. A repeated tag 1 overwrites the
                // builder, so the last value read wins.
                if (tag == -1) {
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                } else if (tag != 1) {
                    reader.readUnknownField(tag);
                } else {
                    builder.confirmation_token(ProtoAdapter.STRING.decode(reader));
                }
            }
        }

        /**
         * Only the unknown fields are dropped; the token is kept as it is.
         */
        public ConfirmBankAccountRequest redact(ConfirmBankAccountRequest value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ConfirmBankAccountRequest, Builder> {
        public String confirmation_token;

        public Builder confirmation_token(String confirmation_token) {
            this.confirmation_token = confirmation_token;
            return this;
        }

        public ConfirmBankAccountRequest build() {
            return new ConfirmBankAccountRequest(this.confirmation_token, super.buildUnknownFields());
        }
    }
}
