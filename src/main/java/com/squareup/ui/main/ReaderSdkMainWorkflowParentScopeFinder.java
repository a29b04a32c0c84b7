/*
 * Tells the checkout workflow runner that its scope's parent is always the TenderScope singleton.
 * It holds no state.
 */
package com.squareup.ui.main;

import com.squareup.checkoutflow.workflowrunner.CheckoutWorkflowRunner;
import com.squareup.ui.tender.TenderScope;

import javax.inject.Inject;

public class ReaderSdkMainWorkflowParentScopeFinder implements CheckoutWorkflowRunner.CheckoutScopeParentProvider {
  @Inject ReaderSdkMainWorkflowParentScopeFinder() {}

  @Override public RegisterTreeKey getCheckoutScopeParent() {
    return TenderScope.INSTANCE;
  }
}
