/*
 * App-scope Dagger entry points: one injects the settings activity, the other hands
 * RealSettingsManager its workflow runner.
 */
package com.squareup.sdk.mobilepayments.settings

import com.squareup.dagger.AppScope
import shadow.com.squareup.anvil.annotations.ContributesTo

@ContributesTo(AppScope::class)
internal interface SettingsComponent {

    fun inject(activity: MobilePaymentsSdkSettingsActivity)

    fun settingsWorkflowRunner(): SettingsWorkflowRunner
}
