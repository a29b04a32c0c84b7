package com.squareup.sdk.mobilepayments.builder;

public final class R {
  private R() {
  }

  public static final class anim {
    public static int card_enter = 0x7f010018;

    public static int card_exit = 0x7f010019;

    public static int fade_entrance = 0x7f01001e;

    public static int fade_exit = 0x7f01001f;

    public static int fade_in_short = 0x7f010020;

    public static int fade_out_short = 0x7f010021;

    public static int grow_fade_in = 0x7f010023;

    public static int grow_fade_out = 0x7f010024;

    public static int launch_enter_bottom_left = 0x7f010025;

    public static int launch_enter_top_left = 0x7f010026;

    public static int launch_leave_bottom_left = 0x7f010027;

    public static int launch_leave_top_left = 0x7f010028;

    public static int market_blade_anim_in = 0x7f010035;

    public static int market_blade_anim_out = 0x7f010036;

    public static int market_full_modal_anim_enter = 0x7f010037;

    public static int market_full_modal_anim_exit = 0x7f010038;

    public static int market_modal_bezier_path = 0x7f010039;

    public static int market_modal_popover_anim_disappear = 0x7f01003a;

    public static int market_modal_sheet_anim_down = 0x7f01003b;

    public static int market_modal_sheet_anim_up = 0x7f01003c;

    public static int market_partial_modal_anim_in = 0x7f01003d;

    public static int market_partial_modal_anim_out = 0x7f01003e;

    public static int scrim_enter = 0x7f010048;

    public static int scrim_exit = 0x7f010049;

    public static int sheet_enter = 0x7f01004a;

    public static int sheet_exit = 0x7f01004b;

    public static int slide_in_bottom_opaque = 0x7f01004c;

    public static int slide_in_from_left = 0x7f01004d;

    public static int slide_in_from_right = 0x7f01004e;

    public static int slide_out_bottom_opaque = 0x7f01004f;

    public static int slide_out_to_left = 0x7f010050;

    public static int slide_out_to_right = 0x7f010051;

    public static int stay_put = 0x7f010052;

    public static int tooltip_dialog_enter = 0x7f010053;

    public static int tooltip_dialog_exit = 0x7f010054;

    private anim() {
    }
  }

  public static final class array {
    public static int market_hue_slider_gradient_colors = 0x7f030000;

    public static int photo_sources = 0x7f030001;

    private array() {
    }
  }

  public static final class attr {
    public static int alertDialogButtonBarBackground = 0x7f04002d;

    public static int alertDialogButtonBarHeight = 0x7f04002e;

    public static int alertDialogButtonOuterPadding = 0x7f040030;

    public static int alertDialogDividerBackground = 0x7f040032;

    public static int alertDialogDividerHeight = 0x7f040033;

    public static int alertDialogTitleHeight = 0x7f040036;

    public static int allButtonsEnabled = 0x7f040037;

    public static int allowMultiLine = 0x7f04003b;

    public static int autoPadding = 0x7f040051;

    public static int autoPaddingTextViewStyle = 0x7f040052;

    public static int backspaceColor = 0x7f04006b;

    public static int backspaceDisabledColor = 0x7f04006c;

    public static int backspaceSelector = 0x7f04006d;

    public static int balloonStyle = 0x7f04007f;

    public static int baseStyle = 0x7f040084;

    public static int bodyLayout = 0x7f040092;

    public static int borderColor = 0x7f040093;

    public static int borders = 0x7f040098;

    public static int buttonGlyph = 0x7f0400b1;

    public static int buttonPadding = 0x7f0400b7;

    public static int buttonSelector = 0x7f0400b9;

    public static int buttonTextSize = 0x7f0400bd;

    public static int button_text = 0x7f0400c0;

    public static int centerOffsetLeft = 0x7f0400d5;

    public static int checkablePreservedLabelRowStyle = 0x7f0400db;

    public static int checkablePreservedLabelViewInternalStyle = 0x7f0400dc;

    public static int chevronColor = 0x7f0400e9;

    public static int chevronVisibility = 0x7f0400ea;

    public static int childDimen = 0x7f0400eb;

    public static int childPercentage = 0x7f0400ec;

    public static int clearSelector = 0x7f040109;

    public static int clearTextColor = 0x7f04010a;

    public static int clearTextDisabledColor = 0x7f04010b;

