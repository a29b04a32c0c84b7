/*
 * Builds the Android dialog that confirms cash collection from the first screen it can get. That
 * screen comes from the injected stream, or from the context's ParentComponent when no stream is
 * given, and the dialog's buttons are wired to send workflow events.
 */
package com.squareup.checkoutflow.core.selectpaymentmethod

import android.app.Dialog
import android.content.Context
import com.squareup.checkoutflow.core.selectpaymentmethod.ConfirmCollectCashDialog.Event
import com.squareup.checkoutflow.core.selectpaymentmethod.ConfirmCollectCashDialog.Event.ConfirmCollectCash
import com.squareup.checkoutflow.core.selectpaymentmethod.ConfirmCollectCashDialog.Event.DismissCollectCash
import com.squareup.checkoutflow.core.selectpaymentmethod.ConfirmCollectCashDialog.ScreenData
import com.squareup.dagger.Components
import com.squareup.widgets.dialog.ThemedAlertDialog
import io.reactivex.Observable
import io.reactivex.Single
import shadow.com.squareup.workflow.DialogFactory
import shadow.com.squareup.workflow.legacy.Screen

class ConfirmCollectCashDialogFactory(
  private val screens: Observable<Screen<ScreenData, Event>>? = null
) : DialogFactory {

  /**
   * Must be reachable through Components.component from the dialog's context whenever no screens
   * stream is passed.
   */
  interface ParentComponent {
    fun dialogWorkflowScreen(): Screen<ScreenData, Event>
  }

  override fun create(context: Context): Single<Dialog> {
    // firstOrError uses only the first screen and fails the Single if the stream completes empty.
    // The dialog is not cancelable, so back presses and outside taps do not close it. The user
    // must pick a button, which sends ConfirmCollectCash with the tendered amount or
    // DismissCollectCash.
    return (screens
      ?: Components.component(context, ParentComponent::class.java).dialogWorkflowScreen()
      .let { screen -> Observable.just(screen) })
      .firstOrError().map { screen ->
        ThemedAlertDialog.Builder(context)
          .setPositiveButton(screen.data.positiveButton) { _, _ ->
            screen.workflow.sendEvent(ConfirmCollectCash(screen.data.tenderedAmount))
          }
          .setNegativeButton(screen.data.negativeButton) { _, _ ->
            screen.workflow.sendEvent(DismissCollectCash)
          }
          .setMessage(screen.data.message)
          .setTitle(screen.data.title)
          .setCancelable(false)
          .create()
      }
  }
}
