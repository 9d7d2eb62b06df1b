package com.gallevo.TtDPSG;

public final class R {
    public static final class anim {
        public static final int activity_down_in = 0x7f040000;
        public static final int activity_down_out = 0x7f040001;
        public static final int activity_left_in = 0x7f040002;
        public static final int activity_nothing = 0x7f040003;
        public static final int activity_right_in = 0x7f040004;
        public static final int alpha_gone = 0x7f040005;
        public static final int alpha_home_gallery = 0x7f040006;
        public static final int alpha_home_gallery_gone = 0x7f040007;
        public static final int alpha_visible = 0x7f040008;
        public static final int guide_close_gone = 0x7f040009;
        public static final int guide_close_visible = 0x7f04000a;
        public static final int popup_enter_center = 0x7f04000b;
        public static final int popup_exit_center = 0x7f04000c;
        public static final int progress = 0x7f04000d;
        public static final int right_in = 0x7f04000e;
    }
    public static final class array {
        public static final int colors_array=0x7f090000;
        public static final int setting_child1=0x7f090001;
        public static final int setting_child2=0x7f090002;
    }
    public static final class attr {
        public static final int confirm_logout=0x7f01000c;
        public static final int fetch_user_info=0x7f01000d;
        public static final int login_text=0x7f01000e;
        public static final int logout_text=0x7f01000f;
        public static final int multi_select=0x7f010007;
        public static final int show_pictures=0x7f010000;
        public static final int extra_fields=0x7f010001;
        public static final int show_title_bar=0x7f010002;
        public static final int title_text=0x7f010003;
        public static final int done_button_text=0x7f010004;
        public static final int done_button_background=0x7f010006;
        public static final int title_bar_background=0x7f010005;
        public static final int radius_in_meters=0x7f010008;
        public static final int results_limit=0x7f010009;
        public static final int search_text=0x7f01000a;
        public static final int show_search_box=0x7f01000b;
        public static final int preset_size=0x7f010010;
        public static final int is_cropped=0x7f010011;
    }
    public static final class color {
        public static final int com_facebook_blue=0x7f080002;
        public static final int com_facebook_loginview_text_color=0x7f080006;
        public static final int com_facebook_picker_search_bar_background=0x7f080000;
        public static final int com_facebook_picker_search_bar_text=0x7f080001;
        public static final int com_facebook_usersettingsfragment_connected_shadow_color=0x7f080004;
        public static final int com_facebook_usersettingsfragment_connected_text_color=0x7f080003;
        public static final int com_facebook_usersettingsfragment_not_connected_text_color=0x7f080005;
        public static final int drivider_list=0x7f080007;
        public static final int map_search_edit=0x7f080008;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
        public static final int com_facebook_loginview_compound_drawable_padding=0x7f05000a;
        public static final int com_facebook_loginview_padding_bottom=0x7f050009;
        public static final int com_facebook_loginview_padding_left=0x7f050006;
        public static final int com_facebook_loginview_padding_right=0x7f050007;
        public static final int com_facebook_loginview_padding_top=0x7f050008;
        public static final int com_facebook_loginview_text_size=0x7f05000b;
        public static final int com_facebook_picker_divider_width=0x7f050003;
        public static final int com_facebook_picker_place_image_size=0x7f050002;
        public static final int com_facebook_profilepictureview_preset_size_large=0x7f05000e;
        public static final int com_facebook_profilepictureview_preset_size_normal=0x7f05000d;
        public static final int com_facebook_profilepictureview_preset_size_small=0x7f05000c;
        public static final int com_facebook_usersettingsfragment_profile_picture_height=0x7f050005;
        public static final int com_facebook_usersettingsfragment_profile_picture_width=0x7f050004;
    }
    public static final class drawable {
        public static final int _pic001=0x7f020000;
        public static final int bar_choose_data=0x7f020001;
        public static final int bar_friend=0x7f020002;
        public static final int bar_map=0x7f020003;
        public static final int bar_setting=0x7f020004;
        public static final int bar_single_comparison=0x7f020005;
        public static final int bar_total_analysis=0x7f020006;
        public static final int bg_alarm_button1=0x7f020007;
        public static final int bg_alarm_button2=0x7f020008;
        public static final int bg_alarm_button3=0x7f020009;
        public static final int bg_alarm_msg=0x7f02000a;
        public static final int bg_login_but=0x7f02000b;
        public static final int bg_message_list=0x7f02000c;
        public static final int bg_news_list=0x7f02000d;
        public static final int bg_news_tag=0x7f02000e;
        public static final int bg_news_tag_on=0x7f02000f;
        public static final int bg_radius_gray=0x7f020010;
        public static final int btn000=0x7f020011;
        public static final int btn001=0x7f020012;
        public static final int btn001_l=0x7f020013;
        public static final int btn002=0x7f020014;
        public static final int btn002_l=0x7f020015;
        public static final int btn003=0x7f020016;
        public static final int btn003_l=0x7f020017;
        public static final int btn004=0x7f020018;
        public static final int btn004_l=0x7f020019;
        public static final int btn005=0x7f02001a;
        public static final int btn005_l=0x7f02001b;
        public static final int btn006=0x7f02001c;
        public static final int btn006_l=0x7f02001d;
        public static final int btn007=0x7f02001e;
        public static final int btn007_l=0x7f02001f;
        public static final int btn009=0x7f020020;
        public static final int btn009_l=0x7f020021;
        public static final int btn010=0x7f020022;
        public static final int btn011=0x7f020023;
        public static final int btn012=0x7f020024;
        public static final int btn012_l=0x7f020025;
        public static final int btn013=0x7f020026;
        public static final int btn013_l=0x7f020027;
        public static final int btn014=0x7f020028;
        public static final int btn014_l=0x7f020029;
        public static final int btn015=0x7f02002a;
        public static final int btn015_l=0x7f02002b;
        public static final int btn016=0x7f02002c;
        public static final int btn016_l=0x7f02002d;
        public static final int btn019=0x7f02002e;
        public static final int btn019_l=0x7f02002f;
        public static final int btn020=0x7f020030;
        public static final int btn020_l=0x7f020031;
        public static final int btn021=0x7f020032;
        public static final int btn021_l=0x7f020033;
        public static final int btn022=0x7f020034;
        public static final int btn022_l=0x7f020035;
        public static final int btn023=0x7f020036;
        public static final int btn023_l=0x7f020037;
        public static final int btn024=0x7f020038;
        public static final int btn024_l=0x7f020039;
        public static final int btn025=0x7f02003a;
        public static final int btn025_l=0x7f02003b;
        public static final int btn026=0x7f02003c;
        public static final int btn026_l=0x7f02003d;
        public static final int btn027=0x7f02003e;
        public static final int btn027_l=0x7f02003f;
        public static final int btn028=0x7f020040;
        public static final int btn028_l=0x7f020041;
        public static final int btn029=0x7f020042;
        public static final int btn029_l=0x7f020043;
        public static final int btn030=0x7f020044;
        public static final int btn030_l=0x7f020045;
        public static final int btn031=0x7f020046;
        public static final int btn031_l=0x7f020047;
        public static final int btn032=0x7f020048;
        public static final int btn032_l=0x7f020049;
        public static final int btn033=0x7f02004a;
        public static final int btn033_l=0x7f02004b;
        public static final int btn034=0x7f02004c;
        public static final int btn034_l=0x7f02004d;
        public static final int btn035=0x7f02004e;
        public static final int btn035_l=0x7f02004f;
        public static final int btn036=0x7f020050;
        public static final int btn036_l=0x7f020051;
        public static final int btn037=0x7f020052;
        public static final int btn037_l=0x7f020053;
        public static final int btn038=0x7f020054;
        public static final int btn038_l=0x7f020055;
        public static final int btn039=0x7f020056;
        public static final int btn039_l=0x7f020057;
        public static final int btn040=0x7f020058;
        public static final int btn040_l=0x7f020059;
        public static final int btn041=0x7f02005a;
        public static final int btn041_l=0x7f02005b;
        public static final int btn042=0x7f02005c;
        public static final int btn043=0x7f02005d;
        public static final int btn044=0x7f02005e;
        public static final int btn045=0x7f02005f;
        public static final int btn045_l=0x7f020060;
        public static final int btn049=0x7f020061;
        public static final int btn049_l=0x7f020062;
        public static final int btn050=0x7f020063;
        public static final int btn050_l=0x7f020064;
        public static final int btn051=0x7f020065;
        public static final int btn051_l=0x7f020066;
        public static final int btn052=0x7f020067;
        public static final int btn052_l=0x7f020068;
        public static final int btn053=0x7f020069;
        public static final int btn053_l=0x7f02006a;
        public static final int btn054=0x7f02006b;
        public static final int btn054_l=0x7f02006c;
        public static final int btn055=0x7f02006d;
        public static final int btn055_l=0x7f02006e;
        public static final int btn056=0x7f02006f;
        public static final int btn056_l=0x7f020070;
        public static final int btn057=0x7f020071;
        public static final int btn057_l=0x7f020072;
        public static final int btn058=0x7f020073;
        public static final int btn058_l=0x7f020074;
        public static final int btn059=0x7f020075;
        public static final int btn059_l=0x7f020076;
        public static final int btn060=0x7f020077;
        public static final int btn060_l=0x7f020078;
        public static final int btn061=0x7f020079;
        public static final int btn061_l=0x7f02007a;
        public static final int btn062=0x7f02007b;
        public static final int btn062_l=0x7f02007c;
        public static final int btn063=0x7f02007d;
        public static final int btn063_l=0x7f02007e;
        public static final int btn064=0x7f02007f;
        public static final int btn064_l=0x7f020080;
        public static final int btn065=0x7f020081;
        public static final int btn066=0x7f020082;
        public static final int btn067=0x7f020083;
        public static final int btn067_l=0x7f020084;
        public static final int btn068=0x7f020085;
        public static final int btn069=0x7f020086;
        public static final int btn070=0x7f020087;
        public static final int btn071=0x7f020088;
        public static final int btn072=0x7f020089;
        public static final int btn073=0x7f02008a;
        public static final int btn074=0x7f02008b;
        public static final int btn074_l=0x7f02008c;
        public static final int btn_12v_current=0x7f02008d;
        public static final int btn_12v_current_l=0x7f02008e;
        public static final int btn_12v_voltage=0x7f02008f;
        public static final int btn_12v_voltage_l=0x7f020090;
        public static final int btn_33v_current=0x7f020091;
        public static final int btn_33v_current_l=0x7f020092;
        public static final int btn_33v_voltage=0x7f020093;
        public static final int btn_33v_voltage_l=0x7f020094;
        public static final int btn_5v_current=0x7f020095;
        public static final int btn_5v_current_l=0x7f020096;
        public static final int btn_5v_voltage=0x7f020097;
        public static final int btn_5v_voltage_l=0x7f020098;
        public static final int btn_about=0x7f020099;
        public static final int btn_about_l=0x7f02009a;
        public static final int btn_accept=0x7f02009b;
        public static final int btn_accept_l=0x7f02009c;
        public static final int btn_add=0x7f02009d;
        public static final int btn_add_l=0x7f02009e;
        public static final int btn_c=0x7f02009f;
        public static final int btn_c_l=0x7f0200a0;
        public static final int btn_close=0x7f0200a1;
        public static final int btn_cpu_current=0x7f0200a2;
        public static final int btn_cpu_current_l=0x7f0200a3;
        public static final int btn_cpu_temperature=0x7f0200a4;
        public static final int btn_cpu_temperature_l=0x7f0200a5;
        public static final int btn_cpu_voltage=0x7f0200a6;
        public static final int btn_cpu_voltage_l=0x7f0200a7;
        public static final int btn_cpu_watts=0x7f0200a8;
        public static final int btn_cpu_watts_l=0x7f0200a9;
        public static final int btn_decline=0x7f0200aa;
        public static final int btn_decline_l=0x7f0200ab;
        public static final int btn_delete=0x7f0200ac;
        public static final int btn_delete_l=0x7f0200ad;
        public static final int btn_deltag=0x7f0200ae;
        public static final int btn_deltag_l=0x7f0200af;
        public static final int btn_efficiency=0x7f0200b0;
        public static final int btn_efficiency_l=0x7f0200b1;
        public static final int btn_english=0x7f0200b2;
        public static final int btn_english_l=0x7f0200b3;
        public static final int btn_f=0x7f0200b4;
        public static final int btn_f_l=0x7f0200b5;
        public static final int btn_fan_speed=0x7f0200b6;
        public static final int btn_fan_speed_l=0x7f0200b7;
        public static final int btn_female=0x7f0200b8;
        public static final int btn_female_l=0x7f0200b9;
        public static final int btn_forgot_password=0x7f0200ba;
        public static final int btn_forgot_password_l=0x7f0200bb;
        public static final int btn_invite=0x7f0200bc;
        public static final int btn_invite_l=0x7f0200bd;
        public static final int btn_kwh=0x7f0200be;
        public static final int btn_kwh_l=0x7f0200bf;
        public static final int btn_line=0x7f0200c0;
        public static final int btn_line_l=0x7f0200c1;
        public static final int btn_logout=0x7f0200c2;
        public static final int btn_logout_l=0x7f0200c3;
        public static final int btn_male=0x7f0200c4;
        public static final int btn_male_l=0x7f0200c5;
        public static final int btn_off=0x7f0200c6;
        public static final int btn_off_l=0x7f0200c7;
        public static final int btn_ok=0x7f0200c8;
        public static final int btn_ok_l=0x7f0200c9;
        public static final int btn_on=0x7f0200ca;
        public static final int btn_open=0x7f0200cb;
        public static final int btn_pie=0x7f0200cc;
        public static final int btn_pie_l=0x7f0200cd;
        public static final int btn_register=0x7f0200ce;
        public static final int btn_register_l=0x7f0200cf;
        public static final int btn_search=0x7f0200d0;
        public static final int btn_search_l=0x7f0200d1;
        public static final int btn_select=0x7f0200d2;
        public static final int btn_select_l=0x7f0200d3;
        public static final int btn_selectall=0x7f0200d4;
        public static final int btn_selectall_l=0x7f0200d5;
        public static final int btn_temperature=0x7f0200d6;
        public static final int btn_temperature_l=0x7f0200d7;
        public static final int btn_total_cost=0x7f0200d8;
        public static final int btn_total_cost_l=0x7f0200d9;
        public static final int btn_total_time=0x7f0200da;
        public static final int btn_total_time_l=0x7f0200db;
        public static final int btn_vga_current=0x7f0200dc;
        public static final int btn_vga_current_l=0x7f0200dd;
        public static final int btn_vga_temperature=0x7f0200de;
        public static final int btn_vga_temperature_l=0x7f0200df;
        public static final int btn_vga_voltage=0x7f0200e0;
        public static final int btn_vga_voltage_l=0x7f0200e1;
        public static final int btn_vga_watts=0x7f0200e2;
        public static final int btn_vga_watts_l=0x7f0200e3;
        public static final int btn_watts=0x7f0200e4;
        public static final int btn_watts_l=0x7f0200e5;
        public static final int but_selector_accept=0x7f0200e6;
        public static final int but_selector_add=0x7f0200e7;
        public static final int but_selector_back=0x7f0200e8;
        public static final int but_selector_comparisonlist=0x7f0200e9;
        public static final int but_selector_cost=0x7f0200ea;
        public static final int but_selector_decline=0x7f0200eb;
        public static final int but_selector_delete=0x7f0200ec;
        public static final int but_selector_facebook=0x7f0200ed;
        public static final int but_selector_female=0x7f0200ee;
        public static final int but_selector_forgotpassword=0x7f0200ef;
        public static final int but_selector_go=0x7f0200f0;
        public static final int but_selector_invite=0x7f0200f1;
        public static final int but_selector_kw=0x7f0200f2;
        public static final int but_selector_line=0x7f0200f3;
        public static final int but_selector_login=0x7f0200f4;
        public static final int but_selector_male=0x7f0200f5;
        public static final int but_selector_pie=0x7f0200f6;
        public static final int but_selector_register=0x7f0200f7;
        public static final int but_selector_save=0x7f0200f8;
        public static final int but_selector_search=0x7f0200f9;
        public static final int but_selector_selectall=0x7f0200fa;
        public static final int but_selector_setting_about=0x7f0200fb;
        public static final int but_selector_setting_login=0x7f0200fc;
        public static final int but_selector_setting_privacy_policy=0x7f0200fd;
        public static final int but_selector_setting_terms_conditions=0x7f0200fe;
        public static final int but_selector_signup=0x7f0200ff;
        public static final int but_selector_single_comparsion=0x7f020100;
        public static final int but_selector_submit=0x7f020101;
        public static final int but_selector_time=0x7f020102;
        public static final int but_selector_totle_analysis=0x7f020103;
        public static final int but_selector_weibo=0x7f020104;
        public static final int com_facebook_button_blue=0x7f020105;
        public static final int com_facebook_button_blue_focused=0x7f020106;
        public static final int com_facebook_button_blue_normal=0x7f020107;
        public static final int com_facebook_button_blue_pressed=0x7f020108;
        public static final int com_facebook_button_check=0x7f020109;
        public static final int com_facebook_button_check_off=0x7f02010a;
        public static final int com_facebook_button_check_on=0x7f02010b;
        public static final int com_facebook_button_grey_focused=0x7f02010c;
        public static final int com_facebook_button_grey_normal=0x7f02010d;
        public static final int com_facebook_button_grey_pressed=0x7f02010e;
        public static final int com_facebook_close=0x7f02010f;
        public static final int com_facebook_inverse_icon=0x7f020110;
        public static final int com_facebook_list_divider=0x7f020111;
        public static final int com_facebook_list_section_header_background=0x7f020112;
        public static final int com_facebook_loginbutton_silver=0x7f020113;
        public static final int com_facebook_logo=0x7f020114;
        public static final int com_facebook_picker_default_separator_color=0x7f0201b0;
        public static final int com_facebook_picker_item_background=0x7f020115;
        public static final int com_facebook_picker_list_focused=0x7f020116;
        public static final int com_facebook_picker_list_longpressed=0x7f020117;
        public static final int com_facebook_picker_list_pressed=0x7f020118;
        public static final int com_facebook_picker_list_selector=0x7f020119;
        public static final int com_facebook_picker_list_selector_background_transition=0x7f02011a;
        public static final int com_facebook_picker_list_selector_disabled=0x7f02011b;
        public static final int com_facebook_picker_magnifier=0x7f02011c;
        public static final int com_facebook_picker_top_button=0x7f02011d;
        public static final int com_facebook_place_default_icon=0x7f02011e;
        public static final int com_facebook_profile_default_icon=0x7f02011f;
        public static final int com_facebook_profile_picture_blank_portrait=0x7f020120;
        public static final int com_facebook_profile_picture_blank_square=0x7f020121;
        public static final int com_facebook_top_background=0x7f020122;
        public static final int com_facebook_top_button=0x7f020123;
        public static final int com_facebook_usersettingsfragment_background_gradient=0x7f020124;
        public static final int diagram_bg=0x7f020125;
        public static final int diagram_date=0x7f020126;
        public static final int diagram_date_area=0x7f020127;
        public static final int diagram_title_12v_current=0x7f020128;
        public static final int diagram_title_12v_voltage=0x7f020129;
        public static final int diagram_title_33v_current=0x7f02012a;
        public static final int diagram_title_33v_voltage=0x7f02012b;
        public static final int diagram_title_5v_current=0x7f02012c;
        public static final int diagram_title_5v_voltage=0x7f02012d;
        public static final int diagram_title_cpu_current=0x7f02012e;
        public static final int diagram_title_cpu_tenperature=0x7f02012f;
        public static final int diagram_title_cpu_voltage=0x7f020130;
        public static final int diagram_title_cpu_watts=0x7f020131;
        public static final int diagram_title_efficiency=0x7f020132;
        public static final int diagram_title_fan_speed=0x7f020133;
        public static final int diagram_title_temperature=0x7f020134;
        public static final int diagram_title_vga_current=0x7f020135;
        public static final int diagram_title_vga_temperature=0x7f020136;
        public static final int diagram_title_vga_voltage=0x7f020137;
        public static final int diagram_title_vga_watts=0x7f020138;
        public static final int diagram_title_watts=0x7f020139;
        public static final int diagramview_bg=0x7f02013a;
        public static final int divider_friend_list=0x7f02013b;
        public static final int divider_news_list=0x7f02013c;
        public static final int edittext_bg=0x7f02013d;
        public static final int editview_bg=0x7f02013e;
        public static final int feed_tab_offical=0x7f02013f;
        public static final int feed_tab_offical_l=0x7f020140;
        public static final int feed_tab_wall=0x7f020141;
        public static final int feed_tab_wall_l=0x7f020142;
        public static final int ic_launcher=0x7f020143;
        public static final int icon_calendar=0x7f020144;
        public static final int icon_cpu=0x7f020145;
        public static final int icon_friend_pic=0x7f020146;
        public static final int icon_profile=0x7f020147;
        public static final int icon_psu=0x7f020148;
        public static final int icon_setting=0x7f020149;
        public static final int icon_vga=0x7f02014a;
        public static final int listview_line=0x7f02014b;
        public static final int loading=0x7f02014c;
        public static final int loading_0=0x7f02014d;
        public static final int loading_10=0x7f02014e;
        public static final int loading_100=0x7f02014f;
        public static final int loading_20=0x7f020150;
        public static final int loading_30=0x7f020151;
        public static final int loading_40=0x7f020152;
        public static final int loading_50=0x7f020153;
        public static final int loading_60=0x7f020154;
        public static final int loading_70=0x7f020155;
        public static final int loading_80=0x7f020156;
        public static final int loading_90=0x7f020157;
        public static final int loading_msg=0x7f020158;
        public static final int loading_process_0=0x7f020159;
        public static final int loading_process_1=0x7f02015a;
        public static final int loading_process_2=0x7f02015b;
        public static final int loading_process_3=0x7f02015c;
        public static final int loading_process_4=0x7f02015d;
        public static final int loading_title=0x7f02015e;
        public static final int loagpage=0x7f02015f;
        public static final int menu_bg=0x7f020160;
        public static final int menu_feed=0x7f020161;
        public static final int menu_feed_l=0x7f020162;
        public static final int menu_friend=0x7f020163;
        public static final int menu_friend_l=0x7f020164;
        public static final int menu_map=0x7f020165;
        public static final int menu_map_l=0x7f020166;
        public static final int menu_record=0x7f020167;
        public static final int menu_record_l=0x7f020168;
        public static final int menu_setting=0x7f020169;
        public static final int menu_setting_l=0x7f02016a;
        public static final int page_br=0x7f02016b;
        public static final int pic001=0x7f02016c;
        public static final int pic002=0x7f02016d;
        public static final int pic003=0x7f02016e;
        public static final int pic004=0x7f02016f;
        public static final int pic005=0x7f020170;
        public static final int pic006=0x7f020171;
        public static final int pic007=0x7f020172;
        public static final int pic010=0x7f020173;
        public static final int pic011=0x7f020174;
        public static final int pic012=0x7f020175;
        public static final int pic013=0x7f020176;
        public static final int pic015=0x7f020177;
        public static final int pic023=0x7f020178;
        public static final int pic025=0x7f020179;
        public static final int pic030=0x7f02017a;
        public static final int pic037=0x7f02017b;
        public static final int pic038=0x7f02017c;
        public static final int pic039=0x7f02017d;
        public static final int pic040=0x7f02017e;
        public static final int pic043=0x7f02017f;
        public static final int pic044=0x7f020180;
        public static final int pic046=0x7f020181;
        public static final int progress=0x7f020182;
        public static final int single_comparison=0x7f020183;
        public static final int single_comparison_bar_data=0x7f020184;
        public static final int single_comparison_bar_psu=0x7f020185;
        public static final int single_comparison_l=0x7f020186;
        public static final int t_list_totalcost=0x7f020187;
        public static final int t_list_totalkwh=0x7f020188;
        public static final int t_list_totaltime=0x7f020189;
        public static final int test10=0x7f02018a;
        public static final int test3=0x7f02018b;
        public static final int test4=0x7f02018c;
        public static final int test5=0x7f02018d;
        public static final int test6=0x7f02018e;
        public static final int test7=0x7f02018f;
        public static final int test8=0x7f020190;
        public static final int title001=0x7f020191;
        public static final int title002=0x7f020192;
        public static final int title003=0x7f020193;
        public static final int title004=0x7f020194;
        public static final int title005=0x7f020195;
        public static final int title006=0x7f020196;
        public static final int title007=0x7f020197;
        public static final int title008=0x7f020198;
        public static final int title009=0x7f020199;
        public static final int title010=0x7f02019a;
        public static final int title011=0x7f02019b;
        public static final int title012=0x7f02019c;
        public static final int title013=0x7f02019d;
        public static final int title014=0x7f02019e;
        public static final int title015=0x7f02019f;
        public static final int title016=0x7f0201a0;
        public static final int title017=0x7f0201a1;
        public static final int title018=0x7f0201a2;
        public static final int title019=0x7f0201a3;
        public static final int title020=0x7f0201a4;
        public static final int title021=0x7f0201a5;
        public static final int title022=0x7f0201a6;
        public static final int total_analysis=0x7f0201a7;
        public static final int total_analysis_l=0x7f0201a8;
        public static final int unknow_pic=0x7f0201a9;
        public static final int unknow_pic2=0x7f0201aa;
        public static final int view_email_title=0x7f0201ab;
        public static final int warning_dialog_fanfailure=0x7f0201ac;
        public static final int warning_dialog_temperature=0x7f0201ad;
        public static final int wheel_bg=0x7f0201ae;
        public static final int wheel_val=0x7f0201af;
    }
    public static final class id {
        public static final int action_settings=0x7f0b004e;
        public static final int adapter_app_icon=0x7f0b0019;
        public static final int adapter_app_layout=0x7f0b0018;
        public static final int adapter_app_name=0x7f0b001a;
        public static final int adapter_galleryview_image=0x7f0b001c;
        public static final int adapter_galleryview_latout=0x7f0b001b;
        public static final int adapter_photo_image=0x7f0b001e;
        public static final int adapter_photo_latout=0x7f0b001d;
        public static final int adapter_photo_text=0x7f0b001f;
        public static final int analysisdiagramview=0x7f0b0036;
        public static final int appmanager_button=0x7f0b0003;
        public static final int appmanager_uilistview=0x7f0b0004;
        public static final int com_facebook_login_activity_progress_bar=0x7f0b0022;
        public static final int com_facebook_picker_activity_circle=0x7f0b0021;
        public static final int com_facebook_picker_checkbox=0x7f0b0024;
        public static final int com_facebook_picker_checkbox_stub=0x7f0b0028;
        public static final int com_facebook_picker_divider=0x7f0b002c;
        public static final int com_facebook_picker_done_button=0x7f0b002b;
        public static final int com_facebook_picker_image=0x7f0b0025;
        public static final int com_facebook_picker_list_section_header=0x7f0b0029;
        public static final int com_facebook_picker_list_view=0x7f0b0020;
        public static final int com_facebook_picker_profile_pic_stub=0x7f0b0026;
        public static final int com_facebook_picker_row_activity_circle=0x7f0b0023;
        public static final int com_facebook_picker_search_text=0x7f0b0031;
        public static final int com_facebook_picker_title=0x7f0b0027;
        public static final int com_facebook_picker_title_bar=0x7f0b002e;
        public static final int com_facebook_picker_title_bar_stub=0x7f0b002d;
        public static final int com_facebook_picker_top_bar=0x7f0b002a;
        public static final int com_facebook_search_bar_view=0x7f0b0030;
        public static final int com_facebook_usersettingsfragment_login_button=0x7f0b0034;
        public static final int com_facebook_usersettingsfragment_logo_image=0x7f0b0032;
        public static final int com_facebook_usersettingsfragment_profile_name=0x7f0b0033;
        public static final int comparisondiagramview=0x7f0b0037;
        public static final int error_alart_button1=0x7f0b003f;
        public static final int error_alart_button2=0x7f0b0040;
        public static final int error_alart_layout_button=0x7f0b003e;
        public static final int error_alart_msg=0x7f0b0041;
        public static final int friendview=0x7f0b0038;
        public static final int gallery_galleryview=0x7f0b0005;
        public static final int header=0x7f0b0013;
        public static final int http_textview=0x7f0b0006;
        public static final int large=0x7f0b0000;
        public static final int loadingview=0x7f0b0007;
        public static final int login_fragment_layout=0x7f0b0008;
        public static final int loginview=0x7f0b0035;
        public static final int mMapView=0x7f0b0039;
        public static final int mPullDownListView=0x7f0b0011;
        public static final int mUiScrollView=0x7f0b0012;
        public static final int main_fragment=0x7f0b000b;
        public static final int main_tabview=0x7f0b000a;
        public static final int main_titleview=0x7f0b0009;
        public static final int main_uiscrollview=0x7f0b0017;
        public static final int messageview=0x7f0b000c;
        public static final int newsview=0x7f0b003a;
        public static final int normal=0x7f0b0001;
        public static final int photo_uigridview=0x7f0b000d;
        public static final int picker_subtitle=0x7f0b002f;
        public static final int powererror_button_ok=0x7f0b0010;
        public static final int powererror_layout=0x7f0b000f;
        public static final int powererror_titleview=0x7f0b000e;
        public static final int resolution_imageview=0x7f0b0014;
        public static final int resolution_uilistview=0x7f0b0015;
        public static final int scrollgridview=0x7f0b0016;
        public static final int selectdiagramview=0x7f0b003b;
        public static final int settingview=0x7f0b003c;
        public static final int signupview=0x7f0b003d;
        public static final int small=0x7f0b0002;
        public static final int view_listview_footer_layout=0x7f0b0042;
        public static final int view_listview_footer_progress=0x7f0b0043;
        public static final int view_listview_footer_textview=0x7f0b0044;
        public static final int view_listview_headler_layout=0x7f0b0045;
        public static final int view_listview_headler_progress=0x7f0b0046;
        public static final int view_listview_headler_textview=0x7f0b0047;
        public static final int view_scrollview_footer_layout=0x7f0b0048;
        public static final int view_scrollview_footer_progress=0x7f0b0049;
        public static final int view_scrollview_footer_textview=0x7f0b004a;
        public static final int view_scrollview_headler_layout=0x7f0b004b;
        public static final int view_scrollview_headler_progress=0x7f0b004c;
        public static final int view_scrollview_headler_textview=0x7f0b004d;
    }
    public static final class layout {
        public static final int activity_appmanager_sample=0x7f030000;
        public static final int activity_galleryview=0x7f030001;
        public static final int activity_http_sample=0x7f030002;
        public static final int activity_loading=0x7f030003;
        public static final int activity_login=0x7f030004;
        public static final int activity_main=0x7f030005;
        public static final int activity_message=0x7f030006;
        public static final int activity_photo_sample=0x7f030007;
        public static final int activity_powererror=0x7f030008;
        public static final int activity_pulldownlistview_sample=0x7f030009;
        public static final int activity_pulldownscrollview_sample=0x7f03000a;
        public static final int activity_resolution_sample=0x7f03000b;
        public static final int activity_scrollgridview_smaple=0x7f03000c;
        public static final int activity_uilistview_sample=0x7f03000d;
        public static final int adapter_applist=0x7f03000e;
        public static final int adapter_galleryview=0x7f03000f;
        public static final int adapter_photo=0x7f030010;
        public static final int com_facebook_friendpickerfragment=0x7f030011;
        public static final int com_facebook_login_activity_layout=0x7f030012;
        public static final int com_facebook_picker_activity_circle_row=0x7f030013;
        public static final int com_facebook_picker_checkbox=0x7f030014;
        public static final int com_facebook_picker_image=0x7f030015;
        public static final int com_facebook_picker_list_row=0x7f030016;
        public static final int com_facebook_picker_list_section_header=0x7f030017;
        public static final int com_facebook_picker_search_box=0x7f030018;
        public static final int com_facebook_picker_title_bar=0x7f030019;
        public static final int com_facebook_picker_title_bar_stub=0x7f03001a;
        public static final int com_facebook_placepickerfragment=0x7f03001b;
        public static final int com_facebook_placepickerfragment_list_row=0x7f03001c;
        public static final int com_facebook_search_bar_layout=0x7f03001d;
        public static final int com_facebook_usersettingsfragment=0x7f03001e;
        public static final int fragment_about=0x7f03001f;
        public static final int fragment_analysis=0x7f030020;
        public static final int fragment_analysis_diagram=0x7f030021;
        public static final int fragment_comparison=0x7f030022;
        public static final int fragment_comparison_diagram=0x7f030023;
        public static final int fragment_friend=0x7f030024;
        public static final int fragment_history=0x7f030025;
        public static final int fragment_invite=0x7f030026;
        public static final int fragment_login=0x7f030027;
        public static final int fragment_loginhome=0x7f030028;
        public static final int fragment_map=0x7f030029;
        public static final int fragment_news=0x7f03002a;
        public static final int fragment_selectdiagram=0x7f03002b;
        public static final int fragment_setting=0x7f03002c;
        public static final int fragment_signup=0x7f03002d;
        public static final int view_error_alart=0x7f03002e;
        public static final int view_listview_footer=0x7f03002f;
        public static final int view_listview_header=0x7f030030;
        public static final int view_progress=0x7f030031;
        public static final int view_scrollview_footer=0x7f030032;
        public static final int view_scrollview_header=0x7f030033;
    }
    public static final class menu {
        public static final int activity_main=0x7f0a0000;
        public static final int main=0x7f0a0001;
    }
    public static final class string {
        public static final int AnalyticsTitle=0x7f06002d;
        public static final int TotalCost=0x7f060024;
        public static final int TotalTime=0x7f060023;
        public static final int TotalkWh=0x7f060025;
        public static final int action_settings=0x7f060001;
        public static final int alert_button_cancel=0x7f06003d;
        public static final int alert_button_check=0x7f06003b;
        public static final int alert_button_close=0x7f06003f;
        public static final int alert_button_continue=0x7f060040;
        public static final int alert_button_retry=0x7f06003c;
        public static final int alert_button_setting=0x7f06003e;
        public static final int api_result_msg_002=0x7f060041;
        public static final int api_result_msg_003=0x7f060042;
        public static final int api_result_msg_004=0x7f060043;
        public static final int api_result_msg_005=0x7f060044;
        public static final int api_result_msg_006=0x7f060045;
        public static final int api_result_msg_007=0x7f060046;
        public static final int api_result_msg_008=0x7f060047;
        public static final int api_result_msg_009=0x7f060048;
        public static final int api_result_msg_010=0x7f060049;
        public static final int api_result_msg_101=0x7f06004a;
        public static final int app_id=0x7f060020;
        public static final int app_name=0x7f060000;
        public static final int birthday_over=0x7f060058;
        public static final int check_interent_msg=0x7f060030;
        public static final int check_logout_msg=0x7f06002e;
        public static final int check_sd_card_msg=0x7f060032;
        public static final int check_updata_msg=0x7f060031;
        public static final int close_app=0x7f060033;
        public static final int com_facebook_choose_friends=0x7f060016;
        public static final int com_facebook_dialogloginactivity_ok_button=0x7f060007;
        public static final int com_facebook_internet_permission_error_message=0x7f06001a;
        public static final int com_facebook_internet_permission_error_title=0x7f060019;
        public static final int com_facebook_loading=0x7f060018;
        public static final int com_facebook_loginview_cancel_action=0x7f06000d;
        public static final int com_facebook_loginview_log_in_button=0x7f060009;
        public static final int com_facebook_loginview_log_out_action=0x7f06000c;
        public static final int com_facebook_loginview_log_out_button=0x7f060008;
        public static final int com_facebook_loginview_logged_in_as=0x7f06000a;
        public static final int com_facebook_loginview_logged_in_using_facebook=0x7f06000b;
        public static final int com_facebook_logo_content_description=0x7f06000e;
        public static final int com_facebook_nearby=0x7f060017;
        public static final int com_facebook_picker_done_button_text=0x7f060015;
        public static final int com_facebook_placepicker_subtitle_catetory_only_format=0x7f060013;
        public static final int com_facebook_placepicker_subtitle_format=0x7f060012;
        public static final int com_facebook_placepicker_subtitle_were_here_only_format=0x7f060014;
        public static final int com_facebook_requesterror_password_changed=0x7f06001d;
        public static final int com_facebook_requesterror_permissions=0x7f06001f;
        public static final int com_facebook_requesterror_reconnect=0x7f06001e;
        public static final int com_facebook_requesterror_relogin=0x7f06001c;
        public static final int com_facebook_requesterror_web_login=0x7f06001b;
        public static final int com_facebook_usersettingsfragment_log_in_button=0x7f06000f;
        public static final int com_facebook_usersettingsfragment_logged_in=0x7f060010;
        public static final int com_facebook_usersettingsfragment_not_logged_in=0x7f060011;
        /** 天
         */
        public static final int day=0x7f060026;
        public static final int during_date=0x7f06002b;
        public static final int facebook_failed=0x7f06004f;
        public static final int facebook_failed2=0x7f060050;
        public static final int facebook_success=0x7f06004e;
        public static final int feed_text=0x7f06004b;
        public static final int firendmsg_add=0x7f060061;
        public static final int firendmsg_del=0x7f060060;
        public static final int firendmsg_normal=0x7f06005f;
        public static final int hello_world=0x7f060002;
        /** 時
         */
        public static final int hour=0x7f060027;
        public static final int http_click_check=0x7f060037;
        public static final int http_click_error=0x7f060039;
        public static final int http_click_failed=0x7f060038;
        public static final int http_click_timeout=0x7f06003a;
        /** 語系
         */
        public static final int language=0x7f060021;
        /** 
         map
        
       */
        public static final int map_search_hit=0x7f060022;
        /** 分
         */
        public static final int min=0x7f060028;
        public static final int mobile_news_url=0x7f060064;
        public static final int mobile_offical_url=0x7f060065;
        public static final int news_url=0x7f060062;
        public static final int no_data=0x7f060059;
        public static final int offical_url=0x7f060063;
        public static final int period_date=0x7f06002c;
        /** 
         setting page
        
       */
        public static final int settingpage_title_profile=0x7f06002a;
        public static final int settingpage_title_setting=0x7f060029;
        public static final int share_content_text=0x7f060053;
        public static final int twitter_callback=0x7f060056;
        public static final int twitter_consumerkey=0x7f060054;
        public static final int twitter_consumersecret=0x7f060055;
        public static final int twitter_failed=0x7f06004d;
        public static final int twitter_success=0x7f06004c;
        /** 
         list view page
        
       */
        public static final int view_footer_textview_moreing=0x7f060003;
        public static final int view_headler_textview_normal=0x7f060004;
        public static final int view_headler_textview_ready=0x7f060005;
        public static final int view_headler_textview_refreshing=0x7f060006;
        public static final int weibo_failed=0x7f060052;
        public static final int weibo_success=0x7f060051;
        public static final int searhc_over=0x7f060057;
        public static final int about_title=0x7f06005a;
        public static final int about_text1=0x7f06005b;
        public static final int about_text2=0x7f06005c;
        public static final int about_text3=0x7f06005d;
        public static final int about_text4=0x7f06005e;
        public static final int 帳號註冊成功=0x7f060036;
        public static final int 會員資料更新成功=0x7f06002f;
        public static final int 請輸入Email帳號=0x7f060034;
        public static final int 請輸入密碼=0x7f060035;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        /**  Application theme.
         */
        public static final int AppTheme=0x7f070001;
        public static final int com_facebook_loginview_default_style=0x7f070003;
        public static final int com_facebook_loginview_silver_style=0x7f070004;
        public static final int dialogStyle=0x7f070002;
        public static final int progressStyle=0x7f070005;
    }
    public static final class styleable {
        public static final int[] com_facebook_friend_picker_fragment = { com.gallevo.TtDPSG.R.attr.multi_select };
        /** <p>This symbol is the offset where the {@link com.gallevo.TtDPSG.R.attr#multi_select}
  attribute's value can be found in the {@link #com_facebook_friend_picker_fragment} array.
@attr com.gallevo.TtDPSG:multi_select
         */
        public static final int com_facebook_friend_picker_fragment_multi_select = 0;
        public static final int[] com_facebook_login_view = { com.gallevo.TtDPSG.R.attr.confirm_logout, com.gallevo.TtDPSG.R.attr.fetch_user_info, com.gallevo.TtDPSG.R.attr.login_text, com.gallevo.TtDPSG.R.attr.logout_text };
        /** <p>This symbol is the offset where the {@link com.gallevo.TtDPSG.R.attr#confirm_logout}
  attribute's value can be found in the {@link #com_facebook_login_view} array.
@attr com.gallevo.TtDPSG:confirm_logout
         */
        public static final int com_facebook_login_view_confirm_logout = 0;
        /** <p>This symbol is the offset where the {@link com.gallevo.TtDPSG.R.attr#fetch_user_info}
  attribute's value can be found in the {@link #com_facebook_login_view} array.
@attr com.gallevo.TtDPSG:fetch_user_info
         */
        public static final int com_facebook_login_view_fetch_user_info = 1;
        /** <p>This symbol is the offset where the {@link com.gallevo.TtDPSG.R.attr#login_text}
  attribute's value can be found in the {@link #com_facebook_login_view} array.
@attr com.gallevo.TtDPSG:login_text
         */
        public static final int com_facebook_login_view_login_text = 2;
        /** <p>This symbol is the offset where the {@link com.gallevo.TtDPSG.R.attr#logout_text}
  attribute's value can be found in the {@link #com_facebook_login_view} array.
@attr com.gallevo.TtDPSG:logout_text
         */
        public static final int com_facebook_login_view_logout_text = 3;
        public static final int[] com_facebook_picker_fragment = { com.gallevo.TtDPSG.R.attr.show_pictures, com.gallevo.TtDPSG.R.attr.extra_fields, com.gallevo.TtDPSG.R.attr.show_title_bar, com.gallevo.TtDPSG.R.attr.title_text, com.gallevo.TtDPSG.R.attr.done_button_text, com.gallevo.TtDPSG.R.attr.title_bar_background, com.gallevo.TtDPSG.R.attr.done_button_background };
        /** <p>This symbol is the offset where the {@link com.gallevo.TtDPSG.R.attr#done_button_background}
  attribute's value can be found in the {@link #com_facebook_picker_fragment} array.
@attr com.gallevo.TtDPSG:done_button_background
         */
        public static final int com_facebook_picker_fragment_done_button_background = 6;
        /** <p>This symbol is the offset where the {@link com.gallevo.TtDPSG.R.attr#done_button_text}
  attribute's value can be found in the {@link #com_facebook_picker_fragment} array.
@attr com.gallevo.TtDPSG:done_button_text
         */
        public static final int com_facebook_picker_fragment_done_button_text = 4;
        /** <p>This symbol is the offset where the {@link com.gallevo.TtDPSG.R.attr#extra_fields}
  attribute's value can be found in the {@link #com_facebook_picker_fragment} array.
@attr com.gallevo.TtDPSG:extra_fields
         */
        public static final int com_facebook_picker_fragment_extra_fields = 1;
        /** <p>This symbol is the offset where the {@link com.gallevo.TtDPSG.R.attr#show_pictures}
  attribute's value can be found in the {@link #com_facebook_picker_fragment} array.
@attr com.gallevo.TtDPSG:show_pictures
         */
        public static final int com_facebook_picker_fragment_show_pictures = 0;
        /** <p>This symbol is the offset where the {@link com.gallevo.TtDPSG.R.attr#show_title_bar}
  attribute's value can be found in the {@link #com_facebook_picker_fragment} array.
@attr com.gallevo.TtDPSG:show_title_bar
         */
        public static final int com_facebook_picker_fragment_show_title_bar = 2;
        /** <p>This symbol is the offset where the {@link com.gallevo.TtDPSG.R.attr#title_bar_background}
  attribute's value can be found in the {@link #com_facebook_picker_fragment} array.
@attr com.gallevo.TtDPSG:title_bar_background
         */
        public static final int com_facebook_picker_fragment_title_bar_background = 5;
        /** <p>This symbol is the offset where the {@link com.gallevo.TtDPSG.R.attr#title_text}
  attribute's value can be found in the {@link #com_facebook_picker_fragment} array.
@attr com.gallevo.TtDPSG:title_text
         */
        public static final int com_facebook_picker_fragment_title_text = 3;
        public static final int[] com_facebook_place_picker_fragment = { com.gallevo.TtDPSG.R.attr.radius_in_meters, com.gallevo.TtDPSG.R.attr.results_limit, com.gallevo.TtDPSG.R.attr.search_text, com.gallevo.TtDPSG.R.attr.show_search_box };
        /** <p>This symbol is the offset where the {@link com.gallevo.TtDPSG.R.attr#radius_in_meters}
  attribute's value can be found in the {@link #com_facebook_place_picker_fragment} array.
@attr com.gallevo.TtDPSG:radius_in_meters
         */
        public static final int com_facebook_place_picker_fragment_radius_in_meters = 0;
        /** <p>This symbol is the offset where the {@link com.gallevo.TtDPSG.R.attr#results_limit}
  attribute's value can be found in the {@link #com_facebook_place_picker_fragment} array.
@attr com.gallevo.TtDPSG:results_limit
         */
        public static final int com_facebook_place_picker_fragment_results_limit = 1;
        /** <p>This symbol is the offset where the {@link com.gallevo.TtDPSG.R.attr#search_text}
  attribute's value can be found in the {@link #com_facebook_place_picker_fragment} array.
@attr com.gallevo.TtDPSG:search_text
         */
        public static final int com_facebook_place_picker_fragment_search_text = 2;
        /** <p>This symbol is the offset where the {@link com.gallevo.TtDPSG.R.attr#show_search_box}
  attribute's value can be found in the {@link #com_facebook_place_picker_fragment} array.
@attr com.gallevo.TtDPSG:show_search_box
         */
        public static final int com_facebook_place_picker_fragment_show_search_box = 3;
        public static final int[] com_facebook_profile_picture_view = { com.gallevo.TtDPSG.R.attr.preset_size, com.gallevo.TtDPSG.R.attr.is_cropped };
        /** <p>This symbol is the offset where the {@link com.gallevo.TtDPSG.R.attr#is_cropped}
  attribute's value can be found in the {@link #com_facebook_profile_picture_view} array.
@attr com.gallevo.TtDPSG:is_cropped
         */
        public static final int com_facebook_profile_picture_view_is_cropped = 1;
        /** <p>This symbol is the offset where the {@link com.gallevo.TtDPSG.R.attr#preset_size}
  attribute's value can be found in the {@link #com_facebook_profile_picture_view} array.
@attr com.gallevo.TtDPSG:preset_size
         */
        public static final int com_facebook_profile_picture_view_preset_size = 0;
    }
}
