/*
 * Runtime-retained javax.inject qualifier that marks the bindings annotated with it apart from
 * others of the same type.
 */
package com.squareup.sdk.reader2.shared

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class ScopedManager
