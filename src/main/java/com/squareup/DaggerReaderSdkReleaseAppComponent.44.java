package com.squareup;

import com.squareup.analytics.EventStreamAnalytics;
import com.squareup.crm.RealRolodexRecentContactLoader;
import com.squareup.invoices.ui.InvoiceDetailReadOnlyScreen;
import com.squareup.messagebar.ReaderStatusAndMessageBar;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.text.PhoneNumberHelper;
import com.squareup.ui.ErrorsBarPresenter;
import com.squareup.ui.ErrorsBarPresenter_Factory;
import com.squareup.ui.ErrorsBarView;
import com.squareup.ui.ErrorsBarView_MembersInjector;
import com.squareup.ui.activity.IssueReceiptScreen;
import com.squareup.ui.activity.SelectGiftReceiptTenderScreen;
import com.squareup.ui.activity.SelectReceiptTenderScreen;
import com.squareup.ui.activity.SelectRefundTenderScreen;
import com.squareup.ui.buyer.BuyerScopeComponent;
import com.squareup.ui.crm.ChooseCustomerScope;
import com.squareup.ui.crm.cards.AddCouponScreen;
import com.squareup.ui.crm.cards.AllFrequentItemsScreen;
import com.squareup.ui.crm.cards.AllNotesScreen;
import com.squareup.ui.crm.cards.BillHistoryScreen;
import com.squareup.ui.crm.cards.ConversationCardScreen;
import com.squareup.ui.crm.cards.CreateNoteScreen;
import com.squareup.ui.crm.cards.CustomerActivityScreen;
import com.squareup.ui.crm.cards.CustomerSaveCardScreen;
import com.squareup.ui.crm.cards.DeletingLoyaltyAccountScreen;
import com.squareup.ui.crm.cards.DippedCardSpinnerScreen;
import com.squareup.ui.crm.cards.MergingCustomersScreen;
import com.squareup.ui.crm.cards.ReminderScreen;
import com.squareup.ui.crm.cards.RemovingCardOnFileScreen;
import com.squareup.ui.crm.cards.ReviewCustomerForMergingScreen;
import com.squareup.ui.crm.cards.SaveCardCustomerEmailScreen;
import com.squareup.ui.crm.cards.SaveCardCustomerEmailScreen_Presenter_Factory;
import com.squareup.ui.crm.cards.SaveCardCustomerEmailView;
import com.squareup.ui.crm.cards.SaveCardCustomerEmailView_MembersInjector;
import com.squareup.ui.crm.cards.SaveCardSpinnerScreen;
import com.squareup.ui.crm.cards.SaveCardVerifyPostalCodeScreen;
import com.squareup.ui.crm.cards.SaveCardVerifyPostalCodeScreen_Presenter_Factory;
import com.squareup.ui.crm.cards.SaveCardVerifyPostalCodeView;
import com.squareup.ui.crm.cards.SaveCardVerifyPostalCodeView_MembersInjector;
import com.squareup.ui.crm.cards.SendMessageScreen;
import com.squareup.ui.crm.cards.TransferringLoyaltyAccountScreen;
import com.squareup.ui.crm.cards.UpdateLoyaltyPhoneConflictDialogScreen;
import com.squareup.ui.crm.cards.UpdateLoyaltyPhoneScreen;
import com.squareup.ui.crm.cards.ViewNoteScreen;
import com.squareup.ui.crm.cards.contact.ContactListPresenterV2_Factory;
import com.squareup.ui.crm.cards.contact.ContactListViewV2;
import com.squareup.ui.crm.cards.contact.ContactListViewV2_MembersInjector;
import com.squareup.ui.crm.cards.lookup.CustomerLookupPresenter_Factory;
import com.squareup.ui.crm.cards.lookup.CustomerLookupView;
import com.squareup.ui.crm.cards.lookup.CustomerLookupView_MembersInjector;
import com.squareup.ui.crm.cards.loyalty.AdjustPointsScreen;
import com.squareup.ui.crm.cards.loyalty.ConfirmSendLoyaltyStatusDialogScreen;
import com.squareup.ui.crm.cards.loyalty.ViewLoyaltyBalanceScreen;
import com.squareup.ui.crm.cards.loyalty.VoidingCouponsScreen;
import com.squareup.ui.crm.flow.AddCardOnFileFlow;
import com.squareup.ui.crm.flow.AddCustomerToSaleRunner;
import com.squareup.ui.crm.flow.CrmScope;
import com.squareup.ui.crm.v2.ChooseCustomer2ScreenV2;
import com.squareup.ui.crm.v2.ChooseCustomer2ScreenV2_Presenter_Factory;
import com.squareup.ui.crm.v2.ChooseCustomer2ViewV2;
import com.squareup.ui.crm.v2.ChooseCustomer2ViewV2_MembersInjector;
import com.squareup.ui.crm.v2.ChooseCustomerToSaveCardViewV2;
import com.squareup.ui.crm.v2.ChooseCustomerToSaveCardViewV2_MembersInjector;
import com.squareup.ui.crm.v2.ChooseCustomerToSaveScreenV2;
import com.squareup.ui.crm.v2.ChooseCustomerToSaveScreenV2_Presenter_Factory;
import com.squareup.ui.crm.v2.DeleteLoyaltyAccountConfirmationScreen;
import com.squareup.ui.crm.v2.DeleteSingleCustomerConfirmationScreen;
import com.squareup.ui.crm.v2.ViewCustomerCardScreen;
import com.squareup.ui.crm.v2.ViewCustomerDetailScreen;
import com.squareup.ui.crm.v2.profile.AllCouponsAndRewardsScreen;
import com.squareup.ui.crm.v2.profile.ExpiringPointsScreen;
import com.squareup.ui.crm.v2.profile.LoyaltySectionBottomDialogScreen;
import com.squareup.ui.crm.v2.profile.ManageCouponsAndRewardsScreen;
import com.squareup.ui.crm.v2.profile.SeeAllRewardTiersScreen;
import com.squareup.ui.main.ReaderSdkMainActivityComponent;
import com.squareup.util.Res;
import dagger.internal.DoubleCheck;
import java.util.Locale;

