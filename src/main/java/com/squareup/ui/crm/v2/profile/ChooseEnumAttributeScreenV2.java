/*
 * A screen shown as a card over a sheet that lets the user pick one or many values of an enum
 * attribute. The Runner supplies the attribute being edited and receives the result when the up
 * button is pressed. The Presenter keeps the chosen values in a set. That set is seeded on load
 * from the runner or from saved state, changed by the view's tap callbacks, written out in onSave,
 * and turned into an Attribute on close.
 */
package com.squareup.ui.crm.v2.profile;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.container.ContainerTreeKey;
import com.squareup.container.LayoutScreen;
import com.squareup.container.layer.CardOverSheetScreen;
import com.squareup.crm.util.RolodexContactHelper;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.protos.client.rolodex.AttributeSchema;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.WithComponent;
import com.squareup.ui.crm.flow.InUpdateCustomerScope;
import com.squareup.ui.crm.flow.UpdateCustomerScope;
import com.squareup.ui.crm.rows.EnumAttribute;
import com.squareup.util.Res;

import dagger.Subcomponent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import shadow.mortar.ViewPresenter;

@CardOverSheetScreen
@WithComponent(ChooseEnumAttributeScreenV2.Component.class)
public class ChooseEnumAttributeScreenV2 extends InUpdateCustomerScope implements LayoutScreen {
  /**
   * Rebuilds the screen by reading the parent UpdateCustomerScope; this must match what
   * doWriteToParcel writes.
   */
  public static final Parcelable.Creator<ChooseEnumAttributeScreenV2> CREATOR =
      ContainerTreeKey.PathCreator.fromParcel(
      in -> new ChooseEnumAttributeScreenV2(
          (UpdateCustomerScope) in.readParcelable(
              UpdateCustomerScope.class.getClassLoader()))
  );

  public ChooseEnumAttributeScreenV2(UpdateCustomerScope updateCustomerScope) {
    super(updateCustomerScope);
  }

  public interface Runner {

    EnumAttribute getEnumAttribute();

    void closeChooseEnumAttributeScreen(AttributeSchema.Attribute selections);
  }

  @Override public int screenLayout() {
    return R.layout.crm_v2_choose_enum_attribute_view;
  }

  @Subcomponent public interface Component {
    Runner runner();

    void inject(ChooseEnumAttributeViewV2 view);
  }

  @Override protected void doWriteToParcel(Parcel out, int flags) {
    super.doWriteToParcel(out, flags);
    // The scope is written after the superclass data, and CREATOR reads it back to rebuild the
    // screen.
    out.writeParcelable(updateCustomerScope, flags);
  }

  static class Presenter extends ViewPresenter<ChooseEnumAttributeViewV2> {

    private static final String SELECTIONS_KEY = "SELECTIONS";
    /**
     * The selected enum strings; the set keeps no order, so getAttributeFromSelections restores
     * the definition's order.
     */
    private final HashSet<String> selections;
    private final Runner runner;
    private final Res res;
    private final AttributeSchema.AttributeDefinition definition;

    @Inject Presenter(Runner runner, Res res) {
      this.selections = new HashSet<>();
      this.runner = runner;
      this.res = res;
      // The definition is read once at construction, so the runner must already hold its enum
      // attribute when the presenter is created.
      definition = runner.getEnumAttribute().definition;
    }

    @SuppressWarnings("unchecked") @Override protected void onLoad(Bundle savedInstanceState) {
      ChooseEnumAttributeViewV2 view = getView();
      view.setActionBarConfig(new MarinActionBar.Config.Builder()
          .setUpButtonGlyphAndText(GlyphTypeface.Glyph.BACK_ARROW,
              definition.enum_allow_multiple ? res.getString(R.string.crm_choose_many)
                  : res.getString(R.string.crm_choose_one))
          .showUpButton(() -> runner.closeChooseEnumAttributeScreen(getAttributeFromSelections()))
          .build());
      // Only one option can be chosen when the definition does not allow multiple values.
      view.setSingleChoiceMode(!definition.enum_allow_multiple);

      view.addEnumOptions(definition.enum_values);

      // After a restore, the saved set is used instead of the runner's, so choices in progress
      // survive recreation.
      if (savedInstanceState == null) {
        selections.addAll(runner.getEnumAttribute().selections);
      } else {
        selections.addAll((Set<String>) savedInstanceState.getSerializable(SELECTIONS_KEY));
      }

      // Row ids equal positions in enum_values, so index i checks the matching row. Selected
      // strings that are not among the enum values are kept in the set but no row is checked for
      // them.
      for (int i = 0; i < definition.enum_values.size(); i++) {
        if (selections.contains(definition.enum_values.get(i))) {
          view.setCheckedOption(i);
        }
      }
    }

    @Override protected void onSave(Bundle outState) {
      super.onSave(outState);
      outState.putSerializable(SELECTIONS_KEY, selections);
    }

    /**
     * In single-choice mode a new pick replaces the old one. For example, picking index 2 after
     * index 0 leaves only value 2 selected.
     */
    void onEnumSelected(int index) {
      if (!definition.enum_allow_multiple) {
        selections.clear();
      }

      String element = definition.enum_values.get(index);
      selections.add(element);
    }

    /**
     * Called when an already-checked row is tapped again; the tapped value is removed from the
     * set.
     */
    void onEnumReselected(int index) {
      String element = definition.enum_values.get(index);
      selections.remove(element);
    }

    /**
     * Returns null when nothing is chosen, and the runner receives that null. Otherwise values
     * follow the definition order: with values [a, b, c] and selections {c, a}, the data holds [a,
     * c].
     */
    AttributeSchema.Attribute getAttributeFromSelections() {
      if (selections.isEmpty()) {
        return null;
      }
      
      List<String> selected = new ArrayList<>();
      for (String enumValue : definition.enum_values) {
        if (selections.contains(enumValue)) {
          selected.add(enumValue);
        }
      }

      return RolodexContactHelper.toAttributeBuilder(definition).data(
          new AttributeSchema.Attribute.Data.Builder().enum_values(selected).build()).build();
    }
  }
}
