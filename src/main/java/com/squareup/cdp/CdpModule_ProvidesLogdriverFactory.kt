/*
 * Builds the RealCdpLogdriver for the dependency graph from twenty-one providers. get() resolves
 * most of them and hands the values to CdpModule.providesLogdriver. localeProvider and
 * sqlInMemoryDriver are the exceptions: they are passed on as providers, so the module decides
 * when, or whether, to call them. create() only stores the providers, and nothing is resolved
 * until get() runs. A null logdriver from the module is rejected with an exception.
 */
package com.squareup.cdp

import android.app.Application
import com.squareup.common.persistence.LogDriverSqlDriver
import com.squareup.deviceid.DeviceIdProvider
import com.squareup.deviceprofile.v2.mode.tracking.ModeIdTrackingProvider
import com.squareup.environment.EnvironmentResolver
import com.squareup.identifiers.AppIdentifiers
import com.squareup.logdriver.featureflags.LogdriverFeatureFlagsProvider
import com.squareup.logdriver.filtering.CdpLogFilterPolicy
import com.squareup.util.PosBuild
import dagger.internal.Factory
import dagger.internal.Preconditions
import java.util.Locale
import java.util.Optional
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmStatic
import okhttp3.OkHttpClient
import shadow.com.f2prateek.rx.preferences2.Preference

/**
 * Parameter order must match providesLogdriver exactly. Several parameters share a type:
 * installationId and productVersionName are both Provider<String>, sqlFileDriver and
 * sqlInMemoryDriver are both LogDriverSqlDriver providers, and ioContext and computationContext
 * are both CoroutineContext providers. Swapping any pair still compiles but silently wires the
 * wrong value into the logdriver.
 */
