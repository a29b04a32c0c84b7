/*
 * Holds the same six constants as ObjectSelected, in the same order.
 */
package com.squareup.cdp.events.global.checkoutsearch

public enum class PillSelected {
  ITEM,
    DISCOUNT,
    CUSTOMER,
    SAVED_CARTS,
    VARIATION,
    NOT_AVAILABLE,
    }
