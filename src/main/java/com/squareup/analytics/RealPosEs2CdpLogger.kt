/*
 * Turns click and view events into CDP Track messages tied to the current merchant, then passes
 * the same event to the general Analytics pipeline. Each call builds one message, logs it through
 * the CDP client, and then logs the original event. Both sinks therefore get every event, always
 * in that order. One instance is shared across the logged-in scope, so the merchant token stays
 * fixed for that session.
 */
package com.squareup.analytics

import com.squareup.analytics.event.ClickEvent
import com.squareup.analytics.event.PosCdpClient
import com.squareup.analytics.event.PosEs2CdpLogger
import com.squareup.analytics.event.ViewEvent
import com.squareup.cdp.CdpClient
import com.squareup.cdp.messages.CdpEntity
import com.squareup.cdp.messages.CdpMessage
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.user.MerchantToken
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Pushes MobilePosEs2v2 Click and View Analytics events into CDP
 */
@ContributesBinding(
  scope = LoggedInScope::class,
)
@SingleIn(LoggedInScope::class)
class RealPosEs2CdpLogger @Inject constructor(
  @MerchantToken private val merchantToken: String,
  @PosCdpClient private val cdpClient: CdpClient,
  private val analytics: Analytics
) : PosEs2CdpLogger {

  /**
   * Properties are merged left to right with Map plus, and a later key wins. A feature key already
   * in the event's map is replaced by the applet, and a text key is replaced by the event's text
   * when it has one.
   */
  override fun logClickEvent(clickEvent: ClickEvent) {
    // Pull out and add custom cdp fields to click properties map.
    val customProperties = clickEvent.mobile_event_properties_text?.let {
      mapOf("text" to it)
    } ?: emptyMap()

    val trackEvent = CdpMessage.Track(
      CdpEntity.ofType(
        type = "merchant",
        id = merchantToken
      ),
      eventName = clickEvent.description,
      properties = (clickEvent.mobile_event_properties_properties ?: emptyMap()) +
        ("feature" to clickEvent.mobile_event_properties_applet) +
        customProperties,
    )
    cdpClient.log(trackEvent)

    analytics.logEvent(clickEvent)
  }

  override fun logViewEvent(viewEvent: ViewEvent) {
    // The destination view becomes the event name, and no text property is added here.
    val trackEvent = CdpMessage.Track(
      CdpEntity.ofType(
        type = "merchant",
        id = merchantToken
      ),
      eventName = viewEvent.mobile_view_event_to,
      properties = (viewEvent.mobile_event_properties_properties ?: emptyMap()) + ("feature" to viewEvent.mobile_event_properties_applet),
    )
    cdpClient.log(trackEvent)

    analytics.logEvent(viewEvent)
  }
}
