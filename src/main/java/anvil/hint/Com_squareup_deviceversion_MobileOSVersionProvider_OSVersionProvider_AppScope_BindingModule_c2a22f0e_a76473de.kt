/*
 * Makes the imported binding module discoverable by Anvil through a public KClass pair in
 * anvil.hint, with AppScope as the component scope it is merged into.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.deviceversion.MobileOSVersionProvider_OSVersionProvider_AppScope_BindingModule_c2a22f0e
import kotlin.reflect.KClass

/**
 * The _reference property points at the contributed module class itself.
 */
public val com_squareup_deviceversion_MobileOSVersionProvider_OSVersionProvider_AppScope_BindingModule_c2a22f0e_reference: KClass<MobileOSVersionProvider_OSVersionProvider_AppScope_BindingModule_c2a22f0e> = com.squareup.deviceversion.MobileOSVersionProvider_OSVersionProvider_AppScope_BindingModule_c2a22f0e::class
/**
 * Same prefix as the reference, so Anvil reads AppScope as this module's scope.
 */
public val com_squareup_deviceversion_MobileOSVersionProvider_OSVersionProvider_AppScope_BindingModule_c2a22f0e_scope0: KClass<AppScope> = com.squareup.dagger.AppScope::class
