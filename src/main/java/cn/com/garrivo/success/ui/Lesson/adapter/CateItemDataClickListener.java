/*
 * Callbacks for hiding or showing an expandable catalogue item's children; each receives that
 * item.
 */
package cn.com.garrivo.success.ui.Lesson.adapter;

import cn.com.garrivo.success.bean.course.Cate.CateExpandableItemData;

public interface CateItemDataClickListener<T extends CateExpandableItemData> {

  void onHideChildren(T item);
  void onExpandChildren(T item);

}
