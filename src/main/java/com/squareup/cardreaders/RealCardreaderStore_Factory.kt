/*
 * Dagger factory for RealCardreaderStore. It holds one Provider per constructor argument and
 * builds a new store from their current values each time get() is called. The static create and
 * newInstance offer the same two entry points to Java callers: one wraps the providers, the other
 * takes values that are already resolved.
 */
package com.squareup.cardreaders

import android.app.Application
import android.content.SharedPreferences
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmStatic
import shadow.com.f2prateek.rx.preferences2.Preference

class RealCardreaderStore_Factory(
  private val readersPref: Provider<Preference<SavedCardreaders>>,
  private val application: Provider<Application>,
  private val coroutineContext: Provider<CoroutineContext>,
  private val readerNicknamePreferences: Provider<SharedPreferences>,
  private val readerStoredSerialNumbers: Provider<SharedPreferences>
) : Factory<RealCardreaderStore> {
  /**
   * Each call asks every provider again, so nothing is cached here. The five arguments must stay
   * in the order of RealCardreaderStore's constructor.
   */
  override fun get(): RealCardreaderStore = newInstance(
      readersPref.get(),
      application.get(),
      coroutineContext.get(),
      readerNicknamePreferences.get(),
      readerStoredSerialNumbers.get()
  )

  companion object {
    @JvmStatic
    fun create(
      readersPref: Provider<Preference<SavedCardreaders>>,
      application: Provider<Application>,
      coroutineContext: Provider<CoroutineContext>,
      readerNicknamePreferences: Provider<SharedPreferences>,
      readerStoredSerialNumbers: Provider<SharedPreferences>
    ): RealCardreaderStore_Factory = RealCardreaderStore_Factory(
        readersPref,
        application,
        coroutineContext,
        readerNicknamePreferences,
        readerStoredSerialNumbers
    )

    // Builds the store directly from resolved values and does not go through the providers.
    @JvmStatic
    fun newInstance(
      readersPref: Preference<SavedCardreaders>,
      application: Application,
      coroutineContext: CoroutineContext,
      readerNicknamePreferences: SharedPreferences,
      readerStoredSerialNumbers: SharedPreferences
    ): RealCardreaderStore = RealCardreaderStore(
        readersPref,
        application,
        coroutineContext,
        readerNicknamePreferences,
        readerStoredSerialNumbers
    )
  }
}
