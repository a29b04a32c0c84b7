/*
 * Analytics, MetronLogger and Features are faked with dynamic proxies, and each call to a method
 * whose name starts with "log" adds its first argument to one shared list. Assertions read that
 * list by call order across both loggers. The Features fake answers every isEnabled call with the
 * value given as es1Disabled.
 */
package com.squareup.cdx.analytics

import android.app.Application
import com.squareup.analytics.Analytics
import com.squareup.analytics.RegisterReaderName
import com.squareup.cdx.analytics.CardreaderAnalytics.ReaderErrorEventAnalyticsV2
import com.squareup.cdx.analytics.events.ReaderErrorEs1Event
import com.squareup.cdx.analytics.events.ReaderErrorEs2Event
import com.squareup.cdx.analytics.events.SwipeEvent
import com.squareup.eventstream.v1.EventStream
import com.squareup.metron.logger.MetronLogger
import com.squareup.settings.server.Features
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Reader errors go to both event streams; swipes reach ES1 only while ES1 logging is on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RealCardreaderAnalyticsLoggerTest {
  private val logged = mutableListOf<Any?>()

  /**
   * answer receives the method name and supplies the return value, so a method returning a
   * primitive needs a non-null answer.
   */
  private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
      if (method.name.startsWith("log")) logged += args?.firstOrNull()
      answer(method.name)
    } as T

  private fun logger(es1Disabled: Boolean) = RealCardreaderAnalyticsLogger(
    fake<Analytics> { null },
    fake<MetronLogger> { null },
    fake<Features> { if (it == "isEnabled") es1Disabled else null }
  )

  @Test fun readerErrorIsLoggedToBothStreamsUnderTheReaderErrorName() {
    logger(es1Disabled = true).logReaderError(
      ReaderErrorEventAnalyticsV2("E42", "R12", "BLE", "1.2", "SN1", "reader-1", null)
    )
    // The ES1 event is logged first and the ES2 event second.
    val es1 = logged[0] as ReaderErrorEs1Event
    assertEquals(EventStream.Name.READER, es1.es1Name)
    assertEquals("Reader System Error", es1.es1EventName)
    assertEquals("E42", es1.crsReaderError)
    val es2 = logged[1] as ReaderErrorEs2Event
    assertEquals("Reader System Error", es2.hw_event_name)
    assertEquals("E42", es2.reader_telemetry_error_description)
    // The ES2 timing field is logged as an empty string rather than null.
    assertEquals("", es2.reader_telemetry_payment_timing_rawdata)
  }

  @Test fun swipeReachesEs1OnlyWhileEs1LoggingIsOn() {
    logger(es1Disabled = false).logSwipeFail("R4", "SN2")
    // With the flag false, two calls are logged: the reader name first, then the SwipeEvent.
    assertEquals(RegisterReaderName.SWIPE_FAILED, logged[0])
    assertEquals("Swipe Failed", (logged[1] as SwipeEvent).hw_event_name)

    logged.clear()
    logger(es1Disabled = true).logSwipeFail("R4", "SN2")
    // With the flag true, only the SwipeEvent is logged.
    assertEquals(1, logged.size)
    assertEquals("SN2", (logged[0] as SwipeEvent).hw_serial_number)
  }
}
