/*
 * Names a binding module and the AppScope class it goes with, as two top-level class literals that
 * carry no logic of their own.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.sdk.mobilepayments.services.payment.FeatureFlagPaymentHealthStatusService_PaymentHealthStatusService_AppScope_BindingModule_fa10d558
import kotlin.reflect.KClass

public val com_squareup_sdk_mobilepayments_services_payment_FeatureFlagPaymentHealthStatusService_PaymentHealthStatusService_AppScope_BindingModule_fa10d558_reference: KClass<FeatureFlagPaymentHealthStatusService_PaymentHealthStatusService_AppScope_BindingModule_fa10d558> =
    FeatureFlagPaymentHealthStatusService_PaymentHealthStatusService_AppScope_BindingModule_fa10d558::class

/**
 * Tied to the reference above only by the shared name prefix; nothing else in the code links the
 * two.
 */
public val com_squareup_sdk_mobilepayments_services_payment_FeatureFlagPaymentHealthStatusService_PaymentHealthStatusService_AppScope_BindingModule_fa10d558_scope0: KClass<AppScope> = AppScope::class
