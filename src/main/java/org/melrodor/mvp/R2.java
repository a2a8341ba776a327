/*
 * Maps names to fixed int values through six nested constant classes (styleable, style, string,
 * bool, color and dimen), read as R2.color.x_red and the like without creating any object. Every
 * field is public static final with a literal initializer, so each is a compile-time constant that
 * Java inlines into every class that reads it; a changed value reaches a caller only once that
 * caller is recompiled. None of the classes has methods or mutable state, so no call order
 * applies. The value bands don't overlap: bool 537–540, color 541–676, dimen 677–901, string
 * 1339–1393, style 1394–1898, styleable 1899–2616.
 */
package org.melrodor.mvp;

/**
 * Holds only constants and no methods. Being final, no subclass can add to it or hide its members.
 */
// The nested styleable class holds the integer resource IDs for the styleable attribute groups.
/**
 * Resource-constant class. The nested dimen, color and bool constant classes
 * map resource names to their numeric ids.
 */
public final class R2 {

    /**
     * A static nested class, so R2.styleable.ActionBar_title needs no R2 instance. Its values run
     * from 1899 up to 2616, starting one above style's top value of 1898. Because the fields are
     * constant variables, they can serve as switch case labels and annotation element values. Two
     * case labels with the same value in one switch will not compile, so a reused number shows up
     * as soon as it meets such a switch.
     */
    public static final class styleable {

        /**
         * Declared first but valued 1928, which sits between ActionBar_titleTextStyle (1927) and
         * ActionMenuItemView_android_minWidth (1929). Declaration order in this class doesn't
         * always match value order, so the last field of a group is not a reliable guide to the
         * next free number.
         */
        public static final int ActionBarLayout_android_layout_gravity = 1928;

        /**
         * The ActionBar group holds 29 consecutive values, from 1899 for background up to 1927 for
         * titleTextStyle, and 1899 is the lowest value in styleable. Within the group, values rise
         * in the alphabetical order of the suffixes: background 1899, backgroundSplit 1900,
         * backgroundStacked 1901.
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
         * Takes 1929, one past the 1928 of ActionBarLayout_android_layout_gravity, even though the
         * whole ActionBar run is declared between the two.
         */
        public static final int ActionMenuItemView_android_minWidth = 1929;

        /**
         * ActionMode takes six values, 1930 to 1935. The suffixes background, backgroundSplit and
         * height also appear under ActionBar_ with different values (1899, 1900, 1912), so the
         * prefix is what keeps the names apart within this class.
         */
        public static final int ActionMode_background = 1930;
        public static final int ActionMode_backgroundSplit = 1931;
        public static final int ActionMode_closeItemLayout = 1932;
        public static final int ActionMode_height = 1933;
        public static final int ActionMode_subtitleTextStyle = 1934;
        public static final int ActionMode_titleTextStyle = 1935;
        /**
         * ActivityChooserView uses 1936 and 1937, and AlertDialog continues at 1938 with no gap.
         */
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 1936;
        public static final int ActivityChooserView_initialActivityCount = 1937;
        /**
         * AlertDialog spans 1938–1945. Its single android_-prefixed entry, android_layout, takes
         * the lowest of these values because "android" sorts ahead of buttonIconDimen.
         */
        public static final int AlertDialog_android_layout = 1938;
        public static final int AlertDialog_buttonIconDimen = 1939;
        public static final int AlertDialog_buttonPanelSideLayout = 1940;
        public static final int AlertDialog_listItemLayout = 1941;
        public static final int AlertDialog_listLayout = 1942;
        public static final int AlertDialog_multiChoiceItemLayout = 1943;
        public static final int AlertDialog_showTitle = 1944;
        public static final int AlertDialog_singleChoiceItemLayout = 1945;
        /**
         * Three related prefixes follow one another as whole blocks rather than mixing by suffix:
         * AnimatedStateListDrawableCompat 1946–1951, AnimatedStateListDrawableItem 1952–1953 and
         * AnimatedStateListDrawableTransition 1954–1957.
         */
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
        /**
         * AppBarLayout takes 1958–1963, AppBarLayoutStates takes 1964–1967 and AppBarLayout_Layout
         * takes 1968–1969. A new plain AppBarLayout field therefore has no free neighbouring
         * value, since 1964 already belongs to state_collapsed.
         */
        public static final int AppBarLayout_android_background = 1958;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 1959;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 1960;
        public static final int AppBarLayout_elevation = 1961;
        public static final int AppBarLayout_expanded = 1962;
        public static final int AppBarLayout_liftOnScroll = 1963;
        public static final int AppBarLayoutStates_state_collapsed = 1964;
        public static final int AppBarLayoutStates_state_collapsible = 1965;
        public static final int AppBarLayoutStates_state_liftable = 1966;
        public static final int AppBarLayoutStates_state_lifted = 1967;
        public static final int AppBarLayout_Layout_layout_scrollFlags = 1968;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 1969;
        /**
         * AppCompatImageView holds 1970–1973, and AppCompatSeekBar follows at 1974 with no gap.
         */
        public static final int AppCompatImageView_android_src = 1970;
        public static final int AppCompatImageView_srcCompat = 1971;
        public static final int AppCompatImageView_tint = 1972;
        public static final int AppCompatImageView_tintMode = 1973;
        /**
         * AppCompatSeekBar covers 1974–1977. The three tickMark fields take the consecutive values
         * after android_thumb.
         */
        public static final int AppCompatSeekBar_android_thumb = 1974;
        public static final int AppCompatSeekBar_tickMark = 1975;
        public static final int AppCompatSeekBar_tickMarkTint = 1976;
        public static final int AppCompatSeekBar_tickMarkTintMode = 1977;
        /**
         * AppCompatTextHelper takes seven values, 1978–1984, and every entry carries the android_
         * prefix.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 1978;
        public static final int AppCompatTextHelper_android_drawableEnd = 1979;
        public static final int AppCompatTextHelper_android_drawableLeft = 1980;
        public static final int AppCompatTextHelper_android_drawableRight = 1981;
        public static final int AppCompatTextHelper_android_drawableStart = 1982;
        public static final int AppCompatTextHelper_android_drawableTop = 1983;
        public static final int AppCompatTextHelper_android_textAppearance = 1984;
        /**
         * AppCompatTextView runs from 1985 to 2005. It shares the android_textAppearance suffix
         * with AppCompatTextHelper, but the values differ (1985 here, 1984 there), so fields with
         * the same suffix under different prefixes can't stand in for each other.
         */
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
         * AppCompatTheme is the largest group in the class, with 127 consecutive values from 2006
         * to 2132. Its two android_ entries, windowAnimationStyle 2043 and windowIsFloating 2044,
         * sit in name order between alertDialogTheme (2042) and autoCompleteTextViewStyle (2045).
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
        /**
         * The color attributes take 2056 through 2065 in alphabetical order, with the shorter name
         * first where one name extends another: colorPrimary 2063, then colorPrimaryDark 2064.
         */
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
        /**
         * The window* entries close AppCompatTheme at 2123–2132, ending with windowNoTitle.
         * BottomAppBar picks up at 2133.
         */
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
         * BottomAppBar takes 2133–2138.
         */
        public static final int BottomAppBar_backgroundTint = 2133;
        public static final int BottomAppBar_fabAlignmentMode = 2134;
        public static final int BottomAppBar_fabCradleMargin = 2135;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 2136;
        public static final int BottomAppBar_fabCradleVerticalOffset = 2137;
        public static final int BottomAppBar_hideOnScroll = 2138;
        /**
         * BottomNavigationView takes 2139–2148. Its elevation suffix also appears under ActionBar_
         * (1911) and AppBarLayout_ (1961), and each of these has its own value.
         */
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
        /**
         * BottomSheetBehavior_Layout takes 2149–2152, followed by the one-entry ButtonBarLayout
         * group at 2153.
         */
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 2149;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 2150;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 2151;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 2152;
        public static final int ButtonBarLayout_allowStacking = 2153;
        /**
         * CardView takes 2154–2166: first its two android_ sizes, then the card* and
         * contentPadding* fields in name order.
         */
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
        /**
         * Chip holds 34 values, from 2167 to 2200. ChipGroup starts at 2201, so the Chip range
         * can't grow upward without repeating ChipGroup_checkedChip's value.
         */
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
        /**
         * CollapsingToolbarLayout spans 2207–2222, but its fields are not declared in value order.
         * The ten entries from collapsedTitleGravity to expandedTitleTextAppearance hold
         * 2207–2216. The two CollapsingToolbarLayout_Layout entries declared next hold 2223–2224.
         * scrimAnimationDuration through toolbarId, declared after those, hold 2217–2222.
         */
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
         * Declared mid-cluster, yet 2223 and 2224 are its highest values; ColorStateListItem_alpha
         * then continues at 2225.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 2223;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 2224;
        /**
         * Resumes at 2217, right after the 2216 of expandedTitleTextAppearance declared three
         * lines above.
         */
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 2217;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 2218;
        public static final int CollapsingToolbarLayout_statusBarScrim = 2219;
        public static final int CollapsingToolbarLayout_title = 2220;
        public static final int CollapsingToolbarLayout_titleEnabled = 2221;
        public static final int CollapsingToolbarLayout_toolbarId = 2222;
        /**
         * ColorStateListItem takes 2225–2227. alpha and android_alpha are separate fields with the
         * adjacent values 2225 and 2226.
         */
        public static final int ColorStateListItem_alpha = 2225;
        public static final int ColorStateListItem_android_alpha = 2226;
        public static final int ColorStateListItem_android_color = 2227;
    
