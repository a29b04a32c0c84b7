/*
 * Builds the item configuration screen as a vertical list of sections, each created on request by
 * a build method that adds its views to the content container and wires that section's input back
 * to the injected presenter. Injection happens in the constructor, the presenter attaches once
 * inflation finishes, and it detaches again when the view leaves the window. Build methods store
 * the views they create in fields and maps, and the matching setter, update and show methods read
 * those fields, so a section must be built before it is updated. Modifier groups and their rows
 * are tracked by group index, so presenter calls that carry an index reach the right group. The
 * quantity section holds a whole-number row and a decimal unit row, and only one of them is made
 * visible at a time.
 */
package com.squareup.configure.item;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.text.Editable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.squareup.checkout.DiningOption;
import com.squareup.checkout.OrderModifier;
import com.squareup.checkout.OrderVariation;
import com.squareup.configure.item.resource.ConfigureItemResourceHelper;
import com.squareup.container.VisualTransitionListener;
import com.squareup.dagger.Components;
import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.flowlegacy.WarningPopup;
import com.squareup.intermission.GapTimeInfo;
import com.squareup.marketfont.MarketButton;
import com.squareup.marketfont.MarketEditText;
import com.squareup.marketfont.MarketTextView;
import com.squareup.money.MoneyBuilder;
import com.squareup.money.PriceLocaleHelper;
import com.squareup.noho.HideablePlugin;
import com.squareup.noho.IconPlugin;
import com.squareup.noho.NohoCheckableRow;
import com.squareup.noho.NohoEditRow;
import com.squareup.noho.NohoRow;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;
import com.squareup.quantity.BigDecimalFormatter;
import com.squareup.quantity.ItemQuantities;
import com.squareup.quantity.PerUnitFormatter;
import com.squareup.register.widgets.list.EditQuantityRow;
import com.squareup.register.widgets.validation.ReboundAnimation;
import com.squareup.sdk.reader.api.R;
import com.squareup.text.DecimalScrubber;
import com.squareup.text.EmptyTextWatcher;
import com.squareup.text.ScrubbingTextWatcher;
import com.squareup.text.SelectableTextScrubber;
import com.squareup.ui.ConfirmButton;
import com.squareup.ui.ConfirmableButton;
import com.squareup.ui.SuffixPlugin;
import com.squareup.util.BigDecimals;
import com.squareup.util.Numbers;
import com.squareup.util.Optional;
import com.squareup.util.Strings;
import com.squareup.util.Views;
import com.squareup.widgets.CheckableGroup;
import com.squareup.widgets.OnScreenRectangleEditText;
import com.squareup.widgets.list.ToggleButtonRow;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.SortedMap;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Provider;

import kotlin.Unit;

import shadow.com.squareup.workflow.ui.HandlesBack;

/**
 * Manages the sections of the details screen.
 *
 * <p>The quantity section is special: the presenter may request either a unit quantity input
 * field or a standard quantity field, and switch between them on the fly.
 */
public class ConfigureItemDetailView extends LinearLayout implements HandlesBack, VisualTransitionListener {
  /**
   * Set only while restoreHierarchyState runs the framework restore, so listeners fired by
   * restored text or checked state can be told apart from user input.
   */
  protected boolean isRestoringState;

  /** Allocate distinct blocks of IDs ... e.g. variations options are 999, selection 1000, etc. */
  public static final int VARIATION_GROUP_ID_ORIGIN = 999;

  /**
   * Modifier groups use index plus this value as their group id, so group index 3 gets id 1003;
   * tax and discount sections are offset the same way by their section index.
   */
  public static final int MODIFIER_GROUP_ID_ORIGIN = 1000;

  /**
   * Start of the block of ids for item option groups, above the modifier block.
   */
  public static final int ITEM_OPTION_GROUP_ID_ORIGIN = 2000;

  /**
   * Discount {@link ToggleButtonRow}s keyed by the discount id each represents.
   */
  private Map<String, ToggleButtonRow> discountRowsByDiscountId;

  /**
   * Map CheckableGroups for modifier lists via an integer index. Gives us a stable placeholder for
   * each group.
   */
  private final Map<Integer, CheckableGroup> modifierGroups = new HashMap<>();

  /**
   * Map from {@link ConfigureItemCheckableRow} to its corresponding modifier. We do this to get
   * displayed price labels right in {@link #updateModifiers(PerUnitFormatter, String)}.
   */
  private final Map<ConfigureItemCheckableRow, OrderModifier> modifierViews = new HashMap<>();

  /**
   * Map item option names to their {@link CheckableGroup}.
   */
  private final Map<String, CheckableGroup> itemOptionGroups = new LinkedHashMap<>();

  /**
   * Map for the option groups' current ConfigureItemCheckableRows.
   */
  private final Map<String, ItemOptionsValueRowIndex> itemOptionValues = new LinkedHashMap<>();

  /**
   * Map for the option groups' current option values by index.
   */
  private final Map<String, Map<Integer, String>> groupToIndexToItemOptionValue = new LinkedHashMap<>();

  /**
   * Holds the state of the item being configured.
   */
  @Inject ConfigureItemScopeRunner scopeRunner;

  /**
   * Base currency code to configure edittexts for custom/variable amount items.
   */
  @Inject CurrencyCode currencyCode;

  /**
   * Locale used to format the unit quantity input.
   */
  @Inject Provider<Locale> localeProvider;

  /**
   * Parses the variable price amount input.
   */
  @Inject PriceLocaleHelper priceLocaleHelper;

  /**
   * Presenter that will handle interactions with this view.
   */
  @Inject ConfigureItemDetailScreen.Presenter presenter;

