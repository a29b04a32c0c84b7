package com.squareup.money

import android.text.method.DigitsKeyListener
import com.squareup.protos.common.CurrencyCode
import com.squareup.protos.common.Money
import com.squareup.text.HasSelectableText
import com.squareup.text.ScrubbingTextWatcher
import com.squareup.text.SelectableTextScrubber
import javax.inject.Inject
import javax.inject.Provider

class MoneyLocaleHelper @Inject constructor(
  @ForMoney private val moneyLocaleScrubberProvider: Provider<SelectableTextScrubber>,
  @ForMoney private val moneyLocaleDigitsKeyListener: Provider<DigitsKeyListener>,
  private val currencyCode: CurrencyCode
) : MoneyExtractor {

  /**
   * Adds text and selection listeners to [textView] to money-ify it, creating the
   * [ScrubbingTextWatcher] and hooking it up.
   */
  @JvmOverloads fun configure(
    textView: HasSelectableText,
    /**
     * Allows customizing the base [SelectableTextScrubber] used for formatting, e.g. to add a
     * suffix. The returned watcher can be removed again with [unconfigure].
     */
    scrubber: SelectableTextScrubber = moneyLocaleScrubberProvider.get()
  ): ScrubbingTextWatcher {
    // Each call takes a new key listener and scrubber from the providers, so configured views
    // never share formatting state.
    textView.setKeyListener(moneyLocaleDigitsKeyListener.get())
    // One watcher handles both text and selection changes, so it is registered twice below and has
    // to be removed twice in unconfigure.
    val textWatcher = ScrubbingTextWatcher(scrubber, textView)
    textView.addTextChangedListener(textWatcher)
    textView.addSelectionWatcher(textWatcher)
    return textWatcher
  }

  /**
   * Pass the exact watcher that configure returned; the key listener set by configure stays on the
   * view.
   */
  fun unconfigure(textView: HasSelectableText, watcher: ScrubbingTextWatcher) {
    textView.removeTextChangedListener(watcher)
    textView.removeSelectionWatcher(watcher)
  }

  /**
   * Reads the text as an amount in the smallest unit of the currency injected into this helper.
   */
  override fun extractMoney(text: CharSequence): Money? = text.extractMoney(currencyCode)
}
