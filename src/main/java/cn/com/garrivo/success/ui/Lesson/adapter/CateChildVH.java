/*
 * Contract for a child row holder. It binds a CateExpandableItemData at a child position and
 * reports clicks on a child item with a string tag and that item's VideoList.
 */
package cn.com.garrivo.success.ui.Lesson.adapter;

import cn.com.garrivo.success.bean.Video.VideoList;
import cn.com.garrivo.success.bean.course.Cate.CateExpandableItemData;

public interface CateChildVH<bindData extends CateExpandableItemData> {
  //绑定界面
  void bindView(bindData data,int childPotion);
  //子item点击
  void onChildItemClick(String tag,VideoList data);
}
