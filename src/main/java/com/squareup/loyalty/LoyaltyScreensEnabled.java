package com.squareup.loyalty;

import javax.inject.Qualifier;

/** Show loyalty screens during checkout. */
@Qualifier public @interface LoyaltyScreensEnabled { }
