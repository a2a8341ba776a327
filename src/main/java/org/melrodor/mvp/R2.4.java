package org.melrodor.mvp;

/**
 * Holds only int constants in two nested groups; nothing here keeps instance state. Each field is
 * static final with a literal value, so it is a compile-time constant. Java copies its number into
 * every class that reads it, so a changed value only reaches those classes once they are
 * recompiled.
 */
public final class R2 {
  /**
   * String numbers run from 1339 to 1393 with no gaps: 1393 - 1339 + 1 = 55 names. Within each
   * group, names are listed in ASCII order and each value is one more than the one above. Adding a
   * name in the middle either breaks that order or shifts every later value, and classes compiled
   * against the old numbers keep them.
   */
  public static final class string {
    
    public static final int abc_action_bar_home_description = 1339;
    
    public static final int abc_action_bar_up_description = 1340;
    
    public static final int abc_action_menu_overflow_description = 1341;
    
    public static final int abc_action_mode_done = 1342;
    
    public static final int abc_activity_chooser_view_see_all = 1343;
    
    /**
     * The ASCII order puts the underscore (code 95) after the capital letters and before the
     * lowercase letters. So abc_activity_chooser_view_see_all (1343) sorts before
     * abc_activitychooserview_choose_application (1344), because the underscore comes before "c".
     */
    public static final int abc_activitychooserview_choose_application = 1344;
    
    public static final int abc_capital_off = 1345;
    
    public static final int abc_capital_on = 1346;
    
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
    
    public static final int abc_searchview_description_clear = 1370;
    
    public static final int abc_searchview_description_query = 1371;
    
    public static final int abc_searchview_description_search = 1372;
    
    public static final int abc_searchview_description_submit = 1373;
    
    public static final int abc_searchview_description_voice = 1374;
    
    public static final int abc_shareactionprovider_share_with = 1375;
    
    public static final int abc_shareactionprovider_share_with_application = 1376;
    
    public static final int abc_toolbar_collapse_description = 1377;
    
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
    
    public static final int path_password_eye = 1388;
    
    public static final int path_password_eye_mask_strike_through = 1389;
    
    public static final int path_password_eye_mask_visible = 1390;
    
    public static final int path_password_strike_through = 1391;
    
    public static final int search_menu_title = 1392;
    
    /**
     * This is the last string value; it must stay below the first style value (1646), or the two
     * groups would share a number.
     */
    public static final int status_bar_notification_info_overflow = 1393;
    
  }
  /**
   * Style numbers run from 1646 to 1898 with no gaps: 1898 - 1646 + 1 = 253 names. They start well
   * above the last string number (1393), so no value appears in both groups. The numbers 1394
   * through 1645 are not used in this file.
   */
  public static final class style {
    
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
    
    public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 1681;
    
    public static final int TextAppearance_Design_Counter = 1682;
    
    public static final int TextAppearance_Design_Counter_Overflow = 1683;
    
    public static final int TextAppearance_Design_Error = 1684;
    
    public static final int TextAppearance_Design_HelperText = 1685;
    
    public static final int TextAppearance_Design_Hint = 1686;
    
    public static final int TextAppearance_Design_Snackbar_Message = 1687;
    
    public static final int TextAppearance_Design_Tab = 1688;
    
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
    
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 1704;
    
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 1705;
    
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 1706;
    
    /**
     * ThemeOverlay_ names come before every Theme_ name because "O" (79) is lower than "_" (95).
     * So the ThemeOverlay block takes 1707 to 1727, and Theme_AppCompat starts at 1728.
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
    
    /**
     * A name that runs on with a capital letter sorts before one that continues with an
     * underscore. So DialogWhenLarge (1738) falls between Dialog (1737) and Dialog_Alert (1739).
     */
    public static final int Theme_AppCompat_DialogWhenLarge = 1738;
    
    public static final int Theme_AppCompat_Dialog_Alert = 1739;
    
    public static final int Theme_AppCompat_Dialog_MinWidth = 1740;
    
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
    
    /**
     * The same rule puts ButtonBar (1789) and ButtonBar_AlertDialog (1790) before
     * Button_Borderless (1791), since "B" (66) is lower than "_" (95).
     */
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
    
    /**
     * The Light_ widget block, 1803 to 1824, sits between ImageButton and ListMenuView because
     * "Li" sorts after "Im" and before "Lis".
     */
    public static final int Widget_AppCompat_Light_ActionBar = 1803;
    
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
     * ChipGroup (1878) comes before the Chip_ names (1879 to 1882) by the same comparison of "G"
     * with "_".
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
     * This is the highest value in the file. A name added after it in ASCII order would take 1899.
     */
    public static final int Widget_Support_CoordinatorLayout = 1898;
    
  }
}
