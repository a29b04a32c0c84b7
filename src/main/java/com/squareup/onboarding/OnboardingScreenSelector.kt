/*
 * Exposes the screen key that onboarding shows first.
 */
package com.squareup.onboarding

import com.squareup.container.ContainerTreeKey

interface OnboardingScreenSelector {
  val firstScreen: ContainerTreeKey
}
