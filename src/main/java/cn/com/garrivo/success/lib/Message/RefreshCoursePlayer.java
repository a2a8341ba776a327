/*
 * Event tagged MesageTag.tag_refesh_course_player (6) that carries an int cateId, which reads 0
 * until setCateId is called.
 */
package cn.com.garrivo.success.lib.Message;

import org.melrodor.mvp.event.IBus;

public class RefreshCoursePlayer extends IBus.AbsEvent {
    private int cateId;

    public int getCateId() {
        return cateId;
    }

    public void setCateId(int cateId) {
        this.cateId = cateId;
    }

    @Override
    public int getTag() {
        return MesageTag.tag_refesh_course_player;
    }
}
