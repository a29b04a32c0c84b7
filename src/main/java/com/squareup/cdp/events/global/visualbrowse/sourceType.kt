/*
 * Lists fourteen source kinds. Singular, plural and nested forms, such as CUSTOMER_GROUP and
 * CUSTOMER_GROUPS, are distinct values.
 */
package com.squareup.cdp.events.global.visualbrowse

/**
 * Source type of the event
 */
public enum class sourceType {
  DISPLAY_GROUP,
  NESTED_DISPLAY_GROUP,
  ALL_ITEMS,
  CATEGORY,
  NESTED_CATEGORY,
  DISCOUNTS,
  SERVICE_CHARGES,
  SAVED_CARTS,
  CUSTOMER_GROUPS,
  CUSTOMER_GROUP,
  SHORTCUTS_PAGE,
  PRODUCT_VARIATION,
  CUSTOM_TAB,
  EMPTY,
}
