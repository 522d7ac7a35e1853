package com.example.module_lzq_chongwufanyihome;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int dialog_enter = 2130772014;
        public static int dialog_exit = 2130772015;

        private anim() {
        }
    }

    public static final class array {
        public static int cat_dog_bird_list = 2130903042;
        public static int cat_dog_list = 2130903043;
        public static int cat_ret = 2130903044;
        public static int dog_ret = 2130903045;
        public static int mood_rets = 2130903049;
        public static int music_urls = 2130903050;

        private array() {
        }
    }

    public static final class color {
        public static int black = 2131099684;
        public static int white = 2131100679;

        private color() {
        }
    }

    public static final class drawable {
        public static int bg_cat_audio_circle = 2131231008;
        public static int ic_audio_pause = 2131231177;
        public static int ic_audio_play = 2131231178;
        public static int ic_launcher_background = 2131231196;
        public static int ic_launcher_foreground = 2131231197;

        private drawable() {
        }
    }

    public static final class id {
        public static int et_chongwuhome_renyu = 2131362185;
        public static int iv1 = 2131362293;
        public static int iv2 = 2131362294;
        public static int iv_audio_icon = 2131362360;
        public static int iv_chongwuhome_mao = 2131362366;
        public static int iv_chongwuhome_maosheng = 2131362367;
        public static int iv_chongwuhome_maoshengsq = 2131362368;
        public static int iv_chongwuhome_maoyumore = 2131362369;
        public static int iv_chongwuhome_rensheng = 2131362370;
        public static int iv_chongwuhome_renshengsq = 2131362371;
        public static int iv_chongwuhome_tomao = 2131362372;
        public static int iv_dialogback = 2131362375;
        public static int iv_dialogok = 2131362376;
        public static int iv_isplays = 2131362386;
        public static int iv_language = 2131362406;
        public static int iv_plays = 2131362439;
        public static int iv_plays1 = 2131362440;
        public static int lare2 = 2131362465;
        public static int lare3 = 2131362466;
        public static int ll_1 = 2131362495;
        public static int lldialog1 = 2131362512;
        public static int main = 2131362533;
        public static int rl1 = 2131362790;
        public static int rlcv_biaoqingbaomore = 2131362818;
        public static int tab_icon = 2131362976;
        public static int tab_text = 2131362978;
        public static int tb_biaoqingbaomore = 2131362992;
        public static int tv_audio_name = 2131363223;
        public static int tv_chongwuhome_maoyu = 2131363228;
        public static int vp_biaoqingbaoxq = 2131363375;

        private id() {
        }
    }

    public static final class layout {
        public static int activitiy_maoyumore_layout = 2131558435;
        public static int activity_main = 2131558462;
        public static int dialog_center_layout = 2131558533;
        public static int fragment_cat_language_recycle1 = 2131558572;
        public static int fragment_chongwuhome_layout = 2131558573;
        public static int item_cat_audio = 2131558609;
        public static int listfragmentmghome_layout = 2131558651;
        public static int tab_item = 2131558765;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int a_fy_38 = 2131755056;
        public static int a_fy_39 = 2131755057;
        public static int a_fy_40 = 2131755058;
        public static int a_fy_41 = 2131755059;
        public static int a_sy_10_4 = 2131755163;
        public static int a_sy_10_5 = 2131755164;
        public static int a_sy_10_6 = 2131755165;
        public static int a_sy_10_7 = 2131755166;
        public static int a_sy_10_8 = 2131755167;
        public static int a_sy_10_9 = 2131755168;
        public static int a_sy_10_a = 2131755169;
        public static int a_sy_11_a = 2131755171;
        public static int a_sy_12_a = 2131755174;
        public static int a_sy_13_a = 2131755176;
        public static int a_sy_14_a = 2131755178;
        public static int a_sy_15_a = 2131755180;
        public static int a_sy_16_a = 2131755182;
        public static int a_sy_17_a = 2131755184;
        public static int a_sy_18_a = 2131755186;
        public static int a_sy_19_a = 2131755188;
        public static int a_sy_20_a = 2131755191;
        public static int a_sy_21 = 2131755192;
        public static int a_sy_2_a = 2131755197;
        public static int a_sy_30 = 2131755199;
        public static int a_sy_31 = 2131755200;
        public static int a_sy_32 = 2131755201;
        public static int a_sy_33 = 2131755202;
        public static int a_sy_34 = 2131755203;
        public static int a_sy_3_a = 2131755204;
        public static int a_sy_4_a = 2131755206;
        public static int a_sy_4a = 2131755207;
        public static int a_sy_4b = 2131755208;
        public static int a_sy_4c = 2131755209;
        public static int a_sy_5_a = 2131755211;
        public static int a_sy_6_a = 2131755213;
        public static int a_sy_7_a = 2131755215;
        public static int a_sy_8_a = 2131755217;
        public static int a_sy_9_a = 2131755219;
        public static int a_sy_my_bg1 = 2131755246;
        public static int ic_launcher = 2131755424;
        public static int ic_launcher_round = 2131755425;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int category_1 = 2131886093;
        public static int category_10 = 2131886094;
        public static int category_11 = 2131886095;
        public static int category_12 = 2131886096;
        public static int category_13 = 2131886097;
        public static int category_14 = 2131886098;
        public static int category_15 = 2131886099;
        public static int category_16 = 2131886100;
        public static int category_17 = 2131886101;
        public static int category_18 = 2131886102;
        public static int category_19 = 2131886103;
        public static int category_2 = 2131886104;
        public static int category_20 = 2131886105;
        public static int category_21 = 2131886106;
        public static int category_3 = 2131886107;
        public static int category_4 = 2131886108;
        public static int category_5 = 2131886109;
        public static int category_6 = 2131886110;
        public static int category_7 = 2131886111;
        public static int category_8 = 2131886112;
        public static int category_9 = 2131886113;
        public static int scanning_voice = 2131886148;
        public static int scene_1 = 2131886149;
        public static int scene_10 = 2131886150;
        public static int scene_11 = 2131886151;
        public static int scene_12 = 2131886152;
        public static int scene_13 = 2131886153;
        public static int scene_14 = 2131886154;
        public static int scene_15 = 2131886155;
        public static int scene_16 = 2131886156;
        public static int scene_17 = 2131886157;
        public static int scene_18 = 2131886158;
        public static int scene_19 = 2131886159;
        public static int scene_20 = 2131886160;
        public static int scene_21 = 2131886161;
        public static int scene_22 = 2131886162;
        public static int scene_23 = 2131886163;
        public static int scene_24 = 2131886164;
        public static int scene_25 = 2131886165;
        public static int scene_26 = 2131886166;
        public static int scene_27 = 2131886167;
        public static int scene_28 = 2131886168;
        public static int scene_29 = 2131886169;
        public static int scene_3 = 2131886170;
        public static int scene_30 = 2131886171;
        public static int scene_31 = 2131886172;
        public static int scene_32 = 2131886173;
        public static int scene_33 = 2131886174;
        public static int scene_34 = 2131886175;
        public static int scene_35 = 2131886176;
        public static int scene_36 = 2131886177;
        public static int scene_37 = 2131886178;
        public static int scene_38 = 2131886179;
        public static int scene_4 = 2131886180;
        public static int scene_5 = 2131886181;
        public static int scene_6 = 2131886182;
        public static int scene_7 = 2131886183;
        public static int scene_8 = 2131886184;
        public static int scene_9 = 2131886185;
        public static int training_1 = 2131886187;
        public static int training_10 = 2131886188;
        public static int training_11 = 2131886189;
        public static int training_12 = 2131886190;
        public static int training_13 = 2131886191;
        public static int training_14 = 2131886192;
        public static int training_2 = 2131886193;
        public static int training_3 = 2131886194;
        public static int training_4 = 2131886195;
        public static int training_5 = 2131886196;
        public static int training_6 = 2131886197;
        public static int training_7 = 2131886198;
        public static int training_8 = 2131886199;
        public static int training_9 = 2131886200;

        private raw() {
        }
    }

    public static final class string {
        public static int app_name = 2131951644;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_TmpV5 = 2132017277;
        public static int DialogAnimation = 2132017464;
        public static int EasyDialogStyle = 2132017473;
        public static int Theme_TmpV5 = 2132017846;

        private style() {
        }
    }

    public static final class xml {
        public static int cat_voice = 2132148230;
        public static int cat_voice2 = 2132148231;
        public static int cat_voice3 = 2132148232;
        public static int cat_voice4 = 2132148233;
        public static int dog_voice = 2132148234;
        public static int zhishi_items = 2132148239;

        private xml() {
        }
    }
}
