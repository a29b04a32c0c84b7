package com.squareup.loyalty;

import javax.inject.Qualifier;

/**
 * Qualifies the flag that controls whether loyalty events that are not qualifying actions are
 * shown as well.
 */
@Qualifier
public @interface ShowNonQualifyingLoyaltyEvents {}
