/*
 * Resets the more-filter panel to entry 0: clears the applied and pending positions, rewrites the
 * tags and name strings from entry 0, redraws the highlights, then reloads page 1 and closes the
 * menu.
 */
package cn.com.garrivo.success.ui.main.fragment;

import android.view.View;

@SuppressWarnings("ALL")
class ResetFilterClickListener implements View.OnClickListener {
    final HomeSchoolFragment outer;

    ResetFilterClickListener(HomeSchoolFragment fragment) {
        this.outer = fragment;
    }

    @Override
    public void onClick(View v) {


        // Clearing both the applied types and the pending positions means a later submit without
        // new taps also sends entry 0.
        outer. belongType = 0;
        outer.  natureType = 0;
        outer.  belongPos = 0;
        outer.  naturePos = 0;
        outer. natureTag.setId(outer. naturePos);
        outer. natureStr = outer. natureList.get(outer. naturePos).getName();
        outer. natureTag.setName(outer. natureList.get(outer. naturePos).getName());
        outer. natureTag.setType(4);

        outer. belongTag.setId(outer. belongPos);
        outer. belongStr = outer. belongList.get(outer. belongPos).getName();
        outer. belongTag.setName(outer. belongList.get(outer. belongPos).getName());
        outer. belongTag.setType(4);

        // Marks only entry 0 selected in each grid and notifies the adapters stored by
        // getCustomView, since no tap handler runs here.
        for (int i =0;i<outer.natureList.size();i++){
            if (i== outer.naturePos){
                outer.natureList.get(i).setIsSelect(1);
            }else{
                outer.natureList.get(i).setIsSelect(0);
            }
        }
        outer.natureAdapter.notifyDataSetChanged();

        for (int i =0;i<outer.belongList.size();i++){
            if (i== outer.belongPos){
                outer.belongList.get(i).setIsSelect(1);
            }else{
                outer.belongList.get(i).setIsSelect(0);
            }
        }
        outer.belongAdapter.notifyDataSetChanged();

        // Page 1 makes ListDataListener replace the rows rather than append.
        outer. page = 1;
        outer. initData(false);
        outer.  mDropDownMenu.closeMenu();
    }
}
