package com.squareup.ui.market.core.theme.styles

/**
 * Marks a class as an element of the Market stylesheet: a style that a [MarketStylesheet] mapping
 * builds and a component reads.
 */
@Target(AnnotationTarget.CLASS)
annotation class MarketStyleElement
