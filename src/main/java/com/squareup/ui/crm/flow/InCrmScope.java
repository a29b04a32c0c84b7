package com.squareup.ui.crm.flow;

import com.squareup.ui.main.RegisterTreeKey;

/**
 * A CRM screen that uses the existing CRM context.
 */
public abstract class InCrmScope extends RegisterTreeKey {
  public final RegisterTreeKey crmPath;

  protected InCrmScope(RegisterTreeKey crmPath) {
    this.crmPath = crmPath;
  }

  /**
   * Final so every CRM screen stays nested under the CRM key it was given.
   */
  @Override public final Object getParentKey() {
    return crmPath;
  }

  @Override
  public String getName() {
    // Prefixes the parent name, e.g. a parent named "crm" gives "crm/" plus this key's own name.
    return crmPath.getName() + "/" + super.getName();
  }
}
