/*
 * Fragment whose only behaviour is inflating fragment_start_gift: newP supplies no presenter by
 * returning null, and initData ignores the saved state.
 */
package cn.com.garrivo.success.module.User.Fragment;

import android.os.Bundle;

import cn.com.garrivo.success.Base.XFragment;
import cn.com.garrivo.success.R;

public class MyStartGiftFragment extends XFragment {

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_start_gift;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }
}
