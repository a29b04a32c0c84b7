/*
 * Implements BootstrapFactory by building a new BootstrapHelper for the given application and id
 * on each call and returning that helper's managerFactory.
 */
package com.squareup.sdk.mobilepayments

import android.app.Application

import com.squareup.sdk.mobilepayments.internal.BootstrapFactory
import com.squareup.sdk.mobilepayments.internal.ManagerFactory

internal class MobilePaymentsSdkBootstrapFactory : BootstrapFactory {
  override fun create(
    applicationId: String,
    application: Application
  ): ManagerFactory {
    return BootstrapHelper(application, applicationId).managerFactory
  }
}
