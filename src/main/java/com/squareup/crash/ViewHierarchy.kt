package com.squareup.crash

import javax.inject.Qualifier

/**
 * Qualifies a description of the view hierarchy at the time of crash.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ViewHierarchy
