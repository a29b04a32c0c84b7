package com.squareup.server.account.status.features;

import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.com.squareup.wired.OverlaysMessage;
import shadow.com.squareup.wired.PopulatesDefaults;
import shadow.okio.ByteString;

/**
 * Protocol buffer message; ADAPTER handles its encoding and decoding.
 */
public final class FlagsAndPermissions extends AndroidMessage<FlagsAndPermissions, FlagsAndPermissions.Builder> implements PopulatesDefaults<FlagsAndPermissions>, OverlaysMessage<FlagsAndPermissions> {

    public static final ProtoAdapter<FlagsAndPermissions> ADAPTER = new ProtoAdapter_FlagsAndPermissions();

    
    /**
     * Every flag is a nullable Boolean where null means "not sent". Readers that need a definite
     * true or false should go through populateDefaults.
     */
    public static final class Bizbank extends AndroidMessage<Bizbank, Bizbank.Builder> implements PopulatesDefaults<Bizbank>, OverlaysMessage<Bizbank> {

    
    public static final ProtoAdapter<Bizbank> ADAPTER = new ProtoAdapter_Bizbank();

    public static final Boolean DEFAULT_USE_BALANCE_APPLET = false;
	
    /**
     * Each default below is set from the one declared just above it, so the whole chain resolves
     * to false. Changing DEFAULT_USE_BALANCE_APPLET changes every later default too. Moving a line
     * above the constant it reads is a compile error, since Java rejects the forward reference.
     */
    public static final Boolean DEFAULT_BALANCE_APPLET_MASTER_SWITCH = DEFAULT_USE_BALANCE_APPLET;
	
    public static final Boolean DEFAULT_CAN_MANAGE_SQUARE_CARD_MASTER_SWITCH = DEFAULT_BALANCE_APPLET_MASTER_SWITCH;
	
    public static final Boolean DEFAULT_SHOW_ACTIVE_CARD_FREEZE_TOGGLE = DEFAULT_CAN_MANAGE_SQUARE_CARD_MASTER_SWITCH;
	
    public static final Boolean DEFAULT_SHOW_CARD_ACTIVATION_BILLING_ADDRESS = DEFAULT_SHOW_ACTIVE_CARD_FREEZE_TOGGLE;
	
    public static final Boolean DEFAULT_SHOW_ADD_TO_WALLET = DEFAULT_SHOW_CARD_ACTIVATION_BILLING_ADDRESS;
	
    public static final Boolean DEFAULT_SHOW_SERVER_STAMPS_FOR_CARD_CUSTOMIZATION = DEFAULT_SHOW_ADD_TO_WALLET;
	
    public static final Boolean DEFAULT_SHOW_SQUARE_CARD_UPSELL_IN_DEPOSITS = DEFAULT_SHOW_SERVER_STAMPS_FOR_CARD_CUSTOMIZATION;
	
    public static final Boolean DEFAULT_VIEW_DASHBOARD_RESET_PIN = DEFAULT_SHOW_SQUARE_CARD_UPSELL_IN_DEPOSITS;
	
    public static final Boolean DEFAULT_COLLECT_MOBILE_NUMBER_AFTER_CARD_ORDERING_FLOW = DEFAULT_VIEW_DASHBOARD_RESET_PIN;
	
    public static final Boolean DEFAULT_SHOW_SQUARE_CARD_UPSELL_IN_INSTANT_DEPOSITS = DEFAULT_COLLECT_MOBILE_NUMBER_AFTER_CARD_ORDERING_FLOW;
	
    public static final Boolean DEFAULT_SHOW_UNIFIED_ACTIVITY = DEFAULT_SHOW_SQUARE_CARD_UPSELL_IN_INSTANT_DEPOSITS;
	
    public static final Boolean DEFAULT_SHOW_NOTIFICATION_PREFERENCES = DEFAULT_SHOW_UNIFIED_ACTIVITY;
	
    public static final Boolean DEFAULT_SHOW_SQUARE_CARD_PAN = DEFAULT_SHOW_NOTIFICATION_PREFERENCES;
	
