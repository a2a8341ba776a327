package com.umeng.socialize.core;

public final class R
{
  private R()
  {
  }

  public static final class drawable
  {
    public static final int umeng_socialize_delete = 2131231614;
    public static final int umeng_socialize_edit_bg = 2131231615;
    public static final int umeng_socialize_menu_default = 2131231617;
    public static final int umeng_socialize_share_music = 2131231621;
    public static final int umeng_socialize_btn_bg = 2131231611;
    public static final int umeng_socialize_copyurl = 2131231613;
    public static final int umeng_socialize_share_web = 2131231623;
    public static final int umeng_socialize_back_icon = 2131231610;
    public static final int umeng_socialize_share_video = 2131231622;
    public static final int umeng_socialize_copy = 2131231612;
    public static final int umeng_socialize_more = 2131231618;

    private drawable()
    {
    }
  }

  public static final class layout
  {
    public static final int socialize_share_menu_item = 2131493309;
    public static final int umeng_socialize_share = 2131493338;
    public static final int umeng_socialize_oauth_dialog = 2131493337;

    private layout()
    {
    }
  }

  public static final class id
  {
    public static final int webView = 2131298135;
    public static final int umeng_socialize_follow = 2131298074;
    public static final int socialize_text_view = 2131297750;
    public static final int umeng_del = 2131298070;
    public static final int umeng_share_btn = 2131298072;
    public static final int progress_bar_parent = 2131297509;
    public static final int root = 2131297614;
    public static final int umeng_title = 2131298081;
    public static final int socialize_image_view = 2131297749;
    public static final int umeng_socialize_share_edittext = 2131298077;
    public static final int umeng_share_icon = 2131298073;
    public static final int umeng_back = 2131298069;
    public static final int umeng_image_edge = 2131298071;
    public static final int umeng_web_title = 2131298082;
    public static final int umeng_socialize_follow_check = 2131298075;
    public static final int umeng_socialize_share_titlebar = 2131298078;
    public static final int umeng_socialize_titlebar = 2131298080;
    public static final int umeng_socialize_share_bottom_area = 2131298076;
    public static final int umeng_socialize_share_word_num = 2131298079;

    private id()
    {
    }
  }

  public static final class string
  {
    public static final int umeng_socialize_sharetolinkin = 2131886542;
    public static final int umeng_socialize_sharetotencent = 2131886545;
    public static final int umeng_socialize_sharetorenren = 2131886543;
    public static final int umeng_socialize_sharetosina = 2131886544;
    public static final int umeng_socialize_sharetotwitter = 2131886546;
    public static final int umeng_socialize_sharetodouban = 2131886541;

    private string()
    {
    }
  }

  public static final class style
  {
    public static final int Theme_UMDefault = 2131952310;
    public static final int umeng_socialize_popup_dialog = 2131952835;

    private style()
    {
    }
  }
}
