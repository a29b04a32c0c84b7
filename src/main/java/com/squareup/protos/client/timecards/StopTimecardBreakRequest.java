/*
 * Holds an immutable request of three tagged fields (a break token string, an Authorization
 * message and a boolean) and converts it to and from protobuf bytes with the Wire library. Builder
 * collects values, and build passes them with any unknown fields to the full constructor. The
 * nested adapter decodes tags into a Builder and encodes tags 1 to 3 followed by the unknown
 * bytes, with encodedSize totalling the same pieces. newBuilder copies a message back into a
 * Builder, which redact uses before rewriting the nested authorization.
 */
package com.squareup.protos.client.timecards;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class StopTimecardBreakRequest extends Message<StopTimecardBreakRequest, StopTimecardBreakRequest.Builder> {
    public static final ProtoAdapter<StopTimecardBreakRequest> ADAPTER = new ProtoAdapter_StopTimecardBreakRequest();

    private static final long serialVersionUID = 0L;

    /**
     * Neither default is applied anywhere in this class, so a token or flag missing from the wire
     * stays null in the built request.
     */
    public static final String DEFAULT_TIMECARD_BREAK_TOKEN = "";

    public static final Boolean DEFAULT_SHOULD_BLOCK_EARLY_CLOCKIN = false;

    @WireField(
            tag = 1,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String timecard_break_token;

    @WireField(
            tag = 2,
            adapter = "com.squareup.protos.client.timecards.Authorization#ADAPTER"
    )
    public final Authorization authorization;

    @WireField(
            tag = 3,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean should_block_early_clockin;

    public StopTimecardBreakRequest(String timecard_break_token, Authorization authorization, Boolean should_block_early_clockin) {
        this(timecard_break_token, authorization, should_block_early_clockin, ByteString.EMPTY);
    }

    /**
     * Takes the three fields as given with no checks, so any of them may be null; unknownFields
     * carries tags outside 1 to 3 from decode so that encode can write them back.
     */
    public StopTimecardBreakRequest(String timecard_break_token, Authorization authorization, Boolean should_block_early_clockin, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
                this.timecard_break_token = timecard_break_token;
                this.authorization = authorization;
                this.should_block_early_clockin = should_block_early_clockin;
            }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.timecard_break_token = this.timecard_break_token;
        builder.authorization = this.authorization;
        builder.should_block_early_clockin = this.should_block_early_clockin;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if(other == this) return true;
        if(!(other instanceof StopTimecardBreakRequest)) return false;
        StopTimecardBreakRequest o = (StopTimecardBreakRequest) other;
        // Unknown fields are compared first, so requests that differ only in unrecognized wire
        // tags are not equal.
        return this.unknownFields().equals(o.unknownFields())
                && Internal.equals(this.timecard_break_token, o.timecard_break_token)
                && Internal.equals(this.authorization, o.authorization)
                && Internal.equals(this.should_block_early_clockin, o.should_block_early_clockin);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, with 0 as the not-yet-computed mark; each null
        // field contributes 0 after the running total is multiplied by 37.
        int result = hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.timecard_break_token != null ? this.timecard_break_token.hashCode() : 0);
            result = result * 37 + (this.authorization != null ? this.authorization.hashCode() : 0);
            result = result * 37 + (this.should_block_early_clockin != null ? this.should_block_early_clockin.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // With only timecard_break_token set to "t1", the buffer holds ",
        // timecard_break_token=t1", and replace(0, 2, ...) turns it into
        // "StopTimecardBreakRequest{timecard_break_token=t1}". With no fields set, the result is
        // "StopTimecardBreakRequest{}".
        StringBuilder builder = new StringBuilder();
        if(this.timecard_break_token != null) builder.append(", timecard_break_token=").append(this.timecard_break_token);
        if(this.authorization != null) builder.append(", authorization=").append(this.authorization);
        if(this.should_block_early_clockin != null) builder.append(", should_block_early_clockin=").append(this.should_block_early_clockin);
        return builder.replace(0, 2, "StopTimecardBreakRequest{").append('}').toString();
    }

    /**
     * This builder has no list field, so the no-argument constructor has nothing to set up and
     * every field starts as null.
     */
    public static final class Builder extends Message.Builder<StopTimecardBreakRequest, Builder> {
        public String timecard_break_token;

        public Authorization authorization;

        public Boolean should_block_early_clockin;

        public Builder() {
        }

        public Builder timecard_break_token(String timecard_break_token) {
            this.timecard_break_token = timecard_break_token;
            return this;
        }

        public Builder authorization(Authorization authorization) {
            this.authorization = authorization;
            return this;
        }

        public Builder should_block_early_clockin(Boolean should_block_early_clockin) {
            this.should_block_early_clockin = should_block_early_clockin;
            return this;
        }

        /**
         * Unknown fields added through addUnknownFields, by decode or newBuilder, are gathered by
         * buildUnknownFields into the new request.
         */
        public StopTimecardBreakRequest build() {
            return new StopTimecardBreakRequest(timecard_break_token, authorization, should_block_early_clockin, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_StopTimecardBreakRequest extends ProtoAdapter<StopTimecardBreakRequest> {
        public ProtoAdapter_StopTimecardBreakRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, StopTimecardBreakRequest.class);
        }

        @Override
        public int encodedSize(StopTimecardBreakRequest value) {
            // Sums each tag's encoded size plus the raw unknown bytes; it has to cover the same
            // fields as encode, or the computed length will not match what encode writes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.timecard_break_token)
                    + Authorization.ADAPTER.encodedSizeWithTag(2, value.authorization)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.should_block_early_clockin)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, StopTimecardBreakRequest value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.timecard_break_token);
            Authorization.ADAPTER.encodeWithTag(writer, 2, value.authorization);
            ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.should_block_early_clockin);
            // Unknown bytes are appended after the known tags, unchanged from how they were read.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public StopTimecardBreakRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage returns a token that must be handed to endMessageAndGetUnknownFields
            // after nextTag reports -1 for the end of the message.
            long token = reader.beginMessage();
            for(int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: {
                        // If tag 1 appears more than once, each setter call overwrites the last,
                        // so the final occurrence wins.
                        builder.timecard_break_token(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 2: {
                        builder.authorization(Authorization.ADAPTER.decode(reader));
                        break;
                    }
                    case 3: {
                        builder.should_block_early_clockin(ProtoAdapter.BOOL.decode(reader));
                        break;
                    }
                    default: {
                        // Tags outside 1 to 3 do not stop decoding; the reader keeps them, and
                        // they come back from endMessageAndGetUnknownFields.
                        reader.readUnknownField(tag);
                        break;
                    }
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public StopTimecardBreakRequest redact(StopTimecardBreakRequest value) {
            // Only the nested authorization is passed through its adapter's redact. The token
            // string and the flag are copied unchanged, and all unknown fields are cleared.
            Builder builder = value.newBuilder();
            if (builder.authorization != null) builder.authorization = Authorization.ADAPTER.redact(builder.authorization);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
