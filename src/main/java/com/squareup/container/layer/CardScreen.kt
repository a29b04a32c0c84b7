package com.squareup.container.layer

/**
 * Marks a screen class as a card layer, shown over the master and body layers.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
@Layer
annotation class CardScreen
