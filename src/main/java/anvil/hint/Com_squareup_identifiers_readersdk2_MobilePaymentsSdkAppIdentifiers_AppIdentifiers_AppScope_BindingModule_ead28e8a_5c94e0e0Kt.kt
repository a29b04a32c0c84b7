/*
 * Points Anvil at the referenced class and marks it for AppScope, using the two-property form read
 * from anvil.hint.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.identifiers.readersdk2.MobilePaymentsSdkAppIdentifiers_AppIdentifiers_AppScope_BindingModule_ead28e8a
import kotlin.reflect.KClass

public val com_squareup_identifiers_readersdk2_MobilePaymentsSdkAppIdentifiers_AppIdentifiers_AppScope_BindingModule_ead28e8a_reference: KClass<MobilePaymentsSdkAppIdentifiers_AppIdentifiers_AppScope_BindingModule_ead28e8a> =
    MobilePaymentsSdkAppIdentifiers_AppIdentifiers_AppScope_BindingModule_ead28e8a::class

/**
 * With no second scope property, components of other scopes do not receive this class.
 */
public val com_squareup_identifiers_readersdk2_MobilePaymentsSdkAppIdentifiers_AppIdentifiers_AppScope_BindingModule_ead28e8a_scope0: KClass<AppScope> = AppScope::class
