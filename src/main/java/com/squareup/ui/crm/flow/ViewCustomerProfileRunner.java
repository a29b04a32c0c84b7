/*
 * Drives the customer profile screens inside a CRM scope by moving the navigation history when the
 * profile closes, when a customer is added to or removed from the sale, and when message, invoice,
 * attachment or delete screens open. Most methods branch on the scope's path type, which decides
 * whether closing leaves the applet detail screen, pops the top history entry, or closes or backs
 * out of the card. Shared state such as the contact, the held customer, crmPath and flow is
 * inherited. onEnterScope wires the loaders and the add-card result handling. A pending delete
 * request is kept in one disposable, which is replaced on each delete and disposed on scope exit.
 */
package com.squareup.ui.crm.flow;

import com.squareup.analytics.Analytics;
import com.squareup.appointmentsapi.AppointmentLinkingHandler;
import com.squareup.camerahelper.CameraHelper;
import com.squareup.container.CalculatedKey;
import com.squareup.container.Command;
import com.squareup.container.Flows;
import com.squareup.crm.RolodexAttachmentLoader;
import com.squareup.crm.RolodexEventLoader;
import com.squareup.crm.RolodexServiceHelper;
import com.squareup.crm.util.DirectoryPermissionChecker;
import com.squareup.crm.viewcustomerconfiguration.api.ViewCustomerConfiguration;
import com.squareup.invoices.ClientInvoiceServiceHelper;
import com.squareup.invoices.InvoicesCustomerLoader;
import com.squareup.invoices.ui.InvoiceDetailReadOnlyScreen;
import com.squareup.loyalty.LoyaltyServiceHelper;
import com.squareup.loyalty.LoyaltySettings;
import com.squareup.onboarding.OnboardingDiverter;
import com.squareup.orderentry.OrderEntryAppletGateway;
import com.squareup.permissions.EmployeeManagement;
import com.squareup.permissions.PermissionGatekeeper;
import com.squareup.protos.client.coupons.Coupon;
import com.squareup.protos.client.dialogue.Conversation;
import com.squareup.protos.client.rolodex.Attachment;
import com.squareup.protos.client.rolodex.Contact;
import com.squareup.queue.retrofit.RetrofitQueue;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.settings.server.Features.Feature;
import com.squareup.text.PhoneNumberHelper;
import com.squareup.ui.crm.ChooseCustomerFlow;
import com.squareup.ui.crm.ProfileAttachmentsVisibility;
import com.squareup.ui.crm.cards.CustomerActivityScreen;
import com.squareup.ui.crm.cards.ProfileAttachmentsImagePreviewScreen;
import com.squareup.ui.crm.cards.ProfileAttachmentsOverflowBottomDialog;
import com.squareup.ui.crm.cards.ProfileAttachmentsScreen;
import com.squareup.ui.crm.cards.ProfileAttachmentsUploadBottomDialog;
import com.squareup.ui.crm.cards.SendMessageScreen;
import com.squareup.ui.crm.eventnotifiers.ViewCustomerWrapperWorkflowEventNotifier;
import com.squareup.ui.crm.v2.CustomersAppletDetailScreen;
import com.squareup.ui.crm.v2.DeleteSingleCustomerConfirmationScreen;
import com.squareup.ui.crm.v2.ViewCustomerCardScreen;
import com.squareup.ui.crm.v2.ViewCustomerDetailScreen;
import com.squareup.ui.crm.v2.flow.AdjustPointsFlow;
import com.squareup.ui.crm.v2.flow.ManageCouponsAndRewardsFlow;
import com.squareup.ui.main.PosContainer;
import com.squareup.updatecustomerapi.UpdateCustomerFlow;
import com.squareup.util.Res;
import com.squareup.x2.MaybeX2SellerScreenRunner;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import shadow.flow.Flow;
import shadow.flow.History;
import shadow.mortar.MortarScope;

import static com.squareup.ui.crm.flow.CrmScopeType.ADD_CUSTOMER_TO_SALE_IN_TRANSACTION;
import static com.squareup.ui.crm.flow.CrmScopeType.VIEW_CUSTOMER_ADDED_TO_INVOICE_IN_DETAIL;
import static com.squareup.ui.crm.flow.CrmScopeType.VIEW_CUSTOMER_PROFILE_IN_APPLET;
import static com.squareup.ui.crm.flow.CrmScopeType.VIEW_CUSTOMER_PROFILE_IN_RETAIL_HOME_APPLET;
import static com.squareup.ui.crm.flow.CrmScopeType.X2_VIEW_CUSTOMER_ADDED_TO_SALE_POST_TRANSACTION;
import static com.squareup.util.Preconditions.checkState;
import static shadow.com.squareup.mortar.MortarScopes.disposeOnExit;
import static shadow.flow.Direction.BACKWARD;
import static shadow.flow.Direction.REPLACE;

