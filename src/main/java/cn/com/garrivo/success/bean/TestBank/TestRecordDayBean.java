/*
 * Serializable record with three int fields (create_time, id, type_id) and three strings (name,
 * nums, true_num), each set and read directly.
 */
package cn.com.garrivo.success.bean.TestBank;

import java.io.Serializable;

public class TestRecordDayBean implements Serializable {
    private int create_time;
    private int id;
    private String name;
    private String nums;
    /**
     * nums and true_num are kept as strings; any numeric use, such as comparing them, needs
     * parsing and must handle null or non-numeric text.
     */
    private String true_num;
    private int type_id;

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNums() {
        return nums;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }

    public String getTrue_num() {
        return true_num;
    }

    public void setTrue_num(String true_num) {
        this.true_num = true_num;
    }

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }
}
