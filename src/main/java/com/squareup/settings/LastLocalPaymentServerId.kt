package com.squareup.settings

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

import javax.inject.Qualifier

/**
 * Annotates a local payment ID which was provided by the server,
 * and whose details are not on the device.
 */
@Qualifier
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class LastLocalPaymentServerId
