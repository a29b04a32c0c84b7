/*
 * Points Anvil's merge step at NoOpCashAppPaymentModule so it is included in components merged for
 * ActivityScope.
 */
package anvil.hint.merge.com.squareup.externalpayments.paywithsquarecash

import com.squareup.dagger.ActivityScope
import com.squareup.externalpayments.paywithsquarecash.NoOpCashAppPaymentModule
import kotlin.reflect.KClass

/**
 * Internal, unlike the public scope value below, so other Kotlin modules cannot name this
 * reference.
 */
internal val com_squareup_externalpayments_paywithsquarecash_NoOpCashAppPaymentModule_reference: KClass<NoOpCashAppPaymentModule> =
    NoOpCashAppPaymentModule::class

public val com_squareup_externalpayments_paywithsquarecash_NoOpCashAppPaymentModule_scope: KClass<ActivityScope> =
    ActivityScope::class
