/*
 * Runtime-retained javax.inject qualifier that separates bindings of the same type at injection
 * points.
 */
package com.squareup.sdk.reader2.shared

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class BasedOnEnvironment
