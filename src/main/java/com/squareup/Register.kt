package com.squareup

import javax.inject.Qualifier

/**
 * Dagger qualifier that marks the Register's own bindings (its Gson, with the queue's adapters),
 * apart from the plain ones of the same type.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Register
