/*
 * Supplies a HideEs1 to a Dagger graph from twenty-two injected providers. On each get(), the
 * factory resolves those providers and hands the values to EventStreamModule.provideEventStream
 * through the companion's provideEventStream. That call null-checks the result before returning
 * it. create builds the factory from the same providers in the same order. The only state is the
 * provider fields, set once in the constructor and only read after that.
 */
package com.squareup.server.analytics

import android.app.Application
import android.view.WindowManager

import com.google.gson.Gson
import com.squareup.analytics.HideEs1
import com.squareup.analytics.HoldLogEventsStatus
import com.squareup.common.persistence.LogDriverSqlDriver
import com.squareup.deviceprofile.v2.mode.tracking.ModeIdTrackingProvider
import com.squareup.eventstream.v1.Es1LogObserver
import com.squareup.identifiers.PosAppIdentifiers
import com.squareup.logdriver.featureflags.LogdriverFeatureFlagsProvider
import com.squareup.logdriver.filtering.Es1LogFilterPolicy
import com.squareup.util.Device
import com.squareup.util.PosBuild

import dagger.internal.Factory
import dagger.internal.Preconditions

import java.util.Optional

import javax.inject.Provider

import kotlin.coroutines.CoroutineContext

/**
 * Because this implements Factory<HideEs1>, the graph calls get() whenever it needs the value;
 * get() builds a new result on every call, and this class keeps no cached instance.
 */
class EventStreamModule_ProvideEventStreamFactory : Factory<HideEs1> {
    private val appProvider: Provider<Application>
    private val uploaderProvider: Provider<Es1BatchUploader>
    /**
     * userAgent, installationId, productVersionName and readerSdkApplicationId are all
     * Provider<String>, so only their position in the constructor and in create tells them apart;
     * swapping two of them still compiles.
     */
    private val userAgentProvider: Provider<String>
    private val gsonProvider: Provider<Gson>
    private val installationIdProvider: Provider<String>
    private val windowManagerProvider: Provider<WindowManager>
    private val deviceProvider: Provider<Device>
    private val identifiersProvider: Provider<PosAppIdentifiers>
    private val productVersionNameProvider: Provider<String>
    private val productVersionCodeProvider: Provider<Int>
    private val readerSdkApplicationIdProvider: Provider<String>
    private val posBuildProvider: Provider<PosBuild>
    private val logFilterPolicyProvider: Provider<Es1LogFilterPolicy>
    private val holdLogEventsStatusProvider: Provider<HoldLogEventsStatus>
    private val logdriverFeatureFlagsProvider: Provider<LogdriverFeatureFlagsProvider>
    /**
     * The file driver and the in-memory driver share the type LogDriverSqlDriver, so mixing up
     * their argument order would not be caught at compile time.
     */
    private val sqlFileDriverProvider: Provider<LogDriverSqlDriver>
    private val sqlInMemoryDriverProvider: Provider<LogDriverSqlDriver>
    /**
     * The IO and computation contexts are both Provider<CoroutineContext>, and the same positional
     * care applies to them as to the driver providers.
     */
    private val ioContextProvider: Provider<CoroutineContext>
    private val computationContextProvider: Provider<CoroutineContext>
    private val logObserverProvider: Provider<Es1LogObserver>
    /**
     * The Optional<Boolean> is forwarded as it is, so an empty Optional reaches
     * EventStreamModule.provideEventStream without being unwrapped or defaulted here.
     */
    private val isSuperPosProvider: Provider<Optional<Boolean>>
    private val modeIdPosTrackingProvider: Provider<ModeIdTrackingProvider>

