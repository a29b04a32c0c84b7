/*
 * Layout for an applet's master pane. It injects its presenters from the context's component in
 * the constructor and finds the action bar after inflation. While attached to a window, it hands
 * itself and that action bar to the two presenters. bindViews must have run before attach, because
 * badgePresenter.takeView receives actionBar.
 */
package com.squareup.applet;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.squareup.dagger.Components;
import com.squareup.marin.widgets.ActionBarView;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Views;

import javax.inject.Inject;

public class AppletMasterView extends LinearLayout {
  @Inject AppletMasterViewPresenter presenter;
  @Inject BadgePresenter badgePresenter;

  public interface Component {
    void inject(AppletMasterView view);
  }

  private ActionBarView actionBar;

  public AppletMasterView(Context context, AttributeSet attrs) {
    super(context, attrs);
    Components.component(context, Component.class).inject(this);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    bindViews();
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    badgePresenter.takeView(actionBar);
    presenter.takeView(this);
  }

  @Override protected void onDetachedFromWindow() {
    // Both presenters drop this view before super detaches it.
    badgePresenter.dropView(actionBar);
    presenter.dropView(this);
    super.onDetachedFromWindow();
  }

  /**
   * Returns the action bar's own presenter, which AppletMasterViewPresenter passes along when it
   * rebuilds the bar.
   */
  MarinActionBar getActionBar() {
    return actionBar.getPresenter();
  }

  private void bindViews() {
    actionBar = (ActionBarView) Views.findById(this, R.id.stable_action_bar);
  }
}
