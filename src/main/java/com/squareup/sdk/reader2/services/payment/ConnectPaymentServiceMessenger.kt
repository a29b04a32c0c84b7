package com.squareup.sdk.reader2.services.payment

import java.util.Date

internal const val REVENUE_ASSOCIATION_TAG = "readersdk"

fun String.toRFC3339Date(): Date {
    // Workaround for SimpleDateFormat limitations, it doesn't support 'Z' exactly. The idea
    // is to treat 'Z' as '-0000',
    // so we can parse dates formatted as zulu time. For example, 2012-10-31T15:45:20Z
    var rfc3339AsString = replace("Z", "-0000")
    // we also have to remove the colon from the zone offset to make the date parsable by SDF
    val charIndex = rfc3339AsString.length - 3
    // Drops the offset colon, e.g. "+05:30" becomes "+0530"; the length check keeps charIndex from
    // going negative.
    if (rfc3339AsString.length > 2 && rfc3339AsString[charIndex] == ':') {
        rfc3339AsString =
            rfc3339AsString.substring(0, charIndex) + rfc3339AsString.substring(charIndex + 1)
    }
    // Text that RFC_3339 cannot parse throws instead of returning null.
    return ConnectPaymentServiceMessenger.RFC_3339.parse(rfc3339AsString)!!
}
