/*
 * Hints a component interface rather than a module, pairing it with LoggedInScope so Anvil can
 * merge it into that scope's component.
 */
package anvil.hint

import com.squareup.dagger.LoggedInScope
import com.squareup.sdk.mobilepayments.MobilePaymentsSdkEnvironmentLoggedInComponent
import kotlin.reflect.KClass

public val com_squareup_sdk_mobilepayments_MobilePaymentsSdkEnvironmentLoggedInComponent_reference: KClass<MobilePaymentsSdkEnvironmentLoggedInComponent> = MobilePaymentsSdkEnvironmentLoggedInComponent::class

/**
 * Names LoggedInScope as the scope the component joins.
 */
public val com_squareup_sdk_mobilepayments_MobilePaymentsSdkEnvironmentLoggedInComponent_scope0: KClass<LoggedInScope> = LoggedInScope::class
