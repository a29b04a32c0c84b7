/*
 * Drives the instrument-changed warning view from each InstrumentChangedScreen rendering. Every
 * showRendering call rebinds the back handler, the action bar and the message view to that
 * rendering, so all listeners invoke the latest callbacks. The title is built from the props' bank
 * name and account suffix. The companion binding pairs the screen class with its layout and this
 * runner's constructor.
 */
package com.squareup.instantdeposit

import android.view.View
import com.squareup.debounce.Debouncers
import com.squareup.noho.NohoActionBar
import com.squareup.noho.NohoButtonType
import com.squareup.noho.NohoMessageView
import com.squareup.noho.UpIcon
import com.squareup.phrase.Phrase
import com.squareup.sdk.reader.api.R
import com.squareup.ui.resources.ResourceString
import com.squareup.util.Views
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory
import shadow.com.squareup.workflow.ui.ContainerHints
import shadow.com.squareup.workflow.ui.LayoutRunner
import shadow.com.squareup.workflow.ui.setBackHandler

class InstrumentChangedLayoutRunner(
  private val view: View
) : LayoutRunner<InstrumentChangedScreen> {
  private val actionBar = NohoActionBar.findIn(view)
  private val messageView = Views.findById<NohoMessageView>(view, R.id.instrument_changed_warning)

  override fun showRendering(
    rendering: InstrumentChangedScreen,
    containerHints: ContainerHints
  ) {
    // Back and the action bar's X button both call onCancel, so either way of dismissing triggers
    // the same callback.
    view.setBackHandler { rendering.onCancel() }
    configureActionBar(rendering)
    configureMessageView(rendering)
  }

  private fun configureActionBar(rendering: InstrumentChangedScreen) {
    actionBar.setConfig(
        NohoActionBar.Config.Builder()
            .setTitle(ResourceString(R.string.confirm_transfer))
            .setUpButton(UpIcon.X) { rendering.onCancel() }
            .build())
  }

  private fun configureMessageView(rendering: InstrumentChangedScreen) {
    // Phrase puts both props values into the template's bank_name and account_number_suffix
    // placeholders.
    val formattedTitle = Phrase.from(view.resources, R.string.instrument_changed_title)
        .put("bank_name", rendering.props.bankName)
        .put("account_number_suffix", rendering.props.accountNumberSuffix)
        .format()
    messageView.setTitle(formattedTitle)
    // The primary button continues, and the secondary button asks to link a different account.
    // Both go through Debouncers.debounce.
    messageView.setPrimaryButtonOnClickListener(Debouncers.debounce { rendering.onContinue() })
    messageView.setSecondaryButtonOnClickListener(Debouncers.debounce { rendering.onLinkADifferentAccount() })
    messageView.setSecondaryButtonType(NohoButtonType.SECONDARY)
  }

  /**
   * The companion is the view binding. It inflates instrument_changed_view for
   * InstrumentChangedScreen renderings and builds a runner over the inflated view.
   */
  companion object : AbstractWorkflowViewFactory.LayoutBinding<InstrumentChangedScreen, Unit> by AbstractWorkflowViewFactory.bindLayout(
      InstrumentChangedScreen::class,
      R.layout.instrument_changed_view,
      runnerConstructor = ::InstrumentChangedLayoutRunner)
}
