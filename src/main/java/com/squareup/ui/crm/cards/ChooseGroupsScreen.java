/*
 * Defines a card over a sheet for choosing which manual groups a customer belongs to, plus the
 * presenter that drives ChooseGroupsView. The presenter seeds its chosen set from the runner's
 * contact and refreshes the group loader on entering scope. On load it subscribes to the loader's
 * progress, success and failure streams. Each result sets one of three visual states, which decide
 * what the up button does. Choices are held as tokens and are rebuilt into a contact that keeps
 * only the chosen loaded groups.
 */
package com.squareup.ui.crm.cards;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.analytics.RegisterViewName;
import com.squareup.container.ContainerTreeKey;
import com.squareup.container.LayoutScreen;
import com.squareup.container.layer.CardOverSheetScreen;
import com.squareup.crm.RolodexGroupLoader;
import com.squareup.crm.util.RolodexGroupHelper;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.protos.client.rolodex.Contact;
import com.squareup.protos.client.rolodex.Group;
import com.squareup.protos.client.rolodex.GroupType;
import com.squareup.sdk.reader.api.R;
import com.squareup.thread.enforcer.AndroidMainThreadEnforcer;
import com.squareup.ui.WithComponent;
import com.squareup.ui.crm.flow.InUpdateCustomerScope;
import com.squareup.ui.crm.flow.UpdateCustomerScope;
import com.squareup.util.Res;
import com.squareup.util.rx2.Rx2Views;

import dagger.Subcomponent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import shadow.mortar.MortarScope;
import shadow.mortar.ViewPresenter;

@CardOverSheetScreen
@WithComponent(ChooseGroupsScreen.Component.class)
public class ChooseGroupsScreen extends InUpdateCustomerScope implements LayoutScreen {
  public ChooseGroupsScreen(UpdateCustomerScope updateCustomerScope) {
    super(updateCustomerScope);
  }

  @Override public RegisterViewName getAnalyticsName() {
    return RegisterViewName.CRM_CHOOSE_GROUPS;
  }

  @Override public int screenLayout() {
    return R.layout.crm_choose_groups_view;
  }

  public static final Parcelable.Creator<ChooseGroupsScreen> CREATOR =
      ContainerTreeKey.PathCreator.fromParcel(inParcel -> {
        UpdateCustomerScope scope =
            inParcel.readParcelable(UpdateCustomerScope.class.getClassLoader());
        return new ChooseGroupsScreen(scope);
      });

  @Override protected void doWriteToParcel(Parcel outParcel, int flags) {
    super.doWriteToParcel(outParcel, flags);
    outParcel.writeParcelable(updateCustomerScope, flags);
  }

  @Subcomponent
  public interface Component {
    void inject(ChooseGroupsView view);
  }

  static class Presenter extends ViewPresenter<ChooseGroupsView> {
    private final Runner runner;
    private final RolodexGroupLoader groupLoader;
    private final Res res;

    /**
     * Holds the loaded manual groups, already sorted; the view reads this same list directly
     * through getAllManualGroups.
     */
    private final List<Group> allManualGroups = new ArrayList<>();
    /**
     * Stores tokens instead of Group objects so choices survive reloads that return new Group
     * instances. A token whose group is not in allManualGroups is dropped when the contact is
     * rebuilt.
     */
    private final Set<String> chosenGroupTokens = new HashSet<>();
    /**
     * Null until update first runs, after a loader success or failure.
     */
    private VisualState visualState;

    private boolean hasGroupsError = false;

    @Inject Presenter(Runner runner, RolodexGroupLoader groupLoader, Res res) {
      this.runner = runner;
      this.groupLoader = groupLoader;
      this.res = res;

      // Pre-selects the contact's current groups; a null group list leaves nothing chosen.
      Contact contact = runner.getContactForChooseGroupsScreen();
      if (contact.group != null) {
        for (Group group : contact.group) {
          chosenGroupTokens.add(group.group_token);
        }
      }
    }

    /**
     * Starts a fresh group load each time this scope is entered, before any view loads.
     */
    @Override protected void onEnterScope(MortarScope scope) {
      groupLoader.refresh();
    }

    @Override protected void onLoad(Bundle savedInstanceState) {
      super.onLoad(savedInstanceState);
      ChooseGroupsView view = getView();

      // The up button starts disabled and only update enables it, so onUpPressed never switches on
      // a null visual state.
      view.setActionBarConfig(new MarinActionBar.Config.Builder()
          .setUpButtonGlyphAndText(
              GlyphTypeface.Glyph.BACK_ARROW,
              res.getString(R.string.crm_choose_groups_title))
          .showUpButton(this::onUpPressed)
          .setUpButtonEnabled(false)
          .build());

      Rx2Views.disposeOnDetach(view, () -> groupLoader.progress()
          .subscribe(showingProgress -> {
            // Each handler checks that it runs on the main thread, because it touches the view and
            // the presenter's state.
            AndroidMainThreadEnforcer.checkMainThread();
            view.showProgress(showingProgress);
          }));

      Rx2Views.disposeOnDetach(view, () -> groupLoader.success()
          .subscribe(groups -> {
            AndroidMainThreadEnforcer.checkMainThread();
            onGroupLoaderSuccess(view, groups);
          }));

      Rx2Views.disposeOnDetach(view, () -> groupLoader.failure()
          .subscribe(hasRetrieveGroupsError -> {
            AndroidMainThreadEnforcer.checkMainThread();
            // Both true and false are recorded, but only true changes the screen. A later success
            // still switches back to the groups or the empty message.
            this.hasGroupsError = hasRetrieveGroupsError;
            if (hasRetrieveGroupsError) {
              // Replace whatever was showing with the error message.
              update(view, VisualState.SHOWING_ERROR_MESSAGE);
            }
          }));
    }

