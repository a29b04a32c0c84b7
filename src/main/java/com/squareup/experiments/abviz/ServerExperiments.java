/*
 * Keeps the device's experiment configurations current and picks a bucket for each experiment. The
 * constructor seeds lastResponse from the persisted ExperimentMap and builds a refresh stream;
 * once onEnterScope subscribes it, the stream polls the server, merges each response into the
 * cache and re-emits the map. assignedBucket and getAssignedBucket read the latest map, fall back
 * to a profile's default configuration, and choose the winner, the control bucket or a weighted
 * hash of the local identifier.
 */
package com.squareup.experiments.abviz;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.account.LegacyAuthenticator;
import com.squareup.analytics.Analytics;
import com.squareup.analytics.AssignmentEvent;
import com.squareup.receiving.SuccessOrFailure;
import com.squareup.server.ExperimentsRequest;
import com.squareup.server.ExperimentsResponse;
import com.squareup.server.ExperimentsResponse.Bucket;
import com.squareup.server.ExperimentsResponse.ExperimentConfig;
import com.squareup.server.PublicApiService;
import com.squareup.thread.Computation;
import com.squareup.thread.Main;
import com.squareup.util.Objects;
import com.squareup.util.Preconditions;
import com.squareup.util.Strings;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Provider;

import shadow.com.squareup.mortar.MortarScopes;
import shadow.mortar.MortarScope;
import shadow.mortar.Scoped;

/**
 * Downloads the latest experiment configuration from the server and
 * deduces whether or not you're in a particular experiment.
 */
public class ServerExperiments implements ExperimentStorage, Scoped {
  /**
   * Interval between server polls; the first request goes out as soon as the subscription starts.
   */
  static final int REFRESH_HOURS = 4;
  /**
   * Only configs whose status equals this string get hashed assignment; any other status uses the
   * control bucket.
   */
  public static final String RUNNING = "RUNNING";

  private final Analytics analytics;
  private final LegacyAuthenticator authenticator;
  private final Preference<ExperimentMap> cachedResponse;
  private final Observable<ExperimentsResponse> refreshObservable;
  private final List<String> experimentNames;
  /**
   * Replays the latest map to new subscribers, and it is seeded in the constructor, so later
   * getValue() reads see a map.
   */
  final BehaviorSubject<ExperimentMap> lastResponse = BehaviorSubject.create();

  /**
   * Runs on the main scheduler: it merges the response into the stored map, emits it to bucket
   * observers, then writes it back to the preference.
   */
  private final Consumer<ExperimentsResponse> refreshHandler = new Consumer<ExperimentsResponse>() {
    @Override public void accept(ExperimentsResponse serverResponse) {
      ExperimentMap map = cachedResponse.get();
      map.updateFrom(serverResponse);

      lastResponse.onNext(map);
      cachedResponse.set(map);
    }
  };

  private final Provider<String> userTokenProvider;
  private final Provider<String> installationIdProvider;

  @Inject
  ServerExperiments(
      List<ExperimentProfile> allExperiments,
      Analytics analytics,
      LegacyAuthenticator authenticator,
      Preference<ExperimentMap> cachedResponse,
      PublicApiService service,
      @Main Scheduler mainScheduler,
      Provider<String> userTokenProvider,
      Provider<String> installationIdProvider,
      @Computation Scheduler computationScheduler) {
    this.analytics = analytics;
    this.authenticator = authenticator;
    this.cachedResponse = cachedResponse;
    this.userTokenProvider = userTokenProvider;
    this.installationIdProvider = installationIdProvider;

    // Only the names are kept, and they are sent with every refresh request.
    experimentNames = new ArrayList<>(allExperiments.size());
    for (ExperimentProfile experiment: allExperiments) {
      experimentNames.add(experiment.name());
    }

    // Start from the cached value until the server responds.
    lastResponse.onNext(cachedResponse.get());

    // interval(0, ...) fires at once and then every REFRESH_HOURS hours on the computation
    // scheduler; nothing is requested until onEnterScope subscribes.
    refreshObservable = Observable.interval(0, REFRESH_HOURS, TimeUnit.HOURS, computationScheduler)
        .flatMapSingle(
            //Request experiments based off the latest change time from our latest update
            lap -> service.retrieveExperiments(
                new ExperimentsRequest(experimentNames, determineLastUpdated()))
                .successOrFailure())
        .map(result -> {
          // Any result that is not HandleSuccess becomes ExperimentsResponse.EMPTY, which
          // refreshHandler then merges like any other response.
          if (result instanceof SuccessOrFailure.HandleSuccess) {
            return result.getOkayResponse();
          }
          return ExperimentsResponse.EMPTY;
        })
        .observeOn(mainScheduler);
  }

