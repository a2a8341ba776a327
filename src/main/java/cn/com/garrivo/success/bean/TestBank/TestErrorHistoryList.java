package cn.com.garrivo.success.bean.TestBank;

import java.util.List;

public class TestErrorHistoryList {
   /**
    * Entries keep the order given. The list is null until setList is called.
    */
   private List<TestErrorHistoryBean> list;

    public List<TestErrorHistoryBean> getList() {
        return list;
    }

    public void setList(List<TestErrorHistoryBean> list) {
        this.list = list;
    }
}
