/*
 * Runs the customer-profile screens of a CRM scope. It implements the runner interfaces those
 * screens call, pushes and pops screens on the shared Flow history, and holds the per-scope state
 * they read back: the selected note, reminder, instrument, conversation token, invoice and loyalty
 * conflict. onEnterScope must run before any other method, because it reads the CrmScope key and
 * wires the reactive pipelines. Contact data flows from baseContact through a rolodex fetch into
 * contact, and each contact token also drives a loyalty-status fetch into loyaltyStatus;
 * contactLoadingState() folds both fetches' loading states and the reward-redemption busy flag
 * into one state. Results from the update, merge, adjust-points, coupon and choose-customer flows
 * feed back into these relays, and subclasses supply profile-attachment support and how a redeemed
 * coupon reaches the cart.
 */
package com.squareup.ui.crm.flow;

import android.os.Bundle;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.squareup.analytics.Analytics;
import com.squareup.analytics.event.v1.CardOnFileActionEvent;
import com.squareup.api.items.Discount;
import com.squareup.appointmentsapi.AppointmentLinkingHandler;
import com.squareup.appointmentsapi.AppointmentLinkingTarget;
import com.squareup.billhistory.model.BillHistory;
import com.squareup.camerahelper.CameraHelper;
import com.squareup.checkout.HoldsCoupons;
import com.squareup.container.Flows;
import com.squareup.crm.RolodexServiceHelper;
import com.squareup.crm.util.DirectoryPermissionChecker;
import com.squareup.crm.util.RolodexContactHelper;
import com.squareup.crm.util.RolodexProtoHelper;
import com.squareup.crm.viewcustomerconfiguration.api.CrmAppointmentsViewModel.CrmAppointmentsSectionViewModel.CrmAppointmentRowViewModel;
import com.squareup.crm.viewcustomerconfiguration.api.ViewCustomerConfiguration;
import com.squareup.datafetch.AbstractLoader.LoaderState;
import com.squareup.invoices.ClientInvoiceServiceHelper;
import com.squareup.invoices.InvoicesCustomerLoader;
import com.squareup.invoices.ui.CrmInvoiceListRunner;
import com.squareup.loyalty.LoyaltyServiceHelper;
import com.squareup.loyalty.LoyaltySettings;
import com.squareup.onboarding.OnboardingDiverter;
import com.squareup.onboarding.OnboardingStarter.ActivationLaunchMode;
import com.squareup.payment.crm.HoldsCustomer;
import com.squareup.permissions.EmployeeManagement;
import com.squareup.permissions.PermissionGatekeeper;
import com.squareup.permissions.PermissionGatekeeper.When;
import com.squareup.phrase.Phrase;
import com.squareup.protos.client.coupons.Coupon;
import com.squareup.protos.client.instruments.InstrumentSummary;
import com.squareup.protos.client.invoice.GetInvoiceResponse;
import com.squareup.protos.client.invoice.GetMetricsRequest;
import com.squareup.protos.client.invoice.GetMetricsResponse;
import com.squareup.protos.client.invoice.InvoiceDisplayDetails;
import com.squareup.protos.client.invoice.MetricType;
import com.squareup.protos.client.loyalty.GetExpiringPointsStatusResponse;
import com.squareup.protos.client.loyalty.GetLoyaltyStatusForContactResponse;
import com.squareup.protos.client.loyalty.LoyaltyAccountMapping;
import com.squareup.protos.client.loyalty.RewardTier;
import com.squareup.protos.client.loyalty.UpdateLoyaltyAccountMappingResponse;
import com.squareup.protos.client.rolodex.Contact;
import com.squareup.protos.client.rolodex.GetContactResponse;
import com.squareup.protos.client.rolodex.Note;
import com.squareup.protos.client.rolodex.Reminder;
import com.squareup.queue.crm.SendBuyerLoyaltyStatusTask;
import com.squareup.queue.retrofit.RetrofitQueue;
import com.squareup.receiving.SuccessOrFailure;
import com.squareup.receiving.SuccessOrFailure.HandleSuccess;
import com.squareup.sdk.reader.api.R;
import com.squareup.server.account.status.ExpirationPolicy;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.settings.server.Features.Feature;
import com.squareup.text.PhoneNumberHelper;
import com.squareup.ui.crm.ChooseCustomerFlow;
import com.squareup.ui.crm.ChooseCustomerFlow.ChooseCustomerResultKey;
import com.squareup.ui.crm.ChooseCustomerFlow.Result.ContactChosen;
import com.squareup.ui.crm.ChooseCustomerScreen;
import com.squareup.ui.crm.ProfileAttachmentsVisibility;
import com.squareup.ui.crm.cards.AddCouponScreen;
import com.squareup.ui.crm.cards.AllAppointmentsScreen;
import com.squareup.ui.crm.cards.AllFrequentItemsScreen;
import com.squareup.ui.crm.cards.AllNotesScreen;
import com.squareup.ui.crm.cards.ConfirmRemoveCardDialogScreen;
import com.squareup.ui.crm.cards.ConversationCardScreen;
import com.squareup.ui.crm.cards.CreateNoteScreen;
import com.squareup.ui.crm.cards.CustomerActivityScreen;
import com.squareup.ui.crm.cards.CustomerInvoiceScreen;
import com.squareup.ui.crm.cards.CustomerSaveCardScreen;
import com.squareup.ui.crm.cards.DeletingLoyaltyAccountScreen;
import com.squareup.ui.crm.cards.ReminderScreen;
import com.squareup.ui.crm.cards.RemovingCardOnFileScreen;
import com.squareup.ui.crm.cards.SendMessageScreen;
import com.squareup.ui.crm.cards.TransferringLoyaltyAccountScreen;
import com.squareup.ui.crm.cards.UpdateLoyaltyPhoneConflictDialogScreen;
import com.squareup.ui.crm.cards.UpdateLoyaltyPhoneScreen;
import com.squareup.ui.crm.cards.ViewNoteScreen;
import com.squareup.ui.crm.cards.loyalty.ConfirmSendLoyaltyStatusDialogScreen;
import com.squareup.ui.crm.v2.DeleteLoyaltyAccountConfirmationScreen;
import com.squareup.ui.crm.v2.DeleteSingleCustomerConfirmationScreen;
import com.squareup.ui.crm.v2.ViewCustomerCardScreen;
import com.squareup.ui.crm.v2.ViewCustomerCoordinator;
import com.squareup.ui.crm.v2.ViewCustomerDetailScreen;
import com.squareup.ui.crm.v2.flow.AdjustPointsFlow;
import com.squareup.ui.crm.v2.flow.ManageCouponsAndRewardsFlow;
import com.squareup.ui.crm.v2.profile.AllCouponsAndRewardsScreen;
import com.squareup.ui.crm.v2.profile.ExpiringPointsScreen;
import com.squareup.ui.crm.v2.profile.ExpiringPointsScreen.ScreenData;
import com.squareup.ui.crm.v2.profile.LoyaltySectionBottomDialogScreen;
import com.squareup.ui.crm.v2.profile.SeeAllRewardTiersScreen;
import com.squareup.ui.main.PosContainer;
import com.squareup.ui.main.RegisterTreeKey;
import com.squareup.updatecustomerapi.UpdateCustomerFlow;
import com.squareup.util.Optional;
import com.squareup.util.Res;
import com.squareup.x2.MaybeX2SellerScreenRunner;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Triple;

import org.threeten.bp.Instant;

import shadow.com.squareup.mortar.MortarScopes;
import shadow.flow.Direction;
import shadow.flow.Flow;
import shadow.mortar.MortarScope;
import shadow.mortar.bundler.BundleService;

import static com.squareup.analytics.RegisterActionName.CARD_ON_FILE_REMOVE_CARD;
import static com.squareup.container.Flows.editHistory;
import static com.squareup.container.Flows.goBackFrom;
import static com.squareup.container.Flows.goBackPast;
import static com.squareup.container.Flows.goBackPastAndAdd;
import static com.squareup.container.Histories.popLastScreen;
import static com.squareup.crm.util.RolodexContactHelper.getLoyaltyTokenForContact;
import static com.squareup.crm.util.RolodexContactHelper.withRemovedNote;
import static com.squareup.crm.util.RolodexContactHelper.withUpdatedNote;
import static com.squareup.permissions.Permission.CARD_ON_FILE;
import static com.squareup.permissions.Permission.CUSTOMER_CARDONFILE_CREATE;
import static com.squareup.permissions.Permission.MANAGE_CUSTOMERS;
import static com.squareup.permissions.Permission.UPDATE_LOYALTY;
import static com.squareup.settings.server.Features.Feature.CUSTOMER_INVOICE_LINKING;
import static com.squareup.settings.server.Features.Feature.LOYALTY_EXPIRE_POINTS;
import static com.squareup.ui.crm.cards.CustomerInvoiceCoordinator.INVOICES_FIRST_PAGE_SIZE;
import static com.squareup.ui.crm.flow.AbstractCrmScopeRunner.ContactLoadingState.ERROR;
import static com.squareup.ui.crm.flow.AbstractCrmScopeRunner.ContactLoadingState.LOADING;
import static com.squareup.ui.crm.flow.AbstractCrmScopeRunner.ContactLoadingState.UNINITIALIZED;
import static com.squareup.ui.crm.flow.AbstractCrmScopeRunner.ContactLoadingState.VALID;
import static com.squareup.ui.crm.flow.CrmScopeTypeKt.inAddCustomerToSale;
import static com.squareup.util.Preconditions.checkState;
import static com.squareup.util.Strings.isBlank;
import static hu.akarnokd.rxjava.interop.RxJavaInterop.toV1Single;
import static shadow.flow.Direction.REPLACE;

