package com.squareup.backgroundjob.mock;

import com.evernote.android.job.util.support.PersistableBundleCompat;
import com.squareup.backgroundjob.JobParams;

/**
 * Mocks the attributes of an {@link com.evernote.android.job.Job}. Exists so we have a mutable
 * instance of non-cancelled JobParams that can be manipulated in tests.  The JobParams passed to
 * Jobs are pretty restricted, this allows for more interesting tests.
 */
public class MockParams implements JobParams {
  //Intentionally unmodifiable, only modifiable once upon construction.
  final private int id;
  final private String tag;
  final private long startMs;
  final private long endMs;
  final private long scheduledAt;
  final private PersistableBundleCompat extras;

  private MockParams(int id, String tag, long startMs, long endMs, long scheduledAt,
      PersistableBundleCompat extras) {
    this.id = id;
    this.tag = tag;
    this.startMs = startMs;
    this.endMs = endMs;
    this.scheduledAt = scheduledAt;
    this.extras = extras;
  }

  @Override public int getId() {
    return id;
  }

  @Override public String getTag() {
    return tag;
  }

  @Override public long getStartMs() {
    return startMs;
  }

  @Override public long getEndMs() {
    return endMs;
  }

  @Override public long getScheduledAt() {
    return scheduledAt;
  }

  @Override public PersistableBundleCompat getExtras() {
    return extras;
  }

  /**
   * Unset fields default to id -1, empty tag, times -1 and an empty extras bundle.
   */
  public static class Builder {
    private int id = -1;
    private String tag = "";
    private long startMs = -1;
    private long endMs = -1;
    private long scheduledAt = -1;
    /**
     * Each Builder gets its own bundle, but every MockParams built from one Builder shares it.
     */
    private PersistableBundleCompat extras = new PersistableBundleCompat();

    public Builder() {
    }

    public Builder id(int id) {
      this.id = id;
      return this;
    }

    public Builder tag(String tag) {
      this.tag = tag;
      return this;
    }

    public Builder startMs(long startMs) {
      this.startMs = startMs;
      return this;
    }

    public Builder endMs(long endMs) {
      this.endMs = endMs;
      return this;
    }

    public Builder scheduledAt(long scheduledAt) {
      this.scheduledAt = scheduledAt;
      return this;
    }

    public Builder extras(PersistableBundleCompat extras) {
      // Null is stored as given and returned by getExtras.
      this.extras = extras;
      return this;
    }

    @SuppressWarnings("WeakerAccess") public MockParams build() {
      return new MockParams(id, tag, startMs, endMs, scheduledAt, extras);
    }
  }
}
