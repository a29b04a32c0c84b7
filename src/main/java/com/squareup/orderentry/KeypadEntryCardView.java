/*
 * View for the keypad entry card. It injects its presenter from the KeypadEntryScreen component
 * found in its context while being constructed, and it looks up the action bar once inflation
 * finishes. It hands itself to the presenter while attached to a window; the presenter fills the
 * action bar through setActionBarConfig, and back presses are forwarded to it.
 */
package com.squareup.orderentry;

import android.content.Context;
import android.util.AttributeSet;

import com.squareup.dagger.Components;
import com.squareup.marin.widgets.ActionBarView;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.register.widgets.KeypadEntryView;
import com.squareup.util.Views;

import javax.inject.Inject;

public class KeypadEntryCardView extends KeypadEntryView {
  @Inject KeypadEntryCardPresenter presenter;

  private ActionBarView actionBar;

  public KeypadEntryCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Injection happens in the constructor, so presenter is set before onAttachedToWindow calls
    // takeView.
    Components.<KeypadEntryScreen.Component>component(context, KeypadEntryScreen.Component.class)
        .inject(this);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    // actionBar stays null until inflation finishes, and setActionBarConfig depends on this lookup
    // having run first.
    actionBar = Views.findById(this, com.squareup.sdk.reader.api.R.id.stable_action_bar);
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // takeView leads Mortar to call the presenter's onLoad, which reads the keypad and sets the
    // action bar config.
    presenter.takeView(this);
  }

  @Override protected void onDetachedFromWindow() {
    // The view is dropped from the presenter before the superclass detach runs, the reverse of the
    // order used on attach.
    presenter.dropView(this);
    super.onDetachedFromWindow();
  }

  public void setActionBarConfig(MarinActionBar.Config config) {
    actionBar.getPresenter().setConfig(config);
  }

  @Override public boolean onBackPressed() {
    return presenter.onBackPressed();
  }
}
