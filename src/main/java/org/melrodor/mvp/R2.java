package org.melrodor.mvp;

/**
 * Holds only constants and no methods. Being final, no subclass can add to it or hide its members.
 */
public final class R2 {

    /**
     * Every field here is a static final int with a literal value, so each is a compile-time
     * constant. The compiler copies the number into every class that reads it, rather than looking
     * it up through this class at run time. If a value here changes, every class that uses it must
     * be recompiled, or it keeps the old number. Being constants, the fields can also serve as
     * switch case labels and annotation arguments.
     */
    public static final class styleable {

        /**
         * This entry sits before the ActionBar_ group in the text, but its value, 1928, falls
         * after the last ActionBar_ entry (1927). Numeric order and text order do not always match
         * here, so do not assume an entry's value from its position.
         */
        public static final int ActionBarLayout_android_layout_gravity = 1928;

        /**
         * The ActionBar_ group takes the consecutive values 1899 through 1927: 29 entries, in the
         * alphabetical order of their suffixes.
         */
        public static final int ActionBar_background = 1899;
        public static final int ActionBar_backgroundSplit = 1900;
        public static final int ActionBar_backgroundStacked = 1901;
        public static final int ActionBar_contentInsetEnd = 1902;
        public static final int ActionBar_contentInsetEndWithActions = 1903;
        public static final int ActionBar_contentInsetLeft = 1904;
        public static final int ActionBar_contentInsetRight = 1905;
        public static final int ActionBar_contentInsetStart = 1906;
        public static final int ActionBar_contentInsetStartWithNavigation = 1907;
        public static final int ActionBar_customNavigationLayout = 1908;
        public static final int ActionBar_displayOptions = 1909;
        public static final int ActionBar_divider = 1910;
        public static final int ActionBar_elevation = 1911;
        public static final int ActionBar_height = 1912;
        public static final int ActionBar_hideOnContentScroll = 1913;
        public static final int ActionBar_homeAsUpIndicator = 1914;
        public static final int ActionBar_homeLayout = 1915;
        public static final int ActionBar_icon = 1916;
        public static final int ActionBar_indeterminateProgressStyle = 1917;
        public static final int ActionBar_itemPadding = 1918;
        public static final int ActionBar_logo = 1919;
        public static final int ActionBar_navigationMode = 1920;
        public static final int ActionBar_popupTheme = 1921;
        public static final int ActionBar_progressBarPadding = 1922;
        public static final int ActionBar_progressBarStyle = 1923;
        public static final int ActionBar_subtitle = 1924;
        public static final int ActionBar_subtitleTextStyle = 1925;
        public static final int ActionBar_title = 1926;
        public static final int ActionBar_titleTextStyle = 1927;
        /**
         * This value, 1929, follows 1928 from the entry at the top of the class, not 1927 from the
         * line above.
         */
        public static final int ActionMenuItemView_android_minWidth = 1929;

