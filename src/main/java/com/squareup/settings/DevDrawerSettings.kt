/*
 * A qualifier kept at runtime that separates DevDrawerSettings bindings from unqualified ones of
 * the same type.
 */
package com.squareup.settings

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DevDrawerSettings
