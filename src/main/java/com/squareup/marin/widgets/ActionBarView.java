package com.squareup.marin.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.squareup.sdk.mobilepayments.builder.R;
import com.squareup.util.Views;

/**
 * Identical to {@link MarinActionBarView} except that it creates and owns its own
 * {@link MarinActionBar}, and provides a means for clients to obtain it.
 *
 * This is easier for a client to use the ActionBarView than MarinActionBarView, as they don't need
 * to manage the presenter lifecycle.  The trade off is that the presenter is not injected.  This
 * is for use with clients that don't have an injector component available.
 */
public class ActionBarView extends MarinBaseActionBarView {
  /**
   * Created with the view and never replaced, so every getPresenter call on this view returns the
   * same presenter.
   */
  private final MarinActionBar presenter = new MarinActionBar();

  public ActionBarView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override public MarinActionBar getPresenter() {
    return presenter;
  }

  /**
   * Looks up the stable_action_bar view under the given view; the lookup must find an
   * ActionBarView, since its presenter is read without a null check.
   */
  public static MarinActionBar findIn(View view) {
    ActionBarView actionBarView = Views.findById(view, R.id.stable_action_bar);
    return actionBarView.getPresenter();
  }
}
