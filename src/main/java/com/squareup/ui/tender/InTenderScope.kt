/*
 * Base key for tender path screens that also enable card swipes.
 */
package com.squareup.ui.tender

import com.squareup.ui.main.RegisterTreeKey
import com.squareup.ui.seller.EnablesCardSwipes

/** Marks a [TreeKey] on the tender path. */
abstract class InTenderScope(
  private val tenderScopeTreeKey: TenderScopeTreeKey
) : RegisterTreeKey(), EnablesCardSwipes {
  /**
   * Nests these screens under the tender scope key's register key.
   */
  override fun getParentKey(): RegisterTreeKey {
    return tenderScopeTreeKey.registerTreeKey
  }
}
