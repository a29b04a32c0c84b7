package com.squareup.api

import javax.inject.Qualifier

/**
 * [Qualifier] indicating an unauthenticated Retrofit client.
 */
@Qualifier
annotation class RetrofitUnauthenticated
