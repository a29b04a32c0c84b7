/*
 * Converts a Throwable into a ThrowableData message and wraps received data back into a
 * BuyerThrowable. throwableToData fills in the class name, message and stack frames, and builds
 * the cause first by recursing through getCause. Each stack frame becomes a StackTraceData through
 * the two private helpers.
 */
package com.squareup.comms.buyerapi;

import com.squareup.comms.protos.buyer.ThrowableData;
import com.squareup.comms.protos.buyer.ThrowableData.StackTraceData;

import java.util.ArrayList;
import java.util.List;

public class ThrowableUtil {

  public static ThrowableData throwableToData(Throwable throwable) {
    // A null input yields null, which is also what ends the recursion once the innermost cause has
    // no further cause.
    if (throwable == null) {
      return null;
    }
    return new ThrowableData.Builder()
        .cause(throwableToData(throwable.getCause()))
        .message(throwable.getMessage())
        .original_class_name(throwable.getClass().getName())
        .stack_trace(convertStackTrace(throwable.getStackTrace()))
        .build();
  }

  public static BuyerThrowable dataToThrowable(ThrowableData throwable) {
    return new BuyerThrowable(throwable);
  }

  /**
   * Keeps the frames in their original order, so index 0 stays the innermost call; an empty array
   * gives an empty list.
   */
  private static List<StackTraceData> convertStackTrace(StackTraceElement[] stackTraceElements) {
    List<StackTraceData> stackTraceDatas = new ArrayList<>();
    for (StackTraceElement stackTraceElement : stackTraceElements) {
      stackTraceDatas.add(convertStackTraceElement(stackTraceElement));
    }
    return stackTraceDatas;
  }

  /**
   * The file name is passed through as reported, and StackTraceElement gives null when it is
   * unknown and a negative line number when no line is available.
   */
  private static StackTraceData convertStackTraceElement(StackTraceElement stackTraceElement) {
    return new StackTraceData.Builder()
        .declaring_class(stackTraceElement.getClassName())
        .method_name(stackTraceElement.getMethodName())
        .file_name(stackTraceElement.getFileName())
        .line_number(stackTraceElement.getLineNumber())
        .build();
  }
}
