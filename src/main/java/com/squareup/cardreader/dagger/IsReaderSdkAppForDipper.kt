package com.squareup.cardreader.dagger

import javax.inject.Qualifier

/** Qualifies whether the app that hosts the reader stack is the Reader SDK, as the dipper sees it. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IsReaderSdkAppForDipper
