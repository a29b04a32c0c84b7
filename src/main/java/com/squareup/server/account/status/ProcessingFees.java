/*
 * Holds up to six optional ProcessingFee sub-messages under proto tags 1 to 6 as an immutable Wire
 * message, with a Builder for construction and a private adapter that encodes, decodes and redacts
 * it. Decoding goes through a fresh Builder: each recognised tag is copied into its setter and
 * everything else is kept as unknown fields, which encode later writes back after the known
 * fields. A null field means the tag is absent, and equals, hashCode, toString, populateDefaults
 * and overlay all treat null that way. populateDefaults and overlay build a copy through
 * newBuilder only when something changes, and otherwise return the same instance.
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

public final class ProcessingFees extends AndroidMessage<ProcessingFees, ProcessingFees.Builder> implements PopulatesDefaults<ProcessingFees>, OverlaysMessage<ProcessingFees> {
    /**
     * One shared adapter; encodedSize, encode, decode and redact below must agree on tag numbers,
     * because an encodedSize that differs from what encode writes would corrupt the length prefix
     * of any enclosing message.
     */
    public static final ProtoAdapter<ProcessingFees> ADAPTER = new ProtoAdapter_ProcessingFees();
    /**
     * Parcels through ADAPTER, so an Android parcel round trip is a proto encode and decode, and
     * unknown fields come through with it.
     */
    public static final Parcelable.Creator<ProcessingFees> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0;

    /**
     * Fields are declared in a different order from their tags (cnp 1, cof 4, interac 5, jcb_cp 6,
     * cp 2, invoice_web_form 3); the constructor and the message and adapter methods below list
     * them in tag order instead.
     */
    @WireField(adapter = "com.squareup.server.account.status.ProcessingFee#ADAPTER", tag = 1)
    public final ProcessingFee cnp;
    @WireField(adapter = "com.squareup.server.account.status.ProcessingFee#ADAPTER", tag = 4)
    public final ProcessingFee cof;
    @WireField(adapter = "com.squareup.server.account.status.ProcessingFee#ADAPTER", tag = 5)
    public final ProcessingFee interac;
    @WireField(adapter = "com.squareup.server.account.status.ProcessingFee#ADAPTER", tag = 6)
    public final ProcessingFee jcb_cp;
    @WireField(adapter = "com.squareup.server.account.status.ProcessingFee#ADAPTER", tag = 2)
    public final ProcessingFee cp;
    @WireField(adapter = "com.squareup.server.account.status.ProcessingFee#ADAPTER", tag = 3)
    public final ProcessingFee invoice_web_form;

    /**
     * Mutable collector filled by decode, newBuilder, populateDefaults and overlay; setters
     * overwrite, so when a tag appears twice in the input the later value is kept.
     */
    public static final class Builder extends Message.Builder<ProcessingFees, Builder> {
        public ProcessingFee cnp;
        public ProcessingFee cof;
        public ProcessingFee interac;
        public ProcessingFee jcb_cp;
        public ProcessingFee cp;
        public ProcessingFee invoice_web_form;

        public Builder cnp(ProcessingFee value) {
            this.cnp = value;
            return this;
        }

        public Builder cof(ProcessingFee value) {
            this.cof = value;
            return this;
        }

        public Builder interac(ProcessingFee value) {
            this.interac = value;
            return this;
        }

        public Builder jcb_cp(ProcessingFee value) {
            this.jcb_cp = value;
            return this;
        }

        public Builder cp(ProcessingFee value) {
            this.cp = value;
            return this;
        }

        public Builder invoice_web_form(ProcessingFee value) {
            this.invoice_web_form = value;
            return this;
        }

        /**
         * Arguments follow the constructor's tag order rather than the field declaration order
         * above; since all six share one type, swapping two would compile and silently move fees
         * between slots.
         */
        public ProcessingFees build() {
            return new ProcessingFees(this.cnp, this.cp, this.invoice_web_form, this.cof, this.interac, this.jcb_cp, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ProcessingFees extends ProtoAdapter<ProcessingFees> {
        public ProtoAdapter_ProcessingFees() {
            // Length-delimited because this message is written as a nested field inside others.
            super(FieldEncoding.LENGTH_DELIMITED, ProcessingFees.class);
        }

        public int encodedSize(ProcessingFees value) {
            // A null field contributes 0 bytes here, matching encode, which writes nothing for it;
            // unknown-field bytes are counted as they are, because encode copies them verbatim.
            return ProcessingFee.ADAPTER.encodedSizeWithTag(1, value.cnp) + ProcessingFee.ADAPTER.encodedSizeWithTag(2, value.cp) + ProcessingFee.ADAPTER.encodedSizeWithTag(3, value.invoice_web_form) + ProcessingFee.ADAPTER.encodedSizeWithTag(4, value.cof) + ProcessingFee.ADAPTER.encodedSizeWithTag(5, value.interac) + ProcessingFee.ADAPTER.encodedSizeWithTag(6, value.jcb_cp) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ProcessingFees value) throws IOException {
            // Known fields go out in ascending tag order, followed by the saved unknown bytes, so
            // a decode followed by an encode keeps tags this class does not recognise, now placed
            // after tag 6.
            ProcessingFee.ADAPTER.encodeWithTag(writer, 1, value.cnp);
            ProcessingFee.ADAPTER.encodeWithTag(writer, 2, value.cp);
            ProcessingFee.ADAPTER.encodeWithTag(writer, 3, value.invoice_web_form);
            ProcessingFee.ADAPTER.encodeWithTag(writer, 4, value.cof);
            ProcessingFee.ADAPTER.encodeWithTag(writer, 5, value.interac);
            ProcessingFee.ADAPTER.encodeWithTag(writer, 6, value.jcb_cp);
            writer.writeBytes(value.unknownFields());
        }

        public ProcessingFees decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessageAndGetUnknownFields
            // once nextTag reports -1, which marks the end of this message's bytes.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        builder.cnp(ProcessingFee.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.cp(ProcessingFee.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.invoice_web_form(ProcessingFee.ADAPTER.decode(reader));
                        break;
                    case 4:
                        builder.cof(ProcessingFee.ADAPTER.decode(reader));
                        break;
                    case 5:
                        builder.interac(ProcessingFee.ADAPTER.decode(reader));
                        break;
                    case 6:
                        builder.jcb_cp(ProcessingFee.ADAPTER.decode(reader));
                        break;
                    // Unrecognised tags are read and buffered rather than skipped, so fields this
                    // class does not define survive a round trip.
                    default:
                        reader.readUnknownField(tag);
                        break;
                }
            }
            // Attaches the buffered unknown fields before build so they end up in the message's
            // unknownFields.
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        public ProcessingFees redact(ProcessingFees value) {
            // Starts from a copy of the value, replaces each present fee with the result of
            // ProcessingFee's own redact, and leaves null fees null.
            Builder builder = value.newBuilder();
            if (builder.cnp != null) {
                builder.cnp = ProcessingFee.ADAPTER.redact(builder.cnp);
            }
            if (builder.cp != null) {
                builder.cp = ProcessingFee.ADAPTER.redact(builder.cp);
            }
            if (builder.invoice_web_form != null) {
                builder.invoice_web_form = ProcessingFee.ADAPTER.redact(builder.invoice_web_form);
            }
            if (builder.cof != null) {
                builder.cof = ProcessingFee.ADAPTER.redact(builder.cof);
            }
            if (builder.interac != null) {
                builder.interac = ProcessingFee.ADAPTER.redact(builder.interac);
            }
            if (builder.jcb_cp != null) {
                builder.jcb_cp = ProcessingFee.ADAPTER.redact(builder.jcb_cp);
            }
            // Unknown fields are dropped, so a redacted copy re-encodes only the six known tags.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Convenience form for messages with no unknown fields.
     */
    public ProcessingFees(ProcessingFee cnp, ProcessingFee cp, ProcessingFee invoice_web_form, ProcessingFee cof, ProcessingFee interac, ProcessingFee jcb_cp) {
        this(cnp, cp, invoice_web_form, cof, interac, jcb_cp, ByteString.EMPTY);
    }

    public ProcessingFees(ProcessingFee cnp, ProcessingFee cp, ProcessingFee invoice_web_form, ProcessingFee cof, ProcessingFee interac, ProcessingFee jcb_cp, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.cnp = cnp;
        this.cp = cp;
        this.invoice_web_form = invoice_web_form;
        this.cof = cof;
        this.interac = interac;
        this.jcb_cp = jcb_cp;
    }

    /**
     * Copies the current field references and unknown fields, so changing the builder never
     * affects this instance; the fee objects themselves are shared, not copied.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.cnp = this.cnp;
        builder.cp = this.cp;
        builder.invoice_web_form = this.invoice_web_form;
        builder.cof = this.cof;
        builder.interac = this.interac;
        builder.jcb_cp = this.jcb_cp;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ProcessingFees)) {
            return false;
        }
        ProcessingFees o = (ProcessingFees) other;
        // Unknown fields take part in equality, so two messages with identical fees but different
        // unrecognised bytes are unequal.
        if (!(unknownFields().equals(o.unknownFields()) && Internal.equals(this.cnp, o.cnp) && Internal.equals(this.cp, o.cp) && Internal.equals(this.invoice_web_form, o.invoice_web_form) && Internal.equals(this.cof, o.cof) && Internal.equals(this.interac, o.interac) && Internal.equals(this.jcb_cp, o.jcb_cp))) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // hashCode is a cache field inherited from the message base class, where 0 means not yet
        // computed; a message whose hash really is 0 is recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int hashCode;
        int i;
        int i2 = 0;
        // Each step multiplies the running total by 37 before adding the next field's hash, with 0
        // for null. With unknown-field hash u and fee hashes a to f in tag order, the result is
        // (((((u*37+a)*37+b)*37+c)*37+d)*37+e)*37+f, computed in int arithmetic that wraps on
        // overflow.
        int hashCode2 = unknownFields().hashCode() * 37;
        if (this.cnp != null) {
            hashCode = this.cnp.hashCode();
        } else {
            hashCode = 0;
        }
        hashCode = (hashCode + hashCode2) * 37;
        if (this.cp != null) {
            i = this.cp.hashCode();
        } else {
            i = 0;
        }
        hashCode = (hashCode + i) * 37;
        if (this.invoice_web_form != null) {
            i = this.invoice_web_form.hashCode();
        } else {
            i = 0;
        }
        hashCode = (hashCode + i) * 37;
        if (this.cof != null) {
            i = this.cof.hashCode();
        } else {
            i = 0;
        }
        hashCode = (hashCode + i) * 37;
        if (this.interac != null) {
            i = this.interac.hashCode();
        } else {
            i = 0;
        }
        hashCode = (hashCode + i) * 37;
        if (this.jcb_cp != null) {
            i2 = this.jcb_cp.hashCode();
        }
        i2 += hashCode;
        this.hashCode = i2;
        return i2;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.cnp != null) {
            builder.append(", cnp=").append(this.cnp);
        }
        if (this.cp != null) {
            builder.append(", cp=").append(this.cp);
        }
        if (this.invoice_web_form != null) {
            builder.append(", invoice_web_form=").append(this.invoice_web_form);
        }
        if (this.cof != null) {
            builder.append(", cof=").append(this.cof);
        }
        if (this.interac != null) {
            builder.append(", interac=").append(this.interac);
        }
        if (this.jcb_cp != null) {
            builder.append(", jcb_cp=").append(this.jcb_cp);
        }
        // Every present field was appended with a leading ", ", and the first two characters are
        // now swapped for the prefix. With only cp set this gives ProcessingFees{cp=...}. With
        // nothing set, the empty builder becomes ProcessingFees{}, because replace clamps its end
        // to the length.
        return builder.replace(0, 2, "ProcessingFees{").append('}').toString();
    }

    /**
     * Asks each present fee to fill in its own defaults and compares the result by reference. A
     * builder is created only for the first fee that returns a different instance, and if none do,
     * this same instance is returned. Null fees stay null rather than being created.
     */
    public ProcessingFees populateDefaults() {
        Builder builder = null;
        ProcessingFee processingFee;
        if (this.cnp != null) {
            processingFee = this.cnp.populateDefaults();
            if (processingFee != this.cnp) {
                builder = requireBuilder(null).cnp(processingFee);
            }
        }
        if (this.cp != null) {
            processingFee = this.cp.populateDefaults();
            if (processingFee != this.cp) {
                builder = requireBuilder(builder).cp(processingFee);
            }
        }
        if (this.invoice_web_form != null) {
            processingFee = this.invoice_web_form.populateDefaults();
            if (processingFee != this.invoice_web_form) {
                builder = requireBuilder(builder).invoice_web_form(processingFee);
            }
        }
        if (this.cof != null) {
            processingFee = this.cof.populateDefaults();
            if (processingFee != this.cof) {
                builder = requireBuilder(builder).cof(processingFee);
            }
        }
        if (this.interac != null) {
            processingFee = this.interac.populateDefaults();
            if (processingFee != this.interac) {
                builder = requireBuilder(builder).interac(processingFee);
            }
        }
        if (this.jcb_cp != null) {
            processingFee = this.jcb_cp.populateDefaults();
            if (processingFee != this.jcb_cp) {
                builder = requireBuilder(builder).jcb_cp(processingFee);
            }
        }
        return builder == null ? this : builder.build();
    }

    /**
     * Fields set in other win, and fields null in other keep this message's values. For example,
     * this with cnp=A, cp=B overlaid with an other holding only cp=C yields cnp=A, cp=C. Unknown
     * fields come from this only, other must not be null, and when other has nothing set this
     * itself is returned.
     */
    public ProcessingFees overlay(ProcessingFees other) {
        Builder builder = null;
        if (other.cnp != null) {
            builder = requireBuilder(null).cnp(other.cnp);
        }
        if (other.cp != null) {
            builder = requireBuilder(builder).cp(other.cp);
        }
        if (other.invoice_web_form != null) {
            builder = requireBuilder(builder).invoice_web_form(other.invoice_web_form);
        }
        if (other.cof != null) {
            builder = requireBuilder(builder).cof(other.cof);
        }
        if (other.interac != null) {
            builder = requireBuilder(builder).interac(other.interac);
        }
        if (other.jcb_cp != null) {
            builder = requireBuilder(builder).jcb_cp(other.jcb_cp);
        }
        return builder == null ? this : builder.build();
    }

    /**
     * Creates the single builder for populateDefaults and overlay on first use, so later changes
     * pile onto that one copy and no copy is made when nothing changes.
     */
    private Builder requireBuilder(Builder builder) {
        return builder == null ? newBuilder() : builder;
    }
}
