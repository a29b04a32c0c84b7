package com.squareup.queue.retrofit;

import com.squareup.thread.enforcer.AndroidMainThreadEnforcer;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import shadow.com.squareup.tape.FileObjectQueue;
import shadow.com.squareup.tape.ObjectQueue;
import shadow.com.squareup.tape.TaskInjector;
import shadow.com.squareup.tape.TaskQueue;

/**
 * Task queue over a file queue in which every operation must run on the main thread. Closing the
 * file can be held off while a delay is set.
 */
public class RetrofitTaskQueue extends TaskQueue<RetrofitTask> implements RetrofitQueue {
    protected final FileObjectQueue<RetrofitTask> backingFileQueue;
    private final DelayableCloser closer;
    /** The listener as handed to the task queue; asList() sets it back on the file queue. */
    private ObjectQueue.Listener<RetrofitTask> listener;
    /** Set while asList() sets the listener back, so it does not see the file's entries again. */
    private boolean replaying;

    public RetrofitTaskQueue(
            final FileObjectQueue<RetrofitTask> queue,
            final TaskInjector<RetrofitTask> injector) {
        super(queue, injector);
        this.backingFileQueue = queue;
        // The closer owns the only path to closing the backing file.
        this.closer = new DelayableCloser(() -> {
            backingFileQueue.close();
            return Unit.INSTANCE;
        });
    }

    @Override
    public RetrofitTask peek() {
        AndroidMainThreadEnforcer.checkMainThread();
        return super.peek();
    }

    @Override
    public int size() {
        AndroidMainThreadEnforcer.checkMainThread();
        return super.size();
    }

    @Override
    public void add(final RetrofitTask entry) {
        AndroidMainThreadEnforcer.checkMainThread();
        super.add(entry);
    }

    @Override
    public void remove() {
        AndroidMainThreadEnforcer.checkMainThread();
        super.remove();
    }

    @Override
    public void setListener(final ObjectQueue.Listener<RetrofitTask> listener) {
        AndroidMainThreadEnforcer.checkMainThread();
        this.listener = listener == null ? null : new ObjectQueue.Listener<RetrofitTask>() {
            @Override public void onAdd(ObjectQueue<RetrofitTask> queue, RetrofitTask entry) {
                if (!replaying) listener.onAdd(queue, entry);
            }

            @Override public void onRemove(ObjectQueue<RetrofitTask> queue) {
                listener.onRemove(queue);
            }
        };
        super.setListener(this.listener);
    }

    /**
     * Close the file backing this queue.
     *
     * Call delayClose(boolean) to inform the queue to delay closing temporarily; a close requested
     * meanwhile happens once the delay is lifted.
     */
    @Override
    public void close() {
        AndroidMainThreadEnforcer.checkMainThread();
        closer.close();
    }

    @Override
    public void delayClose(final boolean delayed) {
        AndroidMainThreadEnforcer.checkMainThread();
        closer.delayClose(delayed);
    }

    /**
     * Defers a close requested while a delay is set. When the delay is lifted, the deferred close
     * runs exactly once.
     */
    public static class DelayableCloser {
        private final Function0<Unit> close;
        private boolean delayClose;
        private boolean closeDelayed;

        public DelayableCloser(Function0<Unit> close) {
            this.close = close;
        }

        /**
         * While delayed, this only records the request. Repeated calls still give a single close
         * later.
         */
        public void close() {
            if (delayClose) {
                closeDelayed = true;
            } else {
                close.invoke();
            }
        }

        /**
         * Setting true then false with no close in between never closes. A close made during the
         * delay runs when false is set, and the flag is then cleared.
         */
        public void delayClose(final boolean delayed) {
            this.delayClose = delayed;
            if (!delayed && closeDelayed) {
                close.invoke();
                closeDelayed = false;
            }
        }
    }

    @Override
    @Deprecated
    public List<RetrofitTask> asList() {
        AndroidMainThreadEnforcer.checkMainThread();
        // Reads the backing file queue directly, skipping the TaskQueue layer: the file queue hands
        // every stored entry to a listener when it is set.
        final List<RetrofitTask> tasks = new ArrayList<>();
        backingFileQueue.setListener(new ObjectQueue.Listener<RetrofitTask>() {
            @Override public void onAdd(ObjectQueue<RetrofitTask> queue, RetrofitTask entry) {
                tasks.add(entry);
            }

            @Override public void onRemove(ObjectQueue<RetrofitTask> queue) {
            }
        });
        replaying = true;
        try {
            super.setListener(listener);
        } finally {
            replaying = false;
        }
        return tasks;
    }
}
