package com.squareup.sdk.mobilepayments.builder;

public final class R {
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
  }
}
