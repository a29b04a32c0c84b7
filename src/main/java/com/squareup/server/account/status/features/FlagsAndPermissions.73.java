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

public final class FlagsAndPermissions extends AndroidMessage<FlagsAndPermissions, FlagsAndPermissions.Builder> implements PopulatesDefaults<FlagsAndPermissions>, OverlaysMessage<FlagsAndPermissions> {

  /**
   * Loyalty flags carried as nullable Booleans. A null means the value was never set, which is why
   * defaults and overlays are applied field by field rather than with plain booleans.
   */
  public static final class Loyalty extends AndroidMessage<Loyalty, Loyalty.Builder> implements PopulatesDefaults<Loyalty>, OverlaysMessage<Loyalty> {
    /**
     * Every default in this block is false. populateDefaults is the only place these constants are
     * read, so a flag that was never set reads as false once defaults are filled.
     */
    public static final Boolean DEFAULT_ALPHANUMERIC_COUPONS = false;
    public static final Boolean DEFAULT_CAN_USE_CASH_INTEGRATION = false;
    public static final Boolean DEFAULT_SEE_ENROLLMENT_TUTORIAL = false;
    public static final Boolean DEFAULT_EXPIRE_POINTS = false;
    public static final Boolean DEFAULT_SHOW_LOYALTY = false;
    public static final Boolean DEFAULT_LOYALTY_SMS = false;
    public static final Boolean DEFAULT_X2_POST_TRANSACTION_DARK_THEME = false;
    public static final Boolean DEFAULT_X2_FRONT_OF_TRANSACTION_CHECKIN = false;
    public static final Boolean DEFAULT_USE_COUPON_ITEM_SELECTION = false;
    public static final Boolean DEFAULT_DELETE_WILL_SEND_SMS = false;
    public static final Boolean DEFAULT_SHOULD_LOYALTY_HANDLE_RETURNS = false;
    public static final Boolean DEFAULT_CAN_SUPPORT_NEGATIVE_BALANCES = false;
    public static final Boolean DEFAULT_SHOW_LOYALTY_VALUE_METRICS = false;
    public static final Boolean DEFAULT_X2_FRONT_OF_TRANSACTION_CHECKIN_SELLER_OVERRIDE = false;
    public static final Boolean DEFAULT_LOYALTY_ENROLLMENT_WORKFLOW = false;
    public static final Boolean DEFAULT_SHOULD_ATTACH_TERMS_OF_SERVICE = false;


