/*
 * Ties the RealSettingsWorkflowRunner binding module to AppScope by declaring two top-level class
 * literals with a common name prefix.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.sdk.mobilepayments.settings.RealSettingsWorkflowRunner_SettingsWorkflowRunner_AppScope_BindingModule_790df521
import kotlin.reflect.KClass

/**
 * Internal reference beside a public scope value; the explicit KClass type fixes it to exactly
 * this module class.
 */
internal val com_squareup_sdk_mobilepayments_settings_RealSettingsWorkflowRunner_SettingsWorkflowRunner_AppScope_BindingModule_790df521_reference: KClass<RealSettingsWorkflowRunner_SettingsWorkflowRunner_AppScope_BindingModule_790df521> =
    RealSettingsWorkflowRunner_SettingsWorkflowRunner_AppScope_BindingModule_790df521::class

public val com_squareup_sdk_mobilepayments_settings_RealSettingsWorkflowRunner_SettingsWorkflowRunner_AppScope_BindingModule_790df521_scope0: KClass<AppScope> = AppScope::class
