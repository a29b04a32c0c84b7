/*
 * Carries one string identifier in a request asking whether email collection should be shown, and
 * converts it to and from the protobuf wire format. Instances are immutable and are created
 * through the constructors or the nested Builder, which decode() also uses. ADAPTER reads and
 * writes the single field under tag 1 and keeps other tags as unknown fields, so they survive a
 * decode and re-encode round trip. Equality and hashing cover both the identifier and those
 * unknown bytes.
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

public final class ShouldShowEmailCollectionRequest extends Message<ShouldShowEmailCollectionRequest, ShouldShowEmailCollectionRequest.Builder> {
    public static final ProtoAdapter<ShouldShowEmailCollectionRequest> ADAPTER = new ProtoAdapter_ShouldShowEmailCollectionRequest();

    /**
     * This default is not applied by the shown constructors, builder or decoder, so a missing tag
     * 1 leaves tender_server_id null.
     */
    public static final String DEFAULT_TENDER_SERVER_ID = "";

    private static final long serialVersionUID = 0L;

    @WireField(tag = 1, adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING")
    public final String tender_server_id;

    /**
     * Messages built in code carry ByteString.EMPTY as their unknown fields.
     */
    public ShouldShowEmailCollectionRequest(String tender_server_id) {
        this(tender_server_id, ByteString.EMPTY);
    }

    public ShouldShowEmailCollectionRequest(String tender_server_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.tender_server_id = tender_server_id;
    }

    @Override // shadow.com.squareup.wire.Message
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.tender_server_id = this.tender_server_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ShouldShowEmailCollectionRequest)) {
            return false;
        }
        ShouldShowEmailCollectionRequest o = (ShouldShowEmailCollectionRequest) other;
        // A null tender_server_id equals only another null. Differing unknown bytes make otherwise
        // identical requests unequal.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.tender_server_id, o.tender_server_id)) {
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
        String tenderServerId = this.tender_server_id;
        // The result is unknownFields().hashCode() times 37 plus the identifier's hash, or plus 0
        // when it is null. It is cached unless the result is 0.
        int result = hashCode * 37;
        int result2 = result + (tenderServerId != null ? tenderServerId.hashCode() : 0);
        this.hashCode = result2;
        return result2;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.tender_server_id != null) {
            builder.append(", tender_server_id=");
            builder.append(this.tender_server_id);
        }
        // The leading ", " of the appended part is overwritten by the class name, and a null
        // identifier yields ShouldShowEmailCollectionRequest{}.
        StringBuilder replace = builder.replace(0, 2, "ShouldShowEmailCollectionRequest{");
        replace.append('}');
        return replace.toString();
    }

    public static final class Builder extends Message.Builder<ShouldShowEmailCollectionRequest, Builder> {
        public String tender_server_id;

        public Builder tender_server_id(String tender_server_id) {
            this.tender_server_id = tender_server_id;
            return this;
        }

        @Override // shadow.com.squareup.wire.Message.Builder
        public ShouldShowEmailCollectionRequest build() {
            // Passes along the unknown fields gathered by addUnknownFields, for example from
            // newBuilder() or decode().
            return new ShouldShowEmailCollectionRequest(this.tender_server_id, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ShouldShowEmailCollectionRequest extends ProtoAdapter<ShouldShowEmailCollectionRequest> {
        public ProtoAdapter_ShouldShowEmailCollectionRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, ShouldShowEmailCollectionRequest.class);
        }

        @Override // shadow.com.squareup.wire.ProtoAdapter
        public int encodedSize(ShouldShowEmailCollectionRequest value) {
            // A null identifier adds 0 bytes, which matches encode writing nothing for it.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.tender_server_id) + value.unknownFields().size();
        }

        @Override // shadow.com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter writer, ShouldShowEmailCollectionRequest value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.tender_server_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override // shadow.com.squareup.wire.ProtoAdapter
        public ShouldShowEmailCollectionRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag == -1) {
                    break;
                } else if (tag != 1) {
                    reader.readUnknownField(tag);
                } else {
                    builder.tender_server_id(ProtoAdapter.STRING.decode(reader));
                }
            }
            // The token from beginMessage closes this message and returns the buffered unknown
            // tags.
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override // shadow.com.squareup.wire.ProtoAdapter
        public ShouldShowEmailCollectionRequest redact(ShouldShowEmailCollectionRequest value) {
            // The identifier is kept as is and only unknown fields are removed.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
