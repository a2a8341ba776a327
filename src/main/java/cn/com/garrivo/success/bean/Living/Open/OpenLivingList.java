/*
 * Groups two lists, live_lvb of LiveLvbBean and live_playback of LivePlaybackBean, behind plain
 * accessors; each stays null until its setter runs, and the setter keeps the caller's list itself
 * rather than a copy.
 */
package cn.com.garrivo.success.bean.Living.Open;

import java.util.List;

public class OpenLivingList {
    private List<LiveLvbBean> live_lvb;
    private List<LivePlaybackBean> live_playback;

    public List<LiveLvbBean> getLive_lvb() {
        return live_lvb;
    }

    public void setLive_lvb(List<LiveLvbBean> live_lvb) {
        this.live_lvb = live_lvb;
    }

    public List<LivePlaybackBean> getLive_playback() {
        return live_playback;
    }

    public void setLive_playback(List<LivePlaybackBean> live_playback) {
        this.live_playback = live_playback;
    }
}
