package com.squareup.onboarding

/**
 * Action constants that can occur in the onboarding workflow.
 */
object OnboardingWorkflowActions {
    /** Action for when onboarding finishes. */
    const val FINISH = "finish"
    /** Action for when onboarding screen asks to submit the data. */
    const val SUBMIT = "submit"
    /** Action for when onboarding step asks to go back. */
    const val BACK = "back"
    /** Action for when onboarding step forces an exit from the flow. */
    const val EXIT = "exit"
    /**
     * Action for when onboarding step is skipped.
     */
    const val SKIP = "skip"
}
