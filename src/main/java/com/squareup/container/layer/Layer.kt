package com.squareup.container.layer

/**
 * Meta-annotation for annotations that mark a [ContainerTreeKey] class as a layer,
 * so that multiple screens can be displayed at once as a stack of layers.
 */
@Target(AnnotationTarget.ANNOTATION_CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class Layer
