/*
 * Runs the choose-customer, create-customer and view-customer screens for scopes that attach a
 * customer to a sale, invoice or appointment, or save a card after a transaction. It builds on the
 * shared CRM state of AbstractCrmScopeRunner. On scope entry it registers its loaders and
 * subscribes to add-card-on-file results and create-customer results, and the scope disposes both
 * subscriptions on exit. The path type picks the branch in most methods. Invoice and appointment
 * paths write the contact into holdsCustomer and pop back. Sale paths show ViewCustomerCardScreen
 * with the chosen contact as the base contact. Save-card paths hand the contact to the
 * add-card-on-file flow.
 */
package com.squareup.ui.crm.flow;

import android.os.Bundle;

import com.squareup.analytics.Analytics;
import com.squareup.analytics.RegisterActionName;
import com.squareup.analytics.event.v1.CardOnFileActionEvent;
import com.squareup.appointmentsapi.AppointmentLinkingHandler;
import com.squareup.camerahelper.CameraHelper;
import com.squareup.container.Flows;
import com.squareup.container.Histories;
import com.squareup.crm.RolodexContactLoader;
import com.squareup.crm.RolodexEventLoader;
import com.squareup.crm.RolodexRecentContactLoader;
import com.squareup.crm.RolodexServiceHelper;
import com.squareup.crm.util.DirectoryPermissionChecker;
import com.squareup.crm.util.RolodexContactHelper;
import com.squareup.crm.viewcustomerconfiguration.api.ViewCustomerConfiguration;
import com.squareup.datafetch.AbstractLoader;
import com.squareup.invoices.ClientInvoiceServiceHelper;
import com.squareup.invoices.InvoicesCustomerLoader;
import com.squareup.invoices.ui.InvoiceDetailReadOnlyScreen;
import com.squareup.loyalty.LoyaltyServiceHelper;
import com.squareup.loyalty.LoyaltySettings;
import com.squareup.onboarding.OnboardingDiverter;
import com.squareup.payment.BillPayment;
import com.squareup.permissions.EmployeeManagement;
import com.squareup.permissions.Permission;
import com.squareup.permissions.PermissionGatekeeper;
import com.squareup.protos.client.coupons.Coupon;
import com.squareup.protos.client.dialogue.Conversation;
import com.squareup.protos.client.invoice.InvoiceDisplayDetails;
import com.squareup.protos.client.rolodex.Attachment;
import com.squareup.protos.client.rolodex.Contact;
import com.squareup.queue.retrofit.RetrofitQueue;
import com.squareup.sdk.reader.api.R;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.text.PhoneNumberHelper;
import com.squareup.ui.crm.ChooseCustomerFlow;
import com.squareup.ui.crm.ProfileAttachmentsVisibility;
import com.squareup.ui.crm.cards.CustomerActivityScreen;
import com.squareup.ui.crm.cards.SendMessageScreen;
import com.squareup.ui.crm.cards.UpdateLoyaltyPhoneConflictDialogScreen;
import com.squareup.ui.crm.cards.UpdateLoyaltyPhoneScreen;
import com.squareup.ui.crm.v2.ChooseCustomer2ScreenV2;
import com.squareup.ui.crm.v2.ChooseCustomer3ScreenV2;
import com.squareup.ui.crm.v2.ChooseCustomerToSaveScreenV2;
import com.squareup.ui.crm.v2.ViewCustomerCardScreen;
import com.squareup.ui.crm.v2.flow.AdjustPointsFlow;
import com.squareup.ui.crm.v2.flow.ManageCouponsAndRewardsFlow;
import com.squareup.ui.main.PosContainer;
import com.squareup.updatecustomerapi.UpdateCustomerFlow;
import com.squareup.util.Objects;
import com.squareup.util.Optional;
import com.squareup.util.Preconditions;
import com.squareup.util.Res;
import com.squareup.x2.MaybeX2SellerScreenRunner;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import shadow.com.squareup.mortar.MortarScopes;
import shadow.flow.Direction;
import shadow.flow.Flow;
import shadow.mortar.MortarScope;

/**
 * Screen runner for the CRM scope behind ChooseCustomer2ScreenV2, ChooseCustomer3ScreenV2 and
 * ChooseCustomerToSaveScreenV2. It keeps the search term and list scroll position those screens
 * restore, and it throws for path types a given screen does not serve.
 */
