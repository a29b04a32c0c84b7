/*
 * Declares one call, taking no arguments, that leaves onboarding.
 */
package com.squareup.onboarding

interface OnboardingExiter {
  fun exit()
}
