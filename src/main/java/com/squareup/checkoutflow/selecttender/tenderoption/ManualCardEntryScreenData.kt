package com.squareup.checkoutflow.selecttender.tenderoption

import com.squareup.ui.LinkSpanData

/**
 * Carries the manual card entry screen's title, its link span data and a flag to ignore
 * transaction limits.
 */
data class ManualCardEntryScreenData(
  val title: String,
  val linkSpanData: LinkSpanData,
  val ignoreTransactionLimits: Boolean
)
