/*
 * Adds a merchant location header and a trace id header to each outgoing OkHttp request. It logs
 * one analytics event before the request is sent and one after its response returns. Both events
 * share the same trace id and a URL built from scheme, host and path, so a request and its
 * response can be matched. When the caller gives no trace id, a random Long is turned into a
 * 13-character string by the private base32 extension.
 */
package com.squareup.sdk.mobilepayments.server

import com.squareup.sdk.mobilepayments.MobilePaymentsSdkApiEvent
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.shared.MerchantLocationProvider
import dagger.Lazy
import java.io.IOException
import javax.inject.Inject
import kotlin.random.Random
import okhttp3.Interceptor
import okhttp3.Response

internal class MobilePaymentsSdkApiCallInterceptor @Inject constructor(
    val analytics: Lazy<MobilePaymentsSdkAnalytics>,
    val locationProvider: Lazy<MerchantLocationProvider>
) : Interceptor {

    companion object {
        private const val LOCATION_ID_HEADER = "X-Location-Id"
        private const val SPELEO_TRACE_ID = "X-Speleo-Trace-Id"

        private const val base32Alphabet = "ABCDEFGHJKMNPQRSTVWXYZabcdefghjk"
        private const val MASK_5BITS  = (1 shl 5) - 1
        private const val NIBBLE_SIZE = 5
        private const val ENCODED_LENGTH = 13
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        // header() replaces any value already set, so a non-null location from the provider
        // overrides the caller's. When it returns null, the request keeps whatever it had.
        locationProvider.get().merchantLocationId()?.let {
            requestBuilder.header(LOCATION_ID_HEADER, it)
        }

        // A trace id the caller already set is kept as it is.
        if (chain.request().header(SPELEO_TRACE_ID) == null) {
            requestBuilder.header(
                SPELEO_TRACE_ID,
                Random.nextLong().base32()
            )
        }

        val request = requestBuilder.build()
        // Non-null here because the header was either already present or was just set above.
        val speleoTraceId = request.header(SPELEO_TRACE_ID)!!
        val method = request.method
        // Port, query and fragment are left out of the logged URL.
        val url = request.url.scheme + "://" + request.url.host + request.url
            .encodedPath
        analytics.get()
            .logEvent(
                MobilePaymentsSdkApiEvent.MobilePaymentsSdkServerApiRequestEvent(
                    speleo_trace_id = speleoTraceId,
                    request_url = url,
                    http_method = method
                )
            )

        // If proceed throws, the exception propagates and no response event is logged.
        val response = chain.proceed(request)
        val statusCode = response.code.toString()

        analytics.get()
                .logEvent(
                        MobilePaymentsSdkApiEvent.MobilePaymentsSdkServerApiResponseEvent(
                                speleo_trace_id = speleoTraceId,
                                response_code = statusCode,
                                request_url = url
                        )
                )
        return response
    }

    private fun Long.base32(): String {
        val chars = CharArray(ENCODED_LENGTH)
        var shift = Long.SIZE_BITS - NIBBLE_SIZE

        // First 12 digits (12 x 5 bits) can be encoded by letting every loop iteration shift
        // to the next 5-bit window, and masking the value.
        // By the last digit `shift` is negative, so the remaining low bits are shifted left
        // into the 5-bit window before masking.
        for (i in 0 until ENCODED_LENGTH - 1) {
            chars[i] = base32Alphabet[(this shr shift).toInt() and MASK_5BITS]
            shift -= NIBBLE_SIZE
        }
        // In the loop, shift runs 59, 54, ..., 4 and ends at -1. So this shifts left by one and
        // masks, which puts the low 4 bits in the upper positions of the window and leaves the
        // last character's low bit always 0.
        chars[ENCODED_LENGTH - 1] = base32Alphabet[(this shl -shift).toInt() and MASK_5BITS]

        return String(chars)
    }
}