import javax.inject.Provider;

/**
 * Root of the component tree. The providers below are app-wide, and every nested component reaches
 * them through DaggerReaderSdkReleaseAppComponent.this. That is why each nested class is an inner
 * class rather than a static one.
 */
public final class DaggerReaderSdkReleaseAppComponent implements ReaderSdkReleaseAppComponent {
  private Provider<AccountStatusSettings> accountStatusSettingsProvider;
  private Provider<PhoneNumberHelper> bindPhoneNumberHelperProvider;
  private Provider<EventStreamAnalytics> eventStreamAnalyticsProvider;
  private Provider<Locale> provideLocaleProvider;
  private Provider<Res> provideResProvider;

  private final class ReaderSdkReleaseLoggedInComponentImpl implements ReaderSdkReleaseLoggedInComponent {
    /**
     * Nested one level inside the logged-in component. It can read the logged-in providers and the
     * app-wide ones.
     */
    private final class ReaderSdkMainActivityComponentImpl implements ReaderSdkMainActivityComponent {
      private Provider<ReaderStatusAndMessageBar.Presenter> presenterProvider;

      /**
       * Nested inside the main activity component. Screen components created below it can reach
       * its providers, those of every enclosing level, and the app-wide ones.
       */
      private final class BuyerScopeComponentImpl implements BuyerScopeComponent {
        /**
         * Parent of the CRM screen components listed below. Its three providers are shared by
         * every screen component it creates; for example, the same addCustomerToSaleRunnerProvider
         * feeds both customer-chooser presenters.
         */
        private final class AddInTransCImpl implements CrmScope.AddInTransC {
          private Provider<AddCardOnFileFlow> addCardOnFileFlowProvider;
          private Provider<AddCustomerToSaleRunner> addCustomerToSaleRunnerProvider;
          private Provider<RealRolodexRecentContactLoader> realRolodexRecentContactLoaderProvider;

          /**
           * Each accessor returns a new screen component. Presenters cached inside one component
           * are never seen through another call, so a screen keeps its presenter only as long as
           * it keeps its component.
           */
          @Override
          public ChooseCustomerScope.Component chooseCustomerScope() {
            return new CCS_ComponentImpl();
          }

          @Override
          public ViewLoyaltyBalanceScreen.Component viewLoyaltyBalanceScreen() {
            return new VLBS_ComponentImpl();
          }

