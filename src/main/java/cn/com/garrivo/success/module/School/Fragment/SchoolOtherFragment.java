/*
 * Shows five HTML sections of extra information for one school. initData reads the school id from
 * the arguments and calls getData, which asks the presenter for data keyed by school_id. The reply
 * reaches setData, which fills each section from one SchoolOtherBean field and shows a fixed
 * placeholder where that field is empty.
 */
package cn.com.garrivo.success.module.School.Fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.com.garrivo.success.Base.XFragment;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.FragmentSchoolOtherBinding;
import cn.com.garrivo.success.module.School.Model.SchoolOtherBean;
import cn.com.garrivo.success.module.School.Present.SchoolOtherPresent;

import java.util.HashMap;
import java.util.Map;

public class SchoolOtherFragment extends XFragment<SchoolOtherPresent, FragmentSchoolOtherBinding> {
    private String id;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Needs an arguments Bundle. If the "id" key is missing, id is null, and getData still
        // sends it.
        id=getArguments().getString("id");
        getData();
    }
    /**
     * Public, so it can be called again to re-request the same school. It reads id, so it only
     * works as intended after initData has set it.
     */
    public void getData(){
        Map<String,Object> map=new HashMap<>();
        map.put("school_id",id);
        getP().getSchoolOther(map);
    }

    public void setData(SchoolOtherBean bean) {
        // A null bean changes nothing, so the views keep whatever they showed before.
        if(bean!=null){
            // Each section is checked on its own. TextUtils.isEmpty is true for both null and "",
            // and in either case that section gets the same placeholder text, so one empty field
            // never blanks the others.
            if(!TextUtils.isEmpty(bean.getApply_for())){
                v.schoolInfoLiucheng.setHtml(bean.getApply_for());
            }else{
                v.schoolInfoLiucheng.setHtml("暂无数据");
            }
            if(!TextUtils.isEmpty(bean.getCondition())){
                v.schoolInfoTiaojian.setHtml(bean.getCondition());
            }else{
                v.schoolInfoTiaojian.setHtml("暂无数据");
            }
            
            if(!TextUtils.isEmpty(bean.getGrant())){
                v.schoolInfoXuewei.setHtml(bean.getGrant());
            }else{
                v.schoolInfoXuewei.setHtml("暂无数据");
            }
            
            if(!TextUtils.isEmpty(bean.getPattern())){
                v.schoolInfoPeiyang.setHtml(bean.getPattern());
            }else{
                v.schoolInfoPeiyang.setHtml("暂无数据");
            }
            
            // The last of the five sections. Adding a section means adding another isEmpty check
            // like these, with its own fallback.
            if(!TextUtils.isEmpty(bean.getPolicy())){
                v.schoolInfoZhengce.setHtml(bean.getPolicy());
            }else{
                v.schoolInfoZhengce.setHtml("暂无数据");
            }
        }
    }

    @Override
    public SchoolOtherPresent newP() {
        return new SchoolOtherPresent();
    }

    @Override
    public FragmentSchoolOtherBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentSchoolOtherBinding.inflate(getLayoutInflater());
    }



    @Override
    public int getLayoutId() {
        return R.layout.fragment_school_other;
    }
}
