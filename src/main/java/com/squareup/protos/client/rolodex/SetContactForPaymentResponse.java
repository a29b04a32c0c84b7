/*
 * Carries the Status returned for a set-contact-for-payment call and converts it to and from the
 * protobuf wire format. The message is immutable and is built through the nested Builder. ADAPTER
 * writes the Status under tag 1 by delegating to Status.ADAPTER, and it decodes the same way.
 * Unknown fields are kept through newBuilder(), equality, hashing and re-encoding. Redaction is
 * passed down into the nested Status.
 */
package com.squareup.protos.client.rolodex;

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

public final class SetContactForPaymentResponse extends Message<SetContactForPaymentResponse, SetContactForPaymentResponse.Builder> {
    public static final ProtoAdapter<SetContactForPaymentResponse> ADAPTER = new ProtoAdapter_SetContactForPaymentResponse();

    private static final long serialVersionUID = 0L;

    /**
     * This is the only modelled field. It is null when the response carried no tag 1.
     */
    @WireField(tag = 1, adapter = "com.squareup.protos.client.Status#ADAPTER")
    public final Status status;

    public SetContactForPaymentResponse(Status status) {
        this(status, ByteString.EMPTY);
    }

    public SetContactForPaymentResponse(Status status, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.status = status;
    }

    @Override // shadow.com.squareup.wire.Message
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.status = this.status;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SetContactForPaymentResponse)) {
            return false;
        }
        SetContactForPaymentResponse o = (SetContactForPaymentResponse) other;
        // Both the unknown bytes and the Status must match. Status equality is whatever
        // Status.equals decides, called through the null-safe Internal.equals.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.status, o.status)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        int cachedHashCode = this.hashCode;
        if (cachedHashCode != 0) {
            return cachedHashCode;
        }
        int hashCode = unknownFields().hashCode();
        Status status = this.status;
        // With status null the hash is unknownFields().hashCode() times 37. A nonzero result is
        // cached in the inherited hashCode field.
        int result = hashCode * 37;
        int result2 = result + (status != null ? status.hashCode() : 0);
        this.hashCode = result2;
        return result2;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.status != null) {
            builder.append(", status=");
            builder.append(this.status);
        }
        // When status is null nothing was appended, the replace works on an empty builder, and the
        // output is SetContactForPaymentResponse{}.
        StringBuilder replace = builder.replace(0, 2, "SetContactForPaymentResponse{");
        replace.append('}');
        return replace.toString();
    }

    public static final class Builder extends Message.Builder<SetContactForPaymentResponse, Builder> {
        public Status status;

        public Builder status(Status status) {
            this.status = status;
            return this;
        }

        @Override // shadow.com.squareup.wire.Message.Builder
        public SetContactForPaymentResponse build() {
            // The unknown fields come from addUnknownFields calls made earlier on this builder.
            return new SetContactForPaymentResponse(this.status, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SetContactForPaymentResponse extends ProtoAdapter<SetContactForPaymentResponse> {
        public ProtoAdapter_SetContactForPaymentResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, SetContactForPaymentResponse.class);
        }

        @Override // shadow.com.squareup.wire.ProtoAdapter
        public int encodedSize(SetContactForPaymentResponse value) {
            // Status.ADAPTER reports the size of the nested message with its tag and length
            // prefix. A null status adds 0, matching encode, which writes nothing for it.
            return Status.ADAPTER.encodedSizeWithTag(1, value.status) + value.unknownFields().size();
        }

        @Override // shadow.com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter writer, SetContactForPaymentResponse value) throws IOException {
            Status.ADAPTER.encodeWithTag(writer, 1, value.status);
            writer.writeBytes(value.unknownFields());
        }

        @Override // shadow.com.squareup.wire.ProtoAdapter
        public SetContactForPaymentResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                // -1 marks the end of this message's bytes.
                if (nextTag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        // A repeated tag 1 replaces the earlier Status instead of merging with it,
                        // because the setter just overwrites the field.
                        builder.status(Status.ADAPTER.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are buffered here and attached after the loop, so
                        // re-encoding writes them back.
                        reader.readUnknownField(tag);
                        break;
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override // shadow.com.squareup.wire.ProtoAdapter
        public SetContactForPaymentResponse redact(SetContactForPaymentResponse value) {
            Builder builder = value.newBuilder();
            // The copy from newBuilder still points at the original Status, so it is swapped for
            // Status.ADAPTER's redacted form. The null check is needed because there is no Status
            // to redact when tag 1 was absent.
            if (builder.status != null) {
                builder.status = Status.ADAPTER.redact(builder.status);
            }
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
