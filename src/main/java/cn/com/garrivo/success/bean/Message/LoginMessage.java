/*
 * Wraps a single string value, stored in photoNum and reached only through getMeaager and
 * setMeaager.
 */
package cn.com.garrivo.success.bean.Message;

public class LoginMessage {

    /**
     * Meaager : 1
     */

    private String photoNum;

    public String getMeaager() {
        return photoNum;
    }

    public void setMeaager(String m) {
        this.photoNum = m;
    }
}