    public static final Boolean DEFAULT_SHOW_SQUARE_CARD_UPSELL_IN_BALANCE_APPLET = DEFAULT_SHOW_SQUARE_CARD_PAN;
	
    public static final Boolean DEFAULT_SHOW_BILLING_ADDRESS = DEFAULT_SHOW_SQUARE_CARD_UPSELL_IN_BALANCE_APPLET;
	
    public static final Boolean DEFAULT_SHOW_SET_PIN_IN_ORDER_FLOW = DEFAULT_SHOW_BILLING_ADDRESS;

    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean use_balance_applet;

    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean balance_applet_master_switch;

    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean can_manage_square_card_master_switch;

    @WireField(
        tag = 4,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean show_active_card_freeze_toggle;

    @WireField(
        tag = 5,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean show_card_activation_billing_address;

    @WireField(
        tag = 6,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean show_add_to_wallet;

    @WireField(
        tag = 7,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean show_server_stamps_for_card_customization;

    @WireField(
        tag = 8,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean show_square_card_upsell_in_deposits;

    @WireField(
        tag = 9,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean view_dashboard_reset_pin;

    @WireField(
        tag = 10,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean collect_mobile_number_after_card_ordering_flow;

    @WireField(
        tag = 11,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean show_square_card_upsell_in_instant_deposits;

    @WireField(
        tag = 12,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean show_unified_activity;

    @WireField(
        tag = 13,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean show_notification_preferences;

    @WireField(
        tag = 14,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean show_square_card_pan;

    /**
     * Tags jump from 14 to 17. A field is identified on the wire by its tag, not its position, so
     * existing tags must stay as they are when fields are added or reordered.
     */
    @WireField(
        tag = 17,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean show_square_card_upsell_in_balance_applet;

    @WireField(
        tag = 18,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean show_billing_address;

    @WireField(
        tag = 19,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean show_set_pin_in_order_flow;

    /**
     * unknownFields keeps the bytes of tags this class doesn't declare, so decoding and
     * re-encoding passes them through instead of dropping them.
     */
    public Bizbank(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.use_balance_applet = builder.use_balance_applet;
      this.balance_applet_master_switch = builder.balance_applet_master_switch;
      this.can_manage_square_card_master_switch = builder.can_manage_square_card_master_switch;
      this.show_active_card_freeze_toggle = builder.show_active_card_freeze_toggle;
      this.show_card_activation_billing_address = builder.show_card_activation_billing_address;
      this.show_add_to_wallet = builder.show_add_to_wallet;
      this.show_server_stamps_for_card_customization = builder.show_server_stamps_for_card_customization;
      this.show_square_card_upsell_in_deposits = builder.show_square_card_upsell_in_deposits;
      this.view_dashboard_reset_pin = builder.view_dashboard_reset_pin;
      this.collect_mobile_number_after_card_ordering_flow = builder.collect_mobile_number_after_card_ordering_flow;
      this.show_square_card_upsell_in_instant_deposits = builder.show_square_card_upsell_in_instant_deposits;
      this.show_unified_activity = builder.show_unified_activity;
      this.show_notification_preferences = builder.show_notification_preferences;
      this.show_square_card_pan = builder.show_square_card_pan;
      this.show_square_card_upsell_in_balance_applet = builder.show_square_card_upsell_in_balance_applet;
      this.show_billing_address = builder.show_billing_address;
      this.show_set_pin_in_order_flow = builder.show_set_pin_in_order_flow;
    }

    /**
     * Copies every flag plus the unknown fields, so newBuilder().build() yields a message equal to
     * this one.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.use_balance_applet = use_balance_applet;
      builder.balance_applet_master_switch = balance_applet_master_switch;
      builder.can_manage_square_card_master_switch = can_manage_square_card_master_switch;
      builder.show_active_card_freeze_toggle = show_active_card_freeze_toggle;
      builder.show_card_activation_billing_address = show_card_activation_billing_address;
      builder.show_add_to_wallet = show_add_to_wallet;
      builder.show_server_stamps_for_card_customization = show_server_stamps_for_card_customization;
      builder.show_square_card_upsell_in_deposits = show_square_card_upsell_in_deposits;
      builder.view_dashboard_reset_pin = view_dashboard_reset_pin;
      builder.collect_mobile_number_after_card_ordering_flow = collect_mobile_number_after_card_ordering_flow;
      builder.show_square_card_upsell_in_instant_deposits = show_square_card_upsell_in_instant_deposits;
      builder.show_unified_activity = show_unified_activity;
      builder.show_notification_preferences = show_notification_preferences;
      builder.show_square_card_pan = show_square_card_pan;
      builder.show_square_card_upsell_in_balance_applet = show_square_card_upsell_in_balance_applet;
      builder.show_billing_address = show_billing_address;
      builder.show_set_pin_in_order_flow = show_set_pin_in_order_flow;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Compares unknownFields as well as the declared flags, so two messages with identical flags
     * but different unrecognised bytes are unequal. An unset flag does not equal one set to false.
     * Call populateDefaults on both sides first to compare effective values.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Bizbank)) return false;
      Bizbank o = (Bizbank) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(use_balance_applet, o.use_balance_applet)
          && Internal.equals(balance_applet_master_switch, o.balance_applet_master_switch)
          && Internal.equals(can_manage_square_card_master_switch, o.can_manage_square_card_master_switch)
          && Internal.equals(show_active_card_freeze_toggle, o.show_active_card_freeze_toggle)
          && Internal.equals(show_card_activation_billing_address, o.show_card_activation_billing_address)
          && Internal.equals(show_add_to_wallet, o.show_add_to_wallet)
          && Internal.equals(show_server_stamps_for_card_customization, o.show_server_stamps_for_card_customization)
          && Internal.equals(show_square_card_upsell_in_deposits, o.show_square_card_upsell_in_deposits)
          && Internal.equals(view_dashboard_reset_pin, o.view_dashboard_reset_pin)
          && Internal.equals(collect_mobile_number_after_card_ordering_flow, o.collect_mobile_number_after_card_ordering_flow)
          && Internal.equals(show_square_card_upsell_in_instant_deposits, o.show_square_card_upsell_in_instant_deposits)
          && Internal.equals(show_unified_activity, o.show_unified_activity)
          && Internal.equals(show_notification_preferences, o.show_notification_preferences)
          && Internal.equals(show_square_card_pan, o.show_square_card_pan)
          && Internal.equals(show_square_card_upsell_in_balance_applet, o.show_square_card_upsell_in_balance_applet)
          && Internal.equals(show_billing_address, o.show_billing_address)
          && Internal.equals(show_set_pin_in_order_flow, o.show_set_pin_in_order_flow);
    }

    /**
     * Combines unknownFields and then each flag in declaration order as result * 37 + fieldHash,
     * with an unset flag adding 0. For example, a running value of 1 followed by a flag set to
     * true gives 1 * 37 + 1231 = 1268, while false gives 37 + 1237 = 1274. Overflow just wraps,
     * which is harmless for a hash.
     */
    @Override
    public int hashCode() {
      // cached after the first computation
      int result = hashCode;
      // 0 doubles as "not yet computed", so a message whose real hash is 0 is recomputed on every
      // call. The cache stays valid because the declared fields are final and ByteString is
      // immutable.
      if (result != 0) return result;
      result = unknownFields().hashCode();
      result = result * 37 + (use_balance_applet != null ? use_balance_applet.hashCode() : 0);
      result = result * 37 + (balance_applet_master_switch != null ? balance_applet_master_switch.hashCode() : 0);
      result = result * 37 + (can_manage_square_card_master_switch != null ? can_manage_square_card_master_switch.hashCode() : 0);
      result = result * 37 + (show_active_card_freeze_toggle != null ? show_active_card_freeze_toggle.hashCode() : 0);
      result = result * 37 + (show_card_activation_billing_address != null ? show_card_activation_billing_address.hashCode() : 0);
      result = result * 37 + (show_add_to_wallet != null ? show_add_to_wallet.hashCode() : 0);
      result = result * 37 + (show_server_stamps_for_card_customization != null ? show_server_stamps_for_card_customization.hashCode() : 0);
      result = result * 37 + (show_square_card_upsell_in_deposits != null ? show_square_card_upsell_in_deposits.hashCode() : 0);
      result = result * 37 + (view_dashboard_reset_pin != null ? view_dashboard_reset_pin.hashCode() : 0);
      result = result * 37 + (collect_mobile_number_after_card_ordering_flow != null ? collect_mobile_number_after_card_ordering_flow.hashCode() : 0);
      result = result * 37 + (show_square_card_upsell_in_instant_deposits != null ? show_square_card_upsell_in_instant_deposits.hashCode() : 0);
      result = result * 37 + (show_unified_activity != null ? show_unified_activity.hashCode() : 0);
      result = result * 37 + (show_notification_preferences != null ? show_notification_preferences.hashCode() : 0);
      result = result * 37 + (show_square_card_pan != null ? show_square_card_pan.hashCode() : 0);
      result = result * 37 + (show_square_card_upsell_in_balance_applet != null ? show_square_card_upsell_in_balance_applet.hashCode() : 0);
      result = result * 37 + (show_billing_address != null ? show_billing_address.hashCode() : 0);
      result = result * 37 + (show_set_pin_in_order_flow != null ? show_set_pin_in_order_flow.hashCode() : 0);
      hashCode = result;
      return result;
    }

    /**
     * Only set flags are printed, each with a leading ", ".
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (use_balance_applet != null) builder.append(", use_balance_applet=").append(use_balance_applet);
      if (balance_applet_master_switch != null) builder.append(", balance_applet_master_switch=").append(balance_applet_master_switch);
      if (can_manage_square_card_master_switch != null) builder.append(", can_manage_square_card_master_switch=").append(can_manage_square_card_master_switch);
      if (show_active_card_freeze_toggle != null) builder.append(", show_active_card_freeze_toggle=").append(show_active_card_freeze_toggle);
      if (show_card_activation_billing_address != null) builder.append(", show_card_activation_billing_address=").append(show_card_activation_billing_address);
      if (show_add_to_wallet != null) builder.append(", show_add_to_wallet=").append(show_add_to_wallet);
      if (show_server_stamps_for_card_customization != null) builder.append(", show_server_stamps_for_card_customization=").append(show_server_stamps_for_card_customization);
      if (show_square_card_upsell_in_deposits != null) builder.append(", show_square_card_upsell_in_deposits=").append(show_square_card_upsell_in_deposits);
      if (view_dashboard_reset_pin != null) builder.append(", view_dashboard_reset_pin=").append(view_dashboard_reset_pin);
      if (collect_mobile_number_after_card_ordering_flow != null) builder.append(", collect_mobile_number_after_card_ordering_flow=").append(collect_mobile_number_after_card_ordering_flow);
      if (show_square_card_upsell_in_instant_deposits != null) builder.append(", show_square_card_upsell_in_instant_deposits=").append(show_square_card_upsell_in_instant_deposits);
      if (show_unified_activity != null) builder.append(", show_unified_activity=").append(show_unified_activity);
      if (show_notification_preferences != null) builder.append(", show_notification_preferences=").append(show_notification_preferences);
      if (show_square_card_pan != null) builder.append(", show_square_card_pan=").append(show_square_card_pan);
      if (show_square_card_upsell_in_balance_applet != null) builder.append(", show_square_card_upsell_in_balance_applet=").append(show_square_card_upsell_in_balance_applet);
      if (show_billing_address != null) builder.append(", show_billing_address=").append(show_billing_address);
      if (show_set_pin_in_order_flow != null) builder.append(", show_set_pin_in_order_flow=").append(show_set_pin_in_order_flow);
      // Swaps the first two characters, the leading ", ", for "Bizbank{". With only
      // use_balance_applet=true set, ", use_balance_applet=true" becomes
      // "Bizbank{use_balance_applet=true}". With nothing set the buffer is empty and replace
      // clamps the end index to the length, giving "Bizbank{}".
      return builder.replace(0, 2, "Bizbank{").append('}').toString();
    }

    /**
     * Returns a message in which every null flag takes its DEFAULT_ value, all false. Flags
     * already set are left untouched, including ones explicitly set to false.
     */
    @Override
    public Bizbank populateDefaults() {
      // Is only assigned inside the null branches, so if every flag is already set it stays null.
      // This same instance is then returned and no builder is created.
      Builder result = null;

      if (use_balance_applet == null) {
        result = requireBuilder(result);
        result.use_balance_applet(DEFAULT_USE_BALANCE_APPLET);
      }
      
      if (balance_applet_master_switch == null) {
        result = requireBuilder(result);
        result.balance_applet_master_switch(DEFAULT_BALANCE_APPLET_MASTER_SWITCH);
      }
      
      if (can_manage_square_card_master_switch == null) {
        result = requireBuilder(result);
        result.can_manage_square_card_master_switch(DEFAULT_CAN_MANAGE_SQUARE_CARD_MASTER_SWITCH);
      }
      
      if (show_active_card_freeze_toggle == null) {
        result = requireBuilder(result);
        result.show_active_card_freeze_toggle(DEFAULT_SHOW_ACTIVE_CARD_FREEZE_TOGGLE);
      }
      
      if (show_card_activation_billing_address == null) {
        result = requireBuilder(result);
        result.show_card_activation_billing_address(DEFAULT_SHOW_CARD_ACTIVATION_BILLING_ADDRESS);
      }
      
      if (show_add_to_wallet == null) {
        result = requireBuilder(result);
        result.show_add_to_wallet(DEFAULT_SHOW_ADD_TO_WALLET);
      }
      
      if (show_server_stamps_for_card_customization == null) {
        result = requireBuilder(result);
        result.show_server_stamps_for_card_customization(DEFAULT_SHOW_SERVER_STAMPS_FOR_CARD_CUSTOMIZATION);
      }
      
      if (show_square_card_upsell_in_deposits == null) {
        result = requireBuilder(result);
        result.show_square_card_upsell_in_deposits(DEFAULT_SHOW_SQUARE_CARD_UPSELL_IN_DEPOSITS);
      }
      
      if (view_dashboard_reset_pin == null) {
        result = requireBuilder(result);
        result.view_dashboard_reset_pin(DEFAULT_VIEW_DASHBOARD_RESET_PIN);
      }
      
      if (collect_mobile_number_after_card_ordering_flow == null) {
        result = requireBuilder(result);
        result.collect_mobile_number_after_card_ordering_flow(DEFAULT_COLLECT_MOBILE_NUMBER_AFTER_CARD_ORDERING_FLOW);
      }
      
      if (show_square_card_upsell_in_instant_deposits == null) {
        result = requireBuilder(result);
        result.show_square_card_upsell_in_instant_deposits(DEFAULT_SHOW_SQUARE_CARD_UPSELL_IN_INSTANT_DEPOSITS);
      }
      
      if (show_unified_activity == null) {
        result = requireBuilder(result);
        result.show_unified_activity(DEFAULT_SHOW_UNIFIED_ACTIVITY);
      }
      
      if (show_notification_preferences == null) {
        result = requireBuilder(result);
        result.show_notification_preferences(DEFAULT_SHOW_NOTIFICATION_PREFERENCES);
      }
      
      if (show_square_card_pan == null) {
        result = requireBuilder(result);
        result.show_square_card_pan(DEFAULT_SHOW_SQUARE_CARD_PAN);
      }
      
      if (show_square_card_upsell_in_balance_applet == null) {
        result = requireBuilder(result);
        result.show_square_card_upsell_in_balance_applet(DEFAULT_SHOW_SQUARE_CARD_UPSELL_IN_BALANCE_APPLET);
      }
      
      if (show_billing_address == null) {
        result = requireBuilder(result);
        result.show_billing_address(DEFAULT_SHOW_BILLING_ADDRESS);
      }
      
      if (show_set_pin_in_order_flow == null) {
        result = requireBuilder(result);
        result.show_set_pin_in_order_flow(DEFAULT_SHOW_SET_PIN_IN_ORDER_FLOW);
      }
      
      return result == null ? this : result.build();
    }
  }
    
}