    public static int clipPadding = 0x7f04010f;

    public static int defaultStyle = 0x7f0401bc;

    public static int deleteType = 0x7f0401be;

    public static int digitColor = 0x7f0401cc;

    public static int digitCount = 0x7f0401cd;

    public static int digitDisabledColor = 0x7f0401ce;

    public static int digitInputViewStyle = 0x7f0401cf;

    public static int dividerOffsetFromTop = 0x7f0401d7;

    public static int dividerWidth = 0x7f0401db;

    public static int drawDividerLines = 0x7f0401df;

    public static int drawLeftLine = 0x7f0401e0;

    public static int drawRightLine = 0x7f0401e2;

    public static int drawTopLine = 0x7f0401e3;

    public static int dropDownContainerStyle = 0x7f0401f1;

    public static int dropDownDuration = 0x7f0401f2;

    public static int ellipsizeShortText = 0x7f040200;

    public static int equalizeLines = 0x7f040213;

    public static int fadeDelay = 0x7f04023b;

    public static int fadeLength = 0x7f04023c;

    public static int fades = 0x7f04023d;

    public static int failureGlyph = 0x7f04023e;

    public static int failureGlyphColor = 0x7f04023f;

    public static int fillColor = 0x7f040245;

    public static int filterOutStyle = 0x7f040246;

    public static int firstChildPercentage = 0x7f04024b;

    public static int font = 0x7f04026e;

    public static int fontStyle = 0x7f040277;

    public static int fontWeight = 0x7f040279;

    public static int footerColor = 0x7f04027a;

    public static int footerIndicatorHeight = 0x7f04027b;

    public static int footerIndicatorStyle = 0x7f04027c;

    public static int footerIndicatorUnderlinePadding = 0x7f04027d;

    public static int footerLineHeight = 0x7f04027e;

    public static int footerPadding = 0x7f04027f;

    public static int forceMultiLine = 0x7f040282;

    public static int glassCancel = 0x7f040288;

    public static int glyph = 0x7f040289;

    public static int glyphColor = 0x7f04028a;

    public static int glyphFontSizeOverride = 0x7f04028b;

    public static int glyphPosition = 0x7f04028c;

    public static int glyphSaveEnabled = 0x7f04028d;

    public static int glyphShadowColor = 0x7f04028e;

    public static int glyphShadowDx = 0x7f04028f;

    public static int glyphShadowDy = 0x7f040290;

    public static int glyphShadowRadius = 0x7f040291;

    public static int glyphViewStyle = 0x7f040292;

    public static int glyphVisible = 0x7f040293;

    public static int gridDividerStyle = 0x7f040296;

    public static int horizontalDividerStyle = 0x7f0402ab;

    public static int indicatorColor = 0x7f0402c4;

    public static int indicatorDiameter = 0x7f0402c5;

    public static int indicatorHeight = 0x7f0402c8;

    public static int indicatorHighlightColor = 0x7f0402c9;

    public static int indicatorMatteColor = 0x7f0402cb;

    public static int indicatorSpacing = 0x7f0402cd;

    public static int isHorizontal = 0x7f0402d4;

    public static int isResponsive = 0x7f0402da;

    public static int layout_edges = 0x7f04033d;

    public static int layout_insetEdges = 0x7f040348;

    public static int lettersColor = 0x7f040350;

    public static int lettersDisabledColor = 0x7f040351;

    public static int lettersTextSize = 0x7f040352;

    public static int lineColor = 0x7f040357;

    public static int marginPercentage = 0x7f040370;

    public static int marinActionBarPrimaryButtonStyle = 0x7f040373;

    public static int marinActionBarSecondaryButtonStyle = 0x7f040374;

    public static int marinActionBarStyle = 0x7f040375;

    public static int marinActionBarTheme = 0x7f040376;

    public static int marinActionBarUpButtonStyle = 0x7f040377;

    public static int marinBorderWidth = 0x7f040378;

    public static int marinButtonBackground = 0x7f040379;

    public static int marinButtonTextColor = 0x7f04037a;

    public static int marinCardBackground = 0x7f04037b;

    public static int marinGlyphMessageTitleColor = 0x7f04037c;

    public static int marinGlyphTextViewStyle = 0x7f04037d;

    public static int marinOrderEntryTabButton = 0x7f04037e;

    public static int marinSpinnerGlyphStyle = 0x7f04037f;