          @Override
          public AdjustPointsScreen.Component adjustPointsScreen() {
            return new APS_ComponentImpl();
          }

          @Override
          public CustomerSaveCardScreen.Component customerSaveCardScreen() {
            return new CSCS_ComponentImpl();
          }

          @Override
          public CustomerActivityScreen.Component customerActivityScreen() {
            return new CAS_ComponentImpl();
          }

          @Override
          public CreateNoteScreen.Component createNoteScreen() {
            return new CNS_ComponentImpl();
          }

          @Override
          public AllNotesScreen.Component allNotesScreen() {
            return new ANS_ComponentImpl();
          }

          @Override
          public ViewNoteScreen.Component viewNoteScreen() {
            return new VNS_ComponentImpl();
          }

          @Override
          public ReminderScreen.Component reminderScreen() {
            return new RS_ComponentImpl();
          }

          @Override
          public SendMessageScreen.Component sendMessageScreen() {
            return new SMS_ComponentImpl();
          }

          @Override
          public ConversationCardScreen.Component conversationCard() {
            return new CCS3_ComponentImpl();
          }

          @Override
          public AddCouponScreen.Component addCouponScreen() {
            return new ACS_ComponentImpl();
          }

          @Override
          public BillHistoryScreen.Component billHistoryScreen() {
            return new BHS_ComponentImpl();
          }

          @Override
          public IssueReceiptScreen.Component issueReceiptScreen() {
            return new IRS2_ComponentImpl();
          }

          @Override
          public SelectReceiptTenderScreen.Component selectReceiptTenderScreen() {
            return new SRTS_ComponentImpl();
          }

          @Override
          public SelectGiftReceiptTenderScreen.Component selectGiftReceiptTenderScreen() {
            return new SGRTS_ComponentImpl();
          }

          @Override
          public SelectRefundTenderScreen.Component selectRefundTenderScreen() {
            return new SRTS2_ComponentImpl();
          }

          @Override
          public InvoiceDetailReadOnlyScreen.Component invoiceDetailReadOnlyScreen() {
            return new IDROS_ComponentImpl();
          }

          @Override
          public ViewCustomerDetailScreen.Component viewCustomerDetailScreen() {
            return new VCDS_ComponentImpl();
          }

          @Override
          public ViewCustomerCardScreen.Component viewCustomerCardScreen() {
            return new VCCS_ComponentImpl();
          }

          @Override
          public UpdateLoyaltyPhoneConflictDialogScreen.Component updateLoyaltyConflictScreen() {
            return new ULPCDS_ComponentImpl();
          }

          @Override
          public UpdateLoyaltyPhoneScreen.Component updateLoyaltyPhoneScreen() {
            return new ULPS_ComponentImpl();
          }

          @Override
          public DeleteSingleCustomerConfirmationScreen.Component deleteSingleCustomerScreen() {
            return new DSCCS_ComponentImpl();
          }

          @Override
          public RemovingCardOnFileScreen.Component removingCardOnFileScreen() {
            return new RCOFS_ComponentImpl();
          }

          @Override
          public ManageCouponsAndRewardsScreen.Component manageCouponsAndRewardsScreen() {
            return new MCARS_ComponentImpl();
          }

          @Override
          public AllCouponsAndRewardsScreen.Component allCouponsAndRewardsScreen() {
            return new ACARS_ComponentImpl();
          }

          @Override
          public VoidingCouponsScreen.Component voidingCouponsScreen() {
            return new VCS_ComponentImpl();
          }

          @Override
          public LoyaltySectionBottomDialogScreen.Component loyaltySectionDropDownDialogScreen() {
            return new LSBDS_ComponentImpl();
          }

          @Override
          public ConfirmSendLoyaltyStatusDialogScreen.Component confirmSendLoyaltyStatusDialogScreen() {
            return new CSLSDS_ComponentImpl();
          }

          @Override
          public AllFrequentItemsScreen.Component frequentItemsScreen() {
            return new AFIS_ComponentImpl();
          }

          @Override
          public SeeAllRewardTiersScreen.Component seeAllRewardTiersScreen() {
            return new SARTS_ComponentImpl();
          }

