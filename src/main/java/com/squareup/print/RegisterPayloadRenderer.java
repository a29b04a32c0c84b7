/*
 * Turns a printable payload into printer output, either a bitmap for thermal printers or text rows
 * for impact printers, and records how much paper that output uses. Each public render call builds
 * a fresh builder, lets the payload draw into it along with the job's reprint flag, and then
 * passes the result to a private logger before returning it unchanged. Both loggers skip analytics
 * when the payload has no analytics name. Otherwise they convert the output size to inches and log
 * one paper event.
 */
package com.squareup.print;

import android.graphics.Bitmap;

import com.squareup.analytics.Analytics;
import com.squareup.analytics.RegisterActionName;
import com.squareup.print.text.ImpactTextBuilder;
import com.squareup.print.text.RenderedRows;
import com.squareup.print.text.RenderedRowsKt;

import javax.inject.Inject;

public class RegisterPayloadRenderer implements PayloadRenderer {
  private final ThermalBitmapBuilder.Factory bitmapBuilderFactory;
  private final Analytics analytics;

  @Inject public RegisterPayloadRenderer(ThermalBitmapBuilder.Factory bitmapBuilderFactory,
      Analytics analytics) {
    this.bitmapBuilderFactory = bitmapBuilderFactory;
    this.analytics = analytics;
  }

  @Override public Bitmap renderBitmap(PrintablePayload payload,
      HardwarePrinter.BitmapRenderingSpecs renderingSpecs, PrintJob printJob) {
    // A new builder comes from the factory on every call, configured by this printer's rendering
    // specs, so no drawing state carries over between jobs.
    ThermalBitmapBuilder bitmapBuilder = bitmapBuilderFactory.get(renderingSpecs);
    Bitmap bitmap = payload.renderBitmap(bitmapBuilder, printJob.isReprint());

    // Paper length is measured from the finished bitmap's pixel height, so logging can only happen
    // after rendering.
    logThermalPaperEvent(payload.getAnalyticsName(), bitmap.getHeight(), renderingSpecs, printJob);
    return bitmap;
  }

  @Override public RenderedRows renderText(PrintablePayload payload, PrintJob printJob,
      int lineLength) {
    // lineLength sets the character width of each row, and a new builder is made per call.
    ImpactTextBuilder textBuilder = new ImpactTextBuilder(lineLength);
    RenderedRows renderedRows = payload.renderText(textBuilder, printJob.isReprint());
    logImpactPaperEvent(payload.getAnalyticsName(), renderedRows, printJob);
    return renderedRows;
  }

  private void logThermalPaperEvent(RegisterActionName name,
      int bitmapHeight,
      HardwarePrinter.BitmapRenderingSpecs specs,
      PrintJob printJob) {
    // if there's no analytics name, we don't want to fire analytics events
    if (name == null) {
      return;
    }

    // Pixel height becomes inches through the same specs the bitmap was built with.
    float inches = ThermalBitmapBuilder.pxToInches(bitmapHeight, specs);
    analytics.logEvent(PrintPaperEvent.forThermalPaper(name, bitmapHeight, inches, printJob));
  }

  private void logImpactPaperEvent(RegisterActionName name, RenderedRows printText, PrintJob printJob) {
    // if there's no analytics name, we don't want to fire analytics events
    if (name == null) {
      return;
    }

    // Count the printed lines
    int lineCount = 0;
    for (char c : RenderedRowsKt.getTextContent(printText).toCharArray()) {
      if (c == '\n') {
        lineCount++;
      }
    }
    // The inch figure comes from the line count alone, so a zero count is still logged as an
    // event.
    float inches = ImpactTextBuilder.linesToInches(lineCount);
    analytics.logEvent(PrintPaperEvent.forImpactPaper(name, lineCount, inches, printJob));
  }
}
