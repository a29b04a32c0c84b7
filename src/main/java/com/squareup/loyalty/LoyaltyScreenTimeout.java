package com.squareup.loyalty;

import javax.inject.Qualifier;

/** Timeout for the loyalty screens. */
@Qualifier public @interface LoyaltyScreenTimeout { }
