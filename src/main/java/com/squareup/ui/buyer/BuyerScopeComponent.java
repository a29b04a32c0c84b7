/*
 * Dagger subcomponent for the buyer scope, installed with BuyerFlowModule and extending the CRM
 * and PIN pad parent interfaces so those flows can get their dependencies from it. It exposes the
 * scope runner, per-screen components, and the change toaster and locale override that BuyerScope
 * uses on register and exit. The nested ParentComponent is what an enclosing component implements
 * to hand out this subcomponent and the flow starter.
 */
package com.squareup.ui.buyer;

import com.squareup.buyer.language.BuyerLocaleOverride;
import com.squareup.permissions.PermissionGatekeeper;
import com.squareup.pinpad.dialog.PinPadWorkflowRunner;
import com.squareup.tenderpayment.ChangeHudToaster;
import com.squareup.ui.buyer.auth.AuthSpinnerScreen;
import com.squareup.ui.buyer.auth.EmvApprovedScreen;
import com.squareup.ui.buyer.coupon.PostAuthCouponScreen;
import com.squareup.ui.buyer.crm.EmailCollectionScreen;
import com.squareup.ui.buyer.emv.EmvScope;
import com.squareup.ui.buyer.emv.contactless.PayContactlessScreen;
import com.squareup.ui.buyer.error.PaymentErrorScreen;
import com.squareup.ui.buyer.invoice.InvoicePaidScreen;
import com.squareup.ui.buyer.loyalty.LoyaltyScreen;
import com.squareup.ui.buyer.partialauth.PartialAuthWarningScreen;
import com.squareup.ui.buyer.retry.RetryNonEmvTenderScreen;
import com.squareup.ui.buyer.ticketname.BuyerOrderTicketNameScreen;
import com.squareup.ui.crm.flow.CrmScope;
import com.squareup.ui.invoices.InvoiceSentSavedScreen;

import dagger.Subcomponent;

@Subcomponent(modules = BuyerFlowModule.class)
public interface BuyerScopeComponent
    extends CrmScope.ParentOrderEntryComponent,
    PinPadWorkflowRunner.ParentComponent {

  interface ParentComponent {
    BuyerFlowStarter buyerFlowStarter();
    BuyerScopeComponent buyerFlowComponent();
  }

  BuyerScopeRunner scopeRunner();

  PermissionGatekeeper permissionPasscodeGatekeeper();
  AuthSpinnerScreen.Component authSpinner();
  BuyerOrderTicketNameScreen.Component buyerOrderTickerName();
  RetryNonEmvTenderScreen.Component retryTender();

  PaymentErrorScreen.Component paymentError();

  LoyaltyScreen.Component loyalty();

  PayContactlessScreen.Component payContactless();

  PartialAuthWarningScreen.Component partialAuthWarning();

  EmvApprovedScreen.Component emvApproved();

  PostAuthCouponScreen.Component postAuthCoupon();

  EmailCollectionScreen.Component emailCollection();

  InvoicePaidScreen.Component invoicePaid();
  InvoiceSentSavedScreen.Component invoiceSentSaved();

  /**
   * BuyerScope calls changeHudToaster() and customLocale() when the scope exits, so both must stay
   * exposed here.
   */
  ChangeHudToaster changeHudToaster();

  BuyerLocaleOverride customLocale();
  /**
   * This is the only child component here that takes a module argument, so callers must supply an
   * EmvScope.Module to create it.
   */
  EmvScope.Component emvPath(EmvScope.Module module);
}
