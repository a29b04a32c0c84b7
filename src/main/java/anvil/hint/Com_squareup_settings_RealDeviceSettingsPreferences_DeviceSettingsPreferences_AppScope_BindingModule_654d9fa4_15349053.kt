/*
 * Ties the imported binding module class to AppScope as two public top-level KClass values in the
 * anvil.hint package.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.settings.RealDeviceSettingsPreferences_DeviceSettingsPreferences_AppScope_BindingModule_654d9fa4
import kotlin.reflect.KClass

/**
 * The _reference suffix marks the class itself, and the value declared next reuses the same prefix
 * with _scope0 to mark its scope.
 */
public val com_squareup_settings_RealDeviceSettingsPreferences_DeviceSettingsPreferences_AppScope_BindingModule_654d9fa4_reference:
        KClass<RealDeviceSettingsPreferences_DeviceSettingsPreferences_AppScope_BindingModule_654d9fa4> =
    RealDeviceSettingsPreferences_DeviceSettingsPreferences_AppScope_BindingModule_654d9fa4::class
public val com_squareup_settings_RealDeviceSettingsPreferences_DeviceSettingsPreferences_AppScope_BindingModule_654d9fa4_scope0:
        KClass<AppScope> = AppScope::class
