/*
 * Binds the card-change success layout to its screen rendering, sending both the back action and
 * the message view's primary button to the rendering's onDone callback.
 */
package com.squareup.debitcard

import android.view.View
import com.squareup.debounce.Debouncers
import com.squareup.noho.NohoMessageView
import com.squareup.sdk.reader.api.R
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory.Companion.bindLayout
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory.LayoutBinding
import shadow.com.squareup.workflow.ui.ContainerHints
import shadow.com.squareup.workflow.ui.LayoutRunner
import shadow.com.squareup.workflow.ui.setBackHandler

class VerifyCardChangeSuccessLayoutRunner(
  private val view: View
) : LayoutRunner<VerifyCardChangeSuccessScreen> {

  private val messageView = view.findViewById<NohoMessageView>(R.id.verify_card_change_success_message)

  override fun showRendering(
    rendering: VerifyCardChangeSuccessScreen,
    containerHints: ContainerHints
  ) {
    // The back handler is set again on every rendering, so it calls the latest rendering's onDone
    // rather than a stale one.
    view.setBackHandler { rendering.onDone() }
    messageView.setPrimaryButtonOnClickListener(
        Debouncers.debounce {
          rendering.onDone()
        }
    )
  }

  /**
   * The companion binds VerifyCardChangeSuccessScreen to this layout and builds one runner for
   * each inflated view.
   */
  companion object : LayoutBinding<VerifyCardChangeSuccessScreen, Unit> by bindLayout(
      VerifyCardChangeSuccessScreen::class, R.layout.verify_card_change_success_view,
      runnerConstructor = { view -> VerifyCardChangeSuccessLayoutRunner(view) }
  )
}
