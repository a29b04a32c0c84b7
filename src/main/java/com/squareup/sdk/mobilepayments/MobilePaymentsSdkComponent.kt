/*
 * Declares the app-scoped Dagger component for the SDK, assembled from the Anvil app module, the
 * core module and the environment module, plus four instances bound through Factory.create.
 * Besides acting as ManagerFactory and as the Bugsnag crash reporter component, it exposes
 * analytics, the environment, the coroutine glue and the logged-in subcomponent. It can also
 * inject a BootstrapHelper.
 */
package com.squareup.sdk.mobilepayments

import android.app.Application

import com.squareup.ReaderSdkApplicationId
import com.squareup.crash.CrashReporter
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.log.BugsnagCrashReporter
import com.squareup.mortar.AppServiceProvider
import com.squareup.mortar.MortarCoroutineGlue
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.anvil.MobilePaymentsSdkAnvilAppComponent
import com.squareup.sdk.mobilepayments.anvil.MobilePaymentsSdkAnvilAppModule
import com.squareup.sdk.mobilepayments.environment.Environment
import com.squareup.sdk.mobilepayments.internal.ManagerFactory

import dagger.BindsInstance
import dagger.Component

@SingleIn(AppScope::class)
@Component(
  modules = [
    MobilePaymentsSdkAnvilAppModule::class,
    MobilePaymentsSdkCoreModule::class,
    MobilePaymentsSdkEnvironmentModule::class
  ]
)
internal interface MobilePaymentsSdkComponent : ManagerFactory, MobilePaymentsSdkAnvilAppComponent, BugsnagCrashReporter.Component {

  @Component.Factory
  interface Factory {
    fun create(
      @BindsInstance application: Application,
      @BindsInstance @ReaderSdkApplicationId applicationId: String,
      @BindsInstance crashReporter: CrashReporter,
      @BindsInstance appServiceProvider: AppServiceProvider
    ): MobilePaymentsSdkComponent
  }

  fun analytics(): MobilePaymentsSdkAnalytics

  /**
   * Dagger builds a new subcomponent on each call of this method, so callers must keep and reuse
   * one reference to share that subcomponent's scoped objects.
   */
  fun loggedInComponent(): MobilePaymentsSdkLoggedInComponent

  fun environment(): Environment

  fun mortarCoroutineGlue(): MortarCoroutineGlue

  fun inject(
    bootstrapHelper: BootstrapHelper
  )
}
