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
        public static int button_group_overflow_button_normal_variant_primary_rank_hover_state_dark_mode_icon_color=0x7f06014b;
        public static int button_group_overflow_button_normal_variant_primary_rank_hover_state_light_mode_background_color=0x7f06014c;
        public static int button_group_overflow_button_normal_variant_primary_rank_hover_state_light_mode_icon_color=0x7f06014d;
        public static int button_group_overflow_button_normal_variant_primary_rank_normal_state_dark_mode_background_color=0x7f06014e;
        public static int button_group_overflow_button_normal_variant_primary_rank_normal_state_dark_mode_icon_color=0x7f06014f;
        public static int button_group_overflow_button_normal_variant_primary_rank_normal_state_light_mode_background_color=0x7f060150;
        public static int button_group_overflow_button_normal_variant_primary_rank_normal_state_light_mode_icon_color=0x7f060151;
        public static int button_group_overflow_button_normal_variant_primary_rank_pressed_state_dark_mode_background_color=0x7f060152;
        public static int button_group_overflow_button_normal_variant_primary_rank_pressed_state_dark_mode_icon_color=0x7f060153;
        public static int button_group_overflow_button_normal_variant_primary_rank_pressed_state_light_mode_background_color=0x7f060154;
        public static int button_group_overflow_button_normal_variant_primary_rank_pressed_state_light_mode_icon_color=0x7f060155;
        public static int button_group_overflow_button_normal_variant_secondary_rank_disabled_state_dark_mode_background_color=0x7f060156;
        public static int button_group_overflow_button_normal_variant_secondary_rank_disabled_state_dark_mode_icon_color=0x7f060157;
        public static int button_group_overflow_button_normal_variant_secondary_rank_disabled_state_light_mode_background_color=0x7f060158;
        public static int button_group_overflow_button_normal_variant_secondary_rank_disabled_state_light_mode_icon_color=0x7f060159;
        public static int button_group_overflow_button_normal_variant_secondary_rank_hover_state_dark_mode_background_color=0x7f06015a;
        public static int button_group_overflow_button_normal_variant_secondary_rank_hover_state_dark_mode_icon_color=0x7f06015b;
        public static int button_group_overflow_button_normal_variant_secondary_rank_hover_state_light_mode_background_color=0x7f06015c;
        public static int button_group_overflow_button_normal_variant_secondary_rank_hover_state_light_mode_icon_color=0x7f06015d;
        public static int button_group_overflow_button_normal_variant_secondary_rank_normal_state_dark_mode_background_color=0x7f06015e;
        public static int button_group_overflow_button_normal_variant_secondary_rank_normal_state_dark_mode_icon_color=0x7f06015f;
        public static int button_group_overflow_button_normal_variant_secondary_rank_normal_state_light_mode_background_color=0x7f060160;
        public static int button_group_overflow_button_normal_variant_secondary_rank_normal_state_light_mode_icon_color=0x7f060161;
        public static int button_group_overflow_button_normal_variant_secondary_rank_pressed_state_dark_mode_background_color=0x7f060162;
        public static int button_group_overflow_button_normal_variant_secondary_rank_pressed_state_dark_mode_icon_color=0x7f060163;
        public static int button_group_overflow_button_normal_variant_secondary_rank_pressed_state_light_mode_background_color=0x7f060164;
        public static int button_group_overflow_button_normal_variant_secondary_rank_pressed_state_light_mode_icon_color=0x7f060165;
        public static int button_group_overflow_button_pressed_state_dark_mode_background_color=0x7f060166;
        public static int button_group_overflow_button_pressed_state_dark_mode_icon_color=0x7f060167;
        public static int button_group_overflow_button_pressed_state_light_mode_background_color=0x7f060168;
        public static int button_group_overflow_button_pressed_state_light_mode_icon_color=0x7f060169;
        public static int button_group_overflow_button_primary_rank_disabled_state_dark_mode_background_color=0x7f06016a;
        public static int button_group_overflow_button_primary_rank_disabled_state_dark_mode_icon_color=0x7f06016b;
        public static int button_group_overflow_button_primary_rank_disabled_state_light_mode_background_color=0x7f06016c;
        public static int button_group_overflow_button_primary_rank_disabled_state_light_mode_icon_color=0x7f06016d;
        public static int button_group_overflow_button_primary_rank_focus_state_dark_mode_background_color=0x7f06016e;
        public static int button_group_overflow_button_primary_rank_focus_state_dark_mode_icon_color=0x7f06016f;
        public static int button_group_overflow_button_primary_rank_focus_state_light_mode_background_color=0x7f060170;
        public static int button_group_overflow_button_primary_rank_focus_state_light_mode_icon_color=0x7f060171;
        public static int button_group_overflow_button_primary_rank_hover_state_dark_mode_background_color=0x7f060172;
        public static int button_group_overflow_button_primary_rank_hover_state_dark_mode_icon_color=0x7f060173;
        public static int button_group_overflow_button_primary_rank_hover_state_light_mode_background_color=0x7f060174;
        public static int button_group_overflow_button_primary_rank_hover_state_light_mode_icon_color=0x7f060175;
        public static int button_group_overflow_button_primary_rank_normal_state_dark_mode_background_color=0x7f060176;
        public static int button_group_overflow_button_primary_rank_normal_state_dark_mode_icon_color=0x7f060177;
        public static int button_group_overflow_button_primary_rank_normal_state_light_mode_background_color=0x7f060178;
        public static int button_group_overflow_button_primary_rank_normal_state_light_mode_icon_color=0x7f060179;
        public static int button_group_overflow_button_primary_rank_pressed_state_dark_mode_background_color=0x7f06017a;
        public static int button_group_overflow_button_primary_rank_pressed_state_dark_mode_icon_color=0x7f06017b;
        public static int button_group_overflow_button_primary_rank_pressed_state_light_mode_background_color=0x7f06017c;
        public static int button_group_overflow_button_primary_rank_pressed_state_light_mode_icon_color=0x7f06017d;
        public static int button_group_overflow_button_secondary_rank_disabled_state_dark_mode_background_color=0x7f06017e;
        public static int button_group_overflow_button_secondary_rank_disabled_state_dark_mode_icon_color=0x7f06017f;
        public static int button_group_overflow_button_secondary_rank_disabled_state_light_mode_background_color=0x7f060180;
        public static int button_group_overflow_button_secondary_rank_disabled_state_light_mode_icon_color=0x7f060181;
        public static int button_group_overflow_button_secondary_rank_focus_state_dark_mode_background_color=0x7f060182;
        public static int button_group_overflow_button_secondary_rank_focus_state_dark_mode_icon_color=0x7f060183;
        public static int button_group_overflow_button_secondary_rank_focus_state_light_mode_background_color=0x7f060184;
        public static int button_group_overflow_button_secondary_rank_focus_state_light_mode_icon_color=0x7f060185;
        public static int button_group_overflow_button_secondary_rank_hover_state_dark_mode_background_color=0x7f060186;
        public static int button_group_overflow_button_secondary_rank_hover_state_dark_mode_icon_color=0x7f060187;
        public static int button_group_overflow_button_secondary_rank_hover_state_light_mode_background_color=0x7f060188;
        public static int button_group_overflow_button_secondary_rank_hover_state_light_mode_icon_color=0x7f060189;
        public static int button_group_overflow_button_secondary_rank_normal_state_dark_mode_background_color=0x7f06018a;
        public static int button_group_overflow_button_secondary_rank_normal_state_dark_mode_icon_color=0x7f06018b;
        public static int button_group_overflow_button_secondary_rank_normal_state_light_mode_background_color=0x7f06018c;
        public static int button_group_overflow_button_secondary_rank_normal_state_light_mode_icon_color=0x7f06018d;
        public static int button_group_overflow_button_secondary_rank_pressed_state_dark_mode_background_color=0x7f06018e;
        public static int button_group_overflow_button_secondary_rank_pressed_state_dark_mode_icon_color=0x7f06018f;
        public static int button_group_overflow_button_secondary_rank_pressed_state_light_mode_background_color=0x7f060190;
        public static int button_group_overflow_button_secondary_rank_pressed_state_light_mode_icon_color=0x7f060191;
        public static int button_group_overflow_button_tertiary_rank_disabled_state_dark_mode_background_color=0x7f060192;
        public static int button_group_overflow_button_tertiary_rank_disabled_state_dark_mode_icon_color=0x7f060193;
        public static int button_group_overflow_button_tertiary_rank_disabled_state_light_mode_background_color=0x7f060194;
        public static int button_group_overflow_button_tertiary_rank_disabled_state_light_mode_icon_color=0x7f060195;
        public static int button_group_overflow_button_tertiary_rank_focus_state_dark_mode_background_color=0x7f060196;
        public static int button_group_overflow_button_tertiary_rank_focus_state_dark_mode_icon_color=0x7f060197;
        public static int button_group_overflow_button_tertiary_rank_focus_state_light_mode_background_color=0x7f060198;
        public static int button_group_overflow_button_tertiary_rank_focus_state_light_mode_icon_color=0x7f060199;
        public static int button_group_overflow_button_tertiary_rank_hover_state_dark_mode_background_color=0x7f06019a;
        public static int button_group_overflow_button_tertiary_rank_hover_state_dark_mode_icon_color=0x7f06019b;
        public static int button_group_overflow_button_tertiary_rank_hover_state_light_mode_background_color=0x7f06019c;
        public static int button_group_overflow_button_tertiary_rank_hover_state_light_mode_icon_color=0x7f06019d;
        public static int button_group_overflow_button_tertiary_rank_normal_state_dark_mode_background_color=0x7f06019e;
        public static int button_group_overflow_button_tertiary_rank_normal_state_dark_mode_icon_color=0x7f06019f;
        public static int button_group_overflow_button_tertiary_rank_normal_state_light_mode_background_color=0x7f0601a0;
        public static int button_group_overflow_button_tertiary_rank_normal_state_light_mode_icon_color=0x7f0601a1;
        public static int button_group_overflow_button_tertiary_rank_pressed_state_dark_mode_background_color=0x7f0601a2;
        public static int button_group_overflow_button_tertiary_rank_pressed_state_dark_mode_icon_color=0x7f0601a3;
        public static int button_group_overflow_button_tertiary_rank_pressed_state_light_mode_background_color=0x7f0601a4;
        public static int button_group_overflow_button_tertiary_rank_pressed_state_light_mode_icon_color=0x7f0601a5;
        public static int button_light_mode_focus_ring_color=0x7f0601a6;
        public static int button_normal=0x7f0601a9;
        public static int button_normal_variant_primary_rank_disabled_state_dark_mode_background_color=0x7f0601aa;
        public static int button_normal_variant_primary_rank_disabled_state_dark_mode_label_color=0x7f0601ab;
        public static int button_normal_variant_primary_rank_disabled_state_light_mode_background_color=0x7f0601ac;
        public static int button_normal_variant_primary_rank_disabled_state_light_mode_label_color=0x7f0601ad;
        public static int button_normal_variant_primary_rank_focus_state_dark_mode_background_color=0x7f0601ae;
        public static int button_normal_variant_primary_rank_focus_state_dark_mode_label_color=0x7f0601af;
        public static int button_normal_variant_primary_rank_focus_state_light_mode_background_color=0x7f0601b0;
        public static int button_normal_variant_primary_rank_focus_state_light_mode_label_color=0x7f0601b1;
        public static int button_normal_variant_primary_rank_hover_state_dark_mode_background_color=0x7f0601b2;
        public static int button_normal_variant_primary_rank_hover_state_dark_mode_label_color=0x7f0601b3;
        public static int button_normal_variant_primary_rank_hover_state_light_mode_background_color=0x7f0601b4;
        public static int button_normal_variant_primary_rank_hover_state_light_mode_label_color=0x7f0601b5;
        public static int button_normal_variant_primary_rank_normal_state_dark_mode_background_color=0x7f0601b6;
        public static int button_normal_variant_primary_rank_normal_state_dark_mode_label_color=0x7f0601b7;
        public static int button_normal_variant_primary_rank_normal_state_light_mode_background_color=0x7f0601b8;
        public static int button_normal_variant_primary_rank_normal_state_light_mode_label_color=0x7f0601b9;
        public static int button_normal_variant_primary_rank_pressed_state_dark_mode_background_color=0x7f0601ba;
        public static int button_normal_variant_primary_rank_pressed_state_dark_mode_label_color=0x7f0601bb;
        public static int button_normal_variant_primary_rank_pressed_state_light_mode_background_color=0x7f0601bc;
        public static int button_normal_variant_primary_rank_pressed_state_light_mode_label_color=0x7f0601bd;
        public static int button_normal_variant_secondary_rank_disabled_state_dark_mode_background_color=0x7f0601be;
        public static int button_normal_variant_secondary_rank_disabled_state_dark_mode_label_color=0x7f0601bf;
        public static int button_normal_variant_secondary_rank_disabled_state_light_mode_background_color=0x7f0601c0;
        public static int button_normal_variant_secondary_rank_disabled_state_light_mode_label_color=0x7f0601c1;
        public static int button_normal_variant_secondary_rank_focus_state_dark_mode_background_color=0x7f0601c2;
        public static int button_normal_variant_secondary_rank_focus_state_dark_mode_label_color=0x7f0601c3;
        public static int button_normal_variant_secondary_rank_focus_state_light_mode_background_color=0x7f0601c4;
        public static int button_normal_variant_secondary_rank_focus_state_light_mode_label_color=0x7f0601c5;
        public static int button_normal_variant_secondary_rank_hover_state_dark_mode_background_color=0x7f0601c6;
        public static int button_normal_variant_secondary_rank_hover_state_dark_mode_label_color=0x7f0601c7;
        public static int button_normal_variant_secondary_rank_hover_state_light_mode_background_color=0x7f0601c8;
        public static int button_normal_variant_secondary_rank_hover_state_light_mode_label_color=0x7f0601c9;
        public static int button_normal_variant_secondary_rank_normal_state_dark_mode_background_color=0x7f0601ca;
        public static int button_normal_variant_secondary_rank_normal_state_dark_mode_label_color=0x7f0601cb;
        public static int button_normal_variant_secondary_rank_normal_state_light_mode_background_color=0x7f0601cc;
        public static int button_normal_variant_secondary_rank_normal_state_light_mode_label_color=0x7f0601cd;
        public static int button_normal_variant_secondary_rank_pressed_state_dark_mode_background_color=0x7f0601ce;
        public static int button_normal_variant_secondary_rank_pressed_state_dark_mode_label_color=0x7f0601cf;
        public static int button_normal_variant_secondary_rank_pressed_state_light_mode_background_color=0x7f0601d0;
        public static int button_normal_variant_secondary_rank_pressed_state_light_mode_label_color=0x7f0601d1;
        public static int button_normal_variant_tertiary_rank_disabled_state_dark_mode_background_color=0x7f0601d2;
        public static int button_normal_variant_tertiary_rank_disabled_state_dark_mode_label_color=0x7f0601d3;
        public static int button_normal_variant_tertiary_rank_disabled_state_light_mode_background_color=0x7f0601d4;
        public static int button_normal_variant_tertiary_rank_disabled_state_light_mode_label_color=0x7f0601d5;
        public static int button_normal_variant_tertiary_rank_focus_state_dark_mode_background_color=0x7f0601d6;
        public static int button_normal_variant_tertiary_rank_focus_state_dark_mode_label_color=0x7f0601d7;
        public static int button_normal_variant_tertiary_rank_focus_state_light_mode_background_color=0x7f0601d8;
        public static int button_normal_variant_tertiary_rank_focus_state_light_mode_label_color=0x7f0601d9;
        public static int button_normal_variant_tertiary_rank_hover_state_dark_mode_background_color=0x7f0601da;
        public static int button_normal_variant_tertiary_rank_hover_state_dark_mode_label_color=0x7f0601db;
        public static int button_normal_variant_tertiary_rank_hover_state_light_mode_background_color=0x7f0601dc;
        public static int button_normal_variant_tertiary_rank_hover_state_light_mode_label_color=0x7f0601dd;
        public static int button_normal_variant_tertiary_rank_normal_state_dark_mode_background_color=0x7f0601de;
        public static int button_normal_variant_tertiary_rank_normal_state_dark_mode_label_color=0x7f0601df;
        public static int button_normal_variant_tertiary_rank_normal_state_light_mode_background_color=0x7f0601e0;
        public static int button_normal_variant_tertiary_rank_normal_state_light_mode_label_color=0x7f0601e1;
        public static int button_normal_variant_tertiary_rank_pressed_state_dark_mode_background_color=0x7f0601e2;
        public static int button_normal_variant_tertiary_rank_pressed_state_dark_mode_label_color=0x7f0601e3;
        public static int button_normal_variant_tertiary_rank_pressed_state_light_mode_background_color=0x7f0601e4;
        public static int button_normal_variant_tertiary_rank_pressed_state_light_mode_label_color=0x7f0601e5;
        public static int button_pressed=0x7f0601e6;
        public static int calculator_button_default_variant_background_disabled_state_dark_mode_color=0x7f0601e7;
        public static int calculator_button_default_variant_background_disabled_state_light_mode_color=0x7f0601e8;
        public static int calculator_button_default_variant_background_normal_state_dark_mode_color=0x7f0601e9;
        public static int calculator_button_default_variant_background_normal_state_light_mode_color=0x7f0601ea;
        public static int calculator_button_default_variant_background_pressed_state_dark_mode_color=0x7f0601eb;
        public static int calculator_button_default_variant_background_pressed_state_light_mode_color=0x7f0601ec;
        public static int calculator_button_default_variant_foreground_disabled_state_dark_mode_color=0x7f0601ed;
        public static int calculator_button_default_variant_foreground_disabled_state_light_mode_color=0x7f0601ee;
        public static int calculator_button_default_variant_foreground_normal_state_dark_mode_color=0x7f0601ef;
        public static int calculator_button_default_variant_foreground_normal_state_light_mode_color=0x7f0601f0;
        public static int calculator_button_primary_operator_variant_background_disabled_state_dark_mode_color=0x7f0601f1;
        public static int calculator_button_primary_operator_variant_background_disabled_state_light_mode_color=0x7f0601f2;
        public static int calculator_button_primary_operator_variant_background_normal_state_dark_mode_color=0x7f0601f3;
        public static int calculator_button_primary_operator_variant_background_normal_state_light_mode_color=0x7f0601f4;
        public static int calculator_button_primary_operator_variant_background_pressed_state_dark_mode_color=0x7f0601f5;
        public static int calculator_button_primary_operator_variant_background_pressed_state_light_mode_color=0x7f0601f6;
        public static int calculator_button_primary_operator_variant_foreground_disabled_state_dark_mode_color=0x7f0601f7;
        public static int calculator_button_primary_operator_variant_foreground_disabled_state_light_mode_color=0x7f0601f8;
        public static int calculator_button_primary_operator_variant_foreground_normal_state_dark_mode_color=0x7f0601f9;
        public static int calculator_button_primary_operator_variant_foreground_normal_state_light_mode_color=0x7f0601fa;
        public static int calculator_button_secondary_operator_variant_background_disabled_state_dark_mode_color=0x7f0601fb;
        public static int calculator_button_secondary_operator_variant_background_disabled_state_light_mode_color=0x7f0601fc;
        public static int calculator_button_secondary_operator_variant_background_normal_state_dark_mode_color=0x7f0601fd;
        public static int calculator_button_secondary_operator_variant_background_normal_state_light_mode_color=0x7f0601fe;
        public static int calculator_button_secondary_operator_variant_background_pressed_state_dark_mode_color=0x7f0601ff;
        public static int calculator_button_secondary_operator_variant_background_pressed_state_light_mode_color=0x7f060200;
        public static int calculator_button_secondary_operator_variant_foreground_disabled_state_dark_mode_color=0x7f060201;
        public static int calculator_button_secondary_operator_variant_foreground_disabled_state_light_mode_color=0x7f060202;
        public static int calculator_button_secondary_operator_variant_foreground_normal_state_dark_mode_color=0x7f060203;
        public static int calculator_button_secondary_operator_variant_foreground_normal_state_light_mode_color=0x7f060204;
        public static int calculator_display_border_dark_mode_color=0x7f060205;
        public static int calculator_display_border_light_mode_color=0x7f060206;
        public static int calculator_display_text_dark_mode_color=0x7f060207;
        public static int calculator_display_text_light_mode_color=0x7f060208;
        public static int check_color=0x7f06020f;
        public static int check_color_bg=0x7f060210;
        public static int check_color_bg_actived=0x7f060211;
        public static int check_color_bg_disabled=0x7f060212;
        public static int check_color_disabled=0x7f060213;
        public static int checkbox_dark_mode_focus_ring_color=0x7f060214;
        public static int checkbox_disabled_state_normal_validity_checked_value_dark_mode_background_color=0x7f060215;
        public static int checkbox_disabled_state_normal_validity_checked_value_dark_mode_border_color=0x7f060216;
        public static int checkbox_disabled_state_normal_validity_checked_value_dark_mode_icon_color=0x7f060217;
        public static int checkbox_disabled_state_normal_validity_checked_value_light_mode_background_color=0x7f060218;
        public static int checkbox_disabled_state_normal_validity_checked_value_light_mode_border_color=0x7f060219;
        public static int checkbox_disabled_state_normal_validity_checked_value_light_mode_icon_color=0x7f06021a;
        public static int checkbox_disabled_state_normal_validity_indeterminate_value_dark_mode_background_color=0x7f06021b;
        public static int checkbox_disabled_state_normal_validity_indeterminate_value_dark_mode_border_color=0x7f06021c;
        public static int checkbox_disabled_state_normal_validity_indeterminate_value_dark_mode_icon_color=0x7f06021d;
        public static int checkbox_disabled_state_normal_validity_indeterminate_value_light_mode_background_color=0x7f06021e;
        public static int checkbox_disabled_state_normal_validity_indeterminate_value_light_mode_border_color=0x7f06021f;
        public static int checkbox_disabled_state_normal_validity_indeterminate_value_light_mode_icon_color=0x7f060220;
        public static int checkbox_disabled_state_normal_validity_unchecked_value_dark_mode_background_color=0x7f060221;
        public static int checkbox_disabled_state_normal_validity_unchecked_value_dark_mode_border_color=0x7f060222;
        public static int checkbox_disabled_state_normal_validity_unchecked_value_light_mode_background_color=0x7f060223;
        public static int checkbox_disabled_state_normal_validity_unchecked_value_light_mode_border_color=0x7f060224;
        public static int checkbox_focus_state_invalid_validity_checked_value_dark_mode_background_color=0x7f060225;
        public static int checkbox_focus_state_invalid_validity_checked_value_dark_mode_border_color=0x7f060226;
        public static int checkbox_focus_state_invalid_validity_checked_value_dark_mode_icon_color=0x7f060227;
        public static int checkbox_focus_state_invalid_validity_checked_value_light_mode_background_color=0x7f060228;
        public static int checkbox_focus_state_invalid_validity_checked_value_light_mode_border_color=0x7f060229;
        public static int checkbox_focus_state_invalid_validity_checked_value_light_mode_icon_color=0x7f06022a;
        public static int checkbox_focus_state_invalid_validity_indeterminate_value_dark_mode_background_color=0x7f06022b;
        public static int checkbox_focus_state_invalid_validity_indeterminate_value_dark_mode_border_color=0x7f06022c;
        public static int checkbox_focus_state_invalid_validity_indeterminate_value_light_mode_background_color=0x7f06022d;
        public static int checkbox_focus_state_invalid_validity_indeterminate_value_light_mode_border_color=0x7f06022e;
    public static int core_critical_40_dark_mode_color=0x7f06033f;
    public static int core_critical_40_light_mode_color=0x7f060340;
    public static int core_critical_fill_dark_mode_color=0x7f060341;
    public static int core_critical_fill_light_mode_color=0x7f060342;
    public static int core_critical_text_dark_mode_color=0x7f060343;
    public static int core_critical_text_light_mode_color=0x7f060344;
    public static int core_divider_10_dark_mode_color=0x7f060345;
    public static int core_divider_10_light_mode_color=0x7f060346;
    public static int core_divider_20_dark_mode_color=0x7f060347;
    public static int core_divider_20_light_mode_color=0x7f060348;
    public static int core_emphasis_10_dark_mode_color=0x7f060349;
    public static int core_emphasis_10_light_mode_color=0x7f06034a;
    public static int core_emphasis_20_dark_mode_color=0x7f06034b;
    public static int core_emphasis_20_light_mode_color=0x7f06034c;
    public static int core_emphasis_30_dark_mode_color=0x7f06034d;
    public static int core_emphasis_30_light_mode_color=0x7f06034e;
    public static int core_emphasis_40_dark_mode_color=0x7f06034f;
    public static int core_emphasis_40_light_mode_color=0x7f060350;
    public static int core_emphasis_fill_dark_mode_color=0x7f060351;
    public static int core_emphasis_fill_light_mode_color=0x7f060352;
    public static int core_emphasis_text_dark_mode_color=0x7f060353;
    public static int core_emphasis_text_light_mode_color=0x7f060354;
    public static int core_fill_10_dark_mode_color=0x7f060355;
    public static int core_fill_10_light_mode_color=0x7f060356;
    public static int core_fill_20_dark_mode_color=0x7f060357;
    public static int core_fill_20_light_mode_color=0x7f060358;
    public static int core_fill_30_dark_mode_color=0x7f060359;
    public static int core_fill_30_light_mode_color=0x7f06035a;
    public static int core_fill_40_dark_mode_color=0x7f06035b;
    public static int core_fill_40_light_mode_color=0x7f06035c;
    public static int core_fill_50_dark_mode_color=0x7f06035d;
    public static int core_fill_50_light_mode_color=0x7f06035e;
    public static int core_fill_black_dark_mode_color=0x7f06035f;
    public static int core_fill_black_light_mode_color=0x7f060360;
    public static int core_fill_inverse_dark_mode_color=0x7f060361;
    public static int core_fill_inverse_light_mode_color=0x7f060362;
    public static int core_fill_white_dark_mode_color=0x7f060363;
    public static int core_fill_white_light_mode_color=0x7f060364;
    public static int core_focus_dark_mode_color=0x7f060365;
    public static int core_focus_light_mode_color=0x7f060366;
    public static int core_focus_ring_dark_mode_color=0x7f060367;
    public static int core_focus_ring_light_mode_color=0x7f060368;
    public static int core_forest_10_dark_mode_color=0x7f060369;
    public static int core_forest_10_light_mode_color=0x7f06036a;
    public static int core_forest_20_dark_mode_color=0x7f06036b;
    public static int core_forest_20_light_mode_color=0x7f06036c;
    public static int core_forest_30_dark_mode_color=0x7f06036d;
    public static int core_forest_30_light_mode_color=0x7f06036e;
    public static int core_forest_40_dark_mode_color=0x7f06036f;
    public static int core_forest_40_light_mode_color=0x7f060370;
    public static int core_forest_fill_dark_mode_color=0x7f060371;
    public static int core_forest_fill_light_mode_color=0x7f060372;
    public static int core_forest_text_dark_mode_color=0x7f060373;
    public static int core_forest_text_light_mode_color=0x7f060374;
    public static int core_gold_10_dark_mode_color=0x7f060375;
    public static int core_gold_10_light_mode_color=0x7f060376;
    public static int core_gold_20_dark_mode_color=0x7f060377;
    public static int core_gold_20_light_mode_color=0x7f060378;
    public static int core_gold_30_dark_mode_color=0x7f060379;
    public static int core_gold_30_light_mode_color=0x7f06037a;
    public static int core_gold_40_dark_mode_color=0x7f06037b;
    public static int core_gold_40_light_mode_color=0x7f06037c;
    public static int core_gold_fill_dark_mode_color=0x7f06037d;
    public static int core_gold_fill_light_mode_color=0x7f06037e;
    public static int core_gold_text_dark_mode_color=0x7f06037f;
    public static int core_gold_text_light_mode_color=0x7f060380;
    public static int core_green_10_dark_mode_color=0x7f060381;
    public static int core_green_10_light_mode_color=0x7f060382;
    public static int core_green_20_dark_mode_color=0x7f060383;
    public static int core_green_20_light_mode_color=0x7f060384;
    public static int core_green_30_dark_mode_color=0x7f060385;
    public static int core_green_30_light_mode_color=0x7f060386;
    public static int core_green_40_dark_mode_color=0x7f060387;
    public static int core_green_40_light_mode_color=0x7f060388;
    public static int core_green_fill_dark_mode_color=0x7f060389;
    public static int core_green_fill_light_mode_color=0x7f06038a;
    public static int core_green_text_dark_mode_color=0x7f06038b;
    public static int core_green_text_light_mode_color=0x7f06038c;
    public static int core_orange_10_dark_mode_color=0x7f06038d;
    public static int core_orange_10_light_mode_color=0x7f06038e;
    public static int core_orange_20_dark_mode_color=0x7f06038f;
    public static int core_orange_20_light_mode_color=0x7f060390;
    public static int core_orange_30_dark_mode_color=0x7f060391;
    public static int core_orange_30_light_mode_color=0x7f060392;
    public static int core_orange_40_dark_mode_color=0x7f060393;
    public static int core_orange_40_light_mode_color=0x7f060394;
    public static int core_orange_fill_dark_mode_color=0x7f060395;
    public static int core_orange_fill_light_mode_color=0x7f060396;
    public static int core_orange_text_dark_mode_color=0x7f060397;
    public static int core_orange_text_light_mode_color=0x7f060398;
    public static int core_pink_10_dark_mode_color=0x7f060399;
    public static int core_pink_10_light_mode_color=0x7f06039a;
    public static int core_pink_20_dark_mode_color=0x7f06039b;
    public static int core_pink_20_light_mode_color=0x7f06039c;
    public static int core_pink_30_dark_mode_color=0x7f06039d;
    public static int core_pink_30_light_mode_color=0x7f06039e;
    public static int core_pink_40_dark_mode_color=0x7f06039f;
    public static int core_pink_40_light_mode_color=0x7f0603a0;
    public static int core_pink_fill_dark_mode_color=0x7f0603a1;
    public static int core_pink_fill_light_mode_color=0x7f0603a2;
    public static int core_pink_text_dark_mode_color=0x7f0603a3;
    public static int core_pink_text_light_mode_color=0x7f0603a4;
    public static int core_purple_10_dark_mode_color=0x7f0603a5;
    public static int core_purple_10_light_mode_color=0x7f0603a6;
    public static int core_purple_20_dark_mode_color=0x7f0603a7;
    public static int core_purple_20_light_mode_color=0x7f0603a8;
    public static int core_purple_30_dark_mode_color=0x7f0603a9;
    public static int core_purple_30_light_mode_color=0x7f0603aa;
    public static int core_purple_40_dark_mode_color=0x7f0603ab;
    public static int core_purple_40_light_mode_color=0x7f0603ac;
    public static int core_purple_fill_dark_mode_color=0x7f0603ad;
    public static int core_purple_fill_light_mode_color=0x7f0603ae;
    public static int core_purple_text_dark_mode_color=0x7f0603af;
    public static int core_purple_text_light_mode_color=0x7f0603b0;
    public static int core_red_10_dark_mode_color=0x7f0603b1;
    public static int core_red_10_light_mode_color=0x7f0603b2;
    public static int core_red_20_dark_mode_color=0x7f0603b3;
    public static int core_red_20_light_mode_color=0x7f0603b4;
    public static int core_red_30_dark_mode_color=0x7f0603b5;
    public static int core_red_30_light_mode_color=0x7f0603b6;
    public static int core_red_40_dark_mode_color=0x7f0603b7;
    public static int core_red_40_light_mode_color=0x7f0603b8;
    public static int core_red_fill_dark_mode_color=0x7f0603b9;
    public static int core_red_fill_light_mode_color=0x7f0603ba;
    public static int core_red_text_dark_mode_color=0x7f0603bb;
    public static int core_red_text_light_mode_color=0x7f0603bc;
    public static int core_sky_10_dark_mode_color=0x7f0603bd;
    public static int core_sky_10_light_mode_color=0x7f0603be;
    public static int core_sky_20_dark_mode_color=0x7f0603bf;
    public static int core_sky_20_light_mode_color=0x7f0603c0;
    public static int core_sky_30_dark_mode_color=0x7f0603c1;
    public static int core_sky_30_light_mode_color=0x7f0603c2;
    public static int core_sky_40_dark_mode_color=0x7f0603c3;
    public static int core_sky_40_light_mode_color=0x7f0603c4;
    public static int core_sky_fill_dark_mode_color=0x7f0603c5;
    public static int core_sky_fill_light_mode_color=0x7f0603c6;
    public static int core_sky_text_dark_mode_color=0x7f0603c7;
    public static int core_sky_text_light_mode_color=0x7f0603c8;
    public static int core_success_10_dark_mode_color=0x7f0603c9;
    public static int core_success_10_light_mode_color=0x7f0603ca;
    public static int core_success_20_dark_mode_color=0x7f0603cb;
    public static int core_success_20_light_mode_color=0x7f0603cc;
    public static int core_success_30_dark_mode_color=0x7f0603cd;
    public static int core_success_30_light_mode_color=0x7f0603ce;
    public static int core_success_40_dark_mode_color=0x7f0603cf;
    public static int core_success_40_light_mode_color=0x7f0603d0;
    public static int core_success_fill_dark_mode_color=0x7f0603d1;
    public static int core_success_fill_light_mode_color=0x7f0603d2;
    public static int core_success_text_dark_mode_color=0x7f0603d3;
    public static int core_success_text_light_mode_color=0x7f0603d4;
    public static int core_surface_10_dark_mode_color=0x7f0603d5;
    public static int core_surface_10_light_mode_color=0x7f0603d6;
    public static int core_surface_20_dark_mode_color=0x7f0603d7;
    public static int core_surface_20_light_mode_color=0x7f0603d8;
    public static int core_surface_30_dark_mode_color=0x7f0603d9;
    public static int core_surface_30_light_mode_color=0x7f0603da;
    public static int core_surface_5_dark_mode_color=0x7f0603db;
    public static int core_surface_5_light_mode_color=0x7f0603dc;
    public static int core_surface_inverse_dark_mode_color=0x7f0603dd;
    public static int core_surface_inverse_light_mode_color=0x7f0603de;
    public static int core_surface_overlay_dark_mode_color=0x7f0603df;
    public static int core_surface_overlay_light_mode_color=0x7f0603e0;
    public static int core_taupe_10_dark_mode_color=0x7f0603e1;
    public static int core_taupe_10_light_mode_color=0x7f0603e2;
    public static int core_taupe_20_dark_mode_color=0x7f0603e3;
    public static int core_taupe_20_light_mode_color=0x7f0603e4;
    public static int core_taupe_30_dark_mode_color=0x7f0603e5;
    public static int core_taupe_30_light_mode_color=0x7f0603e6;
    public static int core_taupe_40_dark_mode_color=0x7f0603e7;
    public static int core_taupe_40_light_mode_color=0x7f0603e8;
    public static int core_taupe_fill_dark_mode_color=0x7f0603e9;
    public static int core_taupe_fill_light_mode_color=0x7f0603ea;
    public static int core_taupe_text_dark_mode_color=0x7f0603eb;
    public static int core_taupe_text_light_mode_color=0x7f0603ec;
    public static int core_teal_10_dark_mode_color=0x7f0603ed;
    public static int core_teal_10_light_mode_color=0x7f0603ee;
    public static int core_teal_20_dark_mode_color=0x7f0603ef;
    public static int core_teal_20_light_mode_color=0x7f0603f0;
    public static int core_teal_30_dark_mode_color=0x7f0603f1;
    public static int core_teal_30_light_mode_color=0x7f0603f2;
    public static int core_teal_40_dark_mode_color=0x7f0603f3;
    public static int core_teal_40_light_mode_color=0x7f0603f4;
    public static int core_teal_fill_dark_mode_color=0x7f0603f5;
    public static int core_teal_fill_light_mode_color=0x7f0603f6;
    public static int core_teal_text_dark_mode_color=0x7f0603f7;
    public static int core_teal_text_light_mode_color=0x7f0603f8;
    public static int core_text_10_dark_mode_color=0x7f0603f9;
    public static int core_text_10_light_mode_color=0x7f0603fa;
    public static int core_text_20_dark_mode_color=0x7f0603fb;
    public static int core_text_20_light_mode_color=0x7f0603fc;
    public static int core_text_30_dark_mode_color=0x7f0603fd;
    public static int core_text_30_light_mode_color=0x7f0603fe;
    public static int core_text_black_dark_mode_color=0x7f0603ff;
    public static int core_text_black_light_mode_color=0x7f060400;
    public static int core_text_inverse_dark_mode_color=0x7f060401;
    public static int core_text_inverse_light_mode_color=0x7f060402;
    public static int core_text_white_dark_mode_color=0x7f060403;
    public static int core_text_white_light_mode_color=0x7f060404;
    public static int core_warning_10_dark_mode_color=0x7f060405;
    public static int core_warning_10_light_mode_color=0x7f060406;
    public static int core_warning_20_dark_mode_color=0x7f060407;
    public static int core_warning_20_light_mode_color=0x7f060408;
    public static int core_warning_30_dark_mode_color=0x7f060409;
    public static int core_warning_30_light_mode_color=0x7f06040a;
    public static int core_warning_40_dark_mode_color=0x7f06040b;
    public static int core_warning_40_light_mode_color=0x7f06040c;
    public static int core_warning_fill_dark_mode_color=0x7f06040d;
    public static int core_warning_fill_light_mode_color=0x7f06040e;
    public static int core_warning_text_dark_mode_color=0x7f06040f;
    public static int core_warning_text_light_mode_color=0x7f060410;
    public static int core_yellow_10_dark_mode_color=0x7f060411;
    public static int core_yellow_10_light_mode_color=0x7f060412;
    public static int core_yellow_20_dark_mode_color=0x7f060413;
    public static int core_yellow_20_light_mode_color=0x7f060414;
    public static int core_yellow_30_dark_mode_color=0x7f060415;
    public static int core_yellow_30_light_mode_color=0x7f060416;
    public static int core_yellow_40_dark_mode_color=0x7f060417;
    public static int core_yellow_40_light_mode_color=0x7f060418;
    public static int core_yellow_fill_dark_mode_color=0x7f060419;
    public static int core_yellow_fill_light_mode_color=0x7f06041a;
    public static int core_yellow_text_dark_mode_color=0x7f06041b;
    public static int core_yellow_text_light_mode_color=0x7f06041c;
    public static int date_picker_date_background_range_first_selection_disabled_state_dark_mode_color=0x7f06041e;
    public static int date_picker_date_background_range_first_selection_disabled_state_light_mode_color=0x7f06041f;
    public static int date_picker_date_background_range_first_selection_hover_state_dark_mode_color=0x7f060420;
    public static int date_picker_date_background_range_first_selection_hover_state_light_mode_color=0x7f060421;
    public static int date_picker_date_background_range_first_selection_normal_state_dark_mode_color=0x7f060422;
    public static int date_picker_date_background_range_first_selection_normal_state_light_mode_color=0x7f060423;
    public static int date_picker_date_background_range_first_selection_pressed_state_dark_mode_color=0x7f060424;
    public static int date_picker_date_background_range_first_selection_pressed_state_light_mode_color=0x7f060425;
    public static int date_picker_date_background_range_last_selection_disabled_state_dark_mode_color=0x7f060426;
    public static int date_picker_date_background_range_last_selection_disabled_state_light_mode_color=0x7f060427;
    public static int date_picker_date_background_range_last_selection_hover_state_dark_mode_color=0x7f060428;
    public static int date_picker_date_background_range_last_selection_hover_state_light_mode_color=0x7f060429;
    public static int date_picker_date_background_range_last_selection_normal_state_dark_mode_color=0x7f06042a;
    public static int date_picker_date_background_range_last_selection_normal_state_light_mode_color=0x7f06042b;
    public static int date_picker_date_background_range_last_selection_pressed_state_dark_mode_color=0x7f06042c;
    public static int date_picker_date_background_range_last_selection_pressed_state_light_mode_color=0x7f06042d;
    public static int date_picker_date_background_range_middle_selection_disabled_state_dark_mode_color=0x7f06042e;
    public static int date_picker_date_background_range_middle_selection_disabled_state_light_mode_color=0x7f06042f;
    public static int date_picker_date_background_range_middle_selection_hover_state_dark_mode_color=0x7f060430;
    public static int date_picker_date_background_range_middle_selection_hover_state_light_mode_color=0x7f060431;
    public static int date_picker_date_background_range_middle_selection_normal_state_dark_mode_color=0x7f060432;
    public static int date_picker_date_background_range_middle_selection_normal_state_light_mode_color=0x7f060433;
    public static int date_picker_date_background_range_middle_selection_pressed_state_dark_mode_color=0x7f060434;
    public static int date_picker_date_background_range_middle_selection_pressed_state_light_mode_color=0x7f060435;
    public static int date_picker_date_background_single_selection_disabled_state_dark_mode_color=0x7f060436;
    public static int date_picker_date_background_single_selection_disabled_state_light_mode_color=0x7f060437;
    public static int date_picker_date_background_single_selection_hover_state_dark_mode_color=0x7f060438;
    public static int date_picker_date_background_single_selection_hover_state_light_mode_color=0x7f060439;
    public static int date_picker_date_background_single_selection_normal_state_dark_mode_color=0x7f06043a;
    public static int date_picker_date_background_single_selection_normal_state_light_mode_color=0x7f06043b;
    public static int date_picker_date_background_single_selection_pressed_state_dark_mode_color=0x7f06043c;
    public static int date_picker_date_background_single_selection_pressed_state_light_mode_color=0x7f06043d;
    public static int date_picker_date_background_unselected_selection_disabled_state_dark_mode_color=0x7f06043e;
    public static int date_picker_date_background_unselected_selection_disabled_state_light_mode_color=0x7f06043f;
    public static int date_picker_date_background_unselected_selection_hover_state_dark_mode_color=0x7f060440;
    public static int date_picker_date_background_unselected_selection_hover_state_light_mode_color=0x7f060441;
    public static int date_picker_date_background_unselected_selection_normal_state_dark_mode_color=0x7f060442;
    public static int date_picker_date_background_unselected_selection_normal_state_light_mode_color=0x7f060443;
    public static int date_picker_date_background_unselected_selection_pressed_state_dark_mode_color=0x7f060444;
    public static int date_picker_date_background_unselected_selection_pressed_state_light_mode_color=0x7f060445;
    public static int date_picker_date_border_disabled_state_color_dark_mode_color=0x7f060446;
    public static int date_picker_date_border_disabled_state_color_light_mode_color=0x7f060447;
    public static int date_picker_date_border_focused_state_color_dark_mode_color=0x7f060448;
    public static int date_picker_date_border_focused_state_color_light_mode_color=0x7f060449;
    public static int date_picker_date_border_normal_state_color_dark_mode_color=0x7f06044a;
    public static int date_picker_date_border_normal_state_color_light_mode_color=0x7f06044b;
    public static int date_picker_date_text_range_first_selection_disabled_state_dark_mode_color=0x7f06044c;
    public static int date_picker_date_text_range_first_selection_disabled_state_light_mode_color=0x7f06044d;
    public static int date_picker_date_text_range_first_selection_hover_state_dark_mode_color=0x7f06044e;
    public static int date_picker_date_text_range_first_selection_hover_state_light_mode_color=0x7f06044f;
    public static int date_picker_date_text_range_first_selection_normal_state_dark_mode_color=0x7f060450;
    public static int date_picker_date_text_range_first_selection_normal_state_light_mode_color=0x7f060451;
    public static int date_picker_date_text_range_first_selection_pressed_state_dark_mode_color=0x7f060452;
    public static int date_picker_date_text_range_first_selection_pressed_state_light_mode_color=0x7f060453;
    public static int date_picker_date_text_range_last_selection_disabled_state_dark_mode_color=0x7f060454;
    public static int date_picker_date_text_range_last_selection_disabled_state_light_mode_color=0x7f060455;
    public static int date_picker_date_text_range_last_selection_hover_state_dark_mode_color=0x7f060456;
    public static int date_picker_date_text_range_last_selection_hover_state_light_mode_color=0x7f060457;
    public static int date_picker_date_text_range_last_selection_normal_state_dark_mode_color=0x7f060458;
    public static int date_picker_date_text_range_last_selection_normal_state_light_mode_color=0x7f060459;
    public static int date_picker_date_text_range_last_selection_pressed_state_dark_mode_color=0x7f06045a;
    public static int date_picker_date_text_range_last_selection_pressed_state_light_mode_color=0x7f06045b;
    public static int date_picker_date_text_range_middle_selection_disabled_state_dark_mode_color=0x7f06045c;
    public static int date_picker_date_text_range_middle_selection_disabled_state_light_mode_color=0x7f06045d;
    public static int date_picker_date_text_range_middle_selection_hover_state_dark_mode_color=0x7f06045e;
    public static int date_picker_date_text_range_middle_selection_hover_state_light_mode_color=0x7f06045f;
    public static int date_picker_date_text_range_middle_selection_normal_state_dark_mode_color=0x7f060460;
    public static int date_picker_date_text_range_middle_selection_normal_state_light_mode_color=0x7f060461;
    public static int date_picker_date_text_range_middle_selection_pressed_state_dark_mode_color=0x7f060462;
    public static int date_picker_date_text_range_middle_selection_pressed_state_light_mode_color=0x7f060463;
    public static int date_picker_date_text_single_selection_disabled_state_dark_mode_color=0x7f060464;
    public static int date_picker_date_text_single_selection_disabled_state_light_mode_color=0x7f060465;
    public static int date_picker_date_text_single_selection_hover_state_dark_mode_color=0x7f060466;
    public static int date_picker_date_text_single_selection_hover_state_light_mode_color=0x7f060467;
    public static int date_picker_date_text_single_selection_normal_state_dark_mode_color=0x7f060468;
    public static int date_picker_date_text_single_selection_normal_state_light_mode_color=0x7f060469;
    public static int date_picker_date_text_single_selection_pressed_state_dark_mode_color=0x7f06046a;
    public static int date_picker_date_text_single_selection_pressed_state_light_mode_color=0x7f06046b;
    public static int date_picker_date_text_unselected_selection_disabled_state_dark_mode_color=0x7f06046c;
    public static int date_picker_date_text_unselected_selection_disabled_state_light_mode_color=0x7f06046d;
    public static int date_picker_date_text_unselected_selection_hover_state_dark_mode_color=0x7f06046e;
    public static int date_picker_date_text_unselected_selection_hover_state_light_mode_color=0x7f06046f;
    public static int date_picker_date_text_unselected_selection_normal_state_dark_mode_color=0x7f060470;
    public static int date_picker_date_text_unselected_selection_normal_state_light_mode_color=0x7f060471;
    public static int date_picker_date_text_unselected_selection_pressed_state_dark_mode_color=0x7f060472;
    public static int date_picker_date_text_unselected_selection_pressed_state_light_mode_color=0x7f060473;
    public static int date_picker_header_button_background_dark_mode_color=0x7f060474;
    public static int date_picker_header_button_background_light_mode_color=0x7f060475;
    public static int date_picker_header_button_dark_mode_color=0x7f060476;
        public static int icon_button_hover_state_light_mode_background_color=0x7f06065f;
        public static int icon_button_hover_state_light_mode_icon_color=0x7f060660;
        public static int icon_button_normal_state_dark_mode_background_color=0x7f060661;
        public static int icon_button_normal_state_dark_mode_icon_color=0x7f060662;
        public static int icon_button_normal_state_light_mode_background_color=0x7f060663;
        public static int icon_button_normal_state_light_mode_icon_color=0x7f060664;
        public static int icon_button_normal_variant_primary_rank_disabled_state_dark_mode_background_color=0x7f060665;
        public static int icon_button_normal_variant_primary_rank_disabled_state_dark_mode_icon_color=0x7f060666;
        public static int icon_button_normal_variant_primary_rank_disabled_state_light_mode_background_color=0x7f060667;
        public static int icon_button_normal_variant_primary_rank_disabled_state_light_mode_icon_color=0x7f060668;
        public static int icon_button_normal_variant_primary_rank_focus_state_dark_mode_background_color=0x7f060669;
        public static int icon_button_normal_variant_primary_rank_focus_state_dark_mode_icon_color=0x7f06066a;
        public static int icon_button_normal_variant_primary_rank_focus_state_light_mode_background_color=0x7f06066b;
        public static int icon_button_normal_variant_primary_rank_focus_state_light_mode_icon_color=0x7f06066c;
        public static int icon_button_normal_variant_primary_rank_hover_state_dark_mode_background_color=0x7f06066d;
        public static int icon_button_normal_variant_primary_rank_hover_state_dark_mode_icon_color=0x7f06066e;
        public static int icon_button_normal_variant_primary_rank_hover_state_light_mode_background_color=0x7f06066f;
        public static int icon_button_normal_variant_primary_rank_hover_state_light_mode_icon_color=0x7f060670;
        public static int icon_button_normal_variant_primary_rank_normal_state_dark_mode_background_color=0x7f060671;
        public static int icon_button_normal_variant_primary_rank_normal_state_dark_mode_icon_color=0x7f060672;
        public static int icon_button_normal_variant_primary_rank_normal_state_light_mode_background_color=0x7f060673;
        public static int icon_button_normal_variant_primary_rank_normal_state_light_mode_icon_color=0x7f060674;
        public static int icon_button_normal_variant_primary_rank_pressed_state_dark_mode_background_color=0x7f060675;
        public static int icon_button_normal_variant_primary_rank_pressed_state_dark_mode_icon_color=0x7f060676;
        public static int icon_button_normal_variant_primary_rank_pressed_state_light_mode_background_color=0x7f060677;
        public static int icon_button_normal_variant_primary_rank_pressed_state_light_mode_icon_color=0x7f060678;
        public static int icon_button_normal_variant_secondary_rank_disabled_state_dark_mode_background_color=0x7f060679;
        public static int icon_button_normal_variant_secondary_rank_disabled_state_dark_mode_icon_color=0x7f06067a;
        public static int icon_button_normal_variant_secondary_rank_disabled_state_light_mode_background_color=0x7f06067b;
        public static int icon_button_normal_variant_secondary_rank_disabled_state_light_mode_icon_color=0x7f06067c;
        public static int icon_button_normal_variant_secondary_rank_hover_state_dark_mode_background_color=0x7f06067d;
        public static int icon_button_normal_variant_secondary_rank_hover_state_dark_mode_icon_color=0x7f06067e;
        public static int icon_button_normal_variant_secondary_rank_hover_state_light_mode_background_color=0x7f06067f;
        public static int icon_button_normal_variant_secondary_rank_hover_state_light_mode_icon_color=0x7f060680;
        public static int icon_button_normal_variant_secondary_rank_normal_state_dark_mode_background_color=0x7f060681;
        public static int icon_button_normal_variant_secondary_rank_normal_state_dark_mode_icon_color=0x7f060682;
        public static int icon_button_normal_variant_secondary_rank_normal_state_light_mode_background_color=0x7f060683;
        public static int icon_button_normal_variant_secondary_rank_normal_state_light_mode_icon_color=0x7f060684;
        public static int icon_button_normal_variant_secondary_rank_pressed_state_dark_mode_background_color=0x7f060685;
        public static int icon_button_normal_variant_secondary_rank_pressed_state_dark_mode_icon_color=0x7f060686;
        public static int icon_button_normal_variant_secondary_rank_pressed_state_light_mode_background_color=0x7f060687;
        public static int icon_button_normal_variant_secondary_rank_pressed_state_light_mode_icon_color=0x7f060688;
        public static int icon_button_pressed_state_dark_mode_background_color=0x7f060689;
        public static int icon_button_pressed_state_dark_mode_icon_color=0x7f06068a;
        public static int icon_button_pressed_state_light_mode_background_color=0x7f06068b;
        public static int icon_button_pressed_state_light_mode_icon_color=0x7f06068c;
        public static int icon_button_primary_rank_disabled_state_dark_mode_background_color=0x7f06068d;
        public static int icon_button_primary_rank_disabled_state_dark_mode_icon_color=0x7f06068e;
        public static int icon_button_primary_rank_disabled_state_light_mode_background_color=0x7f06068f;
        public static int icon_button_primary_rank_disabled_state_light_mode_icon_color=0x7f060690;
        public static int icon_button_primary_rank_focus_state_dark_mode_background_color=0x7f060691;
        public static int icon_button_primary_rank_focus_state_dark_mode_icon_color=0x7f060692;
        public static int icon_button_primary_rank_focus_state_light_mode_background_color=0x7f060693;
        public static int icon_button_primary_rank_focus_state_light_mode_icon_color=0x7f060694;
        public static int icon_button_primary_rank_hover_state_dark_mode_background_color=0x7f060695;
        public static int icon_button_primary_rank_hover_state_dark_mode_icon_color=0x7f060696;
        public static int icon_button_primary_rank_hover_state_light_mode_background_color=0x7f060697;
        public static int icon_button_primary_rank_hover_state_light_mode_icon_color=0x7f060698;
        public static int icon_button_primary_rank_normal_state_dark_mode_background_color=0x7f060699;
        public static int icon_button_primary_rank_normal_state_dark_mode_icon_color=0x7f06069a;
        public static int icon_button_primary_rank_normal_state_light_mode_background_color=0x7f06069b;
        public static int icon_button_primary_rank_normal_state_light_mode_icon_color=0x7f06069c;
        public static int icon_button_primary_rank_pressed_state_dark_mode_background_color=0x7f06069d;
        public static int icon_button_primary_rank_pressed_state_dark_mode_icon_color=0x7f06069e;
        public static int icon_button_primary_rank_pressed_state_light_mode_background_color=0x7f06069f;
        public static int icon_button_primary_rank_pressed_state_light_mode_icon_color=0x7f0606a0;
        public static int icon_button_secondary_rank_disabled_state_dark_mode_background_color=0x7f0606a1;
        public static int icon_button_secondary_rank_disabled_state_dark_mode_icon_color=0x7f0606a2;
        public static int icon_button_secondary_rank_disabled_state_light_mode_background_color=0x7f0606a3;
        public static int icon_button_secondary_rank_disabled_state_light_mode_icon_color=0x7f0606a4;
        public static int icon_button_secondary_rank_focus_state_dark_mode_background_color=0x7f0606a5;
        public static int icon_button_secondary_rank_focus_state_dark_mode_icon_color=0x7f0606a6;
        public static int icon_button_secondary_rank_focus_state_light_mode_background_color=0x7f0606a7;
        public static int icon_button_secondary_rank_focus_state_light_mode_icon_color=0x7f0606a8;
        public static int icon_button_secondary_rank_hover_state_dark_mode_background_color=0x7f0606a9;
        public static int icon_button_secondary_rank_hover_state_dark_mode_icon_color=0x7f0606aa;
        public static int icon_button_secondary_rank_hover_state_light_mode_background_color=0x7f0606ab;
        public static int icon_button_secondary_rank_hover_state_light_mode_icon_color=0x7f0606ac;
        public static int icon_button_secondary_rank_normal_state_dark_mode_background_color=0x7f0606ad;
        public static int icon_button_secondary_rank_normal_state_dark_mode_icon_color=0x7f0606ae;
        public static int icon_button_secondary_rank_normal_state_light_mode_background_color=0x7f0606af;
        public static int icon_button_secondary_rank_normal_state_light_mode_icon_color=0x7f0606b0;
        public static int icon_button_secondary_rank_pressed_state_dark_mode_background_color=0x7f0606b1;
        public static int icon_button_secondary_rank_pressed_state_dark_mode_icon_color=0x7f0606b2;
        public static int icon_button_secondary_rank_pressed_state_light_mode_background_color=0x7f0606b3;
        public static int icon_button_secondary_rank_pressed_state_light_mode_icon_color=0x7f0606b4;
        public static int icon_button_tertiary_rank_disabled_state_dark_mode_background_color=0x7f0606b5;
        public static int icon_button_tertiary_rank_disabled_state_dark_mode_icon_color=0x7f0606b6;
        public static int icon_button_tertiary_rank_disabled_state_light_mode_background_color=0x7f0606b7;
        public static int icon_button_tertiary_rank_disabled_state_light_mode_icon_color=0x7f0606b8;
        public static int icon_button_tertiary_rank_focus_state_dark_mode_background_color=0x7f0606b9;
        public static int icon_button_tertiary_rank_focus_state_dark_mode_icon_color=0x7f0606ba;
        public static int icon_button_tertiary_rank_focus_state_light_mode_background_color=0x7f0606bb;
        public static int icon_button_tertiary_rank_focus_state_light_mode_icon_color=0x7f0606bc;
        public static int icon_button_tertiary_rank_hover_state_dark_mode_background_color=0x7f0606bd;
        public static int icon_button_tertiary_rank_hover_state_dark_mode_icon_color=0x7f0606be;
        public static int icon_button_tertiary_rank_hover_state_light_mode_background_color=0x7f0606bf;
        public static int icon_button_tertiary_rank_hover_state_light_mode_icon_color=0x7f0606c0;
        public static int icon_button_tertiary_rank_normal_state_dark_mode_background_color=0x7f0606c1;
        public static int icon_button_tertiary_rank_normal_state_dark_mode_icon_color=0x7f0606c2;
        public static int icon_button_tertiary_rank_normal_state_light_mode_background_color=0x7f0606c3;
        public static int icon_button_tertiary_rank_normal_state_light_mode_icon_color=0x7f0606c4;
        public static int icon_button_tertiary_rank_pressed_state_dark_mode_background_color=0x7f0606c5;
        public static int icon_button_tertiary_rank_pressed_state_dark_mode_icon_color=0x7f0606c6;
        public static int icon_button_tertiary_rank_pressed_state_light_mode_background_color=0x7f0606c7;
        public static int icon_button_tertiary_rank_pressed_state_light_mode_icon_color=0x7f0606c8;
        public static int inline_section_header_heading_dark_mode_color=0x7f0606ca;
        public static int inline_section_header_heading_light_mode_color=0x7f0606cb;
        public static int inline_section_header_paragraph_dark_mode_color=0x7f0606cc;
        public static int inline_section_header_paragraph_light_mode_color=0x7f0606cd;
        public static int inline_section_header_text_link_dark_mode_color=0x7f0606ce;
        public static int inline_section_header_text_link_light_mode_color=0x7f0606cf;
        public static int inline_status_error_variant_icon_dark_mode_color=0x7f0606d0;
        public static int inline_status_error_variant_icon_light_mode_color=0x7f0606d1;
        public static int inline_status_error_variant_text_dark_mode_color=0x7f0606d2;
        public static int inline_status_error_variant_text_light_mode_color=0x7f0606d3;
        public static int inline_status_info_variant_icon_dark_mode_color=0x7f0606d4;
        public static int inline_status_info_variant_icon_light_mode_color=0x7f0606d5;
        public static int inline_status_info_variant_text_dark_mode_color=0x7f0606d6;
        public static int inline_status_info_variant_text_light_mode_color=0x7f0606d7;
        public static int inline_status_success_variant_icon_dark_mode_color=0x7f0606d8;
        public static int inline_status_success_variant_icon_light_mode_color=0x7f0606d9;
        public static int inline_status_success_variant_text_dark_mode_color=0x7f0606da;
        public static int inline_status_success_variant_text_light_mode_color=0x7f0606db;
        public static int inline_status_warning_variant_icon_dark_mode_color=0x7f0606dc;
        public static int inline_status_warning_variant_icon_light_mode_color=0x7f0606dd;
        public static int inline_status_warning_variant_text_dark_mode_color=0x7f0606de;
        public static int inline_status_warning_variant_text_light_mode_color=0x7f0606df;
        public static int keyboard_bar_dark_mode_background_color=0x7f0606e0;
        public static int keyboard_bar_dark_mode_separator_color=0x7f0606e1;
        public static int keyboard_bar_dark_mode_surface_color=0x7f0606e2;
        public static int keyboard_bar_light_mode_background_color=0x7f0606e3;
        public static int keyboard_bar_light_mode_separator_color=0x7f0606e4;
        public static int keyboard_bar_light_mode_surface_color=0x7f0606e5;
        public static int letters_text_color=0x7f0606e6;
        public static int letters_text_color_disabled=0x7f0606e7;
        public static int line_color=0x7f0606ec;
        public static int marin_action_bar_background=0x7f0608a0;
        public static int marin_action_bar_background_inverted=0x7f0608a1;
        public static int marin_action_bar_divider_inverted=0x7f0608a2;
        public static int marin_barely_dark_translucent_pressed=0x7f0608a3;
        public static int marin_black=0x7f0608a4;
        public static int marin_black_transparent_fifty=0x7f0608a5;
        public static int marin_black_transparent_forty=0x7f0608a6;
        public static int marin_black_transparent_seventyfive=0x7f0608a7;
        public static int marin_black_transparent_thirty=0x7f0608a8;
        public static int marin_blue=0x7f0608a9;
        public static int marin_blue_disabled=0x7f0608aa;
        public static int marin_blue_divider=0x7f0608ab;
        public static int marin_blue_pressed=0x7f0608ac;
        public static int marin_blue_selected=0x7f0608ad;
        public static int marin_blue_selected_pressed=0x7f0608ae;
        public static int marin_clear=0x7f0608af;
        public static int marin_dark_gray=0x7f0608b0;
        public static int marin_dark_gray_pressed=0x7f0608b1;
        public static int marin_dark_green=0x7f0608b2;
        public static int marin_dark_translucent=0x7f0608b3;
        public static int marin_dark_translucent_pressed=0x7f0608b4;
        public static int marin_darker_blue=0x7f0608b5;
        public static int marin_darker_blue_pressed=0x7f0608b6;
        public static int marin_darker_gray=0x7f0608b7;
        public static int marin_darker_gray_pressed=0x7f0608b8;
        public static int marin_dim_translucent_pressed=0x7f0608b9;
        public static int marin_divider_gray=0x7f0608ba;
        public static int marin_drawer_background=0x7f0608bb;
        public static int marin_drawer_background_pressed=0x7f0608bc;
        public static int marin_drawer_dark_gray=0x7f0608bd;
        public static int marin_fake_transparent_white_on_gray=0x7f0608be;
        public static int marin_focused_fill=0x7f0608bf;
        public static int marin_green=0x7f0608c0;
        public static int marin_green_border=0x7f0608c1;
        public static int marin_green_pressed=0x7f0608c2;
        public static int marin_light_gray=0x7f0608c3;
        public static int marin_light_gray_pressed=0x7f0608c4;
        public static int marin_light_green=0x7f0608c5;
        public static int marin_medium_gray=0x7f0608c6;
        public static int marin_medium_gray_pressed=0x7f0608c7;
        public static int marin_orange=0x7f0608c8;
        public static int marin_orange_disabled=0x7f0608c9;
        public static int marin_order_entry_tab_color=0x7f0608ca;
        public static int marin_red=0x7f0608cb;
        public static int marin_red_pressed=0x7f0608cc;
        public static int marin_screen_scrim=0x7f0608cd;
        public static int marin_spinner_glyph_dark_color=0x7f0608ce;
        public static int marin_spinner_glyph_light_color=0x7f0608cf;
        public static int marin_text_selector_blue=0x7f0608d0;
        public static int marin_text_selector_blue_disabled_dark_gray=0x7f0608d1;
        public static int marin_text_selector_blue_disabled_light_gray=0x7f0608d2;
        public static int marin_text_selector_blue_disabled_light_gray_activated_white=0x7f0608d3;
        public static int marin_text_selector_blue_disabled_medium_gray=0x7f0608d4;
        public static int marin_text_selector_dark_gray=0x7f0608d5;
        public static int marin_text_selector_dark_gray_checked_blue=0x7f0608d6;
        public static int marin_text_selector_dark_gray_checked_white=0x7f0608d7;
        public static int marin_text_selector_dark_gray_disabled_light_gray_pressed_light_gray=0x7f0608d8;
        public static int marin_text_selector_dark_gray_disabled_medium_gray=0x7f0608d9;
        public static int marin_text_selector_dark_gray_selected_blue=0x7f0608da;
        public static int marin_text_selector_dark_green_checked_light_green=0x7f0608db;
        public static int marin_text_selector_drawer_dark_selected_white=0x7f0608dc;
        public static int marin_text_selector_edit_text=0x7f0608dd;
        public static int marin_text_selector_light_gray_selected_white=0x7f0608de;
        public static int marin_text_selector_list=0x7f0608df;
        public static int marin_text_selector_medium_gray=0x7f0608e0;
        public static int marin_text_selector_medium_gray_checked_white=0x7f0608e1;
        public static int marin_text_selector_medium_gray_disabled_light_gray=0x7f0608e2;
        public static int marin_text_selector_white=0x7f0608e3;
        public static int marin_text_selector_white_disabled_dark_gray=0x7f0608e4;
        public static int marin_text_selector_white_disabled_fake_transparent=0x7f0608e5;
        public static int marin_text_selector_white_disabled_light_gray=0x7f0608e6;
        public static int marin_text_selector_white_disabled_white_translucent=0x7f0608e7;
        public static int marin_text_shadow=0x7f0608e8;
        public static int marin_translucent_black=0x7f0608e9;
        public static int marin_translucent_dark=0x7f0608ea;
        public static int marin_transparent=0x7f0608eb;
        public static int marin_ultra_light_gray=0x7f0608ec;
        public static int marin_ultra_light_gray_disabled=0x7f0608ed;
        public static int marin_ultra_light_gray_inline_button_disabled=0x7f0608ee;
        public static int marin_ultra_light_gray_pressed=0x7f0608ef;
        public static int marin_white=0x7f0608f0;
        public static int marin_white_translucent=0x7f0608f1;
        public static int marin_white_transparent_twenty=0x7f0608f2;
        public static int marin_window_background=0x7f0608f3;
        public static int marin_window_background_dark=0x7f0608f4;
        public static int marin_window_background_inverted=0x7f0608f5;
        public static int market_color_critical_40=0x7f0608f6;
        public static int market_color_migration_emphasis=0x7f0608f7;
        public static int market_color_migration_emphasis_10=0x7f0608f8;
        public static int market_color_migration_emphasis_20=0x7f0608f9;
        public static int market_color_migration_emphasis_40=0x7f0608fa;
        public static int market_color_migration_emphasis_fill=0x7f0608fb;
        public static int market_color_migration_emphasis_on_black=0x7f0608fc;
        public static int market_color_migration_emphasis_pressed=0x7f0608fd;
        public static int market_color_migration_emphasis_selected=0x7f0608fe;
        public static int market_color_migration_gold_fill=0x7f0608ff;
        public static int market_color_migration_green_fill=0x7f060900;
        public static int market_color_migration_red_10=0x7f060901;
        public static int market_color_migration_red_fill=0x7f060902;
        public static int market_color_migration_system_error=0x7f060903;
        public static int market_color_migration_system_error_pressed=0x7f060904;
        public static int market_color_migration_system_success=0x7f060905;
        public static int market_color_migration_system_warning=0x7f060906;
        public static int market_color_warning=0x7f060907;
        public static int market_color_warning_30=0x7f060908;
        public static int market_color_warning_40=0x7f060909;
        public static int migrated_marin_blue=0x7f0609ae;
        public static int migrated_marin_blue_pressed=0x7f0609af;
        public static int migrated_marin_blue_selected=0x7f0609b0;
        public static int migrated_marin_blue_selected_pressed=0x7f0609b1;
        public static int migrated_marin_darker_blue=0x7f0609b2;
        public static int migrated_marin_darker_blue_pressed=0x7f0609b3;
        public static int migrated_noho_check_fill=0x7f0609b4;
        public static int migrated_noho_check_fill_pressed=0x7f0609b5;
        public static int migrated_noho_link_on_black=0x7f0609b6;
        public static int migrated_noho_radio_center=0x7f0609b7;
        public static int migrated_noho_radio_center_pressed=0x7f0609b8;
        public static int migrated_noho_standard_cyan=0x7f0609b9;
        public static int migrated_noho_standard_cyan_10=0x7f0609ba;
        public static int migrated_noho_standard_cyan_40=0x7f0609bb;
        public static int migrated_noho_standard_system_error=0x7f0609bc;
        public static int migrated_noho_standard_system_error_dark=0x7f0609bd;
        public static int migrated_noho_standard_system_success=0x7f0609be;
        public static int migrated_noho_standard_system_warning=0x7f0609bf;
        public static int modal_blade_background_dark_mode_color=0x7f0609c0;
        public static int modal_blade_background_light_mode_color=0x7f0609c1;
        public static int modal_dialog_actions_overflow_button_destructive_variant_primary_rank_disabled_state_dark_mode_background_color=0x7f0609c2;
        public static int modal_dialog_actions_overflow_button_destructive_variant_primary_rank_disabled_state_dark_mode_icon_color=0x7f0609c3;
        public static int modal_dialog_actions_overflow_button_destructive_variant_primary_rank_disabled_state_light_mode_background_color=0x7f0609c4;
        public static int modal_dialog_actions_overflow_button_destructive_variant_primary_rank_disabled_state_light_mode_icon_color=0x7f0609c5;
        public static int modal_dialog_actions_overflow_button_destructive_variant_primary_rank_hover_state_dark_mode_background_color=0x7f0609c6;
        public static int modal_dialog_actions_overflow_button_destructive_variant_primary_rank_hover_state_dark_mode_icon_color=0x7f0609c7;
        public static int modal_dialog_actions_overflow_button_destructive_variant_primary_rank_hover_state_light_mode_background_color=0x7f0609c8;
        public static int modal_dialog_actions_overflow_button_destructive_variant_primary_rank_hover_state_light_mode_icon_color=0x7f0609c9;
        public static int modal_dialog_actions_overflow_button_destructive_variant_primary_rank_normal_state_dark_mode_background_color=0x7f0609ca;
        public static int modal_dialog_actions_overflow_button_destructive_variant_primary_rank_normal_state_dark_mode_icon_color=0x7f0609cb;
        public static int modal_dialog_actions_overflow_button_destructive_variant_primary_rank_normal_state_light_mode_background_color=0x7f0609cc;
        public static int modal_dialog_actions_overflow_button_destructive_variant_primary_rank_normal_state_light_mode_icon_color=0x7f0609cd;
        public static int modal_dialog_actions_overflow_button_destructive_variant_primary_rank_pressed_state_dark_mode_background_color=0x7f0609ce;
        public static int modal_dialog_actions_overflow_button_destructive_variant_primary_rank_pressed_state_dark_mode_icon_color=0x7f0609cf;
        public static int modal_dialog_actions_overflow_button_destructive_variant_primary_rank_pressed_state_light_mode_background_color=0x7f0609d0;
        public static int modal_dialog_actions_overflow_button_destructive_variant_primary_rank_pressed_state_light_mode_icon_color=0x7f0609d1;
        public static int modal_dialog_actions_overflow_button_destructive_variant_secondary_rank_disabled_state_dark_mode_background_color=0x7f0609d2;
        public static int modal_dialog_actions_overflow_button_destructive_variant_secondary_rank_disabled_state_dark_mode_icon_color=0x7f0609d3;
    public static int mosaic_divider_color = 0x7f060a7a;

    public static int mpsdk_black = 0x7f060a7b;

    public static int mpsdk_blue = 0x7f060a7c;

    public static int mpsdk_button_disabled = 0x7f060a7d;

    public static int mpsdk_navigation_bar_color = 0x7f060a84;

    public static int mpsdk_red_orange = 0x7f060a85;

    public static int mpsdk_regent_gray = 0x7f060a86;

    public static int mpsdk_spinner_color = 0x7f060a87;

    public static int mpsdk_status_bar_color = 0x7f060a88;

    public static int mpsdk_text_color_dark_gray = 0x7f060a89;

    public static int mpsdk_white = 0x7f060a8a;

    public static int noho_background = 0x7f060ac3;

    public static int noho_banner_background = 0x7f060ac4;

    public static int noho_button_secondary_border_disabled = 0x7f060ac5;

    public static int noho_button_secondary_border_enabled = 0x7f060ac6;

    public static int noho_button_secondary_border_pressed = 0x7f060ac7;

    public static int noho_button_tertiary_border_disabled = 0x7f060ac8;

    public static int noho_button_tertiary_border_enabled = 0x7f060ac9;

    public static int noho_button_tertiary_border_pressed = 0x7f060aca;

    public static int noho_color_selectable_description = 0x7f060acb;

    public static int noho_color_selectable_label = 0x7f060acc;

    public static int noho_color_selectable_tab_label = 0x7f060acd;

    public static int noho_color_selectable_value = 0x7f060ace;

    public static int noho_color_selector_destructive_button_subtitle = 0x7f060acf;

    public static int noho_color_selector_destructive_button_text = 0x7f060ad0;

    public static int noho_color_selector_dialog_button_text = 0x7f060ad1;

    public static int noho_color_selector_link_button_text = 0x7f060ad2;

    public static int noho_color_selector_primary_button_subtitle = 0x7f060ad3;

    public static int noho_color_selector_primary_button_text = 0x7f060ad4;

    public static int noho_color_selector_row_action_icon = 0x7f060ad5;

    public static int noho_color_selector_row_action_link = 0x7f060ad6;

    public static int noho_color_selector_row_danger = 0x7f060ad7;

    public static int noho_color_selector_row_description = 0x7f060ad8;

    public static int noho_color_selector_row_icon = 0x7f060ad9;

    public static int noho_color_selector_row_label = 0x7f060ada;

    public static int noho_color_selector_row_value = 0x7f060adb;

    public static int noho_color_selector_secondary_button_border = 0x7f060adc;

    public static int noho_color_selector_secondary_button_subtitle = 0x7f060add;

    public static int noho_color_selector_secondary_button_text = 0x7f060ade;

    public static int noho_color_selector_tertiary_button_border = 0x7f060adf;

    public static int noho_color_selector_tertiary_button_subtitle = 0x7f060ae0;

    public static int noho_color_selector_tertiary_button_text = 0x7f060ae1;

    public static int noho_color_selector_time_picker = 0x7f060ae2;

    public static int noho_color_selector_topbar_icon = 0x7f060ae3;

    public static int noho_divider_hairline = 0x7f060ae4;

    public static int noho_dropdown_button = 0x7f060ae5;

    public static int modal_dialog_actions_overflow_button_destructive_variant_secondary_rank_disabled_state_light_mode_background_color = 0x7f0609d4;

    public static int modal_dialog_actions_overflow_button_destructive_variant_secondary_rank_disabled_state_light_mode_icon_color = 0x7f0609d5;

    public static int modal_dialog_actions_overflow_button_destructive_variant_secondary_rank_hover_state_dark_mode_background_color = 0x7f0609d6;

    public static int modal_dialog_actions_overflow_button_destructive_variant_secondary_rank_hover_state_dark_mode_icon_color = 0x7f0609d7;

    public static int modal_dialog_actions_overflow_button_destructive_variant_secondary_rank_hover_state_light_mode_background_color = 0x7f0609d8;

    public static int modal_dialog_actions_overflow_button_destructive_variant_secondary_rank_hover_state_light_mode_icon_color = 0x7f0609d9;

    public static int modal_dialog_actions_overflow_button_destructive_variant_secondary_rank_normal_state_dark_mode_background_color = 0x7f0609da;

    public static int modal_dialog_actions_overflow_button_destructive_variant_secondary_rank_normal_state_dark_mode_icon_color = 0x7f0609db;

    public static int modal_dialog_actions_overflow_button_destructive_variant_secondary_rank_normal_state_light_mode_background_color = 0x7f0609dc;

    public static int modal_dialog_actions_overflow_button_destructive_variant_secondary_rank_normal_state_light_mode_icon_color = 0x7f0609dd;

    public static int modal_dialog_actions_overflow_button_destructive_variant_secondary_rank_pressed_state_dark_mode_background_color = 0x7f0609de;

    public static int modal_dialog_actions_overflow_button_destructive_variant_secondary_rank_pressed_state_dark_mode_icon_color = 0x7f0609df;

    public static int modal_dialog_actions_overflow_button_destructive_variant_secondary_rank_pressed_state_light_mode_background_color = 0x7f0609e0;

    public static int modal_dialog_actions_overflow_button_destructive_variant_secondary_rank_pressed_state_light_mode_icon_color = 0x7f0609e1;

    public static int modal_dialog_actions_overflow_button_destructive_variant_tertiary_rank_disabled_state_dark_mode_background_color = 0x7f0609e2;

    public static int modal_dialog_actions_overflow_button_destructive_variant_tertiary_rank_disabled_state_dark_mode_icon_color = 0x7f0609e3;

    public static int modal_dialog_actions_overflow_button_destructive_variant_tertiary_rank_disabled_state_light_mode_background_color = 0x7f0609e4;

    public static int modal_dialog_actions_overflow_button_destructive_variant_tertiary_rank_disabled_state_light_mode_icon_color = 0x7f0609e5;

    public static int modal_dialog_actions_overflow_button_destructive_variant_tertiary_rank_hover_state_dark_mode_background_color = 0x7f0609e6;

    public static int modal_dialog_actions_overflow_button_destructive_variant_tertiary_rank_hover_state_dark_mode_icon_color = 0x7f0609e7;

    public static int modal_dialog_actions_overflow_button_destructive_variant_tertiary_rank_hover_state_light_mode_background_color = 0x7f0609e8;

    public static int modal_dialog_actions_overflow_button_destructive_variant_tertiary_rank_hover_state_light_mode_icon_color = 0x7f0609e9;

    public static int modal_dialog_actions_overflow_button_destructive_variant_tertiary_rank_normal_state_dark_mode_background_color = 0x7f0609ea;

    public static int modal_dialog_actions_overflow_button_destructive_variant_tertiary_rank_normal_state_dark_mode_icon_color = 0x7f0609eb;

    public static int modal_dialog_actions_overflow_button_destructive_variant_tertiary_rank_normal_state_light_mode_background_color = 0x7f0609ec;

    public static int modal_dialog_actions_overflow_button_destructive_variant_tertiary_rank_normal_state_light_mode_icon_color = 0x7f0609ed;

    public static int modal_dialog_actions_overflow_button_destructive_variant_tertiary_rank_pressed_state_dark_mode_background_color = 0x7f0609ee;

    public static int modal_dialog_actions_overflow_button_destructive_variant_tertiary_rank_pressed_state_dark_mode_icon_color = 0x7f0609ef;

    public static int modal_dialog_actions_overflow_button_destructive_variant_tertiary_rank_pressed_state_light_mode_background_color = 0x7f0609f0;

    public static int modal_dialog_actions_overflow_button_destructive_variant_tertiary_rank_pressed_state_light_mode_icon_color = 0x7f0609f1;

    public static int modal_dialog_actions_overflow_button_disabled_state_dark_mode_background_color = 0x7f0609f2;

    public static int modal_dialog_actions_overflow_button_disabled_state_dark_mode_icon_color = 0x7f0609f3;

    public static int modal_dialog_actions_overflow_button_disabled_state_light_mode_background_color = 0x7f0609f4;

    public static int modal_dialog_actions_overflow_button_disabled_state_light_mode_icon_color = 0x7f0609f5;

    public static int modal_dialog_actions_overflow_button_focus_state_dark_mode_background_color = 0x7f0609f6;

    public static int modal_dialog_actions_overflow_button_focus_state_dark_mode_icon_color = 0x7f0609f7;

    public static int modal_dialog_actions_overflow_button_focus_state_light_mode_background_color = 0x7f0609f8;

    public static int modal_dialog_actions_overflow_button_focus_state_light_mode_icon_color = 0x7f0609f9;

    public static int modal_dialog_actions_overflow_button_hover_state_dark_mode_background_color = 0x7f0609fa;

    public static int modal_dialog_actions_overflow_button_hover_state_dark_mode_icon_color = 0x7f0609fb;

    public static int modal_dialog_actions_overflow_button_hover_state_light_mode_background_color = 0x7f0609fc;

    public static int modal_dialog_actions_overflow_button_hover_state_light_mode_icon_color = 0x7f0609fd;

    public static int modal_dialog_actions_overflow_button_normal_state_dark_mode_background_color = 0x7f0609fe;

    public static int modal_dialog_actions_overflow_button_normal_state_dark_mode_icon_color = 0x7f0609ff;

    public static int modal_dialog_actions_overflow_button_normal_state_light_mode_background_color = 0x7f060a00;

    public static int modal_dialog_actions_overflow_button_normal_state_light_mode_icon_color = 0x7f060a01;

    public static int modal_dialog_actions_overflow_button_normal_variant_primary_rank_disabled_state_dark_mode_background_color = 0x7f060a02;

    public static int modal_dialog_actions_overflow_button_normal_variant_primary_rank_disabled_state_dark_mode_icon_color = 0x7f060a03;

    public static int modal_dialog_actions_overflow_button_normal_variant_primary_rank_disabled_state_light_mode_background_color = 0x7f060a04;

    public static int modal_dialog_actions_overflow_button_normal_variant_primary_rank_disabled_state_light_mode_icon_color = 0x7f060a05;

    public static int modal_dialog_actions_overflow_button_normal_variant_primary_rank_focus_state_dark_mode_background_color = 0x7f060a06;

    public static int modal_dialog_actions_overflow_button_normal_variant_primary_rank_focus_state_dark_mode_icon_color = 0x7f060a07;

    public static int modal_dialog_actions_overflow_button_normal_variant_primary_rank_focus_state_light_mode_background_color = 0x7f060a08;

    public static int modal_dialog_actions_overflow_button_normal_variant_primary_rank_focus_state_light_mode_icon_color = 0x7f060a09;

    public static int modal_dialog_actions_overflow_button_normal_variant_primary_rank_hover_state_dark_mode_background_color = 0x7f060a0a;

    public static int modal_dialog_actions_overflow_button_normal_variant_primary_rank_hover_state_dark_mode_icon_color = 0x7f060a0b;

    public static int modal_dialog_actions_overflow_button_normal_variant_primary_rank_hover_state_light_mode_background_color = 0x7f060a0c;

    public static int modal_dialog_actions_overflow_button_normal_variant_primary_rank_hover_state_light_mode_icon_color = 0x7f060a0d;

    public static int modal_dialog_actions_overflow_button_normal_variant_primary_rank_normal_state_dark_mode_background_color = 0x7f060a0e;

    public static int modal_dialog_actions_overflow_button_normal_variant_primary_rank_normal_state_dark_mode_icon_color = 0x7f060a0f;

    public static int modal_dialog_actions_overflow_button_normal_variant_primary_rank_normal_state_light_mode_background_color = 0x7f060a10;

    public static int modal_dialog_actions_overflow_button_normal_variant_primary_rank_normal_state_light_mode_icon_color = 0x7f060a11;

    public static int modal_dialog_actions_overflow_button_normal_variant_primary_rank_pressed_state_dark_mode_background_color = 0x7f060a12;

    public static int modal_dialog_actions_overflow_button_normal_variant_primary_rank_pressed_state_dark_mode_icon_color = 0x7f060a13;

    public static int modal_dialog_actions_overflow_button_normal_variant_primary_rank_pressed_state_light_mode_background_color = 0x7f060a14;

    public static int modal_dialog_actions_overflow_button_normal_variant_primary_rank_pressed_state_light_mode_icon_color = 0x7f060a15;

    public static int modal_dialog_actions_overflow_button_normal_variant_secondary_rank_disabled_state_dark_mode_background_color = 0x7f060a16;

    public static int modal_dialog_actions_overflow_button_normal_variant_secondary_rank_disabled_state_dark_mode_icon_color = 0x7f060a17;

    public static int modal_dialog_actions_overflow_button_normal_variant_secondary_rank_disabled_state_light_mode_background_color = 0x7f060a18;

    public static int modal_dialog_actions_overflow_button_normal_variant_secondary_rank_disabled_state_light_mode_icon_color = 0x7f060a19;

    public static int modal_dialog_actions_overflow_button_normal_variant_secondary_rank_hover_state_dark_mode_background_color = 0x7f060a1a;

    public static int modal_dialog_actions_overflow_button_normal_variant_secondary_rank_hover_state_dark_mode_icon_color = 0x7f060a1b;

    public static int modal_dialog_actions_overflow_button_normal_variant_secondary_rank_hover_state_light_mode_background_color = 0x7f060a1c;

    public static int modal_dialog_actions_overflow_button_normal_variant_secondary_rank_hover_state_light_mode_icon_color = 0x7f060a1d;

    public static int modal_dialog_actions_overflow_button_normal_variant_secondary_rank_normal_state_dark_mode_background_color = 0x7f060a1e;

    public static int modal_dialog_actions_overflow_button_normal_variant_secondary_rank_normal_state_dark_mode_icon_color = 0x7f060a1f;

    public static int modal_dialog_actions_overflow_button_normal_variant_secondary_rank_normal_state_light_mode_background_color = 0x7f060a20;

    public static int modal_dialog_actions_overflow_button_normal_variant_secondary_rank_normal_state_light_mode_icon_color = 0x7f060a21;

    public static int modal_dialog_actions_overflow_button_normal_variant_secondary_rank_pressed_state_dark_mode_background_color = 0x7f060a22;

    public static int modal_dialog_actions_overflow_button_normal_variant_secondary_rank_pressed_state_dark_mode_icon_color = 0x7f060a23;

    public static int modal_dialog_actions_overflow_button_normal_variant_secondary_rank_pressed_state_light_mode_background_color = 0x7f060a24;

    public static int modal_dialog_actions_overflow_button_normal_variant_secondary_rank_pressed_state_light_mode_icon_color = 0x7f060a25;

    public static int modal_dialog_actions_overflow_button_pressed_state_dark_mode_background_color = 0x7f060a26;

    public static int modal_dialog_actions_overflow_button_pressed_state_dark_mode_icon_color = 0x7f060a27;

    public static int modal_dialog_actions_overflow_button_pressed_state_light_mode_background_color = 0x7f060a28;

    public static int modal_dialog_actions_overflow_button_pressed_state_light_mode_icon_color = 0x7f060a29;

    public static int modal_dialog_actions_overflow_button_primary_rank_disabled_state_dark_mode_background_color = 0x7f060a2a;

    public static int modal_dialog_actions_overflow_button_primary_rank_disabled_state_dark_mode_icon_color = 0x7f060a2b;

    public static int modal_dialog_actions_overflow_button_primary_rank_disabled_state_light_mode_background_color = 0x7f060a2c;

    public static int modal_dialog_actions_overflow_button_primary_rank_disabled_state_light_mode_icon_color = 0x7f060a2d;

    public static int modal_dialog_actions_overflow_button_primary_rank_focus_state_dark_mode_background_color = 0x7f060a2e;

    public static int modal_dialog_actions_overflow_button_primary_rank_focus_state_dark_mode_icon_color = 0x7f060a2f;

    public static int modal_dialog_actions_overflow_button_primary_rank_focus_state_light_mode_background_color = 0x7f060a30;

    public static int modal_dialog_actions_overflow_button_primary_rank_focus_state_light_mode_icon_color = 0x7f060a31;

    public static int modal_dialog_actions_overflow_button_primary_rank_hover_state_dark_mode_background_color = 0x7f060a32;

    public static int modal_dialog_actions_overflow_button_primary_rank_hover_state_dark_mode_icon_color = 0x7f060a33;

    public static int modal_dialog_actions_overflow_button_primary_rank_hover_state_light_mode_background_color = 0x7f060a34;

    public static int modal_dialog_actions_overflow_button_primary_rank_hover_state_light_mode_icon_color = 0x7f060a35;

    public static int modal_dialog_actions_overflow_button_primary_rank_normal_state_dark_mode_background_color = 0x7f060a36;

    public static int modal_dialog_actions_overflow_button_primary_rank_normal_state_dark_mode_icon_color = 0x7f060a37;

    public static int modal_dialog_actions_overflow_button_primary_rank_normal_state_light_mode_background_color = 0x7f060a38;

    public static int modal_dialog_actions_overflow_button_primary_rank_normal_state_light_mode_icon_color = 0x7f060a39;

    public static int modal_dialog_actions_overflow_button_primary_rank_pressed_state_dark_mode_background_color = 0x7f060a3a;

    public static int modal_dialog_actions_overflow_button_primary_rank_pressed_state_dark_mode_icon_color = 0x7f060a3b;

    public static int modal_dialog_actions_overflow_button_primary_rank_pressed_state_light_mode_background_color = 0x7f060a3c;

    public static int modal_dialog_actions_overflow_button_primary_rank_pressed_state_light_mode_icon_color = 0x7f060a3d;

    public static int modal_dialog_actions_overflow_button_secondary_rank_disabled_state_dark_mode_background_color = 0x7f060a3e;

    public static int modal_dialog_actions_overflow_button_secondary_rank_disabled_state_dark_mode_icon_color = 0x7f060a3f;

    public static int modal_dialog_actions_overflow_button_secondary_rank_disabled_state_light_mode_background_color = 0x7f060a40;

    public static int modal_dialog_actions_overflow_button_secondary_rank_disabled_state_light_mode_icon_color = 0x7f060a41;

    public static int modal_dialog_actions_overflow_button_secondary_rank_focus_state_dark_mode_background_color = 0x7f060a42;

    public static int modal_dialog_actions_overflow_button_secondary_rank_focus_state_dark_mode_icon_color = 0x7f060a43;

    public static int modal_dialog_actions_overflow_button_secondary_rank_focus_state_light_mode_background_color = 0x7f060a44;

    public static int modal_dialog_actions_overflow_button_secondary_rank_focus_state_light_mode_icon_color = 0x7f060a45;

    public static int modal_dialog_actions_overflow_button_secondary_rank_hover_state_dark_mode_background_color = 0x7f060a46;

    public static int modal_dialog_actions_overflow_button_secondary_rank_hover_state_dark_mode_icon_color = 0x7f060a47;

    public static int modal_dialog_actions_overflow_button_secondary_rank_hover_state_light_mode_background_color = 0x7f060a48;

    public static int modal_dialog_actions_overflow_button_secondary_rank_hover_state_light_mode_icon_color = 0x7f060a49;

    public static int modal_dialog_actions_overflow_button_secondary_rank_normal_state_dark_mode_background_color = 0x7f060a4a;

    public static int modal_dialog_actions_overflow_button_secondary_rank_normal_state_dark_mode_icon_color = 0x7f060a4b;

    public static int modal_dialog_actions_overflow_button_secondary_rank_normal_state_light_mode_background_color = 0x7f060a4c;

    public static int modal_dialog_actions_overflow_button_secondary_rank_normal_state_light_mode_icon_color = 0x7f060a4d;

    public static int modal_dialog_actions_overflow_button_secondary_rank_pressed_state_dark_mode_background_color = 0x7f060a4e;

    public static int modal_dialog_actions_overflow_button_secondary_rank_pressed_state_dark_mode_icon_color = 0x7f060a4f;

    public static int modal_dialog_actions_overflow_button_secondary_rank_pressed_state_light_mode_background_color = 0x7f060a50;

    public static int modal_dialog_actions_overflow_button_secondary_rank_pressed_state_light_mode_icon_color = 0x7f060a51;

    public static int modal_dialog_actions_overflow_button_tertiary_rank_disabled_state_dark_mode_background_color = 0x7f060a52;

    public static int modal_dialog_actions_overflow_button_tertiary_rank_disabled_state_dark_mode_icon_color = 0x7f060a53;

    public static int modal_dialog_actions_overflow_button_tertiary_rank_disabled_state_light_mode_background_color = 0x7f060a54;

    public static int modal_dialog_actions_overflow_button_tertiary_rank_disabled_state_light_mode_icon_color = 0x7f060a55;

    public static int modal_dialog_actions_overflow_button_tertiary_rank_focus_state_dark_mode_background_color = 0x7f060a56;

    public static int modal_dialog_actions_overflow_button_tertiary_rank_focus_state_dark_mode_icon_color = 0x7f060a57;

    public static int modal_dialog_actions_overflow_button_tertiary_rank_focus_state_light_mode_background_color = 0x7f060a58;

    public static int modal_dialog_actions_overflow_button_tertiary_rank_focus_state_light_mode_icon_color = 0x7f060a59;

    public static int modal_dialog_actions_overflow_button_tertiary_rank_hover_state_dark_mode_background_color = 0x7f060a5a;

    public static int modal_dialog_actions_overflow_button_tertiary_rank_hover_state_dark_mode_icon_color = 0x7f060a5b;

    public static int modal_dialog_actions_overflow_button_tertiary_rank_hover_state_light_mode_background_color = 0x7f060a5c;

    public static int modal_dialog_actions_overflow_button_tertiary_rank_hover_state_light_mode_icon_color = 0x7f060a5d;

    public static int modal_dialog_actions_overflow_button_tertiary_rank_normal_state_dark_mode_background_color = 0x7f060a5e;

    public static int modal_dialog_actions_overflow_button_tertiary_rank_normal_state_dark_mode_icon_color = 0x7f060a5f;

    public static int modal_dialog_actions_overflow_button_tertiary_rank_normal_state_light_mode_background_color = 0x7f060a60;

    public static int modal_dialog_actions_overflow_button_tertiary_rank_normal_state_light_mode_icon_color = 0x7f060a61;

    public static int modal_dialog_actions_overflow_button_tertiary_rank_pressed_state_dark_mode_background_color = 0x7f060a62;

    public static int modal_dialog_actions_overflow_button_tertiary_rank_pressed_state_dark_mode_icon_color = 0x7f060a63;

    public static int modal_dialog_actions_overflow_button_tertiary_rank_pressed_state_light_mode_background_color = 0x7f060a64;

    public static int modal_dialog_actions_overflow_button_tertiary_rank_pressed_state_light_mode_icon_color = 0x7f060a65;

    public static int modal_dialog_background_dark_mode_color = 0x7f060a66;

    public static int modal_dialog_background_light_mode_color = 0x7f060a67;

    public static int modal_dialog_content_heading_dark_mode_color = 0x7f060a68;

    public static int modal_dialog_content_heading_light_mode_color = 0x7f060a69;

    public static int modal_dialog_overlay_dark_mode_color = 0x7f060a6a;

    public static int modal_dialog_overlay_light_mode_color = 0x7f060a6b;

    public static int modal_full_dark_mode_background_color = 0x7f060a6c;

    public static int modal_full_light_mode_background_color = 0x7f060a6d;

    public static int modal_partial_dark_mode_background_color = 0x7f060a6e;

    public static int modal_partial_light_mode_background_color = 0x7f060a6f;

    public static int modal_popover_background_dark_mode_color = 0x7f060a70;

    public static int modal_popover_background_light_mode_color = 0x7f060a71;

    public static int modal_sheet_background_dark_mode_color = 0x7f060a72;

    public static int modal_sheet_background_light_mode_color = 0x7f060a73;

    public static int modal_sheet_handle_dark_mode_background_color = 0x7f060a74;

    public static int modal_sheet_handle_dark_mode_fill_color = 0x7f060a75;

    public static int modal_sheet_handle_light_mode_background_color = 0x7f060a76;

    public static int modal_sheet_handle_light_mode_fill_color = 0x7f060a77;

    public static int modal_sheet_overlay_dark_mode_color = 0x7f060a78;

    public static int modal_sheet_overlay_light_mode_color = 0x7f060a79;
      public static int noho_dropdown_menu_divider=0x7f060ae6;
      public static int noho_dropdown_menu_text_color=0x7f060ae7;
      public static int noho_dropdown_selected_item_background=0x7f060ae8;
      public static int noho_dropdown_selected_text_color=0x7f060ae9;
      public static int noho_edit_background_border=0x7f060aea;
      public static int noho_edit_background_color=0x7f060aeb;
      public static int noho_edit_background_disabled_color=0x7f060aec;
      public static int noho_edit_background_inner_shadow=0x7f060aed;
      public static int noho_edit_background_underline_error=0x7f060aee;
      public static int noho_edit_background_underline_selected=0x7f060aef;
      public static int noho_edit_background_underline_validated=0x7f060af0;
      public static int noho_edit_cursor=0x7f060af1;
      public static int noho_edit_hint_color=0x7f060af2;
      public static int noho_edit_note_color=0x7f060af3;
      public static int noho_edit_text_color=0x7f060af4;
      public static int noho_edit_view_password_color=0x7f060af5;
      public static int noho_icon_color=0x7f060af6;
      public static int noho_inner_shadow_color=0x7f060af7;
      public static int noho_input_details=0x7f060af8;
      public static int noho_input_details_link=0x7f060af9;
      public static int noho_input_error=0x7f060afa;
      public static int noho_label_default=0x7f060afb;
      public static int noho_link_on_black=0x7f060afc;
      public static int noho_notification_balloon=0x7f060afd;
      public static int noho_notification_fatal_balloon=0x7f060afe;
      public static int noho_notification_highpri_balloon=0x7f060aff;
      public static int noho_notification_text=0x7f060b00;
      public static int noho_number_picker_selected=0x7f060b01;
      public static int noho_number_picker_unselected=0x7f060b02;
      public static int noho_page_indicator_highlighted=0x7f060b03;
      public static int noho_page_indicator_matte=0x7f060b04;
      public static int noho_recycler_edges=0x7f060b05;
      public static int noho_row_action_icon=0x7f060b06;
      public static int noho_row_activated_action_icon=0x7f060b07;
      public static int noho_row_activated_icon=0x7f060b08;
      public static int noho_row_background=0x7f060b09;
      public static int noho_row_background_pressed=0x7f060b0a;
      public static int noho_row_disabled_action_icon=0x7f060b0b;
      public static int noho_row_disabled_icon=0x7f060b0c;
      public static int noho_row_icon=0x7f060b0d;
      public static int noho_row_legacy_icon=0x7f060b0e;
      public static int noho_row_legacy_icon_destructive=0x7f060b0f;
      public static int noho_selectable_description_checked=0x7f060b10;
      public static int noho_selectable_description_default=0x7f060b11;
      public static int noho_selectable_description_disabled=0x7f060b12;
      public static int noho_selectable_label_checked=0x7f060b13;
      public static int noho_selectable_label_default=0x7f060b14;
      public static int noho_selectable_label_disabled=0x7f060b15;
      public static int noho_selectable_value_checked=0x7f060b16;
      public static int noho_selectable_value_default=0x7f060b17;
      public static int noho_selectable_value_disabled=0x7f060b18;
      public static int noho_standard_black=0x7f060b19;
      public static int noho_standard_blue=0x7f060b1a;
      public static int noho_standard_brown=0x7f060b1b;
      public static int noho_standard_cyan=0x7f060b1c;
      public static int noho_standard_cyan_10=0x7f060b1d;
      public static int noho_standard_cyan_40=0x7f060b1e;
      public static int noho_standard_gold=0x7f060b1f;
      public static int noho_standard_gray_10=0x7f060b20;
      public static int noho_standard_gray_20=0x7f060b21;
      public static int noho_standard_gray_30=0x7f060b22;
      public static int noho_standard_gray_40=0x7f060b23;
      public static int noho_standard_gray_50=0x7f060b24;
      public static int noho_standard_gray_60=0x7f060b25;
      public static int noho_standard_gray_70=0x7f060b26;
      public static int noho_standard_gray_80=0x7f060b27;
      public static int noho_standard_green=0x7f060b28;
      public static int noho_standard_indigo=0x7f060b29;
      public static int noho_standard_lilac=0x7f060b2a;
      public static int noho_standard_lime=0x7f060b2b;
      public static int noho_standard_maroon=0x7f060b2c;
      public static int noho_standard_night_almost_black=0x7f060b2d;
      public static int noho_standard_night_dark=0x7f060b2e;
      public static int noho_standard_night_extra_dark=0x7f060b2f;
      public static int noho_standard_night_gray=0x7f060b30;
      public static int noho_standard_night_gray_35_opacity=0x7f060b31;
      public static int noho_standard_night_gray_pressed=0x7f060b32;
      public static int noho_standard_orange=0x7f060b33;
      public static int noho_standard_pink=0x7f060b34;
      public static int noho_standard_plum=0x7f060b35;
      public static int noho_standard_purple=0x7f060b36;
      public static int noho_standard_system_error=0x7f060b37;
      public static int noho_standard_system_error_dark=0x7f060b38;
      public static int noho_standard_system_success=0x7f060b39;
      public static int noho_standard_system_warning=0x7f060b3a;
      public static int noho_standard_system_yellow=0x7f060b3b;
      public static int noho_standard_teal=0x7f060b3c;
      public static int noho_standard_white=0x7f060b3d;
      public static int noho_switch_base_off_color=0x7f060b3e;
      public static int noho_switch_base_on_color=0x7f060b3f;
      public static int noho_switch_thumb_color=0x7f060b40;
      public static int noho_tab_background_color=0x7f060b41;
      public static int noho_tab_layout_background_color=0x7f060b42;
      public static int noho_text_banner=0x7f060b43;
      public static int noho_text_body=0x7f060b44;
      public static int noho_text_button_buyer_facing_secondary=0x7f060b45;
      public static int noho_text_button_destructive=0x7f060b46;
      public static int noho_text_button_link_disabled=0x7f060b47;
      public static int noho_text_button_link_enabled=0x7f060b48;
      public static int noho_text_button_primary_disabled=0x7f060b49;
      public static int noho_text_button_primary_enabled=0x7f060b4a;
      public static int noho_text_button_primary_subtitle_disabled=0x7f060b4b;
      public static int noho_text_button_primary_subtitle_enabled=0x7f060b4c;
      public static int noho_text_button_secondary_disabled=0x7f060b4d;
      public static int noho_text_button_secondary_enabled=0x7f060b4e;
      public static int noho_text_button_secondary_pressed=0x7f060b4f;
      public static int noho_text_button_secondary_subtitle_disabled=0x7f060b50;
      public static int noho_text_button_secondary_subtitle_enabled=0x7f060b51;
      public static int noho_text_button_secondary_subtitle_pressed=0x7f060b52;
      public static int noho_text_button_tertiary_disabled=0x7f060b53;
      public static int noho_text_button_tertiary_enabled=0x7f060b54;
      public static int noho_text_button_tertiary_pressed=0x7f060b55;
      public static int noho_text_button_tertiary_subtitle_disabled=0x7f060b56;
      public static int noho_text_button_tertiary_subtitle_enabled=0x7f060b57;
      public static int noho_text_button_tertiary_subtitle_pressed=0x7f060b58;
      public static int noho_text_button_tutorial_secondary_enabled=0x7f060b59;
      public static int noho_text_help=0x7f060b5a;
      public static int noho_text_help_link=0x7f060b5b;
      public static int noho_text_hint=0x7f060b5c;
      public static int noho_text_input=0x7f060b5d;
      public static int noho_text_label=0x7f060b5e;
      public static int noho_text_row_action_link=0x7f060b5f;
      public static int noho_text_row_action_link_on_black=0x7f060b60;
      public static int noho_text_row_activated_label=0x7f060b61;
      public static int noho_text_row_activated_value=0x7f060b62;
      public static int noho_text_row_danger=0x7f060b63;
      public static int noho_text_row_description=0x7f060b64;
      public static int noho_text_row_disabled_action_link=0x7f060b65;
      public static int noho_text_row_disabled_danger=0x7f060b66;
      public static int noho_text_row_disabled_description=0x7f060b67;
      public static int noho_text_row_disabled_label=0x7f060b68;
      public static int noho_text_row_disabled_value=0x7f060b69;
      public static int noho_text_row_label=0x7f060b6a;
      public static int noho_text_row_text_icon=0x7f060b6b;
      public static int noho_text_row_value=0x7f060b6c;
      public static int noho_text_subheader=0x7f060b6d;
      public static int noho_text_tab=0x7f060b6e;
      public static int noho_text_tab_selected=0x7f060b6f;
      public static int noho_text_topbar_action_disabled=0x7f060b70;
      public static int noho_text_topbar_action_enabled=0x7f060b71;
      public static int noho_text_topbar_title=0x7f060b72;
      public static int noho_text_warning=0x7f060b73;
      public static int noho_topbar_background=0x7f060b74;
      public static int noho_topbar_divider=0x7f060b75;
      public static int noho_topbar_icon_disabled=0x7f060b76;
      public static int noho_topbar_icon_enabled=0x7f060b77;
      public static int page_indicator_dark_mode_dot_color=0x7f060b7b;
      public static int page_indicator_dark_mode_selected_color=0x7f060b7c;
      public static int page_indicator_light_mode_dot_color=0x7f060b7d;
      public static int page_indicator_light_mode_selected_color=0x7f060b7e;
      public static int paging_indicator_selected_state_dark_mode_color=0x7f060b7f;
      public static int paging_indicator_selected_state_light_mode_color=0x7f060b80;
      public static int paging_indicator_unselected_state_dark_mode_color=0x7f060b81;
      public static int paging_indicator_unselected_state_light_mode_color=0x7f060b82;
      public static int pill_alpha_variant_background_dark_mode_color=0x7f060b83;
      public static int pill_alpha_variant_background_light_mode_color=0x7f060b84;
      public static int pill_alpha_variant_icon_dark_mode_color=0x7f060b85;
      public static int pill_alpha_variant_icon_light_mode_color=0x7f060b86;
      public static int pill_alpha_variant_normal_state_background_dark_mode_color=0x7f060b87;
      public static int pill_alpha_variant_normal_state_background_light_mode_color=0x7f060b88;
      public static int pill_alpha_variant_pressed_state_background_dark_mode_color=0x7f060b89;
      public static int pill_alpha_variant_pressed_state_background_light_mode_color=0x7f060b8a;
      public static int pill_alpha_variant_text_dark_mode_color=0x7f060b8b;
      public static int pill_alpha_variant_text_light_mode_color=0x7f060b8c;
      public static int pill_beta_variant_background_dark_mode_color=0x7f060b8d;
      public static int pill_beta_variant_background_light_mode_color=0x7f060b8e;
      public static int pill_beta_variant_icon_dark_mode_color=0x7f060b8f;
      public static int pill_beta_variant_icon_light_mode_color=0x7f060b90;
      public static int pill_beta_variant_normal_state_background_dark_mode_color=0x7f060b91;
      public static int pill_beta_variant_normal_state_background_light_mode_color=0x7f060b92;
      public static int pill_beta_variant_pressed_state_background_dark_mode_color=0x7f060b93;
      public static int pill_beta_variant_pressed_state_background_light_mode_color=0x7f060b94;
      public static int pill_beta_variant_text_dark_mode_color=0x7f060b95;
      public static int pill_beta_variant_text_light_mode_color=0x7f060b96;
      public static int pill_critical_variant_background_dark_mode_color=0x7f060b97;
      public static int pill_critical_variant_background_light_mode_color=0x7f060b98;
      public static int pill_critical_variant_icon_dark_mode_color=0x7f060b99;
      public static int pill_critical_variant_icon_light_mode_color=0x7f060b9a;
      public static int pill_critical_variant_normal_state_background_dark_mode_color=0x7f060b9b;
      public static int pill_critical_variant_normal_state_background_light_mode_color=0x7f060b9c;
      public static int pill_critical_variant_pressed_state_background_dark_mode_color=0x7f060b9d;
      public static int pill_critical_variant_pressed_state_background_light_mode_color=0x7f060b9e;
      public static int pill_critical_variant_text_dark_mode_color=0x7f060b9f;
      public static int pill_critical_variant_text_light_mode_color=0x7f060ba0;
      public static int pill_emphasis_variant_background_dark_mode_color=0x7f060ba1;
      public static int pill_emphasis_variant_background_light_mode_color=0x7f060ba2;
      public static int pill_emphasis_variant_icon_dark_mode_color=0x7f060ba3;
      public static int pill_emphasis_variant_icon_light_mode_color=0x7f060ba4;
      public static int pill_emphasis_variant_normal_state_background_dark_mode_color=0x7f060ba5;
      public static int pill_emphasis_variant_normal_state_background_light_mode_color=0x7f060ba6;
      public static int pill_emphasis_variant_pressed_state_background_dark_mode_color=0x7f060ba7;
      public static int pill_emphasis_variant_pressed_state_background_light_mode_color=0x7f060ba8;
      public static int pill_emphasis_variant_text_dark_mode_color=0x7f060ba9;
      public static int pill_emphasis_variant_text_light_mode_color=0x7f060baa;
      public static int pill_insight_variant_background_dark_mode_color=0x7f060bab;
      public static int pill_insight_variant_background_light_mode_color=0x7f060bac;
      public static int pill_insight_variant_icon_dark_mode_color=0x7f060bad;
      public static int pill_insight_variant_icon_light_mode_color=0x7f060bae;
      public static int pill_insight_variant_normal_state_background_dark_mode_color=0x7f060baf;
      public static int pill_insight_variant_normal_state_background_light_mode_color=0x7f060bb0;
      public static int pill_insight_variant_pressed_state_background_dark_mode_color=0x7f060bb1;
      public static int pill_insight_variant_pressed_state_background_light_mode_color=0x7f060bb2;
      public static int pill_insight_variant_text_dark_mode_color=0x7f060bb3;
      public static int pill_insight_variant_text_light_mode_color=0x7f060bb4;
      public static int pill_normal_variant_background_dark_mode_color=0x7f060bb5;
      public static int pill_normal_variant_background_light_mode_color=0x7f060bb6;
      public static int pill_normal_variant_icon_dark_mode_color=0x7f060bb7;
      public static int pill_normal_variant_icon_light_mode_color=0x7f060bb8;
      public static int pill_normal_variant_normal_state_background_dark_mode_color=0x7f060bb9;
      public static int pill_normal_variant_normal_state_background_light_mode_color=0x7f060bba;
      public static int pill_normal_variant_pressed_state_background_dark_mode_color=0x7f060bbb;
      public static int pill_normal_variant_pressed_state_background_light_mode_color=0x7f060bbc;
      public static int pill_normal_variant_text_dark_mode_color=0x7f060bbd;
      public static int pill_normal_variant_text_light_mode_color=0x7f060bbe;
      public static int pill_success_variant_background_dark_mode_color=0x7f060bbf;
      public static int pill_success_variant_background_light_mode_color=0x7f060bc0;
      public static int pill_success_variant_icon_dark_mode_color=0x7f060bc1;
      public static int pill_success_variant_icon_light_mode_color=0x7f060bc2;
      public static int pill_success_variant_normal_state_background_dark_mode_color=0x7f060bc3;
      public static int pill_success_variant_normal_state_background_light_mode_color=0x7f060bc4;
      public static int pill_success_variant_pressed_state_background_dark_mode_color=0x7f060bc5;
      public static int pill_success_variant_pressed_state_background_light_mode_color=0x7f060bc6;
      public static int pill_success_variant_text_dark_mode_color=0x7f060bc7;
      public static int pill_success_variant_text_light_mode_color=0x7f060bc8;
      public static int pill_warning_variant_background_dark_mode_color=0x7f060bc9;
      public static int pill_warning_variant_background_light_mode_color=0x7f060bca;
      public static int pill_warning_variant_icon_dark_mode_color=0x7f060bcb;
      public static int pill_warning_variant_icon_light_mode_color=0x7f060bcc;
      public static int pill_warning_variant_normal_state_background_dark_mode_color=0x7f060bcd;
      public static int pill_warning_variant_normal_state_background_light_mode_color=0x7f060bce;
      public static int pill_warning_variant_pressed_state_background_dark_mode_color=0x7f060bcf;
      public static int pill_warning_variant_pressed_state_background_light_mode_color=0x7f060bd0;
      public static int pill_warning_variant_text_dark_mode_color=0x7f060bd1;
      public static int pill_warning_variant_text_light_mode_color=0x7f060bd2;
      public static int pin_dot_color=0x7f060bd3;
      public static int pin_message_color=0x7f060bd4;
      public static int pin_screen_title_color=0x7f060bd5;
      public static int pin_submit_color=0x7f060bd6;
      public static int qrcode_monochrome_variant_background_dark_mode_color=0x7f060be1;
      public static int qrcode_monochrome_variant_background_light_mode_color=0x7f060be2;
      public static int qrcode_monochrome_variant_foreground_dark_mode_color=0x7f060be3;
      public static int qrcode_monochrome_variant_foreground_light_mode_color=0x7f060be4;
      public static int qrcode_monochrome_variant_icon_dark_mode_color=0x7f060be5;
      public static int qrcode_monochrome_variant_icon_light_mode_color=0x7f060be6;
      public static int qrcode_normal_variant_background_dark_mode_color=0x7f060be7;
      public static int qrcode_normal_variant_background_light_mode_color=0x7f060be8;
      public static int qrcode_normal_variant_foreground_dark_mode_color=0x7f060be9;
      public static int qrcode_normal_variant_foreground_light_mode_color=0x7f060bea;
      public static int qrcode_normal_variant_icon_dark_mode_color=0x7f060beb;
      public static int qrcode_normal_variant_icon_light_mode_color=0x7f060bec;
      public static int quantity_input_field_value_text_dark_mode_color=0x7f060bed;
      public static int quantity_input_field_value_text_light_mode_color=0x7f060bee;
      public static int quantity_input_field_value_text_placeholder_dark_mode_color=0x7f060bef;
      public static int quantity_input_field_value_text_placeholder_light_mode_color=0x7f060bf0;
      public static int radio_dark_mode_focus_ring_color=0x7f060bf1;
      public static int radio_disabled_state_normal_validity_selected_value_dark_mode_background_color=0x7f060bf2;
      public static int radio_disabled_state_normal_validity_selected_value_dark_mode_border_color=0x7f060bf3;
      public static int radio_disabled_state_normal_validity_selected_value_dark_mode_icon_color=0x7f060bf4;
      public static int radio_disabled_state_normal_validity_selected_value_light_mode_background_color=0x7f060bf5;
      public static int radio_disabled_state_normal_validity_selected_value_light_mode_border_color=0x7f060bf6;
      public static int radio_disabled_state_normal_validity_selected_value_light_mode_icon_color=0x7f060bf7;
      public static int radio_disabled_state_normal_validity_unselected_value_dark_mode_background_color=0x7f060bf8;
      public static int radio_disabled_state_normal_validity_unselected_value_dark_mode_border_color=0x7f060bf9;
      public static int radio_disabled_state_normal_validity_unselected_value_light_mode_background_color=0x7f060bfa;
      public static int radio_disabled_state_normal_validity_unselected_value_light_mode_border_color=0x7f060bfb;
      public static int radio_focus_state_invalid_validity_selected_value_dark_mode_background_color=0x7f060bfc;
      public static int radio_focus_state_invalid_validity_selected_value_dark_mode_border_color=0x7f060bfd;
      public static int radio_focus_state_invalid_validity_selected_value_dark_mode_icon_color=0x7f060bfe;
      public static int radio_focus_state_invalid_validity_selected_value_light_mode_background_color=0x7f060bff;
      public static int radio_focus_state_invalid_validity_selected_value_light_mode_border_color=0x7f060c00;
      public static int radio_focus_state_invalid_validity_selected_value_light_mode_icon_color=0x7f060c01;
      public static int radio_focus_state_invalid_validity_unselected_value_dark_mode_background_color=0x7f060c02;
      public static int radio_focus_state_invalid_validity_unselected_value_dark_mode_border_color=0x7f060c03;
      public static int radio_focus_state_invalid_validity_unselected_value_light_mode_background_color=0x7f060c04;
      public static int radio_focus_state_invalid_validity_unselected_value_light_mode_border_color=0x7f060c05;
      public static int radio_focus_state_normal_validity_selected_value_dark_mode_background_color=0x7f060c06;
      public static int radio_focus_state_normal_validity_selected_value_dark_mode_border_color=0x7f060c07;
      public static int radio_focus_state_normal_validity_selected_value_dark_mode_icon_color=0x7f060c08;
      public static int radio_focus_state_normal_validity_selected_value_light_mode_background_color=0x7f060c09;
      public static int radio_focus_state_normal_validity_selected_value_light_mode_border_color=0x7f060c0a;
      public static int radio_focus_state_normal_validity_selected_value_light_mode_icon_color=0x7f060c0b;
      public static int radio_focus_state_normal_validity_unselected_value_dark_mode_background_color=0x7f060c0c;
      public static int radio_focus_state_normal_validity_unselected_value_dark_mode_border_color=0x7f060c0d;
      public static int radio_focus_state_normal_validity_unselected_value_light_mode_background_color=0x7f060c0e;
      public static int radio_focus_state_normal_validity_unselected_value_light_mode_border_color=0x7f060c0f;
      public static int radio_hover_state_invalid_validity_selected_value_dark_mode_background_color=0x7f060c10;
      public static int radio_hover_state_invalid_validity_selected_value_dark_mode_border_color=0x7f060c11;
      public static int radio_hover_state_invalid_validity_selected_value_dark_mode_icon_color=0x7f060c12;
      public static int radio_hover_state_invalid_validity_selected_value_light_mode_background_color=0x7f060c13;
      public static int radio_hover_state_invalid_validity_selected_value_light_mode_border_color=0x7f060c14;
      public static int radio_hover_state_invalid_validity_selected_value_light_mode_icon_color=0x7f060c15;
      public static int radio_hover_state_invalid_validity_unselected_value_dark_mode_background_color=0x7f060c16;
      public static int radio_hover_state_invalid_validity_unselected_value_dark_mode_border_color=0x7f060c17;
      public static int radio_hover_state_invalid_validity_unselected_value_light_mode_background_color=0x7f060c18;
      public static int radio_hover_state_invalid_validity_unselected_value_light_mode_border_color=0x7f060c19;
      public static int radio_hover_state_normal_validity_selected_value_dark_mode_background_color=0x7f060c1a;
      public static int radio_hover_state_normal_validity_selected_value_dark_mode_border_color=0x7f060c1b;
      public static int radio_hover_state_normal_validity_selected_value_dark_mode_icon_color=0x7f060c1c;
      public static int radio_hover_state_normal_validity_selected_value_light_mode_background_color=0x7f060c1d;
      public static int radio_hover_state_normal_validity_selected_value_light_mode_border_color=0x7f060c1e;
      public static int radio_hover_state_normal_validity_selected_value_light_mode_icon_color=0x7f060c1f;
      public static int radio_hover_state_normal_validity_unselected_value_dark_mode_background_color=0x7f060c20;
      public static int radio_hover_state_normal_validity_unselected_value_dark_mode_border_color=0x7f060c21;
      public static int radio_hover_state_normal_validity_unselected_value_light_mode_background_color=0x7f060c22;
      public static int radio_hover_state_normal_validity_unselected_value_light_mode_border_color=0x7f060c23;
      public static int radio_light_mode_focus_ring_color=0x7f060c24;
      public static int radio_normal_state_invalid_validity_selected_value_dark_mode_background_color=0x7f060c25;
      public static int radio_normal_state_invalid_validity_selected_value_dark_mode_border_color=0x7f060c26;
      public static int radio_normal_state_invalid_validity_selected_value_dark_mode_icon_color=0x7f060c27;
      public static int radio_normal_state_invalid_validity_selected_value_light_mode_background_color=0x7f060c28;
      public static int radio_normal_state_invalid_validity_selected_value_light_mode_border_color=0x7f060c29;
      public static int radio_normal_state_invalid_validity_selected_value_light_mode_icon_color=0x7f060c2a;
      public static int radio_normal_state_invalid_validity_unselected_value_dark_mode_background_color=0x7f060c2b;
      public static int radio_normal_state_invalid_validity_unselected_value_dark_mode_border_color=0x7f060c2c;

    private color() {} // cannot be instantiated

    public static int toggle_hover_state_unselected_value_light_mode_thumb_color = 2131103583;
    public static int toggle_hover_state_unselected_value_light_mode_track_color = 2131103584;
    public static int toggle_normal_state_selected_value_dark_mode_border_color = 2131103585;
    public static int toggle_normal_state_selected_value_dark_mode_thumb_color = 2131103586;
    public static int toggle_normal_state_selected_value_dark_mode_track_color = 2131103587;
    public static int toggle_normal_state_selected_value_light_mode_border_color = 2131103588;
    public static int toggle_normal_state_selected_value_light_mode_thumb_color = 2131103589;
    public static int toggle_normal_state_selected_value_light_mode_track_color = 2131103590;
    public static int toggle_normal_state_unselected_value_dark_mode_border_color = 2131103591;
    public static int toggle_normal_state_unselected_value_dark_mode_thumb_color = 2131103592;
    public static int toggle_normal_state_unselected_value_dark_mode_track_color = 2131103593;
    public static int toggle_normal_state_unselected_value_light_mode_border_color = 2131103594;
    public static int toggle_normal_state_unselected_value_light_mode_thumb_color = 2131103595;
    public static int toggle_normal_state_unselected_value_light_mode_track_color = 2131103596;
    public static int toggle_pressed_state_selected_value_dark_mode_border_color = 2131103597;
    public static int toggle_pressed_state_selected_value_dark_mode_thumb_color = 2131103598;
    public static int toggle_pressed_state_selected_value_dark_mode_track_color = 2131103599;
    public static int toggle_pressed_state_selected_value_light_mode_border_color = 2131103600;
    public static int toggle_pressed_state_selected_value_light_mode_thumb_color = 2131103601;
    public static int toggle_pressed_state_selected_value_light_mode_track_color = 2131103602;
    public static int toggle_pressed_state_unselected_value_dark_mode_border_color = 2131103603;
    public static int toggle_pressed_state_unselected_value_dark_mode_thumb_color = 2131103604;
    public static int toggle_pressed_state_unselected_value_dark_mode_track_color = 2131103605;
    public static int toggle_pressed_state_unselected_value_light_mode_border_color = 2131103606;
    public static int toggle_pressed_state_unselected_value_light_mode_thumb_color = 2131103607;
    public static int toggle_pressed_state_unselected_value_light_mode_track_color = 2131103608;
    public static int tooltip_background_dark_mode_color = 2131103610;
    public static int tooltip_background_light_mode_color = 2131103612;
    public static int tooltip_link_dark_mode_color = 2131103613;
    public static int tooltip_link_light_mode_color = 2131103614;
    public static int tooltip_text_dark_mode_color = 2131103615;
    public static int tooltip_text_light_mode_color = 2131103616;
    public static int tooltip_trigger_icon_active_state_dark_mode_color = 2131103617;
    public static int tooltip_trigger_icon_active_state_light_mode_color = 2131103618;
    public static int tooltip_trigger_icon_disabled_state_dark_mode_color = 2131103619;
    public static int tooltip_trigger_icon_disabled_state_light_mode_color = 2131103620;
    public static int tooltip_trigger_icon_normal_state_dark_mode_color = 2131103621;
    public static int tooltip_trigger_icon_normal_state_light_mode_color = 2131103622;
    public static int tooltip_trigger_text_active_state_dark_mode_color = 2131103623;
    public static int tooltip_trigger_text_active_state_light_mode_color = 2131103624;
    public static int tooltip_trigger_text_normal_state_dark_mode_color = 2131103625;
    public static int tooltip_trigger_text_normal_state_light_mode_color = 2131103626;
    public static int tracker_horizontal_orientation_compact_density_large_size_completed_state_dark_mode_color = 2131103628;
    public static int tracker_horizontal_orientation_compact_density_large_size_completed_state_indicator_checkmark_variant_custom_tint_dark_mode_color = 2131103629;
    public static int tracker_horizontal_orientation_compact_density_large_size_completed_state_indicator_checkmark_variant_custom_tint_light_mode_color = 2131103630;
    public static int tracker_horizontal_orientation_compact_density_large_size_completed_state_light_mode_color = 2131103631;
    public static int tracker_horizontal_orientation_compact_density_large_size_current_state_dark_mode_color = 2131103632;
    public static int tracker_horizontal_orientation_compact_density_large_size_current_state_light_mode_color = 2131103633;
    public static int tracker_horizontal_orientation_compact_density_large_size_in_progress_state_dark_mode_color = 2131103634;
    public static int tracker_horizontal_orientation_compact_density_large_size_in_progress_state_light_mode_color = 2131103635;
    public static int tracker_horizontal_orientation_compact_density_medium_size_completed_state_dark_mode_color = 2131103636;
    public static int tracker_horizontal_orientation_compact_density_medium_size_completed_state_indicator_checkmark_variant_custom_tint_dark_mode_color = 2131103637;
    public static int tracker_horizontal_orientation_compact_density_medium_size_completed_state_indicator_checkmark_variant_custom_tint_light_mode_color = 2131103638;
    public static int tracker_horizontal_orientation_compact_density_medium_size_completed_state_light_mode_color = 2131103639;
    public static int tracker_horizontal_orientation_compact_density_medium_size_current_state_dark_mode_color = 2131103640;
    public static int tracker_horizontal_orientation_compact_density_medium_size_current_state_light_mode_color = 2131103641;
    public static int tracker_horizontal_orientation_compact_density_medium_size_in_progress_state_dark_mode_color = 2131103642;
    public static int tracker_horizontal_orientation_compact_density_medium_size_in_progress_state_light_mode_color = 2131103643;
    public static int tracker_horizontal_orientation_compact_density_small_size_completed_state_dark_mode_color = 2131103644;
    public static int tracker_horizontal_orientation_compact_density_small_size_completed_state_indicator_checkmark_variant_custom_tint_dark_mode_color = 2131103645;
    public static int tracker_horizontal_orientation_compact_density_small_size_completed_state_indicator_checkmark_variant_custom_tint_light_mode_color = 2131103646;
    public static int tracker_horizontal_orientation_compact_density_small_size_completed_state_light_mode_color = 2131103647;
    public static int tracker_horizontal_orientation_compact_density_small_size_current_state_dark_mode_color = 2131103648;
    public static int tracker_horizontal_orientation_compact_density_small_size_current_state_light_mode_color = 2131103649;
    public static int tracker_horizontal_orientation_compact_density_small_size_in_progress_state_dark_mode_color = 2131103650;
    public static int tracker_horizontal_orientation_compact_density_small_size_in_progress_state_light_mode_color = 2131103651;
    public static int tracker_horizontal_orientation_connectors_density_large_size_completed_state_dark_mode_color = 2131103652;
    public static int tracker_horizontal_orientation_connectors_density_large_size_completed_state_indicator_checkmark_variant_custom_tint_dark_mode_color = 2131103653;
    public static int tracker_horizontal_orientation_connectors_density_large_size_completed_state_indicator_checkmark_variant_custom_tint_light_mode_color = 2131103654;
    public static int tracker_horizontal_orientation_connectors_density_large_size_completed_state_light_mode_color = 2131103655;
    public static int tracker_horizontal_orientation_connectors_density_large_size_current_state_dark_mode_color = 2131103656;
    public static int tracker_horizontal_orientation_connectors_density_large_size_current_state_light_mode_color = 2131103657;
    public static int tracker_horizontal_orientation_connectors_density_large_size_in_progress_state_dark_mode_color = 2131103658;
    public static int tracker_horizontal_orientation_connectors_density_large_size_in_progress_state_light_mode_color = 2131103659;
    public static int tracker_horizontal_orientation_connectors_density_medium_size_completed_state_dark_mode_color = 2131103660;
    public static int tracker_horizontal_orientation_connectors_density_medium_size_completed_state_indicator_checkmark_variant_custom_tint_dark_mode_color = 2131103661;
    public static int tracker_horizontal_orientation_connectors_density_medium_size_completed_state_indicator_checkmark_variant_custom_tint_light_mode_color = 2131103662;
    public static int tracker_horizontal_orientation_connectors_density_medium_size_completed_state_light_mode_color = 2131103663;
    public static int tracker_horizontal_orientation_connectors_density_medium_size_current_state_dark_mode_color = 2131103664;
    public static int tracker_horizontal_orientation_connectors_density_medium_size_current_state_light_mode_color = 2131103665;
    public static int tracker_horizontal_orientation_connectors_density_medium_size_in_progress_state_dark_mode_color = 2131103666;
    public static int tracker_horizontal_orientation_connectors_density_medium_size_in_progress_state_light_mode_color = 2131103667;
    public static int tracker_horizontal_orientation_connectors_density_small_size_completed_state_dark_mode_color = 2131103668;
    public static int tracker_horizontal_orientation_connectors_density_small_size_completed_state_indicator_checkmark_variant_custom_tint_dark_mode_color = 2131103669;
    public static int tracker_horizontal_orientation_connectors_density_small_size_completed_state_indicator_checkmark_variant_custom_tint_light_mode_color = 2131103670;
    public static int tracker_horizontal_orientation_connectors_density_small_size_completed_state_light_mode_color = 2131103671;
    public static int tracker_horizontal_orientation_connectors_density_small_size_current_state_dark_mode_color = 2131103672;
    public static int tracker_horizontal_orientation_connectors_density_small_size_current_state_light_mode_color = 2131103673;
    public static int tracker_horizontal_orientation_connectors_density_small_size_in_progress_state_dark_mode_color = 2131103674;
    public static int tracker_horizontal_orientation_connectors_density_small_size_in_progress_state_light_mode_color = 2131103675;
    public static int tracker_horizontal_orientation_regular_density_large_size_completed_state_dark_mode_color = 2131103676;
    public static int tracker_horizontal_orientation_regular_density_large_size_completed_state_indicator_checkmark_variant_custom_tint_dark_mode_color = 2131103677;
    public static int tracker_horizontal_orientation_regular_density_large_size_completed_state_indicator_checkmark_variant_custom_tint_light_mode_color = 2131103678;
    public static int tracker_horizontal_orientation_regular_density_large_size_completed_state_light_mode_color = 2131103679;
    public static int tracker_horizontal_orientation_regular_density_large_size_current_state_dark_mode_color = 2131103680;
    public static int tracker_horizontal_orientation_regular_density_large_size_current_state_light_mode_color = 2131103681;
    public static int tracker_horizontal_orientation_regular_density_large_size_in_progress_state_dark_mode_color = 2131103682;
    public static int tracker_horizontal_orientation_regular_density_large_size_in_progress_state_light_mode_color = 2131103683;
    public static int tracker_horizontal_orientation_regular_density_medium_size_completed_state_dark_mode_color = 2131103684;
    public static int tracker_horizontal_orientation_regular_density_medium_size_completed_state_indicator_checkmark_variant_custom_tint_dark_mode_color = 2131103685;
    public static int tracker_horizontal_orientation_regular_density_medium_size_completed_state_indicator_checkmark_variant_custom_tint_light_mode_color = 2131103686;
    public static int tracker_horizontal_orientation_regular_density_medium_size_completed_state_light_mode_color = 2131103687;
    public static int tracker_horizontal_orientation_regular_density_medium_size_current_state_dark_mode_color = 2131103688;
    public static int tracker_horizontal_orientation_regular_density_medium_size_current_state_light_mode_color = 2131103689;
    public static int tracker_horizontal_orientation_regular_density_medium_size_in_progress_state_dark_mode_color = 2131103690;
    public static int tracker_horizontal_orientation_regular_density_medium_size_in_progress_state_light_mode_color = 2131103691;
    public static int tracker_horizontal_orientation_regular_density_small_size_completed_state_dark_mode_color = 2131103692;
    public static int tracker_horizontal_orientation_regular_density_small_size_completed_state_indicator_checkmark_variant_custom_tint_dark_mode_color = 2131103693;
    public static int tracker_horizontal_orientation_regular_density_small_size_completed_state_indicator_checkmark_variant_custom_tint_light_mode_color = 2131103694;
    public static int tracker_horizontal_orientation_regular_density_small_size_completed_state_light_mode_color = 2131103695;
    public static int tracker_horizontal_orientation_regular_density_small_size_current_state_dark_mode_color = 2131103696;
    public static int tracker_horizontal_orientation_regular_density_small_size_current_state_light_mode_color = 2131103697;
    public static int tracker_horizontal_orientation_regular_density_small_size_in_progress_state_dark_mode_color = 2131103698;
    public static int tracker_horizontal_orientation_regular_density_small_size_in_progress_state_light_mode_color = 2131103699;
    public static int vpi__background_holo_dark = 2131103703;
    public static int vpi__background_holo_light = 2131103704;
    public static int vpi__bright_foreground_disabled_holo_dark = 2131103705;
    public static int vpi__bright_foreground_disabled_holo_light = 2131103706;
    public static int vpi__bright_foreground_holo_dark = 2131103707;
    public static int vpi__bright_foreground_holo_light = 2131103708;
    public static int vpi__bright_foreground_inverse_holo_dark = 2131103709;
    public static int vpi__bright_foreground_inverse_holo_light = 2131103710;
  }

  public static final class dimen {

    public static int badge_margin_bottom = 2131165929;
    public static int close_button_padding = 2131165943;
    public static int close_button_width = 2131165944;
    public static int decision_dialog_half_internal_spacing = 2131165968;
    public static int decision_dialog_internal_spacing = 2131165969;
    public static int default_digit_input_text_size = 2131165971;
    public static int default_title_indicator_clip_padding = 2131165974;
    public static int default_title_indicator_footer_indicator_height = 2131165975;
    public static int default_title_indicator_footer_indicator_underline_padding = 2131165976;
    public static int default_title_indicator_footer_line_height = 2131165977;
    public static int default_title_indicator_footer_padding = 2131165978;
    public static int default_title_indicator_text_size = 2131165979;
    public static int default_title_indicator_title_padding = 2131165980;
    public static int default_title_indicator_top_padding = 2131165981;
    public static int edit_entry_label_height = 2131166032;
    public static int edit_entry_label_text_height = 2131166033;
    public static int edit_entry_label_width = 2131166034;
    public static int egiftcard_design_border_size = 2131166035;
    public static int error_message_text_size = 2131166038;
    public static int glyph_font_size = 2131166043;
    public static int glyph_logo_image = 2131166044;
    public static int glyph_logo_image_text_size = 2131166045;
    public static int glyph_logotype_font_size = 2131166046;
    public static int glyph_logotype_font_size_world = 2131166047;
    public static int glyph_logotype_height = 2131166048;
    public static int glyph_logotype_height_world = 2131166049;
    public static int glyph_logotype_width_en = 2131166050;
    public static int glyph_logotype_width_en_world = 2131166051;
    public static int glyph_logotype_width_es = 2131166052;
    public static int glyph_logotype_width_es_world = 2131166053;
    public static int glyph_logotype_width_fr = 2131166054;
    public static int glyph_logotype_width_fr_world = 2131166055;
    public static int glyph_logotype_width_ja = 2131166056;
    public static int glyph_logotype_width_ja_world = 2131166057;
    public static int glyph_scaling = 2131166058;
    public static int glyph_shadow_dx = 2131166059;
    public static int glyph_shadow_dx_45_angle = 2131166060;
    public static int glyph_shadow_dy = 2131166061;
    public static int glyph_shadow_radius = 2131166062;
    public static int glyph_size_circle = 2131166063;
    public static int glyph_stroke_width = 2131166064;
    public static int glyph_vertical_caret = 2131166065;
    public static int holo_gap = 2131166073;
    public static int holo_gap_double = 2131166074;
    public static int holo_gap_half = 2131166075;
    public static int holo_gap_one_and_half = 2131166076;
    public static int holo_gap_six = 2131166077;
    public static int holo_gap_triple = 2131166078;
    public static int holo_gap_two_and_half = 2131166079;
    public static int holo_list_row_height = 2131166080;
    public static int holo_list_row_height_small = 2131166081;
    public static int keypad_horizontal_divider_padding = 2131166085;
    public static int keypad_letters_text_size = 2131166086;
    public static int keypad_line_spacing_extra = 2131166087;
    public static int keypad_text_size = 2131166088;
    public static int marin_action_bar_button_min_width = 2131166477;
    public static int marin_action_bar_button_padding = 2131166478;
    public static int marin_action_bar_header_gutter = 2131166479;
    public static int marin_action_bar_height = 2131166480;
    public static int marin_action_bar_up_text_left_margin = 2131166481;
    public static int marin_action_icon_vertical_margin = 2131166482;
    public static int marin_actionbar_badge_horizontal = 2131166483;
    public static int marin_actionbar_badge_vertical = 2131166484;
    public static int marin_applet_grouping_title_height = 2131166485;
    public static int marin_badge_corner_radius = 2131166486;
    public static int marin_badge_padding_bottom = 2131166487;
    public static int marin_badge_padding_left = 2131166488;
    public static int marin_badge_padding_right = 2131166489;
    public static int marin_badge_padding_top = 2131166490;
    public static int marin_badge_stroke = 2131166491;
    public static int marin_buyer_flanking_view_min_dimen = 2131166492;
    public static int marin_buyer_gutter = 2131166493;
    public static int marin_buyer_gutter_half = 2131166494;
    public static int marin_buyer_perimeter_gap = 2131166495;
    public static int marin_buyer_receipt_gap = 2131166496;
    public static int marin_buyer_receipt_gap_large = 2131166497;
    public static int marin_buyer_receipt_gutter_horizontal_half = 2131166498;
    public static int marin_buyer_receipt_gutter_vertical = 2131166499;
    public static int marin_buyer_under_actionbar_vertical_spacing = 2131166500;
    public static int marin_calendar_max_tile_size = 2131166501;
    public static int marin_cart_button_width = 2131166502;
    public static int marin_cart_item_gutter = 2131166503;
    public static int marin_cart_item_gutter_half = 2131166504;
    public static int marin_cart_list_gutter_vertical = 2131166505;
    public static int marin_charge_height = 2131166506;
    public static int marin_charge_no_tickets_phone_text_size = 2131166507;
    public static int marin_charge_width = 2131166508;
    public static int marin_checkable_text_view_min_height = 2131166509;
    public static int marin_checkable_text_view_side_padding = 2131166510;
    public static int marin_checkbox_size = 2131166511;
    public static int marin_clickable_x_large_dimen = 2131166512;
    public static int marin_dialog_title_height = 2131166513;
    public static int marin_divider_height = 2131166514;
    public static int marin_divider_width_1dp = 2131166515;
    public static int marin_divider_width_1px = 2131166516;
    public static int marin_drop_down_row_height = 2131166517;
    public static int marin_font_body_1 = 2131166518;
    public static int marin_font_body_2 = 2131166519;
    public static int marin_gap_big = 2131166520;
    public static int marin_gap_calendar_vertical_padding = 2131166521;
    public static int marin_gap_charge_below = 2131166522;
    public static int marin_gap_flank_drawables = 2131166523;
    public static int marin_gap_glyph_title_above = 2131166524;
    public static int marin_gap_glyph_title_below = 2131166525;
    public static int marin_gap_grid_inner_padding = 2131166526;
    public static int marin_gap_grid_outer_padding = 2131166527;
    public static int marin_gap_grid_padding_wide = 2131166528;
    public static int marin_gap_large = 2131166529;
    public static int marin_gap_medium = 2131166530;
    public static int marin_gap_medium_lollipop = 2131166531;
    public static int marin_gap_medium_negated = 2131166532;
    public static int marin_gap_medium_plus_min_height = 2131166533;
    public static int marin_gap_mini = 2131166534;
    public static int marin_gap_multiline_padding = 2131166535;
    public static int marin_gap_null_state_favorites_grid = 2131166536;
    public static int marin_gap_null_state_with_button = 2131166537;
    public static int marin_gap_payment_pad_height_portrait = 2131166538;
    public static int marin_gap_payment_pad_inner_margin_portrait = 2131166539;
    public static int marin_gap_payment_pad_inner_padding_portrait = 2131166540;
    public static int marin_gap_payment_pad_outer_padding_landscape = 2131166541;
    public static int marin_gap_reader_image_padding = 2131166542;
    public static int marin_gap_refund_policy_padding = 2131166543;
    public static int marin_gap_section_header_below = 2131166544;
    public static int marin_gap_section_header_extra_large = 2131166545;
    public static int marin_gap_section_header_medium = 2131166546;
    public static int marin_gap_signature_screen_button_margins = 2131166547;
    public static int marin_gap_signature_screen_extra_padding = 2131166548;
    public static int marin_gap_signature_screen_padding = 2131166549;
    public static int marin_gap_signature_screen_tip_bar = 2131166550;
    public static int marin_gap_small = 2131166551;
    public static int marin_gap_tablet = 2131166552;
    public static int marin_gap_thumbnail_content = 2131166553;
    public static int marin_gap_tile_padding_horizontal = 2131166554;
    public static int marin_gap_tiny = 2131166555;
    public static int marin_gap_ultra_large = 2131166556;
    public static int marin_glyph_left_width = 2131166557;
    public static int marin_glyph_left_width_plus_padding = 2131166558;
    public static int marin_grid_minimum_height = 2131166559;
    public static int marin_grid_regular_tile_extra_height = 2131166560;
    public static int marin_grid_stacked_tile_extra_height = 2131166561;
    public static int marin_grid_tile_card_max_dimen = 2131166562;
    public static int marin_grid_tile_max_font_size = 2131166563;
    public static int marin_grid_tile_min_font_size = 2131166564;
    public static int marin_grid_tile_tag_max_dimen = 2131166565;
    public static int marin_grid_tile_text_size = 2131166566;
    public static int marin_gutter = 2131166567;
    public static int marin_gutter_applet_section_button_bottom = 2131166568;
    public static int marin_gutter_applet_section_button_inner = 2131166569;
    public static int marin_gutter_half = 2131166570;
    public static int marin_gutter_half_lollipop = 2131166571;
    public static int marin_gutter_lollipop = 2131166572;
    public static int marin_gutter_plus_mini = 2131166573;
    public static int marin_gutter_quarter = 2131166574;
    public static int marin_gutter_row_indent = 2131166575;
    public static int marin_gutter_sidebar = 2131166576;
    public static int marin_inline_element_height = 2131166577;
    public static int marin_inline_glyph_button_total_width = 2131166578;
    public static int marin_inline_glyph_margin = 2131166579;
    public static int marin_inline_glyph_size = 2131166580;
    public static int marin_invoice_price = 2131166581;
    private dimen() {
    }

    public static int marin_keypad_top_bar_height = 2131166582;
    public static int marin_letterspacing_logo = 2131166583;
    public static int marin_library_thumbnail_size = 2131166584;
    public static int marin_lollipop_ball_radius_inner = 2131166585;
    public static int marin_lollipop_ball_radius_inner_with_stroke = 2131166586;
    public static int marin_lollipop_ball_size = 2131166587;
    public static int marin_lollipop_focus_offset = 2131166588;
    public static int marin_lollipop_focus_radius = 2131166589;
    public static int marin_lollipop_switch_stroke = 2131166590;
    public static int marin_lollipop_switch_width = 2131166591;
    public static int marin_max_message_width = 2131166592;
    public static int marin_message_height = 2131166593;
    public static int marin_min_height = 2131166594;
    public static int marin_min_width = 2131166595;
    public static int marin_min_width_plus_marin_gap_medium = 2131166596;
    public static int marin_min_width_plus_marin_gap_tiny = 2131166597;
    public static int marin_modal_gap_below_message = 2131166598;
    public static int marin_modal_gap_below_title = 2131166599;
    public static int marin_modal_gutter = 2131166600;
    public static int marin_modal_title_text_size = 2131166601;
    public static int marin_order_entry_tab_buttons_gone_height = 2131166602;
    public static int marin_order_entry_tab_buttons_height = 2131166603;
    public static int marin_order_entry_tab_buttons_slim_height = 2131166604;
    public static int marin_order_entry_tab_drawable_padding = 2131166605;
    public static int marin_order_entry_tab_vertical_padding = 2131166606;
    public static int marin_overview_numbers = 2131166607;
    public static int marin_page_indicator_default_diameter = 2131166608;
    public static int marin_payment_row_glyph_left_width = 2131166609;
    public static int marin_pinpad_glyph_margin = 2131166610;
    public static int marin_pinpad_text_margin = 2131166611;
    public static int marin_radio_button_size = 2131166612;
    public static int marin_ribbon_height = 2131166613;
    public static int marin_ribbon_top_margin = 2131166614;
    public static int marin_ribbon_width = 2131166615;
    public static int marin_sales_overview_horizontal_gap = 2131166616;
    public static int marin_sales_overview_vertical_gap = 2131166617;
    public static int marin_sales_time = 2131166618;
    public static int marin_sign_line_small_x_dimen = 2131166619;
    public static int marin_slim_height = 2131166620;
    public static int marin_small_modal_line_height = 2131166621;
    public static int marin_split_tender_banner_height = 2131166622;
    public static int marin_split_tender_banner_text_size = 2131166623;
    public static int marin_split_ticket_gutter = 2131166624;
    public static int marin_split_ticket_gutter_half = 2131166625;
    public static int marin_split_ticket_ticket_gutter_plus_checkbox = 2131166626;
    public static int marin_split_ticket_width = 2131166627;
    public static int marin_tall_list_row_height = 2131166628;
    public static int marin_text_actionbar = 2131166629;
    public static int marin_text_badge = 2131166630;
    public static int marin_text_category = 2131166631;
    public static int marin_text_charge = 2131166632;
    public static int marin_text_charge_subtitle = 2131166633;
    public static int marin_text_default = 2131166634;
    public static int marin_text_display = 2131166635;
    public static int marin_text_drawer = 2131166636;
    public static int marin_text_header_title = 2131166637;
    public static int marin_text_headline = 2131166638;
    public static int marin_text_help = 2131166639;
    public static int marin_text_home_pager = 2131166640;
    public static int marin_text_jumbo_button = 2131166641;
    public static int marin_text_keypad = 2131166642;
    public static int marin_text_keypad_home = 2131166643;
    public static int marin_text_landing_link = 2131166644;
    public static int marin_text_landing_message = 2131166645;
    public static int marin_text_landing_message_world = 2131166646;
    public static int marin_text_logo = 2131166647;
    public static int marin_text_logo_min = 2131166648;
    public static int marin_text_message = 2131166649;
    public static int marin_text_ribbon = 2131166650;
    public static int marin_text_section_header = 2131166651;
    public static int marin_text_sign_title = 2131166652;
    public static int marin_text_subtext = 2131166653;
    public static int marin_text_tile_color_block_width = 2131166654;
    public static int marin_text_tile_container_height = 2131166655;
    public static int marin_text_tile_inner_padding = 2131166656;
    public static int marin_text_tile_outer_padding = 2131166657;
    public static int marin_text_tile_padding = 2131166658;
    public static int marin_text_title_1 = 2131166659;
    public static int marin_text_title_2 = 2131166660;
    public static int marin_time_width = 2131166661;
    public static int marin_title_subtitle_row_height = 2131166662;
    public static int marin_undo_bar_corners = 2131166663;
    public static int marin_web_browser_progress_stroke_width = 2131166664;
    public static int marin_x2_max_message_width = 2131166665;
    public static int market_color_picker_corner_radius = 2131166666;
    public static int market_color_picker_hue_slider_height = 2131166667;
    public static int market_color_picker_palette_height = 2131166668;
    public static int market_color_picker_thumb_diameter = 2131166669;
    public static int market_color_picker_thumb_ring_width = 2131166670;
    public static int market_color_picker_width = 2131166671;
    public static int match_parent = 2131166672;
    public static int max_drag_scroll_per_frame = 2131166710;
    public static int mpsdk_action_button_min_height = 2131166711;
    public static int mpsdk_action_button_min_width = 2131166712;
    public static int mpsdk_button_corner_radius = 2131166713;
    public static int mpsdk_close_button_margin = 2131166714;

    public static int mpsdk_glyph_size = 2131166715;
    public static int mpsdk_large_margin = 2131166716;

    public static int mpsdk_medium_margin = 2131166718;

    public static int mpsdk_qr_code_size = 2131166720;
    public static int mpsdk_small_margin = 2131166721;
    public static int mpsdk_subtitle_text_size = 2131166722;
    public static int mpsdk_title_text_size = 2131166723;

    public static int noho_banner_height = 2131166922;
    public static int noho_button_charge_height = 2131166923;
    public static int noho_button_height = 2131166924;
    public static int noho_button_height_two_lines = 2131166925;
    public static int noho_button_horizontal_margin = 2131166926;
    public static int noho_button_large_height = 2131166927;
    public static int noho_button_two_lines_spacing = 2131166928;
    public static int noho_card_editor_min_height = 2131166929;
    public static int noho_checkable_row_widget_size = 2131166930;
    public static int noho_dialog_button_height = 2131166931;
    public static int noho_dialog_height = 2131166932;
    public static int noho_dialog_width = 2131166933;
    public static int noho_divider_hairline = 2131166934;
    public static int noho_divider_prominent = 2131166935;
    public static int noho_dropdown_icon_margin_end = 2131166936;
    public static int noho_dropdown_item_height = 2131166937;
    public static int noho_dropdown_item_padding_end = 2131166938;
    public static int noho_dropdown_item_padding_start = 2131166939;
    public static int noho_dropdown_menu_divider = 2131166940;
    public static int noho_edit_default_margin = 2131166941;
    public static int noho_edit_label_margin_with_text = 2131166942;
    public static int noho_edit_note_margin_before = 2131166943;
    public static int noho_edit_search_margin = 2131166944;
    public static int noho_gap_0 = 2131166945;
    public static int noho_gap_12 = 2131166946;
    public static int noho_gap_16 = 2131166947;
    public static int noho_gap_20 = 2131166948;
    public static int noho_gap_4 = 2131166949;
    public static int noho_gap_40 = 2131166950;
    public static int noho_gap_8 = 2131166951;
    public static int noho_gap_big_not_converted_from_marin = 2131166952;
    public static int noho_gap_large_not_converted_from_marin = 2131166953;
    public static int noho_gap_medium_not_converted_from_marin = 2131166954;
    public static int noho_gap_small_not_converted_from_marin = 2131166955;
    public static int noho_gutter_card_alert_horizontal = 2131166956;
    public static int noho_gutter_card_alert_vertical = 2131166957;
    public static int noho_gutter_card_horizontal = 2131166958;
    public static int noho_gutter_card_vertical = 2131166959;
    public static int noho_gutter_card_vertical_short = 2131166960;
    public static int noho_gutter_detail = 2131166961;
    public static int noho_gutter_half_not_converted_from_marin = 2131166962;
    public static int noho_gutter_not_converted_from_marin = 2131166963;
    public static int noho_gutter_sheet_alert_horizontal = 2131166964;
    public static int noho_gutter_sheet_alert_vertical = 2131166965;
    public static int noho_gutter_sheet_horizontal = 2131166966;
    public static int noho_gutter_sheet_vertical = 2131166967;
    public static int noho_gutter_sheet_vertical_payment_flow = 2131166968;
    public static int noho_icon_button_padding = 2131166969;
    public static int noho_inner_shadow_height = 2131166970;
    public static int noho_message_null_state_icon_height = 2131166971;
    public static int noho_message_text_height = 2131166972;
    public static int noho_page_indicator_diameter = 2131166973;
    public static int noho_page_indicator_highlighted_diameter = 2131166974;
    public static int noho_page_indicator_spacing = 2131166975;
    public static int noho_recycler_edges = 2131166976;
    public static int noho_responsive_104_144_200 = 2131166977;
    public static int noho_responsive_16_16_16 = 2131166978;
    public static int noho_responsive_16_16_24 = 2131166979;
    public static int noho_responsive_16_24_32 = 2131166980;
    public static int noho_responsive_24_24_40 = 2131166981;
    public static int noho_responsive_40_40_64 = 2131166982;
    public static int noho_responsive_4_4_8 = 2131166983;
    public static int noho_responsive_56_64_96 = 2131166984;
    public static int noho_responsive_text_13_13_21 = 2131166985;
    public static int noho_responsive_text_14_16_20 = 2131166986;
    public static int noho_responsive_text_16_18_24 = 2131166987;
    public static int noho_responsive_text_18_22_28 = 2131166988;
    public static int noho_responsive_text_24_26_34 = 2131166989;
    public static int noho_responsive_text_32_40_56 = 2131166990;
    public static int noho_responsive_text_44_48_72 = 2131166991;
    public static int noho_row_accessory_gap_size = 2131166992;
    public static int noho_row_accessory_size = 2131166993;
    public static int noho_row_gap_size = 2131166994;
    public static int noho_row_height = 2131166995;
    public static int noho_row_height_payment_flow = 2131166996;
    public static int noho_row_section_header_lower_gap = 2131166997;
    public static int noho_row_section_header_upper_gap = 2131166998;
    public static int noho_row_standard_height = 2131166999;
    public static int noho_row_text_icon_width = 2131167000;
    public static int noho_space_large = 2131167001;
    public static int noho_space_small = 2131167002;
    public static int noho_spacing_before_helper_text = 2131167003;
    public static int noho_spacing_large = 2131167004;
    public static int noho_spacing_small = 2131167005;
    public static int noho_switch_height = 2131167006;
    public static int noho_switch_padding = 2131167007;
    public static int noho_switch_thumb_size = 2131167008;
    public static int noho_switch_width = 2131167009;
    public static int noho_tab_height = 2131167010;
    public static int noho_tab_radius = 2131167011;
    public static int noho_text_size_banner = 2131167012;
    public static int noho_text_size_body = 2131167013;
    public static int noho_text_size_body_2 = 2131167014;
    public static int noho_text_size_button = 2131167015;
    public static int noho_text_size_display = 2131167016;
    public static int noho_text_size_display_2 = 2131167017;
    public static int noho_text_size_heading = 2131167018;
    public static int noho_text_size_heading_2 = 2131167019;
    public static int noho_text_size_helper = 2131167020;
    public static int noho_text_size_hint = 2131167021;
    public static int noho_text_size_input = 2131167022;
    public static int noho_text_size_label = 2131167023;
    public static int noho_text_size_label_2 = 2131167024;
    public static int noho_text_size_notification = 2131167025;
    public static int noho_text_size_oversized = 2131167026;
    public static int noho_text_size_row_text_icon = 2131167027;
    public static int noho_text_size_secondary_label = 2131167028;
    public static int noho_text_size_subheader = 2131167029;
    public static int noho_text_size_topbar_action = 2131167030;
    public static int noho_text_size_topbar_title = 2131167031;
    public static int noho_title_over_text_padding = 2131167032;
    public static int noho_topbar_action_width = 2131167033;
    public static int noho_topbar_height = 2131167034;
    public static int noho_topbar_icon = 2131167035;
    public static int noho_topbar_padding = 2131167036;

    public static int pin_button_corner_radius = 2131167054;
    public static int pin_button_padding = 2131167055;
    public static int pin_card_info_text_size = 2131167056;
    public static int pin_digit_letter_size = 2131167057;
    public static int pin_digit_text_size = 2131167058;
    public static int pin_dot_radius = 2131167059;
    public static int pin_header_height = 2131167060;
    public static int pin_height = 2131167061;
    public static int pin_message_text_size = 2131167062;
    public static int pin_pad_bottom_padding = 2131167063;
    public static int pin_pad_side_padding = 2131167064;
    public static int pin_pad_top_padding = 2131167065;
    public static int pin_panel_padding = 2131167066;
    public static int pin_radius = 2131167067;
    public static int pin_star_gap = 2131167068;
    public static int pin_star_stroke = 2131167069;
    public static int pin_title_text_size = 2131167070;
    public static int pin_width = 2131167071;
    public static int pinpad_height = 2131167072;
    public static int pinpad_text_size = 2131167073;
    public static int priority_badge_offset = 2131167081;
    public static int priority_badge_size = 2131167082;
    public static int priority_no_text_badge_size = 2131167083;
    public static int push_payment_qr_size = 2131167084;
    public static int responsive_10_10_16 = 2131167107;
    public static int responsive_112_128_128_128 = 2131167108;
    public static int responsive_12_16_24 = 2131167109;
    public static int responsive_12_20_32 = 2131167110;
    public static int responsive_160_184_216_240 = 2131167111;
    public static int responsive_16P48L_64_72_96 = 2131167112;
    public static int responsive_16P96L_64P0L_72P0L_96P0L = 2131167113;
    public static int responsive_16_16_24 = 2131167114;
    public static int responsive_16_20_24 = 2131167115;
    public static int responsive_16_20_24_32 = 2131167116;
    public static int responsive_16_20_24_40 = 2131167117;
    public static int responsive_16_20_96 = 2131167118;
    public static int responsive_16_64P0L_72P0L_96P0L = 2131167119;
    public static int responsive_16_64_72_96 = 2131167120;
    public static int responsive_192_240_384 = 2131167121;
    public static int responsive_24_24_40 = 2131167122;
    public static int responsive_24_32_40_40 = 2131167123;
    public static int responsive_24_32_40_48 = 2131167124;
    public static int responsive_24_32_48 = 2131167125;
    public static int responsive_2_2_4 = 2131167126;
    public static int responsive_320_400_480_560 = 2131167127;
    public static int responsive_32P48L_64_72_96 = 2131167128;
    public static int responsive_32_40_48_64 = 2131167129;
    public static int responsive_32_40_72 = 2131167130;
    public static int responsive_32_64_72_96 = 2131167131;
    public static int responsive_40_40_64 = 2131167132;
    public static int responsive_48P96L_60P120L_96P192L = 2131167133;
    public static int responsive_48_48_60 = 2131167134;
    public static int responsive_48_60_48 = 2131167135;
    public static int responsive_48_60_72 = 2131167136;
    public static int responsive_48_60_96 = 2131167137;
    public static int responsive_4_4_8 = 2131167138;
    public static int responsive_56_64_72_96 = 2131167139;
    public static int responsive_56_64_96 = 2131167140;
    public static int responsive_56_72_80_96 = 2131167141;
    public static int responsive_56_72_96 = 2131167142;
    public static int responsive_60_60_72 = 2131167143;
    public static int responsive_60_72_96 = 2131167144;
    public static int responsive_64_72_104 = 2131167145;
    public static int responsive_6_6_8 = 2131167146;
    public static int responsive_8_12_15 = 2131167147;
    public static int responsive_8_8_12 = 2131167148;
    public static int responsive_96P192L_120P240L_192P384L = 2131167149;
    public static int responsive_96_120_192 = 2131167150;
    public static int responsive_96_128_128_128 = 2131167151;
    public static int responsive_text_13_14_16_18 = 2131167152;
    public static int responsive_text_13_15_17_20 = 2131167153;
    public static int responsive_text_16_18_21_24 = 2131167154;
    public static int responsive_text_18_21_24_28 = 2131167155;
    public static int responsive_text_24_27_31_36 = 2131167156;
    public static int responsive_text_32_40_56_56 = 2131167157;
    public static int sample_text_tile_height = 2131167158;
    public static int sample_text_tile_width = 2131167159;
    public static int sample_tile_container_height = 2131167160;
    public static int sample_tile_gap = 2131167161;
    public static int scaling_text_view_minimum_font_size = 2131167162;
    public static int star_group_padding_vertical = 2131167166;
    public static int text_android_large = 2131167167;
    public static int text_android_medium = 2131167168;
    public static int text_android_micro = 2131167169;
    public static int text_android_mini = 2131167170;
    public static int text_android_small = 2131167171;
    public static int text_android_xlarge = 2131167172;
    public static int transactions_history_badge_margin_right = 2131167185;
    public static int wrap_content = 2131167187;
    public static int wrapping_name_value_row_minimum_font_size = 2131167188;
  }

  public static final class drawable {
    public static int market_custom_icon=0x7f08f332;
    public static int tap_to_pay_icon=0x7f08d230;
    public static int mpsdk_reader_tap_light=0x7f082300;
    public static int mpsdk_reader_tap_dark=0x7f082301;
    public static int mpsdk_pair_reader=0x7f082302;
    public static int reader_pair_success=0x7f082303;
    public static int reader_pair_failure=0x7f082304;
    public static int market_globe=0x7f082700;
    public static int powered_by_square=0x7f082701;
    public static int market_eye=0x7f082702;
    public static int market_eye_slash=0x7f082703;
    public static int market_checkmark=0x7f0827a0;
    public static int market_indeterminate_mark=0x7f0827a1;
    public static int market_checkbox_drawable_area=0x7f0827a2;
    public static int pay_pay=0x7f0827d0;
    public static int insider=0x7f082721;
    public static int market_ellipsis_horizontal=0x7f081900;
    public static int notification_square=0x7f080800;
    public static int noho_check_vector_selector=0x7f081700;
    public static int noho_radio_vector_selector=0x7f081701;
    public static int ui_overflow_24=0x7f081702;

    public static int market_completed_error=0x7f080840;

    public static int market_completed_success=0x7f080841;

    public static int noho_divider_both_hairline=0x7f081000;

    public static int rounded_scrollview_scrollbar=0x7f081001;

    public static int noho_actionbar_icon_back_arrow=0x7f081100;

    public static int noho_actionbar_icon_x=0x7f081101;

    public static int noho_actionbar_icon_burger=0x7f081102;

    public static int ui_settings_24=0x7f081104;

    public static int ui_eye_24=0x7f081105;

    public static int noho_edit_row_clear_icon=0x7f081106;

    public static int market_x=0x7f081103;

    public static int merpay=0x7f080a00;

    public static int merpay_color=0x7f080a01;

    public static int merpay_color_qr_variant=0x7f080a02;

    public static int paypay_color=0x7f080a03;

    public static int paypay_color_qr_variant=0x7f080a04;

    public static int rakutenpay=0x7f080a05;

    public static int rakutenpay_color=0x7f080a06;

    public static int wechatpay=0x7f080a07;

    public static int wechatpay_color=0x7f080a08;

    public static int alipay = 2131230873;
    public static int alipay_color = 2131230874;
    public static int anim_nfc_circle = 2131230875;
    public static int anim_nfc_circle_alt = 2131230876;
    public static int anim_nfc_hand = 2131230877;
    public static int anim_spinner_circle = 2131230878;
    public static int aupay = 2131230879;
    public static int aupay_color = 2131230880;

    public static int bottom_sheet_background = 2131230896;
    public static int brands_caviar_24 = 2131230897;
    public static int brands_deliveroo_24 = 2131230898;
    public static int brands_doordash_24 = 2131230899;
    public static int brands_instagram_24 = 2131230900;
    public static int brands_just_eat_24 = 2131230901;
    public static int brands_postmates_24 = 2131230902;
    public static int brands_square_24 = 2131230903;
    public static int brands_uber_eats_24 = 2131230904;
    public static int brands_weebly_24 = 2131230905;
    public static int browser_ui_website_40 = 2131230906;
    public static int browser_ui_website_40_clean = 2131230907;

    public static int buildings_building_columns_80 = 2131230916;
    public static int buildings_building_shop_80 = 2131230917;
    public static int buyer_language_icon = 2131230918;
    public static int buyer_language_icon_white = 2131230919;
    public static int buyer_language_selector = 2131230920;
    public static int buyer_language_selector_white = 2131230921;
    public static int calendar_icon = 2131230922;
    public static int calendar_icon_36 = 2131230923;
    public static int cart_link = 2131230924;
    public static int cash_app_color = 2131230925;
    public static int check_selector = 2131230926;

    public static int chip_card_2_120 = 2131230929;
    public static int circle_alert_24 = 2131230930;
    public static int circle_alert_96 = 2131230931;
    public static int circle_arrow_left_24 = 2131230932;
    public static int circle_check_24 = 2131230933;
    public static int circle_check_96 = 2131230934;
    public static int circle_check_white_96 = 2131230935;
    public static int circle_circle_arrows_left_right_40 = 2131230936;
    public static int circle_circle_check_80 = 2131230937;
    public static int circle_dollar_40 = 2131230938;
    public static int circle_euro_40 = 2131230939;
    public static int circle_exclamation_white_96 = 2131230940;
    public static int circle_filled_check_24 = 2131230941;
    public static int circle_filled_check_24_clean = 2131230942;
    public static int circle_filled_circle_filled_alert_24 = 2131230943;
    public static int circle_minus_24 = 2131230944;
    public static int circle_no_24 = 2131230945;
    public static int circle_plus_24 = 2131230946;
    public static int circle_pound_40 = 2131230947;
    public static int circle_question_24 = 2131230948;
    public static int circle_x_24 = 2131230949;
    public static int circle_yen_40 = 2131230950;
    public static int close_button_rounded = 2131230951;
    public static int coachmark_anchor = 2131230952;
    public static int color_palette = 2131230953;
    public static int color_picker_thumb = 2131230954;

    public static int dbarai = 2131230998;
    public static int dbarai_color = 2131230999;
    public static int device_cash_drawer_80 = 2131231005;
    public static int device_iphone_checkmark_40 = 2131231006;
    public static int device_iphone_checkmark_40_clean = 2131231007;
    public static int device_laptop_items_40 = 2131231008;
    public static int diagram_box_arrow_cycle_40 = 2131231009;
    public static int diagram_box_copy_40 = 2131231010;
    public static int diagram_box_graph_bar_40 = 2131231011;
    public static int diagram_box_graph_bar_callout_40 = 2131231012;
    public static int diagram_box_stacked_plus_40 = 2131231013;
    public static int diagram_graph_bar_40 = 2131231014;
    public static int diagram_grid_40 = 2131231015;
    public static int digit_divider_clear_small_gap = 2131231016;
    public static int document_24px_document_clipboard_checklist_24 = 2131231017;
    public static int document_paper_report_40 = 2131231018;
    public static int document_paper_report_40_clean = 2131231019;
    public static int documents_doc_contract_80 = 2131231020;
    public static int documents_envelope_40_clean = 2131231021;
    public static int documents_envelope_80 = 2131231022;
    public static int documents_time_card_40 = 2131231023;
    public static int drag_indicator = 2131231024;

    public static int fastscroll_label_right_holo_light = 2131231025;
    public static int fastscroll_thumb_default_holo = 2131231026;
    public static int fastscroll_thumb_holo = 2131231027;
    public static int fastscroll_thumb_pressed_holo = 2131231028;
    public static int fastscroll_track_default_holo_light = 2131231029;
    public static int fastscroll_track_holo_light = 2131231030;
    public static int fastscroll_track_pressed_holo_light = 2131231031;
    public static int favorites_96 = 2131231032;

    public static int hardware_sq_hardware_reader_magstripe_card_swiping_40 = 2131231036;
    public static int ic_adjust_tips = 2131231038;
    public static int ic_amex = 2131231039;
    public static int ic_apple_pay = 2131231040;

    public static int ic_cash_app = 2131231049;
    public static int ic_cash_drawer_shift = 2131231050;
    public static int ic_curbside_pickup = 2131231054;
    public static int ic_discover = 2131231056;
    public static int ic_employees = 2131231057;
    public static int ic_exchange = 0x7f080152;

    public static int ic_google_pay = 0x7f080154;

    public static int ic_paper_check = 0x7f08015d;

    public static int ic_shipping = 0x7f080163;

    public static int ic_timer = 0x7f080166;

    public static int icon_arrow_left = 0x7f080167;

    public static int icon_arrow_left_40 = 0x7f080168;

    public static int icon_arrows_up_down = 0x7f080169;

    public static int icon_blue_dot_12 = 0x7f08016a;

    public static int icon_blue_dot_inset = 0x7f08016b;

    public static int icon_check = 0x7f08016c;

    public static int icon_check_thick = 0x7f08016d;

    public static int icon_chevron_down = 0x7f08016e;

    public static int icon_chevron_left = 0x7f08016f;

    public static int icon_chevron_right = 0x7f080170;

    public static int icon_chevron_up = 0x7f080171;

    public static int icon_circle_solid_24 = 0x7f080172;

    public static int icon_copy = 0x7f080173;

    public static int icon_delete = 0x7f080174;

    public static int icon_delete_24 = 0x7f080175;

    public static int icon_dotted_cloud_120 = 0x7f080176;

    public static int icon_empty_animated_cyan_border_336 = 0x7f080177;

    public static int icon_empty_animated_red_border_336 = 0x7f080178;

    public static int icon_keypad_24 = 0x7f080179;

    public static int icon_keypad_selected_24 = 0x7f08017a;

    public static int icon_library_24 = 0x7f08017b;

    public static int icon_library_selected_24 = 0x7f08017c;

    public static int icon_magnifying_glass = 0x7f08017d;

    public static int icon_marketing_shopping_cart_24 = 0x7f08017e;

    public static int icon_menu_3 = 0x7f08017f;

    public static int icon_menu_3_40 = 0x7f080180;

    public static int icon_menu_4 = 0x7f080181;

    public static int icon_settings = 0x7f080182;

    public static int icon_x = 0x7f080183;

    public static int icon_x_40 = 0x7f080184;

    public static int icon_x_thick = 0x7f080185;

    public static int item_availability_filled_16 = 0x7f080187;

    public static int item_availability_stroked_16 = 0x7f080188;

    public static int keypad_selector = 0x7f080189;

    public static int legacy_market_arrow_left_24 = 0x7f08018c;

    public static int legacy_market_chevron_left = 0x7f08018d;

    public static int legacy_market_filter = 0x7f08018e;

    public static int legacy_market_info = 0x7f08018f;

    public static int legacy_market_info_36 = 0x7f080190;

    public static int legacy_market_minus_small = 0x7f080191;

    public static int legacy_market_plus_small = 0x7f080192;

    public static int legacy_market_search = 0x7f080193;

    public static int legacy_market_settings = 0x7f080194;

    public static int legacy_market_success = 0x7f080195;

    public static int legacy_market_warning = 0x7f080196;

    public static int legacy_market_x = 0x7f080197;

    public static int marin_app_loading = 0x7f0801a4;

    public static int marin_app_loading_light = 0x7f0801a5;

    public static int marin_app_loading_logo = 0x7f0801a6;

    public static int marin_app_loading_logo_large_light = 0x7f0801a7;

    public static int marin_app_loading_logo_large_light_new_density = 0x7f0801a8;

    public static int marin_app_loading_logo_light = 0x7f0801a9;

    public static int marin_app_logo_light = 0x7f0801aa;

    public static int marin_badge_background = 0x7f0801ab;

    public static int marin_badge_background_fatal = 0x7f0801ac;

    public static int marin_badge_background_red = 0x7f0801ad;

    public static int marin_badge_fatal_border_dark_gray = 0x7f0801ae;

    public static int marin_badge_fatal_border_dark_gray_pressed = 0x7f0801af;

    public static int marin_badge_fatal_border_ultra_light_gray = 0x7f0801b0;

    public static int marin_badge_fatal_border_ultra_light_gray_pressed = 0x7f0801b1;

    public static int marin_badge_rounded_blue_border_dark_gray_2dp = 0x7f0801b2;

    public static int marin_badge_rounded_blue_border_dark_gray_pressed_2dp = 0x7f0801b3;

    public static int marin_badge_rounded_blue_border_ultra_light_gray_2dp = 0x7f0801b4;

    public static int marin_badge_rounded_blue_border_ultra_light_gray_pressed_2dp = 0x7f0801b5;

    public static int marin_badge_rounded_red_border_dark_gray_2dp = 0x7f0801b6;

    public static int marin_badge_rounded_red_border_dark_gray_pressed_2dp = 0x7f0801b7;

    public static int marin_badge_rounded_red_border_ultra_light_gray_2dp = 0x7f0801b8;

    public static int marin_badge_rounded_red_border_ultra_light_gray_pressed_2dp = 0x7f0801b9;

    public static int marin_barely_dark_translucent_pressed = 0x7f0801ba;

    public static int marin_black_tranpsarent_fifty_border_white_1dp = 0x7f0801bb;

    public static int marin_black_tranpsarent_seventyfive_border_white_1dp = 0x7f0801bc;

    public static int marin_black_transparent_forty = 0x7f0801bd;

    public static int marin_black_transparent_thirty = 0x7f0801be;

    public static int marin_blue = 0x7f0801bf;

    public static int marin_blue_border_right_dark_blue_1px = 0x7f0801c0;

    public static int marin_blue_disabled = 0x7f0801c1;

    public static int marin_blue_pressed = 0x7f0801c2;

    public static int marin_blue_pressed_border_right_dark_blue_1px = 0x7f0801c3;

    public static int marin_blue_selected = 0x7f0801c4;

    public static int marin_blue_selected_pressed = 0x7f0801c5;

    public static int marin_button_check_off = 0x7f0801c6;

    public static int marin_button_check_off_disabled = 0x7f0801c7;

    public static int marin_button_check_off_focused = 0x7f0801c8;

    public static int marin_button_check_off_pressed = 0x7f0801c9;

    public static int marin_button_check_on = 0x7f0801ca;

    public static int marin_button_check_on_disabled = 0x7f0801cb;

    public static int marin_button_check_on_focused = 0x7f0801cc;

    public static int marin_button_check_on_pressed = 0x7f0801cd;

    public static int marin_button_radio_off = 0x7f0801ce;

    public static int marin_button_radio_off_disabled = 0x7f0801cf;

    public static int marin_button_radio_off_focused = 0x7f0801d0;

    public static int marin_button_radio_off_focused_red = 0x7f0801d1;

    public static int marin_button_radio_off_pressed = 0x7f0801d2;

    public static int marin_button_radio_on = 0x7f0801d3;

    public static int marin_button_radio_on_disabled = 0x7f0801d4;

    public static int marin_button_radio_on_focused = 0x7f0801d5;

    public static int marin_button_radio_on_focused_red = 0x7f0801d6;

    public static int marin_button_radio_on_pressed = 0x7f0801d7;

    public static int marin_button_radio_on_pressed_red = 0x7f0801d8;

    public static int marin_button_radio_on_red = 0x7f0801d9;

    public static int marin_cart_quantity_tile = 0x7f0801da;

    public static int marin_clear = 0x7f0801db;

    public static int marin_clear_border_bottom_dark_gray_1px = 0x7f0801dc;

    public static int marin_clear_border_bottom_dim_translucent_1px = 0x7f0801dd;

    public static int marin_clear_border_bottom_light_gray_1dp = 0x7f0801de;

    public static int marin_clear_border_bottom_light_gray_1px = 0x7f0801df;

    public static int marin_clear_border_light_gray_1px = 0x7f0801e0;

    public static int marin_clear_border_top_bottom_light_gray_1px = 0x7f0801e1;

    public static int marin_clear_border_top_light_gray = 0x7f0801e2;

    public static int marin_clear_border_top_right_light_gray_1px = 0x7f0801e3;

    public static int marin_cursor_medium_gray = 0x7f0801e4;

    public static int marin_custom_tile = 0x7f0801e5;

    public static int marin_dark_gray = 0x7f0801e6;

    public static int marin_dark_gray_pressed = 0x7f0801e7;

    public static int marin_dark_gray_pressed_rounded = 0x7f0801e8;

    public static int marin_dark_gray_rounded = 0x7f0801e9;

    public static int marin_dark_translucent = 0x7f0801ea;

    public static int marin_dark_translucent_pressed = 0x7f0801eb;

    public static int marin_darker_gray = 0x7f0801ec;

    public static int marin_darker_gray_pressed = 0x7f0801ed;

    public static int marin_dialog_full_holo_light = 0x7f0801ee;

    public static int marin_dim_translucent_pressed = 0x7f0801ef;

    public static int marin_dim_translucent_pressed_border_bottom_clear_1px = 0x7f0801f0;

    public static int marin_dim_translucent_pressed_border_top_clear_1px = 0x7f0801f1;

    public static int marin_divider_charge_tickets = 0x7f0801f2;

    public static int marin_divider_horizontal_clear_20dp = 0x7f0801f3;

    public static int marin_divider_horizontal_clear_buyer_gutter_half = 0x7f0801f4;

    public static int marin_divider_horizontal_clear_small = 0x7f0801f5;

    public static int marin_divider_horizontal_dark_gray = 0x7f0801f6;

    public static int marin_divider_horizontal_darker_gray = 0x7f0801f7;

    public static int marin_divider_horizontal_gutter_quarter = 0x7f0801f8;

    public static int marin_divider_horizontal_light_gray = 0x7f0801f9;

    public static int marin_divider_horizontal_light_gray_padding_gutter_half = 0x7f0801fa;

    public static int marin_divider_horizontal_light_gray_pressed = 0x7f0801fb;

    public static int marin_divider_square_clear_medium = 0x7f0801fc;

    public static int marin_divider_vertical_blue_charge = 0x7f0801fd;

    public static int marin_divider_vertical_clear_20dp = 0x7f0801fe;

    public static int marin_divider_vertical_clear_gutter_half = 0x7f0801ff;

    public static int marin_divider_vertical_light_gray = 0x7f080200;

    public static int marin_divider_vertical_light_gray_28dp = 0x7f080201;

    public static int selectfield_expand_less=0x7f082150;
    public static int selectfield_expand_more=0x7f082151;
    public static int textfield_password_visibility_off=0x7f082152;
    public static int textfield_password_visibility_on=0x7f082153;
    public static int marin_divider_vertical_light_grey_charge = 0x7f080202;

    public static int marin_drawer_background = 0x7f080203;

    public static int marin_drawer_background_pressed = 0x7f080204;

    public static int marin_edit_text_disabled = 0x7f080205;

    public static int marin_edit_text_focused = 0x7f080206;

    public static int marin_edit_text_normal = 0x7f080207;

    public static int marin_education_gradient = 0x7f080208;

    public static int marin_green = 0x7f080209;

    public static int marin_green_border_bottom_1dp = 0x7f08020a;

    public static int marin_green_pressed = 0x7f08020b;

    public static int marin_green_pressed_border_bottom_clear_1px = 0x7f08020c;

    public static int marin_image_border_light_gray_1px = 0x7f08020d;

    public static int marin_image_border_light_gray_pressed_1px = 0x7f08020e;

    public static int marin_light_gray = 0x7f08020f;

    public static int marin_light_gray_border_top_1dp = 0x7f080210;

    public static int marin_light_gray_left_border_ultra_light_gray_pressed_1px = 0x7f080211;

    public static int marin_light_gray_pressed = 0x7f080212;

    public static int marin_medium_gray = 0x7f080213;

    public static int marin_medium_gray_border_bottom_medium_gray_pressed_1px = 0x7f080214;

    public static int marin_medium_gray_pressed = 0x7f080215;

    public static int marin_photo_placeholder = 0x7f080216;

    public static int marin_primary_button_disabled = 0x7f080217;

    public static int marin_progress_large_dark = 0x7f080218;

    public static int marin_progress_large_light = 0x7f080219;

    public static int marin_progress_medium_dark = 0x7f08021a;

    public static int marin_progress_medium_light = 0x7f08021b;

    public static int marin_progress_small_dark = 0x7f08021c;

    public static int marin_progress_small_light = 0x7f08021d;

    public static int marin_progress_spinner_large_dark = 0x7f08021e;

    public static int marin_progress_spinner_large_light = 0x7f08021f;

    public static int marin_progress_spinner_medium_dark = 0x7f080220;

    public static int marin_progress_spinner_medium_light = 0x7f080221;

    public static int marin_progress_spinner_small_dark = 0x7f080222;

    public static int marin_progress_spinner_small_light = 0x7f080223;

    public static int marin_progress_spinner_tiny = 0x7f080224;

    public static int marin_progress_tiny = 0x7f080225;

    public static int marin_red = 0x7f080226;

    public static int marin_screen_scrim = 0x7f080227;

    public static int marin_scrollbar_handle = 0x7f080228;

    public static int marin_section_header_gradient_background = 0x7f080229;

    public static int marin_selector_badge_dark_gray = 0x7f08022a;

    public static int marin_selector_badge_fatal_border_dark_gray = 0x7f08022b;

    public static int marin_selector_badge_fatal_border_ultra_light_gray = 0x7f08022c;

    public static int marin_selector_badge_red_border_dark_gray = 0x7f08022d;

    public static int marin_selector_badge_red_border_ultra_light_gray = 0x7f08022e;

    public static int marin_selector_badge_ultra_light_gray = 0x7f08022f;

    public static int marin_selector_barely_dark_translucent = 0x7f080230;

    public static int marin_selector_black_transparent_fifty_border_white_transparent_twenty = 0x7f080231;

    public static int marin_selector_black_transparent_fifty_pressed = 0x7f080232;

    public static int marin_selector_black_transparent_thirty = 0x7f080233;

    public static int marin_selector_blue = 0x7f080234;

    public static int marin_selector_blue_pressed = 0x7f080235;

    public static int marin_selector_blue_pressed_blue_selected = 0x7f080236;

    public static int marin_selector_blue_selected_light_gray_pressed = 0x7f080237;

    public static int marin_selector_blue_white_when_disabled = 0x7f080238;

    public static int marin_selector_border_bottom_1dp_ultra_light_gray = 0x7f080239;

    public static int marin_selector_button = 0x7f08023a;

    public static int marin_selector_button_bluebackground_inline = 0x7f08023b;

    public static int marin_selector_button_check = 0x7f08023c;

    public static int marin_selector_button_edit_text = 0x7f08023d;

    public static int marin_selector_button_inline = 0x7f08023e;

    public static int marin_selector_button_radio = 0x7f08023f;

    public static int marin_selector_button_radio_red = 0x7f080240;

    public static int marin_selector_button_white_medium_gray_border = 0x7f080241;

    public static int marin_selector_checked_dark_gray = 0x7f080242;

    public static int marin_selector_clear_border_bottom_light_gray_1px = 0x7f080243;

    public static int marin_selector_clear_border_left_light_gray_1px = 0x7f080244;

    public static int marin_selector_clear_border_top_1px = 0x7f080245;

    public static int marin_selector_clear_pressed_ultra_light_gray_pressed_checked_dark_gray = 0x7f080246;

    public static int marin_selector_clear_ultra_light_gray_pressed = 0x7f080247;

    public static int marin_selector_dark_gray = 0x7f080248;

    public static int marin_selector_dark_gray_pressed_darker_gray_selected = 0x7f080249;

    public static int marin_selector_dark_gray_rounded = 0x7f08024a;

    public static int marin_selector_dark_gray_when_pressed = 0x7f08024b;

    public static int marin_selector_dark_translucent = 0x7f08024c;

    public static int marin_selector_darker_blue = 0x7f08024d;

    public static int marin_selector_dim_translucent_pressed = 0x7f08024e;

    public static int marin_selector_dim_translucent_pressed_border_bottom_clear_1px = 0x7f08024f;

    public static int marin_selector_dim_translucent_pressed_border_top_clear_1px = 0x7f080250;

    public static int marin_selector_drawer_pressed = 0x7f080251;

    public static int marin_selector_edit_text = 0x7f080252;

    public static int marin_selector_edit_text_border = 0x7f080253;

    public static int marin_selector_edit_text_border_red = 0x7f080254;

    public static int marin_selector_enable_setting_button = 0x7f080255;

    public static int marin_selector_glyph_button_inline = 0x7f080256;

    public static int marin_selector_green_pressed = 0x7f080257;

    public static int marin_selector_green_pressed_border = 0x7f080258;

    public static int marin_selector_image_border_light_gray = 0x7f080259;

    public static int marin_selector_keypad = 0x7f08025a;

    public static int marin_selector_list = 0x7f08025b;

    public static int marin_selector_list_half_gutter = 0x7f08025c;

    public static int marin_selector_list_top_bottom_border_light_gray_1px = 0x7f08025d;

    public static int marin_selector_medium_gray = 0x7f08025e;

    public static int marin_selector_red = 0x7f08025f;

    public static int marin_selector_scrim = 0x7f080260;

    public static int marin_selector_switch_inner = 0x7f080261;

    public static int marin_selector_switch_track = 0x7f080262;

    public static int marin_selector_ultra_light_gray = 0x7f080263;

    public static int marin_selector_ultra_light_gray_border_bottom_light_gray_1px = 0x7f080264;

    public static int marin_selector_ultra_light_gray_pressed = 0x7f080265;

    public static int marin_selector_ultra_light_gray_pressed_border_bottom_clear_1dp = 0x7f080266;

    public static int marin_selector_ultra_light_gray_pressed_border_bottom_clear_2dp = 0x7f080267;

    public static int marin_selector_ultra_light_gray_when_pressed = 0x7f080268;

    public static int marin_selector_ultra_light_gray_when_pressed_border_bottom_clear_1dp = 0x7f080269;

    public static int marin_selector_ultra_light_gray_when_pressed_border_bottom_clear_2dp = 0x7f08026a;

    public static int marin_selector_white = 0x7f08026b;

    public static int marin_selector_white_border_left_ultra_light_gray_1px = 0x7f08026c;

    public static int marin_selector_white_border_light_gray_1px_blue_selected = 0x7f08026d;

    public static int marin_selector_white_disabled_clear_activated_blue = 0x7f08026e;

    public static int marin_selector_white_ultra_light_gray_pressed = 0x7f08026f;

    public static int marin_shape_text_box = 0x7f080270;

    public static int marin_shape_text_box_blue = 0x7f080271;

    public static int marin_shape_text_box_dark = 0x7f080272;

    public static int marin_shape_text_box_red = 0x7f080273;

    public static int marin_switch_bg = 0x7f080274;

    public static int marin_switch_bg_disabled = 0x7f080275;

    public static int marin_switch_bg_focused = 0x7f080276;

    public static int marin_switch_thumb = 0x7f080277;

    public static int marin_switch_thumb_activated = 0x7f080278;

    public static int marin_switch_thumb_disabled = 0x7f080279;

    public static int marin_switch_thumb_pressed = 0x7f08027a;

    public static int marin_tool_tip_left_up_arrow = 0x7f08027b;

    public static int marin_transition_clear_to_ultra_light_gray = 0x7f08027c;

    public static int marin_ultra_light_gray = 0x7f08027d;

    public static int marin_ultra_light_gray_border_blue_1dp = 0x7f08027e;

    public static int marin_ultra_light_gray_border_blue_1px = 0x7f08027f;

    public static int marin_ultra_light_gray_border_blue_1px_no_padding = 0x7f080280;

    public static int marin_ultra_light_gray_border_bottom_clear_1dp = 0x7f080281;

    public static int marin_ultra_light_gray_border_bottom_clear_2dp = 0x7f080282;

    public static int marin_ultra_light_gray_border_bottom_light_gray_1dp = 0x7f080283;

    public static int marin_ultra_light_gray_border_bottom_light_gray_1px = 0x7f080284;

    public static int marin_ultra_light_gray_border_left_light_gray_1px = 0x7f080285;

    public static int marin_ultra_light_gray_border_light_gray_1px = 0x7f080286;

    public static int marin_ultra_light_gray_border_light_gray_1px_no_padding = 0x7f080287;

    public static int marin_ultra_light_gray_border_top_blue_1px = 0x7f080288;

    public static int marin_ultra_light_gray_border_top_bottom_light_gray_1px = 0x7f080289;

    public static int marin_ultra_light_gray_border_top_light_gray_1px = 0x7f08028a;

    public static int marin_ultra_light_gray_border_top_right_light_gray_1px = 0x7f08028b;

    public static int marin_ultra_light_gray_pressed = 0x7f08028c;

    public static int marin_ultra_light_gray_pressed_border_bottom_clear_1dp = 0x7f08028d;

    public static int marin_ultra_light_gray_pressed_border_bottom_clear_2dp = 0x7f08028e;

    public static int marin_ultra_light_gray_pressed_border_bottom_light_gray_1px = 0x7f08028f;

    public static int marin_ultra_light_gray_pressed_border_light_gray_1px_no_padding = 0x7f080290;

    public static int marin_ultra_light_gray_rounded = 0x7f080291;

    public static int marin_white = 0x7f080292;

    public static int marin_white_border_blue_1dp = 0x7f080293;

    public static int marin_white_border_bottom_light_gray_1px = 0x7f080294;

    public static int marin_white_border_bottom_medium_gray_1px = 0x7f080295;

    public static int marin_white_border_left_light_gray_1px = 0x7f080296;

    public static int marin_white_border_light_gray = 0x7f080297;

    public static int marin_white_border_light_gray_2dp = 0x7f080298;

    public static int marin_white_border_light_gray_pressed = 0x7f080299;

    public static int marin_white_border_medium_gray_1px = 0x7f08029a;

    public static int marin_white_border_top_light_gray_1px = 0x7f08029b;

    public static int marin_white_to_clear_gradient = 0x7f08029c;

    public static int market_afterpay = 0x7f08029d;

    public static int market_afterpay_multicolor = 0x7f08029e;

    public static int market_airplane = 0x7f08029f;

    public static int market_alipay_multicolor = 0x7f0802a0;

    public static int market_american_express_multicolor = 0x7f0802a1;

    public static int market_arrow_clock = 0x7f0802a2;

    public static int market_arrow_down = 0x7f0802a3;

    public static int market_arrow_down_letters = 0x7f0802a4;

    public static int market_arrow_down_lines = 0x7f0802a5;

    public static int market_arrow_left = 0x7f0802a6;

    public static int market_arrow_right = 0x7f0802a7;

    public static int market_arrow_up = 0x7f0802a8;

    public static int market_arrow_up_letters = 0x7f0802a9;

    public static int market_arrow_up_lines = 0x7f0802aa;

    public static int market_arrows_inward = 0x7f0802ab;

    public static int market_arrows_outward = 0x7f0802ac;

    public static int market_attach = 0x7f0802ad;

    public static int market_audio = 0x7f0802ae;

    public static int market_audio_slash = 0x7f0802af;

    public static int market_backspace = 0x7f0802b0;

    public static int market_bag = 0x7f0802b1;

    public static int market_bank = 0x7f0802b2;

    public static int market_bank_of_america = 0x7f0802b3;

    public static int market_bell = 0x7f0802b4;

    public static int market_bell_z = 0x7f0802b5;

    public static int market_binoculars = 0x7f0802b6;

    public static int market_bluetooth = 0x7f0802b7;

    public static int market_bold_b = 0x7f0802b8;

    public static int market_bone = 0x7f0802b9;

    public static int market_box = 0x7f0802ba;

    public static int market_box_arrow = 0x7f0802bb;

    public static int market_bracket_arrow_left = 0x7f0802bc;

    public static int market_bracket_arrow_right = 0x7f0802bd;

    public static int market_briefcase = 0x7f0802be;

    public static int market_brightness = 0x7f0802bf;

    public static int market_buildings = 0x7f0802c0;

    public static int market_bullet_list = 0x7f0802c1;

    public static int market_cake = 0x7f0802c2;

    public static int market_calculator = 0x7f0802c3;

    public static int market_calendar = 0x7f0802c4;

    public static int market_calendar_date = 0x7f0802c5;

    public static int market_calendar_plus = 0x7f0802c6;

    public static int market_call = 0x7f0802c7;

    public static int market_camera = 0x7f0802c8;

    public static int market_car = 0x7f0802c9;

    public static int market_card = 0x7f0802ca;

    public static int market_card_chip = 0x7f0802cb;

    public static int market_card_chip_multiple = 0x7f0802cc;

    public static int market_card_contactless = 0x7f0802cd;

    public static int market_card_human_lines = 0x7f0802ce;

    public static int market_card_insert = 0x7f0802cf;

    public static int market_card_off = 0x7f0802d0;

    public static int market_card_on = 0x7f0802d1;

    public static int market_card_remove = 0x7f0802d2;

    public static int market_card_swipe = 0x7f0802d3;

    public static int market_card_swipe_check = 0x7f0802d4;

    public static int market_card_swipe_exclamation = 0x7f0802d5;

    public static int market_card_swipe_multiple = 0x7f0802d6;

    public static int market_card_swipe_plus = 0x7f0802d7;

    public static int market_cash = 0x7f0802d8;

    public static int market_cash_app = 0x7f0802d9;

    public static int market_cash_app_multicolor = 0x7f0802da;

    public static int market_cash_arrow = 0x7f0802db;

    public static int market_cash_multiple = 0x7f0802dc;

    public static int market_caviar = 0x7f0802dd;

    public static int market_celebrate = 0x7f0802de;

    public static int market_chain_links = 0x7f0802df;
    public static int noho_edit_background=0x7f0813d0;
    public static int market_coachmark_dismiss_icon=0x7f085400;
    public static int coffee=0x7f085401;
  }
  public static final class font {
    public static int square_sans_display_font_family=0x7f0e0800;

    public static int square_sans_text_font_family=0x7f0e0801;
  }

  public static final class id {
    public static int software_pin_view=0x7f0a2300;
    public static int mpsdk_amount=0x7f0a5a00;
    public static int mpsdk_back_button=0x7f0a5a01;
    public static int mpsdk_title_text=0x7f0a5a02;
    public static int mpsdk_qr_code_image=0x7f0a5a03;
    public static int mpsdk_timer_text=0x7f0a5a04;
    public static int alertTitle=0x7f0a1900;
    public static int button=0x7f0a3e40;
    public static int preserved_label=0x7f0a3e41;
    public static int page_indicator_connection=0x7f0a1e00;
    public static int selectable_color=0x7f0a1e01;
    public static int selectable_description=0x7f0a1e02;
    public static int selectable_label=0x7f0a1e03;
    public static int selectable_value=0x7f0a1e04;
    public static int buttonContainer=0x7f0a1901;
    public static int buttonPanel=0x7f0a1902;
    public static int container_layout=0x7f0a1903;
    public static int contentPanel=0x7f0a1904;
    public static int custom=0x7f0a1905;
    public static int customPanel=0x7f0a1906;
    public static int market_color_picker_thumb_border=0x7f0a1907;
    public static int market_color_picker_thumb_filled=0x7f0a1908;
    public static int market_toast_service_ui=0x7f0a1909;
    public static int message=0x7f0a190a;
    public static int name=0x7f0a190b;
    public static int pos_environment=0x7f0a190c;
    public static int responsive_scroll_view=0x7f0a190d;
    public static int scrollView=0x7f0a190e;
    public static int titleDivider=0x7f0a190f;
    public static int titleDividerTop=0x7f0a1910;
    public static int titleSpacer=0x7f0a1911;
    public static int title_template=0x7f0a1912;
    public static int topPanel=0x7f0a1913;
    public static int workflow_text_helper=0x7f0a1915;
    public static int tag_attached_disposables=0x7f0a0800;
    public static int back_handler_attach_listener=0x7f0a0900;
    public static int back_handler_dispatcher=0x7f0a0901;
    public static int back_handler_dispatcher_for_children=0x7f0a0902;
    public static int back_handler_object=0x7f0a0903;
    public static int workflow_view_stub_dispatcher=0x7f0a0904;
    public static int workflow_view_stub_real_replace_view=0x7f0a0905;
    public static int models_adhoc_id=0x7f0a0b30;
    public static int stable_action_bar=0x7f0a0b31;
    public static int marin_action_bar_background=0x7f0a0b32;
    public static int up_button=0x7f0a0b33;
    public static int up_button_glyph=0x7f0a0b34;
    public static int up_text=0x7f0a0b35;
    public static int badge_view=0x7f0a0b36;
    public static int primary_button=0x7f0a0b37;
    public static int secondary_button=0x7f0a0b38;
    public static int third_button=0x7f0a0b39;
    public static int fourth_button=0x7f0a0b3a;
    public static int action_icon=0x7f0a0b3b;
    public static int actionbar_custom_view_container=0x7f0a0b3c;
    public static int label=0x7f0a1700;
    public static int description=0x7f0a1701;
    public static int value=0x7f0a1702;
    public static int icon=0x7f0a1703;
    public static int simpleIcon=0x7f0a1704;
    public static int textIcon=0x7f0a1705;
    public static int check=0x7f0a1706;
    public static int accessory=0x7f0a1707;
    public static int action_link=0x7f0a1708;
    public static int noho_title_value_row_title=0x7f0a1709;
    public static int noho_title_value_row_value=0x7f0a170a;
    public static int accessibility_scrubber_setup=0x7f0a2500;
    public static int root_market_modal_container=0x7f0a2d00;
    public static int root_card_container=0x7f0a2dc0;
    public static int root_fullsheet_container=0x7f0a2dc1;
    public static int keypad=0x7f0a3b50;
    public static int pin_close_button=0x7f0a3b51;
    public static int pin_card_info=0x7f0a3b52;
    public static int pin_message=0x7f0a3b53;
    public static int error_message=0x7f0a3b54;
    public static int star_group_parent=0x7f0a3b55;
    public static int star_group=0x7f0a3b56;
    public static int market_modal_sheet_phone_decor=0x7f0a2e60;
    public static int overview_stub=0x7f0a2d01;
    public static int detail_stub=0x7f0a2d02;
    public static int overview_detail_single_stub=0x7f0a2d03;
    public static int view_persistence_stack_key=0x7f0a3200;
    public static int screen_view_runner=0x7f0a3201;
    public static int actual_soft_input_mode_manager=0x7f0a4b10;
    public static int market_color_palette_saturation=0x7f0a4b11;
    public static int hour_picker=0x7f0a13d0;
    public static int colon=0x7f0a13d1;
    public static int minute_picker=0x7f0a13d2;
    public static int ampm_picker=0x7f0a13d3;
    public static int market_filter_search_bar=0x7f0a5f20;
    public static int market_filter_button_expanded_filter=0x7f0a5f21;
  }
  public static final class integer {
    public static int config_activityShortDur=0x7f0b0005;
    public static int default_title_indicator_footer_indicator_style=0x7f0b0008;
    /** Time between a user ceasing to interact with a PagerTitleStrip and it fading out.
     *  Unit: Milliseconds
     */
    public static int default_underline_indicator_fade_delay=0x7f0b0009;
    /** Length of time for the PagerTitleStrip to fade in/out.
     *  Unit: Milliseconds
     */
    public static int default_underline_indicator_fade_length=0x7f0b000a;
    public static int equalizing_text_view_max_additional_lines=0x7f0b000d;
    public static int fade_duration=0x7f0b000e;
    public static int header_text_weight=0x7f0b0010;
    public static int marin_spinner_tranisition_time=0x7f0b002f;
    public static int noho_glyph_visibility=0x7f0b004c;
    public static int noho_message_image_visibility=0x7f0b004d;
    public static int power_of_ten_for_compact_numbers=0x7f0b004e;
    public static int regular_sub_text_weight=0x7f0b0051;
    public static int regular_text_weight=0x7f0b0052;
    public static int view_gone=0x7f0b0055;
    public static int view_invisible=0x7f0b0056;
    public static int view_visible=0x7f0b0057;

    private integer() {}
  }
  public static final class interpolator {
    public static int decelerate_cubic=0x7f0c0006;
    public static int decelerate_quint=0x7f0c0007;

    private interpolator() {}
  }
  public static final class layout {
    public static int action_bar_for_card=0x7f0d001c;
    public static int action_bar_view=0x7f0d001d;
    public static int action_bar_white=0x7f0d001e;
    public static int actionbar_header=0x7f0d001f;
    public static int alert_dialog_holo=0x7f0d0021;
    public static int assert_never_shown_view=0x7f0d0022;
    public static int auto_complete_row=0x7f0d0024;
    public static int blank_screen=0x7f0d0026;
    public static int bottom_sheet_dialog_container=0x7f0d0027;
    public static int checkable_preserved_label_row=0x7f0d002b;
    public static int decision_dialog_container=0x7f0d0034;
    public static int marin_action_bar=0x7f0d0054;
    public static int marin_glyph_message=0x7f0d0055;
    public static int marin_simple_list_item=0x7f0d0056;
    public static int marin_spinner_glyph_dark=0x7f0d0057;
    public static int marin_spinner_glyph_light=0x7f0d0058;
    public static int multiline_name_value_row=0x7f0d0094;
    public static int name_value_image_row=0x7f0d0095;
    public static int name_value_row=0x7f0d0096;
    public static int noho_action_bar=0x7f0d0097;
    public static int noho_action_bar_contents=0x7f0d0098;
    public static int noho_alert_dialog=0x7f0d0099;
    public static int noho_dropdown_menu_view=0x7f0d009a;
    public static int noho_dropdown_selected_view=0x7f0d009b;
    public static int noho_message_view=0x7f0d009c;
    public static int noho_row=0x7f0d009d;
    public static int noho_simple_list_item=0x7f0d009e;
    public static int noho_spinner_item=0x7f0d009f;
    public static int noho_time_picker_contents=0x7f0d00a0;
    public static int noho_title_value_row=0x7f0d00a1;
    public static int overview_detail=0x7f0d00b1;
    public static int overview_detail_single=0x7f0d00b2;
    public static int overview_detail_split=0x7f0d00b3;
    public static int preserved_label_layout=0x7f0d00c7;
    public static int scan_qr_screen_view=0x7f0d00cd;
    public static int software_pin_pad=0x7f0d00d2;
    public static int togglebutton_row_check=0x7f0d00d5;
    public static int togglebutton_row_radio_preserve=0x7f0d00d6;
    public static int togglebutton_row_radio_shorten=0x7f0d00d7;
    public static int togglebutton_row_switch_preserve=0x7f0d00d8;
    public static int togglebutton_row_switch_shorten=0x7f0d00d9;
    public static int transparent_container=0x7f0d00da;

    private layout() {}
  }
  public static final class plurals {
    public static int market_combobox_announcement_options_count=0x7f120000;
    public static int orderhub_push_notifications_order_items=0x7f120002;

    private plurals() {}
  }
  public static final class raw {
    public static int new_message=0x7f130002;
    public static int new_order=0x7f130003;
    public static int order_notification=0x7f130004;
    public static int square_sans_display_bold=0x7f130005;
    public static int square_sans_display_medium=0x7f130006;
    public static int square_sans_display_regular=0x7f130007;
    public static int square_sans_text_bold=0x7f130008;
    public static int square_sans_text_bold_italic=0x7f130009;
    public static int square_sans_text_medium=0x7f13000a;
    public static int square_sans_text_medium_italic=0x7f13000b;
    public static int square_sans_text_regular=0x7f13000c;
    public static int square_sans_text_regular_italic=0x7f13000d;
    public static int square_sans_text_semi_bold=0x7f13000e;
    public static int square_sans_text_semi_bold_italic=0x7f13000f;
    public static int truststore=0x7f130010;

    private raw() {}
  }
  public static final class string {
    public static int mpsdk_settings_device_tap_to_pay=0x7f14d230;
    public static int mpsdk_payprompt_connect_hardware_or_accept_card=0x7f14d231;
    public static int mpsdk_payprompt_pay_another_way=0x7f14d232;
    public static int mpsdk_payprompt_tap_to_pay_on_paired_device=0x7f14d233;
    public static int mpsdk_settings_details_status=0x7f142300;
    public static int mpsdk_settings_details_connection=0x7f142301;
    public static int mpsdk_settings_details_accepts=0x7f142302;
    public static int mpsdk_settings_details_battery=0x7f142303;
    public static int mpsdk_settings_details_firmware=0x7f142304;
    public static int mpsdk_settings_details_serial_number=0x7f142305;
    public static int mpsdk_settings_details_identify=0x7f142306;
    public static int mpsdk_settings_details_forget=0x7f142307;
    public static int mpsdk_settings_details_state_ready=0x7f142308;
    public static int mpsdk_settings_details_state_connecting=0x7f142309;
    public static int mpsdk_settings_details_state_disabled=0x7f14230a;
    public static int mpsdk_settings_details_state_failed=0x7f14230b;
    public static int mpsdk_settings_details_state_updating=0x7f14230c;
    public static int mpsdk_settings_details_state_disconnected=0x7f14230d;
    public static int mpsdk_settings_details_connection_bluetooth_label=0x7f14230e;
    public static int mpsdk_settings_details_connection_audio_label=0x7f14230f;
    public static int mpsdk_settings_details_connection_ecr_label=0x7f142310;
    public static int mpsdk_settings_details_card_entry_method_swipe=0x7f142311;
    public static int mpsdk_settings_details_card_entry_method_chip=0x7f142312;
    public static int mpsdk_settings_details_card_entry_method_contactless=0x7f142313;
    public static int mpsdk_settings_details_charging_text=0x7f142314;
    public static int mpsdk_settings_title=0x7f142315;
    public static int mpsdk_settings_devices=0x7f142316;
    public static int mpsdk_settings_about=0x7f142317;
    public static int mpsdk_settings_pair_reader=0x7f142318;
    public static int mpsdk_settings_no_readers=0x7f142319;
    public static int mpsdk_settings_about_location=0x7f14231a;
    public static int mpsdk_settings_about_sdk_version=0x7f14231b;
    public static int mpsdk_settings_about_environment=0x7f14231c;
    public static int mpsdk_settings_pairing_title=0x7f14231d;
    public static int mpsdk_settings_pairing_success=0x7f14231e;
    public static int mpsdk_settings_pairing_failed=0x7f14231f;
    public static int mpsdk_settings_pairing_cancel=0x7f142320;
    public static int mpsdk_processing_text=0x7f142321;
    public static int mpsdk_pay_another_way=0x7f142322;
    public static int mpsdk_tap_to_pay_prompt=0x7f142323;
    public static int mpsdk_manual_card_entry_charge=0x7f142324;
    public static int mpsdk_manual_card_entry_error=0x7f142325;
    public static int mpsdk_select_account=0x7f142326;
    public static int mpsdk_payment_failed=0x7f142327;
    public static int mpsdk_try_again=0x7f142328;
    public static int mpsdk_retry_payment=0x7f142329;
    public static int mpsdk_scan_qr_code=0x7f14232a;
    public static int mpsdk_qr_count_down_timer=0x7f14232b;
    public static int mpsdk_contactless_is_enabled=0x7f14232c;
    public static int mpsdk_ebt_key_fetch=0x7f14232d;
    public static int mpsdk_ebt_key_fetch_attempts=0x7f14232e;
    public static int mpsdk_fatal_error=0x7f14232f;
    public static int mpsdk_preparing_refund=0x7f142330;
    public static int mpsdk_processing_refund=0x7f142331;
    public static int mpsdk_reader_disconnected=0x7f142332;
    public static int mpsdk_reconnect_reader_to_continue_refund=0x7f142333;
    public static int mpsdk_refund_amount=0x7f142334;
    public static int mpsdk_refund_approved=0x7f142335;
    public static int mpsdk_refund_data_collected=0x7f142336;
    public static int mpsdk_retry_refund=0x7f142337;
    public static int mpsdk_swipe_attempts=0x7f142338;
    public static int mpsdk_swipe_prompt=0x7f142339;
    public static int mpsdk_tap_or_insert_brand_and_last_four=0x7f14233a;
    public static int mpsdk_ebt_cash=0x7f1453d0;
    public static int mpsdk_ebt_food=0x7f1453d1;
    public static int mpsdk_ebt_wic=0x7f1453d2;
    public static int mpsdk_emoney_brand_id=0x7f1453d3;
    public static int mpsdk_emoney_brand_quicpay=0x7f1453d4;
    public static int mpsdk_emoney_brand_suica=0x7f1453d5;
    public static int mpsdk_no_developer_touch_settings=0x7f145401;
    public static int mpsdk_no_multi_window_allowed=0x7f145400;
    public static int mpsdk_contactless_limit_exceeded_try_again_subtitle=0x7f145a00;
    public static int mpsdk_contactless_limit_exceeded_try_again_title=0x7f145a01;
    public static int mpsdk_contactless_only_one_card_subtitle=0x7f145a02;
    public static int mpsdk_contactless_only_one_card_title=0x7f145a03;
    public static int mpsdk_contactless_present_another_card_subtitle=0x7f145a04;
    public static int mpsdk_contactless_present_another_card_title=0x7f145a05;
    public static int mpsdk_contactless_see_phone_subtitle=0x7f145a06;
    public static int mpsdk_contactless_see_phone_title=0x7f145a07;
    public static int mpsdk_contactless_try_again_subtitle=0x7f145a08;
    public static int mpsdk_contactless_try_again_title=0x7f145a09;
    public static int mpsdk_contactless_unlock_phone_subtitle=0x7f145a0a;
    public static int mpsdk_contactless_unlock_phone_title=0x7f145a0b;
    public static int mpsdk_customer_id_mismatch_subtitle=0x7f145a0c;
    public static int mpsdk_declined_by_card_subtitle=0x7f145a0d;
    public static int mpsdk_do_not_remove_card=0x7f145a0e;
    public static int mpsdk_ebt_key_fetch_denied_subtitle=0x7f145a0f;
    public static int mpsdk_ebt_key_max_failed_swipes=0x7f145a10;
    public static int mpsdk_ebt_key_max_server_errors=0x7f145a11;
    public static int mpsdk_ebt_payment_not_supported_by_device_title=0x7f145a12;
    public static int mpsdk_ecr_limit_reached_error_no_mobile_wallet_subtitle=0x7f145a13;
    public static int mpsdk_ecr_limit_reached_error_subtitle=0x7f145a14;
    public static int mpsdk_fatal_no_network_subtitle=0x7f145a15;
    public static int mpsdk_gift_card_buyer_daily_limit_reached=0x7f145a16;
    public static int mpsdk_gift_card_invalid_amount=0x7f145a17;
    public static int mpsdk_gift_card_max_value_reached=0x7f145a18;
    public static int mpsdk_gift_card_merchant_max_outstanding_balance_reached=0x7f145a19;
    public static int mpsdk_gift_card_value_addition_limit_reached=0x7f145a1a;
    public static int mpsdk_house_account_payment=0x7f145a1b;
    public static int mpsdk_illegal_ebt_card_entry=0x7f145a1c;
    public static int mpsdk_insert_card_subtitle=0x7f145a1d;
    public static int mpsdk_insert_card_title=0x7f145a1e;
    public static int mpsdk_insert_to_pay=0x7f145a1f;
    public static int mpsdk_insufficient_funds=0x7f145a20;
    public static int mpsdk_invalid_account=0x7f145a21;
    public static int mpsdk_invalid_location=0x7f145a22;
    public static int mpsdk_invalid_payment_source_subtitle=0x7f145a23;
    public static int mpsdk_invalid_request_error=0x7f145a24;
    public static int mpsdk_loading_qr_code=0x7f145a25;
    public static int mpsdk_manual_credit_card_entry=0x7f145a26;
    public static int mpsdk_no_reader_connected_subtitle=0x7f145a27;
    public static int mpsdk_not_opted_into_offline=0x7f145a28;
    public static int mpsdk_offline_stored_limit_exceeded=0x7f145a29;
    public static int mpsdk_offline_stored_limit_unknown=0x7f145a2a;
    public static int mpsdk_offline_transaction_limit_exceeded=0x7f145a2b;
    public static int mpsdk_pay_pay=0x7f145a2c;
    public static int mpsdk_pay_with_cash_app=0x7f145a2d;
    public static int mpsdk_pay_with_pay_pay=0x7f145a2e;
    public static int mpsdk_pay_with_qr_code=0x7f145a2f;
    public static int mpsdk_payment_account_not_authorized=0x7f145a30;
    public static int mpsdk_payment_failed_call_bank_subtitle=0x7f145a31;
    public static int mpsdk_payment_failed_generic_subtitle=0x7f145a32;
    public static int mpsdk_payment_failed_gift_cards_not_allowed=0x7f145a33;
    public static int mpsdk_payment_failed_network_error_subtitle=0x7f145a34;
    public static int mpsdk_payment_failed_not_accepted_subtitle=0x7f145a35;
    public static int mpsdk_payment_failed_server_error_subtitle=0x7f145a36;
    public static int mpsdk_payment_failed_try_again_subtitle=0x7f145a37;
    public static int mpsdk_payment_failed_unknown_subtitle=0x7f145a38;
    public static int mpsdk_please_remove_card=0x7f145a39;
    public static int mpsdk_preparing_payment=0x7f145a3a;
    public static int mpsdk_processing=0x7f145a3b;
    public static int mpsdk_reader_end_of_life_error_subtitle=0x7f145a3c;
    public static int mpsdk_reader_not_supported_due_to_no_emv_reader_error_subtitle=0x7f145a3d;
    public static int mpsdk_reader_not_supported_for_country_error_subtitle=0x7f145a3e;
    public static int mpsdk_record_external_tender=0x7f145a3f;
    public static int mpsdk_recording=0x7f145a40;
    public static int mpsdk_refund_card_mismatch=0x7f145a41;
    public static int mpsdk_refund_failed=0x7f145a42;
    public static int mpsdk_refund_failed_generic_subtitle=0x7f145a43;
    public static int mpsdk_refund_network_error_subtitle=0x7f145a44;
    public static int mpsdk_refund_server_error_subtitle=0x7f145a45;
    public static int mpsdk_reinsert_card_title=0x7f145a46;
    public static int mpsdk_remove_card=0x7f145a47;
    public static int mpsdk_request_swipe=0x7f145a48;
    public static int mpsdk_request_swipe_or_another_card_subtitle=0x7f145a49;
    public static int mpsdk_request_swipe_reader_or_another_card_subtitle=0x7f145a4a;
    public static int mpsdk_request_swipe_subtitle_scheme=0x7f145a4b;
    public static int mpsdk_request_tap_subtitle=0x7f145a4c;
    public static int mpsdk_request_tap_title=0x7f145a4d;
    public static int mpsdk_sdk_internal_error=0x7f145a4e;
    public static int mpsdk_session_expired_subtitle=0x7f145a4f;
    public static int mpsdk_swipe_failed_subtitle=0x7f145a50;
    public static int mpsdk_swipe_failed_title=0x7f145a51;
    public static int mpsdk_swipe_or_insert_to_pay=0x7f145a52;
    public static int mpsdk_swipe_or_tap_to_pay=0x7f145a53;
    public static int mpsdk_swipe_tap_or_insert_to_pay=0x7f145a54;
    public static int mpsdk_swipe_to_pay=0x7f145a55;
    public static int mpsdk_tap_or_insert_card=0x7f145a56;
    public static int mpsdk_tap_or_insert_to_pay=0x7f145a57;
    public static int mpsdk_tap_to_pay=0x7f145a58;
    public static int mpsdk_wait=0x7f145a59;
    public static int mpsdk_recorded=0x7f145a5a;
    public static int mpsdk_powered_by_square_content_description=0x7f142700;
    public static int mpsdk_detailed_developer_error_message=0x7f141900;
    public static int mpsdk_developer_error_message=0x7f141901;
    public static int mpsdk_no_permission_bluetooth_debug_message=0x7f141902;
    public static int mpsdk_no_permission_bluetooth_message=0x7f141903;
    public static int mpsdk_no_permission_location_debug_message=0x7f141904;
    public static int mpsdk_not_authorized_debug_message=0x7f141905;
    public static int mpsdk_not_authorized_message=0x7f141906;
    public static int mpsdk_settings_already_open_debug_message=0x7f141907;
    public static int mpsdk_timeout_debug_message=0x7f141908;
    public static int mpsdk_timeout_message=0x7f141909;
    public static int mpsdk_unionpay_international=0x7f1453d6;
    public static int percent_character_pattern=0x7f14190a;
    public static int seller_message_no_network=0x7f14190b;
    public static int seller_message_unsupported_country=0x7f14190c;
    public static int network_error_title=0x7f140800;

    public static int network_error_message=0x7f140801;

    public static int server_error_title=0x7f140802;

    public static int server_error_message=0x7f140803;

    public static int retry=0x7f140804;

    public static int notification_channel_account_issues=0x7f140805;

    public static int notification_channel_background_processing=0x7f140806;

    public static int notification_channel_customer_feedback_reminders=0x7f140807;

    public static int notification_channel_new_order_messages=0x7f140808;

    public static int notification_channel_payments=0x7f140809;

    public static int notification_channel_profile_errors=0x7f14080a;

    public static int notification_channel_square_messages=0x7f14080b;

    public static int notification_channel_storage_errors=0x7f14080c;

    public static int notification_channel_support_messaging=0x7f14080d;

    public static int notification_channel_updates=0x7f14080e;

    public static int time_zone_daylight=0x7f14080f;

    public static int time_zone_offset=0x7f140810;

    public static int time_zone_standard=0x7f140811;

    public static int reader_supports_offline_payments=0x7f140812;

    public static int reader_supports_employee_badge_reading=0x7f140813;

    public static int reader_r12a_model_short=0x7f140b00;

    public static int reader_r12a_model_full=0x7f140b01;

    public static int reader_r12b_model_short=0x7f140b02;

    public static int reader_r12b_model_full=0x7f140b03;

    public static int square_magstripe_reader=0x7f14c500;

    public static int square_chip_reader=0x7f14c501;

    public static int reader_tap_to_pay=0x7f14c502;

    public static int square_virtual_reader=0x7f14c503;

    public static int square_reader=0x7f14c504;

    public static int square_reader_us=0x7f14c505;

    public static int reader_r12c_model_short=0x7f14c506;

    public static int reader_r12c_model_full=0x7f14c507;

    public static int reader_r12d_model_short=0x7f14c508;

    public static int reader_r12d_model_full=0x7f14c509;

    public static int noho_editrow_plugin_clear=0x7f141100;

    public static int noho_editrow_plugin_filter=0x7f141101;

    public static int noho_editrow_plugin_view_password=0x7f141102;

    public static int push_payment_method_alipay_plus=0x7f140a00;

    public static int push_payment_method_au_pay=0x7f140a01;

    public static int push_payment_method_cash_app_pay=0x7f140a02;

    public static int push_payment_method_d_barai=0x7f140a03;

    public static int push_payment_method_mer_pay=0x7f140a04;

    public static int push_payment_method_pay_pay=0x7f140a05;

    public static int push_payment_method_rakuten_pay=0x7f140a06;

    public static int push_payment_method_we_chat_pay=0x7f140a07;

    public static int accessibility_scrubber_default_content_description=0x7f14001d;
    public static int activation_account_title=0x7f140023;
    /**
     * Generic add.
     */
    public static int add=0x7f140025;
    public static int add_bank_account=0x7f140026;
    public static int add_photo=0x7f140027;
    public static int all=0x7f140029;
    public static int allow_offline_mode=0x7f14002a;
    public static int amount=0x7f14002b;
    /** Generic text for apply button. */
    public static int apply=0x7f140033;
    public static int available=0x7f140036;
    public static int available_to_sell=0x7f140037;
    public static int bank_account_settings=0x7f140038;
    public static int beta_label=0x7f14003e;
    public static int button_0=0x7f140046;
    public static int button_00=0x7f140047;
    public static int button_1=0x7f140048;
    public static int button_2=0x7f140049;
    public static int button_3=0x7f14004a;
    public static int button_4=0x7f14004b;
    public static int button_5=0x7f14004c;
    public static int button_6=0x7f14004d;
    public static int button_7=0x7f14004e;
    public static int button_8=0x7f14004f;
    public static int button_9=0x7f140050;
    public static int button_backspace=0x7f140051;
    public static int button_cancel=0x7f140052;
    public static int button_clear=0x7f140053;
    public static int button_decimal=0x7f140054;
    public static int button_plus=0x7f140055;
    public static int button_skip=0x7f140056;
    public static int button_submit=0x7f140057;
    public static int buyer_card_not_supported_title=0x7f140058;
    /**
     * Generic text for cancel button.
     */
    public static int cancel=0x7f140060;
    public static int cart_tax_row_included=0x7f140064;
    public static int cart_tax_row_inclusive=0x7f140065;
    public static int category=0x7f140066;
    public static int ce_card_number_only_hint=0x7f140067;
    public static int checkout_not_available_offline=0x7f14006d;
    public static int close_content_description=0x7f140070;
    public static int cnp_invalid_credit_card_message=0x7f140073;
    public static int cnp_invalid_credit_card_title=0x7f140074;
    public static int cnp_invalid_gift_card_message=0x7f140075;
    public static int cnp_invalid_gift_card_title=0x7f140076;
    /** Committed button text */
    public static int committed=0x7f14008f;
    public static int compact_number_format_billion=0x7f1400a2;
    public static int compact_number_format_million=0x7f1400a3;
    public static int compact_number_format_myllion=0x7f1400a4;
    public static int compact_number_format_myriad=0x7f1400a5;
    public static int compact_number_format_myriad_myllion=0x7f1400a6;
    public static int compact_number_format_thousand=0x7f1400a7;
    public static int compact_number_unformatted=0x7f1400a8;
    public static int components=0x7f1400aa;
    public static int components_low_stock_warning=0x7f1400ab;
    public static int confirm=0x7f1400ac;
    /**
     * A button label for when a user is about to click a button to start an instant transfer.
     */
    public static int confirm_instant_transfer=0x7f1400ad;
    public static int confirmation_popup_discard=0x7f1400ae;
    public static int connection_error_message=0x7f1400b1;
    public static int connection_error_title=0x7f1400b2;
    public static int content_description_back=0x7f1400b5;
    public static int content_description_close=0x7f1400b6;
    public static int content_description_drawer=0x7f1400b7;
    public static int content_description_navigate_burger_button=0x7f1400b8;
    public static int content_description_navigate_up_button=0x7f1400b9;
    public static int content_description_navigate_x_button=0x7f1400ba;
    public static int continue_label=0x7f1400bb;
    public static int copy=0x7f1400bc;
    public static int create=0x7f1400bf;
    public static int create_discount=0x7f1400c0;
    /**
     * Clickable text used to create a new item in the library with the given name.
     */
    public static int create_item=0x7f1400c1;
    /**
     * Text asking buyer to enter a pin
     */
    public static int create_pin_label=0x7f1400c2;
    public static int create_service=0x7f1400c3;
    public static int dashboard_account_relative_url=0x7f1400c5;
    public static int dashboard_items_library_url=0x7f1400c6;
    public static int dashboard_shifts_upsell_relative_url=0x7f1400c7;
    public static int dashboard_timecards_relative_url=0x7f1400c8;
    public static int date_format=0x7f1400c9;
    public static int debug_message_already_authorized=0x7f1400ca;
    public static int debug_message_authorize_already_in_progress=0x7f1400cb;
    public static int debug_message_authorize_no_network=0x7f1400cc;
    public static int debug_message_bad_location=0x7f1400cd;
    public static int debug_message_card_processing_not_activated=0x7f1400ce;
    public static int debug_message_deauthorize_authorize_in_progress=0x7f1400cf;
    public static int debug_message_device_time_not_matching_server_time=0x7f1400d0;
    public static int debug_message_empty_location_id=0x7f1400d1;
    public static int debug_message_empty_oauth_token=0x7f1400d2;
    public static int debug_message_unexpected=0x7f1400d3;
    public static int mpsdk_location_services_disabled_message=0x7f142100;
    public static int mpsdk_device_clock_skewed_message=0x7f142101;
    public static int mpsdk_payment_in_progress_debug_message=0x7f142102;
    public static int mpsdk_currency_mismatch_debug_message=0x7f142103;
    public static int debug_message_unsupported_country=0x7f1400d4;
    public static int default_customer_name=0x7f1400d5;
    public static int default_discount_name=0x7f1400d6;
    public static int default_itemization_name=0x7f1400d8;
    /** Generic text for delete button. Use in warning dialogs asking for confirmation */
    public static int delete=0x7f1400de;
    public static int deposits_settings=0x7f1400df;
    /**
     * Generic text for description.
     */
    public static int description=0x7f1400e0;
    public static int details=0x7f1400e1;
    public static int digit_0=0x7f1400e2;
    public static int digit_1=0x7f1400e3;
    public static int digit_2=0x7f1400e4;
    public static int digit_3=0x7f1400e5;
    public static int digit_4=0x7f1400e6;
    public static int digit_5=0x7f1400e7;
    public static int digit_6=0x7f1400e8;
    public static int digit_7=0x7f1400e9;
    public static int digit_8=0x7f1400ea;
    public static int digit_9=0x7f1400eb;
    public static int disable=0x7f1400ec;
    public static int discard=0x7f1400ed;
    public static int dismiss=0x7f1400ee;
    public static int done=0x7f1400ef;
    public static int dont_send=0x7f1400f0;
    /** Content description of an action in a list cell in the collapsed state. */
    public static int drop_down_accessibility_action_collapsed=0x7f1400f1;
    /** Content description of an action in a list cell in the expanded state. */
    public static int drop_down_accessibility_action_expanded=0x7f1400f2;
    /** Generic text for edit button. */
    public static int edit=0x7f1400f4;
    public static int edit_photo=0x7f1400f5;
    public static int email_address_label=0x7f1400f6;
    public static int email_domain_1=0x7f1400f7;
    public static int email_domain_2=0x7f1400f8;
    public static int email_domain_3=0x7f1400f9;
    public static int email_domain_4=0x7f1400fa;
    public static int email_domain_5=0x7f1400fb;
    public static int email_domain_6=0x7f1400fc;
    public static int email_resending_failed=0x7f1400fd;
    public static int email_suggestion=0x7f1400fe;
    public static int employee_management_logged_out=0x7f140100;
    public static int empty=0x7f140101;
    public static int emv_account_selection_credit=0x7f140102;
    public static int emv_account_selection_default=0x7f140103;
    public static int emv_account_selection_savings=0x7f140104;
    public static int emv_pin_final_retry=0x7f140105;
    public static int en_dash=0x7f140106;
    public static int enter_offline_mode=0x7f140108;
    public static int enter_your_pin=0x7f140109;
    public static int error_default=0x7f14010e;
    public static int error_state_invalid_input=0x7f140110;
    /** Generic text for exit button. */
    public static int exit=0x7f140111;
    public static int failed=0x7f140121;
    public static int feature_not_available=0x7f140126;
    public static int finalize_account_setup=0x7f140129;
    public static int finish=0x7f14012a;
    /**
     * The first name of a user or customer, e.g. "First Last"
     */
    public static int first_name=0x7f14012e;
    public static int textfield_sideplugin_clear=0x7f142150;
    /**
     * Generic name used as a label for units when a units-of-measure has no name.
     */
    public static int generic_unit_name=0x7f140131;
    public static int gift_card_hint_url=0x7f140132;
    public static int git_sha=0x7f140133;
    public static int got_it=0x7f140138;
    /**
     * Abbreviation for "global trade item number" from GS1
     */
    public static int gtin=0x7f140139;
    public static int gtin_prefix=0x7f14013a;
    public static int house_account_unsupported_offline_mode=0x7f14013e;
    public static int invalid_email=0x7f140143;
    public static int invalid_email_message=0x7f140144;
    public static int invoice_unsupported_offline_mode=0x7f140145;
    public static int item=0x7f140146;
    public static int items=0x7f140148;
    public static int items_and_services=0x7f140149;
    public static int kitchen_printing_name_hint=0x7f14014b;
    public static int last_4_ssn_hint=0x7f14014c;
    /**
     * The last name of a user or customer, e.g. "First Last"
     */
    public static int last_name=0x7f14014d;
    public static int later=0x7f14014e;
    public static int learn_more=0x7f140150;
    public static int learn_more_lowercase_more=0x7f140151;
    /**
     * When loading something from the server.
     */
    public static int loading=0x7f14015b;
    public static int loading_vendors=0x7f14015c;
    public static int market_accordion_state_description_collapsed=0x7f140177;
    public static int market_accordion_state_description_expanded=0x7f140178;
    public static int market_additional_filters_description=0x7f140179;
    /**
     * content description for the banner dismiss button.
     */
    public static int market_banner_dismiss=0x7f14017a;
    /**
     * error banner description.
     */
    public static int market_banner_error=0x7f14017b;
    /**
     * info banner description.
     */
    public static int market_banner_info=0x7f14017c;
    /**
     * insight banner description.
     */
    public static int market_banner_insight=0x7f14017d;
    /**
     * success banner description.
     */
    public static int market_banner_success=0x7f14017e;
    /**
     * warning banner description.
     */
    public static int market_banner_warning=0x7f14017f;
    public static int market_button_group_more_button=0x7f140180;
    public static int market_button_loading_indicator_content_description_loading=0x7f140181;
    public static int market_calculator_content_desc_ac_key=0x7f140182;
    public static int market_calculator_content_desc_add_key=0x7f140183;
    public static int market_calculator_content_desc_backspace_key=0x7f140184;
    public static int market_calculator_content_desc_c_key=0x7f140185;
    public static int market_calculator_content_desc_decimal_point_key=0x7f140186;
    public static int market_calculator_content_desc_divide_key=0x7f140187;
    public static int market_calculator_content_desc_equals_key=0x7f140188;
    public static int market_calculator_content_desc_multiply_key=0x7f140189;
    public static int market_calculator_content_desc_plus_or_minus_key=0x7f14018a;
    public static int market_calculator_content_desc_plus_or_percent_key=0x7f14018b;
    public static int market_calculator_content_desc_subtract_key=0x7f14018c;
    public static int market_calculator_default_error_text=0x7f14018d;
    public static int market_calculator_display_content_desc=0x7f14018e;
    public static int market_card_brand=0x7f14018f;
    public static int market_card_cvv=0x7f140190;
    public static int market_card_expiration=0x7f140191;
    public static int market_card_number=0x7f140192;
    public static int market_card_scan=0x7f140193;
    public static int market_card_zipcode=0x7f140194;
    public static int market_card_zipcode_keyboard_alpha=0x7f140195;
    public static int market_card_zipcode_keyboard_numeric=0x7f140196;
    public static int market_carousel_control_back=0x7f140197;
    public static int market_carousel_control_next=0x7f140198;
    public static int market_clear=0x7f140199;
    /**
     * content descriptions for coach mark controls
     */
    public static int market_coachmark_dismiss=0x7f14019a;
    public static int market_coachmark_done=0x7f14019b;
    public static int market_coachmark_got_it=0x7f14019c;
    public static int market_coachmark_learn_more=0x7f14019d;
    public static int market_coachmark_next=0x7f14019e;
    public static int market_coachmark_previous=0x7f14019f;
    public static int market_coachmark_step_label=0x7f1401a0;
    public static int market_color_picker_dot_blue=0x7f1401a1;
    public static int market_color_picker_dot_brown=0x7f1401a2;
    public static int market_color_picker_dot_burgundy=0x7f1401a3;
    public static int market_color_picker_dot_forest=0x7f1401a4;
    public static int market_color_picker_dot_gold=0x7f1401a5;
    public static int market_color_picker_dot_gray=0x7f1401a6;
    public static int market_color_picker_dot_green=0x7f1401a7;
    public static int market_color_picker_dot_orange=0x7f1401a8;
    public static int market_color_picker_dot_pink=0x7f1401a9;
    public static int market_color_picker_dot_purple=0x7f1401aa;
    public static int market_color_picker_dot_red=0x7f1401ab;
    public static int market_color_picker_dot_sky=0x7f1401ac;
    public static int market_color_picker_dot_taupe=0x7f1401ad;
    public static int market_color_picker_dot_teal=0x7f1401ae;
    public static int market_color_picker_dot_yellow=0x7f1401af;
    public static int market_color_picker_hex=0x7f1401b0;
    public static int market_combobox_announcement_dropdown_opened=0x7f1401b1;
    public static int market_combobox_pane_title=0x7f1401b2;
    /**
     * date picker label.
     */
    public static int market_date_label=0x7f1401b3;
    /**
     * accessibility string for the date picker's range selector end date button.
     */
    public static int market_date_picker_end_date_description=0x7f1401b4;
    public static int market_date_picker_hide_month_year=0x7f1401b5;
    /**
     * accessibility string for the date picker's middle session.
     */
    public static int market_date_picker_middle_date_description=0x7f1401b6;
    /**
     * accessibility string for the date picker's next month button.
     */
    public static int market_date_picker_next_month=0x7f1401b7;
    /**
     * accessibility string for the date picker's next year button.
     */
    public static int market_date_picker_next_year=0x7f1401b8;
    /**
     * accessibility string for the date picker's previous month button.
     */
    public static int market_date_picker_previous_month=0x7f1401b9;
    /**
     * accessibility string for the date picker's previous year button.
     */
    public static int market_date_picker_previous_year=0x7f1401ba;
    /**
     * accessibility string for the date picker's range selector end date button.
     */
    public static int market_date_picker_select_end_range_date_description=0x7f1401bb;
    /**
     * accessibility string for the date picker's single selector date button.
     */
    public static int market_date_picker_select_single_date_description=0x7f1401bc;
    /**
     * accessibility string for the date picker's range selector start date button.
     */
    public static int market_date_picker_select_start_range_date_description=0x7f1401bd;
    public static int market_date_picker_show_month_year=0x7f1401be;
    /**
     * accessibility string for the date picker's range selector start date button.
     */
    public static int market_date_picker_start_date_description=0x7f1401bf;
    public static int market_drag_handle_content_description=0x7f1401c0;
    public static int market_dropdown_done=0x7f1401c1;
    public static int market_field_container_error_content_description=0x7f1401c2;
    public static int market_filter_feedback_all=0x7f1401c3;
    public static int market_filter_feedback_description=0x7f1401c4;
    public static int market_filter_label_description=0x7f1401c5;
    public static int market_filter_settings_description=0x7f1401c6;
    public static int market_gift_card_label=0x7f1401c7;
    /**
     * content description for the back and close buttons.
     */
    public static int market_header_navigation_back_content_description=0x7f1401c8;
    public static int market_header_navigation_close_content_description=0x7f1401c9;
    /**
     * An inline error message
     */
    public static int market_inline_status_error=0x7f1401ca;
    public static int market_inline_status_info=0x7f1401cb;
    public static int market_inline_status_success=0x7f1401cc;
    public static int market_inline_status_warning=0x7f1401cd;
    public static int market_item_tile_remove_button=0x7f1401ce;
    /**
     * accessibility string for the item tile sold out badge.
     */
    public static int market_item_tile_sold_out=0x7f1401cf;
    /**
     * Numpad action string for "Add" label
     */
    public static int market_numpad_add=0x7f1401d0;
    /**
     * Numpad action string for "AM" label
     */
    public static int market_numpad_am=0x7f1401d1;
    /**
     * Numpad action string for backspace icon
     */
    public static int market_numpad_backspace=0x7f1401d2;
    /**
     * Numpad action string for "Done" label
     */
    public static int market_numpad_done=0x7f1401d3;
    /**
     * Numpad action string for "PM" label
     */
    public static int market_numpad_pm=0x7f1401d4;
    /**
     * content description for the overflow menu title that has multiple items.
     */
    public static int market_overflow_menu_title=0x7f1401d5;
    public static int market_phone_number_error_text=0x7f1401d6;
    /**
     * phone number picker label.
     */
    public static int market_phone_number_label=0x7f1401d7;
    /**
     * String used as hint text in the phone number search.
     */
    public static int market_phone_number_search_hint=0x7f1401d8;
    public static int market_quantity_input_field_dropdown_label=0x7f1401d9;
    /**
     * content description for the add link button.
     */
    public static int market_rich_text_add_link=0x7f1401da;
    /**
     * content description for the bold formatting button.
     */
    public static int market_rich_text_bold=0x7f1401db;
    /**
     * content description for the bulleted list formatting button.
     */
    public static int market_rich_text_bulleted_list=0x7f1401dc;
    /**
     * content description for the clear formatting button.
     */
    public static int market_rich_text_clear_formatting=0x7f1401dd;
    public static int market_rich_text_delete_link=0x7f1401de;
    /**
     * content description for the edit link button.
     */
    public static int market_rich_text_edit_link=0x7f1401df;
    /**
     * content description for the italics formatting button.
     */
    public static int market_rich_text_italics=0x7f1401e0;
    /**
     * Hint for link url edit text in the rich text link view.
     */
    public static int market_rich_text_link=0x7f1401e1;
    public static int market_rich_text_link_label=0x7f1401e2;
    /**
     * content description for the numbered list formatting button.
     */
    public static int market_rich_text_numbered_list=0x7f1401e3;
    /**
     * Hint for an open in new tab checkbox.
     */
    public static int market_rich_text_open_link_in_new_tab_label=0x7f1401e4;
    /**
     * Content description for rich text save link button.
     */
    public static int market_rich_text_save_link=0x7f1401e5;
    /**
     * Secondary hint for the edit text in the rich text link view.
     */
    public static int market_rich_text_text_label=0x7f1401e6;
    /**
     * content description for the underline formatting button.
     */
    public static int market_rich_text_underline=0x7f1401e7;
    /**
     * Content description for the back button in the suggested autocomplete.
     */
    public static int market_search_back_description=0x7f1401e8;
    /**
     * Content description for cancel button in the suggested autocomplete.
     */
    public static int market_search_cancel_description=0x7f1401e9;
    /**
     * search label.
     */
    public static int market_search_label=0x7f1401ea;
    public static int market_secure_field_obscure_text_input=0x7f1401eb;
    public static int market_secure_field_show_text_input=0x7f1401ec;
    public static int market_select_all=0x7f1401ed;
    public static int market_select_field_multi_selected=0x7f1401ee;
    public static int market_skeleton_loader_decription=0x7f1401ef;
    /**
     * content description for the stepper decrement button.
     */
    public static int market_stepper_decrement_content_description=0x7f1401f0;
    /**
     * content description for the stepper increment button.
     */
    public static int market_stepper_increment_content_description=0x7f1401f1;
    /**
     * content description for a tag removal label.
     */
    public static int market_tag_on_click_label_remove=0x7f1401f2;
    public static int market_time_select_invalid_message=0x7f1401f3;
    /**
     * content description for the toast dismiss button.
     */
    public static int market_toast_dismiss=0x7f1401f4;
    /**
     * Tooltip description when glyph for a tooltip is clicked.
     */
    public static int market_tooltip_description_more_information=0x7f1401f5;
    public static int market_tracker_accessibility_state_completed=0x7f1401f6;
    public static int market_tracker_accessibility_state_inProgress=0x7f1401f7;
    public static int market_tracker_accessibility_state_pending=0x7f1401f8;
    public static int measurement_unit_abbreviation_default=0x7f14020f;
    public static int measurement_unit_name_default=0x7f140210;
    public static int mpsdk_account_type_checking=0x7f14021f;
    public static int mpsdk_account_type_credit=0x7f140220;
    public static int mpsdk_account_type_default=0x7f140221;
    public static int mpsdk_account_type_savings=0x7f140222;
    public static int mpsdk_approved=0x7f140224;
    public static int mpsdk_authorizing_payment=0x7f140225;
    public static int mpsdk_authorizing_refund=0x7f140226;
    public static int mpsdk_authorizing_with_last_four=0x7f140227;
    public static int mpsdk_bluetooth_already_scanning_debug_message=0x7f140228;
    public static int mpsdk_bluetooth_already_scanning_message=0x7f140229;
    public static int mpsdk_bluetooth_disabled_debug_message=0x7f14022a;
    public static int mpsdk_bluetooth_disabled_message=0x7f14022b;
    public static int mpsdk_bluetooth_unsupported_debug_message=0x7f14022c;
    public static int mpsdk_bluetooth_unsupported_message=0x7f14022d;
    public static int mpsdk_brand_alipay=0x7f14022e;
    public static int mpsdk_brand_americanexpress=0x7f14022f;
    public static int mpsdk_brand_cashapp=0x7f140230;
    public static int mpsdk_brand_discover=0x7f140231;
    public static int mpsdk_brand_discoverdiners=0x7f140232;
    public static int mpsdk_brand_ebt=0x7f140233;
    public static int mpsdk_brand_eftpos=0x7f140234;
    public static int mpsdk_brand_felica=0x7f140235;
    public static int mpsdk_brand_interac=0x7f140236;
    public static int mpsdk_brand_jcb=0x7f140237;
    public static int mpsdk_brand_mastercard=0x7f140238;
    public static int mpsdk_brand_other=0x7f140239;
    public static int mpsdk_brand_sqcapital=0x7f14023a;
    public static int mpsdk_brand_sqgiftcard=0x7f14023b;
    public static int mpsdk_brand_visa=0x7f14023c;
    public static int mpsdk_brand_with_last_four=0x7f14023d;
    public static int mpsdk_buyer_language_selector_header=0x7f14023e;
    public static int mpsdk_camera_usage_detected=0x7f14023f;
    public static int mpsdk_cancel_payment=0x7f140240;
    public static int mpsdk_cancel_refund=0x7f140241;
    public static int mpsdk_canceled_ebt_account_type_entry_message=0x7f140242;
    public static int mpsdk_canceled_message=0x7f140243;
    public static int mpsdk_canceled_message_subtitle=0x7f140244;
    public static int mpsdk_canceled_pin_entry_message=0x7f140245;
    public static int mpsdk_canceled_title=0x7f140246;
    public static int mpsdk_card=0x7f140248;
    public static int mpsdk_card_details=0x7f14024c;
    public static int mpsdk_card_left_in_reader_request_insert_subtitle=0x7f14024d;
    public static int mpsdk_card_left_in_reader_request_insert_title=0x7f14024e;
    public static int mpsdk_card_on_file_payment=0x7f14024f;
    public static int mpsdk_card_removed_please_insert_subtitle=0x7f140250;
    public static int mpsdk_card_removed_please_insert_title=0x7f140251;
    public static int mpsdk_cash_app=0x7f140252;
    public static int mpsdk_cash_entry=0x7f140253;
    public static int mpsdk_change_language_content_description=0x7f140254;
    public static int mpsdk_chip_error_subtitle=0x7f140255;
    public static int mpsdk_cnp_subtitle=0x7f140256;
    public static int mpsdk_collecting_refund=0x7f140257;
    public static int mpsdk_connect_hardware_to_take_payments=0x7f140258;
    public static int mpsdk_contactless_insert_card_subtitle=0x7f14025a;
    public static int mpsdk_contactless_insert_card_title=0x7f14025b;
    public static int upload_transaction_ledger_empty=0x7f143a00;
    public static int please_try_again=0x7f14b600;
    public static int not_enough_digits=0x7f14b601;
    public static int no_developer_touch_settings_body=0x7f14b602;
    public static int noho_time_picker_hour_minute_separator=0x7f1413d0;
  }

  public static final class style {
    public static int ComposeToastDialog=0x7f151900;
    public static int ScrimDialog=0x7f151901;
    public static int CardDialog=0x7f152d00;
    public static int PhoneSheetDialog=0x7f152e60;
    public static int PopoverTabletDialog=0x7f152e61;
    public static int AnchoredDialog=0x7f152e62;
    public static int MarketDialog=0x7f152e63;
    public static int BladeDialog=0x7f152e64;
    public static int MarketFullModal=0x7f152e65;
    public static int MarketPartialModal=0x7f152e66;
    public static int TextAppearance_Marin_Badge_Hamburger=0x7f150b30;

    public static int Theme_Marin = 2132083472;
    public static int Theme_Marin_ActionBar = 2132083473;
    public static int Theme_Marin_ActionBar_Blue = 2132083474;
    public static int Theme_Marin_ActionBar_BlueSecondaryButton = 2132083475;
    public static int Theme_Marin_ActionBar_Card = 2132083476;
    public static int Theme_Marin_ActionBar_Card_BlueSecondaryButton = 2132083477;
    public static int Theme_Marin_ActionBar_Green = 2132083478;
    public static int Theme_Marin_ActionBar_NoBackground = 2132083479;
    public static int Theme_Marin_ActionBar_NoBackground_WhiteText_DarkTranslucentSelector = 2132083480;
    public static int Theme_Marin_ActionBar_NoBottomBorder = 2132083481;
    public static int Theme_Marin_ActionBar_UltraLightGray = 2132083482;
    public static int Theme_Marin_ActionBar_UltraLightGray_BlueSecondaryButton = 2132083483;
    public static int Theme_Marin_ActionBar_UltraLightGray_NoBottomBorder = 2132083484;
    public static int Theme_Marin_ActionBar_White = 2132083485;
    public static int Theme_Marin_Inverted = 2132083486;
    public static int Theme_Marin_NoAnimation = 2132083487;
    public static int Theme_Marin_NoBackground = 2132083488;
    public static int Theme_MarinBase = 2132083489;
    public static int Theme_Market = 2132083490;
    public static int Theme_Noho = 2132083568;
    public static int Theme_Noho_Dialog = 2132083569;
    public static int Theme_Noho_Dialog_NoBackground = 2132083570;
    public static int Theme_Noho_Dialog_NoBackground_NoDim = 2132083571;
    public static int Theme_Noho_DialogBase = 2132083572;
    public static int Theme_Translucent = 2132083574;
    public static int ToastDialog = 2132083690;
    public static int Widget_Marin_ActionBar = 2132083786;
    public static int Widget_Marin_ActionBar_Green = 2132083787;
    public static int Widget_Marin_ActionBar_Navigation = 2132083788;
    public static int Widget_Marin_ActionBar_Navigation_Edit = 2132083789;
    public static int Widget_Marin_ActionBar_NoBackground = 2132083790;
    public static int Widget_Marin_ActionBar_NoBackground_WhiteText = 2132083791;
    public static int Widget_Marin_ActionBar_NoBorder = 2132083792;
    public static int Widget_Marin_ActionBar_UltraLightGray = 2132083793;
    public static int Widget_Marin_ActionBar_UltraLightGray_NoBorder = 2132083794;
    public static int Widget_Marin_ActionBar_White = 2132083795;
    public static int Widget_Marin_Applet_Header = 2132083796;
    public static int Widget_Marin_Applet_Header_List = 2132083797;
    public static int Widget_Marin_Applet_Header_Sidebar = 2132083798;
    public static int Widget_Marin_AutoPaddingTextView = 2132083799;
    public static int Widget_Marin_Button = 2132083800;
    public static int Widget_Marin_Button_ActionBar = 2132083801;
    public static int Widget_Marin_Button_ActionBar_BlueBackground = 2132083802;
    public static int Widget_Marin_Button_ActionBar_BlueText = 2132083803;
    public static int Widget_Marin_Button_ActionBar_BottomBorder = 2132083804;
    public static int Widget_Marin_Button_ActionBar_BottomBorder_BlueText = 2132083805;
    public static int Widget_Marin_Button_ActionBar_BottomBorder_UpButton = 2132083806;
    public static int Widget_Marin_Button_ActionBar_BottomBorder_UpButton_BlueText = 2132083807;
    public static int Widget_Marin_Button_ActionBar_BottomBorder_UpButton_WhiteText = 2132083808;
    public static int Widget_Marin_Button_ActionBar_BottomBorder_WhiteText = 2132083809;
    public static int Widget_Marin_Button_ActionBar_BottomBorder_WhiteText_GreenBackground = 2132083810;
    public static int Widget_Marin_Button_ActionBar_BottomBorder_WhiteText_GreenBackground_UpButton = 2132083811;
    public static int Widget_Marin_Button_ActionBar_Navigation = 2132083812;
    public static int Widget_Marin_Button_ActionBar_Navigation_Burger = 2132083813;
    public static int Widget_Marin_Button_ActionBar_Navigation_Burger_Wide = 2132083814;
    public static int Widget_Marin_Button_ActionBar_Navigation_Edit = 2132083815;
    public static int Widget_Marin_Button_ActionBar_NoBorder = 2132083816;
    public static int Widget_Marin_Button_ActionBar_UltraLightGrayBackground = 2132083817;
    public static int Widget_Marin_Button_ActionBar_UltraLightGrayBackground_BlueText = 2132083818;
    public static int Widget_Marin_Button_ActionBar_UltraLightGrayBackground_NoBorder = 2132083819;
    public static int Widget_Marin_Button_ActionBar_UpButton = 2132083820;
    public static int Widget_Marin_Button_ActionBar_UpButton_BlueText = 2132083821;
    public static int Widget_Marin_Button_ActionBar_UpButton_UltraLightGrayBackground = 2132083822;
    public static int Widget_Marin_Button_ActionBar_UpButton_UltraLightGrayBackground_NoBorder = 2132083823;
    public static int Widget_Marin_Button_ActionBar_UpButton_WhiteText = 2132083824;
    public static int Widget_Marin_Button_ActionBar_WhiteText = 2132083825;
    public static int Widget_Marin_Button_ActionBar_WhiteText_BlackTransparentFity = 2132083826;
    public static int Widget_Marin_Button_BlackTransparentFifty = 2132083827;
    public static int Widget_Marin_Button_BlueBackground = 2132083828;
    public static int Widget_Marin_Button_BlueBackground_Inline = 2132083829;
    public static int Widget_Marin_Button_BlueText = 2132083830;
    public static int Widget_Marin_Button_DarkTranslucent = 2132083831;
    public static int Widget_Marin_Button_Dialog = 2132083832;
    public static int Widget_Marin_Button_EditText = 2132083833;
    public static int Widget_Marin_Button_InvertedGrayOnDisabled = 2132083834;
    public static int Widget_Marin_Button_Link = 2132083835;
    public static int Widget_Marin_Button_MediumGrayBackground = 2132083836;
    public static int Widget_Marin_Button_NoBackground = 2132083837;
    public static int Widget_Marin_Button_Primary = 2132083838;
    public static int Widget_Marin_Button_Primary_Blue = 2132083839;
    public static int Widget_Marin_Button_Primary_UltraLightGray = 2132083840;
    public static int Widget_Marin_Button_RedBackground = 2132083841;
    public static int Widget_Marin_Button_Tab = 2132083842;
    public static int Widget_Marin_Button_Tab_ThreeColumn = 2132083843;
    public static int Widget_Marin_Button_Tab_WithDrawableAtop = 2132083844;
    public static int Widget_Marin_Button_WeightRegular = 2132083845;
    public static int Widget_Marin_Button_White = 2132083846;
    public static int Widget_Marin_Button_White_BlueText = 2132083847;
    public static int Widget_Marin_Button_White_WeightRegular = 2132083848;
    public static int Widget_Marin_Charge = 2132083849;
    public static int Widget_Marin_Charge_Subtitle = 2132083850;
    public static int Widget_Marin_Charge_Title = 2132083851;
    public static int Widget_Marin_Charge_Title_NoTickets = 2132083852;
    public static int Widget_Marin_CheckableGroup = 2132083853;
    public static int Widget_Marin_CheckableGroup_Margin_GutterHalf = 2132083854;
    public static int Widget_Marin_CheckableGroup_ThickBlankDivider = 2132083855;
    public static int Widget_Marin_CheckableGroup_TwoColumnsThickDivider = 2132083856;
    public static int Widget_Marin_CheckableTextView = 2132083857;
    public static int Widget_Marin_DatePicker = 2132083858;
    public static int Widget_Marin_Divider = 2132083859;
    public static int Widget_Marin_Divider_NoMargins = 2132083860;
    public static int Widget_Marin_Drill = 2132083861;
    public static int Widget_Marin_DropDownMenu = 2132083862;
    public static int Widget_Marin_DropDownMenu_Container = 2132083863;
    public static int Widget_Marin_DropDownMenu_Container_Cart = 2132083864;
    public static int Widget_Marin_DropDownMenu_Item = 2132083865;
    public static int Widget_Marin_DropDownMenu_Item_Cart = 2132083866;
    public static int Widget_Marin_DropDownMenu_Item_SplitTicket = 2132083867;
    public static int Widget_Marin_EditText = 2132083868;
    public static int Widget_Marin_EditText_TextBoxBorder = 2132083869;
    public static int Widget_Marin_EditText_WhiteText = 2132083870;
    public static int Widget_Marin_Element = 2132083871;
    public static int Widget_Marin_Element_Clickable = 2132083872;
    public static int Widget_Marin_Element_HelpLine = 2132083873;
    public static int Widget_Marin_Element_HelpLine_Clickable = 2132083874;
    public static int Widget_Marin_Element_HelpLine_Clickable_Disableable = 2132083875;
    public static int Widget_Marin_Element_HelpLine_Clickable_Link = 2132083876;
    public static int Widget_Marin_Element_HelpText = 2132083877;
    public static int Widget_Marin_Element_HelpText_BottomItem = 2132083878;
    public static int Widget_Marin_Element_HelpText_Green = 2132083879;
    public static int Widget_Marin_Element_HelpText_Margin_GutterFull = 2132083880;
    public static int Widget_Marin_Element_HelpText_Margin_GutterFull_BottomItem = 2132083881;
    public static int Widget_Marin_Element_HelpText_Margin_GutterFull_NoBottomMargin = 2132083882;
    public static int Widget_Marin_Element_HelpText_Margin_GutterFull_NoMargin = 2132083883;
    public static int Widget_Marin_Element_HelpText_Margin_GutterHalf = 2132083884;
    public static int Widget_Marin_Element_HelpText_Margin_GutterHalf_BottomItem = 2132083885;
    public static int Widget_Marin_Element_HelpText_Margin_GutterHalf_NoBottomMargin = 2132083886;
    public static int Widget_Marin_Element_HelpText_MiniBottomMargin = 2132083887;
    public static int Widget_Marin_Element_HelpText_NoBottomMargin = 2132083888;
    public static int Widget_Marin_Element_HelpText_NoBottomMargin_MiniTopMargin = 2132083889;
    public static int Widget_Marin_Element_HelpText_NoMargin = 2132083890;
    public static int Widget_Marin_Element_HelpText_Padded_GutterHalf = 2132083891;
    public static int Widget_Marin_Element_HelpText_Padded_GutterHalf_BottomItem = 2132083892;
    public static int Widget_Marin_Element_Margin_GutterFull = 2132083893;
    public static int Widget_Marin_Element_Margin_GutterFull_BottomItem = 2132083894;
    public static int Widget_Marin_Element_Margin_GutterFull_Clickable = 2132083895;
    public static int Widget_Marin_Element_Margin_GutterHalf = 2132083896;
    public static int Widget_Marin_Element_Margin_GutterHalf_BottomButton = 2132083897;
    public static int Widget_Marin_Element_Margin_GutterHalf_Clickable = 2132083898;
    public static int Widget_Marin_Element_Margin_GutterHalf_EditText = 2132083899;
    public static int Widget_Marin_Element_Message = 2132083900;
    public static int Widget_Marin_Element_Message_GutterFull = 2132083901;
    public static int Widget_Marin_Element_Message_GutterFull_MultilinePadded = 2132083902;
    public static int Widget_Marin_Element_Padded_GutterFull = 2132083903;
    public static int Widget_Marin_Element_Padded_GutterFull_Clickable = 2132083904;
    public static int Widget_Marin_Element_Padded_GutterHalf = 2132083905;
    public static int Widget_Marin_Element_Padded_GutterHalf_Clickable = 2132083906;
    public static int Widget_Marin_Element_Padded_GutterHalf_Clickable_Lollipop = 2132083907;
    public static int Widget_Marin_Element_Padded_GutterHalf_Clickable_UltraLightGray = 2132083908;
    public static int Widget_Marin_Element_Padded_GutterHalf_HelpText = 2132083909;
    public static int Widget_Marin_Element_Padded_GutterHalf_Margin_GutterHalf = 2132083910;
    public static int Widget_Marin_Element_Padded_GutterHalf_Margin_GutterHalf_Clickable = 2132083911;
    public static int Widget_Marin_Element_Padded_GutterHalf_Margin_GutterHalf_Clickable_Lollipop = 2132083912;
    public static int Widget_Marin_Element_Padded_Medium_Framed_Selectable = 2132083913;
    public static int Widget_Marin_Element_Padded_Multiline = 2132083914;
    public static int Widget_Marin_Element_Padded_Multiline_Margin_GutterFull = 2132083915;
    public static int Widget_Marin_Element_Padded_Multiline_Margin_GutterHalf = 2132083916;
    public static int Widget_Marin_Element_WarningText = 2132083917;
    public static int Widget_Marin_GlyphTextView = 2132083918;
    public static int Widget_Marin_GlyphView = 2132083919;
    public static int Widget_Marin_GlyphView_Button = 2132083920;
    public static int Widget_Marin_GlyphView_Button_ActionBar = 2132083921;
    public static int Widget_Marin_GlyphView_Button_ActionBar_Green = 2132083922;
    public static int Widget_Marin_GlyphView_Button_ActionBar_UltraLightGrayBackground = 2132083923;
    public static int Widget_Marin_GlyphView_Button_Inline = 2132083924;
    public static int Widget_Marin_GlyphView_Button_Inline_BlueBackground = 2132083925;
    public static int Widget_Marin_GlyphView_Button_Inset_Blue = 2132083926;
    public static int Widget_Marin_GlyphView_Button_RedGlyph = 2132083927;
    public static int Widget_Marin_GlyphView_DarkGrayText = 2132083928;
    public static int Widget_Marin_GlyphView_VisibleByOrientation = 2132083929;
    public static int Widget_Marin_ListItem = 2132083930;
    public static int Widget_Marin_ListItem_Applet_List = 2132083931;
    public static int Widget_Marin_ListItem_Applet_List_GutterFull = 2132083932;
    public static int Widget_Marin_ListItem_Applet_Sidebar = 2132083933;
    public static int Widget_Marin_ListItem_Applet_Sidebar_BlueText = 2132083934;
    public static int Widget_Marin_ListItem_Checked = 2132083935;
    public static int Widget_Marin_ListItem_Checked_GutterFull = 2132083936;
    public static int Widget_Marin_ListItem_Checked_Multiple = 2132083937;
    public static int Widget_Marin_ListItem_Checked_UltraLightGray = 2132083938;
    public static int Widget_Marin_ListItem_HelpText = 2132083939;
    public static int Widget_Marin_ListItem_HelpText_BottomItem_Clickable = 2132083940;
    public static int Widget_Marin_ListItem_HelpText_Clickable = 2132083941;
    public static int Widget_Marin_ListItem_HelpText_Padded = 2132083942;
    public static int Widget_Marin_ListItem_Margin_GutterHalf = 2132083943;
    public static int Widget_Marin_ListItem_MediumWeight = 2132083944;
    public static int Widget_Marin_ListItem_NoLeftPadding = 2132083945;
    public static int Widget_Marin_ListItem_NoPadding = 2132083946;
    public static int Widget_Marin_ListItem_Padding_GutterFull = 2132083947;
    public static int Widget_Marin_ListItem_Thumbnail = 2132083948;
    public static int Widget_Marin_ListView = 2132083949;
    public static int Widget_Marin_ListView_GutterFull = 2132083950;
    public static int Widget_Marin_ListView_GutterFull_RightGutterHalf = 2132083951;
    public static int Widget_Marin_ListView_GutterHalf = 2132083952;
    public static int Widget_Marin_ListView_GutterHalf_NoTopPadding = 2132083953;
    public static int Widget_Marin_ListView_NoPadding = 2132083954;
    public static int Widget_Marin_ListView_NoPadding_NoTopPadding = 2132083955;
    public static int Widget_Marin_ListView_NoPadding_SelectorOnTop = 2132083956;
    public static int Widget_Marin_ListViewBase = 2132083957;
    public static int Widget_Marin_OrderTicketBar = 2132083958;
    public static int Widget_Marin_PreservedLayoutView = 2132083959;
    public static int Widget_Marin_ProgressBar = 2132083960;
    public static int Widget_Marin_ProgressBar_Dark = 2132083961;
    public static int Widget_Marin_ProgressBar_Dark_Medium = 2132083962;
    public static int Widget_Marin_ProgressBar_Large = 2132083963;
    public static int Widget_Marin_ProgressBar_Large_Dark = 2132083964;
    public static int Widget_Marin_ProgressBar_Large_Light = 2132083965;
    public static int Widget_Marin_ProgressBar_Small = 2132083966;
    public static int Widget_Marin_ProgressBar_Small_Dark = 2132083967;
    public static int Widget_Marin_ProgressBar_Small_Light = 2132083968;
    public static int Widget_Marin_ProgressBar_Tiny = 2132083969;
    public static int Widget_Marin_RadioButton = 2132083970;
    public static int Widget_Marin_ScrollView = 2132083971;
    public static int Widget_Marin_ScrollView_GutterFull = 2132083972;
    public static int Widget_Marin_ScrollView_GutterHalf = 2132083973;
    public static int Widget_Marin_Spinner = 2132083974;
    public static int Widget_Marin_Spinner_DropDown = 2132083975;
    public static int Widget_Marin_Switch = 2132083976;
    public static int Widget_Marin_TextView = 2132083977;
    public static int Widget_Marin_TextView_ActionBar_Navigation = 2132083978;
    public static int Widget_Marin_TextView_DropDownItem = 2132083979;
    public static int Widget_Marin_TextView_SectionHeader = 2132083980;
    public static int Widget_Marin_TextView_SectionHeader_GutterFull = 2132083981;
    public static int Widget_Marin_TextView_SectionHeader_GutterFull_LargerTopPadding = 2132083982;
    public static int Widget_Marin_TextView_SectionHeader_GutterFull_NoTopPadding = 2132083983;
    public static int Widget_Marin_TextView_SectionHeader_GutterHalf = 2132083984;
    public static int Widget_Marin_TextView_SectionHeader_GutterHalf_Gradient = 2132083985;
    public static int Widget_Marin_TextView_SectionHeader_GutterHalf_LargerTopPadding = 2132083986;
    public static int Widget_Marin_TextView_SectionHeader_GutterHalf_NoTopPadding = 2132083987;
    public static int Widget_Marin_TextView_SectionHeader_LargerTopPadding = 2132083988;
    public static int Widget_Marin_TextView_SectionHeader_MediumGray = 2132083989;
    public static int Widget_Marin_TextView_SectionHeader_NoTopPadding = 2132083990;
    public static int Widget_Marin_TextView_Spinner = 2132083991;
    public static int Widget_Marin_TextView_Spinner_Margin_GutterHalf = 2132083992;
    public static int Widget_Marin_TextView_TextBoxBorder = 2132083993;
    public static int Widget_Marin_TextView_Tooltip = 2132083994;
    public static int Widget_Marin_TokenView = 2132083995;
    public static int Widget_Noho_Banner = 2132084293;
    public static int Widget_Noho_Button_BuyerFacingLanguageSelection = 2132084294;
    public static int Widget_Noho_Button_Dialog = 2132084295;
    public static int Widget_Noho_Button_Dialog_TutorialPrimary = 2132084296;
    public static int Widget_Noho_Button_Dialog_TutorialSecondary = 2132084297;
    public static int TextAppearance_Noho_TopBar = 2132083411;
    public static int TextAppearance_Noho_TopBarAction = 2132083412;
    public static int TextAppearance_Noho_Input = 2132083405;
    public static int TextAppearance_Noho_SecondaryLabel = 2132083408;
    public static int TextAppearance_Widget_Noho_Edit = 2132083416;
    public static int TextAppearance_Widget_Noho_Edit_Label = 2132083417;
    public static int TextAppearance_Widget_Noho_Edit_Note = 2132083418;
    public static int TextAppearance_Widget_Noho_Label_Base = 2132083420;
    public static int TextAppearance_Widget_Noho_Label_Display = 2132083423;
    public static int TextAppearance_Widget_Noho_Label_AllCapsHeader = 2132083419;
    public static int TextAppearance_Widget_Noho_Label_SubHeader = 2132083429;
    public static int TextAppearance_Widget_Noho_Label_Heading2 = 2132083426;
    public static int TextAppearance_Widget_Noho_Label_Heading = 2132083425;
    public static int TextAppearance_Noho_HelpTextLink = 2132083403;
    public static int TextAppearance_Noho_Subheader = 2132083409;
    public static int TextAppearance_Noho_Subheader_AllCaps = 2132083410;
    public static int TextAppearance_Widget_Noho_Label_Label2 = 2132083428;
    public static int TextAppearance_Widget_Noho_Label_Label = 2132083427;
    public static int TextAppearance_Noho_Label = 2132083406;
    public static int TextAppearance_Widget_Noho_Label_Display2 = 2132083424;
    public static int TextAppearance_Widget_Noho_Label_Body2 = 2132083422;
    public static int TextAppearance_Widget_Noho_Label_Body = 2132083421;
    public static int TextAppearance_Noho_Oversized = 2132083407;
    public static int TextAppearance_Noho_Hint = 2132083404;
    public static int TextAppearance_Widget_Noho_Selectable_Description = 2132083440;
    public static int TextAppearance_Widget_Noho_Selectable_Value = 2132083442;
    public static int TextAppearance_Widget_Noho_Row_Label = 2132083436;
    public static int TextAppearance_Widget_Noho_Row_TextIcon = 2132083438;
    public static int TextAppearance_Widget_Noho_Row_Value = 2132083439;
    public static int TextAppearance_Widget_Noho_Row_Description = 2132083435;
    public static int TextAppearance_Widget_Noho_Selectable_Label = 2132083441;
    public static int TextAppearance_Widget_Noho_Row_ActionLink = 2132083431;
    public static int TextAppearance_Widget_Noho_Row_Danger = 2132083434;
    public static int TextAppearance_Widget_Noho_Row_AllCapsSubHeader_Label = 2132083432;
    public static int TextAppearance_Widget_Noho_Notification = 2132083430;
    public static int TextAppearance_Widget_Noho_Row_AllCapsSubHeader_Value = 2132083433;
    public static int TextAppearance_Widget_Noho_Row_SubValue = 2132083437;
    private style() {
    }

    public static int Widget_Noho_CardEditor = 2132084298;

    public static int Widget_Noho_ChargeButton = 2132084299;

    public static int Widget_Noho_ChargeButtonPaymentFlow = 2132084300;

    public static int Widget_Noho_Check_Colors = 2132084301;

    public static int Widget_Noho_Check_Colors_Disabled = 2132084302;

    public static int Widget_Noho_Check_Colors_Focused = 2132084303;

    public static int Widget_Noho_Check_Colors_Normal = 2132084304;

    public static int Widget_Noho_Check_Colors_Pressed = 2132084305;

    public static int Widget_Noho_CheckableRow = 2132084306;

    public static int Widget_Noho_ConstraintLayout = 2132084307;

    public static int Widget_Noho_DatePicker = 2132084308;

    public static int Widget_Noho_DestructiveButton = 2132084309;

    public static int Widget_Noho_Dropdown = 2132084310;

    public static int Widget_Noho_Dropdown_MenuItem = 2132084311;

    public static int Widget_Noho_Dropdown_Popup = 2132084312;

    public static int Widget_Noho_Dropdown_Popup_ListView = 2132084313;

    public static int Widget_Noho_Dropdown_SelectedItem = 2132084314;

    public static int Widget_Noho_Edit = 2132084315;

    public static int Widget_Noho_EditText = 2132084316;

    public static int Widget_Noho_EditTextPaymentFlow = 2132084317;

    public static int Widget_Noho_HorizontalDividers = 2132084318;

    public static int Widget_Noho_IconButton = 2132084319;

    public static int Widget_Noho_InputBox = 2132084320;

    public static int Widget_Noho_Label_Base = 2132084321;

    public static int Widget_Noho_Label_Body = 2132084322;

    public static int Widget_Noho_Label_Body2 = 2132084323;

    public static int Widget_Noho_Label_Display = 2132084324;

    public static int Widget_Noho_Label_Display2 = 2132084325;

    public static int Widget_Noho_Label_Heading = 2132084326;

    public static int Widget_Noho_Label_Heading2 = 2132084327;

    public static int Widget_Noho_Label_Label = 2132084328;

    public static int Widget_Noho_Label_Label2 = 2132084329;

    public static int Widget_Noho_LinearLayout = 2132084330;

    public static int Widget_Noho_LinkButton = 2132084331;

    public static int Widget_Noho_LinkText = 2132084332;

    public static int Widget_Noho_ListView = 2132084333;

    public static int Widget_Noho_MessageText = 2132084334;

    public static int Widget_Noho_MessageView = 2132084335;

    public static int Widget_Noho_Notification = 2132084336;

    public static int Widget_Noho_Notification_Balloon = 2132084337;

    public static int Widget_Noho_Notification_Base = 2132084338;

    public static int Widget_Noho_Notification_Fatal = 2132084339;

    public static int Widget_Noho_Notification_Fatal_Balloon = 2132084340;

    public static int Widget_Noho_Notification_Fatal_FilterOut = 2132084341;

    public static int Widget_Noho_Notification_FilterOut = 2132084342;

    public static int Widget_Noho_Notification_HighPri = 2132084343;

    public static int Widget_Noho_Notification_HighPri_Balloon = 2132084344;

    public static int Widget_Noho_Notification_Text = 2132084345;

    public static int Widget_Noho_NumberPicker = 2132084346;

    public static int Widget_Noho_PrimaryButton = 2132084347;

    public static int Widget_Noho_PrimaryButtonLarge = 2132084348;

    public static int Widget_Noho_ProgressBar = 2132084349;

    public static int Widget_Noho_ProgressBar_Dark = 2132084350;

    public static int Widget_Noho_ProgressBar_Large = 2132084351;

    public static int Widget_Noho_ProgressBar_Large_Dark = 2132084352;

    public static int Widget_Noho_ProgressBar_Large_Light = 2132084353;

    public static int Widget_Noho_ProgressBar_Small = 2132084354;

    public static int Widget_Noho_ProgressBar_Small_Dark = 2132084355;

    public static int Widget_Noho_ProgressBar_Small_Light = 2132084356;

    public static int Widget_Noho_ProgressBar_Tiny = 2132084357;

    public static int Widget_Noho_Radio_Colors = 2132084358;

    public static int Widget_Noho_Radio_Colors_Checked = 2132084359;

    public static int Widget_Noho_Radio_Colors_CheckedPressed = 2132084360;

    public static int Widget_Noho_Radio_Colors_Disabled = 2132084361;

    public static int Widget_Noho_Radio_Colors_Normal = 2132084362;

    public static int Widget_Noho_Radio_Colors_Pressed = 2132084363;

    public static int Widget_Noho_RecyclerEdges = 2132084364;

    public static int Widget_Noho_RecyclerView = 2132084365;

    public static int Widget_Noho_ResponsiveFrameLayout = 2132084366;

    public static int Widget_Noho_ResponsiveLinearLayout = 2132084367;

    public static int Widget_Noho_Row = 2132084368;

    public static int Widget_Noho_Row_Accessory = 2132084369;

    public static int Widget_Noho_Row_ActionIcon = 2132084370;

    public static int Widget_Noho_Row_Icon = 2132084371;

    public static int Widget_Noho_Row_Legacy = 2132084372;

    public static int Widget_Noho_Row_Legacy_Standard = 2132084373;

    public static int Widget_Noho_Row_TextIcon = 2132084374;

    public static int Widget_Noho_ScrollView = 2132084375;

    public static int Widget_Noho_SecondaryButton = 2132084376;

    public static int Widget_Noho_SecondaryButtonLarge = 2132084377;

    public static int Widget_Noho_Selectable = 2132084378;

    public static int Widget_Noho_Spinner = 2132084379;

    public static int Widget_Noho_SubHeader = 2132084380;

    public static int Widget_Noho_Switch = 2132084381;

    public static int Widget_Noho_Tab = 2132084382;

    public static int Widget_Noho_TabLayout = 2132084383;

    public static int Widget_Noho_TertiaryButton = 2132084384;

    public static int Widget_Noho_TertiaryButtonLarge = 2132084385;

    public static int Widget_Noho_TextView = 2132084386;

    public static int Widget_Noho_TextView_Help = 2132084387;

    public static int Widget_Noho_TopBar = 2132084388;

    public static int Widget_Noho_TopBarAction = 2132084389;

    public static int Widget_Noho_TopBarIcon = 2132084390;

    public static int Widget_Noho_TopBarTitle = 2132084391;
  }

  public static final class styleable {
    public static int[] DropDownContainer = { attr.dropDownContainerStyle, attr.dropDownDuration, attr.glassCancel, attr.scrimColor };
    public static int[] HalfAndHalfLayout = { android.R.attr.orientation };
    public static int[] HorizontalThreeChildLayout = { attr.firstChildPercentage, attr.secondChildPercentage, attr.thirdChildPercentage };
    public static int[] NameValueImageRow = { android.R.attr.src, android.R.attr.text, attr.nameValueRowNameStyle, attr.nameValueRowStyle, attr.shortText };
    public static int[] NameValueRow = { android.R.attr.text, attr.nameValueRowNameStyle, attr.nameValueRowStyle, attr.nameValueRowValueStyle, attr.shortText, attr.showPercent, attr.value };
    public static int[] PairLayout = { android.R.attr.orientation, attr.childDimen, attr.childPercentage, attr.primaryChild };
    public static int PairLayout_android_orientation = 0;
    public static int PairLayout_childDimen = 1;
    public static int PairLayout_childPercentage = 2;
    public static int PairLayout_primaryChild = 3;
    public static int[] PreservedLabelView = { attr.allowMultiLine, attr.spacing, attr.verticalSpacing };
    public static int PreservedLabelView_allowMultiLine = 0;
    public static int PreservedLabelView_spacing = 1;
    public static int PreservedLabelView_verticalSpacing = 2;
    public static int[] ResponsiveView = { attr.isResponsive };
    public static int ResponsiveView_isResponsive = 0;
    public static int[] ThemedAlertDialog = { attr.themedAlertDialogTheme };
    public static int ThemedAlertDialog_themedAlertDialogTheme = 0;
    public static int[] StarGroup = { attr.starFailColor, attr.starGap, attr.starRadius, attr.starSuccessColor };
    public static int StarGroup_starFailColor = 0;
    public static int StarGroup_starGap = 1;
    public static int StarGroup_starRadius = 2;
    public static int StarGroup_starSuccessColor = 3;
    public static int[] MarinActionBarView = { attr.marinActionBarPrimaryButtonStyle,
        attr.marinActionBarSecondaryButtonStyle, attr.marinActionBarStyle,
        attr.marinActionBarTheme, attr.marinActionBarUpButtonStyle };

    public static int[] MarinAppletTabletLayout = { attr.dividerOffsetFromTop, attr.dividerWidth,
        attr.ratio };

    public static int[] MarinGlyphMessage = { android.R.attr.title, attr.button_text, attr.glyph,
        attr.glyphSaveEnabled, attr.glyphVisible, attr.marinGlyphMessageTitleColor, attr.message,
        attr.messageColor, attr.sq_glyphColor };

    public static int[] MarinGlyphTextView = { android.R.attr.textColor, attr.chevronColor,
        attr.chevronVisibility, attr.glyph, attr.glyphFontSizeOverride, attr.glyphPosition,
        attr.glyphShadowColor, attr.glyphShadowDx, attr.glyphShadowDy, attr.glyphShadowRadius };

    public static int[] MarinPageIndicator = { attr.indicatorDiameter,
        attr.indicatorHighlightColor, attr.indicatorMatteColor, attr.indicatorSpacing };

    public static int[] MarinSpinnerGlyph = { attr.failureGlyph, attr.failureGlyphColor,
        attr.glyph, attr.glyphColor, attr.marinSpinnerGlyphStyle, attr.transitionDuration };

    public static int[] MarinVerticalCaretView = { attr.pointingDown };

    public static int[] NohoActionBar = { attr.nohoActionBarStyle, attr.sqEdgeColor,
        attr.sqEdgeWidth };

    public static int[] NohoButton = { android.R.attr.textAppearance, android.R.attr.textColor,
        android.R.attr.background, android.R.attr.minHeight, attr.nohoButtonStyle,
        attr.sqButtonType, attr.sqEdgeColor, attr.sqEdgeWidth, attr.sqHideBorder,
        attr.sqIsTwoLines, attr.sqMinHeightTwoLines, attr.sqSubText, attr.sqSubTextAppearance,
        attr.sqSubTextColor };

    public static int[] NohoCheckableGroup = { android.R.attr.divider, attr.sqCheckedButton,
        attr.sqIsHorizontal, attr.sqSingleChoice, attr.sqTwoColumns };

    public static int[] NohoCheckableRow = { attr.sqCheckAlignment, attr.sqCheckType };
    public static int[] NohoRow_Icon = { android.R.attr.colorForeground, android.R.attr.spacing,
        android.R.attr.scaleType, android.R.attr.height, android.R.attr.width,
        android.R.attr.colorForegroundInverse };
    public static int[] NohoTitleValueRow = { android.R.attr.text, attr.sqValueText };
    public static int NohoTitleValueRow_android_text = 0;
    public static int NohoTitleValueRow_sqValueText = 1;

    public static int[] NohoConstraintLayout = { attr.layout_edges, attr.layout_insetEdges,
        attr.nohoConstraintLayoutStyle, attr.sqEdgeColor, attr.sqEdgeWidth };

    public static int[] NohoDoubleButtonRow = { attr.sqLeadingButtonType, attr.sqLeadingText,
        attr.sqTrailingButtonType, attr.sqTrailingText };

    public static int[] NohoDropdown = { attr.sqMenuViewLayoutId, attr.sqSelectedViewLayoutId };

    public static int[] NohoEdges = { attr.sqEdgeColor, attr.sqEdgeWidth, attr.sqFocusColor,
        attr.sqFocusHeight, attr.sqHideBorder, attr.sqHideShadow, attr.sqInnerShadowColor,
        attr.sqInnerShadowHeight };

    public static int[] NohoEditRow = { attr.sqClearButton, attr.sqFillAvailableArea,
        attr.sqFlexibleLabel, attr.sqLabelLayoutWeight, attr.sqLabelText, attr.sqPositionInList,
        attr.sqSearchIcon, attr.sqTextAlignment, attr.sqViewPasswordButton };

    public static int[] NohoEditText = { attr.nohoEditTextStyle, attr.sqFillAvailableArea,
        attr.sqLabelColor, attr.sqLabelLayoutWeight, attr.sqLabelText, attr.sqNoteColor,
        attr.sqTextAlignment };

    public static int[] NohoFixedSizeDrawable = { android.R.attr.drawable };

    public static int[] NohoInputBox = { attr.sqClearButton, attr.sqDetailsAppearance,
        attr.sqErrorAppearance, attr.sqLabel, attr.sqLabelAppearance };

    public static int[] NohoLabel = { android.R.attr.textAppearance, attr.sqLabelType };

    public static int[] NohoLinearLayout = { attr.layout_edges, attr.layout_insetEdges,
        attr.sqEdgeColor, attr.sqEdgeWidth };

    public static int[] NohoListView = { attr.nohoListViewStyle, attr.sqContentPaddingType,
        attr.sqIsAlert };

    public static int[] NohoMessageText = { attr.nohoMessageTextStyle };

    public static int[] NohoMessageView = { android.R.attr.title, attr.nohoMessageViewStyle,
        attr.sqDrawable, attr.sqHelpText, attr.sqLinkText, attr.sqMessageText,
        attr.sqPrimaryButtonText, attr.sqSecondaryButtonText, attr.sqTitleTextAppearance };

    public static int[] NohoNumberPicker = { android.R.attr.textSize, android.R.attr.textColor,
        android.R.attr.maxWidth, android.R.attr.divider, android.R.attr.dividerHeight,
        attr.nohoNumberPickerStyle, attr.sqSelectionDividersDistance, attr.sqSelectionItemGap,
        attr.sqSelectionTextColor, attr.sqTextGravity };

    public static int[] NohoPageIndicator = { attr.nohoPageIndicatorDiameter,
        attr.nohoPageIndicatorHighlightColor, attr.nohoPageIndicatorHighlightedDiameter,
        attr.nohoPageIndicatorMatteColor, attr.nohoPageIndicatorSpacing,
        attr.nohoPageIndicatorStyle };

    public static int[] NohoRecyclerEdges = { android.R.attr.paddingLeft,
        android.R.attr.paddingTop, android.R.attr.paddingRight, android.R.attr.paddingBottom,
        attr.sqEdgeColor, attr.sqEdgeWidth };

    public static int[] NohoRecyclerEdgesRow = { android.R.attr.paddingLeft,
        android.R.attr.paddingTop, android.R.attr.paddingRight, android.R.attr.paddingBottom };

    public static int[] NohoSelectable = { android.R.attr.enabled, android.R.attr.checked,
        android.R.attr.minHeight, attr.sqColor, attr.sqDescription, attr.sqDescriptionAppearance,
        attr.sqLabel, attr.sqLabelAppearance, attr.sqValue, attr.sqValueAppearance };

    public static int[] NohoTabItem = { android.R.attr.background, android.R.attr.text,
        android.R.attr.contentDescription, attr.sqTabTextColor };

    public static int[] ToggleButtonRow = { android.R.attr.text, attr.shortText,
        attr.forceMultiLine, attr.type };

    public static int[] NohoScrollView = { attr.nohoScrollViewStyle, attr.sqContentPaddingType,
        attr.sqIsAlert };

    public static int[] MultilineNameValueRow = { android.R.attr.text, android.R.attr.maxLines,
        attr.nameValueRowNameStyle, attr.nameValueRowStyle, attr.nameValueRowValueStyle,
        attr.showPercent, attr.value };

    public static int[] NohoRecyclerView = { attr.nohoRecyclerViewStyle, attr.sqContentPaddingType,
        attr.sqIsAlert };

    public static int[] NohoResizeDrawable = { android.R.attr.height, android.R.attr.width,
        android.R.attr.drawable };

    public static int[] NohoResponseFrameLayout = { attr.sqIsResponsive };

    public static int[] NohoResponseLinearLayout = { attr.sqIsResponsive };

    public static int[] AspectRatioPadlock = { attr.sq_aspectRatio };

    public static int[] ExtraTextAppearance = { android.R.attr.textSize, android.R.attr.textStyle,
        android.R.attr.textColor, android.R.attr.textAllCaps, android.R.attr.fontFamily,
        android.R.attr.letterSpacing, attr.sqFontSelection, attr.sqLineHeight };

    public static int[] FontSelection = { android.R.attr.fontFamily, attr.sqBoldWeight,
        attr.sqNormalWeight };

    public static int[] MarketAutoCompleteTextView = { attr.weight };

    public static int[] MarketButton = { attr.weight };

    public static int[] MarketCheckedTextView = { attr.weight };

    public static int[] MarketEditText = { attr.weight };

    public static int[] MarketRadioButton = { attr.weight };

    public static int[] MarketTextView = { attr.weight };

    public static int[] SQFontFamilyFont = { attr.font, attr.fontStyle, attr.fontWeight };

    public static int SQFontFamilyFont_font = 0;

    public static int SQFontFamilyFont_fontStyle = 1;

    public static int SQFontFamilyFont_fontWeight = 2;

    public static int[] SquareGlyphView = { android.R.attr.textColor, attr.glyph,
        attr.glyphFontSizeOverride, attr.glyphShadowColor, attr.glyphShadowDx, attr.glyphShadowDy,
        attr.glyphShadowRadius };

    public static int SquareGlyphView_android_textColor = 0;

    public static int SquareGlyphView_glyph = 1;

    public static int SquareGlyphView_glyphFontSizeOverride = 2;

    public static int SquareGlyphView_glyphShadowColor = 3;

    public static int SquareGlyphView_glyphShadowDx = 4;

    public static int SquareGlyphView_glyphShadowDy = 5;

    public static int SquareGlyphView_glyphShadowRadius = 6;

    public static int AspectRatioPadlock_sq_aspectRatio = 0;

    public static int AutoPaddingTextView_autoPadding = 0;

    public static int AutoPaddingTextView_autoPaddingTextViewStyle = 1;

    public static int[] BorderDrawable = { android.R.attr.theme, android.R.attr.drawable,
        android.R.attr.color, android.R.attr.thickness, attr.sqBorderEdges };

    public static int[] StyledDrawable = { android.R.attr.theme, android.R.attr.drawable };

    public static int StyledDrawable_android_theme = 0;

    public static int StyledDrawable_android_drawable = 1;

    public static int BorderDrawable_android_color = 2;

    public static int BorderDrawable_android_drawable = 1;

    public static int BorderDrawable_android_theme = 0;

    public static int BorderDrawable_android_thickness = 3;

    public static int BorderDrawable_sqBorderEdges = 4;

    public static int[] BorderedLinearLayout = { attr.borders, attr.marinBorderWidth };

    public static int BorderedLinearLayout_borders = 0;

    public static int BorderedLinearLayout_marinBorderWidth = 1;

    public static int BorderedScrollView_borderColor = 0;

    public static int CardBackground_marinCardBackground = 0;

    public static int CardScreenPhoneLayout_bodyLayout = 0;

    public static int CenteredFrameLayout_LayoutParams_centerOffsetLeft = 0;

    public static int CheckableGroup_android_divider = 0;

    public static int CheckableGroup_isHorizontal = 1;

    public static int CheckableGroup_singleChoice = 2;

    public static int CheckableGroup_sqCheckedButton = 3;

    public static int CheckableGroup_twoColumns = 4;

    public static int CheckablePreservedLabelRow_checkablePreservedLabelRowStyle = 0;

    public static int CheckablePreservedLabelRow_checkablePreservedLabelViewInternalStyle = 1;

    public static int ColumnLayout_sq_horizontalDivider = 0;

    public static int ColumnLayout_sq_marginBetweenColumns = 1;

    public static int ColumnLayout_sq_verticalDivider = 2;

    public static int ColumnLayout_twoColumns = 3;

    public static int DigitInputView_android_textSize = 0;

    public static int DigitInputView_digitCount = 1;

    public static int DigitInputView_digitInputViewStyle = 2;

    public static int DropDownContainer_dropDownContainerStyle = 0;

    public static int DropDownContainer_dropDownDuration = 1;

    public static int DropDownContainer_glassCancel = 2;

    public static int DropDownContainer_scrimColor = 3;

    public static int ExtraTextAppearance_android_fontFamily = 4;

    public static int ExtraTextAppearance_android_letterSpacing = 5;

    public static int ExtraTextAppearance_android_textAllCaps = 3;

    public static int ExtraTextAppearance_android_textColor = 2;

    public static int ExtraTextAppearance_android_textSize = 0;

    public static int ExtraTextAppearance_android_textStyle = 1;

    public static int ExtraTextAppearance_sqFontSelection = 6;

    public static int ExtraTextAppearance_sqLineHeight = 7;

    public static int FontSelection_android_fontFamily = 0;

    public static int FontSelection_sqBoldWeight = 1;

    public static int FontSelection_sqNormalWeight = 2;

    public static int HalfAndHalfLayout_android_orientation = 0;

    public static int HoloCompat_square_buttonBarButtonStyle = 0;

    public static int HoloCompat_square_buttonBarStyle = 1;

    public static int HoloCompat_square_dividerHorizontal = 2;

    public static int HoloCompat_square_dividerVertical = 3;

    public static int HorizontalThreeChildLayout_firstChildPercentage = 0;

    public static int HorizontalThreeChildLayout_secondChildPercentage = 1;

    public static int HorizontalThreeChildLayout_thirdChildPercentage = 2;

    public static int JaggedLineView_borderColor = 0;

    public static int JaggedLineView_fillColor = 1;

    public static int JaggedLineView_triangleCount = 2;

    public static int MarinActionBarView_marinActionBarPrimaryButtonStyle = 0;

    public static int MarinActionBarView_marinActionBarSecondaryButtonStyle = 1;

    public static int MarinActionBarView_marinActionBarStyle = 2;

    public static int MarinActionBarView_marinActionBarTheme = 3;

    public static int MarinActionBarView_marinActionBarUpButtonStyle = 4;

    public static int MarinAppletTabletLayout_dividerOffsetFromTop = 0;

    public static int MarinAppletTabletLayout_dividerWidth = 1;

    public static int MarinAppletTabletLayout_ratio = 2;

    public static int MarinGlyphMessage_android_title = 0;

    public static int MarinGlyphMessage_button_text = 1;

    public static int MarinGlyphMessage_glyph = 2;

    public static int MarinGlyphMessage_glyphSaveEnabled = 3;

    public static int MarinGlyphMessage_glyphVisible = 4;

    public static int MarinGlyphMessage_marinGlyphMessageTitleColor = 5;

    public static int MarinGlyphMessage_message = 6;

    public static int MarinGlyphMessage_messageColor = 7;

    public static int MarinGlyphMessage_sq_glyphColor = 8;

    public static int MarinGlyphTextView_android_textColor = 0;

    public static int MarinGlyphTextView_chevronColor = 1;

    public static int MarinGlyphTextView_chevronVisibility = 2;

    public static int MarinGlyphTextView_glyph = 3;

    public static int MarinGlyphTextView_glyphFontSizeOverride = 4;

    public static int MarinGlyphTextView_glyphPosition = 5;

    public static int MarinGlyphTextView_glyphShadowColor = 6;

    public static int MarinGlyphTextView_glyphShadowDx = 7;

    public static int MarinGlyphTextView_glyphShadowDy = 8;

    public static int MarinGlyphTextView_glyphShadowRadius = 9;

    public static int MarinPageIndicator_indicatorDiameter = 0;

    public static int MarinPageIndicator_indicatorHighlightColor = 1;

    public static int MarinPageIndicator_indicatorMatteColor = 2;

    public static int MarinPageIndicator_indicatorSpacing = 3;

    public static int MarinSpinnerGlyph_failureGlyph = 0;

    public static int MarinSpinnerGlyph_failureGlyphColor = 1;

    public static int MarinSpinnerGlyph_glyph = 2;

    public static int MarinSpinnerGlyph_glyphColor = 3;

    public static int MarinSpinnerGlyph_marinSpinnerGlyphStyle = 4;

    public static int MarinSpinnerGlyph_transitionDuration = 5;

    public static int MarinVerticalCaretView_pointingDown = 0;

    public static int MarketAutoCompleteTextView_weight = 0;

    public static int MarketButton_weight = 0;

    public static int MarketCheckedTextView_weight = 0;

    public static int MarketEditText_weight = 0;

    public static int MarketRadioButton_weight = 0;

    public static int MarketTextView_weight = 0;

    public static int[] MessageView = { android.R.attr.textSize, android.R.attr.textStyle,
        android.R.attr.textColor, android.R.attr.ellipsize, android.R.attr.gravity, android.R.attr.text,
        android.R.attr.includeFontPadding, android.R.attr.shadowColor, android.R.attr.shadowDx,
        android.R.attr.shadowDy, android.R.attr.shadowRadius, attr.equalizeLines,
        attr.textJustification, attr.weight };

    public static int MessageView_android_ellipsize = 3;

    public static int MessageView_android_gravity = 4;

    public static int MessageView_android_includeFontPadding = 6;

    public static int MessageView_android_shadowColor = 7;

    public static int MessageView_android_shadowDx = 8;

    public static int MessageView_android_shadowDy = 9;

    public static int MessageView_android_shadowRadius = 10;

    public static int MessageView_android_text = 5;

    public static int MessageView_android_textColor = 2;

    public static int MessageView_android_textSize = 0;

    public static int MessageView_android_textStyle = 1;

    public static int MessageView_equalizeLines = 11;

    public static int MessageView_textJustification = 12;

    public static int MessageView_weight = 13;

    public static int MultilineNameValueRow_android_maxLines = 1;

    public static int MultilineNameValueRow_android_text = 0;

    public static int MultilineNameValueRow_nameValueRowNameStyle = 2;

    public static int MultilineNameValueRow_nameValueRowStyle = 3;

    public static int MultilineNameValueRow_nameValueRowValueStyle = 4;

    public static int MultilineNameValueRow_showPercent = 5;

    public static int MultilineNameValueRow_value = 6;

    public static int NameValueImageRow_android_src = 0;

    public static int NameValueImageRow_android_text = 1;

    public static int NameValueImageRow_nameValueRowNameStyle = 2;

    public static int NameValueImageRow_nameValueRowStyle = 3;

    public static int NameValueImageRow_shortText = 4;

    public static int NameValueRow_android_text = 0;
    public static int[] ScalingRadioButton = { android.R.attr.includeFontPadding, attr.minTextSize };
    public static int ScalingRadioButton_android_includeFontPadding = 0;
    public static int ScalingRadioButton_minTextSize = 1;

    public static int NameValueRow_nameValueRowNameStyle = 1;

    public static int NameValueRow_nameValueRowStyle = 2;

    public static int NameValueRow_nameValueRowValueStyle = 3;

    public static int NameValueRow_shortText = 4;

    public static int NameValueRow_showPercent = 5;

    public static int NameValueRow_value = 6;

    public static int NohoActionBar_nohoActionBarStyle = 0;

    public static int NohoActionBar_sqEdgeColor = 1;

    public static int NohoActionBar_sqEdgeWidth = 2;

    public static int NohoButton_android_background = 2;

    public static int NohoButton_android_minHeight = 3;

    public static int NohoButton_android_textAppearance = 0;

    public static int NohoButton_android_textColor = 1;

    public static int NohoButton_nohoButtonStyle = 4;

    public static int NohoButton_sqButtonType = 5;

    public static int NohoButton_sqEdgeColor = 6;

    public static int NohoButton_sqEdgeWidth = 7;

    public static int NohoButton_sqHideBorder = 8;

    public static int NohoButton_sqIsTwoLines = 9;

    public static int NohoButton_sqMinHeightTwoLines = 10;

    public static int NohoButton_sqSubText = 11;

    public static int NohoButton_sqSubTextAppearance = 12;

    public static int NohoButton_sqSubTextColor = 13;

    public static int NohoCheckableGroup_android_divider = 0;

    public static int NohoCheckableGroup_sqCheckedButton = 1;

    public static int NohoCheckableGroup_sqIsHorizontal = 2;

    public static int NohoCheckableGroup_sqSingleChoice = 3;

    public static int NohoCheckableGroup_sqTwoColumns = 4;

    public static int NohoCheckableRow_sqCheckAlignment = 0;

    public static int NohoCheckableRow_sqCheckType = 1;

    public static int NohoConstraintLayout_layout_edges = 0;

    public static int NohoConstraintLayout_layout_insetEdges = 1;

    public static int NohoConstraintLayout_nohoConstraintLayoutStyle = 2;

    public static int NohoConstraintLayout_sqEdgeColor = 3;

    public static int NohoConstraintLayout_sqEdgeWidth = 4;

    public static int NohoDoubleButtonRow_sqLeadingButtonType = 0;

    public static int NohoDoubleButtonRow_sqLeadingText = 1;

    public static int NohoDoubleButtonRow_sqTrailingButtonType = 2;

    public static int NohoDoubleButtonRow_sqTrailingText = 3;

    public static int NohoDropdown_sqMenuViewLayoutId = 0;

    public static int NohoDropdown_sqSelectedViewLayoutId = 1;

    public static int NohoEdges_sqEdgeColor = 0;

    public static int NohoEdges_sqEdgeWidth = 1;

    public static int NohoEdges_sqFocusColor = 2;

    public static int NohoEdges_sqFocusHeight = 3;

    public static int NohoEdges_sqHideBorder = 4;

    public static int NohoEdges_sqHideShadow = 5;

    public static int NohoEdges_sqInnerShadowColor = 6;

    public static int NohoEdges_sqInnerShadowHeight = 7;

    public static int[] StateListVectorDrawableItem = { android.R.attr.drawable, attr.defaultStyle,
        attr.vectorStyle };

    public static int StateListVectorDrawableItem_android_drawable = 0;

    public static int StateListVectorDrawableItem_defaultStyle = 1;

    public static int StateListVectorDrawableItem_vectorStyle = 2;

    public static int[] NohoTextAppearance = { android.R.attr.textSize, android.R.attr.textColor,
        android.R.attr.fontFamily, attr.sqFontSelection };

    public static int NohoTextAppearance_android_textSize = 0;

    public static int NohoTextAppearance_android_textColor = 1;

    public static int NohoTextAppearance_android_fontFamily = 2;

    public static int NohoTextAppearance_sqFontSelection = 3;

    public static int NohoEditRow_sqClearButton = 0;

    public static int NohoEditRow_sqFillAvailableArea = 1;

    public static int NohoEditRow_sqFlexibleLabel = 2;

    public static int NohoEditRow_sqLabelLayoutWeight = 3;

    public static int NohoEditRow_sqLabelText = 4;

    public static int NohoEditRow_sqPositionInList = 5;

    public static int NohoEditRow_sqSearchIcon = 6;

    public static int NohoEditRow_sqTextAlignment = 7;

    public static int NohoEditRow_sqViewPasswordButton = 8;

    public static int NohoEditText_nohoEditTextStyle = 0;

    public static int NohoEditText_sqFillAvailableArea = 1;

    public static int NohoEditText_sqLabelColor = 2;

    public static int NohoEditText_sqLabelLayoutWeight = 3;

    public static int NohoEditText_sqLabelText = 4;

    public static int NohoEditText_sqNoteColor = 5;

    public static int NohoEditText_sqTextAlignment = 6;

    public static int NohoFixedSizeDrawable_android_drawable = 0;

    public static int NohoInputBox_sqClearButton = 0;

    public static int NohoInputBox_sqDetailsAppearance = 1;

    public static int NohoInputBox_sqErrorAppearance = 2;

    public static int NohoInputBox_sqLabel = 3;

    public static int NohoInputBox_sqLabelAppearance = 4;

    public static int NohoLabel_android_textAppearance = 0;

    public static int NohoLabel_sqLabelType = 1;

    public static int NohoLinearLayout_layout_edges = 0;

    public static int NohoLinearLayout_layout_insetEdges = 1;

    public static int NohoLinearLayout_sqEdgeColor = 2;

    public static int NohoLinearLayout_sqEdgeWidth = 3;

    public static int NohoListView_nohoListViewStyle = 0;

    public static int NohoListView_sqContentPaddingType = 1;

    public static int NohoListView_sqIsAlert = 2;

    public static int NohoSelectable_android_enabled = 0;

    public static int NohoSelectable_android_checked = 1;

    public static int NohoSelectable_android_minHeight = 2;

    public static int NohoSelectable_sqColor = 3;

    public static int NohoSelectable_sqDescription = 4;

    public static int NohoSelectable_sqDescriptionAppearance = 5;

    public static int NohoSelectable_sqLabel = 6;

    public static int NohoSelectable_sqLabelAppearance = 7;

    public static int NohoSelectable_sqValue = 8;

    public static int NohoSelectable_sqValueAppearance = 9;

    public static int NohoTabItem_android_background = 0;

    public static int NohoTabItem_android_text = 1;

    public static int NohoTabItem_android_contentDescription = 2;

    public static int NohoTabItem_sqTabTextColor = 3;

    public static int ToggleButtonRow_android_text = 0;

    public static int ToggleButtonRow_shortText = 1;

    public static int ToggleButtonRow_forceMultiLine = 2;

    public static int ToggleButtonRow_type = 3;

    public static int NohoScrollView_nohoScrollViewStyle = 0;

    public static int NohoScrollView_sqContentPaddingType = 1;

    public static int NohoScrollView_sqIsAlert = 2;

    public static int NohoMessageText_nohoMessageTextStyle = 0;

    public static int NohoMessageView_android_title = 0;

    public static int NohoMessageView_nohoMessageViewStyle = 1;

    public static int NohoMessageView_sqDrawable = 2;

    public static int NohoMessageView_sqHelpText = 3;

    public static int NohoMessageView_sqLinkText = 4;

    public static int NohoMessageView_sqMessageText = 5;

    public static int NohoMessageView_sqPrimaryButtonText = 6;

    public static int NohoMessageView_sqSecondaryButtonText = 7;

    public static int NohoMessageView_sqTitleTextAppearance = 8;

    public static int NohoNumberPicker_android_textSize = 0;

    public static int NohoNumberPicker_android_textColor = 1;

    public static int NohoNumberPicker_android_maxWidth = 2;

    public static int NohoNumberPicker_android_divider = 3;

    public static int NohoNumberPicker_android_dividerHeight = 4;

    public static int NohoNumberPicker_nohoNumberPickerStyle = 5;

    public static int NohoNumberPicker_sqSelectionDividersDistance = 6;

    public static int NohoNumberPicker_sqSelectionItemGap = 7;

    public static int NohoNumberPicker_sqSelectionTextColor = 8;

    public static int NohoNumberPicker_sqTextGravity = 9;

    public static int NohoPageIndicator_nohoPageIndicatorDiameter = 0;

    public static int NohoPageIndicator_nohoPageIndicatorHighlightColor = 1;

    public static int NohoPageIndicator_nohoPageIndicatorHighlightedDiameter = 2;

    public static int NohoPageIndicator_nohoPageIndicatorMatteColor = 3;

    public static int NohoPageIndicator_nohoPageIndicatorSpacing = 4;

    public static int NohoPageIndicator_nohoPageIndicatorStyle = 5;

    public static int NohoRecyclerEdges_android_paddingLeft = 0;

    public static int NohoRecyclerEdges_android_paddingTop = 1;

    public static int NohoRecyclerEdges_android_paddingRight = 2;

    public static int NohoRecyclerEdges_android_paddingBottom = 3;

    public static int NohoRecyclerEdges_sqEdgeColor = 4;

    public static int NohoRecyclerEdges_sqEdgeWidth = 5;

    public static int NohoRecyclerEdgesRow_android_paddingLeft = 0;

    public static int NohoRecyclerEdgesRow_android_paddingTop = 1;

    public static int NohoRecyclerEdgesRow_android_paddingRight = 2;

    public static int NohoRecyclerEdgesRow_android_paddingBottom = 3;

    public static int NohoRecyclerView_nohoRecyclerViewStyle = 0;

    public static int NohoRecyclerView_sqContentPaddingType = 1;

    public static int NohoRecyclerView_sqIsAlert = 2;

    public static int NohoResizeDrawable_android_width = 1;

    public static int NohoResizeDrawable_android_height = 0;

    public static int NohoResizeDrawable_android_drawable = 2;

    public static int NohoResponseFrameLayout_sqIsResponsive = 0;

    public static int NohoResponseLinearLayout_sqIsResponsive = 0;

    public static int NohoRow_Accessory_android_height = 1;

    public static int NohoRow_Accessory_android_tint = 0;

    public static int NohoRow_Accessory_android_width = 2;

    public static int NohoRow_ActionIcon_android_height = 1;

    public static int NohoRow_ActionIcon_android_tint = 0;

    public static int NohoRow_ActionIcon_android_width = 2;

    public static int NohoRow_Icon_android_colorForeground = 0;

    public static int NohoRow_Icon_android_colorForegroundInverse = 5;

    public static int NohoRow_Icon_android_height = 3;

    public static int NohoRow_Icon_android_scaleType = 2;

    public static int NohoRow_Icon_android_spacing = 1;

    public static int NohoRow_Icon_android_width = 4;

    public static int NohoRow_TextIcon_android_textAppearance = 0;

    public static int NohoRow_TextIcon_android_width = 1;

    public static int NohoRow_android_minHeight = 3;
  }
}
