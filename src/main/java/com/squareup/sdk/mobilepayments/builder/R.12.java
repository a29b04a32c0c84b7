package com.squareup.sdk.mobilepayments.builder;

public final class R {
  public static final class style {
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
    public static int AspectRatioPadlock_sq_aspectRatio = 0;

    public static int AutoPaddingTextView_autoPadding = 0;

    public static int AutoPaddingTextView_autoPaddingTextViewStyle = 1;

    public static int BorderDrawable_android_color = 2;

    public static int BorderDrawable_android_drawable = 1;

    public static int BorderDrawable_android_theme = 0;

    public static int BorderDrawable_android_thickness = 3;

    public static int BorderDrawable_sqBorderEdges = 4;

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
