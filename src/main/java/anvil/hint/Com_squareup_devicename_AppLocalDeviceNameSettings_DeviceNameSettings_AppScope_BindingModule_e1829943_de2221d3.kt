/*
 * Exposes the imported binding module and AppScope as a public KClass pair under anvil.hint, so
 * Anvil can find the module and merge it into components of that scope.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.devicename.AppLocalDeviceNameSettings_DeviceNameSettings_AppScope_BindingModule_e1829943
import kotlin.reflect.KClass

/**
 * Changing this prefix without changing the scope value's prefix would break their pairing.
 */
public val com_squareup_devicename_AppLocalDeviceNameSettings_DeviceNameSettings_AppScope_BindingModule_e1829943_reference: KClass<AppLocalDeviceNameSettings_DeviceNameSettings_AppScope_BindingModule_e1829943> = com.squareup.devicename.AppLocalDeviceNameSettings_DeviceNameSettings_AppScope_BindingModule_e1829943::class
/**
 * AppScope makes the binding available for the lifetime of the app-level component.
 */
public val com_squareup_devicename_AppLocalDeviceNameSettings_DeviceNameSettings_AppScope_BindingModule_e1829943_scope0: KClass<AppScope> = com.squareup.dagger.AppScope::class