/**
 * Each Runner interface is served from the same relays and the same Flow, so a screen and the
 * screens it opens all see one working contact. Several methods throw
 * UnsupportedOperationException here and work only where a subclass overrides them.
 */
public abstract class AbstractCrmScopeRunner extends CrmScope.BaseRunner
    implements
    ViewCustomerCoordinator.Runner,
    CustomerActivityScreen.Runner,
    CreateNoteScreen.Runner,
    AllNotesScreen.Runner,
    ViewNoteScreen.Runner,
    AllFrequentItemsScreen.Runner,
    SendMessageScreen.Runner,
    ConversationCardScreen.Runner,
    AddCouponScreen.Runner,
    ReminderScreen.Runner,
    AllAppointmentsScreen.Runner,
    CustomerInvoiceScreen.Runner,
    CrmInvoiceListRunner,
    UpdateLoyaltyPhoneScreen.Runner,
    UpdateLoyaltyPhoneConflictDialogScreen.Runner,
    DeleteSingleCustomerConfirmationScreen.Runner,
    RemovingCardOnFileScreen.Runner,
    LoyaltySectionBottomDialogScreen.Runner,
    ConfirmSendLoyaltyStatusDialogScreen.Runner,
    SeeAllRewardTiersScreen.Runner,
    ExpiringPointsScreen.Runner,
    DeleteLoyaltyAccountConfirmationScreen.Runner,
    DeletingLoyaltyAccountScreen.Runner,
    TransferringLoyaltyAccountScreen.Runner,
    AllCouponsAndRewardsScreen.Runner {

  /**
   * Fallback emitted by getLoyaltyAccountMapping when the loaded status has no account, so
   * observers receive a mapping with unset fields instead of null.
   */
  protected static final LoyaltyAccountMapping EMPTY_LOYALTY_ACCOUNT_MAPPING =
      new LoyaltyAccountMapping.Builder().build();

  /**
   * Collaborators are injected through the constructor and kept for the scope's lifetime; the
   * protected ones are also readable by subclasses.
   */
  protected final RolodexServiceHelper rolodex;
  protected final LoyaltyServiceHelper loyalty;
  protected final Features features;
  protected final Analytics analytics;
  protected final Flow flow;
  protected final Res res;
  private final PhoneNumberHelper phoneHelper;
  private final RetrofitQueue retrofitQueue;
  private final EmployeeManagement employeeManagement;
  protected final PermissionGatekeeper permissionGatekeeper;
  protected final DirectoryPermissionChecker directoryPermissionChecker;
  private final BillHistoryFlow billHistoryFlow;
  private final ManageCouponsAndRewardsFlow manageCouponFlow;
  protected final AddCardOnFileFlow addCardOnFileFlow;
  protected final MergeCustomersFlow mergeCustomersFlow;

  /**
   * Set in onEnterScope from the scope's tree key and read by the screen-opening methods to build
   * each screen, so those methods cannot run before the scope is entered.
   */
  protected CrmScope crmPath;
  /**
   * Taken from crmPath on entry and used by updateMaybeHoldsCustomers to keep the sale's attached
   * customer in step with profile edits.
   */
  protected HoldsCustomer holdsCustomer;
  /**
   * May be null; rewardTierClicked and unredeemRewardTier then return without doing anything.
   */
  protected HoldsCoupons holdsCoupons;

  /**
   * Instrument chosen for removal, held from showConfirmUnlinkInstrumentDialog until
   * successRemoveCardOnFile clears it; the dialog and the removing screen read it back through the
   * getters.
   */
  private InstrumentSummary instrumentForUnlinkInstrumentDialog = null;
  /**
   * Starts as an empty disposable, so calling dispose() before any request has been stored does
   * nothing; it is disposed on scope exit and again when the add-card flow opens.
   */
  protected Disposable unlinkInstrumentDisposables = Disposables.empty();
  /**
   * Holds the current redeem or return-reward request; each new request disposes the previous one
   * first, so only the latest result updates the busy flag and the cart.
   */
  protected Disposable redeemRewardTierRpcDisposables = Disposables.empty();
  /**
   * True while a redeem or return-reward request is running, and folded into contactLoadingState()
   * so the profile shows loading meanwhile. Starting at false lets combineLatest emit before any
   * redemption happens.
   */
  private final BehaviorRelay<Boolean> busyWithRedeemRewardTierRpc =
      BehaviorRelay.createDefault(false);
  private final ClientInvoiceServiceHelper invoiceService;
  private final AccountStatusSettings accountStatusSettings;
  private final OnboardingDiverter onboardingDiverter;

  /**
   * Note shown by ViewNoteScreen: set when that screen opens, cleared when it closes, and rebuilt
   * with the new reminder by closeReminderScreen(Reminder) while it is open.
   */
  protected Note noteForViewNoteScreen = null;
  /**
   * Conversation token handed to ConversationCardScreen; null outside that screen.
   */
  private String tokenForConversationScreen = null;
  /**
   * Set by showAddCouponScreen and returned by getMessageForSendMessageScreen; null when the
   * coupon screen was opened without a message.
   */
  protected String sendMessageScreenMessage;

  /**
   * Details of the invoice selected through currentInvoiceId, filled by the switchMapSingle
   * pipeline in onEnterScope. It is empty for a blank id or a failed fetch, and it starts empty so
   * subscribers get a value at once.
   */
  private final BehaviorRelay<Optional<InvoiceDisplayDetails>> currentInvoice =
      BehaviorRelay.createDefault(Optional.empty());
  /**
   * Invoice id requested by the invoice screen; the empty string sent by clearCurrentInvoice means
   * no invoice.
   */
  private final BehaviorRelay<String> currentInvoiceId = BehaviorRelay.create();

  protected final ViewCustomerConfiguration viewCustomerConfiguration;
  protected final InvoicesCustomerLoader invoicesCustomerLoader;
  protected final MaybeX2SellerScreenRunner x2SellerScreenRunner;
  private final AppointmentLinkingHandler appointmentLinkingHandler;
  private final PosContainer mainContainer;
  protected final UpdateCustomerFlow updateCustomerFlow;
  private final AdjustPointsFlow adjustPointsFlow;
  protected final LoyaltySettings loyaltySettings;
  protected final ProfileAttachmentsVisibility profileAttachmentsVisibility;
  protected final CameraHelper cameraHelper;

  /**
   * Contact and phone number from the last loyalty phone conflict, kept so
   * showLoyaltyMergeProposal can pass them to the merge flow after the conflict dialog.
   */
  protected Contact conflictingLoyaltyContact;
  protected String conflictingLoyaltyPhoneNumber;

  /**
   * True while a save-loyalty-phone request runs; the relay has no initial value, so observers see
   * nothing until the first save.
   */
  protected BehaviorRelay<Boolean> saveLoyaltyPhoneInProgress = BehaviorRelay.create();
  /**
   * Set to true when a save fails, and to false on success or on a conflict the code handles.
   */
  protected BehaviorRelay<Boolean> updateLoyaltyPhoneError = BehaviorRelay.create();

  // Each emission reloads the contact from rolodex and requests its loyalty status.
  // To re-emit the current value, call requestGetContact below.
  private final BehaviorRelay<Contact> baseContact = BehaviorRelay.create();

  // The "working" state of the contact, which includes any optimistic / in-flight
  // updates.
  // This state will be observed by the View Customer screen.
  protected BehaviorRelay<Contact> contact = BehaviorRelay.create();

  // The working state of the loyalty information for the contact
  // This state will be observed by the View Customer screen.
  protected BehaviorRelay<GetLoyaltyStatusForContactResponse> loyaltyStatus =
      BehaviorRelay.create();
  /**
   * Contact token whose loyalty status should be loaded. Every baseContact emission feeds it, and
   * requestGetLoyaltyStatus() re-emits it to refetch. The switchMap on it drops an older request
   * when a newer token or refresh arrives.
   */
  private BehaviorRelay<String> requestGetLoyaltyStatus = BehaviorRelay.create();

  // The source of truth for contact loading state in View Customer screen
  protected final BehaviorRelay<ContactLoadingState> contactLoadingState =
      BehaviorRelay.createDefault(UNINITIALIZED);

  /**
   * Loading state of the loyalty-status fetch, kept separate from the contact fetch so
   * contactLoadingState() can combine the two.
   */
  protected final BehaviorRelay<ContactLoadingState> loyaltyLoadingState =
      BehaviorRelay.createDefault(UNINITIALIZED);


  /**
   * Reminder being edited: set by showReminderScreen and closeReminderScreen(Reminder), and
   * cleared when the note screens close.
   */
  protected Reminder reminder = null;

  /**
   * UNINITIALIZED until the first fetch, LOADING while a fetch is subscribed, then VALID or ERROR
   * from its result.
   */
  public enum ContactLoadingState {UNINITIALIZED, LOADING, VALID, ERROR}

  protected final ChooseCustomerFlow chooseCustomerFlow;

  /**
   * Only stores the collaborators; nothing is subscribed and nothing is read from the scope until
   * onEnterScope.
   */
  protected AbstractCrmScopeRunner(RolodexServiceHelper rolodex, LoyaltyServiceHelper loyalty,
      Features features, Analytics analytics, Flow flow, Res res, PhoneNumberHelper phoneHelper,
      RetrofitQueue retrofitQueue, EmployeeManagement employeeManagement,
      PermissionGatekeeper permissionGatekeeper,
      DirectoryPermissionChecker directoryPermissionChecker, BillHistoryFlow billHistoryFlow,
      ClientInvoiceServiceHelper invoiceService, ManageCouponsAndRewardsFlow manageCouponFlow,
      AddCardOnFileFlow addCardOnFileFlow, MergeCustomersFlow mergeCustomersFlow,
      AccountStatusSettings accountStatusSettings, OnboardingDiverter onboardingDiverter,
      ViewCustomerConfiguration viewCustomerConfiguration,
      InvoicesCustomerLoader invoicesCustomerLoader, MaybeX2SellerScreenRunner x2SellerScreenRunner,
      AppointmentLinkingHandler appointmentLinkingHandler, PosContainer mainContainer,
      UpdateCustomerFlow updateCustomerFlow, AdjustPointsFlow adjustPointsFlow,
      LoyaltySettings loyaltySettings, ProfileAttachmentsVisibility profileAttachmentsVisibility,
      CameraHelper cameraHelper,
      ChooseCustomerFlow chooseCustomerFlow) {
    this.rolodex = rolodex;
    this.loyalty = loyalty;
    this.features = features;
    this.analytics = analytics;
    this.flow = flow;
    this.res = res;
    this.phoneHelper = phoneHelper;
    this.retrofitQueue = retrofitQueue;
    this.employeeManagement = employeeManagement;
    this.permissionGatekeeper = permissionGatekeeper;
    this.directoryPermissionChecker = directoryPermissionChecker;
    this.billHistoryFlow = billHistoryFlow;
    this.manageCouponFlow = manageCouponFlow;
    this.addCardOnFileFlow = addCardOnFileFlow;
    this.mergeCustomersFlow = mergeCustomersFlow;
    this.invoiceService = invoiceService;
    this.accountStatusSettings = accountStatusSettings;
    this.onboardingDiverter = onboardingDiverter;
    this.viewCustomerConfiguration = viewCustomerConfiguration;
    this.invoicesCustomerLoader = invoicesCustomerLoader;
    this.x2SellerScreenRunner = x2SellerScreenRunner;
    this.appointmentLinkingHandler = appointmentLinkingHandler;
    this.mainContainer = mainContainer;
    this.updateCustomerFlow = updateCustomerFlow;
    this.adjustPointsFlow = adjustPointsFlow;
    this.loyaltySettings = loyaltySettings;
    this.profileAttachmentsVisibility = profileAttachmentsVisibility;
    this.cameraHelper = cameraHelper;
    this.chooseCustomerFlow = chooseCustomerFlow;
  }

  /**
   * Binds crmPath and the holders, registers the loader and the bundle-backed flows with the
   * scope, and starts each subscription, each tied to scope exit through
   * MortarScopes.disposeOnExit.
   */
  @Override public void onEnterScope(MortarScope scope) {
    crmPath = (CrmScope) RegisterTreeKey.get(scope);
    holdsCustomer = crmPath.holdsCustomer;
    holdsCoupons = crmPath.holdsCoupons;

    // Registering with the Mortar scope makes the scope call the loader's own enter and exit
    // callbacks.
    scope.register(invoicesCustomerLoader);
    // Registering with the BundleService lets these flows save and restore their state with the
    // scope's bundle.
    BundleService.getBundleService(scope)
        .register(addCardOnFileFlow);
    BundleService.getBundleService(scope)
        .register(billHistoryFlow);
    BundleService.getBundleService(scope)
        .register(manageCouponFlow);
    BundleService.getBundleService(scope)
        .register(adjustPointsFlow);

    x2SellerScreenRunner.enteringSaveCustomer();

    // Set the contact for the View Customers screen whenever "baseContact" changes
    // To cause the "contact" stream to emit a new value, simply call send on the
    // base contact
    MortarScopes.disposeOnExit(scope, baseContact
        .map(contact -> contact.contact_token)
        .switchMapSingle(contactToken -> getContactFromRolodex(contactToken)
            .doOnSubscribe(__ -> contactLoadingState.accept(LOADING))
        )
        .subscribe(result -> result.handle(
            response -> {
              // switchMapSingle drops an earlier fetch when a newer contact arrives, so only the
              // latest token's response reaches this point, and LOADING is set on subscribe so
              // each refetch shows progress. On success the fetched contact replaces the working
              // copy and is pushed to the sale's holder if it is the attached customer.
              setLoadedContact(response.contact);
              contactLoadingState.accept(VALID);
            },
            error -> {
              // A failed fetch keeps the previous working contact and only sets the state to
              // ERROR.
              contactLoadingState.accept(ContactLoadingState.ERROR);
            })));

    // Trigger loading loyalty status whenever baseContact changes
    MortarScopes.disposeOnExit(scope, baseContact
        .map(contact -> contact.contact_token)
        .subscribe(requestGetLoyaltyStatus));

    // Set the loyalty status for the View Customers screen whenever
    // "requestGetLoyaltyStatus" changes
    // To cause the "loyaltyStatus" stream to emit a new value, simply call send on the
    // requestGetLoyaltyStatus
    MortarScopes.disposeOnExit(scope, requestGetLoyaltyStatus
        .switchMap(contactToken -> loyalty.getLoyaltyStatusForContactToken(contactToken)
            .toObservable()
            .doOnSubscribe(__ -> loyaltyLoadingState.accept(LOADING)))
        .subscribe(result -> result.handle(
            response -> {
              // Every base-contact change and every explicit refresh ends here; the response
              // replaces loyaltyStatus, which the loyalty getters read with getValue().
              loyaltyStatus.accept(response);
              loyaltyLoadingState.accept(VALID);
            },
            error -> {
              // On failure the last loyalty status stays in the relay, so the getters still see
              // the previous account.
              loyaltyLoadingState.accept(ERROR);
            })));

    // Handles only EDIT results keyed for VIEW_CUSTOMER; results that other callers of the shared
    // update flow receive are ignored.
    MortarScopes.disposeOnExit(scope, updateCustomerFlow.results()
        .filter(
            result -> result.getUpdateCustomerResultKey() == UpdateCustomerFlow.UpdateCustomerResultKey.VIEW_CUSTOMER)
        .filter(result -> result.getType() == UpdateCustomerFlow.Type.EDIT)
        .subscribe(result -> {
          // A null contact in the result leaves the working contact unchanged, but the history is
          // still edited through the result's history function.
          if (result.getContact() != null) {
            setLoadedContact(result.getContact());
          }
          Flows.editHistory(flow, Direction.BACKWARD, result.getHistoryFunc());
        }));


    // Subscribe listener for results from the Manage Points and Rewards Flow
    MortarScopes.disposeOnExit(scope, manageCouponFlow.onResult()
        .subscribe(contact -> requestGetLoyaltyStatus()));

    // Subscribe listener for results from the AdjustPointsFlow Flow
    MortarScopes.disposeOnExit(scope, adjustPointsFlow.onResult()
        .withLatestFrom(contact, (unit, contact) -> contact)
        .subscribe(contact -> {
          // withLatestFrom pairs the adjustment with the current working contact, and the result
          // is dropped if no contact has been emitted yet. After points are adjusted the loyalty
          // status is refetched, and the sale's customer holder is refreshed with that contact.
          requestGetLoyaltyStatus();
          updateMaybeHoldsCustomers(contact);
        }));

    // Update the contact that is retrieved if the contacts were changed from the merged workflow.
    MortarScopes.disposeOnExit(scope,
        mergeCustomersFlow.onResult()
            .subscribe(this::setBaseContact));

    // A cancel from the add-card flow goes to cancelAddCardOnFile, which subclasses can override.
    MortarScopes.disposeOnExit(scope, addCardOnFileFlow.onCancel()
        .subscribe(notUsed -> cancelAddCardOnFile()));

    // Sets the first page size before this runner requests any load.
    invoicesCustomerLoader.setDefaultPageSize(INVOICES_FIRST_PAGE_SIZE);


    // distinctUntilChanged skips a repeated id, so setting the same invoice twice does not
    // refetch, and switchMapSingle cancels a pending fetch when a new id arrives. For example,
    // setCurrentInvoiceId("A") followed by clearCurrentInvoice() emits A's details and then empty.
    MortarScopes.disposeOnExit(scope,
        currentInvoiceId.distinctUntilChanged()
            .switchMapSingle(invoiceId -> {
              // The empty id sent by clearCurrentInvoice returns an empty result without calling
              // the service.
              if (invoiceId.isEmpty()) {
                return Single.just(Optional.<InvoiceDisplayDetails>empty());
              }

              return invoiceService.get(invoiceId)
                  .map(r -> {
                    // A failure result becomes empty, and so does a success whose response holds
                    // no invoice.
                    if (r instanceof SuccessOrFailure.HandleSuccess) {
                      return Optional.ofNullable(
                          ((SuccessOrFailure.HandleSuccess<GetInvoiceResponse>) r).getResponse()
                              .invoice);
                    }
                    return Optional.<InvoiceDisplayDetails>empty();
                  });
            })
            .subscribe(currentInvoice));

    // Subscribe listener for results from the Choose Customer flow when transfer loyalty account is chosen
    MortarScopes.disposeOnExit(scope, chooseCustomerFlow
        .getResults()
        .filter(result ->
            result.getChooseCustomerResultKey() == ChooseCustomerResultKey.TRANSFER_LOYALTY)
        .withLatestFrom(contact, Pair::new)
        .subscribe(pair -> {
          // Only an actual contact choice starts a transfer; other result types are ignored. The
          // chosen contact is the source and the profile's current contact is the destination.
          if (pair.getFirst() instanceof ContactChosen) {
            ContactChosen result = (ContactChosen) pair.getFirst();
            Contact destinationContact = pair.getSecond();
            showTransferLoyaltyAccount(destinationContact, result.getContact());
          }
        }));
  }

  /**
   * Checked first by showProfileAttachmentsSection(); returning false also keeps attachments out
   * of the rolodex fetch.
   */
  abstract boolean scopeSupportsProfileAttachments();

  /**
   * Does nothing in this class, so a chosen transfer contact has no effect unless a subclass
   * overrides this method.
   */
  @Override
  public void showTransferLoyaltyAccount(Contact destinationContact, Contact sourceContact) {
  }

  /**
   * Disposes the two request handles held in fields; the relay subscriptions made in onEnterScope
   * are already bound to scope exit.
   */
  @Override public void onExitScope() {
    unlinkInstrumentDisposables.dispose();
    redeemRewardTierRpcDisposables.dispose();
  }

  /**
   * Nothing is restored from or written to the bundle, so the screen-selection fields live only in
   * memory.
   */
  @Override public void onLoad(Bundle savedInstanceState) {
  }

  @Override public void onSave(Bundle outState) {
  }

  @Override public HoldsCoupons getHoldsCoupons() {
    return holdsCoupons;
  }

  /*
   * Update the *base contact*, which reloads the contact and its loyalty status.
   */
  protected void setBaseContact(Contact base) {
    // Every call triggers a rolodex reload and a loyalty fetch, even when the same contact is
    // passed again, because BehaviorRelay does not drop repeated values.
    baseContact.accept(base);
  }

  /*
   * Update the *loaded contact* and notifies the observers attached to the "contact"
   * stream.
   */
  protected void setLoadedContact(Contact loaded) {
    // Skips the rolodex fetch; subscribers of contactForViewCustomerScreen see the new contact
    // only if it differs from the previous one, because that method applies distinctUntilChanged.
    contact.accept(loaded);
    updateMaybeHoldsCustomers(loaded);
  }

  /*
   * Update the *loaded contact* and refresh the loyalty status.
   */
  protected void setBaseAndLoadedContact(Contact base) {
    // Unlike setBaseContact, this shows the given contact as it is, without a reload. Only the
    // loyalty status is refetched, and it is fetched for the token last requested, not for this
    // contact's token.
    setLoadedContact(base);
    requestGetLoyaltyStatus();
  }

  /*
   * Re-emit the current base contact so that it is reloaded from rolodex.
   *
   * To fully update a contact, call setBaseContact() instead.
   */
  protected void requestGetContact() {
    // Needs a base contact to have been set already; re-emitting the same value still triggers a
    // reload because BehaviorRelay passes duplicates through.
    baseContact.accept(baseContact.getValue());
  }

  /*
   * Refresh the loyalty status from the server.
   */
  protected void requestGetLoyaltyStatus() {
    // Re-sends the last token so the switchMap in onEnterScope starts a new request; a base
    // contact must have been set first, since the relay holds no token until then.
    requestGetLoyaltyStatus.accept(requestGetLoyaltyStatus.getValue());
  }

  protected String contactToken() {
    // Reads the working contact, so a contact must already have loaded or been set; before that
    // the relay has no value.
    return contact.getValue().contact_token;
  }

  @Override public Observable<Contact> contactForViewCustomerScreen() {
    return contact
        .distinctUntilChanged();
  }

  /**
   * combineLatest can emit from the start, because each of the three relays is created with a
   * default value.
   */
  @Override public Observable<ContactLoadingState> contactLoadingState() {
    return Observable
        .combineLatest(
            contactLoadingState.distinctUntilChanged(),
            loyaltyLoadingState.distinctUntilChanged(),
            busyWithRedeemRewardTierRpc.distinctUntilChanged(),
            Triple::new)
        .map(states -> {
          ContactLoadingState contactLoadingState = states.getFirst();
          ContactLoadingState loyaltyLoadingState = states.getSecond();
          boolean isBusyWithRedeemRewardTier = states.getThird();
          // If contact or loyalty is uninitialized or loading, or a reward request is in flight,
          // the result is LOADING; otherwise a VALID contact wins even when loyalty failed. For
          // example, contact VALID, loyalty ERROR and not busy gives VALID, while contact ERROR
          // and loyalty VALID gives ERROR.
          if (contactLoadingState == UNINITIALIZED
              || contactLoadingState == LOADING
              || loyaltyLoadingState == UNINITIALIZED
              || loyaltyLoadingState == LOADING
              || isBusyWithRedeemRewardTier) {
            return LOADING;
          } else if (contactLoadingState == VALID) {
            return VALID;
          } else {
            return ERROR;
          }
        }).distinctUntilChanged();
  }

  /**
   * Merging both relays lets the title appear from the base contact before the fetch finishes and
   * update when the working contact changes; startWith supplies an empty title before either relay
   * emits.
   */
  @Override public Observable<String> title() {
    return Observable.merge(baseContact, contact)
        .map(contact -> RolodexContactHelper.getFullName(contact, res))
        .distinctUntilChanged()
        .startWith("");
  }

  @Override public Observable<GetLoyaltyStatusForContactResponse> loyaltyStatus() {
    return loyaltyStatus.distinctUntilChanged();
  }

  @Override public Observable<ContactLoadingState> loyaltyLoadingState() {
    return loyaltyLoadingState.distinctUntilChanged();
  }

  private Single<SuccessOrFailure<GetContactResponse>> getContactFromRolodex(
      String contactToken) {
    // Whether attachments are requested is decided on each fetch, from the scope, the visibility
    // setting and camera availability at that moment.
    boolean showAttachments = showProfileAttachmentsSection();
    return rolodex.getContact(contactToken, showAttachments);
  }

  protected void cancelAddCardOnFile() {
    x2SellerScreenRunner.savingCardOnFileCanceled(true);
    // In the post-transaction save-card scope the save-card screen is not popped here; every other
    // scope goes back from it.
    if (getPathType() != CrmScopeType.X2_SAVE_CARD_POST_TRANSACTION) {
      goBackFrom(flow, CustomerSaveCardScreen.class);
    }
  }

  private void updateMaybeHoldsCustomers(Contact contact) {
    // The attached customer is replaced only when the holder already holds this same contact
    // token; the two other arguments are passed as null.
    if (isContactAddedToHoldsCustomer(contact)) {
      holdsCustomer.setCustomer(contact, null, null);
    }
  }

  /**
   * False when nothing is attached or the contact has no token.
   */
  protected boolean isContactAddedToHoldsCustomer(Contact updatedContact) {
    return holdsCustomer.hasCustomer()
        && updatedContact.contact_token != null
        && updatedContact.contact_token.equals(holdsCustomer.getCustomerId());
  }

  @Override public CrmScopeType getPathType() {
    return crmPath.type;
  }

  @Override
  public void showConfirmUnlinkInstrumentDialog(InstrumentSummary instrumentToRemove) {
    // The instrument is kept in a field because the dialog screen receives only crmPath; the
    // dialog reads it back through getInstrumentForUnlinkInstrumentDialog.
    instrumentForUnlinkInstrumentDialog = instrumentToRemove;
    flow.set(new ConfirmRemoveCardDialogScreen(crmPath));
  }

  @Override public Contact getContactForUnlinkInstrumentDialog() {
    return contact.getValue();
  }

  @Override public InstrumentSummary getInstrumentForUnlinkInstrumentDialog() {
    return instrumentForUnlinkInstrumentDialog;
  }

  @Override public void unlinkInstrumentConfirmClicked() {
    // Goes back past the confirmation dialog and adds the removing screen, so backing out of that
    // screen does not return to the dialog.
    goBackPastAndAdd(flow, new RemovingCardOnFileScreen(crmPath),
        ConfirmRemoveCardDialogScreen.class);
  }

  @Override public void successRemoveCardOnFile() {
    // Returns early when no instrument is pending, such as on a second success call. The contact
    // is reloaded to refresh its card list, and the event is logged before the field is cleared
    // because it needs the instrument token.
    if (instrumentForUnlinkInstrumentDialog == null) {
      return;
    }

    requestGetContact();

    // Log Analytics event
    analytics.logEvent(
        new CardOnFileActionEvent(
            CARD_ON_FILE_REMOVE_CARD,
            contactToken(),
            instrumentForUnlinkInstrumentDialog.instrument_token));
    instrumentForUnlinkInstrumentDialog = null;
  }

  @Override public String getContactTokenForUnlinkInstrumentDialog() {
    return contactToken();
  }

  @Override public String getInstrumentTokenForUnlinkInstrumentDialog() {
    // Only valid while a removal is pending; after successRemoveCardOnFile clears the field, no
    // instrument remains to read.
    return instrumentForUnlinkInstrumentDialog.instrument_token;
  }

  @Override public void closeRemovingCardOnFileScreen() {
    goBackFrom(flow, RemovingCardOnFileScreen.class);
  }

  @Override
  public void showSaveCardToCustomerScreenV2() {
    checkState(contact != null);
    // Cards are saved only when the account accepts cards. In that case any pending unlink request
    // is disposed, and the add-card flow opens for the current contact once the directory
    // permission check grants access. Otherwise the seller may be diverted to onboarding, and if
    // not, nothing happens.
    if (accountStatusSettings.getOnboardingSettings()
        .acceptsCards()) {
      unlinkInstrumentDisposables.dispose();
      directoryPermissionChecker.runWhenAccessGranted(
          CUSTOMER_CARDONFILE_CREATE, CARD_ON_FILE, () ->
              addCardOnFileFlow.showFirstScreen(contact.getValue())
      );
    } else if (onboardingDiverter.shouldDivertToOnboarding()) {
      onboardingDiverter.divertToOnboarding(ActivationLaunchMode.PROMPT);
    }
  }

  @Override public void showCustomerActivityScreen() {
    // checkState fails when the activity-list feature is off, so this screen must be reached only
    // with that flag enabled.
    checkState(features.isEnabled(Feature.CUSTOMERS_ACTIVITY_LIST));

    flow.set(new CustomerActivityScreen(crmPath));
  }

  @Override public void closeAllAppointmentsScreen() {
    goBackFrom(flow, AllAppointmentsScreen.class);
  }

  @Override
  public Observable<List<CrmAppointmentRowViewModel>> pastAppointments() {
    return viewCustomerConfiguration.getCrmAppointmentsDataRenderer()
        .getAllPastAppointmentData(contactToken());
  }

  @Override
  public Observable<List<CrmAppointmentRowViewModel>> upcomingAppointments() {
    return viewCustomerConfiguration.getCrmAppointmentsDataRenderer()
        .getAllUpcomingAppointmentData(contactToken());
  }

  @Override public void showAppointmentDetail(String appointmentToken, Instant startAt) {
    // Hands the appointment to the appointments handler and then resets the main container's
    // history.
    appointmentLinkingHandler.handle(
        new AppointmentLinkingTarget.ViewAppointmentTarget(appointmentToken, startAt));
    mainContainer.resetHistory();
  }

  @Override public void showCreateAppointment() {
    // The first target argument is null; the contact token and display name come from the working
    // contact.
    appointmentLinkingHandler.handle(
        new AppointmentLinkingTarget.CreateAppointmentForCustomerTarget(
            null,
            contactToken(),
            contact.getValue().display_name));
    mainContainer.resetHistory();
  }

  @Override public void showCustomerInvoiceScreen() {
    // Both invoice-screen methods require the invoice-linking feature, and checkState fails
    // without it.
    checkState(features.isEnabled(CUSTOMER_INVOICE_LINKING));
    flow.set(new CustomerInvoiceScreen(crmPath));
  }

  @Override public void closeCustomerInvoiceScreen() {
    checkState(features.isEnabled(CUSTOMER_INVOICE_LINKING));
    goBackFrom(flow, CustomerInvoiceScreen.class);
  }

  @Override public void setCurrentInvoiceId(String invoiceId) {
    this.currentInvoiceId.accept(invoiceId);
  }

  @Override public Observable<Optional<InvoiceDisplayDetails>> getCurrentInvoiceDisplayDetails() {
    return currentInvoice;
  }

  @Override public void clearCurrentInvoice() {
    this.currentInvoiceId.accept("");
  }

  @Override public Observable<LoaderState.Results<String, InvoiceDisplayDetails>> invoiceResults() {
    return invoicesCustomerLoader.results();
  }

  @Override public Observable<Optional<LoaderState.Progress<String>>> loadingInvoices() {
    return invoicesCustomerLoader.progress();
  }

  @Override public void loadMoreInvoices(Integer pageSize) {
    // The page size is passed through to the loader; its first-page size was set in onEnterScope.
    invoicesCustomerLoader.loadMore(pageSize);
  }

  @Override public Note getNoteForViewNoteScreen() {
    return noteForViewNoteScreen;
  }

  @Override public void showViewNoteScreen(Note note) {
    // The note is stored before the screen is set, so the screen can read it through
    // getNoteForViewNoteScreen as soon as it is built.
    noteForViewNoteScreen = note;
    flow.set(new ViewNoteScreen(crmPath));
  }

  @Override public void closeViewNoteScreen() {
    // Closing without changes also drops any reminder edited from this note.
    noteForViewNoteScreen = null;
    reminder = null;
    goBackFrom(flow, ViewNoteScreen.class);
  }

  @Override public void closeViewNoteScreen(Note updatedNote) {
    // Remove the reminder
    reminder = null;
    // A non-null note is merged into the working contact; null means the note was deleted, so it
    // is removed by the token of the note being viewed, which is why this must run before that
    // field is cleared. The result is applied locally without a rolodex reload.
    Contact updatedContact =
        updatedNote != null ? withUpdatedNote(contact.getValue(), updatedNote)
            : withRemovedNote(contact.getValue(), noteForViewNoteScreen.note_token);

    noteForViewNoteScreen = null;
    goBackFrom(flow, ViewNoteScreen.class);
    setLoadedContact(updatedContact);
  }

  @Override public void confirmSendLoyaltyStatus() {
    // Only the first phone mapping is used: a task is queued with that mapping's id and the
    // current employee token. If the account has no phone mapping, nothing is queued.
    for (LoyaltyAccountMapping mapping : loyaltyStatus.getValue().loyalty_account.mappings) {
      if (mapping.type == LoyaltyAccountMapping.Type.TYPE_PHONE) {
        SendBuyerLoyaltyStatusTask task =
            new SendBuyerLoyaltyStatusTask.Builder()
                .phoneToken(mapping.id)
                .employeeToken(employeeManagement.getCurrentEmployeeToken())
                .build();
        retrofitQueue.add(task);
        break;
      }
    }
  }

  @Override
  public void enterAdjustPointsFlow() {
    // The adjust-points flow opens with the loaded loyalty status only after the loyalty
    // permission is granted; its results come back through the adjustPointsFlow.onResult()
    // subscription in onEnterScope.
    permissionGatekeeper.runWhenAccessGranted(UPDATE_LOYALTY, new PermissionGatekeeper.When() {
      @Override public void success() {
        adjustPointsFlow.showFirstScreen(loyaltyStatus.getValue());
      }
    });
  }

  @Override
  public void showUpdateLoyaltyPhoneScreen() {
    // Behind the same loyalty permission gate as adjusting points.
    permissionGatekeeper.runWhenAccessGranted(UPDATE_LOYALTY, new PermissionGatekeeper.When() {
      @Override public void success() {
        flow.set(new UpdateLoyaltyPhoneScreen(crmPath));
      }
    });
  }

  @Override  public Contact getContactForAllNotesScreen() {
    return contact.getValue();
  }

  @Override public void showAllNotesScreen() {
    flow.set(new AllNotesScreen(crmPath));
  }

  @Override public void closeAllNotesScreen() {
    goBackFrom(flow, AllNotesScreen.class);
  }

  @Override public Contact getContactForCreateNoteScreen() {
    return contact.getValue();
  }

  @Override public void showCreateNoteScreen() {
    flow.set(new CreateNoteScreen(crmPath));
  }

  @Override public void closeCreateNoteScreen() {
    reminder = null;
    goBackFrom(flow, CreateNoteScreen.class);
  }

  @Override public void closeCreateNoteScreen(Contact contact) {
    reminder = null;
    goBackFrom(flow, CreateNoteScreen.class);
    // The contact returned by the note screen replaces the working copy directly, without a
    // rolodex reload.
    setLoadedContact(contact);
  }

  @Override public void showAllFrequentItemsScreen() {
    flow.set(new AllFrequentItemsScreen(crmPath));
  }

  @Override public void showAllPastAppointmentsScreen() {
    // Past and upcoming appointments share one screen class, told apart by the type argument.
    flow.set(new AllAppointmentsScreen(crmPath, AllAppointmentsScreen.Type.PAST));
  }

  @Override public void showAllUpcomingAppointmentsScreen() {
    flow.set(new AllAppointmentsScreen(crmPath, AllAppointmentsScreen.Type.UPCOMING));
  }

  @Override public void closeAllFrequentItemsScreen() {
    goBackFrom(flow, AllFrequentItemsScreen.class);
  }

  //region Frequent Items Screen Runner

  @Override public Contact getContactForAllFrequentItemsScreen() {
    return contact.getValue();
  }
  //endregion

  //region Loyalty section v2 runner

  @Override public void showLoyaltySectionDropDown() {
    flow.set(new LoyaltySectionBottomDialogScreen(crmPath));
  }

  @Override public void viewExpiringPoints() {
    flow.set(new ExpiringPointsScreen(crmPath));
  }

  @Override public boolean canViewExpiringPoints() {
    // Requires both the feature flag and a non-null expiration policy; expiringPointsScreenData
    // checks the policy again when it builds the screen.
    return features.isEnabled(LOYALTY_EXPIRE_POINTS) && loyaltySettings.getExpirationPolicy() != null;
  }

  @Override public void showDeleteLoyaltyAccount() {
    flow.set(new DeleteLoyaltyAccountConfirmationScreen(crmPath));
  }

  @Override public void deleteLoyaltyAccount() {
    // Goes back past the confirmation screen and adds the deleting screen; on success only the
    // loyalty status is refetched.
    goBackPastAndAdd(flow, new DeletingLoyaltyAccountScreen(crmPath),
        DeleteLoyaltyAccountConfirmationScreen.class);
  }

  @Override public void cancelDeleteLoyaltyAccount() {
    goBackPast(flow, DeleteLoyaltyAccountConfirmationScreen.class);
  }

  @Override public String getLoyaltyAccountToken() {
    // Reads the last loaded status, so a loyalty account must exist in it.
    return loyaltyStatus.getValue().loyalty_account.loyalty_account_token;
  }

  @Override public void onDeletingLoyaltyAccountSuccess() {
    requestGetLoyaltyStatus();
  }

  @Override public void closeDeletingLoyaltyAccountScreen() {
    goBackFrom(flow, DeletingLoyaltyAccountScreen.class);
  }

  @Override public String getDeleteLoyaltyAccountConfirmationText() {
    // The SMS-warning text is chosen by feature flag; either string gets the formatted phone of
    // the account's first phone mapping, or an empty string if there is none.
    return
        res.phrase(
            features.isEnabled(Feature.LOYALTY_DELETE_WILL_SEND_SMS)
                ? R.string.crm_loyalty_delete_account_body_sms_warning
                : R.string.crm_loyalty_delete_account_body
        )
            .put("phone_number", getFormattedLoyaltyPhoneNumber()).format()
            .toString();

  }

  @Override public String getDeleteProfileConfirmationText() {
    return res.getString(
        features.isEnabled(Feature.LOYALTY_DELETE_WILL_SEND_SMS)
            ? R.string.crm_confirm_customer_deletion_one_details_loyalty_sms
            : R.string.crm_confirm_customer_deletion_one_details);
  }

  @Override public void transferLoyaltyAccount() {
    // Goes back past the choose-customer screen and adds the transferring screen once a
    // destination is chosen.
    goBackPastAndAdd(flow, new TransferringLoyaltyAccountScreen(crmPath), ChooseCustomerScreen.class);
  }

  @Override
  public String getSourceLoyaltyAccountToken() {
    // Uses the source contact the scope was opened to transfer from, as held on the scope key.
    return getLoyaltyTokenForContact(crmPath.maybeSourceContactToTransferFrom);
  }

  @Override
  public String transferLoyaltyTargetContactToken() {
    return crmPath.contact.contact_token;
  }

  @Override public void closeTransferringLoyaltyAccountScreen(boolean closeParentFlows) {
    // When closeParentFlows is false, history is left as it is.
    if (closeParentFlows) {
      // Add-to-sale scopes edit the history directly and replace it, while the split-ticket
      // variants pop one more customer card. For example, ADD_CUSTOMER_TO_SALE_IN_SPLIT_TICKET
      // removes four screens and the plain add-to-sale scope removes three; other scopes use
      // goBackPast through the same screens plus the detail screen.
      if (inAddCustomerToSale(crmPath.type)) {
        // Close the customer flow screens when opened from sale and show the earlier cart screen again.
        editHistory(flow, REPLACE, history -> {
          popLastScreen(history, TransferringLoyaltyAccountScreen.class);
          popLastScreen(history, ViewCustomerCardScreen.class);
          popLastScreen(history, ChooseCustomerScreen.class);
          if (crmPath.type == CrmScopeType.ADD_CUSTOMER_TO_SALE_IN_SPLIT_TICKET
              || crmPath.type == CrmScopeType.VIEW_CUSTOMER_ADDED_TO_SALE_IN_SPLIT_TICKET) {
            popLastScreen(history, ViewCustomerCardScreen.class);
          }
          return history;
        });
      } else {
        goBackPast(
            flow,
            TransferringLoyaltyAccountScreen.class,
            ViewCustomerCardScreen.class,
            ChooseCustomerScreen.class,
            ViewCustomerDetailScreen.class);
      }
    }
  }

  @Override
  public void showChooseContactForTransfer() {
    // Starts the shared chooser with the TRANSFER_LOYALTY key, which is the key the onEnterScope
    // subscription filters on to pick out this result.
    flow.set(ChooseCustomerFlow.start(crmPath,
        ChooseCustomerResultKey.TRANSFER_LOYALTY,
        R.string.crm_loyalty_transfer_account_overflow,
        null, null, false, true
    ));
  }

  @Override public boolean isForTransferringLoyalty() {
    // A scope opened with a source contact is treated as the target side of a loyalty transfer.
    return crmPath.maybeSourceContactToTransferFrom != null;
  }

  @Override public void showSendLoyaltyStatusScreen() {
    flow.set(new ConfirmSendLoyaltyStatusDialogScreen(crmPath));
  }

  @Override public String getConfirmSendLoyaltyStatusCopy() {
    String formattedPhoneNumber = getFormattedLoyaltyPhoneNumber();
    return Phrase.from(res.getString(R.string.crm_loyalty_program_section_send_status_body))
        .put("phone", formattedPhoneNumber)
        .format()
        .toString();
  }

  @Override public void showAllCouponsAndRewardsScreen() {
    flow.set(new AllCouponsAndRewardsScreen(crmPath));
  }

  @Override public void closeAllCouponsAndRewardsScreen() {
    goBackFrom(flow, AllCouponsAndRewardsScreen.class);
  }

  private String getFormattedLoyaltyPhoneNumber() {
    // Formats the raw id of the first phone mapping and returns an empty string when none exists;
    // a loaded status with an account is required.
    for (LoyaltyAccountMapping mapping : loyaltyStatus.getValue().loyalty_account.mappings) {
      if (mapping.type == LoyaltyAccountMapping.Type.TYPE_PHONE) {
        return phoneHelper.format(mapping.raw_id);
      }
    }
    return "";
  }
  //endregion

  //region Conversation Card Screen
  @Override public String getConversationTokenForConversationScreen() {
    return tokenForConversationScreen;
  }

  @Override public void showConversationScreen(String token) {
    // The token is stored before the screen is set, so the screen can read it as soon as it is
    // built.
    tokenForConversationScreen = token;
    flow.set(new ConversationCardScreen(crmPath));
  }

  @Override public void closeConversationScreen() {
    tokenForConversationScreen = null;
    goBackFrom(flow, ConversationCardScreen.class);
  }
  //endregion

  @Override public void showAddCouponScreen() {
    // Passes no message, so a message left by an earlier call is overwritten with null.
    showAddCouponScreen(null);
  }

  @Override public void showAddCouponScreen(String message) {
    sendMessageScreenMessage = message;
    flow.set(new AddCouponScreen(crmPath));
  }

  @Override public void closeAddCouponScreen(Discount discount) {
    goBackFrom(flow, AddCouponScreen.class);
  }

  @Override public String getMessageForSendMessageScreen() {
    return sendMessageScreenMessage;
  }

  @Override public void showSendMessageScreen() {
    flow.set(new SendMessageScreen(crmPath));
  }

  @Override public Contact getContactForSendMessageScreen() {
    return contact.getValue();
  }

  @Override
  public Reminder getReminder() {
    return reminder;
  }

  @Override public void showReminderScreen(Reminder reminder) {
    this.reminder = reminder;
    flow.set(new ReminderScreen(crmPath));
  }

  @Override public void closeReminderScreen() {
    goBackFrom(flow, ReminderScreen.class);
  }

  @Override public void closeReminderScreen(Reminder updatedReminder) {
    // When a note is open, the updated reminder is copied into it so ViewNoteScreen shows it. The
    // reminder field is updated either way, and closing the note screens clears it.
    if (noteForViewNoteScreen != null) {
      Note updatedNote = noteForViewNoteScreen.newBuilder().reminder(updatedReminder).build();
      noteForViewNoteScreen = updatedNote;
    }
    this.reminder = updatedReminder;
    goBackFrom(flow, ReminderScreen.class);
  }

  @Override public void showBillHistoryScreen(BillHistory bill) {
    billHistoryFlow.showFirstScreen(crmPath, false, bill);
  }

  @Override public void showBillHistoryScreen(String customerToken, String paymentToken) {
    billHistoryFlow.showFirstScreen(crmPath, false, customerToken, paymentToken);
  }

  @Override public void closeUpdateLoyaltyPhoneScreen() {
    // Closing always refetches the loyalty status, so a saved phone shows up; both save paths call
    // this on success.
    goBackFrom(flow, UpdateLoyaltyPhoneScreen.class);
    requestGetLoyaltyStatus();
  }

  @Override public void saveLoyaltyPhone(final String phoneNumber) {
    // Builds a phone mapping from the raw input; it is then sent either as a new account or as a
    // replacement for the first existing mapping.
    final LoyaltyAccountMapping mapping =
        new LoyaltyAccountMapping.Builder()
            .type(LoyaltyAccountMapping.Type.TYPE_PHONE)
            .raw_id(phoneNumber)
            .build();

    // CASE 1: Loyalty account does not exist yet
    if (!LoyaltyServiceHelper.hasLoyaltyAccount(loyaltyStatus.getValue())) {
      // toV1Single adapts the RxJava 2 single to the v1 API these handlers use. The progress flag
      // goes true on subscribe and false on termination, on both success and error.
      toV1Single(
          loyalty.createLoyaltyAccount(
              mapping, contactToken()))
          .toObservable()
          .doOnSubscribe(() -> saveLoyaltyPhoneInProgress.accept(true))
          .doOnTerminate(() -> saveLoyaltyPhoneInProgress.accept(false))
          .subscribe(result -> result.handle(
              response -> {
                // Handle potential conflicts
                if (!response.conflicting_contacts.isEmpty()) {
                  // Creation can succeed while still reporting other contacts that hold the
                  // number; only the first is kept, and the conflict dialog opens instead of the
                  // phone screen closing.
                  conflictingLoyaltyContact = response.conflicting_contacts.get(0);
                  conflictingLoyaltyPhoneNumber = phoneNumber;
                  showUpdateLoyaltyPhoneConflictDialog(phoneNumber, conflictingLoyaltyContact);
                } else {
                  closeUpdateLoyaltyPhoneScreen();
                }
                updateLoyaltyPhoneError.accept(false);
              },
              error -> updateLoyaltyPhoneError.accept(true)));
    } else {
      // CASE 2: Loyalty account already exists
      String existingLoyaltyMappingToken = loyaltyStatus.getValue().loyalty_account.mappings
          .get(0).loyalty_account_mapping_token;
      // The new phone replaces the account's first mapping, whose token comes from the last loaded
      // status.
      toV1Single(
          loyalty.updateLoyaltyAccountMappings(existingLoyaltyMappingToken, mapping))
          .toObservable()
          .doOnSubscribe(() -> saveLoyaltyPhoneInProgress.accept(true))
          .doOnTerminate(() -> saveLoyaltyPhoneInProgress.accept(false))
          .subscribe(result -> result.handle(
              response -> {
                closeUpdateLoyaltyPhoneScreen();
                updateLoyaltyPhoneError.accept(false);
              },
              error -> {
                // The error result is asked for its response. A conflict is recognized only when
                // the first conflicting contact has a non-blank token, and the number then comes
                // from the first reported error's raw value. Any other error, or no response, sets
                // the error flag.
                UpdateLoyaltyAccountMappingResponse errorResponse =
                    result.getOkayResponse();
                if (errorResponse != null) {
                  if (!errorResponse.conflicting_contacts.isEmpty()
                      && !isBlank(errorResponse.conflicting_contacts.get(0).contact_token)) {
                    conflictingLoyaltyContact = errorResponse.conflicting_contacts.get(0);
                    conflictingLoyaltyPhoneNumber = errorResponse.errors.get(0).raw_value;
                    showUpdateLoyaltyPhoneConflictDialog(
                        conflictingLoyaltyPhoneNumber, conflictingLoyaltyContact);
                    // A conflict that is handled here is not an error, so the flag is cleared.
                    updateLoyaltyPhoneError.accept(false);
                  } else {
                    updateLoyaltyPhoneError.accept(true);
                  }
                } else {
                  updateLoyaltyPhoneError.accept(true);
                }
              }
          ));
    }
  }

  @Override public Observable<Boolean> saveLoyaltyPhoneInProgress() {
    return saveLoyaltyPhoneInProgress.distinctUntilChanged();
  }

  @Override public Observable<Boolean> onUpdateLoyaltyError() {
    return updateLoyaltyPhoneError.distinctUntilChanged();
  }

  @Override public Observable<LoyaltyAccountMapping> getLoyaltyAccountMapping() {
    // Emits the first mapping of the loaded account, or the empty mapping when the status has no
    // account; an existing account must have at least one mapping.
    return loyaltyStatus.map(response -> {
      if (response.loyalty_account == null) {
        return EMPTY_LOYALTY_ACCOUNT_MAPPING;
      } else {
        return response.loyalty_account.mappings.get(0);
      }
    });
  }

  @Override public void showUpdateLoyaltyPhoneConflictDialog(
      String phoneNumber, Contact conflictingContact) {
    // The conflict is stored here as well, so both save paths and direct callers leave the same
    // state; the dialog replaces the phone screen in history.
    conflictingLoyaltyPhoneNumber = phoneNumber;
    conflictingLoyaltyContact = conflictingContact;
    goBackPastAndAdd(flow, Direction.REPLACE, new UpdateLoyaltyPhoneConflictDialogScreen(crmPath),
        UpdateLoyaltyPhoneScreen.class);
  }

  @Override public void showLoyaltyMergeProposal() {
    mergeCustomersFlow.showMergeProposalScreen(crmPath, contact.getValue(),
        conflictingLoyaltyContact, conflictingLoyaltyPhoneNumber);
  }

  @Override public void cancelUpdateLoyaltyPhoneConflictScreen() {
    goBackPast(flow, UpdateLoyaltyPhoneScreen.class, UpdateLoyaltyPhoneConflictDialogScreen.class);
  }

  @Override public String getConflictingPhoneNumber() {
    // Null becomes the empty string, so the dialog text always receives a string.
    return conflictingLoyaltyPhoneNumber == null ? "" : conflictingLoyaltyPhoneNumber;
  }

  @Override public boolean canStartNewSaleWithCustomerFromApplet() {
    // This base runner offers no new sale from the applet; isCustomerAddedToSale and
    // newSaleWithCustomerFromApplet throw here.
    return false;
  }

  @Override public boolean isCustomerAddedToSale(String contactToken) {
    throw new UnsupportedOperationException();
  }

  @Override public void newSaleWithCustomerFromApplet() {
    throw new UnsupportedOperationException();
  }

  @Override public void rewardTierClicked(RewardTier rewardTier) {
    // Redeeming needs a coupon holder; scopes without one ignore the click.
    if (holdsCoupons == null) {
      return;
    }

    // The tier list is popped before the request starts, so the profile shows its loading state
    // while the redeem runs.
    goBackPast(flow, SeeAllRewardTiersScreen.class);
    // The busy flag goes up before the RPC and is cleared when it finishes. On success it is
    // cleared after the subclass's apply step runs.
    busyWithRedeemRewardTierRpc.accept(true);
    redeemRewardTierRpcDisposables.dispose();
    // Points are redeemed for the tier's coupon definition against the phone token of the first
    // loyalty status entry. On success the subclass applies the returned coupon together with the
    // current working contact.
    redeemRewardTierRpcDisposables =
        loyalty.redeemPoints(
            rewardTier.coupon_definition_token,
            loyaltyStatus.getValue().loyalty_status.get(0).customer_identifier.phone_token,
            null)
            .subscribe(result -> result.handle(
                response -> {
                  applyCouponToCartAndAddCustomer(contact.getValue(), response.coupon);
                  busyWithRedeemRewardTierRpc.accept(false);
                },
                error -> busyWithRedeemRewardTierRpc.accept(false)));
  }

  /**
   * Applies the given coupon to the cart and adds the associated customer to the cart.
   */
  protected abstract void applyCouponToCartAndAddCustomer(Contact contact, Coupon coupon);

  @Override public void unredeemRewardTier(RewardTier rewardTier) {
    if (holdsCoupons == null) {
      return;
    }

    goBackPast(flow, SeeAllRewardTiersScreen.class);
    // Only the first coupon added for this reward's definition is returned. If the cart holds
    // none, nothing further happens and the busy flag is never raised.
    List<com.squareup.checkout.Discount> couponsTiedToReward = holdsCoupons.getAllAddedCoupons(
        rewardTier.coupon_definition_token);
    if (!couponsTiedToReward.isEmpty()) {
      String couponToRemove = couponsTiedToReward.get(0).getCouponToken();
      busyWithRedeemRewardTierRpc.accept(true);
      redeemRewardTierRpcDisposables.dispose();
      redeemRewardTierRpcDisposables = loyalty.returnReward(couponToRemove)
          .successOrFailure()
          .subscribe(result -> {
            boolean isSuccess = result instanceof HandleSuccess;
            // The coupon is removed from the cart whether or not the return succeeded; the second
            // argument is true only on failure. The loyalty status is refetched only after a
            // successful return.
            holdsCoupons.removeCoupon(couponToRemove, !isSuccess);
            if (isSuccess) {
              requestGetLoyaltyStatus();
            }
            busyWithRedeemRewardTierRpc.accept(false);
          });
    }
  }

  @Override public boolean showProfileAttachmentsSection() {
    // All three conditions must hold: scope support, the visibility setting, and an available
    // camera or gallery. The same result decides whether rolodex fetches include attachments.
    return scopeSupportsProfileAttachments()
        && profileAttachmentsVisibility.isEnabled()
        && cameraHelper.isCameraOrGalleryAvailable();
  }

  @Override public void seeAllRewardTiersClicked() {
    flow.set(new SeeAllRewardTiersScreen(crmPath));
  }

  @Override public void cancelSeeAllRewardTiersScreen() {
    goBackFrom(flow, SeeAllRewardTiersScreen.class);
  }

  @Override public void showProfileAttachmentsScreen() {
    throw new UnsupportedOperationException();
  }

  @Override public void showUploadFileBottomSheet() {
    throw new UnsupportedOperationException();
  }

  @Override public void removeThisCustomer() {
    throw new UnsupportedOperationException();
  }

  @Override
  public void showUpdateCustomerV2() {
    // After the manage-customers permission is granted, opens the edit flow keyed VIEW_CUSTOMER
    // with type EDIT. This matches the filter the onEnterScope subscription applies to results, so
    // changing either value here would stop edits from coming back.
    permissionGatekeeper.runWhenAccessGranted(MANAGE_CUSTOMERS, new When() {
      @Override public void success() {
        flow.set(updateCustomerFlow.getFirstScreen(
            crmPath,
            UpdateCustomerFlow.UpdateCustomerResultKey.VIEW_CUSTOMER,
            UpdateCustomerFlow.Type.EDIT,
            UpdateCustomerFlow.ContactValidationType.REQUIRE_AT_LEAST_ONE_FIELD,
            crmPath.type,
            contact.getValue()));
      }
    });
  }

  @Override public Single<SuccessOrFailure<GetMetricsResponse>> getInvoiceMetrics(
      Contact contact) {
    // Requests the paid, outstanding and draft totals from getMetricQueries for the given
    // contact's token, which need not be the working contact.
    return invoiceService.getMetrics(contact.contact_token, getMetricQueries());
  }

  /**
   * This is the prepared loader for customer page (contact token). It can be used displaying the
   * list of Invoices for that customer.
   */
  @Override public void setInvoiceLoaderToken(String contactToken) {
    invoicesCustomerLoader.setContactToken(contactToken);
  }

  /**
   * Basic metrics for invoices on a specific customer page.
   */
  @Override public List<GetMetricsRequest.MetricQuery> getMetricQueries() {
    // Builds a new list on each call, in the order paid, outstanding, draft.
    ArrayList<GetMetricsRequest.MetricQuery> queries = new ArrayList<>();
    queries.add(new GetMetricsRequest.MetricQuery.Builder().metric_type(MetricType.PAID_MONEY)
        .build());
    queries.add(new GetMetricsRequest.MetricQuery.Builder().metric_type(MetricType.OUTSTANDING_MONEY)
        .build());
    queries.add(new GetMetricsRequest.MetricQuery.Builder().metric_type(MetricType.DRAFT_MONEY)
        .build());
    return queries;
  }

  @Override public boolean isViewCustomerReadOnly() {
    return crmPath.readOnly;
  }

  @Override public Observable<ExpiringPointsScreen.ScreenData> expiringPointsScreenData() {
    // Each subscription makes a new request for the loaded account's token and emits a loading
    // state first, through startWith.
    return loyalty.getExpiringPoints(getLoyaltyAccountToken())
        .toObservable()
        .map(result -> {
          if (result instanceof SuccessOrFailure.HandleSuccess) {
            GetExpiringPointsStatusResponse response =
                ((SuccessOrFailure.HandleSuccess<GetExpiringPointsStatusResponse>) result).getResponse();
            ExpirationPolicy expirationPolicy = loyaltySettings.getExpirationPolicy();
            // For example, two deadlines and a non-null policy give a screen listing both
            // deadlines with the policy formatted using the plural points term; zero deadlines
            // fall through to the empty message even when a policy exists.
            if (response.upcoming_deadlines.size() > 0 && expirationPolicy != null) {
              return new ExpiringPointsScreen.ScreenData(
                  response.upcoming_deadlines,
                  RolodexProtoHelper.formatExpirationPolicy(expirationPolicy,
                      loyaltySettings.pointsTerms()
                          .getPlural(), res),
                  false,
                  null);
            } else {
              // No upcoming deadlines or no expiration policy: show the empty message.
              String emptyExpiringPointsMessage = res.getString(R.string.crm_loyalty_program_section_view_expiring_points_empty);
              return new ExpiringPointsScreen.ScreenData(response.upcoming_deadlines, emptyExpiringPointsMessage, false, null);
            }
          } else {
            // Any failure result becomes an error screen whose text includes the plural points
            // term from the loyalty settings.
            CharSequence errorMessage =
                res.phrase(R.string.crm_loyalty_program_section_view_expiring_points_error)
                    .put("points_terminology", loyaltySettings.pointsTerms()
                        .getPlural())
                    .format();
            return ScreenData.forError(errorMessage.toString());
          }
        })
        .startWith(ScreenData.forLoading());
  }

  @Override public void closeExpiringPointsScreen() {
    goBackFrom(flow, ExpiringPointsScreen.class);
  }

  @Override
  public void showManageCouponsAndRewardsScreen() {
    // Opens the coupons-and-rewards flow with the loaded status once the loyalty permission is
    // granted; its results trigger a loyalty refetch through the onEnterScope subscription.
    permissionGatekeeper.runWhenAccessGranted(UPDATE_LOYALTY, new PermissionGatekeeper.When() {
      @Override public void success() {
        manageCouponFlow.showFirstScreen(loyaltyStatus.getValue());
      }
    });
  }
}
