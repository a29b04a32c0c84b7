/*
 * Runs RealMultipassOtkHelper.authAndRedirectToUrl against a fake MultipassService whose createOtk
 * records the request and answers with a fixed CreateOtkResponse. helper builds that service over
 * a proxy that throws for every other method. It points the helper at the mock endpoint, whose
 * host the target URL has to share. The result Single is awaited with blockingGet and read as an
 * OtkUri or None, and the field sent shows whether the service was called at all.
 */
package com.squareup.api.multipassauth.onetimekey

import android.app.Application
import com.squareup.api.multipassauth.MultipassService
import com.squareup.api.multipassauth.onetimekey.MultipassOtkHelper.MultipassOtkUri
import com.squareup.http.Endpoints
import com.squareup.http.Server
import com.squareup.protos.multipass.service.CreateOtkRequest
import com.squareup.protos.multipass.service.CreateOtkResponse
import com.squareup.protos.multipass.service.DeviceDetails
import com.squareup.protos.multipass.service.OneTimeKey
import com.squareup.receiving.ReceivedResponse
import com.squareup.receiving.SuccessOrFailure
import com.squareup.server.AcceptedResponse
import com.squareup.server.StandardResponse
import io.reactivex.Single
import okio.ByteString.Companion.encodeUtf8
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The one-time key redirect: host check, the URI built from the key, and no key as None. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RealMultipassOtkHelperTest {
  /**
   * Holds the last request given to createOtk; it stays null when the service is never reached.
   */
  private var sent: CreateOtkRequest? = null

  private fun helper(response: CreateOtkResponse): RealMultipassOtkHelper {
    // Delegating to a throwing proxy means any service call other than createOtk fails the test.
    val service = object : MultipassService by unused() {
      override fun createOtk(request: CreateOtkRequest): AcceptedResponse<CreateOtkResponse> {
        sent = request
        // Answer hands back the given response as a success.
        return AcceptedResponse(Answer(response))
      }
    }
    return RealMultipassOtkHelper(service, Server(Endpoints.ENDPOINT_MOCK))
  }

  @Test fun keyBecomesHttpsUriOnTheTargetHostReturningToItsPath() {
    // Arbitrary bytes; the expected path uses their base64url form.
    val key = "key-bytes".encodeUtf8()
    val result = helper(CreateOtkResponse(OneTimeKey(key)))
        .authAndRedirectToUrl("http://${Endpoints.MOCK_URL}/dashboard/items?tab=1")
        .blockingGet()

    val uri = (result as MultipassOtkUri.OtkUri).uri
    // The scheme becomes https though the target was http, and return_to holds just the path,
    // percent-encoded, without the query tab=1.
    assertEquals("https://${Endpoints.MOCK_URL}/session/otk/${key.base64Url()}" +
        "?return_to=%2Fdashboard%2Fitems", uri.toString())
    // The request names a web device.
    assertEquals(DeviceDetails.Type.WEB, sent!!.client_credentials!!.device_details!!.type)
  }

  @Test fun responseWithoutKeyIsNone() {
    // The response carries no OneTimeKey.
    val result = helper(CreateOtkResponse())
        .authAndRedirectToUrl("https://${Endpoints.MOCK_URL}/dashboard")
        .blockingGet()

    assertEquals(MultipassOtkUri.None, result)
  }

  @Test fun targetOnAnotherServerIsRefusedBeforeAnyCall() {
    // example.org isn't the mock host, so the call throws at once, before any Single is awaited.
    assertThrows(IllegalStateException::class.java) {
      helper(CreateOtkResponse()).authAndRedirectToUrl("https://example.org/dashboard")
    }
    // createOtk was never called.
    assertEquals(null, sent)
  }

  /**
   * A StandardResponse.Factory that answers successOrFailure with a success holding the response,
   * whatever the predicate; every other way of reading it throws, so a helper reading it another
   * way fails the test.
   */
  private class Answer<R : Any>(private val response: R) : StandardResponse.Factory<R> {
    override fun successOrFailure(successOrFailure: (R) -> Boolean): Single<SuccessOrFailure<R>> =
      Single.just(SuccessOrFailure.HandleSuccess(response))

    override fun receivedResponse(successOrFailure: (R) -> Boolean): Single<ReceivedResponse<R>> =
      throw UnsupportedOperationException()

    override suspend fun awaitReceivedResponse(successOrFailure: (R) -> Boolean): ReceivedResponse<out R> =
      throw UnsupportedOperationException()

    override suspend fun awaitSuccessOrFailure(successOrFailure: (R) -> Boolean): SuccessOrFailure<out R> =
      throw UnsupportedOperationException()

    override fun blockingSuccessOrFailure(successOrFailure: (R) -> Boolean): SuccessOrFailure<R> =
      throw UnsupportedOperationException()

    override fun blocking(successOrFailure: (R) -> Boolean): ReceivedResponse<R> =
      throw UnsupportedOperationException()
  }

  /**
   * Any method of the proxied interface throws when called.
   */
  private inline fun <reified T : Any> unused(): T =
    java.lang.reflect.Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ ->
      throw UnsupportedOperationException()
    } as T
}
