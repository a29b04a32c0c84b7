/*
 * Layout for the microphone permission card. It is injected from the screen component in its
 * constructor. On attach it finds its action bar and hands itself to the presenter, and on detach
 * it drops the presenter. The presenter then calls setupLayout to set the glyph, button label,
 * click handler and explanation text, and may later call setButtonText after a denial.
 */
package com.squareup.ui.systempermissions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.squareup.dagger.Components;
import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.glyph.SquareGlyphView;
import com.squareup.marin.widgets.ActionBarView;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.marketfont.MarketButton;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.HasActionBar;
import com.squareup.util.AppNameFormatter;
import com.squareup.util.Views;
import com.squareup.widgets.MessageView;
import com.squareup.widgets.PairLayout;

import javax.inject.Inject;

public class AudioPermissionCardView extends PairLayout implements HasActionBar {
  @Inject AppNameFormatter appNameFormatter;
  @Inject AudioPermissionCardScreen.Presenter presenter;
  private MarketButton permissionButton;
  private ActionBarView actionBarView;

  public AudioPermissionCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
    Components.component(context, AudioPermissionCardScreen.Component.class).inject(this);
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Looked up before takeView because the presenter's onLoad calls getActionBar straight away.
    actionBarView = (ActionBarView) Views.findById(this, R.id.stable_action_bar);
    presenter.takeView(this);
  }

  @Override protected void onDetachedFromWindow() {
    presenter.dropView(this);
    super.onDetachedFromWindow();
  }

  @SuppressWarnings("unchecked") @Override public MarinActionBar getActionBar() {
    return actionBarView.getPresenter();
  }

  void setupLayout(int buttonTextId) {
    SquareGlyphView glyph = (SquareGlyphView) Views.findById(this, R.id.permission_glyph);
    glyph.setGlyph(GlyphTypeface.Glyph.CIRCLE_MICROPHONE);

    permissionButton = (MarketButton) Views.findById(this, R.id.permission_enable);
    // permissionButton must be bound first; calling setButtonText before setupLayout would hit a
    // null field.
    setButtonText(buttonTextId);
    // Debounced so rapid taps do not send repeated permission requests.
    permissionButton.setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View view) {
        presenter.askForMicPermission();
      }
    });

    MessageView message = (MessageView) Views.findById(this, R.id.permission_explanation);
    message.setText(appNameFormatter.getStringWithAppName(R.string.system_permission_mic_body));
  }

  void setButtonText(int stringId) {
    // Takes a string resource id, not text.
    permissionButton.setText(stringId);
  }
}
