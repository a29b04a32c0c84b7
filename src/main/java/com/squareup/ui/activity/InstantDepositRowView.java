/*
 * A FrameLayout row that shows the instant deposit button, a hint and a progress spinner, and
 * leaves every decision to the injected presenter. The constructor injects the presenter,
 * onFinishInflate looks up the child views, and subscriptions start on attach through updateView
 * and are cleared on detach. The presenter pushes each runner snapshot back into the row by
 * calling its setters. Button clicks are paired with the latest snapshot before being forwarded to
 * the presenter.
 */
package com.squareup.ui.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.squareup.dagger.Components;
import com.squareup.marketfont.MarketButton;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Views;
import com.squareup.util.rx2.Rx2Views;
import com.squareup.widgets.MessageView;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import kotlin.Unit;

public class InstantDepositRowView extends FrameLayout {
  @Inject LegacyTransactionsHistoryListPresenter legacyPresenter;

  /**
   * Holds the two subscriptions made in updateView; clearing it on detach and at the start of
   * updateView keeps at most one pair alive.
   */
  private final CompositeDisposable sub = new CompositeDisposable();

  private View container;
  private ProgressBar progress;
  private MarketButton button;
  private MessageView hint;
  private Observable<Unit> onButtonClicked;

  public InstantDepositRowView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);

    // Injection has to happen here, before onFinishInflate or onAttachedToWindow read
    // legacyPresenter.
    Components.component(context, TransactionsHistoryScreen.Component.class).inject(this);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    bindViews();
    // The click stream can only be built after bindViews sets button, and updateView needs it, so
    // the row must be inflated before it is attached.
    onButtonClicked = Rx2Views.debouncedOnClicked(button);
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    updateView();
  }

  @Override protected void onDetachedFromWindow() {
    sub.clear();
    super.onDetachedFromWindow();
  }

  public void updateView() {
    // Clearing first means repeated calls replace the old click and snapshot subscriptions instead
    // of stacking them.
    sub.clear();

    // withLatestFrom drops any click that comes before the snapshot stream has emitted, and it
    // passes on the snapshot rather than the click.
    sub.add(
        onButtonClicked
            .withLatestFrom(legacyPresenter.instantDepositRunnerSnapshot(), (ignored, it) -> it)
            .subscribe(legacyPresenter::onInstantDepositButtonClicked));

    sub.add(
        legacyPresenter.instantDepositRunnerSnapshot().subscribe(
            snapshot -> legacyPresenter.updateInstantDepositRowView(this, snapshot)));
  }

  public void setLoading(boolean loading) {
    Views.setVisibleOrGone(progress, loading);
    // INVISIBLE keeps the container's layout space, so the row keeps its size while the spinner is
    // showing.
    container.setVisibility(loading ? INVISIBLE : VISIBLE);
  }

  public void setRowVisible() {
    Views.setVisible(this);
  }

  public void setRowGone() {
    Views.setGone(this);
  }

  public void setButtonText(CharSequence text) {
    Views.setTextAndVisibility(button, text);
  }

  public void setButtonColorBlue() {
    button.setBackground(ContextCompat.getDrawable(getContext(),
        R.drawable.instant_transfer_button_background_blue));
    button.setTextColor(ContextCompat.getColor(getContext(),
        R.color.instant_transfer_button_text_white));
  }

  public void setButtonColorWhite() {
    button.setBackground(ContextCompat.getDrawable(getContext(),
        R.drawable.instant_transfer_button_background_white));
    button.setTextColor(ContextCompat.getColor(getContext(),
        R.color.instant_transfer_button_text_blue));
  }

  public void setHintText(CharSequence text) {
    hint.setTextAndVisibility(text);
  }

  private void bindViews() {
    container = Views.findById(this, R.id.instant_deposit_container);
    progress = Views.findById(this, R.id.instant_deposit_progress);
    button = Views.findById(this, R.id.instant_deposit_button);
    hint = Views.findById(this, R.id.instant_deposit_hint);
  }
}
