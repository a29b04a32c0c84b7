/*
 * Makes a binding module discoverable by Anvil through hint properties that name the module and
 * AppScope, the scope whose merged component installs it.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.screenhintmap.RealUseScreenHintMapProvider_UseScreenHintMapProvider_AppScope_BindingModule_9c2ee8e8
import kotlin.reflect.KClass

/**
 * The module class reference Anvil adds to the merged component.
 */
public val com_squareup_screenhintmap_RealUseScreenHintMapProvider_UseScreenHintMapProvider_AppScope_BindingModule_9c2ee8e8_reference: KClass<RealUseScreenHintMapProvider_UseScreenHintMapProvider_AppScope_BindingModule_9c2ee8e8> = RealUseScreenHintMapProvider_UseScreenHintMapProvider_AppScope_BindingModule_9c2ee8e8::class

/**
 * Binding the hint to AppScope makes the module app-wide.
 */
public val com_squareup_screenhintmap_RealUseScreenHintMapProvider_UseScreenHintMapProvider_AppScope_BindingModule_9c2ee8e8_scope0: KClass<AppScope> = AppScope::class
