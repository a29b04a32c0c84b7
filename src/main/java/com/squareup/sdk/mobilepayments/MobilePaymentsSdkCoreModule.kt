/*
 * Builds the app-scoped Dagger bindings for the mobile payments SDK. It pulls in twelve other
 * modules, binds several interfaces to real or no-op implementations, and builds the rest in
 * companion provider functions. Most providers tagged @BasedOnEnvironment ask the injected
 * Environment for an override and fall back to the normally injected instance when it returns
 * null. The card reader providers chain together: the environment-chosen Cardreaders feeds the
 * environment-chosen InteractionWorkflow, and both feed the environment-chosen CardreaderPayments.
 * Providers marked @SingleIn(AppScope::class) yield one instance per app component; unscoped ones
 * run again on every injection.
 */
package com.squareup.sdk.mobilepayments

import android.app.Application
import android.app.Dialog
import android.os.Handler
import android.os.Looper

import androidx.work.WorkerFactory

import com.squareup.IsReaderSdkApp
import com.squareup.analytics.AnalyticsModule
import com.squareup.android.activity.ActivityListener
import com.squareup.appenginenamespacing.GlobalFileProvider
import com.squareup.backgroundworker.DelegatingBackgroundWorkerFactory
import com.squareup.backgroundworker.RealDelegatingBackgroundWorkerFactory
import com.squareup.badbus.BadEventSink
import com.squareup.buyer.language.BuyerLocaleOverride
import com.squareup.cardreader.MagSwipeFailureFilter
import com.squareup.cardreader.felica.FelicaLongTimeoutService
import com.squareup.cardreader.felica.FelicaMediumTimeoutService
import com.squareup.cardreader.felica.FelicaShortTimeoutService
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.StateLoggerFactory
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cdx.analytics.CardreaderAnalyticsLogger
import com.squareup.cdx.analytics.EmoneyAnalyticsLogger
import com.squareup.cdx.interactions.InteractionWorkflow
import com.squareup.cdx.loyalty.CardreaderAppleVasWorkflowFactory
import com.squareup.cdx.payment.CardreaderEmvPaymentWorkflowFactory
import com.squareup.cdx.payment.CardreaderPayments
import com.squareup.cdx.payment.RealCardreaderPayments
import com.squareup.cdx.payment.V2InPaymentState
import com.squareup.cdx.record.CardreaderRecordWorkflowFactory
import com.squareup.cdx.sts.NoopStsCapabilityWorkflow
import com.squareup.cdx.sts.StsCapabilityWorkflow
import com.squareup.cdx.sts.StsCapabilityWorkflowFactory
import com.squareup.cdx.tmn.CardreaderTmnPaymentWorkflowFactory
import com.squareup.cdx.tmn.TmnAudioPlayer
import com.squareup.cdx.tmn.TmnTransactionIdGenerator
import com.squareup.checkoutflow.userjourney.CheckoutFlowUserJourney
import com.squareup.checkoutflow.userjourney.NoopCheckoutFlowUserJourney
import com.squareup.dagger.AppScope
import com.squareup.dagger.ForScope
import com.squareup.dagger.SingleIn
import com.squareup.development.FakeMode
import com.squareup.development.drawer.DialogContentViewInitializer
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.latency.card.dip.EmvCardAuthEventSink
import com.squareup.latency.card.dip.NoopEmvCardAuthEventSink
import com.squareup.money.MoneyFormatter
import com.squareup.ms.MinesweeperExecutorService
import com.squareup.ms.MinesweeperExecutorServiceFactory
import com.squareup.ms.Ms
import com.squareup.ms.RealMinesweeperLogger
import com.squareup.pinpad.dialog.PinPadWorkflow
import com.squareup.pinpad.dialog.RealPinPadWorkflow
import com.squareup.playintegrity.PlayIntegrityModule
import com.squareup.receiving.FailureMessageFactory
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider
import com.squareup.sdk.mobilepayments.environment.Environment
import com.squareup.sdk.mobilepayments.logging.LoggingModule
import com.squareup.sdk.mobilepayments.payment.offline.NetworkAndSystemHealthMonitor
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage
import com.squareup.sdk.mobilepayments.payment.offline.UploadCoordinator
import com.squareup.sdk.mobilepayments.payment.ui.MobilePaymentsSdkBuyerLocaleOverride
import com.squareup.sdk.mobilepayments.server.MobilePaymentsSdkHttpModule
import com.squareup.sdk.mobilepayments.services.auth.MobileAuthorizationCodeService
import com.squareup.sdk.mobilepayments.services.auth.MobilePaymentsSdkAuthorizationService
import com.squareup.sdk.mobilepayments.services.refund.MultiRefundService
import com.squareup.sdk.mobilepayments.shared.BasedOnEnvironment
import com.squareup.sdk.mobilepayments.shared.DateTimeFormat
import com.squareup.sdk.mobilepayments.shared.android.AndroidPermissionChecker
import com.squareup.sdk.mobilepayments.shared.android.AppDelegate
import com.squareup.sdk.mobilepayments.shared.android.MessagePoster
import com.squareup.sdk.mobilepayments.shared.android.PermissionChecker
import com.squareup.sdk.reader2.shared.android.UiThreadHandler
import com.squareup.securetouch.CurrentSecureTouchMode
import com.squareup.securetouch.NoopCurrentSecureTouchMode
import com.squareup.securetouch.NoopSecureTouchRequestManager
import com.squareup.securetouch.NoopSecureTouchResultRelay
import com.squareup.securetouch.SecureTouchRequestManager
import com.squareup.securetouch.SecureTouchResultRelay
import com.squareup.settings.server.Features
import com.squareup.thread.Computation
import com.squareup.thread.FileThreadExecutorModule
import com.squareup.thread.LogdriverFileThreadExecutorModule
import com.squareup.thread.Main
import com.squareup.thread.MainThreadModule
import com.squareup.thread.enforcer.ThreadEnforcer
import com.squareup.tmn.TmnTimings
import com.squareup.tmn.miryo.MiryoWorkerDelayer
import com.squareup.user.MaybeMerchantToken
import com.squareup.user.MaybeUnitToken
import com.squareup.util.ForegroundActivityProvider
import com.squareup.util.ProductVersionCode
import com.squareup.util.ProductVersionName
import com.squareup.util.Res
import com.squareup.wavpool.swipe.SwipeBus

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