public class CdpModule_ProvidesLogdriverFactory(
    private val context: Provider<Application>,
    private val installationId: Provider<String>,
    private val deviceIdProvider: Provider<DeviceIdProvider>,
    private val identifiers: Provider<AppIdentifiers>,
    private val productVersionName: Provider<String>,
    private val productVersionCode: Provider<Int>,
    private val readerSdkApplicationId: Provider<String?>,
    private val posBuild: Provider<PosBuild>,
    private val okHttp: Provider<OkHttpClient>,
    private val localeProvider: Provider<Locale>,
    private val onboardRedirectSettings: Provider<Preference<String>>,
    private val logdriverFeatureFlagsProvider: Provider<LogdriverFeatureFlagsProvider>,
    private val environmentResolver: Provider<EnvironmentResolver>,
    private val logFilterPolicy: Provider<CdpLogFilterPolicy>,
    private val sqlFileDriver: Provider<LogDriverSqlDriver>,
    private val sqlInMemoryDriver: Provider<LogDriverSqlDriver>,
    private val ioContext: Provider<CoroutineContext>,
    private val computationContext: Provider<CoroutineContext>,
    private val logObserver: Provider<CdpLogObserver>,
    private val isSuperPosBinary: Provider<Optional<Boolean>>,
    private val modeIdTrackingProvider: Provider<ModeIdTrackingProvider>
) : Factory<RealCdpLogdriver> {
    /**
     * The Locale and in-memory driver providers are forwarded unresolved, so the module can read
     * the locale lazily or skip building the in-memory driver. Every other provider is invoked
     * once per get() call. readerSdkApplicationId may yield null and is passed through as String?.
     * isSuperPosBinary yields an Optional that may be empty rather than a Boolean.
     */
    override fun `get`(): RealCdpLogdriver = providesLogdriver(context.get(), installationId.get(),
            deviceIdProvider.get(), identifiers.get(), productVersionName.get(), productVersionCode.get(),
            readerSdkApplicationId.get(), posBuild.get(), okHttp.get(), localeProvider, onboardRedirectSettings.get(),
            logdriverFeatureFlagsProvider.get(), environmentResolver.get(), logFilterPolicy.get(), sqlFileDriver.get(),
            sqlInMemoryDriver, ioContext.get(), computationContext.get(), logObserver.get(), isSuperPosBinary.get(),
            modeIdTrackingProvider.get())

    public companion object {
        // Only stores the providers, and none of them is invoked here. Keep the argument order
        // identical to the constructor, because the same-typed pairs would otherwise be crossed
        // without a compile error.
        @JvmStatic
        public fun create(
            context: Provider<Application>,
            installationId: Provider<String>,
            deviceIdProvider: Provider<DeviceIdProvider>,
            identifiers: Provider<AppIdentifiers>,
            productVersionName: Provider<String>,
            productVersionCode: Provider<Int>,
            readerSdkApplicationId: Provider<String?>,
            posBuild: Provider<PosBuild>,
            okHttp: Provider<OkHttpClient>,
            localeProvider: Provider<Locale>,
            onboardRedirectSettings: Provider<Preference<String>>,
            logdriverFeatureFlagsProvider: Provider<LogdriverFeatureFlagsProvider>,
            environmentResolver: Provider<EnvironmentResolver>,
            logFilterPolicy: Provider<CdpLogFilterPolicy>,
            sqlFileDriver: Provider<LogDriverSqlDriver>,
            sqlInMemoryDriver: Provider<LogDriverSqlDriver>,
            ioContext: Provider<CoroutineContext>,
            computationContext: Provider<CoroutineContext>,
            logObserver: Provider<CdpLogObserver>,
            isSuperPosBinary: Provider<Optional<Boolean>>,
            modeIdTrackingProvider: Provider<ModeIdTrackingProvider>
        ): CdpModule_ProvidesLogdriverFactory = CdpModule_ProvidesLogdriverFactory(context, installationId,
                deviceIdProvider, identifiers, productVersionName, productVersionCode, readerSdkApplicationId,
                posBuild, okHttp, localeProvider, onboardRedirectSettings, logdriverFeatureFlagsProvider,
                environmentResolver, logFilterPolicy, sqlFileDriver, sqlInMemoryDriver, ioContext, computationContext,
                logObserver, isSuperPosBinary, modeIdTrackingProvider)

        // Can be called directly with already-resolved values. It keeps the same two
        // Provider-typed parameters as get() uses. If CdpModule.providesLogdriver returns null,
        // Preconditions.checkNotNull throws NullPointerException carrying the message below, so no
        // caller ever receives a null RealCdpLogdriver.
        @JvmStatic
        public fun providesLogdriver(
            context: Application,
            installationId: String,
            deviceIdProvider: DeviceIdProvider,
            identifiers: AppIdentifiers,
            productVersionName: String,
            productVersionCode: Int,
            readerSdkApplicationId: String?,
            posBuild: PosBuild,
            okHttp: OkHttpClient,
            localeProvider: Provider<Locale>,
            onboardRedirectSettings: Preference<String>,
            logdriverFeatureFlagsProvider: LogdriverFeatureFlagsProvider,
            environmentResolver: EnvironmentResolver,
            logFilterPolicy: CdpLogFilterPolicy,
            sqlFileDriver: LogDriverSqlDriver,
            sqlInMemoryDriver: Provider<LogDriverSqlDriver>,
            ioContext: CoroutineContext,
            computationContext: CoroutineContext,
            logObserver: CdpLogObserver,
            isSuperPosBinary: Optional<Boolean>,
            modeIdTrackingProvider: ModeIdTrackingProvider
        ): RealCdpLogdriver = Preconditions.checkNotNull(CdpModule.providesLogdriver(context, installationId,
                deviceIdProvider, identifiers, productVersionName, productVersionCode, readerSdkApplicationId,
                posBuild, okHttp, localeProvider, onboardRedirectSettings, logdriverFeatureFlagsProvider,
                environmentResolver, logFilterPolicy, sqlFileDriver, sqlInMemoryDriver, ioContext, computationContext,
                logObserver, isSuperPosBinary, modeIdTrackingProvider),
                "Cannot return null from a non-@Nullable @Provides method")
    }
}
