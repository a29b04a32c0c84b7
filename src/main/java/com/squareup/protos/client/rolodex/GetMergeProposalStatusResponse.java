/*
 * Pairs a nested Status message, field 1, with an optional completion flag, boolean field 2, and
 * converts both to and from the wire format with the Wire library. Values flow from the Builder or
 * from the adapter's decode loop, which reads tags until the message ends, hands field 1 to
 * Status's own adapter and keeps unrecognized fields as raw bytes for re-encoding. Redaction
 * passes the nested Status through its adapter's redact and discards the unknown bytes, leaving
 * complete as it was.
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

public final class GetMergeProposalStatusResponse extends Message<GetMergeProposalStatusResponse, GetMergeProposalStatusResponse.Builder> {
    public static final ProtoAdapter<GetMergeProposalStatusResponse> ADAPTER = new ProtoAdapter_GetMergeProposalStatusResponse();

    private static final long serialVersionUID = 0L;

    /**
     * The constructors and decode leave complete null when it is absent instead of putting in this
     * false, so null and false stay distinguishable.
     */
    public static final Boolean DEFAULT_COMPLETE = false;

    @WireField(
            tag = 1,
            adapter = "com.squareup.protos.client.Status#ADAPTER"
    )
    public final Status status;

    /**
     * Whether the merge proposal job is complete.
     */
    @WireField(
            tag = 2,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean complete;

    public GetMergeProposalStatusResponse(Status status, Boolean complete) {
        this(status, complete, ByteString.EMPTY);
    }

    public GetMergeProposalStatusResponse(Status status, Boolean complete, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.status = status;
        this.complete = complete;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.status = status;
        builder.complete = complete;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetMergeProposalStatusResponse)) return false;
        GetMergeProposalStatusResponse o = (GetMergeProposalStatusResponse) other;
        // Unknown bytes take part in equality, so two responses with the same status and complete
        // but different unrecognized fields are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(status, o.status)
                && Internal.equals(complete, o.complete);
    }

    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // With unknown-field hash U, status hash S and complete hash C the result is (U * 37 +
            // S) * 37 + C, each null field counting as 0; it is cached in Message's hashCode field
            // unless it comes out 0.
            result = result * 37 + (status != null ? status.hashCode() : 0);
            result = result * 37 + (complete != null ? complete.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (status != null) builder.append(", status=").append(status);
        if (complete != null) builder.append(", complete=").append(complete);
        return builder.replace(0, 2, "GetMergeProposalStatusResponse{").append('}').toString();
    }

    private static final class ProtoAdapter_GetMergeProposalStatusResponse extends ProtoAdapter<GetMergeProposalStatusResponse> {
        public ProtoAdapter_GetMergeProposalStatusResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, GetMergeProposalStatusResponse.class);
        }

        public int encodedSize(GetMergeProposalStatusResponse value) {
            // A null status or complete adds 0; complete = true adds 2 bytes, one key byte for tag
            // 2 and one varint byte, and a status adds its key, a length prefix and its own
            // encoded size.
            return Status.ADAPTER.encodedSizeWithTag(1, value.status)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.complete)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetMergeProposalStatusResponse value) throws IOException {
            // Fields go out in tag order with the preserved unknown bytes last, which gives the
            // same total that encodedSize reports.
            Status.ADAPTER.encodeWithTag(writer, 1, value.status);
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.complete);
            writer.writeBytes(value.unknownFields());
        }

        public GetMergeProposalStatusResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Status.ADAPTER.decode reads the length-delimited nested message, and a
                    // second tag 1 replaces the earlier value.
                    case 1: builder.status(Status.ADAPTER.decode(reader)); break;
                    case 2: builder.complete(ProtoAdapter.BOOL.decode(reader)); break;
                    default: {
                        reader.readUnknownField(tag);
                    }
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        public GetMergeProposalStatusResponse redact(GetMergeProposalStatusResponse value) {
            Builder builder = value.newBuilder();
            // Redacting the nested Status applies whatever its own adapter hides; the null check
            // keeps null from being passed to it, and complete needs no change.
            if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetMergeProposalStatusResponse, Builder> {
        public Status status;

        public Boolean complete;

        public Builder() {
        }

        public Builder status(Status status) {
            this.status = status;
            return this;
        }

        /**
         * Whether the merge proposal job is complete.
         */
        public Builder complete(Boolean complete) {
            this.complete = complete;
            return this;
        }

        public GetMergeProposalStatusResponse build() {
            return new GetMergeProposalStatusResponse(status, complete, super.buildUnknownFields());
        }
    }
}
