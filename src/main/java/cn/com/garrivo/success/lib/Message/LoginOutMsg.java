/*
 * Payload-free event whose tag is MesageTag.tag_login_out, the value 10.
 */
package cn.com.garrivo.success.lib.Message;

import org.melrodor.mvp.event.IBus;

public class LoginOutMsg  extends IBus.AbsEvent {
  @Override
  public int getTag() {
    return MesageTag.tag_login_out;
  }
}
