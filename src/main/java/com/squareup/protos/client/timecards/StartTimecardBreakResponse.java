/*
 * Holds the reply to starting a break on a timecard as an immutable Wire protobuf message: the
 * timecard, the started break, the timecard's break definitions and two flags. Builder collects
 * values and build() turns them into a message, and newBuilder() copies a message back into a
 * Builder for editing. The nested adapter writes tags 1 to 5 followed by any unknown fields kept
 * from decoding. It reads tags back into a Builder in any order, so tags this class does not know
 * survive a decode and re-encode.
 */
package com.squareup.protos.client.timecards;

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

public final class StartTimecardBreakResponse extends Message<StartTimecardBreakResponse, StartTimecardBreakResponse.Builder> {
    /**
     * The constructor hands this codec to Message; nested messages go through the ADAPTER fields
     * named in the WireField annotations.
     */
    public static final ProtoAdapter<StartTimecardBreakResponse> ADAPTER = new ProtoAdapter_StartTimecardBreakResponse();

    /**
     * A field never set stays null rather than taking these values, and toString skips it.
     */
    public static final Boolean DEFAULT_VALID = false;

    public static final Boolean DEFAULT_BREAK_DEFINITION_OUTDATED = false;

    private static final long serialVersionUID = 0L;

    /**
     * The Timecard this break was applied to
     */
    @WireField(tag = 1, adapter = "com.squareup.protos.client.timecards.Timecard#ADAPTER")
    public final Timecard timecard;

    /**
     * The Break that was started
     */
    @WireField(tag = 2, adapter = "com.squareup.protos.client.timecards.TimecardBreak#ADAPTER")
    public final TimecardBreak timecard_break;

    /**
     * Break definitions on the timecard
     */
    @WireField(tag = 3, adapter = "com.squareup.protos.client.timecards.TimecardBreakDefinition#ADAPTER", label = WireField.Label.REPEATED)
    public final List<TimecardBreakDefinition> break_definitions;

