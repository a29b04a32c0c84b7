/*
 * Two top-level properties name the imported binding module and AppScope, and Anvil matches them
 * to each other by their shared prefix.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.sdk.mobilepayments.payment.offline.RealOfflineStorage_OfflineStorage_AppScope_BindingModule_f64dc9bd

/**
 * It holds a class literal only, and no module is constructed when it is read.
 */
internal val com_squareup_sdk_mobilepayments_payment_offline_RealOfflineStorage_OfflineStorage_AppScope_BindingModule_f64dc9bd_reference =
  RealOfflineStorage_OfflineStorage_AppScope_BindingModule_f64dc9bd::class

val com_squareup_sdk_mobilepayments_payment_offline_RealOfflineStorage_OfflineStorage_AppScope_BindingModule_f64dc9bd_scope0 =
  AppScope::class
