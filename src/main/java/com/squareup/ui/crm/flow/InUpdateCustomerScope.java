package com.squareup.ui.crm.flow;

import com.squareup.ui.main.RegisterTreeKey;

/**
 * A screen that is part of the Update Customer flow.
 */
public abstract class InUpdateCustomerScope extends RegisterTreeKey {
  protected final UpdateCustomerScope updateCustomerScope;

  /**
   * Final so every screen in this flow has the update-customer scope as its parent.
   */
  @Override public final Object getParentKey() {
    return updateCustomerScope;
  }

  protected InUpdateCustomerScope(UpdateCustomerScope updateCustomerScope) {
    this.updateCustomerScope = updateCustomerScope;
  }
}
