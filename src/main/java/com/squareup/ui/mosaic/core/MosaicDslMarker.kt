package com.squareup.ui.mosaic.core

/**
 * Annotation used to limit scope availability of widgets.
 */
@DslMarker
@Retention(AnnotationRetention.RUNTIME)
public annotation class MosaicDslMarker
