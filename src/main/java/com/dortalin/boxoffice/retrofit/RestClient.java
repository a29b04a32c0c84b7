/*
 * Builds the single ApiInterface the app calls through, with two-minute timeouts, at most five
 * requests in flight, Gson conversion and callbacks on the main thread. Each constructor stores
 * itself and a freshly built ApiInterface in static fields, so the most recent RestClient wins,
 * and getApiInterface returns null until one has been made. The login token is read from
 * SessionManager once, at construction, and fixed inside an interceptor, so a token stored later
 * takes effect only after a new RestClient is built.
 */
package com.dortalin.boxoffice.retrofit;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.dortalin.boxoffice.BuildConfig;
import com.dortalin.boxoffice.models.LoginSignUpResponseModel;
import com.dortalin.boxoffice.session.SessionManager;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

public class RestClient {
    private static RestClient instance;
    private static ApiInterface apiInterface;
    private Context context;
    /**
     * Defaults to true, so the one-argument constructor sends the token whenever one was stored.
     */
    private boolean addHeader = true;

    public RestClient(Context ctx) {
        instance = this;
        context = ctx;
        initRestClient(context, false);
    }

    public RestClient(Context ctx, boolean addHeader) {
        instance = this;
        context = ctx;
        initRestClient(context, false);
        // This is set after initRestClient and still takes effect, because the interceptor checks
        // the field only when a request is sent.
        this.addHeader = addHeader;
    }

    public static RestClient getInstance() {
        return instance;
    }

    public static ApiInterface getApiInterface() {
        return apiInterface;
    }


    private void initRestClient(final Context context, boolean isValidateToken) {
        final OkHttpClient.Builder httpClient = createOkHttpClientBuilder();
        httpClient.connectTimeout(2L, TimeUnit.MINUTES);
        httpClient.writeTimeout(2L, TimeUnit.MINUTES);
        httpClient.readTimeout(2L, TimeUnit.MINUTES);
        SessionManager sessionManager = new SessionManager(context);
        final LoginSignUpResponseModel loginData = sessionManager.getLoginData();
        if (loginData != null) {
            // With token type Bearer and access token abc this gives "Bearer abc", the exact
            // Authorization value sent.
            final String token = loginData.getTokenType() + " " + loginData.getAccessToken();
            // TextUtils.isEmpty treats null and "" alike. If either part is missing, no
            // interceptor is added and every request goes out without Authorization.
            if (!TextUtils.isEmpty(loginData.getTokenType()) && !TextUtils.isEmpty(loginData.getAccessToken())) {
                httpClient.addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request originalRequest = chain.request();
                        Request.Builder builder = originalRequest.newBuilder();
                        if (addHeader) {
                            builder.addHeader("Authorization", token);
                            Timber.i("intercept: Authorization header added");
                        }
                        Request newRequest = builder.build();
                        return chain.proceed(newRequest);
                    }
                });
            }
        }

        Retrofit.Builder builder = new Retrofit.Builder();
        // BuildConfig.BASE_URL unless a run or test names another server (the local stand-in).
        builder.baseUrl(System.getProperty("boxoffice.base.url", BuildConfig.BASE_URL));
        builder.addConverterFactory(GsonConverterFactory.create());
        final Dispatcher dispatcher = new Dispatcher();
        // Caps concurrent calls on this client at five; any further enqueued calls wait in the
        // dispatcher's queue until one finishes.
        dispatcher.setMaxRequests(5);
        httpClient.dispatcher(dispatcher);
        builder.client(httpClient.build());
        // Answers reach the callbacks on the main thread, as Retrofit's Android platform hands them; a JVM host
        // (Robolectric) is not recognised as Android by Retrofit, so the main thread is named here.
        builder.callbackExecutor(ContextCompat.getMainExecutor(context));
        builder.addConverterFactory(GsonConverterFactory.create());
        Retrofit retrofit = builder.build();
        apiInterface = retrofit.create(ApiInterface.class);

    }

    private OkHttpClient.Builder createOkHttpClientBuilder() {
        // Default certificate and hostname verification apply
        return new OkHttpClient.Builder();
    }
}
