package com.squareup.container.layer

import kotlin.reflect.KClass

/**
 * Marks a screen class as the master layer of the [applet] it belongs to. A master that
 * [existsWithoutDetail] is shown alone; otherwise it needs a detail screen beside it.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
@Layer
annotation class Master(
  val applet: KClass<*>,
  val existsWithoutDetail: Boolean = false
)
