/*
 * Exposes RealVolumeControl_VolumeControl_AppScope_BindingModule_2672cdd8 as a KClass value and
 * pairs it with one scope value, AppScope.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.wavpool.swipe.RealVolumeControl_VolumeControl_AppScope_BindingModule_2672cdd8
import kotlin.reflect.KClass

public
val com_squareup_wavpool_swipe_RealVolumeControl_VolumeControl_AppScope_BindingModule_2672cdd8_reference: KClass<RealVolumeControl_VolumeControl_AppScope_BindingModule_2672cdd8> =
    RealVolumeControl_VolumeControl_AppScope_BindingModule_2672cdd8::class

/**
 * This is the first and only scope entry, so the suffix is scope0.
 */
public
val com_squareup_wavpool_swipe_RealVolumeControl_VolumeControl_AppScope_BindingModule_2672cdd8_scope0: KClass<AppScope> =
    AppScope::class
