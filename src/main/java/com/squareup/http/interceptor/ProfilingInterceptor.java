/*
 * Times each OkHttp call and reports it to an HttpProfiler. beforeCall yields an opaque state
 * object, which is handed back to afterCall on success or afterError on an IOException.
 * getCallInformation builds the report: it splits the request URL into base and path and gathers
 * the method, sizes, content type and trace header. When tracing is active, the proceed call is
 * wrapped in a trace section named after the full URL.
 */
package com.squareup.http.interceptor;

import android.os.SystemClock;

import com.squareup.http.HttpProfiler;
import com.squareup.http.LoggingInterceptor;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import papa.SafeTrace;

/**
 * Calls the injected {@link HttpProfiler} on every HTTP call. Also wraps the call in a trace
 * section when tracing is active.
 */
public class ProfilingInterceptor implements LoggingInterceptor {
    private HttpProfiler profiler;

    @Inject ProfilingInterceptor(HttpProfiler<?> profiler) {
        this.profiler = profiler;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // The state is taken before timing starts and is passed unchanged to whichever profiler
        // callback ends the call.
        Object state = profiler.beforeCall();
        Request request = chain.request();
        long startTime = SystemClock.elapsedRealtime();
        try {
            boolean isTracing = SafeTrace.isCurrentlyTracing();
            if (isTracing) {
                SafeTrace.beginSection(request.url().toString());
            }
            // The trace section opened above is ended even if proceed throws.
            Response response;
            try {
                response = chain.proceed(request);
            } finally {
                if (isTracing) {
                    SafeTrace.endSection();
                }
            }
            long endTime = SystemClock.elapsedRealtime();

            // A missing response body is reported as size 0; OkHttp's contentLength can itself
            // return -1 when the length is unknown.
            HttpProfiler.CallInformation callInfo = getCallInformation(
                    request, (response.body() == null ? 0 : response.body().contentLength()));
            profiler.afterCall(
                    callInfo,
                    (endTime - startTime),
                    response.code(),
                    state);
            return response;
        } catch (IOException e) {
            long endTime = SystemClock.elapsedRealtime();
            // No response size is known when the call failed.
            HttpProfiler.CallInformation callInfo = getCallInformation(request, -1L);

            profiler.afterError(
                    callInfo,
                    e,
                    (endTime - startTime),
                    state);
            // The failure is rethrown after profiling, so callers still see it.
            throw e;
        }
    }

    static HttpProfiler.CallInformation getCallInformation(Request request, long responseSize)
            throws IOException {
        String protocol = request.isHttps() ? "https" : "http";
        String path = request.url().encodedPath();
        String url = request.url().toString();
        String baseUrl = url.substring(0, url.length() - path.length());
        // A request without a body counts as size 0.
        long requestSize = (request.body() == null ? 0 : request.body().contentLength());
        String mediatype = request.header("Content-Type");
        String speleoTraceId = request.header("X-Speleo-Trace-Id");
        return new HttpProfiler.CallInformation(
                request.method(),
                protocol,
                baseUrl,
                path,
                requestSize,
                responseSize,
                mediatype,
                speleoTraceId);
    }
}
