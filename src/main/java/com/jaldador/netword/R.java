package com.jaldador.netword;

public final class R {
    private R() {}

    public static final class color {
        public static final int black = 0x7f060021;
        public static final int no_back = 0x7f0602c7;
        public static final int purple_200 = 0x7f060304;
        public static final int purple_500 = 0x7f060305;
        public static final int purple_700 = 0x7f060306;
        public static final int teal_200 = 0x7f060320;
        public static final int teal_700 = 0x7f060321;
        public static final int white = 0x7f060354;

        private color() {}
    }

    public static final class dimen {
        public static final int status_bar_height = 0x7f070331;

        private dimen() {}
    }

    public static final class id {
        public static final int back = 0x7f090094;
        public static final int iv_show = 0x7f090288;
        public static final int tv_money = 0x7f0905c1;
        public static final int tv_name = 0x7f0905cb;

        private id() {}
    }

    public static final class layout {
        public static final int activity_phbean = 0x7f0c0034;
        public static final int item_select_lw = 0x7f0c00d6;

        private layout() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f0e0069;
        public static final int ic_launcher_round = 0x7f0e006a;
        public static final int icon_blance = 0x7f0e00c8;
        public static final int icon_dyn_1 = 0x7f0e00dd;
        public static final int icon_dyn_2 = 0x7f0e00de;
        public static final int icon_dyn_3 = 0x7f0e00df;
        public static final int icon_dyn_4 = 0x7f0e00e0;
        public static final int icon_file_up = 0x7f0e00e5;

        private mipmap() {}
    }

    public static final class string {
        public static final int app_name = 0x7f110023;

        private string() {}
    }
}
