/*
 * Builds the cancel-split-tender alert dialog from the first screen its stream emits. When no
 * stream is passed, it uses a one-item stream holding the screen from the ParentComponent found on
 * the context. The positive and negative buttons send the confirm and dismiss events to that
 * screen's workflow. The dialog is not cancelable, so the user has to choose one of the two
 * buttons. When an amount is present, the buttons stack vertically and the title is formatted with
 * the amount; otherwise the message resource also serves as the title.
 */
package com.squareup.cancelsplit

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import com.squareup.cancelsplit.CancelSplitTenderTransactionDialog.Event.CONFIRM_CANCEL_SPLIT_TENDER_TRANSACTION
import com.squareup.cancelsplit.CancelSplitTenderTransactionDialog.Event.DISMISS_CANCEL_SPLIT_TENDER_TRANSACTION
import com.squareup.dagger.Components
import com.squareup.phrase.Phrase
import com.squareup.sdk.reader.api.R
import com.squareup.widgets.dialog.ThemedAlertDialog
import io.reactivex.Observable
import io.reactivex.Single
import shadow.com.squareup.workflow.DialogFactory
import shadow.com.squareup.workflow.legacy.Screen

class CancelSplitTenderTransactionDialogFactory
/**
 * JvmOverloads gives Java callers a no-argument constructor that takes the ParentComponent path.
 */
@JvmOverloads
constructor(
  private val screens: Observable<Screen<
      CancelSplitTenderTransactionDialog.ScreenData, CancelSplitTenderTransactionDialog.Event>>? =
          null
) : DialogFactory {

  override fun create(context: Context): Single<Dialog> {
    // Resolving the component here, and not in the constructor, ties the lookup to the context the
    // dialog is built for.
    val screenStream =
        screens ?: Observable.just(
            Components.component(context, ParentComponent::class.java).dialogWorkflowScreen()
        )

    // Only the first screen is used, and an empty stream turns into an error instead of a dialog.
    return screenStream.firstOrError()
        .map { screen ->
          val builder = ThemedAlertDialog.Builder(context)
              .setPositiveButton(
                  screen.data.positiveButton,
                  DialogInterface.OnClickListener { _, _ ->
                    screen.workflow.sendEvent(CONFIRM_CANCEL_SPLIT_TENDER_TRANSACTION)
                  }
              )
              .setNegativeButton(
                  screen.data.negativeButton,
                  DialogInterface.OnClickListener { _, _ ->
                    screen.workflow.sendEvent(DISMISS_CANCEL_SPLIT_TENDER_TRANSACTION)
                  }
              )
              .setPositiveButtonBackground(R.drawable.marin_selector_blue)
              .setPositiveButtonTextColor(R.color.marin_white)
              .setMessage(screen.data.message)
              .setCancelable(false)
          // For example, an amount of "$5.00" replaces the {amount} key in the title string;
          // Phrase requires the title resource to contain that key.
          screen.data.amountPaid?.let { amount ->
            builder.setVerticalButtonOrientation()
                .setTitle(
                    Phrase.from(context, screen.data.title).put("amount", amount).format()
                        .toString()
                )
          } ?: builder.setTitle(screen.data.message)
          // Both branches only configure the builder, so create runs with or without an amount.
          builder.create()
        }
  }

  // Must be provided by the component found on the context when the constructor receives no screen
  // stream.
  interface ParentComponent {
    fun dialogWorkflowScreen(): Screen<
        CancelSplitTenderTransactionDialog.ScreenData, CancelSplitTenderTransactionDialog.Event>
  }
}
