/*
 * Plain holder for an app update record: package name, download address, force flag, and update
 * text that may contain <br> tags, as in the sample above.
 */
package cn.com.garrivo.success.bean;

public class UpdateApk {

    /**
     * appName : com.hyzczyk.app
     * downUrl :
     * isForce : 1
     * updateinfo : ssddeeefdfdf<br>
     */

    private String appName;
    private String downUrl;
    /**
     * isForce is a String. A check against the sample's 1 must therefore compare the text "1", not
     * an int.
     */
    private String isForce;
    private String updateinfo;

    public String getIsForce() {
        return isForce;
    }

    public void setIsForce(String isForce) {
        this.isForce = isForce;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }

    public String getUpdateinfo() {
        return updateinfo;
    }

    public void setUpdateinfo(String updateinfo) {
        this.updateinfo = updateinfo;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }
}
