/*
 * Supplies a bootstrap tree key for each of five list screens: discounts, items, services,
 * resources and units.
 */
package com.squareup.ui.items

import com.squareup.container.BootstrapTreeKey

interface BootstrapDetailSearchableListScreenProvider {
  val allDiscountsBootstrapScreen: BootstrapTreeKey
  val allItemsBootstrapScreen: BootstrapTreeKey
  val allServicesBootstrapScreen: BootstrapTreeKey
  val resourcesBootstrapScreen: BootstrapTreeKey
  val allUnitsBootstrapScreen: BootstrapTreeKey
}
