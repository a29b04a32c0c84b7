package com.squareup.container.layer

import shadow.com.squareup.workflow.DialogFactory

import kotlin.reflect.KClass

/**
 * Marks a screen class as a dialog layer whose dialog is built by the given [DialogFactory].
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
@Layer
annotation class DialogScreen(val value: KClass<out DialogFactory>)
