/*
 * Shows the fee explanation dialog using the title and message chosen by FeeLabels. Its two
 * buttons call the handlers below. Learn more logs the tap and then opens the fee page in a
 * browser; dismiss only logs the tap. The handlers are internal, so they can be called without a
 * dialog.
 */
package com.squareup.ui.activity.billhistory

import android.content.Context
import com.squareup.sdk.reader.api.R
import com.squareup.util.BrowserLauncher
import com.squareup.widgets.dialog.ThemedAlertDialog
import javax.inject.Inject

open class FeeInfoAlertDialogFactory @Inject internal constructor(
  private val browserLauncher: BrowserLauncher,
  private val analytics: BillHistoryAnalytics
) {
  open fun showFeeInfoDialog(
    context: Context,
    labels: FeeLabels
  ) {
    ThemedAlertDialog.Builder(context)
      .setTitle(labels.titleId)
      .setMessage(labels.messageId)
      .setPositiveButton(R.string.fee_dialog_positive_button) { _, _ -> onLearnMoreTapped() }
      .setPositiveButtonBackground(R.drawable.noho_selector_primary_button_background)
      .setPositiveButtonTextColor(R.color.noho_color_selector_primary_button_text)
      .setNegativeButton(R.string.fee_dialog_negative_button) { _, _ -> onDismissTapped() }
      .show()
  }

  /**
   * The tap is logged before the browser opens, so it is recorded even if the launch leaves the
   * app.
   */
  internal fun onLearnMoreTapped() {
    analytics.tapFeeTransparencyAlertLearnMore()
    browserLauncher.launchBrowser(R.string.fee_url)
  }

  internal fun onDismissTapped() {
    analytics.tapFeeTransparencyAlertDismiss()
  }
}
