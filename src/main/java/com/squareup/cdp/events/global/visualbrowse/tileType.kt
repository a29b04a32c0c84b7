/*
 * Lists twenty-three tile kinds. A tile for one entity, such as INDIVIDUAL_DISCOUNT, is a separate
 * value from a collection tile such as DISCOUNTS.
 */
package com.squareup.cdp.events.global.visualbrowse

/**
 * Which tile the action is a part of
 */
public enum class tileType {
  ITEM,
  COMBO,
  SERVICE,
  DINING_OPTION,
  INDIVIDUAL_DISCOUNT,
  INDIVIDUAL_SERVICE_CHARGE,
  INDIVIDUAL_CART,
  CATEGORY,
  CUSTOMERS,
  CUSTOMER_GROUP,
  CUSTOMER_GROUPS,
  SERVICE_CHARGES,
  SAVED_CARTS,
  DISCOUNTS,
  DISPLAY_GROUP,
  ITEM_VARIATION,
  NESTED_CATEGORY,
  CUSTOM_AMOUNT,
  GIFT_CARD,
  CREATE_ITEM,
  CLEAR_ALL_CART_ITEMS,
  FUNCTION,
  UNKNOWN,
}
