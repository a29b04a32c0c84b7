package com.squareup.ui.crm.flow;

import com.jakewharton.rxrelay2.PublishRelay;
import com.squareup.container.Flows;
import com.squareup.crm.util.DirectoryPermissionChecker;
import com.squareup.permissions.Permission;
import com.squareup.protos.client.rolodex.Group;
import com.squareup.ui.crm.cards.CreateGroupScreen;
import com.squareup.ui.main.RegisterTreeKey;
import com.squareup.util.Optional;

import dagger.Subcomponent;

import io.reactivex.Observable;

import javax.inject.Inject;

import shadow.flow.Flow;

/**
 * Creates customer groups.  Backing class for {@link CreateGroupScreen}.
 *
 * This object encapsulates the logic and navigation for this flow. A PublishRelay is used to
 * propagate the results of this flow.
 */
public class CreateGroupFlow implements CreateGroupScreen.Runner {
  private final Flow flow;
  private final PublishRelay<Optional<Group>> onResult = PublishRelay.create();
  private final DirectoryPermissionChecker permissionChecker;

  @Inject CreateGroupFlow(Flow flow, DirectoryPermissionChecker permissionChecker) {
    this.flow = flow;
    this.permissionChecker = permissionChecker;
  }

  /**
   * Only navigates once the checker runs the callback for CUSTOMER_GROUP_CREATE; if it never runs
   * it, no screen is shown and onResult emits nothing.
   */
  public void showFirstScreen(RegisterTreeKey crmPath) {
    permissionChecker.runWhenExperimentalPermissionGranted(Permission.CUSTOMER_GROUP_CREATE, () -> {
      moveToFirstScreen(crmPath);
    });
  }

  private void moveToFirstScreen(RegisterTreeKey crmPath) {
    flow.set(new CreateGroupScreen(crmPath));
  }

  /** Emits the group created by this flow, or an empty value if none was created. */
  Observable<Optional<Group>> onResult() {
    return onResult;
  }

  @Override public void closeCreateGroupScreen(Group newGroup) {
    // A null group becomes an empty Optional, so subscribers learn the screen closed without
    // creating a group rather than getting nothing.
    onResult.accept(Optional.ofNullable(newGroup));
    // Emits before leaving the screen, so subscribers see the result before the history changes.
    Flows.goBackFrom(flow, CreateGroupScreen.class);
  }

  @Subcomponent public interface Component {
    CreateGroupFlow createGroupFlow();
  }
}
