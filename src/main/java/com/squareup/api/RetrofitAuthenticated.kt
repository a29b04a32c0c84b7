package com.squareup.api

import javax.inject.Qualifier

/**
 * [Qualifier] indicating an authenticated Retrofit client.
 */
@Qualifier
annotation class RetrofitAuthenticated
