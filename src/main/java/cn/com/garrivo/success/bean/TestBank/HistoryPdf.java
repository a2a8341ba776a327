/*
 * Holds an is_pdf value and a pdf_url, both Strings; because is_pdf is text, callers compare it as
 * a string rather than as a boolean.
 */
package cn.com.garrivo.success.bean.TestBank;

import java.io.Serializable;

public class HistoryPdf implements Serializable {
    private String is_pdf;
    private String pdf_url;

    public String getIs_pdf() {
        return is_pdf;
    }

    public void setIs_pdf(String is_pdf) {
        this.is_pdf = is_pdf;
    }

    public String getPdf_url() {
        return pdf_url;
    }

    public void setPdf_url(String pdf_url) {
        this.pdf_url = pdf_url;
    }
}