        /**
         * CompoundButton takes 2228–2231.
         */
        public static final int CompoundButton_android_button = 2228;
        public static final int CompoundButton_buttonCompat = 2229;
        public static final int CompoundButton_buttonTint = 2230;
        public static final int CompoundButton_buttonTintMode = 2231;
        /**
         * CoordinatorLayout_Layout holds 2234–2240 but is declared before the plain
         * CoordinatorLayout fields. Those fields, keylines (2232) and statusBarBackground (2233),
         * fill the two values between CompoundButton_buttonTintMode (2231) and this run.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 2234;
        public static final int CoordinatorLayout_Layout_layout_anchor = 2235;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 2236;
        public static final int CoordinatorLayout_Layout_layout_behavior = 2237;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 2238;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 2239;
        public static final int CoordinatorLayout_Layout_layout_keyline = 2240;
        /**
         * Declared after the Layout run but valued below it, at 2232 and 2233.
         */
        public static final int CoordinatorLayout_keylines = 2232;
        public static final int CoordinatorLayout_statusBarBackground = 2233;
        /**
         * DesignTheme takes 2241–2242. The same suffixes appear again under
         * MaterialComponentsTheme with the values 2339 and 2340.
         */
        public static final int DesignTheme_bottomSheetDialogTheme = 2241;
        public static final int DesignTheme_bottomSheetStyle = 2242;
        /**
         * DrawerArrowToggle takes 2243–2250.
         */
        public static final int DrawerArrowToggle_arrowHeadLength = 2243;
        public static final int DrawerArrowToggle_arrowShaftLength = 2244;
        public static final int DrawerArrowToggle_barLength = 2245;
        public static final int DrawerArrowToggle_color = 2246;
        public static final int DrawerArrowToggle_drawableSize = 2247;
        public static final int DrawerArrowToggle_gapBetweenBars = 2248;
        public static final int DrawerArrowToggle_spinBars = 2249;
        public static final int DrawerArrowToggle_thickness = 2250;
        /**
         * FloatingActionButton covers 2251–2263.
         * FloatingActionButton_Behavior_Layout_behavior_autoHide takes 2264, so the longer prefix
         * again comes after the shorter one.
         */
        public static final int FloatingActionButton_backgroundTint = 2251;
        public static final int FloatingActionButton_backgroundTintMode = 2252;
        public static final int FloatingActionButton_borderWidth = 2253;
        public static final int FloatingActionButton_elevation = 2254;
        public static final int FloatingActionButton_fabCustomSize = 2255;
        public static final int FloatingActionButton_fabSize = 2256;
        public static final int FloatingActionButton_hideMotionSpec = 2257;
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 2258;
        public static final int FloatingActionButton_maxImageSize = 2259;
        public static final int FloatingActionButton_pressedTranslationZ = 2260;
        public static final int FloatingActionButton_rippleColor = 2261;
        public static final int FloatingActionButton_showMotionSpec = 2262;
        public static final int FloatingActionButton_useCompatPadding = 2263;
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 2264;
        /**
         * FlowLayout takes 2265–2266.
         */
        public static final int FlowLayout_itemSpacing = 2265;
        public static final int FlowLayout_lineSpacing = 2266;
        /**
         * FontFamily takes 2267–2273. FontFamilyFont then takes 2274–2283, and each of its five
         * attributes appears twice: android_-prefixed at 2274–2278 and plain at 2279–2283. For
         * example, FontFamilyFont_android_font is 2274 and FontFamilyFont_font is 2279.
         */
        public static final int FontFamily_fontProviderAuthority = 2267;
        public static final int FontFamily_fontProviderCerts = 2268;
        public static final int FontFamily_fontProviderFetchStrategy = 2269;
        public static final int FontFamily_fontProviderFetchTimeout = 2270;
        public static final int FontFamily_fontProviderPackage = 2271;
        public static final int FontFamily_fontProviderQuery = 2272;
        public static final int FontFamily_fontProviderSystemFontFamily = 2273;
        public static final int FontFamilyFont_android_font = 2274;
        public static final int FontFamilyFont_android_fontStyle = 2275;
        public static final int FontFamilyFont_android_fontVariationSettings = 2276;
        public static final int FontFamilyFont_android_fontWeight = 2277;
        public static final int FontFamilyFont_android_ttcIndex = 2278;
        public static final int FontFamilyFont_font = 2279;
        public static final int FontFamilyFont_fontStyle = 2280;
        public static final int FontFamilyFont_fontVariationSettings = 2281;
        public static final int FontFamilyFont_fontWeight = 2282;
        public static final int FontFamilyFont_ttcIndex = 2283;
        /**
         * Fragment holds 2287–2289 but is declared ahead of ForegroundLinearLayout, whose values
         * 2284–2286 are lower. FragmentContainerView resumes the sequence at 2290.
         */
        public static final int Fragment_android_id = 2287;
        public static final int Fragment_android_name = 2288;
        public static final int Fragment_android_tag = 2289;
        /**
         * These three values fill the space between FontFamilyFont_ttcIndex (2283) and
         * Fragment_android_id (2287).
         */
        public static final int ForegroundLinearLayout_android_foreground = 2284;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 2285;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 2286;
        /**
         * FragmentContainerView takes 2290–2291.
         */
        public static final int FragmentContainerView_android_name = 2290;
        public static final int FragmentContainerView_android_tag = 2291;
        /**
         * GradientColor takes twelve android_-prefixed values, 2292–2303, and GradientColorItem
         * follows with 2304–2305.
         */
        public static final int GradientColor_android_centerColor = 2292;
        public static final int GradientColor_android_centerX = 2293;
        public static final int GradientColor_android_centerY = 2294;
        public static final int GradientColor_android_endColor = 2295;
        public static final int GradientColor_android_endX = 2296;
        public static final int GradientColor_android_endY = 2297;
        public static final int GradientColor_android_gradientRadius = 2298;
        public static final int GradientColor_android_startColor = 2299;
        public static final int GradientColor_android_startX = 2300;
        public static final int GradientColor_android_startY = 2301;
        public static final int GradientColor_android_tileMode = 2302;
        public static final int GradientColor_android_type = 2303;
        public static final int GradientColorItem_android_color = 2304;
        public static final int GradientColorItem_android_offset = 2305;
        /**
         * LinearLayoutCompat takes 2306–2314, and LinearLayoutCompat_Layout takes 2315–2318.
         */
        public static final int LinearLayoutCompat_android_baselineAligned = 2306;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 2307;
        public static final int LinearLayoutCompat_android_gravity = 2308;
        public static final int LinearLayoutCompat_android_orientation = 2309;
        public static final int LinearLayoutCompat_android_weightSum = 2310;
        public static final int LinearLayoutCompat_divider = 2311;
        public static final int LinearLayoutCompat_dividerPadding = 2312;
        public static final int LinearLayoutCompat_measureWithLargestChild = 2313;
        public static final int LinearLayoutCompat_showDividers = 2314;
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 2315;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 2316;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 2317;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 2318;
        /**
         * ListPopupWindow takes 2319–2320.
         */
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 2319;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 2320;
        /**
         * MaterialButton takes sixteen values, 2321–2336, starting with the four android_inset
         * fields at 2321–2324.
         */
        public static final int MaterialButton_android_insetBottom = 2321;
        public static final int MaterialButton_android_insetLeft = 2322;
        public static final int MaterialButton_android_insetRight = 2323;
        public static final int MaterialButton_android_insetTop = 2324;
        public static final int MaterialButton_backgroundTint = 2325;
        public static final int MaterialButton_backgroundTintMode = 2326;
        public static final int MaterialButton_cornerRadius = 2327;
        public static final int MaterialButton_icon = 2328;
        public static final int MaterialButton_iconGravity = 2329;
        public static final int MaterialButton_iconPadding = 2330;
        public static final int MaterialButton_iconSize = 2331;
        public static final int MaterialButton_iconTint = 2332;
        public static final int MaterialButton_iconTintMode = 2333;
        public static final int MaterialButton_rippleColor = 2334;
        public static final int MaterialButton_strokeColor = 2335;
        public static final int MaterialButton_strokeWidth = 2336;
        /**
         * MaterialCardView takes 2337–2338. Its suffixes strokeColor and strokeWidth also appear
         * under MaterialButton at 2335 and 2336.
         */
        public static final int MaterialCardView_strokeColor = 2337;
        public static final int MaterialCardView_strokeWidth = 2338;
        /**
         * MaterialComponentsTheme takes 32 values, 2339–2370. Its colorAccent is 2344, while
         * AppCompatTheme_colorAccent is 2056.
         */
        public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 2339;
        public static final int MaterialComponentsTheme_bottomSheetStyle = 2340;
        public static final int MaterialComponentsTheme_chipGroupStyle = 2341;
        public static final int MaterialComponentsTheme_chipStandaloneStyle = 2342;
        public static final int MaterialComponentsTheme_chipStyle = 2343;
        public static final int MaterialComponentsTheme_colorAccent = 2344;
        public static final int MaterialComponentsTheme_colorBackgroundFloating = 2345;
        public static final int MaterialComponentsTheme_colorPrimary = 2346;
        public static final int MaterialComponentsTheme_colorPrimaryDark = 2347;
        public static final int MaterialComponentsTheme_colorSecondary = 2348;
        public static final int MaterialComponentsTheme_editTextStyle = 2349;
        public static final int MaterialComponentsTheme_floatingActionButtonStyle = 2350;
        public static final int MaterialComponentsTheme_materialButtonStyle = 2351;
        public static final int MaterialComponentsTheme_materialCardViewStyle = 2352;
        public static final int MaterialComponentsTheme_navigationViewStyle = 2353;
        public static final int MaterialComponentsTheme_scrimBackground = 2354;
        public static final int MaterialComponentsTheme_snackbarButtonStyle = 2355;
        public static final int MaterialComponentsTheme_tabStyle = 2356;
        /**
         * The textAppearance entries take 2357–2369, with Headline1 through Headline6 in digit
         * order at 2361–2366.
         */
        public static final int MaterialComponentsTheme_textAppearanceBody1 = 2357;
        public static final int MaterialComponentsTheme_textAppearanceBody2 = 2358;
        public static final int MaterialComponentsTheme_textAppearanceButton = 2359;
        public static final int MaterialComponentsTheme_textAppearanceCaption = 2360;
        public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 2361;
        public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 2362;
        public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 2363;
        public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 2364;
        public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 2365;
        public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 2366;
        public static final int MaterialComponentsTheme_textAppearanceOverline = 2367;
        public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 2368;
        public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 2369;
        public static final int MaterialComponentsTheme_textInputStyle = 2370;
        /**
         * MenuGroup takes 2371–2376.
         */
        public static final int MenuGroup_android_checkableBehavior = 2371;
        public static final int MenuGroup_android_enabled = 2372;
        public static final int MenuGroup_android_id = 2373;
        public static final int MenuGroup_android_menuCategory = 2374;
        public static final int MenuGroup_android_orderInCategory = 2375;
        public static final int MenuGroup_android_visible = 2376;
        /**
         * MenuItem runs from 2377 to 2399. actionLayout, actionProviderClass, actionViewClass and
         * alphabeticModifiers come before the android_ entries because their suffixes sort before
         * "android". contentDescription resumes after the android_ block at 2394.
         */
        public static final int MenuItem_actionLayout = 2377;
        public static final int MenuItem_actionProviderClass = 2378;
        public static final int MenuItem_actionViewClass = 2379;
        public static final int MenuItem_alphabeticModifiers = 2380;
        public static final int MenuItem_android_alphabeticShortcut = 2381;
        public static final int MenuItem_android_checkable = 2382;
        public static final int MenuItem_android_checked = 2383;
        public static final int MenuItem_android_enabled = 2384;
        public static final int MenuItem_android_icon = 2385;
        public static final int MenuItem_android_id = 2386;
        public static final int MenuItem_android_menuCategory = 2387;
        public static final int MenuItem_android_numericShortcut = 2388;
        public static final int MenuItem_android_onClick = 2389;
        public static final int MenuItem_android_orderInCategory = 2390;
        public static final int MenuItem_android_title = 2391;
        public static final int MenuItem_android_titleCondensed = 2392;
        public static final int MenuItem_android_visible = 2393;
        public static final int MenuItem_contentDescription = 2394;
        public static final int MenuItem_iconTint = 2395;
        public static final int MenuItem_iconTintMode = 2396;
        public static final int MenuItem_numericModifiers = 2397;
        public static final int MenuItem_showAsAction = 2398;
        public static final int MenuItem_tooltipText = 2399;
        /**
         * MenuView takes 2400–2408.
         */
        public static final int MenuView_android_headerBackground = 2400;
        public static final int MenuView_android_horizontalDivider = 2401;
        public static final int MenuView_android_itemBackground = 2402;
        public static final int MenuView_android_itemIconDisabledAlpha = 2403;
        public static final int MenuView_android_itemTextAppearance = 2404;
        public static final int MenuView_android_verticalDivider = 2405;
        public static final int MenuView_android_windowAnimationStyle = 2406;
        public static final int MenuView_preserveIconSpacing = 2407;
        public static final int MenuView_subMenuArrow = 2408;
        /**
         * NavigationView takes 2409–2420.
         */
        public static final int NavigationView_android_background = 2409;
        public static final int NavigationView_android_fitsSystemWindows = 2410;
        public static final int NavigationView_android_maxWidth = 2411;
        public static final int NavigationView_elevation = 2412;
        public static final int NavigationView_headerLayout = 2413;
        public static final int NavigationView_itemBackground = 2414;
        public static final int NavigationView_itemHorizontalPadding = 2415;
        public static final int NavigationView_itemIconPadding = 2416;
        public static final int NavigationView_itemIconTint = 2417;
        public static final int NavigationView_itemTextAppearance = 2418;
        public static final int NavigationView_itemTextColor = 2419;
        public static final int NavigationView_menu = 2420;
        /**
         * PopupWindow takes 2421–2423, and PopupWindowBackgroundState takes 2424.
         */
        public static final int PopupWindow_android_popupAnimationStyle = 2421;
        public static final int PopupWindow_android_popupBackground = 2422;
        public static final int PopupWindow_overlapAnchor = 2423;
        public static final int PopupWindowBackgroundState_state_above_anchor = 2424;
        /**
         * RecycleListView takes 2425–2426 and RecyclerView takes 2427–2437. They are separate
         * prefixes with separate values.
         */
        public static final int RecycleListView_paddingBottomNoButtons = 2425;
        public static final int RecycleListView_paddingTopNoTitle = 2426;
        public static final int RecyclerView_android_descendantFocusability = 2427;
        public static final int RecyclerView_android_orientation = 2428;
        public static final int RecyclerView_fastScrollEnabled = 2429;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 2430;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 2431;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 2432;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 2433;
        public static final int RecyclerView_layoutManager = 2434;
        public static final int RecyclerView_reverseLayout = 2435;
        public static final int RecyclerView_spanCount = 2436;
        public static final int RecyclerView_stackFromEnd = 2437;
        /**
         * ScrimInsetsFrameLayout (2438) and ScrollingViewBehavior_Layout (2439) are one-entry
         * groups.
         */
        public static final int ScrimInsetsFrameLayout_insetForeground = 2438;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 2439;
        /**
         * SearchView takes 2440–2456.
         */
        public static final int SearchView_android_focusable = 2440;
        public static final int SearchView_android_imeOptions = 2441;
        public static final int SearchView_android_inputType = 2442;
        public static final int SearchView_android_maxWidth = 2443;
        public static final int SearchView_closeIcon = 2444;
        public static final int SearchView_commitIcon = 2445;
        public static final int SearchView_defaultQueryHint = 2446;
        public static final int SearchView_goIcon = 2447;
        public static final int SearchView_iconifiedByDefault = 2448;
        public static final int SearchView_layout = 2449;
        public static final int SearchView_queryBackground = 2450;
        public static final int SearchView_queryHint = 2451;
        public static final int SearchView_searchHintIcon = 2452;
        public static final int SearchView_searchIcon = 2453;
        public static final int SearchView_submitBackground = 2454;
        public static final int SearchView_suggestionRowLayout = 2455;
        public static final int SearchView_voiceIcon = 2456;
        /**
         * Snackbar takes 2457–2458, and SnackbarLayout takes 2459–2461.
         */
        public static final int Snackbar_snackbarButtonStyle = 2457;
        public static final int Snackbar_snackbarStyle = 2458;
        public static final int SnackbarLayout_android_maxWidth = 2459;
        public static final int SnackbarLayout_elevation = 2460;
        public static final int SnackbarLayout_maxActionInlineWidth = 2461;
        /**
         * Spinner takes 2462–2466.
         */
        public static final int Spinner_android_dropDownWidth = 2462;
        public static final int Spinner_android_entries = 2463;
        public static final int Spinner_android_popupBackground = 2464;
        public static final int Spinner_android_prompt = 2465;
        public static final int Spinner_popupTheme = 2466;
        /**
         * StateListDrawable takes 2467–2472 and carries the same six android_ suffixes, in the
         * same order, as AnimatedStateListDrawableCompat at 1946–1951.
         * StateListDrawableItem_android_drawable follows at 2473.
         */
        public static final int StateListDrawable_android_constantSize = 2467;
        public static final int StateListDrawable_android_dither = 2468;
        public static final int StateListDrawable_android_enterFadeDuration = 2469;
        public static final int StateListDrawable_android_exitFadeDuration = 2470;
        public static final int StateListDrawable_android_variablePadding = 2471;
        public static final int StateListDrawable_android_visible = 2472;
        public static final int StateListDrawableItem_android_drawable = 2473;
        /**
         * SwitchCompat takes 2474–2487.
         */
        public static final int SwitchCompat_android_textOff = 2474;
        public static final int SwitchCompat_android_textOn = 2475;
        public static final int SwitchCompat_android_thumb = 2476;
        public static final int SwitchCompat_showText = 2477;
        public static final int SwitchCompat_splitTrack = 2478;
        public static final int SwitchCompat_switchMinWidth = 2479;
        public static final int SwitchCompat_switchPadding = 2480;
        public static final int SwitchCompat_switchTextAppearance = 2481;
        public static final int SwitchCompat_thumbTextPadding = 2482;
        public static final int SwitchCompat_thumbTint = 2483;
        public static final int SwitchCompat_thumbTintMode = 2484;
        public static final int SwitchCompat_track = 2485;
        public static final int SwitchCompat_trackTint = 2486;
        public static final int SwitchCompat_trackTintMode = 2487;
        /**
         * TabItem takes 2488–2490.
         */
        public static final int TabItem_android_icon = 2488;
        public static final int TabItem_android_layout = 2489;
        public static final int TabItem_android_text = 2490;
        /**
         * TabLayout takes 25 values, 2491–2515.
         */
        public static final int TabLayout_tabBackground = 2491;
        public static final int TabLayout_tabContentStart = 2492;
        public static final int TabLayout_tabGravity = 2493;
        public static final int TabLayout_tabIconTint = 2494;
        public static final int TabLayout_tabIconTintMode = 2495;
        public static final int TabLayout_tabIndicator = 2496;
        public static final int TabLayout_tabIndicatorAnimationDuration = 2497;
        public static final int TabLayout_tabIndicatorColor = 2498;
        public static final int TabLayout_tabIndicatorFullWidth = 2499;
        public static final int TabLayout_tabIndicatorGravity = 2500;
        public static final int TabLayout_tabIndicatorHeight = 2501;
        public static final int TabLayout_tabInlineLabel = 2502;
        public static final int TabLayout_tabMaxWidth = 2503;
        public static final int TabLayout_tabMinWidth = 2504;
        public static final int TabLayout_tabMode = 2505;
        public static final int TabLayout_tabPadding = 2506;
        public static final int TabLayout_tabPaddingBottom = 2507;
        public static final int TabLayout_tabPaddingEnd = 2508;
        public static final int TabLayout_tabPaddingStart = 2509;
        public static final int TabLayout_tabPaddingTop = 2510;
        public static final int TabLayout_tabRippleColor = 2511;
        public static final int TabLayout_tabSelectedTextColor = 2512;
        public static final int TabLayout_tabTextAppearance = 2513;
        public static final int TabLayout_tabTextColor = 2514;
        public static final int TabLayout_tabUnboundedRipple = 2515;
        /**
         * TextAppearance takes 2516–2531.
         */
        public static final int TextAppearance_android_fontFamily = 2516;
        public static final int TextAppearance_android_shadowColor = 2517;
        public static final int TextAppearance_android_shadowDx = 2518;
        public static final int TextAppearance_android_shadowDy = 2519;
        public static final int TextAppearance_android_shadowRadius = 2520;
        public static final int TextAppearance_android_textColor = 2521;
        public static final int TextAppearance_android_textColorHint = 2522;
        public static final int TextAppearance_android_textColorLink = 2523;
        public static final int TextAppearance_android_textFontWeight = 2524;
        public static final int TextAppearance_android_textSize = 2525;
        public static final int TextAppearance_android_textStyle = 2526;
        public static final int TextAppearance_android_typeface = 2527;
        public static final int TextAppearance_fontFamily = 2528;
        public static final int TextAppearance_fontVariationSettings = 2529;
        public static final int TextAppearance_textAllCaps = 2530;
        public static final int TextAppearance_textLocale = 2531;
        /**
         * TextInputLayout takes 2532–2559.
         */
        public static final int TextInputLayout_android_hint = 2532;
        public static final int TextInputLayout_android_textColorHint = 2533;
        public static final int TextInputLayout_boxBackgroundColor = 2534;
        public static final int TextInputLayout_boxBackgroundMode = 2535;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 2536;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 2537;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 2538;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 2539;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 2540;
        public static final int TextInputLayout_boxStrokeColor = 2541;
        public static final int TextInputLayout_boxStrokeWidth = 2542;
        public static final int TextInputLayout_counterEnabled = 2543;
        public static final int TextInputLayout_counterMaxLength = 2544;
        public static final int TextInputLayout_counterOverflowTextAppearance = 2545;
        public static final int TextInputLayout_counterTextAppearance = 2546;
        public static final int TextInputLayout_errorEnabled = 2547;
        public static final int TextInputLayout_errorTextAppearance = 2548;
        public static final int TextInputLayout_helperText = 2549;
        public static final int TextInputLayout_helperTextEnabled = 2550;
        public static final int TextInputLayout_helperTextTextAppearance = 2551;
        public static final int TextInputLayout_hintAnimationEnabled = 2552;
        public static final int TextInputLayout_hintEnabled = 2553;
        public static final int TextInputLayout_hintTextAppearance = 2554;
        public static final int TextInputLayout_passwordToggleContentDescription = 2555;
        public static final int TextInputLayout_passwordToggleDrawable = 2556;
        public static final int TextInputLayout_passwordToggleEnabled = 2557;
        public static final int TextInputLayout_passwordToggleTint = 2558;
        public static final int TextInputLayout_passwordToggleTintMode = 2559;
        /**
         * ThemeEnforcement takes 2560–2562.
         */
        public static final int ThemeEnforcement_android_textAppearance = 2560;
        public static final int ThemeEnforcement_enforceMaterialTheme = 2561;
        public static final int ThemeEnforcement_enforceTextAppearance = 2562;
        /**
         * Toolbar spans 2563–2592 across this line and the less-indented lines below. Its
         * contentInset* suffixes repeat those of ActionBar_ (1902–1907) but take the new values
         * 2568–2573.
         */
        public static final int Toolbar_android_gravity = 2563;
        public static final int Toolbar_android_minHeight = 2564;
        public static final int Toolbar_buttonGravity = 2565;
        public static final int Toolbar_collapseContentDescription = 2566;
        public static final int Toolbar_collapseIcon = 2567;
        public static final int Toolbar_contentInsetEnd = 2568;
        public static final int Toolbar_contentInsetEndWithActions = 2569;
        public static final int Toolbar_contentInsetLeft = 2570;
        public static final int Toolbar_contentInsetRight = 2571;
        public static final int Toolbar_contentInsetStart = 2572;
        public static final int Toolbar_contentInsetStartWithNavigation = 2573;
        public static final int Toolbar_logo = 2574;
        public static final int Toolbar_logoDescription = 2575;
        public static final int Toolbar_maxButtonHeight = 2576;
        public static final int Toolbar_menu = 2577;
        public static final int Toolbar_navigationContentDescription = 2578;
        public static final int Toolbar_navigationIcon = 2579;
    /**
     * The indentation drops here, but the field is still inside styleable. Java follows the
     * braces, not the spacing, and this class closes only after
     * XStateController_x_loadingLayoutId.
     */
    public static final int Toolbar_popupTheme=2580;
    public static final int Toolbar_subtitle=2581;
    public static final int Toolbar_subtitleTextAppearance=2582;
    public static final int Toolbar_subtitleTextColor=2583;
    public static final int Toolbar_title=2584;
    public static final int Toolbar_titleMargin=2585;
    public static final int Toolbar_titleMarginBottom=2586;
    public static final int Toolbar_titleMarginEnd=2587;
    public static final int Toolbar_titleMarginStart=2588;
    public static final int Toolbar_titleMarginTop=2589;
    public static final int Toolbar_titleMargins=2590;
    public static final int Toolbar_titleTextAppearance=2591;
    public static final int Toolbar_titleTextColor=2592;
    /**
     * View takes 2593–2597. Both android_theme (2594) and theme (2597) exist as separate fields.
     */
    public static final int View_android_focusable=2593;
    public static final int View_android_theme=2594;
    public static final int View_paddingEnd=2595;
    public static final int View_paddingStart=2596;
    public static final int View_theme=2597;
    /**
     * ViewBackgroundHelper takes 2598–2600, and ViewStubCompat follows at 2601–2603.
     */
    public static final int ViewBackgroundHelper_android_background=2598;
    public static final int ViewBackgroundHelper_backgroundTint=2599;
    public static final int ViewBackgroundHelper_backgroundTintMode=2600;
    public static final int ViewStubCompat_android_id=2601;
    public static final int ViewStubCompat_android_inflatedId=2602;
    public static final int ViewStubCompat_android_layout=2603;
    /**
     * XRecyclerContentLayout takes 2604–2612.
     */
    public static final int XRecyclerContentLayout_recyclerBackgroundColor=2604;
    public static final int XRecyclerContentLayout_recyclerClipToPadding=2605;
    public static final int XRecyclerContentLayout_recyclerPadding=2606;
    public static final int XRecyclerContentLayout_recyclerPaddingBottom=2607;
    public static final int XRecyclerContentLayout_recyclerPaddingLeft=2608;
    public static final int XRecyclerContentLayout_recyclerPaddingRight=2609;
    public static final int XRecyclerContentLayout_recyclerPaddingTop=2610;
    public static final int XRecyclerContentLayout_recyclerScrollbarNone=2611;
    public static final int XRecyclerContentLayout_recyclerScrollbarStyle=2612;
    /**
     * XStateController takes 2613–2616 and ends the class. 2616 is the highest value in the file,
     * and no other nested class goes above 1898, so 2617 is the first value above this band that
     * no field here uses.
     */
    public static final int XStateController_x_contentLayoutId=2613;
    public static final int XStateController_x_emptyLayoutId=2614;
    public static final int XStateController_x_errorLayoutId=2615;
    public static final int XStateController_x_loadingLayoutId=2616;
    }
    /**
     * Values rise by one per field, from 1394 at AlertDialog_AppCompat to 1898 at
     * Widget_Support_CoordinatorLayout. They follow the character-code order of the names, in
     * which capital letters sort before the underscore. For example,
     * Base_DialogWindowTitleBackground_AppCompat (1406) comes before
     * Base_DialogWindowTitle_AppCompat (1407).
     */
    public static final class style {
    /**
     * At 1394, one above string's top value of 1393, this is the lowest value in the class.
     */
    public static final int AlertDialog_AppCompat=1394;
    public static final int AlertDialog_AppCompat_Light=1395;
    public static final int Animation_AppCompat_Dialog=1396;
    public static final int Animation_AppCompat_DropDownUp=1397;
    public static final int Animation_AppCompat_Tooltip=1398;
    public static final int Animation_Design_BottomSheetDialog=1399;
    /**
     * The Base_ entries run 1400–1588. ThemeOverlay sorts before Theme_ because O comes before the
     * underscore, which gives Base_ThemeOverlay_AppCompat 1456 and Base_Theme_AppCompat 1465.
     */
    public static final int Base_AlertDialog_AppCompat=1400;
    public static final int Base_AlertDialog_AppCompat_Light=1401;
    public static final int Base_Animation_AppCompat_Dialog=1402;
    public static final int Base_Animation_AppCompat_DropDownUp=1403;
    public static final int Base_Animation_AppCompat_Tooltip=1404;
    public static final int Base_CardView=1405;
    public static final int Base_DialogWindowTitleBackground_AppCompat=1406;
    public static final int Base_DialogWindowTitle_AppCompat=1407;
    public static final int Base_TextAppearance_AppCompat=1408;
    public static final int Base_TextAppearance_AppCompat_Body1=1409;
    public static final int Base_TextAppearance_AppCompat_Body2=1410;
    public static final int Base_TextAppearance_AppCompat_Button=1411;
    public static final int Base_TextAppearance_AppCompat_Caption=1412;
    public static final int Base_TextAppearance_AppCompat_Display1=1413;
    public static final int Base_TextAppearance_AppCompat_Display2=1414;
    public static final int Base_TextAppearance_AppCompat_Display3=1415;
    public static final int Base_TextAppearance_AppCompat_Display4=1416;
    public static final int Base_TextAppearance_AppCompat_Headline=1417;
    public static final int Base_TextAppearance_AppCompat_Inverse=1418;
    public static final int Base_TextAppearance_AppCompat_Large=1419;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse=1420;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=1421;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=1422;
    public static final int Base_TextAppearance_AppCompat_Medium=1423;
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse=1424;
    public static final int Base_TextAppearance_AppCompat_Menu=1425;
    public static final int Base_TextAppearance_AppCompat_SearchResult=1426;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle=1427;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title=1428;
    public static final int Base_TextAppearance_AppCompat_Small=1429;
    public static final int Base_TextAppearance_AppCompat_Small_Inverse=1430;
    public static final int Base_TextAppearance_AppCompat_Subhead=1431;
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse=1432;
    public static final int Base_TextAppearance_AppCompat_Title=1433;
    public static final int Base_TextAppearance_AppCompat_Title_Inverse=1434;
    public static final int Base_TextAppearance_AppCompat_Tooltip=1435;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu=1436;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle=1437;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=1438;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title=1439;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=1440;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle=1441;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title=1442;
    public static final int Base_TextAppearance_AppCompat_Widget_Button=1443;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored=1444;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored=1445;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse=1446;
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem=1447;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header=1448;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large=1449;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small=1450;
    public static final int Base_TextAppearance_AppCompat_Widget_Switch=1451;
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem=1452;
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item=1453;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle=1454;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title=1455;
    public static final int Base_ThemeOverlay_AppCompat=1456;
    public static final int Base_ThemeOverlay_AppCompat_ActionBar=1457;
    public static final int Base_ThemeOverlay_AppCompat_Dark=1458;
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar=1459;
    public static final int Base_ThemeOverlay_AppCompat_Dialog=1460;
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert=1461;
    public static final int Base_ThemeOverlay_AppCompat_Light=1462;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog=1463;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert=1464;
    public static final int Base_Theme_AppCompat=1465;
    public static final int Base_Theme_AppCompat_CompactMenu=1466;
    public static final int Base_Theme_AppCompat_Dialog=1467;
    /**
     * DialogWhenLarge (1468) comes before Dialog_Alert (1469) for the same reason: W sorts before
     * the underscore.
     */
    public static final int Base_Theme_AppCompat_DialogWhenLarge=1468;
    public static final int Base_Theme_AppCompat_Dialog_Alert=1469;
    public static final int Base_Theme_AppCompat_Dialog_FixedSize=1470;
    public static final int Base_Theme_AppCompat_Dialog_MinWidth=1471;
    public static final int Base_Theme_AppCompat_Light=1472;
    public static final int Base_Theme_AppCompat_Light_DarkActionBar=1473;
    public static final int Base_Theme_AppCompat_Light_Dialog=1474;
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge=1475;
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert=1476;
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize=1477;
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth=1478;
    public static final int Base_Theme_MaterialComponents=1479;
    public static final int Base_Theme_MaterialComponents_Bridge=1480;
    public static final int Base_Theme_MaterialComponents_CompactMenu=1481;
    public static final int Base_Theme_MaterialComponents_Dialog=1482;
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge=1483;
    public static final int Base_Theme_MaterialComponents_Dialog_Alert=1484;
    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize=1485;
    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth=1486;
    public static final int Base_Theme_MaterialComponents_Light=1487;
    public static final int Base_Theme_MaterialComponents_Light_Bridge=1488;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar=1489;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge=1490;
    public static final int Base_Theme_MaterialComponents_Light_Dialog=1491;
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge=1492;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert=1493;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize=1494;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth=1495;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog=1496;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert=1497;
    public static final int Base_V14_Theme_MaterialComponents=1498;
    public static final int Base_V14_Theme_MaterialComponents_Bridge=1499;
    public static final int Base_V14_Theme_MaterialComponents_Dialog=1500;
    public static final int Base_V14_Theme_MaterialComponents_Light=1501;
    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge=1502;
    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge=1503;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog=1504;
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog=1505;
    public static final int Base_V21_Theme_AppCompat=1506;
    public static final int Base_V21_Theme_AppCompat_Dialog=1507;
    public static final int Base_V21_Theme_AppCompat_Light=1508;
    public static final int Base_V21_Theme_AppCompat_Light_Dialog=1509;
    public static final int Base_V22_Theme_AppCompat=1510;
    public static final int Base_V22_Theme_AppCompat_Light=1511;
    public static final int Base_V23_Theme_AppCompat=1512;
    public static final int Base_V23_Theme_AppCompat_Light=1513;
    public static final int Base_V26_Theme_AppCompat=1514;
    public static final int Base_V26_Theme_AppCompat_Light=1515;
    public static final int Base_V26_Widget_AppCompat_Toolbar=1516;
    public static final int Base_V28_Theme_AppCompat=1517;
    public static final int Base_V28_Theme_AppCompat_Light=1518;
    /**
     * Version-tagged names sort by character, not by number. Base_V7_* (1519–1526) comes after
     * Base_V28_* (1517–1518) because the digit 2 sorts before 7.
     */
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog=1519;
    public static final int Base_V7_Theme_AppCompat=1520;
    public static final int Base_V7_Theme_AppCompat_Dialog=1521;
    public static final int Base_V7_Theme_AppCompat_Light=1522;
    public static final int Base_V7_Theme_AppCompat_Light_Dialog=1523;
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView=1524;
    public static final int Base_V7_Widget_AppCompat_EditText=1525;
    public static final int Base_V7_Widget_AppCompat_Toolbar=1526;
    public static final int Base_Widget_AppCompat_ActionBar=1527;
    public static final int Base_Widget_AppCompat_ActionBar_Solid=1528;
    public static final int Base_Widget_AppCompat_ActionBar_TabBar=1529;
    public static final int Base_Widget_AppCompat_ActionBar_TabText=1530;
    public static final int Base_Widget_AppCompat_ActionBar_TabView=1531;
    public static final int Base_Widget_AppCompat_ActionButton=1532;
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode=1533;
    public static final int Base_Widget_AppCompat_ActionButton_Overflow=1534;
    public static final int Base_Widget_AppCompat_ActionMode=1535;
    public static final int Base_Widget_AppCompat_ActivityChooserView=1536;
    public static final int Base_Widget_AppCompat_AutoCompleteTextView=1537;
    public static final int Base_Widget_AppCompat_Button=1538;
    public static final int Base_Widget_AppCompat_ButtonBar=1539;
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog=1540;
    public static final int Base_Widget_AppCompat_Button_Borderless=1541;
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored=1542;
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog=1543;
    public static final int Base_Widget_AppCompat_Button_Colored=1544;
    public static final int Base_Widget_AppCompat_Button_Small=1545;
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox=1546;
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton=1547;
    public static final int Base_Widget_AppCompat_CompoundButton_Switch=1548;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle=1549;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common=1550;
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner=1551;
    public static final int Base_Widget_AppCompat_EditText=1552;
    public static final int Base_Widget_AppCompat_ImageButton=1553;
    public static final int Base_Widget_AppCompat_Light_ActionBar=1554;
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid=1555;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar=1556;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText=1557;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse=1558;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView=1559;
    public static final int Base_Widget_AppCompat_Light_PopupMenu=1560;
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow=1561;
    public static final int Base_Widget_AppCompat_ListMenuView=1562;
    public static final int Base_Widget_AppCompat_ListPopupWindow=1563;
    public static final int Base_Widget_AppCompat_ListView=1564;
    public static final int Base_Widget_AppCompat_ListView_DropDown=1565;
    public static final int Base_Widget_AppCompat_ListView_Menu=1566;
    public static final int Base_Widget_AppCompat_PopupMenu=1567;
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow=1568;
    public static final int Base_Widget_AppCompat_PopupWindow=1569;
    public static final int Base_Widget_AppCompat_ProgressBar=1570;
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal=1571;
    public static final int Base_Widget_AppCompat_RatingBar=1572;
    public static final int Base_Widget_AppCompat_RatingBar_Indicator=1573;
    public static final int Base_Widget_AppCompat_RatingBar_Small=1574;
    public static final int Base_Widget_AppCompat_SearchView=1575;
    public static final int Base_Widget_AppCompat_SearchView_ActionBar=1576;
    public static final int Base_Widget_AppCompat_SeekBar=1577;
    public static final int Base_Widget_AppCompat_SeekBar_Discrete=1578;
    public static final int Base_Widget_AppCompat_Spinner=1579;
    public static final int Base_Widget_AppCompat_Spinner_Underlined=1580;
    public static final int Base_Widget_AppCompat_TextView=1581;
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem=1582;
    public static final int Base_Widget_AppCompat_Toolbar=1583;
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation=1584;
    public static final int Base_Widget_Design_TabLayout=1585;
    public static final int Base_Widget_MaterialComponents_Chip=1586;
    public static final int Base_Widget_MaterialComponents_TextInputEditText=1587;
    public static final int Base_Widget_MaterialComponents_TextInputLayout=1588;
    /**
     * CardView takes 1589–1591. A simple name here never clashes with a styleable field, because
     * each nested class is its own namespace and callers qualify it, as in R2.style.CardView.
     */
    public static final int CardView=1589;
    public static final int CardView_Dark=1590;
    public static final int CardView_Light=1591;
    /**
     * The Platform_ entries take 1592–1605.
     */
    public static final int Platform_AppCompat=1592;
    public static final int Platform_AppCompat_Light=1593;
    public static final int Platform_MaterialComponents=1594;
    public static final int Platform_MaterialComponents_Dialog=1595;
    public static final int Platform_MaterialComponents_Light=1596;
    public static final int Platform_MaterialComponents_Light_Dialog=1597;
    public static final int Platform_ThemeOverlay_AppCompat=1598;
    public static final int Platform_ThemeOverlay_AppCompat_Dark=1599;
    public static final int Platform_ThemeOverlay_AppCompat_Light=1600;
    public static final int Platform_V21_AppCompat=1601;
    public static final int Platform_V21_AppCompat_Light=1602;
    public static final int Platform_V25_AppCompat=1603;
    public static final int Platform_V25_AppCompat_Light=1604;
    public static final int Platform_Widget_AppCompat_Spinner=1605;
    /**
     * RtlOverlay takes 1606–1620 and RtlUnderlay takes 1621–1622. Inside RtlOverlay,
     * SearchView_MagIcon (1615) precedes Search_DropDown (1616) because V sorts before the
     * underscore.
     */
    public static final int RtlOverlay_DialogWindowTitle_AppCompat=1606;
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem=1607;
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon=1608;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem=1609;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup=1610;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut=1611;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow=1612;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text=1613;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title=1614;
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon=1615;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown=1616;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1=1617;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2=1618;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query=1619;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text=1620;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton=1621;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow=1622;
    /**
     * TextAppearance_ takes 1623–1706, split into AppCompat 1623–1670, Compat 1671–1680, Design
     * 1681–1688, MaterialComponents 1689–1703 and Widget 1704–1706.
     */
    public static final int TextAppearance_AppCompat=1623;
    public static final int TextAppearance_AppCompat_Body1=1624;
    public static final int TextAppearance_AppCompat_Body2=1625;
    public static final int TextAppearance_AppCompat_Button=1626;
    public static final int TextAppearance_AppCompat_Caption=1627;
    public static final int TextAppearance_AppCompat_Display1=1628;
    public static final int TextAppearance_AppCompat_Display2=1629;
    public static final int TextAppearance_AppCompat_Display3=1630;
    public static final int TextAppearance_AppCompat_Display4=1631;
    public static final int TextAppearance_AppCompat_Headline=1632;
    public static final int TextAppearance_AppCompat_Inverse=1633;
    public static final int TextAppearance_AppCompat_Large=1634;
    public static final int TextAppearance_AppCompat_Large_Inverse=1635;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle=1636;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title=1637;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=1638;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=1639;
    public static final int TextAppearance_AppCompat_Medium=1640;
    public static final int TextAppearance_AppCompat_Medium_Inverse=1641;
    public static final int TextAppearance_AppCompat_Menu=1642;
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle=1643;
    public static final int TextAppearance_AppCompat_SearchResult_Title=1644;
    public static final int TextAppearance_AppCompat_Small=1645;
    
