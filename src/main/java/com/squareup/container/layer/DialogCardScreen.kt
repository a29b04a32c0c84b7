package com.squareup.container.layer

import shadow.com.squareup.workflow.DialogFactory

import kotlin.reflect.KClass

/**
 * Marks a screen class as a dialog card layer whose dialog is built by the given
 * [DialogFactory].
 *
 * @see DialogFactory
 */
@Deprecated(
  "You do not need this. It is no longer fully-supported and cannot be assumed to work for your use case. If you find yourself in a situation where you think that you need this, please reach out to Foundation Android."
)
/**
 * Runtime retention is needed because layer checks read annotations by reflection.
 */
@Target(AnnotationTarget.CLASS, AnnotationTarget.ANNOTATION_CLASS)
@Retention(AnnotationRetention.RUNTIME)
@Layer
annotation class DialogCardScreen(val value: KClass<out DialogFactory>)