    @WireField(
        tag = 5,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean alphanumeric_coupons;

    @WireField(
        tag = 6,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean can_use_cash_integration;

    @WireField(
        tag = 8,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean see_enrollment_tutorial;

    @WireField(
        tag = 11,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean expire_points;

    @WireField(
        tag = 14,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean show_loyalty;

    @WireField(
        tag = 15,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean loyalty_sms;

    @WireField(
        tag = 16,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean x2_post_transaction_dark_theme;

    @WireField(
        tag = 17,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean x2_front_of_transaction_checkin;

    @WireField(
        tag = 18,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean use_coupon_item_selection;

    @WireField(
        tag = 20,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean delete_will_send_sms;

    @WireField(
        tag = 21,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean should_loyalty_handle_returns;

    @WireField(
        tag = 22,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean can_support_negative_balances;

    @WireField(
        tag = 23,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean show_loyalty_value_metrics;


    /**
     * Returns a copy where every null flag becomes its false default; flags that are already set
     * keep their value. If nothing is null, the same instance comes back, so callers can compare
     * by reference to see whether anything changed.
     */
    @Override public Loyalty populateDefaults() {
      // Stays null until the first missing field is found, so a fully populated message costs no
      // allocation.
      Builder builder = null;
      if (this.alphanumeric_coupons == null) {
        builder = requireBuilder(builder).alphanumeric_coupons(DEFAULT_ALPHANUMERIC_COUPONS);
      }
      if (this.can_use_cash_integration == null) {
        builder = requireBuilder(builder).can_use_cash_integration(DEFAULT_CAN_USE_CASH_INTEGRATION);
      }
      if (this.see_enrollment_tutorial == null) {
        builder = requireBuilder(builder).see_enrollment_tutorial(DEFAULT_SEE_ENROLLMENT_TUTORIAL);
      }
      if (this.expire_points == null) {
        builder = requireBuilder(builder).expire_points(DEFAULT_EXPIRE_POINTS);
      }
      if (this.show_loyalty == null) {
        builder = requireBuilder(builder).show_loyalty(DEFAULT_SHOW_LOYALTY);
      }
      if (this.loyalty_sms == null) {
        builder = requireBuilder(builder).loyalty_sms(DEFAULT_LOYALTY_SMS);
      }
      if (this.x2_post_transaction_dark_theme == null) {
        builder = requireBuilder(builder).x2_post_transaction_dark_theme(DEFAULT_X2_POST_TRANSACTION_DARK_THEME);
      }
      if (this.x2_front_of_transaction_checkin == null) {
        builder = requireBuilder(builder).x2_front_of_transaction_checkin(DEFAULT_X2_FRONT_OF_TRANSACTION_CHECKIN);
      }
      if (this.use_coupon_item_selection == null) {
        builder = requireBuilder(builder).use_coupon_item_selection(DEFAULT_USE_COUPON_ITEM_SELECTION);
      }
      if (this.delete_will_send_sms == null) {
        builder = requireBuilder(builder).delete_will_send_sms(DEFAULT_DELETE_WILL_SEND_SMS);
      }
      if (this.should_loyalty_handle_returns == null) {
        builder = requireBuilder(builder).should_loyalty_handle_returns(DEFAULT_SHOULD_LOYALTY_HANDLE_RETURNS);
      }
      if (this.can_support_negative_balances == null) {
        builder = requireBuilder(builder).can_support_negative_balances(DEFAULT_CAN_SUPPORT_NEGATIVE_BALANCES);
      }
      if (this.show_loyalty_value_metrics == null) {
        builder = requireBuilder(builder).show_loyalty_value_metrics(DEFAULT_SHOW_LOYALTY_VALUE_METRICS);
      }
      if (this.x2_front_of_transaction_checkin_seller_override == null) {
        builder = requireBuilder(builder).x2_front_of_transaction_checkin_seller_override(DEFAULT_X2_FRONT_OF_TRANSACTION_CHECKIN_SELLER_OVERRIDE);
      }
      if (this.loyalty_enrollment_workflow == null) {
        builder = requireBuilder(builder).loyalty_enrollment_workflow(DEFAULT_LOYALTY_ENROLLMENT_WORKFLOW);
      }
      if (this.should_attach_terms_of_service == null) {
        builder = requireBuilder(builder).should_attach_terms_of_service(DEFAULT_SHOULD_ATTACH_TERMS_OF_SERVICE);
      }

      // Unknown fields carry over from this instance, because the builder starts from
      // newBuilder().
      return builder == null ? this : builder.build();
    }

    /**
     * Copies onto this message every flag that is non-null in newValue. Where newValue holds null,
     * this message's value stays, so an overlay can set a flag but never clear it back to null.
     * newValue must not be null, since its fields are read directly.
     */
    @Override public Loyalty overlay(Loyalty newValue) {
      // Created lazily, as in populateDefaults. An overlay whose fields are all null returns this
      // same instance.
      Builder builder = null;
      if (newValue.alphanumeric_coupons != null) {
        builder = requireBuilder(builder).alphanumeric_coupons(newValue.alphanumeric_coupons);
      }
      if (newValue.can_use_cash_integration != null) {
        builder = requireBuilder(builder).can_use_cash_integration(newValue.can_use_cash_integration);
      }
      if (newValue.see_enrollment_tutorial != null) {
        builder = requireBuilder(builder).see_enrollment_tutorial(newValue.see_enrollment_tutorial);
      }
      if (newValue.expire_points != null) {
        builder = requireBuilder(builder).expire_points(newValue.expire_points);
      }
      if (newValue.show_loyalty != null) {
        builder = requireBuilder(builder).show_loyalty(newValue.show_loyalty);
      }
      if (newValue.loyalty_sms != null) {
        builder = requireBuilder(builder).loyalty_sms(newValue.loyalty_sms);
      }
      if (newValue.x2_post_transaction_dark_theme != null) {
        builder = requireBuilder(builder).x2_post_transaction_dark_theme(newValue.x2_post_transaction_dark_theme);
      }
      if (newValue.x2_front_of_transaction_checkin != null) {
        builder = requireBuilder(builder).x2_front_of_transaction_checkin(newValue.x2_front_of_transaction_checkin);
      }
      if (newValue.use_coupon_item_selection != null) {
        builder = requireBuilder(builder).use_coupon_item_selection(newValue.use_coupon_item_selection);
      }
      if (newValue.delete_will_send_sms != null) {
        builder = requireBuilder(builder).delete_will_send_sms(newValue.delete_will_send_sms);
      }
      if (newValue.should_loyalty_handle_returns != null) {
        builder = requireBuilder(builder).should_loyalty_handle_returns(newValue.should_loyalty_handle_returns);
      }
      if (newValue.can_support_negative_balances != null) {
        builder = requireBuilder(builder).can_support_negative_balances(newValue.can_support_negative_balances);
      }
      if (newValue.show_loyalty_value_metrics != null) {
        builder = requireBuilder(builder).show_loyalty_value_metrics(newValue.show_loyalty_value_metrics);
      }
      if (newValue.x2_front_of_transaction_checkin_seller_override != null) {
        builder = requireBuilder(builder).x2_front_of_transaction_checkin_seller_override(newValue.x2_front_of_transaction_checkin_seller_override);
      }
      if (newValue.loyalty_enrollment_workflow != null) {
        builder = requireBuilder(builder).loyalty_enrollment_workflow(newValue.loyalty_enrollment_workflow);
      }
      if (newValue.should_attach_terms_of_service != null) {
        builder = requireBuilder(builder).should_attach_terms_of_service(newValue.should_attach_terms_of_service);
      }

      // The result keeps this message's unknown fields; those in newValue are not copied.
      return builder == null ? this : builder.build();
    }

    /**
     * Hands back the existing builder, or starts one copied from this message on first use. Every
     * later setter call then writes into that same copy.
     */
    private Loyalty.Builder requireBuilder(Builder builder) {
      return builder == null ? this.newBuilder() : builder;
    }

    /**
     * A mutable staging copy of the message. Setters accept null, which leaves a flag unset
     * instead of false.
     */
    public static final class Builder extends Message.Builder<Loyalty, Builder> {
      public Boolean alphanumeric_coupons;
      public Boolean can_use_cash_integration;
      public Boolean see_enrollment_tutorial;
      public Boolean expire_points;
      public Boolean show_loyalty;
      public Boolean loyalty_sms;
      public Boolean x2_post_transaction_dark_theme;
      public Boolean x2_front_of_transaction_checkin;
      public Boolean use_coupon_item_selection;
      public Boolean delete_will_send_sms;
      public Boolean should_loyalty_handle_returns;
      public Boolean can_support_negative_balances;
      public Boolean show_loyalty_value_metrics;
      public Boolean x2_front_of_transaction_checkin_seller_override;
      public Boolean loyalty_enrollment_workflow;
      public Boolean should_attach_terms_of_service;

      public Builder alphanumeric_coupons(Boolean alphanumeric_coupons) {
        this.alphanumeric_coupons = alphanumeric_coupons;
        return this;
      }

      public Builder can_use_cash_integration(Boolean can_use_cash_integration) {
        this.can_use_cash_integration = can_use_cash_integration;
        return this;
      }

      public Builder see_enrollment_tutorial(Boolean see_enrollment_tutorial) {
        this.see_enrollment_tutorial = see_enrollment_tutorial;
        return this;
      }

      public Builder expire_points(Boolean expire_points) {
        this.expire_points = expire_points;
        return this;
      }

      public Builder show_loyalty(Boolean show_loyalty) {
        this.show_loyalty = show_loyalty;
        return this;
      }

      public Builder loyalty_sms(Boolean loyalty_sms) {
        this.loyalty_sms = loyalty_sms;
        return this;
      }

      public Builder x2_post_transaction_dark_theme(Boolean x2_post_transaction_dark_theme) {
        this.x2_post_transaction_dark_theme = x2_post_transaction_dark_theme;
        return this;
      }

      public Builder x2_front_of_transaction_checkin(Boolean x2_front_of_transaction_checkin) {
        this.x2_front_of_transaction_checkin = x2_front_of_transaction_checkin;
        return this;
      }

      public Builder use_coupon_item_selection(Boolean use_coupon_item_selection) {
        this.use_coupon_item_selection = use_coupon_item_selection;
        return this;
      }

      public Builder delete_will_send_sms(Boolean delete_will_send_sms) {
        this.delete_will_send_sms = delete_will_send_sms;
        return this;
      }

      public Builder should_loyalty_handle_returns(Boolean should_loyalty_handle_returns) {
        this.should_loyalty_handle_returns = should_loyalty_handle_returns;
        return this;
      }

      public Builder can_support_negative_balances(Boolean can_support_negative_balances) {
        this.can_support_negative_balances = can_support_negative_balances;
        return this;
      }

      public Builder show_loyalty_value_metrics(Boolean show_loyalty_value_metrics) {
        this.show_loyalty_value_metrics = show_loyalty_value_metrics;
        return this;
      }

      public Builder x2_front_of_transaction_checkin_seller_override(Boolean x2_front_of_transaction_checkin_seller_override) {
        this.x2_front_of_transaction_checkin_seller_override = x2_front_of_transaction_checkin_seller_override;
        return this;
      }

      public Builder loyalty_enrollment_workflow(Boolean loyalty_enrollment_workflow) {
        this.loyalty_enrollment_workflow = loyalty_enrollment_workflow;
        return this;
      }

      public Builder should_attach_terms_of_service(Boolean should_attach_terms_of_service) {
        this.should_attach_terms_of_service = should_attach_terms_of_service;
        return this;
      }

      @Override
      public Loyalty build() {
        // Attaches any unknown fields the builder collected, so decode and newBuilder round-trips
        // keep them.
        return new Loyalty(this, super.buildUnknownFields());
      }
    }

    /**
     * Reads and writes Loyalty as a length-delimited embedded message. Tag numbers here must stay
     * the same as in the WireField annotations, or encoded data will map onto the wrong flags.
     */
    private static final class ProtoAdapter_Loyalty extends ProtoAdapter<Loyalty> {
      public ProtoAdapter_Loyalty() {
        super(FieldEncoding.LENGTH_DELIMITED, Loyalty.class);
      }

      @Override
      public int encodedSize(Loyalty value) {
        // Each BOOL term adds nothing when its field is null, and otherwise one key varint plus
        // one value byte. Tags 5 to 15 fit a one-byte key, so they cost 2 bytes each; tags 16 and
        // up need a two-byte key (16 << 3 = 128), so they cost 3. With all sixteen set, that is 6
        // × 2 + 10 × 3 = 42 bytes before unknown fields.
        return ProtoAdapter.BOOL.encodedSizeWithTag(5, value.alphanumeric_coupons)
            + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.can_use_cash_integration)
            + ProtoAdapter.BOOL.encodedSizeWithTag(8, value.see_enrollment_tutorial)
            + ProtoAdapter.BOOL.encodedSizeWithTag(11, value.expire_points)
            + ProtoAdapter.BOOL.encodedSizeWithTag(14, value.show_loyalty)
            + ProtoAdapter.BOOL.encodedSizeWithTag(15, value.loyalty_sms)
            + ProtoAdapter.BOOL.encodedSizeWithTag(16, value.x2_post_transaction_dark_theme)
            + ProtoAdapter.BOOL.encodedSizeWithTag(17, value.x2_front_of_transaction_checkin)
            + ProtoAdapter.BOOL.encodedSizeWithTag(18, value.use_coupon_item_selection)
            + ProtoAdapter.BOOL.encodedSizeWithTag(20, value.delete_will_send_sms)
            + ProtoAdapter.BOOL.encodedSizeWithTag(21, value.should_loyalty_handle_returns)
            + ProtoAdapter.BOOL.encodedSizeWithTag(22, value.can_support_negative_balances)
            + ProtoAdapter.BOOL.encodedSizeWithTag(23, value.show_loyalty_value_metrics)
            + ProtoAdapter.BOOL.encodedSizeWithTag(24, value.x2_front_of_transaction_checkin_seller_override)
            + ProtoAdapter.BOOL.encodedSizeWithTag(25, value.loyalty_enrollment_workflow)
            + ProtoAdapter.BOOL.encodedSizeWithTag(26, value.should_attach_terms_of_service)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Loyalty value) throws IOException {
        // The tags and the unknown-field bytes written here must match those counted in
        // encodedSize. The writer relies on that size for the enclosing length prefix, so a field
        // added to one method and not the other corrupts the output.
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.alphanumeric_coupons);
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.can_use_cash_integration);
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.see_enrollment_tutorial);
        ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.expire_points);
        ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.show_loyalty);
        ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.loyalty_sms);
        ProtoAdapter.BOOL.encodeWithTag(writer, 16, value.x2_post_transaction_dark_theme);
        ProtoAdapter.BOOL.encodeWithTag(writer, 17, value.x2_front_of_transaction_checkin);
        ProtoAdapter.BOOL.encodeWithTag(writer, 18, value.use_coupon_item_selection);
        ProtoAdapter.BOOL.encodeWithTag(writer, 20, value.delete_will_send_sms);
        ProtoAdapter.BOOL.encodeWithTag(writer, 21, value.should_loyalty_handle_returns);
        ProtoAdapter.BOOL.encodeWithTag(writer, 22, value.can_support_negative_balances);
        ProtoAdapter.BOOL.encodeWithTag(writer, 23, value.show_loyalty_value_metrics);
        ProtoAdapter.BOOL.encodeWithTag(writer, 24, value.x2_front_of_transaction_checkin_seller_override);
        ProtoAdapter.BOOL.encodeWithTag(writer, 25, value.loyalty_enrollment_workflow);
        ProtoAdapter.BOOL.encodeWithTag(writer, 26, value.should_attach_terms_of_service);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Loyalty decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // nextTag returns -1 at the end of this message's bytes. If a tag appears more than once,
        // the later value overwrites the earlier one in the builder.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 5: builder.alphanumeric_coupons(ProtoAdapter.BOOL.decode(reader)); break;
            case 6: builder.can_use_cash_integration(ProtoAdapter.BOOL.decode(reader)); break;
            case 8: builder.see_enrollment_tutorial(ProtoAdapter.BOOL.decode(reader)); break;
            case 11: builder.expire_points(ProtoAdapter.BOOL.decode(reader)); break;
            case 14: builder.show_loyalty(ProtoAdapter.BOOL.decode(reader)); break;
            case 15: builder.loyalty_sms(ProtoAdapter.BOOL.decode(reader)); break;
            case 16: builder.x2_post_transaction_dark_theme(ProtoAdapter.BOOL.decode(reader)); break;
            case 17: builder.x2_front_of_transaction_checkin(ProtoAdapter.BOOL.decode(reader)); break;
            case 18: builder.use_coupon_item_selection(ProtoAdapter.BOOL.decode(reader)); break;
            case 20: builder.delete_will_send_sms(ProtoAdapter.BOOL.decode(reader)); break;
            case 21: builder.should_loyalty_handle_returns(ProtoAdapter.BOOL.decode(reader)); break;
            case 22: builder.can_support_negative_balances(ProtoAdapter.BOOL.decode(reader)); break;
            case 23: builder.show_loyalty_value_metrics(ProtoAdapter.BOOL.decode(reader)); break;
            case 24: builder.x2_front_of_transaction_checkin_seller_override(ProtoAdapter.BOOL.decode(reader)); break;
            case 25: builder.loyalty_enrollment_workflow(ProtoAdapter.BOOL.decode(reader)); break;
            case 26: builder.should_attach_terms_of_service(ProtoAdapter.BOOL.decode(reader)); break;
            // Tags absent from the switch are kept rather than dropped, so they survive a decode
            // and re-encode unchanged. This includes the skipped numbers 7, 9, 10, 12, 13 and 19.
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        // This must come after the loop, with the token from beginMessage. It closes this
        // message's bounds and hands back the bytes collected by readUnknownField.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Redaction here only strips unknown fields. Every known flag is copied through unchanged.
       */
      @Override
      public Loyalty redact(Loyalty value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }


}
