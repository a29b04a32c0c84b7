/*
 * Defines an immutable Wire protobuf message with six optional fields (a string token, a name, an
 * unsigned duration in seconds, two flags and a nested ISO8601Date), plus any unrecognised bytes.
 * Callers create instances through the constructors or by setting fields on the nested Builder and
 * calling build, and newBuilder turns an instance back into a Builder to change it. The private
 * adapter held in ADAPTER writes each field under its tag number and reads tags back into a fresh
 * Builder. When asked to redact, it redacts the timestamp and strips the unknown bytes. Equality,
 * the cached hash and toString all cover the same six fields plus the unknown bytes.
 */
package com.squareup.protos.client.timecards;

import com.squareup.protos.client.ISO8601Date;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class TimecardBreakDefinition
        extends Message<TimecardBreakDefinition, TimecardBreakDefinition.Builder> {
    public static final String DEFAULT_BREAK_NAME = "";
    public static final Integer DEFAULT_EXPECTED_DURATION_SECONDS = 0;
    public static final Boolean DEFAULT_IS_PAID = false;
    public static final Boolean DEFAULT_ENABLED = false;
    public static final String DEFAULT_TOKEN = "";
    private static final long serialVersionUID = 0L;
    /**
     * Single shared adapter; the constructor passes it to Message, so every instance encodes and
     * decodes through it.
     */
    public static final ProtoAdapter<TimecardBreakDefinition> ADAPTER = new
            ProtoAdapter_TimecardBreakDefinition();
    /**
     * Tag numbers on these annotations must match the numbers used in encode, encodedSize and
     * decode below; changing one without the others breaks wire compatibility.
     */
    @WireField(
            tag = 1,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String token;
    @WireField(
            tag = 2,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String break_name;
    /**
     * Sent as an unsigned 32-bit varint but held in a signed Integer, so a wire value above
     * 2147483647 reads back negative, and a negative Integer is written as that large unsigned
     * value.
     */
    @WireField(
            tag = 3,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer expected_duration_seconds;
    @WireField(
            tag = 4,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean is_paid;
    @WireField(
            tag = 5,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean enabled;
    /**
     * Nested message, encoded with its own adapter; it is the only field that redact changes.
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.protos.client.ISO8601Date#ADAPTER"
    )
    public final ISO8601Date updated_at_timestamp;

    public TimecardBreakDefinition(String token, String break_name, Integer
            expected_duration_seconds, Boolean is_paid, Boolean enabled, ISO8601Date
                                           updated_at_timestamp) {
        this(token, break_name, expected_duration_seconds, is_paid, enabled,
                updated_at_timestamp, ByteString.EMPTY);
    }

    /**
     * Any field may be null, meaning the field is absent; null fields are skipped on encode and
     * omitted from toString.
     */
    public TimecardBreakDefinition(String token, String break_name, Integer
            expected_duration_seconds, Boolean is_paid, Boolean enabled, ISO8601Date
                                           updated_at_timestamp, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.token = token;
        this.break_name = break_name;
        this.expected_duration_seconds = expected_duration_seconds;
        this.is_paid = is_paid;
        this.enabled = enabled;
        this.updated_at_timestamp = updated_at_timestamp;
    }

    /**
     * Copies every field and the unknown bytes into a new Builder, so edits to the Builder never
     * alter this instance; the field references themselves are shared with the Builder.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.token = token;
        builder.break_name = break_name;
        builder.expected_duration_seconds = expected_duration_seconds;
        builder.is_paid = is_paid;
        builder.enabled = enabled;
        builder.updated_at_timestamp = updated_at_timestamp;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Equal only when all six fields match, nulls included, and the unknown bytes are identical;
     * Internal.equals treats two nulls as equal.
     */
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof TimecardBreakDefinition)) return false;
        TimecardBreakDefinition o = (TimecardBreakDefinition) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(token, o.token)
                && Internal.equals(break_name, o.break_name)
                && Internal.equals(expected_duration_seconds, o.expected_duration_seconds)
                && Internal.equals(is_paid, o.is_paid)
                && Internal.equals(enabled, o.enabled)
                && Internal.equals(updated_at_timestamp, o.updated_at_timestamp);
    }

    /**
     * Computed once and cached in the hashCode field inherited from Message, where 0 marks not yet
     * computed, so a message whose hash really is 0 recomputes it on every call. Each step
     * multiplies by 37 and adds the next field's hash, counting null as 0, in the same field order
     * as equals.
     */
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (token != null ? token.hashCode() : 0);
            result = result * 37 + (break_name != null ? break_name.hashCode() : 0);
            result = result * 37 + (expected_duration_seconds != null ?
                    expected_duration_seconds.hashCode() : 0);
            result = result * 37 + (is_paid != null ? is_paid.hashCode() : 0);
            result = result * 37 + (enabled != null ? enabled.hashCode() : 0);
            result = result * 37 + (updated_at_timestamp != null ? updated_at_timestamp
                    .hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (token != null) builder.append(", token=").append(token);
        if (break_name != null) builder.append(", break_name=").append(break_name);
        if (expected_duration_seconds != null)
            builder.append(", expected_duration_seconds=")
                    .append(expected_duration_seconds);
        if (is_paid != null) builder.append(", is_paid=").append(is_paid);
        if (enabled != null) builder.append(", enabled=").append(enabled);
        if (updated_at_timestamp != null) builder.append(", updated_at_timestamp=")
                .append(updated_at_timestamp);
        // Every appended part starts with ", ", so replacing the first two characters swaps the
        // leading separator for the class name: token "t1" alone gives
        // TimecardBreakDefinition{token=t1}. With all fields null the builder is empty, replace
        // clamps to length 0, and the result is TimecardBreakDefinition{}.
        return builder.replace(0, 2, "TimecardBreakDefinition{").append('}')
                .toString();
    }

    private static final class ProtoAdapter_TimecardBreakDefinition extends
            ProtoAdapter<TimecardBreakDefinition> {
        public ProtoAdapter_TimecardBreakDefinition() {
            super(FieldEncoding.LENGTH_DELIMITED, TimecardBreakDefinition.class);
        }

        /**
         * Sums the tagged size of each field, where a null field adds nothing, plus the raw
         * unknown bytes. It must count exactly what encode writes, since this size becomes the
         * length prefix when this message is nested in another.
         */
        public int encodedSize(TimecardBreakDefinition value) {
            return STRING.encodedSizeWithTag(1, value.token)
                    + STRING.encodedSizeWithTag(2, value.break_name)
                    + UINT32.encodedSizeWithTag(3, value.expected_duration_seconds)
                    + BOOL.encodedSizeWithTag(4, value.is_paid)
                    + BOOL.encodedSizeWithTag(5, value.enabled)
                    + ISO8601Date.ADAPTER.encodedSizeWithTag(6, value
                    .updated_at_timestamp)
                    + value.unknownFields().size();
        }

        /**
         * Writes the known fields in tag order, then appends the unknown bytes unchanged, so
         * fields this class does not know survive a decode and re-encode.
         */
        public void encode(ProtoWriter writer, TimecardBreakDefinition value) throws
                IOException {
            STRING.encodeWithTag(writer, 1, value.token);
            STRING.encodeWithTag(writer, 2, value.break_name);
            UINT32.encodeWithTag(writer, 3, value.expected_duration_seconds);
            BOOL.encodeWithTag(writer, 4, value.is_paid);
            BOOL.encodeWithTag(writer, 5, value.enabled);
            ISO8601Date.ADAPTER.encodeWithTag(writer, 6, value.updated_at_timestamp);
            writer.writeBytes(value.unknownFields());
        }

        public TimecardBreakDefinition decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage returns a token that must be passed to endMessageAndGetUnknownFields
            // after the loop, to close this message's bounds.
            long token = reader.beginMessage();
            while (true) {
                // nextTag returns -1 at the end of this message; when a tag repeats, the later
                // value replaces the earlier one in the Builder.
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1: {
                        builder.token(STRING.decode(reader));
                        break;
                    }
                    case 2: {
                        builder.break_name(STRING.decode(reader));
                        break;
                    }
                    case 3: {
                        builder.expected_duration_seconds(UINT32.decode(reader));
                        break;
                    }
                    case 4: {
                        builder.is_paid(BOOL.decode(reader));
                        break;
                    }
                    case 5: {
                        builder.enabled(BOOL.decode(reader));
                        break;
                    }
                    case 6: {
                        builder.updated_at_timestamp(ISO8601Date.ADAPTER.decode
                                (reader));
                        break;
                    }
                    // Tags not listed above are kept by the reader and returned below as unknown
                    // bytes, rather than dropped.
                    default: {
                        reader.readUnknownField(tag);
                    }
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields
                    (token));
            return builder.build();
        }

        /**
         * Builds a copy in which the nested timestamp is redacted by its own adapter and the
         * unknown bytes are dropped; the other five fields are kept as they are.
         */
        public TimecardBreakDefinition redact(TimecardBreakDefinition value) {
            Builder builder = value.newBuilder();
            if (builder.updated_at_timestamp != null)
                builder.updated_at_timestamp = ISO8601Date.ADAPTER.redact
                        (builder.updated_at_timestamp);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable, unsynchronised collector of field values; every setter returns the Builder so calls
     * can be chained, and nothing is validated before build.
     */
    public static final class Builder extends Message.Builder<TimecardBreakDefinition,
            Builder> {
        public String break_name;

        public Integer expected_duration_seconds;

        public Boolean is_paid;

        public Boolean enabled;

        public ISO8601Date updated_at_timestamp;
        public String token;

        public Builder token(String token) {
            this.token = token;
            return this;
        }

        public Builder break_name(String break_name) {
            this.break_name = break_name;
            return this;
        }

        public Builder expected_duration_seconds(Integer expected_duration_seconds) {
            this.expected_duration_seconds = expected_duration_seconds;
            return this;
        }

        public Builder is_paid(Boolean is_paid) {
            this.is_paid = is_paid;
            return this;
        }

        public Builder enabled(Boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder updated_at_timestamp(ISO8601Date updated_at_timestamp) {
            this.updated_at_timestamp = updated_at_timestamp;
            return this;
        }

        /**
         * Creates the immutable message from the current values, any of which may still be null,
         * together with the unknown bytes gathered through addUnknownFields.
         */
        public TimecardBreakDefinition build() {
            return new TimecardBreakDefinition(token, break_name,
                    expected_duration_seconds, is_paid, enabled,
                    updated_at_timestamp, super.buildUnknownFields());
        }
    }
}
