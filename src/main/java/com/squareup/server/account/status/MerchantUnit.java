/*
 * Defines an immutable protobuf message for a unit with an optional string token (tag 1) and an
 * optional active flag (tag 2), plus any unknown fields. The nested adapter decodes bytes into the
 * Builder and encodes fields in tag order, followed by the preserved unknown bytes.
 * populateDefaults sets a null active to false, and overlay copies in the set fields of another
 * instance. Both create a builder only when something changes and otherwise return this.
 */
package com.squareup.server.account.status;

import android.os.Parcelable;

import java.io.IOException;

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

public final class MerchantUnit extends AndroidMessage<MerchantUnit, MerchantUnit.Builder> implements PopulatesDefaults<MerchantUnit>, OverlaysMessage<MerchantUnit> {
    public static final ProtoAdapter<MerchantUnit> ADAPTER = new ProtoAdapter_MerchantUnit();

    public static final Parcelable.Creator<MerchantUnit> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0;

    /**
     * Default for active; populateDefaults applies it, but DEFAULT_TOKEN is never applied.
     */
    public static final Boolean DEFAULT_ACTIVE = false;

    public static final String DEFAULT_TOKEN = "";

    @WireField(tag = 1, adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING")
    public final String token;

    @WireField(tag = 2, adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean active;

    /**
     * For values made in code; unknown fields start empty.
     */
    public MerchantUnit(String token, Boolean active) {
        this(token, active, ByteString.EMPTY);
    }

    public MerchantUnit(String token, Boolean active, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.token = token;
        this.active = active;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.token = this.token;
        builder.active = this.active;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Equal only when the unknown fields, token and active all match; null equals null for the two
     * optional fields.
     */
    public boolean equals(Object other) {
        boolean z = false;
        if (other == this) {
            return true;
        }
        if (!(other instanceof MerchantUnit)) {
            return false;
        }
        MerchantUnit o = (MerchantUnit) other;
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.token, o.token) && Internal.equals(this.active, o.active)) {
            z = true;
        }
        return z;
    }

    /**
     * Cached in the inherited hashCode field with 0 meaning not computed, so a true zero hash is
     * recomputed each time.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Same scheme as the other generated messages: h = (unknownHash * 37 + tokenHash) * 37 +
        // activeHash, with a null field counting as 0.
        int result2 = unknownFields().hashCode() * 37;
        int i = 0;
        int hashCode = (result2 + (this.token != null ? this.token.hashCode() : 0)) * 37;
        if (this.active != null) {
            i = this.active.hashCode();
        }
        int result3 = hashCode + i;
        this.hashCode = result3;
        return result3;
    }

    /**
     * With neither field set, the replace on the empty buffer yields "MerchantUnit{}".
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.token != null) {
            builder.append(", token=").append(this.token);
        }
        if (this.active != null) {
            builder.append(", active=").append(this.active);
        }
        return builder.replace(0, 2, "MerchantUnit{").append('}').toString();
    }

    /**
     * Returns this when active is already set; otherwise returns a copy with active set to false.
     */
    public MerchantUnit populateDefaults() {
        Builder builder = null;
        if (this.active == null) {
            builder = requireBuilder((Builder) null).active(DEFAULT_ACTIVE);
        }
        if (builder != null) {
            return builder.build();
        }
        return this;
    }

    /**
     * A field that is non-null on bottom overrides this one's value. For example, this with token
     * "t1" and bottom with token "t2" and null active gives token "t2" and keeps this one's
     * active.
     */
    public MerchantUnit overlay(MerchantUnit bottom) {
        Builder builder = null;
        if (bottom.token != null) {
            builder = requireBuilder((Builder) null).token(bottom.token);
        }
        if (bottom.active != null) {
            builder = requireBuilder(builder).active(bottom.active);
        }
        if (builder != null) {
            return builder.build();
        }
        return this;
    }

    /**
     * Makes at most one builder per call, and only when a field actually changes.
     */
    private Builder requireBuilder(Builder builder) {
        if (builder == null) {
            return newBuilder();
        }
        return builder;
    }

    private static final class ProtoAdapter_MerchantUnit extends ProtoAdapter<MerchantUnit> {
        public ProtoAdapter_MerchantUnit() {
            super(FieldEncoding.LENGTH_DELIMITED, MerchantUnit.class);
        }

        /**
         * Must stay in step with encode: the two field sizes plus the unknown bytes.
         */
        public int encodedSize(MerchantUnit value) {
            return (ProtoAdapter.STRING.encodedSizeWithTag(1, value.token) + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.active)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, MerchantUnit value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token);
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.active);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads until nextTag returns -1. A repeated tag overwrites the earlier value, and
         * unrecognised tags are kept as unknown fields.
         */
        public MerchantUnit decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        builder.token(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.active(ProtoAdapter.BOOL.decode(reader));
                        break;
                    default:
                        reader.readUnknownField(tag);
                        break;
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        /**
         * Removes only the unknown fields; the token and active values are kept.
         */
        public MerchantUnit redact(MerchantUnit value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<MerchantUnit, Builder> {
        public Boolean active;
        public String token;

        public Builder token(String token) {
            this.token = token;
            return this;
        }

        public Builder active(Boolean active) {
            this.active = active;
            return this;
        }

        /**
         * The builder remains usable after build(); later calls use whatever values it holds at
         * that time.
         */
        public MerchantUnit build() {
            return new MerchantUnit(this.token, this.active, super.buildUnknownFields());

        }
    }
}
