/*
 * Holds twelve optional boolean flags as an immutable Wire protobuf message, where a null field
 * means the flag is unset. Incoming bytes pass through ADAPTER, which reads tags into a Builder,
 * and build() then creates the immutable instance; encode writes the same fields back out.
 * populateDefaults fills unset flags with false, and overlay copies another message's set flags
 * over this one. Both work through newBuilder and requireBuilder and only allocate a builder once
 * a change is actually needed. CREATOR reuses ADAPTER, so Android parceling uses the same binary
 * format as network encoding.
 */
package com.squareup.server.account.status.features;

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

/**
 * Instances are immutable: every field is final and any change goes through newBuilder() and
 * build(), so shared instances can be passed around without copying.
 */
public final class Cardreaders extends AndroidMessage<Cardreaders, Cardreaders.Builder> implements PopulatesDefaults<Cardreaders>, OverlaysMessage<Cardreaders> {
    /**
     * Single adapter shared by encoding, decoding, size calculation, redaction and parceling;
     * CREATOR below depends on it, so it must be initialised first, as its declaration order
     * ensures.
     */
    public static final ProtoAdapter<Cardreaders> ADAPTER = new ProtoAdapter_Cardreaders();

    /**
     * Parcel support is derived from ADAPTER, so a parceled instance is written with the same
     * protobuf bytes as encode() produces, unknown fields included.
     */
    public static final Parcelable.Creator<Cardreaders> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Each following default is assigned from the previous constant, so the chain starting here
     * makes all twelve defaults equal to this false value.
     */
    public static final Boolean DEFAULT_R12_EARLY_K400_POWERUP = false;

    /**
     * Chained from the constant above, so the value is false; changing
     * DEFAULT_R12_EARLY_K400_POWERUP would change this and every later default too.
     */
    public static final Boolean DEFAULT_REORDER_IN_APP = DEFAULT_R12_EARLY_K400_POWERUP;

    public static final Boolean DEFAULT_REORDER_IN_APP_EMAIL_CONFIRM = DEFAULT_REORDER_IN_APP;

    public static final Boolean DEFAULT_SHOW_ORDER_READER_STATUS_IN_APP = DEFAULT_REORDER_IN_APP_EMAIL_CONFIRM;

    public static final Boolean DEFAULT_USE_V2_BLE_STATE_MACHINE = DEFAULT_SHOW_ORDER_READER_STATUS_IN_APP;

    public static final Boolean DEFAULT_DISABLE_MAGSTRIPE_PROCESSING = DEFAULT_USE_V2_BLE_STATE_MACHINE;

    public static final Boolean DEFAULT_RECORD_TMN_TIMINGS = DEFAULT_DISABLE_MAGSTRIPE_PROCESSING;

    public static final Boolean DEFAULT_VERBOSE_TMN_TIMINGS = DEFAULT_RECORD_TMN_TIMINGS;

    public static final Boolean DEFAULT_ENABLE_EMONEY_SPEEDTEST = DEFAULT_VERBOSE_TMN_TIMINGS;

    public static final Boolean DEFAULT_USE_V2_CARDREADERS = DEFAULT_ENABLE_EMONEY_SPEEDTEST;

    public static final Boolean DEFAULT_USE_V2_PAIRING_SCREEN = DEFAULT_USE_V2_CARDREADERS;

    public static final Boolean DEFAULT_MULTIPLE_VERTICALS_R12_LOCKING = DEFAULT_USE_V2_PAIRING_SCREEN;

