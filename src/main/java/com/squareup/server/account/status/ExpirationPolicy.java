/*
 * Holds an immutable protocol-buffer message that pairs a policy Type (tag 1) with an optional
 * ExpirationCalendarPeriod (tag 2), plus any bytes read under tags it does not know. Instances
 * come from Builder or the constructors, and the nested adapter reads and writes them on the wire;
 * the Android Parcelable CREATOR wraps that adapter. populateDefaults and overlay copy the
 * instance through requireBuilder only when a field actually changes, so callers can spot "no
 * change" by identity. Unknown fields pass through newBuilder, equality, hashing and encoding, and
 * only redact drops them.
 */
package com.squareup.server.account.status;

import android.os.Parcelable;

import com.squareup.server.account.status.LoyaltyPointsExpirationPolicy.Type;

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

public final class ExpirationPolicy extends AndroidMessage<ExpirationPolicy, ExpirationPolicy.Builder> implements PopulatesDefaults<ExpirationPolicy>, OverlaysMessage<ExpirationPolicy> {
    public static final ProtoAdapter<ExpirationPolicy> ADAPTER;
    public static final Parcelable.Creator<ExpirationPolicy> CREATOR;
    /**
     * Set to Type.UNKNOWN at class load; populateDefaults puts it in place of a null type.
     */
    public static final Type DEFAULT_TYPE;
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.server.account.status.LoyaltyPointsExpirationPolicy$Type#ADAPTER", tag = 1)
    public final Type type;
    @WireField(adapter = "com.squareup.server.account.status.ExpirationCalendarPeriod#ADAPTER", tag = 2)
    public final ExpirationCalendarPeriod expiration_period;

    /**
     * Mutable form used by decode, newBuilder and the merge methods; setters return the builder
     * for chaining, and build captures both fields together with the unknown fields gathered so
     * far.
     */
    public static final class Builder extends Message.Builder<ExpirationPolicy, Builder> {
        public ExpirationCalendarPeriod expiration_period;
        public Type type;

        public Builder type(Type type) {
            this.type = type;
            return this;
        }

        public Builder expiration_period(ExpirationCalendarPeriod expiration_calendar_period) {
            this.expiration_period = expiration_calendar_period;
            return this;
        }

        public ExpirationPolicy build() {
            return new ExpirationPolicy(this.type, this.expiration_period, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ExpirationPolicy extends ProtoAdapter<ExpirationPolicy> {
        public ProtoAdapter_ExpirationPolicy() {
            super(FieldEncoding.LENGTH_DELIMITED, ExpirationPolicy.class);
        }

        /**
         * Byte length is each field's tagged size plus the raw unknown-field bytes; it must agree
         * with encode, which writes the same two tags in the same order and then those bytes.
         */
        public int encodedSize(ExpirationPolicy expiration_policy) {
            return (com.squareup.server.account.status.LoyaltyPointsExpirationPolicy.Type.ADAPTER.encodedSizeWithTag(1, expiration_policy.type) + ExpirationCalendarPeriod.ADAPTER.encodedSizeWithTag(2, expiration_policy.expiration_period)) + expiration_policy.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, ExpirationPolicy expiration_policy) throws IOException {
            com.squareup.server.account.status.LoyaltyPointsExpirationPolicy.Type.ADAPTER.encodeWithTag(protoWriter, 1, expiration_policy.type);
            ExpirationCalendarPeriod.ADAPTER.encodeWithTag(protoWriter, 2, expiration_policy.expiration_period);
            protoWriter.writeBytes(expiration_policy.unknownFields());
        }

        public ExpirationPolicy decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                // nextTag returns -1 once this message's bytes are used up; a tag seen twice
                // overwrites the earlier value in the builder.
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                    return builder.build();
                } else if (nextTag == 1) {
                    try {
                        builder.type(com.squareup.server.account.status.LoyaltyPointsExpirationPolicy.Type.ADAPTER.decode(protoReader));
                    } catch (EnumConstantNotFoundException e) {
                        // An enum number that Type does not recognise is kept as a varint unknown
                        // field under tag 1 instead of being lost, so re-encoding writes the same
                        // number back.
                        builder.addUnknownField(nextTag, FieldEncoding.VARINT, Long.valueOf((long) e.value));
                    }
                } else if (nextTag != 2) {
                    // Tags other than 1 and 2 are consumed and buffered by the reader, then
                    // attached when the message ends.
                    protoReader.readUnknownField(nextTag);
                } else {
                    builder.expiration_period(ExpirationCalendarPeriod.ADAPTER.decode(protoReader));
                }
            }
        }

