/*
 * Pairs the RealBase64Encoder binding module with AppScope through two public class-literal
 * properties and nothing more.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.sdk.mobilepayments.services.payment.RealBase64Encoder_Base64Encoder_AppScope_BindingModule_3905c8b1
import kotlin.reflect.KClass

/**
 * Evaluating this only yields the class literal; it creates no module instance.
 */
public val com_squareup_sdk_mobilepayments_services_payment_RealBase64Encoder_Base64Encoder_AppScope_BindingModule_3905c8b1_reference: KClass<RealBase64Encoder_Base64Encoder_AppScope_BindingModule_3905c8b1> =
    RealBase64Encoder_Base64Encoder_AppScope_BindingModule_3905c8b1::class

public val com_squareup_sdk_mobilepayments_services_payment_RealBase64Encoder_Base64Encoder_AppScope_BindingModule_3905c8b1_scope0: KClass<AppScope> = AppScope::class
