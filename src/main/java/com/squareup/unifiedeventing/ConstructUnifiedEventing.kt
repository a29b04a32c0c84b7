/*
 * Builds one configured UnifiedEventing and hands it out through unifiedEventing(). All
 * configuration runs once, in the property initializer, when the constructor runs: required values
 * go to the Builder as named arguments, optional settings are applied in an apply block, and then
 * build() is called. A non-null readerSdkApplicationId switches on the Reader SDK settings (build
 * type and version fields). The optional super-POS flag decides whether superPos and the engine
 * package name are set.
 */
package com.squareup.unifiedeventing

import android.app.Application
import com.squareup.ReaderSdkApplicationId
import com.squareup.analytics.common.ProcessUniqueId
import com.squareup.common.persistence.LogDriverInMemoryDriver
import com.squareup.common.persistence.LogDriverSqlDriver
import com.squareup.common.persistence.LogDriverSqlFileDriver
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.environment.EnvironmentResolver
import com.squareup.http.useragent.UserAgent
import com.squareup.identifiers.AppIdentifiers
import com.squareup.identifiers.PosAppIdentifiers
import com.squareup.logdriver.getBuildType
import com.squareup.logdriver.featureflags.LogdriverFeatureFlagsProvider
import com.squareup.logdriver.scheduling.WorkScheduler
import com.squareup.settings.InstallationId
import com.squareup.thread.Computation
import com.squareup.thread.IO
import com.squareup.util.Device
import com.squareup.util.IsSuperPosBinary
import com.squareup.util.PosBuild
import com.squareup.util.ProductVersionCode
import com.squareup.util.ProductVersionName
import java.util.Optional
import javax.inject.Inject
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.optionals.getOrNull

@SingleIn(AppScope::class)
class ConstructUnifiedEventing @Inject constructor(
  context: Application,
  uploader: UnifiedEventingBatchUploader,
  @UserAgent userAgent: String,
  @InstallationId installationId: String,
  device: Device,
  identifiers: AppIdentifiers,
  @ReaderSdkApplicationId readerSdkApplicationId: String?,
  @ProductVersionName productVersionName: String,
  @ProductVersionCode productVersionCode: Int,
  posBuild: PosBuild,
  logFilterPolicy: UnifiedEventingLogFilterPolicy,
  logdriverFeatureFlagsProvider: LogdriverFeatureFlagsProvider,
  @LogDriverSqlFileDriver sqlFileDriver: LogDriverSqlDriver,
  @LogDriverInMemoryDriver sqlInMemoryDriver: Provider<LogDriverSqlDriver>,
  @IO ioContext: CoroutineContext,
  @Computation computationContext: CoroutineContext,
  logObserver: UnifiedEventingLogObserver,
  @IsSuperPosBinary
  isSuperPosBinary: Optional<Boolean>,
  environmentResolver: EnvironmentResolver
) {
  /**
   * LOG_CLIENT_ID is used twice: here as clientIdentifier, and in string form as the WorkScheduler
   * key just below. getBuildType receives true exactly when a Reader SDK application id is
   * present.
   */
  private val unifiedEventing = UnifiedEventing.Builder(
    context = context,
    appName = identifiers.analyticsProductName.value,
    clientIdentifier = LOG_CLIENT_ID,
    buildType = posBuild.getBuildType(readerSdkApplicationId != null),
    isTablet = device.screenSize.value.isTablet,
    platformUploader = uploader,
    sqlFileDriver = sqlFileDriver,
    sqlInMemoryDriver = sqlInMemoryDriver,
    ioContext = ioContext,
    computationContext = computationContext,
    logdriverFeatureFlagsProvider = logdriverFeatureFlagsProvider,
    logObserver = logObserver,
    readerSdkApplicationId = readerSdkApplicationId,
    environmentResolver = environmentResolver
  ).apply {
    // Uploads are scheduled through a WorkScheduler on the application context rather than the
    // injected Application, keyed by the same client id given to the builder.
    uploadScheduler(
      WorkScheduler(
        context.applicationContext,
        LOG_CLIENT_ID.toString()
      )
    )
    gitSha(posBuild.gitSha)
    installationId(installationId)
    userAgent(userAgent)
    diagnosticLogger(com.squareup.unifiedeventing.logger)
    sessionToken(ProcessUniqueId.uniqueId)
    logFilterPolicy(logFilterPolicy)
    // Version name/code are only set for the Reader SDK
    if (readerSdkApplicationId != null) {
      versionCode(productVersionCode)
      versionName(productVersionName)
    }

    // An empty Optional sets neither superPos nor packageName. Present false calls superPos(false)
    // only. Present true calls superPos(true) and sets packageName, but only when identifiers is a
    // PosAppIdentifiers; any other AppIdentifiers gets no package name.
    isSuperPosBinary
      .getOrNull()
      ?.let { isLikeASuperPos ->
        superPos(isLikeASuperPos)
        if (isLikeASuperPos) {
          (identifiers as? PosAppIdentifiers)?.let { posIdentifiers ->
            packageName(posIdentifiers.enginePackageName)
          }
        }
      }
  }.build()

  /**
   * Returns the instance built during construction, so every call returns the same object.
   */
  fun unifiedEventing(): UnifiedEventing = unifiedEventing
}
