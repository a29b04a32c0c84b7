/*
 * Links the RealSettingsManager binding module to AppScope through a pair of class-literal
 * properties that share one name prefix.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.sdk.mobilepayments.settings.RealSettingsManager_SettingsManager_AppScope_BindingModule_8c284b0b
import kotlin.reflect.KClass

/**
 * Internal visibility keeps this reference within the module, while the AppScope value stays
 * public.
 */
internal val com_squareup_sdk_mobilepayments_settings_RealSettingsManager_SettingsManager_AppScope_BindingModule_8c284b0b_reference: KClass<RealSettingsManager_SettingsManager_AppScope_BindingModule_8c284b0b> =
    RealSettingsManager_SettingsManager_AppScope_BindingModule_8c284b0b::class

public val com_squareup_sdk_mobilepayments_settings_RealSettingsManager_SettingsManager_AppScope_BindingModule_8c284b0b_scope0: KClass<AppScope> = AppScope::class
