package com.squareup;
import com.squareup.analytics.EventStreamAnalytics;
import com.squareup.android.util.ClockModule_ProvideClockFactory;
import com.squareup.crm.DialogueServiceHelper;
import com.squareup.crm.DialogueServiceHelper_Factory;
import com.squareup.crm.RealRolodexEventLoader;
import com.squareup.crm.RealRolodexServiceHelper;
import com.squareup.giftcard.GiftCards;
import com.squareup.http.Server;
import com.squareup.hudtoaster.RealHudToaster;
import com.squareup.loyalty.NoLoyaltySettings;
import com.squareup.loyalty.PointsTermsFormatter;
import com.squareup.messagebar.ReaderStatusAndMessageBar;
import com.squareup.money.MoneyFormatter;
import com.squareup.payment.QueueBertCardConverter;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.server.bills.BillListServiceHelper;
import com.squareup.server.crm.DialogueService;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.FeatureFlagFeatures;
import com.squareup.text.Formatter;
import com.squareup.thread.MainThreadModule_ProvideMainThreadEnforcerFactory;
import com.squareup.tickets.voidcomp.VoidCompSettings;
import com.squareup.ui.ErrorsBarPresenter;
import com.squareup.ui.ErrorsBarPresenter_Factory;
import com.squareup.ui.ErrorsBarView;
import com.squareup.ui.ErrorsBarView_MembersInjector;
import com.squareup.ui.buyer.BuyerScopeComponent;
import com.squareup.ui.crm.ConversationPresenter_Factory;
import com.squareup.ui.crm.ConversationView;
import com.squareup.ui.crm.ConversationView_MembersInjector;
import com.squareup.ui.crm.cards.AllNotesScreen;
import com.squareup.ui.crm.cards.AllNotesScreen_Presenter_Factory;
import com.squareup.ui.crm.cards.AllNotesView;
import com.squareup.ui.crm.cards.AllNotesView_MembersInjector;
import com.squareup.ui.crm.cards.ConversationCardScreen;
import com.squareup.ui.crm.cards.ConversationCardScreen_Presenter_Factory;
import com.squareup.ui.crm.cards.ConversationCardView;
import com.squareup.ui.crm.cards.ConversationCardView_MembersInjector;
import com.squareup.ui.crm.cards.CreateNoteScreen;
import com.squareup.ui.crm.cards.CreateNoteScreen_Presenter_Factory;
import com.squareup.ui.crm.cards.CreateNoteView;
import com.squareup.ui.crm.cards.CreateNoteView_MembersInjector;
import com.squareup.ui.crm.cards.CustomerActivityHelper;
import com.squareup.ui.crm.cards.CustomerActivityHelper_Factory;
import com.squareup.ui.crm.cards.CustomerActivityScreen;
import com.squareup.ui.crm.cards.CustomerActivityScreen_Presenter_Factory;
import com.squareup.ui.crm.cards.CustomerActivityView;
import com.squareup.ui.crm.cards.CustomerActivityView_MembersInjector;
import com.squareup.ui.crm.cards.CustomerSaveCardScreen;
import com.squareup.ui.crm.cards.CustomerSaveCardScreen_Presenter_Factory;
import com.squareup.ui.crm.cards.CustomerSaveCardView;
import com.squareup.ui.crm.cards.CustomerSaveCardView_MembersInjector;
import com.squareup.ui.crm.cards.ReminderScreen;
import com.squareup.ui.crm.cards.ReminderScreen_Presenter_Factory;
import com.squareup.ui.crm.cards.ReminderView;
import com.squareup.ui.crm.cards.ReminderView_MembersInjector;
import com.squareup.ui.crm.cards.SendMessageScreen;
import com.squareup.ui.crm.cards.SendMessageScreen_Presenter_Factory;
import com.squareup.ui.crm.cards.SendMessageView;
import com.squareup.ui.crm.cards.SendMessageView_MembersInjector;
import com.squareup.ui.crm.cards.ViewNoteScreen;
import com.squareup.ui.crm.cards.ViewNoteScreen_Presenter_Factory;
import com.squareup.ui.crm.cards.ViewNoteView;
import com.squareup.ui.crm.cards.ViewNoteView_MembersInjector;
import com.squareup.ui.crm.cards.loyalty.AdjustPointsCoordinator;
import com.squareup.ui.crm.cards.loyalty.AdjustPointsScreen;
import com.squareup.ui.crm.coupon.AddCouponState;
import com.squareup.ui.crm.flow.AddCardOnFileFlow;
import com.squareup.ui.crm.flow.CrmScope;
import com.squareup.ui.crm.v2.flow.AdjustPointsFlow;
import com.squareup.ui.main.ReaderSdkMainActivityComponent;
import com.squareup.util.BrowserLauncher;
import com.squareup.util.Res;
import dagger.internal.DoubleCheck;
import java.text.DateFormat;
import java.util.Locale;

