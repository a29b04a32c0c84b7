package com.squareup.orders.model;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

/**
 * Indicates the type of schedule for how the order should be delivered.
 */
public enum OrderFulfillmentDeliveryDetailsScheduleType implements WireEnum {
  /**
   * Default value. This value is unused.
   */
  FULFILLMENT_DELIVERY_DETAILS_SCHEDULE_TYPE_DO_NOT_USE(0),

  /**
   * The delivery is to be scheduled for a specific future time.
   */
  SCHEDULED(1),

  /**
   * The delivery is to be performed as soon as possible.
   */
  ASAP(2);

  public static final ProtoAdapter<OrderFulfillmentDeliveryDetailsScheduleType> ADAPTER = new ProtoAdapter_OrderFulfillmentDeliveryDetailsScheduleType();

  private final int value;

  OrderFulfillmentDeliveryDetailsScheduleType(int value) {
    this.value = value;
  }

  /**
   * Maps a wire number to its constant; any number not listed yields null, which the adapter
   * treats as an unknown constant rather than an error here.
   */
  public static OrderFulfillmentDeliveryDetailsScheduleType fromValue(int value) {
    switch (value) {
      case 0: return FULFILLMENT_DELIVERY_DETAILS_SCHEDULE_TYPE_DO_NOT_USE;
      case 1: return SCHEDULED;
      case 2: return ASAP;
      default: return null;
    }
  }

  public int getValue() {
    return value;
  }

  /**
   * Decodes this enum from varints by delegating to fromValue, so adding a constant means adding a
   * case there too.
   */
  private static final class ProtoAdapter_OrderFulfillmentDeliveryDetailsScheduleType extends EnumAdapter<OrderFulfillmentDeliveryDetailsScheduleType> {
    ProtoAdapter_OrderFulfillmentDeliveryDetailsScheduleType() {
      super(OrderFulfillmentDeliveryDetailsScheduleType.class);
    }

    @Override
    protected OrderFulfillmentDeliveryDetailsScheduleType fromValue(int value) {
      return OrderFulfillmentDeliveryDetailsScheduleType.fromValue(value);
    }
  }
}
