/*
 * Binds the tip layout to a TipScreen rendering, and routes every tap back to the workflow through
 * rendering.onEvent. Each showRendering call reapplies the action bar, the call to action, the tip
 * buttons and the language button. The tip buttons come from formatting rendering.tipOptions with
 * buyer-locale formatters. Each formatted option is paired by index with its raw option, so a tap
 * reports the raw money and percentage. Factory supplies the TutorialCore, and Binding registers
 * the layout in the BUYER_RIGHT spot with the status bar hidden.
 */
package com.squareup.checkoutflow.core.tip

import android.content.Context
import android.view.View
import com.squareup.checkoutflow.core.tip.TipScreen.Event.BuyerLanguageClicked
import com.squareup.checkoutflow.core.tip.TipScreen.Event.CustomTipClicked
import com.squareup.checkoutflow.core.tip.TipScreen.Event.ExitTipClicked
import com.squareup.checkoutflow.core.tip.TipScreen.Event.TipSelected
import com.squareup.debounce.Debouncers
import com.squareup.glyph.GlyphTypeface.Glyph.X
import com.squareup.locale.LocaleOverrideFactory
import com.squareup.marketfont.MarketTextView
import com.squareup.money.MoneyBuilder
import com.squareup.protos.common.tipping.TipOption
import com.squareup.sdk.reader.api.R
import com.squareup.tipping.FormattedTipOption
import com.squareup.tipping.TipOptions.buildFormattedTipOptions
import com.squareup.tutorialv2.TutorialCore
import com.squareup.ui.buyer.BuyerActionContainer
import com.squareup.ui.buyer.BuyerActionContainer.PrimaryButtonInfo
import com.squareup.ui.buyer.BuyerSpots.BUYER_RIGHT
import com.squareup.ui.buyer.actionbar.BuyerNohoActionBar
import com.squareup.ui.resources.FixedText
import com.squareup.util.Percentage
import com.squareup.util.Views
import javax.inject.Inject
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory.Companion.bindLayout
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory.LayoutBinding
import shadow.com.squareup.workflow.ScreenHint
import shadow.com.squareup.workflow.ui.ContainerHints
import shadow.com.squareup.workflow.ui.LayoutRunner
import shadow.com.squareup.workflow.ui.setBackHandler

