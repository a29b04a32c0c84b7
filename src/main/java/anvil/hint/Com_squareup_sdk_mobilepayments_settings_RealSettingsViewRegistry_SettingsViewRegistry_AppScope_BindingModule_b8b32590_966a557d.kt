/*
 * Pairs the RealSettingsViewRegistry binding module with AppScope; both properties are public, and
 * each only returns a class literal.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.sdk.mobilepayments.settings.RealSettingsViewRegistry_SettingsViewRegistry_AppScope_BindingModule_b8b32590
import kotlin.reflect.KClass

public val com_squareup_sdk_mobilepayments_settings_RealSettingsViewRegistry_SettingsViewRegistry_AppScope_BindingModule_b8b32590_reference: KClass<RealSettingsViewRegistry_SettingsViewRegistry_AppScope_BindingModule_b8b32590> =
    RealSettingsViewRegistry_SettingsViewRegistry_AppScope_BindingModule_b8b32590::class

/**
 * Typed as KClass<AppScope>, so the compiler rejects any other scope class here.
 */
public val com_squareup_sdk_mobilepayments_settings_RealSettingsViewRegistry_SettingsViewRegistry_AppScope_BindingModule_b8b32590_scope0: KClass<AppScope> = AppScope::class
