package com.squareup.ui.main;

import com.squareup.ui.buyer.BuyerScope;
import com.squareup.ui.buyer.InBuyerFlow;

/**
 * An InBuyerScope Screen Key is meant to be subclassed for a screen key whose "natural context"
 * is within the context of a buyer flow.
 */
public abstract class InBuyerScope extends RegisterTreeKey implements InBuyerFlow {
  /**
   * This is the parent key, so screens opened with the same BuyerScope share one parent scope.
   */
  public final BuyerScope buyerPath;

  public InBuyerScope(BuyerScope buyerPath) {
    this.buyerPath = buyerPath;
  }

  @Override public Object getParentKey() {
    return buyerPath;
  }
}
