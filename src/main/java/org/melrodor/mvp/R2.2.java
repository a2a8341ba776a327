package org.melrodor.mvp;

// The nested styleable class holds the integer resource IDs for the styleable attribute groups.
public final class R2 {
    
    /**
     * Every field is a compile-time constant, so javac copies its value into each class that reads
     * it. Changing a number here has no effect on a caller until that caller is recompiled.
     * Because they are constants, these fields can also be used as annotation values and switch
     * case labels, where a plain static field cannot. The values run from 2228 to 2579 with no
     * gaps and no repeats: 352 distinct numbers for 352 fields. Any new or changed entry must keep
     * every value unique, or two attributes will compare equal.
     */
    public static final class styleable {
        /**
         * This is the lowest value in the class. The CompoundButton group takes 2228 to 2231, one
         * number per attribute, in the order the attributes are listed.
         */
        public static final int CompoundButton_android_button = 2228;
        public static final int CompoundButton_buttonCompat = 2229;
        public static final int CompoundButton_buttonTint = 2230;
        public static final int CompoundButton_buttonTintMode = 2231;
        /**
         * Declaration order is not value order. The CoordinatorLayout_Layout entries hold 2234 to
         * 2240, yet they are listed above CoordinatorLayout_keylines (2232) and
         * CoordinatorLayout_statusBarBackground (2233). Do not assume an entry's neighbour holds
         * the next or previous number. Check the value itself.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 2234;
        public static final int CoordinatorLayout_Layout_layout_anchor = 2235;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 2236;
        public static final int CoordinatorLayout_Layout_layout_behavior = 2237;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 2238;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 2239;
        public static final int CoordinatorLayout_Layout_layout_keyline = 2240;
        /**
         * CoordinatorLayout's own attributes come first in numbering (2232, 2233), before its
         * nested Layout group (2234 onward), even though they are declared below it.
         */
        public static final int CoordinatorLayout_keylines = 2232;
        public static final int CoordinatorLayout_statusBarBackground = 2233;
        /**
         * The same attribute suffix under a different group prefix is a separate constant with its
         * own value. DesignTheme_bottomSheetDialogTheme is 2241, while
         * MaterialComponentsTheme_bottomSheetDialogTheme is 2339. Code must use the constant for
         * the group it is reading, not any field with a matching suffix.
         */
        public static final int DesignTheme_bottomSheetDialogTheme = 2241;
        public static final int DesignTheme_bottomSheetStyle = 2242;
        public static final int DrawerArrowToggle_arrowHeadLength = 2243;
        public static final int DrawerArrowToggle_arrowShaftLength = 2244;
        public static final int DrawerArrowToggle_barLength = 2245;
        public static final int DrawerArrowToggle_color = 2246;
        public static final int DrawerArrowToggle_drawableSize = 2247;
        public static final int DrawerArrowToggle_gapBetweenBars = 2248;
        public static final int DrawerArrowToggle_spinBars = 2249;
        public static final int DrawerArrowToggle_thickness = 2250;
        /**
         * FloatingActionButton_backgroundTint (2251) and MaterialButton_backgroundTint (2325)
         * share a suffix but are not interchangeable. The same holds for rippleColor, elevation,
         * iconTint, strokeColor, strokeWidth, maxWidth and other repeated suffixes.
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
        /**
         * This nested group has one entry, at 2264, placed right after the last
         * FloatingActionButton value (2263). FlowLayout continues at 2265.
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 2264;
        public static final int FlowLayout_itemSpacing = 2265;
        public static final int FlowLayout_lineSpacing = 2266;
        public static final int FontFamily_fontProviderAuthority = 2267;
        public static final int FontFamily_fontProviderCerts = 2268;
        public static final int FontFamily_fontProviderFetchStrategy = 2269;
        public static final int FontFamily_fontProviderFetchTimeout = 2270;
        public static final int FontFamily_fontProviderPackage = 2271;
        public static final int FontFamily_fontProviderQuery = 2272;
        public static final int FontFamily_fontProviderSystemFontFamily = 2273;
        /**
         * The android_-prefixed entries and the plain entries of one group are distinct.
         * FontFamilyFont_android_font is 2274, but FontFamilyFont_font is 2279. The five android_
         * entries fill 2274 to 2278 and their plain counterparts fill 2279 to 2283, so each plain
         * value is its android_ twin plus 5.
         */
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
         * The Fragment group (2287 to 2289) is declared above ForegroundLinearLayout (2284 to
         * 2286) but numbered after it. Reordering these lines is harmless, but editing a number
         * because of its position is not.
         */
        public static final int Fragment_android_id = 2287;
        public static final int Fragment_android_name = 2288;
        public static final int Fragment_android_tag = 2289;
        /**
         * ForegroundLinearLayout fills the three values left between FontFamilyFont_ttcIndex
         * (2283) and Fragment_android_id (2287).
         */
        public static final int ForegroundLinearLayout_android_foreground = 2284;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 2285;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 2286;
        /**
         * FragmentContainerView_android_name (2290) and Fragment_android_name (2288) are separate
         * constants, despite the matching suffix.
         */
        public static final int FragmentContainerView_android_name = 2290;
        public static final int FragmentContainerView_android_tag = 2291;
        /**
         * GradientColor takes twelve consecutive values, 2292 to 2303. GradientColorItem follows
         * at 2304 and 2305.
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
        public static final int LinearLayoutCompat_android_baselineAligned = 2306;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 2307;
        public static final int LinearLayoutCompat_android_gravity = 2308;
        public static final int LinearLayoutCompat_android_orientation = 2309;
        public static final int LinearLayoutCompat_android_weightSum = 2310;
        public static final int LinearLayoutCompat_divider = 2311;
        public static final int LinearLayoutCompat_dividerPadding = 2312;
        public static final int LinearLayoutCompat_measureWithLargestChild = 2313;
        public static final int LinearLayoutCompat_showDividers = 2314;
        /**
         * The LinearLayoutCompat_Layout entries (2315 to 2318) follow directly after the last
         * LinearLayoutCompat entry (2314). Here, unlike CoordinatorLayout, the outer group is both
         * declared and numbered first.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 2315;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 2316;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 2317;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 2318;
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 2319;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 2320;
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
        public static final int MaterialCardView_strokeColor = 2337;
        public static final int MaterialCardView_strokeWidth = 2338;
        /**
         * MaterialComponentsTheme spans 2339 to 2370, thirty-two entries. This is the largest
         * block in the class.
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
         * MenuGroup_android_id (2373), MenuItem_android_id (2386) and Fragment_android_id (2287)
         * are three different numbers. An id attribute from one group cannot be read with another
         * group's constant.
         */
        public static final int MenuGroup_android_checkableBehavior = 2371;
        public static final int MenuGroup_android_enabled = 2372;
        public static final int MenuGroup_android_id = 2373;
        public static final int MenuGroup_android_menuCategory = 2374;
        public static final int MenuGroup_android_orderInCategory = 2375;
        public static final int MenuGroup_android_visible = 2376;
        /**
         * Within MenuItem, the plain and android_ entries are interleaved by name rather than
         * split into two runs. The numbering still rises by one per line from 2377 to 2399.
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
        public static final int MenuView_android_headerBackground = 2400;
        public static final int MenuView_android_horizontalDivider = 2401;
        public static final int MenuView_android_itemBackground = 2402;
        public static final int MenuView_android_itemIconDisabledAlpha = 2403;
        public static final int MenuView_android_itemTextAppearance = 2404;
        public static final int MenuView_android_verticalDivider = 2405;
        public static final int MenuView_android_windowAnimationStyle = 2406;
        public static final int MenuView_preserveIconSpacing = 2407;
        public static final int MenuView_subMenuArrow = 2408;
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
        public static final int PopupWindow_android_popupAnimationStyle = 2421;
        public static final int PopupWindow_android_popupBackground = 2422;
        public static final int PopupWindow_overlapAnchor = 2423;
        /**
         * This single-entry group sits at 2424, between PopupWindow (2421 to 2423) and
         * RecycleListView (2425, 2426).
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 2424;
        /**
         * RecycleListView and RecyclerView are separate groups with separate values. Do not merge
         * them on the basis of the similar names.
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
        public static final int ScrimInsetsFrameLayout_insetForeground = 2438;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 2439;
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
         * Snackbar_snackbarButtonStyle (2457) differs from
         * MaterialComponentsTheme_snackbarButtonStyle (2355). SnackbarLayout is another group
         * again, starting at 2459.
         */
        public static final int Snackbar_snackbarButtonStyle = 2457;
        public static final int Snackbar_snackbarStyle = 2458;
        public static final int SnackbarLayout_android_maxWidth = 2459;
        public static final int SnackbarLayout_elevation = 2460;
        public static final int SnackbarLayout_maxActionInlineWidth = 2461;
        public static final int Spinner_android_dropDownWidth = 2462;
        public static final int Spinner_android_entries = 2463;
        public static final int Spinner_android_popupBackground = 2464;
        public static final int Spinner_android_prompt = 2465;
        public static final int Spinner_popupTheme = 2466;
        public static final int StateListDrawable_android_constantSize = 2467;
        public static final int StateListDrawable_android_dither = 2468;
        public static final int StateListDrawable_android_enterFadeDuration = 2469;
        public static final int StateListDrawable_android_exitFadeDuration = 2470;
        public static final int StateListDrawable_android_variablePadding = 2471;
        public static final int StateListDrawable_android_visible = 2472;
        public static final int StateListDrawableItem_android_drawable = 2473;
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
        public static final int TabItem_android_icon = 2488;
        public static final int TabItem_android_layout = 2489;
        public static final int TabItem_android_text = 2490;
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
         * TextAppearance_android_fontFamily (2516) and TextAppearance_fontFamily (2528) are
         * distinct entries. Reading one does not yield the other's value.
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
         * TextInputLayout_android_textColorHint (2533) is not TextAppearance_android_textColorHint
         * (2522). The group prefix selects the value.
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
        public static final int ThemeEnforcement_android_textAppearance = 2560;
        public static final int ThemeEnforcement_enforceMaterialTheme = 2561;
        public static final int ThemeEnforcement_enforceTextAppearance = 2562;
        /**
         * Toolbar starts at 2563 and runs to the last field in the class.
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
        /**
         * This is the highest value, 2579. An entry appended after it would take 2580 to keep the
         * range contiguous. An entry inserted in the middle would shift every later value and
         * collide with existing ones unless all of them were renumbered.
         */
        public static final int Toolbar_navigationIcon = 2579;
    }
}
