/*
 * Pairs the RealSettingsWorkflow binding module with AppScope through two class-literal properties
 * that hold nothing beyond the classes.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.sdk.mobilepayments.settings.RealSettingsWorkflow_SettingsWorkflow_AppScope_BindingModule_f45dbb51
import kotlin.reflect.KClass

/**
 * Visible only inside this Kotlin module, unlike the public scope value below.
 */
internal val com_squareup_sdk_mobilepayments_settings_RealSettingsWorkflow_SettingsWorkflow_AppScope_BindingModule_f45dbb51_reference: KClass<RealSettingsWorkflow_SettingsWorkflow_AppScope_BindingModule_f45dbb51> =
    RealSettingsWorkflow_SettingsWorkflow_AppScope_BindingModule_f45dbb51::class

public val com_squareup_sdk_mobilepayments_settings_RealSettingsWorkflow_SettingsWorkflow_AppScope_BindingModule_f45dbb51_scope0: KClass<AppScope> = AppScope::class
