package com.squareup.sdk.mobilepayments.builder;

public final class R {
  public static final class drawable {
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
  }
}
