/*
 * Draws a live waveform of the audio in an AudioRingBuffer. Each pixel column gets one vertical
 * stroke spanning the smallest and largest sample the buffer reports for that column. Columns
 * whose sample count lies inside the last demodulated range are drawn in red instead of green, and
 * a translucent bar marks the play position. Callers supply the buffer, the draw flag and the
 * range through setters; onDraw reads that shared state each frame and then schedules its own next
 * redraw.
 */
package com.squareup.wavpool.swipe;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.squareup.squarewave.wav.AudioRingBuffer;

public class AudioView extends View {
    private AudioRingBuffer ringBuffer;
    private boolean drawEnabled;
    /**
     * Both bounds start at -1, meaning there is no demod result yet; onDraw skips the red
     * highlight while the start bound is -1.
     */
    private long lastStartSample = -1;
    private long lastEndSample = -1;

    private final Paint signalPaint;
    private final Paint detectedSignalPaint;
    private final Paint positionPaint;

    /**
     * Per-column scratch arrays sized to the view width. They are filled by the ring buffer on
     * every frame and kept between frames so each redraw allocates nothing.
     */
    private short[] minPixels;
    private short[] maxPixels;
    private int[] indexSampleCounts;

    public AudioView(Context context, AttributeSet attrs) {
        super(context, attrs);
        signalPaint = new Paint();
        signalPaint.setAntiAlias(true);
        signalPaint.setColor(0xff22aa22);
        detectedSignalPaint = new Paint();
        detectedSignalPaint.setAntiAlias(true);
        detectedSignalPaint.setColor(0xffff0000);
        positionPaint = new Paint();
        positionPaint.setAntiAlias(true);
        positionPaint.setColor(0x551513ff);
        positionPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.0f, getResources().getDisplayMetrics()));
    }

    public void setRingBuffer(AudioRingBuffer ringBuffer) {
        this.ringBuffer = ringBuffer;
    }

    public void setDrawEnabled(boolean drawEnabled) {
        this.drawEnabled = drawEnabled;
    }

    public boolean isDrawEnabled() {
        return drawEnabled;
    }

    /**
     * Only stores the range; the next frame picks it up. Each column's sample count is compared
     * against these bounds, so they must count samples on the same scale as the ring buffer's
     * per-column counts.
     */
    public void updateLastDemodResult(long lastStartSample, long lastEndSample) {
        this.lastStartSample = lastStartSample;
        this.lastEndSample = lastEndSample;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (drawEnabled && ringBuffer != null) {
            final int height = getHeight();
            final int width = getWidth();
            // Maps the full 16-bit sample span onto the view height. For height 400 the scale is
            // about 0.0061, so sample 32767 lands about 200 px above the centre line at y = 200,
            // which is the top edge.
            final float yScale = ((float) height) / 65535.0f;
            final int yOffset = (height / 2);

            // Reuse the buffers unless the width changed.
            if (minPixels == null || minPixels.length != width) {
                minPixels = new short[width];
                maxPixels = new short[width];
                indexSampleCounts = new int[width];
            }

            float playPosition = ringBuffer.extractMinMax(minPixels, maxPixels, indexSampleCounts);

            // Copied into locals so each bound is read once per frame, and every column is tested
            // against the same pair.
            long lastStartSample = this.lastStartSample;
            long lastEndSample = this.lastEndSample;

            for (int i = 0; i < width; i++) {
                Paint paint = signalPaint;
                if (lastStartSample != -1) {
                    long indexSampleCount = indexSampleCounts[i];
                    // Both ends are exclusive, so a column whose count equals either bound stays
                    // green.
                    if (indexSampleCount > lastStartSample &&
                            indexSampleCount < lastEndSample) {
                        paint = detectedSignalPaint;
                    }
                }
                short min = minPixels[i];
                short max = maxPixels[i];
                // Screen y grows downward, so sample values are subtracted from the centre line;
                // the min therefore maps to the larger y.
                int startY = (int) (yOffset - (min * yScale));
                int stopY = (int) (yOffset - (max * yScale));
                // When min and max land on the same pixel row, a single point is drawn in place of
                // a zero-length line.
                if (startY != stopY)
                    canvas.drawLine(i, startY, i, stopY, paint);
                else
                    canvas.drawPoint(i, startY, paint);
            }
            canvas.drawLine(width * playPosition, 0, width * playPosition, height, positionPaint);
        }

        // Runs whether or not anything was drawn, so a disabled view or one without a buffer keeps
        // polling and starts showing the waveform as soon as both are set.
        postInvalidateDelayed(100); // Redraw at about 10fps.
    }
}
