/*
 * Defines two string constants that private limits to this file alone.
 */
package com.squareup.metron.events.moderecommendation

private const val MODE_RECOMMENDATION_ENTRY_POINT = "mode_recommendation"
private const val SIGN_UP_CATEGORY = "Sign Up"
