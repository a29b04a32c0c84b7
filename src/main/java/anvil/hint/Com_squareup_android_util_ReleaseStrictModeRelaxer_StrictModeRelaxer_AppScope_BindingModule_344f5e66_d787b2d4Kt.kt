/*
 * Lists the StrictModeRelaxer binding module as an AppScope contribution: the reference value
 * names the module class, and the scope0 value names the scope it merges into.
 */
package anvil.hint

import com.squareup.android.util.ReleaseStrictModeRelaxer_StrictModeRelaxer_AppScope_BindingModule_344f5e66
import com.squareup.dagger.AppScope
import kotlin.reflect.KClass

internal val com_squareup_android_util_ReleaseStrictModeRelaxer_StrictModeRelaxer_AppScope_BindingModule_344f5e66_reference:
    KClass<ReleaseStrictModeRelaxer_StrictModeRelaxer_AppScope_BindingModule_344f5e66> = ReleaseStrictModeRelaxer_StrictModeRelaxer_AppScope_BindingModule_344f5e66::class

public val com_squareup_android_util_ReleaseStrictModeRelaxer_StrictModeRelaxer_AppScope_BindingModule_344f5e66_scope0:
    KClass<AppScope> = AppScope::class