    /**
     * Stores each provider without calling get(), so nothing is resolved when the factory is
     * built; all resolution waits until get().
     */
    constructor(
        context: Provider<Application>,
        uploader: Provider<Es1BatchUploader>,
        userAgent: Provider<String>,
        gson: Provider<Gson>,
        installationId: Provider<String>,
        windowManager: Provider<WindowManager>,
        device: Provider<Device>,
        identifiers: Provider<PosAppIdentifiers>,
        productVersionName: Provider<String>,
        productVersionCode: Provider<Int>,
        readerSdkApplicationId: Provider<String>,
        posBuild: Provider<PosBuild>,
        logFilterPolicy: Provider<Es1LogFilterPolicy>,
        holdLogEventsStatus: Provider<HoldLogEventsStatus>,
        logdriverFeatureFlagsProvider: Provider<LogdriverFeatureFlagsProvider>,
        sqlFileDriver: Provider<LogDriverSqlDriver>,
        sqlInMemoryDriver: Provider<LogDriverSqlDriver>,
        ioContext: Provider<CoroutineContext>,
        computationContext: Provider<CoroutineContext>,
        logObserver: Provider<Es1LogObserver>,
        isSuperPosBinary: Provider<Optional<Boolean>>,
        modeIdTrackingProvider: Provider<ModeIdTrackingProvider>
    ) {
        // The context parameter is stored as appProvider, so the field and parameter names differ
        // here.
        this.appProvider = context
        this.uploaderProvider = uploader
        this.userAgentProvider = userAgent
        this.gsonProvider = gson
        this.installationIdProvider = installationId
        this.windowManagerProvider = windowManager
        this.deviceProvider = device
        this.identifiersProvider = identifiers
        this.productVersionNameProvider = productVersionName
        this.productVersionCodeProvider = productVersionCode
        this.readerSdkApplicationIdProvider = readerSdkApplicationId
        this.posBuildProvider = posBuild
        this.logFilterPolicyProvider = logFilterPolicy
        this.holdLogEventsStatusProvider = holdLogEventsStatus
        this.logdriverFeatureFlagsProvider = logdriverFeatureFlagsProvider
        this.sqlFileDriverProvider = sqlFileDriver
        this.sqlInMemoryDriverProvider = sqlInMemoryDriver
        this.ioContextProvider = ioContext
        this.computationContextProvider = computationContext
        this.logObserverProvider = logObserver
        // isSuperPosBinary is stored under the name isSuperPosProvider.
        this.isSuperPosProvider = isSuperPosBinary
        // modeIdTrackingProvider is stored under the name modeIdPosTrackingProvider.
        this.modeIdPosTrackingProvider = modeIdTrackingProvider
    }

    /**
     * Kotlin evaluates these arguments left to right, so the providers are resolved in declaration
     * order. If one provider throws, the providers after it are not resolved and no HideEs1 is
     * built. Twenty-one of the twenty-two providers are resolved here.
     */
    override fun get(): HideEs1 {
        // The in-memory driver is handed over as a provider, not resolved here.
        return provideEventStream(
            appProvider.get(),
            uploaderProvider.get(),
            userAgentProvider.get(),
            gsonProvider.get(),
            installationIdProvider.get(),
            windowManagerProvider.get(),
            deviceProvider.get(),
            identifiersProvider.get(),
            productVersionNameProvider.get(),
            productVersionCodeProvider.get(),
            readerSdkApplicationIdProvider.get(),
            posBuildProvider.get(),
            logFilterPolicyProvider.get(),
            holdLogEventsStatusProvider.get(),
            logdriverFeatureFlagsProvider.get(),
            sqlFileDriverProvider.get(),
            sqlInMemoryDriverProvider,
            ioContextProvider.get(),
            computationContextProvider.get(),
            logObserverProvider.get(),
            isSuperPosProvider.get(),
            modeIdPosTrackingProvider.get()
        )
    }

