/*
 * Defines an immutable protobuf message that carries an employee's open timecard and break,
 * clocked-in totals for the current workday, current and next shift schedules, early clock-in
 * boundary settings and a map of location ids to names, plus the Wire adapter and builder that
 * produce it. Decoding flows from ProtoReader through the nested adapter into a Builder, and
 * build() hands every field to the full constructor. newBuilder() goes the other way and copies a
 * message's fields back into a fresh Builder. The static block must assign ADAPTER before any
 * instance is made, because the constructor passes it to the Message superclass.
 */
package com.squareup.protos.client.timecards;

import com.squareup.protos.client.timecards.scheduling.ShiftSchedule;

import java.io.IOException;
import java.util.Map;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class GetOpenTimecardAndBreakForEmployeeResponse extends Message<GetOpenTimecardAndBreakForEmployeeResponse, GetOpenTimecardAndBreakForEmployeeResponse.Builder> {
    private static final long serialVersionUID = 0;
    /**
     * Shared codec for this message, assigned in the static block; encoding, decoding and
     * redaction all go through the nested adapter class it holds.
     */
    public static final ProtoAdapter<GetOpenTimecardAndBreakForEmployeeResponse> ADAPTER;
    /**
     * Default constants are only published values: nothing here applies them, so an unset builder
     * field stays null in the built message.
     */
    public static final Long DEFAULT_TOTAL_SECONDS_CLOCKED_IN_FOR_CURRENT_WORKDAY;
    public static final Boolean DEFAULT_CLOCKED_IN_CURRENT_WORKDAY;
    /**
     * The two timestamp fields carry strings whose format is not checked anywhere in this class.
     */
    public static final String DEFAULT_EARLY_CLOCKIN_BOUNDARY_BEGIN_TIMESTAMP = "";
    public static final String DEFAULT_EARLY_CLOCKIN_BOUNDARY_END_TIMESTAMP = "";
    public static final Boolean DEFAULT_EARLY_CLOCKIN_ENFORCEMENT_ENABLED;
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
    /**
     * Wire type UINT64 is read into a signed Long, so an unsigned wire value above Long.MAX_VALUE
     * shows up here as a negative number.
     */
    @WireField(
            tag = 4,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long total_seconds_clocked_in_for_current_workday;
    @WireField(
            tag = 5,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean clocked_in_current_workday;
    @WireField(
            tag = 6,
            adapter = "com.squareup.protos.client.timecards.scheduling.ShiftSchedule#ADAPTER"
    )
    public final ShiftSchedule next_shift_schedule;
    @WireField(
            tag = 7,
            adapter = "com.squareup.protos.client.timecards.scheduling.ShiftSchedule#ADAPTER"
    )
    public final ShiftSchedule current_shift_schedule;
    @WireField(
            tag = 8,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String early_clockin_boundary_begin_timestamp;
    @WireField(
            tag = 9,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String early_clockin_boundary_end_timestamp;
    @WireField(
            tag = 10,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean early_clockin_enforcement_enabled;
    /**
     * Map field encoded as tag 11 with string keys and values; unlike the other fields it is never
     * treated as null by equals, hashCode or toString below.
     */
    @WireField(
            tag = 11,
            keyAdapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final Map<String, String> location_id_to_name;

    /**
     * Convenience constructor for callers with no unknown fields; it delegates with
     * ByteString.EMPTY so the message carries no extra bytes when re-encoded.
     */
    public GetOpenTimecardAndBreakForEmployeeResponse(Timecard timecard, TimecardBreak timecard_break, Long total_seconds_clocked_in_for_current_workday, Boolean clocked_in_current_workday, ShiftSchedule next_shift_schedule, ShiftSchedule current_shift_schedule, String early_clockin_boundary_begin_timestamp, String early_clockin_boundary_end_timestamp, Boolean early_clockin_enforcement_enabled, Map<String, String> location_id_to_name) {
        this(timecard, timecard_break, total_seconds_clocked_in_for_current_workday, clocked_in_current_workday, next_shift_schedule, current_shift_schedule, early_clockin_boundary_begin_timestamp, early_clockin_boundary_end_timestamp, early_clockin_enforcement_enabled, location_id_to_name, ByteString.EMPTY);
    }

    public GetOpenTimecardAndBreakForEmployeeResponse(Timecard timecard, TimecardBreak timecard_break, Long total_seconds_clocked_in_for_current_workday, Boolean clocked_in_current_workday, ShiftSchedule next_shift_schedule, ShiftSchedule current_shift_schedule, String early_clockin_boundary_begin_timestamp, String early_clockin_boundary_end_timestamp, Boolean early_clockin_enforcement_enabled, Map<String, String> location_id_to_name, ByteString unknownFields) {
        // Registers ADAPTER and the unknown-field bytes with the Message base class, which uses
        // them for encoding and for unknownFields().
        super(ADAPTER, unknownFields);
        this.timecard = timecard;
        this.timecard_break = timecard_break;
        this.total_seconds_clocked_in_for_current_workday = total_seconds_clocked_in_for_current_workday;
        this.clocked_in_current_workday = clocked_in_current_workday;
        this.next_shift_schedule = next_shift_schedule;
        this.current_shift_schedule = current_shift_schedule;
        this.early_clockin_boundary_begin_timestamp = early_clockin_boundary_begin_timestamp;
        this.early_clockin_boundary_end_timestamp = early_clockin_boundary_end_timestamp;
        this.early_clockin_enforcement_enabled = early_clockin_enforcement_enabled;
        // Only the map goes through Internal.immutableCopyOf; the field name string is passed
        // along as the label that call uses.
        this.location_id_to_name = Internal.immutableCopyOf("location_id_to_name", location_id_to_name);
    }

    /**
     * Builds a Builder holding this message's values so a caller can change a few fields and call
     * build(); the map is passed through Internal.copyOf while every other field is assigned by
     * reference.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.timecard = this.timecard;
        builder.timecard_break = this.timecard_break;
        builder.total_seconds_clocked_in_for_current_workday = this.total_seconds_clocked_in_for_current_workday;
        builder.clocked_in_current_workday = this.clocked_in_current_workday;
        builder.next_shift_schedule = this.next_shift_schedule;
        builder.current_shift_schedule = this.current_shift_schedule;
        builder.early_clockin_boundary_begin_timestamp = this.early_clockin_boundary_begin_timestamp;
        builder.early_clockin_boundary_end_timestamp = this.early_clockin_boundary_end_timestamp;
        builder.early_clockin_enforcement_enabled = this.early_clockin_enforcement_enabled;
        builder.location_id_to_name = Internal.copyOf(this.location_id_to_name);
        // Carries unknown fields over so that a round trip through newBuilder() and build() keeps
        // bytes this class does not recognise.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    /**
     * Two messages are equal only when their unknown-field bytes match and every declared field
     * matches.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GetOpenTimecardAndBreakForEmployeeResponse)) {
            return false;
        } else {
            GetOpenTimecardAndBreakForEmployeeResponse o = (GetOpenTimecardAndBreakForEmployeeResponse)other;
            // Unknown fields are compared first as a shortcut; nullable fields use
            // Internal.equals, while the map is compared directly with equals because the code
            // treats it as present.
            return !this.unknownFields().equals(o.unknownFields()) ? false : Internal.equals(this.timecard, o.timecard) && Internal.equals(this.timecard_break, o.timecard_break) && Internal.equals(this.total_seconds_clocked_in_for_current_workday, o.total_seconds_clocked_in_for_current_workday) && Internal.equals(this.clocked_in_current_workday, o.clocked_in_current_workday) && Internal.equals(this.next_shift_schedule, o.next_shift_schedule) && Internal.equals(this.current_shift_schedule, o.current_shift_schedule) && Internal.equals(this.early_clockin_boundary_begin_timestamp, o.early_clockin_boundary_begin_timestamp) && Internal.equals(this.early_clockin_boundary_end_timestamp, o.early_clockin_boundary_end_timestamp) && Internal.equals(this.early_clockin_enforcement_enabled, o.early_clockin_enforcement_enabled) && this.location_id_to_name.equals(o.location_id_to_name);
        }
    }

    /**
     * Computes the hash once and caches it in the inherited hashCode field, with 0 meaning not yet
     * computed; a message whose hash really comes out as 0 is recomputed on every call.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            // Each step multiplies by 37 and adds the next field's hash, with 0 for a null field;
            // for example a running value of 5 followed by a null timecard becomes 185, and int
            // overflow simply wraps.
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.timecard != null ? this.timecard.hashCode() : 0);
            result = result * 37 + (this.timecard_break != null ? this.timecard_break.hashCode() : 0);
            result = result * 37 + (this.total_seconds_clocked_in_for_current_workday != null ? this.total_seconds_clocked_in_for_current_workday.hashCode() : 0);
            result = result * 37 + (this.clocked_in_current_workday != null ? this.clocked_in_current_workday.hashCode() : 0);
            result = result * 37 + (this.next_shift_schedule != null ? this.next_shift_schedule.hashCode() : 0);
            result = result * 37 + (this.current_shift_schedule != null ? this.current_shift_schedule.hashCode() : 0);
            result = result * 37 + (this.early_clockin_boundary_begin_timestamp != null ? this.early_clockin_boundary_begin_timestamp.hashCode() : 0);
            result = result * 37 + (this.early_clockin_boundary_end_timestamp != null ? this.early_clockin_boundary_end_timestamp.hashCode() : 0);
            result = result * 37 + (this.early_clockin_enforcement_enabled != null ? this.early_clockin_enforcement_enabled.hashCode() : 0);
            result = result * 37 + this.location_id_to_name.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    /**
     * Lists only fields that are set: null fields are skipped, and so is the map when it is empty.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.timecard != null) {
            builder.append(", timecard=").append(this.timecard);
        }

        if (this.timecard_break != null) {
            builder.append(", timecard_break=").append(this.timecard_break);
        }

        if (this.total_seconds_clocked_in_for_current_workday != null) {
            builder.append(", total_seconds_clocked_in_for_current_workday=").append(this.total_seconds_clocked_in_for_current_workday);
        }

        if (this.clocked_in_current_workday != null) {
            builder.append(", clocked_in_current_workday=").append(this.clocked_in_current_workday);
        }

        if (this.next_shift_schedule != null) {
            builder.append(", next_shift_schedule=").append(this.next_shift_schedule);
        }

        if (this.current_shift_schedule != null) {
            builder.append(", current_shift_schedule=").append(this.current_shift_schedule);
        }

        if (this.early_clockin_boundary_begin_timestamp != null) {
            builder.append(", early_clockin_boundary_begin_timestamp=").append(this.early_clockin_boundary_begin_timestamp);
        }

        if (this.early_clockin_boundary_end_timestamp != null) {
            builder.append(", early_clockin_boundary_end_timestamp=").append(this.early_clockin_boundary_end_timestamp);
        }

        if (this.early_clockin_enforcement_enabled != null) {
            builder.append(", early_clockin_enforcement_enabled=").append(this.early_clockin_enforcement_enabled);
        }

        if (!this.location_id_to_name.isEmpty()) {
            builder.append(", location_id_to_name=").append(this.location_id_to_name);
        }

        // Every appended piece starts with ", ", so replacing the first two characters swaps the
        // leading separator for the class-name prefix; with only timecard_break set, ",
        // timecard_break=X" becomes
        // "GetOpenTimecardAndBreakForEmployeeResponse{timecard_break=X}", and with nothing set the
        // empty buffer becomes "GetOpenTimecardAndBreakForEmployeeResponse{}".
        return builder.replace(0, 2, "GetOpenTimecardAndBreakForEmployeeResponse{").append('}').toString();
    }

    static {
        // ADAPTER must be assigned before any instance is built, since the constructor reads it.
        ADAPTER = new ProtoAdapter_GetOpenTimecardAndBreakForEmployeeResponse();
        DEFAULT_TOTAL_SECONDS_CLOCKED_IN_FOR_CURRENT_WORKDAY = 0L;
        DEFAULT_CLOCKED_IN_CURRENT_WORKDAY = false;
        // This line relies on the line above having run first: it copies the already-assigned
        // false into the enforcement default, and placed earlier it would copy null.
        DEFAULT_EARLY_CLOCKIN_ENFORCEMENT_ENABLED = DEFAULT_CLOCKED_IN_CURRENT_WORKDAY;
    }

    /**
     * Length-delimited codec for the message; encodedSize, encode and decode must list the same
     * tags with the same adapters, or a size computed for one layout would not match the bytes
     * written.
     */
    private static final class ProtoAdapter_GetOpenTimecardAndBreakForEmployeeResponse extends ProtoAdapter<GetOpenTimecardAndBreakForEmployeeResponse> {
        /**
         * Map adapter built once per adapter instance and reused by all three methods for tag 11.
         */
        private final ProtoAdapter<Map<String, String>> location_id_to_name = newMapAdapter(STRING, STRING);

        public ProtoAdapter_GetOpenTimecardAndBreakForEmployeeResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, GetOpenTimecardAndBreakForEmployeeResponse.class);
        }

        public int encodedSize(GetOpenTimecardAndBreakForEmployeeResponse value) {
            // Sums the tagged size of each field in the same tag order that encode writes them,
            // then adds the raw length of the unknown-field bytes that encode appends at the end.
            return Timecard.ADAPTER.encodedSizeWithTag(1, value.timecard) + TimecardBreak.ADAPTER.encodedSizeWithTag(2, value.timecard_break) + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.total_seconds_clocked_in_for_current_workday) + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.clocked_in_current_workday) + ShiftSchedule.ADAPTER.encodedSizeWithTag(6, value.next_shift_schedule) + ShiftSchedule.ADAPTER.encodedSizeWithTag(7, value.current_shift_schedule) + ProtoAdapter.STRING.encodedSizeWithTag(8, value.early_clockin_boundary_begin_timestamp) + ProtoAdapter.STRING.encodedSizeWithTag(9, value.early_clockin_boundary_end_timestamp) + ProtoAdapter.BOOL.encodedSizeWithTag(10, value.early_clockin_enforcement_enabled) + this.location_id_to_name.encodedSizeWithTag(11, value.location_id_to_name) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetOpenTimecardAndBreakForEmployeeResponse value) throws IOException {
            Timecard.ADAPTER.encodeWithTag(writer, 1, value.timecard);
            TimecardBreak.ADAPTER.encodeWithTag(writer, 2, value.timecard_break);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.total_seconds_clocked_in_for_current_workday);
            ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.clocked_in_current_workday);
            ShiftSchedule.ADAPTER.encodeWithTag(writer, 6, value.next_shift_schedule);
            ShiftSchedule.ADAPTER.encodeWithTag(writer, 7, value.current_shift_schedule);
            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.early_clockin_boundary_begin_timestamp);
            ProtoAdapter.STRING.encodeWithTag(writer, 9, value.early_clockin_boundary_end_timestamp);
            ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.early_clockin_enforcement_enabled);
            this.location_id_to_name.encodeWithTag(writer, 11, value.location_id_to_name);
            // Unknown fields are written back verbatim after the known ones, so data from a newer
            // schema survives decode followed by encode.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tags until nextTag returns -1 at the end of the message, routing each known tag
         * into the builder; the outer loop body runs once and returns.
         */
        public GetOpenTimecardAndBreakForEmployeeResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessageAndGetUnknownFields
            // below, which closes this message's scope in the reader.
            long token = reader.beginMessage();

            while (true) {
                int tag;
                while ((tag = reader.nextTag()) != -1) {
                    switch (tag) {
                        case 1:
                            // Setters overwrite, so if a tag appears more than once the last value
                            // read wins, including for the nested message fields.
                            builder.timecard(Timecard.ADAPTER.decode(reader));
                            break;
                        case 2:
                            builder.timecard_break(TimecardBreak.ADAPTER.decode(reader));
                            break;
                        case 4:
                            builder.total_seconds_clocked_in_for_current_workday(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 5:
                            builder.clocked_in_current_workday(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 6:
                            builder.next_shift_schedule(ShiftSchedule.ADAPTER.decode(reader));
                            break;
                        case 7:
                            builder.current_shift_schedule(ShiftSchedule.ADAPTER.decode(reader));
                            break;
                        case 8:
                            builder.early_clockin_boundary_begin_timestamp(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 9:
                            builder.early_clockin_boundary_end_timestamp(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 10:
                            builder.early_clockin_enforcement_enabled(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 11:
                            // Map entries accumulate through putAll into the builder's map, so
                            // several tag-11 records merge and a repeated key keeps its last
                            // value; this depends on the Builder constructor having created that
                            // map.
                            builder.location_id_to_name.putAll(this.location_id_to_name.decode(reader));
                            break;
                        default:
                            // Tags outside the known set are kept by the reader rather than
                            // dropped, and come back from endMessageAndGetUnknownFields.
                            reader.readUnknownField(tag);
                    }
                }

                // Attaches every unknown field gathered during the loop before building, so
                // re-encoding writes them out again.
                builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                return builder.build();
            }
        }

        /**
         * Returns a copy in which each nested message is replaced by its own adapter's redacted
         * form; scalar fields, the timestamp strings and the map are carried over unchanged.
         */
        public GetOpenTimecardAndBreakForEmployeeResponse redact(GetOpenTimecardAndBreakForEmployeeResponse value) {
            Builder builder = value.newBuilder();
            // The null checks keep redact from being called on fields that were never set.
            if (builder.timecard != null) {
                builder.timecard = Timecard.ADAPTER.redact(builder.timecard);
            }

            if (builder.timecard_break != null) {
                builder.timecard_break = TimecardBreak.ADAPTER.redact(builder.timecard_break);
            }

            if (builder.next_shift_schedule != null) {
                builder.next_shift_schedule = ShiftSchedule.ADAPTER.redact(builder.next_shift_schedule);
            }

            if (builder.current_shift_schedule != null) {
                builder.current_shift_schedule = ShiftSchedule.ADAPTER.redact(builder.current_shift_schedule);
            }

            // Unknown fields are dropped from the redacted copy, since their contents cannot be
            // inspected field by field.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable holder whose public fields can be set directly or through the chaining setters;
     * build() reads whatever values are present at that moment.
     */
    public static final class Builder extends Message.Builder<GetOpenTimecardAndBreakForEmployeeResponse, Builder> {
        public Timecard timecard;
        public TimecardBreak timecard_break;
        public Long total_seconds_clocked_in_for_current_workday;
        public Boolean clocked_in_current_workday;
        public ShiftSchedule next_shift_schedule;
        public ShiftSchedule current_shift_schedule;
        public String early_clockin_boundary_begin_timestamp;
        public String early_clockin_boundary_end_timestamp;
        public Boolean early_clockin_enforcement_enabled;
        public Map<String, String> location_id_to_name;

        /**
         * Starts with an empty mutable map, so decode can putAll into it without first checking
         * for null.
         */
        public Builder() {
            this.location_id_to_name = Internal.newMutableMap();
        }

        public Builder timecard(Timecard timecard) {
            this.timecard = timecard;
            return this;
        }

        public Builder timecard_break(TimecardBreak timecard_break) {
            this.timecard_break = timecard_break;
            return this;
        }

        public Builder total_seconds_clocked_in_for_current_workday(Long total_seconds_clocked_in_for_current_workday) {
            this.total_seconds_clocked_in_for_current_workday = total_seconds_clocked_in_for_current_workday;
            return this;
        }

        public Builder clocked_in_current_workday(Boolean clocked_in_current_workday) {
            this.clocked_in_current_workday = clocked_in_current_workday;
            return this;
        }

        public Builder next_shift_schedule(ShiftSchedule next_shift_schedule) {
            this.next_shift_schedule = next_shift_schedule;
            return this;
        }

        public Builder current_shift_schedule(ShiftSchedule current_shift_schedule) {
            this.current_shift_schedule = current_shift_schedule;
            return this;
        }

        public Builder early_clockin_boundary_begin_timestamp(String early_clockin_boundary_begin_timestamp) {
            this.early_clockin_boundary_begin_timestamp = early_clockin_boundary_begin_timestamp;
            return this;
        }

        public Builder early_clockin_boundary_end_timestamp(String early_clockin_boundary_end_timestamp) {
            this.early_clockin_boundary_end_timestamp = early_clockin_boundary_end_timestamp;
            return this;
        }

        public Builder early_clockin_enforcement_enabled(Boolean early_clockin_enforcement_enabled) {
            this.early_clockin_enforcement_enabled = early_clockin_enforcement_enabled;
            return this;
        }

        /**
         * Rejects null keys or values through Internal.checkElementsNotNull, then keeps the
         * caller's map reference in the builder until build() runs.
         */
        public Builder location_id_to_name(Map<String, String> location_id_to_name) {
            Internal.checkElementsNotNull(location_id_to_name);
            this.location_id_to_name = location_id_to_name;
            return this;
        }

        /**
         * Passes the builder's unknown fields from buildUnknownFields along with every declared
         * field to the full constructor; any field left unset reaches the message as null.
         */
        public GetOpenTimecardAndBreakForEmployeeResponse build() {
            return new GetOpenTimecardAndBreakForEmployeeResponse(this.timecard, this.timecard_break, this.total_seconds_clocked_in_for_current_workday, this.clocked_in_current_workday, this.next_shift_schedule, this.current_shift_schedule, this.early_clockin_boundary_begin_timestamp, this.early_clockin_boundary_end_timestamp, this.early_clockin_enforcement_enabled, this.location_id_to_name, super.buildUnknownFields());
        }
    }
}
