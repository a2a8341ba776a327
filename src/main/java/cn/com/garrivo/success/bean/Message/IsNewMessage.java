/*
 * Models an unread-status response made of two int counters and a nested CollectInfoBean. That
 * bean wraps a list of PostListBean entries, and each entry pairs a post id with a newnum count
 * and a last_look_time value. All accessors only store and return fields. The two nested classes
 * implement Serializable while the outer class does not, so only the collect_info subtree can go
 * through Java serialization on its own.
 */
package cn.com.garrivo.success.bean.Message;

import java.io.Serializable;
import java.util.List;

public class IsNewMessage {

    /**
     * is_read : 1
     * bbs_home_num : 0
     * collect_info : {"post_list":[{"id":9835,"newnum":0,"last_look_time":1630036908},{"id":9814,"newnum":0,"last_look_time":1630309233}]}
     */

    private int is_read;
    private int bbs_home_num;
    /**
     * Null until set; the getter applies no empty default.
     */
    private CollectInfoBean collect_info;

    public int getIs_read() {
        return is_read;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }

    public int getBbs_home_num() {
        return bbs_home_num;
    }

    public void setBbs_home_num(int bbs_home_num) {
        this.bbs_home_num = bbs_home_num;
    }

    public CollectInfoBean getCollect_info() {
        return collect_info;
    }

    public void setCollect_info(CollectInfoBean collect_info) {
        this.collect_info = collect_info;
    }

    public static class CollectInfoBean  implements Serializable {
        /**
         * The getter returns the stored list reference, so callers must handle null before
         * iterating.
         */
        private List<PostListBean> post_list;

        public List<PostListBean> getPost_list() {
            return post_list;
        }

        public void setPost_list(List<PostListBean> post_list) {
            this.post_list = post_list;
        }

        public static class PostListBean implements Serializable {
            /**
             * id : 9835
             * newnum : 0
             * last_look_time : 1630036908
             */

            private int id;
            private int newnum;
            /**
             * Held as int, like the sample values above; values above Integer.MAX_VALUE cannot be
             * stored.
             */
            private int last_look_time;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getNewnum() {
                return newnum;
            }

            public void setNewnum(int newnum) {
                this.newnum = newnum;
            }

            public int getLast_look_time() {
                return last_look_time;
            }

            public void setLast_look_time(int last_look_time) {
                this.last_look_time = last_look_time;
            }
        }
    }
}
