package com.squareup.checkoutflow.emoney.paymentprocessing

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import com.squareup.permissions.Permission
import com.squareup.permissions.PermissionGatekeeper
import com.squareup.sdk.reader.api.R
import com.squareup.widgets.dialog.ThemedAlertDialog
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import shadow.com.squareup.workflow.DialogFactory
import shadow.com.squareup.workflow.legacy.Screen

/**
 * Constructed with an Rx [Observable] that provides the latest [Screen] whose data is an
 * [EmoneyPaymentProcessingCancelScreen]. This [DialogFactory] presents a system modal
 * dialog described by that latest screen. Every call to create maps `screens.take(1)`
 * to a single dialog.
 *
 * The listener wires up the user's choices in the dialog to the `onDiscard` and
 * `onKeep` callbacks of `screen.data`.
 */
class EmoneyPaymentProcessingCancelDialogFactory internal constructor(
    private val screens: Observable<out Screen<*, *>>,
    private val gatekeeper: PermissionGatekeeper
) : DialogFactory {
    /**
     * Each call to create builds one dialog from the screen emitted first after subscribing; later
     * emissions do not change a dialog already shown.
     */
    override fun create(context: Context): Single<Dialog> {
        // singleOrError fails the returned Single with an error if screens completes before
        // emitting any screen.
        return screens.take(1).singleOrError().map { screen ->
            ThemedAlertDialog.Builder(context)
                    .setPrimaryButton(DialogInterface.BUTTON_POSITIVE)
                    .setPositiveButton(R.string.emoney_miryo_cancel_dialog_discard) { _, _ ->
                        gatekeeper.runWhenAccessExplicitlyGranted(Permission.CANCEL_BUYER_FLOW,
                            object : PermissionGatekeeper.When() {
                                // Discard takes effect only once the Permission.CANCEL_BUYER_FLOW
                                // grant is explicit, so the payment cannot be cancelled without
                                // it.
                                override fun success() {
                                    (screen.data as EmoneyPaymentProcessingCancelScreen).onDiscard(Unit)
                                }

                                // When the permission is not granted, the order is kept, the same
                                // result as pressing the keep button.
                                override fun failure() {
                                    (screen.data as EmoneyPaymentProcessingCancelScreen).onKeep(Unit)
                                }

                            })
                    }
                    .setNegativeButton(R.string.emoney_miryo_cancel_dialog_keep) { _, _ ->
                        (screen.data as EmoneyPaymentProcessingCancelScreen).onKeep(Unit)
                    }
                    .setMessage(R.string.emoney_cancel_dialog_subtitle)
                    .setTitle(R.string.emoney_miryo_cancel_dialog_title)
                    .setCancelable(true)
                    .setOnCancelListener {
                        (screen.data as EmoneyPaymentProcessingCancelScreen).onKeep(Unit)
                    }
                    .create()
        }
    }

    /**
     * Injected with the gatekeeper so callers only supply the screens stream for each dialog
     * factory they create.
     */
    class Factory @Inject constructor(private val gatekeeper: PermissionGatekeeper) {
        fun create(screens: Observable<out Screen<*, *>>): EmoneyPaymentProcessingCancelDialogFactory {
            // The cast to EmoneyPaymentProcessingCancelScreen in create assumes every screen on
            // this stream carries that data type.
            return EmoneyPaymentProcessingCancelDialogFactory(screens, gatekeeper)
        }
    }
}
