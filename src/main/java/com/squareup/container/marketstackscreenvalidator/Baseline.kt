/*
 * Fully qualified workflow names that are exempt from the nested MarketStackScreen check; the
 * interceptor matches them as substrings of the workflow type name.
 */
package com.squareup.container.marketstackscreenvalidator

internal val baseline: Set<String> = mutableSetOf(
  // Workflows still allowed to nest MarketStackScreens:
  "com.squareup.retail.inventory.ConsumerInventoryWorkflow",
  "com.squareup.retail.inventory.gate.RealInventoryGateWorkflow",
  "com.squareup.retail.inventoryorders.RealInventoryOrdersWorkflow",
)