    /**
     * From here on, blank lines separate the fields only as spacing. The value continues one above
     * TextAppearance_AppCompat_Small's 1645.
     */
    public static final int TextAppearance_AppCompat_Small_Inverse = 1646;
    
    public static final int TextAppearance_AppCompat_Subhead = 1647;
    
    public static final int TextAppearance_AppCompat_Subhead_Inverse = 1648;
    
    public static final int TextAppearance_AppCompat_Title = 1649;
    
    public static final int TextAppearance_AppCompat_Title_Inverse = 1650;
    
    public static final int TextAppearance_AppCompat_Tooltip = 1651;
    
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 1652;
    
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 1653;
    
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 1654;
    
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 1655;
    
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 1656;
    
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 1657;
    
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 1658;
    
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 1659;
    
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 1660;
    
    public static final int TextAppearance_AppCompat_Widget_Button = 1661;
    
    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 1662;
    
    public static final int TextAppearance_AppCompat_Widget_Button_Colored = 1663;
    
    public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 1664;
    
    public static final int TextAppearance_AppCompat_Widget_DropDownItem = 1665;
    
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 1666;
    
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 1667;
    
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 1668;
    
    public static final int TextAppearance_AppCompat_Widget_Switch = 1669;
    
    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 1670;
    
    /**
     * Info, Line2, Time and Title are each followed by a _Media variant at the next value, for
     * example Info 1672 and Info_Media 1673. The bare Media entry sits at 1676, between
     * Line2_Media and Time.
     */
    public static final int TextAppearance_Compat_Notification = 1671;
    
