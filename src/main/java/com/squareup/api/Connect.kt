package com.squareup.api

import javax.inject.Qualifier

/**
 * [Qualifier] for the server (and its bindings) of the Connect API.
 */
@Qualifier
annotation class Connect
