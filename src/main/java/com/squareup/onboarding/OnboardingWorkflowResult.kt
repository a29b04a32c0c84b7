package com.squareup.onboarding

/**
 * The result the onboarding workflow emits when it ends, read through
 * [OnboardingWorkflowRunner.onResult].
 */
interface OnboardingWorkflowResult
