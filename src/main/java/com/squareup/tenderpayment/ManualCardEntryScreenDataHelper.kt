package com.squareup.tenderpayment

import com.squareup.checkoutflow.selecttender.tenderoption.ManualCardEntryScreenData

/**
 * Provides the data the manual card entry screen shows.
 */
interface ManualCardEntryScreenDataHelper {
  /** Prepares the data for the manual card entry screen. */
  fun getScreenData(): ManualCardEntryScreenData
}
