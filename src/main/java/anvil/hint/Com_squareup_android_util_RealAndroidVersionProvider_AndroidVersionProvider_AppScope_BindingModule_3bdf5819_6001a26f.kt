/*
 * Pairs this binding module class with AppScope as two public KClass values in anvil.hint.
 */
package anvil.hint

import com.squareup.android.util.RealAndroidVersionProvider_AndroidVersionProvider_AppScope_BindingModule_3bdf5819
import com.squareup.dagger.AppScope
import kotlin.reflect.KClass

/**
 * The name repeats the module's package and class in underscores, giving a prefix no other file
 * here uses.
 */
public val com_squareup_android_util_RealAndroidVersionProvider_AndroidVersionProvider_AppScope_BindingModule_3bdf5819_reference: KClass<RealAndroidVersionProvider_AndroidVersionProvider_AppScope_BindingModule_3bdf5819> =
    RealAndroidVersionProvider_AndroidVersionProvider_AppScope_BindingModule_3bdf5819::class

public val com_squareup_android_util_RealAndroidVersionProvider_AndroidVersionProvider_AppScope_BindingModule_3bdf5819_scope0: KClass<AppScope> = AppScope::class
