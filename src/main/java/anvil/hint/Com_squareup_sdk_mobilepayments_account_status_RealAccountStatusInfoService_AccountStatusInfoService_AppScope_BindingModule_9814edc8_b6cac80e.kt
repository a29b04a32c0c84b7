/*
 * Exposes an app-scoped binding module to Anvil's merging through two internal hint values, one
 * for the module class and one for AppScope.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.sdk.mobilepayments.account.status.RealAccountStatusInfoService_AccountStatusInfoService_AppScope_BindingModule_9814edc8
import kotlin.reflect.KClass

/**
 * Internal visibility keeps this hint visible only within its own compilation module.
 */
internal val com_squareup_sdk_mobilepayments_account_status_RealAccountStatusInfoService_AccountStatusInfoService_AppScope_BindingModule_9814edc8_reference: KClass<RealAccountStatusInfoService_AccountStatusInfoService_AppScope_BindingModule_9814edc8> = RealAccountStatusInfoService_AccountStatusInfoService_AppScope_BindingModule_9814edc8::class

/**
 * Scope value matched to the reference above by its shared name prefix.
 */
internal val com_squareup_sdk_mobilepayments_account_status_RealAccountStatusInfoService_AccountStatusInfoService_AppScope_BindingModule_9814edc8_scope0: KClass<AppScope> = AppScope::class
