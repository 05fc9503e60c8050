/*
 * Represents one mail message, built from either a MailMessage or a MailMsgNotify, with id, uid,
 * type, info and title taken the same way from each (the last three from the nested mail data).
 * The two constructors differ only in the read state: MailMessage maps its read number, while a
 * notify always starts unread. loginId is never filled by either constructor and must be set
 * afterwards with setLoginId. The no-arg constructor leaves every field at its Java default.
 */
package com.tortatix.show.libcommon.model;

import com.tortatix.show.fans.http.protos.MailProtos;

public class MMailMsg {
    public long msgId;
    public String uid;
    public int msg_type;
    public String msg_info;
    public String msg_title;// 邮件标题
    public String loginId;// 当前登录用户的uuid
    public boolean isRead;

    public MMailMsg(MailProtos.MailMessage mailMessage) {
        this.msgId = mailMessage.getMsgid();
        this.uid = mailMessage.getUuid().toStringUtf8();
        this.msg_type = mailMessage.getMailData().getMsgType();
        this.msg_info = mailMessage.getMailData().getMsgInfo().toStringUtf8();
        this.msg_title = mailMessage.getMailData().getMsgTitle().toStringUtf8();
        // Only a read value of 1 marks the message read; 0 or any other number leaves it unread.
        this.isRead = mailMessage.getRead() == 1;
    }

    public MMailMsg(MailProtos.MailMsgNotify mailMsgNotify) {
        this.msgId = mailMsgNotify.getMsgid();
        this.uid = mailMsgNotify.getUuid().toStringUtf8();
        this.msg_type = mailMsgNotify.getMailData().getMsgType();
        this.msg_info = mailMsgNotify.getMailData().getMsgInfo().toStringUtf8();
        this.msg_title = mailMsgNotify.getMailData().getMsgTitle().toStringUtf8();
        // This path does not look for a read state in the notify; the message starts unread until
        // setRead(true) is called.
        this.isRead = false;
    }

    /**
     * Leaves strings null, numbers 0 and isRead false.
     */
    public MMailMsg() {
    }

    public long getMsgId() {
        return msgId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(int msg_type) {
        this.msg_type = msg_type;
    }

    public String getMsg_info() {
        return msg_info;
    }

    public void setMsg_info(String msg_info) {
        this.msg_info = msg_info;
    }

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public String getMsg_title() {
        return msg_title;
    }

    public void setMsg_title(String msg_title) {
        this.msg_title = msg_title;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    @Override
    public String toString() {
        // Leaves out msg_title and isRead.
        return "MMailMsg{" +
                "msgId=" + msgId +
                ", uid='" + uid + '\'' +
                ", msg_type=" + msg_type +
                ", msg_info='" + msg_info + '\'' +
                ", loginId='" + loginId + '\'' +
                '}';
    }
}
