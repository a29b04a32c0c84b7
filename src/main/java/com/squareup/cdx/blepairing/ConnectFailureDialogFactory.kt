/*
 * Shows a non-cancelable failure dialog with a fixed title, the screen's message and an OK button
 * that calls the screen's dismiss callback. The companion Binding registers this factory for
 * ConnectFailureScreen.
 */
package com.squareup.cdx.blepairing

import android.app.Dialog
import android.content.Context
import com.squareup.sdk.reader.api.R
import com.squareup.widgets.dialog.ThemedAlertDialog
import io.reactivex.Observable
import io.reactivex.Single
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory
import shadow.com.squareup.workflow.DialogFactory
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.legacy.unwrapV2Screen

@Suppress("DEPRECATION")
class ConnectFailureDialogFactory(
  private val screens: Observable<out Screen<*, *>>
) : DialogFactory {
  /**
   * Only the first emitted screen is read. An empty stream, or a screen of another type, fails the
   * Single. Since the dialog cannot be cancelled, OK is its only way out.
   */
  override fun create(context: Context): Single<out Dialog> = screens
      .map { it.unwrapV2Screen as ConnectFailureScreen }
      .firstOrError()
      .map { screen ->
        ThemedAlertDialog.Builder(context)
            .setPositiveButton(R.string.ok) { _, _ -> screen.onDismissClicked() }
            .setTitle(R.string.ble_pairing_failed_title)
            .setMessage(screen.message)
            .setCancelable(false)
            .create()
      }

  internal companion object Binding : AbstractWorkflowViewFactory.DialogBinding<ConnectFailureScreen, Unit> by AbstractWorkflowViewFactory.bindDialog(
      ConnectFailureScreen::class, ::ConnectFailureDialogFactory
  )
}
