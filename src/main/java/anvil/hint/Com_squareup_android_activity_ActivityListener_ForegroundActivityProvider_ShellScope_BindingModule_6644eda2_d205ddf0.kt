/*
 * Pairs this binding module with ShellScope through _reference and _scope0 KClass properties in
 * anvil.hint.
 */
package anvil.hint

import com.squareup.android.activity.ActivityListener_ForegroundActivityProvider_ShellScope_BindingModule_6644eda2
import com.squareup.dagger.ShellScope
import kotlin.reflect.KClass

/**
 * Each value is a bare class literal, so reading it creates no instance of the module.
 */
public val com_squareup_android_activity_ActivityListener_ForegroundActivityProvider_ShellScope_BindingModule_6644eda2_reference: KClass<ActivityListener_ForegroundActivityProvider_ShellScope_BindingModule_6644eda2> =
    ActivityListener_ForegroundActivityProvider_ShellScope_BindingModule_6644eda2::class

public val com_squareup_android_activity_ActivityListener_ForegroundActivityProvider_ShellScope_BindingModule_6644eda2_scope0: KClass<ShellScope> =
    ShellScope::class
