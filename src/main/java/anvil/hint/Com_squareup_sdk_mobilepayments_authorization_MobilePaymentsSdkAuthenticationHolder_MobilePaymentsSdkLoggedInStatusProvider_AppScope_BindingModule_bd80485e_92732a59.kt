/*
 * Records a binding module and the scope AppScope as two top-level class references, so Anvil's
 * scan of the anvil.hint package can merge that module into AppScope components without a direct
 * import.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticationHolder_MobilePaymentsSdkLoggedInStatusProvider_AppScope_BindingModule_bd80485e
import kotlin.reflect.KClass

/**
 * Internal, so Kotlin source in other modules cannot name it; taking ::class creates no module
 * instance.
 */
internal val com_squareup_sdk_mobilepayments_authorization_MobilePaymentsSdkAuthenticationHolder_MobilePaymentsSdkLoggedInStatusProvider_AppScope_BindingModule_bd80485e_reference: KClass<MobilePaymentsSdkAuthenticationHolder_MobilePaymentsSdkLoggedInStatusProvider_AppScope_BindingModule_bd80485e> =
        MobilePaymentsSdkAuthenticationHolder_MobilePaymentsSdkLoggedInStatusProvider_AppScope_BindingModule_bd80485e::class

public val com_squareup_sdk_mobilepayments_authorization_MobilePaymentsSdkAuthenticationHolder_MobilePaymentsSdkLoggedInStatusProvider_AppScope_BindingModule_bd80485e_scope0: KClass<AppScope> =
        AppScope::class
