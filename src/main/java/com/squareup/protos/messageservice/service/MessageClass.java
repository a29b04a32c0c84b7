/*
 * Maps each notification category to its wire number and back, and supplies the Wire adapter that
 * message fields use to read and write the category as a varint.
 */
package com.squareup.protos.messageservice.service;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

/**
 * The notification category of a message.
 */
public enum MessageClass implements WireEnum {
  DO_NOT_USE_MESSAGE_CLASS(0),

  BUSINESS_CRITICAL(5),

  ALERT_SETUP_POS(6),

  ALERT_COMPLETE_ORDERS(8),

  NON_URGENT_BUSINESS_NOTICES_FOR_SELLERS(10),

  MARKETING_TO_YOUR_EXISTING_CUSTOMERS(11),

  MARKETING_TO_CUSTOMERS_YOU_WANT_TO_ACQUIRE(12),

  SPONSORED(13),

  ALERT_HIGH_PRIORITY(14),

  ALERT_RESOLVE_DISPUTE(15),

  ALERT_SUPPORT_CENTER(16),

  ALERT_CUSTOMER_COMMS(17);

  public static final ProtoAdapter<MessageClass> ADAPTER = new ProtoAdapter_MessageClass();

  private final int value;

  private MessageClass(int value) {
    this.value = value;
  }

  /**
   * Resolves a wire number to its constant. The numbers are not contiguous: 1 to 4, 7, 9 and
   * anything above 17 or below 0 fall to the default branch and yield null rather than an
   * exception.
   */
  public static MessageClass fromValue(int value) {
    switch (value) {
      case 0: return DO_NOT_USE_MESSAGE_CLASS;
      case 5: return BUSINESS_CRITICAL;
      case 6: return ALERT_SETUP_POS;
      case 8: return ALERT_COMPLETE_ORDERS;
      case 10: return NON_URGENT_BUSINESS_NOTICES_FOR_SELLERS;
      case 11: return MARKETING_TO_YOUR_EXISTING_CUSTOMERS;
      case 12: return MARKETING_TO_CUSTOMERS_YOU_WANT_TO_ACQUIRE;
      case 13: return SPONSORED;
      case 14: return ALERT_HIGH_PRIORITY;
      case 15: return ALERT_RESOLVE_DISPUTE;
      case 16: return ALERT_SUPPORT_CENTER;
      case 17: return ALERT_CUSTOMER_COMMS;
      default: return null;
    }
  }

  @Override public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_MessageClass extends EnumAdapter<MessageClass> {
    ProtoAdapter_MessageClass() {
      super(MessageClass.class);
    }

    /**
     * Delegates to the static lookup, so a number without a constant returns null here, which the
     * library's EnumAdapter reports as EnumConstantNotFoundException during decoding.
     */
    @Override protected MessageClass fromValue(int value) {
      return MessageClass.fromValue(value);
    }
  }
}
