/*
 * Contract for a parent row in an expandable category list: rotate its expand icon between open
 * and close angles, bind data, and handle clicks by category id.
 */
package cn.com.garrivo.success.ui.Lesson.adapter;

import cn.com.garrivo.success.bean.course.Cate.CateExpandableItemData;

public interface SectionParentVH<bindData extends CateExpandableItemData> {
    void rotationExpandIcon(float from, float to);

    int openDegree();

    int closeDegree();

    void bindView(bindData bindData, int position, CateItemDataClickListener parentClickLister);
    void onParentItemClick(String cate_Id);
}