import io.reactivex.Scheduler

import java.util.Locale

import javax.inject.Provider

import mortar.Scoped

/**
 * The bindings of all twelve included modules join this module's own in any component that
 * installs it. If two of them bind the same type under the same qualifier, Dagger rejects the
 * graph when the code is compiled.
 */
@Module(
    includes = [
        AnalyticsModule::class,
        FileThreadExecutorModule::class,
        LogdriverFileThreadExecutorModule::class,
        LoggingModule::class,
        MainThreadModule::class,
        MobilePaymentsSdkAndroidModule::class,
        MobilePaymentsSdkAuthorizationModule::class,
        MobilePaymentsSdkComposeModule::class,
        MobilePaymentsSdkHttpModule::class,
        MobilePaymentsSdkPosBuildModule::class,
        MobilePaymentsSdkSonicBrandingModule::class,
        PlayIntegrityModule::class,
    ],
)
internal abstract class MobilePaymentsSdkCoreModule {

    /**
     * Together with bindDelegatingWorkerFactory, this maps two interfaces onto
     * RealDelegatingBackgroundWorkerFactory. Both therefore resolve to the single app-scoped
     * instance from provideDelegatingBackgroundWorkerFactory.
     */
    @Binds abstract fun bindWorkerFactory(
        realDelegatingBackgroundWorkerFactory: RealDelegatingBackgroundWorkerFactory
    ): WorkerFactory

    /**
     * The no-op sink is the EmvCardAuthEventSink handed to CardreaderEmvPaymentWorkflowFactory in
     * providePaymentworkflow.
     */
    @Binds abstract fun bindCardAuthEventSink(
        cardAuthEventSink: NoopEmvCardAuthEventSink
    ): EmvCardAuthEventSink

