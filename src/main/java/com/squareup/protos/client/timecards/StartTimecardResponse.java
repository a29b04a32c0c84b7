/*
 * Holds an immutable message of four tagged fields, including a repeated list of EmployeeJobInfo,
 * and moves it to and from protobuf bytes through the Wire library. Values enter through Builder,
 * whose build passes the fields and any collected unknown fields to the full constructor. The
 * nested adapter does the byte work: decode reads tags into a fresh Builder and builds it, while
 * encode writes tags 1 to 4 followed by the unknown bytes. encodedSize must total the same pieces
 * that encode writes. newBuilder and redact go the other way, copying a message back into a
 * Builder.
 */
package com.squareup.protos.client.timecards;

import com.squareup.protos.client.employeejobs.EmployeeJobInfo;

import java.io.IOException;
import java.util.List;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class StartTimecardResponse extends Message<StartTimecardResponse, StartTimecardResponse.Builder> {
    /**
     * A single adapter instance, passed to the base class in the constructor; the tags it reads
     * and writes must match the WireField annotations below.
     */
    public static final ProtoAdapter<StartTimecardResponse> ADAPTER = new ProtoAdapter_StartTimecardResponse();

    private static final long serialVersionUID = 0L;

    /**
     * No code here puts this value into a null valid, so a message built or decoded without tag 3
     * keeps valid as null.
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

    @WireField(
            tag = 4,
            adapter = "com.squareup.protos.client.employeejobs.EmployeeJobInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<EmployeeJobInfo> employee_job_infos;

    public StartTimecardResponse(Timecard timecard, TimecardBreak timecard_break, Boolean valid, List<EmployeeJobInfo> employee_job_infos) {
        this(timecard, timecard_break, valid, employee_job_infos, ByteString.EMPTY);
    }

    /**
     * Used by build and decode; unknownFields holds tags this class does not know, and encode
     * writes them back out, so they survive a decode and re-encode.
     */
    public StartTimecardResponse(Timecard timecard, TimecardBreak timecard_break, Boolean valid, List<EmployeeJobInfo> employee_job_infos, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
                this.timecard = timecard;
                this.timecard_break = timecard_break;
                this.valid = valid;
                this.employee_job_infos = Internal.immutableCopyOf("employee_job_infos", employee_job_infos);
            }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.timecard = this.timecard;
        builder.timecard_break = this.timecard_break;
        builder.valid = this.valid;
        builder.employee_job_infos = Internal.copyOf(this.employee_job_infos);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if(other == this) return true;
        if(!(other instanceof StartTimecardResponse)) return false;
        StartTimecardResponse o = (StartTimecardResponse) other;
        // Unknown fields count toward equality, so two messages with equal known fields but
        // different extra tags from the wire compare unequal.
        return this.unknownFields().equals(o.unknownFields())
                && Internal.equals(this.timecard, o.timecard)
                && Internal.equals(this.timecard_break, o.timecard_break)
                && Internal.equals(this.valid, o.valid)
                && this.employee_job_infos.equals(o.employee_job_infos);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, where 0 means not yet computed, so
        // a hash that works out to 0 is recomputed on each call. Each step multiplies by 37 and
        // adds the next field's hash, using 0 for null, so reordering these lines changes the
        // value.
        int result = hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.timecard != null ? this.timecard.hashCode() : 0);
            result = result * 37 + (this.timecard_break != null ? this.timecard_break.hashCode() : 0);
            result = result * 37 + (this.valid != null ? this.valid.hashCode() : 0);
            result = result * 37 + this.employee_job_infos.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each set field adds a ", name=value" piece, and replace(0, 2, ...) swaps the first ", "
        // for the class name and brace. With only valid true this gives
        // "StartTimecardResponse{valid=true}", and with nothing set the empty buffer becomes
        // "StartTimecardResponse{}". An empty list is skipped like a null field.
        StringBuilder builder = new StringBuilder();
        if(this.timecard != null) builder.append(", timecard=").append(this.timecard);
        if(this.timecard_break != null) builder.append(", timecard_break=").append(this.timecard_break);
        if(this.valid != null) builder.append(", valid=").append(this.valid);
        if(!this.employee_job_infos.isEmpty()) builder.append(", employee_job_infos=").append(this.employee_job_infos);
        return builder.replace(0, 2, "StartTimecardResponse{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<StartTimecardResponse, Builder> {
        public Timecard timecard;

        public TimecardBreak timecard_break;

        public Boolean valid;

        public List<EmployeeJobInfo> employee_job_infos;

        public Builder() {
            // Starts with an empty mutable list because decode appends each tag 4 entry straight
            // onto this field.
            this.employee_job_infos = Internal.newMutableList();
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

        /**
         * Checks the elements with Internal.checkElementsNotNull, then stores the caller's list
         * object itself; assigning the public field directly skips that check.
         */
        public Builder employee_job_infos(List<EmployeeJobInfo> employee_job_infos) {
            Internal.checkElementsNotNull(employee_job_infos);
            this.employee_job_infos = employee_job_infos;
            return this;
        }

        public StartTimecardResponse build() {
            return new StartTimecardResponse(timecard, timecard_break, valid, employee_job_infos, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_StartTimecardResponse extends ProtoAdapter<StartTimecardResponse> {
        public ProtoAdapter_StartTimecardResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, StartTimecardResponse.class);
        }

        @Override
        public int encodedSize(StartTimecardResponse value) {
            // Must total exactly what encode writes, field for field, plus the raw unknown bytes;
            // a field added to one method and not the other makes the computed size disagree with
            // the bytes written.
            return Timecard.ADAPTER.encodedSizeWithTag(1, value.timecard)
                    + TimecardBreak.ADAPTER.encodedSizeWithTag(2, value.timecard_break)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.valid)
                    + EmployeeJobInfo.ADAPTER.asRepeated().encodedSizeWithTag(4, value.employee_job_infos)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, StartTimecardResponse value) throws IOException {
            Timecard.ADAPTER.encodeWithTag(writer, 1, value.timecard);
            TimecardBreak.ADAPTER.encodeWithTag(writer, 2, value.timecard_break);
            ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.valid);
            EmployeeJobInfo.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.employee_job_infos);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public StartTimecardResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage goes back to endMessageAndGetUnknownFields once nextTag
            // returns -1 at the end of this message. A singular tag seen twice keeps the later
            // value, since the setters just assign.
            long token = reader.beginMessage();
            for(int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: {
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
                    case 4: {
                        builder.employee_job_infos.add(EmployeeJobInfo.ADAPTER.decode(reader));
                        break;
                    }
                    default: {
                        // Tags other than 1 to 4 are read past and gathered by the reader, then
                        // returned as unknown fields after the loop.
                        reader.readUnknownField(tag);
                        break;
                    }
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public StartTimecardResponse redact(StartTimecardResponse value) {
            // Starts from a full copy and redacts the nested timecard, the break and each job info
            // through their own adapters. It leaves valid unchanged and drops every unknown field
            // from the result.
            Builder builder = value.newBuilder();
            if (builder.timecard != null) builder.timecard = Timecard.ADAPTER.redact(builder.timecard);
            if (builder.timecard_break != null) builder.timecard_break = TimecardBreak.ADAPTER.redact(builder.timecard_break);
            Internal.redactElements(builder.employee_job_infos, EmployeeJobInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
