/*
 * Implements Dagger's Factory for ConstructUnifiedEventing. It keeps one Provider per constructor
 * parameter, and get() resolves them and forwards them to newInstance, which calls the
 * constructor. create only wraps the given providers in a new factory. Values move positionally
 * through the class, create, get and newInstance, so all four must keep the constructor's order.
 * userAgent and installationId are both String, and ioContext and computationContext are both
 * CoroutineContext, so swapping either pair would still compile.
 */
package com.squareup.unifiedeventing

import android.app.Application
import com.squareup.common.persistence.LogDriverSqlDriver
import com.squareup.environment.EnvironmentResolver
import com.squareup.identifiers.AppIdentifiers
import com.squareup.logdriver.featureflags.LogdriverFeatureFlagsProvider
import com.squareup.util.Device
import com.squareup.util.PosBuild
import dagger.internal.Factory
import java.util.Optional
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmStatic

public class ConstructUnifiedEventing_Factory(
  private val context: Provider<Application>,
  private val uploader: Provider<UnifiedEventingBatchUploader>,
  private val userAgent: Provider<String>,
  private val installationId: Provider<String>,
  private val device: Provider<Device>,
  private val identifiers: Provider<AppIdentifiers>,
  private val readerSdkApplicationId: Provider<String?>,
  private val productVersionName: Provider<String>,
  private val productVersionCode: Provider<Int>,
  private val posBuild: Provider<PosBuild>,
  private val logFilterPolicy: Provider<UnifiedEventingLogFilterPolicy>,
  private val logdriverFeatureFlagsProvider: Provider<LogdriverFeatureFlagsProvider>,
  private val sqlFileDriver: Provider<LogDriverSqlDriver>,
  private val sqlInMemoryDriver: Provider<LogDriverSqlDriver>,
  private val ioContext: Provider<CoroutineContext>,
  private val computationContext: Provider<CoroutineContext>,
  private val logObserver: Provider<UnifiedEventingLogObserver>,
  private val isSuperPosBinary: Provider<@JvmSuppressWildcards Optional<Boolean>>,
  private val environmentResolver: Provider<EnvironmentResolver>,
) : Factory<ConstructUnifiedEventing> {
  /**
   * Each call resolves every provider anew and builds a new ConstructUnifiedEventing; this factory
   * caches nothing. sqlInMemoryDriver is passed as the Provider itself, without get(), because the
   * constructor takes a Provider<LogDriverSqlDriver>. No in-memory driver is obtained at this
   * point. readerSdkApplicationId.get() may return null, which the constructor reads as "not
   * Reader SDK".
   */
  public override fun `get`(): ConstructUnifiedEventing = newInstance(
      context.`get`(),
      uploader.`get`(),
      userAgent.`get`(),
      installationId.`get`(),
      device.`get`(),
      identifiers.`get`(),
      readerSdkApplicationId.`get`(),
      productVersionName.`get`(),
      productVersionCode.`get`(),
      posBuild.`get`(),
      logFilterPolicy.`get`(),
      logdriverFeatureFlagsProvider.`get`(),
      sqlFileDriver.`get`(),
      sqlInMemoryDriver,
      ioContext.`get`(),
      computationContext.`get`(),
      logObserver.`get`(),
      isSuperPosBinary.`get`(),
      environmentResolver.`get`(),
    )

  /**
   * create wraps providers, and newInstance takes values that are already resolved.
   */
  public companion object {
    // @JvmStatic lets Java callers invoke create as a static method on
    // ConstructUnifiedEventing_Factory, without going through Companion.
    @JvmStatic
    public fun create(
      context: Provider<Application>,
      uploader: Provider<UnifiedEventingBatchUploader>,
      userAgent: Provider<String>,
      installationId: Provider<String>,
      device: Provider<Device>,
      identifiers: Provider<AppIdentifiers>,
      readerSdkApplicationId: Provider<String?>,
      productVersionName: Provider<String>,
      productVersionCode: Provider<Int>,
      posBuild: Provider<PosBuild>,
      logFilterPolicy: Provider<UnifiedEventingLogFilterPolicy>,
      logdriverFeatureFlagsProvider: Provider<LogdriverFeatureFlagsProvider>,
      sqlFileDriver: Provider<LogDriverSqlDriver>,
      sqlInMemoryDriver: Provider<LogDriverSqlDriver>,
      ioContext: Provider<CoroutineContext>,
      computationContext: Provider<CoroutineContext>,
      logObserver: Provider<UnifiedEventingLogObserver>,
      isSuperPosBinary: Provider<@JvmSuppressWildcards Optional<Boolean>>,
      environmentResolver: Provider<EnvironmentResolver>,
    ): ConstructUnifiedEventing_Factory = ConstructUnifiedEventing_Factory(
      context,
      uploader,
      userAgent,
      installationId,
      device,
      identifiers,
      readerSdkApplicationId,
      productVersionName,
      productVersionCode,
      posBuild,
      logFilterPolicy,
      logdriverFeatureFlagsProvider,
      sqlFileDriver,
      sqlInMemoryDriver,
      ioContext,
      computationContext,
      logObserver,
      isSuperPosBinary,
      environmentResolver,
    )

    // Takes plain values, except sqlInMemoryDriver, which stays a Provider. The constructor is
    // called directly, so the builder setup in ConstructUnifiedEventing runs at once and
    // UnifiedEventing is built before this returns.
    @JvmStatic
    public fun newInstance(
      context: Application,
      uploader: UnifiedEventingBatchUploader,
      userAgent: String,
      installationId: String,
      device: Device,
      identifiers: AppIdentifiers,
      readerSdkApplicationId: String?,
      productVersionName: String,
      productVersionCode: Int,
      posBuild: PosBuild,
      logFilterPolicy: UnifiedEventingLogFilterPolicy,
      logdriverFeatureFlagsProvider: LogdriverFeatureFlagsProvider,
      sqlFileDriver: LogDriverSqlDriver,
      sqlInMemoryDriver: Provider<LogDriverSqlDriver>,
      ioContext: CoroutineContext,
      computationContext: CoroutineContext,
      logObserver: UnifiedEventingLogObserver,
      isSuperPosBinary: Optional<Boolean>,
      environmentResolver: EnvironmentResolver,
    ): ConstructUnifiedEventing = ConstructUnifiedEventing(
      context,
      uploader,
      userAgent,
      installationId,
      device,
      identifiers,
      readerSdkApplicationId,
      productVersionName,
      productVersionCode,
      posBuild,
      logFilterPolicy,
      logdriverFeatureFlagsProvider,
      sqlFileDriver,
      sqlInMemoryDriver,
      ioContext,
      computationContext,
      logObserver,
      isSuperPosBinary,
      environmentResolver,
    )
  }
}
