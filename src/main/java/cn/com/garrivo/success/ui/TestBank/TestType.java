/*
 * Integer codes for question types, numbered 1 to 11 with no gaps or repeats. As static final ints
 * they are inlined where used, so changing a value requires recompiling every user.
 */
package cn.com.garrivo.success.ui.TestBank;

public class TestType {
    // 单选
    public static final int single_select = 1;
    //多选
    public static final int double_select = 2;
    //填空
    public static final int fill_bank = 3;
    //Test_WriteTranslate
    public static final int test_write_translate = 4;
    //资料分析
    public static final int data_analysis = 5;
    // 条件判断
    public static final int condition_judgment = 6;
    // 英语：阅读理解题
    public static final int english_yulj = 7;
    // 英语：完形填空
    public static final int english_wxtk = 8;
    // 英语:7选5题
    public static final int english_7x5 = 9;
    // 逻辑：题组
    public static final int logic_group = 10;
    // 英语：翻译题
    public static final int english_translate = 11;
}