        /**
         * From here to the end, the values rise by one per line in text order, apart from the two
         * CollapsingToolbarLayout_Layout_ entries noted below.
         */
        public static final int ActionMode_background = 1930;
        public static final int ActionMode_backgroundSplit = 1931;
        public static final int ActionMode_closeItemLayout = 1932;
        public static final int ActionMode_height = 1933;
        public static final int ActionMode_subtitleTextStyle = 1934;
        public static final int ActionMode_titleTextStyle = 1935;
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 1936;
        public static final int ActivityChooserView_initialActivityCount = 1937;
        public static final int AlertDialog_android_layout = 1938;
        public static final int AlertDialog_buttonIconDimen = 1939;
        public static final int AlertDialog_buttonPanelSideLayout = 1940;
        public static final int AlertDialog_listItemLayout = 1941;
        public static final int AlertDialog_listLayout = 1942;
        public static final int AlertDialog_multiChoiceItemLayout = 1943;
        public static final int AlertDialog_showTitle = 1944;
        public static final int AlertDialog_singleChoiceItemLayout = 1945;
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 1946;
        public static final int AnimatedStateListDrawableCompat_android_dither = 1947;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 1948;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 1949;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 1950;
        public static final int AnimatedStateListDrawableCompat_android_visible = 1951;
        public static final int AnimatedStateListDrawableItem_android_drawable = 1952;
        public static final int AnimatedStateListDrawableItem_android_id = 1953;
        public static final int AnimatedStateListDrawableTransition_android_drawable = 1954;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 1955;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 1956;
        public static final int AnimatedStateListDrawableTransition_android_toId = 1957;
        public static final int AppBarLayout_android_background = 1958;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 1959;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 1960;
        public static final int AppBarLayout_elevation = 1961;
        public static final int AppBarLayout_expanded = 1962;
        public static final int AppBarLayout_liftOnScroll = 1963;
        /**
         * The AppBarLayoutStates_ entries sit between AppBarLayout_liftOnScroll and the
         * AppBarLayout_Layout_ entries, both by name and by value (1964 to 1967). Sorting these
         * names again by a different rule would change which value each name carries, if the
         * numbers follow the new order.
         */
        public static final int AppBarLayoutStates_state_collapsed = 1964;
        public static final int AppBarLayoutStates_state_collapsible = 1965;
        public static final int AppBarLayoutStates_state_liftable = 1966;
        public static final int AppBarLayoutStates_state_lifted = 1967;
        /**
         * AppBarLayout_Layout_ and AppBarLayout_ are distinct name groups despite the shared
         * prefix. Here AppBarLayout_Layout_ continues the run with 1968 and 1969.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 1968;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 1969;
        public static final int AppCompatImageView_android_src = 1970;
        public static final int AppCompatImageView_srcCompat = 1971;
        public static final int AppCompatImageView_tint = 1972;
        public static final int AppCompatImageView_tintMode = 1973;
        public static final int AppCompatSeekBar_android_thumb = 1974;
        public static final int AppCompatSeekBar_tickMark = 1975;
        public static final int AppCompatSeekBar_tickMarkTint = 1976;
        public static final int AppCompatSeekBar_tickMarkTintMode = 1977;
        public static final int AppCompatTextHelper_android_drawableBottom = 1978;
        public static final int AppCompatTextHelper_android_drawableEnd = 1979;
        public static final int AppCompatTextHelper_android_drawableLeft = 1980;
        public static final int AppCompatTextHelper_android_drawableRight = 1981;
        public static final int AppCompatTextHelper_android_drawableStart = 1982;
        public static final int AppCompatTextHelper_android_drawableTop = 1983;
        public static final int AppCompatTextHelper_android_textAppearance = 1984;
        public static final int AppCompatTextView_android_textAppearance = 1985;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 1986;
        public static final int AppCompatTextView_autoSizeMinTextSize = 1987;
        public static final int AppCompatTextView_autoSizePresetSizes = 1988;
        public static final int AppCompatTextView_autoSizeStepGranularity = 1989;
        public static final int AppCompatTextView_autoSizeTextType = 1990;
        public static final int AppCompatTextView_drawableBottomCompat = 1991;
        public static final int AppCompatTextView_drawableEndCompat = 1992;
        public static final int AppCompatTextView_drawableLeftCompat = 1993;
        public static final int AppCompatTextView_drawableRightCompat = 1994;
        public static final int AppCompatTextView_drawableStartCompat = 1995;
        public static final int AppCompatTextView_drawableTint = 1996;
        public static final int AppCompatTextView_drawableTintMode = 1997;
        public static final int AppCompatTextView_drawableTopCompat = 1998;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 1999;
        public static final int AppCompatTextView_fontFamily = 2000;
        public static final int AppCompatTextView_fontVariationSettings = 2001;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 2002;
        public static final int AppCompatTextView_lineHeight = 2003;
        public static final int AppCompatTextView_textAllCaps = 2004;
        public static final int AppCompatTextView_textLocale = 2005;
        /**
         * The AppCompatTheme_ group is the largest run in this class, taking 2006 through 2132:
         * 127 consecutive values.
         */
        public static final int AppCompatTheme_actionBarDivider = 2006;
        public static final int AppCompatTheme_actionBarItemBackground = 2007;
        public static final int AppCompatTheme_actionBarPopupTheme = 2008;
        public static final int AppCompatTheme_actionBarSize = 2009;
        public static final int AppCompatTheme_actionBarSplitStyle = 2010;
        public static final int AppCompatTheme_actionBarStyle = 2011;
        public static final int AppCompatTheme_actionBarTabBarStyle = 2012;
        public static final int AppCompatTheme_actionBarTabStyle = 2013;
        public static final int AppCompatTheme_actionBarTabTextStyle = 2014;
        public static final int AppCompatTheme_actionBarTheme = 2015;
        public static final int AppCompatTheme_actionBarWidgetTheme = 2016;
        public static final int AppCompatTheme_actionButtonStyle = 2017;
        public static final int AppCompatTheme_actionDropDownStyle = 2018;
        public static final int AppCompatTheme_actionMenuTextAppearance = 2019;
        public static final int AppCompatTheme_actionMenuTextColor = 2020;
        public static final int AppCompatTheme_actionModeBackground = 2021;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 2022;
        public static final int AppCompatTheme_actionModeCloseContentDescription = 2023;
        public static final int AppCompatTheme_actionModeCloseDrawable = 2024;
        public static final int AppCompatTheme_actionModeCopyDrawable = 2025;
        public static final int AppCompatTheme_actionModeCutDrawable = 2026;
        public static final int AppCompatTheme_actionModeFindDrawable = 2027;
        public static final int AppCompatTheme_actionModePasteDrawable = 2028;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 2029;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 2030;
        public static final int AppCompatTheme_actionModeShareDrawable = 2031;
        public static final int AppCompatTheme_actionModeSplitBackground = 2032;
        public static final int AppCompatTheme_actionModeStyle = 2033;
        public static final int AppCompatTheme_actionModeTheme = 2034;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 2035;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 2036;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 2037;
        public static final int AppCompatTheme_activityChooserViewStyle = 2038;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 2039;
        public static final int AppCompatTheme_alertDialogCenterButtons = 2040;
        public static final int AppCompatTheme_alertDialogStyle = 2041;
        public static final int AppCompatTheme_alertDialogTheme = 2042;
        public static final int AppCompatTheme_android_windowAnimationStyle = 2043;
        public static final int AppCompatTheme_android_windowIsFloating = 2044;
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 2045;
        public static final int AppCompatTheme_borderlessButtonStyle = 2046;
        public static final int AppCompatTheme_buttonBarButtonStyle = 2047;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 2048;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 2049;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 2050;
        public static final int AppCompatTheme_buttonBarStyle = 2051;
        public static final int AppCompatTheme_buttonStyle = 2052;
        public static final int AppCompatTheme_buttonStyleSmall = 2053;
        public static final int AppCompatTheme_checkboxStyle = 2054;
        public static final int AppCompatTheme_checkedTextViewStyle = 2055;
        public static final int AppCompatTheme_colorAccent = 2056;
        public static final int AppCompatTheme_colorBackgroundFloating = 2057;
        public static final int AppCompatTheme_colorButtonNormal = 2058;
        public static final int AppCompatTheme_colorControlActivated = 2059;
        public static final int AppCompatTheme_colorControlHighlight = 2060;
        public static final int AppCompatTheme_colorControlNormal = 2061;
        public static final int AppCompatTheme_colorError = 2062;
        public static final int AppCompatTheme_colorPrimary = 2063;
        public static final int AppCompatTheme_colorPrimaryDark = 2064;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 2065;
        public static final int AppCompatTheme_controlBackground = 2066;
        public static final int AppCompatTheme_dialogCornerRadius = 2067;
        public static final int AppCompatTheme_dialogPreferredPadding = 2068;
        public static final int AppCompatTheme_dialogTheme = 2069;
        public static final int AppCompatTheme_dividerHorizontal = 2070;
        public static final int AppCompatTheme_dividerVertical = 2071;
        public static final int AppCompatTheme_dropDownListViewStyle = 2072;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 2073;
        public static final int AppCompatTheme_editTextBackground = 2074;
        public static final int AppCompatTheme_editTextColor = 2075;
        public static final int AppCompatTheme_editTextStyle = 2076;
        public static final int AppCompatTheme_homeAsUpIndicator = 2077;
        public static final int AppCompatTheme_imageButtonStyle = 2078;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 2079;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 2080;
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 2081;
        public static final int AppCompatTheme_listDividerAlertDialog = 2082;
        public static final int AppCompatTheme_listMenuViewStyle = 2083;
        public static final int AppCompatTheme_listPopupWindowStyle = 2084;
        public static final int AppCompatTheme_listPreferredItemHeight = 2085;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 2086;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 2087;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 2088;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 2089;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 2090;
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 2091;
        public static final int AppCompatTheme_panelBackground = 2092;
        public static final int AppCompatTheme_panelMenuListTheme = 2093;
        public static final int AppCompatTheme_panelMenuListWidth = 2094;
        public static final int AppCompatTheme_popupMenuStyle = 2095;
        public static final int AppCompatTheme_popupWindowStyle = 2096;
        public static final int AppCompatTheme_radioButtonStyle = 2097;
        public static final int AppCompatTheme_ratingBarStyle = 2098;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 2099;
        public static final int AppCompatTheme_ratingBarStyleSmall = 2100;
        public static final int AppCompatTheme_searchViewStyle = 2101;
        public static final int AppCompatTheme_seekBarStyle = 2102;
        public static final int AppCompatTheme_selectableItemBackground = 2103;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 2104;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 2105;
        public static final int AppCompatTheme_spinnerStyle = 2106;
        public static final int AppCompatTheme_switchStyle = 2107;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 2108;
        public static final int AppCompatTheme_textAppearanceListItem = 2109;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 2110;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 2111;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 2112;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 2113;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 2114;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 2115;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 2116;
        public static final int AppCompatTheme_textColorSearchUrl = 2117;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 2118;
        public static final int AppCompatTheme_toolbarStyle = 2119;
        public static final int AppCompatTheme_tooltipForegroundColor = 2120;
        public static final int AppCompatTheme_tooltipFrameBackground = 2121;
        public static final int AppCompatTheme_viewInflaterClass = 2122;
        public static final int AppCompatTheme_windowActionBar = 2123;
        public static final int AppCompatTheme_windowActionBarOverlay = 2124;
        public static final int AppCompatTheme_windowActionModeOverlay = 2125;
        public static final int AppCompatTheme_windowFixedHeightMajor = 2126;
        public static final int AppCompatTheme_windowFixedHeightMinor = 2127;
        public static final int AppCompatTheme_windowFixedWidthMajor = 2128;
        public static final int AppCompatTheme_windowFixedWidthMinor = 2129;
        public static final int AppCompatTheme_windowMinWidthMajor = 2130;
        public static final int AppCompatTheme_windowMinWidthMinor = 2131;
        public static final int AppCompatTheme_windowNoTitle = 2132;
        /**
         * The groups from here on keep the same pattern. Each takes the next unused block of
         * values in name order; for example, BottomAppBar_ takes 2133 to 2138 and
         * BottomNavigationView_ takes 2139 to 2148.
         */
        public static final int BottomAppBar_backgroundTint = 2133;
        public static final int BottomAppBar_fabAlignmentMode = 2134;
        public static final int BottomAppBar_fabCradleMargin = 2135;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 2136;
        public static final int BottomAppBar_fabCradleVerticalOffset = 2137;
        public static final int BottomAppBar_hideOnScroll = 2138;
        public static final int BottomNavigationView_elevation = 2139;
        public static final int BottomNavigationView_itemBackground = 2140;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 2141;
        public static final int BottomNavigationView_itemIconSize = 2142;
        public static final int BottomNavigationView_itemIconTint = 2143;
        public static final int BottomNavigationView_itemTextAppearanceActive = 2144;
        public static final int BottomNavigationView_itemTextAppearanceInactive = 2145;
        public static final int BottomNavigationView_itemTextColor = 2146;
        public static final int BottomNavigationView_labelVisibilityMode = 2147;
        public static final int BottomNavigationView_menu = 2148;
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 2149;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 2150;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 2151;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 2152;
        public static final int ButtonBarLayout_allowStacking = 2153;
        public static final int CardView_android_minHeight = 2154;
        public static final int CardView_android_minWidth = 2155;
        public static final int CardView_cardBackgroundColor = 2156;
        public static final int CardView_cardCornerRadius = 2157;
        public static final int CardView_cardElevation = 2158;
        public static final int CardView_cardMaxElevation = 2159;
        public static final int CardView_cardPreventCornerOverlap = 2160;
        public static final int CardView_cardUseCompatPadding = 2161;
        public static final int CardView_contentPadding = 2162;
        public static final int CardView_contentPaddingBottom = 2163;
        public static final int CardView_contentPaddingLeft = 2164;
        public static final int CardView_contentPaddingRight = 2165;
        public static final int CardView_contentPaddingTop = 2166;
        public static final int Chip_android_checkable = 2167;
        public static final int Chip_android_ellipsize = 2168;
        public static final int Chip_android_maxWidth = 2169;
        public static final int Chip_android_text = 2170;
        public static final int Chip_android_textAppearance = 2171;
        public static final int Chip_checkedIcon = 2172;
        public static final int Chip_checkedIconEnabled = 2173;
        public static final int Chip_checkedIconVisible = 2174;
        public static final int Chip_chipBackgroundColor = 2175;
        public static final int Chip_chipCornerRadius = 2176;
        public static final int Chip_chipEndPadding = 2177;
        public static final int Chip_chipIcon = 2178;
        public static final int Chip_chipIconEnabled = 2179;
        public static final int Chip_chipIconSize = 2180;
        public static final int Chip_chipIconTint = 2181;
        public static final int Chip_chipIconVisible = 2182;
        public static final int Chip_chipMinHeight = 2183;
        public static final int Chip_chipStartPadding = 2184;
        public static final int Chip_chipStrokeColor = 2185;
        public static final int Chip_chipStrokeWidth = 2186;
        public static final int Chip_closeIcon = 2187;
        public static final int Chip_closeIconEnabled = 2188;
        public static final int Chip_closeIconEndPadding = 2189;
        public static final int Chip_closeIconSize = 2190;
        public static final int Chip_closeIconStartPadding = 2191;
        public static final int Chip_closeIconTint = 2192;
        public static final int Chip_closeIconVisible = 2193;
        public static final int Chip_hideMotionSpec = 2194;
        public static final int Chip_iconEndPadding = 2195;
        public static final int Chip_iconStartPadding = 2196;
        public static final int Chip_rippleColor = 2197;
        public static final int Chip_showMotionSpec = 2198;
        public static final int Chip_textEndPadding = 2199;
        public static final int Chip_textStartPadding = 2200;
        public static final int ChipGroup_checkedChip = 2201;
        public static final int ChipGroup_chipSpacing = 2202;
        public static final int ChipGroup_chipSpacingHorizontal = 2203;
        public static final int ChipGroup_chipSpacingVertical = 2204;
        public static final int ChipGroup_singleLine = 2205;
        public static final int ChipGroup_singleSelection = 2206;
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 2207;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 2208;
        public static final int CollapsingToolbarLayout_contentScrim = 2209;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 2210;
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 2211;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 2212;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 2213;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 2214;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 2215;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 2216;
        /**
         * These two entries are out of numeric order. In the text they sit among the
         * CollapsingToolbarLayout_ entries, but their values, 2223 and 2224, come after
         * CollapsingToolbarLayout_toolbarId (2222). The CollapsingToolbarLayout_ entries that
         * follow them in the text still hold the lower values 2217 to 2222.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 2223;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 2224;
        /**
         * The value drops from 2224 to 2217 here and resumes the CollapsingToolbarLayout_ run that
         * stopped at 2216 above. Moving these lines back into numeric order changes nothing at run
         * time, since each name keeps its own value.
         */
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 2217;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 2218;
        public static final int CollapsingToolbarLayout_statusBarScrim = 2219;
        public static final int CollapsingToolbarLayout_title = 2220;
        public static final int CollapsingToolbarLayout_titleEnabled = 2221;
        public static final int CollapsingToolbarLayout_toolbarId = 2222;
        /**
         * ColorStateListItem_alpha and ColorStateListItem_android_alpha are separate constants
         * with separate values, 2225 and 2226. Code that reads one does not get the other.
         */
        public static final int ColorStateListItem_alpha = 2225;
        public static final int ColorStateListItem_android_alpha = 2226;
        /**
         * This is the highest value in the class, 2227. A new entry given the next free number
         * would start at 2228, unless numbers are reassigned elsewhere.
         */
        public static final int ColorStateListItem_android_color = 2227;
    }
}