    @Override protected void onSave(Bundle outState) {
      // We don't want our own state to be saved.
      return;
    }

    List<Group> getAllManualGroups() {
      return allManualGroups;
    }

    boolean isChosen(Group group) {
      return chosenGroupTokens.contains(group.group_token);
    }

    void toggleChosen(Group group, boolean newState) {
      if (newState) {
        chosenGroupTokens.add(group.group_token);
      } else {
        chosenGroupTokens.remove(group.group_token);
      }
    }

    /**
     * Before leaving to create a group, the edited contact is stored with the runner so the
     * choices survive the round trip. This is skipped after a load error or when no groups exist,
     * where getModifiedContact would build a contact with no groups.
     */
    void onCreateNewGroupPressed() {
      // If we have errors loading the groups, don't bother to save the state.
      // Cannot save if we have no groups.
      if (!hasGroupsError && !allManualGroups.isEmpty()) {
        runner.setContactForChooseGroupsScreen(getModifiedContact());
      }

      runner.showCreateGroupScreen();
    }

    private void onGroupLoaderSuccess(ChooseGroupsView view, List<Group> groups) {
      // Update groups list
      allManualGroups.clear();
      // Only MANUAL_GROUP groups are kept, so groups of other types never appear as choices.
      allManualGroups.addAll(RolodexGroupHelper.filterByTypeAndSort(groups, GroupType.MANUAL_GROUP));

      // Refresh visually with chosen items checked, and maybe focusing on a just-created group.
      Group justSavedGroup = runner.getJustSavedGroupForChooseGroupsScreen();
      // A just-saved group reported by the runner is added to the chosen set and then cleared, so
      // it is applied once. The view is also told to scroll to it before refreshing.
      if (justSavedGroup != null) {
        chosenGroupTokens.add(justSavedGroup.group_token);
        runner.clearJustSavedGroupForChooseGroupsScreen();
      }

      if (justSavedGroup != null) {
        view.setGroupTokenToScrollTo(justSavedGroup.group_token);
      }
      view.refresh();

      if (allManualGroups.isEmpty()) {
        update(view, VisualState.SHOWING_NO_GROUPS_MESSAGE);
      } else {
        update(view, VisualState.SHOWING_SOME_GROUPS);
      }
    }

    /**
     * With groups or the empty message showing, leaving returns the rebuilt contact. From the
     * error state it cancels without returning a contact.
     */
    void onUpPressed() {
      switch (visualState) {
        case SHOWING_SOME_GROUPS:
        case SHOWING_NO_GROUPS_MESSAGE:
          runner.closeChooseGroupsScreen(getModifiedContact());
          break;
        case SHOWING_ERROR_MESSAGE:
          runner.cancelChooseGroupsScreen();
          break;
        default:
          throw new IllegalStateException("Unexpected visual state " + visualState);
      }
    }

    /**
     * Walks allManualGroups in sorted order, so the result keeps that order and holds only loaded
     * groups. For example, chosen tokens {a, x} with loaded groups a and b give [a]. Every other
     * contact field comes from the runner's contact.
     */
    private Contact getModifiedContact() {
      List<Group> chosenGroups = new ArrayList<>();
      for (Group group : allManualGroups) {
        if (chosenGroupTokens.contains(group.group_token)) {
          chosenGroups.add(group);
        }
      }

      Contact contact = runner.getContactForChooseGroupsScreen();
      Contact.Builder builder = contact.newBuilder();
      builder.group(chosenGroups);
      return builder.build();
    }

    /**
     * Records the state for onUpPressed, shows exactly one of the group list or the message, and
     * then enables the up button.
     */
    private void update(ChooseGroupsView view, VisualState visualState) {
      this.visualState = visualState;

      // Update action bar and visibility of two mutually-exclusive areas.
      switch (visualState) {
        case SHOWING_SOME_GROUPS:
          view.showGroups(true);
          view.showMessage(false);
          break;
        case SHOWING_NO_GROUPS_MESSAGE:
          view.showGroups(false);
          view.setMessage(res.getString(R.string.crm_no_groups_exist));
          view.showMessage(true);
          break;
        case SHOWING_ERROR_MESSAGE:
          view.showGroups(false);
          view.setMessage(res.getString(R.string.crm_group_loading_error));
          view.showMessage(true);
          break;
        default:
          throw new IllegalStateException("Unexpected visual state " + visualState);
      }

      view.setActionBarUpButtonEnabled(true);
    }

    enum VisualState {
      SHOWING_SOME_GROUPS, SHOWING_NO_GROUPS_MESSAGE, SHOWING_ERROR_MESSAGE
    }
  }

  public interface Runner {
    // Returns the contact whose group memberships are being chosen.
    Contact getContactForChooseGroupsScreen();

    /**
     * May return null, meaning no group was just saved.
     */
    Group getJustSavedGroupForChooseGroupsScreen();

    void clearJustSavedGroupForChooseGroupsScreen();

    // Shows the screen for creating a new group.
    void showCreateGroupScreen();

    // Closes this screen with the given contact, whose group memberships are set.
    void closeChooseGroupsScreen(Contact modifiedContact);

    // Closes this screen without providing any information.
    void cancelChooseGroupsScreen();

    // Stores the contact being worked on, with its group memberships.
    void setContactForChooseGroupsScreen(Contact contact);
  }
}
