/*
 * Lists ClockModule under both AppScope and ShellScope, as properties named _scope0 and _scope1
 * after the prefix shared with its _reference.
 */
package anvil.hint

import com.squareup.android.util.ClockModule
import com.squareup.dagger.AppScope
import com.squareup.dagger.ShellScope
import kotlin.reflect.KClass

public val com_squareup_android_util_ClockModule_reference: KClass<ClockModule> =
    ClockModule::class

public val com_squareup_android_util_ClockModule_scope0: KClass<AppScope> = AppScope::class

public val com_squareup_android_util_ClockModule_scope1: KClass<ShellScope> =
    ShellScope::class
