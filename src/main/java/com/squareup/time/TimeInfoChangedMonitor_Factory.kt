/*
 * Dagger factory for TimeInfoChangedMonitor: get() resolves the Application provider and passes it
 * to newInstance, which builds a new monitor on each call, so this factory itself does no caching.
 */
package com.squareup.time

import android.app.Application
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class TimeInfoChangedMonitor_Factory(
  private val application: Provider<Application>,
) : Factory<TimeInfoChangedMonitor> {
  override fun get(): TimeInfoChangedMonitor = newInstance(application.get())

  companion object {
    @JvmStatic
    fun create(application: Provider<Application>): TimeInfoChangedMonitor_Factory = TimeInfoChangedMonitor_Factory(application)

    @JvmStatic
    fun newInstance(application: Application): TimeInfoChangedMonitor = TimeInfoChangedMonitor(application)
  }
}