    public static final int TextAppearance_Compat_Notification_Info = 1672;
    
    public static final int TextAppearance_Compat_Notification_Info_Media = 1673;
    
    public static final int TextAppearance_Compat_Notification_Line2 = 1674;
    
    public static final int TextAppearance_Compat_Notification_Line2_Media = 1675;
    
    public static final int TextAppearance_Compat_Notification_Media = 1676;
    
    public static final int TextAppearance_Compat_Notification_Time = 1677;
    
    public static final int TextAppearance_Compat_Notification_Time_Media = 1678;
    
    public static final int TextAppearance_Compat_Notification_Title = 1679;
    
    public static final int TextAppearance_Compat_Notification_Title_Media = 1680;
    
    /**
     * The Design text appearances take 1681–1688.
     */
    public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 1681;
    
    public static final int TextAppearance_Design_Counter = 1682;
    
    public static final int TextAppearance_Design_Counter_Overflow = 1683;
    
    public static final int TextAppearance_Design_Error = 1684;
    
    public static final int TextAppearance_Design_HelperText = 1685;
    
    public static final int TextAppearance_Design_Hint = 1686;
    
    public static final int TextAppearance_Design_Snackbar_Message = 1687;
    
    public static final int TextAppearance_Design_Tab = 1688;
    
