/*
 * A buyer-facing auth view that shows a spinner glyph with a title, an optional message and an
 * action bar of amounts, all driven by an injected AuthSpinnerPresenter. The constructor injects
 * the presenter and inflates the glyph without attaching it. onFinishInflate binds the child
 * views, places the glyph in its container and only then hands the view to the presenter, and
 * onDetachedFromWindow takes it back. The presenter calls setTotal, setSubtitle, setText and the
 * check methods, and back presses are passed to it.
 */
package com.squareup.ui.buyer.auth;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.dagger.Components;
import com.squareup.marin.widgets.MarinSpinnerGlyph;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.buyer.actionbar.BuyerNohoActionBar;
import com.squareup.ui.resources.TextModel;
import com.squareup.util.Preconditions;
import com.squareup.util.Strings;
import com.squareup.util.Views;
import com.squareup.widgets.MessageView;

import javax.inject.Inject;

import shadow.com.squareup.workflow.ui.HandlesBack;

public class AuthSpinnerView extends LinearLayout implements HandlesBack {

  private MarinSpinnerGlyph spinnerGlyph;

  private BuyerNohoActionBar buyerActionBar;
  private TextView titleView;
  private MessageView messageView;

  @Inject AuthSpinnerPresenter presenter;

  public AuthSpinnerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    Components.component(context, AuthSpinnerScreen.Component.class).inject(this);

    // Inflated with a null parent, so nothing is attached yet; bindViews adds the glyph to its
    // container once the layout's children exist.
    spinnerGlyph = (MarinSpinnerGlyph) inflate(context, R.layout.auth_spinner_glyph, null);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    bindViews();
    // takeView comes after bindViews so that every field the presenter may touch is already set.
    presenter.takeView(this);
  }

  @Override protected void onDetachedFromWindow() {
    presenter.dropView(this);
    super.onDetachedFromWindow();
  }

  public void setTotal(TextModel<CharSequence> totalTextModel) {
    buyerActionBar.setTitle(totalTextModel);
  }

  public void setSubtitle(TextModel<CharSequence> subtitleTextModel) {
    buyerActionBar.setSubtitle(subtitleTextModel);
  }

  @Override public boolean onBackPressed() {
    return presenter.onBackPressed();
  }

  /**
   * A blank title fails the precondition. A null or blank message hides the message view with
   * GONE, so it takes no space in the layout.
   */
  void setText(String title, String message) {
    Preconditions.nonBlank(title, "title");

    titleView.setText(title);

    if (!Strings.isBlank(message)) {
      messageView.setVisibility(View.VISIBLE);
      messageView.setText(message);
    } else {
      messageView.setVisibility(View.GONE);
    }
  }

  /**
   * Both methods drive the glyph to success, through transitionToSuccess here and setToSuccess
   * below.
   */
  void transitionToCheck() {
    spinnerGlyph.transitionToSuccess();
  }

  void setToCheck() {
    spinnerGlyph.setToSuccess();
  }

  private void bindViews() {
    buyerActionBar = Views.findById(this, R.id.buyer_action_bar);
    titleView = Views.findById(this, R.id.glyph_title);
    messageView = Views.findById(this, R.id.glyph_message);

    ViewGroup spinnerGlyphContainer = Views.findById(this, R.id.glyph_container);
    spinnerGlyphContainer.addView(spinnerGlyph);
  }
}
