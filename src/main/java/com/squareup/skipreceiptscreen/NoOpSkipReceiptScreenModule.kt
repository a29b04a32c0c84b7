package com.squareup.skipreceiptscreen

import com.squareup.ui.settings.signatureAndReceipt.SkipReceiptScreenSettings
import dagger.Module
import dagger.Provides

/**
 * For apps without the skip-receipt-screen setting: the receipt screen is never skipped, and
 * updates to the setting are ignored.
 */
@Module
object NoOpSkipReceiptScreenModule {
  @Provides
  fun provideSkipReceiptScreenSettings(): SkipReceiptScreenSettings =
    object : SkipReceiptScreenSettings {
      override fun skipReceiptScreenForFastCheckout(): Boolean = false

      override fun updateSkipReceiptScreenSettings(isChecked: Boolean) = Unit

      override fun canSkipReceiptScreen(): Boolean = false
    }
}
