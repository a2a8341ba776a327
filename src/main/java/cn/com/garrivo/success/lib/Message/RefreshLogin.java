/*
 * Payload-free event whose tag is MesageTag.tag_refesh_Login, the value 3.
 */
package cn.com.garrivo.success.lib.Message;

import org.melrodor.mvp.event.IBus;

public class RefreshLogin extends IBus.AbsEvent {
  @Override
  public int getTag() {
    return MesageTag.tag_refesh_Login;
  }
}
