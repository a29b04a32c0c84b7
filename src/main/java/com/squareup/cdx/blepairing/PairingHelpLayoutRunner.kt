/*
 * Binds the pairing help layout to PairingHelpScreen renderings. The companion object supplies the
 * layout and constructor, the constructor looks up the four views once, and each showRendering
 * call rewires the action bar, the back handler and three click listeners to the newest
 * rendering's callbacks.
 */
package com.squareup.cdx.blepairing

import android.view.View
import com.squareup.debounce.DebouncedOnClickListener
import com.squareup.glyph.GlyphTypeface
import com.squareup.marin.widgets.ActionBarView
import com.squareup.marin.widgets.MarinActionBar
import com.squareup.marin.widgets.MarinGlyphTextView
import com.squareup.sdk.reader.api.R
import com.squareup.ui.resources.ResourceString
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory
import shadow.com.squareup.workflow.ui.ContainerHints
import shadow.com.squareup.workflow.ui.LayoutRunner
import shadow.com.squareup.workflow.ui.setBackHandler

class PairingHelpLayoutRunner(private val view: View) : LayoutRunner<PairingHelpScreen> {
  /**
   * The declared non-null types make a missing id fail when the runner is constructed.
   */
  private val helpVideo: MarinGlyphTextView = view.findViewById(R.id.pairing_help_video)
  private val compatibleDevices: MarinGlyphTextView = view.findViewById(R.id.pairing_help_devices)
  private val supportCenter: MarinGlyphTextView = view.findViewById(R.id.pairing_help_support)
  private val actionBar: ActionBarView = view.findViewById(R.id.stable_action_bar)

  override fun showRendering(
    rendering: PairingHelpScreen,
    containerHints: ContainerHints
  ) {
    actionBar.presenter.setConfig(
        MarinActionBar.Config.Builder()
            .setUpButtonGlyphAndText(GlyphTypeface.Glyph.X,
                ResourceString(R.string.pairing_help)
                    .evaluate(view.context))
            .showUpButton { rendering.onBackClicked() }
            .build()
    )
    view.setBackHandler { rendering.onBackClicked() }
    // Listeners are replaced on every showRendering call, so taps always reach the current
    // rendering's lambdas.
    helpVideo.setOnClickListener(object : DebouncedOnClickListener() {
      override fun doClick(view: View) {
        // The doClick parameter shadows the field, so the runner's own view is named explicitly to
        // supply the Context.
        rendering.onHelpVideoClicked(this@PairingHelpLayoutRunner.view.context)
      }
    })
    compatibleDevices.setOnClickListener(object : DebouncedOnClickListener() {
      override fun doClick(view: View) {
        rendering.onCompatibleDevicesClicked()
      }
    })
    supportCenter.setOnClickListener(object : DebouncedOnClickListener() {
      override fun doClick(view: View) {
        rendering.onSupportCenterClicked()
      }
    })
  }

  /**
   * The companion object is the binding that inflates pairing_help_view1 and creates a runner for
   * PairingHelpScreen.
   */
  companion object : AbstractWorkflowViewFactory.LayoutBinding<PairingHelpScreen, Unit> by AbstractWorkflowViewFactory.bindLayout(
      type = PairingHelpScreen::class,
      layoutId = R.layout.pairing_help_view1,
      runnerConstructor = ::PairingHelpLayoutRunner
  )
}
