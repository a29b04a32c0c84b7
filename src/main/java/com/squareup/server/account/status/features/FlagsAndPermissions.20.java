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

public final class FlagsAndPermissions extends AndroidMessage<FlagsAndPermissions, FlagsAndPermissions.Builder> implements PopulatesDefaults<FlagsAndPermissions>, OverlaysMessage<FlagsAndPermissions> {
  public static final ProtoAdapter<FlagsAndPermissions> ADAPTER = new ProtoAdapter_FlagsAndPermissions();

  /**
   * ADAPTER must stay declared above CREATOR, because static fields initialise in textual order
   * and newCreator would otherwise receive null. Parceling goes through the proto encoding.
   */
  public static final Parcelable.Creator<FlagsAndPermissions> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * Payments travels under tag 187 of this message, and that number must not change for existing
   * encodings to decode.
   */
  @WireField(
      tag = 187,
      adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$Payments#ADAPTER"
  )
  public final Payments payments;

  /**
   * Every flag is a nullable Boolean. Null means the field was absent, which stays distinct from
   * false until populateDefaults fills it in.
   */
  public static final class Payments extends AndroidMessage<Payments, Payments.Builder> implements PopulatesDefaults<Payments>, OverlaysMessage<Payments> {
    /**
     * Each later default is initialised from the one before it, so all ten resolve to false, and
     * changing this one changes every default chained below it.
     */
    public static final Boolean DEFAULT_REQUEST_BUSINESS_ADDRESS = false;

    public static final Boolean DEFAULT_REQUEST_BUSINESS_ADDRESS_BADGE = DEFAULT_REQUEST_BUSINESS_ADDRESS;

    public static final Boolean DEFAULT_REQUEST_BUSINESS_ADDRESS_POBOX_VALIDATION = DEFAULT_REQUEST_BUSINESS_ADDRESS_BADGE;

    public static final Boolean DEFAULT_QUICK_AMOUNTS_V2 = DEFAULT_REQUEST_BUSINESS_ADDRESS_POBOX_VALIDATION;

    public static final Boolean DEFAULT_CAN_USE_PIN_PAD_WORKFLOW = DEFAULT_QUICK_AMOUNTS_V2;

    public static final Boolean DEFAULT_CAN_USE_CARD_PRESENT_WORKFLOW = DEFAULT_CAN_USE_PIN_PAD_WORKFLOW;

    public static final Boolean DEFAULT_SHOW_TRANSACTION_FEE_TRANSPARENCY = DEFAULT_CAN_USE_CARD_PRESENT_WORKFLOW;

    public static final Boolean DEFAULT_TERMINAL_API_REFUNDS = DEFAULT_SHOW_TRANSACTION_FEE_TRANSPARENCY;

    public static final Boolean DEFAULT_TERMINAL_API_WAITING_SCREEN_V2 = DEFAULT_TERMINAL_API_REFUNDS;

    public static final Boolean DEFAULT_TERMINAL_API_SELLER_CANCEL_CHECKOUT = DEFAULT_TERMINAL_API_WAITING_SCREEN_V2;

    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean request_business_address;

    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean request_business_address_badge;

    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean request_business_address_pobox_validation;

