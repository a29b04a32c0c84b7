/*
 * Records the imported binding module together with AppScope as two public KClass values, letting
 * Anvil discover the module in anvil.hint and merge it into AppScope components.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.deviceprofile.v2.RealDeviceProfileIdProvider_DeviceProfileIdProvider_AppScope_BindingModule_90112775
import kotlin.reflect.KClass

/**
 * Refers to the module class only; no provider or instance is created when this property
 * initializes.
 */
public val com_squareup_deviceprofile_v2_RealDeviceProfileIdProvider_DeviceProfileIdProvider_AppScope_BindingModule_90112775_reference: KClass<RealDeviceProfileIdProvider_DeviceProfileIdProvider_AppScope_BindingModule_90112775> = com.squareup.deviceprofile.v2.RealDeviceProfileIdProvider_DeviceProfileIdProvider_AppScope_BindingModule_90112775::class
/**
 * Matched to the reference above by the shared name prefix and the _scope0 suffix.
 */
public val com_squareup_deviceprofile_v2_RealDeviceProfileIdProvider_DeviceProfileIdProvider_AppScope_BindingModule_90112775_scope0: KClass<AppScope> = com.squareup.dagger.AppScope::class
