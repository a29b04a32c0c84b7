/*
 * Holds two optional booleans, the appointment email and phone notification settings of an
 * application, as an immutable Wire protocol buffer message, along with any fields not recognized
 * on decode. The nested Builder collects values and build() freezes them, while newBuilder()
 * copies an instance back into a Builder for edits. The private adapter turns an instance into tag
 * 1 and tag 2 varints and back. It carries unknown fields through, so a decode followed by an
 * encode keeps bytes this class does not name.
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

public final class ApplicationFields
        extends Message<ApplicationFields, ApplicationFields.Builder> {
    /**
     * Single codec shared by every instance through the superclass constructor; Message serializes
     * through it, so the encode, decode and redact methods below all run via this object.
     */
    public static final ProtoAdapter<ApplicationFields> ADAPTER =
            new ProtoAdapter_ApplicationFields();
    /**
     * Neither default is applied by the constructors or by decode: a setting absent from input
     * stays null, and callers choose whether to read null as false.
     */
    public static final Boolean DEFAULT_APPOINTMENTS_EMAIL_NOTIFICATION_SETTING = false;
    public static final Boolean DEFAULT_APPOINTMENTS_PHONE_NOTIFICATION_SETTING =
            false;

    private static final long serialVersionUID = 0L;

    /**
     * The appointments email notification setting for this application.
     */
    @WireField(
            tag = 1,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean appointments_email_notification_setting;

    /**
     * The appointments phone notification setting for this application.
     */
    @WireField(
            tag = 2,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean appointments_phone_notification_setting;

    public ApplicationFields(
            Boolean appointments_email_notification_setting,
            Boolean appointments_phone_notification_setting) {
        // Instances made this way carry no unknown fields.
        this(appointments_email_notification_setting, appointments_phone_notification_setting,
                ByteString.EMPTY);
    }

    public ApplicationFields(
            Boolean appointments_email_notification_setting,
            Boolean appointments_phone_notification_setting, ByteString unknownFields) {
        // The superclass keeps the unknown-field bytes; unknownFields() returns them and encode
        // appends them unchanged.
        super(ADAPTER, unknownFields);
        this.appointments_email_notification_setting = appointments_email_notification_setting;
        this.appointments_phone_notification_setting = appointments_phone_notification_setting;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.appointments_email_notification_setting = appointments_email_notification_setting;
        builder.appointments_phone_notification_setting = appointments_phone_notification_setting;
        // Copying unknown fields means newBuilder().build() yields a message equal to this one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ApplicationFields)) return false;
        ApplicationFields o = (ApplicationFields) other;
        // Unknown fields take part in equality, so two messages with the same settings but
        // different unrecognized bytes are unequal; Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(appointments_email_notification_setting, o.appointments_email_notification_setting)
                && Internal.equals(appointments_phone_notification_setting, o.appointments_phone_notification_setting);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, where 0 means not yet computed; a hash that
        // really is 0 is recomputed on each call, with the same result.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // A null setting adds 0; for example email true and phone null give (u * 37 + 1231) *
            // 37, where u is the unknown-field hash and 1231 is Boolean.TRUE's hash.
            result = result * 37 + (appointments_email_notification_setting != null ? appointments_email_notification_setting.hashCode() : 0);
            result = result * 37 + (appointments_phone_notification_setting != null ? appointments_phone_notification_setting.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (appointments_email_notification_setting != null) builder.append(", appointments_email_notification_setting=").append(appointments_email_notification_setting);
        if (appointments_phone_notification_setting != null) builder.append(", appointments_phone_notification_setting=").append(appointments_phone_notification_setting);
        // The leading comma and space are swapped for the class name, so only email true prints
        // ApplicationFields{appointments_email_notification_setting=true}; with both null the
        // builder is empty, replace clamps its end index, and the result is ApplicationFields{}.
        return builder.replace(0, 2, "ApplicationFields{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ApplicationFields, Builder> {
        public Boolean appointments_email_notification_setting;

        public Boolean appointments_phone_notification_setting;

        public Builder appointments_email_notification_setting(
                Boolean appointments_email_notification_setting) {
            this.appointments_email_notification_setting = appointments_email_notification_setting;
            return this;
        }

        public Builder appointments_phone_notification_setting(
                Boolean appointments_phone_notification_setting) {
            this.appointments_phone_notification_setting = appointments_phone_notification_setting;
            return this;
        }

        @Override
        public ApplicationFields build() {
            // No field is checked, so both settings may be null in the built message.
            return new ApplicationFields(appointments_email_notification_setting, appointments_phone_notification_setting, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ApplicationFields
            extends ProtoAdapter<ApplicationFields> {
        public ProtoAdapter_ApplicationFields() {
            super(FieldEncoding.LENGTH_DELIMITED, ApplicationFields.class);
        }

        @Override
        public int encodedSize(ApplicationFields value) {
            // A null field adds 0; each set boolean costs one key byte plus one varint byte, so
            // both set with no unknown fields gives 4.
            return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.appointments_email_notification_setting)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.appointments_phone_notification_setting)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ApplicationFields value) throws IOException {
            ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.appointments_email_notification_setting);
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.appointments_phone_notification_setting);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ApplicationFields decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // This token must go back to endMessageAndGetUnknownFields after the loop so the
            // reader closes this message's bounds and returns the skipped fields.
            long token = reader.beginMessage();
            // nextTag gives -1 at the end of this message; a repeated tag overwrites the earlier
            // value, so the last one wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.appointments_email_notification_setting(ProtoAdapter.BOOL.decode(reader)); break;
                    case 2: builder.appointments_phone_notification_setting(ProtoAdapter.BOOL.decode(reader)); break;
                    default: {
                        // The reader keeps unrecognized tags instead of dropping them and hands
                        // them back when the message ends.
                        reader.readUnknownField(tag);
                    }
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public ApplicationFields redact(ApplicationFields value) {
            Builder builder = value.newBuilder();
            // Redaction only strips unknown fields; both settings pass through unchanged.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
