/*
 * Pairs a gift card settings binding module with AppScope: Anvil reads the two properties
 * together, the reference naming what to merge and the scope naming where.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkGiftCardSettingsProvider_GiftCardSettings_AppScope_BindingModule_44c5e9a8
import kotlin.reflect.KClass

internal val com_squareup_sdk_mobilepayments_authorization_MobilePaymentsSdkGiftCardSettingsProvider_GiftCardSettings_AppScope_BindingModule_44c5e9a8_reference: KClass<MobilePaymentsSdkGiftCardSettingsProvider_GiftCardSettings_AppScope_BindingModule_44c5e9a8> =
        MobilePaymentsSdkGiftCardSettingsProvider_GiftCardSettings_AppScope_BindingModule_44c5e9a8::class

/**
 * If this scope changed, Anvil would merge the module into a different component graph.
 */
public val com_squareup_sdk_mobilepayments_authorization_MobilePaymentsSdkGiftCardSettingsProvider_GiftCardSettings_AppScope_BindingModule_44c5e9a8_scope0: KClass<AppScope> =
        AppScope::class
