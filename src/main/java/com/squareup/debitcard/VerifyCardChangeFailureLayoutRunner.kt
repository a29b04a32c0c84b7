/*
 * Binds the failure screen to its layout. The message view is looked up once, when the runner is
 * built. Each rendering then sets the title and message and sends both back presses and the
 * primary button to the rendering's onDone. The companion object links the screen class to its
 * layout and to this runner's constructor.
 */
package com.squareup.debitcard

import android.view.View
import com.squareup.debounce.Debouncers.debounce
import com.squareup.noho.NohoMessageView
import com.squareup.sdk.reader.api.R
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory.Companion.bindLayout
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory.LayoutBinding
import shadow.com.squareup.workflow.ui.ContainerHints
import shadow.com.squareup.workflow.ui.LayoutRunner
import shadow.com.squareup.workflow.ui.setBackHandler

class VerifyCardChangeFailureLayoutRunner(private val view: View) : LayoutRunner<VerifyCardChangeFailureScreen> {
  private val messageView = view.findViewById<NohoMessageView>(R.id.verify_card_change_failure_message)

  override fun showRendering(
    rendering: VerifyCardChangeFailureScreen,
    containerHints: ContainerHints
  ) {
    // The back handler is set again on every rendering, so it always calls the newest rendering's
    // onDone.
    view.setBackHandler { rendering.onDone() }

    messageView.setTitle(rendering.title)
    messageView.setMessage(rendering.message)
    // The listener is wrapped in debounce and replaced on each rendering.
    messageView.setPrimaryButtonOnClickListener(debounce { rendering.onDone() })
  }

  companion object : LayoutBinding<VerifyCardChangeFailureScreen, Unit> by bindLayout(
    VerifyCardChangeFailureScreen::class,
    R.layout.verify_card_change_failure_view,
    runnerConstructor = ::VerifyCardChangeFailureLayoutRunner
  )
}
