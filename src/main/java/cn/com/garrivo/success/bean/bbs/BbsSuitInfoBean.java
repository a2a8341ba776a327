/*
 * Mutable holder for one suit item: id, name, two src strings, score, people count, old and new
 * price strings, total time, tag, show flag and section count. Each field has a plain getter and
 * setter with no checks, so any value set is returned as is.
 */
package cn.com.garrivo.success.bean.bbs;

public class BbsSuitInfoBean {
        private int suit_id;
        private String suit_name;
        private String suit_src;
        private String suit_min_src;
        private int suit_score;
        private int suit_people;
        /**
         * suit_price and suit_newprice are Strings, so no price arithmetic or comparison happens
         * in this bean.
         */
        private String suit_price;
        private String suit_newprice;
        /**
         * suit_totaltime is a bare int with no unit applied here; callers must know what it
         * counts.
         */
        private int suit_totaltime;
        private String suit_tag;
        /**
         * suit_isshow is an int flag that the bean only stores; it filters or hides nothing
         * itself.
         */
        private int suit_isshow;
        /**
         * suit_section_num is stored on its own; no list of sections exists here to keep it in
         * step with.
         */
        private int suit_section_num;

        public int getSuit_id() {
            return suit_id;
        }

        public void setSuit_id(int suit_id) {
            this.suit_id = suit_id;
        }

        public String getSuit_name() {
            return suit_name;
        }

        public void setSuit_name(String suit_name) {
            this.suit_name = suit_name;
        }

        public String getSuit_src() {
            return suit_src;
        }

        public void setSuit_src(String suit_src) {
            this.suit_src = suit_src;
        }

        public String getSuit_min_src() {
            return suit_min_src;
        }

        public void setSuit_min_src(String suit_min_src) {
            this.suit_min_src = suit_min_src;
        }

        public int getSuit_score() {
            return suit_score;
        }

        public void setSuit_score(int suit_score) {
            this.suit_score = suit_score;
        }

        public int getSuit_people() {
            return suit_people;
        }

        public void setSuit_people(int suit_people) {
            this.suit_people = suit_people;
        }

        public String getSuit_price() {
            return suit_price;
        }

        public void setSuit_price(String suit_price) {
            this.suit_price = suit_price;
        }

        public String getSuit_newprice() {
            return suit_newprice;
        }

        public void setSuit_newprice(String suit_newprice) {
            this.suit_newprice = suit_newprice;
        }

        public int getSuit_totaltime() {
            return suit_totaltime;
        }

        public void setSuit_totaltime(int suit_totaltime) {
            this.suit_totaltime = suit_totaltime;
        }

        public String getSuit_tag() {
            return suit_tag;
        }

        public void setSuit_tag(String suit_tag) {
            this.suit_tag = suit_tag;
        }

        public int getSuit_isshow() {
            return suit_isshow;
        }

        public void setSuit_isshow(int suit_isshow) {
            this.suit_isshow = suit_isshow;
        }

        public int getSuit_section_num() {
            return suit_section_num;
        }

        public void setSuit_section_num(int suit_section_num) {
            this.suit_section_num = suit_section_num;
        }
}
