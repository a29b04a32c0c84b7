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
 * Flags are grouped into nested messages, and each group is carried under its own tag.
 */
public final class FlagsAndPermissions extends AndroidMessage<FlagsAndPermissions, FlagsAndPermissions.Builder> implements PopulatesDefaults<FlagsAndPermissions>, OverlaysMessage<FlagsAndPermissions> {
  /**
   * This is the single adapter used for encoding, decoding and parceling this message.
   */
  public static final ProtoAdapter<FlagsAndPermissions> ADAPTER = new ProtoAdapter_FlagsAndPermissions();

  /**
   * This must stay below ADAPTER. Static fields initialize in text order, so moving it above would
   * hand newCreator a null adapter.
   */
  public static final Parcelable.Creator<FlagsAndPermissions> CREATOR = AndroidMessage.newCreator(FlagsAndPermissions.ADAPTER);

  /**
   * Tag 188 is part of the wire format and must not change or be reused. Its key is 188 << 3 =
   * 1504, which takes a two-byte varint. The field is null when the tag is absent.
   */
  @WireField(adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$Ecom#ADAPTER", tag = 188)
  public final Ecom ecom;

  /**
   * Every flag is a nullable Boolean. Null means the server did not send it, and null flags add
   * nothing to the encoded bytes.
   */
  public static final class Ecom extends AndroidMessage<Ecom, Ecom.Builder> implements PopulatesDefaults<Ecom>, OverlaysMessage<Ecom> {
    /**
     * Each tag number appears in the annotation, encodedSize, encode and the decode switch. All
     * four must change together, or values land in the wrong field.
     */
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 1)
    public final Boolean show_buy_button;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 2)
    public final Boolean show_checkout_links_settings;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 3)
    public final Boolean show_pay_online_tender_option;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 4)
    public final Boolean enable_buy_links_silent_auth;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 5)
    public final Boolean enable_pay_links_on_checkout;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 6)
    public final Boolean show_online_checkout_settings_v2;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 7)
    public final Boolean enable_online_checkout_settings_donations;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 8)
    public final Boolean enable_online_checkout_settings_item_links;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 9)
    public final Boolean manage_dtc_settings;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 10)
    public final Boolean show_dtc_settings_sales_tax;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 11)
    public final Boolean edit_checkout_title;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 12)
    public final Boolean online_checkout_checkout_flow_v2;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 13)
    public final Boolean enable_online_checkout_settings_printing;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 14)
    public final Boolean soc_tender_name_ab_test;

    public static final class Builder extends Message.Builder<Ecom, Ecom.Builder> {

      public Boolean show_buy_button;

      public Boolean show_checkout_links_settings;

      public Boolean show_pay_online_tender_option;

      public Boolean enable_buy_links_silent_auth;

      public Boolean enable_pay_links_on_checkout;

      public Boolean show_online_checkout_settings_v2;

      public Boolean enable_online_checkout_settings_donations;

      public Boolean enable_online_checkout_settings_item_links;

      public Boolean manage_dtc_settings;

      public Boolean show_dtc_settings_sales_tax;

      public Boolean edit_checkout_title;

      public Boolean online_checkout_checkout_flow_v2;

      public Boolean enable_online_checkout_settings_printing;

      public Boolean soc_tender_name_ab_test;

      /**
       * Setters return the builder for chaining. Passing null clears the field.
       */
      public Builder show_buy_button(Boolean show_buy_button) {
        this.show_buy_button = show_buy_button;
        return this;
      }

      public Builder show_checkout_links_settings(
          Boolean show_checkout_links_settings) {
        this.show_checkout_links_settings = show_checkout_links_settings;
        return this;
      }

      public Builder show_pay_online_tender_option(
          Boolean show_pay_online_tender_option) {
        this.show_pay_online_tender_option = show_pay_online_tender_option;
        return this;
      }

      public Builder enable_buy_links_silent_auth(
          Boolean enable_buy_links_silent_auth) {
        this.enable_buy_links_silent_auth = enable_buy_links_silent_auth;
        return this;
      }

      public Builder enable_pay_links_on_checkout(
          Boolean enable_pay_links_on_checkout) {
        this.enable_pay_links_on_checkout = enable_pay_links_on_checkout;
        return this;
      }

      public Builder show_online_checkout_settings_v2(
          Boolean show_online_checkout_settings_v2) {
        this.show_online_checkout_settings_v2 = show_online_checkout_settings_v2;
        return this;
      }

      public Builder enable_online_checkout_settings_donations(
          Boolean enable_online_checkout_settings_donations) {
        this.enable_online_checkout_settings_donations = enable_online_checkout_settings_donations;
        return this;
      }

      public Builder enable_online_checkout_settings_item_links(
          Boolean enable_online_checkout_settings_item_links) {
        this.enable_online_checkout_settings_item_links = enable_online_checkout_settings_item_links;
        return this;
      }

      public Builder manage_dtc_settings(Boolean manage_dtc_settings) {
        this.manage_dtc_settings = manage_dtc_settings;
        return this;
      }

      public Builder show_dtc_settings_sales_tax(
          Boolean show_dtc_settings_sales_tax) {
        this.show_dtc_settings_sales_tax = show_dtc_settings_sales_tax;
        return this;
      }

      public Builder edit_checkout_title(Boolean edit_checkout_title) {
        this.edit_checkout_title = edit_checkout_title;
        return this;
      }

      public Builder online_checkout_checkout_flow_v2(
          Boolean online_checkout_checkout_flow_v2) {
        this.online_checkout_checkout_flow_v2 = online_checkout_checkout_flow_v2;
        return this;
      }

      public Builder enable_online_checkout_settings_printing(
          Boolean enable_online_checkout_settings_printing) {
        this.enable_online_checkout_settings_printing = enable_online_checkout_settings_printing;
        return this;
      }

      public Builder soc_tender_name_ab_test(Boolean soc_tender_name_ab_test) {
        this.soc_tender_name_ab_test = soc_tender_name_ab_test;
        return this;
      }

      /**
       * buildUnknownFields carries bytes from unrecognized tags into the new message, so they are
       * written back out on encode.
       */
      @Override public Ecom build() {
        return new Ecom(
          show_buy_button,
          show_checkout_links_settings,
          show_pay_online_tender_option,
          enable_buy_links_silent_auth,
          enable_pay_links_on_checkout,
          show_online_checkout_settings_v2,
          enable_online_checkout_settings_donations,
          enable_online_checkout_settings_item_links,
          manage_dtc_settings,
          show_dtc_settings_sales_tax,
          edit_checkout_title,
          online_checkout_checkout_flow_v2,
          enable_online_checkout_settings_printing,
          soc_tender_name_ab_test,
          super.buildUnknownFields()
        );
      }
    }

    private static final class ProtoAdapter_Ecom extends ProtoAdapter<Ecom> {
      public ProtoAdapter_Ecom() {
        // LENGTH_DELIMITED because a nested message is framed by its byte length, not read as a
        // varint.
        super(FieldEncoding.LENGTH_DELIMITED, Ecom.class);
      }

      /**
       * The size must equal the bytes encode() writes, because an enclosing message writes it as
       * the length prefix before this body. Each set flag here costs 2 bytes: a one-byte key,
       * since tags 1 to 14 shifted left by 3 stay below 128, plus a one-byte value. All 14 set
       * comes to 28 bytes plus the unknown fields. A null flag adds 0.
       */
      @Override public int encodedSize(Ecom value) {
        return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.show_buy_button)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.show_checkout_links_settings)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.show_pay_online_tender_option)
          + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.enable_buy_links_silent_auth)
          + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.enable_pay_links_on_checkout)
          + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.show_online_checkout_settings_v2)
          + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.enable_online_checkout_settings_donations)
          + ProtoAdapter.BOOL.encodedSizeWithTag(8, value.enable_online_checkout_settings_item_links)
          + ProtoAdapter.BOOL.encodedSizeWithTag(9, value.manage_dtc_settings)
          + ProtoAdapter.BOOL.encodedSizeWithTag(10, value.show_dtc_settings_sales_tax)
          + ProtoAdapter.BOOL.encodedSizeWithTag(11, value.edit_checkout_title)
          + ProtoAdapter.BOOL.encodedSizeWithTag(12, value.online_checkout_checkout_flow_v2)
          + ProtoAdapter.BOOL.encodedSizeWithTag(13, value.enable_online_checkout_settings_printing)
          + ProtoAdapter.BOOL.encodedSizeWithTag(14, value.soc_tender_name_ab_test)
          + value.unknownFields().size();
      }

      /**
       * Null flags are skipped, so only fields that were set reach the writer.
       */
      @Override public void encode(ProtoWriter writer, Ecom value) throws IOException {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.show_buy_button);
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.show_checkout_links_settings);
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.show_pay_online_tender_option);
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.enable_buy_links_silent_auth);
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.enable_pay_links_on_checkout);
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.show_online_checkout_settings_v2);
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.enable_online_checkout_settings_donations);
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.enable_online_checkout_settings_item_links);
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.manage_dtc_settings);
        ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.show_dtc_settings_sales_tax);
        ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.edit_checkout_title);
        ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.online_checkout_checkout_flow_v2);
        ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.enable_online_checkout_settings_printing);
        ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.soc_tender_name_ab_test);
        // Unknown fields are written after all known tags, and encodedSize counts them too.
        writer.writeBytes(value.unknownFields());
      }

      @Override public Ecom decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        // The token from beginMessage must be handed to endMessageAndGetUnknownFields. Without it
        // the reader cannot close this nested message and return its unknown bytes.
        long token = reader.beginMessage();
        // nextTag returns -1 at the end of this message's bytes, not at the end of the whole
        // stream.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // A tag seen twice overwrites the builder field, so the last value wins.
            case 1: builder.show_buy_button(ProtoAdapter.BOOL.decode(reader)); break;
            case 2: builder.show_checkout_links_settings(ProtoAdapter.BOOL.decode(reader)); break;
            case 3: builder.show_pay_online_tender_option(ProtoAdapter.BOOL.decode(reader)); break;
            case 4: builder.enable_buy_links_silent_auth(ProtoAdapter.BOOL.decode(reader)); break;
            case 5: builder.enable_pay_links_on_checkout(ProtoAdapter.BOOL.decode(reader)); break;
            case 6: builder.show_online_checkout_settings_v2(ProtoAdapter.BOOL.decode(reader)); break;
            case 7: builder.enable_online_checkout_settings_donations(ProtoAdapter.BOOL.decode(reader)); break;
            case 8: builder.enable_online_checkout_settings_item_links(ProtoAdapter.BOOL.decode(reader)); break;
            case 9: builder.manage_dtc_settings(ProtoAdapter.BOOL.decode(reader)); break;
            case 10: builder.show_dtc_settings_sales_tax(ProtoAdapter.BOOL.decode(reader)); break;
            case 11: builder.edit_checkout_title(ProtoAdapter.BOOL.decode(reader)); break;
            case 12: builder.online_checkout_checkout_flow_v2(ProtoAdapter.BOOL.decode(reader)); break;
            case 13: builder.enable_online_checkout_settings_printing(ProtoAdapter.BOOL.decode(reader)); break;
            case 14: builder.soc_tender_name_ab_test(ProtoAdapter.BOOL.decode(reader)); break;
            default: {
              // Bytes for tags this class does not know are kept. endMessageAndGetUnknownFields
              // then returns them, so newer fields survive a decode and re-encode.
              reader.readUnknownField(tag);
            }
          }
        }
        // This runs after the loop so that every unknown tag read inside it is included.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Redaction only drops unknown fields. No flag is marked redacted, so every known value is
       * kept as is.
       */
      @Override public Ecom redact(Ecom value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class Payments extends AndroidMessage<Payments, Payments.Builder> implements PopulatesDefaults<Payments>, OverlaysMessage<Payments> {
    /**
     * The value is fixed at 0, so serialized forms stay compatible only as long as it is never
     * changed.
     */
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<Payments> ADAPTER = new ProtoAdapter_Payments();

    public static final Parcelable.Creator<Payments> CREATOR = AndroidMessage.newCreator(Payments.ADAPTER);

    /**
     * The constructors never apply these defaults. A null argument stays null, so readers must
     * tell "unset" from false themselves.
     */
    public static final Boolean DEFAULT_REQUEST_BUSINESS_ADDRESS = false;

    public static final Boolean DEFAULT_REQUEST_BUSINESS_ADDRESS_BADGE = false;

    public static final Boolean DEFAULT_REQUEST_BUSINESS_ADDRESS_POBOX_VALIDATION = false;

    public static final Boolean DEFAULT_QUICK_AMOUNTS_V2 = false;

    public static final Boolean DEFAULT_CAN_USE_PIN_PAD_WORKFLOW = false;

    public static final Boolean DEFAULT_CAN_USE_CARD_PRESENT_WORKFLOW = false;

    public static final Boolean DEFAULT_SHOW_TRANSACTION_FEE_TRANSPARENCY = false;

    public static final Boolean DEFAULT_TERMINAL_API_REFUNDS = false;

    public static final Boolean DEFAULT_TERMINAL_API_WAITING_SCREEN_V2 = false;

    public static final Boolean DEFAULT_TERMINAL_API_SELLER_CANCEL_CHECKOUT = false;

    /**
     * Payments uses tags 1 to 10. These are scoped to this message and do not clash with the same
     * numbers in Ecom.
     */
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 1)
    public final Boolean request_business_address;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 2)
    public final Boolean request_business_address_badge;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 3)
    public final Boolean request_business_address_pobox_validation;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 4)
    public final Boolean quick_amounts_v2;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 5)
    public final Boolean can_use_pin_pad_workflow;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 6)
    public final Boolean can_use_card_present_workflow;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 7)
    public final Boolean show_transaction_fee_transparency;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 8)
    public final Boolean terminal_api_refunds;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 9)
    public final Boolean terminal_api_waiting_screen_v2;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 10)
    public final Boolean terminal_api_seller_cancel_checkout;

    public Payments(Boolean request_business_address, Boolean request_business_address_badge,
        Boolean request_business_address_pobox_validation, Boolean quick_amounts_v2,
        Boolean can_use_pin_pad_workflow, Boolean can_use_card_present_workflow,
        Boolean show_transaction_fee_transparency, Boolean terminal_api_refunds,
        Boolean terminal_api_waiting_screen_v2, Boolean terminal_api_seller_cancel_checkout) {
      // This form starts with no unknown fields.
      this(request_business_address, request_business_address_badge,
          request_business_address_pobox_validation, quick_amounts_v2, can_use_pin_pad_workflow,
          can_use_card_present_workflow, show_transaction_fee_transparency, terminal_api_refunds,
          terminal_api_waiting_screen_v2, terminal_api_seller_cancel_checkout, ByteString.EMPTY);
    }

    public Payments(Boolean request_business_address, Boolean request_business_address_badge,
        Boolean request_business_address_pobox_validation, Boolean quick_amounts_v2,
        Boolean can_use_pin_pad_workflow, Boolean can_use_card_present_workflow,
        Boolean show_transaction_fee_transparency, Boolean terminal_api_refunds,
        Boolean terminal_api_waiting_screen_v2, Boolean terminal_api_seller_cancel_checkout,
        ByteString unknownFields) {
      // Passing ADAPTER ties this message to its own encoding. The static field is already set by
      // the time any instance is built.
      super(ADAPTER, unknownFields);
      this.request_business_address = request_business_address;
      this.request_business_address_badge = request_business_address_badge;
      this.request_business_address_pobox_validation = request_business_address_pobox_validation;
      this.quick_amounts_v2 = quick_amounts_v2;
      this.can_use_pin_pad_workflow = can_use_pin_pad_workflow;
      this.can_use_card_present_workflow = can_use_card_present_workflow;
      this.show_transaction_fee_transparency = show_transaction_fee_transparency;
      this.terminal_api_refunds = terminal_api_refunds;
      this.terminal_api_waiting_screen_v2 = terminal_api_waiting_screen_v2;
      this.terminal_api_seller_cancel_checkout = terminal_api_seller_cancel_checkout;
    }

    /**
     * The builder receives every field plus the unknown bytes. Calling build() on it unchanged
     * yields a message equal to this one.
     */
    @Override public Payments.Builder newBuilder() {
      Payments.Builder builder = new Payments.Builder();
      builder.request_business_address = request_business_address;
      builder.request_business_address_badge = request_business_address_badge;
      builder.request_business_address_pobox_validation = request_business_address_pobox_validation;
      builder.quick_amounts_v2 = quick_amounts_v2;
      builder.can_use_pin_pad_workflow = can_use_pin_pad_workflow;
      builder.can_use_card_present_workflow = can_use_card_present_workflow;
      builder.show_transaction_fee_transparency = show_transaction_fee_transparency;
      builder.terminal_api_refunds = terminal_api_refunds;
      builder.terminal_api_waiting_screen_v2 = terminal_api_waiting_screen_v2;
      builder.terminal_api_seller_cancel_checkout = terminal_api_seller_cancel_checkout;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Unknown fields take part in equality. Two messages with the same flags but different unknown
     * bytes are not equal. Internal.equals treats two nulls as equal and null as unequal to false.
     */
    @Override public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Payments)) return false;
      Payments o = (Payments) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(request_business_address, o.request_business_address)
          && Internal.equals(request_business_address_badge, o.request_business_address_badge)
          && Internal.equals(request_business_address_pobox_validation, o.request_business_address_pobox_validation)
          && Internal.equals(quick_amounts_v2, o.quick_amounts_v2)
          && Internal.equals(can_use_pin_pad_workflow, o.can_use_pin_pad_workflow)
          && Internal.equals(can_use_card_present_workflow, o.can_use_card_present_workflow)
          && Internal.equals(show_transaction_fee_transparency, o.show_transaction_fee_transparency)
          && Internal.equals(terminal_api_refunds, o.terminal_api_refunds)
          && Internal.equals(terminal_api_waiting_screen_v2, o.terminal_api_waiting_screen_v2)
          && Internal.equals(terminal_api_seller_cancel_checkout, o.terminal_api_seller_cancel_checkout);
    }
  }
}