@Deprecated
public final class AddCustomerToSaleRunner extends AbstractCrmScopeRunner implements
    ChooseCustomer2ScreenV2.Runner, ChooseCustomer3ScreenV2.Runner,
    ChooseCustomerToSaveScreenV2.Runner {

  private final MaybeX2SellerScreenRunner x2SellerScreenRunner;
  /**
   * Registered with the scope in onEnterScope, so the search loader lives as long as the scope
   * does.
   */
  private final RolodexContactLoader contactLoaderForSearch;
  private final RolodexRecentContactLoader recentContactLoader;
  private final RolodexEventLoader eventLoader;
  /**
   * Kept apart from the basePhoneNumberHelper passed to super; used only to turn the search term
   * into a prefilled new contact.
   */
  private final PhoneNumberHelper phoneNumberHelper;

  /**
   * Lives only in memory: onSave does not write it, so it starts at 0 again after state is
   * restored from a Bundle.
   */
  private int contactListScrollPosition;
  /**
   * Set by showUpdateLoyaltyPhoneConflictDialog and read by showConflictingContact; null until the
   * dialog has been shown.
   */
  private Contact conflictingLoyaltyContact = null;
  /**
   * Null until the screen sets a term or one is restored; getSearchTerm reports null as "".
   */
  private String searchTerm = null;

  @Inject public AddCustomerToSaleRunner(
      RolodexContactLoader contactLoaderForSearch,
      RolodexRecentContactLoader recentContactLoader,
      RolodexServiceHelper rolodex,
      LoyaltyServiceHelper loyalty,
      RolodexEventLoader eventLoader,
      Features features,
      Analytics analytics,
      Flow flow,
      Res res,
      PhoneNumberHelper basePhoneNumberHelper,
      RetrofitQueue queue,
      EmployeeManagement employeeManagement,
      PermissionGatekeeper permissionGatekeeper,
      DirectoryPermissionChecker directoryPermissionChecker,
      AccountStatusSettings accountStatusSettings,
      OnboardingDiverter onboardingDiverter,
      MaybeX2SellerScreenRunner x2SellerScreenRunner,
      BillHistoryFlow billHistoryFlow,
      AddCardOnFileFlow addCardOnFileFlow,
      ManageCouponsAndRewardsFlow manageCouponsAndRewardsFlow,
      ViewCustomerConfiguration viewCustomerConfigration,
      InvoicesCustomerLoader invoicesCustomerLoader,
      ClientInvoiceServiceHelper clientInvoiceServiceHelper,
      MergeCustomersFlow mergeCustomersFlow,
      AppointmentLinkingHandler appointmentLinkingHandler,
      PosContainer posContainer,
      UpdateCustomerFlow updateCustomerFlow,
      AdjustPointsFlow adjustPointsFlow,
      LoyaltySettings loyaltySettings,
      ProfileAttachmentsVisibility profileAttachmentsVisibility,
      CameraHelper cameraHelper,
      ChooseCustomerFlow chooseCustomersFlow,
      PhoneNumberHelper phoneNumberHelper) {
    // Both PhoneNumberHelper arguments arrive here: the base one goes to super and the other is
    // kept in this class.
    super(rolodex, loyalty, features, analytics, flow, res, basePhoneNumberHelper,
        queue, employeeManagement, permissionGatekeeper, directoryPermissionChecker,
        billHistoryFlow, clientInvoiceServiceHelper, manageCouponsAndRewardsFlow, addCardOnFileFlow,
        mergeCustomersFlow, accountStatusSettings, onboardingDiverter,
        viewCustomerConfigration, invoicesCustomerLoader, x2SellerScreenRunner,
        appointmentLinkingHandler, posContainer, updateCustomerFlow, adjustPointsFlow,
        loyaltySettings, profileAttachmentsVisibility, cameraHelper, chooseCustomersFlow);
    this.contactLoaderForSearch = contactLoaderForSearch;
    this.recentContactLoader = recentContactLoader;
    this.eventLoader = eventLoader;
    this.x2SellerScreenRunner = x2SellerScreenRunner;
    this.phoneNumberHelper = phoneNumberHelper;
  }

  @Override public void onEnterScope(MortarScope scope) {
    super.onEnterScope(scope);
    // Mortar scope registration gives each loader enter and exit callbacks tied to this scope.
    scope.register(contactLoaderForSearch);
    scope.register(recentContactLoader);
    scope.register(eventLoader);

    Observable<AddCardOnFileFlowResult> addCardOnResult = addCardOnFileFlow.onResult();

    final Consumer<AddCardOnFileFlowResult> addCardOnResultConsumer;
    // Save-card paths treat the flow result as the sale's customer and log it; all other paths
    // only load the returned contact into the view.
    if (getPathType() == CrmScopeType.SAVE_CARD_POST_TRANSACTION
        || getPathType() == CrmScopeType.X2_SAVE_CARD_POST_TRANSACTION) {
      addCardOnResultConsumer = this::saveCardPostTransactionResult;
    } else {
      addCardOnResultConsumer = this::addCardOnResult;
    }
    MortarScopes.disposeOnExit(scope, addCardOnResult.subscribe(addCardOnResultConsumer));

    // Only create results keyed ADD_TO_SALE reach customerCreated; edit results and other keys are
    // ignored by this subscription.
    MortarScopes.disposeOnExit(scope, updateCustomerFlow
        .results()
        .filter(result -> result.getUpdateCustomerResultKey()
            == UpdateCustomerFlow.UpdateCustomerResultKey.ADD_TO_SALE)
        .filter(result -> result.getType() == UpdateCustomerFlow.Type.CREATE)
        .subscribe(this::customerCreated));


    // For a loyalty transfer the base contact comes from the path itself rather than from a
    // choose-customer pick.
    if (isForTransferringLoyalty()) {
      setBaseContact(crmPath.contact);
    }
  }

  @Override
  public void onLoad(Bundle savedInstanceState) {
    super.onLoad(savedInstanceState);

    // On first creation there is no Bundle, so searchTerm stays null.
    if (savedInstanceState == null) {
      return;
    }
    searchTerm = savedInstanceState.getString("searchTerm");
  }

  @Override
  public void onSave(Bundle outState) {
    super.onSave(outState);

    // A null term is stored as null, and onLoad reads it back as null.
    outState.putString("searchTerm", searchTerm);
  }

  @Override public void showCreateCustomerScreen() {
    // The body runs only after the gatekeeper grants MANAGE_CUSTOMERS.
    permissionGatekeeper.runWhenAccessGranted(Permission.MANAGE_CUSTOMERS,
        new PermissionGatekeeper.When() {
      @Override public void success() {
        switch (getPathType()) {
          case SAVE_CARD_POST_TRANSACTION:
          case X2_SAVE_CARD_POST_TRANSACTION:
            // Save-card paths skip the customer form and start card entry with an empty contact.
            addCardOnFileFlow.showFirstScreen(new Contact.Builder().build());
            break;
          default:
            // Invoice paths require first name, last name and email; every other path accepts a
            // contact with at least one field. The new contact is prefilled from the current
            // search term, with no group.
            flow.set(updateCustomerFlow
                .getFirstScreen(
                    crmPath,
                    UpdateCustomerFlow.UpdateCustomerResultKey.ADD_TO_SALE,
                    UpdateCustomerFlow.Type.CREATE,
                    CrmScopeTypeKt.isInvoicePath(crmPath.type)
                        ? UpdateCustomerFlow.ContactValidationType.REQUIRE_FIRST_LAST_EMAIL
                        : UpdateCustomerFlow.ContactValidationType.REQUIRE_AT_LEAST_ONE_FIELD,
                    crmPath.type,
                    RolodexContactHelper.newContactFromSearchTermOrGroup(phoneNumberHelper,
                        searchTerm, null)));
            break;
        }
      }
    });
  }

  /**
   * Every path in this scope may create a customer.
   */
  @Override public boolean canShowCreateCustomerScreen() {
    return true;
  }

  @Override public void closeChooseCustomerScreen() {
    // Each listed path dismisses the X2 save-customer screen before leaving. Invoice and
    // appointment paths pop ChooseCustomer3ScreenV2, and sale paths pop ChooseCustomer2ScreenV2. A
    // path type not listed falls out of the switch and throws below.
    switch (getPathType()) {
      case ADD_CUSTOMER_TO_INVOICE:
      case ADD_CUSTOMER_TO_APPOINTMENT:
        x2SellerScreenRunner.dismissSaveCustomer();
        Flows.goBackFrom(flow, ChooseCustomer3ScreenV2.class);
        return;
      case ADD_CUSTOMER_TO_SALE_IN_SPLIT_TICKET:
      case ADD_CUSTOMER_TO_SALE_IN_TRANSACTION:
      case ADD_CUSTOMER_TO_SALE_POST_TRANSACTION:
        x2SellerScreenRunner.dismissSaveCustomer();
        Flows.goBackFrom(flow, ChooseCustomer2ScreenV2.class);
        return;
      case X2_ADD_CUSTOMER_TO_SALE_POST_TRANSACTION:
        x2SellerScreenRunner.dismissSaveCustomer();
        return;
      case SAVE_CARD_POST_TRANSACTION:
        x2SellerScreenRunner.dismissSaveCustomer();
        Flows.goBackFrom(flow, ChooseCustomerToSaveScreenV2.class);
        return;
      case X2_SAVE_CARD_POST_TRANSACTION:
        // The X2 save-card path reports a cancel to the seller runner instead of dismissing and
        // popping.
        x2SellerScreenRunner.savingCardOnFileCanceled(true);
        return;
    }
    throw new IllegalArgumentException("Invalid path type");
  }

  @Override public void closeChooseCustomerScreen(Contact contact) {
    // Save-card paths continue into card entry with the picked contact. Invoice and appointment
    // paths put the contact on holdsCustomer and return. Any other path opens the customer card
    // with the contact as its base.
    switch (getPathType()) {
      case SAVE_CARD_POST_TRANSACTION:
      case X2_SAVE_CARD_POST_TRANSACTION:
        addCardOnFileFlow.showFirstScreen(contact);
        break;
      case ADD_CUSTOMER_TO_APPOINTMENT:
      case ADD_CUSTOMER_TO_INVOICE:
        x2SellerScreenRunner.dismissSaveCustomer();
        holdsCustomer.setCustomer(contact, null, null);
        Flows.goBackFrom(flow, ChooseCustomer3ScreenV2.class);
        break;
      default:
        flow.set(new ViewCustomerCardScreen(crmPath));
        setBaseContact(contact);
        break;
    }
  }

  /**
   * Called only for ADD_TO_SALE create results. A null contact means creation was cancelled, and
   * the history function is simply applied going backward.
   */
  private void customerCreated(UpdateCustomerFlow.Result result) {
    if (result.getContact() == null) {
      // The customer canceled creation.
      Flows.editHistory(flow, Direction.BACKWARD, result.getHistoryFunc());
      return;
    }
    // Invoice paths set the customer and go back, popping ChooseCustomer3ScreenV2 unless the path
    // is CREATE_CUSTOMER_FOR_INVOICE.
    if (CrmScopeTypeKt.isInvoicePath(getPathType())) {
      // See closeChooseCustomerScreen(Contact) above.
      x2SellerScreenRunner.dismissSaveCustomer();
      holdsCustomer.setCustomer(result.getContact(), null, null);
      Flows.editHistory(flow, Direction.BACKWARD, result.getHistoryFunc(), history -> {
        // Keep the choose-customer screen for the create-customer-for-invoice path;
        // otherwise pop it.
        if (getPathType() != CrmScopeType.CREATE_CUSTOMER_FOR_INVOICE) {
          Histories.popLastScreen(history, ChooseCustomer3ScreenV2.class);
        }
        return history;
      });
      return;
    }

    // For the other paths the new contact becomes the base contact and joins the recent list.
    // History is then replaced with the customer card pushed on top.
    setBaseContact(result.getContact());
    recentContactLoader.addContact(result.getContact());
    Flows.editHistory(flow, Direction.REPLACE, result.getHistoryFunc(), history -> {
      history.push(new ViewCustomerCardScreen(crmPath));
      return history;
    });
  }

  @Override public RolodexContactLoader getContactLoaderForSearch() {
    return contactLoaderForSearch;
  }

  /**
   * Only the invoice and both save-card paths have a title here; any other type, including
   * ADD_CUSTOMER_TO_APPOINTMENT, throws.
   */
  @Override public String getChooseCustomerScreenTitle() {
    switch (getPathType()) {
      case ADD_CUSTOMER_TO_INVOICE:
        return res.getString(R.string.crm_add_customer_to_invoice_title);
      case SAVE_CARD_POST_TRANSACTION:
      case X2_SAVE_CARD_POST_TRANSACTION:
        return res.getString(R.string.crm_cardonfile_savecard_header);
      default:
        throw new IllegalArgumentException("Invalid path type");
    }
  }

  @Override public String getSearchTerm() {
    return searchTerm != null ? searchTerm : "";
  }

  @Override public void setSearchTerm(String filter) {
    searchTerm = filter;
  }

  @Override public int getContactListScrollPosition() {
    return contactListScrollPosition;
  }

  @Override public void setContactListScrollPosition(int position) {
    contactListScrollPosition = position;
  }

  /**
   * The invoice methods delegate to the base class's invoicesCustomerLoader without changing
   * anything.
   */
  @Override public Observable<AbstractLoader.LoaderState.Results<String, InvoiceDisplayDetails>>
  invoiceResults() {
    return invoicesCustomerLoader.results();
  }

  @Override public Observable<Optional<AbstractLoader.LoaderState.Progress<String>>>
  loadingInvoices() {
    return invoicesCustomerLoader.progress();
  }

  @Override public void loadMoreInvoices(Integer loadSpec) {
    invoicesCustomerLoader.loadMore(loadSpec);
  }

  @Override public void goBackFromViewCustomer() {
    x2SellerScreenRunner.goBackInCustomerFlow();
    Flows.goBackFrom(flow, ViewCustomerCardScreen.class);
  }

  /**
   * Profile photo, delete and merge actions are not offered in this scope; calling any of them
   * throws UnsupportedOperationException.
   */
  @Override public void showOverflowBottomSheet(
      Contact contact,
      Attachment profilePhoto) {
    throw new UnsupportedOperationException();
  }

  @Override public void showImagePreviewScreen(
      Contact contact,
      Attachment profilePhoto) {
    throw new UnsupportedOperationException();
  }

  @Override public void showDeleteSingleCustomerScreen() {
    throw new UnsupportedOperationException();
  }

  @Override public void deleteSingleCustomer() {
    throw new UnsupportedOperationException();
  }

  @Override public void cancelDeleteSingleCustomer() {
    throw new UnsupportedOperationException();
  }

  /**
   * Sets the sale's customer from the currently loaded contact and dismisses the X2 screen before
   * the switch runs. As a result, even a path that throws has already updated holdsCustomer.
   */
  @Override public void addThisCustomerToSale() {
    holdsCustomer.setCustomer(contact.getValue(), null, null);
    x2SellerScreenRunner.dismissSaveCustomer();
    switch (getPathType()) {
      case ADD_CUSTOMER_TO_SALE_IN_SPLIT_TICKET:
      case ADD_CUSTOMER_TO_SALE_IN_TRANSACTION:
      case ADD_CUSTOMER_TO_SALE_POST_TRANSACTION:
        // Sale paths close the customer card. The X2 post-transaction path leaves navigation as it
        // is.
        Flows.closeCard(flow, ViewCustomerCardScreen.class);
        break;
      case X2_ADD_CUSTOMER_TO_SALE_POST_TRANSACTION:
        // Do nothing.
        break;
      default:
        throw new IllegalArgumentException("Invalid path type");
    }
  }

  @Override public void closeCustomerActivityScreen() {
    // Throws IllegalStateException if the activity-list feature is off.
    Preconditions.checkState(features.isEnabled(Features.Feature.CUSTOMERS_ACTIVITY_LIST));
    Flows.goBackFrom(flow, CustomerActivityScreen.class);
  }

  @Override public void closeSendMessageScreen() {
    // Clears the draft message so the next send screen starts empty.
    sendMessageScreenMessage = null;
    Flows.goBackFrom(flow, SendMessageScreen.class);
  }

  @Override public void closeSendMessageScreen(Conversation conversation) {
    // Refreshes the event loader before leaving after a message was sent.
    eventLoader.refresh();
    sendMessageScreenMessage = null;
    Flows.goBackFrom(flow, SendMessageScreen.class);
  }

  @Override public void showMergeContacts() {
    throw new UnsupportedOperationException();
  }

  @Override public void showInvoiceReadOnlyScreen(String invoiceId) {
    Preconditions.checkState(features.isEnabled(Features.Feature.CUSTOMER_INVOICE_LINKING));
    flow.set(new InvoiceDetailReadOnlyScreen(invoiceId, crmPath));
  }

  /**
   * Shows the contact stored by showUpdateLoyaltyPhoneConflictDialog; if the dialog has not run
   * yet, that contact is null.
   */
  @Override public void showConflictingContact() {
    setBaseContact(conflictingLoyaltyContact);
    flow.set(new ViewCustomerCardScreen(crmPath));
  }

  @Override public void showUpdateLoyaltyPhoneConflictDialog(String formattedPhoneNumber,
      Contact conflictingContact) {
    // Stores the phone number and contact first, so the dialog and showConflictingContact can read
    // them once it is on screen.
    conflictingLoyaltyPhoneNumber = formattedPhoneNumber;
    conflictingLoyaltyContact = conflictingContact;
    // Goes back past UpdateLoyaltyPhoneScreen and ViewCustomerCardScreen, then adds the conflict
    // dialog, using REPLACE direction.
    Flows.goBackPastAndAdd(flow, Direction.REPLACE,
        new UpdateLoyaltyPhoneConflictDialogScreen(crmPath),
        UpdateLoyaltyPhoneScreen.class,
        ViewCustomerCardScreen.class);
  }

  @Override boolean scopeSupportsProfileAttachments() {
    return false;
  }

  /**
   * Gives the bill's server id when holdsCustomer is a BillPayment; otherwise it gives null, and
   * the analytics event carries no tender token.
   */
  private String getTenderTokenForSaveCardPostTransaction() {
    return holdsCustomer instanceof BillPayment
        ? ((BillPayment) holdsCustomer).getBillId().server_id
        : null;
  }

  /**
   * The customer is set before the event is logged and before history changes. The event carries
   * the contact token, the tender token and the card entry method from the flow state.
   */
  private void saveCardPostTransactionResult(AddCardOnFileFlowResult result) {
    holdsCustomer.setCustomer(result.getContact(), null, null);
    String tenderTokenForSaveCardPostTransaction = getTenderTokenForSaveCardPostTransaction();
    analytics.logEvent(new CardOnFileActionEvent(
        RegisterActionName.CARD_ON_FILE_ADD_CARD_POST_TRANSACTION,
        result.getContact().contact_token, tenderTokenForSaveCardPostTransaction,
        result.getState().getEntryMethod()));

    // Applies the flow's history function first. This lambda then pops
    // ChooseCustomerToSaveScreenV2 only if it is on top.
    Flows.editHistory(flow, Direction.BACKWARD, result.getHistoryFunc(), history -> {
      // Pop the "choose customer" screen.
      if (Objects.isInstance(history.peek(), ChooseCustomerToSaveScreenV2.class)) {
        history.pop();
      }

      // On the X2 save-card path, and only while the seller is on the post-transaction monitor,
      // the tender PIP scope is pushed back.
      if ((getPathType() == CrmScopeType.X2_SAVE_CARD_POST_TRANSACTION)
          && x2SellerScreenRunner.isOnPostTransactionMonitor()) {
        history.push(x2SellerScreenRunner.pipTenderScope());
      }

      return history;
    });
  }

  /**
   * Loads the returned contact into the current customer view and returns backward through the
   * flow's history function.
   */
  private void addCardOnResult(AddCardOnFileFlowResult result) {
    setLoadedContact(result.getContact());

    Flows.editHistory(flow, Direction.BACKWARD, result.getHistoryFunc());
  }

  /**
   * The coupon goes onto the cart before the customer is added, so the throw in
   * addThisCustomerToSale for an unsupported path comes after the coupon is applied.
   */
  @Override protected void applyCouponToCartAndAddCustomer(
      Contact contact,
      Coupon coupon) {
    holdsCoupons.apply(coupon);
    addThisCustomerToSale();
  }

  @Override public void showTransferLoyaltyAccount(
      Contact currentLoyaltyHolder,
      Contact newLoyaltyHolder) {
    // The factory takes the new loyalty holder before the current one, the reverse of this
    // method's parameter order.
    flow.set(CrmScope.newTransferLoyaltyCustomerCard(crmPath, crmPath.type,
        newLoyaltyHolder, currentLoyaltyHolder));
  }
}
