/*
 * Shows one customer's profile and keeps every section in step with the runner's contact stream.
 * On attach it either hides the whole profile when the buyer-profile feature flag is on, or finds
 * the views, sets up the action bar and binds the dropdown items, the exposed actions, each
 * profile section and the footer. Every subscription goes through disposeOnDetach, so bindings
 * last only while the view is attached. One derived boolean stream (loadingSuccessful) decides
 * whether the dropdown items, exposed actions and footer buttons are enabled. Which exposed
 * actions appear, and where they go, depends on the runner's path type and the device size.
 */
package com.squareup.ui.crm.v2;

import static com.squareup.util.Views.findById;
import static com.squareup.util.rx2.Rx2Views.disposeOnDetach;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.analytics.Analytics;
import com.squareup.analytics.RegisterActionName;
import com.squareup.checkout.HoldsCoupons;
import com.squareup.container.DropDownContainer;
import com.squareup.crm.CustomerManagementSettings;
import com.squareup.crm.util.DirectoryPermissionChecker;
import com.squareup.crm.util.RolodexContactHelper;
import com.squareup.crm.viewcustomerconfiguration.api.ViewCustomerConfiguration;
import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.loyalty.LoyaltySettings;
import com.squareup.marin.widgets.ActionBarView;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.noho.NohoButton;
import com.squareup.noho.NohoButtonType;
import com.squareup.permissions.Permission;
import com.squareup.protos.client.loyalty.GetLoyaltyStatusForContactResponse;
import com.squareup.protos.client.loyalty.RewardTier;
import com.squareup.protos.client.rolodex.Attachment;
import com.squareup.protos.client.rolodex.Contact;
import com.squareup.protos.client.rolodex.Note;
import com.squareup.receiving.SuccessOrFailureLogger;
import com.squareup.sdk.reader.api.R;
import com.squareup.settings.server.Features;
import com.squareup.settings.server.Features.Feature;
import com.squareup.ui.ErrorsBarPresenter;
import com.squareup.ui.crm.eventnotifiers.ViewCustomerFlowAction;
import com.squareup.ui.crm.eventnotifiers.ViewCustomerWrapperWorkflowEventNotifier;
import com.squareup.ui.crm.flow.AbstractCrmScopeRunner;
import com.squareup.ui.crm.flow.CrmScopeType;
import com.squareup.ui.crm.flow.CrmScopeTypeKt;
import com.squareup.ui.crm.rows.ProfileLineRow;
import com.squareup.ui.crm.rows.ProfileSectionHeader;
import com.squareup.ui.crm.v2.profile.ActivityListSectionView;
import com.squareup.ui.crm.v2.profile.AppointmentsSectionView;
import com.squareup.ui.crm.v2.profile.BuyerSummaryDataRenderer;
import com.squareup.ui.crm.v2.profile.CardOnFileSectionRunner;
import com.squareup.ui.crm.v2.profile.CardOnFileSectionView;
import com.squareup.ui.crm.v2.profile.CardOnFileViewDataRenderer;
import com.squareup.ui.crm.v2.profile.FrequentItemsSectionDataRenderer;
import com.squareup.ui.crm.v2.profile.FrequentItemsSectionView;
import com.squareup.ui.crm.v2.profile.InvoicesSectionDataRenderer;
import com.squareup.ui.crm.v2.profile.InvoicesSectionRunner;
import com.squareup.ui.crm.v2.profile.LoyaltySectionView;
import com.squareup.ui.crm.v2.profile.NotesSectionDataRenderer;
import com.squareup.ui.crm.v2.profile.NotesSectionView;
import com.squareup.ui.crm.v2.profile.PersonalInformationViewDataRenderer;
import com.squareup.ui.crm.v2.profile.ProfileAttachmentsSectionView;
import com.squareup.ui.crm.v2.profile.RewardsSectionView;
import com.squareup.ui.crm.v2.profile.SimpleSectionView;
import com.squareup.util.Clock;
import com.squareup.util.Device;
import com.squareup.util.Res;
import com.squareup.util.Rx2Tuples;
import com.squareup.util.ShortTimes;
import com.squareup.util.Views;
import com.squareup.util.rx2.Rx2Views;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.Unit;

import org.threeten.bp.Instant;

import shadow.com.squareup.coordinators.Coordinator;
import shadow.com.squareup.workflow.ui.HandlesBack;

/**
 * Binds the customer profile into the view. This delegates all behavior to the {@link Runner}
 * and rebinds the content of the sections whenever the {@link Contact} is updated.
 */
@SuppressWarnings({ "NullAway" })
public class ViewCustomerCoordinator extends Coordinator {
  // Tag for the errors bar, so that a later VALID loading state removes exactly the message that
  // an ERROR state added.
  private static final String ERROR_TAG_LOAD_FAILED = "Load";

  // Supplies every data stream and handles every navigation; apart from view references, the
  // coordinator keeps no profile state of its own.
  private final Runner runner;
  private final Device device;
  private final CustomerManagementSettings customerManagementSettings;
  private final Res res;
  private final Features features;
  private final Clock clock;
  private final LoyaltySettings loyaltySettings;
  private final Analytics analytics;
  private final ErrorsBarPresenter errorBarPresenter;
  private final PersonalInformationViewDataRenderer personalInformationViewDataRenderer;
  private final CardOnFileViewDataRenderer cardOnFileViewDataRenderer;
  private final NotesSectionDataRenderer notesSectionDataRenderer;
  private final ViewCustomerConfiguration viewCustomerConfiguration;
  private final BuyerSummaryDataRenderer buyerSummaryDataRenderer;
  private final InvoicesSectionDataRenderer invoicesSectionDataRenderer;
  private final FrequentItemsSectionDataRenderer frequentItemsSectionDataRenderer;
  private final ViewCustomerWrapperWorkflowEventNotifier viewCustomerEventNotifier;

  // Controls whether the card-on-file section is bound at all (read permission) and whether
  // tapping "add card" goes ahead (create permission).
  private DirectoryPermissionChecker directoryPermissionChecker;

  // View references below stay null until attach runs; bindViews assigns them, except that
  // hideProfile assigns only the action bar and profile container.
  private View progressBar;
  private View contentContainer;
  private MarinActionBar actionBar;
  private DropDownContainer dropDownContainer;
  private View footerButtonContainer;
  private NohoButton messageFooterButton;
  private NohoButton addToSaleFooterButton;
  private ViewGroup profileContainer;

