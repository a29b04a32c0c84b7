/*
 * Declares the module class and AppScope as hint values that Anvil reads to merge this binding
 * module into the app-level component.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.rotation.RealDisplayRotator_DisplayRotator_AppScope_BindingModule_4b7224c6
import kotlin.reflect.KClass

public val com_squareup_rotation_RealDisplayRotator_DisplayRotator_AppScope_BindingModule_4b7224c6_reference: KClass<RealDisplayRotator_DisplayRotator_AppScope_BindingModule_4b7224c6> = RealDisplayRotator_DisplayRotator_AppScope_BindingModule_4b7224c6::class

/**
 * Index 0 names the first scope the module contributes to.
 */
public val com_squareup_rotation_RealDisplayRotator_DisplayRotator_AppScope_BindingModule_4b7224c6_scope0: KClass<AppScope> = AppScope::class
