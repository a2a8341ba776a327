/*
 * Holds flags, a price, URLs and rules text, alongside a nested UserInfoBean of per-user numbers.
 * The outer object and the nested one are filled independently through setters, and neither
 * computes or checks anything, so related values across them stay exactly as given. user_info is
 * null until setUser_info is called, so callers must check it before reading its fields.
 */
package cn.com.garrivo.success.bean.TestBank;

public class TestMokaoSubjectInfo {
    /**
     * The is_ fields are ints, not booleans, and read 0 when never set; no code restricts them to
     * particular values.
     */
    private int is_free;
    /**
     * Kept as a String, so any price arithmetic requires the caller to parse it first.
     */
    private String write_newsprice;
    /**
     * This is separate from user_info's own total_score; setting one never changes the other.
     */
    private int total_score;
    private UserInfoBean user_info;
    private int is_report;
    private String report_url;
    private String comments_rules;

    /**
     * These three fields are set separately, and no method links the flag values to whether
     * correction_url holds anything.
     */
    private int is_correction;
    private String correction_url;
    private int is_auto_correct;

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfoBean user_info) {
        this.user_info = user_info;
    }

    public int getTotal_score() {
        return total_score;
    }

    public void setTotal_score(int total_score) {
        this.total_score = total_score;
    }

    public int getIs_free() {
        return is_free;
    }

    public void setIs_free(int is_free) {
        this.is_free = is_free;
    }

    public String getWrite_newsprice() {
        return write_newsprice;
    }

    public void setWrite_newsprice(String write_newsprice) {
        this.write_newsprice = write_newsprice;
    }

    public int getIs_report() {
        return is_report;
    }

    public void setIs_report(int is_report) {
        this.is_report = is_report;
    }

    public String getReport_url() {
        return report_url;
    }

    public void setReport_url(String report_url) {
        this.report_url = report_url;
    }

    public String getComments_rules() {
        return comments_rules;
    }

    public void setComments_rules(String comments_rules) {
        this.comments_rules = comments_rules;
    }

    public int getIs_correction() {
        return is_correction;
    }

    public void setIs_correction(int is_correction) {
        this.is_correction = is_correction;
    }

    public String getCorrection_url() {
        return correction_url;
    }

    public void setCorrection_url(String correction_url) {
        this.correction_url = correction_url;
    }

    public int getIs_auto_correct() {
        return is_auto_correct;
    }

    public void setIs_auto_correct(int is_auto_correct) {
        this.is_auto_correct = is_auto_correct;
    }
    /**
     * Static nested class, so instances exist without an outer object; it carries eleven int
     * fields, all defaulting to 0.
     */
    public static class UserInfoBean {
        private int mr_id;
        private int mc_id;
        private int test_id;
        private int create_time;
        private int true_num;
        private int err_num;
        /**
         * total_score is not derived from the other two scores. With subjective_score 30 and
         * objective_score 45, getTotal_score() returns whatever setTotal_score last stored (0 if
         * it was never called), not 75.
         */
        private int subjective_score;
        private int objective_score;
        private int is_marking;
        private int total_score;
        private int use_second;

        /**
         * Each getter returns the int held in its field and each setter overwrites it, with no
         * range check, so negative counts or scores are stored unchanged.
         */
        public int getMr_id() {
            return mr_id;
        }

        public void setMr_id(int mr_id) {
            this.mr_id = mr_id;
        }
        public int getMc_id() {
            return mc_id;
        }

        public void setMc_id(int mc_id) {
            this.mc_id = mc_id;
        }

        public int getTest_id() {
            return test_id;
        }

        public void setTest_id(int test_id) {
            this.test_id = test_id;
        }

        public int getCreate_time() {
            return create_time;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public int getTrue_num() {
            return true_num;
        }

        public void setTrue_num(int true_num) {
            this.true_num = true_num;
        }

        public int getErr_num() {
            return err_num;
        }

        public void setErr_num(int err_num) {
            this.err_num = err_num;
        }

        public int getSubjective_score() {
            return subjective_score;
        }

        public void setSubjective_score(int subjective_score) {
            this.subjective_score = subjective_score;
        }

        public int getObjective_score() {
            return objective_score;
        }

        public void setObjective_score(int objective_score) {
            this.objective_score = objective_score;
        }

        public int getIs_marking() {
            return is_marking;
        }

        public void setIs_marking(int is_marking) {
            this.is_marking = is_marking;
        }

        public int getTotal_score() {
            return total_score;
        }

        public void setTotal_score(int total_score) {
            this.total_score = total_score;
        }

        public int getUse_second() {
            return use_second;
        }

        public void setUse_second(int use_second) {
            this.use_second = use_second;
        }
    }
}
