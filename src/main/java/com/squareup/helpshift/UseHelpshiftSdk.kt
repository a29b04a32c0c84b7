package com.squareup.helpshift

import javax.inject.Qualifier

/**
 * Assign a dependency with this annotation when it refers to the actual
 * helpshift::sdk implementation. As opposed to the no-op.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class UseHelpshiftSdk
