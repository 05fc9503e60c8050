/*
 * Sets the BroadcastMsg header, then decodes the body bytes into a NotifyBlack protobuf.
 */
package com.tortatix.show.libcommon.bus_events.notify;

import com.tortatix.show.fans.http.protos.PrivilegeProtos;

public class BlackListMsg extends BroadcastMsg {


    public PrivilegeProtos.NotifyBlack notifyBlack;

    public BlackListMsg(int bizType, String msgTitle, int msgSeq, byte[] body) {
        super(bizType, msgTitle, msgSeq);

        // On any exception the stack trace is printed and notifyBlack stays null.
        try {
            notifyBlack = PrivilegeProtos.NotifyBlack.parseFrom(body);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
