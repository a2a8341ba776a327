// Stand-in for the Polyv VOD SDK: the facts of a loaded video.
package com.easefun.polyvsdk.vo;

public class PolyvVideoVO {
    private final String title;
    private final int dfNum;

    public PolyvVideoVO(String title, int dfNum) {
        this.title = title;
        this.dfNum = dfNum;
    }

    public String getTitle() {
        return title;
    }

    public int getDfNum() {
        return dfNum;
    }
}
