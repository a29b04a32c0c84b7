/*
 * Dagger factory for the reader nickname SharedPreferences: get() resolves GlobalFileProvider on
 * each call and opens the cardreader-nicknames file in private mode through the module method.
 */
package com.squareup.cdx.cardreaders

import android.content.SharedPreferences
import com.squareup.appenginenamespacing.GlobalFileProvider
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class CardreadersModule_Companion_ProvideReaderNicknamePreferencesFactory(private val
    globalFileProvider: Provider<GlobalFileProvider>) : Factory<SharedPreferences> {
  /**
   * The binding is unscoped in the module, so every get() asks the provider again.
   */
  override fun get(): SharedPreferences =
      provideReaderNicknamePreferences(globalFileProvider.get())

  companion object {
    @JvmStatic
    fun create(globalFileProvider: Provider<GlobalFileProvider>):
        CardreadersModule_Companion_ProvideReaderNicknamePreferencesFactory =
        CardreadersModule_Companion_ProvideReaderNicknamePreferencesFactory(globalFileProvider)

    // Fails with a NullPointerException and this message if the module returns null.
    @JvmStatic
    fun provideReaderNicknamePreferences(globalFileProvider: GlobalFileProvider): SharedPreferences
        = Preconditions.checkNotNull(
        CardreadersModule.provideReaderNicknamePreferences(globalFileProvider),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
