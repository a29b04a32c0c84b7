/*
 * Base key for screens that sit under a given IssueRefundScope. The parent is supplied by the
 * constructor and returned unchanged as the parent key. These keys report themselves as not
 * persistent.
 */
package com.squareup.ui.activity;

import com.squareup.container.MaybePersistent;
import com.squareup.ui.main.RegisterTreeKey;

public abstract class InIssueRefundScope extends RegisterTreeKey implements MaybePersistent {
  protected final IssueRefundScope parentKey;

  InIssueRefundScope(IssueRefundScope parentKey) {
    this.parentKey = parentKey;
  }

  @Override public final Object getParentKey() {
    return parentKey;
  }

  /**
   * Applies to every subclass unless overridden, including both issue refund dialogs.
   */
  @Override public boolean isPersistent() {
    return false;
  }
}
