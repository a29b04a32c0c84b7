/*
 * Publishes OnlineCheckoutLinkRepositoryModule together with AppScope as two top-level KClass
 * values, which Anvil's merge step reads from this package to install the module in AppScope
 * components.
 */
package anvil.hint.merge.com.squareup.onlinestore.api

import com.squareup.dagger.AppScope
import com.squareup.onlinestore.api.OnlineCheckoutLinkRepositoryModule
import kotlin.reflect.KClass

public val com_squareup_onlinestore_api_OnlineCheckoutLinkRepositoryModule_reference: KClass<OnlineCheckoutLinkRepositoryModule> = OnlineCheckoutLinkRepositoryModule::class

public val com_squareup_onlinestore_api_OnlineCheckoutLinkRepositoryModule_scope: KClass<AppScope> = AppScope::class
