/*
 * Binds a TipInputScreen rendering to the buyer input layout, where the buyer types a custom tip
 * amount. Each showRendering call re-wires back handling, the action bar, a money scrubber capped
 * at the screen's maximum tip and the confirm button to the rendering's callbacks, so the newest
 * rendering's lambdas are the ones invoked. A percentage hint shows the typed tip as a rounded
 * share of the total. Factory supplies the locale helper, and Binding registers the layout for the
 * buyer right spot with Factory.create as the runner constructor.
 */
package com.squareup.checkoutflow.core.tip

import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.squareup.debounce.DebouncedOnClickListener
import com.squareup.glyph.GlyphTypeface
import com.squareup.locale.LocaleOverrideFactory
import com.squareup.money.MoneyBuilder
import com.squareup.money.MoneyLocaleHelper
import com.squareup.money.MoneyScrubber
import com.squareup.money.WholeUnitAmountScrubber
import com.squareup.noho.NohoButton
import com.squareup.noho.NohoEditText
import com.squareup.phrase.Phrase
import com.squareup.sdk.reader.api.R
import com.squareup.text.ScrubbingTextWatcher
import com.squareup.ui.buyer.BuyerSpots
import com.squareup.ui.buyer.actionbar.BuyerNohoActionBar
import com.squareup.util.Percentage
import com.squareup.util.Views
import javax.inject.Inject
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory
import shadow.com.squareup.workflow.ScreenHint
import shadow.com.squareup.workflow.text.setWorkflowText
import shadow.com.squareup.workflow.ui.ContainerHints
import shadow.com.squareup.workflow.ui.LayoutRunner
import shadow.com.squareup.workflow.ui.setBackHandler

class TipInputLayoutRunner(
  private val view: View,
  private val moneyLocaleHelper: MoneyLocaleHelper
) : LayoutRunner<TipInputScreen> {

  private val buyerActionBar: BuyerNohoActionBar = Views.findById(view, R.id.buyer_action_bar)
  internal val inputField: NohoEditText = Views.findById(view, R.id.input_field)
  private val confirmButton: NohoButton = Views.findById(view, R.id.confirm_button)
  private val percentageHint: TextView = Views.findById(view, R.id.percentage_hint)
  /**
   * Keeps the scrubber installed on inputField so the next showRendering can remove it first; null
   * until the first rendering.
   */
  private var customTipScrubber: ScrubbingTextWatcher? = null

  init {
    // Focus the input and show the keyboard once the view is attached.
    if (ViewCompat.isAttachedToWindow(view)) {
      inputField.post { inputField.focusAndShowKeyboard() }
    } else {
      // When the view is not yet attached, focusing waits for attachment, and the listener removes
      // itself so it runs only once.
      view.addOnAttachStateChangeListener(
          object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
              view.removeOnAttachStateChangeListener(this)
              inputField.post { inputField.focusAndShowKeyboard() }
            }

            override fun onViewDetachedFromWindow(v: View) {
            }
          })
    }
  }

  override fun showRendering(
    rendering: TipInputScreen,
    containerHints: ContainerHints
  ) {
    val localeOverrideFactory = LocaleOverrideFactory(view.context, rendering.buyerLocale)

    // The system back handler and the action bar up arrow both lead to onExitCustomClicked.
    view.setBackHandler { rendering.onExitCustomClicked() }

    buyerActionBar.setBuyerLocale(rendering.buyerLocale)
    buyerActionBar.setupUpGlyph(GlyphTypeface.Glyph.BACK_ARROW) { rendering.onExitCustomClicked() }
    buyerActionBar.setTitle(rendering.title)
    buyerActionBar.setSubtitle(rendering.subtitle)

    updatePercentageHint(rendering, localeOverrideFactory)

    formatTipInput(localeOverrideFactory, rendering)

    inputField.setWorkflowText(rendering.tipInput)
    // The hint shows zero formatted in the screen's currency with the buyer's locale.
    inputField.hint =
      localeOverrideFactory.moneyFormatter.format(MoneyBuilder.of(0L, rendering.currencyCode))

    confirmButton.text = localeOverrideFactory.res.getString(R.string.add)
    // A new debounced listener replaces the previous one on each rendering, so a click always
    // calls the latest onInformationEntered.
    confirmButton.setOnClickListener(object : DebouncedOnClickListener() {
      override fun doClick(v: View) {
        rendering.onInformationEntered()
      }
    })
  }

  private fun updatePercentageHint(
    rendering: TipInputScreen,
    localeOverrideFactory: LocaleOverrideFactory
  ) {
    // This reads the field before the tipInput of this rendering is applied further down in
    // showRendering.
    val text = inputField.text.toString()
    // With empty text the hint's visibility is left as it was.
    if (text.isNotEmpty()) {
      val money = rendering.totalAmount.amount!!.toDouble()
      val tip = (moneyLocaleHelper.extractMoney(text)?.amount ?: 0L).toDouble()
      // The tip is divided by the total, so a tip of 300 on a total of 2000 gives a rate of 0.15.
      val asPercentage = Percentage.fromRate(tip / money)
      // Math.rint rounds half to even, and the hint is shown only when this rounded value is above
      // zero.
      val percent = Math.rint(asPercentage.doubleValue()).toInt()
      val display = percent > 0

      Views.setVisibleOrGone(percentageHint, display)
      if (display) {
        percentageHint.text =
          Phrase.from(localeOverrideFactory.resources, R.string.buyer_display_tip_percentage_hint)
            .put("percent", percent)
            .format()
            .toString()
      }
    }
  }

  private fun formatTipInput(
    localeOverrideFactory: LocaleOverrideFactory,
    rendering: TipInputScreen
  ) {
    // The old scrubber is removed before a new one is added, so repeated renderings do not stack
    // watchers on the field.
    customTipScrubber?.let { moneyLocaleHelper.unconfigure(inputField, it) }
    // The scrubber is built from the screen's currency, the buyer-locale formatter and the maximum
    // custom tip amount.
    customTipScrubber = moneyLocaleHelper.configure(inputField, MoneyScrubber(
        rendering.currencyCode,
        localeOverrideFactory.moneyFormatter,
        rendering.customTipMaxMoney.amount!!,
        WholeUnitAmountScrubber.ZeroState.NOT_BLANKABLE)
    )
  }

  class Factory @Inject constructor(
    private val moneyLocaleHelper: MoneyLocaleHelper
  ) {
    fun create(view: View): TipInputLayoutRunner =
      TipInputLayoutRunner(view, moneyLocaleHelper)
  }

  class Binding(
    factory: Factory
  ) : AbstractWorkflowViewFactory.LayoutBinding<TipInputScreen, Unit> by AbstractWorkflowViewFactory.bindLayout(
      TipInputScreen::class,
      R.layout.buyer_input_view,
      ScreenHint(spot = BuyerSpots.BUYER_RIGHT),
      runnerConstructor = factory::create
  )
}
