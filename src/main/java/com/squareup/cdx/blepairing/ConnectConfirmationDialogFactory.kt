/*
 * Builds a non-cancelable dialog that asks the seller to confirm a reader before connecting, with
 * OK and wrong-reader buttons wired to the screen's two callbacks. The companion Binding registers
 * this factory for ConnectConfirmationScreen.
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
internal class ConnectConfirmationDialogFactory(
  private val screens: Observable<out Screen<*, *>>
) : DialogFactory {

  /**
   * Only the first emitted screen is used. An empty stream, or a screen of another type, makes the
   * Single fail. Later emissions do not update a dialog already shown.
   */
  override fun create(context: Context): Single<out Dialog> = screens
      .map { it.unwrapV2Screen as ConnectConfirmationScreen }
      .firstOrError()
      .map { screen ->
        ThemedAlertDialog.Builder(context)
            .setPositiveButton(R.string.ok) { _, _ -> screen.onConfirmClicked() }
            .setNegativeButton(R.string.pairing_confirmation_wrong_reader) { _, _ ->
              screen.onWrongReaderClicked()
            }
            .setTitle(screen.title)
            .setMessage(screen.message)
            .setVerticalButtonOrientation()
            .setCancelable(false)
            .create()
      }

  internal companion object Binding : AbstractWorkflowViewFactory.DialogBinding<ConnectConfirmationScreen, Unit> by AbstractWorkflowViewFactory.bindDialog(
      ConnectConfirmationScreen::class, ::ConnectConfirmationDialogFactory
  )
}
