// Stand-in for JVerification: which device identifiers the SDK may collect.
package cn.jiguang.verifysdk.api;

public class JVerifyCollectControl {
    public static class Builder {
        /**
         * Each flag is ignored here; the SDK limits collection by them.
         */
        public Builder imei(boolean b) {
            return this;
        }

        public Builder mac(boolean b) {
            return this;
        }

        public Builder cell(boolean b) {
            return this;
        }

        public Builder imsi(boolean b) {
            return this;
        }

        public JVerifyCollectControl build() {
            return new JVerifyCollectControl();
        }
    }
}
