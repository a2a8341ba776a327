/*
 * Reads a record's details from one JSON object into public fields through parse, which returns
 * this so it can be chained on a new instance. Missing ints fall back to -1 and missing Strings to
 * "". The one exception is is_show_chat, which falls back to 0. clone gives a shallow
 * field-by-field copy.
 */
package cn.com.garrivo.success.bean.Living;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.garrivo.success.api.IApiData;

import org.json.JSONObject;

public class RecordInfoBean implements IApiData, Cloneable, Parcelable {
    public String title; // 标题
    public String subtitle; // 副标题
    public String share; // 简介
    public String src; // 图片
    public String thumb; // 视频封面图
    /**
     * liveName and thumb come from live_class_name and live_class_minsrc, while title and src come
     * from live_name and live_min_src.
     */
    public String liveName;
    public String videoId; // 视频id 用于播放
    public int startTime;
    public int isplan;// 是否计划课程
    public int isfree;// 是否免费
    public int coursedate;// 课程有效期
    public int isexpiry;// 课程是否过期
    public String newprice; // 课程价格
    public int isCollect; // 是否收藏
    public int liveStatus; // 直播状态
    /**
     * Filled from live_class_id, unlike OpenLivingBean.liveId, which holds live_linfo_id.
     */
    public int liveId;
    public int bbs_cate_id; // 关联论坛 cate_id
    public int bbs_pro_id; // 关联论坛 block_id
    /**
     * Filled from the live_isvip key.
     */
    public int isShare; // 是否分享
    public int is_show_chat; // 是否显示聊天
    public int isshelf; // 是否上架
    public int clarity; // 默认清晰度

    public RecordInfoBean() {
    }

    @Override
    public RecordInfoBean parse(JSONObject jsonObject) {
        // A null object returns the bean untouched, so its ints stay 0 and its Strings stay null.
        if (jsonObject== null) return this;

        title = jsonObject.optString("live_name", "");
        subtitle = jsonObject.optString("live_names", "");
        share = jsonObject.optString("live_share", "");
        src = jsonObject.optString("live_min_src", "");
        thumb = jsonObject.optString("live_class_minsrc", "");
        liveName = jsonObject.optString("live_class_name", "");
        liveStatus = jsonObject.optInt("live_class_status", -1);
        liveId = jsonObject.optInt("live_class_id", -1);
        videoId = jsonObject.optString("live_vod_id", "");
        startTime = jsonObject.optInt("live_start_addtime", -1);
        // Keys do not all follow the field names: isplan reads plain isplan rather than
        // live_isplan, and coursedate reads expirytime.
        isplan = jsonObject.optInt("isplan", -1);
        isfree = jsonObject.optInt("live_isfree", -1);
        isexpiry = jsonObject.optInt("live_isexpiry", -1);
        coursedate = jsonObject.optInt("expirytime", -1);
        isshelf = jsonObject.optInt("live_isshelf", -1);
        clarity = jsonObject.optInt("clarity", -1);
        newprice = jsonObject.optString("live_newprice", "");
        isCollect = jsonObject.optInt("live_collect", -1);
        bbs_cate_id = jsonObject.optInt("cate_id", -1);
        bbs_pro_id = jsonObject.optInt("block_id", -1);
        isShare = jsonObject.optInt("live_isvip", -1);
        // For {"live_isfree": 1}, isfree becomes 1 and is_show_chat becomes 0, while a missing
        // live_isfree leaves isfree at -1.
        is_show_chat = jsonObject.optInt("is_show_chat", 0);

        return this;
    }

    @Override
    public RecordInfoBean clone() {
        RecordInfoBean o = null;
        try {
            // Makes the same shallow copy as OpenLivingBean.clone; every field is an int or an
            // immutable String.
            o = (RecordInfoBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }

    private RecordInfoBean(Parcel in) {
    }

    public static final Creator<RecordInfoBean> CREATOR = new Creator<RecordInfoBean>() {
        @Override
        public RecordInfoBean createFromParcel(Parcel in) {
            return new RecordInfoBean(in);
        }

        @Override
        public RecordInfoBean[] newArray(int size) {
            return new RecordInfoBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
