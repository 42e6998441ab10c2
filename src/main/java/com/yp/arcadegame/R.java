package com.yp.arcadegame;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int areaBackground = 2130968669;
        public static final int rockerBackground = 2130970069;
        public static final int rockerCallBackMode = 2130970070;
        public static final int rockerScale = 2130970071;
        public static final int rockerSpeedLevel = 2130970072;

        private attr() {
        }
    }

    public static final class drawable {
        public static final int bg_black_50_2 = 2131230821;
        public static final int bg_black_6_2 = 2131230822;
        public static final int bg_black_8_3 = 2131230825;
        public static final int bg_black_top_12 = 2131230843;
        public static final int bg_blue_bottom_10_t = 2131230852;
        public static final int bg_green_left_8_t = 2131230872;
        public static final int bg_green_left_line_8_t = 2131230873;
        public static final int bg_purple_tip = 2131230883;
        public static final int bg_white_58 = 2131230902;
        public static final int btn_green_8_t = 2131230941;
        public static final int button_bottom = 2131230947;
        public static final int button_jb = 2131230948;
        public static final int button_kp = 2131230949;
        public static final int button_left = 2131230950;
        public static final int button_right = 2131230951;
        public static final int button_sd = 2131230952;
        public static final int button_tb = 2131230953;
        public static final int button_top = 2131230957;
        public static final int gen_blue_90_t = 2131230990;
        public static final int gen_gray_15 = 2131230996;
        public static final int gen_orange_sto_orange_90 = 2131231003;
        public static final int gen_white_10 = 2131231006;
        public static final int switch_custom_thumb_off = 2131231397;
        public static final int switch_custom_thumb_on = 2131231398;
        public static final int switch_custom_thumb_selector = 2131231399;
        public static final int switch_custom_track_off = 2131231400;
        public static final int switch_custom_track_on = 2131231401;
        public static final int switch_custom_track_selector = 2131231402;
        public static final int top_menu_close = 2131231414;

        private drawable() {
        }
    }

    public static final class id {
        public static final int back = 2131296404;
        public static final int btn10 = 2131296443;
        public static final int btn100 = 2131296444;
        public static final int btn1000 = 2131296445;
        public static final int btn3000 = 2131296446;
        public static final int check_wei_xin = 2131296495;
        public static final int check_zhi_fu_bao = 2131296496;
        public static final int cun_chu_text_01 = 2131296579;
        public static final int cun_chu_text_02 = 2131296580;
        public static final int cun_chu_text_03 = 2131296581;
        public static final int cun_chu_text_04 = 2131296582;
        public static final int dan_mu_indicator = 2131296588;
        public static final int dan_mu_text = 2131296589;
        public static final int dan_mu_view_pager = 2131296590;
        public static final int dui_huan_ll = 2131296633;
        public static final int dui_huan_text = 2131296634;
        public static final int easy_indicator2 = 2131296641;
        public static final int ed_nav = 2131296648;
        public static final int foot_info_text = 2131296712;
        public static final int fragment = 2131296715;
        public static final int game_room_auto = 2131296720;
        public static final int huo_dong_recycler = 2131296775;
        public static final int ivBack = 2131296848;
        public static final int ivClose = 2131296849;
        public static final int ivSure = 2131296856;
        public static final int iv_ame_room_auto = 2131296860;
        public static final int iv_avatar = 2131296861;
        public static final int iv_back = 2131296862;
        public static final int iv_bottom = 2131296864;
        public static final int iv_bs = 2131296865;
        public static final int iv_close = 2131296866;
        public static final int iv_danmu = 2131296869;
        public static final int iv_dissmiss = 2131296873;
        public static final int iv_fs = 2131296878;
        public static final int iv_gg = 2131296879;
        public static final int iv_left = 2131296888;
        public static final int iv_right = 2131296895;
        public static final int iv_sd = 2131296900;
        public static final int iv_select = 2131296901;
        public static final int iv_show = 2131296904;
        public static final int iv_top = 2131296905;
        public static final int jfdh_all = 2131296912;
        public static final int ka_add_text = 2131296922;
        public static final int ka_image = 2131296923;
        public static final int ke_fu_image = 2131296924;
        public static final int lin_back = 2131296940;
        public static final int lin_bj = 2131296944;
        public static final int lin_chat = 2131296945;
        public static final int lin_control = 2131296948;
        public static final int lin_data = 2131296950;
        public static final int lin_data_item = 2131296951;
        public static final int lin_dh = 2131296952;
        public static final int lin_diamond = 2131296953;
        public static final int lin_exit = 2131296956;
        public static final int lin_gold = 2131296964;
        public static final int lin_js = 2131296970;
        public static final int lin_recharge = 2131296982;
        public static final int lin_seat = 2131296983;
        public static final int lin_seat_04 = 2131296984;
        public static final int lin_seat_top = 2131296985;
        public static final int lin_setting = 2131296986;
        public static final int lin_sh_chat = 2131296987;
        public static final int lin_sh_chat_arrow = 2131296988;
        public static final int lin_sh_chat_text = 2131296989;
        public static final int lin_sm = 2131296993;
        public static final int lin_sm1 = 2131296994;
        public static final int lin_users = 2131297000;
        public static final int lin_wei_xiu = 2131297002;
        public static final int lin_yy = 2131297013;
        public static final int pay_check = 2131297275;
        public static final int pay_xie_yi = 2131297277;
        public static final int radioGroup = 2131297330;
        public static final int recharge_chong_zhi = 2131297340;
        public static final int recharge_cun_chu = 2131297341;
        public static final int recharge_jin_bi = 2131297342;
        public static final int recharge_ka = 2131297343;
        public static final int rl_back = 2131297368;
        public static final int rl_menu_open = 2131297369;
        public static final int rl_rocker = 2131297370;
        public static final int rl_timer = 2131297372;
        public static final int rocker = 2131297374;
        public static final int room_coin_add = 2131297380;
        public static final int room_ji_fen = 2131297381;
        public static final int room_ji_fen_num = 2131297382;
        public static final int room_ji_fen_text = 2131297383;
        public static final int room_recharge_huo_dong = 2131297388;
        public static final int ry_damu = 2131297402;
        public static final int ry_data = 2131297403;
        public static final int ry_data_ka = 2131297404;
        public static final int sm_back = 2131297470;
        public static final int sw_longc = 2131297524;
        public static final int sw_yx = 2131297525;
        public static final int sw_zj = 2131297526;
        public static final int tbj_recharge_text = 2131297551;
        public static final int tbj_recharge_text_01 = 2131297552;
        public static final int tbj_recharge_text_02 = 2131297553;
        public static final int tbj_recharge_text_03 = 2131297554;
        public static final int tbj_recharge_view_01 = 2131297555;
        public static final int tbj_recharge_view_02 = 2131297556;
        public static final int tbj_recharge_view_03 = 2131297557;
        public static final int title = 2131297592;
        public static final int top_view = 2131297618;
        public static final int tv_arc_title = 2131297661;
        public static final int tv_auto = 2131297662;
        public static final int tv_cannal = 2131297665;
        public static final int tv_coin = 2131297669;
        public static final int tv_coin_xing_xing = 2131297670;
        public static final int tv_context = 2131297674;
        public static final int tv_cz = 2131297677;
        public static final int tv_dh = 2131297684;
        public static final int tv_duihuansetting = 2131297689;
        public static final int tv_gen = 2131297700;
        public static final int tv_gold = 2131297703;
        public static final int tv_jf = 2131297711;
        public static final int tv_money = 2131297729;
        public static final int tv_money_to_coin = 2131297730;
        public static final int tv_nav = 2131297740;
        public static final int tv_next = 2131297744;
        public static final int tv_nickname = 2131297745;
        public static final int tv_notice = 2131297747;
        public static final int tv_room_name = 2131297767;
        public static final int tv_room_setting = 2131297768;
        public static final int tv_room_setting_02 = 2131297770;
        public static final int tv_room_setting_03 = 2131297771;
        public static final int tv_room_state = 2131297772;
        public static final int tv_sure = 2131297782;
        public static final int tv_tb = 2131297784;
        public static final int tv_time = 2131297793;
        public static final int tv_timer = 2131297796;
        public static final int tv_title = 2131297799;
        public static final int tv_user_jf = 2131297808;
        public static final int tv_users_nub = 2131297816;
        public static final int tv_yy_count = 2131297827;
        public static final int video_view = 2131297866;
        public static final int video_views = 2131297867;
        public static final int view_kf = 2131297874;
        public static final int view_pager22 = 2131297880;
        public static final int wv_sm = 2131297943;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_arcade_game = 2131492892;
        public static final int activity_arcade_game_start = 2131492893;
        public static final int activity_ke_fu = 2131492910;
        public static final int dan_mu_ui_list = 2131492943;
        public static final int dialog_arc_recharge = 2131492959;
        public static final int dialog_arc_setting = 2131492960;
        public static final int dialog_arc_tb = 2131492961;
        public static final int dialog_arc_tb_tip = 2131492962;
        public static final int dialog_arc_tb_tip_2 = 2131492963;
        public static final int dialog_cun_chu = 2131492970;
        public static final int dialog_exit = 2131492972;
        public static final int dialog_ji_fen_dui_huan = 2131492974;
        public static final int dialog_jie_ji_bx = 2131492975;
        public static final int dialog_jie_ji_huo_dong = 2131492976;
        public static final int dialog_tbj_recharge2 = 2131492994;
        public static final int fragment_arc_jfdh = 2131493017;
        public static final int fragment_arc_recharge = 2131493018;
        public static final int fragment_recharge_info2 = 2131493029;
        public static final int fragment_recharge_info_ = 2131493030;
        public static final int fragment_recharge_info_room = 2131493032;
        public static final int fragment_tbj_jfdh2 = 2131493034;
        public static final int item_arc_danmu = 2131493040;
        public static final int item_arc_jp_prize = 2131493041;
        public static final int item_danmu = 2131493046;
        public static final int item_danmu_text = 2131493047;
        public static final int item_jie_ji_huo_dong = 2131493063;
        public static final int item_recharge_info_ka_room = 2131493076;
        public static final int item_recharge_info_room = 2131493077;
        public static final int item_wx = 2131493083;
        public static final int itme_arc_recharge_info = 2131493084;
        public static final int itme_recharge_info2 = 2131493085;
        public static final int itme_tbj_recharge_info = 2131493086;
        public static final int pop_arc_danmu = 2131493252;
        public static final int pop_arc_manito = 2131493253;
        public static final int pop_danmu_jie_ji = 2131493255;
        public static final int recharge_foot_info_room = 2131493264;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int arc_stop = 2131623936;
        public static final int button_bottom = 2131623951;
        public static final int button_jb = 2131623952;
        public static final int button_left = 2131623953;
        public static final int button_right = 2131623954;
        public static final int button_top = 2131623955;
        public static final int dui_huan_quan_bu = 2131623986;
        public static final int game_item_bg = 2131623995;
        public static final int game_room_auto_1 = 2131623996;
        public static final int game_room_auto_2 = 2131623997;
        public static final int home_easy_line = 2131624000;
        public static final int home_easy_line_2 = 2131624001;
        public static final int icon_arc_bj = 2131624101;
        public static final int icon_arc_bottom = 2131624102;
        public static final int icon_arc_bottomed = 2131624103;
        public static final int icon_arc_bs = 2131624104;
        public static final int icon_arc_dan_mu = 2131624105;
        public static final int icon_arc_fp = 2131624106;
        public static final int icon_arc_fsed = 2131624107;
        public static final int icon_arc_js = 2131624108;
        public static final int icon_arc_kf = 2131624109;
        public static final int icon_arc_left = 2131624110;
        public static final int icon_arc_lefted = 2131624111;
        public static final int icon_arc_recharge = 2131624112;
        public static final int icon_arc_right = 2131624113;
        public static final int icon_arc_righted = 2131624114;
        public static final int icon_arc_setting = 2131624115;
        public static final int icon_arc_sme = 2131624116;
        public static final int icon_arc_sound = 2131624117;
        public static final int icon_arc_tb = 2131624118;
        public static final int icon_arc_top = 2131624119;
        public static final int icon_arc_toped = 2131624120;
        public static final int icon_arc_wei_xiu = 2131624121;
        public static final int icon_arcexit = 2131624122;
        public static final int icon_cb_unselect = 2131624140;
        public static final int icon_check = 2131624141;
        public static final int icon_checked = 2131624142;
        public static final int icon_close = 2131624144;
        public static final int icon_cun_bt = 2131624147;
        public static final int icon_diamond = 2131624154;
        public static final int icon_dissmiss_black = 2131624156;
        public static final int icon_game_bj = 2131624176;
        public static final int icon_guan_bi = 2131624198;
        public static final int icon_jb = 2131624205;
        public static final int icon_jb_n = 2131624206;
        public static final int icon_jf = 2131624207;
        public static final int icon_kp = 2131624212;
        public static final int icon_kp_n = 2131624213;
        public static final int icon_line_kefu = 2131624215;
        public static final int icon_menu_close = 2131624229;
        public static final int icon_menu_open = 2131624230;
        public static final int icon_recommend = 2131624261;
        public static final int icon_rocker_bg = 2131624265;
        public static final int icon_sd = 2131624278;
        public static final int icon_sd_ed = 2131624279;
        public static final int icon_seat_null = 2131624281;
        public static final int icon_select_ed = 2131624282;
        public static final int icon_select_ed2 = 2131624283;
        public static final int icon_share = 2131624286;
        public static final int icon_tb = 2131624301;
        public static final int icon_tb_n = 2131624302;
        public static final int icon_xing_xing = 2131624330;
        public static final int jie_ji_huo_dong_bg = 2131624394;
        public static final int jie_ji_huo_dong_top_bg = 2131624395;
        public static final int recharge_cun_chu = 2131624446;
        public static final int recharge_cun_chu1 = 2131624447;
        public static final int recharge_cun_chu_btn = 2131624448;
        public static final int recharge_cun_chu_tip = 2131624449;
        public static final int recharge_cun_chus = 2131624451;
        public static final int recharge_dialog_bt = 2131624453;
        public static final int recharge_item_bg_01 = 2131624454;
        public static final int recharge_item_bg_02 = 2131624455;
        public static final int recharge_item_ka_00 = 2131624456;
        public static final int recharge_item_ka_00_2 = 2131624457;
        public static final int recharge_item_top_01 = 2131624462;
        public static final int recharge_item_top_02 = 2131624463;
        public static final int recharge_jin_bi_0 = 2131624464;
        public static final int recharge_jin_bi_1 = 2131624465;
        public static final int recharge_ka_0 = 2131624466;
        public static final int recharge_ka_1 = 2131624467;
        public static final int recharge_ka_bg_01 = 2131624468;
        public static final int recharge_ka_tip = 2131624469;
        public static final int recharge_wei_xin = 2131624471;
        public static final int recharge_zhi_fu_bao = 2131624472;
        public static final int room_jie_ji_huo_dong = 2131624487;
        public static final int room_recharge_huo_dong = 2131624492;
        public static final int room_set_01 = 2131624494;
        public static final int room_set_02 = 2131624495;
        public static final int room_set_03 = 2131624496;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131820579;

        private string() {
        }
    }

    public static final class styleable {
        public static final int RockerView_areaBackground = 0;
        public static final int RockerView_rockerBackground = 1;
        public static final int RockerView_rockerCallBackMode = 2;
        public static final int RockerView_rockerScale = 3;
        public static final int RockerView_rockerSpeedLevel = 4;
        public static final int[] RockerView = {R.attr.areaBackground, R.attr.rockerBackground, R.attr.rockerCallBackMode, R.attr.rockerScale, R.attr.rockerSpeedLevel};

        private styleable() {
        }
    }
}
