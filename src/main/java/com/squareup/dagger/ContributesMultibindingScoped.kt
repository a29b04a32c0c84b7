package com.squareup.dagger

import kotlin.reflect.KClass

/**
 * Contributes the annotated class into the multibinding set of [boundType] (its single supertype when
 * left as [Unit]) in the component of [scope], as a scoped service that is started with that scope.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class ContributesMultibindingScoped(
  val scope: KClass<*>,
  val boundType: KClass<*> = Unit::class
)