  /**
   * Container that every build method adds its section to and that clearContents empties.
   */
  private ViewGroup content;
  private View title;
  /**
   * Shake used when a modifier tap is rejected; created in onFinishInflate with a negative offset
   * of the small gap dimension.
   */
  private ReboundAnimation modifierReboundAnimation;
  private EditQuantityRow quantityRow;
  private MarketTextView quantitySectionHeader;
  private MarketTextView quantityFooter;
  private NohoEditRow unitQuantityRow;
  /**
   * Kept so showUnitQuantityRow can remove the previous watcher before adding a new one; otherwise
   * each call would stack another listener that reports every edit.
   */
  private UnitQuantityTextWatcher unitQuantityTextWatcher;
  /**
   * Suffix shown after the unit quantity text; its text is replaced on each showUnitQuantityRow
   * call with the unit passed in.
   */
  private SuffixPlugin unitSuffix;
  /** Used to format unit quantity so we can properly set the text on the field. */
  private BigDecimalFormatter bigDecimalFormatter;
  // Lock icon at the start of unitQuantityRow, shown while the row is disabled.
  private HideablePlugin hideablePlugin;

  private MarketEditText noteRow;
  private CheckableGroup variationGroup;
  private CheckableGroup diningOptionsGroup;
  private Button variableAmountButton;
  private OnScreenRectangleEditText variableAmountEditText;
  private Button fixedPriceOverrideButton;
  private ViewGroup fixedPriceOverrideContainer;
  private View durationRowContainer;
  private NohoRow durationRow;
  private View gapTimeRowContainer;
  private NohoCheckableRow gapTimeToggle;
  private NohoRow initialDurationRow;
  private NohoRow gapDurationRow;
  private NohoRow finalDurationRow;
  private View resourceContainer;

  /**
   * Created in onFinishInflate and handed to the presenter's warning popup presenter, which drives
   * it until the view detaches.
   */
  private WarningPopup warningPopup;

  /**
   * Focuses the unit quantity row and shows the soft keyboard.
   */
  private final Runnable requestUnitQuantityRowFocusAndKeyboard = () -> {
    unitQuantityRow.requestFocus();
    Views.showSoftKeyboard(unitQuantityRow);
  };

  public ConfigureItemDetailView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Injection runs in the constructor so that presenter and the other injected fields are set
    // before onFinishInflate calls presenter.takeView.
    Components.component(context, Component.class).inject(this);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();

    content = Views.findById(this, R.id.content);

    final Resources res = getResources();
    // The dimension is negated, so the rebound shake starts by moving the row the opposite way by
    // one small gap.
    final float shakeForInvalid = -res.getDimension(R.dimen.marin_gap_small);
    modifierReboundAnimation = new ReboundAnimation(shakeForInvalid);
    warningPopup = new WarningPopup(getContext());

