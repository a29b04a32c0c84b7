/*
 * Builds the alert dialog for the first screen that is emitted, telling the user to update the app
 * before linking a debit card. When some activity can handle the Play Store intent, the dialog
 * offers Update and Cancel; otherwise it offers only OK. Every button and the cancel listener call
 * back into one of the screen's two functions. The companion object registers this factory for
 * LinkDebitCardAppUpdateDialogScreen.
 */
package com.squareup.debitcard

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.squareup.intents.Intents
import com.squareup.sdk.reader.api.R
import com.squareup.widgets.dialog.ThemedAlertDialog
import io.reactivex.Observable
import io.reactivex.Single
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory
import shadow.com.squareup.workflow.DialogFactory
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.legacy.unwrapV2Screen

class LinkDebitCardAppUpdateDialogFactory(
  private val screens: Observable<out Screen<*, *>>
) : DialogFactory {

  override fun create(context: Context): Single<out Dialog> {
    // Only the first screen is used. If the observable completes without emitting, the Single
    // fails with NoSuchElementException and no dialog is built.
    return screens.firstOrError()
        .map { originalScreen ->
          val screen = originalScreen.unwrapV2Screen as LinkDebitCardAppUpdateDialogScreen

          val playStoreIntent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(context.getString(R.string.play_store_intent_uri))
          }

          val builder = ThemedAlertDialog.Builder(context)
              .setTitle(R.string.instant_deposits_app_update_title)
              .setMessage(R.string.instant_deposits_app_update_message)

          // Checking first keeps Update from starting an intent that no installed activity can
          // resolve. Without such an activity the dialog falls back to a single OK.
          if (Intents.isIntentAvailable(context, playStoreIntent)) {
            builder.setPositiveButton(R.string.instant_deposits_app_update_update) { _, _ ->
              context.startActivity(playStoreIntent)
              // The callback runs after the store activity has been started.
              screen.onGoToPlayStore()
            }
            // Cancel opens nothing, so it is reported as a dismissal, like back or an outside tap.
            builder.setNegativeButton(R.string.cancel) { _, _ ->
              screen.onDismissed()
            }
          } else {
            builder.setPositiveButton(R.string.ok) { _, _ ->
              screen.onDismissed()
            }
          }

          // Closing the dialog without a button goes through this listener, so that path also
          // reaches a screen callback.
          builder.setOnCancelListener {
            screen.onDismissed()
          }
              .create()
        }
  }

  /**
   * The companion delegates to bindDialog, which ties the screen class to this constructor so the
   * factory receives the stream of screens.
   */
  companion object : AbstractWorkflowViewFactory.DialogBinding<LinkDebitCardAppUpdateDialogScreen, Unit> by AbstractWorkflowViewFactory.bindDialog(
      LinkDebitCardAppUpdateDialogScreen::class,
      ::LinkDebitCardAppUpdateDialogFactory
  )
}
