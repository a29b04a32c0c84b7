/*
 * Carries a Status and a nullable yes or no flag answering whether email collection should be
 * shown, and converts them to and from the protobuf wire format. The message is immutable and is
 * built through the nested Builder, which decode() also fills. ADAPTER writes the Status under tag
 * 1 through Status.ADAPTER and the flag under tag 2 as a bool. Unrecognised tags are kept as
 * unknown fields for re-encoding. Redaction recurses into the Status and drops the unknown fields.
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

public final class ShouldShowEmailCollectionResponse extends Message<ShouldShowEmailCollectionResponse, ShouldShowEmailCollectionResponse.Builder> {
    public static final ProtoAdapter<ShouldShowEmailCollectionResponse> ADAPTER = new ProtoAdapter_ShouldShowEmailCollectionResponse();

    /**
     * The decoder and build() do not apply this default. A response without tag 2 has a null flag,
     * not false.
     */
    public static final Boolean DEFAULT_SHOULD_SHOW_EMAIL_COLLECTION = false;

    private static final long serialVersionUID = 0L;

    @WireField(tag = 1, adapter = "com.squareup.protos.client.Status#ADAPTER")
    public final Status status;

    /**
     * The field is a boxed Boolean, so it has three states: true, false, and null when tag 2 was
     * absent.
     */
    @WireField(tag = 2, adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean should_show_email_collection;

    public ShouldShowEmailCollectionResponse(Status status, Boolean should_show_email_collection) {
        this(status, should_show_email_collection, ByteString.EMPTY);
    }

    public ShouldShowEmailCollectionResponse(Status status, Boolean should_show_email_collection, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.status = status;
        this.should_show_email_collection = should_show_email_collection;
    }

    @Override // shadow.com.squareup.wire.Message
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.status = this.status;
        builder.should_show_email_collection = this.should_show_email_collection;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ShouldShowEmailCollectionResponse)) {
            return false;
        }
        ShouldShowEmailCollectionResponse o = (ShouldShowEmailCollectionResponse) other;
        // Boolean.FALSE and null are different here, so a response that explicitly sent false does
        // not equal one that omitted the flag.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.status, o.status) || !Internal.equals(this.should_show_email_collection, o.should_show_email_collection)) {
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
        // Each field adds to the running hash times 37. For example, with status null and the flag
        // TRUE, the result is unknownFields().hashCode() times 1369 plus 1231, since
        // Boolean.TRUE.hashCode() is 1231.
        int result = hashCode * 37;
        int result2 = result + (status != null ? status.hashCode() : 0);
        int result3 = result2 * 37;
        Boolean showEmailCollection = this.should_show_email_collection;
        int result4 = result3 + (showEmailCollection != null ? showEmailCollection.hashCode() : 0);
        this.hashCode = result4;
        return result4;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.status != null) {
            builder.append(", status=");
            builder.append(this.status);
        }
        if (this.should_show_email_collection != null) {
            builder.append(", should_show_email_collection=");
            builder.append(this.should_show_email_collection);
        }
        // Null fields are skipped, and the first ", " is replaced by the class name. When both
        // fields are null the output is ShouldShowEmailCollectionResponse{}.
        StringBuilder replace = builder.replace(0, 2, "ShouldShowEmailCollectionResponse{");
        replace.append('}');
        return replace.toString();
    }

    public static final class Builder extends Message.Builder<ShouldShowEmailCollectionResponse, Builder> {
        public Status status;

        public Boolean should_show_email_collection;

        public Builder status(Status status) {
            this.status = status;
            return this;
        }

        public Builder should_show_email_collection(Boolean should_show_email_collection) {
            this.should_show_email_collection = should_show_email_collection;
            return this;
        }

        @Override // shadow.com.squareup.wire.Message.Builder
        public ShouldShowEmailCollectionResponse build() {
            // The unknown fields come from earlier addUnknownFields calls on this builder.
            return new ShouldShowEmailCollectionResponse(this.status, this.should_show_email_collection, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ShouldShowEmailCollectionResponse extends ProtoAdapter<ShouldShowEmailCollectionResponse> {
        public ProtoAdapter_ShouldShowEmailCollectionResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, ShouldShowEmailCollectionResponse.class);
        }

        @Override // shadow.com.squareup.wire.ProtoAdapter
        public int encodedSize(ShouldShowEmailCollectionResponse value) {
            // Each null field adds 0, matching encode, which writes nothing for null. A non-null
            // false still counts, because only null is skipped.
            return Status.ADAPTER.encodedSizeWithTag(1, value.status) + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.should_show_email_collection) + value.unknownFields().size();
        }

        @Override // shadow.com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter writer, ShouldShowEmailCollectionResponse value) throws IOException {
            Status.ADAPTER.encodeWithTag(writer, 1, value.status);
            // An explicit false is written to the wire, which lets the decoder tell it apart from
            // an absent flag.
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.should_show_email_collection);
            writer.writeBytes(value.unknownFields());
        }

        @Override // shadow.com.squareup.wire.ProtoAdapter
        public ShouldShowEmailCollectionResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag == -1) {
                    break;
                } else if (tag == 1) {
                    builder.status(Status.ADAPTER.decode(reader));
                } else if (tag != 2) {
                    reader.readUnknownField(tag);
                } else {
                    builder.should_show_email_collection(ProtoAdapter.BOOL.decode(reader));
                }
            }
            // Unknown tags buffered during the loop are attached to the builder before build().
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override // shadow.com.squareup.wire.ProtoAdapter
        public ShouldShowEmailCollectionResponse redact(ShouldShowEmailCollectionResponse value) {
            Builder builder = value.newBuilder();
            // The nested Status is replaced by its redacted form only when present. The flag is
            // kept as it is.
            if (builder.status != null) {
                builder.status = Status.ADAPTER.redact(builder.status);
            }
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
