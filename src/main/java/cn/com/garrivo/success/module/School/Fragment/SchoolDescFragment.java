/*
 * Holds one HTML view for a school's description, which outside code fills through setText after
 * initData has run.
 */
package cn.com.garrivo.success.module.School.Fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.com.garrivo.success.Base.XFragment;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.FragmentSchoolDescBinding;
import cn.com.garrivo.success.module.School.Present.SchoolDescPresent;

public class SchoolDescFragment extends XFragment<SchoolDescPresent, FragmentSchoolDescBinding> {

    /**
     * Set only in initData. Any setText call made while it is still false is dropped, and the text
     * is not kept for later.
     */
    private boolean isInit =false;

    @Override
    public void initData(Bundle savedInstanceState) {
        isInit=true;
    }

    @Override
    public SchoolDescPresent newP() {
        return new SchoolDescPresent();
    }

    @Override
    public FragmentSchoolDescBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentSchoolDescBinding.inflate(getLayoutInflater());
    }

    public void setText(String text){
        if(isInit){
            // Null or empty text leaves the view's current content as it was.
            if(!TextUtils.isEmpty(text)){
        v.schoolInfoNews.setHtml(text);
        
    }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_school_desc;
    }
}
