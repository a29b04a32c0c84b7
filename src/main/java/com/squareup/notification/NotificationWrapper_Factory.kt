/*
 * Dagger factory for NotificationWrapper. Each get() reads Resources from the provider and
 * constructs a new wrapper.
 */
package com.squareup.notification

import android.content.res.Resources
import dagger.internal.Factory
import javax.inject.Provider

class NotificationWrapper_Factory(private val res: Provider<Resources>) :
    Factory<NotificationWrapper> {
  override fun get(): NotificationWrapper = newInstance(res.get())

  companion object {
    @JvmStatic fun create(res: Provider<Resources>) = NotificationWrapper_Factory(res)

    @JvmStatic fun newInstance(res: Resources) = NotificationWrapper(res)
  }
}