          @Override
          public ExpiringPointsScreen.Component expiringPointsScreen() {
            return new EPS_ComponentImpl();
          }

          @Override
          public DeleteLoyaltyAccountConfirmationScreen.Component deleteLoyaltyAccountScreen() {
            return new DLACS_ComponentImpl();
          }

          @Override
          public DeletingLoyaltyAccountScreen.Component deletingLoyaltyAccountScreen() {
            return new DLAS_ComponentImpl();
          }

          @Override
          public ReviewCustomerForMergingScreen.Component reviewCustomerForMergingScreen() {
            return new RCFMS_ComponentImpl();
          }

          @Override
          public MergingCustomersScreen.Component mergingCustomersScreen() {
            return new MCS_ComponentImpl();
          }

          @Override
          public TransferringLoyaltyAccountScreen.Component transferringLoyaltyAccountScreen() {
            return new TLAS_ComponentImpl();
          }

          @Override
          public SaveCardSpinnerScreen.Component saveCardSpinnerScreen() {
            return new SCSS_ComponentImpl();
          }

          @Override
          public DippedCardSpinnerScreen.Component dippedCardSpinnerScreen() {
            return new DCSS_ComponentImpl();
          }

          @Override
          public SaveCardCustomerEmailScreen.Component saveCardCustomerEmailScreen() {
            return new SCCES_ComponentImpl();
          }

          @Override
          public SaveCardVerifyPostalCodeScreen.Component saveCardVerifyPostalCodeScreen() {
            return new SCVPCS_ComponentImpl();
          }

          @Override
          public ChooseCustomer2ScreenV2.Component chooseCustomer2ScreenV2() {
            return new CC2SV2_ComponentImpl();
          }

          @Override
          public ChooseCustomerToSaveScreenV2.Component chooseCustomerToSaveCardScreenV2() {
            return new CCTSSV2_ComponentImpl();
          }

          private final class CCTSSV2_ComponentImpl implements ChooseCustomerToSaveScreenV2.Component {
            private Provider contactListPresenterV2Provider;

            private Provider customerLookupPresenterProvider;

            private Provider presenterProvider;

            private CCTSSV2_ComponentImpl() {

              // initialize() runs inside the constructor, so every provider field is set before
              // any inject() can call get() on it.
              initialize();
            }

            /**
             * The provider fields here are declared without type arguments. The suppression covers
             * the unchecked conversions that follow from that.
             */
            @SuppressWarnings("unchecked")
            private void initialize() {
              // DoubleCheck builds the presenter on the first get() and returns that same instance
              // on every later get(), under a lock. The cache lives in this component object, so a
              // new CCTSSV2_ComponentImpl starts with a new presenter.
              this.customerLookupPresenterProvider = DoubleCheck.provider(CustomerLookupPresenter_Factory.create());
              this.contactListPresenterV2Provider = DoubleCheck.provider(ContactListPresenterV2_Factory.create(DaggerReaderSdkReleaseAppComponent.this.provideResProvider, DaggerReaderSdkReleaseAppComponent.this.provideLocaleProvider, DaggerReaderSdkReleaseAppComponent.this.bindPhoneNumberHelperProvider));
              // The factory keeps the Provider objects that are passed in now, not their later
              // values. If addCustomerToSaleRunnerProvider has not been assigned on the enclosing
              // AddInTransCImpl by this point, null is kept, and the failure shows only at the
              // first get().
              this.presenterProvider = DoubleCheck.provider(ChooseCustomerToSaveScreenV2_Presenter_Factory.create(AddInTransCImpl.this.addCustomerToSaleRunnerProvider, DaggerReaderSdkReleaseAppComponent.this.provideResProvider));
            }

            @Override
            public void inject(CustomerLookupView view) {
              injectCustomerLookupView(view);
            }

            @Override
            public void inject(ContactListViewV2 v) {
              injectContactListViewV2(v);
            }

            @Override
            public void inject(ChooseCustomerToSaveCardViewV2 v) {
              injectChooseCustomerToSaveCardViewV2(v);
            }

