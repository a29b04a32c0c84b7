/*
 * Publishes a contributed binding module and the scope it targets as top-level class references in
 * the anvil.hint package, where Anvil looks when merging components; the file holds no logic.
 */
package anvil.hint

import com.squareup.dagger.LoggedInScope
import com.squareup.qrpushpayments.service.RealPushPaymentServiceHelper_PushPaymentServiceHelper_LoggedInScope_BindingModule_8d43dc42
import kotlin.reflect.KClass

/**
 * The _reference value names the module class that gets merged.
 */
public val com_squareup_qrpushpayments_service_RealPushPaymentServiceHelper_PushPaymentServiceHelper_LoggedInScope_BindingModule_8d43dc42_reference: KClass<RealPushPaymentServiceHelper_PushPaymentServiceHelper_LoggedInScope_BindingModule_8d43dc42> = RealPushPaymentServiceHelper_PushPaymentServiceHelper_LoggedInScope_BindingModule_8d43dc42::class

/**
 * The _scope0 value ties that module to LoggedInScope, so only a component merged for that scope
 * includes it.
 */
public val com_squareup_qrpushpayments_service_RealPushPaymentServiceHelper_PushPaymentServiceHelper_LoggedInScope_BindingModule_8d43dc42_scope0: KClass<LoggedInScope> = LoggedInScope::class
