@file:JvmName("PlayIntegrityRunnerKt")

package com.squareup.playintegritywrapper

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.protobuf.ProtoConverterFactory

/**
 * Build a default Retrofit with the HttpLoggingInterceptor and the protobuf ProtoConverterFactory.
 */
fun defaultRetrofit(baseURL: String = "https://api.payments.example"): Retrofit =
  Retrofit.Builder()
    .baseUrl(baseURL)
    .client(
      OkHttpClient.Builder()
        .addInterceptor(HttpLoggingInterceptor())
        .build()
    )
    .addConverterFactory(ProtoConverterFactory.create())
    .build()
