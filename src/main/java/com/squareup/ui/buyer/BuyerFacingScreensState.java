package com.squareup.ui.buyer;

import javax.inject.Inject;

/**
 * Tracks if any Buyer-Facing screens have been shown. Once set, the flag stays set for the
 * lifetime of this object.
 */
public class BuyerFacingScreensState {
  /**
   * Starts false and is only ever set to true; nothing in this class clears it.
   */
  private boolean buyerFacingScreensShown;

  @Inject public BuyerFacingScreensState() {

  }

  public boolean isAnyBuyerFacingScreenShown() {
    return buyerFacingScreensShown;
  }

  /**
   * Calling this repeatedly has the same effect as calling it once.
   */
  public void buyerFacingScreenShown() {
    this.buyerFacingScreensShown = true;
  }
}
