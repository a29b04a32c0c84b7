/*
 * Gives Anvil a public KClass reference to the imported binding module plus its AppScope target,
 * found by scanning anvil.hint and used when merging AppScope components.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.deviceprofile.v2.RealModeIdProvider_ModeIdProvider_AppScope_BindingModule_fc137a72
import kotlin.reflect.KClass

/**
 * The _reference suffix is what marks this property as the module to contribute.
 */
public val com_squareup_deviceprofile_v2_RealModeIdProvider_ModeIdProvider_AppScope_BindingModule_fc137a72_reference: KClass<RealModeIdProvider_ModeIdProvider_AppScope_BindingModule_fc137a72> = com.squareup.deviceprofile.v2.RealModeIdProvider_ModeIdProvider_AppScope_BindingModule_fc137a72::class
/**
 * Pairs with the reference through the identical prefix; the scope here is AppScope.
 */
public val com_squareup_deviceprofile_v2_RealModeIdProvider_ModeIdProvider_AppScope_BindingModule_fc137a72_scope0: KClass<AppScope> = com.squareup.dagger.AppScope::class
