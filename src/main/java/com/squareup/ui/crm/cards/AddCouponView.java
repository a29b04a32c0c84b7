/*
 * The input view for the add-coupon card. The constructor injects its presenter and a whole-unit
 * money helper from AddCouponScreen's component. onFinishInflate finds the action bar and price
 * field and sets up the field for whole-unit amounts. The presenter is attached and detached with
 * the window. It uses the remaining methods to configure the action bar, watch the field and read
 * the entered amount.
 */
package com.squareup.ui.crm.cards;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.squareup.dagger.Components;
import com.squareup.marin.widgets.ActionBarView;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.money.WholeUnitAmountScrubber;
import com.squareup.money.WholeUnitMoneyHelper;
import com.squareup.protos.common.Money;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Views;
import com.squareup.util.rx2.Rx2Views;
import com.squareup.widgets.SelectableEditText;

import io.reactivex.Observable;

import javax.inject.Inject;

public class AddCouponView extends LinearLayout {
  @Inject AddCouponScreen.Presenter presenter;
  @Inject WholeUnitMoneyHelper wholeUnitMoneyHelper;

  private ActionBarView actionBar;
  private SelectableEditText couponValueInputField;

  public AddCouponView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Injection has to happen before onFinishInflate, which uses wholeUnitMoneyHelper.
    Components.component(context, AddCouponScreen.Component.class).inject(this);
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    presenter.takeView(this);
  }

  @Override protected void onDetachedFromWindow() {
    presenter.dropView(this);
    super.onDetachedFromWindow();
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    actionBar = Views.findById(this, R.id.stable_action_bar);

    couponValueInputField = Views.findById(this, R.id.price_input_field);

    // The field takes whole-unit amounts with the NEVER_ZERO scrubber state, capped at the integer
    // resource crm_coupon_max_price.
    wholeUnitMoneyHelper.configure(couponValueInputField, WholeUnitAmountScrubber.ZeroState.NEVER_ZERO,
        getResources().getInteger(R.integer.crm_coupon_max_price));
    // The hint shows an amount of one whole unit.
    wholeUnitMoneyHelper.setHintToWholeMoney(couponValueInputField, 1L);
  }

  void requestTextEditFocus() {
    couponValueInputField.requestFocus();
    // The keyboard is posted to the field's message queue, so it opens after the focus request has
    // been handled.
    couponValueInputField.post(() -> Views.showSoftKeyboard(couponValueInputField));
  }

  void setActionBarConfig(MarinActionBar.Config config) {
    actionBar.getPresenter().setConfig(config);
  }

  void setPrimaryButtonEnabled(boolean enabled) {
    actionBar.getPresenter().setPrimaryButtonEnabled(enabled);
  }

  Observable<Boolean> couponIsBlank() {
    return Rx2Views.isBlank(couponValueInputField);
  }

  /**
   * Parses the current field text into Money. The presenter maps a null result to NO_DISCOUNT.
   */
  Money getCouponValue() {
    return wholeUnitMoneyHelper.extractMoney(couponValueInputField.getText());
  }
}
