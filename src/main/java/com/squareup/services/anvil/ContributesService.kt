package com.squareup.services.anvil

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlin.reflect.KClass

/**
 * Annotation to bind a service into a scope with anvil.
 * It has two parameters [replaces] and [scope].
 * [scope] must be passed, other params are optional.
 *
 * @param replaces: Array of classes that we need to replace in a scope.
 * @param scope: Specifies the scope in which the service is going to be registered.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class ContributesService(
  val replaces: Array<KClass<*>> = [],
  val scope: KClass<*>
)
