package com.squareup.appengine.selection

import javax.inject.Qualifier

/**
 * Annotates variables that are used to determine the default [AppEngine].
 */
@Qualifier
public annotation class DefaultAppEngine
