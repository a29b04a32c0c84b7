package com.squareup.cdp.events.global.checkoutsearch

/**
 * Identifies the user action/next step in the flow.
 */
enum class ActionItem {
  /**
   * Open search bar
   *
   */
  OPEN,
  /**
   * Exit search bar
   *
   */
  EXIT,
  /**
   * Close search bar
   *
   */
  CLOSE,
  /**
   * Collapse search results
   *
   */
  COLLAPSE,
  /**
   * Make object selection
   *
   */
  SELECT,
  /**
   * Expand search results
   *
   */
  EXPAND,
  /**
   * Add suggestion to cart
   *
   */
  ADD_TO_CART,
  /**
   * Create item
   *
   */
  CREATE_ITEM,
  /**
   * Create customer
   *
   */
  CREATE_CUSTOMER,
}
