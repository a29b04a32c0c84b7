/*
 * Declares the expiring-points card: its layout, that it is not persistent, and a Component
 * exposing the Runner and the coordinator. provideCoordinator fetches that Component from the view
 * to obtain an injected coordinator. The Runner is the host's side of the contract: it closes the
 * card and streams ScreenData snapshots. ScreenData carries the deadlines, the policy text, a
 * loading flag and an error message, plus the by-position accessors the coordinator's adapter
 * uses.
 */
package com.squareup.ui.crm.v2.profile;

import android.view.View;

import com.squareup.container.LayoutScreen;
import com.squareup.container.MaybePersistent;
import com.squareup.container.layer.CardScreen;
import com.squareup.crm.util.RolodexProtoHelper;
import com.squareup.dagger.Components;
import com.squareup.protos.client.loyalty.GetExpiringPointsStatusResponse;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.ErrorsBarView;
import com.squareup.ui.WithComponent;
import com.squareup.ui.crm.flow.InCrmScope;
import com.squareup.ui.main.RegisterTreeKey;

import dagger.Subcomponent;

import io.reactivex.Observable;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

import shadow.com.squareup.coordinators.Coordinator;
import shadow.com.squareup.coordinators.CoordinatorProvider;

@CardScreen
@WithComponent(ExpiringPointsScreen.Component.class)
public final class ExpiringPointsScreen extends InCrmScope
    implements LayoutScreen, CoordinatorProvider, MaybePersistent {

  public ExpiringPointsScreen(RegisterTreeKey outerScreen) {
    super(outerScreen);
  }

  @Override public int screenLayout() {
    return R.layout.crm_v2_expiring_points_view;
  }

  @Override public boolean isPersistent() {
    return false;
  }

  @Override public Coordinator provideCoordinator(View view) {
    // The coordinator comes from the view's Component, so its runner, formatter and date format
    // are whatever that component binds.
    return Components.component(view, ExpiringPointsScreen.Component.class).coordinator();
  }

  public interface Runner {
    void closeExpiringPointsScreen();

    /**
     * Each emitted snapshot fully replaces what the card shows.
     */
    Observable<ScreenData> expiringPointsScreenData();
  }

  @Subcomponent
  public interface Component extends ErrorsBarView.Component {
    Runner runner();

    ExpiringPointsCoordinator coordinator();
  }

  public static final class ScreenData {
    public final List<GetExpiringPointsStatusResponse.ExpiringPointsDeadline> expiringPoints;
    public final String expirationPolicy;
    public final boolean empty;
    public final boolean loading;
    public final String errorMessage;

    public ScreenData(List<GetExpiringPointsStatusResponse.ExpiringPointsDeadline> expiringPoints,
        String expirationPolicy, boolean refreshing, String errorMessage) {
      this.expiringPoints = expiringPoints;
      this.expirationPolicy = expirationPolicy;
      // Computed once from the list, so expiringPoints must be non-null. Later changes to that
      // list do not update the flag.
      this.empty = expiringPoints.isEmpty();
      this.loading = refreshing;
      this.errorMessage = errorMessage;
    }

    /**
     * The position must be within 0 to getSize() minus one, or List.get throws
     * IndexOutOfBoundsException.
     */
    public String getRowTitle(int position, DateFormat dateFormat) {
      GetExpiringPointsStatusResponse.ExpiringPointsDeadline expiringPointsDeadline =
          expiringPoints.get(position);
      return RolodexProtoHelper.formatDate(expiringPointsDeadline, dateFormat);
    }

    public long getRowValue(int position) {
      // Returns the raw amount. The coordinator adds the points wording.
      return expiringPoints.get(position).expiring_points_amount;
    }

    public int getSize() {
      return expiringPoints.size();
    }

    /**
     * An empty list with loading true, so the progress bar shows and the list is hidden until real
     * data arrives.
     */
    public static ScreenData forLoading() {
      return new ScreenData(new ArrayList<>(), "", true, "");
    }

    /**
     * Loading is false and the list is empty, so only the error message, shown in the policy text
     * view, remains visible.
     */
    public static ScreenData forError(String errorMessage) {
      return new ScreenData(new ArrayList<>(), "", false, errorMessage);
    }
  }
}
