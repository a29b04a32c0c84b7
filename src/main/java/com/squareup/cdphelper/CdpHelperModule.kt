package com.squareup.cdphelper

import android.app.Application
import android.content.res.Resources
import com.f2prateek.rx.preferences2.Preference
import com.squareup.ReaderSdkApplicationId
import com.squareup.analytics.common.ProcessUniqueId
import com.squareup.cdp.CdpClient
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.eventstream.BaseEventstream
import com.squareup.eventstream.EventStreamLog
import com.squareup.http.UnauthenticatedClient
import com.squareup.logging.RemoteLog
import com.squareup.sdk.reader.api.R
import com.squareup.settings.InstallationId
import com.squareup.settings.OnboardRedirect
import com.squareup.thread.Computation
import com.squareup.util.BuildFlavor
import com.squareup.util.Objects
import com.squareup.util.PosBuild
import com.squareup.util.ProductVersionCode
import com.squareup.util.ProductVersionName
import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler
import java.io.File
import java.util.Locale
import java.util.concurrent.ExecutorService
import javax.inject.Provider
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.okhttp3.OkHttpClient
import shadow.timber.log.Timber

@Module
@ContributesTo(AppScope::class)
object CdpHelperModule {

  @Provides
  @SingleIn(AppScope::class)
  @RealCdp
  fun provideCdpAnalyticsFactoryOnlyRealCdp(
    application: Application,
    @InstallationId installationId: String,
    res: Resources,
    @ProductVersionName productVersionName: String,
    @ProductVersionCode productVersionCode: Int,
    @ReaderSdkApplicationId readerSdkApplicationId: String?,
    posBuild: PosBuild,
    processUniqueId: ProcessUniqueId,
    @Computation scheduler: Scheduler,
    @UnauthenticatedClient okHttp: OkHttpClient,
    localeProvider: Provider<Locale>,
    @OnboardRedirect onboardRedirectSettings: Preference<String>
  ): CdpAnalyticsFactory {
    // Same as provideCdpAnalyticsFactory, but the client is always built by CdpClient.create
    // rather than by an injected delegate.
    return provideCdpAnalyticsFactory(
        application,
        installationId,
        res,
        productVersionName,
        productVersionCode,
        readerSdkApplicationId,
        posBuild,
        processUniqueId,
        scheduler,
        okHttp,
        localeProvider,
        onboardRedirectSettings,
        CdpClient.Companion::create
    )
  }

  @Provides
  @SingleIn(AppScope::class)
  fun provideCdpAnalyticsFactory(
    application: Application,
    @InstallationId installationId: String,
    res: Resources,
    @ProductVersionName productVersionName: String,
    @ProductVersionCode productVersionCode: Int,
    @ReaderSdkApplicationId readerSdkApplicationId: String?,
    posBuild: PosBuild,
    processUniqueId: ProcessUniqueId,
    @Computation scheduler: Scheduler,
    @UnauthenticatedClient okHttp: OkHttpClient,
    localeProvider: Provider<Locale>,
    @OnboardRedirect onboardRedirectSettings: Preference<String>,
    createClientDelegate: (
      CdpClient.Config
    ) -> CdpClient
  ): CdpAnalyticsFactory {
    val productName = res.getString(R.string.eventstream_product_name)
    // A non-null Reader SDK app id is what marks this process as running inside Reader SDK.
    val isReaderSdk = readerSdkApplicationId != null
    val buildType = getBuildType(posBuild, isReaderSdk)
    // CDP events are not cached to disk; every cache write goes to /dev/null.
    val cachePath = File("/dev/null")
    val log = object : EventStreamLog {
      override fun log(
        message: String,
        vararg args: Any
      ) {
        Timber.d(message, *args)
      }

      override fun report(throwable: Throwable) {
        // Failures are reported remotely as warnings and never rethrown into the caller.
        RemoteLog.w(throwable, "A problem occurred processing CDP events.")
      }
    }

    return RealCdpAnalyticsFactory(
        application,
        CdpClient.Config(
            context = application,
            productName = productName,
            apiKey = "{placeholder}",
            buildType = buildType,
            httpClient = okHttp,
            log = log,
            deviceId = installationId,
            appVersionName = productVersionName,
            appVersionCode = productVersionCode,
            cachePath = cachePath,
            flushExecutor = scheduler.asExecutorService(),
            uniqueId = processUniqueId.uniqueId,
        ),
        localeProvider, onboardRedirectSettings,
        createClientDelegate
    ).apply {
      if (isReaderSdk) {
        // Safe to unwrap because isReaderSdk is true only when readerSdkApplicationId is non-null.
        // The subject is copied so the anonymous token and other fields set on the factory are
        // kept.
        subject = subject.copy(readerSdkAppId = readerSdkApplicationId!!)
      }
    }
  }

  private fun getBuildType(
    posBuild: PosBuild,
    isReaderSdk: Boolean
  ) = when {
    // Reader SDK hosts always report as RELEASE, whatever flavor this build was made with.
    isReaderSdk -> BaseEventstream.BuildType.RELEASE
    else -> when (posBuild.buildFlavor) {
      // Any flavor other than RELEASE, BETA or DEVELOPMENT throws, which makes providing the
      // factory fail.
      BuildFlavor.RELEASE -> BaseEventstream.BuildType.RELEASE
      BuildFlavor.BETA -> BaseEventstream.BuildType.BETA
      BuildFlavor.DEVELOPMENT -> BaseEventstream.BuildType.DEVELOPMENT
      else -> throw EnumConstantNotPresentException(BuildFlavor::class.java, "Couldn't match build type.")
    }
  }

  /**
   * Wraps this scheduler as an [ExecutorService] that only supports [ExecutorService.execute].
   * Calls to [ExecutorService.shutdown] are ignored; all other calls throw.
   */
  private fun Scheduler.asExecutorService(): ExecutorService {
    val schedule = this
    // Every ExecutorService method throws UnsupportedOperationException except the two overridden
    // below, so the CDP client may only call execute and shutdown.
    return object : ExecutorService by Objects.allMethodsThrowUnsupportedOperation(ExecutorService::class.java, null) {
      /**
       * The scheduler is shared by the app, so a shutdown request from the client must not stop
       * it.
       */
      override fun shutdown() {}

      override fun execute(command: Runnable) {
        // Each command runs directly on the computation scheduler, with no queue of its own, so
        // commands may run concurrently and in any order.
        schedule.scheduleDirect(command)
      }
    }
  }
}
