package com.example.module_lzq_yuyinhome;

public final class R {

    private R() {
    }

    public static final class id {

        public static int bannerContainer = 2131361899;

        public static int informationFlowContainer = 2131362281;

        public static int iv_bianshengsluzhisicon = 2131362364;

        public static int iv_huibendanci1 = 2131362382;

        public static int iv_itembianshengtypeicon = 2131362388;

        public static int iv_items = 2131362398;

        public static int iv_itemyinpinsplay = 2131362401;

        public static int iv_itemyuyinhuobaoicon = 2131362402;

        public static int iv_itemyuyintuijianicon = 2131362403;

        public static int iv_yuyinxq_back = 2131362452;

        public static int iv_yuyinxq_fenxiang = 2131362453;

        public static int iv_yuyinxq_icon = 2131362454;

        public static int iv_yuyinxq_open = 2131362455;

        public static int iv_yuyinxq_tishi = 2131362456;

        public static int iv_yuyinxq_type1 = 2131362457;

        public static int iv_yuyinxq_type2 = 2131362458;

        public static int iv_yuyinxq_type3 = 2131362459;

        public static int ll_bianshengsback = 2131362500;

        public static int ll_bianshengschongxin = 2131362501;

        public static int ll_bianshengsluzhisbaocun = 2131362502;

        public static int ll_yuyinxq_types = 2131362511;

        public static int llgg = 2131362513;

        public static int main = 2131362533;

        public static int rl1 = 2131362790;

        public static int rl_bianshengsluzhis = 2131362797;

        public static int rl_itembg = 2131362800;

        public static int rl_itembianshengtypebg = 2131362801;

        public static int rl_yuyinhomebianshengqi = 2131362814;

        public static int rl_yuyinxq_icon = 2131362815;

        public static int rlcv_bianshengsluzhistype = 2131362817;

        public static int rlcv_yuyinhome_huobao = 2131362830;

        public static int rlcv_yuyinhome_tuijian = 2131362831;

        public static int rlcv_yuyinhome_xihuan = 2131362832;

        public static int rlcv_yuyinxq = 2131362833;

        public static int seekBar_yindiao = 2131362893;

        public static int seekBar_yinsu = 2131362894;

        public static int tv1 = 2131363090;

        public static int tv3 = 2131363091;

        public static int tv_bianshengsluzhistimer = 2131363224;

        public static int tv_bianshengsluzhisyindiao = 2131363225;

        public static int tv_bianshengsluzhisyinsu = 2131363226;

        public static int tv_itembianshengtypename = 2131363249;

        public static int tv_itemyinpinsname = 2131363271;

        public static int tv_itemyuyinhuobaoname = 2131363272;

        public static int tv_itemyuyinhuobaonumber = 2131363273;

        public static int tv_itemyuyintuijianname = 2131363274;

        public static int tv_yuyinxq_title = 2131363315;

        public static int tv_yuyinxq_title2 = 2131363316;

        private id() {
        }
    }

    public static final class layout {

        public static int activity_bianshengs_layout = 2131558448;

        public static int activity_main = 2131558462;

        public static int activity_yuyinxq_layout = 2131558487;

        public static int fragment_yuyinhome_layout = 2131558592;

        public static int item_bianshengtype_layout = 2131558602;

        public static int item_yinpins_layout = 2131558645;

        public static int item_yuyinitemhuobaos_layout = 2131558646;

        public static int item_yuyinitemtuijian_layout = 2131558647;

        private layout() {
        }
    }

    public static final class mipmap {

        public static int a_lcgl_ban_1 = 2131755072;

        public static int a_sm_smz_10 = 2131755144;

        public static int a_sm_smz_11 = 2131755145;

        public static int a_sm_smz_12 = 2131755146;

        public static int a_sm_smz_23 = 2131755147;

        public static int a_sm_smz_9 = 2131755148;

        public static int a_sy_1 = 2131755158;

        public static int a_sy_10 = 2131755159;

        public static int a_sy_11 = 2131755170;

        public static int a_sy_12 = 2131755172;

        public static int a_sy_12_1 = 2131755173;

        public static int a_sy_13 = 2131755175;

        public static int a_sy_15 = 2131755179;

        public static int a_sy_16 = 2131755181;

        public static int a_sy_17 = 2131755183;

        public static int a_sy_19 = 2131755187;

        public static int a_sy_2 = 2131755189;

        public static int a_sy_20 = 2131755190;

        public static int a_sy_22 = 2131755193;

        public static int a_sy_23 = 2131755194;

        public static int a_sy_24 = 2131755195;

        public static int a_sy_26 = 2131755196;

        public static int a_sy_3 = 2131755198;

        public static int a_sy_4 = 2131755205;

        public static int a_sy_5 = 2131755210;

        public static int a_sy_bg1 = 2131755220;

        public static int a_sy_bsq_1 = 2131755223;

        public static int a_sy_bsq_10 = 2131755224;

        public static int a_sy_bsq_11 = 2131755225;

        public static int a_sy_bsq_12 = 2131755226;

        public static int a_sy_bsq_15 = 2131755227;

        public static int a_sy_bsq_16 = 2131755228;

        public static int a_sy_bsq_17 = 2131755229;

        public static int a_sy_bsq_18 = 2131755230;

        public static int a_sy_bsq_19 = 2131755231;

        public static int a_sy_bsq_2 = 2131755232;

        public static int a_sy_bsq_20 = 2131755233;

        public static int a_sy_bsq_3 = 2131755234;

        public static int a_sy_bsq_4 = 2131755235;

        public static int a_sy_bsq_5 = 2131755236;

        public static int a_sy_bsq_6 = 2131755237;

        public static int a_sy_bsq_7 = 2131755238;

        public static int a_sy_bsq_8 = 2131755239;

        public static int a_sy_bsq_9 = 2131755240;

        public static int a_yp_3 = 2131755298;

        public static int a_yybnr_ban_8 = 2131755299;

        public static int home5 = 2131755421;

        public static int home8 = 2131755422;

        public static int ic_back_icon = 2131755423;

        public static int ic_launcher = 2131755424;

        public static int ic_launcher_round = 2131755425;

        private mipmap() {
        }
    }

    public static final class color {

        public static int black = 2131099684;

        public static int white = 2131100679;

        private color() {
        }
    }

    public static final class drawable {

        public static int ic_launcher_background = 2131231196;

        public static int ic_launcher_foreground = 2131231197;

        public static int thumb_circle = 2131231492;

        private drawable() {
        }
    }

    public static final class string {

        public static int app_name = 2131951644;

        private string() {
        }
    }

    public static final class style {

        public static int Base_Theme_TmpV5 = 2132017277;

        public static int Theme_TmpV5 = 2132017846;

        private style() {
        }
    }
}