    /**
     * Whether this start break request was successful.
     */
    @WireField(tag = 4, adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean valid;

    /**
     * Whether the break definition info was outdated.
     */
    @WireField(tag = 5, adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean break_definition_outdated;

    public StartTimecardBreakResponse(Timecard timecard, TimecardBreak timecard_break, List<TimecardBreakDefinition> break_definitions, Boolean valid, Boolean break_definition_outdated) {
        this(timecard, timecard_break, break_definitions, valid, break_definition_outdated, ByteString.EMPTY);
    }

    /**
     * immutableCopyOf makes break_definitions an unmodifiable copy, so later changes to the
     * caller's or a builder's list do not reach the message, and the field is non-null from here
     * on.
     */
    public StartTimecardBreakResponse(Timecard timecard, TimecardBreak timecard_break, List<TimecardBreakDefinition> break_definitions, Boolean valid, Boolean break_definition_outdated, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.timecard = timecard;
        this.timecard_break = timecard_break;
        this.break_definitions = Internal.immutableCopyOf("break_definitions", break_definitions);
        this.valid = valid;
        this.break_definition_outdated = break_definition_outdated;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.timecard = timecard;
        builder.timecard_break = timecard_break;
        // The builder gets a mutable copy because the message's own list is unmodifiable, while
        // redact and later edits change the builder's list in place.
        builder.break_definitions = Internal.copyOf(break_definitions);
        builder.valid = valid;
        builder.break_definition_outdated = break_definition_outdated;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof StartTimecardBreakResponse)) {
            return false;
        }
        StartTimecardBreakResponse o = (StartTimecardBreakResponse) other;
        // break_definitions is compared directly because the constructor makes it non-null; the
        // other fields may be null, so Internal.equals handles them. Messages that differ only in
        // unknown fields are unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(timecard, o.timecard)
                && Internal.equals(timecard_break, o.timecard_break)
                && break_definitions.equals(o.break_definitions)
                && Internal.equals(valid, o.valid)
                && Internal.equals(break_definition_outdated, o.break_definition_outdated);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; the
        // fields are final, so the cached value stays valid, and a hash that works out to 0 is
        // recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            // Each step multiplies by 37 and adds the next field's hash, with null counting as 0.
            // With only valid set to true, after two null steps come *37+1 for the empty list (an
            // empty List hashes to 1), then *37+1231 for Boolean.TRUE, then *37+0.
            result = unknownFields().hashCode();
            result = result * 37 + (timecard != null ? timecard.hashCode() : 0);
            result = result * 37 + (timecard_break != null ? timecard_break.hashCode() : 0);
            result = result * 37 + break_definitions.hashCode();
            result = result * 37 + (valid != null ? valid.hashCode() : 0);
            result = result * 37 + (break_definition_outdated != null ? break_definition_outdated.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each present field is prefixed with ", ", and replace(0, 2, ...) swaps the first prefix
        // for the class name. With nothing set the builder is empty, replace clamps its end to 0,
        // and the result is StartTimecardBreakResponse{}.
        StringBuilder builder = new StringBuilder();
        if (timecard != null) builder.append(", timecard=").append(timecard);
        if (timecard_break != null) builder.append(", timecard_break=").append(timecard_break);
        // The list is never null, so emptiness is what marks it as absent.
        if (!break_definitions.isEmpty()) builder.append(", break_definitions=").append(break_definitions);
        if (valid != null) builder.append(", valid=").append(valid);
        if (break_definition_outdated != null) builder.append(", break_definition_outdated=").append(break_definition_outdated);
        return builder.replace(0, 2, "StartTimecardBreakResponse{").append('}').toString();
    }

    private static final class ProtoAdapter_StartTimecardBreakResponse extends ProtoAdapter<StartTimecardBreakResponse> {
        public ProtoAdapter_StartTimecardBreakResponse() {
            // LENGTH_DELIMITED because, inside another message, this one is written as a
            // length-prefixed block of bytes.
            super(FieldEncoding.LENGTH_DELIMITED, StartTimecardBreakResponse.class);
        }

        @Override
        public int encodedSize(StartTimecardBreakResponse value) {
            // Must total exactly what encode writes, tag for tag. The repeated adapter sizes each
            // list element under tag 3, and unknown fields count at their raw byte length.
            return Timecard.ADAPTER.encodedSizeWithTag(1, value.timecard)
                    + TimecardBreak.ADAPTER.encodedSizeWithTag(2, value.timecard_break)
                    + TimecardBreakDefinition.ADAPTER.asRepeated().encodedSizeWithTag(3, value.break_definitions)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.valid)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.break_definition_outdated)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, StartTimecardBreakResponse value) throws IOException {
            Timecard.ADAPTER.encodeWithTag(writer, 1, value.timecard);
            TimecardBreak.ADAPTER.encodeWithTag(writer, 2, value.timecard_break);
            TimecardBreakDefinition.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.break_definitions);
            ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.valid);
            ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.break_definition_outdated);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public StartTimecardBreakResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token marks this message's bounds and must go to endMessageAndGetUnknownFields
            // once nextTag returns -1.
            long token = reader.beginMessage();
            // A singular tag seen twice keeps the later value, while tag 3 appends one element per
            // occurrence to the list the Builder constructor created.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.timecard(Timecard.ADAPTER.decode(reader)); break;
                    case 2: builder.timecard_break(TimecardBreak.ADAPTER.decode(reader)); break;
                    case 3: builder.break_definitions.add(TimecardBreakDefinition.ADAPTER.decode(reader)); break;
                    case 4: builder.valid(ProtoAdapter.BOOL.decode(reader)); break;
                    case 5: builder.break_definition_outdated(ProtoAdapter.BOOL.decode(reader)); break;
                    // The reader keeps unrecognised tags, which come back from
                    // endMessageAndGetUnknownFields below.
                    default: reader.readUnknownField(tag); break;
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public StartTimecardBreakResponse redact(StartTimecardBreakResponse value) {
            // Works on a builder copy, so the input is unchanged. Nested messages and each list
            // element go through their own adapters' redact, the two flags are kept, and unknown
            // fields are dropped.
            Builder builder = value.newBuilder();
            if (builder.timecard != null) builder.timecard = Timecard.ADAPTER.redact(builder.timecard);
            if (builder.timecard_break != null) builder.timecard_break = TimecardBreak.ADAPTER.redact(builder.timecard_break);
            // This replaces elements in place, which works only because newBuilder gave the
            // builder a mutable copy.
            Internal.redactElements(builder.break_definitions, TimecardBreakDefinition.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<StartTimecardBreakResponse, Builder> {
        public Timecard timecard;

        public TimecardBreak timecard_break;

        public List<TimecardBreakDefinition> break_definitions;

        public Boolean valid;

        public Boolean break_definition_outdated;

        public Builder() {
            // Starts with a mutable list so decode can append tag 3 elements straight into it.
            break_definitions = Internal.newMutableList();
        }

        /**
         * The Timecard this break was applied to
         */
        public Builder timecard(Timecard timecard) {
            this.timecard = timecard;
            return this;
        }

        /**
         * The Break that was started
         */
        public Builder timecard_break(TimecardBreak timecard_break) {
            this.timecard_break = timecard_break;
            return this;
        }

        /**
         * Break definitions on the timecard
         */
        public Builder break_definitions(List<TimecardBreakDefinition> break_definitions) {
            // Null elements are rejected, then the caller's list is stored as is; changes to it
            // before build() show up in the message, but build() copies it, so later changes do
            // not.
            Internal.checkElementsNotNull(break_definitions);
            this.break_definitions = break_definitions;
            return this;
        }

        /**
         * Whether this start break request was successful.
         */
        public Builder valid(Boolean valid) {
            this.valid = valid;
            return this;
        }

        /**
         * Whether the break definition info was outdated.
         */
        public Builder break_definition_outdated(Boolean break_definition_outdated) {
            this.break_definition_outdated = break_definition_outdated;
            return this;
        }

        @Override
        public StartTimecardBreakResponse build() {
            // Each call makes a new message from the current state, so one builder can build
            // several.
            return new StartTimecardBreakResponse(timecard, timecard_break, break_definitions, valid, break_definition_outdated, super.buildUnknownFields());
        }
    }
}