  @Override public void onEnterScope(MortarScope scope) {
    // The subscription is disposed when the scope exits, so onExitScope needs no work of its own.
    MortarScopes.disposeOnExit(scope, refreshObservable.subscribe(refreshHandler));
  }

  @Override public void onExitScope() {
  }

  @Override
  public Observable<Bucket> assignedBucket(ExperimentProfile profile) {
    // Recomputes the bucket on every map emission and drops repeats with distinctUntilChanged, but
    // a running experiment still logs an AssignmentEvent on each recomputation.
    return lastResponse
        .map(data -> getAssignedBucket(getLatestConfiguration(data, profile),
            profile.controlBucketName()))
        .distinctUntilChanged();
  }

  /**
   * Returns the newest updated_at.instant_usec across cached configs, or 0 for an empty map;
   * configs at 500 and 900 give 900.
   */
  private long determineLastUpdated() {
    long lastUpdated = 0;
    for (ExperimentConfig config : lastResponse.getValue().values()) {
      lastUpdated = (config.updated_at.instant_usec > lastUpdated) ?
          config.updated_at.instant_usec :
          lastUpdated;
    }
    return lastUpdated;
  }

  /** The assigned bucket for the user, or the control bucket if the experiment isn't running. */
  public Bucket getAssignedBucket(ExperimentProfile experiment) {
    return getAssignedBucket(
        getLatestConfiguration(experiment),
        experiment.controlBucketName());
  }

  /**
   * The latest configuration of the experiment we've heard from the server.
   */
  public ExperimentConfig getLatestConfiguration(ExperimentProfile experiment) {
    return getLatestConfiguration(lastResponse.getValue(), experiment);
  }

  /**
   * A server config for this name takes precedence; a profile missing from the map uses its
   * default configuration.
   */
  private ExperimentConfig getLatestConfiguration(ExperimentMap map, ExperimentProfile experiment) {
    ExperimentConfig result = map.get(experiment.name());
    if (result == null) {
      return experiment.defaultConfiguration();
    }
    return result;
  }

  /**
   * Returns the winner if there is one, the named default bucket if the experiment isn't
   * running, and otherwise a weighted bucket chosen by hashing this device's identifier
   * with the experiment name and version.
   */
  ExperimentsResponse.Bucket getAssignedBucket(ExperimentConfig experiment, String defaultBucketName) {
    if (experiment.winner != null) {
      return experiment.winner;
    }

    if (!Objects.equal(experiment.status, RUNNING)) {
      return findBucket(experiment, defaultBucketName);
    }

    String identifier = getLocalIdentifier();
    List<Bucket> buckets = experiment.bucket;

    // If the weights sum to zero, the modulo below throws ArithmeticException.
    Preconditions.checkState(!buckets.isEmpty(), "There must be at least one bucket");

    // Total out all the bucket weights.
    int total = 0;
    for (Bucket bucket : buckets) {
      total += bucket.weight;
    }
    // Find and use the first bucket that claims this device.
    final int hash = ByteBuffer.wrap(Strings.getBytes(
        Strings.createSHA1Hash(identifier + experiment.name + experiment.version)))
        .getInt() % total;
    // getInt() reads the first four bytes big-endian and may be negative, so hash lies in (-total,
    // total); adding total and taking the modulo again maps it into [0, total). With total 10, a
    // hash of -3 becomes 7.
    final int positiveHash = (hash + total) % total;

    int sum = 0;
    // Cumulative weights pick the bucket: weights 3 and 7 cover 0..2 and 3..9, so positiveHash 7
    // selects the second bucket and logs its assignment.
    for (Bucket bucket : buckets) {
      sum += bucket.weight;
      if (sum > positiveHash) {
        analytics.logEvent(
            new AssignmentEvent(identifier, experiment.name, bucket.name, experiment.id,
                bucket.id));

        return bucket;
      }
    }

    throw new RuntimeException(
        "Found no assignment. experiment " + experiment.id + "/" + experiment.name);
  }

  /**
   * A non-running experiment must contain the named control bucket, or this throws
   * IllegalArgumentException.
   */
  private static Bucket findBucket(ExperimentConfig experiment, String bucketName) {
    for (Bucket bucket : experiment.bucket) {
      if (bucket.name.equals(bucketName)) {
        return bucket;
      }
    }
    throw new IllegalArgumentException("Could not find bucket " + bucketName
        + " in experiment " + experiment.id + "/" + experiment.name);
  }

  /**
   * Logged-in users are hashed by user token and others by installation ID, so logging in can move
   * the device to a different bucket.
   */
  String getLocalIdentifier() {
    return (authenticator.isLoggedIn() ?
        userTokenProvider :
        installationIdProvider).get();
  }
}
