/*
 * Pairs one binding module class with the AppScope marker through two top-level class references,
 * which Anvil reads together when it scans the anvil.hint package.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.sdk.mobilepayments.payment.ui.RealPaymentStatusViewRegistry_PaymentStatusViewRegistry_AppScope_BindingModule_7ff6f099

/**
 * This is a KClass value, so the module is only referenced here and never instantiated; the name's
 * reference suffix marks it as the class half of the pair.
 */
public val com_squareup_sdk_mobilepayments_payment_ui_RealPaymentStatusViewRegistry_PaymentStatusViewRegistry_AppScope_BindingModule_7ff6f099_reference = RealPaymentStatusViewRegistry_PaymentStatusViewRegistry_AppScope_BindingModule_7ff6f099::class

/**
 * The trailing 0 indexes the first scope bound to the reference above.
 */
public val com_squareup_sdk_mobilepayments_payment_ui_RealPaymentStatusViewRegistry_PaymentStatusViewRegistry_AppScope_BindingModule_7ff6f099_scope0 = AppScope::class
