/*
 * Shows a check-circle glyph with a title and a message, plus an action bar the presenter reaches
 * through getActionBar(). Injection happens in the constructor and child views are looked up on
 * each attach. The view registers with the presenter only after that lookup and unregisters on
 * detach. The setters and the back key all go through the presenter that this pairing connects.
 */
package com.squareup.ui.buyer.invoice;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.dagger.Components;
import com.squareup.glyph.SquareGlyphView;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.buyer.actionbar.BuyerNohoActionBar;
import com.squareup.widgets.MessageView;

import javax.inject.Inject;

import shadow.com.squareup.workflow.ui.HandlesBack;

import static com.squareup.glyph.GlyphTypeface.Glyph.CIRCLE_CHECK;
import static com.squareup.util.Views.findById;

public class InvoicePaidView extends LinearLayout implements HandlesBack {
  @Inject InvoicePaidPresenter presenter;

  private BuyerNohoActionBar buyerActionBar;
  private TextView titleView;
  private MessageView messageView;
  private SquareGlyphView glyph;

  public InvoicePaidView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Injecting here, before any attach, guarantees presenter is non-null when onAttachedToWindow
    // calls takeView.
    Components.component(context, InvoicePaidScreen.Component.class).inject(this);
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();

    // The glyph is created and added on the first attach only. A view that is reattached without
    // being inflated again keeps that single glyph.
    if (glyph == null) {
      glyph = new SquareGlyphView(getContext(), CIRCLE_CHECK);
    }
    buyerActionBar = findById(this, R.id.buyer_action_bar);
    titleView = findById(this, R.id.glyph_title);
    messageView = findById(this, R.id.glyph_message);

    //noinspection ConstantConditions
    ViewGroup container = findById(this, R.id.glyph_container);
    // The parent check stops a repeated attach from adding the same glyph twice; Android's addView
    // throws for a child that already has a parent.
    if (glyph.getParent() == null) {
      container.addView(glyph);
    }

    presenter.takeView(this);
  }

  @Override protected void onDetachedFromWindow() {
    presenter.dropView(this);
    super.onDetachedFromWindow();
  }

  BuyerNohoActionBar getActionBar() {
    return buyerActionBar;
  }

  @Override public boolean onBackPressed() {
    return presenter.onBackPressed();
  }

  /**
   * titleView and messageView are only assigned in onAttachedToWindow, so this and setSubtitle
   * must not run before the first attach.
   */
  void setTitle(CharSequence charSequence) {
    titleView.setText(charSequence);
  }

  void setSubtitle(CharSequence charSequence) {
    messageView.setTextAndVisibility(charSequence);
  }
}
