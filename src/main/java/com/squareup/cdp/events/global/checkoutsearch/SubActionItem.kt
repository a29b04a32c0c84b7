/*
 * An enum with one constant, so ADD_TO_CART is its only possible value.
 */
package com.squareup.cdp.events.global.checkoutsearch

public enum class SubActionItem {
  ADD_TO_CART,
    }
