/*
 * Runs the EMV option picker screen: when its view attaches, it binds the action bar, the options
 * container and the language button, then wires the X glyph and the back press so both ask the
 * buyer scope to confirm cancelling the payment. The language button shows only when the
 * buyer-language feature is on. The coordinator then follows the buyer locale override for as long
 * as the view stays attached. Each locale it gets re-renders every piece of text on the screen,
 * plus one button per option taken from the screen key in the view's context. Tapping a button
 * passes its zero-based position to that screen's callback.
 */
package com.squareup.ui.buyer.emv.chooseapplication;

import android.view.View;

import com.squareup.buyer.language.BuyerLocaleOverride;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.locale.LocaleFormatter;
import com.squareup.locale.LocaleOverrideFactory;
import com.squareup.marketfont.MarketTextView;
import com.squareup.sdk.reader.api.R;
import com.squareup.settings.server.Features;
import com.squareup.ui.buyer.BuyerActionContainer;
import com.squareup.ui.buyer.BuyerAmountTextProvider;
import com.squareup.ui.buyer.BuyerScopeRunner;
import com.squareup.ui.buyer.actionbar.BuyerNohoActionBar;
import com.squareup.ui.main.RegisterTreeKey;
import com.squareup.ui.resources.TextModel;
import com.squareup.util.Res;
import com.squareup.util.ViewString;
import com.squareup.util.Views;
import com.squareup.util.rx2.Rx2Views;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import shadow.com.squareup.coordinators.Coordinator;
import shadow.com.squareup.workflow.ui.HandlesBack;

public class ChooseEmvOptionCoordinator extends Coordinator {
  /**
   * These three view fields stay null until bindViews runs at the start of attach, and every other
   * method here relies on them.
   */
  private BuyerNohoActionBar buyerActionBar;
  private BuyerActionContainer emvOptionsContainer;
  private MarketTextView selectLocaleButton;

  private final BuyerScopeRunner buyerScopeRunner;
  private final BuyerLocaleOverride buyerLocaleOverride;
  private final Features features;
  private final BuyerAmountTextProvider buyerAmountTextProvider;

  @Inject public ChooseEmvOptionCoordinator(
      BuyerScopeRunner buyerScopeRunner,
      BuyerLocaleOverride buyerLocaleOverride,
      Features features,
      BuyerAmountTextProvider buyerAmountTextProvider) {
    this.buyerScopeRunner = buyerScopeRunner;
    this.buyerLocaleOverride = buyerLocaleOverride;
    this.features = features;
    this.buyerAmountTextProvider = buyerAmountTextProvider;
  }

  @Override
  public void attach(View view) {
    bindViews(view);

    // The lambda returns Unit.INSTANCE because the action bar takes a Kotlin function type, not a
    // Runnable.
    buyerActionBar.setupUpGlyph(GlyphTypeface.Glyph.X,
        () -> {
          buyerScopeRunner.confirmCancelPayment(false);
          return Unit.INSTANCE;
        });
    // Back goes down the same path as the X glyph, so neither one cancels the payment at once;
    // both ask for confirmation first.
    HandlesBack.Helper.setBackHandler(view, () -> buyerScopeRunner.confirmCancelPayment(false));

    // only display the option to switch to buyer preferred language if the flag is enabled.
    if (features.isEnabled(Features.Feature.CAN_USE_BUYER_LANGUAGE_SELECTION)) {
      selectLocaleButton.setVisibility(View.VISIBLE);
      selectLocaleButton.setOnClickListener(ignored -> buyerScopeRunner.showSelectBuyerLanguageScreen());
    } else {
      selectLocaleButton.setVisibility(View.GONE);
    }

    // Tying the subscription to the view's detach stops emissions from reaching a detached view.
    // Every emission rebuilds all the text, so switching the buyer language re-localizes the
    // screen in place.
    Rx2Views.disposeOnDetach(view,
        () -> buyerLocaleOverride.localeOverrideFactory()
            .subscribe(localeOverrideFactory -> updateViews(view, localeOverrideFactory)));
  }

