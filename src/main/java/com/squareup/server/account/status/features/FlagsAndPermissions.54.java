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
import shadow.com.squareup.wired.OverlaysMessage;
import shadow.com.squareup.wired.PopulatesDefaults;

/**
 * Top-level message grouping feature flags by area. Nested messages such as Deposits sit under
 * high tag numbers, like 137, rather than being listed flat.
 */
public final class FlagsAndPermissions extends AndroidMessage<FlagsAndPermissions, FlagsAndPermissions.Builder> implements PopulatesDefaults<FlagsAndPermissions>, OverlaysMessage<FlagsAndPermissions> {
  public static final ProtoAdapter<FlagsAndPermissions> ADAPTER = new ProtoAdapter_FlagsAndPermissions();

  /**
   * ADAPTER must stay declared above this line. Static fields initialize in textual order, so
   * moving CREATOR first would hand newCreator a null adapter. Parcels carry the same bytes that
   * ADAPTER writes.
   */
  public static final Parcelable.Creator<FlagsAndPermissions> CREATOR = AndroidMessage.newCreator(FlagsAndPermissions.ADAPTER);

  /**
   * Null when the payload has no tag 137. The tag number must match whatever adapter reads this
   * message.
   */
  @WireField(
      tag = 137,
      adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$Deposits#ADAPTER"
  )
  public final Deposits deposits;

  /**
   * Boolean flags for deposits, carried in the outer message under tag 137. Every flag is a
   * nullable Boolean, so null, meaning not sent, stays distinct from false.
   */
  public static final class Deposits extends AndroidMessage<Deposits, Deposits.Builder> implements PopulatesDefaults<Deposits>, OverlaysMessage<Deposits> {
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean use_deposits_report;

    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean use_deposits_report_detail;

    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean use_deposits_report_card_payments;