    @Binds abstract fun bindDelegatingWorkerFactory(
        realDelegatingBackgroundWorkerFactory: RealDelegatingBackgroundWorkerFactory
    ): DelegatingBackgroundWorkerFactory

    /**
     * Consumers ask for PermissionChecker, so the Android implementation can be replaced by
     * changing only this binding.
     */
    @Binds abstract fun bindPermissionChecker(
        bind: AndroidPermissionChecker
    ): PermissionChecker

    /**
     * PinPadWorkflow consumers get RealPinPadWorkflow through this binding.
     */
    @Binds abstract fun bindPinpadWorkflow(
        realPinpadWorkflow: RealPinPadWorkflow
    ): PinPadWorkflow

    /**
     * This and the next two bindings give no-op secure touch collaborators. All three are passed
     * into the workflows built in providePaymentworkflow.
     */
    @Binds abstract fun bindSecureTouchRequestManager(
        noopSecureTouchRequestManager: NoopSecureTouchRequestManager
    ): SecureTouchRequestManager

    @Binds abstract fun bindSecureTouchResultRelay(
        secureTouchResultRelay: NoopSecureTouchResultRelay
    ): SecureTouchResultRelay

    @Binds abstract fun bindCurrentSecureTouchMode(
        noopCurrentSecureTouchMode: NoopCurrentSecureTouchMode
    ): CurrentSecureTouchMode


