/*
 * Binds the app-wide cardreader services for the case where legacy and v2 stacks coexist, choosing
 * between them by the USE_V2_CARDREADERS feature flag. The two flag-driven providers take their
 * candidates as dagger Lazy, so only the branch picked at injection time is constructed. The same
 * flag decides whether the v2 API shim is real or a no-op, so the shim and the chosen Cardreaders
 * stay in step when the flag is read alike.
 */
package com.squareup.cdx.cardreaders

import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.squareup.cardreader.CardReaderContextParent
import com.squareup.cardreader.CardReaderOracleInitializer
import com.squareup.cardreader.LegacyDelegateProvider
import com.squareup.cardreader.SavedCardReader
import com.squareup.cardreader.SavedCardReader.SavedCardReaderStore
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.LegacyCardreaders
import com.squareup.cardreaders.RealCardreaders
import com.squareup.cardreaders.V2ApiShim
import com.squareup.cardreaders.reverse.V2LegacyApiShim
import com.squareup.dagger.AppScope
import com.squareup.dagger.Components
import com.squareup.dagger.SingleIn
import com.squareup.settings.DeviceSettings
import com.squareup.settings.getGsonGeneric
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature.USE_V2_CARDREADERS
import com.squareup.ui.settings.paymentdevices.CardReaderOracle
import dagger.Binds
import dagger.Lazy
import dagger.Module
import dagger.Provides
import shadow.com.google.gson.Gson
import shadow.com.google.gson.reflect.TypeToken
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.mortar.AppContextWrapper

/**
 * Replaces [RealCardreadersModule], choosing between the legacy and the v2
 * cardreaders implementations by feature flag.
 */
@Module
@ContributesTo(scope = AppScope::class, replaces = [RealCardreadersModule::class])
abstract class CardreadersLegacyModule {
  /**
   * The oracle itself serves as the initializer here, unlike the no-op one in the replaced module.
   */
  @Binds
  abstract fun provideOracleInitializer(cardReaderOracle: CardReaderOracle): CardReaderOracleInitializer

  /**
   * Legacy delegates come from the v2 shim, so legacy code can reach readers managed by the v2
   * stack.
   */
  @Binds
  abstract fun provideLegacyDelegate(v2ApiShim: V2LegacyApiShim): LegacyDelegateProvider

  companion object {
    @Provides
    fun provideCardreaders(
      features: Features,
      legacyCardreaders: Lazy<LegacyCardreaders>,
      realCardreaders: Lazy<RealCardreaders>
    ): Cardreaders {
      // Unscoped, so the flag is read again each time a Cardreaders is injected rather than once
      // per app scope.
      return if (features.isEnabled(USE_V2_CARDREADERS)) {
        realCardreaders.get()
      } else {
        legacyCardreaders.get()
      }
    }

    @Provides
    @SingleIn(AppScope::class)
    @SavedCardReaderStore
    fun providePairedReaderNames(
      @DeviceSettings preferences: RxSharedPreferences,
      gson: Gson
    ): Preference<Map<String, SavedCardReader>> {
      // A single app-scoped preference under this key holds the saved readers as JSON, defaulting
      // to an empty map; the TypeToken keeps the Map's generic types for Gson.
      return preferences.getGsonGeneric(
          "saved-cardreaders",
          gson,
          emptyMap(),
          object : TypeToken<Map<String, SavedCardReader>>() {})
    }

    @Provides
    fun appContextWrapper(): CardReaderContextParent {
      // Looks the component up from the application context rather than from any injected scope.
      val context = AppContextWrapper.appContext()
      return Components.component(context, CardReaderContextParent::class.java)
    }

    @Provides
    fun provideV2ApiShim(
      features: Features,
      realV2Hub: Lazy<V2LegacyApiShim>
    ): V2ApiShim {
      return if (features.isEnabled(USE_V2_CARDREADERS)) {
        realV2Hub.get()
      } else {
        // With the flag off, init and destroy do nothing, so callers can invoke them
        // unconditionally.
        object : V2ApiShim {
          override fun destroy() {
          }

          override fun init(v2Cardreaders: Cardreaders) {
          }
        }
      }
    }
  }
}
