// Stand-in for RongCloud's IRongCallback: the send-callback type (the app passes null).
package io.rong.imlib;

public interface IRongCallback {

    interface ISendMediaMessageCallback {
    }
}
