package com.squareup.analytics.event

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

/**
 * Qualifier related to CDP traffic.
 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class PosCdpClient
