/*
 * Builds the HideEs2 event stream instance for dependency injection. The factory holds one
 * Provider per dependency, and get() resolves them and passes the values to provideEventStreamV2,
 * which calls EventStreamModule.provideEventStreamV2 and rejects a null result. create() is the
 * static entry point that wires the providers into a new factory. The in-memory SQL driver is the
 * one dependency not resolved in get(): it is forwarded as a Provider, so the module receives it
 * unresolved.
 */
package com.squareup.server.analytics

import android.app.Application

import com.google.gson.Gson
import com.squareup.analytics.HideEs2
import com.squareup.analytics.HoldLogEventsStatus
import com.squareup.common.persistence.LogDriverSqlDriver
import com.squareup.deviceprofile.v2.mode.tracking.ModeIdTrackingProvider
import com.squareup.eventstream.v2.Es2LogObserver
import com.squareup.identifiers.PosAppIdentifiers
import com.squareup.logdriver.featureflags.LogdriverFeatureFlagsProvider
import com.squareup.logdriver.filtering.Es2LogFilterPolicy
import com.squareup.util.Device
import com.squareup.util.PosBuild

import dagger.internal.Factory
import dagger.internal.Preconditions

import java.util.Optional

import javax.inject.Provider

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmStatic

/**
 * Fields keep Providers rather than values, so nothing is resolved when the factory is built.
 * Whether repeated get() calls share instances depends on how each Provider is scoped. The two
 * LogDriverSqlDriver providers have the same type and are told apart only by their position in the
 * constructor and in create().
 */
