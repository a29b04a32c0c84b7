package com.squareup.requestingbusinessaddress

import javax.inject.Qualifier

/**
 * Determines if the user has resolved their business address.
 */
@Qualifier
annotation class HasUserResolvedBusinessAddress
