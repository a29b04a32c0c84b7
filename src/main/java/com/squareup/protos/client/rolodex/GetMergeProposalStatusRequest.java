/*
 * Carries one optional string, job_id, as protocol buffer field 1 and converts it to and from the
 * wire format with the Wire library. The nested Builder collects the value, build() makes an
 * immutable message, and newBuilder() copies a message back into a Builder. The private adapter
 * sizes, writes and reads field 1, and keeps fields it does not recognize as raw bytes so that
 * they survive a decode and re-encode.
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

public final class GetMergeProposalStatusRequest extends Message<GetMergeProposalStatusRequest, GetMergeProposalStatusRequest.Builder> {
    public static final ProtoAdapter<GetMergeProposalStatusRequest> ADAPTER = new ProtoAdapter_GetMergeProposalStatusRequest();

    /**
     * The constructors and decode hold an absent job_id as null rather than this empty string, and
     * the encoder then writes nothing for field 1.
     */
    public static final String DEFAULT_JOB_ID = "";

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String job_id;

    public GetMergeProposalStatusRequest(String job_id) {
        this(job_id, ByteString.EMPTY);
    }

    public GetMergeProposalStatusRequest(String job_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.job_id = job_id;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.job_id = job_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetMergeProposalStatusRequest)) return false;
        GetMergeProposalStatusRequest o = (GetMergeProposalStatusRequest) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(job_id, o.job_id);
    }

    public int hashCode() {
        // The hash is cached in Message's hashCode field, with 0 meaning not yet computed, so a
        // hash that really is 0 is recomputed on each call; with unknown-field hash U and job_id
        // hash J the result is U * 37 + J, or U * 37 when job_id is null.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (job_id != null ? job_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (job_id != null) builder.append(", job_id=").append(job_id);
        // Each present field appends a leading ", " which the replace swaps for the class name, so
        // job_id "abc" gives GetMergeProposalStatusRequest{job_id=abc}, and with no fields the
        // empty buffer becomes GetMergeProposalStatusRequest{}.
        return builder.replace(0, 2, "GetMergeProposalStatusRequest{").append('}').toString();
    }

    private static final class ProtoAdapter_GetMergeProposalStatusRequest extends ProtoAdapter<GetMergeProposalStatusRequest> {
        public ProtoAdapter_GetMergeProposalStatusRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, GetMergeProposalStatusRequest.class);
        }

        public int encodedSize(GetMergeProposalStatusRequest value) {
            // Must equal what encode writes: a null job_id adds 0, while "abc" adds 5 bytes, one
            // key byte, one length byte and three data bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.job_id)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetMergeProposalStatusRequest value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.job_id);
            writer.writeBytes(value.unknownFields());
        }

        public GetMergeProposalStatusRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message; a repeated field 1 overwrites the
            // earlier value so the last one wins, and any other tag is read and kept for
            // endMessageAndGetUnknownFields.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.job_id(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        reader.readUnknownField(tag);
                    }
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        public GetMergeProposalStatusRequest redact(GetMergeProposalStatusRequest value) {
            Builder builder = value.newBuilder();
            // Only the unknown bytes are dropped, and job_id is kept as it is.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetMergeProposalStatusRequest, Builder> {
        public String job_id;

        public Builder() {
        }

        public Builder job_id(String job_id) {
            this.job_id = job_id;
            return this;
        }

        public GetMergeProposalStatusRequest build() {
            return new GetMergeProposalStatusRequest(job_id, super.buildUnknownFields());
        }
    }
}
