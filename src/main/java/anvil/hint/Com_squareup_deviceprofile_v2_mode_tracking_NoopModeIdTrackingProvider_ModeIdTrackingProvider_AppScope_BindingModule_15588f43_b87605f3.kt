/*
 * Names the imported binding module and its scope as public KClass values in anvil.hint, so Anvil
 * can discover the module and include its binding whenever it merges an AppScope component.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.deviceprofile.v2.mode.tracking.NoopModeIdTrackingProvider_ModeIdTrackingProvider_AppScope_BindingModule_15588f43
import kotlin.reflect.KClass

/**
 * Only the class matters here; the property holds a KClass, not a module instance.
 */
public val com_squareup_deviceprofile_v2_mode_tracking_NoopModeIdTrackingProvider_ModeIdTrackingProvider_AppScope_BindingModule_15588f43_reference: KClass<NoopModeIdTrackingProvider_ModeIdTrackingProvider_AppScope_BindingModule_15588f43> = com.squareup.deviceprofile.v2.mode.tracking.NoopModeIdTrackingProvider_ModeIdTrackingProvider_AppScope_BindingModule_15588f43::class
/**
 * Ties the module above to AppScope; the two properties must keep the same prefix for Anvil to
 * match them.
 */
public val com_squareup_deviceprofile_v2_mode_tracking_NoopModeIdTrackingProvider_ModeIdTrackingProvider_AppScope_BindingModule_15588f43_scope0: KClass<AppScope> = com.squareup.dagger.AppScope::class
