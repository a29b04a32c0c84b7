/*
 * Holds an immutable protocol-buffer message for a fee with six optional fields under tags 1 to 6:
 * id and name strings, a calculation_phase integer, an is_default flag, a percentage double and an
 * InclusionType enum. The nested adapter sizes, encodes, decodes and redacts it, and the
 * Parcelable CREATOR wraps that adapter. Builder is the only mutable form; decode fills it one tag
 * at a time, and newBuilder, populateDefaults and overlay copy an instance through it.
 * populateDefaults fills some absent fields with zero or false, overlay lays another instance's
 * non-null fields over this one, and both return this when nothing changes.
 */
package com.squareup.server.account.status;

import android.os.Parcelable;

import com.squareup.api.items.Fee.InclusionType;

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

public final class FeeType extends AndroidMessage<FeeType, FeeType.Builder> implements PopulatesDefaults<FeeType>, OverlaysMessage<FeeType> {
    public static final ProtoAdapter<FeeType> ADAPTER;
    /**
     * populateDefaults puts this value (0) in a null calculation_phase; DEFAULT_IS_DEFAULT and
     * DEFAULT_PERCENTAGE below fill is_default and percentage in the same way.
     */
    public static final Integer DEFAULT_CALCULATION_PHASE;
    public static final InclusionType DEFAULT_INCLUSION_TYPE;
    public static final Boolean DEFAULT_IS_DEFAULT;
    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_NAME = "";
    public static final Parcelable.Creator<FeeType> CREATOR;
    public static final Double DEFAULT_PERCENTAGE;
    private static final long serialVersionUID = 0;
    /**
     * Declaration order differs from tag order; the tag numbers in these annotations must match
     * the cases in decode and the tags used in encode and encodedSize.
     */
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32", tag = 3)
    public final Integer calculation_phase;
    @WireField(adapter = "com.squareup.api.items.Fee$InclusionType#ADAPTER", tag = 6)
    public final InclusionType inclusion_type;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 4)
    public final Boolean is_default;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String id;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String name;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#DOUBLE", tag = 5)
    public final Double percentage;

    /**
     * Mutable form filled by decode, newBuilder and the merge methods; each setter returns the
     * builder for chaining, and build passes the six fields in constructor order (id, name,
     * calculation_phase, is_default, percentage, inclusion_type) along with the collected unknown
     * fields.
     */
    public static final class Builder extends Message.Builder<FeeType, Builder> {
        public Integer calculation_phase;
        public String id;
        public InclusionType inclusion_type;
        public Boolean is_default;
        public String name;
        public Double percentage;

        public Builder id(String str) {
            this.id = str;
            return this;
        }

        public Builder name(String str) {
            this.name = str;
            return this;
        }

        public Builder calculation_phase(Integer num) {
            this.calculation_phase = num;
            return this;
        }

        public Builder is_default(Boolean bool) {
            this.is_default = bool;
            return this;
        }

        public Builder percentage(Double d) {
            this.percentage = d;
            return this;
        }

        public Builder inclusion_type(InclusionType inclusionType) {
            this.inclusion_type = inclusionType;
            return this;
        }

        public FeeType build() {
            return new FeeType(this.id, this.name, this.calculation_phase, this.is_default, this.percentage, this.inclusion_type, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_FeeType extends ProtoAdapter<FeeType> {
        public ProtoAdapter_FeeType() {
            super(FieldEncoding.LENGTH_DELIMITED, FeeType.class);
        }

        public int encodedSize(FeeType feeType) {
            // Sums each field's tagged size in tag order plus the raw unknown-field bytes; a new
            // field must be added here and in encode under the same tag, or the declared length
            // will not match the bytes written.
            return (((((ProtoAdapter.STRING.encodedSizeWithTag(1, feeType.id) + ProtoAdapter.STRING.encodedSizeWithTag(2, feeType.name)) + ProtoAdapter.INT32.encodedSizeWithTag(3, feeType.calculation_phase)) + ProtoAdapter.BOOL.encodedSizeWithTag(4, feeType.is_default)) + ProtoAdapter.DOUBLE.encodedSizeWithTag(5, feeType.percentage)) + InclusionType.ADAPTER.encodedSizeWithTag(6, feeType.inclusion_type)) + feeType.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, FeeType feeType) throws IOException {
            // Writes the known fields in ascending tag order, then appends the unknown fields
            // verbatim, so bytes for unfamiliar tags reappear after the known ones.
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, feeType.id);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, feeType.name);
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 3, feeType.calculation_phase);
            ProtoAdapter.BOOL.encodeWithTag(protoWriter, 4, feeType.is_default);
            ProtoAdapter.DOUBLE.encodeWithTag(protoWriter, 5, feeType.percentage);
            InclusionType.ADAPTER.encodeWithTag(protoWriter, 6, feeType.inclusion_type);
            protoWriter.writeBytes(feeType.unknownFields());
        }

        public FeeType decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // -1 marks the end of this message's bytes; the loop exits and the message is
                // closed below.
                if (nextTag == -1) {
                    break;
                }
                // Each known tag is read with the scalar adapter named in its annotation; a tag
                // seen twice keeps the last value.
                switch (nextTag) {
                    case 1:
                        builder.id(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 2:
                        builder.name(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 3:
                        builder.calculation_phase(ProtoAdapter.INT32.decode(protoReader));
                        break;
                    case 4:
                        builder.is_default(ProtoAdapter.BOOL.decode(protoReader));
                        break;
                    case 5:
                        builder.percentage(ProtoAdapter.DOUBLE.decode(protoReader));
                        break;
                    case 6:
                        // An inclusion type number missing from InclusionType is not dropped: it
                        // is stored as a varint unknown field under tag 6, so re-encoding writes
                        // the same number back.
                        try {
                            builder.inclusion_type(InclusionType.ADAPTER.decode(protoReader));
                            break;
                        } catch (EnumConstantNotFoundException e) {
                            builder.addUnknownField(nextTag, FieldEncoding.VARINT, Long.valueOf((long) e.value));
                            break;
                        }
                    default:
                        // Unrecognised tags are consumed and buffered by the reader;
                        // endMessageAndGetUnknownFields below returns them as one byte string.
                        protoReader.readUnknownField(nextTag);
                        break;
                }
            }
            // Must run after the loop with the token from beginMessage, so the reader can close
            // this message and return its buffered unknown bytes.
            builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
            return builder.build();
        }

        /**
         * No field is marked for redaction here, so the copy differs from the input only in having
         * its unknown fields cleared.
         */
        public FeeType redact(FeeType feeType) {
            Builder builder = feeType.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Convenience constructor for a message that has no unknown fields.
     */
    public FeeType(String id, String name, Integer calculation_phase, Boolean is_default, Double percentage, InclusionType inclusion_type) {
        this(id, name, calculation_phase, is_default, percentage, inclusion_type, ByteString.EMPTY);
    }

    public FeeType(String id, String name, Integer calculation_phase, Boolean is_default, Double percentage, InclusionType inclusion_type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.name = name;
        this.calculation_phase = calculation_phase;
        this.is_default = is_default;
        this.percentage = percentage;
        this.inclusion_type = inclusion_type;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = this.id;
        builder.name = this.name;
        builder.calculation_phase = this.calculation_phase;
        builder.is_default = this.is_default;
        builder.percentage = this.percentage;
        builder.inclusion_type = this.inclusion_type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FeeType)) {
            return false;
        }
        FeeType feeType = (FeeType) obj;
        if (unknownFields().equals(feeType.unknownFields()) && Internal.equals(this.id, feeType.id) && Internal.equals(this.name, feeType.name) && Internal.equals(this.calculation_phase, feeType.calculation_phase) && Internal.equals(this.is_default, feeType.is_default) && Internal.equals(this.percentage, feeType.percentage) && Internal.equals(this.inclusion_type, feeType.inclusion_type)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int i = 0;
        // Uses the superclass's cached hash; 0 also means "not computed", so an instance whose
        // hash is exactly 0 is recomputed on each call.
        int cachedHashCode = this.hashCode;
        if (cachedHashCode != 0) {
            return cachedHashCode;
        }
        int fieldHashCode;
        // Folds the fields in tag order as h = (h + field)*37, starting from the unknown-field
        // hash, with a null field counting as 0; the last one, inclusion_type, is added without a
        // further multiply.
        int hashCode = unknownFields().hashCode() * 37;
        if (this.id != null) {
            fieldHashCode = this.id.hashCode();
        } else {
            fieldHashCode = 0;
        }
        hashCode = (hashCode + fieldHashCode) * 37;
        if (this.name != null) {
            fieldHashCode = this.name.hashCode();
        } else {
            fieldHashCode = 0;
        }
        hashCode = (hashCode + fieldHashCode) * 37;
        if (this.calculation_phase != null) {
            fieldHashCode = this.calculation_phase.hashCode();
        } else {
            fieldHashCode = 0;
        }
        hashCode = (hashCode + fieldHashCode) * 37;
        if (this.is_default != null) {
            fieldHashCode = this.is_default.hashCode();
        } else {
            fieldHashCode = 0;
        }
        hashCode = (hashCode + fieldHashCode) * 37;
        if (this.percentage != null) {
            fieldHashCode = this.percentage.hashCode();
        } else {
            fieldHashCode = 0;
        }
        hashCode = (hashCode + fieldHashCode) * 37;
        if (this.inclusion_type != null) {
            i = this.inclusion_type.hashCode();
        }
        i += hashCode;
        this.hashCode = i;
        return i;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.id != null) {
            stringBuilder.append(", id=").append(this.id);
        }
        if (this.name != null) {
            stringBuilder.append(", name=").append(this.name);
        }
        if (this.calculation_phase != null) {
            stringBuilder.append(", calculation_phase=").append(this.calculation_phase);
        }
        if (this.is_default != null) {
            stringBuilder.append(", is_default=").append(this.is_default);
        }
        if (this.percentage != null) {
            stringBuilder.append(", percentage=").append(this.percentage);
        }
        if (this.inclusion_type != null) {
            stringBuilder.append(", inclusion_type=").append(this.inclusion_type);
        }
        // Each present field was appended as ", name=value"; replacing the first two characters
        // swaps the leading ", " for "FeeType{". With only id "a" set this gives "FeeType{id=a}",
        // and with nothing set the empty builder becomes "FeeType{}".
        return stringBuilder.replace(0, 2, "FeeType{").append('}').toString();
    }

    /**
     * Checks only calculation_phase, is_default and percentage, filling them with 0, false and
     * 0.0; the other fields are copied unchanged. For an instance with percentage 5.0 and the
     * other two null, one copy is built with calculation_phase 0, is_default false and percentage
     * still 5.0; if all three are already set, this is returned.
     */
    public FeeType populateDefaults() {
        Builder builder = null;
        if (this.calculation_phase == null) {
            builder = requireBuilder(null).calculation_phase(DEFAULT_CALCULATION_PHASE);
        }
        if (this.is_default == null) {
            builder = requireBuilder(builder).is_default(DEFAULT_IS_DEFAULT);
        }
        if (this.percentage == null) {
            builder = requireBuilder(builder).percentage(DEFAULT_PERCENTAGE);
        }
        return builder == null ? this : builder.build();
    }

    /**
     * Each non-null field of the argument replaces this instance's value; null fields keep the
     * current value, and the result carries this instance's unknown fields, not the argument's.
     * For example, {id=a, percentage=1.0} overlaid with {percentage=2.0} gives {id=a,
     * percentage=2.0}; an argument with every field null returns this.
     */
    public FeeType overlay(FeeType feeType) {
        Builder builder = null;
        if (feeType.id != null) {
            builder = requireBuilder(null).id(feeType.id);
        }
        if (feeType.name != null) {
            builder = requireBuilder(builder).name(feeType.name);
        }
        if (feeType.calculation_phase != null) {
            builder = requireBuilder(builder).calculation_phase(feeType.calculation_phase);
        }
        if (feeType.is_default != null) {
            builder = requireBuilder(builder).is_default(feeType.is_default);
        }
        if (feeType.percentage != null) {
            builder = requireBuilder(builder).percentage(feeType.percentage);
        }
        if (feeType.inclusion_type != null) {
            builder = requireBuilder(builder).inclusion_type(feeType.inclusion_type);
        }
        return builder == null ? this : builder.build();
    }

    /**
     * Creates a single copy of this instance at the first changed field and reuses it for the
     * rest, so at most one builder is made per call.
     */
    private Builder requireBuilder(Builder builder) {
        return builder == null ? newBuilder() : builder;
    }

    static {
        // ADAPTER must be set before CREATOR, which is built from it.
        ADAPTER = new ProtoAdapter_FeeType();
        CREATOR = AndroidMessage.newCreator(ADAPTER);
        DEFAULT_CALCULATION_PHASE = Integer.valueOf(0);
        DEFAULT_IS_DEFAULT = Boolean.valueOf(false);
        DEFAULT_PERCENTAGE = Double.valueOf(0.0d);
        DEFAULT_INCLUSION_TYPE = InclusionType.ADDITIVE;
    }
}
