/*
 * Defines the workflow screen renderings for the mobile payments SDK. Status text is held as
 * TextData, and the buyer-side variants differ by payload: none, text, text with a retry button,
 * or gift card amounts with a cancel callback.
 */
package com.squareup.sdk.mobilepayments.shared.ui

import com.squareup.protos.common.Money
import com.squareup.textdata.TextData
import com.squareup.workflow1.ui.Screen

internal sealed class MobilePaymentsSdkScreen : Screen {
  /**
   * A screen for displaying a status message.
   */
  sealed class StatusScreen : MobilePaymentsSdkScreen() {
    data class GenericStatusScreen(
      val title: TextData<CharSequence>,
      val subtitle: TextData<CharSequence>
    ) : StatusScreen() {
      /**
       * Optional components of the buyer screen shown for a rendering.
       */
      sealed class BuyerScreenInfo {
        data class StatusBuyerScreenInfo(
          val title: TextData<CharSequence>,
          val subtitle: TextData<CharSequence>
        ) : BuyerScreenInfo()

        /**
         * It carries no data, so one shared instance serves every use.
         */
        data object GenericBuyerScreenInfo : BuyerScreenInfo()

        data class RetryableBuyerScreenInfo(
          val title: TextData<CharSequence>,
          val subtitle: TextData<CharSequence>,
          val retryButton: ActionButton.TextButton
        ) : BuyerScreenInfo()

        /**
         * Because onCancel is a function value, equality also compares the callback by reference.
         */
        data class GiftCardPartialAuthBuyerScreenInfo(
          val tenderedAmount: Money,
          val amountDue: Money,
          val onCancel: (() -> Unit)
        ) : BuyerScreenInfo()
      }
    }
  }
}
