/*
 * Binds a BuyerLanguageScreen rendering to the language-selection layout. The companion registers
 * the layout and the BELOW spot hint, and builds one runner per inflated view. The constructor
 * looks up the up glyph and the four language TextViews once. Each showRendering call then
 * replaces their listeners, so clicks and back presses always reach the newest rendering. Choosing
 * a language passes that entry's locale to onLocaleSelected.
 */
package com.squareup.buyer.language

import android.view.View
import android.widget.TextView
import com.squareup.container.spot.Spots
import com.squareup.debounce.DebouncedOnClickListener
import com.squareup.sdk.reader.api.R
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory
import shadow.com.squareup.workflow.ScreenHint
import shadow.com.squareup.workflow.ui.ContainerHints
import shadow.com.squareup.workflow.ui.LayoutRunner
import shadow.com.squareup.workflow.ui.setBackHandler

class BuyerLanguageScreenLayoutRunner(
  private val view: View
) : LayoutRunner<BuyerLanguageScreen> {
  private val upGlyph = view.findViewById<View>(R.id.buyer_actionbar_up_glyph)
  private val selectEnglish = view.findViewById<TextView>(R.id.buyer_select_canada_english)
  private val selectFrench = view.findViewById<TextView>(R.id.buyer_select_canada_french)
  private val selectSpanish = view.findViewById<TextView>(R.id.buyer_select_spanish)
  private val selectJapanese = view.findViewById<TextView>(R.id.buyer_select_japanese)

  override fun showRendering(
    rendering: BuyerLanguageScreen,
    containerHints: ContainerHints
  ) {
    // The up glyph and the system back handler both end in goBack, so the two exits behave the
    // same.
    upGlyph.setOnClickListener(object: DebouncedOnClickListener() {
      override fun doClick(v: View) {
        rendering.goBack()
      }
    })

    view.setBackHandler {
      rendering.goBack()
    }
    rendering.run {
      configureTextView(selectEnglish, rendering.englishDisplay, rendering)
      configureTextView(selectFrench, rendering.canadianFrenchDisplay, rendering)
      configureTextView(selectSpanish, rendering.usSpanishDisplay, rendering)
      configureTextView(selectJapanese,
          rendering.japaneseDisplay, rendering)
    }
  }

  /**
   * Sets the display text and a debounced listener that reports this entry's locale, capturing the
   * rendering current at this call.
   */
  private fun configureTextView(
    textView: TextView,
    localeAndDisplayText: LocaleAndDisplayText,
    rendering: BuyerLanguageScreen
  ) {
    textView.text = localeAndDisplayText.displayText
    textView.setOnClickListener(object : DebouncedOnClickListener() {
      override fun doClick(view: View) {
        view as TextView
        rendering.onLocaleSelected(localeAndDisplayText.locale)
      }
    })
  }

  companion object : AbstractWorkflowViewFactory.LayoutBinding<BuyerLanguageScreen, Unit> by AbstractWorkflowViewFactory.bindLayout(
    type = BuyerLanguageScreen::class,
    layoutId = R.layout.buyer_language_select_view,
    hint = ScreenHint(spot = Spots.BELOW),
    runnerConstructor = ::BuyerLanguageScreenLayoutRunner
  )
}
