/*
 * Binds each StoreAndForwardQuickEnableScreen rendering to a DetailConfirmationView. It fills in
 * the helper text with a support-center link, the warning message, the confirm listener, back
 * handling and an action bar with an X up button. Confirm calls onEnableOfflinePayments, and both
 * back and the up button call onCancelPayment. Factory supplies the Res needed for the action bar
 * title.
 */
package com.squareup.ui.buyer.storeandforward

import android.view.View
import com.squareup.debounce.DebouncedOnClickListener
import com.squareup.glyph.GlyphTypeface
import com.squareup.marin.widgets.ActionBarView
import com.squareup.marin.widgets.DetailConfirmationView
import com.squareup.marin.widgets.MarinActionBar
import com.squareup.sdk.reader.api.R
import com.squareup.text.Fonts
import com.squareup.ui.LinkSpan
import com.squareup.util.Res
import javax.inject.Inject
import shadow.com.squareup.workflow.ui.ContainerHints
import shadow.com.squareup.workflow.ui.LayoutRunner
import shadow.com.squareup.workflow.ui.setBackHandler

class StoreAndForwardQuickEnableLayoutRunner @Inject constructor(
  view: View,
  private val res: Res
) : LayoutRunner<StoreAndForwardQuickEnableScreen> {
  /**
   * The cast throws ClassCastException if the inflated view is not a DetailConfirmationView.
   */
  private val view: DetailConfirmationView = view as DetailConfirmationView

  override fun showRendering(
    rendering: StoreAndForwardQuickEnableScreen,
    containerHints: ContainerHints
  ) {
    // Everything is set again on each showRendering call, so the listeners capture the newest
    // rendering's callbacks instead of stale ones.
    view.run {
      // Add link to support center in the helper text.
      setHelperText(LinkSpan.Builder(context)
          .pattern(R.string.offline_mode_for_more_information_quick_enable,
              "support_center")
          .url(R.string.offline_mode_url)
          .clickableText(R.string.support_center)
          .asCharSequence())

      setMessage(Fonts.addSectionBreaks(resources,
          R.string.offline_mode_warning,
          R.dimen.message_new_line_spacing))

      // Debouncing stops rapid repeated taps from firing the enable callback more than once.
      setOnConfirmListener(object : DebouncedOnClickListener() {
        override fun doClick(view: View) {
          rendering.onEnableOfflinePayments()
        }
      })

      setBackHandler(rendering.onCancelPayment)

      val actionBarConfig = MarinActionBar.Config.Builder()
          .setUpButtonGlyphAndText(GlyphTypeface.Glyph.X, res.getString(R.string.enable_offline_mode))
          .showUpButton(rendering.onCancelPayment)
          .build()

      ActionBarView.findIn(view).setConfig(actionBarConfig)
    }
  }

  class Factory
  @Inject
  constructor(private val res: Res) {
    fun create(view: View): StoreAndForwardQuickEnableLayoutRunner =
      StoreAndForwardQuickEnableLayoutRunner(view, res)
  }
}
