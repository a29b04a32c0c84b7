/*
 * Builds localized pairing strings for a BLE reader by filling string-resource templates and
 * evaluating them against the application. Most messages share one private helper that fills the
 * name and serial_number keys from the reader's name; the confirmation content fills serial_number
 * alone.
 */
package com.squareup.cdx.blepairing

import android.app.Application
import com.squareup.cardreaders.CardreaderIdentifier.BleCardreaderIdentifier
import com.squareup.sdk.reader.api.R
import com.squareup.ui.resources.PhraseModel
import javax.inject.Inject

/**
 * Provides card reader pairing messages.
 */
 class CardReaderMessages @Inject constructor(val application: Application) {

  /**
   * The title, progress and failure getters differ only in the template resource they pass.
   */
  fun getScanResultRowTitle(bleCardreaderIdentifier: BleCardreaderIdentifier): String {
    return getNameSerialNumMessage(bleCardreaderIdentifier.name, R.string.pairing_list_row_text)
  }

  fun getProgressTitle(bleCardreaderIdentifier: BleCardreaderIdentifier): String {
    return getNameSerialNumMessage(bleCardreaderIdentifier.name, R.string.pairing_progress_title)
  }

  fun getPairingFailureMessage(bleCardreaderIdentifier: BleCardreaderIdentifier): String {
    return getNameSerialNumMessage(
      bleCardreaderIdentifier.name,
      R.string.ble_pairing_failed_message
    )
  }

  fun getConfirmationTitle(bleCardreaderIdentifier: BleCardreaderIdentifier): String {
    return getNameSerialNumMessage(bleCardreaderIdentifier.name, R.string.pairing_confirmation_title)
  }

  fun getConfirmationContent(bleCardreaderIdentifier: BleCardreaderIdentifier): String {
    return PhraseModel(R.string.pairing_confirmation_message)
      .with(
        "serial_number",
        LastFourDigits.getLastDigitsAsSerialNumber(bleCardreaderIdentifier.name)
      )
      .evaluate(application).toString()
  }

  /**
   * A null name fills the name key with an empty string but reaches LastFourDigits as null for the
   * serial number.
   */
  private fun getNameSerialNumMessage(name: String?, resId: Int): String {
    return PhraseModel(resId)
      .with("name", name ?: "")
      .with("serial_number", LastFourDigits.getLastDigitsAsSerialNumber(name)).evaluate(
        application
      )
      .toString()
  }

}
