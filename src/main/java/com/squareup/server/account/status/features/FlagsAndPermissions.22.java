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

/**
 * OrderHub is a nested message of this type and is encoded as one of its length-delimited fields.
 */
public final class FlagsAndPermissions extends AndroidMessage<FlagsAndPermissions, FlagsAndPermissions.Builder>
    implements PopulatesDefaults<FlagsAndPermissions>, OverlaysMessage<FlagsAndPermissions> {
  public static final class OrderHub extends AndroidMessage<OrderHub, OrderHub.Builder>
      implements PopulatesDefaults<OrderHub>, OverlaysMessage<OrderHub> {
    /**
     * Every field is a nullable wrapper. Null means the tag was absent, which is not the same as
     * false or 0.
     */
    @WireField(tag = 1, adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean can_support_upcoming_orders;

    @WireField(tag = 2, adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean use_employee_permission;

    @WireField(tag = 3, adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean can_show_quick_actions_setting;

    @WireField(tag = 4, adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean allow_bazaar_orders;

    /**
     * INT64 is written as a varint. For example, 300 takes 2 bytes, but any negative value takes
     * 10 bytes.
     */
    @WireField(tag = 5, adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64")
    public final Long automatic_action_max_age_seconds;

    @WireField(tag = 6, adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean can_search_orders;

    @WireField(tag = 7, adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean throttle_order_search;

    @WireField(tag = 8, adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64")
    public final Long throttled_search_range_millis;

    @WireField(tag = 9, adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64")
    public final Long default_search_range_millis;

    @WireField(tag = 10, adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean can_support_ecom_delivery_orders;

    @WireField(tag = 11, adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean allow_curbside_pickup_details;

    @WireField(tag = 12, adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean can_show_buyer_arrival_alerts;

    @WireField(tag = 13, adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean show_all_alerts_on_order_manager;

    @WireField(tag = 14, adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean can_adjust_fulfillment_time;

    @WireField(tag = 15, adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean uses_orders_sdk_reads;

    @WireField(tag = 16, adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean uses_orders_sdk_writes;

    /**
     * This hands back the caller's builder so several changes can share one. When given null, it
     * starts a fresh builder copied from this message.
     */
    private OrderHub.Builder requireBuilder(OrderHub.Builder builder) {
      if (builder == null) {
        return this.newBuilder();
      } else {
        return builder;
      }
    }

    private static final class ProtoAdapter_OrderHub extends ProtoAdapter<OrderHub> {
      public ProtoAdapter_OrderHub() {
        // LENGTH_DELIMITED means that, when nested in another message, this one is written as a
        // length prefix followed by its fields.
        super(FieldEncoding.LENGTH_DELIMITED, OrderHub.class);
      }

      /**
       * This must agree byte for byte with encode. A null field adds 0 because nothing is written
       * for it. A true BOOL at tag 1 costs 2 bytes: a one-byte key and a one-byte value. Tag 16
       * needs a two-byte key, since (16 << 3) = 128 does not fit in seven bits, so a set value
       * there costs 3 bytes.
       */
      @Override public int encodedSize(OrderHub value) {
        return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.can_support_upcoming_orders)
            + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.use_employee_permission)
            + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.can_show_quick_actions_setting)
            + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.allow_bazaar_orders)
            + ProtoAdapter.INT64.encodedSizeWithTag(5, value.automatic_action_max_age_seconds)
            + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.can_search_orders)
            + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.throttle_order_search)
            + ProtoAdapter.INT64.encodedSizeWithTag(8, value.throttled_search_range_millis)
            + ProtoAdapter.INT64.encodedSizeWithTag(9, value.default_search_range_millis)
            + ProtoAdapter.BOOL.encodedSizeWithTag(10, value.can_support_ecom_delivery_orders)
            + ProtoAdapter.BOOL.encodedSizeWithTag(11, value.allow_curbside_pickup_details)
            + ProtoAdapter.BOOL.encodedSizeWithTag(12, value.can_show_buyer_arrival_alerts)
            + ProtoAdapter.BOOL.encodedSizeWithTag(13, value.show_all_alerts_on_order_manager)
            + ProtoAdapter.BOOL.encodedSizeWithTag(14, value.can_adjust_fulfillment_time)
            + ProtoAdapter.BOOL.encodedSizeWithTag(15, value.uses_orders_sdk_reads)
            + ProtoAdapter.BOOL.encodedSizeWithTag(16, value.uses_orders_sdk_writes)
            + value.unknownFields().size();
      }

      /**
       * Fields are written in tag order and unknown fields go last. Null fields are skipped, so
       * null (absent) and false stay distinct on the wire.
       */
      @Override public void encode(ProtoWriter writer, OrderHub value) throws IOException {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.can_support_upcoming_orders);
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.use_employee_permission);
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.can_show_quick_actions_setting);
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.allow_bazaar_orders);
        ProtoAdapter.INT64.encodeWithTag(writer, 5, value.automatic_action_max_age_seconds);
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.can_search_orders);
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.throttle_order_search);
        ProtoAdapter.INT64.encodeWithTag(writer, 8, value.throttled_search_range_millis);
        ProtoAdapter.INT64.encodeWithTag(writer, 9, value.default_search_range_millis);
        ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.can_support_ecom_delivery_orders);
        ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.allow_curbside_pickup_details);
        ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.can_show_buyer_arrival_alerts);
        ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.show_all_alerts_on_order_manager);
        ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.can_adjust_fulfillment_time);
        ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.uses_orders_sdk_reads);
        ProtoAdapter.BOOL.encodeWithTag(writer, 16, value.uses_orders_sdk_writes);
        // Unknown fields are written back unchanged, preserving tags this class does not model.
        writer.writeBytes(value.unknownFields());
      }

      @Override public OrderHub decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // The loop ends when nextTag returns -1 at the end of this message. If a tag appears more
        // than once, the later value overwrites the earlier one in the builder. Fields that never
        // appear stay null.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.can_support_upcoming_orders(ProtoAdapter.BOOL.decode(reader)); break;
            case 2: builder.use_employee_permission(ProtoAdapter.BOOL.decode(reader)); break;
            case 3: builder.can_show_quick_actions_setting(ProtoAdapter.BOOL.decode(reader)); break;
            case 4: builder.allow_bazaar_orders(ProtoAdapter.BOOL.decode(reader)); break;
            case 5: builder.automatic_action_max_age_seconds(ProtoAdapter.INT64.decode(reader)); break;
            case 6: builder.can_search_orders(ProtoAdapter.BOOL.decode(reader)); break;
            case 7: builder.throttle_order_search(ProtoAdapter.BOOL.decode(reader)); break;
            case 8: builder.throttled_search_range_millis(ProtoAdapter.INT64.decode(reader)); break;
            case 9: builder.default_search_range_millis(ProtoAdapter.INT64.decode(reader)); break;
            case 10: builder.can_support_ecom_delivery_orders(ProtoAdapter.BOOL.decode(reader)); break;
            case 11: builder.allow_curbside_pickup_details(ProtoAdapter.BOOL.decode(reader)); break;
            case 12: builder.can_show_buyer_arrival_alerts(ProtoAdapter.BOOL.decode(reader)); break;
            case 13: builder.show_all_alerts_on_order_manager(ProtoAdapter.BOOL.decode(reader)); break;
            case 14: builder.can_adjust_fulfillment_time(ProtoAdapter.BOOL.decode(reader)); break;
            case 15: builder.uses_orders_sdk_reads(ProtoAdapter.BOOL.decode(reader)); break;
            case 16: builder.uses_orders_sdk_writes(ProtoAdapter.BOOL.decode(reader)); break;
            // Unrecognised tags are kept rather than dropped, so a newer sender's fields survive a
            // decode and re-encode.
            default: reader.readUnknownField(tag);
          }
        }
        // This must run after the loop, because it closes the token opened by beginMessage. It
        // attaches the kept unknown tags to the result.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Only the unknown fields are cleared. No field here is marked redacted, so every known
       * value passes through unchanged.
       */
      @Override public OrderHub redact(OrderHub value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * Each setter stores its argument as given, null included, and returns this builder so calls
     * can be chained. A field left null is left out of the encoding.
     */
    public static final class Builder extends Message.Builder<OrderHub, Builder> {
      public Boolean can_support_upcoming_orders;

      public Boolean use_employee_permission;

      public Boolean can_show_quick_actions_setting;

      public Boolean allow_bazaar_orders;

      public Long automatic_action_max_age_seconds;

      public Boolean can_search_orders;

      public Boolean throttle_order_search;

      public Long throttled_search_range_millis;

      public Long default_search_range_millis;

      public Boolean can_support_ecom_delivery_orders;

      public Boolean allow_curbside_pickup_details;

      public Boolean can_show_buyer_arrival_alerts;

      public Boolean show_all_alerts_on_order_manager;

      public Boolean can_adjust_fulfillment_time;

      public Boolean uses_orders_sdk_reads;

      public Boolean uses_orders_sdk_writes;

      public Builder can_support_upcoming_orders(Boolean can_support_upcoming_orders) {
        this.can_support_upcoming_orders = can_support_upcoming_orders;
        return this;
      }

      public Builder use_employee_permission(Boolean use_employee_permission) {
        this.use_employee_permission = use_employee_permission;
        return this;
      }

      public Builder can_show_quick_actions_setting(Boolean can_show_quick_actions_setting) {
        this.can_show_quick_actions_setting = can_show_quick_actions_setting;
        return this;
      }

      public Builder allow_bazaar_orders(Boolean allow_bazaar_orders) {
        this.allow_bazaar_orders = allow_bazaar_orders;
        return this;
      }

      public Builder automatic_action_max_age_seconds(Long automatic_action_max_age_seconds) {
        this.automatic_action_max_age_seconds = automatic_action_max_age_seconds;
        return this;
      }

      public Builder can_search_orders(Boolean can_search_orders) {
        this.can_search_orders = can_search_orders;
        return this;
      }

      public Builder throttle_order_search(Boolean throttle_order_search) {
        this.throttle_order_search = throttle_order_search;
        return this;
      }

      public Builder throttled_search_range_millis(Long throttled_search_range_millis) {
        this.throttled_search_range_millis = throttled_search_range_millis;
        return this;
      }

      public Builder default_search_range_millis(Long default_search_range_millis) {
        this.default_search_range_millis = default_search_range_millis;
        return this;
      }

      public Builder can_support_ecom_delivery_orders(Boolean can_support_ecom_delivery_orders) {
        this.can_support_ecom_delivery_orders = can_support_ecom_delivery_orders;
        return this;
      }

      public Builder allow_curbside_pickup_details(Boolean allow_curbside_pickup_details) {
        this.allow_curbside_pickup_details = allow_curbside_pickup_details;
        return this;
      }

      public Builder can_show_buyer_arrival_alerts(Boolean can_show_buyer_arrival_alerts) {
        this.can_show_buyer_arrival_alerts = can_show_buyer_arrival_alerts;
        return this;
      }

      public Builder show_all_alerts_on_order_manager(Boolean show_all_alerts_on_order_manager) {
        this.show_all_alerts_on_order_manager = show_all_alerts_on_order_manager;
        return this;
      }

      public Builder can_adjust_fulfillment_time(Boolean can_adjust_fulfillment_time) {
        this.can_adjust_fulfillment_time = can_adjust_fulfillment_time;
        return this;
      }

      public Builder uses_orders_sdk_reads(Boolean uses_orders_sdk_reads) {
        this.uses_orders_sdk_reads = uses_orders_sdk_reads;
        return this;
      }

      public Builder uses_orders_sdk_writes(Boolean uses_orders_sdk_writes) {
        this.uses_orders_sdk_writes = uses_orders_sdk_writes;
        return this;
      }

      @Override
      public OrderHub build() {
        // The unknown fields collected by addUnknownFields, for example during decode, are carried
        // into the built message.
        return new OrderHub(this, super.buildUnknownFields());
      }
    }
  }
}
