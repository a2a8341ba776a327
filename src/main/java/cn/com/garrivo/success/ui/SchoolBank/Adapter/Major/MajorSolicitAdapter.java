/*
 * Binds rows to item_major_solicit. Year and recruit type appear as plain text, and the info,
 * study and remark fields are rendered from HTML markup. convert picks the Html.fromHtml overload
 * by API level, because the flag-taking form exists only from Android N. Both branches fill the
 * same three views.
 */
package cn.com.garrivo.success.ui.SchoolBank.Adapter.Major;

import android.content.Context;
import android.os.Build;
import android.text.Html;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.SchoolBank.MajorInfo;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class MajorSolicitAdapter  extends SuperBaseAdapter<MajorInfo.TranslationBean>{

    private Context context;
    public MajorSolicitAdapter(Context context, List<MajorInfo.TranslationBean> data) {
        super(context, data);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder holder, MajorInfo.TranslationBean item, int itemPosition) {

        // The year gets the suffix 年, and the recruit type is shown as received.
        holder.setText(R.id.item_major_info_solicit_year,item.getYear()+"年")
                .setText(R.id.item_major_info_solicit_type,item.getRecruit_type());

        // OR-ing FROM_HTML_MODE_LEGACY, which is 0, with FROM_HTML_MODE_COMPACT leaves compact
        // mode in effect, so block elements are separated by single line breaks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Only info has its literal two-character backslash-n sequences turned into real
            // newline characters before parsing; study and remark are parsed as received.
            holder.setText(R.id.item_major_info_solicit_subject, Html.fromHtml(item.getInfo().replace("\\n","\n"),Html.FROM_HTML_MODE_LEGACY|Html.FROM_HTML_MODE_COMPACT))
                    .setText(R.id.item_major_info_solicit_direction,Html.fromHtml(item.getStudy(),Html.FROM_HTML_MODE_LEGACY|Html.FROM_HTML_MODE_COMPACT))
                    .setText(R.id.item_major_info_solicit_remark,Html.fromHtml(item.getRemark(),Html.FROM_HTML_MODE_LEGACY|Html.FROM_HTML_MODE_COMPACT));
        } else {
            // Below N, the single-argument fromHtml is used, which parses in legacy mode.
            holder.setText(R.id.item_major_info_solicit_subject, Html.fromHtml(item.getInfo().replace("\\n","\n")))
                    .setText(R.id.item_major_info_solicit_direction,Html.fromHtml(item.getStudy()))
                    .setText(R.id.item_major_info_solicit_remark,Html.fromHtml(item.getRemark()));
        }

    }

    @Override
    protected int getItemViewLayoutId(int position, MajorInfo.TranslationBean item) {
        return R.layout.item_major_solicit;
    }
}