  // Section views; each is bound to the contact stream by its own attach method further down.
  private SimpleSectionView personalInfoSection;
  private CardOnFileSectionView cardOnFileSection;
  private NotesSectionView notesSection;
  private AppointmentsSectionView upcomingAppointmentsSection;
  private AppointmentsSectionView pastAppointmentsSection;
  private ProfileAttachmentsSectionView profileAttachmentsSection;
  private SimpleSectionView invoicesSection;
  private LoyaltySectionView loyaltySection;
  private RewardsSectionView rewardsSection;
  private SimpleSectionView buyerSummarySection;
  private ActivityListSectionView activityListSection;
  private SimpleSectionView additionalInfoSection;
  private FrequentItemsSectionView frequentItemsSection;


  @Inject
  public ViewCustomerCoordinator(
      Runner runner,
      Device device,
      CustomerManagementSettings customerManagementSettings,
      Res res,
      Features features,
      Clock clock,
      LoyaltySettings loyaltySettings,
      Analytics analytics,
      ErrorsBarPresenter errorBarPresenter,
      PersonalInformationViewDataRenderer personalInformationViewDataRenderer,
      CardOnFileViewDataRenderer cardOnFileViewDataRenderer,
      NotesSectionDataRenderer notesSectionDataRenderer,
      ViewCustomerConfiguration viewCustomerConfiguration,
      InvoicesSectionDataRenderer invoicesSectionDataRenderer,
      BuyerSummaryDataRenderer buyerSummaryDataRenderer,
      FrequentItemsSectionDataRenderer frequentItemsSectionDataRenderer,
      ViewCustomerWrapperWorkflowEventNotifier viewCustomerEventNotifier,
      DirectoryPermissionChecker directoryPermissionChecker) {
    this.runner = runner;
    this.device = device;
    this.customerManagementSettings = customerManagementSettings;
    this.res = res;
    this.features = features;
    this.clock = clock;
    this.loyaltySettings = loyaltySettings;
    this.analytics = analytics;
    this.errorBarPresenter = errorBarPresenter;
    this.personalInformationViewDataRenderer = personalInformationViewDataRenderer;
    this.cardOnFileViewDataRenderer = cardOnFileViewDataRenderer;
    this.notesSectionDataRenderer = notesSectionDataRenderer;
    this.viewCustomerConfiguration = viewCustomerConfiguration;
    this.buyerSummaryDataRenderer = buyerSummaryDataRenderer;
    this.invoicesSectionDataRenderer = invoicesSectionDataRenderer;
    this.frequentItemsSectionDataRenderer = frequentItemsSectionDataRenderer;
    // Caps the errors bar at one message; the load-failure message is the only one this
    // coordinator adds.
    errorBarPresenter.setMaxMessages(1);
    this.viewCustomerEventNotifier = viewCustomerEventNotifier;
    this.directoryPermissionChecker = directoryPermissionChecker;
  }

  @Override public void attach(View view) {
    // With this flag on, the profile is hidden and only back handling and a title-less action bar
    // are set up; no sections or subscriptions are bound.
    if (features.isEnabled(Feature.CRM_DISABLE_BUYER_PROFILE)) {
      hideProfile(view);
      return;
    }
    // Must run first, because every step below reads the view fields that bindViews assigns.
    bindViews(view);

    HandlesBack.Helper.setBackHandler(view, runner::goBackFromViewCustomer);
    // Draws the up button before runner.title() has emitted; the title subscription below redraws
    // it each time a title arrives.
    updateActionBar(null);

    // UNINITIALIZED and LOADING show only the spinner. VALID shows the content and clears any
    // earlier load error. ERROR hides both the spinner and the content and posts the error, so the
    // errors bar is all that remains visible.
    disposeOnDetach(view, () -> runner.contactLoadingState().subscribe(state -> {
      switch (state) {
        case UNINITIALIZED:
        case LOADING:
          Views.setVisibleOrGone(progressBar, true);
          Views.setVisibleOrGone(contentContainer, false);
          break;
        case VALID:
          errorBarPresenter.removeError(ERROR_TAG_LOAD_FAILED);
          Views.setVisibleOrGone(progressBar, false);
          Views.setVisibleOrGone(contentContainer, true);
          break;
        case ERROR:
          errorBarPresenter.addError(ERROR_TAG_LOAD_FAILED, res.getString(R.string.crm_contact_loading_error));
          Views.setVisibleOrGone(progressBar, false);
          Views.setVisibleOrGone(contentContainer, false);
          break;
      }
    }));

    Observable<Contact> contactObservable = runner.contactForViewCustomerScreen();
    // True only when the contact has loaded (VALID) and the profile is not read-only. For example,
    // VALID on a read-only profile gives false. distinctUntilChanged passes on only changes, so
    // subscribers see transitions rather than repeated values.
    Observable<Boolean> loadingSuccessful = runner.contactLoadingState()
        .map(state -> state == AbstractCrmScopeRunner.ContactLoadingState.VALID)
        .map(b -> b && !runner.isViewCustomerReadOnly())
        .distinctUntilChanged();

    // In loyalty-transfer mode the actions also require the contact to have no loyalty token.
    // withLatestFrom drops loading states that arrive before the first contact, so
    // startWith(false) keeps the actions disabled until then. For example, VALID with a contact
    // that has a token gives false.
    if (runner.isForTransferringLoyalty()) {
      loadingSuccessful = loadingSuccessful.withLatestFrom(contactObservable,
              (currentPageIsValid, contact) -> new Pair<Boolean, Contact>(currentPageIsValid, contact))
          .map(p -> p.getFirst()
              && RolodexContactHelper.getLoyaltyTokenForContact(p.getSecond()).isEmpty())
          .startWith(false)
          .distinctUntilChanged();
    }

    // Each new title redraws the up button with that title.
    disposeOnDetach(view, () -> runner.title()
        .subscribe(this::updateActionBar));

    bindExposedActions(view, loadingSuccessful);

    // For each dropdown item, the boolean argument fixes at attach time whether the item exists at
    // all, and the stream argument toggles whether it is enabled. Edit is always shown.
    bindDropDownAction(view,
        findById(view, R.id.crm_profile_action_edit),
        true, loadingSuccessful, runner::showUpdateCustomerV2,
        RegisterActionName.CRM_V2_VIEW_PROFILE_MENU_EDIT);
    bindDropDownAction(view,
        findById(view, R.id.crm_profile_action_add_card_on_file),
        customerManagementSettings.isCardOnFileEnabled(),
        loadingSuccessful,
        runner::showSaveCardToCustomerScreenV2,
        RegisterActionName.CRM_V2_VIEW_PROFILE_MENU_ADD_CARD);
    bindDropDownAction(view,
        findById(view, R.id.crm_profile_action_add_note),
        features.isEnabled(Feature.CRM_NOTES),
        loadingSuccessful,
        runner::showCreateNoteScreen,
        RegisterActionName.CRM_V2_VIEW_PROFILE_MENU_ADD_NOTE);
    bindDropDownAction(view,
        findById(view, R.id.crm_profile_action_upload_file),
        runner.showProfileAttachmentsSection(),
        loadingSuccessful,
        runner::showUploadFileBottomSheet,
        RegisterActionName.CRM_V2_VIEW_PROFILE_MENU_UPLOAD_FILE);

    // combineLatest waits for both streams, so startWith(false) below keeps "send message"
    // disabled until both have emitted. After that the item is enabled only when loading succeeded
    // and the contact accepts direct messaging.
    Observable<Boolean> messageEnabled = Observable.combineLatest(
        loadingSuccessful,
        contactObservable,
        (isGood, contact) -> isGood && canMessageContact(contact));
    bindDropDownAction(view,
        findById(view, R.id.crm_profile_action_send_message),
        features.isEnabled(Feature.CRM_MESSAGING),
        messageEnabled.startWith(false),
        runner::showSendMessageScreen,
        RegisterActionName.CRM_V2_VIEW_PROFILE_MENU_SEND_MESSAGE);

    // Merge, and delete below, are offered only on the customers-applet and retail-home-applet
    // paths; for every other path type they stay hidden.
    Boolean showMergeContacts = features.isEnabled(Feature.CRM_MERGE_CONTACTS)
        && (runner.getPathType() == CrmScopeType.VIEW_CUSTOMER_PROFILE_IN_APPLET
        || runner.getPathType() == CrmScopeType.VIEW_CUSTOMER_PROFILE_IN_RETAIL_HOME_APPLET);
    bindDropDownAction(view,
        findById(view, R.id.crm_profile_action_merge_customer),
        showMergeContacts,
        loadingSuccessful,
        runner::showMergeContacts,
        RegisterActionName.CRM_V2_VIEW_PROFILE_MENU_MERGE_PROFILE);

    bindDropDownAction(view,
        findById(view, R.id.crm_profile_action_delete_customer),
        runner.getPathType() == CrmScopeType.VIEW_CUSTOMER_PROFILE_IN_APPLET
            || runner.getPathType() == CrmScopeType.VIEW_CUSTOMER_PROFILE_IN_RETAIL_HOME_APPLET,
        loadingSuccessful,
        runner::showDeleteSingleCustomerScreen,
        RegisterActionName.CRM_V2_VIEW_PROFILE_MENU_DELETE_CUSTOMER);

    // Each section holds its own subscription to the contact stream, so every new contact
    // re-renders every bound section.
    attachPersonalInformationSection(view, contactObservable);
    attachCardOnFile(view, contactObservable);
    attachNoteSection(view, contactObservable);
    attachAppointmentsSections(view, contactObservable);
    attachProfileAttachmentsSection(view, contactObservable);
    attachInvoicesSection(view, contactObservable);
    attachLoyaltySection(view, contactObservable);
    attachRewardsSection(view, contactObservable);
    attachBuyerSummary(view, contactObservable);
    attachActivityList(view, contactObservable);
    attachAdditionalInfo(view, contactObservable);
    attachFrequentItemsSection(view, contactObservable);

    // Prefixed with false because the combineLatest in attachFooterButton emits nothing until both
    // streams have emitted.
    attachFooterButton(view, contactObservable, loadingSuccessful.startWith(false));
  }

