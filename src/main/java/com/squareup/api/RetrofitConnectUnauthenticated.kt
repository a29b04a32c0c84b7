package com.squareup.api

import javax.inject.Qualifier

/**
 * The [Qualifier] annotation for an unauthenticated Retrofit client for the Connect API.
 */
@Qualifier
annotation class RetrofitConnectUnauthenticated
