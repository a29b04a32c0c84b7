/*
 * Upper bound for response types; requiring Parcelable lets success states be parceled.
 */
package com.squareup.checkoutflow.core.networkprocessing

import android.os.Parcelable

interface NetworkingSuccessfulResponse : Parcelable
