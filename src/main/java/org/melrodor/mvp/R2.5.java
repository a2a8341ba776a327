package org.melrodor.mvp;

/**
 * Resource-constant class. The nested dimen, color and bool constant classes
 * map resource names to their numeric ids.
 */
public final class R2 {

    /**
     * Every field in this file is a static final int set from a literal, so it is a compile-time
     * constant. Java copies the number itself into each class that reads it instead of looking it
     * up when the program runs. A class compiled against an older copy of this file keeps the old
     * number until it is rebuilt, so after any change here every class that refers to these fields
     * has to be recompiled with it. This class holds four entries, ids 537 to 540.
     */
    public static final class bool {

        /**
         * Although the class is named bool, each field holds an int id, not a boolean value. The
         * range starts at 537, and every later id in the file counts up from here by one.
         */
        public static final int abc_action_bar_embed_tabs = 537;
        public static final int abc_allow_stacked_button_bar = 538;
        public static final int abc_config_actionMenuItemAllCaps = 539;
        public static final int mtrl_btn_textappearance_all_caps = 540;
    }

    /**
     * This class holds 136 entries, ids 541 to 676. Its first id is one past the last bool id (540
     * + 1 = 541), so the bool and color ranges touch but never overlap.
     */
    public static final class color {

        /**
         * Within each class the names are in plain character order, and each id is one more than
         * the id on the line above. Line order and value order therefore match. A new name placed
         * where it sorts either forces every later id in the file to be renumbered or needs an id
         * outside 537 to 901. Reusing a number anywhere in the file would make two names carry the
         * same id.
         */
        public static final int abc_background_cache_hint_selector_material_dark = 541;
        public static final int abc_background_cache_hint_selector_material_light = 542;
        public static final int abc_btn_colored_borderless_text_material = 543;
        public static final int abc_btn_colored_text_material = 544;
        public static final int abc_color_highlight_material = 545;
        public static final int abc_decor_view_status_guard = 546;
        public static final int abc_decor_view_status_guard_light = 547;
        public static final int abc_hint_foreground_material_dark = 548;
        public static final int abc_hint_foreground_material_light = 549;
        public static final int abc_input_method_navigation_guard = 550;
        public static final int abc_primary_text_disable_only_material_dark = 551;
        public static final int abc_primary_text_disable_only_material_light = 552;
        public static final int abc_primary_text_material_dark = 553;
        public static final int abc_primary_text_material_light = 554;
        public static final int abc_search_url_text = 555;
        public static final int abc_search_url_text_normal = 556;
        public static final int abc_search_url_text_pressed = 557;
        public static final int abc_search_url_text_selected = 558;
        public static final int abc_secondary_text_material_dark = 559;
        public static final int abc_secondary_text_material_light = 560;
        public static final int abc_tint_btn_checkable = 561;
        public static final int abc_tint_default = 562;
        public static final int abc_tint_edittext = 563;
        public static final int abc_tint_seek_thumb = 564;
        public static final int abc_tint_spinner = 565;
        public static final int abc_tint_switch_track = 566;
        public static final int accent_material_dark = 567;
        public static final int accent_material_light = 568;
        public static final int androidx_core_ripple_material_light = 569;
        public static final int androidx_core_secondary_text_default_material_light = 570;
        public static final int background_floating_material_dark = 571;
        public static final int background_floating_material_light = 572;
        public static final int background_material_dark = 573;
        public static final int background_material_light = 574;
        public static final int bright_foreground_disabled_material_dark = 575;
        public static final int bright_foreground_disabled_material_light = 576;
        public static final int bright_foreground_inverse_material_dark = 577;
        public static final int bright_foreground_inverse_material_light = 578;
        public static final int bright_foreground_material_dark = 579;
        public static final int bright_foreground_material_light = 580;
        public static final int button_material_dark = 581;
        public static final int button_material_light = 582;
        public static final int cardview_dark_background = 583;
        public static final int cardview_light_background = 584;
        public static final int cardview_shadow_end_color = 585;
        public static final int cardview_shadow_start_color = 586;
        public static final int design_bottom_navigation_shadow_color = 587;
        public static final int design_default_color_primary = 588;
        public static final int design_default_color_primary_dark = 589;
        public static final int design_error = 590;
        public static final int design_fab_shadow_end_color = 591;
        public static final int design_fab_shadow_mid_color = 592;
        public static final int design_fab_shadow_start_color = 593;
        public static final int design_fab_stroke_end_inner_color = 594;
        public static final int design_fab_stroke_end_outer_color = 595;
        public static final int design_fab_stroke_top_inner_color = 596;
        public static final int design_fab_stroke_top_outer_color = 597;
        public static final int design_snackbar_background_color = 598;
        public static final int design_tint_password_toggle = 599;
        public static final int dim_foreground_disabled_material_dark = 600;
        public static final int dim_foreground_disabled_material_light = 601;
        public static final int dim_foreground_material_dark = 602;
        public static final int dim_foreground_material_light = 603;
        public static final int error_color_material_dark = 604;
        public static final int error_color_material_light = 605;
        public static final int foreground_material_dark = 606;
        public static final int foreground_material_light = 607;
        public static final int highlighted_text_material_dark = 608;
        public static final int highlighted_text_material_light = 609;
        public static final int material_blue_grey_800 = 610;
        public static final int material_blue_grey_900 = 611;
        public static final int material_blue_grey_950 = 612;
        public static final int material_deep_teal_200 = 613;
        public static final int material_deep_teal_500 = 614;
        public static final int material_grey_100 = 615;
        public static final int material_grey_300 = 616;
        /**
         * The sort is by character, not by numeric value. "material_grey_50" comes after
         * "material_grey_100" and "material_grey_300" because the character 5 follows both 1 and
         * 3. As a result it takes 617, between 616 and 618, rather than the lowest id of the grey
         * group.
         */
        public static final int material_grey_50 = 617;
        public static final int material_grey_600 = 618;
        public static final int material_grey_800 = 619;
        public static final int material_grey_850 = 620;
        public static final int material_grey_900 = 621;
        public static final int mtrl_bottom_nav_colored_item_tint = 622;
        public static final int mtrl_bottom_nav_item_tint = 623;
        public static final int mtrl_btn_bg_color_disabled = 624;
        public static final int mtrl_btn_bg_color_selector = 625;
        public static final int mtrl_btn_ripple_color = 626;
        public static final int mtrl_btn_stroke_color_selector = 627;
        public static final int mtrl_btn_text_btn_ripple_color = 628;
        public static final int mtrl_btn_text_color_disabled = 629;
        public static final int mtrl_btn_text_color_selector = 630;
        public static final int mtrl_btn_transparent_bg_color = 631;
        public static final int mtrl_chip_background_color = 632;
        public static final int mtrl_chip_close_icon_tint = 633;
        public static final int mtrl_chip_ripple_color = 634;
        public static final int mtrl_chip_text_color = 635;
        public static final int mtrl_fab_ripple_color = 636;
        public static final int mtrl_scrim_color = 637;
        public static final int mtrl_tabs_colored_ripple_color = 638;
        public static final int mtrl_tabs_icon_color_selector = 639;
        public static final int mtrl_tabs_icon_color_selector_colored = 640;
        public static final int mtrl_tabs_legacy_text_color_selector = 641;
        public static final int mtrl_tabs_ripple_color = 642;
        public static final int mtrl_text_btn_text_color_selector = 643;
        public static final int mtrl_textinput_default_box_stroke_color = 644;
        public static final int mtrl_textinput_disabled_color = 645;
        public static final int mtrl_textinput_filled_box_default_background_color = 646;
        public static final int mtrl_textinput_hovered_box_stroke_color = 647;
        public static final int notification_action_color_filter = 648;
        public static final int notification_icon_bg_color = 649;
        public static final int notification_material_background_media_default_color = 650;
        public static final int primary_dark_material_dark = 651;
        public static final int primary_dark_material_light = 652;
        public static final int primary_material_dark = 653;
        public static final int primary_material_light = 654;
        public static final int primary_text_default_material_dark = 655;
        public static final int primary_text_default_material_light = 656;
        public static final int primary_text_disabled_material_dark = 657;
        public static final int primary_text_disabled_material_light = 658;
        public static final int ripple_material_dark = 659;
        public static final int ripple_material_light = 660;
        public static final int secondary_text_default_material_dark = 661;
        public static final int secondary_text_default_material_light = 662;
        public static final int secondary_text_disabled_material_dark = 663;
        public static final int secondary_text_disabled_material_light = 664;
        public static final int switch_thumb_disabled_material_dark = 665;
        public static final int switch_thumb_disabled_material_light = 666;
        public static final int switch_thumb_material_dark = 667;
        public static final int switch_thumb_material_light = 668;
        public static final int switch_thumb_normal_material_dark = 669;
        public static final int switch_thumb_normal_material_light = 670;
        public static final int tooltip_background_dark = 671;
        public static final int tooltip_background_light = 672;
        /**
         * The four x_ entries come last in color only because x sorts after every other leading
         * letter used here. Their ids, 673 to 676, are the top of the color range, so a color
         * whose name sorts after them would need 677, which dimen already uses.
         */
        public static final int x_blue = 673;
        public static final int x_green = 674;
        public static final int x_red = 675;
        public static final int x_yellow = 676;
    }

