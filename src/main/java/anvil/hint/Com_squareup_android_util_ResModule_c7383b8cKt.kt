/*
 * Ties ResModule to AppScope by pairing its class reference with the scope class under matching
 * name prefixes.
 */
package anvil.hint

import com.squareup.android.util.ResModule
import com.squareup.dagger.AppScope
import kotlin.reflect.KClass

public val com_squareup_android_util_ResModule_reference: KClass<ResModule> = ResModule::class

public val com_squareup_android_util_ResModule_scope0: KClass<AppScope> = AppScope::class
