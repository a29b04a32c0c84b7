package com.squareup.api

import javax.inject.Qualifier

/** The [Qualifier] annotation for an OAuth-authenticated Retrofit client. */
@Qualifier
annotation class RetrofitApiOAuth
