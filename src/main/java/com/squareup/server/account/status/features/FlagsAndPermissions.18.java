package com.squareup.server.account.status.features;

import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.com.squareup.wired.OverlaysMessage;
import shadow.com.squareup.wired.PopulatesDefaults;
import shadow.okio.ByteString;

/**
 * Wire message type; ADAPTER is its shared codec instance.
 */
public final class FlagsAndPermissions
    extends AndroidMessage<FlagsAndPermissions, FlagsAndPermissions.Builder>
    implements PopulatesDefaults<FlagsAndPermissions>, OverlaysMessage<FlagsAndPermissions> {
  public static final ProtoAdapter<FlagsAndPermissions> ADAPTER = new ProtoAdapter_FlagsAndPermissions();

  /**
   * Immutable message of fourteen optional boolean flags, each of which may be null, meaning
   * unset. populateDefaults() turns every unset flag into false, and overlay() merges in the flags
   * set in another Ecom.
   */
  public static final class Ecom
      extends AndroidMessage<Ecom, Ecom.Builder>
      implements PopulatesDefaults<Ecom>, OverlaysMessage<Ecom> {
    /**
     * Shared codec for Ecom, also passed to the base class in the constructor.
     */
    public static final ProtoAdapter<Ecom> ADAPTER = new ProtoAdapter_Ecom();

    /**
     * These defaults are applied only by populateDefaults(). A freshly constructed or decoded
     * message keeps null for any field that wasn't set.
     */
    public static final Boolean DEFAULT_SHOW_BUY_BUTTON = false;

    public static final Boolean DEFAULT_SHOW_CHECKOUT_LINKS_SETTINGS = false;

    public static final Boolean DEFAULT_SHOW_PAY_ONLINE_TENDER_OPTION = false;

    public static final Boolean DEFAULT_ENABLE_BUY_LINKS_SILENT_AUTH = false;

    public static final Boolean DEFAULT_ENABLE_PAY_LINKS_ON_CHECKOUT = false;

    public static final Boolean DEFAULT_SHOW_ONLINE_CHECKOUT_SETTINGS_V2 = false;

    public static final Boolean DEFAULT_ENABLE_ONLINE_CHECKOUT_SETTINGS_DONATIONS = false;

    public static final Boolean DEFAULT_ENABLE_ONLINE_CHECKOUT_SETTINGS_ITEM_LINKS = false;

    public static final Boolean DEFAULT_MANAGE_DTC_SETTINGS = false;

    public static final Boolean DEFAULT_SHOW_DTC_SETTINGS_SALES_TAX = false;

    public static final Boolean DEFAULT_EDIT_CHECKOUT_TITLE = false;

    public static final Boolean DEFAULT_ONLINE_CHECKOUT_CHECKOUT_FLOW_V2 = false;

    public static final Boolean DEFAULT_ENABLE_ONLINE_CHECKOUT_SETTINGS_PRINTING = false;

    public static final Boolean DEFAULT_SOC_TENDER_NAME_AB_TEST = false;

    /**
     * The tag is the protobuf field number on the wire. Changing or reusing a tag breaks decoding
     * of data encoded with the old numbering. The boxed Boolean lets null stand for "not present",
     * which is distinct from false.
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean show_buy_button;

    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean show_checkout_links_settings;

    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean show_pay_online_tender_option;

    @WireField(
        tag = 4,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean enable_buy_links_silent_auth;

    @WireField(
        tag = 5,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean enable_pay_links_on_checkout;

    @WireField(
        tag = 6,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean show_online_checkout_settings_v2;

    @WireField(
        tag = 7,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean enable_online_checkout_settings_donations;

    @WireField(
        tag = 8,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean enable_online_checkout_settings_item_links;

    @WireField(
        tag = 9,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean manage_dtc_settings;

    @WireField(
        tag = 10,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean show_dtc_settings_sales_tax;

    @WireField(
        tag = 11,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean edit_checkout_title;

    @WireField(
        tag = 12,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean online_checkout_checkout_flow_v2;

    @WireField(
        tag = 13,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean enable_online_checkout_settings_printing;

    @WireField(
        tag = 14,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean soc_tender_name_ab_test;

    /**
     * Arguments are positional and all the same type, so swapping two of them compiles without
     * error and silently moves a flag. Each must stay in tag order 1 to 14.
     */
    public Ecom(Boolean show_buy_button, Boolean show_checkout_links_settings,
        Boolean show_pay_online_tender_option, Boolean enable_buy_links_silent_auth,
        Boolean enable_pay_links_on_checkout, Boolean show_online_checkout_settings_v2,
        Boolean enable_online_checkout_settings_donations, Boolean enable_online_checkout_settings_item_links,
        Boolean manage_dtc_settings, Boolean show_dtc_settings_sales_tax, Boolean edit_checkout_title,
        Boolean online_checkout_checkout_flow_v2, Boolean enable_online_checkout_settings_printing,
        Boolean soc_tender_name_ab_test) {
      // Convenience form for messages built in code; ByteString.EMPTY records that no unknown wire
      // fields were seen.
      this(show_buy_button, show_checkout_links_settings, show_pay_online_tender_option, enable_buy_links_silent_auth, enable_pay_links_on_checkout, show_online_checkout_settings_v2, enable_online_checkout_settings_donations, enable_online_checkout_settings_item_links, manage_dtc_settings, show_dtc_settings_sales_tax, edit_checkout_title, online_checkout_checkout_flow_v2, enable_online_checkout_settings_printing, soc_tender_name_ab_test, ByteString.EMPTY);
    }

    public Ecom(Boolean show_buy_button, Boolean show_checkout_links_settings,
        Boolean show_pay_online_tender_option, Boolean enable_buy_links_silent_auth,
        Boolean enable_pay_links_on_checkout, Boolean show_online_checkout_settings_v2,
        Boolean enable_online_checkout_settings_donations, Boolean enable_online_checkout_settings_item_links,
        Boolean manage_dtc_settings, Boolean show_dtc_settings_sales_tax, Boolean edit_checkout_title,
        Boolean online_checkout_checkout_flow_v2, Boolean enable_online_checkout_settings_printing,
        Boolean soc_tender_name_ab_test, ByteString unknownFields) {
      // Stores the adapter and unknown fields in the base message, which uses them for encoding
      // and for the unknownFields() used below. Field values are stored exactly as given, with no
      // defaulting, so any of them may be null.
      super(ADAPTER, unknownFields);
      this.show_buy_button = show_buy_button;
      this.show_checkout_links_settings = show_checkout_links_settings;
      this.show_pay_online_tender_option = show_pay_online_tender_option;
      this.enable_buy_links_silent_auth = enable_buy_links_silent_auth;
      this.enable_pay_links_on_checkout = enable_pay_links_on_checkout;
      this.show_online_checkout_settings_v2 = show_online_checkout_settings_v2;
      this.enable_online_checkout_settings_donations = enable_online_checkout_settings_donations;
      this.enable_online_checkout_settings_item_links = enable_online_checkout_settings_item_links;
      this.manage_dtc_settings = manage_dtc_settings;
      this.show_dtc_settings_sales_tax = show_dtc_settings_sales_tax;
      this.edit_checkout_title = edit_checkout_title;
      this.online_checkout_checkout_flow_v2 = online_checkout_checkout_flow_v2;
      this.enable_online_checkout_settings_printing = enable_online_checkout_settings_printing;
      this.soc_tender_name_ab_test = soc_tender_name_ab_test;
    }

    /**
     * Builds a mutable copy; changes to the builder don't affect this immutable message.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.show_buy_button = show_buy_button;
      builder.show_checkout_links_settings = show_checkout_links_settings;
      builder.show_pay_online_tender_option = show_pay_online_tender_option;
      builder.enable_buy_links_silent_auth = enable_buy_links_silent_auth;
      builder.enable_pay_links_on_checkout = enable_pay_links_on_checkout;
      builder.show_online_checkout_settings_v2 = show_online_checkout_settings_v2;
      builder.enable_online_checkout_settings_donations = enable_online_checkout_settings_donations;
      builder.enable_online_checkout_settings_item_links = enable_online_checkout_settings_item_links;
      builder.manage_dtc_settings = manage_dtc_settings;
      builder.show_dtc_settings_sales_tax = show_dtc_settings_sales_tax;
      builder.edit_checkout_title = edit_checkout_title;
      builder.online_checkout_checkout_flow_v2 = online_checkout_checkout_flow_v2;
      builder.enable_online_checkout_settings_printing = enable_online_checkout_settings_printing;
      builder.soc_tender_name_ab_test = soc_tender_name_ab_test;
      // Copies unknown fields as well, so a message rebuilt through newBuilder() re-encodes any
      // wire data this class doesn't model.
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object o) {
      // Identity is checked first so comparing a message with itself skips the field-by-field
      // work.
      if (o == this) return true;
      if (!(o instanceof Ecom)) return false;
      Ecom other = (Ecom) o;
      // Unknown fields take part in equality, so two messages with the same known values but
      // different unrecognised wire data are not equal. A field left null is not equal to the same
      // field set to false. Equality therefore depends on whether populateDefaults has been run.
      return unknownFields().equals(other.unknownFields())
          && Internal.equals(show_buy_button, other.show_buy_button)
          && Internal.equals(show_checkout_links_settings, other.show_checkout_links_settings)
          && Internal.equals(show_pay_online_tender_option, other.show_pay_online_tender_option)
          && Internal.equals(enable_buy_links_silent_auth, other.enable_buy_links_silent_auth)
          && Internal.equals(enable_pay_links_on_checkout, other.enable_pay_links_on_checkout)
          && Internal.equals(show_online_checkout_settings_v2, other.show_online_checkout_settings_v2)
          && Internal.equals(enable_online_checkout_settings_donations, other.enable_online_checkout_settings_donations)
          && Internal.equals(enable_online_checkout_settings_item_links, other.enable_online_checkout_settings_item_links)
          && Internal.equals(manage_dtc_settings, other.manage_dtc_settings)
          && Internal.equals(show_dtc_settings_sales_tax, other.show_dtc_settings_sales_tax)
          && Internal.equals(edit_checkout_title, other.edit_checkout_title)
          && Internal.equals(online_checkout_checkout_flow_v2, other.online_checkout_checkout_flow_v2)
          && Internal.equals(enable_online_checkout_settings_printing, other.enable_online_checkout_settings_printing)
          && Internal.equals(soc_tender_name_ab_test, other.soc_tender_name_ab_test);
    }

    @Override
    public int hashCode() {
      // The hash is cached in the inherited hashCode field, and 0 means "not yet computed". A
      // message whose real hash is 0 recomputes it on every call. That costs time but is still
      // correct, because all fields are final.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // The order of fields in this chain fixes the hash value, so reordering changes every
        // hash. A Boolean adds 1231 for true and 1237 for false, and null adds 0. For example, a
        // running result r with show_buy_button = true gives r * 37 + 1231.
        result = result * 37 + (show_buy_button != null ? show_buy_button.hashCode() : 0);
        result = result * 37 + (show_checkout_links_settings != null ? show_checkout_links_settings.hashCode() : 0);
        result = result * 37 + (show_pay_online_tender_option != null ? show_pay_online_tender_option.hashCode() : 0);
        result = result * 37 + (enable_buy_links_silent_auth != null ? enable_buy_links_silent_auth.hashCode() : 0);
        result = result * 37 + (enable_pay_links_on_checkout != null ? enable_pay_links_on_checkout.hashCode() : 0);
        result = result * 37 + (show_online_checkout_settings_v2 != null ? show_online_checkout_settings_v2.hashCode() : 0);
        result = result * 37 + (enable_online_checkout_settings_donations != null ? enable_online_checkout_settings_donations.hashCode() : 0);
        result = result * 37 + (enable_online_checkout_settings_item_links != null ? enable_online_checkout_settings_item_links.hashCode() : 0);
        result = result * 37 + (manage_dtc_settings != null ? manage_dtc_settings.hashCode() : 0);
        result = result * 37 + (show_dtc_settings_sales_tax != null ? show_dtc_settings_sales_tax.hashCode() : 0);
        result = result * 37 + (edit_checkout_title != null ? edit_checkout_title.hashCode() : 0);
        result = result * 37 + (online_checkout_checkout_flow_v2 != null ? online_checkout_checkout_flow_v2.hashCode() : 0);
        result = result * 37 + (enable_online_checkout_settings_printing != null ? enable_online_checkout_settings_printing.hashCode() : 0);
        result = result * 37 + (soc_tender_name_ab_test != null ? soc_tender_name_ab_test.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      // Only non-null fields are listed, so unset flags don't appear in the output.
      StringBuilder builder = new StringBuilder();
      if (show_buy_button != null) builder.append(", show_buy_button=").append(show_buy_button);
      if (show_checkout_links_settings != null) builder.append(", show_checkout_links_settings=").append(show_checkout_links_settings);
      if (show_pay_online_tender_option != null) builder.append(", show_pay_online_tender_option=").append(show_pay_online_tender_option);
      if (enable_buy_links_silent_auth != null) builder.append(", enable_buy_links_silent_auth=").append(enable_buy_links_silent_auth);
      if (enable_pay_links_on_checkout != null) builder.append(", enable_pay_links_on_checkout=").append(enable_pay_links_on_checkout);
      if (show_online_checkout_settings_v2 != null) builder.append(", show_online_checkout_settings_v2=").append(show_online_checkout_settings_v2);
      if (enable_online_checkout_settings_donations != null) builder.append(", enable_online_checkout_settings_donations=").append(enable_online_checkout_settings_donations);
      if (enable_online_checkout_settings_item_links != null) builder.append(", enable_online_checkout_settings_item_links=").append(enable_online_checkout_settings_item_links);
      if (manage_dtc_settings != null) builder.append(", manage_dtc_settings=").append(manage_dtc_settings);
      if (show_dtc_settings_sales_tax != null) builder.append(", show_dtc_settings_sales_tax=").append(show_dtc_settings_sales_tax);
      if (edit_checkout_title != null) builder.append(", edit_checkout_title=").append(edit_checkout_title);
      if (online_checkout_checkout_flow_v2 != null) builder.append(", online_checkout_checkout_flow_v2=").append(online_checkout_checkout_flow_v2);
      if (enable_online_checkout_settings_printing != null) builder.append(", enable_online_checkout_settings_printing=").append(enable_online_checkout_settings_printing);
      if (soc_tender_name_ab_test != null) builder.append(", soc_tender_name_ab_test=").append(soc_tender_name_ab_test);
      // Every appended part starts with ", ", and replace(0, 2, ...) turns the first separator
      // into the "Ecom{" prefix. When all fields are null the buffer is empty, StringBuilder
      // clamps the end index to 0, and the result is "Ecom{}".
      return builder.replace(0, 2, "Ecom{").append('}').toString();
    }

    /**
     * Fills every field that is still null with its DEFAULT_ constant (all false) and leaves set
     * fields alone. Returns this same instance when nothing is null, so callers can't count on
     * getting a new object. Unknown fields carry over through newBuilder().
     */
    @Override public Ecom populateDefaults() {
      Builder builder = null;
      if (show_buy_button == null) {
        builder = requireBuilder(builder).show_buy_button(DEFAULT_SHOW_BUY_BUTTON);
      }
      if (show_checkout_links_settings == null) {
        builder = requireBuilder(builder).show_checkout_links_settings(DEFAULT_SHOW_CHECKOUT_LINKS_SETTINGS);
      }
      if (show_pay_online_tender_option == null) {
        builder = requireBuilder(builder).show_pay_online_tender_option(DEFAULT_SHOW_PAY_ONLINE_TENDER_OPTION);
      }
      if (enable_buy_links_silent_auth == null) {
        builder = requireBuilder(builder).enable_buy_links_silent_auth(DEFAULT_ENABLE_BUY_LINKS_SILENT_AUTH);
      }
      if (enable_pay_links_on_checkout == null) {
        builder = requireBuilder(builder).enable_pay_links_on_checkout(DEFAULT_ENABLE_PAY_LINKS_ON_CHECKOUT);
      }
      if (show_online_checkout_settings_v2 == null) {
        builder = requireBuilder(builder).show_online_checkout_settings_v2(DEFAULT_SHOW_ONLINE_CHECKOUT_SETTINGS_V2);
      }
      if (enable_online_checkout_settings_donations == null) {
        builder = requireBuilder(builder).enable_online_checkout_settings_donations(DEFAULT_ENABLE_ONLINE_CHECKOUT_SETTINGS_DONATIONS);
      }
      if (enable_online_checkout_settings_item_links == null) {
        builder = requireBuilder(builder).enable_online_checkout_settings_item_links(DEFAULT_ENABLE_ONLINE_CHECKOUT_SETTINGS_ITEM_LINKS);
      }
      if (manage_dtc_settings == null) {
        builder = requireBuilder(builder).manage_dtc_settings(DEFAULT_MANAGE_DTC_SETTINGS);
      }
      if (show_dtc_settings_sales_tax == null) {
        builder = requireBuilder(builder).show_dtc_settings_sales_tax(DEFAULT_SHOW_DTC_SETTINGS_SALES_TAX);
      }
      if (edit_checkout_title == null) {
        builder = requireBuilder(builder).edit_checkout_title(DEFAULT_EDIT_CHECKOUT_TITLE);
      }
      if (online_checkout_checkout_flow_v2 == null) {
        builder = requireBuilder(builder).online_checkout_checkout_flow_v2(DEFAULT_ONLINE_CHECKOUT_CHECKOUT_FLOW_V2);
      }
      if (enable_online_checkout_settings_printing == null) {
        builder = requireBuilder(builder).enable_online_checkout_settings_printing(DEFAULT_ENABLE_ONLINE_CHECKOUT_SETTINGS_PRINTING);
      }
      if (soc_tender_name_ab_test == null) {
        builder = requireBuilder(builder).soc_tender_name_ab_test(DEFAULT_SOC_TENDER_NAME_AB_TEST);
      }
      // Returns this when every field was already set, and a rebuilt copy otherwise.
      return builder == null ? this : builder.build();
    }

    /** Returns a copy in which every field set in the given message replaces this message's value. */
    @Override public Ecom overlay(Ecom defaults) {
      Builder builder = null;
      if (defaults.show_buy_button != null) {
        builder = requireBuilder(builder).show_buy_button(defaults.show_buy_button);
      }
      if (defaults.show_checkout_links_settings != null) {
        builder = requireBuilder(builder).show_checkout_links_settings(defaults.show_checkout_links_settings);
      }
      if (defaults.show_pay_online_tender_option != null) {
        builder = requireBuilder(builder).show_pay_online_tender_option(defaults.show_pay_online_tender_option);
      }
      if (defaults.enable_buy_links_silent_auth != null) {
        builder = requireBuilder(builder).enable_buy_links_silent_auth(defaults.enable_buy_links_silent_auth);
      }
      if (defaults.enable_pay_links_on_checkout != null) {
        builder = requireBuilder(builder).enable_pay_links_on_checkout(defaults.enable_pay_links_on_checkout);
      }
      if (defaults.show_online_checkout_settings_v2 != null) {
        builder = requireBuilder(builder).show_online_checkout_settings_v2(defaults.show_online_checkout_settings_v2);
      }
      if (defaults.enable_online_checkout_settings_donations != null) {
        builder = requireBuilder(builder).enable_online_checkout_settings_donations(defaults.enable_online_checkout_settings_donations);
      }
      if (defaults.enable_online_checkout_settings_item_links != null) {
        builder = requireBuilder(builder).enable_online_checkout_settings_item_links(defaults.enable_online_checkout_settings_item_links);
      }
      if (defaults.manage_dtc_settings != null) {
        builder = requireBuilder(builder).manage_dtc_settings(defaults.manage_dtc_settings);
      }
      if (defaults.show_dtc_settings_sales_tax != null) {
        builder = requireBuilder(builder).show_dtc_settings_sales_tax(defaults.show_dtc_settings_sales_tax);
      }
      if (defaults.edit_checkout_title != null) {
        builder = requireBuilder(builder).edit_checkout_title(defaults.edit_checkout_title);
      }
      if (defaults.online_checkout_checkout_flow_v2 != null) {
        builder = requireBuilder(builder).online_checkout_checkout_flow_v2(defaults.online_checkout_checkout_flow_v2);
      }
      if (defaults.enable_online_checkout_settings_printing != null) {
        builder = requireBuilder(builder).enable_online_checkout_settings_printing(defaults.enable_online_checkout_settings_printing);
      }
      if (defaults.soc_tender_name_ab_test != null) {
        builder = requireBuilder(builder).soc_tender_name_ab_test(defaults.soc_tender_name_ab_test);
      }
      // Returns this when the argument sets no fields, and a rebuilt copy otherwise.
      return builder == null ? this : builder.build();
    }

    /**
     * Creates the builder only on the first field that needs changing. This lets populateDefaults
     * and overlay skip copying when there is nothing to change.
     */
    private Builder requireBuilder(Builder builder) {
      return builder != null ? builder : newBuilder();
    }
  }
}
