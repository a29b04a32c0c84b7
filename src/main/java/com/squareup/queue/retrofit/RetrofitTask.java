/*
 * Tape task whose callback carries a SimpleResponse, injected from a MortarScope, and able to
 * produce a copy meant for logs.
 */
package com.squareup.queue.retrofit;

import com.squareup.server.SimpleResponse;
import com.squareup.server.SquareCallback;

import shadow.com.squareup.tape.Task;
import shadow.mortar.MortarScope;

public interface RetrofitTask<T> extends Task<SquareCallback<SimpleResponse>> {
    void inject(T o, MortarScope scope);

    Object secureCopyWithoutPIIForLogs();
}
