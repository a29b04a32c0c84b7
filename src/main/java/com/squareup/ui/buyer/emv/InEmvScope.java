/*
 * Base for screens nested inside an EmvScope. Its buyer path feeds the buyer-scope parent, and the
 * EmvScope itself is the parent key.
 */
package com.squareup.ui.buyer.emv;

import com.squareup.ui.main.InBuyerScope;

public abstract class InEmvScope extends InBuyerScope {
  public final EmvScope emvPath;

  public InEmvScope(EmvScope emvPath) {
    super(emvPath.buyerPath);
    this.emvPath = emvPath;
  }

  @Override public final Object getParentKey() {
    return emvPath;
  }
}
