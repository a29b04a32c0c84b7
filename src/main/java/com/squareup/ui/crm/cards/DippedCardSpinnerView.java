/*
 * Layout for DippedCardSpinnerScreen that holds an action bar and hands itself to the screen's
 * presenter. It injects the presenter in its constructor and finds the action bar once inflation
 * finishes. It gives itself to the presenter on attach, takes itself back on detach, and forwards
 * back presses.
 */
package com.squareup.ui.crm.cards;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.squareup.dagger.Components;
import com.squareup.marin.widgets.ActionBarView;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Views;

import javax.inject.Inject;

import shadow.com.squareup.workflow.ui.HandlesBack;

public class DippedCardSpinnerView extends LinearLayout implements HandlesBack {
  @Inject DippedCardSpinnerScreen.Presenter presenter;

  private ActionBarView actionBar;

  public DippedCardSpinnerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Injection runs in the constructor, before inflation ends and before attach, so presenter is
    // set by the time takeView needs it.
    Components.component(context, DippedCardSpinnerScreen.Component.class).inject(this);
  }

  /**
   * Relies on bindViews having run; actionBar stays null until onFinishInflate.
   */
  void setActionBarConfig(MarinActionBar.Config config) {
    actionBar.getPresenter().setConfig(config);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    bindViews();
  }

  @Override public boolean onBackPressed() {
    return presenter.onBackPressed();
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    presenter.takeView(this);
  }

  @Override protected void onDetachedFromWindow() {
    // The view is dropped before the superclass detach work runs.
    presenter.dropView(this);
    super.onDetachedFromWindow();
  }

  private void bindViews() {
    actionBar = Views.findById(this, R.id.stable_action_bar);
  }
}
