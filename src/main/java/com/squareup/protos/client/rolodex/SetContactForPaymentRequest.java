/*
 * Holds the three string tokens of a set-contact-for-payment request and converts them to and from
 * the protobuf wire format. The immutable message is built through the nested Builder, and ADAPTER
 * does the encoding, decoding and redaction. Decoding fills a Builder field by field and then
 * calls build(), so the message object and its builder always carry the same three tokens plus any
 * unknown fields. Those unknown fields are kept through newBuilder(), equals, hashCode and
 * re-encoding, so fields this class does not model survive a round trip.
 */
package com.squareup.protos.client.rolodex;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class SetContactForPaymentRequest extends Message<SetContactForPaymentRequest, SetContactForPaymentRequest.Builder> {
    /**
     * None of these default constants is applied by the shown build or decode paths, so a token
     * missing from the wire stays null in the message.
     */
    public static final String DEFAULT_CONTACT_TOKEN = "";

    public static final String DEFAULT_MERCHANT_TOKEN = "";

    public static final String DEFAULT_PAYMENT_TOKEN = "";

    public static final ProtoAdapter<SetContactForPaymentRequest> ADAPTER = new ProtoAdapter_SetContactForPaymentRequest();

    private static final long serialVersionUID = 0L;

    /**
     * Field declaration order differs from tag order: payment_token is tag 1, contact_token is tag
     * 2 and merchant_token is tag 3, and the constructors, encoder and decoder all follow tag
     * order.
     */
    @WireField(tag = 2, adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING")
    public final String contact_token;

    @WireField(tag = 3, adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING")
    public final String merchant_token;

    @WireField(tag = 1, adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING")
    public final String payment_token;

    public SetContactForPaymentRequest(String payment_token, String contact_token, String merchant_token) {
        // Messages built in code start with no unknown fields. Only decode() or build() passes
        // real leftover bytes through the four-argument constructor.
        this(payment_token, contact_token, merchant_token, ByteString.EMPTY);
    }

    public SetContactForPaymentRequest(String payment_token, String contact_token, String merchant_token, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.payment_token = payment_token;
        this.contact_token = contact_token;
        this.merchant_token = merchant_token;
    }

    @Override // shadow.com.squareup.wire.Message
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.payment_token = this.payment_token;
        builder.contact_token = this.contact_token;
        builder.merchant_token = this.merchant_token;
        // Copying the unknown fields lets a message rebuilt from this builder re-encode fields it
        // does not model.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SetContactForPaymentRequest)) {
            return false;
        }
        SetContactForPaymentRequest o = (SetContactForPaymentRequest) other;
        // Two messages with identical tokens but different unknown bytes are not equal.
        // Internal.equals treats two nulls as equal, so an unset token matches only another unset
        // token.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.payment_token, o.payment_token) || !Internal.equals(this.contact_token, o.contact_token) || !Internal.equals(this.merchant_token, o.merchant_token)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The inherited hashCode field holds 0 until the first call. A computed result that
        // happens to be 0 is therefore recomputed on every call.
        int cachedHashCode = this.hashCode;
        if (cachedHashCode != 0) {
            return cachedHashCode;
        }
        int hashCode = unknownFields().hashCode();
        String paymentToken = this.payment_token;
        int merchantHash = 0;
        // Each step multiplies the running hash by 37 and adds the next token's hash, using 0 for
        // null. With all three tokens null the result is unknownFields().hashCode() times 50653,
        // which is 37 cubed.
        int result = (((hashCode * 37) + (paymentToken != null ? paymentToken.hashCode() : 0)) * 37) + (this.contact_token != null ? this.contact_token.hashCode() : 0);
        String merchantToken = this.merchant_token;
        if (merchantToken != null) {
            merchantHash = merchantToken.hashCode();
        }
        int result2 = (result * 37) + merchantHash;
        this.hashCode = result2;
        return result2;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.payment_token != null) {
            builder.append(", payment_token=");
            builder.append(this.payment_token);
        }
        if (this.contact_token != null) {
            builder.append(", contact_token=");
            builder.append(this.contact_token);
        }
        if (this.merchant_token != null) {
            builder.append(", merchant_token=");
            builder.append(this.merchant_token);
        }
        // Every appended part starts with ", ", and replacing the first two characters swaps that
        // prefix for the class name. If all tokens are null the builder is empty, replace clamps
        // its end to the length 0, and the output is SetContactForPaymentRequest{}.
        StringBuilder replace = builder.replace(0, 2, "SetContactForPaymentRequest{");
        replace.append('}');
        return replace.toString();
    }

    public static final class Builder extends Message.Builder<SetContactForPaymentRequest, Builder> {
        public String contact_token;

        public String merchant_token;

        public String payment_token;

        public Builder payment_token(String payment_token) {
            this.payment_token = payment_token;
            return this;
        }

        public Builder contact_token(String contact_token) {
            this.contact_token = contact_token;
            return this;
        }

        public Builder merchant_token(String merchant_token) {
            this.merchant_token = merchant_token;
            return this;
        }

        @Override // shadow.com.squareup.wire.Message.Builder
        public SetContactForPaymentRequest build() {
            // buildUnknownFields collects whatever addUnknownFields gathered, from newBuilder() or
            // from decode().
            return new SetContactForPaymentRequest(this.payment_token, this.contact_token, this.merchant_token, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SetContactForPaymentRequest extends ProtoAdapter<SetContactForPaymentRequest> {
        public ProtoAdapter_SetContactForPaymentRequest() {
            // LENGTH_DELIMITED means that when this message is nested in another it is written as
            // a length prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, SetContactForPaymentRequest.class);
        }

        @Override // shadow.com.squareup.wire.ProtoAdapter
        public int encodedSize(SetContactForPaymentRequest value) {
            // A null token adds 0 here and is also skipped by encode, so the size always matches
            // the bytes that encode writes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.payment_token) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.contact_token) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.merchant_token) + value.unknownFields().size();
        }

        @Override // shadow.com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter writer, SetContactForPaymentRequest value) throws IOException {
            // Known fields are written in tag order 1, 2, 3, and the preserved unknown bytes are
            // appended after them.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.payment_token);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.contact_token);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.merchant_token);
            writer.writeBytes(value.unknownFields());
        }

        @Override // shadow.com.squareup.wire.ProtoAdapter
        public SetContactForPaymentRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessageAndGetUnknownFields so
            // the reader can close this message's bounds.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                // nextTag returns -1 once the bytes of this message are used up.
                if (nextTag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        // If a tag repeats, each setter call overwrites the last, so the final
                        // occurrence wins.
                        builder.payment_token(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.contact_token(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.merchant_token(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Tags other than 1 to 3 are buffered by the reader instead of dropped,
                        // and they are collected after the loop.
                        reader.readUnknownField(tag);
                        break;
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override // shadow.com.squareup.wire.ProtoAdapter
        public SetContactForPaymentRequest redact(SetContactForPaymentRequest value) {
            // No token is treated as sensitive here: redaction keeps all three tokens and only
            // drops the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
