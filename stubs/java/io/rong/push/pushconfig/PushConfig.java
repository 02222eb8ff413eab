// Stand-in for RongCloud's PushConfig: the vendor push settings (none are set by the app).
package io.rong.push.pushconfig;

public class PushConfig {

    public static class Builder {

        public PushConfig build() {
            return new PushConfig();
        }
    }
}
