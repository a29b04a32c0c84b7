/*
 * A reference property and a scope property register the imported binding module under
 * LoggedInScope for Anvil's compile-time merging.
 */
package anvil.hint

import com.squareup.dagger.LoggedInScope
import com.squareup.sdk.mobilepayments.payment.offline.RealStorePaymentOfflineWorkflow_StorePaymentOfflineWorkflow_LoggedInScope_BindingModule_85443cdb

/**
 * It points at the module class so that Anvil can add it to the merged component's modules.
 */
internal val com_squareup_sdk_mobilepayments_payment_offline_RealStorePaymentOfflineWorkflow_StorePaymentOfflineWorkflow_LoggedInScope_BindingModule_85443cdb_reference =
  RealStorePaymentOfflineWorkflow_StorePaymentOfflineWorkflow_LoggedInScope_BindingModule_85443cdb::class

val com_squareup_sdk_mobilepayments_payment_offline_RealStorePaymentOfflineWorkflow_StorePaymentOfflineWorkflow_LoggedInScope_BindingModule_85443cdb_scope0 =
  LoggedInScope::class