final class ViewCustomerProfileRunner extends AbstractCrmScopeRunner {

  private final RolodexEventLoader eventLoader;
  private final RolodexAttachmentLoader attachmentLoader;
  private final ViewCustomerWrapperWorkflowEventNotifier viewCustomerEventNotifier;

  /**
   * Holds the in-flight delete request. It is null until the first delete, and is disposed both
   * before a new delete starts and when the scope exits.
   */
  private Disposable deleteContactDisposable = null;
  private final OrderEntryAppletGateway orderEntryAppletGateway;

  @Inject ViewCustomerProfileRunner(
      OrderEntryAppletGateway orderEntryAppletGateway,
      RolodexServiceHelper rolodex,
      LoyaltyServiceHelper loyalty,
      RolodexEventLoader eventLoader,
      RolodexAttachmentLoader attachmentLoader,
      Features features,
      Analytics analytics,
      Flow flow,
      Res res,
      PhoneNumberHelper phoneNumberHelper,
      RetrofitQueue queue,
      EmployeeManagement employeeManagement,
      PermissionGatekeeper permissionGatekeeper,
      DirectoryPermissionChecker directoryPermissionChecker,
      MaybeX2SellerScreenRunner x2SellerScreenRunner,
      BillHistoryFlow billHistoryFlow,
      AddCardOnFileFlow addCardOnFileFlow,
      ManageCouponsAndRewardsFlow manageCouponsAndRewardsFlow,
      MergeCustomersFlow mergeCustomersFlow,
      InvoicesCustomerLoader customersWithInvoices,
      ViewCustomerConfiguration configuration,
      ClientInvoiceServiceHelper clientInvoiceServiceHelper,
      AccountStatusSettings accountSettings,
      OnboardingDiverter onboardingDiverter,
      AppointmentLinkingHandler appointmentLinkingHandler,
      PosContainer container,
      UpdateCustomerFlow updateCustomerFlow,
      AdjustPointsFlow adjustPointsFlow,
      LoyaltySettings loyaltySettings,
      ProfileAttachmentsVisibility profileAttachmentsVisibility,
      CameraHelper cameraHelper,
      ChooseCustomerFlow chooseCustomerFlow,
      ViewCustomerWrapperWorkflowEventNotifier viewCustomerEventNotifier
  ) {
    super(rolodex, loyalty, features, analytics, flow, res, phoneNumberHelper, queue,
        employeeManagement, permissionGatekeeper, directoryPermissionChecker, billHistoryFlow,
        clientInvoiceServiceHelper, manageCouponsAndRewardsFlow, addCardOnFileFlow,
        mergeCustomersFlow, accountSettings, onboardingDiverter, configuration, customersWithInvoices,
        x2SellerScreenRunner, appointmentLinkingHandler, container, updateCustomerFlow,
        adjustPointsFlow, loyaltySettings, profileAttachmentsVisibility,
        cameraHelper, chooseCustomerFlow);
    this.orderEntryAppletGateway = orderEntryAppletGateway;
    this.eventLoader = eventLoader;
    this.attachmentLoader = attachmentLoader;
    this.viewCustomerEventNotifier = viewCustomerEventNotifier;
  }

  @Override public void onEnterScope(MortarScope scope) {
    super.onEnterScope(scope);

    // exit immediately if disabled
    if (features.isEnabled(Feature.CRM_DISABLE_BUYER_PROFILE)) {
      // With buyer profiles disabled, the loaders are not registered, add-card results are not
      // handled and no base contact is set.
      return;
    }

    // Registering with the Mortar scope ties each loader's enter and exit callbacks to this
    // scope's lifetime.
    scope.register(eventLoader);
    scope.register(attachmentLoader);

    // disposeOnExit ends this subscription with the scope. Each add-card result replaces the
    // loaded contact and then rewrites the history backward with the result's own function.
    disposeOnExit(scope, addCardOnFileFlow.onResult().subscribe(
        result -> {
              setLoadedContact(result.getContact());
          Flows.editHistory(flow, BACKWARD, result.getHistoryFunc(), historyBuilder -> {
            // On the X2 post-transaction path, while the seller is on the post-transaction
            // monitor, the tender scope is pushed back on top so the card flow returns there.
            if (getPathType() == X2_VIEW_CUSTOMER_ADDED_TO_SALE_POST_TRANSACTION
                && x2SellerScreenRunner.isOnPostTransactionMonitor()) {
              historyBuilder.push(x2SellerScreenRunner.pipTenderScope());
            }
            return historyBuilder;
          });
        }
    ));

    // The base contact comes from the path the scope was opened with.
    setBaseContact(crmPath.contact);
  }

