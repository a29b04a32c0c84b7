/*
 * Smooths a swipe's samples with a symmetric low-pass FIR kernel chosen by an Order, then passes a
 * swipe rebuilt with the smoothed samples to the next filter and returns its result. Each output
 * is the weighted sum of the samples up to half the kernel length on either side, divided with
 * rounding by the Order's divisor; positions beyond either end contribute nothing. Results pass
 * through a ring buffer of n+1 slots before they are written to the output array.
 */
package com.squareup.squarewave.gen2;

import com.squareup.squarewave.Signal;

/**
 * Low pass FIR filter for denoising samples.
 */
public class Denoiser implements Gen2SwipeFilter {
  private final Gen2SwipeFilter nextFilter;
  private final Order order;

  public Denoiser(Gen2SwipeFilter nextFilter, Order order) {
    this.nextFilter = nextFilter;
    this.order = order;
  }

  @Override public Gen2DemodResult hear(Gen2Swipe swipe) {

    // Unfiltered swipes are sent on as they are, and the next filter's result is returned.
    if (order == Order.ORDER_NONE) {
      return nextFilter.hear(swipe);
    }

    int divisor = order.divisor;
    int[] coefs = order.coefficients;
    // Half-width of the kernel: ORDER_5 has 5 coefficients, so n is 2 and output i uses samples
    // i-2 through i+2.
    int n = coefs.length >> 1;
    int filteredBufferLength = n + 1;
    short[] filtered = new short[filteredBufferLength];

    short[] samples = swipe.samples();
    int originalBufferLength = samples.length;

    int fidx = 0;
    short[] filteredSamples = new short[originalBufferLength];
    for (int i = 0; i < originalBufferLength; i++) {
      int idx = i - n;
      long sum = 0;

      for (int coefsIdx = 0; coefsIdx < coefs.length; coefsIdx++) {
        int coef = coefs[coefsIdx];
        if (idx >= 0 && idx < originalBufferLength) {
          sum += coef * samples[idx];
        }
        idx++;
      }
      // Divides with rounding half away from zero: with divisor 35, a sum of 52 gives (52+17)/35 =
      // 1 and a sum of -53 gives -(53+17)/35 = -2.
      short current = (sum < 0L) ? (short) -((-sum + (divisor >> 1)) / divisor)
          : (short) (((sum + (divisor >> 1)) / divisor));

      // The slot about to be overwritten holds the result computed n+1 steps earlier, so it is
      // copied out to index i-(n+1) first; at i = n that index would be -1, hence the strict
      // comparison.
      if (i > n) {
        filteredSamples[i - filteredBufferLength] = filtered[fidx];
      }

      filtered[fidx] = current;

      fidx++;
      if (fidx == filteredBufferLength) {
        fidx = 0;
      }
    }

    // Flush the output buffer
    for (int i = originalBufferLength - filteredBufferLength; i < originalBufferLength; i++) {
      // After the main loop, fidx points at the oldest result still in the ring, so the last n+1
      // outputs are copied oldest first, wrapping the same way as above.
      int currentIndex = fidx++;
      filteredSamples[i] = filtered[currentIndex];
      if (fidx == filteredBufferLength) {
        fidx = 0;
      }
    }

    // Create a new swipe with the filtered samples and send it to next filter
    Signal filteredSignal =
        swipe.getSignal().buildUpon()
            .samples(filteredSamples)
            .build();

    Gen2Swipe filteredSwipe = swipe.buildUpon().signal(filteredSignal).build();
    return nextFilter.hear(filteredSwipe);
  }

  public static final class Order {

    /**
     * Its divisor never takes part in arithmetic, because hear() forwards the swipe unchanged for
     * this order before any filtering.
     */
    public static final Order ORDER_NONE = new Order(-1, new int[]{ 0 });

    public static final Order ORDER_5 = new Order(35, new int[]{ -3, 12, 17 });

    public static final Order ORDER_7 = new Order(21, new int[]{ -2, 3, 6, 7 });

    public static final Order ORDER_9 = new Order(231, new int[]{ -21, 14, 39, 54, 59 });

    public static final Order ORDER_11 = new Order(429, new int[]{ -36, 9, 44, 69, 84, 89 });

    public static final Order ORDER_13 =
        new Order(143, new int[]{ -11, 0, 9, 16, 21, 24, 25 });

    public static final Order ORDER_15 =
        new Order(1105, new int[]{ -78, -13, 42, 87, 122, 147, 162, 167 });

    public static final Order ORDER_17 =
        new Order(323, new int[]{ -21, -6, 7, 18, 27, 34, 39, 42, 43 });

    public static final Order ORDER_19 =
        new Order(2261, new int[]{ -136, -51, 24, 89, 144, 189, 224, 249, 264, 269 });

    public static final Order ORDER_21 =
        new Order(3059, new int[]{ -171, -76, 9, 84, 149, 204, 249, 284, 309, 324, 329 });

    public static final Order ORDER_23 =
        new Order(805,
            new int[]{ -42, -21, -2, 15, 30, 43, 54, 63, 70, 75, 78, 79 });

    public static final Order ORDER_25 =
        new Order(5175,
            new int[]{
                -253, -138, -33, 62, 147, 222, 287, 343, 387, 422, 447, 462, 467 });

    public static final Order[] VALUES = {
        ORDER_NONE, ORDER_5, ORDER_7, ORDER_9, ORDER_11, ORDER_13, ORDER_15, ORDER_17,
        ORDER_19, ORDER_21, ORDER_23, ORDER_25
    };

    private final int divisor;
    private final int coefficients[];

    /**
     * Mirrors the seed around its last element without repeating it: {-3, 12, 17} becomes {-3, 12,
     * 17, 12, -3}, whose sum of 35 equals ORDER_5's divisor, so a constant input comes out
     * unchanged.
     */
    private Order(int divisor, int[] seedCoefs) {
      this.divisor = divisor;
      coefficients = new int[(seedCoefs.length << 1) - 1];
      System.arraycopy(seedCoefs, 0, coefficients, 0, seedCoefs.length);
      for (int i = seedCoefs.length, j = seedCoefs.length - 2; j >= 0; i++, j--) {
        coefficients[i] = seedCoefs[j];
      }
    }

    @Override public String toString() {
      return "ORDER_" + coefficients.length;
    }
  }
}
