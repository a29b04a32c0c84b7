/*
 * Runtime-retained qualifier that marks the injected Reader SDK application id.
 */
package com.squareup

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ReaderSdkApplicationId()
