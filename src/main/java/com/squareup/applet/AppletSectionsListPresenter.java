/*
 * Drives an applet's section list view. It copies the visible entries once at construction, has
 * the view build and fill its adapter on load, and answers the adapter's row queries by position.
 * A click records the chosen section and sets Flow to that section's initial screen. On tablets
 * rows are checkable and the list refreshes to show the new choice. Selection is read back through
 * getLastSelectedSection, which may itself rewrite the stored choice.
 */
package com.squareup.applet;

import android.os.Bundle;

import com.squareup.container.ContainerTreeKey;
import com.squareup.util.Device;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import shadow.flow.Flow;
import shadow.mortar.ViewPresenter;

/**
 * Presenter for an applet sections list.
 */
public class AppletSectionsListPresenter extends ViewPresenter<AppletSectionsListView> {

  private final List<AppletSectionsListEntry> visibleEntries = new ArrayList<>();
  private final AppletSectionsList appletSectionsList;
  private final Flow flow;
  private final Device device;

  public AppletSectionsListPresenter(AppletSectionsList appletSectionsList, Flow flow,
      Device device) {
    this.appletSectionsList = appletSectionsList;
    this.flow = flow;
    this.device = device;
    // The copy is taken once, so entries added to the source list later are not seen here.
    visibleEntries.addAll(appletSectionsList.getVisibleEntries());
  }

  @Override
  protected void onLoad(Bundle savedInstanceState) {
    super.onLoad(savedInstanceState);

    getView().createAdapter();

    getView().refreshAdapter();

    // Scrolls to the selection only on a fresh load, not when the view is restored from saved
    // state.
    if (savedInstanceState == null) {
      snapToSelectedSection();
    }
  }

  public void onSectionClicked(int position) {
    // On tablets a click on the already selected row does nothing, so the same screen is not set
    // again. On phones every click navigates.
    if (useCheckableRows()) {
      if (isSectionSelected(position)) {
        // only respond to clicks on unselected sections
        return;
      }
    }

    AppletSectionsListEntry entry = visibleEntries.get(position);
    AppletSection section = entry.getSection();
    appletSectionsList.setSelectedSection(section);
    ContainerTreeKey initialScreen = section.getInitialScreen();
    flow.set(initialScreen);

    // If on tablet, refresh the list so the new selection shows.
    if (!device.isPhoneOrPortraitLessThan10Inches()) {
      getView().refreshAdapter();
    }
  }

  public boolean useCheckableRows() {
    return !device.isPhoneOrPortraitLessThan10Inches();
  }

  public int getSectionCount() {
    return visibleEntries.size();
  }

  public AppletSectionsListEntry getEntry(int position) {
    return visibleEntries.get(position);
  }

  public boolean isSectionSelected(int position) {
    // Compares by identity. Each call goes through getLastSelectedSection, which also writes the
    // selection preference.
    return getEntry(position).getSection() == appletSectionsList.getLastSelectedSection();
  }

  public void rowDisplayed(int itemPosition) {
  }

  public String getSectionName(int position) {
    return getEntry(position).getTitleText();
  }

  public Observable<String> getSectionValue(int position) {
    return getEntry(position).getValueTextObservable();
  }

  public void refresh() {
    getView().refreshAdapter();
  }

  private void snapToSelectedSection() {
    AppletSection selected = appletSectionsList.getLastSelectedSection();
    int index = -1;
    // Entries wrap sections, so match on the entry's section.
    for (int i = 0; i < visibleEntries.size(); i++) {
      if (visibleEntries.get(i).getSection() == selected) {
        index = i;
        break;
      }
    }
    // index stays -1 when the selected section is not among these entries, and the view receives
    // -1 in that case.
    getView().scrollToSection(index);
  }
}
