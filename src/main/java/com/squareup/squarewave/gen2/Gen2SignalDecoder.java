/*
 * Builds one Gen2Pipeline per DecoderOptions entry and decodes a signal by trying the pipelines in
 * array order. It stops at the first successful global result and otherwise keeps the last
 * pipeline's result. decode() times the whole run and appends a GEN2 DemodInfo, holding the
 * detailed result and the runtime, to the signal's signalFoundBuilder before returning the global
 * result.
 */
package com.squareup.squarewave.gen2;

import com.squareup.protos.logging.events.swipe_experience.DemodInfo;
import com.squareup.protos.logging.events.swipe_experience.Gen2DemodInfo;
import com.squareup.squarewave.Signal;
import com.squareup.squarewave.SignalDecoder;
import com.squareup.squarewave.decode.DemodResult;

/**
 * Decodes a {@link Signal} by running each {@link Gen2Pipeline} in turn until one
 * succeeds; otherwise the result of the last pipeline is returned. The demod
 * result and runtime are recorded on the signal.
 */
public class Gen2SignalDecoder implements SignalDecoder {
  private final Gen2Pipeline[] gen2Pipelines;

  public Gen2SignalDecoder() {
    this(DecoderOptions.getBest());
  }

  /**
   * The array needs at least one entry, because the last pipeline is always run by index.
   */
  public Gen2SignalDecoder(DecoderOptions[] optionsArray) {
    if (optionsArray == null) {
      throw new NullPointerException("optionsArray");
    }
    gen2Pipelines = new Gen2Pipeline[optionsArray.length];
    for (int i = 0; i < optionsArray.length; i++) {
      gen2Pipelines[i] = gen2Pipeline(optionsArray[i]);
    }
  }

  /**
   * This method is package-private and non-final, so a subclass in this package can substitute its
   * own pipeline.
   */
  Gen2Pipeline gen2Pipeline(DecoderOptions options) {
    return new Gen2Pipeline(options);
  }

  @Override
  public DemodResult decode(Signal signal) {
    long microsStart = System.nanoTime();
    Gen2DemodResult demodResult = runAllPipelines(signal);
    long microsEnd = System.nanoTime();
    long elapsedMicros = microsEnd - microsStart;
    // nanoTime differences are in nanoseconds despite the variable names; dividing by 1000 gives
    // microseconds, so 2,500,000 ns becomes 2500.
    elapsedMicros /= 1000;
    addDemodInfo(signal, demodResult, (int) elapsedMicros);
    return demodResult.globalResult;
  }

  private Gen2DemodResult runAllPipelines(Signal signal) {
    for (int i = 0; i < gen2Pipelines.length - 1; i++) {
      Gen2DemodResult demodResult = gen2Pipelines[i].decode(signal);
      if (demodResult.globalResult.isSuccessfulDemod()) {
        return demodResult;
      }
    }
    // Run the last pipeline and return whatever it gives as a result
    return gen2Pipelines[gen2Pipelines.length - 1].decode(signal);
  }

  private void addDemodInfo(Signal inSignal, Gen2DemodResult demodResult, int runtimeInUs) {
    Gen2DemodInfo.Builder gen2DemodInfoBuilder =
        new Gen2DemodInfo.Builder();
    gen2DemodInfoBuilder.result = demodResult.detailedResult;
    DemodInfo.Builder demodInfoBuilder = new DemodInfo.Builder();
    demodInfoBuilder.demod_type = DemodInfo.DemodType.GEN2;
    demodInfoBuilder.runtime_in_us = runtimeInUs;
    demodInfoBuilder.gen2_demod_info = gen2DemodInfoBuilder.build();
    // This mutates the passed signal, so each decode() call on the same signal appends another
    // entry.
    inSignal.signalFoundBuilder.demod_info.add(demodInfoBuilder.build());
  }
}
