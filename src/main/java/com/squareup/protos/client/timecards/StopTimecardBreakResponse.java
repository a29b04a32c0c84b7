/*
 * Holds an immutable response of three tagged fields (a Timecard, a TimecardBreak and a valid
 * flag) and moves it to and from protobuf bytes through the Wire library. Builder gathers values,
 * and build passes them with any unknown fields to the full constructor. The nested adapter
 * decodes tags into a Builder and encodes tags 1 to 3 plus the unknown bytes, while encodedSize
 * must total the same pieces. newBuilder copies a message back into a Builder for edits and for
 * redact.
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

public final class StopTimecardBreakResponse extends Message<StopTimecardBreakResponse, StopTimecardBreakResponse.Builder> {
    public static final ProtoAdapter<StopTimecardBreakResponse> ADAPTER = new ProtoAdapter_StopTimecardBreakResponse();

    private static final long serialVersionUID = 0L;

    /**
     * This value is not substituted for a null valid anywhere here, so a response lacking tag 3
     * reports valid as null rather than false.
     */
    public static final Boolean DEFAULT_VALID = false;

    @WireField(
            tag = 1,
            adapter = "com.squareup.protos.client.timecards.Timecard#ADAPTER"
    )
    public final Timecard timecard;

    @WireField(
            tag = 2,
            adapter = "com.squareup.protos.client.timecards.TimecardBreak#ADAPTER"
    )
    public final TimecardBreak timecard_break;

    @WireField(
            tag = 3,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean valid;

    public StopTimecardBreakResponse(Timecard timecard, TimecardBreak timecard_break, Boolean valid) {
        this(timecard, timecard_break, valid, ByteString.EMPTY);
    }

    /**
     * Stores the three fields as given; unknownFields holds tags beyond 1 to 3 so a decoded
     * response can be written back without losing them.
     */
    public StopTimecardBreakResponse(Timecard timecard, TimecardBreak timecard_break, Boolean valid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
                this.timecard = timecard;
                this.timecard_break = timecard_break;
                this.valid = valid;
            }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.timecard = this.timecard;
        builder.timecard_break = this.timecard_break;
        builder.valid = this.valid;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if(other == this) return true;
        if(!(other instanceof StopTimecardBreakResponse)) return false;
        StopTimecardBreakResponse o = (StopTimecardBreakResponse) other;
        // Two responses with equal timecard, break and valid but different unrecognized wire tags
        // compare unequal, since unknown fields are checked too.
        return this.unknownFields().equals(o.unknownFields())
                && Internal.equals(this.timecard, o.timecard)
                && Internal.equals(this.timecard_break, o.timecard_break)
                && Internal.equals(this.valid, o.valid);
    }

    @Override
    public int hashCode() {
        // Reuses the cached value in the inherited hashCode field unless it is 0. The fold starts
        // from the unknown fields' hash and applies result * 37 + field hash for each of the three
        // fields in order.
        int result = hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.timecard != null ? this.timecard.hashCode() : 0);
            result = result * 37 + (this.timecard_break != null ? this.timecard_break.hashCode() : 0);
            result = result * 37 + (this.valid != null ? this.valid.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Only non-null fields are listed, and replace(0, 2, ...) turns the leading ", " into the
        // class name. A response with just valid false prints
        // "StopTimecardBreakResponse{valid=false}".
        StringBuilder builder = new StringBuilder();
        if(this.timecard != null) builder.append(", timecard=").append(this.timecard);
        if(this.timecard_break != null) builder.append(", timecard_break=").append(this.timecard_break);
        if(this.valid != null) builder.append(", valid=").append(this.valid);
        return builder.replace(0, 2, "StopTimecardBreakResponse{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<StopTimecardBreakResponse, Builder> {
        public Timecard timecard;

        public TimecardBreak timecard_break;

        public Boolean valid;

        /**
         * Every field starts as null, and nothing has to be set before build.
         */
        public Builder() {
        }

        public Builder timecard(Timecard timecard) {
            this.timecard = timecard;
            return this;
        }

        public Builder timecard_break(TimecardBreak timecard_break) {
            this.timecard_break = timecard_break;
            return this;
        }

        public Builder valid(Boolean valid) {
            this.valid = valid;
            return this;
        }

        public StopTimecardBreakResponse build() {
            // The unknown fields come from addUnknownFields calls made by decode or newBuilder.
            return new StopTimecardBreakResponse(timecard, timecard_break, valid, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_StopTimecardBreakResponse extends ProtoAdapter<StopTimecardBreakResponse> {
        public ProtoAdapter_StopTimecardBreakResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, StopTimecardBreakResponse.class);
        }

        @Override
        public int encodedSize(StopTimecardBreakResponse value) {
            // Adds the tagged size of each field and the raw unknown bytes; it must cover exactly
            // the fields encode writes, or the size reported for this response will disagree with
            // its bytes.
            return Timecard.ADAPTER.encodedSizeWithTag(1, value.timecard)
                    + TimecardBreak.ADAPTER.encodedSizeWithTag(2, value.timecard_break)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.valid)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, StopTimecardBreakResponse value) throws IOException {
            Timecard.ADAPTER.encodeWithTag(writer, 1, value.timecard);
            TimecardBreak.ADAPTER.encodeWithTag(writer, 2, value.timecard_break);
            ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.valid);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public StopTimecardBreakResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token returned here must be handed back to endMessageAndGetUnknownFields after
            // nextTag returns -1, which is when the loop exits.
            long token = reader.beginMessage();
            for(int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: {
                        // A repeated tag replaces the earlier value, because the setters only
                        // assign.
                        builder.timecard(Timecard.ADAPTER.decode(reader));
                        break;
                    }
                    case 2: {
                        builder.timecard_break(TimecardBreak.ADAPTER.decode(reader));
                        break;
                    }
                    case 3: {
                        builder.valid(ProtoAdapter.BOOL.decode(reader));
                        break;
                    }
                    default: {
                        // Unrecognized tags are skipped by the reader and collected, then attached
                        // to the builder after the loop.
                        reader.readUnknownField(tag);
                        break;
                    }
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public StopTimecardBreakResponse redact(StopTimecardBreakResponse value) {
            // Redacts the nested timecard and break through their own adapters when present, keeps
            // valid as is and clears all unknown fields.
            Builder builder = value.newBuilder();
            if (builder.timecard != null) builder.timecard = Timecard.ADAPTER.redact(builder.timecard);
            if (builder.timecard_break != null) builder.timecard_break = TimecardBreak.ADAPTER.redact(builder.timecard_break);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
