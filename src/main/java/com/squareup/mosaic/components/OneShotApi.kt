package com.squareup.mosaic.components

/**
 * Marks mosaic components that were added for a single screen and are not part of the general
 * component set.
 */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
public annotation class OneShotApi
