/*
 * Builds the app's two analytics event streams, a v1 EventStream and an EventstreamV2, each as an
 * app-scoped singleton wrapped in HideEs1 or HideEs2. Both providers work in the same order. They
 * derive the client id, build type and a Gson serializer, then set up a builder with the uploader,
 * SQL drivers and coroutine contexts. Next they add a WorkScheduler and the optional Reader SDK
 * and super-POS settings. Last, they build the stream and stamp common properties onto its state.
 * Both streams share one diagnostic logger object and the process-wide session token.
 */
package com.squareup.server.analytics

import android.app.Application
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager

import com.google.gson.Gson
import com.squareup.ReaderSdkApplicationId
import com.squareup.analytics.HideEs1
import com.squareup.analytics.HideEs2
import com.squareup.analytics.HoldLogEventsStatus
import com.squareup.analytics.common.ProcessUniqueId
import com.squareup.common.observability.LogDriverDiagnosticLogger
import com.squareup.common.persistence.LogDriverInMemoryDriver
import com.squareup.common.persistence.LogDriverSqlDriver
import com.squareup.common.persistence.LogDriverSqlFileDriver
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.deviceprofile.v2.mode.tracking.ModeIdTrackingProvider
import com.squareup.eventstream.es1.gson.GsonEs1JsonSerializer
import com.squareup.eventstream.es2.gson.GsonEs2JsonSerializer
import com.squareup.eventstream.v1.Es1LogObserver
import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v2.Es2LogObserver
import com.squareup.eventstream.v2.EventstreamV2
import com.squareup.gson.RegisterGson
import com.squareup.http.useragent.UserAgent
import com.squareup.identifiers.PosAppIdentifiers
import com.squareup.logdriver.ClientIdentifier
import com.squareup.logdriver.getBuildType
import com.squareup.logdriver.featureflags.LogdriverFeatureFlagsProvider
import com.squareup.logdriver.filtering.Es1LogFilterPolicy
import com.squareup.logdriver.filtering.Es2LogFilterPolicy
import com.squareup.logdriver.scheduling.WorkScheduler
import com.squareup.logging.RemoteLog
import com.squareup.settings.InstallationId
import com.squareup.thread.Computation
import com.squareup.thread.IO
import com.squareup.util.Device
import com.squareup.util.IsSuperPosBinary
import com.squareup.util.PosBuild
import com.squareup.util.ProductVersionCode
import com.squareup.util.ProductVersionName

import dagger.Module
import dagger.Provides

import java.util.Optional

import javax.inject.Provider

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.optionals.getOrNull
import kotlin.math.roundToInt
import kotlin.math.sqrt

import logcat.LogPriority
import logcat.logcat

import shadow.com.squareup.anvil.annotations.ContributesTo

/**
 * Anvil merges this module into the AppScope component, so both streams are available app-wide
 * without being listed by hand.
 */
@ContributesTo(AppScope::class)
@Module
object EventStreamModule {

  /**
   * Writes the common logger's diagnostic messages to logcat at debug level, and sends problems
   * reported via [report] to RemoteLog.
   */
  private val logger = object : LogDriverDiagnosticLogger {

    override fun log(
      message: String,
      vararg args: Any?
    ) {
      // The message is built inside the logcat lambda, so the String.format call with the vararg
      // arguments runs only when logcat actually emits the entry.
      logcat("ES Common Logger", LogPriority.DEBUG) { message.format(*args) }
    }

    override fun report(throwable: Throwable) {
      RemoteLog.w(throwable, "A problem occurred processing Eventstream events.")
    }
  }

