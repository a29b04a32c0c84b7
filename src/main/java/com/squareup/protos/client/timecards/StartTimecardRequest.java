/*
 * Holds a request to start a timecard for an employee as an immutable Wire protobuf message:
 * employee, clock-in unit and job tokens, a use-job flag, an Authorization, an early clock-in flag
 * and two shift schedule tokens. Builder collects the fields and build() fixes them into a
 * message, and newBuilder() copies a message back into a Builder. The nested adapter writes the
 * fields in declaration order under tags 1, 2, 6, 4, 7, 8, 9 and 10, then the unknown fields. It
 * reads them back into a Builder in whatever order they arrive. Tags 3 and 5 have no field here,
 * so decode keeps them as unknown fields.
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

public final class StartTimecardRequest extends Message<StartTimecardRequest, StartTimecardRequest.Builder> {
    /**
     * The constructor passes this codec to Message, which uses it for the message's encoding.
     */
    public static final ProtoAdapter<StartTimecardRequest> ADAPTER = new ProtoAdapter_StartTimecardRequest();

    /**
     * build() and decode never substitute these values, so a flag that was not set stays null and
     * differs from false in equals and hashCode.
     */
    public static final Boolean DEFAULT_USE_JOB_TOKEN = false;

    public static final Boolean DEFAULT_CAN_ENFORCE_EARLY_CLOCKIN = false;

    private static final long serialVersionUID = 0L;

    /**
     * Unset tokens stay null rather than becoming the empty string. A message with an empty token
     * is therefore neither equal to one with a null token nor sure to share its hash.
     */
    public static final String DEFAULT_EMPLOYEE_TOKEN = "";

    public static final String DEFAULT_CLOCKIN_UNIT_TOKEN = "";

    public static final String DEFAULT_JOB_TOKEN = "";

    public static final String DEFAULT_SHIFT_SCHEDULE_TOKEN = "";

    public static final String DEFAULT_SHIFT_SCHEDULE_PUBLISHED_VERSION_TOKEN = "";

    /**
     * The unique token id of the employee to start a timecard for.
     */
    @WireField(tag = 1, adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING")
    public final String employee_token;

    /**
     * The unique token of the clockin_unit that this Timecard was clocked in at.
     */
    @WireField(tag = 2, adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING")
    public final String clockin_unit_token;

    /**
     * Whether to start a Timecard for a specific job.
     */
    @WireField(tag = 6, adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean use_job_token;

    /**
     * The unique token id of the job to start the timecard for.
     */
    @WireField(tag = 4, adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING")
    public final String job_token;

    /**
     * It is the only field redact changes, by passing it through Authorization.ADAPTER.redact.
     */
    @WireField(tag = 7, adapter = "com.squareup.protos.client.timecards.Authorization#ADAPTER")
    public final Authorization authorization;

    /**
     * Whether the early clockin rules should be enforced for this clockin (if they exist).
     */
    @WireField(tag = 8, adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean can_enforce_early_clockin;

    /**
     * The shift schedule token.
     */
    @WireField(tag = 9, adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING")
    public final String shift_schedule_token;

    /**
     * The published version token of the shift schedule.
     */
    @WireField(tag = 10, adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING")
    public final String shift_schedule_published_version_token;

    public StartTimecardRequest(String employee_token, String clockin_unit_token, Boolean use_job_token, String job_token, Authorization authorization, Boolean can_enforce_early_clockin, String shift_schedule_token, String shift_schedule_published_version_token) {
        this(employee_token, clockin_unit_token, use_job_token, job_token, authorization, can_enforce_early_clockin, shift_schedule_token, shift_schedule_published_version_token, ByteString.EMPTY);
    }

    /**
     * Stores the values as given, with no checks or copies; any field may be null, and
     * unknownFields holds the raw bytes of tags this class does not recognise.
     */
    public StartTimecardRequest(String employee_token, String clockin_unit_token, Boolean use_job_token, String job_token, Authorization authorization, Boolean can_enforce_early_clockin, String shift_schedule_token, String shift_schedule_published_version_token, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.employee_token = employee_token;
        this.clockin_unit_token = clockin_unit_token;
        this.use_job_token = use_job_token;
        this.job_token = job_token;
        this.authorization = authorization;
        this.can_enforce_early_clockin = can_enforce_early_clockin;
        this.shift_schedule_token = shift_schedule_token;
        this.shift_schedule_published_version_token = shift_schedule_published_version_token;
    }

    @Override
    public Builder newBuilder() {
        // Copies each field and the unknown fields, so editing the builder and building gives a
        // new message and leaves this one unchanged. The Authorization object is shared by
        // reference, not copied.
        Builder builder = new Builder();
        builder.employee_token = employee_token;
        builder.clockin_unit_token = clockin_unit_token;
        builder.use_job_token = use_job_token;
        builder.job_token = job_token;
        builder.authorization = authorization;
        builder.can_enforce_early_clockin = can_enforce_early_clockin;
        builder.shift_schedule_token = shift_schedule_token;
        builder.shift_schedule_published_version_token = shift_schedule_published_version_token;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof StartTimecardRequest)) {
            return false;
        }
        StartTimecardRequest o = (StartTimecardRequest) other;
        // Every field goes through the null-safe Internal.equals, so a null field matches only
        // null, not an empty string or false. Unknown fields must also match.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(employee_token, o.employee_token)
                && Internal.equals(clockin_unit_token, o.clockin_unit_token)
                && Internal.equals(use_job_token, o.use_job_token)
                && Internal.equals(job_token, o.job_token)
                && Internal.equals(authorization, o.authorization)
                && Internal.equals(can_enforce_early_clockin, o.can_enforce_early_clockin)
                && Internal.equals(shift_schedule_token, o.shift_schedule_token)
                && Internal.equals(shift_schedule_published_version_token, o.shift_schedule_published_version_token);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed. The
        // fields are final, so the cache stays valid, and a hash that really is 0 is recomputed on
        // each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each field multiplies the running value by 37 and adds its own hash, or 0 for null,
            // in declaration order. For instance, use_job_token set to false adds 1237, the hash
            // of Boolean.FALSE, at its step, while null adds 0, so the two give different hashes.
            result = result * 37 + (employee_token != null ? employee_token.hashCode() : 0);
            result = result * 37 + (clockin_unit_token != null ? clockin_unit_token.hashCode() : 0);
            result = result * 37 + (use_job_token != null ? use_job_token.hashCode() : 0);
            result = result * 37 + (job_token != null ? job_token.hashCode() : 0);
            result = result * 37 + (authorization != null ? authorization.hashCode() : 0);
            result = result * 37 + (can_enforce_early_clockin != null ? can_enforce_early_clockin.hashCode() : 0);
            result = result * 37 + (shift_schedule_token != null ? shift_schedule_token.hashCode() : 0);
            result = result * 37 + (shift_schedule_published_version_token != null ? shift_schedule_published_version_token.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Only non-null fields are printed, each after ", ", and replace(0, 2, ...) turns the
        // first separator into the class name and brace; with nothing set the result is
        // StartTimecardRequest{}. Token values are printed in full, because redaction happens only
        // through the adapter's redact.
        StringBuilder builder = new StringBuilder();
        if (employee_token != null) builder.append(", employee_token=").append(employee_token);
        if (clockin_unit_token != null) builder.append(", clockin_unit_token=").append(clockin_unit_token);
        if (use_job_token != null) builder.append(", use_job_token=").append(use_job_token);
        if (job_token != null) builder.append(", job_token=").append(job_token);
        if (authorization != null) builder.append(", authorization=").append(authorization);
        if (can_enforce_early_clockin != null) builder.append(", can_enforce_early_clockin=").append(can_enforce_early_clockin);
        if (shift_schedule_token != null) builder.append(", shift_schedule_token=").append(shift_schedule_token);
        if (shift_schedule_published_version_token != null) builder.append(", shift_schedule_published_version_token=").append(shift_schedule_published_version_token);
        return builder.replace(0, 2, "StartTimecardRequest{").append('}').toString();
    }

    private static final class ProtoAdapter_StartTimecardRequest extends ProtoAdapter<StartTimecardRequest> {
        public ProtoAdapter_StartTimecardRequest() {
            // LENGTH_DELIMITED because, inside another message, this one is written as a
            // length-prefixed block of bytes.
            super(FieldEncoding.LENGTH_DELIMITED, StartTimecardRequest.class);
        }

        @Override
        public int encodedSize(StartTimecardRequest value) {
            // Must total exactly what encode writes, using the same tags, plus the raw length of
            // the unknown fields. When a field is added here it also has to be added to encode, or
            // the size and the written bytes no longer match.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.employee_token)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.clockin_unit_token)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.use_job_token)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.job_token)
                    + Authorization.ADAPTER.encodedSizeWithTag(7, value.authorization)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(8, value.can_enforce_early_clockin)
                    + ProtoAdapter.STRING.encodedSizeWithTag(9, value.shift_schedule_token)
                    + ProtoAdapter.STRING.encodedSizeWithTag(10, value.shift_schedule_published_version_token)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, StartTimecardRequest value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.employee_token);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.clockin_unit_token);
            // Tag 6 comes before tag 4 because writing follows declaration order; protobuf
            // readers, including decode below, accept fields in any tag order.
            ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.use_job_token);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.job_token);
            Authorization.ADAPTER.encodeWithTag(writer, 7, value.authorization);
            ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.can_enforce_early_clockin);
            ProtoAdapter.STRING.encodeWithTag(writer, 9, value.shift_schedule_token);
            ProtoAdapter.STRING.encodeWithTag(writer, 10, value.shift_schedule_published_version_token);
            // Unknown fields kept from decoding are written back unchanged after the known ones.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public StartTimecardRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token marks this message's bounds and must be handed to
            // endMessageAndGetUnknownFields once nextTag returns -1 at the end.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                // Each known tag goes to its Builder setter, and a tag seen more than once keeps
                // its last value.
                switch (tag) {
                    case 1: builder.employee_token(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.clockin_unit_token(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.use_job_token(ProtoAdapter.BOOL.decode(reader)); break;
                    case 4: builder.job_token(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: builder.authorization(Authorization.ADAPTER.decode(reader)); break;
                    case 8: builder.can_enforce_early_clockin(ProtoAdapter.BOOL.decode(reader)); break;
                    case 9: builder.shift_schedule_token(ProtoAdapter.STRING.decode(reader)); break;
                    case 10: builder.shift_schedule_published_version_token(ProtoAdapter.STRING.decode(reader)); break;
                    // Tags 3 and 5, and any other tag not listed, are read here and kept by the
                    // reader, so they come back as unknown fields and are re-encoded later.
                    default: reader.readUnknownField(tag); break;
                }
            }
            // Attaches the kept unknown fields before build() so the message carries them.
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public StartTimecardRequest redact(StartTimecardRequest value) {
            // Works on a builder copy, so the input message is unchanged. Only the nested
            // Authorization is redacted through its adapter; token strings and flags are kept as
            // they are, and unknown fields are cleared.
            Builder builder = value.newBuilder();
            if (builder.authorization != null) builder.authorization = Authorization.ADAPTER.redact(builder.authorization);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<StartTimecardRequest, Builder> {
        public String employee_token;

        public String clockin_unit_token;

        public Boolean use_job_token;

        public String job_token;

        public Authorization authorization;

        public Boolean can_enforce_early_clockin;

        public String shift_schedule_token;

        public String shift_schedule_published_version_token;

        /**
         * Every field starts null, and none is preset to its DEFAULT_ constant.
         */
        public Builder() {
        }

        /**
         * The unique token id of the employee to start a timecard for.
         */
        public Builder employee_token(String employee_token) {
            this.employee_token = employee_token;
            return this;
        }

        /**
         * The unique token of the clockin_unit that this Timecard was clocked in at.
         */
        public Builder clockin_unit_token(String clockin_unit_token) {
            this.clockin_unit_token = clockin_unit_token;
            return this;
        }

        /**
         * Whether to start a Timecard for a specific job.
         */
        public Builder use_job_token(Boolean use_job_token) {
            this.use_job_token = use_job_token;
            return this;
        }

        /**
         * The unique token id of the job to start the timecard for.
         */
        public Builder job_token(String job_token) {
            this.job_token = job_token;
            return this;
        }

        /**
         * Stores the reference as given; passing null clears the field, so toString leaves it out.
         */
        public Builder authorization(Authorization authorization) {
            this.authorization = authorization;
            return this;
        }

        /**
         * Whether the early clockin rules should be enforced for this clockin (if they exist).
         */
        public Builder can_enforce_early_clockin(Boolean can_enforce_early_clockin) {
            this.can_enforce_early_clockin = can_enforce_early_clockin;
            return this;
        }

        /**
         * The shift schedule token.
         */
        public Builder shift_schedule_token(String shift_schedule_token) {
            this.shift_schedule_token = shift_schedule_token;
            return this;
        }

        /**
         * The published version token of the shift schedule.
         */
        public Builder shift_schedule_published_version_token(String shift_schedule_published_version_token) {
            this.shift_schedule_published_version_token = shift_schedule_published_version_token;
            return this;
        }

        @Override
        public StartTimecardRequest build() {
            // Unknown fields collected through addUnknownFields are passed in from
            // super.buildUnknownFields(). The builder stays usable, so building twice without
            // changes gives two equal messages.
            return new StartTimecardRequest(employee_token, clockin_unit_token, use_job_token, job_token, authorization, can_enforce_early_clockin, shift_schedule_token, shift_schedule_published_version_token, super.buildUnknownFields());
        }
    }
}
