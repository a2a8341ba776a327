// Stand-in for JVerification: a policy link shown on the sign-in page.
package cn.jiguang.verifysdk.api;

public class PrivacyBean {
    public PrivacyBean(String name, String url, String separator) {
    }
}
