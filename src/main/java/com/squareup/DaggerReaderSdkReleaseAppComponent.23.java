package com.squareup;

import com.squareup.analytics.EventStreamAnalytics;
import com.squareup.cardreader.dipper.ActiveCardReader;
import com.squareup.crm.RealRolodexServiceHelper;
import com.squareup.giftcard.GiftCards;
import com.squareup.hudtoaster.RealHudToaster;
import com.squareup.messagebar.ReaderStatusAndMessageBar;
import com.squareup.payment.QueueBertCardConverter;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.ui.ErrorsBarPresenter;
import com.squareup.ui.ErrorsBarPresenter_Factory;
import com.squareup.ui.ErrorsBarView;
import com.squareup.ui.ErrorsBarView_MembersInjector;
import com.squareup.ui.buyer.BuyerFacingScreensState;
import com.squareup.ui.buyer.BuyerScopeComponent;
import com.squareup.ui.buyer.BuyerScopeRunner;
import com.squareup.ui.buyer.PostReceiptNavigation;
import com.squareup.ui.buyer.emv.RealEmvPaymentStarter;
import com.squareup.ui.buyer.receipt.ReceiptResultHelper;
import com.squareup.ui.buyer.receiptlegacy.ReceiptEmailAndLoyaltyHelper;
import com.squareup.ui.crm.cards.CustomerSaveCardScreen;
import com.squareup.ui.crm.cards.CustomerSaveCardScreen_Presenter_Factory;
import com.squareup.ui.crm.cards.CustomerSaveCardView;
import com.squareup.ui.crm.cards.CustomerSaveCardView_MembersInjector;
import com.squareup.ui.crm.cards.DippedCardSpinnerScreen;
import com.squareup.ui.crm.cards.DippedCardSpinnerScreen_Presenter_Factory;
import com.squareup.ui.crm.cards.DippedCardSpinnerView;
import com.squareup.ui.crm.cards.DippedCardSpinnerView_MembersInjector;
import com.squareup.ui.crm.cards.SaveCardCustomerEmailScreen;
import com.squareup.ui.crm.cards.SaveCardCustomerEmailScreen_Presenter_Factory;
import com.squareup.ui.crm.cards.SaveCardCustomerEmailView;
import com.squareup.ui.crm.cards.SaveCardCustomerEmailView_MembersInjector;
import com.squareup.ui.crm.cards.SaveCardSpinnerScreen;
import com.squareup.ui.crm.cards.SaveCardSpinnerScreen_Presenter_Factory;
import com.squareup.ui.crm.cards.SaveCardSpinnerView;
import com.squareup.ui.crm.cards.SaveCardSpinnerView_MembersInjector;
import com.squareup.ui.crm.cards.SaveCardVerifyPostalCodeScreen;
import com.squareup.ui.crm.cards.SaveCardVerifyPostalCodeScreen_Presenter_Factory;
import com.squareup.ui.crm.cards.SaveCardVerifyPostalCodeView;
import com.squareup.ui.crm.cards.SaveCardVerifyPostalCodeView_MembersInjector;
import com.squareup.ui.crm.emv.PosCofDippedCardInfoProcessor;
import com.squareup.ui.crm.flow.AddCardOnFileFlow;
import com.squareup.ui.crm.flow.CrmScope;
import com.squareup.ui.main.ReaderSdkMainActivityComponent;
import com.squareup.util.Res;
import com.squareup.x2.NoX2AppModule_ProvideMaybeSquareDeviceFactory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Root object graph. Each nested component is a non-static inner class, so it holds its enclosing
 * instance and reads that instance's provider fields directly. This keeps every parent graph alive
 * for as long as any child component is reachable.
 */
public final class DaggerReaderSdkReleaseAppComponent implements ReaderSdkReleaseAppComponent {
  private Provider<AccountStatusSettings> accountStatusSettingsProvider;
  private Provider<EventStreamAnalytics> eventStreamAnalyticsProvider;
  private Provider<Res> provideResProvider;
  private Provider<RealHudToaster> realHudToasterProvider;

  private final class ReaderSdkReleaseLoggedInComponentImpl implements ReaderSdkReleaseLoggedInComponent {
    private Provider<ActiveCardReader> activeCardReaderProvider;
    private Provider<GiftCards> giftCardsProvider;
    private Provider<CurrencyCode> provideCurrencyProvider;
    private Provider<QueueBertCardConverter> queueBertCardConverterProvider;
    private Provider<RealRolodexServiceHelper> realRolodexServiceHelperProvider;

