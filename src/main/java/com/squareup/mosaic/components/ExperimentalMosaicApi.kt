package com.squareup.mosaic.components

/**
 * Marks mosaic components whose API may still change.
 */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
public annotation class ExperimentalMosaicApi
