/*
 * Holds an immutable Wire protobuf message with a name, a token, an address, a phone number and an
 * email address, along with the adapter that moves it to and from bytes. Values are collected in
 * Builder, frozen into final fields by build(), written by ProtoAdapter_UnitProfile under tags 1
 * to 5 and read back into a fresh Builder. Tags the decoder does not recognise are kept as
 * unknownFields and written back after the known fields. The three fields annotated redacted=true
 * (address, phone number, email) are masked by toString and set to null by redact, while name and
 * token are kept.
 */
package com.squareup.protos.client.retail.inventory;

import com.squareup.protos.common.location.GlobalAddress;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * Every field may be null, and null means "absent on the wire", because build() passes Builder
 * values straight through with no defaults filled in.
 */
public final class UnitProfile extends Message<UnitProfile, UnitProfile.Builder> {
    /**
     * Singleton codec passed to the Message superclass in the constructor, so the base class can
     * serialize this instance through it.
     */
    public static final ProtoAdapter<UnitProfile> ADAPTER = new ProtoAdapter_UnitProfile();
    public static final String DEFAULT_EMAIL_ADDRESS = "";
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_PHONE_NUMBER = "";
    public static final String DEFAULT_TOKEN = "";
    private static final long serialVersionUID = 0;
    /**
     * Marked redacted, so toString never prints it and ProtoAdapter_UnitProfile.redact sets it to
     * null.
     */
    @WireField(
            adapter = "com.squareup.protos.common.location.GlobalAddress#ADAPTER",
            redacted = true,
            tag = 3
    )
    public final GlobalAddress address;
    @WireField(
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
            redacted = true,
            tag = 5
    )
    public final String email_address;
    @WireField(
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String name;
    @WireField(
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
            redacted = true,
            tag = 4
    )
    public final String phone_number;
    @WireField(
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String token;

    /**
     * Convenience form for building in code: it delegates with ByteString.EMPTY, so the message
     * carries no unknown fields.
     */
    public UnitProfile(String name2, String token2, GlobalAddress address2, String phone_number2, String email_address2) {
        this(name2, token2, address2, phone_number2, email_address2, ByteString.EMPTY);
    }

    /**
     * Used by Builder.build() and, through it, by decode; unknownFields holds the raw bytes of
     * tags the decoder did not recognise.
     */
    public UnitProfile(String name2, String token2, GlobalAddress address2, String phone_number2, String email_address2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.name = name2;
        this.token = token2;
        this.address = address2;
        this.phone_number = phone_number2;
        this.email_address = email_address2;
    }

    /**
     * Copies every field and the unknown bytes, so that build() on an untouched builder yields a
     * message equal to this one.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.name = this.name;
        builder.token = this.token;
        builder.address = this.address;
        builder.phone_number = this.phone_number;
        builder.email_address = this.email_address;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        boolean z = false;
        if (other == this) {
            return true;
        }
        if (!(other instanceof UnitProfile)) {
            return false;
        }
        UnitProfile o = (UnitProfile) other;
        // Unknown bytes take part in equality, so two messages whose five fields match but which
        // carried different unrecognised tags are not equal.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.name, o.name) && Internal.equals(this.token, o.token) && Internal.equals(this.address, o.address) && Internal.equals(this.phone_number, o.phone_number) && Internal.equals(this.email_address, o.email_address)) {
            z = true;
        }
        return z;
    }

    /**
     * The result is cached in the inherited hashCode field, with 0 meaning "not yet computed", so
     * a hash that really is 0 is recomputed on every call.
     */
    public int hashCode() {
        int cachedHashCode = this.hashCode;
        if (cachedHashCode != 0) {
            return cachedHashCode;
        }
        // Folds each field in order with multiplier 37, where a null field adds 0; for example
        // with unknown hash h and only name set, the result is (h*37 + name.hashCode())*37^4. Int
        // overflow simply wraps.
        int result = unknownFields().hashCode();
        int result2 = (result * 37) + (this.name != null ? this.name.hashCode() : 0);
        int result3 = (result2 * 37) + (this.token != null ? this.token.hashCode() : 0);
        int result4 = (result3 * 37) + (this.address != null ? this.address.hashCode() : 0);
        int result5 = (result4 * 37) + (this.phone_number != null ? this.phone_number.hashCode() : 0);
        int result6 = (result5 * 37) + (this.email_address != null ? this.email_address.hashCode() : 0);
        this.hashCode = result6;
        return result6;
    }

    /**
     * Each present field is appended with a leading ", ", and absent fields are skipped entirely.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.name != null) {
            builder.append(", name=");
            builder.append(this.name);
        }
        if (this.token != null) {
            builder.append(", token=");
            builder.append(this.token);
        }
        if (this.address != null) {
            // Only the field name and a fixed placeholder are appended, so address, phone and
            // email values never reach logs.
            builder.append(", address=██");
        }
        if (this.phone_number != null) {
            builder.append(", phone_number=██");
        }
        if (this.email_address != null) {
            builder.append(", email_address=██");
        }
        // Swaps the first ", " for the prefix: name "A" alone gives ", name=A", which becomes
        // "UnitProfile{name=A}". With every field null the buffer is empty, replace clamps its end
        // to 0, and the result is "UnitProfile{}".
        StringBuilder replace = builder.replace(0, 2, "UnitProfile{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * LENGTH_DELIMITED tells Wire that this message is nested as a length-prefixed blob when it
     * appears inside another message.
     */
    private static final class ProtoAdapter_UnitProfile extends ProtoAdapter<UnitProfile> {
        public ProtoAdapter_UnitProfile() {
            super(FieldEncoding.LENGTH_DELIMITED, UnitProfile.class);
        }

        /**
         * Must agree byte for byte with encode, since the writer uses it for length prefixes. Null
         * fields contribute 0, because Wire's encodedSizeWithTag skips null values.
         */
        public int encodedSize(UnitProfile value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.token) + GlobalAddress.ADAPTER.encodedSizeWithTag(3, value.address) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.phone_number) + ProtoAdapter.STRING.encodedSizeWithTag(5, value.email_address) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, UnitProfile value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.token);
            GlobalAddress.ADAPTER.encodeWithTag(writer, 3, value.address);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.phone_number);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.email_address);
            // Raw unknown bytes go last, after tags 1 to 5, matching the size counted in
            // encodedSize.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Fields are read into a Builder in whatever order the tags appear. If a tag repeats, the
         * later value overwrites the earlier one, because each setter just assigns.
         */
        public UnitProfile decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int nextTag2 = nextTag;
                // -1 signals the end of this message's bytes. Unknown fields gathered so far are
                // attached before build().
                if (nextTag == -1) {
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                } else if (nextTag2 == 1) {
                    builder.name(ProtoAdapter.STRING.decode(reader));
                } else if (nextTag2 == 2) {
                    builder.token(ProtoAdapter.STRING.decode(reader));
                } else if (nextTag2 == 3) {
                    builder.address(GlobalAddress.ADAPTER.decode(reader));
                } else if (nextTag2 == 4) {
                    builder.phone_number(ProtoAdapter.STRING.decode(reader));
                } else if (nextTag2 != 5) {
                    reader.readUnknownField(nextTag2);
                } else {
                    builder.email_address(ProtoAdapter.STRING.decode(reader));
                }
            }
        }

        /**
         * Returns a copy with only name and token left. The nested address is dropped entirely
         * rather than redacted field by field.
         */
        public UnitProfile redact(UnitProfile value) {
            Builder builder = value.newBuilder();
            builder.address = null;
            builder.phone_number = null;
            builder.email_address = null;
            // Unknown bytes are cleared too, since they may hold data of any kind that cannot be
            // checked for sensitivity.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable, not thread-confined by the code, and reusable: build() reads the current field
     * values each time it is called.
     */
    public static final class Builder extends Message.Builder<UnitProfile, Builder> {
        public GlobalAddress address;
        public String email_address;
        public String name;
        public String phone_number;
        public String token;

        public Builder name(String name2) {
            this.name = name2;
            return this;
        }

        public Builder token(String token2) {
            this.token = token2;
            return this;
        }

        public Builder address(GlobalAddress address2) {
            this.address = address2;
            return this;
        }

        public Builder phone_number(String phone_number2) {
            this.phone_number = phone_number2;
            return this;
        }

        public Builder email_address(String email_address2) {
            this.email_address = email_address2;
            return this;
        }

        /**
         * Unset fields stay null; super.buildUnknownFields() supplies whatever addUnknownFields
         * collected, or empty bytes if nothing was added.
         */
        public UnitProfile build() {
            return new UnitProfile(this.name, this.token, this.address, this.phone_number, this.email_address, super.buildUnknownFields());
        }
    }
}
