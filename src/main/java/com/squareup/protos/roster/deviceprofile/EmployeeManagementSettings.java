/*
 * Holds one immutable record of employee-management settings (tracking flags, passcode rules, two
 * free-form strings, a device id and an update time) and converts it to and from protobuf wire
 * bytes. Callers build instances through the nested Builder or decode them with the static
 * ADAPTER; newBuilder copies an instance back into a Builder for edits. The adapter's encodedSize,
 * encode and decode must agree on the same twelve tag numbers and per-field adapters, and any tags
 * it does not recognise are kept as raw unknown-field bytes. Those bytes travel with the instance,
 * are written back out on encode and take part in equals and hashCode.
 */
package com.squareup.protos.roster.deviceprofile;

import java.io.IOException;

import shadow.com.squareup.protos.common.time.DateTime;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class EmployeeManagementSettings extends Message<EmployeeManagementSettings, EmployeeManagementSettings.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * Tag numbers and adapter names in these annotations must match the numbers used in
     * encodedSize, encode and decode below; every field is a nullable wrapper, and null means the
     * field was absent on the wire.
     */
    @WireField(tag = 1, adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean track_employee;

    @WireField(tag = 2, adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean track_time;

    @WireField(tag = 3, adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING")
    public final String inactivity_timeout;

    @WireField(tag = 4, adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING")
    public final String tracking_level;

    @WireField(tag = 5, adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean requires_employee_logout_after_completed_transaction;

    @WireField(tag = 6, adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean enabled_for_account;

    @WireField(tag = 7, adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean enabled_for_device;

    /**
     * Marked deprecated but still written by encode, read by decode and compared in equals, so its
     * tag 8 stays part of the wire layout.
     */
    @WireField(tag = 8, adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
    @Deprecated
    public final Boolean break_tracking_enabled;

    @WireField(tag = 9, adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING")
    public final String device_udid;

    /**
     * The only field held as a nested message, and the only one that redact rewrites, through
     * DateTime.ADAPTER.
     */
    @WireField(tag = 10, adapter = "shadow.com.squareup.protos.common.time.DateTime#ADAPTER")
    public final DateTime updated_at;

    @WireField(tag = 11, adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean require_passcode_to_cancel_transaction;

    @WireField(tag = 12, adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean require_passcode_after_logout;

    /**
     * Convenience form that passes ByteString.EMPTY, so an instance built this way has no unknown
     * fields and writes none after its twelve known fields.
     */
    public EmployeeManagementSettings(Boolean track_employee, Boolean track_time, String inactivity_timeout, String tracking_level, Boolean requires_employee_logout_after_completed_transaction, Boolean enabled_for_account, Boolean enabled_for_device, Boolean break_tracking_enabled, String device_udid, DateTime updated_at, Boolean require_passcode_to_cancel_transaction, Boolean require_passcode_after_logout) {
        this(track_employee, track_time, inactivity_timeout, tracking_level, requires_employee_logout_after_completed_transaction, enabled_for_account, enabled_for_device, break_tracking_enabled, device_udid, updated_at, require_passcode_to_cancel_transaction, require_passcode_after_logout, ByteString.EMPTY);
    }

    public EmployeeManagementSettings(Boolean track_employee, Boolean track_time, String inactivity_timeout, String tracking_level, Boolean requires_employee_logout_after_completed_transaction, Boolean enabled_for_account, Boolean enabled_for_device, Boolean break_tracking_enabled, String device_udid, DateTime updated_at, Boolean require_passcode_to_cancel_transaction, Boolean require_passcode_after_logout, ByteString unknownFields) {
        // Handing ADAPTER to the superclass lets the message serialize itself through the adapter
        // defined below; unknownFields are kept as given and later appended on encode.
        super(ADAPTER, unknownFields);
        this.track_employee = track_employee;
        this.track_time = track_time;
        this.inactivity_timeout = inactivity_timeout;
        this.tracking_level = tracking_level;
        this.requires_employee_logout_after_completed_transaction = requires_employee_logout_after_completed_transaction;
        this.enabled_for_account = enabled_for_account;
        this.enabled_for_device = enabled_for_device;
        this.break_tracking_enabled = break_tracking_enabled;
        this.device_udid = device_udid;
        this.updated_at = updated_at;
        this.require_passcode_to_cancel_transaction = require_passcode_to_cancel_transaction;
        this.require_passcode_after_logout = require_passcode_after_logout;
    }

    /**
     * Copies every field reference plus the unknown-field bytes into a fresh Builder, so build()
     * on an unmodified copy yields an instance equal to this one.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.track_employee = this.track_employee;
        builder.track_time = this.track_time;
        builder.inactivity_timeout = this.inactivity_timeout;
        builder.tracking_level = this.tracking_level;
        builder.requires_employee_logout_after_completed_transaction = this.requires_employee_logout_after_completed_transaction;
        builder.enabled_for_account = this.enabled_for_account;
        builder.enabled_for_device = this.enabled_for_device;
        builder.break_tracking_enabled = this.break_tracking_enabled;
        builder.device_udid = this.device_udid;
        builder.updated_at = this.updated_at;
        builder.require_passcode_to_cancel_transaction = this.require_passcode_to_cancel_transaction;
        builder.require_passcode_after_logout = this.require_passcode_after_logout;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Two instances are equal only when their unknown-field bytes match and each of the twelve
     * fields matches; Internal.equals treats two nulls as equal, so an absent field equals only
     * another absent field, never false or the empty string.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof EmployeeManagementSettings)) {
            return false;
        }
        EmployeeManagementSettings o = (EmployeeManagementSettings) other;
        // Unknown fields are compared first, so a message decoded with extra tags is never equal
        // to one built without them, even if every known field is the same.
        return unknownFields().equals(o.unknownFields()) && Internal.equals(this.track_employee, o.track_employee) && Internal.equals(this.track_time, o.track_time) && Internal.equals(this.inactivity_timeout, o.inactivity_timeout) && Internal.equals(this.tracking_level, o.tracking_level) && Internal.equals(this.requires_employee_logout_after_completed_transaction, o.requires_employee_logout_after_completed_transaction) && Internal.equals(this.enabled_for_account, o.enabled_for_account) && Internal.equals(this.enabled_for_device, o.enabled_for_device) && Internal.equals(this.break_tracking_enabled, o.break_tracking_enabled) && Internal.equals(this.device_udid, o.device_udid) && Internal.equals(this.updated_at, o.updated_at) && Internal.equals(this.require_passcode_to_cancel_transaction, o.require_passcode_to_cancel_transaction) && Internal.equals(this.require_passcode_after_logout, o.require_passcode_after_logout);
    }

    /**
     * Folds the unknown-field hash and then each field in declaration order with multiplier 37,
     * using 0 for a null field, and caches the result in the inherited hashCode field.
     */
    public int hashCode() {
        int cached = this.hashCode;
        // A stored 0 means "not yet computed"; a message whose hash truly works out to 0 is
        // recomputed on every call, with the same result.
        if (cached != 0) {
            return cached;
        }
        // With U the unknown-field hash and only track_employee set to true (Boolean hash 1231),
        // the running value after this step and the next is (U*37 + 1231)*37, and each later null
        // field adds 0 before the next multiply.
        int result = unknownFields().hashCode() * 37;
        Boolean trackEmployee = this.track_employee;
        int lastFieldHash = 0;
        int result2 = (result + (trackEmployee != null ? trackEmployee.hashCode() : 0)) * 37;
        Boolean trackTime = this.track_time;
        int result3 = (result2 + (trackTime != null ? trackTime.hashCode() : 0)) * 37;
        String inactivityTimeout = this.inactivity_timeout;
        int result4 = (result3 + (inactivityTimeout != null ? inactivityTimeout.hashCode() : 0)) * 37;
        String trackingLevel = this.tracking_level;
        int result5 = (result4 + (trackingLevel != null ? trackingLevel.hashCode() : 0)) * 37;
        Boolean requiresLogout = this.requires_employee_logout_after_completed_transaction;
        int result6 = (result5 + (requiresLogout != null ? requiresLogout.hashCode() : 0)) * 37;
        Boolean enabledForAccount = this.enabled_for_account;
        int result7 = (result6 + (enabledForAccount != null ? enabledForAccount.hashCode() : 0)) * 37;
        Boolean enabledForDevice = this.enabled_for_device;
        int result8 = (result7 + (enabledForDevice != null ? enabledForDevice.hashCode() : 0)) * 37;
        Boolean breakTrackingEnabled = this.break_tracking_enabled;
        int result9 = (result8 + (breakTrackingEnabled != null ? breakTrackingEnabled.hashCode() : 0)) * 37;
        String deviceUdid = this.device_udid;
        int result10 = (result9 + (deviceUdid != null ? deviceUdid.hashCode() : 0)) * 37;
        DateTime updatedAt = this.updated_at;
        int result11 = (result10 + (updatedAt != null ? updatedAt.hashCode() : 0)) * 37;
        Boolean passcodeToCancel = this.require_passcode_to_cancel_transaction;
        int result12 = (result11 + (passcodeToCancel != null ? passcodeToCancel.hashCode() : 0)) * 37;
        Boolean passcodeAfterLogout = this.require_passcode_after_logout;
        // The last field is added without a trailing multiply by 37, which is why it gets its own
        // branch instead of the pattern above.
        if (passcodeAfterLogout != null) {
            lastFieldHash = passcodeAfterLogout.hashCode();
        }
        int result13 = result12 + lastFieldHash;
        this.hashCode = result13;
        return result13;
    }

    /**
     * Lists only non-null fields, each with a leading ", " separator; for example, with just
     * track_time set to false the buffer holds ", track_time=false" before the prefix swap below.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.track_employee != null) {
            builder.append(", track_employee=");
            builder.append(this.track_employee);
        }
        if (this.track_time != null) {
            builder.append(", track_time=");
            builder.append(this.track_time);
        }
        if (this.inactivity_timeout != null) {
            builder.append(", inactivity_timeout=");
            builder.append(this.inactivity_timeout);
        }
        if (this.tracking_level != null) {
            builder.append(", tracking_level=");
            builder.append(this.tracking_level);
        }
        if (this.requires_employee_logout_after_completed_transaction != null) {
            builder.append(", requires_employee_logout_after_completed_transaction=");
            builder.append(this.requires_employee_logout_after_completed_transaction);
        }
        if (this.enabled_for_account != null) {
            builder.append(", enabled_for_account=");
            builder.append(this.enabled_for_account);
        }
        if (this.enabled_for_device != null) {
            builder.append(", enabled_for_device=");
            builder.append(this.enabled_for_device);
        }
        if (this.break_tracking_enabled != null) {
            builder.append(", break_tracking_enabled=");
            builder.append(this.break_tracking_enabled);
        }
        if (this.device_udid != null) {
            builder.append(", device_udid=");
            builder.append(this.device_udid);
        }
        if (this.updated_at != null) {
            builder.append(", updated_at=");
            builder.append(this.updated_at);
        }
        if (this.require_passcode_to_cancel_transaction != null) {
            builder.append(", require_passcode_to_cancel_transaction=");
            builder.append(this.require_passcode_to_cancel_transaction);
        }
        if (this.require_passcode_after_logout != null) {
            builder.append(", require_passcode_after_logout=");
            builder.append(this.require_passcode_after_logout);
        }
        // Replacing the first two characters swaps the leading ", " for the class name and brace,
        // giving EmployeeManagementSettings{track_time=false}; when every field is null the buffer
        // is empty, replace only inserts, and the result is EmployeeManagementSettings{}.
        StringBuilder replace = builder.replace(0, 2, "EmployeeManagementSettings{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Mutable staging area with public fields and chainable setters; decode fills one field by
     * field and build() copies the values into a new immutable instance.
     */
    public static final class Builder extends Message.Builder<EmployeeManagementSettings, Builder> {
        public Boolean break_tracking_enabled;
        public String device_udid;
        public Boolean enabled_for_account;
        public Boolean enabled_for_device;
        public String inactivity_timeout;
        public Boolean require_passcode_after_logout;
        public Boolean require_passcode_to_cancel_transaction;
        public Boolean requires_employee_logout_after_completed_transaction;
        public Boolean track_employee;
        public Boolean track_time;
        public String tracking_level;
        public DateTime updated_at;

        /**
         * Each setter just stores the value, null included, and returns this so calls can be
         * chained; a later call for the same field overwrites the earlier one.
         */
        public Builder track_employee(Boolean track_employee) {
            this.track_employee = track_employee;
            return this;
        }

        public Builder track_time(Boolean track_time) {
            this.track_time = track_time;
            return this;
        }

        public Builder inactivity_timeout(String inactivity_timeout) {
            this.inactivity_timeout = inactivity_timeout;
            return this;
        }

        public Builder tracking_level(String tracking_level) {
            this.tracking_level = tracking_level;
            return this;
        }

        public Builder requires_employee_logout_after_completed_transaction(Boolean requires_employee_logout_after_completed_transaction) {
            this.requires_employee_logout_after_completed_transaction = requires_employee_logout_after_completed_transaction;
            return this;
        }

        public Builder enabled_for_account(Boolean enabled_for_account) {
            this.enabled_for_account = enabled_for_account;
            return this;
        }

        public Builder enabled_for_device(Boolean enabled_for_device) {
            this.enabled_for_device = enabled_for_device;
            return this;
        }

        @Deprecated
        public Builder break_tracking_enabled(Boolean break_tracking_enabled) {
            this.break_tracking_enabled = break_tracking_enabled;
            return this;
        }

        public Builder device_udid(String device_udid) {
            this.device_udid = device_udid;
            return this;
        }

        public Builder updated_at(DateTime updated_at) {
            this.updated_at = updated_at;
            return this;
        }

        public Builder require_passcode_to_cancel_transaction(Boolean require_passcode_to_cancel_transaction) {
            this.require_passcode_to_cancel_transaction = require_passcode_to_cancel_transaction;
            return this;
        }

        public Builder require_passcode_after_logout(Boolean require_passcode_after_logout) {
            this.require_passcode_after_logout = require_passcode_after_logout;
            return this;
        }

        /**
         * Passes fields through unchanged, so anything never set stays null: the DEFAULT_
         * constants below are not applied here, and no field is required.
         */
        public EmployeeManagementSettings build() {
            EmployeeManagementSettings employeeManagementSettings = new EmployeeManagementSettings(this.track_employee, this.track_time, this.inactivity_timeout, this.tracking_level, this.requires_employee_logout_after_completed_transaction, this.enabled_for_account, this.enabled_for_device, this.break_tracking_enabled, this.device_udid, this.updated_at, this.require_passcode_to_cancel_transaction, this.require_passcode_after_logout, buildUnknownFields());
            return employeeManagementSettings;
        }
    }

    /**
     * Shared by every instance through the constructor's super call, and used by callers to encode
     * and decode messages of this type.
     */
    public static final ProtoAdapter<EmployeeManagementSettings> ADAPTER = new ProtoAdapter_EmployeeManagementSettings();

    private static final class ProtoAdapter_EmployeeManagementSettings extends ProtoAdapter<EmployeeManagementSettings> {
        public ProtoAdapter_EmployeeManagementSettings() {
            // LENGTH_DELIMITED tells enclosing messages that this type is embedded as a
            // length-prefixed block of bytes.
            super(FieldEncoding.LENGTH_DELIMITED, EmployeeManagementSettings.class);
        }

        /**
         * Sums each field's tagged size plus the raw unknown-field bytes; Wire's
         * encodedSizeWithTag returns 0 for a null value, so absent fields add nothing to the
         * total.
         */
        public int encodedSize(EmployeeManagementSettings value) {
            return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.track_employee) + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.track_time) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.inactivity_timeout) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.tracking_level) + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.requires_employee_logout_after_completed_transaction) + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.enabled_for_account) + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.enabled_for_device) + ProtoAdapter.BOOL.encodedSizeWithTag(8, value.break_tracking_enabled) + ProtoAdapter.STRING.encodedSizeWithTag(9, value.device_udid) + DateTime.ADAPTER.encodedSizeWithTag(10, value.updated_at) + ProtoAdapter.BOOL.encodedSizeWithTag(11, value.require_passcode_to_cancel_transaction) + ProtoAdapter.BOOL.encodedSizeWithTag(12, value.require_passcode_after_logout) + value.unknownFields().size();
        }

        /**
         * Writes fields in ascending tag order, skipping nulls, then appends the unknown-field
         * bytes exactly as they were captured, so tags this class does not know survive a
         * decode-encode round trip.
         */
        public void encode(ProtoWriter writer, EmployeeManagementSettings value) throws IOException {
            ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.track_employee);
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.track_time);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.inactivity_timeout);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.tracking_level);
            ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.requires_employee_logout_after_completed_transaction);
            ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.enabled_for_account);
            ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.enabled_for_device);
            ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.break_tracking_enabled);
            ProtoAdapter.STRING.encodeWithTag(writer, 9, value.device_udid);
            DateTime.ADAPTER.encodeWithTag(writer, 10, value.updated_at);
            ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.require_passcode_to_cancel_transaction);
            ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.require_passcode_after_logout);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tag after tag until the reader reports the end of this message, routing each known
         * tag to its Builder setter; if a tag repeats, the later value replaces the earlier one.
         */
        public EmployeeManagementSettings decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessageAndGetUnknownFields so
            // the reader can close this nested message and return the bytes it buffered.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                // nextTag gives -1 once the message's bytes are used up; only then are the
                // buffered unknown fields attached and the message built.
                if (nextTag == -1) {
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                }
                switch (tag) {
                    case 1:
                        builder.track_employee(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 2:
                        builder.track_time(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 3:
                        builder.inactivity_timeout(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.tracking_level(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.requires_employee_logout_after_completed_transaction(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 6:
                        builder.enabled_for_account(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 7:
                        builder.enabled_for_device(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 8:
                        builder.break_tracking_enabled(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 9:
                        builder.device_udid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 10:
                        // A nested message decoded through its own adapter, which reads its own
                        // length-delimited block before control returns to this loop.
                        builder.updated_at(DateTime.ADAPTER.decode(reader));
                        break;
                    case 11:
                        builder.require_passcode_to_cancel_transaction(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 12:
                        builder.require_passcode_after_logout(ProtoAdapter.BOOL.decode(reader));
                        break;
                    // Tags outside 1 through 12 are read and buffered by the reader instead of
                    // being dropped or rejected, and they end up in the built message's
                    // unknownFields.
                    default:
                        reader.readUnknownField(tag);
                        break;
                }
            }
        }

        /**
         * Builds a copy for safe display or logging: updated_at is replaced with its own redacted
         * form, unknown-field bytes are discarded, and every other field is copied unchanged.
         */
        public EmployeeManagementSettings redact(EmployeeManagementSettings value) {
            Builder builder = value.newBuilder();
            // The null check is needed because an absent updated_at must stay absent instead of
            // being passed to the nested adapter.
            if (builder.updated_at != null) {
                builder.updated_at = DateTime.ADAPTER.redact(builder.updated_at);
            }
            // Dropping unknown fields means a redacted copy never equals the original if the
            // original carried any, and it encodes only the known fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Default values for reading absent fields; nothing in this class reads them, so decode and
     * build leave absent fields null instead of filling these in.
     */
    public static final Boolean DEFAULT_TRACK_EMPLOYEE = true;
    public static final Boolean DEFAULT_TRACK_TIME = false;
    /**
     * Each default in this chain aliases the one before it, so all Boolean defaults from here
     * through DEFAULT_REQUIRE_PASSCODE_AFTER_LOGOUT resolve to false, the value of
     * DEFAULT_TRACK_TIME; only DEFAULT_TRACK_EMPLOYEE is true.
     */
    public static final Boolean DEFAULT_REQUIRES_EMPLOYEE_LOGOUT_AFTER_COMPLETED_TRANSACTION = DEFAULT_TRACK_TIME;
    public static final Boolean DEFAULT_ENABLED_FOR_ACCOUNT = DEFAULT_REQUIRES_EMPLOYEE_LOGOUT_AFTER_COMPLETED_TRANSACTION;
    public static final Boolean DEFAULT_ENABLED_FOR_DEVICE = DEFAULT_ENABLED_FOR_ACCOUNT;
    public static final Boolean DEFAULT_BREAK_TRACKING_ENABLED = DEFAULT_ENABLED_FOR_DEVICE;
    /**
     * The three String defaults are separate constants rather than a chain; keeping them separate
     * lets one change without affecting the others.
     */
    public static final String DEFAULT_DEVICE_UDID = "";
    public static final Boolean DEFAULT_REQUIRE_PASSCODE_TO_CANCEL_TRANSACTION = DEFAULT_BREAK_TRACKING_ENABLED;
    public static final Boolean DEFAULT_REQUIRE_PASSCODE_AFTER_LOGOUT = DEFAULT_REQUIRE_PASSCODE_TO_CANCEL_TRANSACTION;
    public static final String DEFAULT_INACTIVITY_TIMEOUT = "";
    public static final String DEFAULT_TRACKING_LEVEL = "";
}
