/*
 * Holds mutable builders for the subject, geo, device and application parts of an event context,
 * which the CurrentState callbacks update as login, employee, locale, location, ad ID and display
 * metrics change. contextBuilder then builds all four into a new Context.Builder, so each call
 * reflects whatever callbacks ran before it. Later updates do not change messages that were
 * already built. Login state comes only from the merchant token, and it decides both the entity
 * type and the entity ID.
 */
package com.squareup.unifiedeventing

import android.location.Location
import android.os.SystemClock
import android.util.DisplayMetrics
import com.squareup.cdp.UnifiedEventingProducer
import com.squareup.environment.EnvironmentResolver
import com.squareup.protos.unifiedeventing.messages.Application
import com.squareup.protos.unifiedeventing.messages.Context
import com.squareup.protos.unifiedeventing.messages.Device
import com.squareup.protos.unifiedeventing.messages.Environment
import com.squareup.protos.unifiedeventing.messages.Geo
import com.squareup.protos.unifiedeventing.messages.ScreenOrientation
import com.squareup.protos.unifiedeventing.messages.Subject
import java.util.Locale

/**
 * The device and application builders come from the caller and are changed in place, so anything
 * else holding them sees these changes.
 */
class ContextCurrentState(
  private val deviceBuilder: Device.Builder,
  private val applicationBuilder: Application.Builder,
  private val environmentResolver: EnvironmentResolver
) : CurrentState {
  private val subjectBuilder: Subject.Builder = Subject.Builder()
  private val geoBuilder: Geo.Builder = Geo.Builder()

  /**
   * Example: after onLoggedIn with merchant token "M1" this is "merchant", and after onLoggedOut
   * it goes back to "anonymous_visitor".
   */
  val entityType: String
    get() = if (isLoggedOut()) ENTITY_LOGGED_OUT else ENTITY_LOGGED_IN

  /**
   * When logged out, the entity is the device installation ID, which may be null; when logged in,
   * it is the merchant token.
   */
  val entityId: String?
    get() = if (isLoggedOut()) deviceBuilder.installation_id else subjectBuilder.merchant_token

  override fun onLoggedOut() {
    subjectBuilder.merchant_token = null
    subjectBuilder.unit_token = null
  }

  override fun onLoggedIn(unitToken: String, merchantToken: String, accountCountry: String?) {
    subjectBuilder.merchant_token = merchantToken
    subjectBuilder.unit_token = unitToken
  }

  override fun onEmployee(employeeToken: String?) {
    subjectBuilder.employment_token = employeeToken
  }

  override fun setLocale(locale: Locale) {
    geoBuilder.language(locale.language).country_code(locale.country)
  }

  override fun setLocation(location: Location) {
    // Coordinates are narrowed from Double to Float before they are stored.
    geoBuilder.latitude(location.latitude.toFloat()).longitude(location.longitude.toFloat())
  }

  override fun setAdvertisingId(adId: String?) {
    this.deviceBuilder.advertising_id(adId)
  }

  override fun updatedMetrics(displayMetrics: DisplayMetrics) {
    deviceBuilder.screen_orientation(toUEOrientation(displayMetrics))
          .density_dpi(displayMetrics.densityDpi)
    applicationBuilder.height_px = displayMetrics.heightPixels
    applicationBuilder.width_px = displayMetrics.widthPixels
    // The environment is checked again on every metrics update rather than fixed at construction.
    applicationBuilder.environment = if (environmentResolver.isProduction) Environment.PRODUCTION else Environment.STAGING
  }

  override fun setAnonymizedUserToken(anonymizedUserToken: String) {
    subjectBuilder.anonymous_token = anonymizedUserToken
  }

  fun contextBuilder(producer: UnifiedEventingProducer): Context.Builder {
    val builder = Context.Builder()
    builder.app = applicationBuilder.registry_name(producer.registryName).build()
    // Uptime is stamped at each build, so every context carries the time it was assembled rather
    // than the time metrics last changed.
    builder.device = deviceBuilder.uptime_ms(SystemClock.uptimeMillis()).build()
    builder.geo = geoBuilder.build()
    builder.subject = subjectBuilder.build()
    return builder
  }

  /**
   * An empty merchant token also counts as logged out, so onLoggedIn with "" still yields the
   * anonymous visitor entity.
   */
  private fun isLoggedOut() = subjectBuilder.merchant_token.isNullOrEmpty()

  private fun toUEOrientation(
    displayMetrics: DisplayMetrics
  ): ScreenOrientation {
    return when {
      // Example: 1080 wide by 1920 high gives PORTRAIT, 1920 wide by 1080 high gives LANDSCAPE,
      // and equal sides fall through to SQUARE.
      displayMetrics.heightPixels > displayMetrics.widthPixels -> ScreenOrientation.PORTRAIT
      displayMetrics.heightPixels < displayMetrics.widthPixels -> ScreenOrientation.LANDSCAPE
      else -> ScreenOrientation.SQUARE
    }
  }

  companion object {
    private const val ENTITY_LOGGED_OUT = "anonymous_visitor"
    private const val ENTITY_LOGGED_IN = "merchant"
  }
}