  @Provides
  @SingleIn(AppScope::class)
  fun provideEventStream(
    context: Application,
    uploader: Es1BatchUploader,
    @UserAgent
    userAgent: String,
    @RegisterGson
    gson: Gson,
    @InstallationId
    installationId: String,
    windowManager: WindowManager,
    device: Device,
    identifiers: PosAppIdentifiers,
    @ProductVersionName
    productVersionName: String,
    @ProductVersionCode
    productVersionCode: Int,
    @ReaderSdkApplicationId
    readerSdkApplicationId: String?,
    posBuild: PosBuild,
    logFilterPolicy: Es1LogFilterPolicy,
    holdLogEventsStatus: HoldLogEventsStatus,
    logdriverFeatureFlagsProvider: LogdriverFeatureFlagsProvider,
    @LogDriverSqlFileDriver
    sqlFileDriver: LogDriverSqlDriver,
    @LogDriverInMemoryDriver
    sqlInMemoryDriver: Provider<LogDriverSqlDriver>,
    @IO
    ioContext: CoroutineContext,
    @Computation
    computationContext: CoroutineContext,
    logObserver: Es1LogObserver,
    @IsSuperPosBinary
    isSuperPosBinary: Optional<Boolean>,
    modeIdTrackingProvider: ModeIdTrackingProvider
  ): HideEs1 {
    val clientIdentifier = ClientIdentifier.ES1
    // A non-null Reader SDK application id marks a Reader SDK build. This one flag selects the
    // build type, the version override and the extra sq_app_id property below.
    val isApplicableToPublicSdk = readerSdkApplicationId != null
    val clientId = identifiers.analyticsProductName.value
    // The build type depends on whether this is a Reader SDK build, not only on the POS build
    // itself.
    val clientBuildType = posBuild.getBuildType(isApplicableToPublicSdk)
    val jsonSerializer = GsonEs1JsonSerializer(gson)

    val builder = EventStream.Builder(
        context,
        clientId,
        clientIdentifier,
        clientBuildType,
        jsonSerializer,
        uploader,
        holdLogEventsStatus.holdLogEventsForDebuggingStatus,
        ioContext,
        computationContext,
        sqlFileDriver = sqlFileDriver,
        sqlInMemoryDriver = sqlInMemoryDriver,
        logObserver = logObserver,
        logdriverFeatureFlagsProvider = logdriverFeatureFlagsProvider
    ).apply {
      if (isApplicableToPublicSdk) {
        // Reader SDK builds report the host app's version.
        versionCode(productVersionCode)
        versionName(productVersionName)
      }

      // Each stream gets its own WorkScheduler, named from its client identifier, using the
      // application context rather than the injected Application.
      uploadScheduler(
          WorkScheduler(
              context.applicationContext,
              clientIdentifier.toString()
          )
      )

      // Nothing is set when the Optional is empty. When it holds a value, this v1 stream records
      // the mode id whether the value is true or false, unlike the v2 provider.
      isSuperPosBinary.getOrNull()?.let { superPos ->
        superPos(superPos)
        modeId(modeIdTrackingProvider.modeTrackingId.value)
      }
    }

    // These setters run after the apply block on the same builder. Both providers share the logger
    // and ProcessUniqueId.uniqueId, so v1 and v2 events from one process carry the same session
    // token.
    val eventStream = builder
        .gitSha(posBuild.gitSha)
        .installationId(installationId)
        .userAgent(userAgent)
        .diagnosticLogger(logger)
        .sessionToken(ProcessUniqueId.uniqueId)
        .logFilterPolicy(logFilterPolicy)
        .build()

    // getMetrics fills the fresh DisplayMetrics in place. The metrics must be read before
    // diagonalBucket and density_dpi use them.
    val defaultDisplay = windowManager.defaultDisplay
    val displayMetrics = DisplayMetrics()
    defaultDisplay.getMetrics(displayMetrics)

    // Every common property is stored as a string, so numbers and booleans go through toString.
    val eventStreamState = eventStream.state()
    val diagonalBucket = diagonalBucket(displayMetrics)
    eventStreamState.setCommonProperty("density_dpi", displayMetrics.densityDpi.toString())
    eventStreamState.setCommonProperty("diagonal_bucket", diagonalBucket.toString())
    eventStreamState.setCommonProperty("is_tablet", device.isTablet.toString())

    // These values come straight from android.os.Build on the running device, so they differ per
    // device and OS build, not per app build.
    eventStreamState.setCommonProperty("build_device", Build.DEVICE)
    eventStreamState.setCommonProperty("build_product", Build.PRODUCT)
    eventStreamState.setCommonProperty("cpu_abi", Build.CPU_ABI)
    eventStreamState.setCommonProperty("cpu_abi2", Build.CPU_ABI2)
    eventStreamState.setCommonProperty("build_incremental_version", Build.VERSION.INCREMENTAL)
    eventStreamState.setCommonProperty("build_security_patch", Build.VERSION.SECURITY_PATCH)
    // year_class is always sent empty.
    eventStreamState.setCommonProperty("year_class", "")

    // Reader SDK properties
    if (isApplicableToPublicSdk) {
      // This line is reached only when the id was found non-null above, so the !! does not throw
      // here.
      eventStreamState.setCommonProperty("sq_app_id", readerSdkApplicationId!!)
    }

    // The stream is returned inside HideEs1, so consumers inject that wrapper type rather than
    // EventStream directly.
    return HideEs1(eventStream)
  }

