package com.squareup.api

import kotlin.reflect.KClass

/**
 * Annotates retrofit endpoints with the resulting response's type.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ResponseBodyType(val value: KClass<*>)
