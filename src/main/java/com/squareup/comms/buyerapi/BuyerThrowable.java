package com.squareup.comms.buyerapi;

import com.squareup.comms.protos.buyer.ThrowableData;
import com.squareup.comms.protos.buyer.ThrowableData.StackTraceData;

import java.util.List;

/**
 * A throwable rebuilt on this side from the {@link ThrowableData} the buyer side sent: it carries
 * the original message, stack trace and cause chain, and prints under the original class name.
 */
public class BuyerThrowable extends Throwable {
  private final String originalClassName;

  public BuyerThrowable(ThrowableData data) {
    super(data.getMessage(), data.getCause() == null ? null : new BuyerThrowable(data.getCause()));
    this.originalClassName = data.getOriginal_class_name();
    List<StackTraceData> frames = data.getStack_trace();
    StackTraceElement[] trace = new StackTraceElement[frames.size()];
    for (int i = 0; i < trace.length; i++) {
      StackTraceData frame = frames.get(i);
      trace[i] = new StackTraceElement(frame.getDeclaring_class(), frame.getMethod_name(), frame.getFile_name(),
          frame.getLine_number() == null ? -1 : frame.getLine_number());
    }
    setStackTrace(trace);
  }

  @Override public String toString() {
    String name = originalClassName != null ? originalClassName : getClass().getName();
    String message = getLocalizedMessage();
    return message != null ? name + ": " + message : name;
  }
}
