package com.tortatix.show.protos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;
import com.tortatix.show.fans.http.protos.BroadcastMsgProtos;
import com.tortatix.show.fans.http.protos.ChatProtos;
import com.tortatix.show.fans.http.protos.HeadProtos;
import com.tortatix.show.fans.http.protos.RoomsSvrProtos;
import com.tortatix.show.fans.http.protos.TcpOpProtos;

import org.junit.Test;

public class ProtosTest {

    @Test
    public void headRoundTripsAndItsDescriptorIsTheSchemas() throws Exception {
        HeadProtos.CSHead head = HeadProtos.CSHead.newBuilder().setCommand(TcpOpProtos.Cmd.CMD_ROOMS_VALUE)
                .setSubcmd(TcpOpProtos.SubCmd.SUB_ENTER_ROOM_VALUE).setSeq(7).setUuid(ByteString.copyFromUtf8("20001"))
                .setClientType(2).setSignature(ByteString.copyFromUtf8("tick")).build();

        HeadProtos.CSHead back = HeadProtos.CSHead.parseFrom(head.toByteArray());

        assertEquals(head, back);
        assertEquals(7, back.getSeq());
        assertEquals("20001", back.getUuid().toStringUtf8());
        assertFalse(back.hasRouteKey());
        assertEquals("CSHead", HeadProtos.CSHead.getDescriptor().getName());
        assertEquals(8, HeadProtos.CSHead.getDescriptor().findFieldByName("signature").getNumber());
        assertEquals(11, HeadProtos.CSHead.getDescriptor().getFields().size());
    }

    @Test
    public void broadcastPackageRoundTripsItsMessages() throws Exception {
        ChatProtos.PublicChatNotify chat = ChatProtos.PublicChatNotify.newBuilder().setNick(ByteString.copyFromUtf8("观众小王"))
                .setInfo(ChatProtos.ChatInfo.newBuilder().setTextMsg(ByteString.copyFromUtf8("你好"))).build();
        BroadcastMsgProtos.BroadcastMsg msg = BroadcastMsgProtos.BroadcastMsg.newBuilder()
                .setBusinessType(BroadcastMsgProtos.BusinessType.BUSINESS_TYPE_PUBLIC_CHAT_VALUE)
                .setContent(chat.toByteString()).setMsgSeq(3).build();
        BroadcastMsgProtos.SendBroadcastPkg pkg = BroadcastMsgProtos.SendBroadcastPkg.newBuilder()
                .setUuid(ByteString.copyFromUtf8("20001")).addBroadcastMsg(msg.toByteString()).build();

        BroadcastMsgProtos.SendBroadcastPkg back = BroadcastMsgProtos.SendBroadcastPkg.parseFrom(pkg.toByteArray());

        assertEquals(pkg, back);
        BroadcastMsgProtos.BroadcastMsg m = BroadcastMsgProtos.BroadcastMsg.parseFrom(back.getBroadcastMsg(0));
        assertEquals(1, m.getBusinessType());
        assertEquals("你好", ChatProtos.PublicChatNotify.parseFrom(m.getContent()).getInfo().getTextMsg().toStringUtf8());
        assertEquals(102, BroadcastMsgProtos.CMDSENDBROADCAST.CMD_SEND_BROADCAST_VALUE);
    }

    @Test
    public void requiredFieldsOfThePushAreEnforced() {
        BroadcastMsgProtos.SendBroadcastPkg.Builder noUuid = BroadcastMsgProtos.SendBroadcastPkg.newBuilder()
                .addBroadcastMsg(ByteString.copyFromUtf8("x"));
        assertFalse(noUuid.isInitialized());
        assertThrows(UninitializedMessageException.class, noUuid::build);
        // A package without its uuid is refused on the way in too.
        assertThrows(InvalidProtocolBufferException.class,
                () -> BroadcastMsgProtos.SendBroadcastPkg.parseFrom(noUuid.buildPartial().toByteArray()));
    }

    @Test
    public void socketRequestAndAnswerRoundTrip() throws Exception {
        RoomsSvrProtos.EnterRoomReq req = RoomsSvrProtos.EnterRoomReq.newBuilder().setRoomid("20001").build();
        assertEquals("20001", RoomsSvrProtos.EnterRoomReq.parseFrom(req.toByteArray()).getRoomid());

        ChatProtos.SendPublicChatReq chat = ChatProtos.SendPublicChatReq.newBuilder().setUsePrivilege(true).setPrivilege(2)
                .setChatType(0).setRoomid("20001").setText("主播好").build();
        ChatProtos.SendPublicChatReq back = ChatProtos.SendPublicChatReq.parseFrom(chat.toByteString());
        assertEquals(chat, back);
        assertTrue(back.getUsePrivilege());
        assertEquals("主播好", back.getText());

        RoomsSvrProtos.EnterRoomRsp rsp = RoomsSvrProtos.EnterRoomRsp.newBuilder().setArtistid(ByteString.copyFromUtf8("20001"))
                .setRoomNum(2).setStreamStatus(1).build();
        assertEquals(rsp, RoomsSvrProtos.EnterRoomRsp.parseFrom(rsp.toByteArray()));
        // The command of each request is its subcmd / 100, as SocketUtils frames it.
        assertEquals(TcpOpProtos.Cmd.CMD_ROOMS_VALUE, TcpOpProtos.SubCmd.SUB_ENTER_ROOM_VALUE / 100);
    }
}
