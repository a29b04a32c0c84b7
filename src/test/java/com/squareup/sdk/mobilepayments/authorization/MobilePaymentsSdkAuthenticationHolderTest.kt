package com.squareup.sdk.mobilepayments.authorization

import android.app.Application
import android.content.Context
import com.google.gson.Gson
import com.squareup.sdk.mobilepayments.account.status.UNSET_ACCOUNT_STATUS
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus.LoggedIn
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus.LoggedOut
import com.squareup.settings.RealDeviceSettingsPreferences
import com.squareup.settings.server.Features.Feature.ACCEPT_TAP_TO_PAY_PAYMENTS_RSDK2
import com.squareup.settings.server.Features.Feature.OPEN_TICKETS_TABLET
import com.squareup.util.Device
import com.squareup.util.DeviceScreenSizeInfo
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import shadow.com.f2prateek.rx.preferences2.RxSharedPreferences

/**
 * The session the SDK takes payments under: saving an account logs in and turns on the features
 * its status grants (a tablet-only one stays off on a phone); the session and its features outlive
 * a restart; clearing logs out and turns every feature off.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MobilePaymentsSdkAuthenticationHolderTest {
  private val rxPreferences = RxSharedPreferences.create(
    RuntimeEnvironment.getApplication().getSharedPreferences("mpsdk-auth", Context.MODE_PRIVATE)
  )

  private val phone = object : Device {
    override val screenSize = MutableStateFlow(
      DeviceScreenSizeInfo(
        isPortrait = true, isTablet = false, isLargeTablet = false, isExtraLargeTablet = false,
        isWidescreen = false, isAndroidOWithBadAspectRatio = false, isLargePhone = false,
        unreliableWidthMillimeters = 0, unreliableHeightMillimeters = 0
      )
    )
  }

  private fun holder() = MobilePaymentsSdkAuthenticationHolder(
    RealDeviceSettingsPreferences(rxPreferences, rxPreferences), Gson(), phone
  )

  private val account = AccountInfo(
    authToken = "session-token", oAuthToken = "oauth-token", locationId = "L1",
    locationName = "Main", merchantId = "M1", mcc = 7922, currency = 840, merchantKey = null,
    country = "US", maybePersonToken = null
  )

  private val status = UNSET_ACCOUNT_STATUS.copy(
    features = mapOf(ACCEPT_TAP_TO_PAY_PAYMENTS_RSDK2 to true, OPEN_TICKETS_TABLET to true)
  )

  @Test fun savingAnAccountLogsInAndGrantsItsFeaturesUntilCleared() {
    val holder = holder()
    assertEquals(LoggedOut, holder.lastLoggedInStatus())
    assertFalse(holder.isEnabled(ACCEPT_TAP_TO_PAY_PAYMENTS_RSDK2))

    holder.save(status, account)
    assertEquals(LoggedIn(account), holder.lastLoggedInStatus())
    assertEquals("session-token", holder.getSessionIdPII())
    assertTrue(holder.isEnabled(ACCEPT_TAP_TO_PAY_PAYMENTS_RSDK2))
    assertTrue(holder.latest(ACCEPT_TAP_TO_PAY_PAYMENTS_RSDK2).value)
    assertFalse(holder.isEnabled(OPEN_TICKETS_TABLET))

    // A restart reads the stored session and feature flags back.
    val restarted = holder()
    assertEquals(LoggedIn(account), restarted.lastLoggedInStatus())
    assertTrue(restarted.isEnabled(ACCEPT_TAP_TO_PAY_PAYMENTS_RSDK2))

    restarted.clear()
    assertEquals(LoggedOut, restarted.lastLoggedInStatus())
    assertNull(restarted.getSessionIdPII())
    assertFalse(restarted.isEnabled(ACCEPT_TAP_TO_PAY_PAYMENTS_RSDK2))
    assertFalse(restarted.latest(ACCEPT_TAP_TO_PAY_PAYMENTS_RSDK2).value)
  }
}
