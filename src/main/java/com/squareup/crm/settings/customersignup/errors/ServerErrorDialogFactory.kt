/*
 * Turns the first emitted screen into an alert dialog for a server error. The screen supplies the
 * title and message resource ids and the cancel and retry callbacks. Retryable screens also get a
 * Retry button.
 */
package com.squareup.crm.settings.customersignup.errors

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import com.squareup.sdk.reader.api.R
import com.squareup.widgets.dialog.ThemedAlertDialog
import io.reactivex.Observable
import io.reactivex.Single
import shadow.com.squareup.workflow.DialogFactory
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.legacy.unwrapV2Screen

class ServerErrorDialogFactory(
  private val screens: Observable<out Screen<*, *>>
) : DialogFactory {

  override fun create(context: Context): Single<out Dialog> {
    // firstOrError fails the Single if the stream completes with no screen. A screen of another
    // type fails the cast inside map.
    return screens.firstOrError().map { screen ->
      createDialog(context, screen.unwrapV2Screen as ServerErrorDialogScreen)
    }
  }

  private fun createDialog(context: Context, screen: ServerErrorDialogScreen): AlertDialog {
    val resources = context.resources
    val builder = ThemedAlertDialog.Builder(context)
        .setTitle(resources.getString(screen.titleId))
        .setMessage(resources.getString(getMessageId(screen)))
        .setNegativeButton(resources.getText(R.string.cancel)) { _, _ -> screen.onCancel.invoke() }
    if (screen.isUpdateRetryable) {
      builder.setPositiveButton(resources.getText(R.string.retry)) { _, _ -> screen.onRetry.invoke() }
    }

    return builder.create()
  }

  /**
   * For retryable screens, a fixed retry-now message replaces messageId, so messageId is shown
   * only when there is no Retry button.
   */
  private fun getMessageId(screen: ServerErrorDialogScreen): Int {
    if (screen.isUpdateRetryable) {
      return R.string.customer_signup_config_server_error_retry_now_message
    }
    return screen.messageId
  }
}
