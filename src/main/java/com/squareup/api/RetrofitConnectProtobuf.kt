package com.squareup.api

import javax.inject.Qualifier

/**
 * The [Qualifier] annotation for a Protobuf encoded Retrofit client for the Connect API.
 */
@Qualifier
annotation class RetrofitConnectProtobuf
