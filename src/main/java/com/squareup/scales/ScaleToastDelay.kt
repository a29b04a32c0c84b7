/*
 * Qualifier for the Boolean choosing whether scale HUD toasts are delayed.
 */
package com.squareup.scales

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

@Qualifier
@Retention(RUNTIME)
annotation class ScaleToastDelay
