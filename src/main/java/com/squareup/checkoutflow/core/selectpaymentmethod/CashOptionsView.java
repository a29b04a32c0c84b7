/*
 * Shows a row of suggested cash amounts followed by a fixed custom-amount button, and reports taps
 * through two observables. The custom button comes from the inflated layout and is kept as the
 * last child. setCashOptions removes the other children, trims the suggestion list until every
 * button fits the given width, then inserts one button per remaining amount just before the custom
 * one.
 */
package com.squareup.checkoutflow.core.selectpaymentmethod;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jakewharton.rxrelay2.PublishRelay;
import com.squareup.debounce.Debouncers;
import com.squareup.marketfont.MarketFont;
import com.squareup.marketfont.MarketTextView;
import com.squareup.money.MoneyMath;
import com.squareup.money.QuickCashCalculator;
import com.squareup.protos.common.Money;
import com.squareup.sdk.reader.api.R;
import com.squareup.text.Formatter;
import com.squareup.util.Views;
import com.squareup.util.rx2.Rx2Views;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * A clickable list of the rounded-up options for a given cash amount.
 */
public class CashOptionsView extends LinearLayout {
  /**
   * Relay behind onCashAmountSelected. A relay never completes or errors, so rebuilding the
   * buttons leaves subscribers' streams open.
   */
  private final PublishRelay<Money> onCashAmountSelected = PublishRelay.create();

  /**
   * Assigned in bindViews and never removed; clearCashOptions and addCashOption both rely on it
   * being the last child.
   */
  private TextView cashOptionCustom;
  private final float textSize;
  private final int buttonLeftMargin;
  private final int buttonHorizontalPadding;
  private final Observable<Unit> onCustomCashOptionClicked;

  public CashOptionsView(Context context) {
    this(context, null);
  }

  public CashOptionsView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflate(context, R.layout.payment_cash_options_view, this);

    bindViews();

    // Pixel sizes are read once. textSize is later applied with COMPLEX_UNIT_PX, so the value
    // already in pixels is not scaled a second time.
    textSize = getResources().getDimensionPixelSize(R.dimen.noho_text_size_body);
    buttonLeftMargin = getResources().getDimensionPixelSize(R.dimen.noho_row_gap_size);
    buttonHorizontalPadding = buttonLeftMargin;

    LinearLayout.LayoutParams cashOptionCustomLayoutParams =
        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    cashOptionCustomLayoutParams.setMargins(buttonHorizontalPadding, 0, 0, 0);
    cashOptionCustom.setLayoutParams(cashOptionCustomLayoutParams);
    cashOptionCustom.setPaddingRelative(buttonHorizontalPadding, 0, 0, 0);
    cashOptionCustom.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

