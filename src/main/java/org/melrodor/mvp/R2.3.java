package org.melrodor.mvp;

/**
 * Holds only static final int fields, so no instance is ever needed, and final keeps it from being
 * subclassed. Each field is a compile-time constant. That means it can appear in annotation
 * arguments and switch case labels. It also means javac copies the number into every class that
 * uses it, so any class reading a changed value must be recompiled.
 */
public final class R2 {
  /**
   * The nested class names stay lowercase because callers write them as R2.style.Name. Renaming
   * either nested class breaks every such reference.
   */
  public static final class style {
    /**
     * Values rise by exactly one per line, in the order the names are listed. The block runs from
     * 1394 to 1645, which is 1645 - 1394 + 1 = 252 entries. Adding a name in its sorted place
     * shifts every value after it, so keep names and numbers in step.
     */
    public static final int AlertDialog_AppCompat=1394;
    public static final int AlertDialog_AppCompat_Light=1395;
    public static final int Animation_AppCompat_Dialog=1396;
    public static final int Animation_AppCompat_DropDownUp=1397;
    public static final int Animation_AppCompat_Tooltip=1398;
    public static final int Animation_Design_BottomSheetDialog=1399;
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
    /**
     * Names are in plain character order, not word order, so Base_ThemeOverlay_ sorts before
     * Base_Theme_. The letter O (code 79) comes before the underscore (code 95), which is why 1456
     * to 1464 precede Base_Theme_AppCompat at 1465.
     */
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
    /**
     * Version-tagged names also sort as text, not as numbers. Base_V14 (1496) comes before
     * Base_V21 (1505), and Base_V28 (1517) comes before Base_V7 (1519), because the character 7
     * sorts after 2.
     */
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog=1496;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert=1497;
    public static final int Base_V14_Theme_MaterialComponents=1498;
    public static final int Base_V14_Theme_MaterialComponents_Bridge=1499;
    public static final int Base_V14_Theme_MaterialComponents_Dialog=1500;
    public static final int Base_V14_Theme_MaterialComponents_Light=1501;
    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge=1502;
    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge=1503;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog=1504;
    /**
     * The Base_V21 to Base_V28 entries hold one or two values per tag. The Base_V7 group then
     * resumes at 1519, still in the same unbroken sequence.
     */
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
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog=1519;
    public static final int Base_V7_Theme_AppCompat=1520;
    public static final int Base_V7_Theme_AppCompat_Dialog=1521;
    public static final int Base_V7_Theme_AppCompat_Light=1522;
    public static final int Base_V7_Theme_AppCompat_Light_Dialog=1523;
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView=1524;
    public static final int Base_V7_Widget_AppCompat_EditText=1525;
    public static final int Base_V7_Widget_AppCompat_Toolbar=1526;
    /**
     * The Base_Widget_ group continues straight on from Base_V7_Widget_AppCompat_Toolbar at 1526
     * and covers 1527 to 1588. Base_Widget_AppCompat_ButtonBar (1539) comes before
     * Base_Widget_AppCompat_Button_Borderless (1541) for the same character-order reason as above.
     */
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
     * The names that do not start with Base_ begin here at 1589. Numbering carries on from the
     * last Base_ entry without any gap.
     */
    public static final int CardView=1589;
    public static final int CardView_Dark=1590;
    public static final int CardView_Light=1591;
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
     * The RtlOverlay_ and RtlUnderlay_ names fill 1606 to 1622. As elsewhere, each name maps to
     * exactly one value and no two names share one.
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
     * The TextAppearance_ entries end the block at 1645, the largest value in style. This stays
     * well below the 2580 where styleable starts, so values from the two nested classes never
     * collide.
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
  }
  /**
   * These values are separate from those in style. They start at 2580 and rise by one per line up
   * to 2616, which is 2616 - 2580 + 1 = 37 entries. The same rule applies: a name added in sorted
   * position shifts everything after it.
   */
  public static final class styleable {
    /**
     * The entries are grouped by the prefix before the first underscore (Toolbar, View,
     * ViewBackgroundHelper, ViewStubCompat, XRecyclerContentLayout, XStateController). Within each
     * prefix they are in character order.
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
     * The View_android_ names sort before View_paddingEnd because the letter a sorts before p.
     * ViewBackgroundHelper_ follows all View_ names because the underscore sorts before the letter
     * B in that position.
     */
    public static final int View_android_focusable=2593;
    public static final int View_android_theme=2594;
    public static final int View_paddingEnd=2595;
    public static final int View_paddingStart=2596;
    public static final int View_theme=2597;
    public static final int ViewBackgroundHelper_android_background=2598;
    public static final int ViewBackgroundHelper_backgroundTint=2599;
    public static final int ViewBackgroundHelper_backgroundTintMode=2600;
    public static final int ViewStubCompat_android_id=2601;
    public static final int ViewStubCompat_android_inflatedId=2602;
    public static final int ViewStubCompat_android_layout=2603;
    /**
     * The nine XRecyclerContentLayout_ entries take 2604 to 2612 with no gaps. A caller that steps
     * through them by adding to the first value depends on this run staying unbroken.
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
     * The four XStateController_ entries close the class at 2613 to 2616, and 2616 is the largest
     * value in styleable. Adding another prefix that sorts before X would push all four upward.
     */
    public static final int XStateController_x_contentLayoutId=2613;
    public static final int XStateController_x_emptyLayoutId=2614;
    public static final int XStateController_x_errorLayoutId=2615;
    public static final int XStateController_x_loadingLayoutId=2616;
  }
}
