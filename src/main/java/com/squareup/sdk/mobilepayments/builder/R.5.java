package com.squareup.sdk.mobilepayments.builder;

public final class R {
  public static final class color {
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
  }
}
