/*
 * Pairs ReaderSdkCheckoutModule with AppScope for Anvil merging; the reference property is
 * internal, so it is visible only inside this Kotlin module, unlike the public scope.
 */
package anvil.hint.merge.com.squareup.sdk.reader2.payment

import com.squareup.dagger.AppScope
import com.squareup.sdk.reader2.payment.ReaderSdkCheckoutModule
import kotlin.reflect.KClass

internal val com_squareup_sdk_reader2_payment_ReaderSdkCheckoutModule_reference: KClass<ReaderSdkCheckoutModule> = ReaderSdkCheckoutModule::class

public val com_squareup_sdk_reader2_payment_ReaderSdkCheckoutModule_scope: KClass<AppScope> = AppScope::class
