/*
 * Dagger module, including LogModule, that supplies logging and crash-reporting bindings for the
 * SDK. The two abstract @Binds methods map SDK classes onto the card reader event logger and into
 * the set of crash metadata clients. The companion object's @Provides methods give fixed values
 * the crash tooling asks for: a start uptime, a country code, a login-status adapter, the SDK
 * activity names and an empty onboard redirect preference.
 */
package com.squareup.sdk.mobilepayments.logging

import android.os.SystemClock

import com.squareup.account.MoreThanPosLoggedInStatusProvider
import com.squareup.cardreader.loader.LibraryLoader
import com.squareup.cardreaders.logging.CardreadersEventLogger
import com.squareup.crash.CrashMetadata
import com.squareup.crash.StartUptime
import com.squareup.crash.ViewHierarchy
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.log.CrashReportingCountryCodeProvider
import com.squareup.log.LogModule
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider
import com.squareup.sdk.mobilepayments.payment.manager.MobilePaymentsSdkPaymentActivity
import com.squareup.settings.OnboardRedirect
import com.squareup.settings.StubPreference

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

import com.squareup.CountryCode

import logcat.LogPriority.DEBUG
import logcat.logcat

import shadow.com.f2prateek.rx.preferences2.Preference

@Module(includes = [LogModule::class])
internal abstract class LoggingModule {
  @Binds
  abstract fun provideCardreaderLogger(
    systemLogger: MobilePaymentsSdkCardreadersEventLogger
  ): CardreadersEventLogger

  /**
   * Adds the crash logger to the multibound set of CrashMetadata.Client, so it contributes
   * alongside any other clients in that set.
   */
  @Binds
  @IntoSet
  abstract fun bindCrashMetadataClient(
    crashLoggingModule: MobilePaymentsSdkAdditionalCrashLogger
  ): CrashMetadata.Client

  companion object {
    @Provides
    fun provideNativeLibraryLogging(): LibraryLoader.NativeLibraryLogger {
      // Sends each native library loader message to logcat at DEBUG, prefixed with "Library Log:
      // ".
      return LibraryLoader.NativeLibraryLogger { message -> logcat(DEBUG, tag = "LoggingModule") { "Library Log: $message" } }
    }

    /**
     * Provides a stub preference for the onboard redirect path.
     */
    @Provides @SingleIn(AppScope::class) @OnboardRedirect fun provideOnboardRedirectPath(): Preference<String> {
      return StubPreference("")
    }

    @Provides @StartUptime fun provideStartUptime(): Long {
      // This binding is unscoped, so the clock is read each time Dagger creates this value.
      // uptimeMillis counts from boot and leaves out deep sleep.
      return SystemClock.uptimeMillis()
    }

    @Provides fun provideCrashReportingCountryCodeProvider(): CrashReportingCountryCodeProvider {
      return object : CrashReportingCountryCodeProvider {
        override fun getCountryCode(): CountryCode {
          // Crash reports always carry US as the country code, whatever the device or account.
          return CountryCode.US
        }
      }
    }

    @Provides
    fun provideMoreThanPosLoggedInStatusProvider(loggedInStatusProvider: MobilePaymentsSdkLoggedInStatusProvider): MoreThanPosLoggedInStatusProvider {
      return object : MoreThanPosLoggedInStatusProvider {
        override fun isLoggedIn(): Boolean {
          // Reads the provider's last known status on each call instead of capturing it when the
          // binding is created.
          return loggedInStatusProvider.lastLoggedInStatus().isLoggedIn
        }
      }
    }

    @MobilePaymentsSdkActivityNames
    @Provides
    fun provideMobilePaymentsSdkActivityNames(): List<String> {
      // Lists only the payment activity, by fully qualified class name. The crash logger checks
      // whether the foreground activity name is in this list.
      return listOf(MobilePaymentsSdkPaymentActivity::class.java.name)
    }

    @Provides @ViewHierarchy fun provideViewHierarchy(): String? {
      // Crash reports get no view hierarchy string.
      return null
    }
  }
}
