package com.squareup.server.account.status.features;

import java.io.IOException;

import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wired.OverlaysMessage;
import shadow.com.squareup.wired.PopulatesDefaults;

public final class FlagsAndPermissions extends AndroidMessage<FlagsAndPermissions,
    FlagsAndPermissions.Builder> implements PopulatesDefaults<FlagsAndPermissions>,
    OverlaysMessage<FlagsAndPermissions> {

  /**
   * Wire finds the adapter for this field through the string below. Renaming Bizbank or its
   * ADAPTER without changing the string breaks encoding of this field. Tag 153 must stay as it is
   * to read existing data.
   */
  @WireField(
      tag = 153,
      adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$Bizbank#ADAPTER"
  )
  public final Bizbank bizbank;

  /**
   * Each flag is a nullable Boolean, so unset (null) stays distinct from false. The encoder, the
   * decoder and overlay all depend on that distinction. Tags run 1 to 14 and 17 to 19. The
   * annotations, encodedSize, encode and decode must all use the same numbers.
   */
  public static final class Bizbank
      extends AndroidMessage<Bizbank, Bizbank.Builder>
      implements PopulatesDefaults<Bizbank>, OverlaysMessage<Bizbank> {

    /** indicates whether the user can use the balance applet */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean use_balance_applet;

    /** Master switch for the balance applet. */
    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean balance_applet_master_switch;

    /** Master switch for managing the Square Card. */
    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean can_manage_square_card_master_switch;

    /** Indicates whether to show the active card freeze toggle */
    @WireField(
        tag = 4,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean show_active_card_freeze_toggle;

    /**
     * Indicates if we should show the billing address for card activation
     */
    @WireField(
        tag = 5,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean show_card_activation_billing_address;

    /** Show the add to wallet button. */
    @WireField(
        tag = 6,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean show_add_to_wallet;

    /** Show server provided stamps for card customization. */
    @WireField(
        tag = 7,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean show_server_stamps_for_card_customization;

    /** Show the Square Card upsell in deposits. */
    @WireField(
        tag = 8,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean show_square_card_upsell_in_deposits;

    /** Show "Reset PIN" on the dashboard. */
    @WireField(
        tag = 9,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean view_dashboard_reset_pin;

    /**
     * Indicates if we should collect the mobile number after the card ordering flow.
     */
    @WireField(
        tag = 10,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean collect_mobile_number_after_card_ordering_flow;

    /** Show the Square Card upsell in instant deposits */
    @WireField(
        tag = 11,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean show_square_card_upsell_in_instant_deposits;

    /**
     * Show the unified activity.
     */
    @WireField(
        tag = 12,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean show_unified_activity;

    /**
     * Show the notification preferences.
     */
    @WireField(
        tag = 13,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean show_notification_preferences;

    /**
     * Show the Square Card PAN.
     */
    @WireField(
        tag = 14,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean show_square_card_pan;

    /** Show the Square Card upsell in the balance applet */
    @WireField(
        tag = 17,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean show_square_card_upsell_in_balance_applet;

    /** Show the billing address. */
    @WireField(
        tag = 18,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean show_billing_address;

    /** Show the set PIN step in the card ordering flow */
    @WireField(
        tag = 19,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean show_set_pin_in_order_flow;

    // Returns this message with every non-null field of next applied on top.
    @Override public Bizbank overlay(Bizbank next) {
      // next must not be null, since its first field is read at once. The builder is only made
      // once next has a non-null field, so an overlay with nothing set allocates nothing.
      Bizbank.Builder result = null;
      if (next.use_balance_applet != null) {
        result = requireBuilder(result).use_balance_applet(next.use_balance_applet);
      }
      if (next.balance_applet_master_switch != null) {
        result = requireBuilder(result).balance_applet_master_switch(next.balance_applet_master_switch);
      }
      if (next.can_manage_square_card_master_switch != null) {
        result = requireBuilder(result).can_manage_square_card_master_switch(next.can_manage_square_card_master_switch);
      }
      if (next.show_active_card_freeze_toggle != null) {
        result = requireBuilder(result).show_active_card_freeze_toggle(next.show_active_card_freeze_toggle);
      }
      if (next.show_card_activation_billing_address != null) {
        result = requireBuilder(result).show_card_activation_billing_address(next.show_card_activation_billing_address);
      }
      if (next.show_add_to_wallet != null) {
        result = requireBuilder(result).show_add_to_wallet(next.show_add_to_wallet);
      }
      if (next.show_server_stamps_for_card_customization != null) {
        result = requireBuilder(result).show_server_stamps_for_card_customization(next.show_server_stamps_for_card_customization);
      }
      if (next.show_square_card_upsell_in_deposits != null) {
        result = requireBuilder(result).show_square_card_upsell_in_deposits(next.show_square_card_upsell_in_deposits);
      }
      if (next.view_dashboard_reset_pin != null) {
        result = requireBuilder(result).view_dashboard_reset_pin(next.view_dashboard_reset_pin);
      }
      if (next.collect_mobile_number_after_card_ordering_flow != null) {
        result = requireBuilder(result).collect_mobile_number_after_card_ordering_flow(next.collect_mobile_number_after_card_ordering_flow);
      }
      if (next.show_square_card_upsell_in_instant_deposits != null) {
        result = requireBuilder(result).show_square_card_upsell_in_instant_deposits(next.show_square_card_upsell_in_instant_deposits);
      }
      if (next.show_unified_activity != null) {
        result = requireBuilder(result).show_unified_activity(next.show_unified_activity);
      }
      if (next.show_notification_preferences != null) {
        result = requireBuilder(result).show_notification_preferences(next.show_notification_preferences);
      }
      if (next.show_square_card_pan != null) {
        result = requireBuilder(result).show_square_card_pan(next.show_square_card_pan);
      }
      if (next.show_square_card_upsell_in_balance_applet != null) {
        result = requireBuilder(result).show_square_card_upsell_in_balance_applet(next.show_square_card_upsell_in_balance_applet);
      }
      if (next.show_billing_address != null) {
        result = requireBuilder(result).show_billing_address(next.show_billing_address);
      }
      if (next.show_set_pin_in_order_flow != null) {
        result = requireBuilder(result).show_set_pin_in_order_flow(next.show_set_pin_in_order_flow);
      }
      // With no non-null field in next, this same instance comes back rather than a copy. A null
      // in next never clears a value; it keeps the current one, so an overlay can only set a flag
      // to true or false. Unknown fields of next are not carried over.
      return result == null ? this : result.build();
    }

    /**
     * Every setter in overlay goes through this, so all overrides share one builder started from
     * this message. Passing back the previous result is what keeps earlier overrides from being
     * lost.
     */
    private Builder requireBuilder(Builder builder) {
      return builder != null ? builder : newBuilder();
    }

    private static final class ProtoAdapter_Bizbank extends ProtoAdapter<Bizbank> {
      public ProtoAdapter_Bizbank() {
        // LENGTH_DELIMITED because this message is written with a length prefix when nested, as
        // under tag 153.
        super(FieldEncoding.LENGTH_DELIMITED, Bizbank.class);
      }

      @Override
      public int encodedSize(Bizbank value) {
        // This must count exactly the fields encode writes, under the same tags, or the length
        // prefix of an enclosing message will not match the bytes. A null field adds nothing. A
        // set flag with tag 1 to 14 costs 2 bytes, one key byte and one value byte. Tags 17 to 19
        // give a key above 127, for example 17 << 3 = 136, so they cost 3 bytes. With all
        // seventeen set that is 14 * 2 + 3 * 3 = 37 bytes, plus the unknown fields.
        return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.use_balance_applet)
            + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.balance_applet_master_switch)
            + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.can_manage_square_card_master_switch)
            + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.show_active_card_freeze_toggle)
            + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.show_card_activation_billing_address)
            + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.show_add_to_wallet)
            + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.show_server_stamps_for_card_customization)
            + ProtoAdapter.BOOL.encodedSizeWithTag(8, value.show_square_card_upsell_in_deposits)
            + ProtoAdapter.BOOL.encodedSizeWithTag(9, value.view_dashboard_reset_pin)
            + ProtoAdapter.BOOL.encodedSizeWithTag(10, value.collect_mobile_number_after_card_ordering_flow)
            + ProtoAdapter.BOOL.encodedSizeWithTag(11, value.show_square_card_upsell_in_instant_deposits)
            + ProtoAdapter.BOOL.encodedSizeWithTag(12, value.show_unified_activity)
            + ProtoAdapter.BOOL.encodedSizeWithTag(13, value.show_notification_preferences)
            + ProtoAdapter.BOOL.encodedSizeWithTag(14, value.show_square_card_pan)
            + ProtoAdapter.BOOL.encodedSizeWithTag(17, value.show_square_card_upsell_in_balance_applet)
            + ProtoAdapter.BOOL.encodedSizeWithTag(18, value.show_billing_address)
            + ProtoAdapter.BOOL.encodedSizeWithTag(19, value.show_set_pin_in_order_flow)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Bizbank value) throws IOException {
        // Flags are written in ascending tag order, and null flags are skipped, so an unset flag
        // never appears on the wire as false.
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.use_balance_applet);
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.balance_applet_master_switch);
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.can_manage_square_card_master_switch);
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.show_active_card_freeze_toggle);
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.show_card_activation_billing_address);
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.show_add_to_wallet);
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.show_server_stamps_for_card_customization);
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.show_square_card_upsell_in_deposits);
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.view_dashboard_reset_pin);
        ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.collect_mobile_number_after_card_ordering_flow);
        ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.show_square_card_upsell_in_instant_deposits);
        ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.show_unified_activity);
        ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.show_notification_preferences);
        ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.show_square_card_pan);
        ProtoAdapter.BOOL.encodeWithTag(writer, 17, value.show_square_card_upsell_in_balance_applet);
        ProtoAdapter.BOOL.encodeWithTag(writer, 18, value.show_billing_address);
        ProtoAdapter.BOOL.encodeWithTag(writer, 19, value.show_set_pin_in_order_flow);
        // Unknown fields go out after the known ones, so data read from a sender with more fields
        // survives a decode and encode round trip.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Bizbank decode(ProtoReader reader) throws IOException {
        // The builder starts empty, so a flag whose tag never arrives stays null instead of
        // becoming false.
        Builder builder = new Builder();
        // The token from beginMessage must be handed to endMessageAndGetUnknownFields below, so
        // the same nested message is closed and its unknown fields are collected.
        long token = reader.beginMessage();
        // nextTag gives -1 at the end of this message. Tags 15 and 16 have no case, so anything
        // under them falls to the default and is kept as an unknown field rather than dropped. A
        // tag seen twice keeps the later value, since each setter overwrites.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.use_balance_applet(ProtoAdapter.BOOL.decode(reader)); break;
            case 2: builder.balance_applet_master_switch(ProtoAdapter.BOOL.decode(reader)); break;
            case 3: builder.can_manage_square_card_master_switch(ProtoAdapter.BOOL.decode(reader)); break;
            case 4: builder.show_active_card_freeze_toggle(ProtoAdapter.BOOL.decode(reader)); break;
            case 5: builder.show_card_activation_billing_address(ProtoAdapter.BOOL.decode(reader)); break;
            case 6: builder.show_add_to_wallet(ProtoAdapter.BOOL.decode(reader)); break;
            case 7: builder.show_server_stamps_for_card_customization(ProtoAdapter.BOOL.decode(reader)); break;
            case 8: builder.show_square_card_upsell_in_deposits(ProtoAdapter.BOOL.decode(reader)); break;
            case 9: builder.view_dashboard_reset_pin(ProtoAdapter.BOOL.decode(reader)); break;
            case 10: builder.collect_mobile_number_after_card_ordering_flow(ProtoAdapter.BOOL.decode(reader)); break;
            case 11: builder.show_square_card_upsell_in_instant_deposits(ProtoAdapter.BOOL.decode(reader)); break;
            case 12: builder.show_unified_activity(ProtoAdapter.BOOL.decode(reader)); break;
            case 13: builder.show_notification_preferences(ProtoAdapter.BOOL.decode(reader)); break;
            case 14: builder.show_square_card_pan(ProtoAdapter.BOOL.decode(reader)); break;
            case 17: builder.show_square_card_upsell_in_balance_applet(ProtoAdapter.BOOL.decode(reader)); break;
            case 18: builder.show_billing_address(ProtoAdapter.BOOL.decode(reader)); break;
            case 19: builder.show_set_pin_in_order_flow(ProtoAdapter.BOOL.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Bizbank redact(Bizbank value) {
        // Only the unknown fields are removed. Every flag is kept as it is, because none of them
        // is cleared here.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * The fields are public and may stay null; build checks none of them.
     */
    public static final class Builder extends Message.Builder<Bizbank, Builder> {

      public Boolean use_balance_applet;

      public Boolean balance_applet_master_switch;

      public Boolean can_manage_square_card_master_switch;

      public Boolean show_active_card_freeze_toggle;

      public Boolean show_card_activation_billing_address;

      public Boolean show_add_to_wallet;

      public Boolean show_server_stamps_for_card_customization;

      public Boolean show_square_card_upsell_in_deposits;

      public Boolean view_dashboard_reset_pin;

      public Boolean collect_mobile_number_after_card_ordering_flow;

      public Boolean show_square_card_upsell_in_instant_deposits;

      public Boolean show_unified_activity;

      public Boolean show_notification_preferences;

      public Boolean show_square_card_pan;

      public Boolean show_square_card_upsell_in_balance_applet;

      public Boolean show_billing_address;

      public Boolean show_set_pin_in_order_flow;

      public Builder use_balance_applet(Boolean use_balance_applet) {
        this.use_balance_applet = use_balance_applet;
        return this;
      }

      public Builder balance_applet_master_switch(Boolean balance_applet_master_switch) {
        this.balance_applet_master_switch = balance_applet_master_switch;
        return this;
      }

      public Builder can_manage_square_card_master_switch(
          Boolean can_manage_square_card_master_switch) {
        this.can_manage_square_card_master_switch = can_manage_square_card_master_switch;
        return this;
      }

      public Builder show_active_card_freeze_toggle(Boolean show_active_card_freeze_toggle) {
        this.show_active_card_freeze_toggle = show_active_card_freeze_toggle;
        return this;
      }

      public Builder show_card_activation_billing_address(
          Boolean show_card_activation_billing_address) {
        this.show_card_activation_billing_address = show_card_activation_billing_address;
        return this;
      }

      public Builder show_add_to_wallet(Boolean show_add_to_wallet) {
        this.show_add_to_wallet = show_add_to_wallet;
        return this;
      }

      public Builder show_server_stamps_for_card_customization(
          Boolean show_server_stamps_for_card_customization) {
        this.show_server_stamps_for_card_customization = show_server_stamps_for_card_customization;
        return this;
      }

      public Builder show_square_card_upsell_in_deposits(
          Boolean show_square_card_upsell_in_deposits) {
        this.show_square_card_upsell_in_deposits = show_square_card_upsell_in_deposits;
        return this;
      }

      public Builder view_dashboard_reset_pin(Boolean view_dashboard_reset_pin) {
        this.view_dashboard_reset_pin = view_dashboard_reset_pin;
        return this;
      }

      public Builder collect_mobile_number_after_card_ordering_flow(
          Boolean collect_mobile_number_after_card_ordering_flow) {
        this.collect_mobile_number_after_card_ordering_flow = collect_mobile_number_after_card_ordering_flow;
        return this;
      }

      public Builder show_square_card_upsell_in_instant_deposits(
          Boolean show_square_card_upsell_in_instant_deposits) {
        this.show_square_card_upsell_in_instant_deposits = show_square_card_upsell_in_instant_deposits;
        return this;
      }

      public Builder show_unified_activity(Boolean show_unified_activity) {
        this.show_unified_activity = show_unified_activity;
        return this;
      }

      public Builder show_notification_preferences(Boolean show_notification_preferences) {
        this.show_notification_preferences = show_notification_preferences;
        return this;
      }

      public Builder show_square_card_pan(Boolean show_square_card_pan) {
        this.show_square_card_pan = show_square_card_pan;
        return this;
      }

      public Builder show_square_card_upsell_in_balance_applet(
          Boolean show_square_card_upsell_in_balance_applet) {
        this.show_square_card_upsell_in_balance_applet = show_square_card_upsell_in_balance_applet;
        return this;
      }

      public Builder show_billing_address(Boolean show_billing_address) {
        this.show_billing_address = show_billing_address;
        return this;
      }

      public Builder show_set_pin_in_order_flow(Boolean show_set_pin_in_order_flow) {
        this.show_set_pin_in_order_flow = show_set_pin_in_order_flow;
        return this;
      }

      @Override
      public Bizbank build() {
        // The unknown fields gathered during decode are attached to the new message here.
        return new Bizbank(this, super.buildUnknownFields());
      }
    }

  }

}
