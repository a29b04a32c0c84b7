/*
 * Supplies SecureSessionRetryRequests through its no-argument constructor. Every get or
 * newInstance call creates a new object, because this factory keeps no cached instance.
 */
package com.squareup.cardreaders

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

object SecureSessionRetryRequests_Factory : Factory<SecureSessionRetryRequests> {
  override fun get(): SecureSessionRetryRequests = newInstance()

  @JvmStatic
  fun create(): SecureSessionRetryRequests_Factory = SecureSessionRetryRequests_Factory

  @JvmStatic
  fun newInstance(): SecureSessionRetryRequests = SecureSessionRetryRequests()
}
