/*
 * Dagger factory for RealRemoteCardreaderMessenger: get() reads the TmnTimings provider and
 * constructs a fresh messenger on each call, and create and newInstance offer the same two steps
 * as static calls.
 */
package com.squareup.cardreader

import com.squareup.tmn.TmnTimings

import dagger.internal.Factory

import javax.inject.Provider

import kotlin.jvm.JvmStatic

class RealRemoteCardreaderMessenger_Factory(
  private val timings: Provider<TmnTimings>
) : Factory<RealRemoteCardreaderMessenger> {
  override fun get(): RealRemoteCardreaderMessenger = newInstance(timings.get())

  companion object {
    @JvmStatic
    fun create(timings: Provider<TmnTimings>): RealRemoteCardreaderMessenger_Factory =
        RealRemoteCardreaderMessenger_Factory(timings)

    @JvmStatic
    fun newInstance(timings: TmnTimings) = RealRemoteCardreaderMessenger(timings)
  }
}
