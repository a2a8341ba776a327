package cn.com.garrivo.success.module.Html.Model;

/**
 * An activity page's share data: the same answer that the old ui.News.ADWebActivity reads as bean.AdInfoBean.
 */
public class AdInfoBean extends cn.com.garrivo.success.bean.AdInfoBean {
}
