/*
 * Exposes DeviceSharedPreferencesModule and AppScope as top-level KClass values whose shared name
 * prefix links the module to that scope.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.settings.DeviceSharedPreferencesModule
import kotlin.reflect.KClass

public val com_squareup_settings_DeviceSharedPreferencesModule_reference: KClass<DeviceSharedPreferencesModule> = DeviceSharedPreferencesModule::class
public val com_squareup_settings_DeviceSharedPreferencesModule_scope0: KClass<AppScope> = AppScope::class
