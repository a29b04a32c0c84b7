/*
 * Six constant object categories, where declaration order sets each constant's ordinal.
 */
package com.squareup.cdp.events.global.checkoutsearch

public enum class ObjectSelected {
  ITEM,
    DISCOUNT,
    CUSTOMER,
    SAVED_CARTS,
    VARIATION,
    NOT_AVAILABLE,
    }
