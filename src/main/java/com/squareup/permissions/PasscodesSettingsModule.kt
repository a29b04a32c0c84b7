/*
 * Binds PasscodesSettings to RealPasscodesSettings and adds that same class to the logged-in
 * Scoped set. It also provides two boolean preferences from the logged-in RxSharedPreferences
 * under qualifiers declared on PasscodesSettings. Their defaults come from constants on that
 * interface rather than a literal.
 */
package com.squareup.permissions

import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.squareup.dagger.ForScope
import com.squareup.dagger.LoggedInScope
import com.squareup.settings.LoggedInSettings
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import shadow.mortar.Scoped

@Module
abstract class PasscodesSettingsModule {

  @Binds abstract fun bindPasscodesSettings(passcodesSettings: RealPasscodesSettings): PasscodesSettings

  @ForScope(LoggedInScope::class)
  @Binds
  @IntoSet abstract fun bindPasscodesSettingsAsScoped(passcodesSettings: RealPasscodesSettings): Scoped

  companion object {
    @Provides
    @PasscodesSettings.BackingOutOfSaleSetting
    fun provideBackingOutOfSaleSetting(
      @LoggedInSettings preferences: RxSharedPreferences
    ): Preference<Boolean> {
      // When the key is unset, the value is PasscodesSettings.BACKING_OUT_OF_SALE_DEFAULT.
      return preferences.getBoolean(BACKING_OUT_SALE, PasscodesSettings.BACKING_OUT_OF_SALE_DEFAULT)
    }

    @Provides
    @PasscodesSettings.AfterLogOutSetting
    fun provideAfterLogOutSetting(
      @LoggedInSettings preferences: RxSharedPreferences
    ): Preference<Boolean> {
      return preferences.getBoolean(AFTER_LOG_OUT, PasscodesSettings.AFTER_LOG_OUT_DEFAULT)
    }

    /**
     * Storage keys in the logged-in preferences. Changing one makes saved choices unreadable.
     */
    private const val BACKING_OUT_SALE =
      "require_passcode_when_backing_out_of_sale"
    private const val AFTER_LOG_OUT = "require_passcode_after_log_out"
  }
}
