package com.umeng;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static final int umeng_socialize_back_icon = 0x7f080509;
        public static final int umeng_socialize_btn_bg = 0x7f08050a;
        public static final int umeng_socialize_copy = 0x7f08050b;
        public static final int umeng_socialize_copyurl = 0x7f08050c;
        public static final int umeng_socialize_delete = 0x7f08050d;
        public static final int umeng_socialize_edit_bg = 0x7f08050e;
        public static final int umeng_socialize_menu_default = 0x7f080510;
        public static final int umeng_socialize_more = 0x7f080511;
        public static final int umeng_socialize_share_music = 0x7f080512;
        public static final int umeng_socialize_share_video = 0x7f080513;
        public static final int umeng_socialize_share_web = 0x7f080514;
    }

    public static final class id {
        private id() {}

        public static final int progress_bar_parent = 0x7f09031c;
        public static final int root = 0x7f0904a2;
        public static final int socialize_image_view = 0x7f09050e;
        public static final int socialize_text_view = 0x7f09050f;
        public static final int umeng_back = 0x7f09073b;
        public static final int umeng_del = 0x7f09073c;
        public static final int umeng_image_edge = 0x7f09073d;
        public static final int umeng_share_btn = 0x7f09073e;
        public static final int umeng_share_icon = 0x7f09073f;
        public static final int umeng_socialize_follow = 0x7f090740;
        public static final int umeng_socialize_follow_check = 0x7f090741;
        public static final int umeng_socialize_share_bottom_area = 0x7f090742;
        public static final int umeng_socialize_share_edittext = 0x7f090743;
        public static final int umeng_socialize_share_titlebar = 0x7f090744;
        public static final int umeng_socialize_share_word_num = 0x7f090745;
        public static final int umeng_socialize_titlebar = 0x7f090746;
        public static final int umeng_title = 0x7f090747;
        public static final int umeng_web_title = 0x7f090748;
        public static final int webView = 0x7f090794;
    }

    public static final class layout {
        private layout() {}

        public static final int socialize_share_menu_item = 0x7f0c021e;
        public static final int umeng_socialize_oauth_dialog = 0x7f0c022f;
        public static final int umeng_socialize_share = 0x7f0c0230;
    }

    public static final class string {
        private string() {}

        public static final int app_name = 0x7f100031;
        public static final int umeng_socialize_sharetodouban = 0x7f100324;
        public static final int umeng_socialize_sharetolinkin = 0x7f100325;
        public static final int umeng_socialize_sharetorenren = 0x7f100326;
        public static final int umeng_socialize_sharetosina = 0x7f100327;
        public static final int umeng_socialize_sharetotencent = 0x7f100328;
        public static final int umeng_socialize_sharetotwitter = 0x7f100329;
    }

    public static final class style {
        private style() {}

        public static final int Theme_UMDefault = 0x7f1101b3;
        public static final int umeng_socialize_popup_dialog = 0x7f110279;
    }

}
