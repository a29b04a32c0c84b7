/*
 * A vertical LinearLayout host that passes every BuyerActionBarHost call on to a child
 * BuyerActionBar found by id after inflation. Back handling from HandlesBack is not implemented
 * here, so subclasses must supply it.
 */
package com.squareup.ui.buyer.actionbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.squareup.container.spot.Spot;
import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.ui.buyer.BuyerSpots;

public abstract class BuyerActionBarLayout extends LinearLayout implements BuyerActionBarHost {

  protected BuyerActionBar buyerActionBar;

  public BuyerActionBarLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    // The inflated content must hold a BuyerActionBar with id buyer_action_bar; until this runs
    // the field is null and every forwarding method would fail.
    buyerActionBar =
        (BuyerActionBar) findViewById(com.squareup.sdk.reader.api.R.id.buyer_action_bar);
  }

  @Override public Spot getSpot(Context context) {
    // The context is ignored; this host always returns BUYER_RIGHT.
    return BuyerSpots.BUYER_RIGHT;
  }

  @Override public void setTotal(CharSequence total) {
    buyerActionBar.setTotal(total);
  }

  @Override public void setSubtitle(CharSequence subtitle) {
    buyerActionBar.setSubtitle(subtitle);
  }

  @Override public void setCallToAction(CharSequence callToAction) {
    buyerActionBar.setCallToAction(callToAction);
  }

  @Override public void setTicketName(String loyaltyTicketName) {
    buyerActionBar.setTicketName(loyaltyTicketName);
  }

  @Override public void setOnUpClicked(DebouncedOnClickListener onClickListener) {
    buyerActionBar.setOnUpGlyphClicked(onClickListener);
  }

  @Override public void hideUpButton() {
    buyerActionBar.hideUpButton();
  }

  @Override public void showUpAsBack() {
    buyerActionBar.showBackArrow();
  }
}