  private void attachPersonalInformationSection(View view, Observable<Contact> contactObservable) {
    // switchMap drops the render still in progress for an older contact once a newer one arrives,
    // so stale data cannot overwrite fresh data. The boolean passed to the renderer is true when
    // the profile is editable.
    disposeOnDetach(view, () -> contactObservable.switchMap(contact ->
        personalInformationViewDataRenderer
            .toViewData(contact, !runner.isViewCustomerReadOnly())
    ).subscribe(personalInfoSection::setViewData));

    // Does the same as the dropdown's Edit item, but logs its own analytics action.
    disposeOnDetach(view, () -> personalInfoSection.onEditButtonClicked()
        .subscribe(v -> {
          analytics.logAction(RegisterActionName.CRM_V2_VIEW_PROFILE_EDIT_PERSONAL);
          runner.showUpdateCustomerV2();
        }));
  }

  private void attachCardOnFile(View view, Observable<Contact> contactObservable) {
    // The section is shown and bound only when the card-on-file setting is on and read permission
    // is granted; otherwise it is hidden and nothing is subscribed.
    if (customerManagementSettings.isCardOnFileEnabled()
        && directoryPermissionChecker.isExperimentalPermissionGranted(Permission.CUSTOMER_CARDONFILE_READ)) {
      disposeOnDetach(view, () -> contactObservable
          .map(contact -> cardOnFileViewDataRenderer.viewData(contact, !runner.isViewCustomerReadOnly()))
          .subscribe(cardOnFileSection::setViewData));

      // Create permission is checked at tap time. Logging and navigation sit inside the permission
      // callback, so they happen only if the checker runs that callback.
      disposeOnDetach(view, () ->
          cardOnFileSection.addCardClicked().subscribe(
              aVoid -> directoryPermissionChecker.runWhenExperimentalPermissionGranted(
                  Permission.CUSTOMER_CARDONFILE_CREATE, () -> {
                    analytics.logAction(
                        RegisterActionName.CRM_V2_VIEW_PROFILE_ADD_CARD);
                    runner.showSaveCardToCustomerScreenV2();
                  })));

      // Unlinking goes through a confirmation dialog; the tap itself changes no data.
      disposeOnDetach(view, () ->
          cardOnFileSection.unlinkInstrumentClicked().subscribe(instrument -> {
            analytics.logAction(RegisterActionName.CRM_V2_VIEW_PROFILE_REMOVE_CARD);
            runner.showConfirmUnlinkInstrumentDialog(instrument);
          }));
      cardOnFileSection.setVisibility(View.VISIBLE);
    } else {
      cardOnFileSection.setVisibility(View.GONE);
    }
  }

  private void attachNoteSection(View view, Observable<Contact> contactObservable) {
    // Uses the same flag as the dropdown's "add note" item, so both appear together or not at all.
    if (features.isEnabled(Feature.CRM_NOTES)) {

      disposeOnDetach(view, () -> contactObservable
              .map(notesSectionDataRenderer::generateViewData)
              .subscribe(notesSection::setViewData));

      disposeOnDetach(view, () -> notesSection.onNoteClicked().subscribe(note -> {
        analytics.logAction(RegisterActionName.CRM_V2_VIEW_PROFILE_EDIT_NOTE);

        runner.showViewNoteScreen(note);
      }));

      disposeOnDetach(view, () -> notesSection.onAllNotesClicked().subscribe(aVoid ->
          runner.showAllNotesScreen()));

      disposeOnDetach(view, () -> notesSection.onAddNoteClicked().subscribe(aVoid -> {
        analytics.logAction(RegisterActionName.CRM_V2_VIEW_PROFILE_ADD_NOTE);

        runner.showCreateNoteScreen();
      }));
    } else {
      notesSection.setVisibility(View.GONE);
    }
  }

