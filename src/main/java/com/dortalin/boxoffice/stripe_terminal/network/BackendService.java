/*
 * Declares the two Retrofit POST endpoints that ApiClient uses, each taking the complete
 * Authorization header value. Paths are relative to ApiClient's base URL, and the capture path
 * inserts the payment intent id.
 */
package com.dortalin.boxoffice.stripe_terminal.network;

import com.google.gson.JsonObject;
import com.dortalin.boxoffice.stripe_terminal.model.ConnectionToken;

import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface BackendService {
    /**
     * Get a new Connection Token from the backend.
     */
    @POST("terminal/connection_tokens")
    Call<ConnectionToken> getConnectionToken(@Header("Authorization")String authHeader);

    /**
     * Capture a payment intent.
     */
    @POST("payment_intents/{payment}/capture")
    Call<JsonObject> capturePaymentIntent(@Path(value = "payment")String paymentId, @Header("Authorization")String authHeader);
}
