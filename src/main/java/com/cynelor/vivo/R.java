package com.cynelor.vivo;

public final class R {
    private R() {
    }

    public static final class bool {
        public static int TestPackage = 2130903040;
        public static int isLandScape = 2130903044;

        private bool() {
        }
    }

    public static final class color {
        public static int action_bn_text_color = 2130968603;
        public static int colorAccent = 2130968619;
        public static int colorBlack = 2130968620;
        public static int colorBlue = 2130968621;
        public static int colorGray = 2130968622;
        public static int colorOrange = 2130968623;
        public static int colorPrimary = 2130968624;
        public static int colorPrimaryDark = 2130968625;
        public static int colorWhite = 2130968626;
        public static int desc_color = 2130968627;
        public static int dialog_title = 2130968628;
        public static int reply_font = 2130968692;
        public static int splash_bg_color = 2130968699;
        public static int tag_font = 2130968706;
        public static int title_color = 2130968710;

        private color() {
        }
    }

    public static final class drawable {
        public static int app_icon = 2131099734;
        public static int dialog_privacy_bg = 2131099743;
        public static int ic_launcher_background = 2131099807;
        public static int icon = 2131099808;
        public static int jiankanggonggao = 2131099809;
        public static int popup_full_bright_emui = 2131100165;
        public static int splansh = 2131100167;

        private drawable() {
        }
    }

    public static final class id {
        public static int base_cancelBtn = 2131165263;
        public static int base_okBtn = 2131165264;
        public static int btn_bidding_loss = 2131165272;
        public static int btn_bidding_win = 2131165273;
        public static int btn_enter = 2131165274;
        public static int btn_exit = 2131165275;
        public static int btn_show_ad = 2131165276;
        public static int center_content = 2131165281;
        public static int center_layout = 2131165283;
        public static int container = 2131165296;
        public static int container_splash_ad_view = 2131165297;
        public static int et_input_text = 2131165327;
        public static int fl_container = 2131165333;
        public static int layout_privacy_title = 2131165899;
        public static int layout_to_do = 2131165900;
        public static int line = 2131165909;
        public static int load_native_ad_bn = 2131165916;
        public static int loadingTemp = 2131165917;
        public static int radio_group = 2131165951;
        public static int show_native_ad_bn = 2131165987;
        public static int spn_reason = 2131165994;
        public static int text_privacy_title = 2131166025;
        public static int tv_ad_price = 2131166051;
        public static int tv_content = 2131166057;
        public static int tv_note = 2131166060;
        public static int tv_price_level = 2131166063;
        public static int tv_privacy_tips = 2131166064;
        public static int tv_text = 2131166065;
        public static int tv_title = 2131166066;
        public static int uniform_dialog_title = 2131166069;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_banner = 2131361820;
        public static int activity_main = 2131361821;
        public static int activity_native_express = 2131361822;
        public static int activity_privacy_policy = 2131361823;
        public static int activity_splash = 2131361824;
        public static int dialog_bidding_ad_exchange = 2131361826;
        public static int dialog_privacy = 2131361827;
        public static int dialog_protocol = 2131361828;
        public static int item_simple_text = 2131361829;
        public static int logo = 2131361975;
        public static int protocol_base_dialog_bottom = 2131361991;
        public static int protocol_dialog_content = 2131361992;

        private layout() {
        }
    }

    public static final class string {
        public static int Company_Email = 2131492864;
        public static int Company_Name = 2131492865;
        public static int agree_tip = 2131492893;
        public static int app_id = 2131492894;
        public static int app_name = 2131492895;
        public static int cancel = 2131492896;
        public static int confirmed = 2131492897;
        public static int copy_right = 2131492898;
        public static int logo_name = 2131492962;
        public static int notip = 2131492964;
        public static int ok = 2131492965;
        public static int opt_privacy = 2131492966;
        public static int privacy_agree = 2131492967;
        public static int privacy_exit = 2131492968;
        public static int privacy_tips = 2131492969;
        public static int privacy_tips_key2 = 2131492970;
        public static int users_note = 2131493025;

        private string() {
        }
    }

    public static final class style {
        public static int PrivacyThemeDialog = 2131558575;
        public static int Theme_Dialog_Custom = 2131558686;
        public static int dialog = 2131558764;

        private style() {
        }
    }

    public static final class xml {
        public static int file_paths = 2131689472;
        public static int network_security_config = 2131689475;

        private xml() {
        }
    }
}
