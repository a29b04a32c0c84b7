/*
 * Defines an immutable protobuf message holding register settings: a repeated list of permission
 * strings, two optional flags and three optional strings, each bound to a wire tag. Values are
 * built through the nested Builder, and every path that produces a new instance goes through it:
 * decoding, filling defaults, overlaying and redacting. The nested adapter converts between these
 * objects and protobuf bytes and keeps any unrecognised tags as unknown fields. Those bytes are
 * written back on encode and take part in equality and hashing. populateDefaults and overlay both
 * use requireBuilder, so at most one builder is made per call, and the original is returned when
 * nothing changes.
 */
package com.squareup.server.account.status;

import android.os.Parcelable;

import java.io.IOException;
import java.util.List;

import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.com.squareup.wired.OverlaysMessage;
import shadow.com.squareup.wired.PopulatesDefaults;
import shadow.okio.ByteString;

public final class MerchantRegisterSettings
        extends AndroidMessage<MerchantRegisterSettings, MerchantRegisterSettings.Builder>
        implements PopulatesDefaults<MerchantRegisterSettings>, OverlaysMessage<MerchantRegisterSettings> {
    /**
     * Single shared codec for this type; the constructors hand it to the superclass, and CREATOR
     * is built from it, so parcelling uses the same encoding.
     */
    public static final ProtoAdapter<MerchantRegisterSettings> ADAPTER = new ProtoAdapter_MerchantRegisterSettings();

    public static final Parcelable.Creator<MerchantRegisterSettings> CREATOR
            = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Default for use_team_permissions; populateDefaults applies it only when that field is null.
     */
    public static final Boolean DEFAULT_USE_TEAM_PERMISSIONS = false;

    /**
     * Set from DEFAULT_USE_TEAM_PERMISSIONS, so this default is also false.
     */
    public static final Boolean DEFAULT_SHOW_SHARE_TEAM_PASSCODE_WARNING = DEFAULT_USE_TEAM_PERMISSIONS;

    /**
     * The three string defaults are declared but never applied by populateDefaults, which only
     * fills the two Boolean fields.
     */
    public static final String DEFAULT_TEAM_ROLE_TOKEN = "";

    public static final String DEFAULT_TEAM_PASSCODE = "";

    public static final String DEFAULT_LEGACY_GUEST_MODE_EXPIRATION = "";

    /**
     * Repeated field: each tag-1 entry in the input adds one element, in the order read.
     */
    @WireField(tag = 1, adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED)
    public final List<String> default_register_permissions;

    @WireField(tag = 2, adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean use_team_permissions;

    @WireField(tag = 3, adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING")
    public final String team_role_token;

    @WireField(tag = 4, adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING")
    public final String team_passcode;

    @WireField(tag = 5, adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING")
    public final String legacy_guest_mode_expiration;

    @WireField(tag = 6, adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean show_share_team_passcode_warning;

    /**
     * Convenience form for values made in code, with no unknown fields.
     */
    public MerchantRegisterSettings(List<String> default_register_permissions, Boolean use_team_permissions, String team_role_token, String team_passcode, String legacy_guest_mode_expiration, Boolean show_share_team_passcode_warning) {
        this(default_register_permissions, use_team_permissions, team_role_token, team_passcode, legacy_guest_mode_expiration, show_share_team_passcode_warning, ByteString.EMPTY);
    }

    public MerchantRegisterSettings(List<String> default_register_permissions, Boolean use_team_permissions, String team_role_token, String team_passcode, String legacy_guest_mode_expiration, Boolean show_share_team_passcode_warning, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Every method here calls methods on this list with no null check, so they rely on it
        // being non-null after this step.
        this.default_register_permissions = Internal.immutableCopyOf("default_register_permissions", default_register_permissions);
        this.use_team_permissions = use_team_permissions;
        this.team_role_token = team_role_token;
        this.team_passcode = team_passcode;
        this.legacy_guest_mode_expiration = legacy_guest_mode_expiration;
        this.show_share_team_passcode_warning = show_share_team_passcode_warning;
    }

    /**
     * Copies each field and the unknown fields into a fresh Builder, so build() on an unchanged
     * builder yields an equal message.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.default_register_permissions = Internal.copyOf(this.default_register_permissions);
        builder.use_team_permissions = this.use_team_permissions;
        builder.team_role_token = this.team_role_token;
        builder.team_passcode = this.team_passcode;
        builder.legacy_guest_mode_expiration = this.legacy_guest_mode_expiration;
        builder.show_share_team_passcode_warning = this.show_share_team_passcode_warning;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof MerchantRegisterSettings)) {
            return false;
        }
        MerchantRegisterSettings o = (MerchantRegisterSettings) other;
        // Unknown fields are compared too, so two messages with identical known fields but
        // different unrecognised bytes are not equal.
        if (unknownFields().equals(o.unknownFields()) && this.default_register_permissions.equals(o.default_register_permissions) && Internal.equals(this.use_team_permissions, o.use_team_permissions) && Internal.equals(this.team_role_token, o.team_role_token) && Internal.equals(this.team_passcode, o.team_passcode) && Internal.equals(this.legacy_guest_mode_expiration, o.legacy_guest_mode_expiration) && Internal.equals(this.show_share_team_passcode_warning, o.show_share_team_passcode_warning)) {
            return true;
        }
        return false;
    }

    /**
     * The result is cached in the inherited hashCode field, where 0 means not yet computed; a hash
     * that really is 0 is recomputed on every call.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Folds each part as h = h * 37 + part, starting from the unknown-fields hash; a null
        // field adds 0.
        result = (((((((((((unknownFields().hashCode() * 37) + this.default_register_permissions.hashCode()) * 37) + (this.use_team_permissions != null ? this.use_team_permissions.hashCode() : 0)) * 37) + (this.team_role_token != null ? this.team_role_token.hashCode() : 0)) * 37) + (this.team_passcode != null ? this.team_passcode.hashCode() : 0)) * 37) + (this.legacy_guest_mode_expiration != null ? this.legacy_guest_mode_expiration.hashCode() : 0)) * 37) + (this.show_share_team_passcode_warning != null ? this.show_share_team_passcode_warning.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    /**
     * Only fields that are set are listed, and each entry is prefixed with a comma and a space.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!this.default_register_permissions.isEmpty()) {
            builder.append(", default_register_permissions=").append(this.default_register_permissions);
        }
        if (this.use_team_permissions != null) {
            builder.append(", use_team_permissions=").append(this.use_team_permissions);
        }
        if (this.team_role_token != null) {
            builder.append(", team_role_token=").append(this.team_role_token);
        }
        if (this.team_passcode != null) {
            builder.append(", team_passcode=").append(this.team_passcode);
        }
        if (this.legacy_guest_mode_expiration != null) {
            builder.append(", legacy_guest_mode_expiration=").append(this.legacy_guest_mode_expiration);
        }
        if (this.show_share_team_passcode_warning != null) {
            builder.append(", show_share_team_passcode_warning=").append(this.show_share_team_passcode_warning);
        }
        // Replaces the leading ", " with the type name; with no fields set the buffer is empty,
        // the replace just inserts the prefix, and the result is "MerchantRegisterSettings{}".
        return builder.replace(0, 2, "MerchantRegisterSettings{").append('}').toString();
    }

    /**
     * Returns this when both flags are already set; otherwise it returns a copy with the null flag
     * or flags set to false, and the other fields unchanged.
     */
    public MerchantRegisterSettings populateDefaults() {
        Builder builder = null;
        if (this.use_team_permissions == null) {
            builder = requireBuilder(null).use_team_permissions(DEFAULT_USE_TEAM_PERMISSIONS);
        }
        if (this.show_share_team_passcode_warning == null) {
            builder = requireBuilder(builder).show_share_team_passcode_warning(DEFAULT_SHOW_SHARE_TEAM_PASSCODE_WARNING);
        }
        if (builder != null) {
            return builder.build();
        }
        return this;
    }

    /**
     * Every field that is set on bottom (a non-empty list or a non-null value) replaces the value
     * on this. For example, this with team_role_token "a" and bottom with "b" yields "b", while a
     * field that is null on bottom keeps this one's value. If bottom has nothing set, this is
     * returned unchanged.
     */
    public MerchantRegisterSettings overlay(MerchantRegisterSettings bottom) {
        Builder builder = null;
        if (!bottom.default_register_permissions.isEmpty()) {
            builder = requireBuilder(null).default_register_permissions(bottom.default_register_permissions);
        }
        if (bottom.use_team_permissions != null) {
            builder = requireBuilder(builder).use_team_permissions(bottom.use_team_permissions);
        }
        if (bottom.team_role_token != null) {
            builder = requireBuilder(builder).team_role_token(bottom.team_role_token);
        }
        if (bottom.team_passcode != null) {
            builder = requireBuilder(builder).team_passcode(bottom.team_passcode);
        }
        if (bottom.legacy_guest_mode_expiration != null) {
            builder = requireBuilder(builder).legacy_guest_mode_expiration(bottom.legacy_guest_mode_expiration);
        }
        if (bottom.show_share_team_passcode_warning != null) {
            builder = requireBuilder(builder).show_share_team_passcode_warning(bottom.show_share_team_passcode_warning);
        }
        if (builder != null) {
            return builder.build();
        }
        return this;
    }

    /**
     * Creates a builder on the first change only and returns the same one afterwards, so
     * successive changes build up in one copy.
     */
    private Builder requireBuilder(Builder builder) {
        if (builder == null) {
            return newBuilder();
        }
        return builder;
    }

    private static final class ProtoAdapter_MerchantRegisterSettings extends ProtoAdapter<MerchantRegisterSettings> {
        public ProtoAdapter_MerchantRegisterSettings() {
            super(FieldEncoding.LENGTH_DELIMITED, MerchantRegisterSettings.class);
        }

        /**
         * Must add up exactly the same fields that encode writes, plus the unknown bytes, so any
         * field added to one must be added to the other.
         */
        public int encodedSize(MerchantRegisterSettings value) {
            return (((((ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.default_register_permissions) + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.use_team_permissions)) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.team_role_token)) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.team_passcode)) + ProtoAdapter.STRING.encodedSizeWithTag(5, value.legacy_guest_mode_expiration)) + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.show_share_team_passcode_warning)) + value.unknownFields().size();
        }

        /**
         * Writes the known fields in tag order, then the preserved unknown bytes, so tags this
         * type does not know survive a decode and encode round trip.
         */
        public void encode(ProtoWriter writer, MerchantRegisterSettings value) throws IOException {
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.default_register_permissions);
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.use_team_permissions);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.team_role_token);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.team_passcode);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.legacy_guest_mode_expiration);
            ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.show_share_team_passcode_warning);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tags until the message ends. For a scalar tag that occurs more than once, the
         * later setter call overwrites the earlier value, so the last one wins.
         */
        public MerchantRegisterSettings decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 once this message's bytes are used up.
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        // Appends straight to the builder's list, which starts as an empty mutable
                        // list, rather than replacing it.
                        builder.default_register_permissions.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.use_team_permissions(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 3:
                        builder.team_role_token(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.team_passcode(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.legacy_guest_mode_expiration(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.show_share_team_passcode_warning(ProtoAdapter.BOOL.decode(reader));
                        break;
                    // An unrecognised tag is read and kept, not dropped;
                    // endMessageAndGetUnknownFields then returns these bytes for the builder.
                    default:
                        reader.readUnknownField(tag);
                        break;
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        /**
         * Only the unknown fields are removed; every declared field, team_passcode included, is
         * kept as is.
         */
        public MerchantRegisterSettings redact(MerchantRegisterSettings value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * A mutable staging area. Its setters return the builder so calls can be chained, and build()
     * makes the immutable message.
     */
    public static final class Builder extends Message.Builder<MerchantRegisterSettings, Builder> {
        public String legacy_guest_mode_expiration;
        public Boolean show_share_team_passcode_warning;
        public String team_passcode;
        public String team_role_token;
        public Boolean use_team_permissions;

        /**
         * Starts as an empty list, so decode can add to it and build() never receives null for
         * this field.
         */
        public List<String> default_register_permissions = Internal.newMutableList();

        /**
         * Checks the elements, then stores the caller's list reference itself, so changes the
         * caller makes to that list before build() are seen.
         */
        public Builder default_register_permissions(List<String> default_register_permissions) {
            Internal.checkElementsNotNull(default_register_permissions);
            this.default_register_permissions = default_register_permissions;
            return this;
        }

        public Builder use_team_permissions(Boolean use_team_permissions) {
            this.use_team_permissions = use_team_permissions;
            return this;
        }

        public Builder team_role_token(String team_role_token) {
            this.team_role_token = team_role_token;
            return this;
        }

        public Builder team_passcode(String team_passcode) {
            this.team_passcode = team_passcode;
            return this;
        }

        public Builder legacy_guest_mode_expiration(String legacy_guest_mode_expiration) {
            this.legacy_guest_mode_expiration = legacy_guest_mode_expiration;
            return this;
        }

        public Builder show_share_team_passcode_warning(Boolean show_share_team_passcode_warning) {
            this.show_share_team_passcode_warning = show_share_team_passcode_warning;
            return this;
        }

        /**
         * Passes the builder's current values and the collected unknown fields to the full
         * constructor; the builder remains usable afterwards.
         */
        public MerchantRegisterSettings build() {
            return new MerchantRegisterSettings(this.default_register_permissions, this.use_team_permissions, this.team_role_token, this.team_passcode, this.legacy_guest_mode_expiration, this.show_share_team_passcode_warning, super.buildUnknownFields());

        }
    }
}