  @Override public void onExitScope() {
    super.onExitScope();
    // Disposing here stops a late delete response from changing the held customer or the history
    // after the scope is gone.
    if (deleteContactDisposable != null) deleteContactDisposable.dispose();
  }

  /**
   * The save-customer prompt is dismissed only outside the Customers applet and off the
   * in-transaction add-to-sale path. Closing always goes back rather than closing the card.
   */
  @Override public void goBackFromViewCustomer() {
    if (!inCustomersApplet() && (crmPath.type != ADD_CUSTOMER_TO_SALE_IN_TRANSACTION)) {
      x2SellerScreenRunner.dismissSaveCustomer();
    }
    closeReviewCustomerScreen(false);
  }

  /**
   * The applet path goes back from the detail screen, and the retail home path pops one entry.
   * Other paths close the card when shouldCloseCard is true and otherwise go back from it. The X2
   * post-transaction path always goes back and ignores shouldCloseCard.
   */
  private void closeReviewCustomerScreen(boolean shouldCloseCard) {
    if (crmPath.type == VIEW_CUSTOMER_PROFILE_IN_APPLET) {
      Flows.goBackFrom(flow, ViewCustomerDetailScreen.class);
    } else if (crmPath.type == VIEW_CUSTOMER_PROFILE_IN_RETAIL_HOME_APPLET) {
      // A CalculatedKey pops the top entry to clean off the ViewCustomerDetailScreen.
      flow.set(new CalculatedKey("goBackFrom[ViewCustomerDetailScreen]", history -> {
        // pop(1) removes only the top entry, and REPLACE swaps in the new history without a back
        // or forward direction.
        History newHistory = history.buildUpon().pop(1).build();
        return Command.setHistory(newHistory, REPLACE);
      }));
    } else if (getPathType() != X2_VIEW_CUSTOMER_ADDED_TO_SALE_POST_TRANSACTION) {
      if (shouldCloseCard) {
        Flows.closeCard(flow, ViewCustomerCardScreen.class);
      } else {
        Flows.goBackFrom(flow, ViewCustomerCardScreen.class);
      }
    } else {
      Flows.goBackFrom(flow, ViewCustomerCardScreen.class);
    }

    // Listeners are notified on every path, after the branch above has moved the history.
    viewCustomerEventNotifier.notifyViewCustomerClosed();
  }

  @Override public void addThisCustomerToSale() {
    // Only the contact is set; the other two arguments are passed as null.
    holdsCustomer.setCustomer(contact.getValue(), null, null);
    x2SellerScreenRunner.dismissSaveCustomer();
    closeReviewCustomerScreen(true);
  }

  @Override public void removeThisCustomer() {
    // Fails when called from the Customers applet, where there is no sale customer to remove.
    checkState(!inCustomersApplet());

    holdsCustomer.setCustomer(null, null, null);
    x2SellerScreenRunner.dismissSaveCustomer();

    // The invoice and estimate edit paths go back from the card without closing it, while every
    // other path closes the card.
    if ((getPathType() == CrmScopeType.VIEW_CUSTOMER_ADDED_TO_INVOICE_EDIT_INVOICE)
        || (getPathType() == CrmScopeType.VIEW_CUSTOMER_ADDED_TO_ESTIMATE_EDIT_ESTIMATE)) {
      closeReviewCustomerScreen(false);
    } else {
      closeReviewCustomerScreen(true);
    }
  }

  @Override public boolean isCustomerAddedToSale(String contactToken) {
    // hasCustomer is checked first, and contactToken must be non-null because equals is called on
    // it.
    return holdsCustomer.hasCustomer() && contactToken.equals(holdsCustomer.getCustomerId());
  }

  @Override public void closeCustomerActivityScreen() {
    checkState(features.isEnabled(Feature.CUSTOMERS_ACTIVITY_LIST));
    Flows.goBackFrom(flow, CustomerActivityScreen.class);
  }

  @Override public void closeSendMessageScreen() {
    // Clears the draft message so the next send screen starts empty.
    sendMessageScreenMessage = null;
    Flows.goBackFrom(flow, SendMessageScreen.class);
  }

  @Override public void closeSendMessageScreen(Conversation conversation) {
    sendMessageScreenMessage = null;
    // Reloads the activity events after a send that produced a conversation, before leaving the
    // screen.
    eventLoader.refresh();
    Flows.goBackFrom(flow, SendMessageScreen.class);
  }

  @Override
  public void showInvoiceReadOnlyScreen(String invoiceId) {
    // Precondition: invoice linking must be enabled before an invoice can be opened from the
    // profile.
    checkState(features.isEnabled(Feature.CUSTOMER_INVOICE_LINKING));
    flow.set(new InvoiceDetailReadOnlyScreen(invoiceId, crmPath));
  }

