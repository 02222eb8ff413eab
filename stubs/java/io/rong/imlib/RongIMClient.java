// Stand-in for RongCloud's RongIMClient: the connect, connection-status and receive callbacks.
package io.rong.imlib;

import io.rong.imlib.model.Message;

public class RongIMClient {

    public enum ErrorCode {
        /**
         * RongCloud's ErrorCode has many codes; this stub has only this one.
         */
        RC_CONN_REDIRECTED(1, "connection redirected");

        private final int value;
        private final String message;

        ErrorCode(int value, String message) {
            this.value = value;
            this.message = message;
        }

        public int getValue() {
            return value;
        }

        public String getMessage() {
            return message;
        }
    }

    public abstract static class ConnectCallback {

        public abstract void onTokenIncorrect();

        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }

    public interface ConnectionStatusListener {

        enum ConnectionStatus {
            /**
             * RongCloud's ConnectionStatus has more states than these five.
             */
            DISCONNECTED, CONNECTED, CONNECTING, NETWORK_UNAVAILABLE, KICKED_OFFLINE_BY_OTHER_CLIENT
        }

        void onChanged(ConnectionStatus status);
    }

    public abstract static class OnReceiveMessageWrapperListener {

        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }
}
