/*
 * Calls the Stripe REST API through one shared Retrofit service, authorizing each request with the
 * secret key read from SessionManager. createConnectionToken posts for a terminal connection token
 * and returns its secret, turning HTTP failures, empty bodies and I/O errors into
 * ConnectionTokenException. capturePaymentIntent posts a capture for a payment intent id and
 * returns the Gson body as an org.json JSONObject. Both calls use execute(), so they block the
 * calling thread until the response arrives.
 */
package com.dortalin.boxoffice.stripe_terminal.network;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dortalin.boxoffice.session.SessionManager;
import com.dortalin.boxoffice.stripe_terminal.model.ConnectionToken;
import com.stripe.stripeterminal.model.external.ConnectionTokenException;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

public class ApiClient {

    /**
     * The boxoffice.stripe.url system property can override this base URL. Retrofit needs it to
     * end with a slash so the relative paths in BackendService resolve beneath it.
     */
    public static final String BACKEND_URL = System.getProperty("boxoffice.stripe.url", "https://api.stripe.com/v1/");

    private static SessionManager sessionManager;

    /**
     * BODY level logs headers as well as full request and response bodies, which is why
     * Authorization is redacted below.
     */
    static HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);

    // Keep the bearer secret key out of the HTTP logs
    static {
        httpLoggingInterceptor.redactHeader("Authorization");
    }

    private static final OkHttpClient mClient = new OkHttpClient.Builder().addInterceptor(httpLoggingInterceptor).build();
    private static final Retrofit mRetrofit =
            new Retrofit.Builder()
                    .baseUrl(BACKEND_URL)
                    .client(mClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
    private static final BackendService mService = mRetrofit.create(BackendService.class);


    /**
     * Creates a new Connection Token.
     *
     * @throws ConnectionTokenException if the StripeError response is not successful
     */
    public static String createConnectionToken(Context context) throws ConnectionTokenException {

        sessionManager =new SessionManager(context);

        try {
            Response<ConnectionToken> connectionToken = mService
                    .getConnectionToken("Bearer " + sessionManager.getStripeSecretKey())
                    .execute();
            // A non-2xx status and a missing body are reported the same way as a network failure,
            // so callers handle a single exception type.
            if (!connectionToken.isSuccessful() || connectionToken.body() == null) {
                throw new ConnectionTokenException("Creating connection token failed");
            }
            return connectionToken.body().getSecret();

        } catch (IOException e) {
            throw new ConnectionTokenException("Creating connection token failed", e);
        }
    }

    public static JSONObject jsonObject = null;

    /**
     * Capture a payment intent
     */
    public static JSONObject capturePaymentIntent(String id, Context context) throws Exception {
        sessionManager =new SessionManager(context);

        Call<JsonObject> jsonObjectCall = mService.capturePaymentIntent(id, "Bearer " + sessionManager.getStripeSecretKey());
        Response<JsonObject> response = jsonObjectCall.execute();
        if (!response.isSuccessful() || response.body() == null) {
            throw new Exception("Capturing payment intent failed");
        }
        Timber.i("onResponse: -->%s", response.body().toString());
        try {
            // The Gson tree is serialized back to JSON text and re-parsed as an org.json object.
            // If that parse fails, jsonObject keeps its earlier value, which is null until a
            // capture first succeeds.
            JsonObject element = JsonParser.parseString(response.body().toString()).getAsJsonObject();
            jsonObject = new JSONObject(element.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
