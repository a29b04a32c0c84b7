/*
 * Lets Anvil's merge step find GsonModule and include it in components merged for AppScope.
 */
package anvil.hint.merge.com.squareup.gson

import com.squareup.dagger.AppScope
import com.squareup.gson.GsonModule
import kotlin.reflect.KClass

public val com_squareup_gson_GsonModule_reference: KClass<GsonModule> =
    GsonModule::class

public val com_squareup_gson_GsonModule_scope: KClass<AppScope> =
    AppScope::class
