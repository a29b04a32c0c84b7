package com.squareup.container.layer

/**
 * Marks a screen class as a card layer shown over a [FullSheet].
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
@Layer
annotation class CardOverSheetScreen
