/*
 * Lists PosBuildModule under AppScope and ShellScope, with the same two-scope layout used for
 * ClockModule and AndroidUtilModule.
 */
package anvil.hint

import com.squareup.android.util.PosBuildModule
import com.squareup.dagger.AppScope
import com.squareup.dagger.ShellScope
import kotlin.reflect.KClass

public val com_squareup_android_util_PosBuildModule_reference: KClass<PosBuildModule> =
    PosBuildModule::class

public val com_squareup_android_util_PosBuildModule_scope0: KClass<AppScope> = AppScope::class

public val com_squareup_android_util_PosBuildModule_scope1: KClass<ShellScope> =
    ShellScope::class
