package com.squareup.server.account.status.features;

import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.com.squareup.wired.OverlaysMessage;
import shadow.com.squareup.wired.PopulatesDefaults;
import shadow.okio.ByteString;

/**
 * This is the top-level message. Its nested types each group related flags and carry their own
 * adapter.
 */
public final class FlagsAndPermissions extends AndroidMessage<FlagsAndPermissions, FlagsAndPermissions.Builder>
    implements PopulatesDefaults<FlagsAndPermissions>, OverlaysMessage<FlagsAndPermissions> {
  /**
   * This is the codec for the top-level message only. Nested messages use their own ADAPTER.
   */
  public static final ProtoAdapter<FlagsAndPermissions> ADAPTER = new ProtoAdapter_FlagsAndPermissions();

  /**
   * This holds nullable per-feature Boolean flags. Null means the field was absent from the
   * encoded message, which is not the same as false. Adding a field means updating the
   * constructor, newBuilder, equals, hashCode, toString and the adapter together.
   */
  public static final class Terminal
      extends AndroidMessage<Terminal, Terminal.Builder>
      implements PopulatesDefaults<Terminal>, OverlaysMessage<Terminal> {
    /**
     * Tag numbers identify fields on the wire. Renumbering or reusing a tag makes previously
     * encoded data decode into the wrong flag.
     */
    @WireField(tag = 1, adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean app_can_show_cnp_fees;

    @WireField(tag = 2, adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean app_fee_tutorial;

    @WireField(tag = 3, adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean can_show_fees;

    @WireField(tag = 4, adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean dip_card_for_customer_cof;

    @WireField(tag = 5, adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean app_dip_cof_post_payment;

    @WireField(tag = 6, adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean app_can_show_order_reader_menu;

    @WireField(tag = 7, adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean app_can_order_r12;

    @WireField(tag = 8, adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean app_can_order_r4;

    @WireField(tag = 9, adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean app_can_order_r41;

    @WireField(tag = 10, adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean app_x2_dip_card_for_customer_cof;

    @WireField(tag = 11, adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean app_first_payment_tutorial_v2;

    @WireField(tag = 12, adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean app_can_show_disputes;

    @WireField(tag = 13, adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean app_can_show_disputes_challenge_flow;

    @WireField(tag = 14, adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean app_connected_terminal;

    @WireField(tag = 15, adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean app_collect_cof_postal_code;

    @WireField(tag = 16, adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean app_collect_cnp_postal_code;

    @WireField(tag = 17, adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean app_can_show_account_freeze;

    @WireField(tag = 18, adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean app_can_show_account_freeze_notifications;

    @WireField(tag = 19, adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean app_can_show_account_freeze_banner;

    @WireField(tag = 20, adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean app_can_show_cp_pricing_change;

    @WireField(tag = 21, adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean app_terminal_api_spm;

    /**
     * This copies builder values as they are, with no defaults filled in, so unset flags stay null
     * here.
     */
    public Terminal(Terminal.Builder builder, ByteString unknownFields) {
      // Inside Terminal, ADAPTER resolves to Terminal.ADAPTER, not the outer FlagsAndPermissions
      // one. Static initialisation finishes before any instance is built, so declaring it at the
      // end of the class is safe.
      super(ADAPTER, unknownFields);
      this.app_can_show_cnp_fees = builder.app_can_show_cnp_fees;
      this.app_fee_tutorial = builder.app_fee_tutorial;
      this.can_show_fees = builder.can_show_fees;
      this.dip_card_for_customer_cof = builder.dip_card_for_customer_cof;
      this.app_dip_cof_post_payment = builder.app_dip_cof_post_payment;
      this.app_can_show_order_reader_menu = builder.app_can_show_order_reader_menu;
      this.app_can_order_r12 = builder.app_can_order_r12;
      this.app_can_order_r4 = builder.app_can_order_r4;
      this.app_can_order_r41 = builder.app_can_order_r41;
      this.app_x2_dip_card_for_customer_cof = builder.app_x2_dip_card_for_customer_cof;
      this.app_first_payment_tutorial_v2 = builder.app_first_payment_tutorial_v2;
      this.app_can_show_disputes = builder.app_can_show_disputes;
      this.app_can_show_disputes_challenge_flow = builder.app_can_show_disputes_challenge_flow;
      this.app_connected_terminal = builder.app_connected_terminal;
      this.app_collect_cof_postal_code = builder.app_collect_cof_postal_code;
      this.app_collect_cnp_postal_code = builder.app_collect_cnp_postal_code;
      this.app_can_show_account_freeze = builder.app_can_show_account_freeze;
      this.app_can_show_account_freeze_notifications = builder.app_can_show_account_freeze_notifications;
      this.app_can_show_account_freeze_banner = builder.app_can_show_account_freeze_banner;
      this.app_can_show_cp_pricing_change = builder.app_can_show_cp_pricing_change;
      this.app_terminal_api_spm = builder.app_terminal_api_spm;
    }

    /**
     * The returned builder starts from this message's current values. Editing it never changes
     * this instance, because every field here is final.
     */
    @Override public Terminal.Builder newBuilder() {
      Terminal.Builder builder = new Terminal.Builder();
      builder.app_can_show_cnp_fees = app_can_show_cnp_fees;
      builder.app_fee_tutorial = app_fee_tutorial;
      builder.can_show_fees = can_show_fees;
      builder.dip_card_for_customer_cof = dip_card_for_customer_cof;
      builder.app_dip_cof_post_payment = app_dip_cof_post_payment;
      builder.app_can_show_order_reader_menu = app_can_show_order_reader_menu;
      builder.app_can_order_r12 = app_can_order_r12;
      builder.app_can_order_r4 = app_can_order_r4;
      builder.app_can_order_r41 = app_can_order_r41;
      builder.app_x2_dip_card_for_customer_cof = app_x2_dip_card_for_customer_cof;
      builder.app_first_payment_tutorial_v2 = app_first_payment_tutorial_v2;
      builder.app_can_show_disputes = app_can_show_disputes;
      builder.app_can_show_disputes_challenge_flow = app_can_show_disputes_challenge_flow;
      builder.app_connected_terminal = app_connected_terminal;
      builder.app_collect_cof_postal_code = app_collect_cof_postal_code;
      builder.app_collect_cnp_postal_code = app_collect_cnp_postal_code;
      builder.app_can_show_account_freeze = app_can_show_account_freeze;
      builder.app_can_show_account_freeze_notifications = app_can_show_account_freeze_notifications;
      builder.app_can_show_account_freeze_banner = app_can_show_account_freeze_banner;
      builder.app_can_show_cp_pricing_change = app_can_show_cp_pricing_change;
      builder.app_terminal_api_spm = app_terminal_api_spm;
      // Carrying unknown fields over means a decode, modify and re-encode round trip keeps tags
      // this class does not know about.
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Two unset fields compare equal to each other but not to an explicit false.
     */
    @Override public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Terminal)) return false;
      Terminal o = (Terminal) other;
      // Unknown fields are compared first, so two messages with equal known flags still differ if
      // one carries tags this class does not recognise.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(app_can_show_cnp_fees, o.app_can_show_cnp_fees)
          && Internal.equals(app_fee_tutorial, o.app_fee_tutorial)
          && Internal.equals(can_show_fees, o.can_show_fees)
          && Internal.equals(dip_card_for_customer_cof, o.dip_card_for_customer_cof)
          && Internal.equals(app_dip_cof_post_payment, o.app_dip_cof_post_payment)
          && Internal.equals(app_can_show_order_reader_menu, o.app_can_show_order_reader_menu)
          && Internal.equals(app_can_order_r12, o.app_can_order_r12)
          && Internal.equals(app_can_order_r4, o.app_can_order_r4)
          && Internal.equals(app_can_order_r41, o.app_can_order_r41)
          && Internal.equals(app_x2_dip_card_for_customer_cof, o.app_x2_dip_card_for_customer_cof)
          && Internal.equals(app_first_payment_tutorial_v2, o.app_first_payment_tutorial_v2)
          && Internal.equals(app_can_show_disputes, o.app_can_show_disputes)
          && Internal.equals(app_can_show_disputes_challenge_flow, o.app_can_show_disputes_challenge_flow)
          && Internal.equals(app_connected_terminal, o.app_connected_terminal)
          && Internal.equals(app_collect_cof_postal_code, o.app_collect_cof_postal_code)
          && Internal.equals(app_collect_cnp_postal_code, o.app_collect_cnp_postal_code)
          && Internal.equals(app_can_show_account_freeze, o.app_can_show_account_freeze)
          && Internal.equals(app_can_show_account_freeze_notifications, o.app_can_show_account_freeze_notifications)
          && Internal.equals(app_can_show_account_freeze_banner, o.app_can_show_account_freeze_banner)
          && Internal.equals(app_can_show_cp_pricing_change, o.app_can_show_cp_pricing_change)
          && Internal.equals(app_terminal_api_spm, o.app_terminal_api_spm);
    }

    /**
     * The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
     * message whose hash really is 0 is recomputed on every call, which is harmless because the
     * fields are final.
     */
    @Override public int hashCode() {
      // A local copy is used so the shared cache field is read only once per call.
      int result = hashCode;
      // Zero is the "not computed" marker, which is why a zero result never counts as cached.
      if (result == 0) {
        result = unknownFields().hashCode();
        // Each step is result * 37 + field hash, and an unset field adds 0. For example, with only
        // app_can_show_cnp_fees set to true, the step gives h * 37 + 1231 (Boolean true hashes to
        // 1231, false to 1237), where h is the unknown-fields hash. Every later unset field then
        // only multiplies by 37.
        result = result * 37 + (app_can_show_cnp_fees != null ? app_can_show_cnp_fees.hashCode() : 0);
        result = result * 37 + (app_fee_tutorial != null ? app_fee_tutorial.hashCode() : 0);
        result = result * 37 + (can_show_fees != null ? can_show_fees.hashCode() : 0);
        result = result * 37 + (dip_card_for_customer_cof != null ? dip_card_for_customer_cof.hashCode() : 0);
        result = result * 37 + (app_dip_cof_post_payment != null ? app_dip_cof_post_payment.hashCode() : 0);
        result = result * 37 + (app_can_show_order_reader_menu != null ? app_can_show_order_reader_menu.hashCode() : 0);
        result = result * 37 + (app_can_order_r12 != null ? app_can_order_r12.hashCode() : 0);
        result = result * 37 + (app_can_order_r4 != null ? app_can_order_r4.hashCode() : 0);
        result = result * 37 + (app_can_order_r41 != null ? app_can_order_r41.hashCode() : 0);
        result = result * 37 + (app_x2_dip_card_for_customer_cof != null ? app_x2_dip_card_for_customer_cof.hashCode() : 0);
        result = result * 37 + (app_first_payment_tutorial_v2 != null ? app_first_payment_tutorial_v2.hashCode() : 0);
        result = result * 37 + (app_can_show_disputes != null ? app_can_show_disputes.hashCode() : 0);
        result = result * 37 + (app_can_show_disputes_challenge_flow != null ? app_can_show_disputes_challenge_flow.hashCode() : 0);
        result = result * 37 + (app_connected_terminal != null ? app_connected_terminal.hashCode() : 0);
        result = result * 37 + (app_collect_cof_postal_code != null ? app_collect_cof_postal_code.hashCode() : 0);
        result = result * 37 + (app_collect_cnp_postal_code != null ? app_collect_cnp_postal_code.hashCode() : 0);
        result = result * 37 + (app_can_show_account_freeze != null ? app_can_show_account_freeze.hashCode() : 0);
        result = result * 37 + (app_can_show_account_freeze_notifications != null ? app_can_show_account_freeze_notifications.hashCode() : 0);
        result = result * 37 + (app_can_show_account_freeze_banner != null ? app_can_show_account_freeze_banner.hashCode() : 0);
        result = result * 37 + (app_can_show_cp_pricing_change != null ? app_can_show_cp_pricing_change.hashCode() : 0);
        result = result * 37 + (app_terminal_api_spm != null ? app_terminal_api_spm.hashCode() : 0);
        // This is written back only after every field is folded in, so a concurrent reader sees
        // either 0 or the final value.
        hashCode = result;
      }
      return result;
    }

    @Override public String toString() {
      StringBuilder builder = new StringBuilder();
      // Unset fields are left out entirely, so null and false stay distinguishable in the output.
      if (app_can_show_cnp_fees != null) builder.append(", app_can_show_cnp_fees=").append(app_can_show_cnp_fees);
      if (app_fee_tutorial != null) builder.append(", app_fee_tutorial=").append(app_fee_tutorial);
      if (can_show_fees != null) builder.append(", can_show_fees=").append(can_show_fees);
      if (dip_card_for_customer_cof != null) builder.append(", dip_card_for_customer_cof=").append(dip_card_for_customer_cof);
      if (app_dip_cof_post_payment != null) builder.append(", app_dip_cof_post_payment=").append(app_dip_cof_post_payment);
      if (app_can_show_order_reader_menu != null) builder.append(", app_can_show_order_reader_menu=").append(app_can_show_order_reader_menu);
      if (app_can_order_r12 != null) builder.append(", app_can_order_r12=").append(app_can_order_r12);
      if (app_can_order_r4 != null) builder.append(", app_can_order_r4=").append(app_can_order_r4);
      if (app_can_order_r41 != null) builder.append(", app_can_order_r41=").append(app_can_order_r41);
      if (app_x2_dip_card_for_customer_cof != null) builder.append(", app_x2_dip_card_for_customer_cof=").append(app_x2_dip_card_for_customer_cof);
      if (app_first_payment_tutorial_v2 != null) builder.append(", app_first_payment_tutorial_v2=").append(app_first_payment_tutorial_v2);
      if (app_can_show_disputes != null) builder.append(", app_can_show_disputes=").append(app_can_show_disputes);
      if (app_can_show_disputes_challenge_flow != null) builder.append(", app_can_show_disputes_challenge_flow=").append(app_can_show_disputes_challenge_flow);
      if (app_connected_terminal != null) builder.append(", app_connected_terminal=").append(app_connected_terminal);
      if (app_collect_cof_postal_code != null) builder.append(", app_collect_cof_postal_code=").append(app_collect_cof_postal_code);
      if (app_collect_cnp_postal_code != null) builder.append(", app_collect_cnp_postal_code=").append(app_collect_cnp_postal_code);
      if (app_can_show_account_freeze != null) builder.append(", app_can_show_account_freeze=").append(app_can_show_account_freeze);
      if (app_can_show_account_freeze_notifications != null) builder.append(", app_can_show_account_freeze_notifications=").append(app_can_show_account_freeze_notifications);
      if (app_can_show_account_freeze_banner != null) builder.append(", app_can_show_account_freeze_banner=").append(app_can_show_account_freeze_banner);
      if (app_can_show_cp_pricing_change != null) builder.append(", app_can_show_cp_pricing_change=").append(app_can_show_cp_pricing_change);
      if (app_terminal_api_spm != null) builder.append(", app_terminal_api_spm=").append(app_terminal_api_spm);
      // Every present field was appended with a leading ", ", so replacing the first two
      // characters turns that into the "Terminal{" prefix. With only can_show_fees=true this gives
      // "Terminal{can_show_fees=true}". If no field is set, the builder is empty and the result is
      // "Terminal{}".
      return builder.replace(0, 2, "Terminal{").append('}').toString();
    }

    /**
     * This is the codec that the constructor above passes to the base class for encoding and
     * decoding Terminal.
     */
    public static final ProtoAdapter<Terminal> ADAPTER = new ProtoAdapter_Terminal();
  }
}