import javax.inject.Provider;

/**
 * Root component. Each nested component reads the providers of the components that enclose it, so
 * anything held here is shared by every scope below it.
 */
public final class DaggerReaderSdkReleaseAppComponent implements ReaderSdkReleaseAppComponent {
  private Provider<DialogueService> provideDialogueServiceProvider;
  private Provider<Locale> provideLocaleProvider;
  private Provider<Res> provideResProvider;
  private Provider<DateFormat> provideMediumDateFormatProvider;
  private Provider<DateFormat> provideShortDateFormatProvider;
  private Provider<DateFormat> provideTimeFormatProvider;
  private Provider<DateFormat> provideMediumDateFormatNoYearProvider;
  private Provider<Formatter<com.squareup.protos.common.Money>> provideShortMoneyFormatterProvider;
  private Provider<MoneyFormatter> moneyFormatterProvider;
  private Provider<FeatureFlagFeatures> featureFlagFeaturesProvider;
  private Provider<AccountStatusSettings> accountStatusSettingsProvider;
  private Provider<Server> provideServerProvider;
  private Provider<EventStreamAnalytics> eventStreamAnalyticsProvider;
  private Provider<RealHudToaster> realHudToasterProvider;

  /**
   * Scope for a signed-in session. Its providers sit between the app-wide ones above and the
   * activity scope below.
   */
  private final class ReaderSdkReleaseLoggedInComponentImpl implements
      ReaderSdkReleaseLoggedInComponent {

    private Provider<GiftCards> giftCardsProvider;
    private Provider<QueueBertCardConverter> queueBertCardConverterProvider;
    private Provider<RealRolodexServiceHelper> realRolodexServiceHelperProvider;
    private Provider<CurrencyCode> provideCurrencyProvider;
    private Provider<VoidCompSettings> voidCompSettingsProvider;

    /**
     * Activity scope. Its own presenterProvider is hidden by the same-named field in each screen
     * component, so an unqualified presenterProvider inside a screen component means that screen's
     * presenter.
     */
    private final class ReaderSdkMainActivityComponentImpl implements ReaderSdkMainActivityComponent {

      private Provider<BrowserLauncher> providePosBrowserLauncherProvider;
      private Provider<ReaderStatusAndMessageBar.Presenter> presenterProvider;

      private final class BuyerScopeComponentImpl implements BuyerScopeComponent {

        /**
         * Each screen component below builds its providers once, in initialize(). Each DoubleCheck
         * wrapper keeps one instance for the life of that screen component, and nothing is shared
         * between screen components.
         */
        private final class ViewInTransCImpl implements CrmScope.ViewInTransC {

          private Provider<AddCardOnFileFlow> addCardOnFileFlowProvider;
          private Provider<RealRolodexEventLoader> realRolodexEventLoaderProvider;
          private Provider<com.squareup.ui.crm.coupon.AddCouponState> addCouponStateProvider;
          private Provider<BillListServiceHelper> billListServiceHelperProvider;
          private Provider<AdjustPointsFlow> adjustPointsFlowProvider;
          private Provider viewCustomerProfileRunnerProvider;
          private Provider<CustomerActivityHelper> customerActivityHelperProvider;

          /**
           * Injects ReminderView with one presenter per component instance.
           */
          private final class RS_ComponentImpl implements ReminderScreen.Component {
            private Provider presenterProvider;

            private RS_ComponentImpl() {
              initialize();
            }

            private void initialize() {
              // A fresh clock factory is made here rather than shared, and it is not wrapped in
              // DoubleCheck.
              this.presenterProvider =
                  DoubleCheck.provider(
                      ReminderScreen_Presenter_Factory.create(
                          viewCustomerProfileRunnerProvider,
                          provideLocaleProvider,
                          provideResProvider,
                          ClockModule_ProvideClockFactory.create()));
            }

            @Override
            public void inject(ReminderView reminderView) {
              injectReminderView(reminderView);
            }

            /**
             * The first injection creates the presenter. A later view injected through the same
             * component gets that same presenter.
             */
            private ReminderView injectReminderView(ReminderView instance) {
              ReminderView_MembersInjector.injectPresenter(instance, presenterProvider.get());
              return instance;
            }
          }

          /**
           * Injects AllNotesView with one presenter per component instance.
           */
          private final class ANS_ComponentImpl implements AllNotesScreen.Component {
            private Provider presenterProvider;

            private ANS_ComponentImpl() {
              initialize();
            }

            private void initialize() {
              this.presenterProvider =
                  DoubleCheck.provider(
                      AllNotesScreen_Presenter_Factory.create(
                          viewCustomerProfileRunnerProvider,
                          provideResProvider,
                          provideShortDateFormatProvider,
                          provideTimeFormatProvider,
                          provideLocaleProvider));
            }

            @Override
            public void inject(AllNotesView allNotesView) {
              injectAllNotesView(allNotesView);
            }

            private AllNotesView injectAllNotesView(AllNotesView instance) {
              AllNotesView_MembersInjector.injectPresenter(instance, presenterProvider.get());
              return instance;
            }
          }

          /**
           * Adjust-points screen. The coordinator and ErrorsBarView share one ErrorsBarPresenter.
           */
          private final class APS_ComponentImpl implements AdjustPointsScreen.Component {
            private Provider<ErrorsBarPresenter> errorsBarPresenterProvider;

            private APS_ComponentImpl() {
              initialize();
            }

            /**
             * Builds a new formatter on every call. Locale goes in as a provider and is read
             * later, while Res is resolved now.
             */
            private PointsTermsFormatter getPointsTermsFormatter() {
              return new PointsTermsFormatter(
                  new NoLoyaltySettings(),
                  provideLocaleProvider,
                  provideResProvider.get());
            }

            /**
             * Memoized, so the ErrorsBarView injected here and every coordinator from
             * adjustPointsCoordinator() get the same ErrorsBarPresenter instance.
             */
            private void initialize() {
              this.errorsBarPresenterProvider =
                  DoubleCheck.provider(ErrorsBarPresenter_Factory.create());
            }

            @Override
            public void inject(ErrorsBarView errorsBarView) {
              injectErrorsBarView(errorsBarView);
            }

            @Override
            public AdjustPointsCoordinator adjustPointsCoordinator() {
              // Returns a new coordinator on each call, each with new NoLoyaltySettings and a new
              // points formatter. Only the flow and the ErrorsBarPresenter are shared between
              // calls.
              return new AdjustPointsCoordinator(
                  adjustPointsFlowProvider.get(),
                  new NoLoyaltySettings(),
                  provideResProvider.get(),
                  errorsBarPresenterProvider.get(),
                  getPointsTermsFormatter());
            }

            private ErrorsBarView injectErrorsBarView(ErrorsBarView instance) {
              ErrorsBarView_MembersInjector.injectPresenter(instance,
                  errorsBarPresenterProvider.get());
              return instance;
            }
          }

          /**
           * Conversation card screen. It has three injectable views, and the conversation view and
           * errors bar use the same ErrorsBarPresenter.
           */
          private final class CCS3_ComponentImpl implements ConversationCardScreen.Component {
            private Provider<DialogueServiceHelper> dialogueServiceHelperProvider;
            private Provider<ErrorsBarPresenter> errorsBarPresenterProvider;
            private Provider conversationPresenterProvider;
            private Provider presenterProvider;

            /**
             * Assignment order matters. Each factory keeps the provider reference it is handed at
             * create time, so dialogueServiceHelperProvider and errorsBarPresenterProvider must be
             * set before the conversation presenter factory reads them. Moving them later would
             * hand it null.
             */
            private void initialize() {
              // Not memoized, so every get() on this provider can yield a separate
              // DialogueServiceHelper.
              this.dialogueServiceHelperProvider =
                  DialogueServiceHelper_Factory.create(provideDialogueServiceProvider);
              // The same memoized provider feeds both the conversation presenter and
              // injectErrorsBarView. Splitting it into two DoubleCheck wrappers would give the bar
              // a different ErrorsBarPresenter from the one the presenter holds.
              this.errorsBarPresenterProvider =
                  DoubleCheck.provider(ErrorsBarPresenter_Factory.create());
              this.conversationPresenterProvider =
                  DoubleCheck.provider(
                      ConversationPresenter_Factory.create(
                          eventStreamAnalyticsProvider,
                          addCouponStateProvider,
                          provideMediumDateFormatProvider,
                          provideTimeFormatProvider,
                          dialogueServiceHelperProvider,
                          errorsBarPresenterProvider,
                          provideLocaleProvider,
                          moneyFormatterProvider,
                          provideShortMoneyFormatterProvider,
                          provideResProvider,
                          voidCompSettingsProvider,
                          billListServiceHelperProvider,
                          featureFlagFeaturesProvider,
                          provideMediumDateFormatNoYearProvider));
              // The card presenter depends only on the profile runner. It is independent of the
              // conversation presenter built above.
              this.presenterProvider =
                  DoubleCheck.provider(
                      ConversationCardScreen_Presenter_Factory.create(
                          viewCustomerProfileRunnerProvider));
            }

            @Override
            public void inject(ConversationView conversationView) {
              injectConversationView(conversationView);
            }

            @Override
            public void inject(ErrorsBarView errorsBarView) {
              injectErrorsBarView(errorsBarView);
            }

            @Override
            public void inject(ConversationCardView conversationCardView) {
              injectConversationCardView(conversationCardView);
            }

            private ConversationView injectConversationView(ConversationView instance) {
              ConversationView_MembersInjector.injectPresenter(
                  instance, conversationPresenterProvider.get());
              return instance;
            }

            private ErrorsBarView injectErrorsBarView(ErrorsBarView instance) {
              ErrorsBarView_MembersInjector.injectPresenter(
                  instance, errorsBarPresenterProvider.get());
              return instance;
            }

            private ConversationCardView injectConversationCardView(
                ConversationCardView instance) {
              ConversationCardView_MembersInjector.injectPresenter(
                  instance, presenterProvider.get());
              return instance;
            }
          }

          /**
           * Send-message screen. Its presenter and ErrorsBarView share one ErrorsBarPresenter.
           */
          private final class SMS_ComponentImpl implements SendMessageScreen.Component {
            private Provider<ErrorsBarPresenter> errorsBarPresenterProvider;
            private Provider<DialogueServiceHelper> dialogueServiceHelperProvider;
            private Provider presenterProvider;

            private SMS_ComponentImpl() {
              initialize();
            }

            /**
             * errorsBarPresenterProvider and dialogueServiceHelperProvider are set first because
             * the presenter factory keeps those exact provider references.
             */
            private void initialize() {
              this.errorsBarPresenterProvider =
                  DoubleCheck.provider(ErrorsBarPresenter_Factory.create());
              // Unscoped, so the helper is not memoized by this component.
              this.dialogueServiceHelperProvider =
                  DialogueServiceHelper_Factory.create(provideDialogueServiceProvider);
              this.presenterProvider =
                  DoubleCheck.provider(
                      SendMessageScreen_Presenter_Factory.create(
                          addCouponStateProvider,
                          eventStreamAnalyticsProvider,
                          viewCustomerProfileRunnerProvider,
                          dialogueServiceHelperProvider,
                          errorsBarPresenterProvider,
                          provideShortMoneyFormatterProvider,
                          provideResProvider,
                          featureFlagFeaturesProvider));
            }

            @Override
            public void inject(ErrorsBarView errorsBarView) {
              injectErrorsBarView(errorsBarView);
            }

            @Override
            public void inject(SendMessageView sendMessageView) {
              injectSendMessageView(sendMessageView);
            }

            private ErrorsBarView injectErrorsBarView(ErrorsBarView instance) {
              ErrorsBarView_MembersInjector.injectPresenter(
                  instance, errorsBarPresenterProvider.get());
              return instance;
            }

            private SendMessageView injectSendMessageView(SendMessageView instance) {
              SendMessageView_MembersInjector.injectPresenter(
                  instance, presenterProvider.get());
              return instance;
            }
          }

          /**
           * View-note screen. Its presenter and ErrorsBarView share one ErrorsBarPresenter.
           */
          private final class VNS_ComponentImpl implements ViewNoteScreen.Component {
            private Provider<ErrorsBarPresenter> errorsBarPresenterProvider;
            private Provider presenterProvider;

            private VNS_ComponentImpl() {
              initialize();
            }

            private void initialize() {
              // This must be assigned before the presenter factory below reads it. The memoized
              // instance is the one both the presenter and injectErrorsBarView receive.
              this.errorsBarPresenterProvider =
                  DoubleCheck.provider(ErrorsBarPresenter_Factory.create());
              // A new main-thread enforcer factory is created per component and is not memoized
              // here.
              this.presenterProvider =
                  DoubleCheck.provider(
                      ViewNoteScreen_Presenter_Factory.create(
                          viewCustomerProfileRunnerProvider,
                          errorsBarPresenterProvider,
                          MainThreadModule_ProvideMainThreadEnforcerFactory.create(),
                          realRolodexServiceHelperProvider,
                          provideResProvider,
                          provideShortDateFormatProvider,
                          provideMediumDateFormatNoYearProvider,
                          provideTimeFormatProvider,
                          provideLocaleProvider,
                          featureFlagFeaturesProvider));
            }

            @Override
            public void inject(ErrorsBarView errorsBarView) {
              injectErrorsBarView(errorsBarView);
            }

            @Override
            public void inject(ViewNoteView viewNoteView) {
              injectViewNoteView(viewNoteView);
            }

            private ErrorsBarView injectErrorsBarView(ErrorsBarView instance) {
              ErrorsBarView_MembersInjector.injectPresenter(instance,
                  errorsBarPresenterProvider.get());
              return instance;
            }

            private ViewNoteView injectViewNoteView(ViewNoteView instance) {
              ViewNoteView_MembersInjector.injectPresenter(
                  instance, presenterProvider.get());
              return instance;
            }
          }

          /**
           * Create-note screen. The sharing and ordering rules match the view-note component.
           */
          private final class CNS_ComponentImpl implements CreateNoteScreen.Component {
            private Provider<ErrorsBarPresenter> errorsBarPresenterProvider;
            private Provider presenterProvider;

            private CNS_ComponentImpl() {
              initialize();
            }

            private void initialize() {
              // The presenter factory below keeps this reference, so it has to be set first. The
              // same instance also goes to ErrorsBarView.
              this.errorsBarPresenterProvider =
                  DoubleCheck.provider(ErrorsBarPresenter_Factory.create());
              this.presenterProvider =
                  DoubleCheck.provider(
                      CreateNoteScreen_Presenter_Factory.create(
                          viewCustomerProfileRunnerProvider,
                          errorsBarPresenterProvider,
                          realRolodexServiceHelperProvider,
                          provideResProvider,
                          featureFlagFeaturesProvider,
                          provideMediumDateFormatNoYearProvider,
                          provideTimeFormatProvider,
                          provideLocaleProvider,
                          MainThreadModule_ProvideMainThreadEnforcerFactory.create()));
            }

            @Override
            public void inject(ErrorsBarView errorsBarView) {
              injectErrorsBarView(errorsBarView);
            }

            @Override
            public void inject(CreateNoteView createNoteView) {
              injectCreateNoteView(createNoteView);
            }

            private ErrorsBarView injectErrorsBarView(ErrorsBarView instance) {
              ErrorsBarView_MembersInjector.injectPresenter(instance,
                  errorsBarPresenterProvider.get());
              return instance;
            }

            private CreateNoteView injectCreateNoteView(CreateNoteView instance) {
              CreateNoteView_MembersInjector.injectPresenter(instance, presenterProvider.get());
              return instance;
            }
          }

          /**
           * Save-card screen. It has no errors bar. The presenter reads the card flow, currency,
           * gift-card and toaster providers from the enclosing scopes.
           */
          private final class CSCS_ComponentImpl implements CustomerSaveCardScreen.Component {
            private Provider presenterProvider;

            private CSCS_ComponentImpl() {
              initialize();
            }

            private void initialize() {
              // Memoized per component, so repeated CustomerSaveCardView injections share one
              // presenter.
              this.presenterProvider =
                  DoubleCheck.provider(
                      CustomerSaveCardScreen_Presenter_Factory.create(
                          addCardOnFileFlowProvider,
                          provideResProvider,
                          provideCurrencyProvider,
                          accountStatusSettingsProvider,
                          eventStreamAnalyticsProvider,
                          giftCardsProvider,
                          queueBertCardConverterProvider,
                          realHudToasterProvider));
            }

            @Override
            public void inject(CustomerSaveCardView customerSaveCardView) {
              injectCustomerSaveCardView(customerSaveCardView);
            }

            private CustomerSaveCardView injectCustomerSaveCardView(
                CustomerSaveCardView instance) {
              CustomerSaveCardView_MembersInjector.injectPresenter(
                  instance, presenterProvider.get());
              return instance;
            }
          }

          /**
           * Customer activity screen. It declares its own customerActivityHelperProvider, which
           * hides the same-named field of the enclosing component.
           */
          private final class CAS_ComponentImpl implements CustomerActivityScreen.Component {
            private Provider<CustomerActivityHelper> customerActivityHelperProvider;
            private Provider presenterProvider;

            private CAS_ComponentImpl() {
              initialize();
            }

            private void initialize() {
              // The browser launcher comes from the activity scope, named explicitly through
              // ReaderSdkMainActivityComponentImpl.this. The helper is not memoized, so each get()
              // may build a new one.
              this.customerActivityHelperProvider =
                  CustomerActivityHelper_Factory.create(
                      ReaderSdkMainActivityComponentImpl.this
                          .providePosBrowserLauncherProvider,
                      provideResProvider,
                      provideServerProvider);
              // Uses this component's own helper provider from the line above, not the enclosing
              // component's field, so it must be assigned first.
              this.presenterProvider =
                  DoubleCheck.provider(
                      CustomerActivityScreen_Presenter_Factory.create(
                          viewCustomerProfileRunnerProvider,
                          customerActivityHelperProvider,
                          realRolodexEventLoaderProvider,
                          MainThreadModule_ProvideMainThreadEnforcerFactory.create(),
                          provideShortDateFormatProvider,
                          provideTimeFormatProvider,
                          provideLocaleProvider,
                          provideResProvider,
                          featureFlagFeaturesProvider));
            }

            @Override
            public void inject(CustomerActivityView customerActivityView) {
              injectCustomerActivityView(customerActivityView);
            }

            /**
             * The presenter is created on first injection and reused for later injections through
             * this component.
             */
            private CustomerActivityView injectCustomerActivityView(
                CustomerActivityView instance) {
              CustomerActivityView_MembersInjector.injectPresenter(
                  instance, presenterProvider.get());
              return instance;
            }
          }
        }
      }
    }
  }
}
