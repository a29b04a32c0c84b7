package com.squareup.queue;

import com.squareup.queue.retrofit.RetrofitTask;

/** A queued task of the logged-in session, injected from the component {@code T} of its feature. */
public interface LoggedInTask<T> extends RetrofitTask<T> {
}
