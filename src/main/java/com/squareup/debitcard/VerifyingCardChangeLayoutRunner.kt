/*
 * Layout runner for the in-progress verification screen, which shows a fixed layout and ignores
 * back presses.
 */
package com.squareup.debitcard

import android.view.View
import com.squareup.sdk.reader.api.R
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory.Companion.bindLayout
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory.LayoutBinding
import shadow.com.squareup.workflow.ui.ContainerHints
import shadow.com.squareup.workflow.ui.LayoutRunner
import shadow.com.squareup.workflow.ui.setBackHandler

class VerifyingCardChangeLayoutRunner(
  view: View
) : LayoutRunner<VerifyingCardChangeScreen> {
  init {
    // Set once at construction rather than on each rendering, because the handler does not depend
    // on the rendering.
    view.setBackHandler {
      // This screen is un-interruptible
    }
  }

  /**
   * Renderings need no binding; the layout alone makes up this screen.
   */
  override fun showRendering(rendering: VerifyingCardChangeScreen, containerHints: ContainerHints) {
    // Nothing
  }

  companion object : LayoutBinding<VerifyingCardChangeScreen, Unit> by bindLayout(
      VerifyingCardChangeScreen::class, R.layout.verifying_card_change_view,
      runnerConstructor = { view -> VerifyingCardChangeLayoutRunner(view) }
  )
}
