/*
 * Points Anvil at RefundLoggedInComponent and files it under LoggedInScope through a matched pair
 * of class references.
 */
package anvil.hint

import com.squareup.dagger.LoggedInScope
import com.squareup.sdk.mobilepayments.refund.thirdpartyapi.RefundLoggedInComponent

/**
 * This refers to the component type rather than a binding module.
 */
internal val com_squareup_sdk_mobilepayments_refund_thirdpartyapi_RefundLoggedInComponent_reference = RefundLoggedInComponent::class

/**
 * This is the first scope entry for that component.
 */
public val com_squareup_sdk_mobilepayments_refund_thirdpartyapi_RefundLoggedInComponent_scope0 = LoggedInScope::class