class TipLayoutRunner(
  private val view: View,
  tutorialCore: TutorialCore
) : LayoutRunner<TipScreen> {
  private val context: Context = view.context
  private val buyerActionBar: BuyerNohoActionBar = view.findViewById(R.id.buyer_action_bar)
  private val buyerActionContainer: BuyerActionContainer =
    view.findViewById(R.id.noho_buyer_action_container)
  private val languageSelectionButton: MarketTextView = view.findViewById(
    R.id.switch_language_button
  )

  init {
    // Posted once per runner construction, not on each rendering, so repeated renderings of the
    // same view do not post again.
    tutorialCore.post("Shown TipScreen")
  }

  override fun showRendering(
    rendering: TipScreen,
    containerHints: ContainerHints
  ) {
    // Built fresh for each rendering so that strings, drawables and money, percentage and language
    // formatters follow rendering.buyerLocale rather than the device locale.
    val localeOverrideFactory = LocaleOverrideFactory(context, rendering.buyerLocale)

    // Reinstalled on every rendering so the handler always calls the latest rendering's onEvent
    // instead of a stale one.
    view.setBackHandler { rendering.onEvent(ExitTipClicked) }

    buyerActionBar.setBuyerLocale(rendering.buyerLocale)
    buyerActionBar.setupUpGlyph(X) {
      // The keyboard is hidden before the exit event is sent, so it does not stay open after the
      // screen is left.
      Views.hideSoftKeyboard(buyerActionBar)
      rendering.onEvent(ExitTipClicked)
    }
    buyerActionBar.setTitle(rendering.title)
    buyerActionBar.setSubtitle(rendering.subtitle)

    // The wording switches on hasAutoGratuity, as chosen by getCallToActionStringId below.
    buyerActionContainer.setCallToAction(FixedText(
        localeOverrideFactory.res.getString(getCallToActionStringId(rendering))
    ))

    val formattedTipOptions =
      buildFormattedTipOptions(
          rendering.tipOptions, localeOverrideFactory.moneyFormatter,
          localeOverrideFactory.percentageFormatter, localeOverrideFactory.shortMoneyFormatter
      )

    val primaryActionOptions =
      createPrimaryActionOptions(
          rendering.onEvent, rendering.tipOptions,
          formattedTipOptions
      )

    val secondaryActionOptions =
      createSecondaryActionOptions(rendering, localeOverrideFactory)
    buyerActionContainer.config = BuyerActionContainer.Config(primaryActionOptions, secondaryActionOptions)

    Views.setVisibleOrGone(languageSelectionButton, rendering.showLanguageSelection)
    languageSelectionButton.text = localeOverrideFactory.localeFormatter.displayLanguage()
    languageSelectionButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
        localeOverrideFactory.res.getDrawable(R.drawable.buyer_language_icon), null, null, null
    )
    languageSelectionButton.setOnClickListener(
      Debouncers.debounce(View.OnClickListener { rendering.onEvent(BuyerLanguageClicked) })
    )
  }

  private fun getCallToActionStringId(screen: TipScreen): Int =
    if (screen.hasAutoGratuity) R.string.auto_gratuity_add_a_tip else R.string.buyer_add_a_tip

  /** Creates the tip options shown to the buyer.  */
  private fun createPrimaryActionOptions(
    onEvent: (TipScreen.Event) -> Unit,
    tipOptions: List<TipOption>,
    formattedTipOptions: List<FormattedTipOption>
  ): List<BuyerActionContainer.PrimaryButtonInfo> {
    val buttons = mutableListOf<BuyerActionContainer.PrimaryButtonInfo>()
    // Walks tipOptions by index and reads formattedTipOptions at the same index, so the formatted
    // list must be at least as long as the raw list. Each click lambda captures its own i, so a
    // tap on the third button reports tipOptions[2].
    for (i in tipOptions.indices) {
      val subText = formattedTipOptions[i].bottomLine
      // A null or empty bottom line becomes no sub text rather than an empty label.
      val formattedSubText = if (subText == null || subText.isEmpty()) {
        null
      } else {
        FixedText(formattedTipOptions[i].bottomLine.toString())
      }
      buttons.add(
          PrimaryButtonInfo(
              FixedText(formattedTipOptions[i].topLine.toString()),
              {
                Views.hideSoftKeyboard(buyerActionContainer)
                val tipMoney = tipOptions[i].tip_money
                val percentage = Percentage.fromNullableDouble(tipOptions[i].percentage)
                onEvent(TipScreen.Event.TipSelected(tipMoney, percentage))
              },
              formattedSubText
          )
      )
    }
    return buttons
  }

  private fun createSecondaryActionOptions(
    screen: TipScreen,
    localeOverrideFactory: LocaleOverrideFactory
  ): List<BuyerActionContainer.SecondaryButtonInfo> {
    val buttons = mutableListOf<BuyerActionContainer.SecondaryButtonInfo>()
    // (customTipButtonText, noTipButtonText)
    val (customStringId, noTipStringId) =
      when {
        // With auto gratuity, both secondary labels switch to the additional-tip wording, since a
        // tip is already included.
        screen.hasAutoGratuity -> {
          R.string.buyer_tip_additional_tip to R.string.buyer_tip_no_additional_tip
        }
        else -> R.string.buyer_tip_custom to R.string.buyer_tip_no_tip
      }

    // The custom-tip button appears only when isUsingCustomTip is set, and it always sits before
    // the no-tip button. The no-tip button is added unconditionally.
    if (screen.isUsingCustomTip) {
      buttons.add(
          BuyerActionContainer.SecondaryButtonInfo(
              FixedText(
                  localeOverrideFactory.res.getString(customStringId)
              ), { screen.onEvent(CustomTipClicked) }
          )
      )
    }

    buttons.add(
        BuyerActionContainer.SecondaryButtonInfo(
            FixedText(
                localeOverrideFactory.res.getString(noTipStringId)
            ),
            {
              Views.hideSoftKeyboard(buyerActionContainer)
              // Declining a tip is reported as the same TipSelected event as a preset option. It
              // carries zero money in the screen's currency code and a zero percentage.
              screen.onEvent(
                  TipSelected(
                      MoneyBuilder.of(0L, screen.currencyCode),
                      Percentage.fromInt(0)
                  )
              )
            }
        )
    )

    return buttons
  }

  class Factory @Inject constructor(private val tutorialCore: TutorialCore) {
    fun create(view: View): TipLayoutRunner {
      return TipLayoutRunner(view, tutorialCore)
    }
  }

  class Binding(
    factory: Factory
  ) : LayoutBinding<TipScreen, Unit> by (bindLayout(
      TipScreen::class,
      R.layout.tip_view,
      ScreenHint(
        spot = BUYER_RIGHT,
        hideStatusBar = true
      )
  ) { view -> factory.create(view) })
}