  private void attachAppointmentsSections(
      View view, Observable<Contact> contactObservable) {

    // Fetches appointments by contact token; switchMap replaces a pending summary request when a
    // newer contact arrives. A single summary fills both the upcoming and past sections, and the
    // path type is read again on each emission.
    disposeOnDetach(view, () -> contactObservable
        .map(contact -> contact.contact_token)
        .switchMap(viewCustomerConfiguration.getCrmAppointmentsDataRenderer()::getAppointmentSummaryData)
        .subscribe(crmAppointmentSummaryModel -> {
          CrmScopeType pathType = runner.getPathType();
          upcomingAppointmentsSection.setViewData(
              crmAppointmentSummaryModel.getUpcomingAppointments(), pathType);
          pastAppointmentsSection.setViewData(
              crmAppointmentSummaryModel.getPastAppointments(), pathType);
        }));

    disposeOnDetach(view, () -> upcomingAppointmentsSection.getSectionHeaderActionClicked().subscribe(v -> {
      runner.showCreateAppointment();
    }));

    // Clicks from both sections are merged, since both open the same detail screen keyed by
    // appointment id and occurrence start.
    disposeOnDetach(view, () -> Observable.merge(
        upcomingAppointmentsSection.getAppointmentClicked(),
        pastAppointmentsSection.getAppointmentClicked()
    ).subscribe(appointmentClicked -> {
      runner.showAppointmentDetail(
          appointmentClicked.appointmentId,
          appointmentClicked.occurrenceStart
      );
    }));

    disposeOnDetach(view, () -> upcomingAppointmentsSection.getOnViewAllClicked().subscribe(v -> {
      runner.showAllUpcomingAppointmentsScreen();
    }));

    disposeOnDetach(view, () -> pastAppointmentsSection.getOnViewAllClicked().subscribe(v -> {
      runner.showAllPastAppointmentsScreen();
    }));
  }

  private void attachFrequentItemsSection(View view, Observable<Contact> contactObservable) {
    // Not gated by any flag; the section is bound for every profile that reaches this point.
    disposeOnDetach(view, () -> contactObservable
        .map(frequentItemsSectionDataRenderer::generateViewData)
        .subscribe(frequentItemsSection::setViewData));

    disposeOnDetach(view, () -> frequentItemsSection.onViewAllClicked().subscribe(aVoid -> {
      analytics.logAction(RegisterActionName.CRM_V2_VIEW_PROFILE_VIEW_ALL_FREQUENT_ITEMS);

      runner.showAllFrequentItemsScreen();
    }));
  }

  private void attachProfileAttachmentsSection(View view, Observable<Contact> contactObservable) {
    // The same runner check decides whether the dropdown's upload-file item is visible, so both
    // follow it together.
    if (runner.showProfileAttachmentsSection()) {
      disposeOnDetach(view, () -> contactObservable
          .subscribe(profileAttachmentsSection::setContact));

      disposeOnDetach(view, () -> profileAttachmentsSection.getOnUploadFilesClicked().subscribe(v -> {
        analytics.logAction(RegisterActionName.CRM_V2_VIEW_PROFILE_ADD_FILES);

        runner.showUploadFileBottomSheet();
      }));

      disposeOnDetach(view, () -> profileAttachmentsSection.getOnViewAllClicked().subscribe(v -> {
        analytics.logAction(RegisterActionName.CRM_V2_VIEW_PROFILE_VIEW_ALL_FILES);

        runner.showProfileAttachmentsScreen();
      }));
    } else {
      profileAttachmentsSection.setVisibility(View.GONE);
    }
  }

  private void attachInvoicesSection(View view, Observable<Contact> contactObservable) {
    // Read once at attach. It is passed to the renderer and also decides whether contact tokens
    // are forwarded to the invoice loader.
    boolean showSearch = features.isEnabled(Feature.CUSTOMER_INVOICE_LINKING);
    // switchMapSingle requests metrics for each contact and drops the pending request when a newer
    // contact arrives. A success is rendered; a failure is only logged, and the section keeps
    // whatever it showed before.
    disposeOnDetach(view, () -> contactObservable
        .switchMapSingle(runner::getInvoiceMetrics)
        .map(metricsResponse -> metricsResponse.map(response ->
            invoicesSectionDataRenderer.generateViewData(response, showSearch)
        ))
        .subscribe(result -> result.handle(
            invoicesSection::setViewData,
            (error) -> SuccessOrFailureLogger.logFailure(error, "Attach Invoices Section")
        )));

    disposeOnDetach(view, () -> invoicesSection.getCtaButtonClicked().subscribe(v ->
        runner.showCustomerInvoiceScreen()));

    if (showSearch) {
      // With invoice linking on, each contact's token is also given to the runner's invoice
      // loader.
      disposeOnDetach(view, () -> contactObservable
          .map(contact -> contact.contact_token)
          .subscribe(runner::setInvoiceLoaderToken));
    }
  }

  /**
   * Hides this section if the feature is disabled, there is no loyalty program,
   * or the profile is shown on an invoice path.
   */
  private void attachLoyaltySection(View view, Observable<Contact> contactObservable) {
    // For example, the flag on and a loyalty program present, but an invoice path, gives false and
    // the section is hidden. When the result is true, the section stays as laid out and nothing is
    // bound here.
    boolean showLoyalty = features.isEnabled(Feature.CRM_MANAGE_LOYALTY_IN_DIRECTORY)
        && loyaltySettings.hasLoyaltyProgram()
        && !CrmScopeTypeKt.isInvoicePath(runner.getPathType());
    if (!showLoyalty) {
      loyaltySection.setVisibility(View.GONE);
    }
  }

  private void attachRewardsSection(View view, Observable<Contact> contactObservable) {
    // Bound for every profile, unlike the loyalty section above, which depends on flags and the
    // path.
    disposeOnDetach(view, () -> contactObservable.subscribe(rewardsSection::setContact));

    disposeOnDetach(view, () -> rewardsSection.manageClicked().subscribe(aVoid ->
        runner.showManageCouponsAndRewardsScreen()));

    disposeOnDetach(view, () -> rewardsSection.onViewAllClicked().subscribe(aVoid -> {
      analytics.logAction(RegisterActionName.CRM_V2_VIEW_PROFILE_VIEW_ALL_COUPONS);

      runner.showAllCouponsAndRewardsScreen();
    }));
  }

