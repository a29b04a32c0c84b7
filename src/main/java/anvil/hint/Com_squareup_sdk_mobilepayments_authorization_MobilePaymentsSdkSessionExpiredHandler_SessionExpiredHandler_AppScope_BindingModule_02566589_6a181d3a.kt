/*
 * Registers the session expired handler's binding module for AppScope, so Anvil can include it
 * when merging that scope's components; the file holds only these two class references.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkSessionExpiredHandler_SessionExpiredHandler_AppScope_BindingModule_02566589
import kotlin.reflect.KClass

/**
 * Referencing ::class yields a KClass value; no module instance is built here.
 */
internal val com_squareup_sdk_mobilepayments_authorization_MobilePaymentsSdkSessionExpiredHandler_SessionExpiredHandler_AppScope_BindingModule_02566589_reference: KClass<MobilePaymentsSdkSessionExpiredHandler_SessionExpiredHandler_AppScope_BindingModule_02566589> =
        MobilePaymentsSdkSessionExpiredHandler_SessionExpiredHandler_AppScope_BindingModule_02566589::class

public val com_squareup_sdk_mobilepayments_authorization_MobilePaymentsSdkSessionExpiredHandler_SessionExpiredHandler_AppScope_BindingModule_02566589_scope0: KClass<AppScope> =
        AppScope::class
