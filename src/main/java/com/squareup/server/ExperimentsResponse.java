/*
 * Holds the experiment configurations returned by the get-experiments call as plain value objects.
 * The response is a list of wrappers, each holding one ExperimentConfig with its buckets,
 * timestamps and winner. Every class compares field by field in equals and hashCode, treating two
 * nulls as equal, so responses match when all nested data match. ExperimentConfig can only be
 * created through its Builder, which gathers buckets one at a time. EMPTY represents a response
 * with no experiments.
 */
package com.squareup.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ExperimentsResponse {
  /**
   * May be null; equals and hashCode both handle that case.
   */
  public final List<ExperimentConfigWrapper> responses;

  public ExperimentsResponse(List<ExperimentConfigWrapper> responses) {
    this.responses = responses;
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    // Compares exact classes rather than using instanceof, so a subclass instance never equals a
    // base instance.
    if (o == null || getClass() != o.getClass()) return false;

    ExperimentsResponse that = (ExperimentsResponse) o;

    if (responses != null ? !responses.equals(that.responses) : that.responses != null) {
      return false;
    }

    return true;
  }

  @Override public int hashCode() {
    // A null list hashes to 0, consistent with equals treating two null lists as equal.
    return responses != null ? responses.hashCode() : 0;
  }

  public static class ExperimentConfigWrapper {
    public final ExperimentConfig experiment;

    public ExperimentConfigWrapper(ExperimentConfig experiment) {
      this.experiment = experiment;
    }

    @Override public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;

      ExperimentConfigWrapper that = (ExperimentConfigWrapper) o;

      if (experiment != null ? !experiment.equals(that.experiment) : that.experiment != null) {
        return false;
      }

      return true;
    }

    @Override public int hashCode() {
      return experiment != null ? experiment.hashCode() : 0;
    }
  }

  public static class ExperimentConfig {
    public final List<Bucket> bucket;
    public final String description;
    public final int id;
    public final String name;
    public final ExperimentTimestamp started_at;
    public final String status;
    public final ExperimentTimestamp updated_at;
    public final String version;
    public final Bucket winner;

    /**
     * Private, so configs can only be made through Builder.
     */
    private ExperimentConfig(List<Bucket> bucket, String description, int id, String name,
        ExperimentTimestamp started_at, String status, ExperimentTimestamp updated_at,
        String version, Bucket winner) {
      this.bucket = bucket;
      this.description = description;
      this.id = id;
      this.name = name;
      this.started_at = started_at;
      this.status = status;
      this.updated_at = updated_at;
      this.version = version;
      this.winner = winner;
    }

    public static class Builder {
      /**
       * Starts empty, so build() never passes a null bucket list. The built config holds this same
       * list object, not a copy, so buckets added after build() also appear in the earlier config.
       */
      private List<Bucket> buckets = new ArrayList<>();
      private String description;
      /**
       * Stays 0 if setId is never called.
       */
      private int id;
      private String name;
      private ExperimentTimestamp started_at;
      private String status;
      private ExperimentTimestamp updated_at;
      private String version;
      private Bucket winner;

      /**
       * Appends in call order and keeps duplicates. Order matters, because list equality in equals
       * depends on it.
       */
      public Builder addBucket(Bucket newBucket) {
        buckets.add(newBucket);
        return this;
      }

      public Builder setDescription(String description) {
        this.description = description;
        return this;
      }

      public Builder setId(int id) {
        this.id = id;
        return this;
      }

      public Builder setName(String name) {
        this.name = name;
        return this;
      }

      public Builder setStartedAt(ExperimentTimestamp started_at) {
        this.started_at = started_at;
        return this;
      }

      public Builder setStatus(String status) {
        this.status = status;
        return this;
      }

      public Builder setUpdatedAt(ExperimentTimestamp updated_at) {
        this.updated_at = updated_at;
        return this;
      }

      public Builder setVersion(String version) {
        this.version = version;
        return this;
      }

      public Builder setWinner(Bucket winner) {
        this.winner = winner;
        return this;
      }

      /**
       * Uses the builder's current values, so calling it again after more setters yields a
       * different config.
       */
      public ExperimentConfig build() {
        return new ExperimentConfig(buckets, description, id, name, started_at,
            status, updated_at, version, winner);
      }
    }

    @Override public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;

      ExperimentConfig that = (ExperimentConfig) o;

      // Each field is checked in turn and the first mismatch returns false. The bucket comparison
      // uses List.equals, which relies on order and on Bucket.equals.
      if (bucket != null ? !bucket.equals(that.bucket) : that.bucket != null) return false;
      if (description != null ? !description.equals(that.description) : that.description != null) {
        return false;
      }
      if (id != that.id) return false;
      if (name != null ? !name.equals(that.name) : that.name != null) return false;
      if (started_at != null ? !started_at.equals(that.started_at) : that.started_at != null) {
        return false;
      }
      if (status != null ? !status.equals(that.status) : that.status != null) return false;
      if (updated_at != null ? !updated_at.equals(that.updated_at) : that.updated_at != null) {
        return false;
      }
      if (version != null ? !version.equals(that.version) : that.version != null) return false;
      if (winner != null ? !winner.equals(that.winner) : that.winner != null) return false;

      return true;
    }

    @Override public int hashCode() {
      // Folds each field in as 31 * result + fieldHash, starting from the bucket list hash, with
      // null fields adding 0, so configs that are equal always hash alike. Int overflow simply
      // wraps.
      int result = bucket != null ? bucket.hashCode() : 0;
      result = 31 * result + (description != null ? description.hashCode() : 0);
      result = 31 * result + id;
      result = 31 * result + (name != null ? name.hashCode() : 0);
      result = 31 * result + (started_at != null ? started_at.hashCode() : 0);
      result = 31 * result + (status != null ? status.hashCode() : 0);
      result = 31 * result + (updated_at != null ? updated_at.hashCode() : 0);
      result = 31 * result + (version != null ? version.hashCode() : 0);
      result = 31 * result + (winner != null ? winner.hashCode() : 0);
      return result;
    }
  }

  public static class ExperimentTimestamp {
    public final long instant_usec;

    public ExperimentTimestamp(long instant_usec) {
      this.instant_usec = instant_usec;
    }

    @Override public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;

      ExperimentTimestamp that = (ExperimentTimestamp) o;

      if (instant_usec != that.instant_usec) return false;

      return true;
    }

    @Override public int hashCode() {
      // XORs the high 32 bits into the low 32, as Long.hashCode does. For example, instant_usec =
      // 2^32 + 1 gives (2^32 + 1) ^ 1 = 2^32, which truncates to 0.
      return (int) (instant_usec ^ (instant_usec >>> 32));
    }
  }

  public static class Bucket {
    public final int experiment_id;
    public final int id;
    public final String name;
    public final int weight;

    public Bucket(int experiment_id, int id, String name, int weight) {
      this.experiment_id = experiment_id;
      this.id = id;
      this.name = name;
      this.weight = weight;
    }

    @Override public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;

      Bucket bucket = (Bucket) o;

      // All four fields take part, so two buckets that differ only in weight are unequal.
      if (experiment_id != bucket.experiment_id) return false;
      if (id != bucket.id) return false;
      if (weight != bucket.weight) return false;
      if (name != null ? !name.equals(bucket.name) : bucket.name != null) return false;

      return true;
    }

    @Override public int hashCode() {
      // Worked example: experiment_id 1, id 2, name null, weight 3 gives 1, then 31 + 2 = 33, then
      // 33 * 31 + 0 = 1023, then 1023 * 31 + 3 = 31716.
      int result = experiment_id;
      result = 31 * result + id;
      result = 31 * result + (name != null ? name.hashCode() : 0);
      result = 31 * result + weight;
      return result;
    }

    /**
     * Numeric ids are wrapped in single quotes and weight is not, e.g. Bucket{experiment_id='1',
     * id='2', name='A', weight=3}.
     */
    @Override public String toString() {
      return "Bucket{" +
          "experiment_id='" + experiment_id + '\'' +
          ", id='" + id + '\'' +
          ", name='" + name + '\'' +
          ", weight=" + weight +
          '}';
    }
  }

  /**
   * Backed by Collections.emptyList(), which is immutable, so nothing can be added to this shared
   * instance's list.
   */
  public static final ExperimentsResponse EMPTY = new ExperimentsResponse(Collections.emptyList());
}