    /**
     * This class holds 225 entries, ids 677 to 901. Its first id is one past the last color id
     * (676 + 1 = 677), so the three classes together cover 537 to 901, 365 ids, with no gaps and
     * no repeats.
     */
    public static final class dimen {

        /**
         * Because these fields are constant expressions, they can serve as case labels in a switch
         * and as annotation arguments. If two constants with the same value were used as labels in
         * one switch, that switch would fail to compile with a duplicate-label error. This is one
         * more reason every id here has to stay distinct across all three classes.
         */
        public static final int abc_action_bar_content_inset_material = 677;
        public static final int abc_action_bar_content_inset_with_nav = 678;
        public static final int abc_action_bar_default_height_material = 679;
        public static final int abc_action_bar_default_padding_end_material = 680;
        public static final int abc_action_bar_default_padding_start_material = 681;
        public static final int abc_action_bar_elevation_material = 682;
        public static final int abc_action_bar_icon_vertical_padding_material = 683;
        public static final int abc_action_bar_overflow_padding_end_material = 684;
        public static final int abc_action_bar_overflow_padding_start_material = 685;
        public static final int abc_action_bar_stacked_max_height = 686;
        public static final int abc_action_bar_stacked_tab_max_width = 687;
        public static final int abc_action_bar_subtitle_bottom_margin_material = 688;
        public static final int abc_action_bar_subtitle_top_margin_material = 689;
        public static final int abc_action_button_min_height_material = 690;
        public static final int abc_action_button_min_width_material = 691;
        public static final int abc_action_button_min_width_overflow_material = 692;
        public static final int abc_alert_dialog_button_bar_height = 693;
        public static final int abc_alert_dialog_button_dimen = 694;
        public static final int abc_button_inset_horizontal_material = 695;
        public static final int abc_button_inset_vertical_material = 696;
        public static final int abc_button_padding_horizontal_material = 697;
        public static final int abc_button_padding_vertical_material = 698;
        public static final int abc_cascading_menus_min_smallest_width = 699;
        public static final int abc_config_prefDialogWidth = 700;
        public static final int abc_control_corner_material = 701;
        public static final int abc_control_inset_material = 702;
        public static final int abc_control_padding_material = 703;
        public static final int abc_dialog_corner_radius_material = 704;
        public static final int abc_dialog_fixed_height_major = 705;
        public static final int abc_dialog_fixed_height_minor = 706;
        public static final int abc_dialog_fixed_width_major = 707;
        public static final int abc_dialog_fixed_width_minor = 708;
        public static final int abc_dialog_list_padding_bottom_no_buttons = 709;
        public static final int abc_dialog_list_padding_top_no_title = 710;
        public static final int abc_dialog_min_width_major = 711;
        public static final int abc_dialog_min_width_minor = 712;
        public static final int abc_dialog_padding_material = 713;
        public static final int abc_dialog_padding_top_material = 714;
        public static final int abc_dialog_title_divider_material = 715;
        public static final int abc_disabled_alpha_material_dark = 716;
        public static final int abc_disabled_alpha_material_light = 717;
        public static final int abc_dropdownitem_icon_width = 718;
        public static final int abc_dropdownitem_text_padding_left = 719;
        public static final int abc_dropdownitem_text_padding_right = 720;
        public static final int abc_edit_text_inset_bottom_material = 721;
        public static final int abc_edit_text_inset_horizontal_material = 722;
        public static final int abc_edit_text_inset_top_material = 723;
        public static final int abc_floating_window_z = 724;
        public static final int abc_list_item_height_large_material = 725;
        public static final int abc_list_item_height_material = 726;
        public static final int abc_list_item_height_small_material = 727;
        public static final int abc_list_item_padding_horizontal_material = 728;
        public static final int abc_panel_menu_list_width = 729;
        public static final int abc_progress_bar_height_material = 730;
        public static final int abc_search_view_preferred_height = 731;
        public static final int abc_search_view_preferred_width = 732;
        public static final int abc_seekbar_track_background_height_material = 733;
        public static final int abc_seekbar_track_progress_height_material = 734;
        public static final int abc_select_dialog_padding_start_material = 735;
        public static final int abc_star_big = 736;
        public static final int abc_star_medium = 737;
        public static final int abc_star_small = 738;
        public static final int abc_switch_padding = 739;
        public static final int abc_text_size_body_1_material = 740;
        public static final int abc_text_size_body_2_material = 741;
        public static final int abc_text_size_button_material = 742;
        public static final int abc_text_size_caption_material = 743;
        public static final int abc_text_size_display_1_material = 744;
        public static final int abc_text_size_display_2_material = 745;
        public static final int abc_text_size_display_3_material = 746;
        public static final int abc_text_size_display_4_material = 747;
        public static final int abc_text_size_headline_material = 748;
        public static final int abc_text_size_large_material = 749;
        public static final int abc_text_size_medium_material = 750;
        public static final int abc_text_size_menu_header_material = 751;
        public static final int abc_text_size_menu_material = 752;
        public static final int abc_text_size_small_material = 753;
        public static final int abc_text_size_subhead_material = 754;
        public static final int abc_text_size_subtitle_material_toolbar = 755;
        public static final int abc_text_size_title_material = 756;
        public static final int abc_text_size_title_material_toolbar = 757;
        public static final int cardview_compat_inset_shadow = 758;
        public static final int cardview_default_elevation = 759;
        public static final int cardview_default_radius = 760;
        public static final int compat_button_inset_horizontal_material = 761;
        public static final int compat_button_inset_vertical_material = 762;
        public static final int compat_button_padding_horizontal_material = 763;
        public static final int compat_button_padding_vertical_material = 764;
        public static final int compat_control_corner_material = 765;
        public static final int compat_notification_large_icon_max_height = 766;
        public static final int compat_notification_large_icon_max_width = 767;
        public static final int design_appbar_elevation = 768;
        public static final int design_bottom_navigation_active_item_max_width = 769;
        public static final int design_bottom_navigation_active_item_min_width = 770;
        public static final int design_bottom_navigation_active_text_size = 771;
        public static final int design_bottom_navigation_elevation = 772;
        public static final int design_bottom_navigation_height = 773;
        public static final int design_bottom_navigation_icon_size = 774;
        public static final int design_bottom_navigation_item_max_width = 775;
        public static final int design_bottom_navigation_item_min_width = 776;
        public static final int design_bottom_navigation_margin = 777;
        public static final int design_bottom_navigation_shadow_height = 778;
        public static final int design_bottom_navigation_text_size = 779;
        public static final int design_bottom_sheet_modal_elevation = 780;
        public static final int design_bottom_sheet_peek_height_min = 781;
        public static final int design_fab_border_width = 782;
        public static final int design_fab_elevation = 783;
        public static final int design_fab_image_size = 784;
        public static final int design_fab_size_mini = 785;
        public static final int design_fab_size_normal = 786;
        public static final int design_fab_translation_z_hovered_focused = 787;
        public static final int design_fab_translation_z_pressed = 788;
        public static final int design_navigation_elevation = 789;
        public static final int design_navigation_icon_padding = 790;
        public static final int design_navigation_icon_size = 791;
        public static final int design_navigation_item_horizontal_padding = 792;
        public static final int design_navigation_item_icon_padding = 793;
        public static final int design_navigation_max_width = 794;
        public static final int design_navigation_padding_bottom = 795;
        public static final int design_navigation_separator_vertical_padding = 796;
        public static final int design_snackbar_action_inline_max_width = 797;
        public static final int design_snackbar_background_corner_radius = 798;
        public static final int design_snackbar_elevation = 799;
        public static final int design_snackbar_extra_spacing_horizontal = 800;
        public static final int design_snackbar_max_width = 801;
        public static final int design_snackbar_min_width = 802;
        public static final int design_snackbar_padding_horizontal = 803;
        public static final int design_snackbar_padding_vertical = 804;
        /**
         * A name that is a prefix of another always sorts first.
         * "design_snackbar_padding_vertical" therefore takes 804, and the longer name with the
         * _2lines suffix follows at 805, before design_snackbar_text_size at 806.
         */
        public static final int design_snackbar_padding_vertical_2lines = 805;
        public static final int design_snackbar_text_size = 806;
        public static final int design_tab_max_width = 807;
        public static final int design_tab_scrollable_min_width = 808;
        public static final int design_tab_text_size = 809;
        public static final int design_tab_text_size_2line = 810;
        public static final int design_textinput_caption_translate_y = 811;
        public static final int disabled_alpha_material_dark = 812;
        public static final int disabled_alpha_material_light = 813;
        public static final int fastscroll_default_thickness = 814;
        public static final int fastscroll_margin = 815;
        public static final int fastscroll_minimum_range = 816;
        public static final int highlight_alpha_material_colored = 817;
        public static final int highlight_alpha_material_dark = 818;
        public static final int highlight_alpha_material_light = 819;
        public static final int hint_alpha_material_dark = 820;
        public static final int hint_alpha_material_light = 821;
        public static final int hint_pressed_alpha_material_dark = 822;
        public static final int hint_pressed_alpha_material_light = 823;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 824;
        public static final int item_touch_helper_swipe_escape_max_velocity = 825;
        public static final int item_touch_helper_swipe_escape_velocity = 826;
        /**
         * Character order here is case-sensitive and follows character codes. The capital O in
         * "fabOffsetEndMode" (code 79) sorts before the underscore (code 95) in
         * "fab_cradle_margin", so this camel-case name takes 827, ahead of the three fab_cradle
         * entries at 828 to 830. A case-insensitive sort would order these four names differently
         * from their ids.
         */
        public static final int mtrl_bottomappbar_fabOffsetEndMode = 827;
        public static final int mtrl_bottomappbar_fab_cradle_margin = 828;
        public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 829;
        public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 830;
        public static final int mtrl_bottomappbar_height = 831;
        public static final int mtrl_btn_corner_radius = 832;
        public static final int mtrl_btn_dialog_btn_min_width = 833;
        public static final int mtrl_btn_disabled_elevation = 834;
        public static final int mtrl_btn_disabled_z = 835;
        public static final int mtrl_btn_elevation = 836;
        public static final int mtrl_btn_focused_z = 837;
        public static final int mtrl_btn_hovered_z = 838;
        public static final int mtrl_btn_icon_btn_padding_left = 839;
        public static final int mtrl_btn_icon_padding = 840;
        public static final int mtrl_btn_inset = 841;
        public static final int mtrl_btn_letter_spacing = 842;
        public static final int mtrl_btn_padding_bottom = 843;
        public static final int mtrl_btn_padding_left = 844;
        public static final int mtrl_btn_padding_right = 845;
        public static final int mtrl_btn_padding_top = 846;
        public static final int mtrl_btn_pressed_z = 847;
        public static final int mtrl_btn_stroke_size = 848;
        public static final int mtrl_btn_text_btn_icon_padding = 849;
        public static final int mtrl_btn_text_btn_padding_left = 850;
        public static final int mtrl_btn_text_btn_padding_right = 851;
        public static final int mtrl_btn_text_size = 852;
        public static final int mtrl_btn_z = 853;
        public static final int mtrl_card_elevation = 854;
        public static final int mtrl_card_spacing = 855;
        public static final int mtrl_chip_pressed_translation_z = 856;
        public static final int mtrl_chip_text_size = 857;
        public static final int mtrl_fab_elevation = 858;
        public static final int mtrl_fab_translation_z_hovered_focused = 859;
        public static final int mtrl_fab_translation_z_pressed = 860;
        public static final int mtrl_navigation_elevation = 861;
        public static final int mtrl_navigation_item_horizontal_padding = 862;
        public static final int mtrl_navigation_item_icon_padding = 863;
        public static final int mtrl_snackbar_background_corner_radius = 864;
        public static final int mtrl_snackbar_margin = 865;
        public static final int mtrl_textinput_box_bottom_offset = 866;
        public static final int mtrl_textinput_box_corner_radius_medium = 867;
        public static final int mtrl_textinput_box_corner_radius_small = 868;
        public static final int mtrl_textinput_box_label_cutout_padding = 869;
        public static final int mtrl_textinput_box_padding_end = 870;
        public static final int mtrl_textinput_box_stroke_width_default = 871;
        public static final int mtrl_textinput_box_stroke_width_focused = 872;
        public static final int mtrl_textinput_outline_box_expanded_padding = 873;
        public static final int mtrl_toolbar_default_height = 874;
        public static final int notification_action_icon_size = 875;
        public static final int notification_action_text_size = 876;
        public static final int notification_big_circle_margin = 877;
        public static final int notification_content_margin_start = 878;
        public static final int notification_large_icon_height = 879;
        public static final int notification_large_icon_width = 880;
        public static final int notification_main_column_padding_top = 881;
        public static final int notification_media_narrow_margin = 882;
        public static final int notification_right_icon_size = 883;
        public static final int notification_right_side_padding_top = 884;
        public static final int notification_small_icon_background_padding = 885;
        public static final int notification_small_icon_size_as_large = 886;
        public static final int notification_subtext_size = 887;
        public static final int notification_top_pad = 888;
        public static final int notification_top_pad_large_text = 889;
        public static final int subtitle_corner_radius = 890;
        public static final int subtitle_outline_width = 891;
        public static final int subtitle_shadow_offset = 892;
        public static final int subtitle_shadow_radius = 893;
        public static final int tooltip_corner_radius = 894;
        public static final int tooltip_horizontal_padding = 895;
        public static final int tooltip_margin = 896;
        public static final int tooltip_precise_anchor_extra_offset = 897;
        public static final int tooltip_precise_anchor_threshold = 898;
        public static final int tooltip_vertical_padding = 899;
        public static final int tooltip_y_offset_non_touch = 900;
        /**
         * 901 is the highest id in the file. A dimen name that sorts after this one can take 902
         * without changing any existing value or breaking the unbroken run from 537.
         */
        public static final int tooltip_y_offset_touch = 901;
    }
}
