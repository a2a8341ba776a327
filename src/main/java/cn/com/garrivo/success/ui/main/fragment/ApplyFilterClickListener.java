/*
 * Applies the pending choices of the more-filter panel: copies naturePos and belongPos into the
 * filter fields, stores their names in the tags and strings, then reloads page 1 and closes the
 * menu.
 */
package cn.com.garrivo.success.ui.main.fragment;

import android.view.View;

@SuppressWarnings("ALL")
class ApplyFilterClickListener implements View.OnClickListener {
    final HomeSchoolFragment outer;

    ApplyFilterClickListener(HomeSchoolFragment fragment) {
        this.outer = fragment;
    }

    @Override
    public void onClick(View v) {
        // Only here do the pending positions reach the fields that initData sends.
        outer.belongType = outer.belongPos;
        outer.natureType = outer.naturePos;
        outer. natureTag.setId(outer. naturePos);
        outer. natureStr = outer. natureList.get(outer. naturePos).getName();
        outer. natureTag.setName(outer. natureList.get(outer. naturePos).getName());
        outer. natureTag.setType(4);

        outer. belongTag.setId(outer. belongPos);
        outer. belongStr = outer. belongList.get(outer. belongPos).getName();
        outer. belongTag.setName(outer. belongList.get(outer. belongPos).getName());
        outer. belongTag.setType(4);

        outer. page = 1;
        outer. initData(false);
        outer.  mDropDownMenu.closeMenu();
    }
}
