/*
 * Two KClass values together tell Anvil to include the imported binding module in components
 * merged for LoggedInScope.
 */
package anvil.hint

import com.squareup.dagger.LoggedInScope
import com.squareup.sdk.mobilepayments.payment.offline.RealOfflinePaymentEligibilityChecker_OfflinePaymentEligibilityChecker_LoggedInScope_BindingModule_04f318ca

/**
 * Only a class literal is stored, so reading the property creates no module instance, and internal
 * limits its visibility to this Kotlin module.
 */
internal val com_squareup_sdk_mobilepayments_payment_offline_RealOfflinePaymentEligibilityChecker_OfflinePaymentEligibilityChecker_LoggedInScope_BindingModule_04f318ca_reference =
  RealOfflinePaymentEligibilityChecker_OfflinePaymentEligibilityChecker_LoggedInScope_BindingModule_04f318ca::class

val com_squareup_sdk_mobilepayments_payment_offline_RealOfflinePaymentEligibilityChecker_OfflinePaymentEligibilityChecker_LoggedInScope_BindingModule_04f318ca_scope0 =
  LoggedInScope::class