  private void attachBuyerSummary(View view, Observable<Contact> contactObservable) {
    disposeOnDetach(view, () -> contactObservable
        .map(buyerSummaryDataRenderer::generateViewData)
        .subscribe(buyerSummarySection::setViewData));
  }

  private void attachActivityList(View view, Observable<Contact> contactObservable) {
    // Conversation clicks are bound only when messaging is also enabled; payment clicks and "view
    // all" clicks need only this flag.
    if (features.isEnabled(Feature.CUSTOMERS_ACTIVITY_LIST)) {
      disposeOnDetach(view, () -> contactObservable
          .subscribe(activityListSection::setContact));

      if (features.isEnabled(Feature.CRM_MESSAGING)) {
        disposeOnDetach(view, () -> activityListSection.onConversationClicked()
            .subscribe(runner::showConversationScreen));
      }

      disposeOnDetach(view, () -> activityListSection.onPaymentClicked().subscribe(activity ->
          runner.showBillHistoryScreen(activity.title, activity.token)));

      disposeOnDetach(view, () -> activityListSection.onViewAllClicked().subscribe(aVoid -> {
        analytics.logAction(RegisterActionName.CRM_V2_VIEW_PROFILE_VIEW_ALL_ACTIVITY);

        runner.showCustomerActivityScreen();
      }));
    } else {
      activityListSection.setVisibility(View.GONE);
    }
  }

  private void attachAdditionalInfo(View view, Observable<Contact> contactObservable) {
    // The rows are rebuilt for each contact. The "created" row appears only when created_at_ms is
    // set, and the source row always appears. For example, a contact with neither field set gets
    // one row showing the "unknown" source text.
    disposeOnDetach(view, () -> contactObservable.subscribe(contact -> {
      List<ProfileLineRow.ViewData> rows = new ArrayList<>();

      if (contact.created_at_ms != null) {
        // Measures elapsed time from the clock's current time back to the creation time, with days
        // as the largest unit.
        String timeAgo = ShortTimes.shortTimeSince(res, clock.getCurrentTimeMillis(),
            contact.created_at_ms, true, ShortTimes.MaxUnit.DAY, true);
        rows.add(new ProfileLineRow.ViewData(
            res.getString(R.string.crm_created),
            timeAgo,
            ProfileLineRow.ViewData.Type.TEXT
        ));
      }

      rows.add(new ProfileLineRow.ViewData(
          res.getString(R.string.crm_creation_source_title),
          contact.creation_source != null ? contact.creation_source : res.getString(R.string.crm_creation_source_unknown),
          ProfileLineRow.ViewData.Type.TEXT
      ));

      // A section header with no action button; only the title and the rows are supplied.
      additionalInfoSection.setViewData(new SimpleSectionView.ViewData(
          res.getString(R.string.crm_additional_info_title),
          null,
          ProfileSectionHeader.ActionButtonState.GONE,
          rows,
          null
      ));
    }));
  }

  private void attachFooterButton(
      View view,
      Observable<Contact> contactObservable,
      Observable<Boolean> contactLoadingOkay
  ) {
    // The footer exists only on the retail-home-applet path; on every other path its container is
    // hidden and nothing is bound.
    if (runner.getPathType() == CrmScopeType.VIEW_CUSTOMER_PROFILE_IN_RETAIL_HOME_APPLET) {
      disposeOnDetach(view, () -> Observable.combineLatest(
          contactObservable,
          contactLoadingOkay,
          (contact, isLoadingOkay) -> new Pair<>(contact, isLoadingOkay)
      ).subscribe(Rx2Tuples.expandPair(((contact, isLoadingOkay) -> {
        // Runs again on every (contact, loading-ok) pair, reapplying visibility, text, style and
        // fresh click listeners each time.
        footerButtonContainer.setVisibility(View.VISIBLE);
        Views.setVisibleOrGone(messageFooterButton, features.isEnabled(Feature.CRM_MESSAGING));
        // Follows the same rule as the dropdown's "send message" item: loading succeeded and the
        // contact accepts direct messaging.
        messageFooterButton.setEnabled(isLoadingOkay && canMessageContact(contact));
        messageFooterButton.configureEdges(painter -> {
          painter.setEdges(2);
          return Unit.INSTANCE;
        });
        messageFooterButton.setOnClickListener(new DebouncedOnClickListener() {
          @Override public void doClick(View v) {
            runner.showSendMessageScreen();
          }
        });

        // If the contact is already in the sale, the button removes them (tertiary style, edges
        // 2). Otherwise it adds them (primary style, edges 0).
        if (runner.isCustomerAddedToSale(contact.contact_token)) {
          addToSaleFooterButton.setText(R.string.crm_remove_customer_from_sale);
          addToSaleFooterButton.apply(NohoButtonType.TERTIARY);
          addToSaleFooterButton.configureEdges(painter -> {
            painter.setEdges(2);
            return Unit.INSTANCE;
          });
          addToSaleFooterButton.setOnClickListener(new DebouncedOnClickListener() {
            @Override public void doClick(View v) {
              runner.removeThisCustomer();
            }
          });
        } else {
          addToSaleFooterButton.setText(R.string.crm_add_customer_title);
          addToSaleFooterButton.apply(NohoButtonType.PRIMARY);
          addToSaleFooterButton.configureEdges(painter -> {
            painter.setEdges(0);
            return Unit.INSTANCE;
          });
          addToSaleFooterButton.setOnClickListener(new DebouncedOnClickListener() {
            @Override public void doClick(View v) {
              runner.addThisCustomerToSale();
            }
          });
        }
      }))));
    } else {
      footerButtonContainer.setVisibility(View.GONE);
    }
  }

  private boolean canMessageContact(Contact contact) {
    // Treats a missing subscriptions object or a null flag as false; only an explicit true allows
    // messaging.
    return contact.email_subscriptions != null
        && contact.email_subscriptions.can_receive_direct_messaging != null
        && contact.email_subscriptions.can_receive_direct_messaging;
  }

  @Override public void detach(View view) {
    // Does no cleanup of its own; every subscription above was registered through disposeOnDetach.
    super.detach(view);

  }

