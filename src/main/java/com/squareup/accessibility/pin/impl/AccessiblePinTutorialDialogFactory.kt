/*
 * Builds the confirmation dialog shown when the buyer tries to leave the PIN tutorial. create
 * takes the first screen from the stream and casts it to AccessiblePinTutorialDialogScreen. It
 * then forwards the button choice through that screen's onEvent callback: Skip sends SkipTutorial
 * and Go Back sends ResumeTutorial. All text comes from the buyer locale override rather than the
 * device locale.
 */
package com.squareup.accessibility.pin.impl

import android.app.Dialog
import android.content.Context
import com.squareup.accessibility.pin.impl.AccessiblePinTutorialDialogScreen.AccessiblePinTutorialDialogEvent.ResumeTutorial
import com.squareup.accessibility.pin.impl.AccessiblePinTutorialDialogScreen.AccessiblePinTutorialDialogEvent.SkipTutorial
import com.squareup.buyer.language.BuyerLocaleOverride
import com.squareup.sdk.reader.api.R
import com.squareup.widgets.dialog.ThemedAlertDialog
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import shadow.com.squareup.workflow.DialogFactory
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.legacy.unwrapV2Screen

internal class AccessiblePinTutorialDialogFactory(
  private val screens: Observable<out Screen<*, *>>,
  private val buyerLocaleOverride: BuyerLocaleOverride
) : DialogFactory {
  override fun create(context: Context): Single<out Dialog> {
    // firstOrError takes only the first emitted screen, so later emissions do not change a dialog
    // that is already built; an empty stream makes the returned Single fail.
    return screens.firstOrError().map { screen ->
      val unwrapScreen = screen.unwrapV2Screen as AccessiblePinTutorialDialogScreen
      val buyerRes = buyerLocaleOverride.buyerRes

      ThemedAlertDialog.Builder(context)
          .setTitle(buyerRes.getString(R.string.exit_tutorial_dialog_title))
          .setTitleContentDescription(textForAccessibility(R.string.exit_tutorial_dialog_title))
          .setMessage(buyerRes.getString(R.string.exit_tutorial_dialog_message))
          .setMessageContentDescription(
              textForAccessibility(R.string.exit_tutorial_dialog_message)
          )
          .setPositiveButtonBackground(R.drawable.noho_selector_primary_button_background)
          .setPositiveButtonTextColor(R.color.noho_color_selector_primary_button_text)
          .setPositiveButton(buyerRes.getString(R.string.skip)) { _, _ ->
            unwrapScreen.onEvent(SkipTutorial)
          }
          .setNegativeButton(buyerRes.getString(R.string.go_back)) { _, _ ->
            unwrapScreen.onEvent(ResumeTutorial)
          }
          .setCancelable(false)
          .create()
    }
  }

  /**
   * Content descriptions reuse the visible strings, lowercased with the buyer locale, so the case
   * mapping follows the buyer's language rather than the device default.
   */
  private fun textForAccessibility(id: Int): String =
      buyerLocaleOverride.buyerRes.getString(id).toLowerCase(buyerLocaleOverride.buyerLocale)

  internal class Factory @Inject constructor(
    private val buyerLocaleOverride: BuyerLocaleOverride
  ) {

    fun create(screens: Observable<out Screen<*, *>>): AccessiblePinTutorialDialogFactory {
      return AccessiblePinTutorialDialogFactory(screens, buyerLocaleOverride)
    }
  }
}
