package com.android.commonui;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int alpha_in;
        public static final int alpha_out;

        private anim() {
        }

        static {
            alpha_in = 2130771980;
            alpha_out = 2130771981;
        }
    }

    public static final class color {
        public static final int black;
        public static final int colorBlack;
        public static final int colorGray;
        public static final int colorWhite;
        public static final int color_333333;
        public static final int main_app_color;
        public static final int main_app_color_bg;
        public static final int mainbackgroundcolor;
        public static final int no_back;
        public static final int purple_200;
        public static final int purple_500;
        public static final int purple_700;
        public static final int teal_200;
        public static final int teal_700;
        public static final int text_blue;
        public static final int text_blue2;
        public static final int text_blue3;
        public static final int text_blue4;
        public static final int text_gray_999;
        public static final int text_green;
        public static final int text_purple;
        public static final int text_yellow;
        public static final int white;

        static {
            black = 2131099681;
            colorBlack = 2131099701;
            colorGray = 2131099702;
            colorWhite = 2131099703;
            color_333333 = 2131099704;
            no_back = 2131100359;
            mainbackgroundcolor = 2131100140;
            purple_200 = 2131100420;
            purple_500 = 2131100421;
            purple_700 = 2131100422;
            teal_200 = 2131100448;
            teal_700 = 2131100449;
            white = 2131100500;
            text_blue = 2131100453;
            text_blue2 = 2131100454;
            text_blue3 = 2131100455;
            text_blue4 = 2131100456;
            text_gray_999 = 2131100458;
            text_green = 2131100459;
            text_purple = 2131100460;
            text_yellow = 2131100461;
            main_app_color = 2131100138;
            main_app_color_bg = 2131100139;
        }

        private color() {
        }
    }

    public static final class dimen {
        public static final int btn_text_size;
        public static final int default_margin;
        public static final int divider;
        public static final int drawable_utils_common_shape_size;
        public static final int lineHeight;
        public static final int pop_alert_img;
        public static final int title_size;

        private dimen() {
        }

        static {
            btn_text_size = 2131165271;
            default_margin = 2131165330;
            divider = 2131165492;
            drawable_utils_common_shape_size = 2131165496;
            lineHeight = 2131165538;
            pop_alert_img = 2131165999;
            title_size = 2131166027;
        }
    }

    public static final class drawable {
        public static final int back_danmu = 2131230808;
        public static final int bg_black_8_50 = 2131230826;
        public static final int bg_black_round = 2131230841;
        public static final int bg_black_top_16 = 2131230845;
        public static final int bg_blue_8 = 2131230849;
        public static final int bg_blue_8_00 = 2131230850;
        public static final int bg_room_8 = 2131230888;
        public static final int bg_yellow_line_33 = 2131230910;
        public static final int black_12_2 = 2131230911;
        public static final int black_8 = 2131230912;
        public static final int black_conrners_10 = 2131230913;
        public static final int black_conrners_90 = 2131230914;
        public static final int black_conrners_90_3 = 2131230915;

        public static final int black_line_8_t;
        public static final int black_line_12 = 2131230918;
        public static final int black_top_12 = 2131230920;
        public static final int black_top_conrners_90 = 2131230921;
        public static final int black_top_conrners_90_2 = 2131230922;
        public static final int black_top_line_12 = 2131230923;
        public static final int blue_conrners_8 = 2131230924;
        public static final int blue_conrners_90 = 2131230925;
        public static final int check_select;
        public static final int con_gray_10 = 2131230959;
        public static final int gen_black_8 = 2131230979;
        public static final int gen_black_90;
        public static final int gen_black_90_2 = 2131230981;
        public static final int gen_blue_90 = 2131230986;
        public static final int gen_blue_90_2 = 2131230987;
        public static final int gen_blue_90_2_btn = 2131230988;
        public static final int gen_blue_90_t2 = 2131230991;
        public static final int gen_tbj_danmu = 2131231005;
        public static final int gen_white_6 = 2131231009;
        public static final int gen_white_sto_gray;
        public static final int gradual_orange = 2131231017;
        public static final int gray_conrners10_alpha = 2131231018;
        public static final int gray_conrners_15 = 2131231019;
        public static final int gray_conrners_8 = 2131231020;
        public static final int gray_conrners_90;
        public static final int gray_conrners_90_2 = 2131231022;
        public static final int gray_top_conrners_90 = 2131231023;
        public static final int green_35_t = 2131231024;
        public static final int green_8_t = 2131231025;
        public static final int green_conrners_6 = 2131231026;
        public static final int green_conrners_8 = 2131231027;
        public static final int grild_1 = 2131231028;
        public static final int ic_launcher_background = 2131231031;
        public static final int orange_conrners_4 = 2131231280;
        public static final int orange_conrners_8 = 2131231281;
        public static final int orange_conrners_8_2 = 2131231282;
        public static final int orange_conrners_90;
        public static final int orange_conrners_90_2 = 2131231284;
        public static final int orange_conrners_90_3 = 2131231285;
        public static final int orange_conrners_90_4 = 2131231286;
        public static final int orange_stroke_white = 2131231287;
        public static final int orange_stroke_white_2 = 2131231288;
        public static final int orange_stroke_white_90 = 2131231289;
        public static final int shape_conrners_10 = 2131231380;
        public static final int shape_top_round_white = 2131231386;
        public static final int white_conrners_10 = 2131231441;
        public static final int white_conrners_20 = 2131231442;
        public static final int white_conrners_20_bottom = 2131231443;
        public static final int white_conrners_20_top = 2131231444;
        public static final int white_conrners_8 = 2131231445;
        public static final int white_conrners_8_top = 2131231446;
        public static final int white_conrners_90 = 2131231447;

        private drawable() {
        }

        static {
            black_line_8_t = 2131230919;
            check_select = 2131230958;
            gen_black_90 = 2131230980;
            gen_white_sto_gray = 2131231013;
            gray_conrners_90 = 2131231021;
            orange_conrners_90 = 2131231283;
        }
    }

    public static final class id {
        public static final int avi;
        public static final int back;
        public static final int cb_check;
        public static final int comm_tv_cannel;
        public static final int dialog_close;
        public static final int ed_nav;
        public static final int exit_btn;
        public static final int exit_cancel;
        public static final int gui_ze_sm;
        public static final int imageView = 2131296789;
        public static final int iv_avatar;
        public static final int iv_delete = 2131296872;
        public static final int iv_dissmiss;
        public static final int iv_img1;
        public static final int iv_img2;
        public static final int iv_img3;
        public static final int iv_select;
        public static final int iv_select_pic;
        public static final int iv_show;
        public static final int iv_wx;
        public static final int iv_zfb;
        public static final int leftText;
        public static final int lin_back;
        public static final int lin_data = 2131296950;
        public static final int lin_dot;
        public static final int lin_message;
        public static final int lin_next_tip;
        public static final int lin_ol_kf;
        public static final int lin_wx;
        public static final int lin_zfb;
        public static final int ll_back = 2131297026;
        public static final int ll_delete;
        public static final int pay_check;
        public static final int pay_wei_xin;
        public static final int pay_xie_yi;
        public static final int pay_zhi_fu_bao;
        public static final int rcv;
        public static final int rightImageView;
        public static final int rightText;
        public static final int rl_addimage = 2131297367;
        public static final int ry_data;
        public static final int ry_location;
        public static final int smart = 2131297471;
        public static final int textView = 2131297573;
        public static final int titel_back;
        public static final int title;
        public static final int titleText;
        public static final int tv_add = 2131297658;
        public static final int tv_cannal;
        public static final int tv_cannel;
        public static final int tv_dissmiss;
        public static final int tv_money;
        public static final int tv_msg;
        public static final int tv_msgs;
        public static final int tv_name;
        public static final int tv_nav;
        public static final int tv_next;
        public static final int tv_nub;
        public static final int tv_select;
        public static final int tv_sure;
        public static final int tv_time;
        public static final int tv_title;
        public static final int tv_ui_phone;
        public static final int ui_bottom_line;
        public static final int ui_ed_nav;
        public static final int ui_left;
        public static final int ui_right;
        public static final int ui_tv_nav;
        public static final int ui_tv_title;
        public static final int ui_ulin_back;
        public static final int view;
        public static final int view_line = 2131297875;
        public static final int viewpage;
        public static final int wb;
        public static final int wheel1;
        public static final int wheel2;

        private id() {
        }

        static {
            avi = 2131296403;
            back = 2131296404;
            cb_check = 2131296480;
            comm_tv_cannel = 2131296530;
            dialog_close = 2131296612;
            ed_nav = 2131296648;
            exit_btn = 2131296676;
            exit_cancel = 2131296677;
            gui_ze_sm = 2131296752;
            iv_avatar = 2131296861;
            iv_dissmiss = 2131296873;
            iv_img1 = 2131296881;
            iv_img2 = 2131296882;
            iv_img3 = 2131296883;
            iv_select = 2131296901;
            iv_select_pic = 2131296902;
            iv_show = 2131296904;
            iv_wx = 2131296910;
            iv_zfb = 2131296911;
            leftText = 2131296931;
            lin_back = 2131296940;
            lin_dot = 2131296954;
            lin_message = 2131296975;
            lin_next_tip = 2131296976;
            lin_ol_kf = 2131296978;
            lin_wx = 2131297004;
            lin_zfb = 2131297014;
            ll_delete = 2131297032;
            pay_check = 2131297275;
            pay_wei_xin = 2131297276;
            pay_xie_yi = 2131297277;
            pay_zhi_fu_bao = 2131297278;
            rcv = 2131297336;
            rightImageView = 2131297355;
            rightText = 2131297356;
            ry_data = 2131297403;
            ry_location = 2131297405;
            titel_back = 2131297591;
            title = 2131297592;
            titleText = 2131297595;
            tv_cannal = 2131297665;
            tv_cannel = 2131297666;
            tv_dissmiss = 2131297687;
            tv_money = 2131297729;
            tv_msg = 2131297732;
            tv_msgs = 2131297735;
            tv_name = 2131297739;

            tv_nav = 2131297740;
            tv_next = 2131297744;
            tv_nub = 2131297748;
            tv_select = 2131297774;
            tv_sure = 2131297782;
            tv_time = 2131297793;
            tv_title = 2131297799;
            tv_ui_phone = 2131297803;
            ui_bottom_line = 2131297838;
            ui_ed_nav = 2131297839;
            ui_left = 2131297840;
            ui_right = 2131297841;
            ui_tv_nav = 2131297842;
            ui_tv_title = 2131297843;
            ui_ulin_back = 2131297844;
            view = 2131297868;
            viewpage = 2131297886;
            wb = 2131297917;
            wheel1 = 2131297922;
            wheel2 = 2131297923;
        }
    }

    public static final class layout {
        public static final int activity_web_font;
        public static final int activity_web_font2;
        public static final int adapter_select_image_grid_item;
        public static final int base_activity;
        public static final int dialog_comm_ui;
        public static final int dialog_edit;
        public static final int dialog_history_room_ti_si;
        public static final int dialog_next_step;
        public static final int dialog_room_gui_ze;
        public static final int dialog_room_jie_suan;
        public static final int dialog_room_ti_si;
        public static final int dialog_room_yu_yue;
        public static final int fragment_grild;
        public static final int item_bottom_dialog;
        public static final int item_grild;
        public static final int item_location;
        public static final int layout_bottom;
        public static final int layout_bottom2;
        public static final int layout_bottom_exit;
        public static final int layout_wheelpicker;
        public static final int pop_location_share;
        public static final int pop_pay = 2131493257;
        public static final int title;
        public static final int ui_dialog_callphone;
        public static final int ui_grildviewpage;
        public static final int ui_list;
        public static final int ui_selectiamge;
        public static final int ui_singleimage;
        public static final int ui_singleimage_sim;
        public static final int ui_swi_list;
        public static final int ui_swi_list_2 = 2131493299;
        public static final int ui_swi_list_3 = 2131493300;
        public static final int ui_unifylin;
        public static final int un_emptyview;
        public static final int un_emptyview_2 = 2131493303;
        public static final int un_emptyview_3 = 2131493304;
        public static final int view_danmu;

        static {
            activity_web_font = 2131492927;
            activity_web_font2 = 2131492928;
            adapter_select_image_grid_item = 2131492932;
            base_activity = 2131492933;
            dialog_comm_ui = 2131492966;
            dialog_edit = 2131492971;
            dialog_history_room_ti_si = 2131492973;
            dialog_next_step = 2131492980;
            dialog_room_gui_ze = 2131492981;
            dialog_room_jie_suan = 2131492982;
            dialog_room_ti_si = 2131492983;
            dialog_room_yu_yue = 2131492984;
            fragment_grild = 2131493020;
            item_bottom_dialog = 2131493044;
            item_grild = 2131493053;
            item_location = 2131493065;
            layout_bottom = 2131493089;
            layout_bottom2 = 2131493090;
            layout_bottom_exit = 2131493091;
            layout_wheelpicker = 2131493092;
            pop_location_share = 2131493256;
            title = 2131493284;
            ui_dialog_callphone = 2131493292;
            ui_grildviewpage = 2131493293;
            ui_list = 2131493294;
            ui_selectiamge = 2131493295;
            ui_singleimage = 2131493296;
            ui_singleimage_sim = 2131493297;
            ui_swi_list = 2131493298;
            un_emptyview = 2131493302;
            view_danmu = 2131493306;
            ui_unifylin = 2131493301;
        }

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int bg_yellow_line_33 = 2131623949;
        public static final int fanhui = 2131623993;
        public static final int fanhui_white = 2131623994;
        public static final int gen_black_90 = 2131623998;
        public static final int ic_close = 2131624026;
        public static final int ic_close_2 = 2131624027;
        public static final int ic_close_3 = 2131624028;
        public static final int ic_launcher = 2131624041;
        public static final int ic_launcher_round = 2131624042;
        public static final int ic_wei_xin = 2131624082;
        public static final int ic_zhi_fu_bao = 2131624084;
        public static final int icon_bind_name = 2131624133;
        public static final int icon_botton_select = 2131624137;
        public static final int icon_cannel_storm = 2131624138;
        public static final int icon_checked;
        public static final int icon_clock_in;
        public static final int icon_code_dui = 2131624145;
        public static final int icon_delete_black = 2131624149;
        public static final int icon_deleteimg = 2131624150;
        public static final int icon_diamond;
        public static final int icon_empty_data = 2131624163;
        public static final int icon_empty_data_2 = 2131624164;
        public static final int icon_game_coin_5 = 2131624181;
        public static final int icon_game_fs = 2131624186;
        public static final int icon_game_join_back;
        public static final int icon_glide_error = 2131624195;
        public static final int icon_gold;
        public static final int icon_imgloaderr = 2131624202;
        public static final int icon_invitation_code = 2131624204;
        public static final int icon_ji_fen = 2131624208;
        public static final int icon_kefu = 2131624210;
        public static final int icon_login_wx = 2131624220;
        public static final int icon_m1 = 2131624221;
        public static final int icon_m2 = 2131624222;
        public static final int icon_m_1 = 2131624223;
        public static final int icon_m_2 = 2131624224;
        public static final int icon_m_3 = 2131624225;
        public static final int icon_m_4 = 2131624226;
        public static final int icon_m_bj = 2131624227;
        public static final int icon_m_bj1 = 2131624228;
        public static final int icon_pay_wxz = 2131624231;
        public static final int icon_pay_zfb = 2131624232;
        public static final int icon_rank_back = 2131624254;
        public static final int icon_rightarrows = 2131624264;
        public static final int icon_search_delete = 2131624280;
        public static final int icon_task = 2131624299;
        public static final int icon_tbj_covor = 2131624303;
        public static final int icon_ui_add_orange = 2131624307;
        public static final int icon_unchecked;
        public static final int icon_upimg = 2131624309;
        public static final int icon_view_add_img = 2131624310;
        public static final int icon_vip = 2131624311;
        public static final int icon_vip_level_1 = 2131624324;
        public static final int icon_wx_j = 2131624329;
        public static final int icon_yaoqing_line = 2131624336;
        public static final int icon_yes = 2131624337;
        public static final int img_main_backgroud_gray = 2131624341;
        public static final int logo;
        public static final int main_bg = 2131624398;
        public static final int main_home_bg = 2131624399;
        public static final int main_home_bgs = 2131624400;
        public static final int main_login_bg = 2131624401;
        public static final int room_add_tip = 2131624473;
        public static final int room_add_tips = 2131624474;
        public static final int room_dui_tip = 2131624482;
        public static final int room_yu_yue_cancel = 2131624500;
        public static final int ui_icon_issue = 2131624510;
        public static final int un_icon_no_data = 2131624511;
        public static final int vip_head = 2131624517;

        private mipmap() {
        }

        static {
            icon_checked = 2131624142;
            icon_clock_in = 2131624143;
            icon_diamond = 2131624154;
            icon_game_join_back = 2131624190;
            icon_gold = 2131624196;
            icon_unchecked = 2131624308;
            logo = 2131624397;
        }
    }

    public static final class raw {
        public static final int a1;
        public static final int a2;
        public static final int a3;
        public static final int a4;

        private raw() {
        }

        static {
            a1 = 2131755008;
            a2 = 2131755009;
            a3 = 2131755010;
            a4 = 2131755011;
        }
    }

    public static final class string {
        public static final int app_name;

        private string() {
        }

        static {
            app_name = 2131820579;
        }
    }

    public static final class style {
        public static final int NobackDialog;
        public static final int OrangeText;
        public static final int Theme_YzApp;
        public static final int app_dialog;
        public static final int picture_default_style;
        public static final int popupAnimation;

        private style() {
        }

        static {
            app_dialog = 2131887291;
            NobackDialog = 2131886484;
            OrangeText = 2131886485;
            picture_default_style = 2131887296;
            popupAnimation = 2131887297;
            Theme_YzApp = 2131886814;
        }
    }
}
