/*
 * Listens for IM connection status changes. Each status listed, including being kicked offline by
 * another client, breaks without doing anything, and any status not listed falls through the
 * switch.
 */
package com.melnonix.malustudent.chat.imconfig;

import io.rong.imlib.RongIMClient;

public class MyConnectionStatusListener implements RongIMClient.ConnectionStatusListener {

    @Override
    public void onChanged(ConnectionStatus connectionStatus) {
        switch (connectionStatus) {
            case DISCONNECTED:
                break;
            case CONNECTED:
                break;
            case CONNECTING:
                break;
            case NETWORK_UNAVAILABLE:
                break;
            case KICKED_OFFLINE_BY_OTHER_CLIENT:
                break;
        }
    }
}