    private final class ReaderSdkMainActivityComponentImpl implements ReaderSdkMainActivityComponent {
      private Provider<PosCofDippedCardInfoProcessor> posCofDippedCardInfoProcessorProvider;
      private Provider<ReaderStatusAndMessageBar.Presenter> presenterProvider;
      private Provider<RealEmvPaymentStarter> realEmvPaymentStarterProvider;

      private final class ApiCardOnFileBootstrapComponentImpl implements CrmScope.ApiCardOnFileBootstrapComponent {
        private Provider<AddCardOnFileFlow> addCardOnFileFlowProvider;

        private final class SCVPCS_ComponentImpl implements SaveCardVerifyPostalCodeScreen.Component {
          private Provider<ErrorsBarPresenter> errorsBarPresenterProvider;
          private Provider<SaveCardVerifyPostalCodeScreen.Presenter> presenterProvider;

          /**
           * Factory.create captures the provider objects held in the enclosing fields when this
           * runs. Those fields must already be assigned, because a provider assigned or replaced
           * later is not seen by the factory.
           */
          private void initialize() {
            // DoubleCheck memoizes the first get() result, so every ErrorsBarView injected through
            // this component instance shares one presenter. Views injected through a different
            // instance of this component get a different presenter.
            errorsBarPresenterProvider = DoubleCheck.provider(ErrorsBarPresenter_Factory.create());
            // Arguments are matched by position to the factory's parameters. Here Res comes before
            // AccountStatusSettings, while the email screen's factory takes them the other way
            // round, so the two lists cannot be copied between screens.
            presenterProvider = DoubleCheck.provider(SaveCardVerifyPostalCodeScreen_Presenter_Factory.create(
                ApiCardOnFileBootstrapComponentImpl.this.addCardOnFileFlowProvider,
                DaggerReaderSdkReleaseAppComponent.this.provideResProvider,
                DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider));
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
            // Calling get() at injection time creates the presenter on the first inject and reuses
            // it on every later one.
            ErrorsBarView_MembersInjector.injectPresenter(view, errorsBarPresenterProvider.get());
            return view;
          }

          private SaveCardVerifyPostalCodeView injectSaveCardVerifyPostalCodeView(SaveCardVerifyPostalCodeView view) {
            SaveCardVerifyPostalCodeView_MembersInjector.injectPresenter(view, presenterProvider.get());
            return view;
          }
        }

        /**
         * Same shape as the postal-code component, but the constructor runs initialize() so both
         * providers are assigned before any inject call.
         */
        private final class SCCES_ComponentImpl implements SaveCardCustomerEmailScreen.Component {
          private Provider<ErrorsBarPresenter> errorsBarPresenterProvider;
          private Provider<SaveCardCustomerEmailScreen.Presenter> presenterProvider;

          private SCCES_ComponentImpl() {
            initialize();
          }

          private void initialize() {
            errorsBarPresenterProvider = DoubleCheck.provider(ErrorsBarPresenter_Factory.create());
            // Settings come before Res for this factory. This is the reverse of the postal-code
            // screen.
            presenterProvider = DoubleCheck.provider(SaveCardCustomerEmailScreen_Presenter_Factory.create(
                ApiCardOnFileBootstrapComponentImpl.this.addCardOnFileFlowProvider,
                DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider,
                DaggerReaderSdkReleaseAppComponent.this.provideResProvider));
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

          private SaveCardCustomerEmailView injectSaveCardCustomerEmailView(SaveCardCustomerEmailView view) {
            SaveCardCustomerEmailView_MembersInjector.injectPresenter(view, presenterProvider.get());
            // Res is read from the app-level provider on every inject. It is not routed through
            // this component's scoped presenter.
            SaveCardCustomerEmailView_MembersInjector.injectRes(view,
                DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get());
            return view;
          }
        }

        private final class DCSS_ComponentImpl implements DippedCardSpinnerScreen.Component {
          /**
           * Raw Provider type, so get() returns Object, and injectPresenter receives it without a
           * compile-time type check.
           */
          private Provider presenterProvider;

          private DCSS_ComponentImpl() {
            initialize();
          }

