package com.squareup.ui.activity;

import android.animation.LayoutTransition;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.squareup.dagger.Components;

import javax.inject.Inject;

/**
 * The tenders of a bill that await a tip, one {@link SettleTipRow} each; the presenter fills it.
 * A settled row leaves with a transition; a newly selected bill shows without one.
 */
public class SettleTipsSection extends LinearLayout {
  @Inject SettleTipsSectionPresenter presenter;

  public SettleTipsSection(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    Components.component(context, BillHistoryDetailScreen.Component.class).inject(this);
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    presenter.takeView(this);
  }

  @Override protected void onDetachedFromWindow() {
    presenter.dropView(this);
    super.onDetachedFromWindow();
  }

  /** Removes the row of a settled tender, animating the change. */
  public void removeRow(SettleTipRow row) {
    setLayoutTransition(new LayoutTransition());
    removeView(row);
  }

  public void removeTransitions() {
    setLayoutTransition(null);
  }
}