    internal companion object {
         /**
          * Unscoped, so each injection reads the latest login status rather than a cached one. The
          * safe cast returns null for any status other than LoggedIn, and the chain also returns
          * null when accountInfo is null. A merchant id comes back only for a logged-in account.
          */
         @Provides @MaybeMerchantToken fun provideMaybeMerchantToken(
            provider: MobilePaymentsSdkLoggedInStatusProvider
        ): String? {
            val loggedInStatus = provider.lastLoggedInStatus()
            return (loggedInStatus as? MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus.LoggedIn)?.accountInfo?.merchantId
        }

        /**
         * Same lookup as provideMaybeMerchantToken, but returns the location id under the
         * MaybeUnitToken qualifier. It is null whenever the status is not LoggedIn.
         */
        @Provides @MaybeUnitToken fun provideMaybeLocationId(
            provider: MobilePaymentsSdkLoggedInStatusProvider
        ): String? {
            val loggedInStatus = provider.lastLoggedInStatus()
            return (loggedInStatus as? MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus.LoggedIn)?.accountInfo?.locationId
        }

        /**
         * One DateTimeFormat per app component, shared by every consumer.
         */
        @SingleIn(AppScope::class)
        @Provides fun provideDateTimeFormat(): DateTimeFormat {
            return DateTimeFormat()
        }

        @SingleIn(AppScope::class)
        @Provides fun provideDelegatingBackgroundWorkerFactory(): RealDelegatingBackgroundWorkerFactory {
            return RealDelegatingBackgroundWorkerFactory()
        }

        /**
         * Returns an initializer whose wrap method is empty, so dialogs shown through it keep
         * their content unchanged.
         */
        @SingleIn(AppScope::class)
        @Provides fun provideReleaseDialogContentViewInitializer(): DialogContentViewInitializer {
            return object : DialogContentViewInitializer {
                override fun wrapDialogContentView(dialog: Dialog) {
                    // Leaves the dialog content as it is.
                }
            }
        }

        /**
         * Builds an ActivityListener on the application, checked by the main-thread
         * ThreadEnforcer. Being app-scoped, the same listener is both the
         * ForegroundActivityProvider and the Scoped entry added below.
         */
        @SingleIn(AppScope::class)
        @Provides fun provideForegroundActivityListener(
            application: Application,
            @Main threadEnforcer: ThreadEnforcer
        ): ForegroundActivityProvider {
            return ActivityListener(application, threadEnforcer)
        }

        /**
         * Adds the foreground activity provider to the app scope's multibound set of Scoped
         * objects. The cast only succeeds if the object from provideForegroundActivityListener
         * implements Scoped; otherwise injecting the set throws ClassCastException.
         */
        @Provides @IntoSet @ForScope(AppScope::class)
        fun bindForegroundActivityListenerScoped(
            foregroundActivityListener: ForegroundActivityProvider
        ): Scoped {
            return foregroundActivityListener as Scoped
        }

        /**
         * The factory creates one executor per app component, which provideMs then takes in.
         */
        @SingleIn(AppScope::class)
        @Provides fun provideMinesweeperExecutorService(): MinesweeperExecutorService {
            return MinesweeperExecutorServiceFactory.create()
        }

        /**
         * Builds Ms from the app-scoped executor and a Handler on the main looper. It also takes a
         * new logger, a native method delegate and the global files directory from
         * GlobalFileProvider.
         */
        @SingleIn(AppScope::class)
        @Provides fun provideMs(
            executorService: MinesweeperExecutorService,
            globalFileProvider: GlobalFileProvider,
        ): Ms {
            return Ms(
                executorService,
                Handler(Looper.getMainLooper()),
                RealMinesweeperLogger(),
                Ms.MsNativeMethodDelegate(),
                globalFileProvider.globalFilesDir
            )
        }

        /**
         * Unconditionally true for every consumer of this graph.
         */
        @IsReaderSdkApp @Provides fun isReaderSdkApp(): Boolean {
            return true
        }

        /**
         * Wraps a main-looper Handler in HandlerMessagePoster through a constructor reference,
         * giving one UI-thread poster per app component.
         */
        @SingleIn(AppScope::class)
        @UiThreadHandler
        @Provides fun uiThreadHandler(): MessagePoster {
            return Handler(Looper.getMainLooper()).run(MessagePoster::HandlerMessagePoster)
        }

        /**
         * The lambda body is empty, so every event sent to this sink is dropped; a new sink is
         * created on each injection.
         */
        @Provides fun provideBadEventSink(): BadEventSink {
            return BadEventSink {}
        }

        /**
         * Always null, so anything injecting MultiRefundService? receives no service from this
         * graph.
         */
        @Provides fun provideMultiRefundService(): MultiRefundService? {
            return null
        }

        /**
         * Environment override pattern: if environment.provideMobilePaymentsSdkAuthService()
         * returns null, the injected realOrFakeService is returned instead. The result is then
         * fixed for the app scope.
         */
        @SingleIn(AppScope::class)
        @BasedOnEnvironment @Provides fun provideReaderSdkAuthService(
            realOrFakeService: MobilePaymentsSdkAuthorizationService,
            environment: Environment,
        ): MobilePaymentsSdkAuthorizationService {
            return environment.provideMobilePaymentsSdkAuthService() ?: realOrFakeService
        }

        /**
         * Same fallback as above for the authorization code service.
         */
        @SingleIn(AppScope::class)
        @BasedOnEnvironment @Provides fun provideMobileAuthorizationCodeService(
            realOrFakeService: MobileAuthorizationCodeService,
            environment: Environment,
        ): MobileAuthorizationCodeService {
            return environment.provideMobileAuthorizationCodeService() ?: realOrFakeService
        }

        /**
         * Uses the environment's health monitor when it has one, otherwise the injected one;
         * cached per app scope.
         */
        @SingleIn(AppScope::class)
        @BasedOnEnvironment @Provides fun provideNetworkAndSystemHealthMonitor(
            environment: Environment,
            realNetworkAndSystemHealthMonitor: NetworkAndSystemHealthMonitor
        ): NetworkAndSystemHealthMonitor {
            return environment.provideNetworkAndSystemHealthMonitor()
                ?: realNetworkAndSystemHealthMonitor
        }

        /**
         * Same override pattern for the upload coordinator.
         */
        @SingleIn(AppScope::class)
        @BasedOnEnvironment @Provides fun provideUploadCoordinator(
            environment: Environment,
            realUploadCoordinator: UploadCoordinator,
        ): UploadCoordinator {
            return environment.provideUploadCoordinator() ?: realUploadCoordinator
        }

        /**
         * Same override pattern for offline storage.
         */
        @SingleIn(AppScope::class)
        @BasedOnEnvironment @Provides fun provideOfflineStorage(
            environment: Environment,
            realOfflineStorage: OfflineStorage,
        ): OfflineStorage {
            return environment.provideOfflineStorage() ?: realOfflineStorage
        }

        /**
         * A fixed string constant under the ProductVersionName qualifier.
         */
        @ProductVersionName @Provides fun provideProductVersionName(): String {
            return "2.2.0"
        }

        /**
         * A fixed integer constant under the ProductVersionCode qualifier.
         */
        @ProductVersionCode @Provides fun provideProductVersionCode(): Int {
            return 20209999
        }

        /**
         * Unscoped, so isFakeMode is read from the environment each time a FakeMode Boolean is
         * injected.
         */
        @FakeMode @Provides fun provideFakeMode(environment: Environment): Boolean {
            return environment.isFakeMode
        }

        /**
         * Each injection gets a fresh no-op user journey.
         */
        @Provides
        fun provideCheckoutFlowUserJourney(): CheckoutFlowUserJourney = NoopCheckoutFlowUserJourney()

        /**
         * One FailureMessageFactory per app component, built from the injected Res.
         */
        @SingleIn(AppScope::class)
        @Provides fun provideFailureMessageFactory(res: Res): FailureMessageFactory {
            return FailureMessageFactory(res)
        }


        @SingleIn(AppScope::class)
        @BasedOnEnvironment @Provides fun provideCardreaderPayments(
            cdxCardreaderPayments: CardreaderPayments,
            @BasedOnEnvironment cardReaders: Cardreaders,
            @BasedOnEnvironment interactionWorkflow: InteractionWorkflow,
            magSwipeFailureFilter: MagSwipeFailureFilter,
            @Computation computationScheduler: Scheduler,
            environment: Environment,
        ): CardreaderPayments =
            environment.provideSwipeBus()?.let { swipeBus ->
                RealCardreaderPayments(
                    cardReaders,
                    interactionWorkflow,
                    magSwipeFailureFilter,
                    computationScheduler,
                    swipeBus,
                )
            } ?: cdxCardreaderPayments

        /**
         * The unqualified fallback. It is built from the unqualified Cardreaders and
         * InteractionWorkflow and the graph's SwipeBus, and is held once per app component.
         */
        @SingleIn(AppScope::class)
        @Provides fun provideRealCardreaderPayments(
            cardreaders: Cardreaders,
            interactionWorkflow: InteractionWorkflow,
            magSwipeFailureFilter: MagSwipeFailureFilter,
            @Computation computationScheduler: Scheduler,
            swipeBus: SwipeBus,
        ): CardreaderPayments =
            RealCardreaderPayments(
                cardreaders,
                interactionWorkflow,
                magSwipeFailureFilter,
                computationScheduler,
                swipeBus,
            )

        @SingleIn(AppScope::class)
        @BasedOnEnvironment @Provides fun provideCardReaders(
            cdxCardreaders: Cardreaders,
            environment: Environment,
        ): Cardreaders = environment.provideCardreaders() ?: cdxCardreaders

        /**
         * Chooses between the injected InteractionWorkflow and one assembled here. Many parameters
         * are used only on the assembled path, but Dagger still resolves all of them on every call
         * of this provider.
         */
        @SingleIn(AppScope::class)
        @BasedOnEnvironment @Provides fun providePaymentworkflow(
            cdxInteractionWorkflow: InteractionWorkflow,
            @BasedOnEnvironment cardreaders: Cardreaders,
            environment: Environment,
            loggerFactory: StateLoggerFactory,
            v2InPaymentState: V2InPaymentState,
            tmnAudioPlayer: TmnAudioPlayer,
            felicaShortTimeoutService: FelicaShortTimeoutService,
            felicaMediumTimeoutService: FelicaMediumTimeoutService,
            felicaLongTimeoutService: FelicaLongTimeoutService,
            timings: TmnTimings,
            features: Features,
            featureFlagsClient: FeatureFlagsClient,
            miryoWorkerDelayer: MiryoWorkerDelayer,
            tmnTransactionIdGenerator: TmnTransactionIdGenerator,
            emoneyAnalyticsLoggerProvider: Provider<EmoneyAnalyticsLogger>,
            cardreaderAnalyticsLoggerProvider: Provider<CardreaderAnalyticsLogger>,
            secureTouchRequestManager: SecureTouchRequestManager,
            secureTouchResultRelay: SecureTouchResultRelay,
            currentSecureTouchMode: CurrentSecureTouchMode,
            cardAuthEventSink: EmvCardAuthEventSink,
            stsCapabilityWorkflowFactory: StsCapabilityWorkflowFactory
        ): InteractionWorkflow {
            // A non-null result from environment.provideCardreaders() selects the assembled path.
            // The factories below are given the injected @BasedOnEnvironment cardreaders, not the
            // lambda value.
            return environment.provideCardreaders()?.let {
                // Arguments are positional, in this order: EMV payment, record, TMN payment and
                // VAS factories, then shared reader, state, logging, flag and secure touch inputs.
                // They must stay in the order InteractionWorkflow's constructor declares. The
                // record factory receives the app-scoped StsCapabilityWorkflowFactory defined at
                // the end of this object.
                InteractionWorkflow(
                    CardreaderEmvPaymentWorkflowFactory(
                        cardreaders,
                        loggerFactory,
                        cardreaderAnalyticsLoggerProvider,
                        secureTouchRequestManager,
                        secureTouchResultRelay,
                        cardAuthEventSink,
                    ),
                    CardreaderRecordWorkflowFactory(
                        cardreaders,
                        loggerFactory,
                        cardreaderAnalyticsLoggerProvider,
                        stsCapabilityWorkflowFactory,
                    ),
                    CardreaderTmnPaymentWorkflowFactory(
                        cardreaders,
                        loggerFactory,
                        tmnAudioPlayer,
                        felicaShortTimeoutService,
                        felicaMediumTimeoutService,
                        felicaLongTimeoutService,
                        timings,
                        features,
                        miryoWorkerDelayer,
                        tmnTransactionIdGenerator,
                        emoneyAnalyticsLoggerProvider,
                    ),
                    CardreaderAppleVasWorkflowFactory(cardreaders, loggerFactory),
                    cardreaders,
                    v2InPaymentState,
                    loggerFactory,
                    featureFlagsClient,
                    currentSecureTouchMode,
                )
            } ?: cdxInteractionWorkflow
        }

        /**
         * Builds the buyer locale override from resources, the application, the injected Locale
         * and the money formatter, once per app component.
         */
        @SingleIn(AppScope::class)
        @Provides fun provideBuyerLocalOverride(
            res: Res,
            application: Application,
            locale: Locale,
            moneyFormatter: MoneyFormatter,
        ): BuyerLocaleOverride = MobilePaymentsSdkBuyerLocaleOverride(res, application, locale, moneyFormatter)

        /**
         * Returns the AppDelegate.Locator object as the app-scoped locator.
         */
        @SingleIn(AppScope::class)
        @Provides fun provideAppDelegateLocator(): AppDelegate.AppDelegateLocator = AppDelegate.Locator
        /**
         * The factory ignores the reader identifier and returns the same NoopStsCapabilityWorkflow
         * for every reader.
         */
        @Provides @SingleIn(AppScope::class) fun provideAppScopedStsCapabilityWorkflowFactory(): StsCapabilityWorkflowFactory =
            object : StsCapabilityWorkflowFactory {
                override fun create(cardreaderIdentifier: CardreaderIdentifier): StsCapabilityWorkflow =
                    NoopStsCapabilityWorkflow
            }
    }
}
