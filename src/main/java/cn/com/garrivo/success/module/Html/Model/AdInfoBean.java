package cn.com.garrivo.success.module.Html.Model;

import java.io.Serializable;

/**
 * An activity page's share data (the old ui.News.ADWebActivity reads the same answer as bean.AdInfoBean).
 */
public class AdInfoBean implements Serializable {
}
