/*
 * Dagger members injector that sets the @Inject appServiceProvider field of
 * MobilePaymentsSdkBaseActivity on an activity that already exists. injectMembers takes one
 * AppServiceProvider from the provider per call and passes it to the static setter.
 */
package com.squareup.sdk.mobilepayments.shared.android

import com.squareup.mortar.AppServiceProvider
import dagger.MembersInjector
import javax.inject.Provider

public class MobilePaymentsSdkBaseActivity_MembersInjector(
  private val appServiceProvider: Provider<AppServiceProvider>,
) : MembersInjector<MobilePaymentsSdkBaseActivity> {
  public override fun injectMembers(instance: MobilePaymentsSdkBaseActivity): Unit {
    injectAppServiceProvider(instance, appServiceProvider.get())
  }

  public companion object {
    @JvmStatic
    public fun create(appServiceProvider: Provider<AppServiceProvider>):
        MembersInjector<MobilePaymentsSdkBaseActivity> = MobilePaymentsSdkBaseActivity_MembersInjector(appServiceProvider)

    @JvmStatic
    public fun injectAppServiceProvider(instance: MobilePaymentsSdkBaseActivity,
        appServiceProvider: AppServiceProvider) {
      // Until this assignment runs, the activity's getSystemService skips the provider and falls
      // back to the framework lookup.
      instance.appServiceProvider = appServiceProvider
    }
  }
}
