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
import com.squareup.ui.crm.flow.AddCustomerToSaleRunner;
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
 * Components nest as non-static inner classes, so each inner component reads the provider fields
 * of the instances enclosing it. A provider declared at an outer level is therefore shared by
 * every component created inside that instance.
 */
public final class DaggerReaderSdkReleaseAppComponent implements ReaderSdkReleaseAppComponent {
  private final class ReaderSdkReleaseLoggedInComponentImpl implements ReaderSdkReleaseLoggedInComponent {
    private final class ReaderSdkMainActivityComponentImpl implements ReaderSdkMainActivityComponent {
      private final class BuyerScopeComponentImpl  implements BuyerScopeComponent {
        /**
         * All the screen components below read the runner, flow and state providers declared at
         * the end of this class. Every screen opened within one instance of this component sees
         * the same ones.
         */
        private final class AddInTransCImpl implements CrmScope.AddInTransC {
          /**
           * Each instance owns one memoized ErrorsBarPresenter. The ErrorsBarView injected here
           * and every coordinator returned below get that same presenter.
           */
          private final class APS_ComponentImpl  implements AdjustPointsScreen.Component {
            private Provider<ErrorsBarPresenter> errorsBarPresenterProvider;

            private APS_ComponentImpl() {
              initialize();
            }

            /**
             * A new formatter is built on every call, each with its own NoLoyaltySettings. The
             * locale is passed as a provider and is looked up when the formatter uses it. Res is
             * fetched once, here.
             */
            private PointsTermsFormatter getPointsTermsFormatter() {
              return new PointsTermsFormatter(
                  new NoLoyaltySettings(),
                  provideLocaleProvider,
                  provideResProvider.get());
            }

            /**
             * This must run from the constructor, before any inject or coordinator call. Otherwise
             * errorsBarPresenterProvider is still null when it is read.
             */
            private void initialize() {
              this.errorsBarPresenterProvider =
                  DoubleCheck.provider(ErrorsBarPresenter_Factory.create());

            }

            @Override
            public void inject(ErrorsBarView errorsBarView) {
              injectErrorsBarView(errorsBarView);
            }

            /**
             * This is not memoized: each call builds a new coordinator, pulling the adjust-points
             * flow from the enclosing component at call time. Only the ErrorsBarPresenter is
             * shared across calls.
             */
            @Override
            public AdjustPointsCoordinator adjustPointsCoordinator() {
              return new AdjustPointsCoordinator(adjustPointsFlowProvider.get(),
                  new NoLoyaltySettings(), provideResProvider.get(),
                  errorsBarPresenterProvider.get(), getPointsTermsFormatter());
            }

            /**
             * The return value is not used by inject(). Returning the instance keeps the same
             * shape as the other injectors.
             */
            private ErrorsBarView injectErrorsBarView(ErrorsBarView instance) {
              ErrorsBarView_MembersInjector.injectPresenter(instance,
                  errorsBarPresenterProvider.get());
              return instance;
            }
          }

          /**
           * One presenter per component instance. Every AllNotesView injected through the same
           * instance shares it.
           */
          private final class ANS_ComponentImpl implements AllNotesScreen.Component {
            private Provider presenterProvider;

            private ANS_ComponentImpl() {
              initialize();
            }

