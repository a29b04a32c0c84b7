package com.squareup.checkout.v2.home

import javax.inject.Qualifier

/**
 * Qualifier marking the current page.
 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class CurrentPage
