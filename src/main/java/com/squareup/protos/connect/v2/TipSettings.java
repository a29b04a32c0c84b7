/*
 * Holds tip-related settings as an immutable Wire protobuf message. It has five optional Boolean
 * flags and a repeated int32 list of percentages, each bound to a wire tag by its @WireField
 * annotation. Values are assembled in the nested Builder, whose build() calls the seven-argument
 * constructor along with any unknown-field bytes, and newBuilder() turns a message back into a
 * builder for edits. The static ADAPTER serializes: encode writes tags 4, 1, 2, 3, 5, 6 and then
 * the retained unknown bytes, and decode accepts tags in any order into a fresh Builder. equals
 * and hashCode cover every field plus the unknown bytes, while toString shows only the fields that
 * are set.
 */
package com.squareup.protos.connect.v2;

import java.io.IOException;
import java.util.List;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class TipSettings extends Message<TipSettings, TipSettings.Builder> {
    /**
     * Single serializer instance; the constructor hands it to the Message base together with the
     * unknown bytes.
     */
    public static final ProtoAdapter<TipSettings> ADAPTER = new ProtoAdapter_TipSettings();

    private static final long serialVersionUID = 0L;

    /**
     * An absent flag is stored in the message as null, not as this value, so callers that want
     * false when a flag is unset apply these constants themselves.
     */
    public static final Boolean DEFAULT_ALLOW_TIPPING = false;

    public static final Boolean DEFAULT_SEPARATE_TIP_SCREEN = false;

    public static final Boolean DEFAULT_CUSTOM_TIP_FIELD = false;

    public static final Boolean DEFAULT_SMART_TIPPING = false;

    public static final Boolean DEFAULT_CALCULATE_TIP_BEFORE_TAXES = false;

    /**
     * Indicates whether tipping is enabled.
     * Default: `false`
     */
    @WireField(
            tag = 4,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean allow_tipping;

    /**
     * Indicates whether to show a separate tipping screen.
     * Default: `false`
     */
    @WireField(
            tag = 1,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean separate_tip_screen;

    /**
     * Indicates whether to show a custom tip field.
     * Default: `false`
     */
    @WireField(
            tag = 2,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean custom_tip_field;

    /**
     * Predefined tip percentages offered for selection.
     */
    @WireField(
            tag = 3,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REPEATED
    )
    public final List<Integer> tip_percentages;

    /**
     * Indicates whether smart tipping is enabled.
     * Default: `false`
     */
    @WireField(
            tag = 5,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean smart_tipping;

    /**
     * Indicates whether tips are calculated before applicable taxes.
     * Default: `false`
     */
    @WireField(
            tag = 6,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean calculate_tip_before_taxes;

    public TipSettings(Boolean allow_tipping, Boolean separate_tip_screen, Boolean custom_tip_field, List<Integer> tip_percentages, Boolean smart_tipping, Boolean calculate_tip_before_taxes) {
        this(allow_tipping, separate_tip_screen, custom_tip_field, tip_percentages, smart_tipping, calculate_tip_before_taxes, ByteString.EMPTY);
    }

    /**
     * Boolean arguments may be null, meaning unset, and are stored as given. The list instead goes
     * through Internal.immutableCopyOf, tagged with its field name.
     */
    public TipSettings(Boolean allow_tipping, Boolean separate_tip_screen, Boolean custom_tip_field, List<Integer> tip_percentages, Boolean smart_tipping, Boolean calculate_tip_before_taxes, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.allow_tipping = allow_tipping;
        this.separate_tip_screen = separate_tip_screen;
        this.custom_tip_field = custom_tip_field;
        this.tip_percentages = Internal.immutableCopyOf("tip_percentages", tip_percentages);
        this.smart_tipping = smart_tipping;
        this.calculate_tip_before_taxes = calculate_tip_before_taxes;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.allow_tipping = allow_tipping;
        builder.separate_tip_screen = separate_tip_screen;
        builder.custom_tip_field = custom_tip_field;
        // The list goes through Internal.copyOf rather than plain assignment. The unknown bytes
        // are carried over, so calling build() with no edits gives a message equal to this one.
        builder.tip_percentages = Internal.copyOf(tip_percentages);
        builder.smart_tipping = smart_tipping;
        builder.calculate_tip_before_taxes = calculate_tip_before_taxes;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof TipSettings)) return false;
        TipSettings o = (TipSettings) other;
        // Unknown bytes take part, so two messages with identical known fields but different
        // unrecognized tags are not equal. Internal.equals handles the nullable Booleans, and the
        // list uses List.equals, which is order-sensitive: [15, 20] differs from [20, 15].
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(allow_tipping, o.allow_tipping)
                && Internal.equals(separate_tip_screen, o.separate_tip_screen)
                && Internal.equals(custom_tip_field, o.custom_tip_field)
                && tip_percentages.equals(o.tip_percentages)
                && Internal.equals(smart_tipping, o.smart_tipping)
                && Internal.equals(calculate_tip_before_taxes, o.calculate_tip_before_taxes);
    }

    @Override
    public int hashCode() {
        // hashCode is a cache field inherited from Message, where 0 means not yet computed; a
        // message whose real hash is 0 is simply recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash, with null counting as 0.
            // For example, with allow_tipping true, Boolean.TRUE.hashCode() is 1231, so the
            // running value r becomes r*37+1231. A false flag adds 1237 instead, which keeps null,
            // true and false apart.
            result = result * 37 + (allow_tipping != null ? allow_tipping.hashCode() : 0);
            result = result * 37 + (separate_tip_screen != null ? separate_tip_screen.hashCode() : 0);
            result = result * 37 + (custom_tip_field != null ? custom_tip_field.hashCode() : 0);
            result = result * 37 + tip_percentages.hashCode();
            result = result * 37 + (smart_tipping != null ? smart_tipping.hashCode() : 0);
            result = result * 37 + (calculate_tip_before_taxes != null ? calculate_tip_before_taxes.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field appends a piece that starts with ", "; null Booleans and an empty
        // list are skipped.
        if (allow_tipping != null) builder.append(", allow_tipping=").append(allow_tipping);
        if (separate_tip_screen != null) builder.append(", separate_tip_screen=").append(separate_tip_screen);
        if (custom_tip_field != null) builder.append(", custom_tip_field=").append(custom_tip_field);
        if (!tip_percentages.isEmpty()) builder.append(", tip_percentages=").append(tip_percentages);
        if (smart_tipping != null) builder.append(", smart_tipping=").append(smart_tipping);
        if (calculate_tip_before_taxes != null) builder.append(", calculate_tip_before_taxes=").append(calculate_tip_before_taxes);
        // replace(0, 2, ...) swaps the leading ", " for the class prefix, so ",
        // allow_tipping=true" becomes "TipSettings{allow_tipping=true}". With nothing set the
        // buffer is empty, the end index is clamped to 0, and the result is "TipSettings{}".
        return builder.replace(0, 2, "TipSettings{").append('}').toString();
    }

    private static final class ProtoAdapter_TipSettings extends ProtoAdapter<TipSettings> {
        public ProtoAdapter_TipSettings() {
            // LENGTH_DELIMITED is the wire type this whole message takes when it is embedded as a
            // field of another message.
            super(FieldEncoding.LENGTH_DELIMITED, TipSettings.class);
        }

        @Override
        public int encodedSize(TipSettings value) {
            // Must stay in step with encode: the sum of each field's tagged size plus the raw
            // unknown bytes is the byte count encode writes.
            return ProtoAdapter.BOOL.encodedSizeWithTag(4, value.allow_tipping)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(1, value.separate_tip_screen)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.custom_tip_field)
                    + ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(3, value.tip_percentages)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.smart_tipping)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.calculate_tip_before_taxes)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, TipSettings value) throws IOException {
            // Fields are written in declaration order, so allow_tipping's tag 4 comes before tags
            // 1 and 2; decode switches on the tag and does not depend on this order.
            ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.allow_tipping);
            ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.separate_tip_screen);
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.custom_tip_field);
            ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 3, value.tip_percentages);
            ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.smart_tipping);
            ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.calculate_tip_before_taxes);
            // Unknown bytes are appended verbatim last, so tags this class does not recognize
            // survive a decode-then-encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public TipSettings decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessageAndGetUnknownFields after
            // the loop; nextTag returns -1 once the message ends.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.separate_tip_screen(ProtoAdapter.BOOL.decode(reader)); break;
                    case 2: builder.custom_tip_field(ProtoAdapter.BOOL.decode(reader)); break;
                    // Each tag-3 value appends to the builder's list, so repeated entries
                    // accumulate in arrival order. This relies on the mutable list created by the
                    // Builder constructor.
                    case 3: builder.tip_percentages.add(ProtoAdapter.INT32.decode(reader)); break;
                    case 4: builder.allow_tipping(ProtoAdapter.BOOL.decode(reader)); break;
                    case 5: builder.smart_tipping(ProtoAdapter.BOOL.decode(reader)); break;
                    case 6: builder.calculate_tip_before_taxes(ProtoAdapter.BOOL.decode(reader)); break;
                    default: {
                        // Any other tag is read and buffered by the reader rather than dropped,
                        // then collected below as unknown fields.
                        reader.readUnknownField(tag);
                    }
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public TipSettings redact(TipSettings value) {
            // No field here is marked redacted, so redaction keeps all settings and only clears
            // the unknown bytes.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * The fields are public, so assigning them directly skips the element check that the
     * tip_percentages setter performs.
     */
    public static final class Builder extends Message.Builder<TipSettings, Builder> {
        public Boolean allow_tipping;

        public Boolean separate_tip_screen;

        public Boolean custom_tip_field;

        public List<Integer> tip_percentages;

        public Boolean smart_tipping;

        public Boolean calculate_tip_before_taxes;

        public Builder() {
            // Starts with an empty mutable list so that decode can add to it without calling a
            // setter; the Boolean fields start as null, meaning unset.
            tip_percentages = Internal.newMutableList();
        }

        /**
         * Indicates whether tipping is enabled.
         * Default: `false`
         */
        public Builder allow_tipping(Boolean allow_tipping) {
            this.allow_tipping = allow_tipping;
            return this;
        }

        /**
         * Indicates whether to show a separate tipping screen.
         * Default: `false`
         */
        public Builder separate_tip_screen(Boolean separate_tip_screen) {
            this.separate_tip_screen = separate_tip_screen;
            return this;
        }

        /**
         * Indicates whether to show a custom tip field.
         * Default: `false`
         */
        public Builder custom_tip_field(Boolean custom_tip_field) {
            this.custom_tip_field = custom_tip_field;
            return this;
        }

        /**
         * Predefined tip percentages offered for selection.
         */
        public Builder tip_percentages(List<Integer> tip_percentages) {
            // Runs Internal.checkElementsNotNull, then stores the caller's list object itself. Any
            // later change the caller makes to that list shows up in this builder.
            Internal.checkElementsNotNull(tip_percentages);
            this.tip_percentages = tip_percentages;
            return this;
        }

        /**
         * Indicates whether smart tipping is enabled.
         * Default: `false`
         */
        public Builder smart_tipping(Boolean smart_tipping) {
            this.smart_tipping = smart_tipping;
            return this;
        }

        /**
         * Indicates whether tips are calculated before applicable taxes.
         * Default: `false`
         */
        public Builder calculate_tip_before_taxes(Boolean calculate_tip_before_taxes) {
            this.calculate_tip_before_taxes = calculate_tip_before_taxes;
            return this;
        }

        @Override
        public TipSettings build() {
            // buildUnknownFields gathers the bytes added through addUnknownFields. Every field is
            // passed as is, so unset flags stay null in the built message.
            return new TipSettings(allow_tipping, separate_tip_screen, custom_tip_field, tip_percentages, smart_tipping, calculate_tip_before_taxes, super.buildUnknownFields());
        }
    }
}
