package com.android.databinding.library;

public final class R {
    private R() {
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 0x7f050000;


        private bool() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 0x7f0600a8;
        public static final int notification_icon_bg_color = 0x7f0600a9;
        public static final int ripple_material_light = 0x7f0600c0;
        public static final int secondary_text_default_material_light = 0x7f0600ca;


        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 0x7f070349;
        public static final int compat_button_inset_vertical_material = 0x7f07034a;
        public static final int compat_button_padding_horizontal_material = 0x7f07034b;
        public static final int compat_button_padding_vertical_material = 0x7f07034c;
        public static final int compat_control_corner_material = 0x7f07034d;
        public static final int notification_action_icon_size = 0x7f0703cc;
        public static final int notification_action_text_size = 0x7f0703cd;
        public static final int notification_big_circle_margin = 0x7f0703ce;
        public static final int notification_content_margin_start = 0x7f0703cf;
        public static final int notification_large_icon_height = 0x7f0703d0;
        public static final int notification_large_icon_width = 0x7f0703d1;
        public static final int notification_main_column_padding_top = 0x7f0703d2;
        public static final int notification_media_narrow_margin = 0x7f0703d3;
        public static final int notification_right_icon_size = 0x7f0703d4;
        public static final int notification_right_side_padding_top = 0x7f0703d5;
        public static final int notification_small_icon_background_padding = 0x7f0703d6;
        public static final int notification_small_icon_size_as_large = 0x7f0703d7;
        public static final int notification_subtext_size = 0x7f0703d8;
        public static final int notification_top_pad = 0x7f0703d9;
        public static final int notification_top_pad_large_text = 0x7f0703da;


        private dimen() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 0x7f0801cc;
        public static final int notification_bg = 0x7f0801cd;
        public static final int notification_bg_low = 0x7f0801ce;
        public static final int notification_bg_low_normal = 0x7f0801cf;
        public static final int notification_bg_low_pressed = 0x7f0801d0;
        public static final int notification_bg_normal = 0x7f0801d1;
        public static final int notification_bg_normal_pressed = 0x7f0801d2;
        public static final int notification_icon_background = 0x7f0801d3;
        public static final int notification_template_icon_bg = 0x7f0801d4;
        public static final int notification_template_icon_low_bg = 0x7f0801d5;
        public static final int notification_tile_bg = 0x7f0801d6;
        public static final int notify_panel_notification_icon_bg = 0x7f0801d7;


        private drawable() {
        }
    }

    public static final class id {
        public static final int action_container = 0x7f0a004d;
        public static final int action_divider = 0x7f0a004f;
        public static final int action_image = 0x7f0a0053;
        public static final int action_text = 0x7f0a005c;
        public static final int actions = 0x7f0a005d;
        public static final int async = 0x7f0a008b;
        public static final int blocking = 0x7f0a0094;
        public static final int chronometer = 0x7f0a00b5;
        public static final int dataBinding = 0x7f0a00fc;
        public static final int forever = 0x7f0a013a;
        public static final int icon = 0x7f0a0151;
        public static final int icon_group = 0x7f0a0152;
        public static final int info = 0x7f0a0181;
        public static final int italic = 0x7f0a0184;
        public static final int line1 = 0x7f0a019a;
        public static final int line3 = 0x7f0a019b;
        public static final int normal = 0x7f0a01cf;
        public static final int notification_background = 0x7f0a01d1;
        public static final int notification_main_column = 0x7f0a01d2;
        public static final int notification_main_column_container = 0x7f0a01d3;
        public static final int right_icon = 0x7f0a01fd;
        public static final int right_side = 0x7f0a01fe;
        public static final int text = 0x7f0a0245;
        public static final int text2 = 0x7f0a0246;
        public static final int time = 0x7f0a0258;
        public static final int title = 0x7f0a025e;


        private id() {
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 0x7f0b000f;


        private integer() {
        }
    }

    public static final class layout {
        public static final int notification_action = 0x7f0d009a;
        public static final int notification_action_tombstone = 0x7f0d009b;
        public static final int notification_template_custom_big = 0x7f0d00a4;
        public static final int notification_template_icon_group = 0x7f0d00a5;
        public static final int notification_template_part_chronometer = 0x7f0d00a9;
        public static final int notification_template_part_time = 0x7f0d00aa;


        private layout() {
        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 0x7f1100df;


        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 0x7f12012a;
        public static final int TextAppearance_Compat_Notification_Info = 0x7f12012b;
        public static final int TextAppearance_Compat_Notification_Line2 = 0x7f12012d;
        public static final int TextAppearance_Compat_Notification_Time = 0x7f120130;
        public static final int TextAppearance_Compat_Notification_Title = 0x7f120132;
        public static final int Widget_Compat_NotificationActionContainer = 0x7f1201da;
        public static final int Widget_Compat_NotificationActionText = 0x7f1201db;


        private style() {
        }
    }

    public static final class styleable {
        public static final int[] FontFamily = {
                R.attr.fontProviderAuthority,
                R.attr.fontProviderCerts,
                R.attr.fontProviderFetchStrategy,
                R.attr.fontProviderFetchTimeout,
                R.attr.fontProviderPackage,
                R.attr.fontProviderQuery,
        };
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int[] FontFamilyFont = {
                android.R.attr.font,
                android.R.attr.fontWeight,
                android.R.attr.fontStyle,
                android.R.attr.ttcIndex,
                android.R.attr.fontVariationSettings,
                R.attr.font,
                R.attr.fontStyle,
                0x7f040143,
                R.attr.fontWeight,
                0x7f0402b8,
        };
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;


        private styleable() {
        }
    }

    public static final class attr {
        public static final int font = 0x7f04013a;
        public static final int fontProviderAuthority = 0x7f04013c;
        public static final int fontProviderCerts = 0x7f04013d;
        public static final int fontProviderFetchStrategy = 0x7f04013e;
        public static final int fontProviderFetchTimeout = 0x7f04013f;
        public static final int fontProviderPackage = 0x7f040140;
        public static final int fontProviderQuery = 0x7f040141;
        public static final int fontStyle = 0x7f040142;
        public static final int fontWeight = 0x7f040144;


        private attr() {
        }
    }
}
