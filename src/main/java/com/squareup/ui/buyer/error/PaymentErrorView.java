/*
 * Scrolling view for the payment error screen: an action bar with the total and subtitle, a glyph,
 * a title and a message. It injects its presenter from the component of PaymentErrorScreen and
 * binds its children after inflation. It wires both the action bar's X glyph and system back to
 * the presenter's back handling, then registers with the presenter, which fills in the texts and
 * glyph on load. It drops itself from the presenter when detached.
 */
package com.squareup.ui.buyer.error;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.squareup.container.spot.HasSpot;
import com.squareup.container.spot.Spot;
import com.squareup.dagger.Components;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.glyph.SquareGlyphView;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.buyer.BuyerSpots;
import com.squareup.ui.buyer.actionbar.BuyerNohoActionBar;
import com.squareup.ui.resources.TextModel;
import com.squareup.util.Preconditions;
import com.squareup.util.Strings;
import com.squareup.util.Views;
import com.squareup.widgets.MessageView;

import javax.inject.Inject;

import kotlin.Unit;

import shadow.com.squareup.workflow.ui.HandlesBack;

@Deprecated
public class PaymentErrorView extends ScrollView implements HasSpot, HandlesBack {
  private BuyerNohoActionBar buyerActionBar;
  private TextView spinnerTitle;
  private SquareGlyphView glyph;
  private MessageView spinnerMessage;

  @Inject PaymentErrorPresenter presenter;

  public PaymentErrorView(Context context, AttributeSet attrs) {
    super(context, attrs);
    Components.component(context, PaymentErrorScreen.Component.class).inject(this);
    // Inflated with no parent; bindViews adds it to glyph_container.
    glyph = (SquareGlyphView) inflate(context, R.layout.checkout_glyph_view, null);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    bindViews();
    // The X glyph runs the same cancel confirmation as system back. The lambda returns Unit
    // because the callback is a Kotlin function type, and the presenter's boolean result is
    // dropped.
    buyerActionBar.setupUpGlyph(GlyphTypeface.Glyph.X, () -> {
      presenter.onBackPressed();
      return Unit.INSTANCE;
    });
    // Registered last, since onLoad calls setters that need the bound views.
    presenter.takeView(this);
  }

  @Override protected void onDetachedFromWindow() {
    presenter.dropView(this);
    super.onDetachedFromWindow();
  }

  @Override public Spot getSpot(Context context) {
    return BuyerSpots.BUYER_TWEEN_Y;
  }

  @Override public boolean onBackPressed() {
    return presenter.onBackPressed();
  }

  public void setTotal(TextModel<CharSequence> total) {
    buyerActionBar.setTitle(total);
  }

  public void setSubtitle(TextModel<CharSequence> subtitle) {
    buyerActionBar.setSubtitle(subtitle);
  }

  public void setSpinnerTitleText(String title) {
    // A blank title fails here; PaymentErrorScreen only checks for null, so callers must pass real
    // text.
    Preconditions.nonBlank(title, "title");
    spinnerTitle.setText(title);
  }

  /**
   * Example: an offlineError screen shows its resource message. A blank message hides the view,
   * and INVISIBLE rather than GONE keeps the layout from shifting.
   */
  public void setSpinnerMessageText(String messageText) {
    if (!Strings.isBlank(messageText)) {
      spinnerMessage.setVisibility(View.VISIBLE);
      spinnerMessage.setText(messageText);
    } else {
      // INVISIBLE keeps the message's space in the layout.
      spinnerMessage.setVisibility(View.INVISIBLE);
    }
  }

  public void setGlyph(GlyphTypeface.Glyph glyph) {
    this.glyph.setGlyph(glyph);
  }

  private void bindViews() {
    buyerActionBar = Views.findById(this, R.id.buyer_action_bar);
    spinnerTitle = Views.findById(this, R.id.glyph_title);
    spinnerMessage = Views.findById(this, R.id.glyph_message);

    ViewGroup container = Views.findById(this, R.id.glyph_container);
    container.addView(glyph);
  }
}
