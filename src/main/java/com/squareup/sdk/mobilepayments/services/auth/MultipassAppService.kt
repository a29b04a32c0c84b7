/*
 * Posts an AppLogoutRequest to the multipass service path and wraps the AppLogoutResponse in a
 * StandardResponse subclass.
 */
package com.squareup.sdk.mobilepayments.services.auth

import com.squareup.api.RetrofitAuthenticated
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.protos.multipass.external.AppLogoutRequest
import com.squareup.protos.multipass.external.AppLogoutResponse
import com.squareup.server.StandardResponse
import com.squareup.services.anvil.ContributesService
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Multipass service used to log the app out on the server.
 */
@RetrofitAuthenticated
@SingleIn(AppScope::class)
@ContributesService(scope = AppScope::class)
interface MultipassAppService {

    @POST("/services/squareup.multipass.external.MultipassAppService/AppLogout")
    fun appLogout(@Body logoutRequest: AppLogoutRequest): AuthorizationStandardResponse

    class AuthorizationStandardResponse(
            factory: StandardResponse.Factory<AppLogoutResponse>
    ) : StandardResponse<AppLogoutResponse>(factory) {
        /**
         * Any parsed logout response counts as successful, because no field of the body is checked
         * here.
         */
        override fun isSuccessful(response: AppLogoutResponse): Boolean = true
    }
}
