/*
 * Binds the cash entry layout to PayCashScreen renderings. The companion registers the layout
 * together with a factory that builds one runner per inflated view. After that, showRendering runs
 * for each new rendering. Each call rewires the back handler, action bar, tender button and amount
 * field from that rendering. Only the view references, looked up once at construction, carry over
 * between renderings.
 */
package com.squareup.checkoutflow.cash

import android.text.method.DigitsKeyListener
import android.view.View
import android.widget.EditText
import com.squareup.debounce.DebouncedOnClickListener
import com.squareup.glyph.GlyphTypeface
import com.squareup.marin.widgets.ActionBarView
import com.squareup.marin.widgets.MarinActionBar
import com.squareup.sdk.reader.api.R
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory
import shadow.com.squareup.workflow.ScreenHint
import shadow.com.squareup.workflow.SoftInputMode
import shadow.com.squareup.workflow.text.setWorkflowText
import shadow.com.squareup.workflow.ui.ContainerHints
import shadow.com.squareup.workflow.ui.LayoutRunner
import shadow.com.squareup.workflow.ui.setBackHandler

/**
 * The view for a single Cash entry screen. Owns [ActionBarView] for the Cash entry.
 */
class PayCashLayoutRunner(private val view: View) : LayoutRunner<PayCashScreen> {
  private val actionBarView = view.findViewById<ActionBarView>(R.id.stable_action_bar)
  private val tenderButton = view.findViewById<View>(R.id.pay_cash_tender_button)
  private val payCashAmount = view.findViewById<EditText>(R.id.pay_cash_amount)

  init {
    // Set once here rather than per rendering, because the field outlives renderings. It accepts
    // only digits, a dollar sign, periods and commas.
    payCashAmount.keyListener = DigitsKeyListener.getInstance("$0123456789.,")
  }

  override fun showRendering(
    rendering: PayCashScreen,
    containerHints: ContainerHints
  ) {
    view.setBackHandler { rendering.onBack() }
    // The action bar's up button and the back handler both call onBack, so the two exits behave
    // the same.
    actionBarView.presenter.setConfig(actionBarConfig(rendering))

    // A null onTenderClicked disables the button and clears its listener, so a callback from an
    // earlier rendering can never fire.
    rendering.onTenderClicked?.let {
      tenderButton.isEnabled = true
      tenderButton.setOnClickListener(object : DebouncedOnClickListener() {
        override fun doClick(v: View) { it() }
      })
    } ?: run {
      tenderButton.isEnabled = false
      tenderButton.setOnClickListener(null)
    }

    payCashAmount.setWorkflowText(rendering.enteredAmount)
    payCashAmount.hint = rendering.hint.evaluate(view.context)
  }

  private fun actionBarConfig(rendering: PayCashScreen): MarinActionBar.Config {
    return MarinActionBar.Config.Builder()
        .setUpButtonGlyphAndText(GlyphTypeface.Glyph.BACK_ARROW, rendering.title.evaluate(view.context).toString())
        .hidePrimaryButton()
        .setBackground(R.drawable.noho_white_border_bottom_light_gray_1px)
        .showUpButton { rendering.onBack() }
        .build()
  }

  /**
   * The hint keeps the soft keyboard hidden on phones when this screen appears.
   */
  companion object : AbstractWorkflowViewFactory.LayoutBinding<PayCashScreen, Unit> by AbstractWorkflowViewFactory.bindLayout(
      type = PayCashScreen::class,
      layoutId = R.layout.pay_cash,
      hint = ScreenHint(phoneSoftInputMode = SoftInputMode.HIDDEN),
      runnerConstructor = ::PayCashLayoutRunner
  )
}
