package com.squareup.server.account.status.features;

import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.com.squareup.wired.OverlaysMessage;
import shadow.com.squareup.wired.PopulatesDefaults;
import shadow.okio.ByteString;

/**
 * FlagsAndPermissions is an immutable protobuf message that uses the same populate-defaults and
 * overlay contracts as the messages nested in it.
 */
public final class FlagsAndPermissions extends AndroidMessage<FlagsAndPermissions, FlagsAndPermissions.Builder>
    implements PopulatesDefaults<FlagsAndPermissions>, OverlaysMessage<FlagsAndPermissions> {
  public static final ProtoAdapter<FlagsAndPermissions> ADAPTER = new ProtoAdapter_FlagsAndPermissions();

  /**
   * This class holds the OrderHub flags. Each field is nullable so that unset can be told apart
   * from false or 0, which both overlay and populateDefaults depend on.
   */
  public static final class OrderHub extends AndroidMessage<OrderHub, OrderHub.Builder>
      implements PopulatesDefaults<OrderHub>, OverlaysMessage<OrderHub> {
    /**
     * This adapter is handed to the superclass in the constructor and is the codec for this
     * message's tags.
     */
    public static final ProtoAdapter<OrderHub> ADAPTER = new ProtoAdapter_OrderHub();

    /**
     * The DEFAULT_ constants are applied only by populateDefaults. The fields themselves stay null
     * when unset, so callers reading a field directly must handle null.
     */
    public static final Boolean DEFAULT_CAN_SUPPORT_UPCOMING_ORDERS = false;

    public static final Boolean DEFAULT_USE_EMPLOYEE_PERMISSION = false;

    public static final Boolean DEFAULT_CAN_SHOW_QUICK_ACTIONS_SETTING = false;

    public static final Boolean DEFAULT_ALLOW_BAZAAR_ORDERS = false;

    /**
     * Every numeric default is 0 and every Boolean default is false, which matches the protobuf
     * zero value for each wire type.
     */
    public static final Long DEFAULT_AUTOMATIC_ACTION_MAX_AGE_SECONDS = 0L;

    public static final Boolean DEFAULT_CAN_SEARCH_ORDERS = false;

    public static final Boolean DEFAULT_THROTTLE_ORDER_SEARCH = false;

    public static final Long DEFAULT_THROTTLED_SEARCH_RANGE_MILLIS = 0L;

    public static final Long DEFAULT_DEFAULT_SEARCH_RANGE_MILLIS = 0L;

    public static final Boolean DEFAULT_CAN_SUPPORT_ECOM_DELIVERY_ORDERS = false;

    public static final Boolean DEFAULT_ALLOW_CURBSIDE_PICKUP_DETAILS = false;

    public static final Boolean DEFAULT_CAN_SHOW_BUYER_ARRIVAL_ALERTS = false;

    public static final Boolean DEFAULT_SHOW_ALL_ALERTS_ON_ORDER_MANAGER = false;

    public static final Boolean DEFAULT_CAN_ADJUST_FULFILLMENT_TIME = false;

    public static final Boolean DEFAULT_USES_ORDERS_SDK_READS = false;

    public static final Boolean DEFAULT_USES_ORDERS_SDK_WRITES = false;

    /**
     * Tag numbers identify each field on the wire. Changing or reusing one breaks reading data
     * written with the old numbering, while renaming the Java field does not.
     */
    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 1
    )
    public final Boolean can_support_upcoming_orders;

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 2
    )
    public final Boolean use_employee_permission;

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 3
    )
    public final Boolean can_show_quick_actions_setting;

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 4
    )
    public final Boolean allow_bazaar_orders;

    /**
     * This is an INT64 field read as a count of seconds. populateDefaults substitutes 0 when it is
     * unset.
     */
    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64",
        tag = 5
    )
    public final Long automatic_action_max_age_seconds;

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 6
    )
    public final Boolean can_search_orders;

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 7
    )
    public final Boolean throttle_order_search;

    /**
     * This is an INT64 field read as milliseconds. It defaults to 0 only through populateDefaults.
     */
    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64",
        tag = 8
    )
    public final Long throttled_search_range_millis;

    /**
     * This is an INT64 field read as milliseconds. It is kept separate from
     * throttled_search_range_millis, and the two default independently to 0.
     */
    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64",
        tag = 9
    )
    public final Long default_search_range_millis;

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 10
    )
    public final Boolean can_support_ecom_delivery_orders;

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 11
    )
    public final Boolean allow_curbside_pickup_details;

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 12
    )
    public final Boolean can_show_buyer_arrival_alerts;

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 13
    )
    public final Boolean show_all_alerts_on_order_manager;

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 14
    )
    public final Boolean can_adjust_fulfillment_time;

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 15
    )
    public final Boolean uses_orders_sdk_reads;

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 16
    )
    public final Boolean uses_orders_sdk_writes;

    /**
     * Values are taken from the builder as they are. Null means unset, and no DEFAULT_ constant is
     * applied here; defaults are filled only by populateDefaults.
     */
    public OrderHub(OrderHub.Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.can_support_upcoming_orders = builder.can_support_upcoming_orders;
      this.use_employee_permission = builder.use_employee_permission;
      this.can_show_quick_actions_setting = builder.can_show_quick_actions_setting;
      this.allow_bazaar_orders = builder.allow_bazaar_orders;
      this.automatic_action_max_age_seconds = builder.automatic_action_max_age_seconds;
      this.can_search_orders = builder.can_search_orders;
      this.throttle_order_search = builder.throttle_order_search;
      this.throttled_search_range_millis = builder.throttled_search_range_millis;
      this.default_search_range_millis = builder.default_search_range_millis;
      this.can_support_ecom_delivery_orders = builder.can_support_ecom_delivery_orders;
      this.allow_curbside_pickup_details = builder.allow_curbside_pickup_details;
      this.can_show_buyer_arrival_alerts = builder.can_show_buyer_arrival_alerts;
      this.show_all_alerts_on_order_manager = builder.show_all_alerts_on_order_manager;
      this.can_adjust_fulfillment_time = builder.can_adjust_fulfillment_time;
      this.uses_orders_sdk_reads = builder.uses_orders_sdk_reads;
      this.uses_orders_sdk_writes = builder.uses_orders_sdk_writes;
    }

    @Override
    public OrderHub.Builder newBuilder() {
      OrderHub.Builder builder = new OrderHub.Builder();
      builder.can_support_upcoming_orders = can_support_upcoming_orders;
      builder.use_employee_permission = use_employee_permission;
      builder.can_show_quick_actions_setting = can_show_quick_actions_setting;
      builder.allow_bazaar_orders = allow_bazaar_orders;
      builder.automatic_action_max_age_seconds = automatic_action_max_age_seconds;
      builder.can_search_orders = can_search_orders;
      builder.throttle_order_search = throttle_order_search;
      builder.throttled_search_range_millis = throttled_search_range_millis;
      builder.default_search_range_millis = default_search_range_millis;
      builder.can_support_ecom_delivery_orders = can_support_ecom_delivery_orders;
      builder.allow_curbside_pickup_details = allow_curbside_pickup_details;
      builder.can_show_buyer_arrival_alerts = can_show_buyer_arrival_alerts;
      builder.show_all_alerts_on_order_manager = show_all_alerts_on_order_manager;
      builder.can_adjust_fulfillment_time = can_adjust_fulfillment_time;
      builder.uses_orders_sdk_reads = uses_orders_sdk_reads;
      builder.uses_orders_sdk_writes = uses_orders_sdk_writes;
      // Unknown fields are copied as well, so a rebuild from this builder keeps tags this class
      // does not define.
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof OrderHub)) return false;
      OrderHub o = (OrderHub) other;
      // Unknown fields count toward equality. Two OrderHub values with identical known fields but
      // different unknown tags are not equal, and hashCode hashes them too so the two stay
      // consistent.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(can_support_upcoming_orders, o.can_support_upcoming_orders)
          && Internal.equals(use_employee_permission, o.use_employee_permission)
          && Internal.equals(can_show_quick_actions_setting, o.can_show_quick_actions_setting)
          && Internal.equals(allow_bazaar_orders, o.allow_bazaar_orders)
          && Internal.equals(automatic_action_max_age_seconds, o.automatic_action_max_age_seconds)
          && Internal.equals(can_search_orders, o.can_search_orders)
          && Internal.equals(throttle_order_search, o.throttle_order_search)
          && Internal.equals(throttled_search_range_millis, o.throttled_search_range_millis)
          && Internal.equals(default_search_range_millis, o.default_search_range_millis)
          && Internal.equals(can_support_ecom_delivery_orders, o.can_support_ecom_delivery_orders)
          && Internal.equals(allow_curbside_pickup_details, o.allow_curbside_pickup_details)
          && Internal.equals(can_show_buyer_arrival_alerts, o.can_show_buyer_arrival_alerts)
          && Internal.equals(show_all_alerts_on_order_manager, o.show_all_alerts_on_order_manager)
          && Internal.equals(can_adjust_fulfillment_time, o.can_adjust_fulfillment_time)
          && Internal.equals(uses_orders_sdk_reads, o.uses_orders_sdk_reads)
          && Internal.equals(uses_orders_sdk_writes, o.uses_orders_sdk_writes);
    }

    @Override
    public int hashCode() {
      // The hashCode field caches the result, with 0 meaning not yet computed. A message whose
      // hash really comes out as 0 is recomputed on every call, which gives the same answer, only
      // slower.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // An unset (null) field adds 0, so an unset field and a field whose value hashes to 0 mix
        // in the same way. Equality still tells them apart.
        result = result * 37 + (can_support_upcoming_orders != null ? can_support_upcoming_orders.hashCode() : 0);
        result = result * 37 + (use_employee_permission != null ? use_employee_permission.hashCode() : 0);
        result = result * 37 + (can_show_quick_actions_setting != null ? can_show_quick_actions_setting.hashCode() : 0);
        result = result * 37 + (allow_bazaar_orders != null ? allow_bazaar_orders.hashCode() : 0);
        result = result * 37 + (automatic_action_max_age_seconds != null ? automatic_action_max_age_seconds.hashCode() : 0);
        result = result * 37 + (can_search_orders != null ? can_search_orders.hashCode() : 0);
        result = result * 37 + (throttle_order_search != null ? throttle_order_search.hashCode() : 0);
        result = result * 37 + (throttled_search_range_millis != null ? throttled_search_range_millis.hashCode() : 0);
        result = result * 37 + (default_search_range_millis != null ? default_search_range_millis.hashCode() : 0);
        result = result * 37 + (can_support_ecom_delivery_orders != null ? can_support_ecom_delivery_orders.hashCode() : 0);
        result = result * 37 + (allow_curbside_pickup_details != null ? allow_curbside_pickup_details.hashCode() : 0);
        result = result * 37 + (can_show_buyer_arrival_alerts != null ? can_show_buyer_arrival_alerts.hashCode() : 0);
        result = result * 37 + (show_all_alerts_on_order_manager != null ? show_all_alerts_on_order_manager.hashCode() : 0);
        result = result * 37 + (can_adjust_fulfillment_time != null ? can_adjust_fulfillment_time.hashCode() : 0);
        result = result * 37 + (uses_orders_sdk_reads != null ? uses_orders_sdk_reads.hashCode() : 0);
        result = result * 37 + (uses_orders_sdk_writes != null ? uses_orders_sdk_writes.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (can_support_upcoming_orders != null) builder.append(", can_support_upcoming_orders=").append(can_support_upcoming_orders);
      if (use_employee_permission != null) builder.append(", use_employee_permission=").append(use_employee_permission);
      if (can_show_quick_actions_setting != null) builder.append(", can_show_quick_actions_setting=").append(can_show_quick_actions_setting);
      if (allow_bazaar_orders != null) builder.append(", allow_bazaar_orders=").append(allow_bazaar_orders);
      if (automatic_action_max_age_seconds != null) builder.append(", automatic_action_max_age_seconds=").append(automatic_action_max_age_seconds);
      if (can_search_orders != null) builder.append(", can_search_orders=").append(can_search_orders);
      if (throttle_order_search != null) builder.append(", throttle_order_search=").append(throttle_order_search);
      if (throttled_search_range_millis != null) builder.append(", throttled_search_range_millis=").append(throttled_search_range_millis);
      if (default_search_range_millis != null) builder.append(", default_search_range_millis=").append(default_search_range_millis);
      if (can_support_ecom_delivery_orders != null) builder.append(", can_support_ecom_delivery_orders=").append(can_support_ecom_delivery_orders);
      if (allow_curbside_pickup_details != null) builder.append(", allow_curbside_pickup_details=").append(allow_curbside_pickup_details);
      if (can_show_buyer_arrival_alerts != null) builder.append(", can_show_buyer_arrival_alerts=").append(can_show_buyer_arrival_alerts);
      if (show_all_alerts_on_order_manager != null) builder.append(", show_all_alerts_on_order_manager=").append(show_all_alerts_on_order_manager);
      if (can_adjust_fulfillment_time != null) builder.append(", can_adjust_fulfillment_time=").append(can_adjust_fulfillment_time);
      if (uses_orders_sdk_reads != null) builder.append(", uses_orders_sdk_reads=").append(uses_orders_sdk_reads);
      if (uses_orders_sdk_writes != null) builder.append(", uses_orders_sdk_writes=").append(uses_orders_sdk_writes);
      // Every present field is appended with a leading ", ", so replacing the first two characters
      // turns that separator into the "OrderHub{" prefix. With no fields set the buffer is empty,
      // the replace end is clamped to the length, and the result is "OrderHub{}".
      return builder.replace(0, 2, "OrderHub{").append('}').toString();
    }

    @Override
    public OrderHub populateDefaults() {
      // builder stays null until some field needs a default.
      OrderHub.Builder builder = null;
      if (this.can_support_upcoming_orders == null) {
        builder = requireBuilder(builder).can_support_upcoming_orders(DEFAULT_CAN_SUPPORT_UPCOMING_ORDERS);
      }
      if (this.use_employee_permission == null) {
        builder = requireBuilder(builder).use_employee_permission(DEFAULT_USE_EMPLOYEE_PERMISSION);
      }
      if (this.can_show_quick_actions_setting == null) {
        builder = requireBuilder(builder).can_show_quick_actions_setting(DEFAULT_CAN_SHOW_QUICK_ACTIONS_SETTING);
      }
      if (this.allow_bazaar_orders == null) {
        builder = requireBuilder(builder).allow_bazaar_orders(DEFAULT_ALLOW_BAZAAR_ORDERS);
      }
      if (this.automatic_action_max_age_seconds == null) {
        builder = requireBuilder(builder).automatic_action_max_age_seconds(DEFAULT_AUTOMATIC_ACTION_MAX_AGE_SECONDS);
      }
      if (this.can_search_orders == null) {
        builder = requireBuilder(builder).can_search_orders(DEFAULT_CAN_SEARCH_ORDERS);
      }
      if (this.throttle_order_search == null) {
        builder = requireBuilder(builder).throttle_order_search(DEFAULT_THROTTLE_ORDER_SEARCH);
      }
      if (this.throttled_search_range_millis == null) {
        builder = requireBuilder(builder).throttled_search_range_millis(DEFAULT_THROTTLED_SEARCH_RANGE_MILLIS);
      }
      if (this.default_search_range_millis == null) {
        builder = requireBuilder(builder).default_search_range_millis(DEFAULT_DEFAULT_SEARCH_RANGE_MILLIS);
      }
      if (this.can_support_ecom_delivery_orders == null) {
        builder = requireBuilder(builder).can_support_ecom_delivery_orders(DEFAULT_CAN_SUPPORT_ECOM_DELIVERY_ORDERS);
      }
      if (this.allow_curbside_pickup_details == null) {
        builder = requireBuilder(builder).allow_curbside_pickup_details(DEFAULT_ALLOW_CURBSIDE_PICKUP_DETAILS);
      }
      if (this.can_show_buyer_arrival_alerts == null) {
        builder = requireBuilder(builder).can_show_buyer_arrival_alerts(DEFAULT_CAN_SHOW_BUYER_ARRIVAL_ALERTS);
      }
      if (this.show_all_alerts_on_order_manager == null) {
        builder = requireBuilder(builder).show_all_alerts_on_order_manager(DEFAULT_SHOW_ALL_ALERTS_ON_ORDER_MANAGER);
      }
      if (this.can_adjust_fulfillment_time == null) {
        builder = requireBuilder(builder).can_adjust_fulfillment_time(DEFAULT_CAN_ADJUST_FULFILLMENT_TIME);
      }
      if (this.uses_orders_sdk_reads == null) {
        builder = requireBuilder(builder).uses_orders_sdk_reads(DEFAULT_USES_ORDERS_SDK_READS);
      }
      if (this.uses_orders_sdk_writes == null) {
        builder = requireBuilder(builder).uses_orders_sdk_writes(DEFAULT_USES_ORDERS_SDK_WRITES);
      }
      // When every field is already set, the same instance is returned and no copy is made.
      return builder == null ? this : builder.build();
    }

    @Override
    public OrderHub overlay(OrderHub overlay) {
      OrderHub.Builder builder = null;
      if (overlay.can_support_upcoming_orders != null) {
        builder = requireBuilder(builder).can_support_upcoming_orders(overlay.can_support_upcoming_orders);
      }
      if (overlay.use_employee_permission != null) {
        builder = requireBuilder(builder).use_employee_permission(overlay.use_employee_permission);
      }
      if (overlay.can_show_quick_actions_setting != null) {
        builder = requireBuilder(builder).can_show_quick_actions_setting(overlay.can_show_quick_actions_setting);
      }
      if (overlay.allow_bazaar_orders != null) {
        builder = requireBuilder(builder).allow_bazaar_orders(overlay.allow_bazaar_orders);
      }
      if (overlay.automatic_action_max_age_seconds != null) {
        builder = requireBuilder(builder).automatic_action_max_age_seconds(overlay.automatic_action_max_age_seconds);
      }
      if (overlay.can_search_orders != null) {
        builder = requireBuilder(builder).can_search_orders(overlay.can_search_orders);
      }
      if (overlay.throttle_order_search != null) {
        builder = requireBuilder(builder).throttle_order_search(overlay.throttle_order_search);
      }
      if (overlay.throttled_search_range_millis != null) {
        builder = requireBuilder(builder).throttled_search_range_millis(overlay.throttled_search_range_millis);
      }
      if (overlay.default_search_range_millis != null) {
        builder = requireBuilder(builder).default_search_range_millis(overlay.default_search_range_millis);
      }
      if (overlay.can_support_ecom_delivery_orders != null) {
        builder = requireBuilder(builder).can_support_ecom_delivery_orders(overlay.can_support_ecom_delivery_orders);
      }
      if (overlay.allow_curbside_pickup_details != null) {
        builder = requireBuilder(builder).allow_curbside_pickup_details(overlay.allow_curbside_pickup_details);
      }
      if (overlay.can_show_buyer_arrival_alerts != null) {
        builder = requireBuilder(builder).can_show_buyer_arrival_alerts(overlay.can_show_buyer_arrival_alerts);
      }
      if (overlay.show_all_alerts_on_order_manager != null) {
        builder = requireBuilder(builder).show_all_alerts_on_order_manager(overlay.show_all_alerts_on_order_manager);
      }
      if (overlay.can_adjust_fulfillment_time != null) {
        builder = requireBuilder(builder).can_adjust_fulfillment_time(overlay.can_adjust_fulfillment_time);
      }
      if (overlay.uses_orders_sdk_reads != null) {
        builder = requireBuilder(builder).uses_orders_sdk_reads(overlay.uses_orders_sdk_reads);
      }
      if (overlay.uses_orders_sdk_writes != null) {
        builder = requireBuilder(builder).uses_orders_sdk_writes(overlay.uses_orders_sdk_writes);
      }
      // If overlay has no fields set, this same instance is returned and no copy is made.
      return builder == null ? this : builder.build();
    }
  }
}
