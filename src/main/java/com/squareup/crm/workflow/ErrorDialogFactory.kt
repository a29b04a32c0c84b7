/*
 * Builds an alert dialog from the first screen the given stream emits, which must unwrap to an
 * ErrorDialogScreen supplying the title, message and button callbacks. The companion object binds
 * this factory to ErrorDialogScreen through bindDialog.
 */
package com.squareup.crm.workflow

import android.app.Dialog
import android.content.Context
import com.squareup.sdk.reader.api.R
import com.squareup.widgets.dialog.ThemedAlertDialog
import io.reactivex.Observable
import io.reactivex.Single
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory.Companion.bindDialog
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory.DialogBinding
import shadow.com.squareup.workflow.DialogFactory
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.legacy.unwrapV2Screen

class ErrorDialogFactory(private val screens: Observable<out Screen<*, *>>) : DialogFactory {

    override fun create(context: Context): Single<out Dialog> {
        // Only the first emission is used; if the stream completes without emitting, the Single
        // fails with NoSuchElementException instead of producing a dialog.
        return screens.firstOrError().map { screen ->
            val errorScreen = screen.unwrapV2Screen as ErrorDialogScreen
            val builder = ThemedAlertDialog.Builder(context)
                .setTitle(errorScreen.title.evaluate(context))
                .setMessage(errorScreen.message.evaluate(context))

            // Retry appears only when the screen asks for it; Cancel is added in every case.
            if (errorScreen.showRetry) {
                builder.setPositiveButton(R.string.retry) { _, _ -> errorScreen.onRetry() }
                builder.setPositiveButtonBackground(R.drawable.noho_selector_primary_button_background)
                builder.setPositiveButtonTextColor(R.color.noho_color_selector_primary_button_text)
            }

            // The dialog is built as non-cancelable, so its buttons carry the user's way out.
            builder
                .setNegativeButton(R.string.cancel) { _, _ -> errorScreen.onCancel() }
                .setCancelable(false)
                .create()
        }
    }

    companion object : DialogBinding<ErrorDialogScreen, Unit>
        by bindDialog(ErrorDialogScreen::class, ::ErrorDialogFactory)
}
