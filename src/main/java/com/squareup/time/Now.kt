/*
 * A runtime-retained javax.inject qualifier for telling apart same-typed bindings.
 */
package com.squareup.time

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class Now
