/*
 * Builds the mock reader dependency graph once, at construction, and returns its Cardreaders and
 * SwipeBus on request. The init block checks the version first, then creates the component and
 * captures both objects. Last, it registers the component with MockReaderSdkFactory, which
 * MockReaderManager reads its managers from.
 */
package com.squareup.sdk.mobilepayments.mockreader

import android.app.Application

import com.squareup.cardreaders.Cardreaders
import com.squareup.sdk.mobilepayments.environment.MockReaderProvider
import com.squareup.sdk.mobilepayments.mockreader.internal.MockReaderSdkFactory
import com.squareup.wavpool.swipe.SwipeBus

internal class RealMockReaderProvider(
  application: Application,
  mobilePaymentsSdkVersion: String
) : MockReaderProvider {

  private val mockCardreaders: Cardreaders
  private val mockSwipeBus: SwipeBus

  init {
    val mockReaderUiVersion = "2.2.0"
    // Plain string equality, so any difference from the hard-coded UI version makes check throw
    // IllegalStateException. The message names both versions.
    check(mockReaderUiVersion == mobilePaymentsSdkVersion) {
      "Mobile Payments SDK version doesn't match " +
          "MockReader UI version. " +
          "Mobile Payments SDK: $mobilePaymentsSdkVersion, MockReader UI: $mockReaderUiVersion"
    }
    val component = DaggerMockReaderComponent.factory()
        .create(application)
    mockCardreaders = component.cardreaders()
    mockSwipeBus = component.swipeBus()
    // Runs after both fields are captured, so the factory gets a component whose Cardreaders and
    // SwipeBus are already in use here.
    MockReaderSdkFactory.initialize(component)
  }

  /**
   * Returns the same instance on every call, fixed in init.
   */
  override fun provideCardreaders(): Cardreaders = mockCardreaders

  override fun provideSwipeBus(): SwipeBus = mockSwipeBus
}
