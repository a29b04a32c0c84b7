/*
 * Hosts the action bar and glyph message for PayCardCnpDisabledScreen and ties itself to its
 * Presenter. The Presenter is injected in the constructor, the children are bound and takeView is
 * called on attach, and dropView is called on detach.
 */
package com.squareup.ui.tender;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.squareup.dagger.Components;
import com.squareup.marin.widgets.ActionBarView;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.marin.widgets.MarinGlyphMessage;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Views;

import javax.inject.Inject;

public class PayCardCnpDisabledView extends LinearLayout {
  @Inject PayCardCnpDisabledScreen.Presenter presenter;

  private ActionBarView actionBarView;
  private MarinGlyphMessage glyphMessageView;

  public PayCardCnpDisabledView(Context context, AttributeSet attrs) {
    super(context, attrs);
    Components.component(context, PayCardCnpDisabledScreen.Component.class).inject(this);
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Bound before takeView because the presenter's onLoad immediately uses getActionBar and
    // setMessageText.
    actionBarView = Views.findById(this, R.id.stable_action_bar);
    glyphMessageView = Views.findById(this, R.id.cnp_disabled_view);

    presenter.takeView(this);
  }

  public MarinActionBar getActionBar() {
    return actionBarView.getPresenter();
  }

  /**
   * Takes the string resource id chosen by the presenter and shows it as the glyph message title.
   */
  public void setMessageText(int resId) {
    glyphMessageView.setTitle(resId);
  }

  @Override protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Releases this view from the presenter so it is no longer held; a later attach takes it
    // again.
    presenter.dropView(this);
  }
}