  @Override public void showConflictingContact() {
    // Precondition: not on the invoice-detail path. The read-only copy of the scope shows the
    // conflicting loyalty contact in place of the current one.
    checkState(crmPath.type != CrmScopeType.VIEW_CUSTOMER_ADDED_TO_INVOICE_IN_DETAIL);
    flow.set(CrmScope.newReadOnlyCrmScopeCopy(crmPath, conflictingLoyaltyContact));
  }

  @Override public void showMergeContacts() {
    mergeCustomersFlow.showFirstScreen(crmPath, contact.getValue());
  }

  @Override public void showProfileAttachmentsScreen() {
    // The first two attachment screens use the current contact with no attachment, and the
    // overflow and preview screens use the contact and attachment they are given.
    flow.set(new ProfileAttachmentsScreen(
        new ProfileAttachmentsScope(crmPath, contact.getValue(), null, null)));
  }

  @Override public void showUploadFileBottomSheet() {
    flow.set(new ProfileAttachmentsUploadBottomDialog(
        new ProfileAttachmentsScope(crmPath, contact.getValue(), null, null)));
  }

  @Override public void showOverflowBottomSheet(Contact contact, Attachment attachment) {
    flow.set(new ProfileAttachmentsOverflowBottomDialog(
        new ProfileAttachmentsScope(crmPath, contact, attachment, null)));
  }

  @Override public void showImagePreviewScreen(Contact contact, Attachment attachment) {
    flow.set(new ProfileAttachmentsImagePreviewScreen(
        new ProfileAttachmentsScope(crmPath, contact, attachment, null)));
  }

  @Override public void newSaleWithCustomerFromApplet() {
    // Precondition: in the Customers applet. The customer is held first, so the order entry applet
    // opens with it already on the sale.
    checkState(inCustomersApplet());
    holdsCustomer.setCustomer(contact.getValue(), null, null);
    orderEntryAppletGateway.activateApplet();
  }

  @Override public boolean canStartNewSaleWithCustomerFromApplet() {
    return orderEntryAppletGateway.hasOrderEntryApplet();
  }

  @Override public void showDeleteSingleCustomerScreen() {
    flow.set(new DeleteSingleCustomerConfirmationScreen(crmPath));
  }

  @Override protected void applyCouponToCartAndAddCustomer(
      final Contact contact,
      Coupon coupon
  ) {
    // The coupon is applied before any branch. In the applet a new sale starts, a customer already
    // on the sale only closes the screen, and otherwise the customer is added and the card closes.
    holdsCoupons.apply(coupon);

    if (inCustomersApplet()) {
      newSaleWithCustomerFromApplet();
    } else if (isContactAddedToHoldsCustomer(contact)) {
      x2SellerScreenRunner.dismissSaveCustomer();
      closeReviewCustomerScreen(false);
    } else {
      addThisCustomerToSale();
    }
  }

  @Override public void deleteSingleCustomer() {
    // Cancels any earlier delete still in flight so that only the latest response is acted on.
    if (deleteContactDisposable != null) {
      deleteContactDisposable.dispose();
    }
    deleteContactDisposable = rolodex.deleteContact(contact.getValue())
        .subscribe(deleteContactResponseFailure -> deleteContactResponseFailure.handle(
            success -> {
              // We are removing this customer so null it out
              if (holdsCustomer.hasCustomer() && contactToken() != null && contactToken()
                  .equals(holdsCustomer.getCustomerId())) {
                holdsCustomer.setCustomer(null, null, null);
              }
              contact = null;
              // Goes back past both the confirmation screen and the detail screen, since the
              // deleted profile can no longer be shown.
              Flows.goBackPast(flow, DeleteSingleCustomerConfirmationScreen.class,
                  CustomersAppletDetailScreen.class);
            },
            failure -> {
            }
        ));
  }

  @Override public void cancelDeleteSingleCustomer() {
    // Backs out of only the confirmation screen and leaves the profile in place.
    Flows.goBackPast(flow, DeleteSingleCustomerConfirmationScreen.class);
  }

  @Override boolean scopeSupportsProfileAttachments() {
    // Attachments are offered in the Customers applet and on the invoice-detail path only.
    return inCustomersApplet() || (crmPath.type == VIEW_CUSTOMER_ADDED_TO_INVOICE_IN_DETAIL);
  }

  @Override public void showTransferLoyaltyAccount(
      Contact customerToTransferLoyaltyTo,
      Contact customerToTransferLoyaltyFrom
  ) {
    // The factory receives the source customer before the target, the reverse of this method's
    // parameter order.
    flow.set(CrmScope.newTransferLoyaltyCustomerCard(
        crmPath,
        crmPath.type,
        customerToTransferLoyaltyFrom,
        customerToTransferLoyaltyTo));
  }

  private boolean inCustomersApplet() {
    return CrmScopeTypeKt.inCustomersApplet(crmPath.type);
  }
}
