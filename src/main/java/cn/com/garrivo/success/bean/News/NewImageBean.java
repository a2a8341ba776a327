package cn.com.garrivo.success.bean.News;

/**
 * 评论图片
 */
public class NewImageBean {
}
