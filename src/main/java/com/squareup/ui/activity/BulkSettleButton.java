/*
 * A framed view that shows a card glyph with a count badge. It fills its presenter and currency
 * from the TransactionsHistoryScreen component, inflates its layout, binds its two child views,
 * and starts with no badge and a glyph chosen by currency. While the view is attached, the
 * presenter drives the badge through the Badgeable methods. Each badge method also sets the glyph
 * colour: red for high and fatal priority, dark gray otherwise.
 */
package com.squareup.ui.activity;

import android.content.Context;

import com.squareup.dagger.Components;
import com.squareup.glyph.SquareGlyphView;
import com.squareup.marin.widgets.Badgeable;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.ProtoGlyphs;
import com.squareup.util.Views;
import com.squareup.widgets.CenteredFrameLayout;

import javax.inject.Inject;

public class BulkSettleButton extends CenteredFrameLayout implements Badgeable {
  @Inject BulkSettleButtonPresenter presenter;
  @Inject CurrencyCode currency;

  private SquareGlyphView glyphView;
  private BulkSettleBadgeView badgeView;

  public BulkSettleButton(Context context) {
    super(context, null);
    // Injection must come first because setLocalizedGlyph reads currency. Inflating must come
    // before bindViews, and bindViews before hideBadge, or badgeView would still be null.
    Components.component(context, TransactionsHistoryScreen.Component.class).inject(this);
    inflate(context, R.layout.activity_applet_bulk_settle_button, this);
    bindViews();
    hideBadge();
    setLocalizedGlyph();
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Hands this view to the presenter, whose onLoad subscribes to tender counts and sets the
    // badge.
    presenter.takeView(this);
  }

  @Override protected void onDetachedFromWindow() {
    // Dropping before super stops count callbacks from reaching a detached view.
    presenter.dropView(this);
    super.onDetachedFromWindow();
  }

  @Override public void showBadge(CharSequence text) {
    badgeView.showBadge(text);
    setGlyphIsRed(false);
  }

  @Override public void showHighPriorityBadge(CharSequence text) {
    badgeView.showHighPriorityBadge(text);
    setGlyphIsRed(true);
  }

  @Override public void showFatalPriorityBadge() {
    badgeView.showFatalPriorityBadge();
    setGlyphIsRed(true);
  }

  @Override public void hideBadge() {
    badgeView.hideBadge();
    setGlyphIsRed(false);
  }

  public void setLocalizedGlyph() {
    glyphView.setGlyph(ProtoGlyphs.unbrandedCard(currency));
  }

  /**
   * Only hideBadge and showBadge pass false.
   */
  private void setGlyphIsRed(boolean isRed) {
    glyphView.setGlyphColorRes(isRed ? R.color.marin_red : R.color.marin_text_selector_dark_gray);
  }

  private void bindViews() {
    glyphView = Views.findById(this, R.id.activity_applet_bulk_settle_button_glyph);
    badgeView = Views.findById(this, R.id.activity_applet_bulk_settle_badge);
  }
}
