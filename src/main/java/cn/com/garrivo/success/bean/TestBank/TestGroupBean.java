/*
 * Bundles one group of questions: a type and a title, followed by five parallel sets of a count, a
 * hint String and a question list, one set each for the select, wxtk, ydlj, write and double
 * kinds. The counts are separate ints that no method fills in from the lists, so a count and the
 * size of its list can differ unless the caller sets both.
 */
package cn.com.garrivo.success.bean.TestBank;

import cn.com.garrivo.success.bean.TestBank.write.TestWriteBean;
import cn.com.garrivo.success.bean.TestBank.ydlj.TestYDLJBean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization walks every non-transient field. Writing this object therefore throws
 * NotSerializableException if any element in the five lists is not Serializable; TestMainBean is.
 */
public class TestGroupBean implements Serializable {
    private int type;
    private String title;
    /**
     * Each count is stored exactly as given. For example, calling setSelectLists with three items
     * leaves selectNum at 0 until setSelectNum(3) is also called.
     */
    private int selectNum;
    private int wxtkNum;
    private int ydljNum;
    private int writeNum;
    private int doubleNum;
    private String selectHint;
    private String wxtkHint;
    private String ydljHint;
    private String writeHint;
    private String doubleHint;
    private List<TestMainBean> selectLists;
    private List<TestWXTkBean> wxtkLists;
    private List<TestYDLJBean> ydljLists;
    /**
     * This list is reached through getWriteLits and setWriteLits, which match this field name.
     */
    private List<TestWriteBean> writeLits;
    private List<DoubleSelectMain> doubleSelectMains;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The list getters return the stored reference, so adding to or removing from the returned
     * list changes this group's contents directly.
     */
    public List<TestMainBean> getSelectLists() {
        return selectLists;
    }

    public void setSelectLists(List<TestMainBean> selectLists) {
        this.selectLists = selectLists;
    }

    public List<TestWXTkBean> getWxtkLists() {
        return wxtkLists;
    }

    public void setWxtkLists(List<TestWXTkBean> wxtkLists) {
        this.wxtkLists = wxtkLists;
    }

    public int getSelectNum() {
        return selectNum;
    }

    public void setSelectNum(int selectNum) {
        this.selectNum = selectNum;
    }

    public int getWxtkNum() {
        return wxtkNum;
    }

    public void setWxtkNum(int wxtkNum) {
        this.wxtkNum = wxtkNum;
    }

    public List<TestYDLJBean> getYdljLists() {
        return ydljLists;
    }

    public void setYdljLists(List<TestYDLJBean> ydljLists) {
        this.ydljLists = ydljLists;
    }

    public int getYdljNum() {
        return ydljNum;
    }

    public void setYdljNum(int ydljNum) {
        this.ydljNum = ydljNum;
    }

    public List<TestWriteBean> getWriteLits() {
        return writeLits;
    }

    public void setWriteLits(List<TestWriteBean> writeLits) {
        this.writeLits = writeLits;
    }

    public int getWriteNum() {
        return writeNum;
    }

    public void setWriteNum(int writeNum) {
        this.writeNum = writeNum;
    }

    public List<DoubleSelectMain> getDoubleSelectMains() {
        return doubleSelectMains;
    }

    public void setDoubleSelectMains(List<DoubleSelectMain> doubleSelectMains) {
        this.doubleSelectMains = doubleSelectMains;
    }

    public int getDoubleNum() {
        return doubleNum;
    }

    public void setDoubleNum(int doubleNum) {
        this.doubleNum = doubleNum;
    }

    public String getSelectHint() {
        return selectHint;
    }

    public void setSelectHint(String selectHint) {
        this.selectHint = selectHint;
    }

    public String getWxtkHint() {
        return wxtkHint;
    }

    public void setWxtkHint(String wxtkHint) {
        this.wxtkHint = wxtkHint;
    }

    public String getYdljHint() {
        return ydljHint;
    }

    public void setYdljHint(String ydljHint) {
        this.ydljHint = ydljHint;
    }

    public String getWriteHint() {
        return writeHint;
    }

    public void setWriteHint(String writeHint) {
        this.writeHint = writeHint;
    }

    public String getDoubleHint() {
        return doubleHint;
    }

    public void setDoubleHint(String doubleHint) {
        this.doubleHint = doubleHint;
    }
}
