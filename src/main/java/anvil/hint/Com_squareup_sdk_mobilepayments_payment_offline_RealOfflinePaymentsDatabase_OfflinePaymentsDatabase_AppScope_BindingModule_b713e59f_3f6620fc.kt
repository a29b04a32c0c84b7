/*
 * Marks the imported binding module for merging into AppScope components by storing both class
 * literals where Anvil looks for hints.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.sdk.mobilepayments.payment.offline.RealOfflinePaymentsDatabase_OfflinePaymentsDatabase_AppScope_BindingModule_b713e59f

val com_squareup_sdk_mobilepayments_payment_offline_RealOfflinePaymentsDatabase_OfflinePaymentsDatabase_AppScope_BindingModule_b713e59f_reference =
  RealOfflinePaymentsDatabase_OfflinePaymentsDatabase_AppScope_BindingModule_b713e59f::class

/**
 * The scope class is read together with the reference property through their shared name prefix.
 */
val com_squareup_sdk_mobilepayments_payment_offline_RealOfflinePaymentsDatabase_OfflinePaymentsDatabase_AppScope_BindingModule_b713e59f_scope0 =
  AppScope::class
