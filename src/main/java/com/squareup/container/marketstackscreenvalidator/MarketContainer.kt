package com.squareup.container.marketstackscreenvalidator

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * Annotation for classes that should be allowed to have nested MarketStackScreens.
 *
 * See go/sa-navigation for more information.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class MarketContainer
