/*
 * Payload-free event whose tag is MesageTag.tag_refesh_course, the value 1.
 */
package cn.com.garrivo.success.lib.Message;

import org.melrodor.mvp.event.IBus;

public class RefreshMyCourse extends IBus.AbsEvent {
  @Override
  public int getTag() {
    return MesageTag.tag_refesh_course;
  }
}
