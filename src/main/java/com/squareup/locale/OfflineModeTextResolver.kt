/*
 * Declares the texts for Offline Mode: a raw string resource ID for the unsupported card brand
 * error, and TextModel values for the welcome screen, the transaction limit, the allow-offline
 * text and the settings description.
 */
package com.squareup.locale

import androidx.annotation.StringRes

import com.squareup.ui.model.resources.TextModel

/**
 * Provides the texts shown for Offline Mode.
 */
interface OfflineModeTextResolver {
  @StringRes
  fun unsupportedCardBrandErrorStringRes(): Int

  fun welcomeScreenActionBarText(): TextModel<CharSequence>

  fun welcomeScreenTitle(): TextModel<CharSequence>

  fun welcomeScreenText(): TextModel<CharSequence>

  fun welcomeScreenFooter(): TextModel<CharSequence>

  fun transactionLimitText(): TextModel<CharSequence>

  /**
   * Receives the tipping setting so that implementations can vary the footer text.
   */
  fun transactionLimitFooter(isTippingEnabled: Boolean): TextModel<CharSequence>

  fun allowOfflineModeText(): TextModel<CharSequence>

  fun settingsDescription(): TextModel<CharSequence>
}