    /**
     * MaterialComponents takes 1689–1703, with Headline1 through Headline6 at 1694–1699.
     */
    public static final int TextAppearance_MaterialComponents_Body1 = 1689;
    
    public static final int TextAppearance_MaterialComponents_Body2 = 1690;
    
    public static final int TextAppearance_MaterialComponents_Button = 1691;
    
    public static final int TextAppearance_MaterialComponents_Caption = 1692;
    
    public static final int TextAppearance_MaterialComponents_Chip = 1693;
    
    public static final int TextAppearance_MaterialComponents_Headline1 = 1694;
    
    public static final int TextAppearance_MaterialComponents_Headline2 = 1695;
    
    public static final int TextAppearance_MaterialComponents_Headline3 = 1696;
    
    public static final int TextAppearance_MaterialComponents_Headline4 = 1697;
    
    public static final int TextAppearance_MaterialComponents_Headline5 = 1698;
    
    public static final int TextAppearance_MaterialComponents_Headline6 = 1699;
    
    public static final int TextAppearance_MaterialComponents_Overline = 1700;
    
    public static final int TextAppearance_MaterialComponents_Subtitle1 = 1701;
    
    public static final int TextAppearance_MaterialComponents_Subtitle2 = 1702;
    
    public static final int TextAppearance_MaterialComponents_Tab = 1703;
    
