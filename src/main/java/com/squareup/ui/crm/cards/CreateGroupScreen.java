/*
 * Defines a card for creating a customer group: the screen key supplies the layout, analytics name
 * and parcel form, and its subcomponent injects CreateGroupView, which attaches to the nested
 * Presenter. The presenter sets up the action bar, mirrors a busy relay into the view's enabled
 * and progress state, and on save sends the view's current group to the rolodex service under a
 * request key kept across saved state. A success closes the card through the Runner with the new
 * group; a failure shows an error in the errors bar.
 */
package com.squareup.ui.crm.cards;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import com.jakewharton.rxrelay2.BehaviorRelay;
import com.squareup.analytics.RegisterViewName;
import com.squareup.container.ContainerTreeKey;
import com.squareup.container.LayoutScreen;
import com.squareup.container.layer.CardScreen;
import com.squareup.crm.RolodexServiceHelper;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.protos.client.rolodex.Group;
import com.squareup.sdk.reader.api.R;
import com.squareup.thread.Main;
import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.ui.ErrorsBarPresenter;
import com.squareup.ui.ErrorsBarView;
import com.squareup.ui.WithComponent;
import com.squareup.ui.crm.cards.group.GroupEditView;
import com.squareup.ui.crm.flow.InCrmScope;
import com.squareup.ui.main.RegisterTreeKey;
import com.squareup.util.Res;
import com.squareup.util.Strings;
import com.squareup.util.Views;
import com.squareup.util.rx2.Rx2Views;
import dagger.Subcomponent;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import java.util.UUID;
import javax.inject.Inject;
import shadow.mortar.ViewPresenter;

/**
 * Card for creating a customer group: its name is edited in a {@link GroupEditView}, and the group
 * is saved as a manual group.
 */
@CardScreen
@WithComponent(CreateGroupScreen.Component.class)
public class CreateGroupScreen extends InCrmScope implements LayoutScreen {
  @Override public RegisterViewName getAnalyticsName() {
    return RegisterViewName.CRM_CREATE_GROUP;
  }

  /**
   * Extends the errors bar's and group editor's components under GroupEditView's shared scope, so
   * this one subcomponent also serves their injections.
   */
  @GroupEditView.SharedScope
  @Subcomponent
  public interface Component extends ErrorsBarView.Component, GroupEditView.Component {
    void inject(CreateGroupView view);
  }

  public interface Runner {
    /** Closes the card with the group just saved, or null when none was saved. */
    void closeCreateGroupScreen(Group newGroup);
  }

  static class Presenter extends ViewPresenter<CreateGroupView> {
    private static final String KEY_UNIQUE_KEY = "uniqueKey";

    /**
     * Starts false so the combineLatest below can emit as soon as the group does; it is true only
     * while a save is subscribed.
     */
    private final BehaviorRelay<Boolean> busy = BehaviorRelay.createDefault(false);
    private final Runner runner;
    private final ErrorsBarPresenter errorsBarPresenter;
    private final RolodexServiceHelper rolodex;
    private final Res res;
    private final ThreadEnforcer threadEnforcer;

    /**
     * Holds the one in-flight save; it starts empty so the first dispose in onSavePressed does
     * nothing, and it is disposed when the scope exits.
     */
    private Disposable saveGroupDisposable = Disposables.empty();

    /** Identifies this group's create request; kept across saved state. */
    private UUID uniqueKey;

    @Inject Presenter(Runner runner, ErrorsBarPresenter errorsBarPresenter,
        RolodexServiceHelper rolodex, Res res, @Main ThreadEnforcer threadEnforcer) {
      this.runner = runner;
      this.errorsBarPresenter = errorsBarPresenter;
      this.rolodex = rolodex;
      this.res = res;
      this.threadEnforcer = threadEnforcer;
      errorsBarPresenter.setMaxMessages(1);
    }

    @Override protected void onExitScope() {
      saveGroupDisposable.dispose();
      super.onExitScope();
    }