public class EventStreamModule_ProvideEventStreamV2Factory(
  private val context: Provider<Application>,
  private val uploader: Provider<Es2BatchUploader>,
  private val userAgent: Provider<String>,
  private val gson: Provider<Gson>,
  private val installationId: Provider<String>,
  private val device: Provider<Device>,
  private val identifiers: Provider<PosAppIdentifiers>,
  private val readerSdkApplicationId: Provider<String>,
  private val productVersionName: Provider<String>,
  private val productVersionCode: Provider<Int>,
  private val posBuild: Provider<PosBuild>,
  private val logFilterPolicy: Provider<Es2LogFilterPolicy>,
  private val holdLogEventsStatus: Provider<HoldLogEventsStatus>,
  private val logdriverFeatureFlagsProvider: Provider<LogdriverFeatureFlagsProvider>,
  private val sqlFileDriver: Provider<LogDriverSqlDriver>,
  private val sqlInMemoryDriver: Provider<LogDriverSqlDriver>,
  private val ioContext: Provider<CoroutineContext>,
  private val computationContext: Provider<CoroutineContext>,
  private val logObserver: Provider<Es2LogObserver>,
  private val isSuperPosBinary: Provider<Optional<Boolean>>,
  private val modeIdTrackingProvider: Provider<ModeIdTrackingProvider>
) : Factory<HideEs2> {
  /**
   * Every call resolves all the providers again and calls the module again, so this class itself
   * caches nothing.
   */
  override fun get(): HideEs2 {
    // Arguments are passed by name, so reordering the companion's parameters cannot silently swap
    // the String or LogDriverSqlDriver values. sqlInMemoryDriver is the Provider itself, not
    // sqlInMemoryDriver.get(), which matches the Provider<LogDriverSqlDriver> parameter type.
    return provideEventStreamV2(
        context = context.get(), uploader = uploader.get(), userAgent = userAgent.get(),
        gson = gson.get(), installationId = installationId.get(), device = device.get(),
        identifiers = identifiers.get(),
        readerSdkApplicationId = readerSdkApplicationId.get(),
        productVersionName = productVersionName.get(),
        productVersionCode = productVersionCode.get(), posBuild = posBuild.get(),
        logFilterPolicy = logFilterPolicy.get(), holdLogEventsStatus = holdLogEventsStatus.get(),
        logdriverFeatureFlagsProvider = logdriverFeatureFlagsProvider.get(),
        sqlFileDriver = sqlFileDriver.get(), sqlInMemoryDriver = sqlInMemoryDriver,
        ioContext = ioContext.get(),
        computationContext = computationContext.get(), logObserver = logObserver.get(),
        isSuperPosBinary = isSuperPosBinary.get(),
        modeIdTrackingProvider = modeIdTrackingProvider.get()
    )
  }

  /**
   * These are static members, so callers can build the factory or call the provider method
   * directly without an instance.
   */
  public companion object {
    /**
     * Argument order here must match the constructor's, because the call is positional. Several
     * parameters share a type, such as the four String providers, so the compiler cannot catch a
     * swap.
     */
    @JvmStatic
    public fun create(
      context: Provider<Application>,
      uploader: Provider<Es2BatchUploader>,
      userAgent: Provider<String>,
      gson: Provider<Gson>,
      installationId: Provider<String>,
      device: Provider<Device>,
      identifiers: Provider<PosAppIdentifiers>,
      readerSdkApplicationId: Provider<String>,
      productVersionName: Provider<String>,
      productVersionCode: Provider<Int>,
      posBuild: Provider<PosBuild>,
      logFilterPolicy: Provider<Es2LogFilterPolicy>,
      holdLogEventsStatus: Provider<HoldLogEventsStatus>,
      logdriverFeatureFlagsProvider: Provider<LogdriverFeatureFlagsProvider>,
      sqlFileDriver: Provider<LogDriverSqlDriver>,
      sqlInMemoryDriver: Provider<LogDriverSqlDriver>,
      ioContext: Provider<CoroutineContext>,
      computationContext: Provider<CoroutineContext>,
      logObserver: Provider<Es2LogObserver>,
      isSuperPosBinary: Provider<Optional<Boolean>>,
      modeIdTrackingProvider: Provider<ModeIdTrackingProvider>
    ): EventStreamModule_ProvideEventStreamV2Factory =
        EventStreamModule_ProvideEventStreamV2Factory(context, uploader, userAgent, gson,
            installationId, device, identifiers, readerSdkApplicationId, productVersionName,
            productVersionCode, posBuild, logFilterPolicy, holdLogEventsStatus,
            logdriverFeatureFlagsProvider, sqlFileDriver, sqlInMemoryDriver, ioContext,
            computationContext, logObserver, isSuperPosBinary, modeIdTrackingProvider)

    /**
     * readerSdkApplicationId is nullable here, so a Provider that yields null passes it through
     * unchanged. The module's result goes through Preconditions.checkNotNull, which throws a
     * NullPointerException with the given message instead of handing null to the injection graph.
     */
    @JvmStatic
    public fun provideEventStreamV2(
      context: Application,
      uploader: Es2BatchUploader,
      userAgent: String,
      gson: Gson,
      installationId: String,
      device: Device,
      identifiers: PosAppIdentifiers,
      readerSdkApplicationId: String?,
      productVersionName: String,
      productVersionCode: Int,
      posBuild: PosBuild,
      logFilterPolicy: Es2LogFilterPolicy,
      holdLogEventsStatus: HoldLogEventsStatus,
      logdriverFeatureFlagsProvider: LogdriverFeatureFlagsProvider,
      sqlFileDriver: LogDriverSqlDriver,
      sqlInMemoryDriver: Provider<LogDriverSqlDriver>,
      ioContext: CoroutineContext,
      computationContext: CoroutineContext,
      logObserver: Es2LogObserver,
      isSuperPosBinary: Optional<Boolean>,
      modeIdTrackingProvider: ModeIdTrackingProvider
    ): HideEs2 = Preconditions.checkNotNull(EventStreamModule.provideEventStreamV2(context, uploader,
        userAgent, gson, installationId, device, identifiers, readerSdkApplicationId,
        productVersionName, productVersionCode, posBuild, logFilterPolicy, holdLogEventsStatus,
        logdriverFeatureFlagsProvider, sqlFileDriver, sqlInMemoryDriver, ioContext,
        computationContext, logObserver, isSuperPosBinary, modeIdTrackingProvider),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
