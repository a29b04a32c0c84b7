package com.squareup.ui.buyer

import javax.inject.Qualifier

/** Qualifier for forcing the view being animated out to stay on top. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ForceOutgoingViewOnTop
