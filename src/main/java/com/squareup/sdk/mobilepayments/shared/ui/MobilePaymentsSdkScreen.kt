package com.squareup.sdk.mobilepayments.shared.ui

import com.squareup.textdata.TextData
import com.squareup.workflow1.ui.Screen
import java.util.Locale

// Base type for the screens shown by the mobile payments SDK UI.
sealed class MobilePaymentsSdkScreen : Screen {

  /**
   * Defaults to false, and neither screen shown here overrides it.
   */
  open val isSecure: Boolean = false

  /**
   * Null means the screen shows no cancel action.
   */
  abstract val cancel: Cancel?

  data class BuyerLanguageSelectorScreen(
    val title: TextData<CharSequence>,
    val languages: List<BuyerLanguage>,
    val onLocaleSelected: (Locale) -> Unit,
    override val cancel: Cancel? = null,
  ) : MobilePaymentsSdkScreen() {
    // Pairs the label shown to the buyer with the Locale passed to onLocaleSelected.
    data class BuyerLanguage(val displayLanguage: String, val locale: Locale)
  }

  data class Cancel(val cancelLabel: TextData<CharSequence>, val onCancel: () -> Unit)

  /**
   * The refund prompt's cancel is non-null, so this screen always offers a way out, unlike the
   * language selector, where it defaults to null.
   */
  data class CardPresentRefundPromptScreen(
    val title: TextData<CharSequence>,
    val subtitle: TextData<CharSequence>,
    val refundAmount: TextData<CharSequence>,
    val readerIsReady: Boolean,
    override val cancel: Cancel,
  ) : MobilePaymentsSdkScreen()

}
