/*
 * Runtime-retained dependency-injection qualifier that an injector can read reflectively.
 */
package com.squareup.cdp

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

@Retention(RUNTIME)
@Qualifier
annotation class RealCdp
