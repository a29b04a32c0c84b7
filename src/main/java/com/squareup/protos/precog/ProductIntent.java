/*
 * Maps twenty-one named constants to integer codes 0 through 20 for protobuf encoding. getValue
 * supplies the code to the encoder, and fromValue, reached through the nested adapter, turns a
 * decoded code back into a constant.
 */
package com.squareup.protos.precog;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

public enum ProductIntent implements WireEnum {
  PRODUCT_INTENT_UNKNOWN(0),
  PRODUCT_INTENT_APPOINTMENTS(1),
  PRODUCT_INTENT_ECOMMERCE(2),
  PRODUCT_INTENT_EMPLOYEES(3),
  PRODUCT_INTENT_INVOICES(4),
  PRODUCT_INTENT_MOBILE_POS(5),
  PRODUCT_INTENT_PARTNER_POS(6),
  PRODUCT_INTENT_PAYROLL(7),
  PRODUCT_INTENT_POS(8),
  PRODUCT_INTENT_RESTAURANT_POS(9),
  PRODUCT_INTENT_RETAIL_POS(10),
  PRODUCT_INTENT_SERVICES_POS(11),
  PRODUCT_INTENT_TERMINAL(12),
  PRODUCT_INTENT_VIRTUAL_TERMINAL(13),
  PRODUCT_INTENT_CAPITAL(14),
  PRODUCT_INTENT_DEVELOPERS(15),
  PRODUCT_INTENT_RESTAURANTS(16),
  PRODUCT_INTENT_RETAIL(17),
  PRODUCT_INTENT_GIFT_CARDS(18),
  PRODUCT_INTENT_CAPITAL_PPP_LOAN(19),
  PRODUCT_INTENT_ONLINE_CHECKOUT(20);

  public static final ProtoAdapter<ProductIntent> ADAPTER = new ProtoAdapter_ProductIntent();

  /**
   * Wire code set by the constructor. It must match the case in fromValue that maps back to this
   * constant, so the two change together.
   */
  private final int value;

  ProductIntent(int value) {
    this.value = value;
  }

  /**
   * Looks up by code, not by ordinal: fromValue(9) gives PRODUCT_INTENT_RESTAURANT_POS, while
   * fromValue(16) gives the separately numbered PRODUCT_INTENT_RESTAURANTS.
   */
  public static ProductIntent fromValue(int value) {
    switch (value) {
      case 0: return PRODUCT_INTENT_UNKNOWN;
      case 1: return PRODUCT_INTENT_APPOINTMENTS;
      case 2: return PRODUCT_INTENT_ECOMMERCE;
      case 3: return PRODUCT_INTENT_EMPLOYEES;
      case 4: return PRODUCT_INTENT_INVOICES;
      case 5: return PRODUCT_INTENT_MOBILE_POS;
      case 6: return PRODUCT_INTENT_PARTNER_POS;
      case 7: return PRODUCT_INTENT_PAYROLL;
      case 8: return PRODUCT_INTENT_POS;
      case 9: return PRODUCT_INTENT_RESTAURANT_POS;
      case 10: return PRODUCT_INTENT_RETAIL_POS;
      case 11: return PRODUCT_INTENT_SERVICES_POS;
      case 12: return PRODUCT_INTENT_TERMINAL;
      case 13: return PRODUCT_INTENT_VIRTUAL_TERMINAL;
      case 14: return PRODUCT_INTENT_CAPITAL;
      case 15: return PRODUCT_INTENT_DEVELOPERS;
      case 16: return PRODUCT_INTENT_RESTAURANTS;
      case 17: return PRODUCT_INTENT_RETAIL;
      case 18: return PRODUCT_INTENT_GIFT_CARDS;
      case 19: return PRODUCT_INTENT_CAPITAL_PPP_LOAN;
      case 20: return PRODUCT_INTENT_ONLINE_CHECKOUT;
      // Codes outside 0 to 20, such as 21 or -1, return null.
      default: return null;
    }
  }

  @Override public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_ProductIntent extends EnumAdapter<ProductIntent> {
    ProtoAdapter_ProductIntent() {
      super(ProductIntent.class);
    }

    /**
     * Shares the public table with the adapter; when decoding, EnumAdapter turns a null from here
     * into an unknown-constant exception.
     */
    @Override protected ProductIntent fromValue(int value) {
      return ProductIntent.fromValue(value);
    }
  }
}
