/*
 * Defines a Wire protobuf message with no declared fields, so its whole content is whatever
 * unknown bytes were read or supplied. Encoding writes those bytes back as they are, decoding
 * keeps every tag it meets as unknown, and redact returns an instance with them removed.
 */
package com.squareup.protos.client.timecards;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.okio.ByteString;

public final class UpdateTimecardNotesResponse extends Message<UpdateTimecardNotesResponse,
        UpdateTimecardNotesResponse.Builder> {
    private static final long serialVersionUID = 0L;
    public static final ProtoAdapter<UpdateTimecardNotesResponse> ADAPTER = new
            ProtoAdapter_UpdateTimecardNotesResponse();

    /**
     * Creates the empty message, which encodes to zero bytes.
     */
    public UpdateTimecardNotesResponse() {
        this(ByteString.EMPTY);
    }

    public UpdateTimecardNotesResponse(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Two instances are equal exactly when their unknown bytes match, so two empty responses are
     * always equal.
     */
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UpdateTimecardNotesResponse)) return false;
        UpdateTimecardNotesResponse o = (UpdateTimecardNotesResponse) other;
        return unknownFields().equals(o.unknownFields());
    }

    /**
     * The hash is simply the hash of the unknown bytes, cached in the inherited field, where 0
     * means not yet computed.
     */
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            hashCode = result;
        }
        return result;
    }

    /**
     * The builder is always empty here, so replace inserts the class name at position 0 and the
     * result is always UpdateTimecardNotesResponse{}.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        return builder.replace(0, 2, "UpdateTimecardNotesResponse{").append('}').toString();
    }

    private static final class ProtoAdapter_UpdateTimecardNotesResponse extends
            ProtoAdapter<UpdateTimecardNotesResponse> {
        public ProtoAdapter_UpdateTimecardNotesResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, UpdateTimecardNotesResponse.class);
        }

        public int encodedSize(UpdateTimecardNotesResponse value) {
            return value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, UpdateTimecardNotesResponse value)
                throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Every tag falls to the default branch, which hands it to readUnknownField;
         * endMessageAndGetUnknownFields then returns it, and it is kept on the built message.
         */
        public UpdateTimecardNotesResponse decode(ProtoReader reader) throws
                IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    default: {
                        reader.readUnknownField(tag);
                        break;
                    }
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields
                    (token));
            return builder.build();
        }

        /**
         * With no fields to redact, the copy differs only by having no unknown bytes, which makes
         * it equal to a new empty response.
         */
        public UpdateTimecardNotesResponse redact(UpdateTimecardNotesResponse value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<UpdateTimecardNotesResponse,
            Builder> {
        public UpdateTimecardNotesResponse build() {
            return new UpdateTimecardNotesResponse(super.buildUnknownFields());
        }
    }
}