  @Provides
  @SingleIn(AppScope::class)
  fun provideEventStreamV2(
    context: Application,
    uploader: Es2BatchUploader,
    @UserAgent
    userAgent: String,
    @RegisterGson
    gson: Gson,
    @InstallationId
    installationId: String,
    device: Device,
    identifiers: PosAppIdentifiers,
    @ReaderSdkApplicationId
    readerSdkApplicationId: String?,
    @ProductVersionName
    productVersionName: String,
    @ProductVersionCode
    productVersionCode: Int,
    posBuild: PosBuild,
    logFilterPolicy: Es2LogFilterPolicy,
    holdLogEventsStatus: HoldLogEventsStatus,
    logdriverFeatureFlagsProvider: LogdriverFeatureFlagsProvider,
    @LogDriverSqlFileDriver
    sqlFileDriver: LogDriverSqlDriver,
    @LogDriverInMemoryDriver
    sqlInMemoryDriver: Provider<LogDriverSqlDriver>,
    @IO
    ioContext: CoroutineContext,
    @Computation
    computationContext: CoroutineContext,
    logObserver: Es2LogObserver,
    @IsSuperPosBinary
    isSuperPosBinary: Optional<Boolean>,
    modeIdTrackingProvider: ModeIdTrackingProvider
  ): HideEs2 {
    val clientIdentifier = ClientIdentifier.ES2
    val isApplicableToPublicSdk = readerSdkApplicationId != null
    val clientId = identifiers.analyticsProductName.value
    val clientBuildType = posBuild.getBuildType(isApplicableToPublicSdk)
    val jsonSerializer = GsonEs2JsonSerializer(gson)

    // Most arguments after the uploader are passed by name, so their order here need not match the
    // v1 builder call.
    val builder = EventstreamV2.Builder(
        context,
        clientId,
        clientIdentifier,
        clientBuildType,
        jsonSerializer,
        uploader,
        holdEvents = holdLogEventsStatus.holdLogEventsForDebuggingStatus,
        ioContext = ioContext,
        computationContext = computationContext,
        logdriverFeatureFlagsProvider = logdriverFeatureFlagsProvider,
        sqlFileDriver = sqlFileDriver,
        logObserver = logObserver,
        sqlInMemoryDriver = sqlInMemoryDriver
    ).apply {
      if (isApplicableToPublicSdk) {
        // Reader SDK builds report the host app's version.
        versionCode(productVersionCode)
        versionName(productVersionName)
      }

      // Unlike v1, this stream records the engine package name and the mode id only when the
      // super-POS flag is true. A false value sets superPos(false) and nothing more.
      isSuperPosBinary.getOrNull()?.let { superPos ->
        superPos(superPos)
        if (superPos) {
          packageName(identifiers.enginePackageName)
          modeId(modeIdTrackingProvider.modeTrackingId.value)
        }
      }

      uploadScheduler(WorkScheduler(context.applicationContext, clientIdentifier.toString()))
    }
    val eventStream = builder
        .gitSha(posBuild.gitSha)
        .installationId(installationId)
        .userAgent(userAgent)
        .diagnosticLogger(logger)
        .sessionToken(ProcessUniqueId.uniqueId)
        .logFilterPolicy(logFilterPolicy)
        .build()

    // Only the tablet flag is recorded for every build here. The display and Build properties of
    // the v1 stream are not sent on this stream.
    val eventStreamState = eventStream.state()
    eventStreamState.setCommonProperty("android_device_is_tablet", device.isTablet.toString())

    if (isApplicableToPublicSdk) {
      eventStreamState.setCommonProperty("reader_sdk_square_application_id", readerSdkApplicationId!!)
      // context.packageName is the package of the app that hosts Reader SDK, sent as the
      // third-party app name.
      eventStreamState.setCommonProperty("reader_sdk_third_party_app_name", context.packageName)
      eventStreamState.setCommonProperty(
          "reader_sdk_third_party_app_version", productVersionName
      )
    }

    return HideEs2(eventStream)
  }

  /**
   * Approximates the screen diagonal in inches as the pixel diagonal divided by densityDpi,
   * rounded to the nearest whole number. For example, 1920×1080 at 320 dpi gives sqrt(4852800) ≈
   * 2202.9, which divided by 320 is about 6.88 and rounds to 7.
   */
  private fun diagonalBucket(displayMetrics: DisplayMetrics): Int {
    var x = 0.0
    // Multiplying by a Double makes the squares floating-point, so large pixel counts cannot
    // overflow Int.
    x += displayMetrics.widthPixels * displayMetrics.widthPixels.toDouble()
    x += displayMetrics.heightPixels * displayMetrics.heightPixels.toDouble()
    return (sqrt(x) / displayMetrics.densityDpi).roundToInt()
  }
}
