package com.squareup.gson

import javax.inject.Qualifier

/**
 * Qualifier annotation for the [com.google.gson.Gson] built by [GsonProvider].
 */
@Qualifier
annotation class SimpleGson
