/*
 * Declares a Retrofit endpoint that posts a push token and gateway to the server's registration
 * update path.
 */
package com.squareup.pushmessages.register

import com.squareup.server.SimpleResponse
import com.squareup.server.SimpleStandardResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface RegisterPushNotificationService {

  @POST("/1.0/account/push-notifications/update") fun updateRegistrationId(@Body body: UpdateRegistrationBody): SimpleStandardResponse<SimpleResponse>
}
