/*
 * Drives a payment prompt view from a stream of screens and re-renders it whenever a screen or the
 * buyer locale changes. On attach it casts the view, subscribes to the combined screen and locale
 * streams and to the transaction type text, and posts a tutorial event. Both subscriptions are
 * disposed when the view detaches. Instances are built through the injected Factory, which
 * supplies everything but the screen stream.
 */
package com.squareup.buyercheckout

import android.view.View
import com.squareup.buyer.language.BuyerLocaleOverride
import com.squareup.locale.LocaleOverrideFactory
import com.squareup.paymentprompt.PaymentPromptView
import com.squareup.tutorialv2.TutorialCore
import com.squareup.ui.buyer.FormattedTotalProvider
import com.squareup.ui.resources.ResourceCharSequence
import com.squareup.ui.resources.TextModel
import com.squareup.util.LocaleTextModel
import com.squareup.util.disposeOnDetach
import com.squareup.util.rx2.Observables
import io.reactivex.Observable
import javax.inject.Inject
import shadow.com.squareup.coordinators.Coordinator
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.ui.setBackHandler

class PaymentPromptCoordinator private constructor(
  private val screens: Observable<Screen<PaymentPrompt.ScreenData, BuyerCheckoutEvent>>,
  private val formattedTotalProvider: FormattedTotalProvider,
  private val buyerLocaleOverride: BuyerLocaleOverride,
  private val tutorialCore: TutorialCore,
  private val transactionTypeDisplay: TransactionTypeDisplay
) : Coordinator() {
  /**
   * Set by bindViews at the start of attach, so update, detach and maybeDisplayTransactionType
   * rely on attach having run first.
   */
  private lateinit var paymentPromptView: PaymentPromptView

  override fun attach(view: View) {
    super.attach(view)

    bindViews(view)

    // combineLatest emits only after both streams have produced a value, then again on each new
    // value from either, so a locale change re-renders the current screen.
    Observables.combineLatest(screens, buyerLocaleOverride.localeOverrideFactory())
        .subscribe { (screen, assetLocaleFactory) ->
          update(view, screen, assetLocaleFactory)
        }
        .disposeOnDetach(view)

    tutorialCore.post("Shown PaymentPromptScreen")

    transactionTypeDisplay.displayText()
        .subscribe { maybeDisplayTransactionType(it) }
        .disposeOnDetach(view)
  }

  private fun update(
    view: View,
    screen: Screen<PaymentPrompt.ScreenData, BuyerCheckoutEvent>,
    localeOverride: LocaleOverrideFactory
  ) {
    // Handlers are reset on every update so events go to the workflow of the newest screen rather
    // than an earlier one.
    view.setBackHandler { screen.workflow.sendEvent(OnBackPressed) }

    paymentPromptView.onBackClicked { screen.workflow.sendEvent(OnCancelPaymentClicked) }
    if (screen.data.enableLanguageSelection) {
      paymentPromptView.showBuyerLanguageSelection(localeOverride.locale) {
        screen.workflow.sendEvent(OnBuyerLanguageClicked)
      }
    } else {
      paymentPromptView.hideBuyerLanguageSelection()
    }
    paymentPromptView.setTransactionTotal(formattedTotalProvider.getBuyerFormattedTotalAmount())

    // For example, offlineMode true selects OFFLINE, so the card is hidden and its animation is
    // stopped.
    val state = if (screen.data.offlineMode) {
      PaymentPromptScreenState.OFFLINE
    } else {
      PaymentPromptScreenState.ONLINE
    }

    paymentPromptView.showPaymentEntryType(
        state.paymentTypeIconRes,
        LocaleTextModel(localeOverride.locale, ResourceCharSequence(state.paymentTypeTextRes))
    )
    paymentPromptView.setCardVisibility(state.cardVisibility)
    if (state.animateCard) {
      paymentPromptView.startAnimation()
    } else {
      paymentPromptView.stopAnimation()
    }
  }

  override fun detach(view: View) {
    // Stops any animation that update may have started before the base detach runs.
    paymentPromptView.stopAnimation()
    super.detach(view)
  }

  // A resource id of -1 means there is no transaction type to show.
  private fun maybeDisplayTransactionType(typeResId: Int) {
    // Null clears the transaction type on the view; any other id is shown in the buyer's override
    // locale.
    val textDisplay: TextModel<CharSequence>? = if (typeResId == -1) {
      null
    } else {
      LocaleTextModel(buyerLocaleOverride.buyerLocale, ResourceCharSequence(typeResId))
    }
    paymentPromptView.setTransactionType(textDisplay)
  }

  private fun bindViews(view: View) {
    // Throws ClassCastException if the attached view is not a PaymentPromptView.
    paymentPromptView = view as PaymentPromptView
  }

  class Factory @Inject constructor(
    private val formattedTotalProvider: FormattedTotalProvider,
    private val buyerLocaleOverride: BuyerLocaleOverride,
    private val tutorialCore: TutorialCore,
    private val transactionTypeDisplay: TransactionTypeDisplay
  ) {
    fun build(
      screens: Observable<Screen<PaymentPrompt.ScreenData, BuyerCheckoutEvent>>
    ): PaymentPromptCoordinator {
      return PaymentPromptCoordinator(
          screens, formattedTotalProvider, buyerLocaleOverride, tutorialCore, transactionTypeDisplay)
    }
  }
}
