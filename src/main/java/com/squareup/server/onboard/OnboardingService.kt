/*
 * Declares the Retrofit endpoints for onboarding. startSession posts to start-session and next
 * posts to next; each sends a proto request body and returns a StatusResponse-wrapped proto reply.
 */
package com.squareup.server.onboard

import com.squareup.protos.client.onboard.NextRequest
import com.squareup.protos.client.onboard.NextResponse
import com.squareup.protos.client.onboard.StartSessionRequest
import com.squareup.protos.client.onboard.StartSessionResponse
import com.squareup.server.StatusResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface OnboardingService {
  @POST("/1.0/onboard/start-session")
  fun startSession(
    @Body startRequest: StartSessionRequest
  ): StatusResponse<StartSessionResponse>

  @POST("/1.0/onboard/next")
  fun next(
    @Body nextRequest: NextRequest
  ): StatusResponse<NextResponse>
}
