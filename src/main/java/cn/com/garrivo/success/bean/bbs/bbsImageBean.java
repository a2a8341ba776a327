/*
 * Serializable wrapper for one file_name string, used as the element type of the image lists.
 */
package cn.com.garrivo.success.bean.bbs;

import java.io.Serializable;

public class bbsImageBean implements Serializable {
    private String file_name;

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }
}
