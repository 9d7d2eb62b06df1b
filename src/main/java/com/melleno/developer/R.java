package com.melleno.developer;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class anim {
        public static final int popup_enter_center=0x7f04000b;
        public static final int popup_exit_center=0x7f04000c;
    }
    public static final class dimen {
        /** Default screen margins, per the Android Design guidelines.
     
             Example customization of dimensions originally defined in res/values/dimens.xml
             (such as screen margins) for screens with more than 820dp of available width. This
             would include 7" and 10" devices in landscape (~960dp and ~1280dp respectively).
         
         */
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
    }
    public static final class drawable {
        public static final int bg_alarm_button1=0x7f020007;
        public static final int bg_alarm_button2=0x7f020008;
        public static final int bg_alarm_button3=0x7f020009;
        public static final int bg_alarm_msg=0x7f02000a;
        public static final int bg_radius_gray=0x7f020010;
        public static final int ic_launcher=0x7f020143;
        public static final int test10=0x7f02018a;
        public static final int test3=0x7f02018b;
        public static final int test4=0x7f02018c;
        public static final int test5=0x7f02018d;
        public static final int test6=0x7f02018e;
        public static final int test7=0x7f02018f;
        public static final int test8=0x7f020190;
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
        public static final int appmanager_button=0x7f0b0003;
        public static final int appmanager_uilistview=0x7f0b0004;
        public static final int error_alart_button1=0x7f0b003f;
        public static final int error_alart_button2=0x7f0b0040;
        public static final int error_alart_layout_button=0x7f0b003e;
        public static final int error_alart_msg=0x7f0b0041;
        public static final int gallery_galleryview=0x7f0b0005;
        public static final int header=0x7f0b0013;
        public static final int http_textview=0x7f0b0006;
        public static final int mPullDownListView=0x7f0b0011;
        public static final int mUiScrollView=0x7f0b0012;
        public static final int main_uiscrollview=0x7f0b0017;
        public static final int photo_uigridview=0x7f0b000d;
        public static final int resolution_imageview=0x7f0b0014;
        public static final int resolution_uilistview=0x7f0b0015;
        public static final int scrollgridview=0x7f0b0016;
    }
    public static final class layout {
        public static final int activity_appmanager_sample=0x7f030000;
        public static final int activity_galleryview=0x7f030001;
        public static final int activity_http_sample=0x7f030002;
        public static final int activity_photo_sample=0x7f030007;
        public static final int activity_pulldownlistview_sample=0x7f030009;
        public static final int activity_pulldownscrollview_sample=0x7f03000a;
        public static final int activity_resolution_sample=0x7f03000b;
        public static final int activity_scrollgridview_smaple=0x7f03000c;
        public static final int activity_uilistview_sample=0x7f03000d;
        public static final int adapter_applist=0x7f03000e;
        public static final int adapter_galleryview=0x7f03000f;
        public static final int adapter_photo=0x7f030010;
        public static final int view_error_alart=0x7f03002e;
    }
    public static final class menu {
        public static final int main=0x7f0a0001;
    }
    public static final class string {
        public static final int action_settings=0x7f060001;
        public static final int app_name=0x7f060000;
        public static final int hello_world=0x7f060002;
    }
    public static final class style {
        /** 
            Base application theme, dependent on API level. This theme is replaced
            by AppBaseTheme from res/values-vXX/styles.xml on newer devices.
         

            Theme customizations available in newer API levels can go in
            res/values-vXX/styles.xml, while customizations related to
            backward-compatibility can go here.
         

            Base application theme for API 11+. This theme completely replaces
            AppBaseTheme from res/values/styles.xml on API 11+ devices.
     
    API 11 theme customizations can go here.
     

            Base application theme for API 14+. This theme completely replaces
            AppBaseTheme from BOTH res/values/styles.xml and
            res/values-v11/styles.xml on API 14+ devices.
     
    API 14 theme customizations can go here.
         */
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
        public static final int dialogStyle=0x7f070002;
    }
}
