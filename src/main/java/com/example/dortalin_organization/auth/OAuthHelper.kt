package com.example.dortalin_organization.auth

import android.content.Context
import android.net.Uri
import com.dortalin.boxoffice.R
import com.squareup.sdk.mobilepayments.authorization.AuthorizationManager
import com.squareup.sdk.mobilepayments.authorization.AuthorizeErrorCode
import com.squareup.sdk.mobilepayments.authorization.AuthorizedLocation
import com.squareup.sdk.mobilepayments.core.Callback
import com.squareup.sdk.mobilepayments.core.Result

/**
 * The application id that the Mobile Payments SDK starts with, and authorization from the data of a
 * redirect URI.
 */
object OAuthHelper {
    /** A place the SDK can authorize against, with the application id the app has there. */
    class Environment(val name: String, val applicationId: String)

    fun getAllEnvironments(context: Context): List<Environment> =
        listOf(Environment("production", context.getString(R.string.square_application_id)))

    fun getAppId(context: Context): String = getAllEnvironments(context).first().applicationId

    /**
     * Authorizes with the access token and location id that the URI carries, when it carries a
     * token and the SDK is not authorized yet; otherwise does nothing.
     */
    fun authorizeIfPossible(
        authorizationManager: AuthorizationManager,
        authData: Uri?,
        callback: Callback<Result<AuthorizedLocation, AuthorizeErrorCode>>
    ) {
        val token = authData?.getQueryParameter("access_token") ?: return
        if (authorizationManager.authorizationState.isAuthorized) return
        authorizationManager.authorize(token, authData.getQueryParameter("location_id"), callback)
    }
}
