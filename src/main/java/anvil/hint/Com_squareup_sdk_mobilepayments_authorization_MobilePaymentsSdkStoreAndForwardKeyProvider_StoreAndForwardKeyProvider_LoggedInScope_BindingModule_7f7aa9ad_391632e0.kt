/*
 * Ties a store-and-forward key provider binding module to LoggedInScope rather than AppScope, so
 * Anvil merges it only into components for that scope.
 */
package anvil.hint

import com.squareup.dagger.LoggedInScope
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkStoreAndForwardKeyProvider_StoreAndForwardKeyProvider_LoggedInScope_BindingModule_7f7aa9ad
import kotlin.reflect.KClass

/**
 * This reference is internal, like those in several other files here, while its matching scope
 * property stays public.
 */
internal val com_squareup_sdk_mobilepayments_authorization_MobilePaymentsSdkStoreAndForwardKeyProvider_StoreAndForwardKeyProvider_LoggedInScope_BindingModule_7f7aa9ad_reference: KClass<MobilePaymentsSdkStoreAndForwardKeyProvider_StoreAndForwardKeyProvider_LoggedInScope_BindingModule_7f7aa9ad> =
        MobilePaymentsSdkStoreAndForwardKeyProvider_StoreAndForwardKeyProvider_LoggedInScope_BindingModule_7f7aa9ad::class

public val com_squareup_sdk_mobilepayments_authorization_MobilePaymentsSdkStoreAndForwardKeyProvider_StoreAndForwardKeyProvider_LoggedInScope_BindingModule_7f7aa9ad_scope0: KClass<LoggedInScope> =
        LoggedInScope::class
