package com.squareup

import javax.inject.Qualifier

/** If the app using the Reader SDK is Reader Sdk application */
@Qualifier
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class IsReaderSdkApp()
