/*
 * Supplies one ChooseItemFragment per ChooseItemParent, passing that parent's inner list and its
 * position. The page count comes from the list size.
 */
package cn.com.garrivo.success.ui.TestBank.Adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.com.garrivo.success.bean.TestBank.wxtk.ChooseItemParent;
import cn.com.garrivo.success.ui.TestBank.Fragment.ChooseItemFragment;

import java.util.ArrayList;
import java.util.List;

public class WXTKChoosePagerAdapter extends FragmentStatePagerAdapter {
    private List<ChooseItemParent> list;

    public WXTKChoosePagerAdapter(FragmentManager fm, List<ChooseItemParent> list) {
        super(fm);

        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        return ChooseItemFragment.getInstance((ArrayList) list.get(position).list, position);
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager treat every page as gone on
        // notifyDataSetChanged, so pages are rebuilt from the current list.
        return POSITION_NONE;
    }

}
