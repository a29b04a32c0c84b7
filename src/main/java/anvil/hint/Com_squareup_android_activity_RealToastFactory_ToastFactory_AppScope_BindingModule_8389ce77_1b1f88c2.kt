/*
 * Pairs this binding module with AppScope as top-level KClass properties sharing one prefix.
 */
package anvil.hint

import com.squareup.android.activity.RealToastFactory_ToastFactory_AppScope_BindingModule_8389ce77
import com.squareup.dagger.AppScope
import kotlin.reflect.KClass

public val com_squareup_android_activity_RealToastFactory_ToastFactory_AppScope_BindingModule_8389ce77_reference: KClass<RealToastFactory_ToastFactory_AppScope_BindingModule_8389ce77> =
    RealToastFactory_ToastFactory_AppScope_BindingModule_8389ce77::class

/**
 * Declared public so the property is visible from any module that has this one on its classpath.
 */
public val com_squareup_android_activity_RealToastFactory_ToastFactory_AppScope_BindingModule_8389ce77_scope0: KClass<AppScope> = AppScope::class
