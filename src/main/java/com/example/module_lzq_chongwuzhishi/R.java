package com.example.module_lzq_chongwuzhishi;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int black = 2131099684;

    public static int white = 2131100679;
  }

  public static final class drawable {
    private drawable() {}

    public static int ic_launcher_background = 2131231196;

    public static int ic_launcher_foreground = 2131231197;

    public static int shape_dialog_age_result_bg = 2131231476;
  }

  public static final class id {
    private id() {}

    public static int content = 2131362071;

    public static int customs_tb_title = 2131362093;

    public static int feed = 2131362192;

    public static int fenbuquyu = 2131362193;

    public static int fullse = 2131362221;

    public static int huanjing = 2131362249;

    public static int ivBack = 2131362297;

    public static int ivBg = 2131362299;

    public static int ivIcon = 2131362317;

    public static int ivMore = 2131362320;

    public static int ivMore2 = 2131362321;

    public static int ivPic = 2131362331;

    public static int iv_itemmaomizhinan_icon = 2131362396;

    public static int iv_maomihome_biaoqing = 2131362411;

    public static int iv_maomihome_richang = 2131362413;

    public static int iv_maomihome_xinqing = 2131362414;

    public static int iv_zhinanmoreback = 2131362460;

    public static int main = 2131362533;

    public static int merit_defect = 2131362564;

    public static int pic = 2131362704;

    public static int recylerviewbaike = 2131362773;

    public static int return_tb = 2131362776;

    public static int rlcv_zhinanmore = 2131362834;

    public static int romm = 2131362835;

    public static int room = 2131362836;

    public static int rvList = 2131362849;

    public static int rvList2 = 2131362850;

    public static int textbiyong = 2131363014;

    public static int textnew = 2131363021;

    public static int textrichang = 2131363022;

    public static int thubme = 2131363024;

    public static int tileme = 2131363026;

    public static int tiles = 2131363027;

    public static int title = 2131363030;

    public static int tvDesc = 2131363113;

    public static int tvNum = 2131363137;

    public static int tvTitle = 2131363190;

    public static int tv_age = 2131363217;

    public static int tv_itemmaomizhinan_title = 2131363262;

    public static int web = 2131363381;

    public static int wendang = 2131363383;
  }

  public static final class layout {
    private layout() {}

    public static int activity_main = 2131558462;

    public static int activity_more_article = 2131558469;

    public static int activity_web = 2131558482;

    public static int activity_xjjencycloperdiai_main = 2131558484;

    public static int activity_xjjping_zhong_list_main = 2131558485;

    public static int activity_xjjri_chang_hu_li_main = 2131558486;

    public static int activity_zhinanmore_layout = 2131558488;

    public static int dialog_age_result = 2131558532;

    public static int fragment_pet_thridpage = 2131558582;

    public static int item_maomizhinan_layout = 2131558622;

    public static int item_pet_style1 = 2131558626;

    public static int item_pet_style2 = 2131558627;

    public static int xjj_item_shortctset = 2131558775;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int a_banner_2 = 2131755023;

    public static int a_bg_bgjl_1 = 2131755024;

    public static int a_bk_1 = 2131755025;

    public static int a_bk_10 = 2131755026;

    public static int a_bk_11 = 2131755027;

    public static int a_bk_12 = 2131755028;

    public static int a_bk_2 = 2131755035;

    public static int a_bk_6 = 2131755037;

    public static int a_bk_7 = 2131755038;

    public static int a_jc_2 = 2131755071;

    public static int a_mmsy_mmxlzn_4 = 2131755117;

    public static int a_mmsy_mmxlzn_bg1 = 2131755118;

    public static int a_pc_16 = 2131755119;

    public static int a_pc_17 = 2131755120;

    public static int a_sy_1 = 2131755158;

    public static int a_sy_2 = 2131755189;

    public static int a_sy_3 = 2131755198;

    public static int a_sy_rc_1 = 2131755251;

    public static int a_sy_rc_10 = 2131755252;

    public static int a_sy_rc_1_1 = 2131755253;

    public static int a_sy_rc_3 = 2131755255;

    public static int a_sy_rc_4 = 2131755256;

    public static int a_sy_rc_5 = 2131755257;

    public static int a_sy_rc_6 = 2131755258;

    public static int a_sy_rc_7 = 2131755259;

    public static int a_sy_rc_8 = 2131755260;

    public static int a_sy_rc_9 = 2131755261;

    public static int a_translate_bg = 2131755297;

    public static int ic_launcher = 2131755424;

    public static int ic_launcher_round = 2131755425;

    public static int module_white_back = 2131755551;

    public static int xjj_fanhuis = 2131755666;
  }

  public static final class string {
    private string() {}

    public static int app_name = 2131951644;
  }

  public static final class style {
    private style() {}

    public static int Base_Theme_TmpV5 = 2132017277;

    public static int StyleBaseDialog = 2132017608;

    public static int Theme_TmpV5 = 2132017846;
  }
}
