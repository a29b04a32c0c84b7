package com.squareup.sdk.mobilepayments.shared.android

import androidx.appcompat.app.AppCompatActivity
import com.squareup.mortar.AppServiceProvider
import javax.inject.Inject

/**
 * A base AppCompatActivity that can be used by various Mobile Payments SDK features.
 * System services are looked up through the injected [AppServiceProvider] first.
 */
open class MobilePaymentsSdkBaseActivity : AppCompatActivity() {
  @Inject
  lateinit var appServiceProvider: AppServiceProvider

  /**
   * The framework can ask for services before injection. The guard avoids reading the
   * uninitialized property.
   */
  override fun getSystemService(name: String) =
    if (::appServiceProvider.isInitialized) {
      appServiceProvider.getSystemService(name)
    }
    else {
      // A null from the provider also falls through to the platform lookup.
      null
    } ?: super.getSystemService(name)
}
