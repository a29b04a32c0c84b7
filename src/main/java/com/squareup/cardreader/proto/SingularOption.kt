package com.squareup.cardreader.proto

/**
 * Proto field option telling whether the annotated field is singular.
 */
@kotlin.annotation.Target(AnnotationTarget.PROPERTY, AnnotationTarget.FIELD)
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
annotation class SingularOption(val value: Boolean)
