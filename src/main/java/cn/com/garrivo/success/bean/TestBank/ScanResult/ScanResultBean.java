/*
 * Wraps a list of word entries, each exposing one words string; the getter hands back the stored
 * list itself, so changes made through it affect this bean.
 */
package cn.com.garrivo.success.bean.TestBank.ScanResult;

import java.io.Serializable;
import java.util.List;

public class ScanResultBean implements Serializable {
    private List<WordsResultBean> words_result;

    public List<WordsResultBean> getWords_result() {
        return words_result;
    }

    public void setWords_result(List<WordsResultBean> words_result) {
        this.words_result = words_result;
    }

    public static class WordsResultBean implements Serializable {
        public String words;
        public String getWords() { return words; }
    }
}