    public static int marinWindowBackground = 0x7f040380;

    public static int marketWeight = 0x7f040381;

    public static int message = 0x7f0403bf;

    public static int messageColor = 0x7f0403c0;

    public static int minTextSize = 0x7f0403c6;

    public static int nameValueRowNameStyle = 0x7f0403fe;

    public static int nameValueRowStyle = 0x7f0403ff;

    public static int nameValueRowValueStyle = 0x7f040400;

    public static int nohoActionBarStyle = 0x7f04040c;

    public static int nohoButtonStyle = 0x7f04040d;

    public static int nohoCheckColorFill = 0x7f04040e;

    public static int nohoCheckColorStyleDisabled = 0x7f04040f;

    public static int nohoCheckColorStyleFocused = 0x7f040410;

    public static int nohoCheckColorStyleNormal = 0x7f040411;

    public static int nohoCheckColorStylePressed = 0x7f040412;

    public static int nohoCheckColorTick = 0x7f040413;

    public static int nohoCheckColors = 0x7f040414;

    public static int nohoConstraintLayoutStyle = 0x7f040415;

    public static int nohoDestructiveButtonStyle = 0x7f040416;

    public static int nohoEditStyle = 0x7f040417;

    public static int nohoEditTextStyle = 0x7f040418;

    public static int nohoIconButtonStyle = 0x7f040419;

    public static int nohoIconColor = 0x7f04041a;

    public static int nohoLabelBody2Style = 0x7f04041b;

    public static int nohoLabelBodyStyle = 0x7f04041c;

    public static int nohoLabelDisplay2Style = 0x7f04041d;

    public static int nohoLabelDisplayStyle = 0x7f04041e;

    public static int nohoLabelHeading2Style = 0x7f04041f;

    public static int nohoLabelHeadingStyle = 0x7f040420;

    public static int nohoLabelLabel2Style = 0x7f040421;

    public static int nohoLabelLabelStyle = 0x7f040422;

    public static int nohoLinearLayoutStyle = 0x7f040423;

    public static int nohoLinkButtonStyle = 0x7f040424;

    public static int nohoListViewStyle = 0x7f040425;

    public static int nohoMessageTextStyle = 0x7f040426;

    public static int nohoMessageViewStyle = 0x7f040427;

    public static int nohoNumberPickerStyle = 0x7f040428;

    public static int nohoPageIndicatorDiameter = 0x7f040429;

    public static int nohoPageIndicatorHighlightColor = 0x7f04042a;

    public static int nohoPageIndicatorHighlightedDiameter = 0x7f04042b;

    public static int nohoPageIndicatorMatteColor = 0x7f04042c;

    public static int nohoPageIndicatorSpacing = 0x7f04042d;

    public static int nohoPageIndicatorStyle = 0x7f04042e;

    public static int nohoPrimaryButtonStyle = 0x7f04042f;

    public static int nohoRadioColorBackground = 0x7f040430;

    public static int nohoRadioColorCenter = 0x7f040431;

    public static int nohoRadioColorOuterCircle = 0x7f040432;

    public static int nohoRadioColorStyleChecked = 0x7f040433;

    public static int nohoRadioColorStyleCheckedPressed = 0x7f040434;

    public static int nohoRadioColorStyleDisabled = 0x7f040435;

    public static int nohoRadioColorStyleNormal = 0x7f040436;

    public static int nohoRadioColorStylePressed = 0x7f040437;

    public static int nohoRadioColors = 0x7f040438;

    public static int nohoRecyclerViewStyle = 0x7f040439;

    public static int nohoResponsiveFrameLayoutStyle = 0x7f04043a;

    public static int nohoResponsiveLinearLayoutStyle = 0x7f04043b;

    public static int nohoScrollViewStyle = 0x7f04043c;

    public static int nohoSecondaryButtonStyle = 0x7f04043d;

    public static int nohoSpinnerStyle = 0x7f04043e;

    public static int nohoSwitchStyle = 0x7f04043f;

    public static int nohoTertiaryButtonStyle = 0x7f040440;

    public static int nohoTitleValueRowStyle = 0x7f040441;

    public static int noho_state_error = 0x7f040442;

    public static int noho_state_open = 0x7f040443;

    public static int noho_state_validated = 0x7f040444;

    public static int nullStateNegativeTopMargin = 0x7f040445;

