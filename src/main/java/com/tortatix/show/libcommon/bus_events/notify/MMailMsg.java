/*
 * Holds one mail message, filled either through setters after the empty constructor or from one of
 * two protobuf messages. Both protobuf constructors decode the uuid and the mail data's info and
 * title ByteStrings as UTF-8, and neither sets loginId, so it stays null until setLoginId is
 * called. They differ only in read state: a MailMessage supplies a numeric read field, while a
 * MailMsgNotify is always treated as unread.
 */
package com.tortatix.show.libcommon.bus_events.notify;

import com.tortatix.show.fans.http.protos.MailProtos;

/**
 * @description 站内信
 */
public class MMailMsg {


    public long msgId;//服务端分配的消息id
    public String uid;//用户id
    public int msg_type;//消息类型
    public String msg_info;//内容
    public String msg_title;//标题
    public boolean isRead;//是否已读
    public String loginId;//登陆id

    /**
     * Leaves every field at its Java default (0, false, null) for population through the setters.
     */
    public MMailMsg() {

    }

    public String getLoginId() {
        return loginId;
    }

    public long getMsgId() {
        return msgId;
    }

    public String getMsg_info() {
        return msg_info;
    }

    public String getMsg_title() {
        return msg_title;
    }

    public int getMsg_type() {
        return msg_type;
    }

    public String getUid() {
        return uid;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public void setMsg_info(String msg_info) {
        this.msg_info = msg_info;
    }

    public void setMsg_title(String msg_title) {
        this.msg_title = msg_title;
    }

    public void setMsg_type(int msg_type) {
        this.msg_type = msg_type;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        // msg_title and isRead are not included in this text form.
        return "MMailMsg{" +
                "msgId=" + msgId +
                ", uid='" + uid + '\'' +
                ", msg_type=" + msg_type +
                ", msg_info='" + msg_info + '\'' +
                ", loginId='" + loginId + '\'' +
                '}';
    }


    public MMailMsg(MailProtos.MailMessage msg  ) {
        this.msgId = msg.getMsgid();
        this.uid = msg.getUuid().toStringUtf8();
        this.msg_type = msg.getMailData().getMsgType();
        this.msg_info =msg.getMailData().getMsgInfo().toStringUtf8();
        this.msg_title =msg.getMailData().getMsgTitle().toStringUtf8();
        // Only a read value of exactly 1 counts as read; 0, 2 or any other number gives false.
        this.isRead = msg.getRead() == 1;
    }


    public MMailMsg(MailProtos.MailMsgNotify msgNotify) {
        this.msgId = msgNotify.getMsgid();
        this.uid =msgNotify.getUuid().toStringUtf8() ;
        this.msg_type =msgNotify.getMailData().getMsgType() ;
        this.msg_info =msgNotify.getMailData().getMsgInfo().toStringUtf8() ;
        this.msg_title = msgNotify.getMailData().getMsgTitle().toStringUtf8();
        // MailMsgNotify carries no read state in this mapping, so the message always starts
        // unread.
        this.isRead = false;
    }
}