    @Override protected void onLoad(Bundle savedInstanceState) {
      super.onLoad(savedInstanceState);
      final CreateGroupView view = getView();

      view.setActionBarConfig(new MarinActionBar.Config.Builder()
          .setUpButtonGlyphAndText(GlyphTypeface.Glyph.X,
              res.getString(R.string.crm_create_group_title))
          .showUpButton(() -> runner.closeCreateGroupScreen(null))
          .setPrimaryButtonText(res.getString(R.string.save))
          .showPrimaryButton(() -> onSavePressed(view))
          .build());

      // distinctUntilChanged keeps repeated values from re-running the view updates; the
      // subscription ends when the view detaches and is made again on the next onLoad.
      Rx2Views.disposeOnDetach(view, () -> busy.distinctUntilChanged()
          .subscribe(isBusy -> {
            // Each callback first checks, through the main-thread enforcer, that it runs on that
            // thread before touching the view.
            threadEnforcer.confine();
            view.setActionBarUpButtonEnabled(!isBusy);
            view.setEnabled(!isBusy);
            view.showProgress(isBusy);
          }));

      // A group needs a name before it can be saved.
      Rx2Views.disposeOnDetach(view, () -> Observable.combineLatest(busy, view.group(),
          (isBusy, group) -> !isBusy && !Strings.isBlank(group.display_name))
          .distinctUntilChanged()
          .subscribe(canSave -> {
            // Example: busy false and a display name of "Regulars" give canSave true; once a save
            // starts, busy true gives false whatever the name.
            threadEnforcer.confine();
            view.setActionBarPrimaryButtonEnabled(canSave);
          }));

      // A fresh load creates a new request key and focuses the editor; a restore parses the saved
      // key, so a save repeated after a restore sends the same key.
      if (savedInstanceState == null) {
        uniqueKey = UUID.randomUUID();
        view.setInitialFocus();
      } else {
        uniqueKey = UUID.fromString(savedInstanceState.getString(KEY_UNIQUE_KEY));
      }
    }

    /**
     * Must run after onLoad has set uniqueKey; the key is stored as its string form and parsed
     * back in onLoad.
     */
    @Override protected void onSave(Bundle outState) {
      outState.putString(KEY_UNIQUE_KEY, uniqueKey.toString());
    }

    void onSavePressed(CreateGroupView view) {
      Views.hideSoftKeyboard(view);

      // Disposing any earlier save first means only the latest request can close the card or
      // report an error.
      saveGroupDisposable.dispose();
      // take(1) reads only the group the editor emits first; singleOrError makes that a Single,
      // which errors if group() completes without emitting.
      saveGroupDisposable = view.group()
          .take(1)
          .singleOrError()
          .flatMap(group -> rolodex.upsertManualGroup(group, uniqueKey))
          .doOnSubscribe(__ -> {
            threadEnforcer.confine();
            busy.accept(true);
          })
          .doFinally(() -> {
            // Resets busy after success, failure or disposal alike.
            threadEnforcer.confine();
            busy.accept(false);
          })
          .subscribe(result -> result.handle(response -> {
            threadEnforcer.confine();
            runner.closeCreateGroupScreen(response.group);
          }, failure -> {
            threadEnforcer.confine();
            errorsBarPresenter.addError("", res.getString(R.string.crm_group_saving_error));
          }));
    }
  }

  public CreateGroupScreen(RegisterTreeKey parentTreeKey) {
    super(parentTreeKey);
  }

  @Override public int screenLayout() {
    return R.layout.crm_create_group_view;
  }

  /**
   * Writes crmPath after the superclass's data; CREATOR reads back a single RegisterTreeKey as the
   * parent, so the two must stay in step.
   */
  @Override protected void doWriteToParcel(Parcel outState, int flags) {
    super.doWriteToParcel(outState, flags);
    outState.writeParcelable(crmPath, flags);
  }

  public static final Parcelable.Creator<CreateGroupScreen> CREATOR =
      ContainerTreeKey.PathCreator.fromParcel(inState -> {
        RegisterTreeKey parent = inState.readParcelable(RegisterTreeKey.class.getClassLoader());
        return new CreateGroupScreen(parent);
      });
}
