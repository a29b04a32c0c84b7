/*
 * Builds the non-cancelable dialog that offers to turn on the accessible keypad, with every string
 * read from the buyer's resources. create takes the first screen from the stream, unwraps it to an
 * EnableAccessibleKeypadDialogScreen, and builds a ThemedAlertDialog. The dialog's two buttons
 * send EnableAccessibleKeypad or HideDialog back through that screen's onEvent. The nested Factory
 * supplies the injected locale override, so callers pass only the screen stream.
 */
package com.squareup.securetouch

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import androidx.annotation.StringRes
import com.squareup.buyer.language.BuyerLocaleOverride
import com.squareup.sdk.reader.api.R
import com.squareup.securetouch.EnableAccessibleKeypadDialogScreen.EnableAccessibleKeypadDialogEvent
import com.squareup.widgets.dialog.ThemedAlertDialog
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import shadow.com.squareup.workflow.DialogFactory
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.legacy.unwrapV2Screen

class EnableAccessibleKeypadDialogFactory(
  private val screens: Observable<out Screen<*, *>>,
  private val buyerLocaleOverride: BuyerLocaleOverride
) : DialogFactory {

  override fun create(context: Context): Single<out Dialog> {
    // firstOrError fails the Single if the stream ends with no screens, and any later screens are
    // ignored.
    return screens.firstOrError().map {
      // If the first screen is some other type, the cast throws inside map and the Single fails.
      createDialog(
          context,
          it.unwrapV2Screen as EnableAccessibleKeypadDialogScreen
      )
    }
  }

  private fun createDialog(
    context: Context,
    screen: EnableAccessibleKeypadDialogScreen
  ): AlertDialog {
    val buyerRes = buyerLocaleOverride.buyerRes

    // Because setCancelable is false, Back and outside taps do not dismiss it, so only the two
    // buttons close it.
    return ThemedAlertDialog.Builder(context)
        .setTitle(buyerRes.getString(R.string.start_accessibility_dialog_title))
        .setTitleContentDescription(textForAccessibility(R.string.start_accessibility_dialog_title))
        .setMessage(buyerRes.getString(R.string.start_accessibility_dialog_message))
        .setMessageContentDescription(
          textForAccessibility(R.string.start_accessibility_dialog_message)
        )
        .setPositiveButtonBackground(R.drawable.noho_selector_primary_button_background)
        .setPositiveButtonTextColor(R.color.noho_color_selector_primary_button_text)
        .setPositiveButton(
            buyerRes.getString(R.string.start_accessibility_dialog_enable)
        ) { _, _ ->
          screen.onEvent.invoke(
              EnableAccessibleKeypadDialogEvent.EnableAccessibleKeypad
          )
        }
        .setNegativeButton(buyerRes.getString(R.string.cancel)) { _, _ ->
          screen.onEvent.invoke(
              EnableAccessibleKeypadDialogEvent.HideDialog
          )
        }
        .setCancelable(false)
        .create()
  }

  /**
   * Content descriptions use the buyer locale's lowercasing, not the device default's. For
   * example, "Cancel" becomes "cancel" under the buyer's casing rules.
   */
  private fun textForAccessibility(@StringRes id: Int): String {
    return buyerLocaleOverride.buyerRes.getString(id).lowercase(buyerLocaleOverride.buyerLocale)
  }

  class Factory @Inject constructor(
    private val buyerLocaleOverride: BuyerLocaleOverride
  ) {
    fun create(screens: Observable<out Screen<*, *>>): EnableAccessibleKeypadDialogFactory {
      return EnableAccessibleKeypadDialogFactory(screens, buyerLocaleOverride)
    }
  }
}
