package com.squareup;

import com.squareup.cardreader.RealCardReaderHub;
import com.squareup.cardreader.dipper.CardReaderHubScoper;
import com.squareup.cardreader.dipper.DefaultEmvCardInsertRemoveProcessor;
import com.squareup.cardreader.dipper.RealEmvDipScreenHandler;
import com.squareup.cardreaders.Cardreaders;
import com.squareup.crm.RealRolodexAttachmentLoader;
import com.squareup.crm.RealRolodexEventLoader;
import com.squareup.hudtoaster.HudToaster;
import com.squareup.hudtoaster.RealHudToaster;
import com.squareup.invoices.ClientInvoiceServiceHelper;
import com.squareup.invoices.InvoicesCustomerLoader;
import com.squareup.pauses.PauseAndResumePresenter;
import com.squareup.permissions.PermissionGatekeeper;
import com.squareup.server.bills.BillListServiceHelper;
import com.squareup.ui.NfcProcessor;
import com.squareup.ui.buyer.BuyerScopeComponent;
import com.squareup.ui.buyer.emv.EmvScope;
import com.squareup.ui.buyer.emv.PaymentScreenHandler;
import com.squareup.ui.buyer.emv.PaymentScreenHandler_DipRequiredFallbackHandler_Factory;
import com.squareup.ui.buyer.emv.PaymentScreenHandler_EmvSchemeFallbackScreenHandler_Factory;
import com.squareup.ui.buyer.emv.PaymentScreenHandler_EmvTechnicalFallbackScreenHandler_Factory;
import com.squareup.ui.buyer.emv.PaymentScreenHandler_RetryableErrorScreenHandler_Factory;
import com.squareup.ui.buyer.emv.ReaderInPaymentWarningScreen;
import com.squareup.ui.crm.cards.CustomerActivityHelper;
import com.squareup.ui.crm.coupon.AddCouponState;
import com.squareup.ui.crm.flow.AddCardOnFileFlow;
import com.squareup.ui.crm.flow.BillHistoryFlow;
import com.squareup.ui.crm.flow.CrmScope;
import com.squareup.ui.crm.flow.MergeCustomersFlow;
import com.squareup.ui.crm.flow.RealCrmScopeTransactionsHistoryHelper;
import com.squareup.ui.crm.flow.RefundBillHistoryWrapper;
import com.squareup.ui.crm.v2.flow.AdjustPointsFlow;
import com.squareup.ui.crm.v2.flow.ManageCouponsAndRewardsFlow;
import com.squareup.ui.main.ReaderSdkMainActivityComponent;
import com.squareup.ui.main.errors.ReaderWarningPresenter;
import com.squareup.ui.main.errors.ReaderWarningPresenter_Factory;
import com.squareup.ui.main.errors.ReaderWarningView;
import com.squareup.ui.main.errors.ReaderWarningView_MembersInjector;
import com.squareup.util.Res;
import com.squareup.wavpool.swipe.SwipeBusWhenVisible;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Each nested component is a non-static inner class, so it holds its enclosing instance and reads
 * that scope's providers directly. The nesting runs app, logged in, main activity, buyer, EMV,
 * then the warning screen.
 */
public final class DaggerReaderSdkReleaseAppComponent implements ReaderSdkReleaseAppComponent {

  private Provider<Cardreaders> provideCardreadersProvider;
  private Provider<RealCardReaderHub> realCardReaderHubProvider;
  private Provider<CardReaderHubScoper> cardReaderHubScoperProvider;
  private Provider<Res> provideResProvider;
  private Provider<RealHudToaster> realHudToasterProvider;

  private final class ReaderSdkReleaseLoggedInComponentImpl implements ReaderSdkReleaseLoggedInComponent {

    private final class ReaderSdkMainActivityComponentImpl implements ReaderSdkMainActivityComponent {
      private Provider<SwipeBusWhenVisible> swipeBusWhenVisibleProvider;
      private Provider<RealEmvDipScreenHandler> realEmvDipScreenHandlerProvider;
      private Provider<NfcProcessor> nfcProcessorProvider;
      private Provider<PauseAndResumePresenter> pauseAndResumePresenterProvider;
      private Provider<DefaultEmvCardInsertRemoveProcessor> defaultEmvCardInsertRemoveProcessorProvider;
      private Provider<PermissionGatekeeper> permissionGatekeeperProvider;

      private final class BuyerScopeComponentImpl implements BuyerScopeComponent {

        private final class ES_ComponentImpl implements EmvScope.Component {
          private Provider<EmvScope.Runner> runnerProvider;

          private final class RIPWS_ComponentImpl implements ReaderInPaymentWarningScreen.Component {
            private Provider<ReaderWarningPresenter> readerWarningPresenterProvider;