        /**
         * Returns a copy in which the nested period has gone through its own adapter's redact and
         * all unknown fields are cleared; type is copied unchanged.
         */
        public ExpirationPolicy redact(ExpirationPolicy expiration_policy) {
            Builder builder = expiration_policy.newBuilder();
            if (builder.expiration_period != null) {
                builder.expiration_period = ExpirationCalendarPeriod.ADAPTER.redact(builder.expiration_period);
            }
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public ExpirationPolicy(Type type, ExpirationCalendarPeriod expirationCalendarPeriod) {
        this(type, expirationCalendarPeriod, ByteString.EMPTY);
    }

    public ExpirationPolicy(Type type, ExpirationCalendarPeriod expirationCalendarPeriod, ByteString byteString) {
        super(ADAPTER, byteString);
        this.type = type;
        this.expiration_period = expirationCalendarPeriod;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.type = this.type;
        builder.expiration_period = this.expiration_period;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ExpirationPolicy)) {
            return false;
        }
        ExpirationPolicy expirationPolicy = (ExpirationPolicy) obj;
        if (unknownFields().equals(expirationPolicy.unknownFields()) && Internal.equals(this.type, expirationPolicy.type) && Internal.equals(this.expiration_period, expirationPolicy.expiration_period)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int i = 0;
        // The superclass field caches the hash; 0 means "not computed yet", so a message whose
        // hash comes out as exactly 0 is recomputed on every call.
        int cachedHashCode = this.hashCode;
        if (cachedHashCode != 0) {
            return cachedHashCode;
        }
        // Folds as ((unknown*37 + type)*37 + period), with null fields counting as 0.
        int hashCode = ((unknownFields().hashCode() * 37) + (this.type != null ? this.type.hashCode() : 0)) * 37;
        if (this.expiration_period != null) {
            i = this.expiration_period.hashCode();
        }
        hashCode += i;
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.type != null) {
            stringBuilder.append(", type=").append(this.type);
        }
        if (this.expiration_period != null) {
            stringBuilder.append(", expiration_period=").append(this.expiration_period);
        }
        // Each present field is appended with a leading ", ", so replacing the first two
        // characters turns ", type=X" into "ExpirationPolicy{type=X}"; with nothing set, the empty
        // builder becomes "ExpirationPolicy{}".
        return stringBuilder.replace(0, 2, "ExpirationPolicy{").append('}').toString();
    }

    /**
     * Returns this when type is already set and the nested period is either null or returns itself
     * from its own populateDefaults; otherwise a single builder collects both changes. A null
     * expiration_period stays null.
     */
    public ExpirationPolicy populateDefaults() {
        Builder builder = null;
        if (this.type == null) {
            builder = requireBuilder(null).type(DEFAULT_TYPE);
        }
        if (this.expiration_period != null) {
            ExpirationCalendarPeriod populateDefaults = this.expiration_period.populateDefaults();
            if (populateDefaults != this.expiration_period) {
                builder = requireBuilder(builder).expiration_period(populateDefaults);
            }
        }
        return builder == null ? this : builder.build();
    }

    /**
     * Each non-null field of the argument replaces this instance's value, and this instance's
     * unknown fields are kept. For example, {type=A, period=P} overlaid with {period=Q} gives
     * {type=A, period=Q}; an argument with both fields null returns this itself.
     */
    public ExpirationPolicy overlay(ExpirationPolicy expirationPolicy) {
        Builder builder = null;
        if (expirationPolicy.type != null) {
            builder = requireBuilder(null).type(expirationPolicy.type);
        }
        if (expirationPolicy.expiration_period != null) {
            builder = requireBuilder(builder).expiration_period(expirationPolicy.expiration_period);
        }
        return builder == null ? this : builder.build();
    }

    /**
     * Copies this instance on first need and reuses that copy afterwards, so a merge allocates at
     * most one builder.
     */
    private Builder requireBuilder(Builder builder) {
        return builder == null ? newBuilder() : builder;
    }

    static {
        // ADAPTER is assigned before CREATOR because newCreator is built from it.
        ADAPTER = new ProtoAdapter_ExpirationPolicy();
        CREATOR = AndroidMessage.newCreator(ADAPTER);
        DEFAULT_TYPE = Type.UNKNOWN;
    }
}