    public static int nullStateText = 0x7f040446;

    public static int pinMode = 0x7f04046f;

    public static int pinSubmitColor = 0x7f040470;

    public static int pointingDown = 0x7f040477;

    public static int preservedRowLayoutLabelStyle = 0x7f040490;

    public static int preservedRowLayoutTitleStyle = 0x7f040491;

    public static int primaryChild = 0x7f040494;

    public static int ratio = 0x7f0404a2;

    public static int scrimColor = 0x7f0404b7;

    public static int scrollBarVertical = 0x7f0404b9;

    public static int secondChildPercentage = 0x7f0404be;

    public static int sectionHeaderRowStyle = 0x7f0404c1;

    public static int selectedBold = 0x7f0404c8;

    public static int selectedColor = 0x7f0404c9;

    public static int shortText = 0x7f0404d8;

    public static int showDecimal = 0x7f0404de;

    public static int showLetters = 0x7f0404e1;

    public static int showPercent = 0x7f0404e5;

    public static int singleChoice = 0x7f0404f0;

    public static int spacing = 0x7f0404fa;

    public static int sqAccessoryStyle = 0x7f04050c;

    public static int sqAccessoryType = 0x7f04050d;

    public static int sqActionIcon = 0x7f04050e;

    public static int sqActionIconStyle = 0x7f04050f;

    public static int sqActionLink = 0x7f040510;

    public static int sqActionLinkAppearance = 0x7f040511;

    public static int sqAlignToLabel = 0x7f040512;

    public static int sqBallBackgroundColor = 0x7f040513;

    public static int sqBoldWeight = 0x7f040514;

    public static int sqBorderEdges = 0x7f040515;

    public static int sqButtonType = 0x7f040516;

    public static int sqCheckAlignment = 0x7f040517;

    public static int sqCheckType = 0x7f040518;

    public static int sqCheckableRowStyle = 0x7f040519;

    public static int sqCheckedButton = 0x7f04051a;

    public static int sqClearButton = 0x7f04051b;

    public static int sqColor = 0x7f04051c;

    public static int sqContentPaddingType = 0x7f04051d;

    public static int sqDescription = 0x7f04051e;

    public static int sqDescriptionAppearance = 0x7f04051f;

    public static int sqDetailsAppearance = 0x7f040520;

    public static int sqDrawable = 0x7f040521;

    public static int sqDropdownStyle = 0x7f040522;

    public static int sqEdgeColor = 0x7f040523;

    public static int sqEdgeWidth = 0x7f040524;

    public static int sqErrorAppearance = 0x7f040525;

    public static int sqFillAvailableArea = 0x7f040526;

    public static int sqFlexibleLabel = 0x7f040527;

    public static int sqFocusColor = 0x7f040528;

    public static int sqFocusHeight = 0x7f040529;

    public static int sqFontSelection = 0x7f04052a;

    public static int sqHelpText = 0x7f04052b;

    public static int sqHideBorder = 0x7f04052c;

    public static int sqHideShadow = 0x7f04052d;

    public static int sqIcon = 0x7f04052e;

    public static int sqIconBackground = 0x7f04052f;

    public static int sqIconStyle = 0x7f040530;

    public static int sqInnerShadowColor = 0x7f040531;

    public static int sqInnerShadowHeight = 0x7f040532;

    public static int sqInputBoxStyle = 0x7f040533;

    public static int sqIsAlert = 0x7f040534;

    public static int sqIsHorizontal = 0x7f040535;

    public static int sqIsResponsive = 0x7f040536;

    public static int sqIsTwoLines = 0x7f040537;

    public static int sqLabel = 0x7f040538;

    public static int sqLabelAppearance = 0x7f040539;

    public static int sqLabelColor = 0x7f04053a;

    public static int sqLabelLayoutWeight = 0x7f04053b;

    public static int sqLabelStyle = 0x7f04053c;

    public static int sqLabelText = 0x7f04053d;

    public static int sqLabelType = 0x7f04053e;

    public static int sqLeadingButtonType = 0x7f04053f;

    public static int sqLeadingText = 0x7f040540;

    public static int sqLineHeight = 0x7f040541;

    public static int sqLinkText = 0x7f040542;

    public static int sqMenuViewLayoutId = 0x7f040543;

    public static int sqMessageText = 0x7f040544;

    public static int sqMinHeightTwoLines = 0x7f040545;

