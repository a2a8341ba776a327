/*
 * Serializable wrapper holding a HelpBean and a MockInfo object, each replaced wholesale by its
 * setter. HelpBean, nested here, carries url, img, help_url, title and desc as public strings with
 * getters but no setters, so its values are written straight to the fields.
 */
package cn.com.garrivo.success.bean.mock;

import java.io.Serializable;
import java.util.List;

public class MockInfoBean implements Serializable {
    private HelpBean help;
    private MockInfo info;

    public HelpBean getHelp() {
        return help;
    }

    public void setHelp(HelpBean help) {
        this.help = help;
    }

    public MockInfo getInfo() {
        return info;
    }

    public void setInfo(MockInfo info) {
        this.info = info;
    }

    public static class HelpBean implements Serializable {
        public String url, img, help_url, title, desc;
        public String getUrl() { return url; }
        public String getImg() { return img; }
        public String getHelp_url() { return help_url; }
        public String getTitle() { return title; }
        public String getDesc() { return desc; }
    }
}