    /**
     * TextAppearance_Widget takes the last three values of this prefix, 1704–1706.
     */
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 1704;
    
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 1705;
    
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 1706;
    
    /**
     * ThemeOverlay takes 1707–1727, ahead of Theme_ because O sorts before the underscore.
     */
    public static final int ThemeOverlay_AppCompat = 1707;
    
    public static final int ThemeOverlay_AppCompat_ActionBar = 1708;
    
    public static final int ThemeOverlay_AppCompat_Dark = 1709;
    
    public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 1710;
    
    public static final int ThemeOverlay_AppCompat_DayNight = 1711;
    
    public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 1712;
    
    public static final int ThemeOverlay_AppCompat_Dialog = 1713;
    
    public static final int ThemeOverlay_AppCompat_Dialog_Alert = 1714;
    
    public static final int ThemeOverlay_AppCompat_Light = 1715;
    
    public static final int ThemeOverlay_MaterialComponents = 1716;
    
    public static final int ThemeOverlay_MaterialComponents_ActionBar = 1717;
    
    public static final int ThemeOverlay_MaterialComponents_Dark = 1718;
    
    public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 1719;
    
    public static final int ThemeOverlay_MaterialComponents_Dialog = 1720;
    
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 1721;
    
    public static final int ThemeOverlay_MaterialComponents_Light = 1722;
    
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 1723;
    
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 1724;
    
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 1725;
    
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 1726;
    
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 1727;
    
