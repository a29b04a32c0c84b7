/*
 * Exposes AccountServiceReleaseModule alongside AppScope as two KClass values, which Anvil's merge
 * step reads to add the module to AppScope components.
 */
package anvil.hint.merge.com.squareup.server.account

import com.squareup.dagger.AppScope
import com.squareup.server.account.AccountServiceReleaseModule
import kotlin.reflect.KClass

public val com_squareup_server_account_AccountServiceReleaseModule_reference: KClass<AccountServiceReleaseModule> =
    AccountServiceReleaseModule::class

public val com_squareup_server_account_AccountServiceReleaseModule_scope: KClass<AppScope> = AppScope::class
