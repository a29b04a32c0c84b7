/*
 * Builds a spinner dialog from the first screen in the stream and sets its message view to that
 * screen's loading text. The companion binds this factory to ProgressSpinner screens.
 */
package com.squareup.cdx.blepairing

import android.app.Dialog
import android.content.Context
import android.widget.TextView
import com.squareup.register.widgets.GlassSpinner
import com.squareup.sdk.reader.api.R
import com.squareup.util.Views
import io.reactivex.Observable
import io.reactivex.Single
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory.Companion.bindDialog
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory.DialogBinding
import shadow.com.squareup.workflow.DialogFactory
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.legacy.unwrapV2Screen

class ProgressSpinnerDialogFactory(private val screens: Observable<out Screen<*, *>>) : DialogFactory {

  override fun create(context: Context): Single<out Dialog> =
    screens.map {
      // The cast throws if the first screen isn't a ProgressSpinner. If the stream completes
      // empty, firstOrError fails the Single.
      it.unwrapV2Screen as ProgressSpinner
    }.firstOrError().map { progressSpinnerScreen ->
      GlassSpinner.createGlassSpinnerDialog(context).also {
        // The !! requires the new dialog to already have a window, because the message view is
        // found inside its decor view.
        val spinnerText = Views.findById<TextView>(it.window!!.decorView, R.id.message)
        spinnerText.text = progressSpinnerScreen.loadingText
      }
    }

  companion object Binding : DialogBinding<ProgressSpinner, Unit> by bindDialog(
    ProgressSpinner::class, ::ProgressSpinnerDialogFactory
  )
}