    // Attaching comes last, after content and the animation are set, so anything the presenter
    // does with this view finds those fields ready.
    presenter.takeView(this);
    presenter.warningPopupPresenter.takeView(warningPopup);
  }

  @Override protected void onDetachedFromWindow() {
    // removeCallbacks ensures that we don't leak a reference to this view through a pending post.
    if (unitQuantityRow != null) {
      // The posted focus runnable holds this view; removing it here keeps a pending post from
      // running after detach.
      unitQuantityRow.removeCallbacks(requestUnitQuantityRowFocusAndKeyboard);
    }

    // Mirrors the two takeView calls in onFinishInflate, so the presenter and the popup presenter
    // release this view and its popup.
    presenter.dropView(this);
    presenter.warningPopupPresenter.dropView(warningPopup);

    super.onDetachedFromWindow();
  }

  @Override public boolean onBackPressed() {
    // Back cancels the configuration.
    presenter.onCancelSelected();

    // Returning true marks the back press as handled, so nothing further down handles it after the
    // cancel.
    return true;
  }

  protected void clearContents() {
    // Only the child views are removed; fields and maps that point at the old sections keep their
    // values until a build method replaces them.
    content.removeAllViews();
  }

  protected void buildTitleForCustomAmount(CharSequence starterText) {
    final EmptyTextWatcher itemTitleWatcher = new EmptyTextWatcher() {
      @Override public void afterTextChanged(Editable s) {
        // Every change reports the title with leading and trailing spaces removed, so "  Tea "
        // reaches the presenter as "Tea".
        presenter.onEditingItemTitle(s.toString().trim());
      }
    };

    title = ConfigureItemViewFactoryKt.createTitle(
      getContext(),
      content,
      itemTitleWatcher,
      starterText
    );
  }

  protected void buildVariablePriceButton(CharSequence amount) {
    DebouncedOnClickListener variablePriceOnClickListener = new DebouncedOnClickListener() {
      @Override public void doClick(View v) {
        // The debounced listener drops repeated taps that come in quick succession, so one burst
        // of taps calls the presenter once.
        presenter.onVariablePriceButtonClicked();
      }
    };

    variableAmountButton = ConfigureItemViewFactoryKt.createVariablePriceOnlySection(
      getContext(),
      content,
      amount,
      variablePriceOnClickListener
    );
  }

  protected void buildVariablePriceEditText(CharSequence hintText) {
    final EmptyTextWatcher variablePriceTextWatcher = new EmptyTextWatcher() {
      @SuppressWarnings("ConstantConditions") @Override public void afterTextChanged(Editable s) {
        // The amount is parsed with the locale rules of priceLocaleHelper on every edit.
        Money amount = priceLocaleHelper.extractMoney(s);
        if (amount == null) {
          // Text that yields no amount, such as an empty field, is reported as zero in the
          // injected currency instead of null.
          amount = MoneyBuilder.of(0L, currencyCode).newBuilder().build();
        }
        presenter.onEditingPriceEditText(amount);
      }
    };

    variableAmountEditText = ConfigureItemViewFactoryKt.createVariablePriceOnlySectionCustomItemVariation(
      getContext(),
      content,
      hintText,
      variablePriceTextWatcher,
      priceLocaleHelper
    );
  }

  protected void buildFixedPriceOverridePriceButton() {
    DebouncedOnClickListener fixedPriceOverrideOnClick = new DebouncedOnClickListener() {
      @Override public void doClick(View v) {
        presenter.onFixedPriceOverrideButtonClicked();
      }
    };

    fixedPriceOverrideButton = ConfigureItemViewFactoryKt.createFixedPriceOverrideSection(
      getContext(),
      content,
      fixedPriceOverrideOnClick
    );

    // Looked up from the whole view after the section has been added, so the container can be
    // hidden or shown on its own.
    fixedPriceOverrideContainer = Views.findById(this, R.id.fixed_price_override_container);
  }

  protected void updateFixedPriceOverridePriceButton(CharSequence amount) {
    // Requires buildFixedPriceOverridePriceButton to have run, since that sets the button field.
    fixedPriceOverrideButton.setText(amount);
  }

  protected void hideOrShowFixedPriceOverridePrice(boolean show) {
    // GONE rather than INVISIBLE, so a hidden container takes no space in the list.
    Views.setVisibleOrGone(fixedPriceOverrideContainer, show);
  }

  protected void buildConfigurationDisplayRow(CharSequence configuration) {
    ConfigureItemViewFactoryKt.createConfigurationRow(getContext(), content, configuration);
  }

  /**
   * Builds both quantity rows: a "big quantity row" for whole quantities and a "unit quantity row"
   * for unit priced items (e.g. per-pound).
   */
  protected void buildQuantityAndUnitQuantityRows() {
    // The header is looked up from the whole view after this section is created, and both rows are
    // then found inside the returned section.
    View quantitySection = ConfigureItemViewFactoryKt.createQuantitySection(getContext(), content);

    quantitySectionHeader = Views.findById(this, R.id.quantity_section_header);

    buildQuantityRow(quantitySection);
    buildUnitQuantityRow(quantitySection);
  }

  private void buildQuantityRow(View quantitySection) {
    quantityRow = Views.findById(quantitySection,R.id.edit_quantity_row);
    quantityRow.setVisibility(VISIBLE);
    // Whether the stepper may go down to zero is fixed here from the presenter when the row is
    // built.
    quantityRow.setAllowZero(presenter.isZeroQuantityAllowed());
    // Each change of the whole-number quantity goes straight to the presenter.
    quantityRow.setOnQuantityChangedListener(presenter::onQuantityChanged);
  }

  private void buildUnitQuantityRow(View quantitySection) {
    unitQuantityRow = Views.findById(quantitySection, R.id.edit_unit_quantity_row);
    // Next moves on from the field, and NO_EXTRACT_UI keeps the keyboard from taking over the
    // screen with a full-screen editor in landscape.
    unitQuantityRow.setImeOptions(EditorInfo.IME_ACTION_NEXT | EditorInfo.IME_FLAG_NO_EXTRACT_UI);
    unitQuantityRow.setOnEditorActionListener((tv, action, event) -> {
      if (action == EditorInfo.IME_ACTION_NEXT) {
        if (noteRow != null) {
          // Moves focus to the note field when it has been built; returning its requestFocus
          // result marks the action handled only if focus actually moved.
          return noteRow.requestFocus();
        }
      }
      // Any other action, or a missing note row, falls back to the default editor handling.
      return false;
    });
    // Two text appearances are passed, one for the suffix beside typed text and one for the suffix
    // beside the hint.
    unitSuffix = new SuffixPlugin(
        getContext(),
        R.style.TextAppearance_ConfigureItem_EditTextSuffix,
        R.style.TextAppearance_ConfigureItem_EditTextSuffix_Hint);
    unitQuantityRow.addPlugin(unitSuffix);
    // Must come after unitQuantityRow is assigned, because the lock icon copies that row's text
    // colors; it starts hidden.
    hideablePlugin = createLockIconHideablePlugin();
    unitQuantityRow.addPlugin(hideablePlugin);
    // Assigned only here, so the footer methods check it for null before use.
    quantityFooter = Views.findById(quantitySection, R.id.quantity_footer_text);
  }

  /**
   * Builds normal list of variations, one per line.
   */
  protected void buildVariationsRow(
      String currencyCode,
      List<OrderVariation> variations,
      PerUnitFormatter formatter
  ) {
    // Reports both the new and the previous checked id so the presenter can move the selection
    // from one variation to the other.
    final CheckableGroup.OnCheckedChangeListener listener = (group, checkedId, previousCheckedId) -> {
      presenter.onVariationCheckChanged(checkedId, previousCheckedId);
    };

    // Click callback in case a selected variation is clicked.
    final CheckableGroup.OnCheckedClickListener clickListener = (group, checkedId) -> {
      // The presenter's return value is passed back to the group as the click listener result.
      return presenter.onSelectedVariationClicked(checkedId);
    };

    // Variation rows use the id block that starts at VARIATION_GROUP_ID_ORIGIN.
    variationGroup = ConfigureItemViewFactoryKt.createVariationsGroup(getContext(), content, formatter, currencyCode, variations, VARIATION_GROUP_ID_ORIGIN);
    variationGroup.setOnCheckedChangeListener(listener);
    variationGroup.setOnCheckedClickListener(clickListener);
  }

  /**
   * Builds single-choice modifier lists.
   *
   * @param index    index of the group; offset by {@link #MODIFIER_GROUP_ID_ORIGIN} to form the
   *                 group id.
   */
  protected void buildSingleChoiceModifierList(
      int selectionLimit,
      SortedMap<Integer, OrderModifier> modifiers,
      CharSequence orderDepenantPriceDiffCurrency,
      String currencyCode,
      PerUnitFormatter formatter,
      int index
  ) {
    // Switching in one group from row A to row B calls onModifierSelected with A and then with B,
    // so the presenter turns A off before B on; on the first pick only B is reported.
    final CheckableGroup.OnCheckedChangeListener listener = (group, checkedId, previousCheckedId) -> {
      // The group tag holds the group index set below. It is passed
      // to the presenter as the first argument.
      int id = (Integer) group.getTag();
      if (previousCheckedId != ConfigureItemCheckableRow.NO_ID) {
        // if a modifier was previously selected, uncheck it.
        presenter.onModifierSelected(id, previousCheckedId);
      }
      // treat the newly selected modifier id as checked from here on.
      presenter.onModifierSelected(id, checkedId);
    };
    // Passing modifierViews lets the factory record each row with its modifier, which
    // updateModifiers later reads to refresh prices.
    final CheckableGroup modifiers1 = ConfigureItemViewFactoryKt.createSingleChoiceGroup(
      getContext(),
      content,
      formatter,
      orderDepenantPriceDiffCurrency,
      modifiers,
      currencyCode,
      index + MODIFIER_GROUP_ID_ORIGIN,
      modifierViews
    );
    // The listener reads this tag back to learn which group fired, so the tag must be the index
    // and not the offset group id.
    modifiers1.setTag(index);
    modifiers1.setOnCheckedChangeListener(listener);
    // Stored by index so setModifierChecked, setModifierUnchecked and showShakeAnimationOnModifier
    // can find the group; building the same index again replaces the earlier entry.
    modifierGroups.put(index, modifiers1);
  }


  /**
   * Builds multi-choice modifier lists.
   *
   * @param index index of the group; offset by {@link #MODIFIER_GROUP_ID_ORIGIN} to form the
   *              group id.
   */
  protected void buildMultiChoiceModifierList(int selectionLimit,
      SortedMap<Integer, OrderModifier> modifiers,
      CharSequence orderDepenantPriceDiffCurrency,
      String currencyCode,
      PerUnitFormatter formatter,
      int index,
      CharSequence lowerLimit) {
    // Unlike the single-choice listener, each change is reported once with only the id that
    // changed, since other rows in the group keep their state.
    final CheckableGroup.OnCheckedChangeListener listener = (group, checkedId, previousCheckedId) -> {
      // As in the single-choice case, the tag is the group index.
      int id = (Integer) group.getTag();
      // treat the newly selected/unselected modifier id as checked/unchecked.
      presenter.onModifierSelected(id, checkedId);
    };
    // lowerLimit is passed through to the factory together with the group id offset from
    // MODIFIER_GROUP_ID_ORIGIN.
    final CheckableGroup modifiers1 = ConfigureItemViewFactoryKt.createMultiChoiceGroup(
      getContext(),
      content,
      formatter,
      orderDepenantPriceDiffCurrency,
      modifiers,
      currencyCode,
      index + MODIFIER_GROUP_ID_ORIGIN,
      lowerLimit,
      modifierViews
    );
    modifiers1.setTag(index);
    modifiers1.setOnCheckedChangeListener(listener);
    // Same index key as the single-choice lists, so one index identifies one group whatever its
    // kind.
    modifierGroups.put(index, modifiers1);
  }

  protected void buildNotesRow() {
    final EmptyTextWatcher itemNoteWatcher = new EmptyTextWatcher() {
      @Override public void afterTextChanged(Editable s) {
        // The note is reported untrimmed, unlike the custom title.
        presenter.onNoteChanged(s.toString());
      }
    };

    final View editText = ConfigureItemViewFactoryKt.createNotesRow(
      getContext(),
      content,
      itemNoteWatcher
    );
    // Kept in a field so the unit quantity row's Next action can move focus here.
    noteRow = Views.findById(editText,R.id.configure_item_note);
    // Only NO_EXTRACT_UI is set, so the note keeps the default action.
    noteRow.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);

    // Nested scroll view and multiline edit text don't play nice, so while the note has focus
    // the parent is kept from intercepting touches, which lets the edit text scroll itself.
    noteRow.setOnTouchListener((v, event) -> {
      if (noteRow.hasFocus()) {
        v.getParent().requestDisallowInterceptTouchEvent(true);
        // Masking leaves the action type without the pointer index bits, so the comparison holds
        // for every pointer.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
          case MotionEvent.ACTION_SCROLL:
            // A scroll action gives touch interception back to the parent and is consumed here.
            v.getParent().requestDisallowInterceptTouchEvent(false);
            return true;
        }
      }
      // Returning false lets the edit text go on to handle the touch itself.
      return false;
    });
  }

  protected void buildDurationRow() {
    View durationLayout = ConfigureItemViewFactoryKt.createDurationRow(
      getContext(),
      content
    );
    // The container is stored apart from the row so setDurationRowVisibility can hide the whole
    // block.
    durationRowContainer = Views.findById(durationLayout, R.id.configure_item_duration_container);
    durationRow = Views.findById(durationLayout, R.id.configure_item_duration);
  }

  protected void buildGapTimeRows() {
    View gapTimeLayout = ConfigureItemViewFactoryKt.createGapTimeRows(
      getContext(),
      content
    );
    // The toggle and the three duration rows live in this container; their listeners are set later
    // in setGapRowContainerVisibility.
    gapTimeRowContainer = Views.findById(gapTimeLayout,
      R.id.configure_item_gap_time_container);
    gapTimeToggle = Views.findById(gapTimeLayout, R.id.configure_item_gap_time_toggle);
    initialDurationRow = Views.findById(gapTimeLayout,
      R.id.configure_item_initial_duration);
    gapDurationRow = Views.findById(gapTimeLayout, R.id.configure_item_gap_duration);
    finalDurationRow = Views.findById(gapTimeLayout, R.id.configure_item_final_duration);
  }

  protected void buildResourceContainer() {
    View resourceLayout = ConfigureItemViewFactoryKt.createResourceRows(getContext(), content);
    // Only the container is kept; the rows inside it are rebuilt by populateResources.
    resourceContainer = resourceLayout.findViewById(R.id.configure_item_resources_container);
  }

  protected void populateResources(ConfigureItemResourceHelper.ResourceRowViewModel viewModel) {
    // Looked up from the whole view, so buildResourceContainer must have added the resource
    // section first.
    ViewGroup assignedResourcesContainer =
      findViewById(R.id.configure_item_assigned_resources);
    // Old rows are removed first, so each call leaves exactly one resource row.
    assignedResourcesContainer.removeAllViews();
    NohoRow resourceRow = (NohoRow) Views.inflate(
      R.layout.configure_item_resources_row,
      assignedResourcesContainer
    );
    assignedResourcesContainer.addView(resourceRow);
    resourceRow.setValue(viewModel.getRowValue());
    resourceRow.setValueAppearanceId(viewModel.getRowValueAppearance());
    resourceRow.setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View v) {
        // The token is read from the view model given to this call when the row is clicked.
        presenter.onResourceRowClicked(viewModel.getResourceToken());
      }
    });
  }

  protected void buildDiningOptionsList(String selectDinigOptionLabel,
      List<DiningOption> diningOptions) {
    final CheckableGroup.OnCheckedChangeListener diningOptionsListener =
        (group, checkedId, previousCheckedId) -> presenter.onDiningOptionSelected(checkedId);

    diningOptionsGroup = ConfigureItemViewFactoryKt.createDiningOptionsGroup(
      getContext(),
      content,
      selectDinigOptionLabel,
      diningOptions,
      VARIATION_GROUP_ID_ORIGIN
    );
    diningOptionsGroup.setOnCheckedChangeListener(diningOptionsListener);
  }

  protected void buildTaxRows(List<AdjustmentPair> adjustmentsPairs,
      int adjustmentSectionIndex) {
    // We're doing this so we get the right IDs for the group of views that create a single section
    final CompoundButton.OnCheckedChangeListener taxesListener = (buttonView, isChecked) -> {
      // Each switch's tag holds its tax id as a String; the switch itself is passed on as well.
      presenter.onTaxRowChanged(buttonView, (String) buttonView.getTag(), isChecked);
    };

    ConfigureItemViewFactoryKt.createTaxSwitchGroup(
      getContext(),
      content,
      adjustmentsPairs,
      taxesListener,
      adjustmentSectionIndex + MODIFIER_GROUP_ID_ORIGIN,
      presenter.getConditionalTaxesHelpText()
    );
  }

  protected void updateTaxRows(List<AdjustmentPair> adjustmentsPairs, int adjustmentSectionIndex) {
    // Uses the same offset as buildTaxRows, so passing the same section index updates the section
    // that call built.
    ConfigureItemViewFactoryKt.updateTaxesSwitchGroup(
      content,
      adjustmentsPairs,
      adjustmentSectionIndex + MODIFIER_GROUP_ID_ORIGIN
    );
  }

  protected void buildDiscountRows(
      List<AdjustmentPair> adjustmentsPairs,
      int adjustmentSectionIndex,
      PerUnitFormatter formatter
  ) {
    // We're doing this so we get the right IDs for the group of views that create a single section
    final CompoundButton.OnCheckedChangeListener discountsListener = (buttonView, isChecked) -> {
      // The tag is the discount id, the same key used in discountRowsByDiscountId.
      presenter.onDiscountRowChanged((String) buttonView.getTag(), isChecked);
    };

    // Each call replaces the whole map, so only the discounts of the latest section can be updated
    // afterwards.
    discountRowsByDiscountId = ConfigureItemViewFactoryKt.createDiscountSwitchGroup(
      getContext(),
      content,
      adjustmentsPairs,
      discountsListener,
      adjustmentSectionIndex + MODIFIER_GROUP_ID_ORIGIN,
      formatter
    );
  }

  protected void buildItemDescriptionSection(String descriptionText) {
    ConfigureItemViewFactoryKt.createItemDescriptionSection(
      getContext(),
      content,
      descriptionText
    );
  }

  public void updateDiscountCheckedState(String discountId, boolean checked) {
    // The id must be one of the discounts passed to buildDiscountRows.
    final ToggleButtonRow toggle = discountRowsByDiscountId.get(discountId);
    // The row is only touched when its state differs from the requested one.
    if (toggle.isChecked() != checked) {
      toggle.setChecked(checked, false); // no animation!
    }
  }

  protected void buildButtonsContainer(boolean isEditing) {
    ConfigureItemViewFactoryKt.createButtonsContainer(getContext(), content, isEditing);
  }

  protected void configureDeleteButton() {
    final ConfirmableButton.OnConfirmListener deleteItemListener = () -> {
      presenter.onDeleteButtonClicked();
    };
    final ConfirmButton confirmButton = Views.findById(this, R.id.item_remove_button_row);
    // Services and items get different remove and confirm texts; the confirm text is what the
    // button shows before the delete goes through.
    if (scopeRunner.isService()) {
      confirmButton.setInitialText(getContext().getString(R.string.cart_remove_service));
      confirmButton.setConfirmText(getContext().getString(R.string.cart_remove_service_confirm));
    } else {
      confirmButton.setInitialText(getContext().getString(R.string.cart_remove_item));
      confirmButton.setConfirmText(getContext().getString(R.string.cart_remove_item_confirm));
    }
    // The button is made visible only here, once its texts and listener are about to be set.
    confirmButton.setVisibility(VISIBLE);
    confirmButton.setOnConfirmListener(deleteItemListener);
  }

  protected void configureCompButton() {
    final DebouncedOnClickListener compListener = new DebouncedOnClickListener() {
      @Override public void doClick(View v) {
        presenter.onCompButtonClicked();
      }
    };

    final MarketButton compButton = Views.findById(this, R.id.item_comp_button_row);
    // Like the other action buttons, visible only after this call.
    compButton.setVisibility(VISIBLE);
    compButton.setOnClickListener(compListener);
  }

  protected void configureUncompButton() {
    final ConfirmableButton.OnConfirmListener uncompListener = () -> {
      presenter.onUncompButtonClicked();
    };

    final ConfirmButton uncompButton = Views.findById(this, R.id.item_uncomp_button_row);
    uncompButton.setVisibility(VISIBLE);
    // Uncomp goes through a confirm step before the presenter is called, while comp calls it on
    // the first debounced tap.
    uncompButton.setOnConfirmListener(uncompListener);
  }

  protected void configureVoidButton() {
    final DebouncedOnClickListener compListener = new DebouncedOnClickListener() {
      @Override public void doClick(View v) {
        // Void fires on a debounced tap with no confirm step.
        presenter.onVoidButtonClicked();
      }
    };

    final MarketButton voidButton = Views.findById(this, R.id.item_void_button_row);
    voidButton.setVisibility(VISIBLE);
    voidButton.setOnClickListener(compListener);
  }

  protected void setVariation(int index, CharSequence amount) {
    final ConfigureItemCheckableRow row =
        (ConfigureItemCheckableRow) variationGroup.findViewById(index);
    row.setValue(amount.toString());
  }

  protected void setNoteText(String noteText) {
    noteRow.setText(noteText);
  }

  protected void setNoteText(SelectableTextScrubber.SelectableText text) {
    // The selection indices must lie within the new text.
    noteRow.setText(text.text);
    noteRow.setSelection(text.selectionStart, text.selectionEnd);
  }

  protected SelectableTextScrubber.SelectableText getSelectableNoteText() {
    // Captures the text with its selection so the pair can be given back later through
    // setNoteText.
    return new SelectableTextScrubber.SelectableText(
      noteRow.getText().toString(),
      noteRow.getSelectionStart(),
      noteRow.getSelectionEnd()
    );
  }

  protected void setQuantity(BigDecimal quantity) {
    if (scopeRunner.getState().isUnitPriced()) {
      // The formatter comes from showUnitQuantityRow, so the unit row must have been shown before
      // a unit-priced quantity is set.
      unitQuantityRow.setText(bigDecimalFormatter.format(quantity));
      unitQuantityRow.clearFocus();
    } else {
      // intValue drops the fraction, so a quantity of 2.7 shows as 2 in the whole-number row.
      quantityRow.setValue(quantity.intValue());
      quantityRow.clearFocus();
    }
  }

  protected void setDuration(String duration) {
    durationRow.setValue(duration);
  }

  protected void setDurationOnClickListener(OnClickListener clickListener) {
    durationRow.setOnClickListener(clickListener);
  }

  protected void setDurationRowVisibility(boolean isVisible) {
    Views.setVisibleOrGone(durationRowContainer, isVisible);
  }

  protected void setGapRowContainerVisibility(boolean isVisible) {
    Views.setVisibleOrGone(gapTimeRowContainer, isVisible);
    // Listeners are attached on every call; the Kotlin lambda must return Unit.INSTANCE.
    gapTimeToggle.setOnCheckedChange((view, check) -> {
      presenter.onGapRowCheckChanged(check);
      return Unit.INSTANCE;
    });
    initialDurationRow.setOnClickListener(view -> {
      presenter.onInitialDurationRowClicked();
    });
    gapDurationRow.setOnClickListener(view -> {
      presenter.onGapDurationRowClicked();
    });
    finalDurationRow.setOnClickListener(view -> {
      presenter.onFinalDurationRowClicked();
    });
  }

  public void setGapRowInfo(GapTimeInfo gapTimeInfoString) {
    // A null info means gap time is off: the toggle is cleared and the three duration rows are
    // hidden.
    if (gapTimeInfoString == null) {
      gapTimeToggle.setChecked(false);
      initialDurationRow.setVisibility(View.GONE);
      gapDurationRow.setVisibility(View.GONE);
      finalDurationRow.setVisibility(View.GONE);
    } else {
      // Otherwise the toggle is checked and each row shows its matching duration from the info.
      gapTimeToggle.setChecked(true);
      initialDurationRow.setVisibility(View.VISIBLE);
      gapDurationRow.setVisibility(View.VISIBLE);
      finalDurationRow.setVisibility(View.VISIBLE);
      initialDurationRow.setValue(gapTimeInfoString.getInitialDuration());
      gapDurationRow.setValue(gapTimeInfoString.getGapDuration());
      finalDurationRow.setValue(gapTimeInfoString.getFinalDuration());
    }
  }

  protected void setResourceContainerVisibility(boolean isVisible) {
    Views.setVisibleOrGone(resourceContainer, isVisible);
  }


  public void setVariationSelected(int index) {
    // Checking by id fires the group's change listener, which then reports to the presenter.
    variationGroup.check(index);
  }

  public void setDiningOptionSelected(int index) {
    diningOptionsGroup.check(index);
  }

  public void clearDiningOptionSelected() {
    diningOptionsGroup.clearChecked();
  }

  public void setModifierChecked(int groupIndex, int modifierIndex) {
    // The group must have been built with this index by one of the modifier list methods.
    CheckableGroup group = modifierGroups.get(groupIndex);
    group.check(modifierIndex);
  }

  public void setModifierUnchecked(int groupIndex, int modifierIndex) {
    CheckableGroup group = modifierGroups.get(groupIndex);
    group.uncheck(modifierIndex);
  }

  public void updateModifiers(PerUnitFormatter formatter, String currencyCode) {
    // Covers the rows recorded by every modifier group built so far, across all groups.
    Set<Entry<ConfigureItemCheckableRow, OrderModifier>> viewAndModifier = modifierViews.entrySet();
    for (Entry<ConfigureItemCheckableRow, OrderModifier> entry : viewAndModifier) {
      OrderModifier modifier = entry.getValue();

      // Free modifiers don't show prices
      if (modifier.isFreeModifier()) continue;

      ConfigureItemCheckableRow row = entry.getKey();
      // The shown price is the base price times the modifier quantity, so a 1.00 modifier at
      // quantity 3 shows 3.00.
      Money amount = modifier.getBasePriceTimesModifierQuantityOrNull();
      row.setValue(formatter.format(amount, currencyCode).toString());
      // Forces the row to redraw with its new price text.
      row.invalidate();
    }
  }

  public void showShakeAnimationOnModifier(int groupIndex, int modifierIndex) {
    // Uses the shared rebound animation built in onFinishInflate on the one row inside the indexed
    // group.
    modifierGroups.get(groupIndex).startAnimationOnCheckable(modifierIndex, modifierReboundAnimation);
  }

  public void setVariableAmountEditText(CharSequence text) {
    variableAmountEditText.setText(text);
  }

  public void setVariableAmountButton(CharSequence text) {
    variableAmountButton.setText(text);
  }

  protected void hideKeyboard() {
    Views.hideSoftKeyboard(this);
  }

  public void disableUnitQuantityRowAndShowLockIcon() {
    // Requires the quantity section to exist; disabling the row and showing the lock icon go
    // together.
    unitQuantityRow.setEnabled(false);
    hideablePlugin.setVisible(true);
  }

  public void enableUnitQuantityRowAndHideLockIcon() {
    // unitQuantityRow is null until the quantity section has been built.
    if (unitQuantityRow != null) {
      unitQuantityRow.setEnabled(true);
      hideablePlugin.setVisible(false);
    }
  }

  public void showUnitQuantityRow(
      String unitSuffix,
      int quantityPrecision,
      final boolean shouldShowKeyboard) {
    // The suffix is the unit label shown after the typed quantity.
    this.unitSuffix.setText(unitSuffix);
    // A new formatter is built on every call, so the latest precision rules both display and
    // parsing; setQuantity also reads it.
    bigDecimalFormatter = new BigDecimalFormatter(
        localeProvider, BigDecimalFormatter.Format.ROUNDING_SCALE, quantityPrecision);
    DecimalScrubber scrubber = new DecimalScrubber(bigDecimalFormatter);
    ScrubbingTextWatcher watcher = new ScrubbingTextWatcher(scrubber, unitQuantityRow);
    // The scrubbing watcher filters the text as it is typed, using the decimal rules of the new
    // formatter.
    unitQuantityRow.setScrubber(watcher);

    if (unitQuantityTextWatcher != null) {
      unitQuantityRow.removeTextChangedListener(unitQuantityTextWatcher);
    }
    // The new watcher uses the same separator and precision as the formatter, so text written by
    // setQuantity parses back as typed.
    unitQuantityTextWatcher = new UnitQuantityTextWatcher(
        bigDecimalFormatter.getDecimalSeparator(),
        quantityPrecision,
        presenter::onUnitQuantityChanged
    );
    unitQuantityRow.addTextChangedListener(unitQuantityTextWatcher);
    // The hint shows zero in the current format, which is why a zero quantity is shown as empty
    // text.
    unitQuantityRow.setHint(bigDecimalFormatter.format(BigDecimal.ZERO));
    // Clearing the text after the new watcher is attached runs the empty text through that
    // watcher.
    unitQuantityRow.setText("");

    // Hiding the whole-number row here keeps only one quantity input visible.
    quantityRow.setVisibility(GONE);
    quantityRow.clearFocus();

    unitQuantityRow.setVisibility(VISIBLE);
    if (shouldShowKeyboard) {
      // Posted instead of run at once, so the focus and keyboard request comes after the row has
      // become visible; onDetachedFromWindow removes it if still pending.
      unitQuantityRow.post(requestUnitQuantityRowFocusAndKeyboard);
    }
  }

  public void clearUnitQuantityRowContent() {
    // Focus is cleared before the text, and the hint then shows zero.
    unitQuantityRow.clearFocus();
    unitQuantityRow.setText("");
  }

  public void showQuantityRow() {
    // The keyboard is hidden since the whole-number row takes no typing.
    hideKeyboard();

    unitQuantityRow.setVisibility(GONE);
    unitQuantityRow.clearFocus();

    quantityRow.setVisibility(VISIBLE);
    quantityRow.clearFocus();
  }

  public void setQuantitySectionHeader(int stringId) {
    quantitySectionHeader.setVisibility(VISIBLE);
    // The header is shown whenever text is set, in case an earlier call hid it.
    quantitySectionHeader.setText(stringId);
  }

  public void hideQuantitySectionHeader() {
    quantitySectionHeader.setVisibility(GONE);
  }

  public void hideAllQuantityRows() {
    // Both rows are hidden, so the section shows no quantity input at all.
    hideKeyboard();

    unitQuantityRow.setVisibility(GONE);
    unitQuantityRow.clearFocus();

    quantityRow.setVisibility(GONE);
    quantityRow.clearFocus();
  }

  /**
   * Marks {@link #isRestoringState} while the hierarchy state is restored, so events caused by
   * the restore can be told apart from user input.
   */
  @Override public void restoreHierarchyState(SparseArray<Parcelable> container) {
    // The flag is cleared right after the framework restore, so only events fired during that call
    // see it set.
    isRestoringState = true;
    super.restoreHierarchyState(container);
    isRestoringState = false;

    // The hint already shows zero, so a zero quantity is shown as empty content.
    if (unitQuantityRow != null
        && BigDecimals.isZero(scopeRunner.getState().getQuantity())) {
      clearUnitQuantityRowContent();
    }

  }

  public void showQuantityFooterText(int textRes) {
    // The footer exists only after the quantity section has been built, so the call does nothing
    // before that.
    if (quantityFooter != null) {
      quantityFooter.setVisibility(VISIBLE);
      quantityFooter.setText(textRes);
    }
  }

  public void hideQuantityFooter() {
    if (quantityFooter != null) {
      // Same null check as showQuantityFooterText, for the same reason.
      quantityFooter.setVisibility(GONE);
    }
  }

  /**
   * The {@link HideablePlugin} returned by this factory will not be visible by default.
   */
  private HideablePlugin createLockIconHideablePlugin() {
    // The drawable is loaded through the Noho theme so theme attributes in it resolve.
    ContextThemeWrapper themeContext =
        new ContextThemeWrapper(getContext(), R.style.Theme_Noho);
    Drawable drawable =
        themeContext.getDrawable(R.drawable.ui_lock_24_with_inset);
    // The tint follows the row's text colors, and SRC_ATOP colors the icon's shape with that tint.
    drawable.setTintList(unitQuantityRow.getTextColors());
    drawable.setTintMode(PorterDuff.Mode.SRC_ATOP);
    // The icon sits at the start side of the row and is wrapped for baseline alignment with the
    // text.
    BaselineAlignmentPlugin iconPlugin =
        new BaselineAlignmentPlugin(new IconPlugin(NohoEditRow.Side.START, drawable, 0));
    // Starts hidden; disableUnitQuantityRowAndShowLockIcon makes it visible.
    return new HideablePlugin(iconPlugin, /* visible */false);
  }

  @Override public void onStartVisualTransition() {
    // The transition start is only forwarded to the presenter.
    presenter.onStartVisualTransition();
  }

  /**
   * Implemented by the injection component reached from the view's context in the constructor.
   */
  public interface Component {
    void inject(ConfigureItemDetailView view);
  }

  /**
   * Parses the unit quantity text, applies the quantity precision and reports the result;
   * unparseable text counts as zero.
   */
  private static class UnitQuantityTextWatcher extends EmptyTextWatcher {

    /**
     * Precompiled pattern will get filled with the decimal separator character and used
     * to filter out non-numeric keypresses.
     */
    private final Pattern invalidCharacters;
    /**
     * Number of decimal places kept when the parsed value is passed to applyQuantityPrecision.
     */
    private final int quantityPrecision;
    private final OnUnitQuantityChangedListener quantityListener;

    UnitQuantityTextWatcher(
        char decimalSeparator,
        int quantityPrecision,
        OnUnitQuantityChangedListener onUnitQuantityChangedListener) {
      // The class matches any character other than a digit, a caret or the given separator; with
      // '.' as the separator, "1,234.5" loses its comma.
      invalidCharacters = Pattern.compile("[^0-9^" + decimalSeparator + "]");
      this.quantityPrecision = quantityPrecision;
      this.quantityListener = onUnitQuantityChangedListener;
    }

    @Override public void afterTextChanged(Editable editable) {
      // Runs on every edit, so the presenter sees each intermediate value as it is typed.
      BigDecimal quantity = toBigDecimal(editable);
      // The parsed value is limited to quantityPrecision by the shared ItemQuantities rule before
      // it is reported.
      quantity = ItemQuantities.applyQuantityPrecision(quantity, quantityPrecision);
      this.quantityListener.onUnitQuantityChanged(quantity);
    }

    private BigDecimal toBigDecimal(Editable editable) {
      // Strips every match of the pattern, so text such as "1,234.5" becomes "1234.5" before
      // parsing.
      String textWithoutCommas = Strings.removePattern(editable.toString(), invalidCharacters);
      // A null result from the parse becomes zero, so the listener always gets a value.
      return Optional.ofNullable(Numbers.parseDecimal(textWithoutCommas)).orElse(BigDecimal.ZERO);
    }

    /**
     * Met by presenter::onUnitQuantityChanged in showUnitQuantityRow.
     */
    private interface OnUnitQuantityChangedListener {
      void onUnitQuantityChanged(BigDecimal quantity);
    }
  }
}
