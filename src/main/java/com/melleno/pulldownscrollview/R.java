package com.melleno.pulldownscrollview;

public final class R {
    public static final class drawable {
        public static final int ic_launcher = 0x7f020143;
        public static final int loading = 0x7f02014c;
        public static final int progress = 0x7f020182;
    }

    public static final class id {
        public static final int view_scrollview_footer_layout = 0x7f0b0048;
        public static final int view_scrollview_footer_progress = 0x7f0b0049;
        public static final int view_scrollview_footer_textview = 0x7f0b004a;
        public static final int view_scrollview_headler_layout = 0x7f0b004b;
        public static final int view_scrollview_headler_progress = 0x7f0b004c;
        public static final int view_scrollview_headler_textview = 0x7f0b004d;
    }

    public static final class layout {
        public static final int view_scrollview_footer = 0x7f030032;
        public static final int view_scrollview_header = 0x7f030033;
    }

    public static final class string {
        public static final int view_footer_textview_moreing = 0x7f060003;
        public static final int view_headler_textview_normal = 0x7f060004;
        public static final int view_headler_textview_ready = 0x7f060005;
        public static final int view_headler_textview_refreshing = 0x7f060006;
    }

    public static final class style {
        public static final int AppBaseTheme = 0x7f070000;
        public static final int AppTheme = 0x7f070001;
    }
}