    /**
     * Field tags must match the literal tags used in encodedSize, encode and decode below; the
     * annotation does not drive those methods here.
     */
    @WireField(
            tag = 1,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean r12_early_k400_powerup;

    @WireField(
            tag = 2,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean reorder_in_app;

    /**
     * Tags jump from 2 to 5, so tags 3 and 4 have no field here; if they appear in input, decode
     * keeps them as unknown fields rather than dropping them.
     */
    @WireField(
            tag = 5,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean reorder_in_app_email_confirm;

    @WireField(
            tag = 6,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean show_order_reader_status_in_app;

    @WireField(
            tag = 7,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean use_v2_ble_state_machine;

    @WireField(
            tag = 8,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean disable_magstripe_processing;

    @WireField(
            tag = 9,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean record_tmn_timings;

    @WireField(
            tag = 10,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean verbose_tmn_timings;

    @WireField(
            tag = 11,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean enable_emoney_speedtest;

    @WireField(
            tag = 12,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean use_v2_cardreaders;

    @WireField(
            tag = 13,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean use_v2_pairing_screen;

    @WireField(
            tag = 14,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean multiple_verticals_r12_locking;

    /**
     * Convenience constructor for messages with no unknown fields; it passes an empty ByteString
     * to the full constructor.
     */
    public Cardreaders(Boolean r12_early_k400_powerup, Boolean reorder_in_app, Boolean reorder_in_app_email_confirm, Boolean show_order_reader_status_in_app, Boolean use_v2_ble_state_machine, Boolean disable_magstripe_processing, Boolean record_tmn_timings, Boolean verbose_tmn_timings, Boolean enable_emoney_speedtest, Boolean use_v2_cardreaders, Boolean use_v2_pairing_screen, Boolean multiple_verticals_r12_locking) {
        this(r12_early_k400_powerup, reorder_in_app, reorder_in_app_email_confirm, show_order_reader_status_in_app, use_v2_ble_state_machine, disable_magstripe_processing, record_tmn_timings, verbose_tmn_timings, enable_emoney_speedtest, use_v2_cardreaders, use_v2_pairing_screen, multiple_verticals_r12_locking, ByteString.EMPTY);
    }

    /**
     * Stores values as given with no null checks or defaulting, so a null argument stays null and
     * means unset; callers wanting false should use populateDefaults().
     */
    public Cardreaders(Boolean r12_early_k400_powerup, Boolean reorder_in_app, Boolean reorder_in_app_email_confirm, Boolean show_order_reader_status_in_app, Boolean use_v2_ble_state_machine, Boolean disable_magstripe_processing, Boolean record_tmn_timings, Boolean verbose_tmn_timings, Boolean enable_emoney_speedtest, Boolean use_v2_cardreaders, Boolean use_v2_pairing_screen, Boolean multiple_verticals_r12_locking, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.r12_early_k400_powerup = r12_early_k400_powerup;
        this.reorder_in_app = reorder_in_app;
        this.reorder_in_app_email_confirm = reorder_in_app_email_confirm;
        this.show_order_reader_status_in_app = show_order_reader_status_in_app;
        this.use_v2_ble_state_machine = use_v2_ble_state_machine;
        this.disable_magstripe_processing = disable_magstripe_processing;
        this.record_tmn_timings = record_tmn_timings;
        this.verbose_tmn_timings = verbose_tmn_timings;
        this.enable_emoney_speedtest = enable_emoney_speedtest;
        this.use_v2_cardreaders = use_v2_cardreaders;
        this.use_v2_pairing_screen = use_v2_pairing_screen;
        this.multiple_verticals_r12_locking = multiple_verticals_r12_locking;
    }

    /**
     * Copies all twelve fields plus the unknown fields, so building the result unchanged yields an
     * instance equal to this one; populateDefaults and overlay rely on this copy to keep values
     * they do not touch.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.r12_early_k400_powerup = r12_early_k400_powerup;
        builder.reorder_in_app = reorder_in_app;
        builder.reorder_in_app_email_confirm = reorder_in_app_email_confirm;
        builder.show_order_reader_status_in_app = show_order_reader_status_in_app;
        builder.use_v2_ble_state_machine = use_v2_ble_state_machine;
        builder.disable_magstripe_processing = disable_magstripe_processing;
        builder.record_tmn_timings = record_tmn_timings;
        builder.verbose_tmn_timings = verbose_tmn_timings;
        builder.enable_emoney_speedtest = enable_emoney_speedtest;
        builder.use_v2_cardreaders = use_v2_cardreaders;
        builder.use_v2_pairing_screen = use_v2_pairing_screen;
        builder.multiple_verticals_r12_locking = multiple_verticals_r12_locking;
        // Carrying unknown fields over means tags this class does not model, such as 3 or 4,
        // survive a rebuild.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Two messages are equal only when their unknown-field bytes match as well as all twelve
     * flags, so messages with identical flags but different unknown tags compare unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Cardreaders)) return false;
        Cardreaders o = (Cardreaders) other;
        // Unknown fields are compared first; after that, each flag comparison treats two nulls as
        // equal but null and false as different, so an unset flag does not equal an explicit
        // false.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(r12_early_k400_powerup, o.r12_early_k400_powerup)
                && Internal.equals(reorder_in_app, o.reorder_in_app)
                && Internal.equals(reorder_in_app_email_confirm, o.reorder_in_app_email_confirm)
                && Internal.equals(show_order_reader_status_in_app, o.show_order_reader_status_in_app)
                && Internal.equals(use_v2_ble_state_machine, o.use_v2_ble_state_machine)
                && Internal.equals(disable_magstripe_processing, o.disable_magstripe_processing)
                && Internal.equals(record_tmn_timings, o.record_tmn_timings)
                && Internal.equals(verbose_tmn_timings, o.verbose_tmn_timings)
                && Internal.equals(enable_emoney_speedtest, o.enable_emoney_speedtest)
                && Internal.equals(use_v2_cardreaders, o.use_v2_cardreaders)
                && Internal.equals(use_v2_pairing_screen, o.use_v2_pairing_screen)
                && Internal.equals(multiple_verticals_r12_locking, o.multiple_verticals_r12_locking);
    }

    /**
     * Combines the unknown-field hash and each flag hash with multiplier 37, a null flag adding 0;
     * for example, with only r12_early_k400_powerup set to true, the first step gives h*37 + 1231,
     * where h is the unknown-field hash and 1231 is Boolean.TRUE's hash.
     */
    @Override
    public int hashCode() {
        // hashCode is the cached value inherited from the message base class; 0 means not yet
        // computed.
        int result = hashCode;
        // A message whose real hash happens to be 0 fails this check every time and is recomputed
        // on each call, which gives the right result but skips the cache.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (r12_early_k400_powerup != null ? r12_early_k400_powerup.hashCode() : 0);
            result = result * 37 + (reorder_in_app != null ? reorder_in_app.hashCode() : 0);
            result = result * 37 + (reorder_in_app_email_confirm != null ? reorder_in_app_email_confirm.hashCode() : 0);
            result = result * 37 + (show_order_reader_status_in_app != null ? show_order_reader_status_in_app.hashCode() : 0);
            result = result * 37 + (use_v2_ble_state_machine != null ? use_v2_ble_state_machine.hashCode() : 0);
            result = result * 37 + (disable_magstripe_processing != null ? disable_magstripe_processing.hashCode() : 0);
            result = result * 37 + (record_tmn_timings != null ? record_tmn_timings.hashCode() : 0);
            result = result * 37 + (verbose_tmn_timings != null ? verbose_tmn_timings.hashCode() : 0);
            result = result * 37 + (enable_emoney_speedtest != null ? enable_emoney_speedtest.hashCode() : 0);
            result = result * 37 + (use_v2_cardreaders != null ? use_v2_cardreaders.hashCode() : 0);
            result = result * 37 + (use_v2_pairing_screen != null ? use_v2_pairing_screen.hashCode() : 0);
            result = result * 37 + (multiple_verticals_r12_locking != null ? multiple_verticals_r12_locking.hashCode() : 0);
            // Caching is sound only because every field is final; the unsynchronised write is
            // harmless since any thread computes the same value.
            hashCode = result;
        }
        return result;
    }

    /**
     * Only non-null flags are printed, so the output lists the flags that are set and omits unset
     * ones rather than printing null.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every entry starts with ", " so the final replace can strip the first separator without
        // tracking whether an entry is the first one.
        if (r12_early_k400_powerup != null) builder.append(", r12_early_k400_powerup=").append(r12_early_k400_powerup);
        if (reorder_in_app != null) builder.append(", reorder_in_app=").append(reorder_in_app);
        if (reorder_in_app_email_confirm != null) builder.append(", reorder_in_app_email_confirm=").append(reorder_in_app_email_confirm);
        if (show_order_reader_status_in_app != null) builder.append(", show_order_reader_status_in_app=").append(show_order_reader_status_in_app);
        if (use_v2_ble_state_machine != null) builder.append(", use_v2_ble_state_machine=").append(use_v2_ble_state_machine);
        if (disable_magstripe_processing != null) builder.append(", disable_magstripe_processing=").append(disable_magstripe_processing);
        if (record_tmn_timings != null) builder.append(", record_tmn_timings=").append(record_tmn_timings);
        if (verbose_tmn_timings != null) builder.append(", verbose_tmn_timings=").append(verbose_tmn_timings);
        if (enable_emoney_speedtest != null) builder.append(", enable_emoney_speedtest=").append(enable_emoney_speedtest);
        if (use_v2_cardreaders != null) builder.append(", use_v2_cardreaders=").append(use_v2_cardreaders);
        if (use_v2_pairing_screen != null) builder.append(", use_v2_pairing_screen=").append(use_v2_pairing_screen);
        if (multiple_verticals_r12_locking != null) builder.append(", multiple_verticals_r12_locking=").append(multiple_verticals_r12_locking);
        // Replaces the leading ", " with the class prefix; for example, ", reorder_in_app=true"
        // becomes "Cardreaders{reorder_in_app=true}". With no flags set, the builder is empty,
        // replace clamps the end index to length 0, and the result is "Cardreaders{}".
        return builder.replace(0, 2, "Cardreaders{").append('}').toString();
    }

    /**
     * Returns an instance of this message where each unset field is set to its default value.
     */
    @Override
    public Cardreaders populateDefaults() {
        // The builder stays null until the first unset field is found, so a message with every
        // flag set is returned as the same instance with no allocation.
        Builder builder = null;
        if (r12_early_k400_powerup == null) {
            // requireBuilder creates the builder from this message on first use and returns the
            // same builder afterwards, so later assignments accumulate on one copy.
            builder = requireBuilder(builder).r12_early_k400_powerup(DEFAULT_R12_EARLY_K400_POWERUP);
        }
        if (reorder_in_app == null) {
            builder = requireBuilder(builder).reorder_in_app(DEFAULT_REORDER_IN_APP);
        }
        if (reorder_in_app_email_confirm == null) {
            builder = requireBuilder(builder).reorder_in_app_email_confirm(DEFAULT_REORDER_IN_APP_EMAIL_CONFIRM);
        }
        if (show_order_reader_status_in_app == null) {
            builder = requireBuilder(builder).show_order_reader_status_in_app(DEFAULT_SHOW_ORDER_READER_STATUS_IN_APP);
        }
        if (use_v2_ble_state_machine == null) {
            builder = requireBuilder(builder).use_v2_ble_state_machine(DEFAULT_USE_V2_BLE_STATE_MACHINE);
        }
        if (disable_magstripe_processing == null) {
            builder = requireBuilder(builder).disable_magstripe_processing(DEFAULT_DISABLE_MAGSTRIPE_PROCESSING);
        }
        if (record_tmn_timings == null) {
            builder = requireBuilder(builder).record_tmn_timings(DEFAULT_RECORD_TMN_TIMINGS);
        }
        if (verbose_tmn_timings == null) {
            builder = requireBuilder(builder).verbose_tmn_timings(DEFAULT_VERBOSE_TMN_TIMINGS);
        }
        if (enable_emoney_speedtest == null) {
            builder = requireBuilder(builder).enable_emoney_speedtest(DEFAULT_ENABLE_EMONEY_SPEEDTEST);
        }
        if (use_v2_cardreaders == null) {
            builder = requireBuilder(builder).use_v2_cardreaders(DEFAULT_USE_V2_CARDREADERS);
        }
        if (use_v2_pairing_screen == null) {
            builder = requireBuilder(builder).use_v2_pairing_screen(DEFAULT_USE_V2_PAIRING_SCREEN);
        }
        if (multiple_verticals_r12_locking == null) {
            builder = requireBuilder(builder).multiple_verticals_r12_locking(DEFAULT_MULTIPLE_VERTICALS_R12_LOCKING);
        }
        // Only unset fields were overwritten, so explicitly set values, including explicit false,
        // and the unknown fields copied by newBuilder are kept.
        return (builder != null) ? builder.build() : this;
    }

    /**
     * Returns an instance of this message where each field that is non-null in m is replaced with m's value.
     * Populate default fields using {@link #populateDefaults()} before overlaying them if you do
     * not want overlay arguments with default values to overwrite actual values.
     */
    @Override
    public Cardreaders overlay(Cardreaders m) {
        // The builder comes from this message, not from m, so the result keeps this message's
        // unknown fields and none of m's; a null m throws NullPointerException at the first field
        // access.
        Builder builder = null;
        // A null in m means "leave as is", so overlay cannot clear a flag back to unset; only
        // non-null values, including false, replace this message's values.
        if (m.r12_early_k400_powerup != null) {
            builder = requireBuilder(builder).r12_early_k400_powerup(m.r12_early_k400_powerup);
        }
        if (m.reorder_in_app != null) {
            builder = requireBuilder(builder).reorder_in_app(m.reorder_in_app);
        }
        if (m.reorder_in_app_email_confirm != null) {
            builder = requireBuilder(builder).reorder_in_app_email_confirm(m.reorder_in_app_email_confirm);
        }
        if (m.show_order_reader_status_in_app != null) {
            builder = requireBuilder(builder).show_order_reader_status_in_app(m.show_order_reader_status_in_app);
        }
        if (m.use_v2_ble_state_machine != null) {
            builder = requireBuilder(builder).use_v2_ble_state_machine(m.use_v2_ble_state_machine);
        }
        if (m.disable_magstripe_processing != null) {
            builder = requireBuilder(builder).disable_magstripe_processing(m.disable_magstripe_processing);
        }
        if (m.record_tmn_timings != null) {
            builder = requireBuilder(builder).record_tmn_timings(m.record_tmn_timings);
        }
        if (m.verbose_tmn_timings != null) {
            builder = requireBuilder(builder).verbose_tmn_timings(m.verbose_tmn_timings);
        }
        if (m.enable_emoney_speedtest != null) {
            builder = requireBuilder(builder).enable_emoney_speedtest(m.enable_emoney_speedtest);
        }
        if (m.use_v2_cardreaders != null) {
            builder = requireBuilder(builder).use_v2_cardreaders(m.use_v2_cardreaders);
        }
        if (m.use_v2_pairing_screen != null) {
            builder = requireBuilder(builder).use_v2_pairing_screen(m.use_v2_pairing_screen);
        }
        if (m.multiple_verticals_r12_locking != null) {
            builder = requireBuilder(builder).multiple_verticals_r12_locking(m.multiple_verticals_r12_locking);
        }
        // Returns this unchanged when m has no flags set, so callers may receive the same instance
        // they called on.
        return (builder != null) ? builder.build() : this;
    }

    /**
     * Lazily creates the shared builder: a null argument produces a copy of this message via
     * newBuilder(), and a non-null argument is passed back so repeated calls keep adding to one
     * builder.
     */
    private Builder requireBuilder(Builder builder) {
        return builder != null ? builder : newBuilder();
    }

    /**
     * Maps between Cardreaders and protobuf wire bytes; the tag numbers listed in encodedSize,
     * encode and decode must stay in agreement or sizes and contents will disagree.
     */
    private static final class ProtoAdapter_Cardreaders extends ProtoAdapter<Cardreaders> {
        public ProtoAdapter_Cardreaders() {
            // LENGTH_DELIMITED means that, when this message is nested inside another, it is
            // written as a length prefix followed by its encoded bytes.
            super(FieldEncoding.LENGTH_DELIMITED, Cardreaders.class);
        }

        /**
         * Must count exactly what encode writes, because callers use this size for length
         * prefixes; adding a field to encode but not here would corrupt the enclosing output.
         */
        @Override
        public int encodedSize(Cardreaders value) {
            int size = value.unknownFields().size();
            // A set flag costs 2 bytes: one key byte, since tag 14 gives key (14 << 3) | 0 = 112,
            // which is below 128, and one varint byte for 0 or 1; an unset (null) flag is skipped
            // by the Wire BOOL adapter and adds 0.
            size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.r12_early_k400_powerup);
            size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.reorder_in_app);
            size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.reorder_in_app_email_confirm);
            size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.show_order_reader_status_in_app);
            size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.use_v2_ble_state_machine);
            size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.disable_magstripe_processing);
            size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.record_tmn_timings);
            size += ProtoAdapter.BOOL.encodedSizeWithTag(10, value.verbose_tmn_timings);
            size += ProtoAdapter.BOOL.encodedSizeWithTag(11, value.enable_emoney_speedtest);
            size += ProtoAdapter.BOOL.encodedSizeWithTag(12, value.use_v2_cardreaders);
            size += ProtoAdapter.BOOL.encodedSizeWithTag(13, value.use_v2_pairing_screen);
            size += ProtoAdapter.BOOL.encodedSizeWithTag(14, value.multiple_verticals_r12_locking);
            return size;
        }

        /**
         * Writes set flags in ascending tag order, with null flags producing no bytes, so an
         * all-unset message with no unknown fields encodes to zero bytes.
         */
        @Override
        public void encode(ProtoWriter writer, Cardreaders value) throws IOException {
            ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.r12_early_k400_powerup);
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.reorder_in_app);
            ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.reorder_in_app_email_confirm);
            ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.show_order_reader_status_in_app);
            ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.use_v2_ble_state_machine);
            ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.disable_magstripe_processing);
            ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.record_tmn_timings);
            ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.verbose_tmn_timings);
            ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.enable_emoney_speedtest);
            ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.use_v2_cardreaders);
            ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.use_v2_pairing_screen);
            ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.multiple_verticals_r12_locking);
            // Unknown fields are written last as raw bytes, so tags read but not modelled here are
            // re-emitted unchanged, just after the known fields.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Builds into a fresh Builder so any tag absent from the input stays null, meaning unset,
         * rather than false.
         */
        @Override
        public Cardreaders decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessageAndGetUnknownFields below;
            // together they bound this message inside the reader and collect skipped tags.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes, which ends the loop; an empty
            // input ends immediately and produces an all-null message.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                // If a tag appears more than once, each occurrence calls the setter again, so the
                // last value read wins.
                switch (tag) {
                    case 1: builder.r12_early_k400_powerup(ProtoAdapter.BOOL.decode(reader)); break;
                    case 2: builder.reorder_in_app(ProtoAdapter.BOOL.decode(reader)); break;
                    case 5: builder.reorder_in_app_email_confirm(ProtoAdapter.BOOL.decode(reader)); break;
                    case 6: builder.show_order_reader_status_in_app(ProtoAdapter.BOOL.decode(reader)); break;
                    case 7: builder.use_v2_ble_state_machine(ProtoAdapter.BOOL.decode(reader)); break;
                    case 8: builder.disable_magstripe_processing(ProtoAdapter.BOOL.decode(reader)); break;
                    case 9: builder.record_tmn_timings(ProtoAdapter.BOOL.decode(reader)); break;
                    case 10: builder.verbose_tmn_timings(ProtoAdapter.BOOL.decode(reader)); break;
                    case 11: builder.enable_emoney_speedtest(ProtoAdapter.BOOL.decode(reader)); break;
                    case 12: builder.use_v2_cardreaders(ProtoAdapter.BOOL.decode(reader)); break;
                    case 13: builder.use_v2_pairing_screen(ProtoAdapter.BOOL.decode(reader)); break;
                    case 14: builder.multiple_verticals_r12_locking(ProtoAdapter.BOOL.decode(reader)); break;
                    // Any unmatched tag, including 3, 4 and tags above 14, is read and kept by the
                    // reader rather than causing an error, so newer data still decodes.
                    default: {
                        reader.readUnknownField(tag);
                    }
                }
            }
            // Attaches the unknown fields gathered since beginMessage; skipping this would drop
            // them, and a later encode would no longer round-trip the input.
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        /**
         * Redaction here only removes unknown fields; all twelve flags are kept as they are.
         */
        @Override
        public Cardreaders redact(Cardreaders value) {
            Builder builder = value.newBuilder();
            // Clearing matters because newBuilder copied the unknown fields; without this step
            // redact would return an equal copy.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable, chainable counterpart used by decode, newBuilder, populateDefaults and overlay;
     * fields start null, meaning unset, and build() snapshots them into a new immutable message.
     */
    public static final class Builder extends Message.Builder<Cardreaders, Builder> {
        /**
         * Public fields can be assigned directly or through the chainable setters below; both
         * paths feed the same build() call.
         */
        public Boolean r12_early_k400_powerup;

        public Boolean reorder_in_app;

        public Boolean reorder_in_app_email_confirm;

        public Boolean show_order_reader_status_in_app;

        public Boolean use_v2_ble_state_machine;

        public Boolean disable_magstripe_processing;

        public Boolean record_tmn_timings;

        public Boolean verbose_tmn_timings;

        public Boolean enable_emoney_speedtest;

        public Boolean use_v2_cardreaders;

        public Boolean use_v2_pairing_screen;

        public Boolean multiple_verticals_r12_locking;

        /**
         * Each setter stores its argument as given, null included, and returns this so calls can
         * be chained as populateDefaults and overlay do.
         */
        public Builder r12_early_k400_powerup(Boolean r12_early_k400_powerup) {
            this.r12_early_k400_powerup = r12_early_k400_powerup;
            return this;
        }

        public Builder reorder_in_app(Boolean reorder_in_app) {
            this.reorder_in_app = reorder_in_app;
            return this;
        }

        public Builder reorder_in_app_email_confirm(Boolean reorder_in_app_email_confirm) {
            this.reorder_in_app_email_confirm = reorder_in_app_email_confirm;
            return this;
        }

        public Builder show_order_reader_status_in_app(Boolean show_order_reader_status_in_app) {
            this.show_order_reader_status_in_app = show_order_reader_status_in_app;
            return this;
        }

        public Builder use_v2_ble_state_machine(Boolean use_v2_ble_state_machine) {
            this.use_v2_ble_state_machine = use_v2_ble_state_machine;
            return this;
        }

        public Builder disable_magstripe_processing(Boolean disable_magstripe_processing) {
            this.disable_magstripe_processing = disable_magstripe_processing;
            return this;
        }

        public Builder record_tmn_timings(Boolean record_tmn_timings) {
            this.record_tmn_timings = record_tmn_timings;
            return this;
        }

        public Builder verbose_tmn_timings(Boolean verbose_tmn_timings) {
            this.verbose_tmn_timings = verbose_tmn_timings;
            return this;
        }

        public Builder enable_emoney_speedtest(Boolean enable_emoney_speedtest) {
            this.enable_emoney_speedtest = enable_emoney_speedtest;
            return this;
        }

        public Builder use_v2_cardreaders(Boolean use_v2_cardreaders) {
            this.use_v2_cardreaders = use_v2_cardreaders;
            return this;
        }

        public Builder use_v2_pairing_screen(Boolean use_v2_pairing_screen) {
            this.use_v2_pairing_screen = use_v2_pairing_screen;
            return this;
        }

        public Builder multiple_verticals_r12_locking(Boolean multiple_verticals_r12_locking) {
            this.multiple_verticals_r12_locking = multiple_verticals_r12_locking;
            return this;
        }

        /**
         * Can be called more than once; each call creates a new message from the builder's current
         * values, so later changes to the builder do not affect messages already built.
         */
        @Override
        public Cardreaders build() {
            // Argument order must match the constructor's parameter order; since all twelve are
            // Boolean, swapping two would still compile and silently mix up flags.
            return new Cardreaders(r12_early_k400_powerup, reorder_in_app, reorder_in_app_email_confirm, show_order_reader_status_in_app, use_v2_ble_state_machine, disable_magstripe_processing, record_tmn_timings, verbose_tmn_timings, enable_emoney_speedtest, use_v2_cardreaders, use_v2_pairing_screen, multiple_verticals_r12_locking, super.buildUnknownFields());
        }
    }
}