  private void bindViews(View view) {
    actionBar = ActionBarView.findIn(view);
    progressBar = findById(view, R.id.crm_progress_bar);
    contentContainer = findById(view, R.id.crm_content_container);
    personalInfoSection = findById(view, R.id.crm_personal_information_section);
    cardOnFileSection = findById(view, R.id.crm_section_card_on_file);
    notesSection = findById(view, R.id.crm_section_notes);
    upcomingAppointmentsSection = findById(view, R.id.crm_upcoming_appointments_section);
    pastAppointmentsSection = findById(view, R.id.crm_past_appointments_section);
    profileAttachmentsSection = findById(view, R.id.crm_section_files);
    invoicesSection = findById(view, R.id.crm_invoices_summary_section);
    loyaltySection = findById(view, R.id.crm_section_loyalty);
    rewardsSection = findById(view, R.id.crm_section_rewards);
    buyerSummarySection = findById(view, R.id.crm_buyer_summary_section);
    activityListSection = findById(view, R.id.crm_activity_list_section);
    additionalInfoSection = findById(view, R.id.crm_additional_info_section);
    frequentItemsSection = findById(view, R.id.crm_section_frequent_items);

    dropDownContainer = findById(view, R.id.crm_drop_down_container);

    footerButtonContainer = findById(view, R.id.crm_profile_footer_button_container);
    messageFooterButton = findById(view, R.id.crm_profile_footer_message_button);
    addToSaleFooterButton = findById(view, R.id.crm_profile_footer_add_or_remove_button);

    // The overflow icon is built in code and set as the action bar's custom view; tapping it
    // toggles the dropdown. bindExposedActions later removes it for read-only profiles.
    ImageView overflowIcon = new ImageView(view.getContext(), null);
    overflowIcon.setImageResource(R.drawable.crm_action_overflow);
    overflowIcon.setScaleType(ImageView.ScaleType.CENTER);
    MarinActionBar.Config.Builder configBuilder = actionBar.getConfig().buildUpon()
        .setCustomView(context -> overflowIcon, res.getString(R.string.open_menu))
        .showCustomView(dropDownContainer::toggleDropDown);
    // The retail home applet gets a bottom-border background on the action bar; other paths keep
    // the existing background.
    if (runner.getPathType() == CrmScopeType.VIEW_CUSTOMER_PROFILE_IN_RETAIL_HOME_APPLET) {
      configBuilder.setBackground(R.drawable.marin_white_border_bottom_light_gray_1px);
    }
    actionBar.setConfig(configBuilder.build());
  }

  private void hideProfile(View view) {
    // Even with the profile hidden, back handling and the action bar stay set up so the user can
    // still leave the screen.
    profileContainer = findById(view, R.id.crm_profile_container);
    profileContainer.setVisibility(View.GONE);
    HandlesBack.Helper.setBackHandler(view, runner::goBackFromViewCustomer);
    actionBar = ActionBarView.findIn(view);
    updateActionBar(null);
  }

  private void bindDropDownAction(
      View baseView,
      View buttonView,
      boolean enabled,
      Observable<Boolean> enable,
      Runnable onClick,
      RegisterActionName registerActionName
  ) {
    // The static flag decides visibility and whether anything is subscribed at all; a hidden item
    // gets no listeners. A click closes the dropdown first, then logs the action, then runs it.
    Views.setVisibleOrGone(buttonView, enabled);
    if (enabled) {
      disposeOnDetach(baseView, () -> enable.distinctUntilChanged().subscribe(buttonView::setEnabled));
      disposeOnDetach(baseView, () -> Rx2Views.debouncedOnClicked(buttonView).subscribe(aVoid -> {
        dropDownContainer.closeDropDown();
        analytics.logAction(registerActionName);
        onClick.run();
      }));
    }
  }

  private void bindDropDownAction(
      View baseView,
      View buttonView,
      boolean enabled,
      Observable<Boolean> enable,
      ExposedAction exposedAction
  ) {
    // Same as the overload above, but it also notifies the wrapper workflow of the exposed action
    // before running the runner method that getExposedActionAction maps to it.
    Views.setVisibleOrGone(buttonView, enabled);
    if (enabled) {
      disposeOnDetach(baseView, () -> enable.distinctUntilChanged().subscribe(buttonView::setEnabled));
      disposeOnDetach(baseView, () -> Rx2Views.debouncedOnClicked(buttonView).subscribe(aVoid -> {
        dropDownContainer.closeDropDown();
        analytics.logAction(exposedAction.registerActionName);
        viewCustomerEventNotifier.notifyExposedActionTapped(exposedAction.actionForWrapperWorkflowEvent);
        getExposedActionAction(exposedAction).run();
      }));
    }
  }

  private void updateActionBar(String title) {
    // With a back button, the glyph is an X or a back arrow depending on the path. Without one,
    // the title is still shown, but the glyph is cleared and the up button hidden.
    if (hasBackButton()) {
      if (usesXGlyphUpButton()) {
        actionBar.setUpButtonGlyphAndText(GlyphTypeface.Glyph.X, title);
      } else {
        actionBar.setUpButtonTextBackArrow(title);
      }
      actionBar.setUpButtonEnabled(true);
      actionBar.showUpButton(runner::goBackFromViewCustomer);
    } else {
      actionBar.setUpButtonGlyphAndText(null, title);
      actionBar.hideUpButton();
    }
  }

