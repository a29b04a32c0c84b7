/*
 * Publishes the imported binding module and its scope as public top-level KClass values in
 * anvil.hint, the package Anvil scans for contributions to merge into AppScope components.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.deviceid.RealDeviceSerialProvider_DeviceSerialProvider_AppScope_BindingModule_87aed7c1
import kotlin.reflect.KClass

/**
 * The _reference suffix marks the contributed module class; the value is only a class reference,
 * so nothing is built here.
 */
public val com_squareup_deviceid_RealDeviceSerialProvider_DeviceSerialProvider_AppScope_BindingModule_87aed7c1_reference: KClass<RealDeviceSerialProvider_DeviceSerialProvider_AppScope_BindingModule_87aed7c1> = com.squareup.deviceid.RealDeviceSerialProvider_DeviceSerialProvider_AppScope_BindingModule_87aed7c1::class
/**
 * The _scope0 value shares the prefix above, which is how Anvil pairs this module with AppScope.
 */
public val com_squareup_deviceid_RealDeviceSerialProvider_DeviceSerialProvider_AppScope_BindingModule_87aed7c1_scope0: KClass<AppScope> = com.squareup.dagger.AppScope::class
