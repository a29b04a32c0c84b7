package com.squareup.crash

import javax.inject.Qualifier

/**
 * Qualifies a string representation of the active [mortar scope][mortar.MortarScope]s at the time
 * of crash.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MortarScopeHierarchy
