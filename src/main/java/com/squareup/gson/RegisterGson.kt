package com.squareup.gson

import javax.inject.Qualifier

/**
 * Qualifier annotation for a [com.google.gson.Gson] instance.
 */
@Qualifier
annotation class RegisterGson
