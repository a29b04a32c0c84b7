/*
 * Buyer-facing view for the approved-payment screen: a success glyph, a title, an optional message
 * and an action bar carrying the total and an amount-due subtitle. The constructor injects
 * EmvApprovedScreen.Presenter through that screen's subcomponent and inflates the glyph without
 * attaching it. onFinishInflate binds the children and adds the glyph before handing the view to
 * the presenter, which drives it until onDetachedFromWindow drops it. Back presses go to the
 * presenter.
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

public class EmvApprovedView extends LinearLayout implements HandlesBack {

  private MarinSpinnerGlyph spinnerGlyph;

  private BuyerNohoActionBar buyerActionBar;
  private TextView titleView;
  private MessageView messageView;

  @Inject EmvApprovedScreen.Presenter presenter;

  public EmvApprovedView(Context context, AttributeSet attrs) {
    super(context, attrs);
    Components.component(context, EmvApprovedScreen.Component.class).inject(this);

    spinnerGlyph = (MarinSpinnerGlyph) inflate(context, R.layout.auth_spinner_glyph, null);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    bindViews();
    // takeView follows bindViews so that the presenter's onLoad, which sets the text and the
    // check, finds every field bound.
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
   * A blank title fails the precondition. A null or blank message hides the message with
   * INVISIBLE, so its space stays reserved; the presenter passes null, so here it is always
   * hidden.
   */
  void setText(String title, String message) {
    Preconditions.nonBlank(title, "title");

    titleView.setText(title);

    if (!Strings.isBlank(message)) {
      messageView.setVisibility(View.VISIBLE);
      messageView.setText(message);
    } else {
      messageView.setVisibility(View.INVISIBLE);
    }
  }

  void transitionToCheck() {
    spinnerGlyph.transitionToSuccess();
  }

  private void bindViews() {
    buyerActionBar = Views.findById(this, R.id.buyer_action_bar);
    titleView = Views.findById(this, R.id.glyph_title);
    messageView = Views.findById(this, R.id.glyph_message);

    ViewGroup spinnerGlyphContainer = Views.findById(this, R.id.glyph_container);
    spinnerGlyphContainer.addView(spinnerGlyph);
  }
}
