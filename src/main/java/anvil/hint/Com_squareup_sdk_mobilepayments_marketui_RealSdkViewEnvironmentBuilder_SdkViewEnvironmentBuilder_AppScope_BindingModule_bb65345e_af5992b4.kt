/*
 * Exposes a binding module class and the AppScope class as two public top-level KClass values,
 * which tie the module to AppScope for code that scans this package.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.sdk.mobilepayments.marketui.RealSdkViewEnvironmentBuilder_SdkViewEnvironmentBuilder_AppScope_BindingModule_bb65345e
import kotlin.reflect.KClass

/**
 * Public, so the reference can be seen from outside this Kotlin module.
 */
val com_squareup_sdk_mobilepayments_marketui_RealSdkViewEnvironmentBuilder_SdkViewEnvironmentBuilder_AppScope_BindingModule_bb65345e_reference: KClass<RealSdkViewEnvironmentBuilder_SdkViewEnvironmentBuilder_AppScope_BindingModule_bb65345e> = RealSdkViewEnvironmentBuilder_SdkViewEnvironmentBuilder_AppScope_BindingModule_bb65345e::class

/**
 * Same AppScope class as the other AppScope pairs; only the name stem differs.
 */
val com_squareup_sdk_mobilepayments_marketui_RealSdkViewEnvironmentBuilder_SdkViewEnvironmentBuilder_AppScope_BindingModule_bb65345e_scope0: KClass<AppScope> = AppScope::class