  private void bindExposedActions(View view, Observable<Boolean> enabled) {
    TextView dynamicActionButton = findById(view, R.id.crm_profile_action_exposed_action);
    TextView secondaryExposedActionButton = findById(view, R.id.crm_profile_action_new_sale);

    // A read-only profile gets no overflow icon, no action-bar secondary button and neither
    // exposed-action dropdown item.
    if (!showsOverflow()) {
      // Hide the overflow.
      actionBar.setConfig(actionBar.getConfig().buildUpon().hideCustomView().build());
      actionBar.hideSecondaryButton();
      dynamicActionButton.setVisibility(View.GONE);
      secondaryExposedActionButton.setVisibility(View.GONE);
      return;
    }

    List<ExposedAction> exposedActions = getExposedActions();

    // A null list, returned for paths with no exposed actions, is handled the same as an empty
    // one.
    if (exposedActions == null || exposedActions.isEmpty()) {
      // There are no exposed actions.
      actionBar.hideSecondaryButton();
      dynamicActionButton.setVisibility(View.GONE);
      secondaryExposedActionButton.setVisibility(View.GONE);
    } else if (enoughRoomForExposedAction()) {
      // Bind the first exposed action to the action bar button.
      ExposedAction dynamicExposedAction = exposedActions.get(0);
      // Example: on a large device in the applet, [NewAppointment, NewSale] puts NewAppointment's
      // short title on the action bar and NewSale's long title in the dropdown.
      actionBar.setSecondaryButtonTextNoGlyph(res.getString(dynamicExposedAction.shortTitle));
      actionBar.showSecondaryButton(() -> {
        analytics.logAction(dynamicExposedAction.registerActionName);
        viewCustomerEventNotifier.notifyExposedActionTapped(dynamicExposedAction.actionForWrapperWorkflowEvent);
        getExposedActionAction(dynamicExposedAction).run();
      });
      // The action-bar button is enabled by the same stream that enables the dropdown items.
      disposeOnDetach(view, () -> enabled.distinctUntilChanged().subscribe(actionBar::setSecondaryButtonEnabled));

      // Bind the second exposed action to the dropdown.
      if (exposedActions.size() == 1) {
        // There are no more exposed actions.
        dynamicActionButton.setVisibility(View.GONE);
        secondaryExposedActionButton.setVisibility(View.GONE);
      } else if (exposedActions.size() >= 2) {
        // Set the second exposed action.
        ExposedAction secondaryDynamicExposedAction = exposedActions.get(1);
        dynamicActionButton.setVisibility(View.GONE);
        secondaryExposedActionButton.setVisibility(View.VISIBLE);
        secondaryExposedActionButton.setText(secondaryDynamicExposedAction.longTitle);
        bindDropDownAction(view, secondaryExposedActionButton, true, enabled, secondaryDynamicExposedAction);
      }
    } else {
      // There is not enough room, put the actions in the dropdown.
      actionBar.hideSecondaryButton();

      // Not enough room: the first action goes into the dropdown with its long title, and
      // bindDropDownAction makes that item visible.
      if (exposedActions.size() >= 1) {
        ExposedAction dynamicExposedAction = exposedActions.get(0);
        dynamicActionButton.setText(dynamicExposedAction.longTitle);
        bindDropDownAction(view, dynamicActionButton, true, enabled, dynamicExposedAction);
      }

      // getExposedActions never returns more than two entries, so checking for exactly two covers
      // every case here.
      if (exposedActions.size() == 2) {
        ExposedAction secondaryDynamicExposedAction = exposedActions.get(1);
        secondaryExposedActionButton.setText(secondaryDynamicExposedAction.longTitle);
        bindDropDownAction(view, secondaryExposedActionButton, true, enabled, secondaryDynamicExposedAction);
      }
    }
  }

  private boolean usesXGlyphUpButton() {
    // An X glyph is used for read-only profiles, the applet-card path, the retail home applet, and
    // loyalty transfer; any other case gets a back arrow.
    return runner.isViewCustomerReadOnly()
        || runner.getPathType() == CrmScopeType.VIEW_CUSTOMER_PROFILE_IN_APPLET_CARD
        || runner.getPathType() == CrmScopeType.VIEW_CUSTOMER_PROFILE_IN_RETAIL_HOME_APPLET
        || runner.isForTransferringLoyalty();
  }

  private boolean showsOverflow() {
    // No overflow menu for read-only profiles.
    return !runner.isViewCustomerReadOnly();
  }

  private boolean hasBackButton() {
    // The back button is left out only on larger devices in the customers applet. For example, a
    // phone on any path gets one, and a tablet in the applet does not.
    return device.isPhoneOrPortraitLessThan10Inches()
        || runner.getPathType() != CrmScopeType.VIEW_CUSTOMER_PROFILE_IN_APPLET;
  }

  private boolean enoughRoomForExposedAction() {
    // The exact inverse of the phone-or-small-portrait check, so only larger devices put an action
    // on the action bar.
    return !device.isPhoneOrPortraitLessThan10Inches();
  }

  private List<ExposedAction> getExposedActions() {
    // Loyalty-transfer mode overrides the path, making TransferLoyalty the only exposed action.
    if (runner.isForTransferringLoyalty()) {
      return Collections.singletonList(ExposedAction.TransferLoyalty);
    }

    CrmScopeType path = runner.getPathType();
    // Any path type without a case here throws, so a new CrmScopeType that opens this screen needs
    // an entry below.
    switch (path) {
      case ADD_CUSTOMER_TO_SALE_IN_TRANSACTION:
      case X2_ADD_CUSTOMER_TO_SALE_POST_TRANSACTION:
      case ADD_CUSTOMER_TO_SALE_IN_SPLIT_TICKET:
      case ADD_CUSTOMER_TO_SALE_POST_TRANSACTION:
        return Collections.singletonList(ExposedAction.AddToSale);
      case VIEW_CUSTOMER_ADDED_TO_SALE_POST_TRANSACTION:
      case X2_VIEW_CUSTOMER_ADDED_TO_SALE_POST_TRANSACTION:
      case VIEW_CUSTOMER_ADDED_TO_SALE_IN_SPLIT_TICKET:
      case VIEW_CUSTOMER_ADDED_TO_SALE_IN_TRANSACTION:
        return Collections.singletonList(ExposedAction.RemoveFromSale);
      case VIEW_CUSTOMER_ADDED_TO_INVOICE_IN_DETAIL:
        return null;
      case VIEW_CUSTOMER_ADDED_TO_INVOICE_EDIT_INVOICE:
        return Collections.singletonList(ExposedAction.RemoveFromInvoice);
      case VIEW_CUSTOMER_ADDED_TO_APPOINTMENT:
        return null;
      case VIEW_CUSTOMER_ADDED_TO_ESTIMATE_EDIT_ESTIMATE:
        return Collections.singletonList(ExposedAction.RemoveFromEstimate);
      case VIEW_CUSTOMER_PROFILE_IN_APPLET:
        // The applet list can hold zero, one or two actions, appointment first. An empty list is
        // treated like null by bindExposedActions.
        ArrayList<ExposedAction> appletExposedActions = new ArrayList<>();

        if (viewCustomerConfiguration.getDisplayAposOverflow()) {
          appletExposedActions.add(ExposedAction.NewAppointment);
        }
        boolean canStartSale = runner.canStartNewSaleWithCustomerFromApplet();
        if (canStartSale) {
          appletExposedActions.add(ExposedAction.NewSale);
        }
        return appletExposedActions;
      case VIEW_CUSTOMER_PROFILE_IN_APPLET_CARD:
      case VIEW_CUSTOMER_PROFILE_IN_RETAIL_HOME_APPLET:
        return null;
      default:
        throw new IllegalArgumentException("Invalid path type");
    }
  }

  private Runnable getExposedActionAction(ExposedAction action) {
    // All three remove actions share one runner call; any other constant throws.
    switch (action) {
      case NewSale:
        return runner::newSaleWithCustomerFromApplet;
      case NewAppointment:
        return runner::showCreateAppointment;
      case AddToSale:
        return runner::addThisCustomerToSale;
      case RemoveFromSale:
      case RemoveFromEstimate:
      case RemoveFromInvoice:
        return runner::removeThisCustomer;
      case TransferLoyalty:
        return runner::transferLoyaltyAccount;
      default:
        throw new IllegalArgumentException("Invalid ExposedAction: " + action);
    }
  }

