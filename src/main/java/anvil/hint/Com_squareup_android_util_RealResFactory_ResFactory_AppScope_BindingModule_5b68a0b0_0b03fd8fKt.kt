/*
 * Records that the binding module imported below belongs to AppScope, as two KClass values that
 * Anvil reads from this package.
 */
package anvil.hint

import com.squareup.android.util.RealResFactory_ResFactory_AppScope_BindingModule_5b68a0b0
import com.squareup.dagger.AppScope
import kotlin.reflect.KClass

/**
 * Internal, so this value is visible only inside this Kotlin module.
 */
internal val com_squareup_android_util_RealResFactory_ResFactory_AppScope_BindingModule_5b68a0b0_reference:
    KClass<RealResFactory_ResFactory_AppScope_BindingModule_5b68a0b0> = RealResFactory_ResFactory_AppScope_BindingModule_5b68a0b0::class

public val com_squareup_android_util_RealResFactory_ResFactory_AppScope_BindingModule_5b68a0b0_scope0:
    KClass<AppScope> = AppScope::class
