/*
 * The imported binding module and AppScope are listed as class literals so that Anvil can add the
 * module to AppScope components.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.sdk.mobilepayments.payment.offline.RealOutageObserver_OutageObserver_AppScope_BindingModule_76279744

internal val com_squareup_sdk_mobilepayments_payment_offline_RealOutageObserver_OutageObserver_AppScope_BindingModule_76279744_reference =
  RealOutageObserver_OutageObserver_AppScope_BindingModule_76279744::class

/**
 * Index 0 marks the first scope, and in this file the only one, for this module.
 */
val com_squareup_sdk_mobilepayments_payment_offline_RealOutageObserver_OutageObserver_AppScope_BindingModule_76279744_scope0 =
  AppScope::class