    // Built once from the custom button, so every call returns the same observable, and it
    // outlives setCashOptions rebuilding the other buttons.
    onCustomCashOptionClicked = Rx2Views.debouncedOnClicked(cashOptionCustom);
  }

  /**
   * Produces an event when the custom cash option button is clicked if the
   * option is available.
   */
  public Observable<Unit> onCustomCashOptionClicked() {
    return onCustomCashOptionClicked;
  }

  /**
   * Produces an event when the user selects one of the "quick cash
   * options," good values to round the given amount to.
   */
  public Observable<Money> onCashAmountSelected() {
    return onCashAmountSelected;
  }

  /**
   * Populates this view with interactive elements for some or all of the suggested
   * cash options.
   *
   * @param availableWidth the amount of space available to display options.
   * @param quickChargeAmounts possible values to display as quick cash options
   * @param formatter the money formatter for quick cash options
   * @param disabled if this view is disabled
   */
  public void setCashOptions(
      int availableWidth,
      List<Money> quickChargeAmounts,
      Formatter<Money> formatter,
      boolean disabled,
      Money amount) {
    // Removal must come first: addCashOption inserts before the last child, so any old buttons
    // left in place would sit beside the new ones.
    clearCashOptions();

    updateQuickCashOptions(availableWidth, quickChargeAmounts, formatter, amount, disabled);

    if (disabled) {
      cashOptionCustom.setTextColor(ContextCompat.getColor(getContext(), R.color.marin_light_gray));
      cashOptionCustom.setEnabled(false);
    }

    // Runs after updateQuickCashOptions, which makes the custom button visible again. When the
    // amount is zero the button ends up hidden, but quick options are still added.
    if (MoneyMath.isZero(amount)) {
      cashOptionCustom.setVisibility(GONE);
    }
  }

  private void updateQuickCashOptions(int availableWidth, List<Money> quickChargeAmounts,
      Formatter formatter, Money currentAmountDue, boolean disabled) {
    cashOptionCustom.setVisibility(View.VISIBLE);

    // Trimming works on this copy, so the caller's list is left unchanged.
    List<Money> localQuickCashOptions = new ArrayList<>(quickChargeAmounts);
    removeCashOptionsToFit(availableWidth, localQuickCashOptions, formatter, currentAmountDue);

    for (Money quickCashAmount : localQuickCashOptions) {
      addCashOption(quickCashAmount, formatter, disabled);
    }
  }

  private void removeCashOptionsToFit(
      int availableWidth,
      List<Money> localQuickCashOptions,
      Formatter formatter,
      Money currentAmountDue) {
    TextPaint textPaint = cashOptionCustom.getPaint();
    CharSequence text = cashOptionCustom.getText();
    int cashOptionCustomTextWidth = (int) textPaint.measureText(text, 0, text.length());
    int cashOptionWidthWithPadding = (2 * buttonHorizontalPadding);
    // Space left after the custom button's label and its start padding. Example: availableWidth
    // 600, label 100 and padding 16 leave 484. With a left margin of 16 and a longest label of 80,
    // each button takes 80 + 32 + 16 = 128, so three buttons need 384 and fit, while four need 512
    // and one is removed.
    int availableCashOptionsSpace =
        availableWidth - cashOptionCustomTextWidth - buttonHorizontalPadding;
    while (localQuickCashOptions.size() > 0) {
      int longestButtonWidth = 0;
      for (Money localQuickCashOption : localQuickCashOptions) {
        int buttonTextWidth =
            (int) textPaint.measureText(formatter.format(localQuickCashOption).toString());
        longestButtonWidth = Math.max(longestButtonWidth, buttonTextWidth);
      }

      // all cash buttons have equal width
      int allCashOptionsWidth = localQuickCashOptions.size()
          * (longestButtonWidth + cashOptionWidthWithPadding + buttonLeftMargin);
      // The comparison is strict: a total exactly equal to the space still counts as too wide.
      if (allCashOptionsWidth < availableCashOptionsSpace) {
        // we've found how many cash options that can hold the
        // longest button
        return;
      }

      // Drops one suggestion, chosen by QuickCashCalculator against the amount due. The loop then
      // measures again, because the longest label may have changed.
      QuickCashCalculator.removeQuickCashOption(currentAmountDue, localQuickCashOptions);
    }
  }

  private void clearCashOptions() {
    // keep the first custom option, remove all others
    removeViews(0, getChildCount() - 1);
  }

  private void addCashOption(Money amount, Formatter<Money> formatter, boolean disabled) {
    MarketTextView cashOption = new MarketTextView(getContext());
    cashOption.setGravity(Gravity.CENTER);
    cashOption.setTextAppearance(getContext(), R.style.TextAppearance_Marin_Medium_Blue);
    cashOption.setBackgroundResource(R.drawable.marin_selector_clear_ultra_light_gray_pressed);
    cashOption.setText(formatter.format(amount));
    cashOption.setWeight(MarketFont.Weight.MEDIUM);
    cashOption.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    cashOption.setOnClickListener(Debouncers.debounce(v -> onCashAmountSelected.accept(amount)));
    if (disabled) {
      cashOption.setTextColor(ContextCompat.getColor(getContext(), R.color.marin_light_gray));
      cashOption.setEnabled(false);
    }
    cashOption.setPaddingRelative(buttonHorizontalPadding, 0, buttonHorizontalPadding, 0);

    LinearLayout.LayoutParams cashOptionLayoutParams =
            new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    // Guards the insertion index below: without the custom button there is no slot to insert
    // before.
    if (getChildCount() < 1) {
      throw new IllegalStateException(CashOptionsView.class.getCanonicalName()
          + " should always have at least 1 child view.");
    }
    // Inserting at the custom button's index pushes it one place right, so suggestions keep list
    // order and the custom button stays last.
    int childIndex = getChildCount() - 1;
    cashOptionLayoutParams.setMargins(buttonLeftMargin, 0, 0, 0);
    addView(cashOption, childIndex, cashOptionLayoutParams);
  }

  private void bindViews() {
    cashOptionCustom = Views.findById(this, R.id.cash_option_custom);
  }
}
