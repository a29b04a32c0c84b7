/*
 * Pairs a link status with an optional HistoryFactory; a result built from a factory alone is
 * always KNOWN.
 */
package com.squareup.deeplinks

import com.squareup.ui.main.HistoryFactory

data class DeepLinkResult(
  val status: DeepLinkStatus,
  val factory: HistoryFactory?
) {
  constructor(status: DeepLinkStatus) : this(status, null)
  constructor(factory: HistoryFactory) : this(DeepLinkStatus.KNOWN, factory)

  /**
   * Checks only the status, so a KNOWN result with a null factory still counts as a target.
   */
  fun hasTarget() = status == DeepLinkStatus.KNOWN
}
