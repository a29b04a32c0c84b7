/*
 * Records, as class literals in the anvil.hint package that Anvil scans, which binding module to
 * merge and into which scope.
 */
package anvil.hint

import com.squareup.dagger.LoggedInScope
import com.squareup.sdk.mobilepayments.payment.offline.RealOfflinePaymentCreator_OfflinePaymentCreator_LoggedInScope_BindingModule_2a44c66f

internal val com_squareup_sdk_mobilepayments_payment_offline_RealOfflinePaymentCreator_OfflinePaymentCreator_LoggedInScope_BindingModule_2a44c66f_reference =
  RealOfflinePaymentCreator_OfflinePaymentCreator_LoggedInScope_BindingModule_2a44c66f::class

/**
 * This property shares its name prefix with the reference property, so Anvil reads LoggedInScope
 * as that module's scope.
 */
val com_squareup_sdk_mobilepayments_payment_offline_RealOfflinePaymentCreator_OfflinePaymentCreator_LoggedInScope_BindingModule_2a44c66f_scope0 =
  LoggedInScope::class
