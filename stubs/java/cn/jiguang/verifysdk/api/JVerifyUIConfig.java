// Stand-in for JVerification: look of the sign-in page (never shown, the service being unavailable).
package cn.jiguang.verifysdk.api;

import android.view.View;

public class JVerifyUIConfig {
    /**
     * Every setter drops its value and build returns an empty config, whereas the library's
     * builder keeps each setting for the sign-in page.
     */
    public static class Builder {
        public Builder setNavColor(int b) {
            return this;
        }

        public Builder setStatusBarDarkMode(boolean b) {
            return this;
        }

        public Builder setStatusBarColorWithNav(boolean b) {
            return this;
        }

        public Builder setStatusBarTransparent(boolean b) {
            return this;
        }

        public Builder setNumberColor(int b) {
            return this;
        }

        public Builder setLogBtnText(String b) {
            return this;
        }

        public Builder setLogBtnTextColor(int b) {
            return this;
        }

        public Builder setLogBtnTextBold(boolean b) {
            return this;
        }

        public Builder setNavHidden(boolean b) {
            return this;
        }

        public Builder setAppPrivacyOne(String a, String b) {
            return this;
        }

        public Builder setAppPrivacyTwo(String a, String b) {
            return this;
        }

        public Builder setPrivacyNameAndUrlBeanList(java.util.List<PrivacyBean> b) {
            return this;
        }

        public Builder setLogBtnImgPath(String b) {
            return this;
        }

        public Builder setLogBtnTextSize(int b) {
            return this;
        }

        public Builder setLogBtnHeight(int b) {
            return this;
        }

        public Builder setAppPrivacyColor(int a, int b) {
            return this;
        }

        public Builder setLogoOffsetY(int b) {
            return this;
        }

        public Builder setNumFieldOffsetY(int b) {
            return this;
        }

        public Builder setPrivacyTopOffsetY(int b) {
            return this;
        }

        public Builder setPrivacyOffsetX(int b) {
            return this;
        }

        public Builder setNumberSize(int b) {
            return this;
        }

        public Builder setLogoImgPath(String b) {
            return this;
        }

        public Builder setLogBtnWidth(int b) {
            return this;
        }

        public Builder setSloganHidden(boolean b) {
            return this;
        }

        public Builder setLogBtnOffsetY(int b) {
            return this;
        }

        public Builder setLogoHeight(int b) {
            return this;
        }

        public Builder setLogoWidth(int b) {
            return this;
        }

        public Builder setNavReturnImgPath(String b) {
            return this;
        }

        public Builder setPrivacyText(String a, String b) {
            return this;
        }

        public Builder enableHintToast(boolean a, android.widget.Toast b) {
            return this;
        }

        public Builder enablePrivacyCheckDialog(boolean b) {
            return this;
        }

        public Builder setPrivacyNavColor(int b) {
            return this;
        }

        public Builder setPrivacyNavTitleTextColor(int b) {
            return this;
        }

        public Builder setPrivacyNavReturnBtnPath(String b) {
            return this;
        }

        public Builder setPrivacyTextSize(int b) {
            return this;
        }

        public Builder setPrivacyCheckboxSize(int b) {
            return this;
        }

        public Builder setPrivacyWithBookTitleMark(boolean b) {
            return this;
        }

        public Builder setPrivacyState(boolean b) {
            return this;
        }

        public Builder setPrivacyCheckboxHidden(boolean b) {
            return this;
        }

        public Builder setCheckedImgPath(String b) {
            return this;
        }

        public Builder setUncheckedImgPath(String b) {
            return this;
        }

        public Builder addCustomView(View view, boolean finishFlag, JVerifyUIClickCallback callback) {
            return this;
        }

        public JVerifyUIConfig build() {
            return new JVerifyUIConfig();
        }
    }
}