    public static int sqNormalWeight = 0x7f040546;

    public static int sqNoteColor = 0x7f040547;

    public static int sqPositionInList = 0x7f040548;

    public static int sqPrimaryButtonText = 0x7f040549;

    public static int sqRecyclerEdgesStyle = 0x7f04054a;

    public static int sqRowStyle = 0x7f04054b;

    public static int sqSearchIcon = 0x7f04054c;

    public static int sqSecondaryButtonText = 0x7f04054d;

    public static int sqSelectableStyle = 0x7f04054e;

    public static int sqSelectedViewLayoutId = 0x7f04054f;

    public static int sqSelectionDividersDistance = 0x7f040550;

    public static int sqSelectionItemGap = 0x7f040551;

    public static int sqSelectionTextColor = 0x7f040552;

    public static int sqSingleChoice = 0x7f040553;

    public static int sqSubText = 0x7f040554;

    public static int sqSubTextAppearance = 0x7f040555;

    public static int sqSubTextColor = 0x7f040556;

    public static int sqSubValue = 0x7f040557;

    public static int sqSubValueAppearance = 0x7f040558;

    public static int sqSwitchColor = 0x7f040559;

    public static int sqTabTextColor = 0x7f04055a;

    public static int sqTextAlignment = 0x7f04055b;

    public static int sqTextGravity = 0x7f04055c;

    public static int sqTextIcon = 0x7f04055d;

    public static int sqTitleTextAppearance = 0x7f04055e;

    public static int sqTrailingButtonType = 0x7f04055f;

    public static int sqTrailingText = 0x7f040560;

    public static int sqTwoColumns = 0x7f040561;

    public static int sqValue = 0x7f040562;

    public static int sqValueAppearance = 0x7f040563;

    public static int sqValueText = 0x7f040564;

    public static int sqViewPasswordButton = 0x7f040565;

    public static int sq_aspectRatio = 0x7f040566;

    public static int sq_aspectRatioEnabled = 0x7f040567;

    public static int sq_glyphColor = 0x7f040568;

    public static int sq_horizontalDivider = 0x7f040569;

    public static int sq_labelText = 0x7f04056a;

    public static int sq_marginBetweenColumns = 0x7f04056b;

    public static int sq_noteText = 0x7f04056c;

    public static int sq_valueColor = 0x7f04056d;

    public static int sq_valueText = 0x7f04056e;

    public static int sq_verticalDivider = 0x7f04056f;

    public static int square_buttonBarButtonStyle = 0x7f040570;

    public static int square_buttonBarStyle = 0x7f040571;

    public static int square_dividerHorizontal = 0x7f040572;

    public static int square_dividerVertical = 0x7f040573;

    public static int square_doublePaddingForSelector = 0x7f040574;

    public static int square_hasStickyHeaders = 0x7f040575;

    public static int square_isDrawingListUnderStickyHeader = 0x7f040576;

    public static int square_layout = 0x7f040577;

    public static int square_listItemLayout = 0x7f040578;

    public static int square_stickyListHeadersListViewStyle = 0x7f040579;

    public static int square_switchStyle = 0x7f04057a;

    public static int starFailColor = 0x7f04057e;

    public static int starGap = 0x7f04057f;

    public static int starRadius = 0x7f040580;

    public static int starSuccessColor = 0x7f040581;

    public static int state_checked = 0x7f04058b;

    public static int state_error = 0x7f04058f;

    public static int state_has_text = 0x7f040590;

    public static int state_indeterminate = 0x7f040591;

    public static int submitColor = 0x7f0405a1;

    public static int submitDisabledColor = 0x7f0405a2;

    public static int submitSelector = 0x7f0405a3;

    public static int submitType = 0x7f0405a4;

    public static int tabletMode = 0x7f0405d7;

    public static int textJustification = 0x7f040615;

    public static int textStyle = 0x7f04061c;

    public static int themedAlertDialogTheme = 0x7f040622;

    public static int thirdChildPercentage = 0x7f040624;

    public static int titlePadding = 0x7f04064a;

    public static int toggleButtonRowStyle = 0x7f040650;

    public static int toggleButtonRowTextStyle = 0x7f040651;

    public static int topPadding = 0x7f04065c;

    public static int transitionDuration = 0x7f040670;

    public static int triangleColor = 0x7f040675;

    public static int triangleCount = 0x7f040676;

