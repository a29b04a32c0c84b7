/*
 * Sends each analytics environment event on to three sinks: the Analytics instance, the CDP
 * logdriver and the unified-eventing CurrentState. Construction reads the default display's
 * metrics and passes them through onEnvironmentStart, so all three sinks get metrics before any
 * other call. Every method forwards the same arguments to the sinks in the fixed order
 * esAnalytics, cdp, ue, and merges no results.
 */
package com.squareup.analytics

import android.app.Application
import android.location.Location
import android.util.DisplayMetrics
import android.view.Display
import com.squareup.analytics.common.AnalyticsEnvironment
import com.squareup.cdp.CdpLogdriver
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.unifiedeventing.CurrentState
import com.squareup.unifiedeventing.HideUnifiedEventing
import com.squareup.util.Contexts
import com.squareup.util.getMetricsWithWorkaround
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class AggregatedAnalyticsEnvironment @Inject constructor(
  private val esAnalytics: Analytics,
  private val cdp: CdpLogdriver,
  ueHolder: HideUnifiedEventing,
  appContext: Application
) : AnalyticsEnvironment {
  /**
   * state() is called only once, here, so every later call goes to the object it returned at
   * construction.
   */
  private val ue: CurrentState = ueHolder.unifiedEventing.state()

  /**
   * Runs inside the constructor, so with SingleIn it reports display metrics once for each
   * AppScope instance.
   */
  init {
    val metrics = DisplayMetrics()
    val defaultDisplay: Display = Contexts.getDefaultDisplay(appContext)
    defaultDisplay.getMetricsWithWorkaround(metrics)
    onEnvironmentStart(metrics)
  }

  override fun onEnvironmentStart(displayMetrics: DisplayMetrics?) {
    // The !! makes a null argument throw before any sink is called, so no sink gets a partial
    // update.
    cdp.onEnvironmentStart(displayMetrics!!)
    esAnalytics.onEnvironmentStart(displayMetrics)
    ue.updatedMetrics(displayMetrics)
  }

  override fun onActivityStart(displayMetrics: DisplayMetrics?) {
    // As in onEnvironmentStart, a null argument throws before cdp, esAnalytics or ue sees it.
    cdp.onActivityStart(displayMetrics!!)
    esAnalytics.onActivityStart(displayMetrics)
    ue.updatedMetrics(displayMetrics)
  }

  override fun setUser(
    token: String,
    merchantToken: String,
    accountCountry: String
  ) {
    esAnalytics.setUser(token, merchantToken, accountCountry)
    cdp.setUser(token, merchantToken, accountCountry)
    // The unified-eventing login hook gets the same three values in the same order: token,
    // merchantToken, accountCountry.
    ue.onLoggedIn(token, merchantToken, accountCountry)
  }

  override fun setEmployee(employeeToken: String) {
    esAnalytics.setEmployee(employeeToken)
    cdp.setEmployee(employeeToken)
    ue.onEmployee(employeeToken)
  }

  override fun setAnonymizedUserToken(anonymizedUserToken: String) {
    esAnalytics.setAnonymizedUserToken(anonymizedUserToken)
    cdp.setAnonymizedUserToken(anonymizedUserToken)
    ue.setAnonymizedUserToken(anonymizedUserToken)
  }

  override fun clearUser() {
    esAnalytics.clearUser()
    cdp.clearUser()
    // Logout clears in the same sink order that setUser used to set the user.
    ue.onLoggedOut()
  }

  override fun setLocation(location: Location) {
    esAnalytics.setLocation(location)
    cdp.setLocation(location)
    if (location != null) {
      ue.setLocation(location)
    }
  }

  override fun setAdvertisingId(id: String) {
    esAnalytics.setAdvertisingId(id)
    cdp.setAdvertisingId(id)
    ue.setAdvertisingId(id)
  }
}
