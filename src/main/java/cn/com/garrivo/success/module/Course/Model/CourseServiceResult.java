/*
 * Extends BaseModel with one nested ResultDTO in result, carrying a chat code, a chat signature
 * and an int sign time; result stays null until set, so readers must check it before reaching the
 * chat fields.
 */
package cn.com.garrivo.success.module.Course.Model;

import org.melrodor.mvp.base.BaseModel;

public class CourseServiceResult extends BaseModel {


    private ResultDTO result;

    public ResultDTO getResult() {
        return result;
    }

    public void setResult(ResultDTO result) {
        this.result = result;
    }

    /**
     * Static nested, so a ResultDTO can be built without an outer CourseServiceResult; its three
     * fields default to null, null and 0.
     */
    public static class ResultDTO {

        private String chat_only_code;
        private String chat_sign;
        private int chat_sign_time;

        public String getChat_only_code() {
            return chat_only_code;
        }

        public void setChat_only_code(String chat_only_code) {
            this.chat_only_code = chat_only_code;
        }

        public String getChat_sign() {
            return chat_sign;
        }

        public void setChat_sign(String chat_sign) {
            this.chat_sign = chat_sign;
        }

        public int getChat_sign_time() {
            return chat_sign_time;
        }

        public void setChat_sign_time(int chat_sign_time) {
            this.chat_sign_time = chat_sign_time;
        }
    }
}
