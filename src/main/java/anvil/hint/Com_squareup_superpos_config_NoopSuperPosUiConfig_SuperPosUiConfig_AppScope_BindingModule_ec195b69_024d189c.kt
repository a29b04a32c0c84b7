/*
 * Pairs the imported binding module class with AppScope; both values are public, read-only and set
 * once from class literals.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.superpos.config.NoopSuperPosUiConfig_SuperPosUiConfig_AppScope_BindingModule_ec195b69
import kotlin.reflect.KClass

/**
 * The matching _scope0 value below repeats this exact prefix, which is how the two are paired.
 */
public val com_squareup_superpos_config_NoopSuperPosUiConfig_SuperPosUiConfig_AppScope_BindingModule_ec195b69_reference:
        KClass<NoopSuperPosUiConfig_SuperPosUiConfig_AppScope_BindingModule_ec195b69> =
    NoopSuperPosUiConfig_SuperPosUiConfig_AppScope_BindingModule_ec195b69::class
public val com_squareup_superpos_config_NoopSuperPosUiConfig_SuperPosUiConfig_AppScope_BindingModule_ec195b69_scope0:
        KClass<AppScope> = AppScope::class
