package com.squareup.container.layer

/**
 * Marks a screen class as a full sheet layer, covering the master and body layers.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
@Layer
annotation class FullSheet
