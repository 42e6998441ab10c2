package com.dortavan.msh;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int anim_come_in = 2130771982;

    public static final int anim_get_out = 2130771983;
  }

  public static final class attr {
    private attr() {}

    public static final int mini_loading_view_size = 2130969799;

    public static final int ms_arrow_size = 2130969872;

    public static final int ms_dropdown_offset = 2130969879;

    public static final int ms_item_height_size = 2130969883;

    public static final int ms_padding_left_size = 2130969884;

    public static final int ms_padding_top_size = 2130969885;

    public static final int search_icon_padding = 2130970335;

    public static final int search_view_actionbar_height = 2130970336;

    public static final int search_view_ic_back = 2130970337;

    public static final int search_view_ic_clear = 2130970338;

    public static final int search_view_ic_suggestion = 2130970339;

    public static final int search_view_ic_video = 2130970340;

    public static final int search_view_layover_bg_color = 2130970341;

    public static final int search_view_separator_color = 2130970342;

    public static final int search_view_separator_height = 2130970343;

    public static final int search_view_text_color = 2130970344;

    public static final int search_view_text_color_hint = 2130970345;

    public static final int search_view_text_padding = 2130970346;

    public static final int search_view_text_size = 2130970347;

    public static final int stf_progressbar_size = 2130970566;

    public static final int stf_tip_img_size = 2130970567;

    public static final int textFieldStyle = 2130970739;

    public static final int xui_actionbar_action_padding = 2130971006;

    public static final int xui_actionbar_action_text_size = 2130971007;

    public static final int xui_actionbar_background = 2130971008;

    public static final int xui_actionbar_color = 2130971009;

    public static final int xui_actionbar_height = 2130971010;

    public static final int xui_actionbar_ic_navigation_back = 2130971011;

    public static final int xui_actionbar_immersive = 2130971012;

    public static final int xui_actionbar_side_text_padding = 2130971013;

    public static final int xui_actionbar_sub_text_size = 2130971014;

    public static final int xui_actionbar_text_color = 2130971015;

    public static final int xui_actionbar_title_text_size = 2130971016;

    public static final int xui_alpha_disabled = 2130971017;

    public static final int xui_alpha_pressed = 2130971018;

    public static final int xui_bottom_sheet_button_background = 2130971025;

    public static final int xui_bottom_sheet_button_height = 2130971026;

    public static final int xui_bottom_sheet_button_text_color = 2130971027;

    public static final int xui_bottom_sheet_button_text_size = 2130971028;

    public static final int xui_bottom_sheet_grid_item_icon_marginBottom = 2130971029;

    public static final int xui_bottom_sheet_grid_item_icon_marginTop = 2130971030;

    public static final int xui_bottom_sheet_grid_item_icon_size = 2130971031;

    public static final int xui_bottom_sheet_grid_item_mini_width = 2130971032;

    public static final int xui_bottom_sheet_grid_item_paddingBottom = 2130971033;

    public static final int xui_bottom_sheet_grid_item_paddingTop = 2130971034;

    public static final int xui_bottom_sheet_grid_item_text_appearance = 2130971035;

    public static final int xui_bottom_sheet_grid_line_padding_horizontal = 2130971036;

    public static final int xui_bottom_sheet_grid_line_vertical_space = 2130971037;

    public static final int xui_bottom_sheet_grid_padding_vertical = 2130971038;

    public static final int xui_bottom_sheet_list_item_bg = 2130971039;

    public static final int xui_bottom_sheet_list_item_height = 2130971040;

    public static final int xui_bottom_sheet_list_item_icon_margin_right = 2130971041;

    public static final int xui_bottom_sheet_list_item_icon_size = 2130971042;

    public static final int xui_bottom_sheet_list_item_mark_margin_left = 2130971043;

    public static final int xui_bottom_sheet_list_item_padding_horizontal = 2130971044;

    public static final int xui_bottom_sheet_list_item_text_appearance = 2130971045;

    public static final int xui_bottom_sheet_list_item_text_style = 2130971046;

    public static final int xui_bottom_sheet_list_item_tip_point_margin_left = 2130971047;

    public static final int xui_bottom_sheet_title_appearance = 2130971048;

    public static final int xui_bottom_sheet_title_bg = 2130971049;

    public static final int xui_bottom_sheet_title_height = 2130971050;

    public static final int xui_bottom_sheet_title_style = 2130971051;

    public static final int xui_btn_view_border_width = 2130971052;

    public static final int xui_btn_view_disable_color = 2130971053;

    public static final int xui_btn_view_height = 2130971054;

    public static final int xui_btn_view_normal_color = 2130971055;

    public static final int xui_btn_view_radius = 2130971056;

    public static final int xui_btn_view_text_size = 2130971057;

    public static final int xui_btn_view_touch_color = 2130971058;

    public static final int xui_btn_view_width = 2130971059;

    public static final int xui_common_list_item_accessory_margin_left = 2130971062;

    public static final int xui_common_list_item_chevron = 2130971063;

    public static final int xui_common_list_item_detail_h_text_size = 2130971064;

    public static final int xui_common_list_item_detail_line_space = 2130971065;

    public static final int xui_common_list_item_detail_v_text_size = 2130971066;

    public static final int xui_common_list_item_h_space_min_width = 2130971067;

    public static final int xui_common_list_item_icon_margin_right = 2130971068;

    public static final int xui_common_list_item_switch = 2130971069;

    public static final int xui_common_list_item_title_h_text_size = 2130971070;

    public static final int xui_common_list_item_title_v_text_size = 2130971071;

    public static final int xui_config_app_logo_bottom = 2130971072;

    public static final int xui_config_color_background = 2130971073;

    public static final int xui_config_color_content_text = 2130971074;

    public static final int xui_config_color_disable = 2130971075;

    public static final int xui_config_color_error_text = 2130971076;

    public static final int xui_config_color_explain_text = 2130971077;

    public static final int xui_config_color_hint_text = 2130971078;

    public static final int xui_config_color_input_text = 2130971079;

    public static final int xui_config_color_pressed = 2130971080;

    public static final int xui_config_color_separator_dark = 2130971081;

    public static final int xui_config_color_separator_light = 2130971082;

    public static final int xui_config_color_splash_bg = 2130971083;

    public static final int xui_config_color_stroke = 2130971084;

    public static final int xui_config_color_title_text = 2130971085;

    public static final int xui_config_company_logo_bottom = 2130971086;

    public static final int xui_config_content_spacing_horizontal = 2130971087;

    public static final int xui_config_content_spacing_vertical = 2130971088;

    public static final int xui_config_divider_height = 2130971089;

    public static final int xui_config_icon_drawable_padding = 2130971090;

    public static final int xui_config_separator_height = 2130971091;

    public static final int xui_config_simple_list_icon_size = 2130971092;

    public static final int xui_config_simple_list_item_height = 2130971093;

    public static final int xui_config_size_content_text = 2130971094;

    public static final int xui_config_size_edittext_components_spacing = 2130971095;

    public static final int xui_config_size_edittext_height = 2130971096;

    public static final int xui_config_size_edittext_helper_text = 2130971097;

    public static final int xui_config_size_edittext_input_text = 2130971098;

    public static final int xui_config_size_edittext_left_padding = 2130971099;

    public static final int xui_config_size_edittext_radius = 2130971100;

    public static final int xui_config_size_explain_text = 2130971101;

    public static final int xui_config_size_spinner_text = 2130971102;

    public static final int xui_config_size_title_text = 2130971103;

    public static final int xui_config_splash_app_logo = 2130971104;

    public static final int xui_config_splash_company_logo = 2130971105;

    public static final int xui_dialog_background_dim_amount = 2130971106;

    public static final int xui_dialog_loading_min_size = 2130971107;

    public static final int xui_dialog_loading_padding_size = 2130971108;

    public static final int xui_dialog_mini_loading_min_size = 2130971109;

    public static final int xui_dialog_mini_loading_padding_size = 2130971110;

    public static final int xui_dialog_radius_size = 2130971111;

    public static final int xui_general_shadow_alpha = 2130971112;

    public static final int xui_general_shadow_elevation = 2130971113;

    public static final int xui_guide_btn_margin_bottom = 2130971114;

    public static final int xui_guide_btn_padding_horizontal = 2130971115;

    public static final int xui_guide_btn_padding_vertical = 2130971116;

    public static final int xui_icon_check_mark = 2130971118;

    public static final int xui_icon_checkbox = 2130971119;

    public static final int xui_list_item_bg_with_border_bottom = 2130971124;

    public static final int xui_list_item_bg_with_border_bottom_pressed = 2130971125;

    public static final int xui_list_item_bg_with_border_bottom_selector = 2130971126;

    public static final int xui_list_item_bg_with_border_double = 2130971127;

    public static final int xui_list_item_bg_with_border_double_pressed = 2130971128;

    public static final int xui_list_item_bg_with_border_double_selector = 2130971129;

    public static final int xui_list_item_bg_with_border_none_selector = 2130971130;

    public static final int xui_list_item_bg_with_border_top = 2130971131;

    public static final int xui_list_item_bg_with_border_top_pressed = 2130971132;

    public static final int xui_list_item_bg_with_border_top_selector = 2130971133;

    public static final int xui_list_item_height = 2130971134;

    public static final int xui_list_item_height_higher = 2130971135;

    public static final int xui_loading_margin_size = 2130971136;

    public static final int xui_loading_text_size = 2130971137;

    public static final int xui_loading_view_size = 2130971138;

    public static final int xui_loading_view_width = 2130971139;

    public static final int xui_mini_loading_margin_size = 2130971140;

    public static final int xui_mini_loading_view_size = 2130971141;

    public static final int xui_popup_arrow_down = 2130971149;

    public static final int xui_popup_arrow_down_margin_bottom = 2130971150;

    public static final int xui_popup_arrow_up = 2130971151;

    public static final int xui_popup_arrow_up_margin_top = 2130971152;

    public static final int xui_popup_bg = 2130971153;

    public static final int xui_popup_width = 2130971154;

    public static final int xui_round_btn_bg_color = 2130971160;

    public static final int xui_round_btn_border_color = 2130971161;

    public static final int xui_round_btn_text_color = 2130971162;

    public static final int xui_switch_alpha_disabled = 2130971167;

    public static final int xui_switch_alpha_pressed = 2130971168;

    public static final int xui_tab_sign_count_view = 2130971169;

    public static final int xui_tab_sign_count_view_bg = 2130971170;

    public static final int xui_tab_sign_count_view_minSize = 2130971171;

    public static final int xui_tab_sign_count_view_minSize_with_text = 2130971172;

    public static final int xui_tab_sign_count_view_padding_horizontal = 2130971173;

    public static final int xui_tip_popup_padding_left = 2130971174;

    public static final int xui_tip_popup_padding_top = 2130971175;
  }

  public static final class color {
    private color() {}

    public static final int black = 2131099681;

    public static final int deng_ji_color_10_1 = 2131099738;

    public static final int deng_ji_color_10_2 = 2131099739;

    public static final int deng_ji_color_10_3 = 2131099740;

    public static final int deng_ji_color_15_1 = 2131099741;

    public static final int deng_ji_color_15_2 = 2131099742;

    public static final int deng_ji_color_15_3 = 2131099743;

    public static final int deng_ji_color_20_1 = 2131099744;

    public static final int deng_ji_color_20_2 = 2131099745;

    public static final int deng_ji_color_20_3 = 2131099746;

    public static final int deng_ji_color_25_1 = 2131099747;

    public static final int deng_ji_color_25_2 = 2131099748;

    public static final int deng_ji_color_25_3 = 2131099749;

    public static final int deng_ji_color_5_1 = 2131099750;

    public static final int deng_ji_color_5_2 = 2131099751;

    public static final int deng_ji_color_5_3 = 2131099752;

    public static final int gray_ccc = 2131099820;

    public static final int purple_200 = 2131100420;

    public static final int purple_500 = 2131100421;

    public static final int purple_700 = 2131100422;

    public static final int teal_200 = 2131100448;

    public static final int teal_700 = 2131100449;

    public static final int text_color = 2131100457;

    public static final int vip_equities_color_01 = 2131100498;

    public static final int vip_equities_color_02 = 2131100499;

    public static final int white = 2131100500;
  }

  public static final class drawable {
    private drawable() {}

    public static final int back_home_viefilter = 2131230809;

    public static final int back_ph_1 = 2131230810;

    public static final int back_ph_2 = 2131230811;

    public static final int back_ph_3 = 2131230812;

    public static final int back_recharge_item = 2131230813;

    public static final int bg_black2_8 = 2131230814;

    public static final int bg_black_10 = 2131230815;

    public static final int bg_black_10_line = 2131230816;

    public static final int bg_black_10_t = 2131230817;

    public static final int bg_black_12 = 2131230818;

    public static final int bg_black_12_2 = 2131230819;

    public static final int bg_black_41 = 2131230820;

    public static final int bg_black_50_2 = 2131230821;

    public static final int bg_black_6_2 = 2131230822;

    public static final int bg_black_8 = 2131230823;

    public static final int bg_black_8_2 = 2131230824;

    public static final int bg_black_8_3 = 2131230825;

    public static final int bg_black_8_t = 2131230827;

    public static final int bg_black_bottom_8_2 = 2131230828;

    public static final int bg_black_line_12 = 2131230829;

    public static final int bg_black_line_48_t = 2131230830;

    public static final int bg_black_line_8_t = 2131230831;

    public static final int bg_black_line_8_t_2 = 2131230832;

    public static final int bg_black_line_bule_12 = 2131230833;

    public static final int bg_black_right_16 = 2131230834;

    public static final int bg_black_right_8 = 2131230835;

    public static final int bg_black_room_12 = 2131230836;

    public static final int bg_black_room_20 = 2131230837;

    public static final int bg_black_room_38 = 2131230838;

    public static final int bg_black_room_46 = 2131230839;

    public static final int bg_black_room_59 = 2131230840;

    public static final int bg_black_round = 2131230841;

    public static final int bg_black_rounds = 2131230842;

    public static final int bg_black_top_12 = 2131230843;

    public static final int bg_black_top_12_t = 2131230844;

    public static final int bg_blue_10 = 2131230846;

    public static final int bg_blue_17 = 2131230847;

    public static final int bg_blue_30 = 2131230848;

    public static final int bg_blue_8_2 = 2131230851;

    public static final int bg_blue_bottom_10_t = 2131230852;

    public static final int bg_blue_top_4 = 2131230853;

    public static final int bg_deng_ji_16_10 = 2131230854;

    public static final int bg_deng_ji_16_15 = 2131230855;

    public static final int bg_deng_ji_16_20 = 2131230856;

    public static final int bg_deng_ji_16_25 = 2131230857;

    public static final int bg_deng_ji_16_5 = 2131230858;

    public static final int bg_deng_ji_28_10 = 2131230859;

    public static final int bg_deng_ji_28_15 = 2131230860;

    public static final int bg_deng_ji_28_20 = 2131230861;

    public static final int bg_deng_ji_28_25 = 2131230862;

    public static final int bg_deng_ji_28_5 = 2131230863;

    public static final int bg_gray_8 = 2131230864;

    public static final int bg_gray_bottom_8 = 2131230865;

    public static final int bg_green_12_t = 2131230866;

    public static final int bg_green_26_t = 2131230867;

    public static final int bg_green_40_2_t = 2131230868;

    public static final int bg_green_40_t = 2131230869;

    public static final int bg_green_8 = 2131230870;

    public static final int bg_green_8_t = 2131230871;

    public static final int bg_green_left_8_t = 2131230872;

    public static final int bg_green_left_line_8_t = 2131230873;

    public static final int bg_green_right_8 = 2131230874;

    public static final int bg_line_gray_8 = 2131230875;

    public static final int bg_line_white_45 = 2131230876;

    public static final int bg_puprle_line_8 = 2131230877;

    public static final int bg_puprle_line_8_2 = 2131230878;

    public static final int bg_purple_10 = 2131230879;

    public static final int bg_purple_23 = 2131230880;

    public static final int bg_purple_6 = 2131230881;

    public static final int bg_purple_8 = 2131230882;

    public static final int bg_purple_tip = 2131230883;

    public static final int bg_red_8 = 2131230884;

    public static final int bg_room_100 = 2131230885;

    public static final int bg_room_46 = 2131230886;

    public static final int bg_room_6 = 2131230887;

    public static final int bg_room_8 = 2131230888;

    public static final int bg_room_8_2 = 2131230889;

    public static final int bg_room_line_71 = 2131230890;

    public static final int bg_seek_bar = 2131230891;

    public static final int bg_select_black_4 = 2131230892;

    public static final int bg_select_black_42 = 2131230893;

    public static final int bg_tui_line_n = 2131230894;

    public static final int bg_tui_line_y = 2131230895;

    public static final int bg_unselect_black_4 = 2131230896;

    public static final int bg_white_10_line = 2131230897;

    public static final int bg_white_12 = 2131230898;

    public static final int bg_white_39 = 2131230899;

    public static final int bg_white_39_2 = 2131230900;

    public static final int bg_white_4 = 2131230901;

    public static final int bg_white_58 = 2131230902;

    public static final int bg_yellow_3 = 2131230903;

    public static final int bg_yellow_3_1 = 2131230904;

    public static final int bg_yellow_3_2 = 2131230905;

    public static final int bg_yellow_6 = 2131230906;

    public static final int bg_yellow_8 = 2131230907;

    public static final int bg_yellow_left_8 = 2131230908;

    public static final int bg_yellow_left_8_2 = 2131230909;

    public static final int bg_yellow_line_33 = 2131230910;

    public static final int btn_green_23_t = 2131230932;

    public static final int btn_green_23_t_2 = 2131230933;

    public static final int btn_green_23_t_2s = 2131230934;

    public static final int btn_green_2_t = 2131230935;

    public static final int btn_green_4 = 2131230936;

    public static final int btn_green_42_t = 2131230937;

    public static final int btn_green_42_ts = 2131230938;

    public static final int btn_green_59_t = 2131230939;

    public static final int btn_green_59_ts = 2131230940;

    public static final int btn_green_8_t = 2131230941;

    public static final int btn_green_8_ts = 2131230942;

    public static final int button_tb1 = 2131230954;

    public static final int button_tb3 = 2131230955;

    public static final int button_tb5 = 2131230956;

    public static final int check_select = 2131230958;

    public static final int custom_progress = 2131230962;

    public static final int custom_progress_2 = 2131230963;

    public static final int custom_progressbar = 2131230964;

    public static final int dialog_continuous_recharge = 2131230972;

    public static final int gen_7f8fa_90 = 2131230976;

    public static final int gen_black_10_right = 2131230977;

    public static final int gen_black_10_top = 2131230978;

    public static final int gen_black_90_left = 2131230982;

    public static final int gen_black_90_sto_yellow = 2131230983;

    public static final int gen_blue_10_t_180 = 2131230984;

    public static final int gen_blue_20_bottom = 2131230985;

    public static final int gen_blue_90 = 2131230986;

    public static final int gen_blue_90_left = 2131230989;

    public static final int gen_blue_90_t = 2131230990;

    public static final int gen_blue_90_t_180 = 2131230992;

    public static final int gen_gold_90_t_180 = 2131230993;

    public static final int gen_gray_10 = 2131230994;

    public static final int gen_gray_10_top = 2131230995;

    public static final int gen_gray_15 = 2131230996;

    public static final int gen_gray_5 = 2131230997;

    public static final int gen_gray_6 = 2131230998;

    public static final int gen_gray_90 = 2131230999;

    public static final int gen_gray_sto_yellow_6 = 2131231000;

    public static final int gen_green_90 = 2131231001;

    public static final int gen_loginout = 2131231002;

    public static final int gen_orange_sto_orange_90 = 2131231003;

    public static final int gen_red_recharge = 2131231004;

    public static final int gen_white_10 = 2131231006;

    public static final int gen_white_15 = 2131231007;

    public static final int gen_white_5 = 2131231008;

    public static final int gen_white_6 = 2131231009;

    public static final int gen_white_90 = 2131231010;

    public static final int gen_white_bottom_15 = 2131231011;

    public static final int gen_white_sto_blue = 2131231012;

    public static final int gen_white_sto_gray = 2131231013;

    public static final int gen_white_sto_yellow6 = 2131231014;

    public static final int gen_white_top_10 = 2131231015;

    public static final int gen_yellow_90 = 2131231016;

    public static final int ic_launcher_background = 2131231031;

    public static final int ic_launcher_foreground = 2131231032;

    public static final int item_recharge_bg_0 = 2131231040;

    public static final int item_recharge_bg_1 = 2131231041;

    public static final int main_bottom_t = 2131231050;

    public static final int room_icon_bg = 2131231378;

    public static final int shape_indicator_line = 2131231381;

    public static final int shape_indicator_line_black = 2131231382;

    public static final int shape_indicator_line_blue = 2131231383;

    public static final int shape_indicator_line_white = 2131231384;

    public static final int shape_tbj_recharge = 2131231385;

    public static final int sto_yellow_90 = 2131231394;

    public static final int switch_custom_thumb_off = 2131231397;

    public static final int switch_custom_thumb_on = 2131231398;

    public static final int switch_custom_thumb_selector = 2131231399;

    public static final int switch_custom_track_off = 2131231400;

    public static final int switch_custom_track_on = 2131231401;

    public static final int switch_custom_track_selector = 2131231402;

    public static final int tbj_ds_gz = 2131231403;
  }

  public static final class id {
    private id() {}

    public static final int allCoin = 2131296373;

    public static final int auto_ll_01 = 2131296393;

    public static final int auto_ll_02 = 2131296394;

    public static final int auto_ll_03 = 2131296395;

    public static final int auto_ll_04 = 2131296396;

    public static final int auto_to_again = 2131296397;

    public static final int auto_to_main = 2131296398;

    public static final int autonym_agree = 2131296399;

    public static final int autonym_linear_bottom = 2131296400;

    public static final int autonym_text_01 = 2131296401;

    public static final int autonym_text_02 = 2131296402;

    public static final int back = 2131296404;

    public static final int bgRank = 2131296417;

    public static final int btn_ti_jiao = 2131296456;

    public static final int cb_xy = 2131296482;

    public static final int check_image_01 = 2131296493;

    public static final int check_image_02 = 2131296494;

    public static final int check_wei_xin = 2131296495;

    public static final int check_zhi_fu_bao = 2131296496;

    public static final int dan_mu_indicator = 2131296588;

    public static final int dan_mu_text = 2131296589;

    public static final int dan_mu_view_pager = 2131296590;

    public static final int dialog_bind_et_id = 2131296604;

    public static final int dialog_bind_et_name = 2131296605;

    public static final int dialog_bind_et_phone = 2131296606;

    public static final int dialog_bind_et_sms = 2131296607;

    public static final int dialog_bind_send = 2131296608;

    public static final int dialog_bind_sure = 2131296609;

    public static final int dialog_bind_text = 2131296610;

    public static final int dialog_close = 2131296612;

    public static final int dui_huan_ll = 2131296633;

    public static final int dui_huan_text = 2131296634;

    public static final int easy_indicator = 2131296640;

    public static final int easy_indicator2 = 2131296641;

    public static final int ed_card = 2131296642;

    public static final int ed_card_text = 2131296643;

    public static final int ed_gole = 2131296644;

    public static final int ed_invite_code = 2131296645;

    public static final int ed_name = 2131296646;

    public static final int ed_name_text = 2131296647;

    public static final int ed_nav = 2131296648;

    public static final int ed_phone = 2131296649;

    public static final int ed_sms = 2131296650;

    public static final int ed_wei_xin = 2131296651;

    public static final int every_task_day = 2131296673;

    public static final int every_task_ji_fen = 2131296674;

    public static final int flrw_title_recycle = 2131296707;

    public static final int flrw_title_text = 2131296708;

    public static final int flrw_title_view = 2131296709;

    public static final int foot_info_text = 2131296712;

    public static final int gallery = 2131296719;

    public static final int game_room_boy_01 = 2131296721;

    public static final int game_room_boy_02 = 2131296722;

    public static final int game_room_boy_03 = 2131296723;

    public static final int game_room_boy_04 = 2131296724;

    public static final int game_room_jin_bi = 2131296725;

    public static final int game_room_vip = 2131296726;

    public static final int game_state = 2131296727;

    public static final int homeListBg = 2131296760;

    public static final int home_activity_frag_container = 2131296761;

    public static final int home_cun_chu = 2131296762;

    public static final int home_hot_recycler = 2131296763;

    public static final int home_list_back = 2131296764;

    public static final int home_list_recycler = 2131296765;

    public static final int home_list_type = 2131296766;

    public static final int home_recycler = 2131296767;

    public static final int home_recycler_image = 2131296768;

    public static final int home_recycler_type = 2131296769;

    public static final int huo_dong_recycler = 2131296775;

    public static final int iVfoot = 2131296777;

    public static final int iVrefrsh = 2131296778;

    public static final int incentive_gui_zhe = 2131296808;

    public static final int incentive_name_01 = 2131296809;

    public static final int incentive_success_tip = 2131296810;

    public static final int item_bg_text_03 = 2131296822;

    public static final int item_bj_frame = 2131296823;

    public static final int item_bj_image = 2131296824;

    public static final int item_bj_text_01 = 2131296825;

    public static final int item_bj_text_02 = 2131296826;

    public static final int item_game_linear = 2131296827;

    public static final int item_game_linear1 = 2131296828;

    public static final int item_game_linear2 = 2131296829;

    public static final int item_home_list_ll = 2131296830;

    public static final int item_home_list_title = 2131296831;

    public static final int item_hot_image = 2131296832;

    public static final int item_hot_name = 2131296833;

    public static final int item_jfdh_1 = 2131296835;

    public static final int item_jfdh_2 = 2131296836;

    public static final int item_room_bg = 2131296837;

    public static final int item_room_bottom = 2131296838;

    public static final int item_room_bottom_sex = 2131296839;

    public static final int item_room_top_bg = 2131296840;

    public static final int iv1 = 2131296843;

    public static final int ivAva0 = 2131296845;

    public static final int ivAva1 = 2131296846;

    public static final int ivAva2 = 2131296847;

    public static final int ivImag = 2131296850;

    public static final int ivScreen = 2131296854;

    public static final int ivShua = 2131296855;

    public static final int ivZan0 = 2131296857;

    public static final int ivZan1 = 2131296858;

    public static final int ivZan2 = 2131296859;

    public static final int iv_avatar = 2131296861;

    public static final int iv_banner = 2131296863;

    public static final int iv_covor = 2131296868;

    public static final int iv_del_frist = 2131296870;

    public static final int iv_del_refresh = 2131296871;

    public static final int iv_dissmiss = 2131296873;

    public static final int iv_dz = 2131296875;

    public static final int iv_gg = 2131296879;

    public static final int iv_kf = 2131296887;

    public static final int iv_play_user_avatar = 2131296891;

    public static final int iv_rank = 2131296892;

    public static final int iv_recommend = 2131296893;

    public static final int iv_room_cover = 2131296898;

    public static final int iv_rwfl = 2131296899;

    public static final int iv_select = 2131296901;

    public static final int iv_setting = 2131296903;

    public static final int iv_show = 2131296904;

    public static final int iv_user_add = 2131296906;

    public static final int iv_vip_equities = 2131296908;

    public static final int iv_wx = 2131296910;

    public static final int iv_zfb = 2131296911;

    public static final int jfdh_all = 2131296912;

    public static final int jfdhact_item_image_01 = 2131296913;

    public static final int jfdhact_item_image_02 = 2131296914;

    public static final int jfdhact_item_text_01 = 2131296915;

    public static final int jfdhact_item_text_02 = 2131296916;

    public static final int jfdhact_item_view_01 = 2131296917;

    public static final int jfdhact_item_view_02 = 2131296918;

    public static final int jp_prize_image = 2131296919;

    public static final int ka_add_text = 2131296922;

    public static final int ka_image = 2131296923;

    public static final int lin_auto = 2131296937;

    public static final int lin_auto_image = 2131296938;

    public static final int lin_avatar = 2131296939;

    public static final int lin_back = 2131296940;

    public static final int lin_bill = 2131296941;

    public static final int lin_bind_incentive = 2131296942;

    public static final int lin_bind_phone = 2131296943;

    public static final int lin_bj = 2131296944;

    public static final int lin_chat = 2131296945;

    public static final int lin_cj = 2131296946;

    public static final int lin_clear = 2131296947;

    public static final int lin_danmu = 2131296949;

    public static final int lin_data = 2131296950;

    public static final int lin_data_item = 2131296951;

    public static final int lin_diamond = 2131296953;

    public static final int lin_edit_info = 2131296955;

    public static final int lin_feed_back = 2131296957;

    public static final int lin_fen_xiao_shang = 2131296958;

    public static final int lin_fjj = 2131296959;

    public static final int lin_fl = 2131296960;

    public static final int lin_fu_li = 2131296961;

    public static final int lin_fwxy = 2131296962;

    public static final int lin_glod = 2131296963;

    public static final int lin_gold = 2131296964;

    public static final int lin_gz = 2131296965;

    public static final int lin_jf = 2131296966;

    public static final int lin_jiang_pin = 2131296967;

    public static final int lin_jl = 2131296968;

    public static final int lin_jljp = 2131296969;

    public static final int lin_left_play = 2131296971;

    public static final int lin_look_avatar = 2131296972;

    public static final int lin_look_user = 2131296973;

    public static final int lin_meesage = 2131296974;

    public static final int lin_nickname = 2131296977;

    public static final int lin_ol_kf = 2131296978;

    public static final int lin_phone_login = 2131296979;

    public static final int lin_qd = 2131296980;

    public static final int lin_rank_top = 2131296981;

    public static final int lin_recharge = 2131296982;

    public static final int lin_setting = 2131296986;

    public static final int lin_sh_chat = 2131296987;

    public static final int lin_sh_chat_arrow = 2131296988;

    public static final int lin_sh_chat_text = 2131296989;

    public static final int lin_sign1 = 2131296990;

    public static final int lin_sign2 = 2131296991;

    public static final int lin_sj = 2131296992;

    public static final int lin_smrz = 2131296995;

    public static final int lin_tab = 2131296996;

    public static final int lin_tb = 2131296997;

    public static final int lin_user_state = 2131296998;

    public static final int lin_userinfo = 2131296999;

    public static final int lin_users = 2131297000;

    public static final int lin_vip = 2131297001;

    public static final int lin_write_off = 2131297003;

    public static final int lin_wx = 2131297004;

    public static final int lin_wx_login = 2131297005;

    public static final int lin_xiao_xi = 2131297006;

    public static final int lin_xy = 2131297007;

    public static final int lin_yang = 2131297008;

    public static final int lin_yqjl = 2131297009;

    public static final int lin_ys = 2131297010;

    public static final int lin_ysxy = 2131297011;

    public static final int lin_yxsm = 2131297012;

    public static final int lin_yy = 2131297013;

    public static final int lin_zfb = 2131297014;

    public static final int llBj = 2131297024;

    public static final int ll_address = 2131297025;

    public static final int ll_bao_ji = 2131297027;

    public static final int ll_bind_wei_xin = 2131297028;

    public static final int ll_cai_jin = 2131297029;

    public static final int ll_every_task = 2131297034;

    public static final int ll_fun_01 = 2131297035;

    public static final int ll_fun_02 = 2131297036;

    public static final int ll_fun_03 = 2131297037;

    public static final int ll_fun_04 = 2131297038;

    public static final int ll_fun_05 = 2131297039;

    public static final int ll_fun_06 = 2131297040;

    public static final int ll_fun_07 = 2131297041;

    public static final int ll_fun_08 = 2131297042;

    public static final int ll_re_charge = 2131297044;

    public static final int ll_vip = 2131297051;

    public static final int ll_xian_shi = 2131297052;

    public static final int llbj = 2131297053;

    public static final int main_message = 2131297064;

    public static final int main_home = 2131298112;

    public static final int main_ph = 2131298113;

    public static final int main_recharge = 2131298114;

    public static final int main_person = 2131298115;

    public static final int manito_gui_zhe = 2131297065;

    public static final int message_wei_du = 2131297111;

    public static final int nav = 2131297187;

    public static final int nearby_flipper = 2131297195;

    public static final int pay_check = 2131297275;

    public static final int pay_xie_yi = 2131297277;

    public static final int ph_help = 2131297282;

    public static final int ph_jfrank_shang_zhou = 2131297283;

    public static final int ph_linear_01 = 2131297284;

    public static final int ph_linear_02 = 2131297285;

    public static final int ph_linear_03 = 2131297286;

    public static final int ph_ri_bang_btn = 2131297287;

    public static final int ph_s_z_bang_btn = 2131297288;

    public static final int ph_zhou_bang_btn = 2131297289;

    public static final int quan_create = 2131297312;

    public static final int quan_data = 2131297313;

    public static final int quan_item_avatar = 2131297314;

    public static final int quan_item_avatar_frame = 2131297315;

    public static final int quan_item_content = 2131297316;

    public static final int quan_item_image_01 = 2131297317;

    public static final int quan_item_image_02 = 2131297318;

    public static final int quan_item_image_03 = 2131297319;

    public static final int quan_item_name = 2131297320;

    public static final int quan_item_time = 2131297321;

    public static final int quan_item_vip_ll = 2131297322;

    public static final int quan_item_vip_text = 2131297323;

    public static final int quan_item_zan_image = 2131297324;

    public static final int quan_item_zan_ll = 2131297325;

    public static final int quan_item_zan_text = 2131297326;

    public static final int rank_gui_ze = 2131297333;

    public static final int recharge_btn_chong_zhi = 2131297339;

    public static final int recharge_chong_zhi = 2131297340;

    public static final int recharge_cun_chu = 2131297341;

    public static final int recharge_jin_bi = 2131297342;

    public static final int recharge_ka = 2131297343;

    public static final int recharge_zhang_dan = 2131297344;

    public static final int recycleView = 2131297350;

    public static final int rl_back = 2131297368;

    public static final int rl_timer = 2131297372;

    public static final int rollingTextView = 2131297375;

    public static final int room_bao_ji_ll = 2131297376;

    public static final int room_bj_gui_ze = 2131297377;

    public static final int room_bj_gui_ze_text = 2131297378;

    public static final int room_bj_title = 2131297379;

    public static final int room_coin_add = 2131297380;

    public static final int room_ji_fen = 2131297381;

    public static final int room_left_lin = 2131297384;

    public static final int room_left_lin_image = 2131297385;

    public static final int room_left_lins = 2131297386;

    public static final int room_que_ding = 2131297387;

    public static final int room_recharge_huo_dong = 2131297388;

    public static final int room_suo_ji_time = 2131297389;

    public static final int ry_damu = 2131297402;

    public static final int ry_data = 2131297403;

    public static final int ry_data_ka = 2131297404;

    public static final int sb_pro = 2131297417;

    public static final int seek_count = 2131297442;

    public static final int seek_speed = 2131297443;

    public static final int selectimg = 2131297447;

    public static final int shi_ming_close = 2131297455;

    public static final int shi_ming_ren_zheng = 2131297456;

    public static final int shi_ming_ren_zheng_text = 2131297457;

    public static final int skip = 2131297466;

    public static final int smart = 2131297471;

    public static final int sw_auto = 2131297521;

    public static final int sw_auto_02 = 2131297522;

    public static final int sw_dan_mu = 2131297523;

    public static final int sw_yx = 2131297525;

    public static final int sw_zj = 2131297526;

    public static final int tab1 = 2131297531;

    public static final int tab2 = 2131297532;

    public static final int tbj_jia_bei = 2131297550;

    public static final int tbj_rank_container = 2131298208;

    public static final int tbj_recharge_text = 2131297551;

    public static final int tbj_recharge_text_01 = 2131297552;

    public static final int tbj_recharge_text_02 = 2131297553;

    public static final int tbj_recharge_text_03 = 2131297554;

    public static final int tbj_recharge_view_01 = 2131297555;

    public static final int tbj_recharge_view_02 = 2131297556;

    public static final int tbj_recharge_view_03 = 2131297557;

    public static final int tbj_room_image = 2131297558;

    public static final int tbj_rule_text = 2131297559;

    public static final int tbj_tou_bi = 2131297560;

    public static final int title = 2131297592;

    public static final int title_02 = 2131297596;

    public static final int top_view = 2131297618;

    public static final int tvCz = 2131297637;

    public static final int tvLeve0 = 2131297638;

    public static final int tvLeve1 = 2131297639;

    public static final int tvLeve2 = 2131297640;

    public static final int tvName0 = 2131297641;

    public static final int tvName1 = 2131297642;

    public static final int tvName2 = 2131297643;

    public static final int tvNum = 2131297644;

    public static final int tvNuma0 = 2131297645;

    public static final int tvNuma1 = 2131297646;

    public static final int tvNuma2 = 2131297647;

    public static final int tvNumb0 = 2131297648;

    public static final int tvNumb1 = 2131297649;

    public static final int tvNumb2 = 2131297650;

    public static final int tvZan0 = 2131297652;

    public static final int tvZan1 = 2131297653;

    public static final int tvZan2 = 2131297654;

    public static final int tv_address = 2131297659;

    public static final int tv_amount = 2131297660;

    public static final int tv_auto = 2131297662;

    public static final int tv_bj = 2131297663;

    public static final int tv_buff_size = 2131297664;

    public static final int tv_cannal = 2131297665;

    public static final int tv_cannel = 2131297666;

    public static final int tv_chong_zhi_day = 2131297668;

    public static final int tv_coin = 2131297669;

    public static final int tv_coin_xing_xing = 2131297670;

    public static final int tv_content = 2131297673;

    public static final int tv_context = 2131297674;

    public static final int tv_copy = 2131297675;

    public static final int tv_cur_rank = 2131297676;

    public static final int tv_czcz = 2131297678;

    public static final int tv_day = 2131297679;

    public static final int tv_desc = 2131297680;

    public static final int tv_desc2 = 2131297681;

    public static final int tv_desc_1 = 2131297682;

    public static final int tv_detial = 2131297683;

    public static final int tv_dhbl = 2131297685;

    public static final int tv_dian_zan = 2131297686;

    public static final int tv_dmqx = 2131297688;

    public static final int tv_duihuansetting = 2131297689;

    public static final int tv_dz = 2131297691;

    public static final int tv_fjdd = 2131297697;

    public static final int tv_fjqx = 2131297698;

    public static final int tv_gen = 2131297700;

    public static final int tv_get = 2131297701;

    public static final int tv_gold = 2131297703;

    public static final int tv_id = 2131297705;

    public static final int tv_incentive_code = 2131297706;

    public static final int tv_jf = 2131297711;

    public static final int tv_ji_fen = 2131297712;

    public static final int tv_jl = 2131297713;

    public static final int tv_jl_count = 2131297714;

    public static final int tv_jl_type = 2131297715;

    public static final int tv_jp1 = 2131297716;

    public static final int tv_jp2 = 2131297717;

    public static final int tv_jp3 = 2131297718;

    public static final int tv_ke_fu = 2131297720;

    public static final int tv_lock = 2131297721;

    public static final int tv_loginout = 2131297722;

    public static final int tv_look_count = 2131297724;

    public static final int tv_lqjb = 2131297725;

    public static final int tv_mes = 2131297727;

    public static final int tv_money = 2131297729;

    public static final int tv_money_to_coin = 2131297730;

    public static final int tv_money_to_coins = 2131297731;

    public static final int tv_msg = 2131297732;

    public static final int tv_name = 2131297739;

    public static final int tv_nav = 2131297740;

    public static final int tv_need_money = 2131297741;

    public static final int tv_need_vip_1 = 2131297742;

    public static final int tv_need_vip_2 = 2131297743;

    public static final int tv_next = 2131297744;

    public static final int tv_nickname = 2131297745;

    public static final int tv_notice = 2131297747;

    public static final int tv_people_money = 2131297749;

    public static final int tv_people_nub = 2131297750;

    public static final int tv_phone = 2131297751;

    public static final int tv_price_1 = 2131297752;

    public static final int tv_price_2 = 2131297753;

    public static final int tv_prize = 2131297754;

    public static final int tv_r = 2131297757;

    public static final int tv_r_view = 2131297758;

    public static final int tv_rank = 2131297759;

    public static final int tv_rchy = 2131297760;

    public static final int tv_room = 2131297766;

    public static final int tv_room_name = 2131297767;

    public static final int tv_room_setting = 2131297768;

    public static final int tv_room_setting_01 = 2131297769;

    public static final int tv_room_setting_02 = 2131297770;

    public static final int tv_room_setting_03 = 2131297771;

    public static final int tv_room_state = 2131297772;

    public static final int tv_s_z_view = 2131297773;

    public static final int tv_send_sms = 2131297776;

    public static final int tv_sign_status = 2131297778;

    public static final int tv_sjqx = 2131297779;

    public static final int tv_status = 2131297781;

    public static final int tv_sure = 2131297782;

    public static final int tv_tb_1 = 2131297785;

    public static final int tv_tb_3 = 2131297786;

    public static final int tv_tb_5 = 2131297787;

    public static final int tv_tb_count = 2131297788;

    public static final int tv_tb_counts = 2131297789;

    public static final int tv_tb_speed = 2131297790;

    public static final int tv_tc = 2131297791;

    public static final int tv_time = 2131297793;

    public static final int tv_time_01 = 2131297794;

    public static final int tv_time_02 = 2131297795;

    public static final int tv_timer = 2131297796;

    public static final int tv_title = 2131297799;

    public static final int tv_title2 = 2131297800;

    public static final int tv_txk = 2131297801;

    public static final int tv_type = 2131297802;

    public static final int tv_user_diamond = 2131297805;

    public static final int tv_user_gold = 2131297806;

    public static final int tv_user_jb = 2131297807;

    public static final int tv_user_jf = 2131297808;

    public static final int tv_user_ji_fen = 2131297809;

    public static final int tv_user_name = 2131297810;

    public static final int tv_user_rank = 2131297811;

    public static final int tv_user_rank_text = 2131297812;

    public static final int tv_user_zhuan_shi = 2131297813;

    public static final int tv_user_zs = 2131297814;

    public static final int tv_user_zuan_shi = 2131297815;

    public static final int tv_users_nub = 2131297816;

    public static final int tv_uuid = 2131297817;

    public static final int tv_version = 2131297818;

    public static final int tv_vip = 2131297819;

    public static final int tv_vip_level = 2131297820;

    public static final int tv_win_coin = 2131297823;

    public static final int tv_wxcode = 2131297824;

    public static final int tv_yes_rank = 2131297825;

    public static final int tv_ysxy = 2131297826;

    public static final int tv_yy_count = 2131297827;

    public static final int tv_z = 2131297828;

    public static final int tv_z_view = 2131297829;

    public static final int tv_zcxy = 2131297830;

    public static final int vcet_1 = 2131297857;

    public static final int video_view = 2131297866;

    public static final int view_pager = 2131297879;

    public static final int view_pager22 = 2131297880;

    public static final int vip_equities_cheng_zhang = 2131297889;

    public static final int vip_equities_image_01 = 2131297890;

    public static final int vip_equities_tip_0 = 2131297891;

    public static final int vip_equities_tip_1 = 2131297892;

    public static final int vip_equities_tip_2 = 2131297893;

    public static final int vip_image_01 = 2131297894;

    public static final int vip_level_frame_view_01 = 2131297895;

    public static final int vip_level_frame_view_02 = 2131297896;

    public static final int vip_level_head = 2131297897;

    public static final int vip_level_linear = 2131297898;

    public static final int vip_level_money = 2131297899;

    public static final int vip_level_money_00 = 2131297900;

    public static final int vip_level_next = 2131297901;

    public static final int vip_level_text = 2131297902;

    public static final int vip_level_tip = 2131297903;

    public static final int vip_level_value_01 = 2131297904;

    public static final int vip_level_value_02 = 2131297905;

    public static final int vip_level_value_arrow = 2131297906;

    public static final int vip_task_progress = 2131297907;

    public static final int vip_task_shuo_ming = 2131297908;

    public static final int vp_data = 2131297915;

    public static final int wb = 2131297917;

    public static final int web_content = 2131297918;

    public static final int web_font = 2131297919;

    public static final int yao_qian_jie_gua_image = 2131297948;

    public static final int zhu_xiao_btn = 2131297951;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_wxentery = 2131493632;

    public static final int dialog_edit = 2131492971;

    public static final int activity_autonym = 2131492894;

    public static final int activity_autonym_face = 2131492895;

    public static final int activity_awards_record = 2131492896;

    public static final int activity_bao_ji = 2131492897;

    public static final int activity_bind_incentive = 2131492898;

    public static final int activity_bind_invitation_code = 2131492899;

    public static final int activity_edie_user_info = 2131492900;

    public static final int activity_every_task = 2131492901;

    public static final int activity_feed_back = 2131492902;

    public static final int activity_fen_xiao_yuan = 2131492903;

    public static final int activity_flrw = 2131492904;

    public static final int activity_home_list = 2131492905;

    public static final int activity_incentive = 2131492906;

    public static final int activity_incentive_detail = 2131492907;

    public static final int activity_jcact = 2131492908;

    public static final int activity_jfdhact = 2131492909;

    public static final int activity_login = 2131492911;

    public static final int activity_main = 2131492912;

    public static final int activity_message_manager = 2131492913;

    public static final int activity_my_bill = 2131492914;

    public static final int activity_my_jiang_pin = 2131492915;

    public static final int activity_phone_login = 2131492917;

    public static final int activity_quan = 2131492918;

    public static final int activity_rwfl = 2131492919;

    public static final int activity_setting = 2131492920;

    public static final int activity_spl = 2131492921;

    public static final int activity_tbjgame = 2131492922;

    public static final int activity_time_task = 2131492923;

    public static final int activity_vip_equities = 2131492924;

    public static final int activity_vip_task = 2131492925;

    public static final int activity_web_content = 2131492926;

    public static final int activity_web_font_content = 2131492929;

    public static final int activity_write_off = 2131492930;

    public static final int activity_write_off_ver = 2131492931;

    public static final int dan_mu_ui_list = 2131492943;

    public static final int dialog_bind_phone = 2131492964;

    public static final int dialog_comm = 2131492965;

    public static final int dialog_continuous_recharge = 2131492967;

    public static final int dialog_continuous_recharge_pay = 2131492968;

    public static final int dialog_contract_end = 2131492969;

    public static final int dialog_kai_fa = 2131492977;

    public static final int dialog_lock = 2131492978;

    public static final int dialog_tbj_lock = 2131493792;

    public static final int dialog_manito_rank = 2131492979;

    public static final int dialog_shi_ming = 2131492985;

    public static final int dialog_shi_ming_already = 2131492986;

    public static final int dialog_sign = 2131492987;

    public static final int dialog_subscribe = 2131492988;

    public static final int dialog_tbj_auto = 2131492989;

    public static final int dialog_tbj_bj = 2131492990;

    public static final int dialog_tbj_huo_dong = 2131492991;

    public static final int dialog_tbj_manito = 2131492992;

    public static final int dialog_tbj_recharge = 2131492993;

    public static final int dialog_tbj_setting = 2131492995;

    public static final int dialog_tbj_shi_ming = 2131492996;

    public static final int dialog_tbj_wei_xiu = 2131492997;

    public static final int dialog_upapp = 2131492998;

    public static final int dialog_wx = 2131492999;

    public static final int dialog_yin_shi = 2131493000;

    public static final int fragment_awards_record = 2131493019;

    public static final int fragment_flrw_list = 2131493760;

    public static final int fragment_game_room = 2131493696;

    public static final int fragment_hone = 2131493021;

    public static final int fragment_incentive_list = 2131493022;

    public static final int fragment_person = 2131493023;

    public static final int deafult_head_view = 2131493728;

    public static final int fragment_ph = 2131493024;

    public static final int fragment_ph_jfrank = 2131493025;

    public static final int fragment_quan = 2131493026;

    public static final int fragment_recharge = 2131493027;

    public static final int fragment_recharge_info = 2131493028;

    public static final int fragment_recharge_info_2 = 2131493031;

    public static final int fragment_tbj_jfdh = 2131493033;

    public static final int fragment_tbj_rank = 2131493035;

    public static final int fragment_tbj_recharge = 2131493036;

    public static final int item_awards_record = 2131493042;

    public static final int item_bj = 2131493043;

    public static final int item_countinuous_recharge = 2131493045;

    public static final int item_danmu = 2131493046;

    public static final int item_danmu_text = 2131493047;

    public static final int item_dh_record = 2131493048;

    public static final int item_evety_task = 2131493049;

    public static final int item_flrw_title = 2131493050;

    public static final int item_fu_li_task = 2131493051;

    public static final int item_get_record = 2131493052;

    public static final int item_home_game_room = 2131493054;

    public static final int item_home_game_room_0 = 2131493055;

    public static final int item_home_game_room_1 = 2131493056;

    public static final int item_home_hot = 2131493057;

    public static final int item_home_list = 2131493058;

    public static final int item_home_recycler = 2131493059;

    public static final int item_incentive_detail = 2131493060;

    public static final int item_jfdh_adapter = 2131493061;

    public static final int item_jfdh_record = 2131493062;

    public static final int item_jp_prize = 2131493064;

    public static final int item_message = 2131493066;

    public static final int item_per = 2131493067;

    public static final int item_person_bill = 2131493068;

    public static final int item_person_rw_flrw = 2131493069;

    public static final int item_prize = 2131493070;

    public static final int view_zanwu = 2131493697;

    public static final int item_quan = 2131493071;

    public static final int item_rank = 2131493072;

    public static final int item_recharge_huo_dong = 2131493073;

    public static final int item_recharge_info = 2131493074;

    public static final int item_recharge_info_ka = 2131493075;

    public static final int item_tbj_jl = 2131493079;

    public static final int item_time_task = 2131493080;

    public static final int item_vip_equites = 2131493081;

    public static final int item_vip_task = 2131493082;

    public static final int item_wx = 2131493083;

    public static final int layout_empty = 2131493761;

    public static final int itme_tbj_recharge_info = 2131493086;

    public static final int jpf_ui_list = 2131493087;

    public static final int pop_danmu = 2131493254;

    public static final int pop_tbj_manito = 2131493258;

    public static final int pop_tbj_rule = 2131493259;

    public static final int recharge_foot_info = 2131493263;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int login_icon_wxuan = 2131624704;

    public static final int login_zhi = 2131624705;

    public static final int bg_blue_8 = 2131623937;

    public static final int bg_blue_bottom_10_t = 2131623938;

    public static final int bg_blue_bottom_10_ts = 2131623939;

    public static final int bg_green_left_8_t = 2131623940;

    public static final int bg_m_item = 2131623941;

    public static final int bg_puprle_line_8 = 2131623942;

    public static final int bg_purple_6 = 2131623943;

    public static final int bg_room_46 = 2131623944;

    public static final int bg_room_8 = 2131623945;

    public static final int bg_room_8_2 = 2131623946;

    public static final int bg_room_8_2s = 2131623947;

    public static final int bg_yellow_6 = 2131623948;

    public static final int btn_green_23_t = 2131623950;

    public static final int da_mu_tip = 2131623960;

    public static final int dialog_comm_tip = 2131623961;

    public static final int dialog_kai_fa = 2131623962;

    public static final int dialog_msg_tip = 2131623963;

    public static final int dialog_shi_ming_bg = 2131623964;

    public static final int dialog_upapp_bg = 2131623965;

    public static final int edit_user_head_tip = 2131623987;

    public static final int every_task_qian_dao = 2131623988;

    public static final int every_task_qian_dao_2 = 2131623989;

    public static final int every_task_qian_dao_text = 2131623990;

    public static final int every_task_top_bg = 2131623991;

    public static final int every_task_top_bgs = 2131623992;

    public static final int home_easy_bj_top = 2131623999;

    public static final int home_easy_line = 2131624000;

    public static final int home_easy_line_2 = 2131624001;

    public static final int home_easy_lines = 2131624002;

    public static final int home_easy_lines1 = 2131624003;

    public static final int home_easy_top = 2131624004;

    public static final int home_easy_top1 = 2131624005;

    public static final int home_easy_top2 = 2131624006;

    public static final int home_flipper_bg = 2131624007;

    public static final int home_game_gu_zhang = 2131624008;

    public static final int home_game_jin_bi = 2131624009;

    public static final int home_game_kong_xian = 2131624010;

    public static final int home_game_li_xian = 2131624011;

    public static final int home_game_re_wan = 2131624012;

    public static final int home_game_suo_ji = 2131624013;

    public static final int home_hot_circle = 2131624014;

    public static final int home_list_bg = 2131624015;

    public static final int home_list_bgs = 2131624016;

    public static final int home_msg_tong_zhi = 2131624017;

    public static final int home_ph_bg = 2131624018;

    public static final int huo_dong_bg = 2131624019;

    public static final int huo_dong_item_btn = 2131624020;

    public static final int huo_dong_top_bg = 2131624021;

    public static final int ic_autonym_face_head = 2131624022;

    public static final int ic_autonym_face_tip = 2131624023;

    public static final int ic_autonym_tip = 2131624024;

    public static final int ic_autonym_tip_fail = 2131624025;

    public static final int ic_deng_ji_10 = 2131624029;

    public static final int ic_deng_ji_15 = 2131624030;

    public static final int ic_deng_ji_20 = 2131624031;

    public static final int ic_deng_ji_25 = 2131624032;

    public static final int ic_deng_ji_5 = 2131624033;

    public static final int ic_deng_ji_vip_10 = 2131624034;

    public static final int ic_deng_ji_vip_15 = 2131624035;

    public static final int ic_deng_ji_vip_20 = 2131624036;

    public static final int ic_deng_ji_vip_25 = 2131624037;

    public static final int ic_deng_ji_vip_5 = 2131624038;

    public static final int ic_empty_data = 2131624039;

    public static final int ic_jfdh_tip = 2131624040;

    public static final int ic_launcher = 2131624041;

    public static final int ic_launcher_round = 2131624042;

    public static final int ic_room_bang_dan = 2131624043;

    public static final int ic_room_bao_xiu = 2131624044;

    public static final int ic_room_bottom_bg = 2131624045;

    public static final int ic_room_bottom_jin_bi = 2131624046;

    public static final int ic_room_bottom_tip_01 = 2131624047;

    public static final int ic_room_bottom_tip_02 = 2131624048;

    public static final int ic_room_bottom_tip_03 = 2131624049;

    public static final int ic_room_btn_bg = 2131624050;

    public static final int ic_room_btn_sj = 2131624051;

    public static final int ic_room_btn_start = 2131624052;

    public static final int ic_room_btn_yu_xue_cancel = 2131624053;

    public static final int ic_room_btn_yu_yue = 2131624054;

    public static final int ic_room_game_gui_zhe = 2131624055;

    public static final int ic_room_huodong = 2131624056;

    public static final int ic_room_jiang = 2131624057;

    public static final int ic_room_jiang_li = 2131624058;

    public static final int ic_room_ke_fu = 2131624059;

    public static final int ic_room_right_01 = 2131624060;

    public static final int ic_room_right_02 = 2131624061;

    public static final int ic_room_right_03 = 2131624062;

    public static final int ic_room_right_031 = 2131624063;

    public static final int ic_room_right_04 = 2131624064;

    public static final int ic_room_right_041 = 2131624065;

    public static final int ic_room_right_05 = 2131624066;

    public static final int ic_room_right_2 = 2131624067;

    public static final int ic_room_right_5 = 2131624068;

    public static final int ic_room_right_5_2 = 2131624069;

    public static final int ic_room_right_bg = 2131624070;

    public static final int ic_room_rule = 2131624071;

    public static final int ic_room_set = 2131624072;

    public static final int ic_room_she_bei = 2131624073;

    public static final int ic_room_she_zhi = 2131624074;

    public static final int ic_room_sheng_yin = 2131624075;

    public static final int ic_room_yu_xue_game = 2131624076;

    public static final int ic_room_zi_dong = 2131624077;

    public static final int ic_room_zi_jin = 2131624078;

    public static final int ic_seeker_thumb = 2131624079;

    public static final int ic_switch_close = 2131624080;

    public static final int ic_switch_open = 2131624081;

    public static final int ic_wen_hao = 2131624083;

    public static final int icno_login_phone = 2131624085;

    public static final int icon_1 = 2131624086;

    public static final int icon_1_n = 2131624087;

    public static final int icon_2 = 2131624088;

    public static final int icon_2_n = 2131624089;

    public static final int icon_3 = 2131624090;

    public static final int icon_3_n = 2131624091;

    public static final int icon_4 = 2131624092;

    public static final int icon_4_n = 2131624093;

    public static final int icon_4_ns = 2131624094;

    public static final int icon_4s = 2131624095;

    public static final int icon_5 = 2131624096;

    public static final int icon_5_n = 2131624097;

    public static final int icon_6 = 2131624098;

    public static final int icon_6_n = 2131624099;

    public static final int icon_all = 2131624100;

    public static final int icon_arrow_right = 2131624123;

    public static final int icon_arrow_right_blue = 2131624124;

    public static final int icon_arrow_right_yellow = 2131624125;

    public static final int icon_autibym = 2131624126;

    public static final int icon_back = 2131624127;

    public static final int icon_balance_back = 2131624128;

    public static final int icon_bg_rank = 2131624129;

    public static final int icon_bg_rank1 = 2131624130;

    public static final int icon_bg_rank2 = 2131624131;

    public static final int icon_bg_rank3 = 2131624132;

    public static final int icon_bind_phone = 2131624134;

    public static final int icon_bj = 2131624135;

    public static final int icon_cb_select = 2131624139;

    public static final int icon_cb_unselect = 2131624140;

    public static final int icon_check = 2131624141;

    public static final int icon_checked = 2131624142;

    public static final int icon_coin_2 = 2131624146;

    public static final int icon_del_frist = 2131624148;

    public static final int icon_dialog_gift = 2131624151;

    public static final int icon_dialog_tbj_back = 2131624152;

    public static final int icon_dialog_tbj_tv_back2 = 2131624153;

    public static final int icon_diamond = 2131624154;

    public static final int icon_dissmiss = 2131624155;

    public static final int icon_dissmiss_black = 2131624156;

    public static final int icon_dz = 2131624161;

    public static final int icon_dzed = 2131624162;

    public static final int icon_foot = 2131624166;

    public static final int icon_fu_li_tip = 2131624167;

    public static final int icon_fun_01 = 2131624168;

    public static final int icon_fun_02 = 2131624169;

    public static final int icon_fun_03 = 2131624170;

    public static final int icon_fun_04 = 2131624171;

    public static final int icon_fun_05 = 2131624172;

    public static final int icon_fun_06 = 2131624173;

    public static final int icon_fun_07 = 2131624174;

    public static final int icon_fun_08 = 2131624175;

    public static final int icon_game_coin_1 = 2131624177;

    public static final int icon_game_coin_1s = 2131624178;

    public static final int icon_game_coin_3 = 2131624179;

    public static final int icon_game_coin_3s = 2131624180;

    public static final int icon_game_coin_5 = 2131624181;

    public static final int icon_game_coin_5s = 2131624182;

    public static final int icon_game_coin_bg_0 = 2131624183;

    public static final int icon_game_coin_bg_1 = 2131624184;

    public static final int icon_game_cz = 2131624185;

    public static final int icon_game_fs = 2131624186;

    public static final int icon_game_gg = 2131624187;

    public static final int icon_game_jb_bj = 2131624188;

    public static final int icon_game_jb_bj1 = 2131624189;

    public static final int icon_game_msg = 2131624191;

    public static final int icon_game_wwj = 2131624192;

    public static final int icon_game_ylj = 2131624193;

    public static final int icon_gift = 2131624194;

    public static final int icon_gold = 2131624196;

    public static final int icon_golds = 2131624197;

    public static final int icon_gz = 2131624199;

    public static final int icon_home_add = 2131624200;

    public static final int icon_home_type_bj = 2131624201;

    public static final int icon_incentive_back = 2131624203;

    public static final int icon_jf = 2131624207;

    public static final int icon_ji_fen = 2131624208;

    public static final int icon_joker = 2131624209;

    public static final int icon_kf = 2131624211;

    public static final int icon_line = 2131624214;

    public static final int icon_lock = 2131624216;

    public static final int icon_login_bt = 2131624217;

    public static final int icon_login_phoen = 2131624218;

    public static final int icon_login_ver = 2131624219;

    public static final int icon_person_1 = 2131624233;

    public static final int icon_person_2 = 2131624234;

    public static final int icon_person_3 = 2131624235;

    public static final int icon_person_4 = 2131624236;

    public static final int icon_person_5 = 2131624237;

    public static final int icon_person_6 = 2131624238;

    public static final int icon_person_7 = 2131624239;

    public static final int icon_person_8 = 2131624240;

    public static final int icon_person_9 = 2131624241;

    public static final int icon_person_back = 2131624242;

    public static final int icon_person_rw = 2131624243;

    public static final int icon_person_vip = 2131624244;

    public static final int icon_person_xiao_xi = 2131624245;

    public static final int icon_qian_dao_image = 2131624246;

    public static final int icon_qian_dao_sign_0 = 2131624247;

    public static final int icon_qian_dao_sign_1 = 2131624248;

    public static final int icon_quan_item = 2131624249;

    public static final int icon_ran_1 = 2131624250;

    public static final int icon_ran_2 = 2131624251;

    public static final int icon_ran_3 = 2131624252;

    public static final int icon_rank = 2131624253;

    public static final int icon_rank_name = 2131624255;

    public static final int icon_real_name = 2131624256;

    public static final int icon_real_names = 2131624257;

    public static final int icon_rechar = 2131624258;

    public static final int icon_rechar_vip = 2131624259;

    public static final int icon_rechar_vip_bj = 2131624260;

    public static final int icon_recommend = 2131624261;

    public static final int icon_refresh = 2131624262;

    public static final int icon_refrsh = 2131624263;

    public static final int icon_rw_fl_back = 2131624266;

    public static final int icon_rw_jl = 2131624267;

    public static final int icon_rw_tab_1 = 2131624268;

    public static final int icon_rw_tab_2 = 2131624269;

    public static final int icon_rw_tab_3 = 2131624270;

    public static final int icon_rw_tab_4 = 2131624271;

    public static final int icon_rw_tab_5 = 2131624272;

    public static final int icon_rw_tab_6 = 2131624273;

    public static final int icon_rwfl = 2131624274;

    public static final int icon_rwfl_bg = 2131624275;

    public static final int icon_ry = 2131624276;

    public static final int icon_screenshot = 2131624277;

    public static final int icon_select_ed = 2131624282;

    public static final int icon_select_ed2 = 2131624283;

    public static final int icon_select_ed3 = 2131624284;

    public static final int icon_setting = 2131624285;

    public static final int icon_sign_glod = 2131624287;

    public static final int icon_sign_liwu = 2131624288;

    public static final int icon_sign_ok = 2131624289;

    public static final int icon_sj = 2131624290;

    public static final int icon_t_bj = 2131624291;

    public static final int icon_tab_1 = 2131624292;

    public static final int icon_tab_2 = 2131624293;

    public static final int icon_tab_3 = 2131624294;

    public static final int icon_tab_4 = 2131624295;

    public static final int icon_tab_5 = 2131624296;

    public static final int icon_tab_bang_dan = 2131624297;

    public static final int icon_tab_vip = 2131624298;

    public static final int icon_task_sign = 2131624300;

    public static final int icon_tbj_dialog_back = 2131624304;

    public static final int icon_tbj_room_tb = 2131624305;

    public static final int icon_test_head = 2131624306;

    public static final int icon_vip_1 = 2131624312;

    public static final int icon_vip_2 = 2131624313;

    public static final int icon_vip_equites_1 = 2131624314;

    public static final int icon_vip_equites_2 = 2131624315;

    public static final int icon_vip_equites_3 = 2131624316;

    public static final int icon_vip_equites_4 = 2131624317;

    public static final int icon_vip_equites_5 = 2131624318;

    public static final int icon_vip_equites_6 = 2131624319;

    public static final int icon_vip_equites_7 = 2131624320;

    public static final int icon_vip_equites_8 = 2131624321;

    public static final int icon_vip_equites_9 = 2131624322;

    public static final int icon_vip_equities_back = 2131624323;

    public static final int icon_white_add = 2131624325;

    public static final int icon_white_wx = 2131624326;

    public static final int icon_woring = 2131624327;

    public static final int icon_wx = 2131624328;

    public static final int icon_xing_xing = 2131624330;

    public static final int icon_xing_xing_2 = 2131624331;

    public static final int icon_xing_xing_3 = 2131624332;

    public static final int icon_xing_xing_bg = 2131624333;

    public static final int icon_xing_xings = 2131624334;

    public static final int icon_xing_xings1 = 2131624335;

    public static final int icon_ys = 2131624338;

    public static final int icon_zdt = 2131624339;

    public static final int img_bule_back = 2131624340;

    public static final int img_tbj_video_empty = 2131624342;

    public static final int img_test_banner = 2131624343;

    public static final int img_test_roomback = 2131624344;

    public static final int incentive_bg = 2131624345;

    public static final int incentive_bg1 = 2131624346;

    public static final int incentive_bg_01 = 2131624347;

    public static final int incentive_bg_01_1 = 2131624348;

    public static final int incentive_bg_02 = 2131624349;

    public static final int incentive_bg_03 = 2131624350;

    public static final int incentive_bind_bg_01 = 2131624351;

    public static final int incentive_bind_btn_00 = 2131624352;

    public static final int incentive_bind_btn_01 = 2131624353;

    public static final int incentive_bind_text = 2131624354;

    public static final int incentive_btn_copy = 2131624355;

    public static final int incentive_text = 2131624356;

    public static final int incentive_text_01 = 2131624357;

    public static final int incentive_text_02 = 2131624358;

    public static final int iocn_rank_bg = 2131624359;

    public static final int iocn_rank_bg1 = 2131624360;

    public static final int iocn_rank_bg2 = 2131624361;

    public static final int item_jie_ji_bg = 2131624362;

    public static final int item_jie_ji_bgs = 2131624363;

    public static final int item_recharge_bg_0 = 2131624364;

    public static final int item_recharge_bg_1 = 2131624365;

    public static final int item_recharge_bg_2 = 2131624366;

    public static final int item_recharge_top_bg = 2131624367;

    public static final int item_recharge_top_bg0 = 2131624368;

    public static final int item_room_01 = 2131624369;

    public static final int item_room_02 = 2131624370;

    public static final int item_room_bg_0 = 2131624371;

    public static final int item_room_bg_0_2 = 2131624372;

    public static final int item_room_bg_1 = 2131624373;

    public static final int item_room_bottom_0 = 2131624374;

    public static final int item_room_bottom_1 = 2131624375;

    public static final int item_room_boy = 2131624376;

    public static final int item_room_boy_01 = 2131624377;

    public static final int item_room_boy_02 = 2131624378;

    public static final int item_room_circle = 2131624379;

    public static final int item_room_girl = 2131624380;

    public static final int item_room_mgc = 2131624381;

    public static final int item_room_mxt = 2131624382;

    public static final int item_room_person_0 = 2131624383;

    public static final int item_room_person_1 = 2131624384;

    public static final int item_room_top_bg = 2131624385;

    public static final int item_room_top_bg_2 = 2131624386;

    public static final int iv_del_refresh = 2131624387;

    public static final int iv_kf = 2131624388;

    public static final int iv_setting = 2131624389;

    public static final int jfdh_act_bg = 2131624390;

    public static final int jfdh_act_bg_2 = 2131624391;

    public static final int jfdh_act_line = 2131624392;

    public static final int jfdhact_gift_bg = 2131624393;

    public static final int lin_danmu = 2131624396;

    public static final int logo = 2131624397;

    public static final int main_m_bg = 2131624402;

    public static final int main_msg_bg = 2131624403;

    public static final int main_p_b = 2131624404;

    public static final int main_p_bg = 2131624405;

    public static final int main_ph_bg = 2131624406;

    public static final int message_top_text = 2131624407;

    public static final int message_wei_du = 2131624408;

    public static final int my_bill_easy_line = 2131624409;

    public static final int person_bg_vip_5 = 2131624411;

    public static final int person_item_01 = 2131624412;

    public static final int person_item_02 = 2131624413;

    public static final int person_item_03 = 2131624414;

    public static final int person_item_04 = 2131624415;

    public static final int person_item_05 = 2131624416;

    public static final int person_item_06 = 2131624417;

    public static final int person_item_07 = 2131624418;

    public static final int person_item_08 = 2131624419;

    public static final int person_item_09 = 2131624420;

    public static final int person_item_fldh = 2131624421;

    public static final int person_item_fxs = 2131624422;

    public static final int person_item_phone = 2131624423;

    public static final int person_ji_fen = 2131624424;

    public static final int person_xing_bi = 2131624425;

    public static final int ph_cz_01 = 2131624426;

    public static final int ph_cz_02 = 2131624427;

    public static final int ph_easy_select_bg = 2131624428;

    public static final int ph_jfrank_bg_1 = 2131624429;

    public static final int ph_jfrank_bg_2 = 2131624430;

    public static final int ph_jfrank_bottom_bg = 2131624431;

    public static final int ph_jfrank_top_bg = 2131624432;

    public static final int ph_kuang_01 = 2131624433;

    public static final int ph_kuang_02 = 2131624434;

    public static final int ph_kuang_03 = 2131624435;

    public static final int ph_no_1 = 2131624436;

    public static final int ph_no_1_bg = 2131624437;

    public static final int ph_no_2 = 2131624438;

    public static final int ph_no_3 = 2131624439;

    public static final int ph_top_help = 2131624440;

    public static final int ph_tou_xiang_kuang_01 = 2131624441;

    public static final int ph_tou_xiang_kuang_02 = 2131624442;

    public static final int ph_tou_xiang_kuang_03 = 2131624443;

    public static final int quan_top_create = 2131624444;

    public static final int quan_top_text = 2131624445;

    public static final int recharge_cun_chu_tip = 2131624449;

    public static final int recharge_cun_chu_tip_02 = 2131624450;

    public static final int recharge_dialog_bg = 2131624452;

    public static final int recharge_item_bg_01 = 2131624454;

    public static final int recharge_item_bg_02 = 2131624455;

    public static final int recharge_item_ka_00 = 2131624456;

    public static final int recharge_item_ka_00_2 = 2131624457;

    public static final int recharge_item_ka_01 = 2131624458;

    public static final int recharge_item_ka_02 = 2131624459;

    public static final int recharge_item_ka_03 = 2131624460;

    public static final int recharge_item_ka_04 = 2131624461;

    public static final int recharge_item_top_01 = 2131624462;

    public static final int recharge_item_top_02 = 2131624463;

    public static final int recharge_jin_bi_0 = 2131624464;

    public static final int recharge_jin_bi_1 = 2131624465;

    public static final int recharge_ka_0 = 2131624466;

    public static final int recharge_ka_1 = 2131624467;

    public static final int recharge_ka_bg_01 = 2131624468;

    public static final int recharge_ka_tip = 2131624469;

    public static final int recharge_top_bg = 2131624470;

    public static final int recharge_wei_xin = 2131624471;

    public static final int recharge_zhi_fu_bao = 2131624472;

    public static final int room_add_tip = 2131624473;

    public static final int room_bao_ji_bg = 2131624475;

    public static final int room_bao_ji_item_bg = 2131624476;

    public static final int room_bao_ji_item_bg_2 = 2131624477;

    public static final int room_bao_ji_item_btn = 2131624478;

    public static final int room_bao_ji_item_time = 2131624479;

    public static final int room_bao_ji_text = 2131624480;

    public static final int room_close = 2131624481;

    public static final int room_fang_jian_jiang = 2131624483;

    public static final int room_gong_gao_0 = 2131624484;

    public static final int room_gui_ze_bg = 2131624485;

    public static final int room_huo_dong = 2131624486;

    public static final int room_left_lin_image = 2131624488;

    public static final int room_left_lin_image_0 = 2131624489;

    public static final int room_que_ding = 2131624490;

    public static final int room_rank_gui_ze = 2131624491;

    public static final int room_recharge_huo_dong = 2131624492;

    public static final int room_recharge_huo_dong_bj = 2131624493;

    public static final int room_set_01 = 2131624494;

    public static final int room_set_02 = 2131624495;

    public static final int room_set_03 = 2131624496;

    public static final int room_set_04 = 2131624497;

    public static final int room_shua_xin = 2131624498;

    public static final int room_suo_ji_text = 2131624499;

    public static final int sign_bg_7 = 2131624501;

    public static final int sign_bottom_bg_0 = 2131624502;

    public static final int sign_bottom_bg_1 = 2131624503;

    public static final int sign_dialog_7_bg = 2131624504;

    public static final int sign_dialog_bg = 2131624505;

    public static final int sign_dialog_ed = 2131624506;

    public static final int spl_bg = 2131624507;

    public static final int tbj_room_bg = 2131624508;

    public static final int test_danmu = 2131624509;

    public static final int vip_equities_bg = 2131624512;

    public static final int vip_equities_hand = 2131624513;

    public static final int vip_equities_text = 2131624514;

    public static final int vip_equities_tip = 2131624515;

    public static final int vip_equities_top_bg = 2131624516;

    public static final int vip_level_bg = 2131624518;
  }

  public static final class raw {
    private raw() {}

    public static final int a1 = 2131755008;

    public static final int a2 = 2131755009;

    public static final int a3 = 2131755010;

    public static final int a4 = 2131755011;

    public static final int tbjbj = 2131755015;
  }

  public static final class string {
    private string() {}

    public static final int app_name = 2131820579;
  }

  public static final class style {
    private style() {}

    public static final int CustomProgressBar = 2131886392;

    public static final int Theme_TbjApp = 2131886813;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 2132017152;

    public static final int data_extraction_rules = 2132017153;
  }
}
