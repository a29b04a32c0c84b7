/*
 * A javax.inject qualifier, retained at runtime, that tells ForBuyer bindings apart from
 * unqualified bindings of the same type.
 */
package com.squareup.ui.buyer

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ForBuyer
