/*
 * Describes one task: its id, name, integral reward, creation time and type, a description, two
 * counters, an icon, and an action string with an action type. The class only stores these values
 * through getters and setters. MyTaskList gathers these beans into one list. The field names keep
 * the underscored keys of the sample in the class comment.
 */
package cn.com.garrivo.success.bean.Integral;

public class MyTaskBean {

    /**
     * id : 1
     * task_name : 签到
     * integral : 10
     * create_time : 1510020435
     * task_type : 1
     * task_desc : 每日签到
     * task_num : 0
     * task_nums : 20
     * task_actionstr : 随机学习红点
     * task_actiontype : 1
     */

    private int id;
    private String task_name;
    private int integral;
    private int create_time;
    private int task_type;
    private String task_desc;
    /**
     * task_num and task_nums are separate ints, with sample values 0 and 20. Nothing here relates
     * or bounds them, so any check between the two is left to the caller.
     */
    private int task_num;
    private int task_nums;
    /**
     * task_icon is not in the sample in the class comment, so a payload without it leaves this
     * field null.
     */
    private String task_icon;
    private String task_actionstr;
    private int task_actiontype;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTask_name() {
        return task_name;
    }

    public void setTask_name(String task_name) {
        this.task_name = task_name;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public int getTask_type() {
        return task_type;
    }

    public void setTask_type(int task_type) {
        this.task_type = task_type;
    }

    public String getTask_desc() {
        return task_desc;
    }

    public void setTask_desc(String task_desc) {
        this.task_desc = task_desc;
    }

    public int getTask_num() {
        return task_num;
    }

    public void setTask_num(int task_num) {
        this.task_num = task_num;
    }

    public int getTask_nums() {
        return task_nums;
    }

    public void setTask_nums(int task_nums) {
        this.task_nums = task_nums;
    }

    public String getTask_icon() {
        return task_icon;
    }

    public void setTask_icon(String task_icon) {
        this.task_icon = task_icon;
    }

    public String getTask_actionstr() {
        return task_actionstr;
    }

    public void setTask_actionstr(String task_actionstr) {
        this.task_actionstr = task_actionstr;
    }

    public int getTask_actiontype() {
        return task_actiontype;
    }

    public void setTask_actiontype(int task_actiontype) {
        this.task_actiontype = task_actiontype;
    }
}
