/*
 * Represents a request message with no declared fields; its only content is whatever unknown-field
 * bytes were read, and it keeps them so that re-encoding reproduces them. The nested Builder and
 * ADAPTER follow the usual decode, build, encode cycle, except that every tag is treated as
 * unknown.
 */
package com.squareup.protos.connect.v2.actions;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.okio.ByteString;

public final class ListLocationsRequest extends Message<ListLocationsRequest, ListLocationsRequest.Builder> {
    public static final ProtoAdapter<ListLocationsRequest> ADAPTER = new ProtoAdapter_ListLocationsRequest();

    private static final long serialVersionUID = 0L;

    public ListLocationsRequest() {
        this(ByteString.EMPTY);
    }

    public ListLocationsRequest(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ListLocationsRequest)) return false;
        ListLocationsRequest o = (ListLocationsRequest) other;
        // With no fields, equality depends only on the unknown bytes, so any two requests decoded
        // from input without tags compare equal.
        return unknownFields().equals(o.unknownFields());
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The buffer is always empty here, so replace clamps its end to 0 and the result is always
        // "ListLocationsRequest{}". Unknown bytes are never shown.
        return builder.replace(0, 2, "ListLocationsRequest{").append('}').toString();
    }

    private static final class ProtoAdapter_ListLocationsRequest extends ProtoAdapter<ListLocationsRequest> {
        public ProtoAdapter_ListLocationsRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, ListLocationsRequest.class);
        }

        @Override
        public int encodedSize(ListLocationsRequest value) {
            // The encoded size equals the length of the retained unknown bytes, which is zero for
            // a request made with the no-argument constructor.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ListLocationsRequest value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ListLocationsRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                // No tag is known to this message, so each one is buffered and later returned by
                // endMessageAndGetUnknownFields.
                reader.readUnknownField(tag);
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public ListLocationsRequest redact(ListLocationsRequest value) {
            Builder builder = value.newBuilder();
            // Clearing the unknown bytes removes the only content, so a redacted request carries
            // nothing.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ListLocationsRequest, Builder> {
        @Override
        public ListLocationsRequest build() {
            return new ListLocationsRequest(super.buildUnknownFields());
        }
    }
}
