/*
 * Pairs a multibinding module for RealSettingsManager with AppScope, using two top-level class
 * literals.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.sdk.mobilepayments.settings.RealSettingsManager_Scoped_AppScope_MultiBindingModule_82bd1706
import kotlin.reflect.KClass

/**
 * Internal, so only this Kotlin module can read it, while the scope value below is public.
 */
internal val com_squareup_sdk_mobilepayments_settings_RealSettingsManager_Scoped_AppScope_MultiBindingModule_82bd1706_reference: KClass<RealSettingsManager_Scoped_AppScope_MultiBindingModule_82bd1706> =
    RealSettingsManager_Scoped_AppScope_MultiBindingModule_82bd1706::class

public val com_squareup_sdk_mobilepayments_settings_RealSettingsManager_Scoped_AppScope_MultiBindingModule_82bd1706_scope0: KClass<AppScope> = AppScope::class
