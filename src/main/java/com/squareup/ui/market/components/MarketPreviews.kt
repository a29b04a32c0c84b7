package com.squareup.ui.market.components

import androidx.compose.ui.tooling.preview.Preview

/**
 * Multipreview of a Market component: the component once in a plain preview and once in a right to
 * left layout.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS, AnnotationTarget.FUNCTION)
@Preview(name = "LTR")
@Preview(name = "RTL", locale = "ar")
internal annotation class MarketPreviews