            /**
             * Only the presenter comes from this component's cache. Res is fetched from the
             * app-wide provider on every injection, and the scrubber from the top-level getter.
             * The view is returned so calls can chain; the public inject() ignores the result.
             */
            private CustomerLookupView injectCustomerLookupView(CustomerLookupView view) {
              CustomerLookupView_MembersInjector.injectPresenter(view, customerLookupPresenterProvider.get());
              CustomerLookupView_MembersInjector.injectPhoneNumberScrubber(view, DaggerReaderSdkReleaseAppComponent.this.getPhoneNumberScrubber());
              CustomerLookupView_MembersInjector.injectRes(view, DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get());
              return view;
            }

            /**
             * The contact list presenter takes Res, Locale and the phone number helper, all
             * app-wide, but the instance itself is cached only in this component.
             */
            private ContactListViewV2 injectContactListViewV2(ContactListViewV2 v) {
              ContactListViewV2_MembersInjector.injectPresenter(v, contactListPresenterV2Provider.get());
              return v;
            }

            /**
             * The presenter was built from the enclosing addCustomerToSaleRunnerProvider and Res.
             * Every view injected through this component gets the same instance.
             */
            private ChooseCustomerToSaveCardViewV2 injectChooseCustomerToSaveCardViewV2(ChooseCustomerToSaveCardViewV2 v) {
              ChooseCustomerToSaveCardViewV2_MembersInjector.injectPresenter(v, presenterProvider.get());
              return v;
            }
          }

          private final class CC2SV2_ComponentImpl implements ChooseCustomer2ScreenV2.Component {
            private Provider customerLookupPresenterProvider;

            private Provider presenterProvider;

            private CC2SV2_ComponentImpl() {

              initialize();
            }

            @SuppressWarnings("unchecked")
            private void initialize() {
              // This lookup presenter is separate from the one in CCTSSV2_ComponentImpl. Both
              // screens inject CustomerLookupView, but each gets its own cached instance.
              this.customerLookupPresenterProvider = DoubleCheck.provider(CustomerLookupPresenter_Factory.create());
              // The arguments are passed in the order create() declares them. The first two
              // providers belong to the enclosing AddInTransCImpl and must already be assigned
              // when this component is built.
              this.presenterProvider = DoubleCheck.provider(ChooseCustomer2ScreenV2_Presenter_Factory.create(AddInTransCImpl.this.addCustomerToSaleRunnerProvider, AddInTransCImpl.this.realRolodexRecentContactLoaderProvider, DaggerReaderSdkReleaseAppComponent.this.provideResProvider, DaggerReaderSdkReleaseAppComponent.this.eventStreamAnalyticsProvider));
            }

            @Override
            public void inject(CustomerLookupView view) {
              injectCustomerLookupView(view);
            }

            @Override
            public void inject(ChooseCustomer2ViewV2 v) {
              injectChooseCustomer2ViewV2(v);
            }

            /**
             * Same wiring as the lookup view in CCTSSV2_ComponentImpl, but it uses this
             * component's own cached presenter.
             */
            private CustomerLookupView injectCustomerLookupView(CustomerLookupView view) {
              CustomerLookupView_MembersInjector.injectPresenter(view, customerLookupPresenterProvider.get());
              CustomerLookupView_MembersInjector.injectPhoneNumberScrubber(view, DaggerReaderSdkReleaseAppComponent.this.getPhoneNumberScrubber());
              CustomerLookupView_MembersInjector.injectRes(view, DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get());
              return view;
            }

            /**
             * Device, phone number helper and locale come from the top-level getters. Only the
             * presenter is scoped to this screen component, so re-injecting a view within the same
             * component reuses it.
             */
            private ChooseCustomer2ViewV2 injectChooseCustomer2ViewV2(ChooseCustomer2ViewV2 v) {
              ChooseCustomer2ViewV2_MembersInjector.injectPresenter(v, presenterProvider.get());
              ChooseCustomer2ViewV2_MembersInjector.injectDevice(v, DaggerReaderSdkReleaseAppComponent.this.getRealDevice());
              ChooseCustomer2ViewV2_MembersInjector.injectPhoneNumberHelper(v, DaggerReaderSdkReleaseAppComponent.this.getPhoneNumberHelper());
              ChooseCustomer2ViewV2_MembersInjector.injectLocale(v, DaggerReaderSdkReleaseAppComponent.this.getLocale());
              ChooseCustomer2ViewV2_MembersInjector.injectRes(v, DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get());
              return v;
            }
          }