    public static int twoColumns = 0x7f04067b;

    public static int type = 0x7f04067c;

    public static int useLocaleDecimal = 0x7f040683;

    public static int value = 0x7f040686;

    public static int vectorStyle = 0x7f040688;

    public static int verticalSpacing = 0x7f04068b;

    public static int weight = 0x7f04069a;

    public static int wrappingNameValueRowStyle = 0x7f0406a6;

    private attr() {
    }
  }

  public static final class bool {
    public static int default_title_indicator_selected_bold = 0x7f050003;

    public static int default_underline_indicator_fades = 0x7f050004;

    public static int message_view_force_justification_left = 0x7f050009;

    public static int message_view_symbol_based = 0x7f05000a;

    public static int sq_is_extra_large_tablet = 0x7f050011;

    public static int sq_is_large_phone = 0x7f050012;

    public static int sq_is_large_tablet = 0x7f050013;

    public static int sq_is_portrait = 0x7f050014;

    public static int sq_is_tablet = 0x7f050015;

    private bool() {
    }
  }

  public static final class color {
    public static int accessory_background_dark_mode_color = 0x7f06001b;

    public static int accessory_background_light_mode_color = 0x7f06001c;

    public static int accessory_icon_variant_dark_mode_color = 0x7f06001d;

    public static int accessory_icon_variant_light_mode_color = 0x7f06001e;

    public static int accessory_initials_variant_dark_mode_color = 0x7f06001f;

    public static int accessory_initials_variant_light_mode_color = 0x7f060020;

    public static int accordion_disabled_state_content_dark_mode_color = 0x7f060021;

    public static int accordion_disabled_state_content_light_mode_color = 0x7f060022;

    public static int accordion_disabled_state_side_text_dark_mode_color = 0x7f060023;

    public static int accordion_disabled_state_side_text_light_mode_color = 0x7f060024;

    public static int accordion_focus_state_content_dark_mode_color = 0x7f060025;

    public static int accordion_focus_state_content_light_mode_color = 0x7f060026;

    public static int accordion_focus_state_side_text_dark_mode_color = 0x7f060027;

    public static int accordion_focus_state_side_text_light_mode_color = 0x7f060028;

    public static int accordion_heading_10_variant_separator_dark_mode_color = 0x7f060029;

    public static int accordion_heading_10_variant_separator_light_mode_color = 0x7f06002a;

    public static int accordion_heading_20_variant_separator_dark_mode_color = 0x7f06002b;

    public static int accordion_heading_20_variant_separator_light_mode_color = 0x7f06002c;

    public static int accordion_heading_30_variant_separator_dark_mode_color = 0x7f06002d;

    public static int accordion_heading_30_variant_separator_light_mode_color = 0x7f06002e;

    public static int accordion_hover_state_content_dark_mode_color = 0x7f06002f;

    public static int accordion_hover_state_content_light_mode_color = 0x7f060030;

    public static int accordion_hover_state_side_text_dark_mode_color = 0x7f060031;

    public static int accordion_hover_state_side_text_light_mode_color = 0x7f060032;

    public static int accordion_normal_state_content_dark_mode_color = 0x7f060033;

    public static int accordion_normal_state_content_light_mode_color = 0x7f060034;

    public static int accordion_normal_state_side_text_dark_mode_color = 0x7f060035;

    public static int accordion_normal_state_side_text_light_mode_color = 0x7f060036;

    public static int accordion_pressed_state_content_dark_mode_color = 0x7f060037;

    public static int accordion_pressed_state_content_light_mode_color = 0x7f060038;

    public static int accordion_pressed_state_side_text_dark_mode_color = 0x7f060039;

    public static int accordion_pressed_state_side_text_light_mode_color = 0x7f06003a;

    public static int action_card_active_state_selected_value_border_dark_mode_color = 0x7f06003b;

    public static int action_card_active_state_selected_value_border_light_mode_color = 0x7f06003c;

    public static int action_card_active_state_unselected_value_border_dark_mode_color = 0x7f06003d;

    public static int action_card_active_state_unselected_value_border_light_mode_color = 0x7f06003e;

    public static int action_card_background_dark_mode_color = 0x7f06003f;

    public static int action_card_background_light_mode_color = 0x7f060040;

    public static int action_card_border_disabled_state_dark_mode_color = 0x7f060041;
  }
}