            /**
             * This must run before inject(). Until then readerWarningPresenterProvider is null,
             * and injectReaderWarningView throws NullPointerException.
             */
            private void initialize() {
              // DoubleCheck memoizes the factory. The first get() builds one presenter, and every
              // later inject on this component reuses it. Outer dependencies are passed as
              // providers, not instances, so none of them is resolved until that first get().
              this.readerWarningPresenterProvider =
                  DoubleCheck.provider(
                      ReaderWarningPresenter_Factory.create(
                          ReaderSdkMainActivityComponentImpl.this.swipeBusWhenVisibleProvider,
                          provideResProvider,
                          provideCardreadersProvider,
                          realCardReaderHubProvider,
                          cardReaderHubScoperProvider,
                          ReaderSdkMainActivityComponentImpl.this.realEmvDipScreenHandlerProvider,
                          ReaderSdkMainActivityComponentImpl.this.nfcProcessorProvider,
                          ReaderSdkMainActivityComponentImpl.this.pauseAndResumePresenterProvider,
                          ReaderSdkMainActivityComponentImpl.this
                              .defaultEmvCardInsertRemoveProcessorProvider));
            }

            @Override
            public PaymentScreenHandler.DipRequiredFallbackHandler dipRequiredFallback() {
              // There is no caching here. Each call builds a new handler from the EMV runner and
              // the main activity's permission gatekeeper.
              return PaymentScreenHandler_DipRequiredFallbackHandler_Factory.newInstance(runnerProvider.get(),
                      ReaderSdkMainActivityComponentImpl.this.permissionGatekeeperProvider.get());
            }

            @Override
            public PaymentScreenHandler.EmvSchemeFallbackScreenHandler emvSchemeFallback() {
              // Unlike the technical fallback, this handler also needs Res. Its swipe bus comes
              // from getSwipeBusWhenVisible(), not from the swipeBusWhenVisibleProvider field
              // passed to the presenter.
              return PaymentScreenHandler_EmvSchemeFallbackScreenHandler_Factory.newInstance(ReaderSdkMainActivityComponentImpl.this.getSwipeBusWhenVisible(),
                      (HudToaster) realHudToasterProvider.get(),
                      runnerProvider.get(),
                      ReaderSdkMainActivityComponentImpl.this.permissionGatekeeperProvider.get(),
                      provideResProvider.get());
            }

            @Override
            public PaymentScreenHandler.EmvTechnicalFallbackScreenHandler emvTechnicalFallback() {
              // This takes the same inputs as emvSchemeFallback, minus Res. A new handler is built
              // on each call.
              return PaymentScreenHandler_EmvTechnicalFallbackScreenHandler_Factory.newInstance(ReaderSdkMainActivityComponentImpl.this.getSwipeBusWhenVisible(),
                      (HudToaster) realHudToasterProvider.get(),
                      runnerProvider.get(),
                      ReaderSdkMainActivityComponentImpl.this.permissionGatekeeperProvider.get());
            }

            @Override
            public PaymentScreenHandler.RetryableErrorScreenHandler retryableError() {
              // This has the same dependencies as dipRequiredFallback but yields a different
              // handler type. It is also built fresh on each call.
              return PaymentScreenHandler_RetryableErrorScreenHandler_Factory.newInstance(runnerProvider.get(),
                      ReaderSdkMainActivityComponentImpl.this.permissionGatekeeperProvider.get());
            }

            @Override
            public void inject(ReaderWarningView view) {
              // The returned instance is discarded. Injection only mutates the view passed in.
              injectReaderWarningView(view);
            }

            private ReaderWarningView injectReaderWarningView(ReaderWarningView instance) {
              // The presenter is set after the view already exists, so the view must not use it
              // before inject returns.
              ReaderWarningView_MembersInjector.injectPresenter(instance, readerWarningPresenterProvider.get());
              return instance;
            }
          }
        }

        private final class ViewInTransCImpl implements CrmScope.ViewInTransC {
          private Provider<ClientInvoiceServiceHelper> clientInvoiceServiceHelperProvider;
          private Provider<AddCouponState> addCouponStateProvider;
          private Provider<InvoicesCustomerLoader> invoicesCustomerLoaderProvider;
          private Provider viewCustomerProfileRunnerProvider;
          private Provider<CustomerActivityHelper> customerActivityHelperProvider;
          private Provider<BillHistoryFlow> billHistoryFlowProvider;
          private Provider activityListSectionPresenterProvider;
          private Provider<AddCardOnFileFlow> addCardOnFileFlowProvider;
          private Provider<MergeCustomersFlow> mergeCustomersFlowProvider;
          private Provider<AdjustPointsFlow> adjustPointsFlowProvider;
          private Provider<ManageCouponsAndRewardsFlow> manageCouponsAndRewardsFlowProvider;
          private Provider<RefundBillHistoryWrapper> refundBillHistoryWrapperProvider;
          private Provider<RealRolodexEventLoader> realRolodexEventLoaderProvider;
          private Provider<RealRolodexAttachmentLoader> realRolodexAttachmentLoaderProvider;
          private Provider<BillListServiceHelper> billListServiceHelperProvider;
          private Provider<RealCrmScopeTransactionsHistoryHelper> realCrmScopeTransactionsHistoryHelperProvider;

          /**
           * The module is passed in by the caller rather than created here. It is handed straight
           * to initialize, so the providers are set by the time construction finishes.
           */
          private ViewInTransCImpl(CrmScope.BaseViewCustomerProfileWithRefundHelperModule baseViewCustomerProfileWithRefundHelperModuleParam) {
            initialize(baseViewCustomerProfileWithRefundHelperModuleParam);
          }
        }
      }
    }
  }
}
