/*
 * Defines a protocol-buffer message that declares no fields of its own, so every tag it decodes is
 * kept as unknown-field bytes. Equality, hashing, encoding and parcelling all work on those bytes
 * alone. overlay and populateDefaults return the instance unchanged. The nested Type enum maps
 * wire integers 0 and 1 to constants through its own adapter, and no field of this message refers
 * to it.
 */
package com.squareup.server.account.status;

import android.os.Parcelable;

import java.io.IOException;

import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireEnum;
import shadow.com.squareup.wired.OverlaysMessage;
import shadow.com.squareup.wired.PopulatesDefaults;
import shadow.okio.ByteString;

public final class LoyaltyPointsExpirationPolicy extends AndroidMessage<LoyaltyPointsExpirationPolicy, LoyaltyPointsExpirationPolicy.Builder> implements PopulatesDefaults<LoyaltyPointsExpirationPolicy>, OverlaysMessage<LoyaltyPointsExpirationPolicy> {
    public static final ProtoAdapter<LoyaltyPointsExpirationPolicy> ADAPTER = new ProtoAdapter_LoyaltyPointsExpirationPolicy();

    public static final Parcelable.Creator<LoyaltyPointsExpirationPolicy> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    public LoyaltyPointsExpirationPolicy() {
        this(ByteString.EMPTY);
    }

    /**
     * The only state is the unknown-field bytes passed to the superclass, and the no-argument
     * constructor supplies ByteString.EMPTY.
     */
    public LoyaltyPointsExpirationPolicy(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LoyaltyPointsExpirationPolicy)) {
            return false;
        }
        // With no declared fields, two instances are equal exactly when their unknown bytes are
        // equal.
        return unknownFields().equals(((LoyaltyPointsExpirationPolicy) other).unknownFields());
    }

    public int hashCode() {
        return unknownFields().hashCode();
    }

    public String toString() {
        // The buffer is always empty, so replace clamps its end to 0 and the result is always
        // "LoyaltyPointsExpirationPolicy{}", whatever the unknown bytes contain.
        return new StringBuilder().replace(0, 2, "LoyaltyPointsExpirationPolicy{").append('}').toString();
    }

    private Builder requireBuilder(Builder builder) {
        return builder == null ? newBuilder() : builder;
    }

    /**
     * There are no fields to merge, so other is ignored, including its unknown fields, and this
     * same instance is returned.
     */
    public LoyaltyPointsExpirationPolicy overlay(LoyaltyPointsExpirationPolicy other) {
        return this;
    }

    public LoyaltyPointsExpirationPolicy populateDefaults() {
        return this;
    }

    public enum Type implements WireEnum {
        UNKNOWN(0),
        TIME_ISSUED(1);

        public static final ProtoAdapter<Type> ADAPTER = new ProtoAdapter_Type();

        private final int value;

        private Type(int value) {
            this.value = value;
        }

        /**
         * Integers other than 0 and 1 map to null rather than to UNKNOWN, so callers must handle a
         * null result for values this code does not recognise.
         */
        public static Type fromValue(int value) {
            if (value == 0) {
                return UNKNOWN;
            }
            if (value != 1) {
                return null;
            }
            return TIME_ISSUED;
        }

        public int getValue() {
            return this.value;
        }

        private static final class ProtoAdapter_Type extends EnumAdapter<Type> {
            ProtoAdapter_Type() {
                super(Type.class);
            }

            protected Type fromValue(int value) {
                return Type.fromValue(value);
            }
        }
    }

    public static final class Builder extends Message.Builder<LoyaltyPointsExpirationPolicy, Builder> {
        public LoyaltyPointsExpirationPolicy build() {
            return new LoyaltyPointsExpirationPolicy(super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_LoyaltyPointsExpirationPolicy extends ProtoAdapter<LoyaltyPointsExpirationPolicy> {
        public ProtoAdapter_LoyaltyPointsExpirationPolicy() {
            super(FieldEncoding.LENGTH_DELIMITED, LoyaltyPointsExpirationPolicy.class);
        }

        /**
         * The size is only the unknown-byte length, matching encode, which writes nothing else. An
         * empty instance therefore encodes to zero bytes.
         */
        public int encodedSize(LoyaltyPointsExpirationPolicy value) {
            return value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, LoyaltyPointsExpirationPolicy value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Every tag goes through readUnknownField until nextTag returns -1. The whole body is then
         * collected into unknown fields, so re-encoding reproduces the tags that were read.
         */
        public LoyaltyPointsExpirationPolicy decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                reader.readUnknownField(tag);
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        /**
         * Clearing unknown fields removes all of this message's data, so the redacted result is
         * always an empty instance.
         */
        public LoyaltyPointsExpirationPolicy redact(LoyaltyPointsExpirationPolicy value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