    /**
     * Theme_ takes 1728–1776, split into Theme_AppCompat 1728–1749, Theme_Design 1750–1755 and
     * Theme_MaterialComponents 1756–1776.
     */
    public static final int Theme_AppCompat = 1728;
    
    public static final int Theme_AppCompat_CompactMenu = 1729;
    
    public static final int Theme_AppCompat_DayNight = 1730;
    
    public static final int Theme_AppCompat_DayNight_DarkActionBar = 1731;
    
    public static final int Theme_AppCompat_DayNight_Dialog = 1732;
    
    public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 1733;
    
    public static final int Theme_AppCompat_DayNight_Dialog_Alert = 1734;
    
    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 1735;
    
    public static final int Theme_AppCompat_DayNight_NoActionBar = 1736;
    
    public static final int Theme_AppCompat_Dialog = 1737;
    
    public static final int Theme_AppCompat_DialogWhenLarge = 1738;
    
    public static final int Theme_AppCompat_Dialog_Alert = 1739;
    
    public static final int Theme_AppCompat_Dialog_MinWidth = 1740;
    
    /**
     * Empty (1741) follows the Dialog entries and precedes Light (1742), since "Em" sorts after
     * "Di" and before "Li".
     */
    public static final int Theme_AppCompat_Empty = 1741;
    
    public static final int Theme_AppCompat_Light = 1742;
    
    public static final int Theme_AppCompat_Light_DarkActionBar = 1743;
    
    public static final int Theme_AppCompat_Light_Dialog = 1744;
    
    public static final int Theme_AppCompat_Light_DialogWhenLarge = 1745;
    
    public static final int Theme_AppCompat_Light_Dialog_Alert = 1746;
    
    public static final int Theme_AppCompat_Light_Dialog_MinWidth = 1747;
    
    public static final int Theme_AppCompat_Light_NoActionBar = 1748;
    
    public static final int Theme_AppCompat_NoActionBar = 1749;
    
    public static final int Theme_Design = 1750;
    
    public static final int Theme_Design_BottomSheetDialog = 1751;
    
    public static final int Theme_Design_Light = 1752;
    
    public static final int Theme_Design_Light_BottomSheetDialog = 1753;
    
    public static final int Theme_Design_Light_NoActionBar = 1754;
    
    public static final int Theme_Design_NoActionBar = 1755;
    
    public static final int Theme_MaterialComponents = 1756;
    
    public static final int Theme_MaterialComponents_BottomSheetDialog = 1757;
    
    public static final int Theme_MaterialComponents_Bridge = 1758;
    
    public static final int Theme_MaterialComponents_CompactMenu = 1759;
    
    public static final int Theme_MaterialComponents_Dialog = 1760;
    
    public static final int Theme_MaterialComponents_DialogWhenLarge = 1761;
    
    public static final int Theme_MaterialComponents_Dialog_Alert = 1762;
    
    public static final int Theme_MaterialComponents_Dialog_MinWidth = 1763;
    
    public static final int Theme_MaterialComponents_Light = 1764;
    
    public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 1765;
    
    public static final int Theme_MaterialComponents_Light_Bridge = 1766;
    
    public static final int Theme_MaterialComponents_Light_DarkActionBar = 1767;
    
    public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 1768;
    
    public static final int Theme_MaterialComponents_Light_Dialog = 1769;
    
    public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 1770;
    
    public static final int Theme_MaterialComponents_Light_Dialog_Alert = 1771;
    
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 1772;
    
    public static final int Theme_MaterialComponents_Light_NoActionBar = 1773;
    
    public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 1774;
    
    public static final int Theme_MaterialComponents_NoActionBar = 1775;
    
    public static final int Theme_MaterialComponents_NoActionBar_Bridge = 1776;
    
    /**
     * Widget_ takes 1777–1898, the top band of this class. Widget_AppCompat alone takes 1777–1849.
     */
    public static final int Widget_AppCompat_ActionBar = 1777;
    
    public static final int Widget_AppCompat_ActionBar_Solid = 1778;
    
    public static final int Widget_AppCompat_ActionBar_TabBar = 1779;
    
    public static final int Widget_AppCompat_ActionBar_TabText = 1780;
    
    public static final int Widget_AppCompat_ActionBar_TabView = 1781;
    
    public static final int Widget_AppCompat_ActionButton = 1782;
    
    public static final int Widget_AppCompat_ActionButton_CloseMode = 1783;
    
    public static final int Widget_AppCompat_ActionButton_Overflow = 1784;
    
    public static final int Widget_AppCompat_ActionMode = 1785;
    
    public static final int Widget_AppCompat_ActivityChooserView = 1786;
    
    public static final int Widget_AppCompat_AutoCompleteTextView = 1787;
    
    public static final int Widget_AppCompat_Button = 1788;
    
    public static final int Widget_AppCompat_ButtonBar = 1789;
    
    public static final int Widget_AppCompat_ButtonBar_AlertDialog = 1790;
    
    public static final int Widget_AppCompat_Button_Borderless = 1791;
    
    public static final int Widget_AppCompat_Button_Borderless_Colored = 1792;
    
    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 1793;
    
    public static final int Widget_AppCompat_Button_Colored = 1794;
    
    public static final int Widget_AppCompat_Button_Small = 1795;
    
    public static final int Widget_AppCompat_CompoundButton_CheckBox = 1796;
    
    public static final int Widget_AppCompat_CompoundButton_RadioButton = 1797;
    
    public static final int Widget_AppCompat_CompoundButton_Switch = 1798;
    
    public static final int Widget_AppCompat_DrawerArrowToggle = 1799;
    
    public static final int Widget_AppCompat_DropDownItem_Spinner = 1800;
    
    public static final int Widget_AppCompat_EditText = 1801;
    
    public static final int Widget_AppCompat_ImageButton = 1802;
    
    public static final int Widget_AppCompat_Light_ActionBar = 1803;
    
    /**
     * Each _Inverse variant follows its base name at the next value, for example Solid 1804 and
     * Solid_Inverse 1805.
     */
    public static final int Widget_AppCompat_Light_ActionBar_Solid = 1804;
    
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 1805;
    
    public static final int Widget_AppCompat_Light_ActionBar_TabBar = 1806;
    
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 1807;
    
    public static final int Widget_AppCompat_Light_ActionBar_TabText = 1808;
    
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 1809;
    
    public static final int Widget_AppCompat_Light_ActionBar_TabView = 1810;
    
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 1811;
    
    public static final int Widget_AppCompat_Light_ActionButton = 1812;
    
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 1813;
    
    public static final int Widget_AppCompat_Light_ActionButton_Overflow = 1814;
    
    public static final int Widget_AppCompat_Light_ActionMode_Inverse = 1815;
    
    public static final int Widget_AppCompat_Light_ActivityChooserView = 1816;
    
    public static final int Widget_AppCompat_Light_AutoCompleteTextView = 1817;
    
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 1818;
    
    public static final int Widget_AppCompat_Light_ListPopupWindow = 1819;
    
    public static final int Widget_AppCompat_Light_ListView_DropDown = 1820;
    
    public static final int Widget_AppCompat_Light_PopupMenu = 1821;
    
    public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 1822;
    
    public static final int Widget_AppCompat_Light_SearchView = 1823;
    
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 1824;
    
    public static final int Widget_AppCompat_ListMenuView = 1825;
    
    public static final int Widget_AppCompat_ListPopupWindow = 1826;
    
    public static final int Widget_AppCompat_ListView = 1827;
    
    public static final int Widget_AppCompat_ListView_DropDown = 1828;
    
    public static final int Widget_AppCompat_ListView_Menu = 1829;
    
    public static final int Widget_AppCompat_PopupMenu = 1830;
    
    public static final int Widget_AppCompat_PopupMenu_Overflow = 1831;
    
    public static final int Widget_AppCompat_PopupWindow = 1832;
    
    public static final int Widget_AppCompat_ProgressBar = 1833;
    
    public static final int Widget_AppCompat_ProgressBar_Horizontal = 1834;
    
    public static final int Widget_AppCompat_RatingBar = 1835;
    
    public static final int Widget_AppCompat_RatingBar_Indicator = 1836;
    
    public static final int Widget_AppCompat_RatingBar_Small = 1837;
    
    public static final int Widget_AppCompat_SearchView = 1838;
    
    public static final int Widget_AppCompat_SearchView_ActionBar = 1839;
    
    public static final int Widget_AppCompat_SeekBar = 1840;
    
    public static final int Widget_AppCompat_SeekBar_Discrete = 1841;
    
    public static final int Widget_AppCompat_Spinner = 1842;
    
    public static final int Widget_AppCompat_Spinner_DropDown = 1843;
    
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 1844;
    
    public static final int Widget_AppCompat_Spinner_Underlined = 1845;
    
    public static final int Widget_AppCompat_TextView = 1846;
    
    public static final int Widget_AppCompat_TextView_SpinnerItem = 1847;
    
    public static final int Widget_AppCompat_Toolbar = 1848;
    
    public static final int Widget_AppCompat_Toolbar_Button_Navigation = 1849;
    
    /**
     * Widget_Compat takes 1850–1851, and Widget_Design follows at 1852–1861.
     */
    public static final int Widget_Compat_NotificationActionContainer = 1850;
    
    public static final int Widget_Compat_NotificationActionText = 1851;
    
    public static final int Widget_Design_AppBarLayout = 1852;
    
    public static final int Widget_Design_BottomNavigationView = 1853;
    
