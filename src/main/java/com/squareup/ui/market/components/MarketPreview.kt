package com.squareup.ui.market.components

/**
 * Marks a composable function as a preview of a Market component; [name] labels the preview.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
annotation class MarketPreview(val name: String = "")
