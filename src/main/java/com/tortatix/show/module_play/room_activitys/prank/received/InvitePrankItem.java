/*
 * Holds one received prank invite copied from a PrankInviteNotify, and carries it across Parcel
 * boundaries. writeToParcel and the Parcel constructor must keep the same field order, and CREATOR
 * rebuilds instances from that Parcel.
 */
package com.tortatix.show.module_play.room_activitys.prank.received;

import android.os.Parcel;
import android.os.Parcelable;

import com.tortatix.show.fans.http.protos.RedPacketProtos;

/**
 * 收到的整蛊邀请：由 PrankInviteNotify 生成，receiveTime 为收到的时刻（超过 30 秒不再弹出）
 */
public class InvitePrankItem implements Parcelable {
    public String inviteId;
    public String inviterName;
    public String prankName;
    public int giftId;
    public int giftCount;
    public long sendTime;
    public long receiveTime;

    /**
     * sendTime comes from the notify, while receiveTime is the local clock at construction, so the
     * two can come from different clocks.
     */
    public InvitePrankItem(RedPacketProtos.PrankInviteNotify notify) {
        inviteId = notify.getInviteId();
        inviterName = notify.getNick();
        prankName = notify.getPrankName();
        giftId = notify.getGiftId();
        giftCount = notify.getGiftCount();
        sendTime = notify.getSendTime();
        receiveTime = System.currentTimeMillis();
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: three strings, two ints, two
     * longs. Any reordering or added field must change both methods together, or values land in
     * the wrong fields.
     */
    protected InvitePrankItem(Parcel in) {
        inviteId = in.readString();
        inviterName = in.readString();
        prankName = in.readString();
        giftId = in.readInt();
        giftCount = in.readInt();
        sendTime = in.readLong();
        receiveTime = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(inviteId);
        dest.writeString(inviterName);
        dest.writeString(prankName);
        dest.writeInt(giftId);
        dest.writeInt(giftCount);
        dest.writeLong(sendTime);
        dest.writeLong(receiveTime);
    }

    @Override
    public int describeContents() {
        // Zero marks that the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Parcelable requires this static CREATOR field so the platform can rebuild items and arrays
     * from a Parcel.
     */
    public static final Creator<InvitePrankItem> CREATOR = new Creator<InvitePrankItem>() {
        @Override
        public InvitePrankItem createFromParcel(Parcel in) {
            return new InvitePrankItem(in);
        }

        @Override
        public InvitePrankItem[] newArray(int size) {
            return new InvitePrankItem[size];
        }
    };
}