  private void updateViews(View view, LocaleOverrideFactory localeOverrideFactory) {
    // The screen key is read from the view's context on each emission, and its valueType decides
    // which options array is used.
    ChooseEmvOptionScreen screen = RegisterTreeKey.get(view.getContext());
    updateBuyerLayout(localeOverrideFactory.getRes());
    updateSelectLocaleButton(localeOverrideFactory.getLocaleFormatter(), localeOverrideFactory.getRes());

    List<BuyerActionContainer.SecondaryButtonInfo> buttonOptions;
    // STRING options are shown exactly as given. STRING_RESOURCE_ID options go through the
    // locale-overridden Res, so only they follow the buyer language. The default branch can only
    // be reached if ValueType gains a constant.
    switch (screen.valueType) {
      case STRING:
        buttonOptions =
            setSecondaryActionOptions(screen.stringOptions, screen.onOptionSelectedAtIndex);
        break;
      case STRING_RESOURCE_ID:
        buttonOptions = setSecondaryActionOptions(localeOverrideFactory.getRes(), screen.stringResOptions,
            screen.onOptionSelectedAtIndex);
        break;
      default:
        throw new IllegalStateException("Unsupported value type: " + screen.valueType);
    }

    // The list of primary buttons is empty, so every option shows as a secondary button, in the
    // order of the screen's array.
    emvOptionsContainer.setConfig(
        new BuyerActionContainer.Config(Collections.emptyList(), buttonOptions));
  }

  private void updateSelectLocaleButton(LocaleFormatter localeFormatter, Res res) {
    // The text is the display language of the current override, so the button names whatever
    // language the buyer is using now.
    selectLocaleButton.setText(localeFormatter.displayLanguage());
    selectLocaleButton.setCompoundDrawablesRelativeWithIntrinsicBounds(res.getDrawable(
        R.drawable.buyer_language_icon),
        null, null, null);
  }

  /**
   * Resolves each id in order and then hands off to the String overload, so position i in the id
   * array is also the index the callback gets. For example, two ids give two buttons, and tapping
   * the second calls onOptionSelected(1); an empty array gives no buttons.
   */
  private List<BuyerActionContainer.SecondaryButtonInfo> setSecondaryActionOptions(Res res,
      int[] stringResIds,
      Function1<Integer, Unit> onOptionSelected) {

    String[] options = new String[stringResIds.length];
    for (int i = 0; i < stringResIds.length; i++) {
      options[i] = res.getString(stringResIds[i]);
    }

    return setSecondaryActionOptions(options, onOptionSelected);
  }

  private List<BuyerActionContainer.SecondaryButtonInfo> setSecondaryActionOptions(
      String[] options, Function1<Integer, Unit> onOptionSelected
  ) {

    List<BuyerActionContainer.SecondaryButtonInfo> buttonOptions = new ArrayList<>();
    for (int i = 0; i < options.length; i++) {
      // The lambda cannot capture the changing loop variable i, so each button captures its own
      // final copy of its position.
      int index = i;
      buttonOptions.add(
          new BuyerActionContainer.SecondaryButtonInfo(new ViewString.TextString(options[i]),
              () -> onOptionSelected.invoke(index)));
    }
    return buttonOptions;
  }

  private void updateBuyerLayout(Res res) {
    // The amounts come from the amount provider rather than from Res; only the call-to-action
    // below uses the localized resources.
    TextModel<CharSequence> totalText = buyerAmountTextProvider.getBuyerFormattedTotalAmount();
    buyerActionBar.setTitle(totalText);

    TextModel<CharSequence> subtitleText = buyerAmountTextProvider.getBuyerFormattedAmountDueAutoGratuityAndTip();
    buyerActionBar.setSubtitle(subtitleText);

    emvOptionsContainer.setCallToAction(
        new ViewString.TextString(res.getString(R.string.emv_select_account)));
  }

  private void bindViews(View view) {
    buyerActionBar = Views.findById(view, R.id.buyer_action_bar);
    emvOptionsContainer = Views.findById(view, R.id.emv_options_container);
    selectLocaleButton = Views.findById(view, R.id.switch_language_button);
  }
}
