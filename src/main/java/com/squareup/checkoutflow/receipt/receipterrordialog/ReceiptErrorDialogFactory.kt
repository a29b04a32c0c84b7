/*
 * Turns the first screen from a stream into a non-cancelable alert dialog whose title, message and
 * button text come from the given context, with the button calling the screen's onOkayClicked.
 */
package com.squareup.checkoutflow.receipt.receipterrordialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import com.squareup.widgets.dialog.ThemedAlertDialog
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import shadow.com.squareup.workflow.DialogFactory
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.legacy.unwrapV2Screen

class ReceiptErrorDialogFactory(
  private val screens: Observable<out Screen<*, *>>
) : DialogFactory {
  override fun create(context: Context): Single<out Dialog> {
    // If the stream completes empty, the Single fails; if a screen doesn't unwrap to
    // ReceiptErrorDialogScreen, the cast makes it fail.
    return screens.take(1).singleOrError().map { it.unwrapV2Screen as ReceiptErrorDialogScreen }
        .map { screen ->
          ThemedAlertDialog.Builder(context)
              .setTitle(screen.title.evaluate(context))
              .setMessage(screen.message.evaluate(context))
              .setPositiveButton(
                  screen.okayButtonText.evaluate(context),
                  DialogInterface.OnClickListener { _, _ -> screen.onOkayClicked(Unit) })
              .setCancelable(false)
              .create()
        }
  }

  class Factory @Inject constructor() {
    /**
     * Lets callers get instances through injection while they supply the stream.
     */
    fun create(screens: Observable<Screen<*, *>>) = ReceiptErrorDialogFactory(screens)
  }
}
