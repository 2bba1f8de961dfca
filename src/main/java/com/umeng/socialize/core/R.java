package com.umeng.socialize.core;

/** 自定义的R文件 */
 public final class  R {
	
	 private R(){}
	 public static final class layout{
		 public static final int socialize_share_menu_item = 2131427490;
		 public static final int umeng_socialize_oauth_dialog = 2131427500;
		 public static final int umeng_socialize_share = 2131427501;
		 
		 private layout(){}
	 }
	 public static final class id{
		 public static final int umeng_web_title = 2131231530;
		 public static final int progress_bar_parent = 2131231201;
		 public static final int root = 2131231215;
		 public static final int webView = 2131231553;
		 public static final int umeng_del = 2131231518;
		 public static final int umeng_image_edge = 2131231519;
		 
		 public static final int socialize_image_view = 2131231277;
		 public static final int socialize_text_view = 2131231278;
		 
		 public static final int umeng_back = 2131231517;
		 public static final int umeng_title = 2131231529;
		 public static final int umeng_socialize_titlebar = 2131231528;
		 public static final int umeng_share_icon = 2131231521;
		 public static final int umeng_share_btn = 2131231520;
		 public static final int umeng_socialize_share_bottom_area = 2131231524;
		 public static final int umeng_socialize_share_edittext = 2131231525;
		 public static final int umeng_socialize_share_titlebar = 2131231526;
		 public static final int umeng_socialize_share_word_num = 2131231527;
		 
		 public static final int umeng_socialize_follow_check = 2131231523;
		 public static final int umeng_socialize_follow = 2131231522;
		 
		 private id(){}
	 }
	 public static final class drawable{
		 public static final int umeng_socialize_edit_bg = 2131165854;
		 public static final int umeng_socialize_back_icon = 2131165849;
		 public static final int umeng_socialize_more = 2131165857;
		 public static final int umeng_socialize_btn_bg = 2131165850;
		 public static final int umeng_socialize_copy = 2131165851;
		 public static final int umeng_socialize_copyurl = 2131165852;
		 public static final int umeng_socialize_delete = 2131165853;
		 
		 public static final int umeng_socialize_menu_default = 2131165856;
		 public static final int umeng_socialize_share_music = 2131165858;
		 public static final int umeng_socialize_share_video = 2131165859;
		 public static final int umeng_socialize_share_web = 2131165860;

		 private drawable(){}
	 }
	 
	 
	 public static final class style{
		 public static final int Theme_UMDefault = 2131821190;
		 public static final int umeng_socialize_popup_dialog = 2131821688;

		 private style(){}
	 }
	 public static final class string{
		 public static final  int umeng_socialize_sharetorenren = 2131755313;
		 public static final  int umeng_socialize_sharetosina = 2131755314;
		 public static final  int umeng_socialize_sharetotencent = 2131755315;
		 public static final  int umeng_socialize_sharetodouban = 2131755311;
		 public static final  int umeng_socialize_sharetotwitter = 2131755316;
		 public static final  int umeng_socialize_sharetolinkin = 2131755312;
		 
		 private string(){}
	 }
	 

}