          private void initialize() {
            // This presenter pulls from four levels of enclosing components: the bootstrap flow,
            // app Res, the activity's processor and the logged-in card reader. All four must
            // outlive this component.
            presenterProvider = DoubleCheck.provider(DippedCardSpinnerScreen_Presenter_Factory.create(
                ApiCardOnFileBootstrapComponentImpl.this.addCardOnFileFlowProvider,
                DaggerReaderSdkReleaseAppComponent.this.provideResProvider,
                ReaderSdkMainActivityComponentImpl.this.posCofDippedCardInfoProcessorProvider,
                ReaderSdkReleaseLoggedInComponentImpl.this.activeCardReaderProvider,
                NoX2AppModule_ProvideMaybeSquareDeviceFactory.create()));
          }

          @Override
          public void inject(DippedCardSpinnerView view) {
            injectDippedCardSpinnerView(view);
          }

          private DippedCardSpinnerView injectDippedCardSpinnerView(DippedCardSpinnerView view) {
            DippedCardSpinnerView_MembersInjector.injectPresenter(view, presenterProvider.get());
            return view;
          }
        }

        private final class SCSS_ComponentImpl implements SaveCardSpinnerScreen.Component {
          private Provider presenterProvider;

          private SCSS_ComponentImpl() {
            initialize();
          }

          private void initialize() {
            // The presenter is memoized per component instance. The Rolodex helper and analytics
            // providers it wraps keep whatever scoping the enclosing components gave them.
            presenterProvider = DoubleCheck.provider(SaveCardSpinnerScreen_Presenter_Factory.create(
                ApiCardOnFileBootstrapComponentImpl.this.addCardOnFileFlowProvider,
                ReaderSdkReleaseLoggedInComponentImpl.this.realRolodexServiceHelperProvider,
                DaggerReaderSdkReleaseAppComponent.this.provideResProvider,
                DaggerReaderSdkReleaseAppComponent.this.eventStreamAnalyticsProvider));
          }

          @Override
          public void inject(SaveCardSpinnerView view) {
            injectSaveCardSpinnerView(view);
          }

          private SaveCardSpinnerView injectSaveCardSpinnerView(SaveCardSpinnerView view) {
            SaveCardSpinnerView_MembersInjector.injectPresenter(view, presenterProvider.get());
            return view;
          }
        }

        private final class CSCS_ComponentImpl implements CustomerSaveCardScreen.Component {
          private Provider presenterProvider;

          private CSCS_ComponentImpl() {
            initialize();
          }

          private void initialize() {
            // Eight dependencies are passed by position and must stay in the factory's declared
            // parameter order. Currency, gift cards and the card converter come from the logged-in
            // graph, while Res, settings, analytics and the toaster come from the app graph.
            presenterProvider = DoubleCheck.provider(CustomerSaveCardScreen_Presenter_Factory.create(
                ApiCardOnFileBootstrapComponentImpl.this.addCardOnFileFlowProvider,
                DaggerReaderSdkReleaseAppComponent.this.provideResProvider,
                ReaderSdkReleaseLoggedInComponentImpl.this.provideCurrencyProvider,
                DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider,
                DaggerReaderSdkReleaseAppComponent.this.eventStreamAnalyticsProvider,
                ReaderSdkReleaseLoggedInComponentImpl.this.giftCardsProvider,
                ReaderSdkReleaseLoggedInComponentImpl.this.queueBertCardConverterProvider,
                DaggerReaderSdkReleaseAppComponent.this.realHudToasterProvider));
          }

          @Override
          public void inject(CustomerSaveCardView view) {
            injectCustomerSaveCardView(view);
          }

          private CustomerSaveCardView injectCustomerSaveCardView(CustomerSaveCardView view) {
            CustomerSaveCardView_MembersInjector.injectPresenter(view, presenterProvider.get());
            return view;
          }
        }
      }

      /**
       * Sibling of the card-on-file bootstrap component under the same activity graph. Its
       * realEmvPaymentStarterProvider field is separate from the activity's field of the same
       * name.
       */
      private final class BuyerScopeComponentImpl implements BuyerScopeComponent {
        private Provider<BuyerFacingScreensState> buyerFacingScreensStateProvider;
        private Provider<BuyerScopeRunner> buyerScopeRunnerProvider;
        private Provider<PostReceiptNavigation> postReceiptNavigationProvider;
        private Provider<RealEmvPaymentStarter> realEmvPaymentStarterProvider;
        private Provider<ReceiptEmailAndLoyaltyHelper> receiptEmailAndLoyaltyHelperProvider;
        private Provider<ReceiptResultHelper> receiptResultHelperProvider;

        /**
         * Providers are assigned during construction, so they exist before the component is handed
         * out.
         */
        private BuyerScopeComponentImpl() {
          initialize();
        }
      }
    }
  }
}
