/*
 * Android view for entering the amount of an other-tender payment. It injects its presenter and
 * scope runner at construction, binds child views and listeners when attached, and releases them
 * when detached. Typing in the amount field calls presenter.update. The action bar's cancel and
 * the back key both hide the keyboard and call onCanceled. The presenter drives the rest through
 * package-private methods such as showButton, updateAmountDue and enableRecordPayment.
 */
package com.squareup.ui.tender;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.LinearLayout;

import com.squareup.dagger.Components;
import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.marin.widgets.ActionBarView;
import com.squareup.money.MoneyLocaleHelper;
import com.squareup.noho.NohoEditText;
import com.squareup.sdk.reader.api.R;
import com.squareup.tenderpayment.TenderScopeRunner;
import com.squareup.text.EmptyTextWatcher;
import com.squareup.util.Views;
import com.squareup.widgets.MessageView;

import javax.inject.Inject;

import shadow.com.squareup.workflow.ui.HandlesBack;

public class PayThirdPartyCardView extends LinearLayout implements HandlesBack {

  public interface Component {
    void inject(PayThirdPartyCardView view);
  }

  private MessageView helpText;
  private Button recordButton;
  private NohoEditText tenderAmount;
  private ActionBarView actionBarView;
  private EmptyTextWatcher amountWatcher;

  @Inject AbstractThirdPartyCardPresenter presenter;
  @Inject TenderScopeRunner tenderScopeRunner;

  public PayThirdPartyCardView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    // Injecting in the constructor means presenter and tenderScopeRunner are set before
    // onAttachedToWindow uses them.
    Components.component(context, Component.class).inject(this);
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();

    // Child views must be bound before the listener and action bar config below touch them.
    bindViews();

    tenderAmount.setImeActionLabel(getResources().getString(R.string.record_payment_action_label),
        EditorInfo.IME_ACTION_DONE);
    amountWatcher = new EmptyTextWatcher() {
      @Override public void afterTextChanged(Editable editable) {
        presenter.update();
      }
    };
    tenderAmount.addTextChangedListener(amountWatcher);

    actionBarView.getPresenter().setConfig(tenderScopeRunner.buildTenderActionBarConfig(this::cancel)
        .buildUpon()
        .setBackground(R.drawable.marin_white_border_bottom_light_gray_1px)
        .build());

    // takeView comes last so the presenter gets a view whose watcher and action bar are already
    // set up.
    presenter.takeView(this);
  }

  @Override protected void onDetachedFromWindow() {
    // The watcher is kept in a field so that the same instance added on attach can be removed
    // here.
    presenter.dropView(this);
    tenderAmount.removeTextChangedListener(amountWatcher);
    super.onDetachedFromWindow();
  }

  @Override public boolean onBackPressed() {
    cancel();
    // Returning true marks the back press as handled, so it goes no further than cancel.
    return true;
  }

  private void cancel() {
    hideSoftKeyboard();
    presenter.onCanceled();
  }

  void showButton() {
    actionBarView.getPresenter().hidePrimaryButton();
    recordButton.setVisibility(VISIBLE);
    // Each call sets a new debounced listener, replacing any earlier one on the button.
    recordButton.setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View v) {
        presenter.onRecordButtonClicked();
      }
    });
  }

  void requestInitialFocus() {
    // Posting runs focus and keyboard display on a later pass of the UI thread's message queue
    // rather than during this call.
    tenderAmount.post(() -> {
      tenderAmount.requestFocus();
      Views.showSoftKeyboard(tenderAmount, true);
    });
  }

  void configureAmount(MoneyLocaleHelper moneyLocaleHelper) {
    moneyLocaleHelper.configure(tenderAmount);
  }

  /**
   * Shows the amount due as the hint of the amount field.
   */
  void updateAmountDue(CharSequence amountDue) {
    tenderAmount.setHint(amountDue);
    helpText.setText(com.squareup.sdk.reader.api.R.string.any_amount_over);
  }

  void enableRecordPayment(boolean enable) {
    recordButton.setEnabled(enable);
    // The in-layout button and the action bar primary button follow the same flag, so both ways to
    // record stay in step.
    actionBarView.getPresenter().setPrimaryButtonEnabled(enable);
  }

  String getInputText() {
    return tenderAmount.getText().toString();
  }

  void hideSoftKeyboard() {
    Views.hideSoftKeyboard(PayThirdPartyCardView.this);
  }

  void setUpTitle(CharSequence tenderName) {
    actionBarView.getPresenter().setUpButtonTextBackArrow(tenderName);
  }

  private void bindViews() {
    actionBarView = Views.findById(this, R.id.stable_action_bar);
    helpText = Views.findById(this, R.id.pay_third_party_helper_text);
    recordButton = Views.findById(this, R.id.pay_third_party_tender_button);
    tenderAmount = Views.findById(this, R.id.pay_third_party_amount);
  }
}