            /**
             * The provider fields are read now, not later. Any enclosing provider still null at
             * this point stays null inside the factory.
             */
            private void initialize() {
              this.presenterProvider = DoubleCheck.provider(
                  AllNotesScreen_Presenter_Factory.create(addCustomerToSaleRunnerProvider,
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
           * This class declares its own customerActivityHelperProvider. It hides the field of the
           * same name in the enclosing component, so only the local one is set and used here.
           */
          private final class CAS_ComponentImpl  implements CustomerActivityScreen.Component {
            private Provider<CustomerActivityHelper> customerActivityHelperProvider;
            private Provider presenterProvider;

            private CAS_ComponentImpl() {
              initialize();
            }

            private void initialize() {
              // This provider is not wrapped in DoubleCheck, so each get() builds a new helper.
              // Only the memoized presenter keeps its helper fixed.
              this.customerActivityHelperProvider =
                  CustomerActivityHelper_Factory.create(providePosBrowserLauncherProvider,
                       provideResProvider,
                       provideServerProvider);

              // customerActivityHelperProvider has to be assigned above this line, because
              // create() takes the field's current value. The main-thread enforcer factory is
              // created inline and is not memoized.
              this.presenterProvider = DoubleCheck.provider(CustomerActivityScreen_Presenter_Factory
                  .create(addCustomerToSaleRunnerProvider,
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

            private CustomerActivityView injectCustomerActivityView(CustomerActivityView instance) {
              CustomerActivityView_MembersInjector.injectPresenter(instance,
                  presenterProvider.get());
              return instance;
            }
          }

          /**
           * This instance keeps its own ErrorsBarPresenter, separate from the ones in the other
           * screen components. An ErrorsBarView only shows errors raised through the component
           * that injected it.
           */
          private final class CNS_ComponentImpl implements CreateNoteScreen.Component {
            private Provider<ErrorsBarPresenter> errorsBarPresenterProvider;
            private Provider presenterProvider;

            private CNS_ComponentImpl() {
              initialize();
            }

            /**
             * The order matters: errorsBarPresenterProvider is passed into the presenter factory
             * below. If it were assigned second, the presenter would receive null.
             */
            private void initialize() {
              this.errorsBarPresenterProvider =
                  DoubleCheck.provider(ErrorsBarPresenter_Factory.create());
              // Because both providers are memoized, the note presenter and the ErrorsBarView
              // injected through this component share one ErrorsBarPresenter.
              this.presenterProvider =
                  DoubleCheck.provider(CreateNoteScreen_Presenter_Factory.create(
                      addCustomerToSaleRunnerProvider,
                      errorsBarPresenterProvider,
                      realRolodexServiceHelperProvider,
                      provideResProvider,
                      featureFlagFeaturesProvider,
                      provideMediumDateFormatNoYearProvider,
                      provideTimeFormatProvider,
                      provideLocaleProvider,
                      MainThreadModule_ProvideMainThreadEnforcerFactory.create()));

            }

            /**
             * The two inject overloads are picked by the view's static type, so each view gets
             * only its own presenter.
             */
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
           * Three views are injected here. ConversationView and ConversationCardView get two
           * distinct presenters, and ErrorsBarView shares its presenter with the conversation
           * presenter.
           */
          private final class CCS3_ComponentImpl implements ConversationCardScreen.Component {
            private Provider<DialogueServiceHelper> dialogueServiceHelperProvider;
            private Provider<ErrorsBarPresenter> errorsBarPresenterProvider;
            private Provider conversationPresenterProvider;
            private Provider presenterProvider;

            /**
             * dialogueServiceHelperProvider and errorsBarPresenterProvider must be set before the
             * conversation presenter factory is created. It captures both values at that moment.
             */
            private void initialize() {
              // This is not memoized, so a new helper is built each time a consumer calls get().
              this.dialogueServiceHelperProvider =
                  DialogueServiceHelper_Factory.create(provideDialogueServiceProvider);
              this.errorsBarPresenterProvider =
                  DoubleCheck.provider(ErrorsBarPresenter_Factory.create());
              this.conversationPresenterProvider =
                  DoubleCheck.provider(ConversationPresenter_Factory.create(eventStreamAnalyticsProvider,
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

              // This presenter depends only on the add-customer runner. It has no link to the
              // conversation presenter above.
              this.presenterProvider =
                  DoubleCheck.provider(ConversationCardScreen_Presenter_Factory.create(
                      addCustomerToSaleRunnerProvider));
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
              ConversationView_MembersInjector.injectPresenter(instance,
                  conversationPresenterProvider.get());
              return instance;
            }
            private ErrorsBarView injectErrorsBarView(ErrorsBarView instance) {
              ErrorsBarView_MembersInjector.injectPresenter(instance,
                  errorsBarPresenterProvider.get());
              return instance;
            }

            private ConversationCardView injectConversationCardView(ConversationCardView instance) {
              ConversationCardView_MembersInjector.injectPresenter(instance,
                  presenterProvider.get());
              return instance;
            }
          }

          /**
           * One presenter per component instance, shared by every ReminderView injected through
           * it.
           */
          private final class RS_ComponentImpl implements ReminderScreen.Component {
            private Provider presenterProvider;

            private RS_ComponentImpl() {
              initialize();
            }

            /**
             * The clock factory is created inline and is not memoized, so each get() on it asks
             * the clock module again.
             */
            private void initialize() {
              this.presenterProvider = DoubleCheck.provider(ReminderScreen_Presenter_Factory
                  .create(addCustomerToSaleRunnerProvider,
                      provideLocaleProvider,
                      provideResProvider,
                      ClockModule_ProvideClockFactory.create()));
            }

            @Override
            public void inject(ReminderView reminderView) {
              injectReminderView(reminderView);
            }

            private ReminderView injectReminderView(ReminderView instance) {
              ReminderView_MembersInjector.injectPresenter(instance, presenterProvider.get());
              return instance;
            }
          }

          /**
           * This component has its own memoized ErrorsBarPresenter and an unmemoized
           * DialogueServiceHelper. Both are handed to the send-message presenter.
           */
          private final class SMS_ComponentImpl implements SendMessageScreen.Component {
            private Provider<ErrorsBarPresenter> errorsBarPresenterProvider;
            private Provider<DialogueServiceHelper> dialogueServiceHelperProvider;
            private Provider presenterProvider;

            private SMS_ComponentImpl() {
              initialize();
            }

            /**
             * Both helper providers are assigned before the presenter factory is created, because
             * create() takes their current values. Reordering would pass null.
             */
            private void initialize() {
              this.errorsBarPresenterProvider =
                  DoubleCheck.provider(ErrorsBarPresenter_Factory.create());
              this.dialogueServiceHelperProvider =
                  DialogueServiceHelper_Factory.create(provideDialogueServiceProvider);
              this.presenterProvider =
                  DoubleCheck.provider(SendMessageScreen_Presenter_Factory.create(addCouponStateProvider,
                      eventStreamAnalyticsProvider,
                      addCustomerToSaleRunnerProvider,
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
              ErrorsBarView_MembersInjector.injectPresenter(instance,
                  errorsBarPresenterProvider.get());
              return instance;
            }

            private SendMessageView injectSendMessageView(SendMessageView instance) {
              SendMessageView_MembersInjector.injectPresenter(instance, presenterProvider.get());
              return instance;
            }
          }

          /**
           * This presenter draws on the add-card-on-file flow rather than the add-customer runner
           * used by the other screens here.
           */
          private final class CSCS_ComponentImpl implements CustomerSaveCardScreen.Component {

            private Provider presenterProvider;

            private CSCS_ComponentImpl() {
              initialize();
            }

            /**
             * The currency, account status, gift cards, card converter and toaster providers come
             * from the logged-in and app components. Every instance of this screen shares them.
             */
            private void initialize() {
              this.presenterProvider = DoubleCheck.provider(CustomerSaveCardScreen_Presenter_Factory
                  .create(addCardOnFileFlowProvider,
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

            private CustomerSaveCardView injectCustomerSaveCardView(CustomerSaveCardView instance) {
              CustomerSaveCardView_MembersInjector.injectPresenter(instance,
                  presenterProvider.get());
              return instance;
            }
          }

          /**
           * The ErrorsBarPresenter injected into ErrorsBarView is the same one the view-note
           * presenter receives.
           */
          private final class VNS_ComponentImpl implements ViewNoteScreen.Component {
            private Provider<ErrorsBarPresenter> errorsBarPresenterProvider;
            private Provider presenterProvider;

            private VNS_ComponentImpl() {
              initialize();
            }

            /**
             * errorsBarPresenterProvider must be assigned first, because it is an argument to the
             * presenter factory below.
             */
            private void initialize() {
              this.errorsBarPresenterProvider =
                  DoubleCheck.provider(ErrorsBarPresenter_Factory.create());
              this.presenterProvider =
                  DoubleCheck.provider(ViewNoteScreen_Presenter_Factory.create(
                      addCustomerToSaleRunnerProvider,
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
              ViewNoteView_MembersInjector.injectPresenter(instance, presenterProvider.get());
              return instance;
            }
          }

          /**
           * These providers are shared by all screen components nested in this class. They must be
           * set before any screen component is constructed, since the screen components read them
           * during their own initialize().
           */
          private Provider<AddCustomerToSaleRunner> addCustomerToSaleRunnerProvider;
          private Provider<AddCouponState> addCouponStateProvider;
          private Provider<BillListServiceHelper> billListServiceHelperProvider;
          private Provider<RealRolodexEventLoader> realRolodexEventLoaderProvider;
          private Provider<AdjustPointsFlow> adjustPointsFlowProvider;
          private Provider<AddCardOnFileFlow> addCardOnFileFlowProvider;
          /**
           * This field is hidden inside CAS_ComponentImpl, which declares and sets its own.
           */
          private Provider<CustomerActivityHelper> customerActivityHelperProvider;
        }
      }

      private Provider<ReaderStatusAndMessageBar.Presenter> presenterProvider;
      private Provider<BrowserLauncher> providePosBrowserLauncherProvider;
    }

    private Provider<QueueBertCardConverter> queueBertCardConverterProvider;
    private Provider<CurrencyCode> provideCurrencyProvider;
    private Provider<GiftCards> giftCardsProvider;
    private Provider<VoidCompSettings> voidCompSettingsProvider;
    private Provider<RealRolodexServiceHelper> realRolodexServiceHelperProvider;
  }

  /**
   * App-wide providers, visible to every nested component. The formats and locale are read through
   * providers, so each get() returns whatever the provider yields at that moment.
   */
  private Provider<FeatureFlagFeatures> featureFlagFeaturesProvider;
  private Provider<RealHudToaster> realHudToasterProvider;
  private Provider<AccountStatusSettings> accountStatusSettingsProvider;
  private Provider<EventStreamAnalytics> eventStreamAnalyticsProvider;
  private Provider<MoneyFormatter> moneyFormatterProvider;
  private Provider<Locale> provideLocaleProvider;
  private Provider<Formatter<com.squareup.protos.common.Money>> provideShortMoneyFormatterProvider;
  private Provider<DialogueService> provideDialogueServiceProvider;
  private Provider<DateFormat> provideMediumDateFormatNoYearProvider;
  private Provider<DateFormat> provideShortDateFormatProvider;
  private Provider<DateFormat> provideTimeFormatProvider;
  private Provider<DateFormat> provideMediumDateFormatProvider;
  private Provider<Res> provideResProvider;
  private Provider<Server> provideServerProvider;
}
