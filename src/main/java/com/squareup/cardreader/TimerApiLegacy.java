/*
 * Runs timers that native code asks for on a java.util.Timer and reports each expiry back to
 * native code on the lcr executor. startTimer schedules an ExpiredTimer and records it by id. When
 * the timer fires, run hands off to lcrExecutor, where execute, under the object lock, calls
 * on_timer_expired only if the api isn't stopped and the id is still recorded, then forgets the
 * id. stopTimer and cancelTimers remove ids, so pending tasks do nothing when they fire.
 * initialize clears the stopped flag and gives native code the timer api handle.
 */
package com.squareup.cardreader;

import com.squareup.cardreader.lcr.SWIGTYPE_p_crs_timer_api_t;
import com.squareup.cardreader.lcr.TimerNativeInterface;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;

import shadow.timber.log.Timber;

public class TimerApiLegacy implements TimerApi {

    private final TimerNativeInterface timerNative;
    private final ExecutorService lcrExecutor;

    private final Timer timer;
    private final Map<Long, ExpiredTimer> timers;
    private boolean stopped;

    public TimerApiLegacy(ExecutorService lcrExecutor, TimerNativeInterface timerNative) {
        this.lcrExecutor = lcrExecutor;
        this.timerNative = timerNative;
        this.timer = new Timer();
        this.timers = new HashMap<>();
    }

    public TimerConfig initialize() {
        stopped = false;
        return new TimerConfig(timerNative.initialize_timer_api(this));
    }

    /**
     * This only marks the api stopped and empties the map; scheduled tasks still fire, but execute
     * drops them.
     */
    public synchronized void cancelTimers() {
        stopped = true;
        timers.clear();
    }

    private synchronized void execute(ExpiredTimer timer) {
        if (stopped) {
            return;
        }
        // Because of the map check, a timer stopped after its task fired, but before this ran,
        // never reaches native code.
        if (timers.containsKey(timer.timerId)) {
            timerNative.on_timer_expired(timer.methodPtr, timer.contextPtr, timer.timerId);
            timers.remove(timer.timerId);
        }
    }

    @Override
    public synchronized long startTimer(int timeoutMillis, long methodPtr, long contextPtr) {
        // Ids come from a static counter shared by all instances, so the first timer ever started
        // gets id 1.
        ExpiredTimer task = new ExpiredTimer(++timerIdCounter, methodPtr, contextPtr);
        timer.schedule(task, timeoutMillis);
        Timber.d("Starting timerId %d", task.timerId);
        timers.put(task.timerId, task);
        return task.timerId;
    }

    @Override
    public synchronized void stopTimer(long timerId) {
        ExpiredTimer removed = timers.remove(timerId);
        if (removed != null) {
            removed.cancel();
        } else {
            // This is also thrown for a timer that already expired or was cleared by cancelTimers,
            // since both remove the id.
            throw new IllegalStateException(
                String.format("No timer with id %d running!", timerId));
        }
    }

    private static long timerIdCounter;

    private class ExpiredTimer extends TimerTask {
        private final long timerId;
        private final long methodPtr;
        private final long contextPtr;

        private ExpiredTimer(long timerId, long methodPtr, long contextPtr) {
            this.timerId = timerId;
            this.methodPtr = methodPtr;
            this.contextPtr = contextPtr;
        }

        @Override
        public void run() {
            // This runs on the Timer's own thread and only hands the work off to lcrExecutor.
            lcrExecutor.execute(() -> TimerApiLegacy.this.execute(ExpiredTimer.this));
        }
    }

    public class TimerConfig {

        public final SWIGTYPE_p_crs_timer_api_t timer;

        public TimerConfig(SWIGTYPE_p_crs_timer_api_t timer) {
            this.timer = timer;
        }
    }
}