    @WireField(
        tag = 4,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean view_bank_account;

    @WireField(
        tag = 5,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean use_instant_deposit;

    /**
     * Tags jump from 5 to 7 and from 12 to 16. Tags are the wire identity of each flag, so
     * existing ones must not be renumbered and the gaps should not be reused with a different
     * meaning.
     */
    @WireField(
        tag = 7,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean use_deposit_settings_card_linking;

    @WireField(
        tag = 8,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean use_deposit_settings_deposit_schedule;

    @WireField(
        tag = 9,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean use_same_day_deposit;

    @WireField(
        tag = 10,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean use_deposits_report_in_deposits_applet;

    @WireField(
        tag = 11,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean bank_link_post_signup;

    @WireField(
        tag = 12,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean bank_link_in_app;

    @WireField(
        tag = 16,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean use_deposit_settings;

    @WireField(
        tag = 17,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean show_weekend_balance_toggle;

    @WireField(
        tag = 18,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean can_pause_nightly_deposit;

    @WireField(
        tag = 19,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean allow_add_money;

    /**
     * Mutable counterpart of Deposits. Every field starts null, and build passes nulls through, so
     * unset flags stay absent on the wire.
     */
    public static final class Builder extends Message.Builder<Deposits, Builder> {
      public Boolean use_deposits_report;

      public Boolean use_deposits_report_detail;

      public Boolean use_deposits_report_card_payments;

      public Boolean view_bank_account;

      public Boolean use_instant_deposit;

      public Boolean use_deposit_settings_card_linking;

      public Boolean use_deposit_settings_deposit_schedule;

      public Boolean use_same_day_deposit;

      public Boolean use_deposits_report_in_deposits_applet;

      public Boolean bank_link_post_signup;

      public Boolean bank_link_in_app;

      public Boolean use_deposit_settings;

      public Boolean show_weekend_balance_toggle;

      public Boolean can_pause_nightly_deposit;

      public Boolean allow_add_money;

      public Builder() {
      }

      /**
       * Accepts null to clear a flag and returns this so calls can be chained. The other setters
       * follow the same rule.
       */
      public Builder use_deposits_report(Boolean use_deposits_report) {
        this.use_deposits_report = use_deposits_report;
        return this;
      }

      public Builder use_deposits_report_detail(Boolean use_deposits_report_detail) {
        this.use_deposits_report_detail = use_deposits_report_detail;
        return this;
      }

      public Builder use_deposits_report_card_payments(
          Boolean use_deposits_report_card_payments) {
        this.use_deposits_report_card_payments = use_deposits_report_card_payments;
        return this;
      }

      public Builder view_bank_account(Boolean view_bank_account) {
        this.view_bank_account = view_bank_account;
        return this;
      }

      public Builder use_instant_deposit(Boolean use_instant_deposit) {
        this.use_instant_deposit = use_instant_deposit;
        return this;
      }

      public Builder use_deposit_settings_card_linking(
          Boolean use_deposit_settings_card_linking) {
        this.use_deposit_settings_card_linking = use_deposit_settings_card_linking;
        return this;
      }

      public Builder use_deposit_settings_deposit_schedule(
          Boolean use_deposit_settings_deposit_schedule) {
        this.use_deposit_settings_deposit_schedule = use_deposit_settings_deposit_schedule;
        return this;
      }

      public Builder use_same_day_deposit(Boolean use_same_day_deposit) {
        this.use_same_day_deposit = use_same_day_deposit;
        return this;
      }

      public Builder use_deposits_report_in_deposits_applet(
          Boolean use_deposits_report_in_deposits_applet) {
        this.use_deposits_report_in_deposits_applet = use_deposits_report_in_deposits_applet;
        return this;
      }

      public Builder bank_link_post_signup(Boolean bank_link_post_signup) {
        this.bank_link_post_signup = bank_link_post_signup;
        return this;
      }

      public Builder bank_link_in_app(Boolean bank_link_in_app) {
        this.bank_link_in_app = bank_link_in_app;
        return this;
      }

      public Builder use_deposit_settings(Boolean use_deposit_settings) {
        this.use_deposit_settings = use_deposit_settings;
        return this;
      }

      public Builder show_weekend_balance_toggle(Boolean show_weekend_balance_toggle) {
        this.show_weekend_balance_toggle = show_weekend_balance_toggle;
        return this;
      }

      public Builder can_pause_nightly_deposit(Boolean can_pause_nightly_deposit) {
        this.can_pause_nightly_deposit = can_pause_nightly_deposit;
        return this;
      }

      public Builder allow_add_money(Boolean allow_add_money) {
        this.allow_add_money = allow_add_money;
        return this;
      }

      @Override
      public Deposits build() {
        // The argument order must match the Deposits constructor's parameter order. Swapping two
        // adjacent Boolean arguments still compiles but silently moves values between flags.
        return new Deposits(use_deposits_report, use_deposits_report_detail,
                use_deposits_report_card_payments, view_bank_account, use_instant_deposit,
                use_deposit_settings_card_linking, use_deposit_settings_deposit_schedule,
                use_same_day_deposit, use_deposits_report_in_deposits_applet, bank_link_post_signup,
                bank_link_in_app, use_deposit_settings, show_weekend_balance_toggle,
                can_pause_nightly_deposit, allow_add_money, super.buildUnknownFields());
      }
    }

    /**
     * Writes Deposits as a length-delimited message, so it can be embedded as a field of another
     * message.
     */
    private static final class ProtoAdapter_Deposits extends ProtoAdapter<Deposits> {
      public ProtoAdapter_Deposits() {
        super(FieldEncoding.LENGTH_DELIMITED, Deposits.class);
      }

      @Override
      public int encodedSize(Deposits value) {
        // This sum must match what encode writes, field for field and tag for tag, because the
        // enclosing message uses it as this message's length prefix. Null flags add 0 bytes, and a
        // set flag costs one tag byte plus one value byte. For example, three set flags and no
        // unknown fields give 6.
        return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.use_deposits_report)
            + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.use_deposits_report_detail)
            + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.use_deposits_report_card_payments)
            + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.view_bank_account)
            + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.use_instant_deposit)
            + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.use_deposit_settings_card_linking)
            + ProtoAdapter.BOOL.encodedSizeWithTag(8, value.use_deposit_settings_deposit_schedule)
            + ProtoAdapter.BOOL.encodedSizeWithTag(9, value.use_same_day_deposit)
            + ProtoAdapter.BOOL.encodedSizeWithTag(10, value.use_deposits_report_in_deposits_applet)
            + ProtoAdapter.BOOL.encodedSizeWithTag(11, value.bank_link_post_signup)
            + ProtoAdapter.BOOL.encodedSizeWithTag(12, value.bank_link_in_app)
            + ProtoAdapter.BOOL.encodedSizeWithTag(16, value.use_deposit_settings)
            + ProtoAdapter.BOOL.encodedSizeWithTag(17, value.show_weekend_balance_toggle)
            + ProtoAdapter.BOOL.encodedSizeWithTag(18, value.can_pause_nightly_deposit)
            + ProtoAdapter.BOOL.encodedSizeWithTag(19, value.allow_add_money)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Deposits value) throws IOException {
        // Tags here must agree with the WireField annotations, encodedSize and decode. A mismatch
        // in any one of them corrupts round trips without any error.
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.use_deposits_report);
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.use_deposits_report_detail);
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.use_deposits_report_card_payments);
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.view_bank_account);
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.use_instant_deposit);
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.use_deposit_settings_card_linking);
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.use_deposit_settings_deposit_schedule);
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.use_same_day_deposit);
        ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.use_deposits_report_in_deposits_applet);
        ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.bank_link_post_signup);
        ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.bank_link_in_app);
        ProtoAdapter.BOOL.encodeWithTag(writer, 16, value.use_deposit_settings);
        ProtoAdapter.BOOL.encodeWithTag(writer, 17, value.show_weekend_balance_toggle);
        ProtoAdapter.BOOL.encodeWithTag(writer, 18, value.can_pause_nightly_deposit);
        ProtoAdapter.BOOL.encodeWithTag(writer, 19, value.allow_add_money);
        // Unknown fields go last, so tags this class does not know survive a decode and re-encode
        // round trip, placed after the known ones.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Deposits decode(ProtoReader reader) throws IOException {
        // A fresh builder per call, so flags missing from the input come out null, not carried
        // over from an earlier decode.
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // nextTag returns -1 at the end of this message's bytes. If a tag appears twice, the later
        // value overwrites the earlier one in the builder.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.use_deposits_report(ProtoAdapter.BOOL.decode(reader)); break;
            case 2: builder.use_deposits_report_detail(ProtoAdapter.BOOL.decode(reader)); break;
            case 3: builder.use_deposits_report_card_payments(ProtoAdapter.BOOL.decode(reader)); break;
            case 4: builder.view_bank_account(ProtoAdapter.BOOL.decode(reader)); break;
            case 5: builder.use_instant_deposit(ProtoAdapter.BOOL.decode(reader)); break;
            case 7: builder.use_deposit_settings_card_linking(ProtoAdapter.BOOL.decode(reader)); break;
            case 8: builder.use_deposit_settings_deposit_schedule(ProtoAdapter.BOOL.decode(reader)); break;
            case 9: builder.use_same_day_deposit(ProtoAdapter.BOOL.decode(reader)); break;
            case 10: builder.use_deposits_report_in_deposits_applet(ProtoAdapter.BOOL.decode(reader)); break;
            case 11: builder.bank_link_post_signup(ProtoAdapter.BOOL.decode(reader)); break;
            case 12: builder.bank_link_in_app(ProtoAdapter.BOOL.decode(reader)); break;
            case 16: builder.use_deposit_settings(ProtoAdapter.BOOL.decode(reader)); break;
            case 17: builder.show_weekend_balance_toggle(ProtoAdapter.BOOL.decode(reader)); break;
            case 18: builder.can_pause_nightly_deposit(ProtoAdapter.BOOL.decode(reader)); break;
            case 19: builder.allow_add_money(ProtoAdapter.BOOL.decode(reader)); break;
            // Tags not listed above, including the unused 6 and 13 to 15, are kept as unknown
            // fields rather than dropped or treated as errors.
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        // The token from beginMessage must be handed back here. That closes this nested message's
        // bounds and collects the unknown fields read in the loop.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Deposits redact(Deposits value) {
        Builder builder = value.newBuilder();
        // Only unknown fields are removed. Every named flag is copied as is, since none of them is
        // marked for redaction.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Invoice Related flags
   */
  public static final class Invoices extends AndroidMessage<Invoices, Invoices.Builder> implements PopulatesDefaults<Invoices>, OverlaysMessage<Invoices> {
    /**
     * Stays fixed so that Java-serialized Invoices keep deserializing after fields are added.
     */
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<Invoices> ADAPTER = new ProtoAdapter_Invoices();

    /**
     * As with the outer CREATOR, this relies on ADAPTER at 334 already being set, so the two
     * declarations must keep their order.
     */
    public static final Parcelable.Creator<Invoices> CREATOR = AndroidMessage.newCreator(Invoices.ADAPTER);

    // Every default below chains back to the first one, so all are false.
    public static final Boolean DEFAULT_INVOICE_PREVIEW_ANDROID = false;
    /**
     * Each default reads the one above it through a qualified name, which compiles even as a
     * forward reference. If a line is moved above the one it reads, it sees an unset field and its
     * default becomes null instead of false.
     */
    public static final Boolean DEFAULT_INVOICE_SHARE_LINK_ANDROID = Invoices.DEFAULT_INVOICE_PREVIEW_ANDROID;
    public static final Boolean DEFAULT_DEFAULT_MESSAGE_ANDROID = Invoices.DEFAULT_INVOICE_SHARE_LINK_ANDROID;
    public static final Boolean DEFAULT_INVOICE_EVENT_HISTORY_ANDROID = Invoices.DEFAULT_DEFAULT_MESSAGE_ANDROID;
    public static final Boolean DEFAULT_FIRST_INVOICE_TUTORIAL_ANDROID = Invoices.DEFAULT_INVOICE_EVENT_HISTORY_ANDROID;
    public static final Boolean DEFAULT_FILE_ATTACHMENT_ANDROID = Invoices.DEFAULT_FIRST_INVOICE_TUTORIAL_ANDROID;
    public static final Boolean DEFAULT_MOBILE_ANALYTICS_ANDROID = Invoices.DEFAULT_FILE_ATTACHMENT_ANDROID;
    public static final Boolean DEFAULT_RECURRING_MOBILE = Invoices.DEFAULT_MOBILE_ANALYTICS_ANDROID;
    public static final Boolean DEFAULT_SHIPPING_ADDRESS_MOBILE = Invoices.DEFAULT_RECURRING_MOBILE;
    public static final Boolean DEFAULT_CUSTOMER_INVOICE_LINKING_MOBILE = Invoices.DEFAULT_SHIPPING_ADDRESS_MOBILE;
    public static final Boolean DEFAULT_CUSTOM_SEND_REMINDER_MESSAGE_MOBILE = Invoices.DEFAULT_CUSTOMER_INVOICE_LINKING_MOBILE;
    public static final Boolean DEFAULT_INVOICE_COF_MOBILE = Invoices.DEFAULT_CUSTOM_SEND_REMINDER_MESSAGE_MOBILE;
    public static final Boolean DEFAULT_REDUCE_STATE_FILTERS_MOBILE = Invoices.DEFAULT_INVOICE_COF_MOBILE;
    public static final Boolean DEFAULT_AUTOMATIC_PAYMENT_MOBILE = Invoices.DEFAULT_REDUCE_STATE_FILTERS_MOBILE;
    public static final Boolean DEFAULT_AUTOMATIC_REMINDERS_MOBILE = Invoices.DEFAULT_AUTOMATIC_PAYMENT_MOBILE;
    public static final Boolean DEFAULT_RECURRING_CANCEL_NEXT = Invoices.DEFAULT_AUTOMATIC_REMINDERS_MOBILE;
    public static final Boolean DEFAULT_IPOS_ONBOARDING_MERCHANT_CUSTOMIZATION = Invoices.DEFAULT_RECURRING_CANCEL_NEXT;
    public static final Boolean DEFAULT_USE_INVOICE_DEFAULTS_MOBILE = Invoices.DEFAULT_IPOS_ONBOARDING_MERCHANT_CUSTOMIZATION;
    public static final Boolean DEFAULT_PAYMENT_REQUEST_EDITING = Invoices.DEFAULT_USE_INVOICE_DEFAULTS_MOBILE;
    public static final Boolean DEFAULT_RECORD_PAYMENT = Invoices.DEFAULT_PAYMENT_REQUEST_EDITING;
    public static final Boolean DEFAULT_ESTIMATES_MOBILE_ALPHA = Invoices.DEFAULT_RECORD_PAYMENT;
    public static final Boolean DEFAULT_ESTIMATES_MOBILE_GA = Invoices.DEFAULT_ESTIMATES_MOBILE_ALPHA;
    public static final Boolean DEFAULT_ESTIMATES_FILE_ATTACHMENTS = Invoices.DEFAULT_ESTIMATES_MOBILE_GA;
    public static final Boolean DEFAULT_TIMELINE_CTA_LINKING = Invoices.DEFAULT_ESTIMATES_FILE_ATTACHMENTS;
    public static final Boolean DEFAULT_VISIBLE_PUSH = Invoices.DEFAULT_TIMELINE_CTA_LINKING;
    public static final Boolean DEFAULT_INVOICE_APP_BANNER = Invoices.DEFAULT_VISIBLE_PUSH;
    public static final Boolean DEFAULT_ESTIMATE_DEFAULTS_MOBILE = Invoices.DEFAULT_INVOICE_APP_BANNER;
    public static final Boolean DEFAULT_EDIT_FLOW_V2 = Invoices.DEFAULT_ESTIMATE_DEFAULTS_MOBILE;
    public static final Boolean DEFAULT_ALLOW_ARCHIVE = Invoices.DEFAULT_EDIT_FLOW_V2;
    public static final Boolean DEFAULT_DOWNLOAD_INVOICE = Invoices.DEFAULT_ALLOW_ARCHIVE;
    public static final Boolean DEFAULT_HOME_TAB = Invoices.DEFAULT_DOWNLOAD_INVOICE;
    public static final Boolean DEFAULT_PAYMENT_SCHEDULE = Invoices.DEFAULT_HOME_TAB;
    public static final Boolean DEFAULT_IPOS_RATING_PROMPT = Invoices.DEFAULT_PAYMENT_SCHEDULE;
    public static final Boolean DEFAULT_PARTIALLY_PAY_INVOICE = Invoices.DEFAULT_IPOS_RATING_PROMPT;
    public static final Boolean DEFAULT_CREATION_FLOW_V2_WIDGETS = Invoices.DEFAULT_PARTIALLY_PAY_INVOICE;
    public static final Boolean DEFAULT_PAYMENT_SCHEDULE_REMINDERS = Invoices.DEFAULT_CREATION_FLOW_V2_WIDGETS;
    public static final Boolean DEFAULT_ALLOW_PDF_ATTACHMENTS = Invoices.DEFAULT_PAYMENT_SCHEDULE_REMINDERS;
    public static final Boolean DEFAULT_EDIT_ESTIMATE_FLOW_V2 = Invoices.DEFAULT_ALLOW_PDF_ATTACHMENTS;
    public static final Boolean DEFAULT_ALLOW_EDIT_FLOW_V2_IN_CHECKOUT = Invoices.DEFAULT_EDIT_ESTIMATE_FLOW_V2;
    public static final Boolean DEFAULT_ESTIMATES_PACKAGE_SUPPORT_MOBILE_READONLY = Invoices.DEFAULT_ALLOW_EDIT_FLOW_V2_IN_CHECKOUT;
    public static final Boolean DEFAULT_ALLOW_COF_WITH_PAYMENT_SCHEDULE = Invoices.DEFAULT_ESTIMATES_PACKAGE_SUPPORT_MOBILE_READONLY;
    public static final Boolean DEFAULT_CREATION_FLOW_V2_WIDGETS_ESTIMATES = Invoices.DEFAULT_ALLOW_COF_WITH_PAYMENT_SCHEDULE;
    public static final Boolean DEFAULT_ESTIMATES_PACKAGE_EDITING_MOBILE = Invoices.DEFAULT_CREATION_FLOW_V2_WIDGETS_ESTIMATES;
    public static final Boolean DEFAULT_REMOVE_EMAIL_REQUIREMENT = Invoices.DEFAULT_ESTIMATES_PACKAGE_EDITING_MOBILE;
    public static final Boolean DEFAULT_SUPPORT_PENDING_PAYMENT_STATE = Invoices.DEFAULT_REMOVE_EMAIL_REQUIREMENT;
    public static final Boolean DEFAULT_ALLOW_AUTOCONVERT_ESTIMATE = Invoices.DEFAULT_SUPPORT_PENDING_PAYMENT_STATE;

    /**
     * The Invoices flags use their own tag space starting at 1. These numbers clash with nothing
     * in Deposits, because each message numbers its fields independently.
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean invoice_preview_android;

    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean invoice_share_link_android;

    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean default_message_android;

    @WireField(
        tag = 4,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean invoice_event_history_android;
  }
}
