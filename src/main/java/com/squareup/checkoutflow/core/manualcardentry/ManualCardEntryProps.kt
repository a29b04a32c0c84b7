package com.squareup.checkoutflow.core.manualcardentry

import com.squareup.CountryCode
import com.squareup.protos.common.Money

/**
 * [Props] for a [ManualCardEntryWorkflow].
 *
 * @property [amountDue] How much money is due.
 * @property [countryCode] The country code passed on to the screen.
 * @property [cnpEnabled] Whether or not Card Not Present is enabled
 * @property [smartReaderConnected] Whether or not a smart reader is connected
 * @property [nfcConnected] Whether NFC is connected
 */
data class ManualCardEntryProps(
  val amountDue: Money,
  val countryCode: CountryCode,
  val cnpEnabled: Boolean,
  val smartReaderConnected: Boolean,
  val nfcConnected: Boolean
)