    /**
     * Holds the static entry points: create, used to build the factory, and provideEventStream,
     * used to turn already resolved values into a HideEs1.
     */
    companion object {
        @JvmStatic
        fun create(
            context: Provider<Application>,
            uploader: Provider<Es1BatchUploader>,
            userAgent: Provider<String>,
            gson: Provider<Gson>,
            installationId: Provider<String>,
            windowManager: Provider<WindowManager>,
            device: Provider<Device>,
            identifiers: Provider<PosAppIdentifiers>,
            productVersionName: Provider<String>,
            productVersionCode: Provider<Int>,
            readerSdkApplicationId: Provider<String>,
            posBuild: Provider<PosBuild>,
            logFilterPolicy: Provider<Es1LogFilterPolicy>,
            holdLogEventsStatus: Provider<HoldLogEventsStatus>,
            logdriverFeatureFlagsProvider: Provider<LogdriverFeatureFlagsProvider>,
            sqlFileDriver: Provider<LogDriverSqlDriver>,
            sqlInMemoryDriver: Provider<LogDriverSqlDriver>,
            ioContext: Provider<CoroutineContext>,
            computationContext: Provider<CoroutineContext>,
            logObserver: Provider<Es1LogObserver>,
            isSuperPosBinary: Provider<Optional<Boolean>>,
            modeIdTrackingProvider: Provider<ModeIdTrackingProvider>
        ): EventStreamModule_ProvideEventStreamFactory {
            // Passes every provider through unchanged and in the same position as the constructor
            // expects, so the order of the two parameter lists must stay aligned.
            return EventStreamModule_ProvideEventStreamFactory(
                context,
                uploader,
                userAgent,
                gson,
                installationId,
                windowManager,
                device,
                identifiers,
                productVersionName,
                productVersionCode,
                readerSdkApplicationId,
                posBuild,
                logFilterPolicy,
                holdLogEventsStatus,
                logdriverFeatureFlagsProvider,
                sqlFileDriver,
                sqlInMemoryDriver,
                ioContext,
                computationContext,
                logObserver,
                isSuperPosBinary,
                modeIdTrackingProvider
            )
        }

        /**
         * Takes resolved values rather than providers, except for the in-memory driver.
         * readerSdkApplicationId is declared String?, so a direct caller may pass null, while
         * get() passes whatever its Provider<String> returns.
         */
        @JvmStatic
        fun provideEventStream(
            context: Application,
            uploader: Es1BatchUploader,
            userAgent: String,
            gson: Gson,
            installationId: String,
            windowManager: WindowManager,
            device: Device,
            identifiers: PosAppIdentifiers,
            productVersionName: String,
            productVersionCode: Int,
            readerSdkApplicationId: String?,
            posBuild: PosBuild,
            logFilterPolicy: Es1LogFilterPolicy,
            holdLogEventsStatus: HoldLogEventsStatus,
            logdriverFeatureFlagsProvider: LogdriverFeatureFlagsProvider,
            sqlFileDriver: LogDriverSqlDriver,
            sqlInMemoryDriver: Provider<LogDriverSqlDriver>,
            ioContext: CoroutineContext,
            computationContext: CoroutineContext,
            logObserver: Es1LogObserver,
            isSuperPosBinary: Optional<Boolean>,
            modeIdTrackingProvider: ModeIdTrackingProvider
        ): HideEs1 {
            // Dagger's Preconditions.checkNotNull throws a NullPointerException with the message
            // below if EventStreamModule.provideEventStream returns null. Otherwise it returns the
            // value unchanged, which is what lets this method declare a non-null HideEs1.
            return Preconditions.checkNotNull(
                EventStreamModule.provideEventStream(
                    context,
                    uploader,
                    userAgent,
                    gson,
                    installationId,
                    windowManager,
                    device,
                    identifiers,
                    productVersionName,
                    productVersionCode,
                    readerSdkApplicationId,
                    posBuild,
                    logFilterPolicy,
                    holdLogEventsStatus,
                    logdriverFeatureFlagsProvider,
                    sqlFileDriver,
                    sqlInMemoryDriver,
                    ioContext,
                    computationContext,
                    logObserver,
                    isSuperPosBinary,
                    modeIdTrackingProvider
                ),
                "Cannot return null from a non-@Nullable @Provides" +
                        " method"
            )
        }
    }
}