          /**
           * Screen component for postal code verification. It holds one errors-bar presenter and
           * one screen presenter per instance, each built on the first injection that needs it.
           */
          private final class SCVPCS_ComponentImpl implements SaveCardVerifyPostalCodeScreen.Component {
            private Provider<ErrorsBarPresenter> errorsBarPresenterProvider;
            private Provider<SaveCardVerifyPostalCodeScreen.Presenter> presenterProvider;

            private SCVPCS_ComponentImpl() {

              initialize();
            }

            private void initialize() {
              // Each screen component builds its own ErrorsBarPresenter. The errors bar here and
              // the one on the email screen therefore hold different presenter instances.
              this.errorsBarPresenterProvider = DoubleCheck.provider(ErrorsBarPresenter_Factory.create());
              // The arguments are positional and must match the factory's create(). Here Res comes
              // before AccountStatusSettings, while the email presenter below takes them the other
              // way round. Copying one list into the other would pass the wrong provider to each
              // slot.
              this.presenterProvider = DoubleCheck.provider(SaveCardVerifyPostalCodeScreen_Presenter_Factory.create(AddInTransCImpl.this.addCardOnFileFlowProvider, DaggerReaderSdkReleaseAppComponent.this.provideResProvider, DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider));
            }

            @Override
            public void inject(ErrorsBarView view) {
              injectErrorsBarView(view);
            }

            @Override
            public void inject(SaveCardVerifyPostalCodeView view) {
              injectSaveCardVerifyPostalCodeView(view);
            }

            private ErrorsBarView injectErrorsBarView(ErrorsBarView view) {
              ErrorsBarView_MembersInjector.injectPresenter(view, errorsBarPresenterProvider.get());
              return view;
            }

            private SaveCardVerifyPostalCodeView injectSaveCardVerifyPostalCodeView(SaveCardVerifyPostalCodeView view) {
              SaveCardVerifyPostalCodeView_MembersInjector.injectPresenter(view, presenterProvider.get());
              return view;
            }
          }

          /**
           * Screen component for the customer email step. It follows the same layout as the postal
           * code component above: a per-instance errors-bar presenter plus a screen presenter
           * built from the shared add-card flow.
           */
          private final class SCCES_ComponentImpl implements SaveCardCustomerEmailScreen.Component {
            private Provider<ErrorsBarPresenter> errorsBarPresenterProvider;
            private Provider<SaveCardCustomerEmailScreen.Presenter> presenterProvider;

            private SCCES_ComponentImpl() {

              initialize();
            }

            private void initialize() {
              this.errorsBarPresenterProvider = DoubleCheck.provider(ErrorsBarPresenter_Factory.create());
              // Settings comes before Res here, the reverse of the postal code presenter above.
              // Each order follows its own factory.
              this.presenterProvider = DoubleCheck.provider(SaveCardCustomerEmailScreen_Presenter_Factory.create(AddInTransCImpl.this.addCardOnFileFlowProvider, DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider, DaggerReaderSdkReleaseAppComponent.this.provideResProvider));
            }

            @Override
            public void inject(ErrorsBarView view) {
              injectErrorsBarView(view);
            }

            @Override
            public void inject(SaveCardCustomerEmailView view) {
              injectSaveCardCustomerEmailView(view);
            }

            private ErrorsBarView injectErrorsBarView(ErrorsBarView view) {
              ErrorsBarView_MembersInjector.injectPresenter(view, errorsBarPresenterProvider.get());
              return view;
            }

            /**
             * The presenter is cached per component. Res is read from the app-wide provider each
             * time a view is injected.
             */
            private SaveCardCustomerEmailView injectSaveCardCustomerEmailView(SaveCardCustomerEmailView view) {
              SaveCardCustomerEmailView_MembersInjector.injectPresenter(view, presenterProvider.get());
              SaveCardCustomerEmailView_MembersInjector.injectRes(view, DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get());
              return view;
            }
          }

          private final class DCSS_ComponentImpl implements DippedCardSpinnerScreen.Component {
            private Provider presenterProvider;

            private DCSS_ComponentImpl() {

              initialize();
            }
          }
        }
      }
    }
  }
}
