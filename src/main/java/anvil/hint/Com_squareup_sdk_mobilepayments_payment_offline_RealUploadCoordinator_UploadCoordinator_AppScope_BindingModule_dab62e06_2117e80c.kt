/*
 * The imported binding module and AppScope are named as a pair of class literals that Anvil scans
 * in order to merge the module into AppScope.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.sdk.mobilepayments.payment.offline.RealUploadCoordinator_UploadCoordinator_AppScope_BindingModule_dab62e06

internal val com_squareup_sdk_mobilepayments_payment_offline_RealUploadCoordinator_UploadCoordinator_AppScope_BindingModule_dab62e06_reference =
  RealUploadCoordinator_UploadCoordinator_AppScope_BindingModule_dab62e06::class

val com_squareup_sdk_mobilepayments_payment_offline_RealUploadCoordinator_UploadCoordinator_AppScope_BindingModule_dab62e06_scope0 =
  AppScope::class
