package com.squareup.swipe;

import android.telephony.TelephonyManager;

import com.squareup.analytics.Analytics;
import com.squareup.badbus.BadBus;
import com.squareup.eventstream.v2.AppEvent;
import com.squareup.wavpool.swipe.Headset;
import com.squareup.wavpool.swipe.HeadsetConnectionState;
import com.squareup.wavpool.swipe.Recorder;
import com.squareup.wavpool.swipe.SwipeEvents;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Reports what keeps the headset reader's microphone recorder from recording: the recorder states
 * that block it and the recordings that another app holds, each with the call state and the
 * headset's connection at that moment.
 */
public class RecorderErrorReporterListener {
  private final TelephonyManager telephonyManager;
  private final Analytics analytics;
  private final Headset headset;

  @Inject public RecorderErrorReporterListener(TelephonyManager telephonyManager,
      Analytics analytics, Headset headset) {
    this.telephonyManager = telephonyManager;
    this.analytics = analytics;
    this.headset = headset;
  }

  /** Listens to the recorder's posts on the bus until the returned disposable is disposed. */
  public Disposable registerOnBus(BadBus bus) {
    CompositeDisposable subs = new CompositeDisposable();
    subs.add(bus.events(Recorder.State.class).subscribe(this::onRecorderState));
    subs.add(bus.events(SwipeEvents.RecordingEvent.class)
        .subscribe(event -> report(event.reason)));
    return subs;
  }

  private void onRecorderState(Recorder.State state) {
    // READY and STOPPED are the recorder's normal states, and BLOCKED_NO_READER only says that no
    // reader is plugged in.
    switch (state) {
      case BLOCKED:
      case MISROUTED_AUDIO:
      case SAMPLE_RATE_UNSET:
        report(state.name());
        break;
      default:
        break;
    }
  }

  private void report(String reason) {
    HeadsetConnectionState headsetState = headset.currentState();
    analytics.logEvent(new RecorderErrorEvent(reason, telephonyManager.getCallState(),
        headsetState.connected, headsetState.hasMicInput));
  }

  /** One recorder error, with the call state and the headset's connection when it happened. */
  static final class RecorderErrorEvent extends AppEvent {
    private static final String CATALOG_NAME = "swipe_recorder_error";

    final String swipe_recorder_error_reason;
    final int swipe_recorder_error_call_state;
    final boolean swipe_recorder_error_headset_connected;
    final boolean swipe_recorder_error_headset_has_mic_input;

    RecorderErrorEvent(String reason, int callState, boolean headsetConnected,
        boolean headsetHasMicInput) {
      super(CATALOG_NAME);
      this.swipe_recorder_error_reason = reason;
      this.swipe_recorder_error_call_state = callState;
      this.swipe_recorder_error_headset_connected = headsetConnected;
      this.swipe_recorder_error_headset_has_mic_input = headsetHasMicInput;
    }
  }
}
