/*
 * Declares a javax.inject scope annotation that is retained at runtime.
 */
package com.squareup.camerahelper

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CameraHelperScope
