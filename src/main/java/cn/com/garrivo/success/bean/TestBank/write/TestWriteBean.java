/*
 * Serializable pair of two strings, questionContent and ansewerContent, each stored by its setter
 * and returned by its getter as given, including null, with no trimming or length check.
 */
package cn.com.garrivo.success.bean.TestBank.write;

import java.io.Serializable;

public class TestWriteBean implements Serializable {
    private String ansewerContent;
    private String questionContent;

    public String getAnsewerContent() {
        return ansewerContent;
    }

    public void setAnsewerContent(String ansewerContent) {
        this.ansewerContent = ansewerContent;
    }

    public String getQuestionContent() {
        return questionContent;
    }

    public void setQuestionContent(String questionContent) {
        this.questionContent = questionContent;
    }
}
