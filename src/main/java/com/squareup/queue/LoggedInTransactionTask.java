package com.squareup.queue;

import com.squareup.queue.retrofit.RetrofitTask;

/** A queued task of the logged-in session, injected from the {@link TransactionTasksComponent}. */
public interface LoggedInTransactionTask extends RetrofitTask<TransactionTasksComponent> {
}
