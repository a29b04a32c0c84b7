/*
 * Pairs AccountStatusServiceReleaseModule with AppScope as top-level KClass values in the same
 * package as the AccountServiceReleaseModule pairing, and Anvil merging reads both.
 */
package anvil.hint.merge.com.squareup.server.account

import com.squareup.dagger.AppScope
import com.squareup.server.account.AccountStatusServiceReleaseModule
import kotlin.reflect.KClass

public val com_squareup_server_account_AccountStatusServiceReleaseModule_reference: KClass<AccountStatusServiceReleaseModule> =
    AccountStatusServiceReleaseModule::class

public val com_squareup_server_account_AccountStatusServiceReleaseModule_scope: KClass<AppScope> = AppScope::class
