/*
 * A scrolling host that passes the BuyerActionBarHost calls on to a BuyerActionBar found after
 * inflation. It handles back presses through an optional Runnable set by the caller.
 */
package com.squareup.ui.buyer.actionbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.squareup.container.spot.Spot;
import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.ui.buyer.BuyerSpots;
import com.squareup.util.Views;

/**
 * A scrolling host for a BuyerActionBar, with a settable back handler.
 *
 * Deprecated in favour of {@link BuyerActionBarLayout}.
 */
@Deprecated
public class BuyerActionBarScrollLayout extends ScrollView implements
    BuyerActionBarHost {

  protected BuyerActionBar buyerActionBar;

  /**
   * While this is null, back presses are left unhandled.
   */
  private Runnable backPressedHandler = null;

  public BuyerActionBarScrollLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Stretches the content to at least the viewport's height when the content is shorter.
    setFillViewport(true);
  }

  public void setBackPressedHandler(Runnable runnable) {
    backPressedHandler = runnable;
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    // Requires a descendant with id buyer_action_bar; before this runs, the forwarding methods
    // have no bar to call.
    buyerActionBar =
        (BuyerActionBar) Views.findById(this, com.squareup.sdk.reader.api.R.id.buyer_action_bar);
  }

  @Override public Spot getSpot(Context context) {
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

  @Override public boolean onBackPressed() {
    // When a handler is set, runs it and reports the press as consumed; otherwise returns false so
    // the press stays unhandled here.
    if (backPressedHandler != null) {
      backPressedHandler.run();
      return true;
    }
    return false;
  }
}
