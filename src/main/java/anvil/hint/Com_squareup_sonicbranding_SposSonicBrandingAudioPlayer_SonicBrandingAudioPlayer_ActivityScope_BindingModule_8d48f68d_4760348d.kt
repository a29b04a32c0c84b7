/*
 * Ties the imported binding module class to ActivityScope through a _reference value and a _scope0
 * value that share one name prefix.
 */
package anvil.hint

import com.squareup.dagger.ActivityScope
import com.squareup.sonicbranding.SposSonicBrandingAudioPlayer_SonicBrandingAudioPlayer_ActivityScope_BindingModule_8d48f68d
import kotlin.reflect.KClass

/**
 * This reference is internal while its scope value below is public, so code outside this module
 * sees the scope value but not the class reference.
 */
internal val com_squareup_sonicbranding_SposSonicBrandingAudioPlayer_SonicBrandingAudioPlayer_ActivityScope_BindingModule_8d48f68d_reference:
        KClass<SposSonicBrandingAudioPlayer_SonicBrandingAudioPlayer_ActivityScope_BindingModule_8d48f68d> =
    SposSonicBrandingAudioPlayer_SonicBrandingAudioPlayer_ActivityScope_BindingModule_8d48f68d::class
public val com_squareup_sonicbranding_SposSonicBrandingAudioPlayer_SonicBrandingAudioPlayer_ActivityScope_BindingModule_8d48f68d_scope0:
        KClass<ActivityScope> = ActivityScope::class
