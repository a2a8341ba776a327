/*
 * Container for two lists, suit entries and live entries, each carrying an id, an expiry time, an
 * expiry flag and an isplan value. It has no parsing of its own, and the nested static classes are
 * plain getter/setter holders. An instance is therefore filled from outside, and both lists stay
 * null until their setters are called.
 */
package cn.com.garrivo.success.bean.course;

import java.util.List;

public class ClearDownBean {

    /**
     * The setter stores the caller's list as is, so later changes to that list show through
     * getSuit.
     */
    private List<SuitBean> suit;

    public List<SuitBean> getSuit() {
        return suit;
    }

    public void setSuit(List<SuitBean> suit) {
        this.suit = suit;
    }

    private List<LiveBean> live;

    public List<LiveBean> getLive() {
        return live;
    }

    public void setLive(List<LiveBean> live) {
        this.live = live;
    }

    public static class SuitBean {
        private int suit_id;
        /**
         * Times and flags are plain ints, with no unit or range enforced here, and unset values
         * read as 0.
         */
        private int suit_expiry_time;
        private int suit_isexpiry;
        private int isplan;

        public int getSuit_id() {
            return suit_id;
        }

        public void setSuit_id(int suit_id) {
            this.suit_id = suit_id;
        }

        public int getSuit_expiry_time() {
            return suit_expiry_time;
        }

        public void setSuit_expiry_time(int suit_expiry_time) {
            this.suit_expiry_time = suit_expiry_time;
        }

        public int getSuit_isexpiry() {
            return suit_isexpiry;
        }

        public void setSuit_isexpiry(int suit_isexpiry) {
            this.suit_isexpiry = suit_isexpiry;
        }

        public int getIsplan() {
            return isplan;
        }

        public void setIsplan(int isplan) {
            this.isplan = isplan;
        }
    }

    public static class LiveBean {
        /**
         * Same shape as SuitBean, but the expiry time field is named expirytime rather than
         * following the live_ prefix, so accessor names differ between the two classes.
         */
        private int live_id;
        private int expirytime;
        private int live_isexpiry;
        private int isplan;

        public int getLive_id() {
            return live_id;
        }

        public void setLive_id(int live_id) {
            this.live_id = live_id;
        }

        public int getExpirytime() {
            return expirytime;
        }

        public void setExpirytime(int expirytime) {
            this.expirytime = expirytime;
        }

        public int getLive_isexpiry() {
            return live_isexpiry;
        }

        public void setLive_isexpiry(int live_isexpiry) {
            this.live_isexpiry = live_isexpiry;
        }

        public int getIsplan() {
            return isplan;
        }

        public void setIsplan(int isplan) {
            this.isplan = isplan;
        }
    }
}
