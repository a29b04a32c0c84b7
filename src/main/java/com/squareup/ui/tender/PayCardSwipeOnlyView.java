/*
 * Hosts the action bar for the swipe-only screen and ties itself to the injected
 * PayCardSwipeOnlyPresenter. The presenter is injected in the constructor, the action bar is bound
 * before takeView on attach, and dropView is called on detach.
 */
package com.squareup.ui.tender;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.squareup.dagger.Components;
import com.squareup.marin.widgets.ActionBarView;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Views;

import javax.inject.Inject;

public class PayCardSwipeOnlyView extends LinearLayout {
  @Inject PayCardSwipeOnlyPresenter presenter;

  private ActionBarView actionBarView;

  public PayCardSwipeOnlyView(Context context, AttributeSet attrs) {
    super(context, attrs);
    Components.component(context, PayCardSwipeOnlyScreen.Component.class).inject(this);
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    bindViews();
    // After bindViews, because the presenter's onLoad sets the action bar config at once.
    presenter.takeView(this);
  }

  @Override protected void onDetachedFromWindow() {
    // Releases the view from the presenter before the framework's detach handling runs.
    presenter.dropView(this);
    super.onDetachedFromWindow();
  }

  /**
   * Valid only after attach, since actionBarView is bound in bindViews.
   */
  public MarinActionBar getActionBar() {
    return actionBarView.getPresenter();
  }

  private void bindViews() {
    actionBarView = Views.findById(this, R.id.stable_action_bar);
  }
}
