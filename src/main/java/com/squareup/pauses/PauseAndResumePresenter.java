package com.squareup.pauses;

import android.content.Context;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;
import javax.inject.Inject;
import shadow.mortar.MortarScope;
import shadow.mortar.Presenter;
import shadow.mortar.Scoped;
import shadow.mortar.bundler.BundleService;

/**
 * Told by its activity when it resumes and pauses, and passes that on to every registered
 * {@link PausesAndResumes} until the scope it was registered with exits.
 */
public class PauseAndResumePresenter extends Presenter<PauseAndResumeActivity>
    implements PauseAndResumeRegistrar {
  private final BehaviorSubject<Boolean> running = BehaviorSubject.createDefault(false);
  private final Set<PausesAndResumes> registered = new LinkedHashSet<>();

  @Inject public PauseAndResumePresenter() {
  }

  @Override protected BundleService extractBundleService(PauseAndResumeActivity view) {
    return BundleService.getBundleService((Context) view);
  }

  public void activityResumed() {
    running.onNext(true);
    for (PausesAndResumes pausesAndResumes : new ArrayList<>(registered)) {
      pausesAndResumes.onResume();
    }
  }

  public void activityPaused() {
    running.onNext(false);
    for (PausesAndResumes pausesAndResumes : new ArrayList<>(registered)) {
      pausesAndResumes.onPause();
    }
  }

  @Override public Observable<Boolean> isRunningState() {
    return running.distinctUntilChanged();
  }

  @Override public boolean isRunning() {
    return running.getValue();
  }

  /** A registrant that joins while the activity runs is resumed at once. */
  @Override public void register(MortarScope scope, final PausesAndResumes pausesAndResumes) {
    scope.register(new Scoped() {
      @Override public void onEnterScope(MortarScope scope) {
        registered.add(pausesAndResumes);
        if (isRunning()) pausesAndResumes.onResume();
      }

      @Override public void onExitScope() {
        registered.remove(pausesAndResumes);
      }
    });
  }
}
