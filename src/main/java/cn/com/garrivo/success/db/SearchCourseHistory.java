/*
 * Persists one course search string with its update time as a LitePal row; LitePalSupport supplies
 * saving and querying, and these accessors only read and write the two column fields.
 */
package cn.com.garrivo.success.db;

import org.litepal.crud.LitePalSupport;

public class SearchCourseHistory extends LitePalSupport{

    private String SearchStr;

    private long updateTime;

    public String getSearchStr() {
        return SearchStr;
    }

    public void setSearchStr(String SearchStr) {
        this.SearchStr = SearchStr;
    }


    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