    @WireField(
        tag = 4,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean quick_amounts_v2;

    @WireField(
        tag = 5,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean can_use_pin_pad_workflow;

    @WireField(
        tag = 6,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean can_use_card_present_workflow;

    @WireField(
        tag = 7,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean show_transaction_fee_transparency;

    @WireField(
        tag = 8,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean terminal_api_refunds;

    @WireField(
        tag = 9,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean terminal_api_waiting_screen_v2;

    @WireField(
        tag = 10,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean terminal_api_seller_cancel_checkout;

    public static final class Builder extends Message.Builder<Payments, Builder> {
      public Boolean request_business_address;

      public Boolean request_business_address_badge;

      public Boolean request_business_address_pobox_validation;

      public Boolean quick_amounts_v2;

      public Boolean can_use_pin_pad_workflow;

      public Boolean can_use_card_present_workflow;

      public Boolean show_transaction_fee_transparency;

      public Boolean terminal_api_refunds;

      public Boolean terminal_api_waiting_screen_v2;

      public Boolean terminal_api_seller_cancel_checkout;

      public Builder request_business_address(Boolean request_business_address) {
        this.request_business_address = request_business_address;
        return this;
      }

      public Builder request_business_address_badge(Boolean request_business_address_badge) {
        this.request_business_address_badge = request_business_address_badge;
        return this;
      }

      public Builder request_business_address_pobox_validation(Boolean request_business_address_pobox_validation) {
        this.request_business_address_pobox_validation = request_business_address_pobox_validation;
        return this;
      }

      public Builder quick_amounts_v2(Boolean quick_amounts_v2) {
        this.quick_amounts_v2 = quick_amounts_v2;
        return this;
      }

      public Builder can_use_pin_pad_workflow(Boolean can_use_pin_pad_workflow) {
        this.can_use_pin_pad_workflow = can_use_pin_pad_workflow;
        return this;
      }

      public Builder can_use_card_present_workflow(Boolean can_use_card_present_workflow) {
        this.can_use_card_present_workflow = can_use_card_present_workflow;
        return this;
      }

      public Builder show_transaction_fee_transparency(Boolean show_transaction_fee_transparency) {
        this.show_transaction_fee_transparency = show_transaction_fee_transparency;
        return this;
      }

      public Builder terminal_api_refunds(Boolean terminal_api_refunds) {
        this.terminal_api_refunds = terminal_api_refunds;
        return this;
      }

      public Builder terminal_api_waiting_screen_v2(Boolean terminal_api_waiting_screen_v2) {
        this.terminal_api_waiting_screen_v2 = terminal_api_waiting_screen_v2;
        return this;
      }

      public Builder terminal_api_seller_cancel_checkout(Boolean terminal_api_seller_cancel_checkout) {
        this.terminal_api_seller_cancel_checkout = terminal_api_seller_cancel_checkout;
        return this;
      }

      @Override
      public Payments build() {
        // Unknown fields collected while decoding travel into the built message.
        return new Payments(request_business_address, request_business_address_badge, request_business_address_pobox_validation, quick_amounts_v2, can_use_pin_pad_workflow, can_use_card_present_workflow, show_transaction_fee_transparency, terminal_api_refunds, terminal_api_waiting_screen_v2, terminal_api_seller_cancel_checkout, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Payments extends ProtoAdapter<Payments> {
      public ProtoAdapter_Payments() {
        // LENGTH_DELIMITED because Payments is written as an embedded message.
        super(FieldEncoding.LENGTH_DELIMITED, Payments.class);
      }

      @Override
      public int encodedSize(Payments value) {
        // Must stay in step with encode. A null field adds nothing to the size, and unknown fields
        // count at their stored byte length.
        return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.request_business_address)
            + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.request_business_address_badge)
            + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.request_business_address_pobox_validation)
            + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.quick_amounts_v2)
            + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.can_use_pin_pad_workflow)
            + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.can_use_card_present_workflow)
            + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.show_transaction_fee_transparency)
            + ProtoAdapter.BOOL.encodedSizeWithTag(8, value.terminal_api_refunds)
            + ProtoAdapter.BOOL.encodedSizeWithTag(9, value.terminal_api_waiting_screen_v2)
            + ProtoAdapter.BOOL.encodedSizeWithTag(10, value.terminal_api_seller_cancel_checkout)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Payments value) throws IOException {
        // Fields go out in tag order and null fields are skipped, so an unset flag is absent from
        // the encoding rather than written as false.
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.request_business_address);
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.request_business_address_badge);
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.request_business_address_pobox_validation);
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.quick_amounts_v2);
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.can_use_pin_pad_workflow);
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.can_use_card_present_workflow);
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.show_transaction_fee_transparency);
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.terminal_api_refunds);
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.terminal_api_waiting_screen_v2);
        ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.terminal_api_seller_cancel_checkout);
        // Re-emitting unknown fields lets a message decoded from a newer schema round-trip without
        // losing them.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Payments decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        // The token must be handed back to endMessageAndGetUnknownFields to close this nested
        // message.
        long token = reader.beginMessage();
        // nextTag returns -1 at the end of this message.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // A repeated tag overwrites the earlier value, so the last occurrence wins.
            case 1: builder.request_business_address(ProtoAdapter.BOOL.decode(reader)); break;
            case 2: builder.request_business_address_badge(ProtoAdapter.BOOL.decode(reader)); break;
            case 3: builder.request_business_address_pobox_validation(ProtoAdapter.BOOL.decode(reader)); break;
            case 4: builder.quick_amounts_v2(ProtoAdapter.BOOL.decode(reader)); break;
            case 5: builder.can_use_pin_pad_workflow(ProtoAdapter.BOOL.decode(reader)); break;
            case 6: builder.can_use_card_present_workflow(ProtoAdapter.BOOL.decode(reader)); break;
            case 7: builder.show_transaction_fee_transparency(ProtoAdapter.BOOL.decode(reader)); break;
            case 8: builder.terminal_api_refunds(ProtoAdapter.BOOL.decode(reader)); break;
            case 9: builder.terminal_api_waiting_screen_v2(ProtoAdapter.BOOL.decode(reader)); break;
            case 10: builder.terminal_api_seller_cancel_checkout(ProtoAdapter.BOOL.decode(reader)); break;
            default: {
              // Unknown tags are kept for re-encoding rather than dropped.
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Payments redact(Payments value) {
        // No field here is marked for redaction, so only unknown fields are removed.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * The builder is created lazily, on the first field that needs changing, so a call that
     * changes nothing allocates nothing.
     */
    private Builder requireBuilder(Builder builder) {
      return builder == null ? this.newBuilder() : builder;
    }

    @Override
    @SuppressWarnings("ReferenceEquality") // Object fields checked for identity.
    public Payments populateDefaults() {
      // Each null flag is set to its default, which is false for all of them. Flags already set,
      // including those set to false, are left alone.
      Builder builder = null;
      if (request_business_address == null) {
        builder = requireBuilder(builder);
        builder.request_business_address(DEFAULT_REQUEST_BUSINESS_ADDRESS);
      }
      if (request_business_address_badge == null) {
        builder = requireBuilder(builder);
        builder.request_business_address_badge(DEFAULT_REQUEST_BUSINESS_ADDRESS_BADGE);
      }
      if (request_business_address_pobox_validation == null) {
        builder = requireBuilder(builder);
        builder.request_business_address_pobox_validation(DEFAULT_REQUEST_BUSINESS_ADDRESS_POBOX_VALIDATION);
      }
      if (quick_amounts_v2 == null) {
        builder = requireBuilder(builder);
        builder.quick_amounts_v2(DEFAULT_QUICK_AMOUNTS_V2);
      }
      if (can_use_pin_pad_workflow == null) {
        builder = requireBuilder(builder);
        builder.can_use_pin_pad_workflow(DEFAULT_CAN_USE_PIN_PAD_WORKFLOW);
      }
      if (can_use_card_present_workflow == null) {
        builder = requireBuilder(builder);
        builder.can_use_card_present_workflow(DEFAULT_CAN_USE_CARD_PRESENT_WORKFLOW);
      }
      if (show_transaction_fee_transparency == null) {
        builder = requireBuilder(builder);
        builder.show_transaction_fee_transparency(DEFAULT_SHOW_TRANSACTION_FEE_TRANSPARENCY);
      }
      if (terminal_api_refunds == null) {
        builder = requireBuilder(builder);
        builder.terminal_api_refunds(DEFAULT_TERMINAL_API_REFUNDS);
      }
      if (terminal_api_waiting_screen_v2 == null) {
        builder = requireBuilder(builder);
        builder.terminal_api_waiting_screen_v2(DEFAULT_TERMINAL_API_WAITING_SCREEN_V2);
      }
      if (terminal_api_seller_cancel_checkout == null) {
        builder = requireBuilder(builder);
        builder.terminal_api_seller_cancel_checkout(DEFAULT_TERMINAL_API_SELLER_CANCEL_CHECKOUT);
      }
      // Returning this when nothing was null keeps the same instance, so a caller can compare
      // references to learn whether any default was filled in.
      return (builder == null) ? this : builder.build();
    }

    @Override
    @SuppressWarnings("ReferenceEquality") // Object fields checked for identity.
    public Payments overlay(Payments that) {
      // A non-null field in that replaces the value here, even a false replacing a true, while a
      // null in that keeps this message's value. Unknown fields of that are not carried over,
      // since the builder starts from this message. that must not be null, or the first field read
      // throws NullPointerException.
      Builder builder = null;
      if (that.request_business_address != null) {
        builder = requireBuilder(builder);
        builder.request_business_address(that.request_business_address);
      }
      if (that.request_business_address_badge != null) {
        builder = requireBuilder(builder);
        builder.request_business_address_badge(that.request_business_address_badge);
      }
      if (that.request_business_address_pobox_validation != null) {
        builder = requireBuilder(builder);
        builder.request_business_address_pobox_validation(that.request_business_address_pobox_validation);
      }
      if (that.quick_amounts_v2 != null) {
        builder = requireBuilder(builder);
        builder.quick_amounts_v2(that.quick_amounts_v2);
      }
      if (that.can_use_pin_pad_workflow != null) {
        builder = requireBuilder(builder);
        builder.can_use_pin_pad_workflow(that.can_use_pin_pad_workflow);
      }
      if (that.can_use_card_present_workflow != null) {
        builder = requireBuilder(builder);
        builder.can_use_card_present_workflow(that.can_use_card_present_workflow);
      }
      if (that.show_transaction_fee_transparency != null) {
        builder = requireBuilder(builder);
        builder.show_transaction_fee_transparency(that.show_transaction_fee_transparency);
      }
      if (that.terminal_api_refunds != null) {
        builder = requireBuilder(builder);
        builder.terminal_api_refunds(that.terminal_api_refunds);
      }
      if (that.terminal_api_waiting_screen_v2 != null) {
        builder = requireBuilder(builder);
        builder.terminal_api_waiting_screen_v2(that.terminal_api_waiting_screen_v2);
      }
      if (that.terminal_api_seller_cancel_checkout != null) {
        builder = requireBuilder(builder);
        builder.terminal_api_seller_cancel_checkout(that.terminal_api_seller_cancel_checkout);
      }
      // When that has no non-null field, this same instance is returned.
      return (builder == null) ? this : builder.build();
    }

    @Override
    public int hashCode() {
      // The hash is cached in hashCode, where 0 means not yet computed, so a message whose real
      // hash is 0 recomputes it on every call.
      int result = hashCode;
      if (result == 0) {
        // Unknown fields take part, so two messages with equal flags but different unknown fields
        // hash differently.
        result = unknownFields().hashCode();
        result = result * 37 + (request_business_address != null ? request_business_address.hashCode() : 0);
        result = result * 37 + (request_business_address_badge != null ? request_business_address_badge.hashCode() : 0);
        result = result * 37 + (request_business_address_pobox_validation != null ? request_business_address_pobox_validation.hashCode() : 0);
        result = result * 37 + (quick_amounts_v2 != null ? quick_amounts_v2.hashCode() : 0);
        result = result * 37 + (can_use_pin_pad_workflow != null ? can_use_pin_pad_workflow.hashCode() : 0);
        result = result * 37 + (can_use_card_present_workflow != null ? can_use_card_present_workflow.hashCode() : 0);
        result = result * 37 + (show_transaction_fee_transparency != null ? show_transaction_fee_transparency.hashCode() : 0);
        result = result * 37 + (terminal_api_refunds != null ? terminal_api_refunds.hashCode() : 0);
        result = result * 37 + (terminal_api_waiting_screen_v2 != null ? terminal_api_waiting_screen_v2.hashCode() : 0);
        result = result * 37 + (terminal_api_seller_cancel_checkout != null ? terminal_api_seller_cancel_checkout.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (request_business_address != null) builder.append(", request_business_address=").append(request_business_address);
      if (request_business_address_badge != null) builder.append(", request_business_address_badge=").append(request_business_address_badge);
      if (request_business_address_pobox_validation != null) builder.append(", request_business_address_pobox_validation=").append(request_business_address_pobox_validation);
      if (quick_amounts_v2 != null) builder.append(", quick_amounts_v2=").append(quick_amounts_v2);
      if (can_use_pin_pad_workflow != null) builder.append(", can_use_pin_pad_workflow=").append(can_use_pin_pad_workflow);
      if (can_use_card_present_workflow != null) builder.append(", can_use_card_present_workflow=").append(can_use_card_present_workflow);
      if (show_transaction_fee_transparency != null) builder.append(", show_transaction_fee_transparency=").append(show_transaction_fee_transparency);
      if (terminal_api_refunds != null) builder.append(", terminal_api_refunds=").append(terminal_api_refunds);
      if (terminal_api_waiting_screen_v2 != null) builder.append(", terminal_api_waiting_screen_v2=").append(terminal_api_waiting_screen_v2);
      if (terminal_api_seller_cancel_checkout != null) builder.append(", terminal_api_seller_cancel_checkout=").append(terminal_api_seller_cancel_checkout);
      // Every appended field starts with ", ", so replacing the first two characters opens the
      // brace. With only quick_amounts_v2 set to true, ", quick_amounts_v2=true" becomes
      // "Payments{quick_amounts_v2=true}". When every field is null the buffer is empty, the end
      // index is clamped to 0, and the result is "Payments{}".
      return builder.replace(0, 2, "Payments{").append('}').toString();
    }
  }

  public static final class OrderHub extends AndroidMessage<OrderHub, OrderHub.Builder> implements PopulatesDefaults<OrderHub>, OverlaysMessage<OrderHub> {
    public static final ProtoAdapter<OrderHub> ADAPTER = new ProtoAdapter_OrderHub();

    private static final long serialVersionUID = 0L;

    /**
     * Declared after ADAPTER for the same initialisation-order reason as the outer CREATOR.
     */
    public static final Parcelable.Creator<OrderHub> CREATOR = AndroidMessage.newCreator(ADAPTER);

    public static final Boolean DEFAULT_CAN_SUPPORT_UPCOMING_ORDERS = false;

    public static final Boolean DEFAULT_USE_EMPLOYEE_PERMISSION = DEFAULT_CAN_SUPPORT_UPCOMING_ORDERS;

    public static final Boolean DEFAULT_CAN_SHOW_QUICK_ACTIONS_SETTING = DEFAULT_USE_EMPLOYEE_PERMISSION;

    public static final Boolean DEFAULT_ALLOW_BAZAAR_ORDERS = DEFAULT_CAN_SHOW_QUICK_ACTIONS_SETTING;

    /**
     * This starts a separate Long chain, so the Long defaults below take 0 from it while the
     * Boolean ones keep false.
     */
    public static final Long DEFAULT_AUTOMATIC_ACTION_MAX_AGE_SECONDS = 0L;

    public static final Boolean DEFAULT_CAN_SEARCH_ORDERS = DEFAULT_ALLOW_BAZAAR_ORDERS;

    public static final Boolean DEFAULT_THROTTLE_ORDER_SEARCH = DEFAULT_CAN_SEARCH_ORDERS;

    /**
     * Takes its 0 from a seconds-named default although this one is in millis; only the value 0
     * carries over.
     */
    public static final Long DEFAULT_THROTTLED_SEARCH_RANGE_MILLIS = DEFAULT_AUTOMATIC_ACTION_MAX_AGE_SECONDS;

    public static final Long DEFAULT_DEFAULT_SEARCH_RANGE_MILLIS = DEFAULT_THROTTLED_SEARCH_RANGE_MILLIS;

    /**
     * Back on the Boolean chain, so this is false.
     */
    public static final Boolean DEFAULT_CAN_SUPPORT_ECOM_DELIVERY_ORDERS = DEFAULT_THROTTLE_ORDER_SEARCH;

    public static final Boolean DEFAULT_ALLOW_CURBSIDE_PICKUP_DETAILS = DEFAULT_CAN_SUPPORT_ECOM_DELIVERY_ORDERS;

    public static final Boolean DEFAULT_CAN_SHOW_BUYER_ARRIVAL_ALERTS = DEFAULT_ALLOW_CURBSIDE_PICKUP_DETAILS;
  }
}