    public static final int Widget_Design_BottomSheet_Modal = 1854;
    
    public static final int Widget_Design_CollapsingToolbar = 1855;
    
    public static final int Widget_Design_FloatingActionButton = 1856;
    
    public static final int Widget_Design_NavigationView = 1857;
    
    public static final int Widget_Design_ScrimInsetsFrameLayout = 1858;
    
    public static final int Widget_Design_Snackbar = 1859;
    
    public static final int Widget_Design_TabLayout = 1860;
    
    public static final int Widget_Design_TextInputLayout = 1861;
    
    /**
     * Widget_MaterialComponents takes 1862–1897.
     */
    public static final int Widget_MaterialComponents_BottomAppBar = 1862;
    
    public static final int Widget_MaterialComponents_BottomAppBar_Colored = 1863;
    
    public static final int Widget_MaterialComponents_BottomNavigationView = 1864;
    
    public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 1865;
    
    public static final int Widget_MaterialComponents_BottomSheet_Modal = 1866;
    
    public static final int Widget_MaterialComponents_Button = 1867;
    
    public static final int Widget_MaterialComponents_Button_Icon = 1868;
    
    public static final int Widget_MaterialComponents_Button_OutlinedButton = 1869;
    
    public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 1870;
    
    public static final int Widget_MaterialComponents_Button_TextButton = 1871;
    
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 1872;
    
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 1873;
    
    public static final int Widget_MaterialComponents_Button_TextButton_Icon = 1874;
    
    public static final int Widget_MaterialComponents_Button_UnelevatedButton = 1875;
    
    public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 1876;
    
    public static final int Widget_MaterialComponents_CardView = 1877;
    
    /**
     * ChipGroup (1878) precedes Chip_Action (1879) because G sorts before the underscore.
     */
    public static final int Widget_MaterialComponents_ChipGroup = 1878;
    
    public static final int Widget_MaterialComponents_Chip_Action = 1879;
    
    public static final int Widget_MaterialComponents_Chip_Choice = 1880;
    
    public static final int Widget_MaterialComponents_Chip_Entry = 1881;
    
    public static final int Widget_MaterialComponents_Chip_Filter = 1882;
    
    public static final int Widget_MaterialComponents_FloatingActionButton = 1883;
    
    public static final int Widget_MaterialComponents_NavigationView = 1884;
    
    public static final int Widget_MaterialComponents_Snackbar = 1885;
    
    public static final int Widget_MaterialComponents_Snackbar_FullWidth = 1886;
    
    public static final int Widget_MaterialComponents_TabLayout = 1887;
    
    public static final int Widget_MaterialComponents_TabLayout_Colored = 1888;
    
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 1889;
    
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 1890;
    
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 1891;
    
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 1892;
    
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 1893;
    
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 1894;
    
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 1895;
    
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 1896;
    
    public static final int Widget_MaterialComponents_Toolbar = 1897;
    
    /**
     * 1898 is this class's top value. styleable starts at 1899, so no free value lies between the
     * two bands.
     */
    public static final int Widget_Support_CoordinatorLayout = 1898;
    
    }
    /**
     * The string constants take 1339–1393 in character-code order of their names, ending one below
     * style's 1394.
     */
    public static final class string {
    
    public static final int abc_action_bar_home_description = 1339;
    
    public static final int abc_action_bar_up_description = 1340;
    
    public static final int abc_action_menu_overflow_description = 1341;
    
    public static final int abc_action_mode_done = 1342;
    
    /**
     * abc_activity_chooser_view_see_all (1343) precedes abc_activitychooserview_choose_application
     * (1344) because the underscore sorts before the letter c.
     */
    public static final int abc_activity_chooser_view_see_all = 1343;
    
    public static final int abc_activitychooserview_choose_application = 1344;
    
    public static final int abc_capital_off = 1345;
    
    public static final int abc_capital_on = 1346;
    
    /**
     * The abc_font_family_* entries take 1347–1358.
     */
    public static final int abc_font_family_body_1_material = 1347;
    
    public static final int abc_font_family_body_2_material = 1348;
    
    public static final int abc_font_family_button_material = 1349;
    
    public static final int abc_font_family_caption_material = 1350;
    
    public static final int abc_font_family_display_1_material = 1351;
    
    public static final int abc_font_family_display_2_material = 1352;
    
    public static final int abc_font_family_display_3_material = 1353;
    
    public static final int abc_font_family_display_4_material = 1354;
    
    public static final int abc_font_family_headline_material = 1355;
    
    public static final int abc_font_family_menu_material = 1356;
    
    public static final int abc_font_family_subhead_material = 1357;
    
    public static final int abc_font_family_title_material = 1358;
    
    /**
     * The abc_menu_*_shortcut_label entries take 1359–1367, and abc_prepend_shortcut_label follows
     * at 1368.
     */
    public static final int abc_menu_alt_shortcut_label = 1359;
    
    public static final int abc_menu_ctrl_shortcut_label = 1360;
    
    public static final int abc_menu_delete_shortcut_label = 1361;
    
    public static final int abc_menu_enter_shortcut_label = 1362;
    
    public static final int abc_menu_function_shortcut_label = 1363;
    
    public static final int abc_menu_meta_shortcut_label = 1364;
    
    public static final int abc_menu_shift_shortcut_label = 1365;
    
    public static final int abc_menu_space_shortcut_label = 1366;
    
    public static final int abc_menu_sym_shortcut_label = 1367;
    
    public static final int abc_prepend_shortcut_label = 1368;
    
    public static final int abc_search_hint = 1369;
    
    /**
     * abc_searchview_* (1370–1374) comes after abc_search_hint (1369) because the underscore sorts
     * before v.
     */
    public static final int abc_searchview_description_clear = 1370;
    
    public static final int abc_searchview_description_query = 1371;
    
    public static final int abc_searchview_description_search = 1372;
    
    public static final int abc_searchview_description_submit = 1373;
    
    public static final int abc_searchview_description_voice = 1374;
    
    public static final int abc_shareactionprovider_share_with = 1375;
    
    public static final int abc_shareactionprovider_share_with_application = 1376;
    
    public static final int abc_toolbar_collapse_description = 1377;
    
    /**
     * app_name takes 1378, after all the abc_ entries (1339–1377), because b sorts before p.
     */
    public static final int app_name = 1378;
    
    public static final int appbar_scrolling_view_behavior = 1379;
    
    public static final int bottom_sheet_behavior = 1380;
    
    public static final int character_counter_content_description = 1381;
    
    public static final int character_counter_pattern = 1382;
    
    public static final int fab_transformation_scrim_behavior = 1383;
    
    public static final int fab_transformation_sheet_behavior = 1384;
    
    public static final int hide_bottom_view_on_scroll_behavior = 1385;
    
    public static final int mtrl_chip_close_icon_content_description = 1386;
    
    public static final int password_toggle_content_description = 1387;
    
    /**
     * The path_password_* entries take 1388–1391, with the longer eye_mask names following
     * path_password_eye.
     */
    public static final int path_password_eye = 1388;
    
    public static final int path_password_eye_mask_strike_through = 1389;
    
    public static final int path_password_eye_mask_visible = 1390;
    
    public static final int path_password_strike_through = 1391;
    
    public static final int search_menu_title = 1392;
    
    /**
     * 1393 is the top string value.
     */
    public static final int status_bar_notification_info_overflow = 1393;
    
    }

    /**
     * Four values, 537–540, form the lowest band in the file, and color picks up at 541. Each
     * field is a constant variable, so reading one does not trigger initialization of this nested
     * class.
     */
    public static final class bool {

        public static final int abc_action_bar_embed_tabs = 537;
        public static final int abc_allow_stacked_button_bar = 538;
        public static final int abc_config_actionMenuItemAllCaps = 539;
        public static final int mtrl_btn_textappearance_all_caps = 540;
    }

    /**
     * The colors take 541–676, between bool's 540 and dimen's 677.
     */
    public static final class color {

        /**
         * The abc_ colors take 541–566.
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
        /**
         * Numeric-looking suffixes sort as text. material_grey_50 gets 617, after
         * material_grey_300 (616) and before material_grey_600 (618), because the character 5
         * sorts after 3.
         */
        public static final int material_grey_100 = 615;
        public static final int material_grey_300 = 616;
        public static final int material_grey_50 = 617;
        public static final int material_grey_600 = 618;
        public static final int material_grey_800 = 619;
        public static final int material_grey_850 = 620;
        public static final int material_grey_900 = 621;
        /**
         * The mtrl_ colors take 622–647.
         */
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
         * x_blue through x_yellow close the class at 673–676. A new color given 677 would repeat
         * the value of dimen's abc_action_bar_content_inset_material.
         */
        public static final int x_blue = 673;
        public static final int x_green = 674;
        public static final int x_red = 675;
        public static final int x_yellow = 676;
    }

    /**
     * The dimensions take 677–901, one above color's top value. string's 1339 is the next value
     * used above this band.
     */
    public static final class dimen {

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
        /**
         * abc_star_big, abc_star_medium and abc_star_small take 736–738 in the letter order b, m,
         * s.
         */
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
         * mtrl_bottomappbar_fabOffsetEndMode (827) precedes mtrl_bottomappbar_fab_cradle_margin
         * (828) because the capital O sorts before the underscore.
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
        /**
         * mtrl_btn_z (853) ends the mtrl_btn_ run, after mtrl_btn_text_size (852), because z sorts
         * last.
         */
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
         * 901 is the top dimen value.
         */
        public static final int tooltip_y_offset_touch = 901;
    }
}
