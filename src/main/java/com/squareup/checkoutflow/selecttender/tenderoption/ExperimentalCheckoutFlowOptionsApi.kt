package com.squareup.checkoutflow.selecttender.tenderoption

/**
 * Marks the tender option API of checkout flow, which may still change: users opt in with
 * `@OptIn(ExperimentalCheckoutFlowOptionsApi::class)`.
 */
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalCheckoutFlowOptionsApi
