package com.squareup.sdk.mobilepayments.logging

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * The SDK activities that used by the SDK to display payment UI. Passed into the crash logger to
 * use to determine whether the app crashed while using the SDK.
 */
@Qualifier
@Retention(RUNTIME)
annotation class MobilePaymentsSdkActivityNames
