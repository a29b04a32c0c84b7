/*
 * Qualifier annotation that tells apart injected values sharing one type.
 */
package com.squareup.settings;

import javax.inject.Qualifier;

@Qualifier public @interface LoyaltyAdjustPointsTutorialViewed {
}
