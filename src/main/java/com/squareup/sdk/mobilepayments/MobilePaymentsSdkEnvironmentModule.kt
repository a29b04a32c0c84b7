/*
 * Wires app-scoped Dagger bindings that depend on the SDK application ID and the running
 * environment, and pulls in HttpReleaseModule for HTTP bindings. Services tagged
 * @BasedOnEnvironment are exposed under that qualifier. The account status service can be replaced
 * by the Environment, while the payment and refund services pass straight through. The application
 * ID prefix picks the settings-level environment, and the authentication holder doubles as the
 * Features source. Each @SingleIn(AppScope) binding is created once per app-scoped component.
 */
package com.squareup.sdk.mobilepayments

import android.app.Application

import com.squareup.ReaderSdkApplicationId
import com.squareup.dagger.AppScope
import com.squareup.dagger.ForScope
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.environment.EnvironmentResolver
import com.squareup.http.HttpReleaseModule
import com.squareup.sdk.mobilepayments.account.status.AccountStatusInfoService
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticationHolder
import com.squareup.sdk.mobilepayments.environment.Environment
import com.squareup.sdk.mobilepayments.shared.BasedOnEnvironment
import com.squareup.services.payment.PaymentService
import com.squareup.services.refund.RefundService
import com.squareup.settings.server.Features

import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet

import mortar.Scoped

@Module(includes = [HttpReleaseModule::class])
internal object MobilePaymentsSdkEnvironmentModule : BaseEnvironmentModule() {

  /**
   * Contributing an empty set makes the Scoped multibinding exist for this scope even when no
   * module adds elements, since Dagger rejects an injected Set with no contributions at all.
   */
  @ForScope(AppScope::class)
  @Provides
  @ElementsIntoSet
  fun provideEmptyAppScopedSet(): Set<Scoped> = emptySet()

  @ForScope(LoggedInScope::class)
  @Provides
  @ElementsIntoSet
  fun provideEmptyLoggedInScopedSet(): Set<Scoped> = emptySet()

  /**
   * Provides an [AccountStatusInfoService] based on which [Environment] is being run.
   */
  @Provides
  @SingleIn(AppScope::class)
  @BasedOnEnvironment
  fun provideAccountStatusInfoService(
    environment: Environment,
    realAccountStatusInfoService: AccountStatusInfoService
  ): AccountStatusInfoService {
    // A non-null override from the Environment wins; when it returns null, the injected real
    // service is used instead.
    return environment.provideAccountStatusInfoService() ?: realAccountStatusInfoService
  }

  /**
   * The authentication holder is handed out as Features, so feature checks go through the same
   * app-scoped holder instance.
   */
  @Provides
  @SingleIn(AppScope::class)
  fun provideBooleanFeatures(authHolder: MobilePaymentsSdkAuthenticationHolder): Features =
      authHolder

  @Provides
  @SingleIn(AppScope::class)
  fun provideEnvironment(
    @ReaderSdkApplicationId applicationId: String,
    application: Application
  ): Environment = createEnvironment(applicationId, application)

  @Provides
  @SingleIn(AppScope::class)
  fun provideSquareEndpointEnvironmentResolver(
    @ReaderSdkApplicationId applicationId: String
  ): EnvironmentResolver = createSquareEndpointEnvironmentResolver(applicationId)

  @Provides
  @SingleIn(AppScope::class)
  fun provideMobilePaymentsSdkEnvironment(
    @ReaderSdkApplicationId applicationId: String
  ): com.squareup.sdk.mobilepayments.settings.Environment {
    return when {
      // Only the prefix is checked, so an ID such as "sandbox-abc" gives SANDBOX, "sq0idp-abc"
      // gives PRODUCTION, and any ID matching neither prefix also falls back to PRODUCTION.
      applicationId.startsWith("sq0idp-") -> com.squareup.sdk.mobilepayments.settings.Environment.PRODUCTION
      applicationId.startsWith("sandbox-") -> com.squareup.sdk.mobilepayments.settings.Environment.SANDBOX
      else -> com.squareup.sdk.mobilepayments.settings.Environment.PRODUCTION
    }
  }

  fun initializeLogging() {}

  @Provides
  @SingleIn(AppScope::class)
  @BasedOnEnvironment
  fun providePaymentService(
    paymentService: PaymentService
  ): PaymentService {
    // Re-exposes the unqualified PaymentService under @BasedOnEnvironment so consumers of the
    // qualified binding get the same app-scoped instance.
    return paymentService
  }

  @Provides
  @SingleIn(AppScope::class)
  @BasedOnEnvironment
  fun provideRefundService(
    refundService: RefundService
  ): RefundService {
    return refundService
  }
}
