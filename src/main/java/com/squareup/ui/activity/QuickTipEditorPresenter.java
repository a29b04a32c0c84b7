/*
 * Holds the state behind QuickTipEditor. From a tender history it computes the quick tip labels
 * and amounts, whether options may be shown, and a cap on custom tips. It then chooses between
 * showing the option row and the amount field. The view is attached with takeView and detached
 * with dropView. updateView runs only when both a view and a tender are present, so takeView and
 * setTenderHistory may come in either order. User actions arrive from the editor and are passed on
 * to a single TipAmountListener.
 */
package com.squareup.ui.activity;

import com.squareup.billhistory.model.TenderHistory;
import com.squareup.billhistory.model.TenderHistoryTippingCalculator;
import com.squareup.money.MaxMoneyScrubber;
import com.squareup.money.MoneyBuilder;
import com.squareup.money.PriceLocaleHelper;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;
import com.squareup.protos.common.tipping.TipOption;
import com.squareup.text.Formatter;
import com.squareup.text.ScrubbingTextWatcher;
import com.squareup.tipping.TipOptions;
import com.squareup.util.Views;

import java.util.List;

import javax.inject.Inject;

class QuickTipEditorPresenter {

  private final PriceLocaleHelper priceLocaleHelper;
  private final MaxMoneyScrubber maxMoneyScrubber;
  private final TipOptions tipOptions;
  private final TenderHistoryTippingCalculator tippingCalculator;

  private QuickTipEditor view;

  private List<String> tipOptionLabels;
  private List<Long> tipOptionAmounts;
  private boolean isDisplayingPercentages;
  private boolean isQuickTipOptionUsed;

  private TenderHistory tender;
  /**
   * True only while the listener runs. A tender history set from inside that callback is stored
   * without rebuilding the view under the user's edit.
   */
  private boolean skipUpdate;

  private boolean isQuickTipOptionsEnabled;

  private TipAmountListener tipAmountListener;

  @Inject QuickTipEditorPresenter(CurrencyCode currencyCode,
      Formatter<Money> formatter,
      PriceLocaleHelper priceLocaleHelper,
      TipOptions tipOptions,
      TenderHistoryTippingCalculator tippingCalculator) {
    this.priceLocaleHelper = priceLocaleHelper;
    this.tipOptions = tipOptions;
    this.tippingCalculator = tippingCalculator;
    // Starts with a zero cap in the given currency; updateView replaces it with the tender's
    // custom tip maximum.
    maxMoneyScrubber =
        new MaxMoneyScrubber(priceLocaleHelper, formatter, MoneyBuilder.of(0L, currencyCode));
  }

  public void takeView(QuickTipEditor view) {
    // Only one view at a time: a second takeView without a dropView in between throws.
    if (this.view != null) {
      throw new IllegalStateException("Should not already have a view " + this.view);
    }
    this.view = view;
    // The scrubbing watcher formats the field for the price locale, and the max scrubber added to
    // it caps typed amounts.
    final ScrubbingTextWatcher scrubbingTextWatcher =
        priceLocaleHelper.configure(view.tipAmountView);
    priceLocaleHelper.setHintToZeroMoney(view.tipAmountView);
    scrubbingTextWatcher.addScrubber(maxMoneyScrubber);
    updateView();
  }

  public void dropView() {
    // Must follow a takeView, since it reads the field of the current view.
    priceLocaleHelper.removeScrubbingTextWatcher(view.tipAmountView);
    this.view = null;
  }

  public void setTenderHistory(TenderHistory tender) {
    this.tender = tender;
    if (!skipUpdate) {
      updateView();
    }
  }

  public List<String> getTipOptionLabels() {
    return tipOptionLabels;
  }

  public List<Long> getTipOptionAmounts() {
    return tipOptionAmounts;
  }

  public boolean isDisplayingPercentages() {
    return isDisplayingPercentages;
  }

  public boolean isQuickTipOptionUsed() {
    return isQuickTipOptionUsed;
  }

  Money getTipAmount() {
    // A hidden field means the option row is showing and no amount is being edited.
    if (view.isTipAmountVisible()) {
      return priceLocaleHelper.extractMoney(view.tipAmountView.getText().toString());
    } else {
      return null;
    }
  }

  boolean isQuickTipOptionsEnabled() {
    return isQuickTipOptionsEnabled;
  }

  void onTipOptionSelected(Long tipOptionAmount) {
    view.showTipAmount(tipOptionAmount);
    view.focusOnTipAmount();
    // A null amount, which shows an empty field, counts as typed entry rather than use of a quick
    // option.
    onTipAmountChanged(tipOptionAmount != null);
  }

  void onTipAmountChanged(boolean quickTipOptionUsed) {
    if (view == null) {
      return;
    }
    this.isQuickTipOptionUsed = quickTipOptionUsed;
    // Empty or unparsable text yields a null Money, which is passed on as a null amount.
    Money tipAmount = priceLocaleHelper.extractMoney(view.tipAmountView.getText());
    fireTipAmountChanged(tipAmount == null ? null : tipAmount.amount);
  }

  void onActionNextPressed() {
    if (view == null) {
      return;
    }
    // An empty field falls back to the option row before the listener hears of the key.
    if (view.isTipAmountEmpty() && isQuickTipOptionsEnabled) {
      view.showTipOptions();
    }
    fireActionNextPressed();
  }

  void onDeleteKey() {
    // With options disabled, the delete key is left to ordinary editing.
    if (isQuickTipOptionsEnabled) {
      view.showTipOptions();
      Views.hideSoftKeyboard(view.tipAmountView);
    }
  }

  void onFocusChange(boolean hasFocus) {
    if (view == null) {
      return;
    }
    if (!hasFocus && view.isTipAmountEmpty() && isQuickTipOptionsEnabled) {
      view.showTipOptions();
    }
  }

  void setOnTipAmountListener(TipAmountListener tipAmountListener) {
    this.tipAmountListener = tipAmountListener;
  }

  private void updateView() {
    if (view == null || tender == null) {
      return;
    }

    List<TipOption> tipOptions = tippingCalculator.calculateTipOptions(tender);
    tipOptionLabels = this.tipOptions.getTipOptionLabels(tipOptions);
    tipOptionAmounts = TipOptions.getTipOptionAmounts(tipOptions);
    isDisplayingPercentages = TipOptions.isDisplayingPercentages(tipOptions);
    isQuickTipOptionsEnabled = tippingCalculator.shouldDisplayQuickTipOptions(tender);

    view.setTipOptions(tipOptionLabels, tipOptionAmounts);

    // Set before showTipAmount below, so the cap is in place when the field text changes.
    maxMoneyScrubber.setMax(tippingCalculator.getCustomTipMaxMoney(tender));

    // An existing tip wins. Otherwise the options show if allowed, and if not, an empty field
    // shows. For example, a tender whose tip is 250 shows 250 in the field even when quick options
    // are enabled.
    Money tip = tender.tip();
    if (tip != null) {
      view.showTipAmount(tip.amount);
    } else if (isQuickTipOptionsEnabled) {
      view.showTipOptions();
    } else {
      view.showTipAmount(null);
    }
  }

  private void fireActionNextPressed() {
    if (tipAmountListener != null) {
      tipAmountListener.onKeyboardActionNextClicked();
    }
  }

  private void fireTipAmountChanged(Long amount) {
    if (tipAmountListener != null) {
      skipUpdate = true;
      tipAmountListener.onTipAmountChanged(amount);
      skipUpdate = false;
    }
  }

  public interface TipAmountListener {
    void onTipAmountChanged(Long tipAmount);

    void onKeyboardActionNextClicked();
  }
}
