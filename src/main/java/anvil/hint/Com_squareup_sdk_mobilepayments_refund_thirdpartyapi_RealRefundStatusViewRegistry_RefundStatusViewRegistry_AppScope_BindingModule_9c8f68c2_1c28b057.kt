/*
 * Pairs a refund status view registry binding module with AppScope, giving Anvil's package scan a
 * class reference and its scope under one shared name prefix.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.sdk.mobilepayments.refund.thirdpartyapi.RealRefundStatusViewRegistry_RefundStatusViewRegistry_AppScope_BindingModule_9c8f68c2

/**
 * This reference is public, like the scope value, so both are visible outside this module.
 */
public val com_squareup_sdk_mobilepayments_refund_thirdpartyapi_RealRefundStatusViewRegistry_RefundStatusViewRegistry_AppScope_BindingModule_9c8f68c2_reference = RealRefundStatusViewRegistry_RefundStatusViewRegistry_AppScope_BindingModule_9c8f68c2::class

/**
 * The 0 suffix marks this as the first scope linked to the reference.
 */
public val com_squareup_sdk_mobilepayments_refund_thirdpartyapi_RealRefundStatusViewRegistry_RefundStatusViewRegistry_AppScope_BindingModule_9c8f68c2_scope0 = AppScope::class
