/*
 * Pairs OnlineStoreServiceReleaseModule with LoggedInScope through two KClass properties, so Anvil
 * merging can install that module into components built for LoggedInScope.
 */
package anvil.hint.merge.com.squareup.onlinestore.api

import com.squareup.dagger.LoggedInScope
import com.squareup.onlinestore.api.OnlineStoreServiceReleaseModule
import kotlin.reflect.KClass

public val com_squareup_onlinestore_api_OnlineStoreServiceReleaseModule_reference: KClass<OnlineStoreServiceReleaseModule> = OnlineStoreServiceReleaseModule::class

public val com_squareup_onlinestore_api_OnlineStoreServiceReleaseModule_scope: KClass<LoggedInScope> = LoggedInScope::class
