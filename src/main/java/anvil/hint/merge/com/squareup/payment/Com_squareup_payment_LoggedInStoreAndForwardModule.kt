/*
 * Pairs LoggedInStoreAndForwardModule with LoggedInScope as two KClass values that Anvil's merge
 * step uses to place the module in that scope.
 */
package anvil.hint.merge.com.squareup.payment

import com.squareup.dagger.LoggedInScope
import com.squareup.payment.LoggedInStoreAndForwardModule
import kotlin.reflect.KClass

public val com_squareup_payment_LoggedInStoreAndForwardModule_reference: KClass<LoggedInStoreAndForwardModule> = LoggedInStoreAndForwardModule::class

public val com_squareup_payment_LoggedInStoreAndForwardModule_scope: KClass<LoggedInScope> = LoggedInScope::class