  /**
   * The exposed notion of an action that can have two different titles and it is plumbed into the
   * WrapperWorkflow.
   * These do not hold View logic since those things remain in the ViewCustomerCoordinator.
   */
  public enum ExposedAction {
    /**
     * Each constant carries a long title (for dropdown items), a short title (for the action-bar
     * button), an analytics action and a wrapper-workflow event.
     */
    NewSale(R.string.new_sale_with_customer, R.string.new_sale_with_customer_shortened,
        RegisterActionName.CRM_V2_VIEW_PROFILE_MENU_NEW_SALE,
        ViewCustomerFlowAction.NewSaleAction),
    NewAppointment(R.string.book_new_appointment_with_customer,
        R.string.book_new_appointment_with_customer_shortened,
        RegisterActionName.CRM_V2_VIEW_PROFILE_MENU_ADD_APPOINTMENT,
        ViewCustomerFlowAction.NewAppointmentAction),
    AddToSale(R.string.crm_add_customer_title, R.string.crm_add_to_sale,
        RegisterActionName.CRM_V2_VIEW_PROFILE_MENU_ADD_TO_SALE,
        ViewCustomerFlowAction.AddToSaleAction),
    RemoveFromSale(R.string.crm_remove_customer_from_sale,
        R.string.crm_remove_customer_from_sale_shortened,
        RegisterActionName.CRM_V2_VIEW_PROFILE_MENU_REMOVE_FROM_SALE,
        ViewCustomerFlowAction.RemoveCustomerAction),
    RemoveFromInvoice(R.string.crm_remove_customer_from_invoice,
        R.string.crm_remove_customer_from_invoice_shortened,
        RegisterActionName.CRM_V2_VIEW_PROFILE_MENU_REMOVE_FROM_INVOICE,
        ViewCustomerFlowAction.RemoveCustomerAction),
    RemoveFromEstimate(R.string.crm_remove_customer_from_estimate,
        R.string.crm_remove_customer_from_estimate_shortened,
        RegisterActionName.CRM_V2_VIEW_PROFILE_MENU_REMOVE_FROM_ESTIMATE,
        ViewCustomerFlowAction.RemoveCustomerAction),
    TransferLoyalty(R.string.crm_loyalty_transfer_account,
        R.string.crm_loyalty_transfer_account_short,
        RegisterActionName.CRM_V2_VIEW_PROFILE_TRANSFER_LOYALTY,
        ViewCustomerFlowAction.TransferLoyaltyAction);

    /**
     * longTitle and shortTitle are string resource ids, resolved when the buttons are bound.
     */
    public int longTitle;
    public int shortTitle;
    public RegisterActionName registerActionName;
    public ViewCustomerFlowAction actionForWrapperWorkflowEvent;

    ExposedAction(int longTitle, int shortTitle, RegisterActionName registerActionName,
        ViewCustomerFlowAction actionForWrapperWorkflowEvent) {
      this.longTitle = longTitle;
      this.shortTitle = shortTitle;
      this.registerActionName = registerActionName;
      this.actionForWrapperWorkflowEvent = actionForWrapperWorkflowEvent;
    }
  }

  /**
   * Scope interface behind this coordinator; each section uses the part that matches its own
   * interface.
   */
  public interface Runner extends CardOnFileSectionRunner, InvoicesSectionRunner {
    // Basics
    Observable<String> title();

    /**
     * When true, loadingSuccessful stays false, the overflow is hidden, the up button uses an X
     * glyph, and personal info and card on file render as not editable.
     */
    boolean isViewCustomerReadOnly();

    /**
     * Used both as the hardware back handler and as the up-button action.
     */
    void goBackFromViewCustomer();

    // Errors
    Observable<AbstractCrmScopeRunner.ContactLoadingState> contactLoadingState();

    // Data
    Observable<Contact> contactForViewCustomerScreen();

    /**
     * Read many times during attach; it decides the exposed actions, the footer, merge and delete
     * visibility, loyalty visibility, the back button and the action-bar background.
     */
    CrmScopeType getPathType();

    // Dropdown Actions
    void showUpdateCustomerV2();

    void showCreateNoteScreen();

    /**
     * Read once at attach, both for the attachments section and for the upload-file dropdown item.
     */
    boolean showProfileAttachmentsSection();

    void showUploadFileBottomSheet();

    void showSendMessageScreen();

    void showMergeContacts();

    void showDeleteSingleCustomerScreen();

    // Multi-Scope Behavior
    boolean isCustomerAddedToSale(String contactToken);

    void removeThisCustomer();

    void addThisCustomerToSale();

    void showLoyaltySectionDropDown();

    // Notes Section
    void showViewNoteScreen(Note note);

    void showAllNotesScreen();

    // Appointments Section
    void showCreateAppointment();

    void showAllUpcomingAppointmentsScreen();

    void showAllPastAppointmentsScreen();

    void showAppointmentDetail(String appointmentId, Instant occurrenceStart);

    // Profile Attachments Section
    void showProfileAttachmentsScreen();

    // Loyalty Section
    Observable<AbstractCrmScopeRunner.ContactLoadingState> loyaltyLoadingState();

    Observable<GetLoyaltyStatusForContactResponse> loyaltyStatus();

    void seeAllRewardTiersClicked();

    // Rewards Section
    void rewardTierClicked(final RewardTier tier);

    void showManageCouponsAndRewardsScreen();

    void showAllCouponsAndRewardsScreen();

    void unredeemRewardTier(RewardTier rewardTier);

    void showCustomerActivityScreen();

    void showImagePreviewScreen(Contact contact, Attachment attachment);

    void showOverflowBottomSheet(Contact contact, Attachment attachment);

    HoldsCoupons getHoldsCoupons();

    void showAllFrequentItemsScreen();

    // Activity List Section
    void showBillHistoryScreen(String billId, String tenderId);

    void showConversationScreen(String conversationToken);

    /**
     * When true, TransferLoyalty is the only exposed action, the up button uses an X glyph, and
     * actions stay disabled while the contact has a loyalty token.
     */
    boolean isForTransferringLoyalty();
    void transferLoyaltyAccount();
    void showUpdateLoyaltyPhoneScreen();

    /**
     * Read once when the applet's exposed actions are built; a later change does not add or remove
     * the New Sale action.
     */
    boolean canStartNewSaleWithCustomerFromApplet();
    void newSaleWithCustomerFromApplet();
  }
}
