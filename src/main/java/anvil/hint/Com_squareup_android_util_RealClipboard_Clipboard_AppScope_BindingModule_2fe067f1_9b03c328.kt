/*
 * Pairs this binding module with AppScope, using the same _reference and _scope0 naming as the
 * other single-scope entries.
 */
package anvil.hint

import com.squareup.android.util.RealClipboard_Clipboard_AppScope_BindingModule_2fe067f1
import com.squareup.dagger.AppScope
import kotlin.reflect.KClass

public val com_squareup_android_util_RealClipboard_Clipboard_AppScope_BindingModule_2fe067f1_reference: KClass<RealClipboard_Clipboard_AppScope_BindingModule_2fe067f1> =
    RealClipboard_Clipboard_AppScope_BindingModule_2fe067f1::class

/**
 * There is only one scope, so no _scope1 follows.
 */
public val com_squareup_android_util_RealClipboard_Clipboard_AppScope_BindingModule_2fe067f1_scope0: KClass<AppScope> = AppScope::class
