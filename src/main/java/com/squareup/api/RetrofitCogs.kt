package com.squareup.api

import javax.inject.Qualifier

/**
 * [Qualifier] for a Retrofit-created client configured to talk to the Cogs API.
 */
@Qualifier
annotation class RetrofitCogs
