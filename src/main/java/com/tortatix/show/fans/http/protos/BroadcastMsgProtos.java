package com.tortatix.show.fans.http.protos;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BroadcastMsgProtos {
    public static Descriptors.FileDescriptor descriptor;
    public static final Descriptors.Descriptor
            internal_static_BroadcastMsg_descriptor;
    public static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_BroadcastMsg_fieldAccessorTable;
    public static final Descriptors.Descriptor
            internal_static_SendBroadcastPkg_descriptor;
    public static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_SendBroadcastPkg_fieldAccessorTable;

    static {
        String[] descriptorData = {"",
                "",
                "",
                "",
                "",
                ""};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    @Override
                    public ExtensionRegistry a(Descriptors.FileDescriptor root) {
                        BroadcastMsgProtos.setDescriptor(root);
                        return null;
                    }
                };
        Descriptors.FileDescriptor.a(descriptorData,
                new Descriptors.FileDescriptor[]{
                }, assigner);
        internal_static_BroadcastMsg_descriptor =
                getDescriptor2().m().get(0);
        internal_static_BroadcastMsg_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_BroadcastMsg_descriptor,
                new String[]{"Uuid", "BroadcastMsg",});
        internal_static_SendBroadcastPkg_descriptor =
                getDescriptor2().m().get(1);
        internal_static_SendBroadcastPkg_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_SendBroadcastPkg_descriptor,
                new String[]{"BusinessType", "Title", "Content", "MsgSeq",});
    }

    public static Descriptors.FileDescriptor getDescriptor2() {
        return descriptor;
    }

    public static Descriptors.FileDescriptor setDescriptor(Descriptors.FileDescriptor descriptor2) {
        descriptor = descriptor2;
        return descriptor2;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static Descriptors.Descriptor getBroadcastMsgDescriptor() {
        return internal_static_BroadcastMsg_descriptor;
    }

    public static GeneratedMessageV3.FieldAccessorTable getBroadcastMsgFieldAccessorTable() {
        return internal_static_BroadcastMsg_fieldAccessorTable;
    }

    public static Descriptors.Descriptor getSendBroadcastPkgDescriptor() {
        return internal_static_SendBroadcastPkg_descriptor;
    }

    public static GeneratedMessageV3.FieldAccessorTable getSendBroadcastPkgFieldAccessorTable() {
        return internal_static_SendBroadcastPkg_fieldAccessorTable;
    }

    public enum BusinessType
            implements ProtocolMessageEnum {
        BUSINESS_TYPE_PUBLIC_CHAT(1),
        BUSINESS_TYPE_FREE_GIFT(2),
        BUSINESS_TYPE_PAY_GIFT(3),
        BUSINESS_TYPE_VIDEO(4),
        BUSINESS_TYPE_CHAT(5),
        BUSINESS_TYPE_RANKLIST(6),
        BUSINESS_TYPE_PEERAGE(7),
        BUSINESS_TYPE_INVITE_LIVE(8),
        BUSINESS_TYPE_KICK_OUT_LIVE(9),
        BUSINESS_TYPE_PROHIBIT_SPEAK(10),
        BUSINESS_TYPE_PROHIBIT_ENTRY(11),
        BUSINESS_TYPE_SUBCRIBE_ARTIST_SUM(12),
        BUSINESS_TYPE_JOIN_ROOM(13),
        BUSINESS_TYPE_SET_BLACK_LIST(14),
        BUSINESS_TYPE_LEAVE_ROOM(15),
        BUSINESS_TYPE_SET_PRIVILEGE(16),
        BUSINESS_TYPE_CHANGE_COMSUME(17),
        BUSINESS_TYPE_ROOM_MAX_CONSUME(18),
        BUSINESS_TYPE_SET_ROOM_NO_SPEAK(19),
        BUSINESS_TYPE_ROOM_INFO_CHANGE(20),
        BUSINESS_TYPE_ROOM_INFO_NUMBER(21),
        BUSINESS_TYPE_KINGSEATITEAM(50),
        BUSINESS_TYPE_GIFTHALLNOTYINFO(51),
        BUSINESS_TYPE_LIVE_RANKLIST(52),
        BUSINESS_TYPE_MSG_MAIL(53),
        BUSINESS_TYPE_PROFILE(54),
        BUSINESS_TYPE_ROOMCFGCHANGED(55),
        BUSINESS_TYPE_NOTIFY_SUBSCRIBER(56),
        BUSINESS_TYPE_NOTIFY_USERBANNED(57),
        BUSINESS_TYPE_LEAVE_LIVE(58),
        BUSINESS_TYPE_GAME_NOTIFY(59),
        BUSINESS_TYPE_GAME_VOICE_GIFT(60),
        BUSINESS_TYPE_ARTIST_BANNED(61),
        BUSINESS_TYPE_ROOM_BANNED(62),
        BUSINESS_TYPE_UPDATE_GAMEV_RANK(63),
        BUSINESS_TYPE_GIFT_BOX_COUNT_DOWN(64),
        BUSINESS_TYPE_GIFT_BOX_AWARD(65),
        BUSINESS_TYPE_FULL_PLATFORM_NOTIFY(66),
        BUSINESS_TYPE_SEA_GIFT_BOX_INFO(67),
        BUSINESS_TYPE_CLEAN_SEA_GIFT_INFO(68),
        BUSINESS_TYPE_REDPACKET_POST(70),
        BUSINESS_TYPE_REDPACKET_GET(71),
        BUSINESS_TYPE_PRANK_INVITE(72),
        BUSINESS_TYPE_PRANK_REPLY(73),
        BUSINESS_TYPE_PRANK_START(74),
        BUSINESS_TYPE_ARTIST_RANK(75),
        BUSINESS_TYPE_HEADLINE(76),
        BUSINESS_TYPE_FOLLOW(77),
        BUSINESS_TYPE_NOBLE_OPEN(80),
        BUSINESS_TYPE_MINE_GIFT_BOX_COUNT_DOWN(81),
        BUSINESS_TYPE_MINE_GIFT_BOX_AWARD(82),
        BUSINESS_TYPE_HUNT_TREASURE_GOT_MINE(83),
        BUSINESS_TYPE_OP_LIVE_ROOM_BROADCAST_MSG(90),
        BUSINESS_TYPE_LUCKY_GIFT_WON_PRIZE(91),
        BUSINESS_TYPE_INTIMACY_LEVEL_UPDATE(92),;

        public static final int BUSINESS_TYPE_ARTIST_BANNED_VALUE = 61;
        public static final int BUSINESS_TYPE_ARTIST_RANK_VALUE = 75;
        public static final int BUSINESS_TYPE_CHANGE_COMSUME_VALUE = 17;
        public static final int BUSINESS_TYPE_CHAT_VALUE = 5;
        public static final int BUSINESS_TYPE_CLEAN_SEA_GIFT_INFO_VALUE = 68;
        public static final int BUSINESS_TYPE_FOLLOW_VALUE = 77;
        public static final int BUSINESS_TYPE_FREE_GIFT_VALUE = 2;
        public static final int BUSINESS_TYPE_FULL_PLATFORM_NOTIFY_VALUE = 66;
        public static final int BUSINESS_TYPE_GAME_NOTIFY_VALUE = 59;
        public static final int BUSINESS_TYPE_GAME_VOICE_GIFT_VALUE = 60;
        public static final int BUSINESS_TYPE_GIFTHALLNOTYINFO_VALUE = 51;
        public static final int BUSINESS_TYPE_GIFT_BOX_AWARD_VALUE = 65;
        public static final int BUSINESS_TYPE_GIFT_BOX_COUNT_DOWN_VALUE = 64;
        public static final int BUSINESS_TYPE_HEADLINE_VALUE = 76;
        public static final int BUSINESS_TYPE_HUNT_TREASURE_GOT_MINE_VALUE = 83;
        public static final int BUSINESS_TYPE_INTIMACY_LEVEL_UPDATE_VALUE = 92;
        public static final int BUSINESS_TYPE_INVITE_LIVE_VALUE = 8;
        public static final int BUSINESS_TYPE_JOIN_ROOM_VALUE = 13;
        public static final int BUSINESS_TYPE_KICK_OUT_LIVE_VALUE = 9;
        public static final int BUSINESS_TYPE_KINGSEATITEAM_VALUE = 50;
        public static final int BUSINESS_TYPE_LEAVE_LIVE_VALUE = 58;
        public static final int BUSINESS_TYPE_LEAVE_ROOM_VALUE = 15;
        public static final int BUSINESS_TYPE_LIVE_RANKLIST_VALUE = 52;
        public static final int BUSINESS_TYPE_LUCKY_GIFT_WON_PRIZE_VALUE = 91;
        public static final int BUSINESS_TYPE_MINE_GIFT_BOX_AWARD_VALUE = 82;
        public static final int BUSINESS_TYPE_MINE_GIFT_BOX_COUNT_DOWN_VALUE = 81;
        public static final int BUSINESS_TYPE_MSG_MAIL_VALUE = 53;
        public static final int BUSINESS_TYPE_NOBLE_OPEN_VALUE = 80;
        public static final int BUSINESS_TYPE_NOTIFY_SUBSCRIBER_VALUE = 56;
        public static final int BUSINESS_TYPE_NOTIFY_USERBANNED_VALUE = 57;
        public static final int BUSINESS_TYPE_OP_LIVE_ROOM_BROADCAST_MSG_VALUE = 90;
        public static final int BUSINESS_TYPE_PAY_GIFT_VALUE = 3;
        public static final int BUSINESS_TYPE_PEERAGE_VALUE = 7;
        public static final int BUSINESS_TYPE_PRANK_INVITE_VALUE = 72;
        public static final int BUSINESS_TYPE_PRANK_REPLY_VALUE = 73;
        public static final int BUSINESS_TYPE_PRANK_START_VALUE = 74;
        public static final int BUSINESS_TYPE_PROFILE_VALUE = 54;
        public static final int BUSINESS_TYPE_PROHIBIT_ENTRY_VALUE = 11;
        public static final int BUSINESS_TYPE_PROHIBIT_SPEAK_VALUE = 10;
        public static final int BUSINESS_TYPE_PUBLIC_CHAT_VALUE = 1;
        public static final int BUSINESS_TYPE_RANKLIST_VALUE = 6;
        public static final int BUSINESS_TYPE_REDPACKET_GET_VALUE = 71;
        public static final int BUSINESS_TYPE_REDPACKET_POST_VALUE = 70;
        public static final int BUSINESS_TYPE_ROOMCFGCHANGED_VALUE = 55;
        public static final int BUSINESS_TYPE_ROOM_BANNED_VALUE = 62;
        public static final int BUSINESS_TYPE_ROOM_INFO_CHANGE_VALUE = 20;
        public static final int BUSINESS_TYPE_ROOM_INFO_NUMBER_VALUE = 21;
        public static final int BUSINESS_TYPE_ROOM_MAX_CONSUME_VALUE = 18;
        public static final int BUSINESS_TYPE_SEA_GIFT_BOX_INFO_VALUE = 67;
        public static final int BUSINESS_TYPE_SET_BLACK_LIST_VALUE = 14;
        public static final int BUSINESS_TYPE_SET_PRIVILEGE_VALUE = 16;
        public static final int BUSINESS_TYPE_SET_ROOM_NO_SPEAK_VALUE = 19;
        public static final int BUSINESS_TYPE_SUBCRIBE_ARTIST_SUM_VALUE = 12;
        public static final int BUSINESS_TYPE_UPDATE_GAMEV_RANK_VALUE = 63;
        public static final int BUSINESS_TYPE_VIDEO_VALUE = 4;
        public static final Internal.EnumLiteMap<BusinessType>
        internalValueMap =
                new Internal.EnumLiteMap<BusinessType>() {
                    @Override
                    public BusinessType a(int number) {
                        return BusinessType.forNumber(number);
                    }
                };
        public static final BusinessType[] VALUES = values();
        public final int value;

        BusinessType(int value) {
            this.value = value;
        }

        public static BusinessType forNumber(int value) {
            switch (value) {
                case 1:
                    return BUSINESS_TYPE_PUBLIC_CHAT;
                case 2:
                    return BUSINESS_TYPE_FREE_GIFT;
                case 3:
                    return BUSINESS_TYPE_PAY_GIFT;
                case 4:
                    return BUSINESS_TYPE_VIDEO;
                case 5:
                    return BUSINESS_TYPE_CHAT;
                case 6:
                    return BUSINESS_TYPE_RANKLIST;
                case 7:
                    return BUSINESS_TYPE_PEERAGE;
                case 8:
                    return BUSINESS_TYPE_INVITE_LIVE;
                case 9:
                    return BUSINESS_TYPE_KICK_OUT_LIVE;
                case 10:
                    return BUSINESS_TYPE_PROHIBIT_SPEAK;
                case 11:
                    return BUSINESS_TYPE_PROHIBIT_ENTRY;
                case 12:
                    return BUSINESS_TYPE_SUBCRIBE_ARTIST_SUM;
                case 13:
                    return BUSINESS_TYPE_JOIN_ROOM;
                case 14:
                    return BUSINESS_TYPE_SET_BLACK_LIST;
                case 15:
                    return BUSINESS_TYPE_LEAVE_ROOM;
                case 16:
                    return BUSINESS_TYPE_SET_PRIVILEGE;
                case 17:
                    return BUSINESS_TYPE_CHANGE_COMSUME;
                case 18:
                    return BUSINESS_TYPE_ROOM_MAX_CONSUME;
                case 19:
                    return BUSINESS_TYPE_SET_ROOM_NO_SPEAK;
                case 20:
                    return BUSINESS_TYPE_ROOM_INFO_CHANGE;
                case 21:
                    return BUSINESS_TYPE_ROOM_INFO_NUMBER;
                case 50:
                    return BUSINESS_TYPE_KINGSEATITEAM;
                case 51:
                    return BUSINESS_TYPE_GIFTHALLNOTYINFO;
                case 52:
                    return BUSINESS_TYPE_LIVE_RANKLIST;
                case 53:
                    return BUSINESS_TYPE_MSG_MAIL;
                case 54:
                    return BUSINESS_TYPE_PROFILE;
                case 55:
                    return BUSINESS_TYPE_ROOMCFGCHANGED;
                case 56:
                    return BUSINESS_TYPE_NOTIFY_SUBSCRIBER;
                case 57:
                    return BUSINESS_TYPE_NOTIFY_USERBANNED;
                case 58:
                    return BUSINESS_TYPE_LEAVE_LIVE;
                case 59:
                    return BUSINESS_TYPE_GAME_NOTIFY;
                case 60:
                    return BUSINESS_TYPE_GAME_VOICE_GIFT;
                case 61:
                    return BUSINESS_TYPE_ARTIST_BANNED;
                case 62:
                    return BUSINESS_TYPE_ROOM_BANNED;
                case 63:
                    return BUSINESS_TYPE_UPDATE_GAMEV_RANK;
                case 64:
                    return BUSINESS_TYPE_GIFT_BOX_COUNT_DOWN;
                case 65:
                    return BUSINESS_TYPE_GIFT_BOX_AWARD;
                case 66:
                    return BUSINESS_TYPE_FULL_PLATFORM_NOTIFY;
                case 67:
                    return BUSINESS_TYPE_SEA_GIFT_BOX_INFO;
                case 68:
                    return BUSINESS_TYPE_CLEAN_SEA_GIFT_INFO;
                case 70:
                    return BUSINESS_TYPE_REDPACKET_POST;
                case 71:
                    return BUSINESS_TYPE_REDPACKET_GET;
                case 72:
                    return BUSINESS_TYPE_PRANK_INVITE;
                case 73:
                    return BUSINESS_TYPE_PRANK_REPLY;
                case 74:
                    return BUSINESS_TYPE_PRANK_START;
                case 75:
                    return BUSINESS_TYPE_ARTIST_RANK;
                case 76:
                    return BUSINESS_TYPE_HEADLINE;
                case 77:
                    return BUSINESS_TYPE_FOLLOW;
                case 80:
                    return BUSINESS_TYPE_NOBLE_OPEN;
                case 81:
                    return BUSINESS_TYPE_MINE_GIFT_BOX_COUNT_DOWN;
                case 82:
                    return BUSINESS_TYPE_MINE_GIFT_BOX_AWARD;
                case 83:
                    return BUSINESS_TYPE_HUNT_TREASURE_GOT_MINE;
                case 90:
                    return BUSINESS_TYPE_OP_LIVE_ROOM_BROADCAST_MSG;
                case 91:
                    return BUSINESS_TYPE_LUCKY_GIFT_WON_PRIZE;
                case 92:
                    return BUSINESS_TYPE_INTIMACY_LEVEL_UPDATE;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<BusinessType>
        internalGetValueMap() {
            return internalValueMap;
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            return BroadcastMsgProtos.getDescriptor2().h().get(1);
        }

        public static BusinessType valueOf(Descriptors.EnumValueDescriptor desc) {
            if (desc.i() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.g()];
        }

        @Deprecated
        public static BusinessType valueOf(int value) {
            return forNumber(value);
        }

        @Override
        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        @Override
        public final int getNumber() {
            return value;
        }

        @Override
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return getDescriptor().n().get(ordinal());
        }
    }

    public enum CMDSENDBROADCAST
            implements ProtocolMessageEnum {
        CMD_SEND_BROADCAST(102),;

        public static final int CMD_SEND_BROADCAST_VALUE = 102;
        public static final Internal.EnumLiteMap<CMDSENDBROADCAST>
        internalValueMap =
                new Internal.EnumLiteMap<CMDSENDBROADCAST>() {
                    @Override
                    public CMDSENDBROADCAST a(int number) {
                        return CMDSENDBROADCAST.forNumber(number);
                    }
                };
        public static final CMDSENDBROADCAST[] VALUES = values();
        public final int value;

        CMDSENDBROADCAST(int value) {
            this.value = value;
        }

        public static CMDSENDBROADCAST forNumber(int value) {
            switch (value) {
                case 102:
                    return CMD_SEND_BROADCAST;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<CMDSENDBROADCAST>
        internalGetValueMap() {
            return internalValueMap;
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            return BroadcastMsgProtos.getDescriptor2().h().get(0);
        }

        public static CMDSENDBROADCAST valueOf(Descriptors.EnumValueDescriptor desc) {
            if (desc.i() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.g()];
        }

        @Deprecated
        public static CMDSENDBROADCAST valueOf(int value) {
            return forNumber(value);
        }

        @Override
        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        @Override
        public final int getNumber() {
            return value;
        }

        @Override
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return getDescriptor().n().get(ordinal());
        }
    }

    public static final class BroadcastMsg extends
            GeneratedMessageV3
            implements BroadcastMsgOrBuilder {
        public static final int BUSINESS_TYPE_FIELD_NUMBER = 1;
        public static final int CONTENT_FIELD_NUMBER = 3;
        public static final int MSG_SEQ_FIELD_NUMBER = 4;
        public static final int TITLE_FIELD_NUMBER = 2;
        public static final long serialVersionUID = 0L;
        public static final BroadcastMsg DEFAULT_INSTANCE;
        @Deprecated
        public static final Parser<BroadcastMsg> PARSER;

        static {
            DEFAULT_INSTANCE = new BroadcastMsg();
            PARSER = new AbstractParser<BroadcastMsg>() {
                @Override
                public BroadcastMsg b(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new BroadcastMsg(input, extensionRegistry);
                }
            };
        }

        public byte memoizedIsInitialized = -1;
        public int businessType_;
        public ByteString title_;
        public ByteString content_;
        public int msgSeq_;
        public int bitField0_;

        private BroadcastMsg(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public BroadcastMsg() {
            businessType_ = 0;
            title_ = ByteString.EMPTY;
            content_ = ByteString.EMPTY;
            msgSeq_ = 0;
        }

        private BroadcastMsg(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.d();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.C();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(
                                    input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            bitField0_ |= 0x00000001;
                            businessType_ = input.D();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            title_ = input.i();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            content_ = input.i();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            msgSeq_ = input.D();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static BroadcastMsg getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return BroadcastMsgProtos.getSendBroadcastPkgDescriptor();
        }

        public static BroadcastMsg.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static BroadcastMsg.Builder newBuilder(BroadcastMsg
                                                              prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static BroadcastMsg parseDelimitedFrom(
                InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static BroadcastMsg parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input,
                            extensionRegistry);
        }

        public static BroadcastMsg parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static BroadcastMsg parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static BroadcastMsg parseFrom(
                InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static BroadcastMsg parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static BroadcastMsg parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.a(data);
        }

        public static BroadcastMsg parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return
                    PARSER.a(data, extensionRegistry);
        }

        public static BroadcastMsg parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.b(data);
        }

        public static BroadcastMsg parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return
                    PARSER.a(data, extensionRegistry);
        }

        public static BroadcastMsg parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.a(data);
        }

        public static BroadcastMsg parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return
                    PARSER.b(data, extensionRegistry);
        }

        public static Parser<BroadcastMsg> parser() {
            return PARSER;
        }

        @Override
        public int getBusinessType() {
            return businessType_;
        }

        @Override
        public ByteString getTitle() {
            return title_;
        }

        @Override
        public BroadcastMsg getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public BroadcastMsg.Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new BroadcastMsg.Builder() : new BroadcastMsg.Builder().mergeFrom(this);
        }

        @Override
        public BroadcastMsg.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public BroadcastMsg.Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            BroadcastMsg.Builder builder = new BroadcastMsg.Builder(parent);
            return builder;
        }

        @Override
        public Parser<BroadcastMsg> getParserForType() {
            return PARSER;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .m(1, businessType_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .c(2, title_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .c(3, content_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .m(4, msgSeq_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasBusinessType()) {
                hash = (37 * hash) + BUSINESS_TYPE_FIELD_NUMBER;
                hash = (53 * hash) + getBusinessType();
            }
            if (hasTitle()) {
                hash = (37 * hash) + TITLE_FIELD_NUMBER;
                hash = (53 * hash) + getTitle().hashCode();
            }
            if (hasContent()) {
                hash = (37 * hash) + CONTENT_FIELD_NUMBER;
                hash = (53 * hash) + getContent().hashCode();
            }
            if (hasMsgSeq()) {
                hash = (37 * hash) + MSG_SEQ_FIELD_NUMBER;
                hash = (53 * hash) + getMsgSeq();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return BroadcastMsgProtos.getSendBroadcastPkgFieldAccessorTable()
                    .a(BroadcastMsg.class,
                            BroadcastMsg.Builder.class);
        }

        @Override
        public boolean equals(final Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof BroadcastMsg)) {
                return super.equals(other);
            }
            BroadcastMsg that =
                    (BroadcastMsg) other;

            boolean result = true;
            result = result && (hasBusinessType() == that.hasBusinessType());
            if (hasBusinessType()) {
                result = result && getBusinessType() == that.getBusinessType();
            }
            result = result && (hasTitle() == that.hasTitle());
            if (hasTitle()) {
                result = result && getTitle()
                        .equals(that.getTitle());
            }
            result = result && (hasContent() == that.hasContent());
            if (hasContent()) {
                result = result && getContent()
                        .equals(that.getContent());
            }
            result = result && (hasMsgSeq() == that.hasMsgSeq());
            if (hasMsgSeq()) {
                result = result && (getMsgSeq()
                        == that.getMsgSeq());
            }
            result = result && unknownFields.equals(that.unknownFields);
            return result;
        }

        @Override
        public ByteString getContent() {
            return content_;
        }

        @Override
        public int getMsgSeq() {
            return msgSeq_;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            if (!hasBusinessType()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasContent()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasMsgSeq()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.g(1, businessType_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.a(2, title_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.a(3, content_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.g(4, msgSeq_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public boolean hasBusinessType() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public boolean hasContent() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        @Override
        public boolean hasMsgSeq() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        @Override
        public boolean hasTitle() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public static final class Builder extends
                GeneratedMessageV3.Builder<BroadcastMsg.Builder>
                implements BroadcastMsgOrBuilder {
            public int bitField0_;
            public int businessType_;
            public int msgSeq_;
            public ByteString title_ = ByteString.EMPTY;
            public ByteString content_ = ByteString.EMPTY;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return BroadcastMsgProtos.getSendBroadcastPkgDescriptor();
            }

            private void maybeForceBuilderInitialization() {
                if (alwaysUseFieldBuilders) {
                }
            }

            public BroadcastMsg.Builder setBusinessType(int value) {
                bitField0_ |= 0x00000001;
                businessType_ = value;
                h();
                return this;
            }

            @Override
            public int getBusinessType() {
                return businessType_;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return BroadcastMsgProtos.getSendBroadcastPkgDescriptor();
            }

            @Override
            public BroadcastMsg.Builder b(
                    Descriptors.FieldDescriptor field, Object newValue) {
                return super.b(field, newValue);
            }

            @Override
            public BroadcastMsg.Builder clear() {
                super.clear();
                businessType_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                title_ = ByteString.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000002);
                content_ = ByteString.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000004);
                msgSeq_ = 0;
                bitField0_ = (bitField0_ & ~0x00000008);
                return this;
            }

            @Override
            public final BroadcastMsg.Builder b(
                    UnknownFieldSet unknownFields) {
                return super.b(unknownFields);
            }

            @Override
            public BroadcastMsg.Builder a(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.a(field, value);
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable
            d() {
                return BroadcastMsgProtos.getSendBroadcastPkgFieldAccessorTable()
                        .a(BroadcastMsg.class,
                                BroadcastMsg.Builder.class);
            }

            @Override
            public BroadcastMsg.Builder a(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                BroadcastMsg parsedMessage = null;
                try {
                    parsedMessage = BroadcastMsg.PARSER.b(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (BroadcastMsg) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public BroadcastMsg.Builder a(
                    Message other) {
                if (other instanceof BroadcastMsg) {
                    return mergeFrom((BroadcastMsg) other);
                } else {
                    super.a(other);
                    return this;
                }
            }

            public BroadcastMsg.Builder mergeFrom(BroadcastMsg other) {
                if (other == BroadcastMsg.getDefaultInstance()) {
                    return this;
                }
                if (other.hasBusinessType()) {
                    setBusinessType(other.getBusinessType());
                }
                if (other.hasTitle()) {
                    setTitle(other.getTitle());
                }
                if (other.hasContent()) {
                    setContent(other.getContent());
                }
                if (other.hasMsgSeq()) {
                    setMsgSeq(other.getMsgSeq());
                }
                a(other.unknownFields);
                h();
                return this;
            }

            @Override
            public BroadcastMsg.Builder a(
                    Descriptors.FieldDescriptor field, int index, Object value) {
                return super.a(field, index, value);
            }

            @Override
            public BroadcastMsg.Builder a(
                    Descriptors.OneofDescriptor oneof) {
                return super.a(oneof);
            }

            @Override
            public BroadcastMsg.Builder a(
                    Descriptors.FieldDescriptor field) {
                return super.a(field);
            }

            @Override
            public final BroadcastMsg.Builder a(
                    UnknownFieldSet unknownFields) {
                return super.a(unknownFields);
            }

            @Override
            public BroadcastMsg getDefaultInstanceForType() {
                return BroadcastMsg.getDefaultInstance();
            }

            @Override
            public final boolean isInitialized() {
                if (!hasBusinessType()) {
                    return false;
                }
                if (!hasContent()) {
                    return false;
                }
                if (!hasMsgSeq()) {
                    return false;
                }
                return true;
            }

            @Override
            public ByteString getTitle() {
                return title_;
            }

            public BroadcastMsg.Builder setTitle(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                title_ = value;
                h();
                return this;
            }

            public BroadcastMsg.Builder clearMsgSeq() {
                bitField0_ = (bitField0_ & ~0x00000008);
                msgSeq_ = 0;
                h();
                return this;
            }

            public BroadcastMsg.Builder setContent(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                content_ = value;
                h();
                return this;
            }

            public BroadcastMsg.Builder setMsgSeq(int value) {
                bitField0_ |= 0x00000008;
                msgSeq_ = value;
                h();
                return this;
            }

            public BroadcastMsg.Builder clearContent() {
                bitField0_ = (bitField0_ & ~0x00000004);
                content_ = BroadcastMsg.getDefaultInstance().getContent();
                h();
                return this;
            }

            @Override
            public BroadcastMsg build() {
                BroadcastMsg result = f();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.b(result);
                }
                return result;
            }

            @Override
            public BroadcastMsg f() {
                BroadcastMsg result =
                        new BroadcastMsg(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.businessType_ = businessType_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.title_ = title_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.content_ = content_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.msgSeq_ = msgSeq_;
                result.bitField0_ = to_bitField0_;
                g();
                return result;
            }

            public BroadcastMsg.Builder clearBusinessType() {
                bitField0_ = (bitField0_ & ~0x00000001);
                businessType_ = 0;
                h();
                return this;
            }

            @Override
            public BroadcastMsg.Builder clone() {
                return super.clone();
            }

            @Override
            public boolean hasBusinessType() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            @Override
            public boolean hasMsgSeq() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            @Override
            public ByteString getContent() {
                return content_;
            }

            @Override
            public boolean hasContent() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            @Override
            public boolean hasTitle() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            @Override
            public int getMsgSeq() {
                return msgSeq_;
            }

            public BroadcastMsg.Builder clearTitle() {
                bitField0_ = (bitField0_ & ~0x00000002);
                title_ = BroadcastMsg.getDefaultInstance().getTitle();
                h();
                return this;
            }
        }
    }

    public interface BroadcastMsgOrBuilder extends
            MessageOrBuilder {
        int getBusinessType();

        ByteString getContent();

        int getMsgSeq();

        ByteString getTitle();

        boolean hasBusinessType();

        boolean hasContent();

        boolean hasMsgSeq();

        boolean hasTitle();
    }

    public static final class SendBroadcastPkg extends
            GeneratedMessageV3
            implements SendBroadcastPkgOrBuilder {
        public static final int BROADCAST_MSG_FIELD_NUMBER = 2;
        public static final int UUID_FIELD_NUMBER = 1;
        public static final long serialVersionUID = 0L;
        public static final SendBroadcastPkg DEFAULT_INSTANCE;
        @Deprecated
        public static final Parser<SendBroadcastPkg> PARSER;

        static {
            DEFAULT_INSTANCE = new SendBroadcastPkg();
            PARSER = new AbstractParser<SendBroadcastPkg>() {
                @Override
                public SendBroadcastPkg b(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new SendBroadcastPkg(input,
                            extensionRegistry);
                }
            };
        }

        public byte memoizedIsInitialized = -1;
        public ByteString uuid_;
        public List<ByteString> broadcastMsg_;
        public int bitField0_;

        private SendBroadcastPkg(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public SendBroadcastPkg() {
            uuid_ = ByteString.EMPTY;
            broadcastMsg_ = Collections.emptyList();
        }

        private SendBroadcastPkg(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.d();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.C();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(
                                    input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            bitField0_ |= 0x00000001;
                            uuid_ = input.i();
                            break;
                        }
                        case 18: {
                            if ((mutable_bitField0_ & 0x00000002) != 0x00000002) {
                                broadcastMsg_ =
                                        new ArrayList<ByteString>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            broadcastMsg_.add(input.i());
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 0x00000002) == 0x00000002) {
                    broadcastMsg_ = Collections.unmodifiableList(broadcastMsg_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static SendBroadcastPkg getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return BroadcastMsgProtos.getBroadcastMsgDescriptor();
        }

        public static SendBroadcastPkg.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static SendBroadcastPkg.Builder newBuilder(
                SendBroadcastPkg
                        prototype) {
            return
                    DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static SendBroadcastPkg parseDelimitedFrom(
                InputStream
                        input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static SendBroadcastPkg parseDelimitedFrom(
                InputStream
                        input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input,
                            extensionRegistry);
        }

        public static SendBroadcastPkg parseFrom(
                CodedInputStream
                        input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static SendBroadcastPkg parseFrom(
                CodedInputStream
                        input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static SendBroadcastPkg parseFrom(
                InputStream
                        input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static SendBroadcastPkg parseFrom(
                InputStream
                        input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static SendBroadcastPkg parseFrom(
                ByteBuffer
                        data)
                throws InvalidProtocolBufferException {
            return PARSER.a(data);
        }

        public static SendBroadcastPkg parseFrom(
                ByteBuffer
                        data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return
                    PARSER.a(data, extensionRegistry);
        }

        public static SendBroadcastPkg parseFrom(
                ByteString
                        data)
                throws InvalidProtocolBufferException {
            return PARSER.b(data);
        }

        public static SendBroadcastPkg parseFrom(
                ByteString
                        data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return
                    PARSER.a(data, extensionRegistry);
        }

        public static SendBroadcastPkg parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.a(data);
        }

        public static SendBroadcastPkg parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return
                    PARSER.b(data, extensionRegistry);
        }

        public static Parser<SendBroadcastPkg> parser() {
            return PARSER;
        }

        @Override
        public SendBroadcastPkg getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public SendBroadcastPkg.Builder toBuilder() {
            return this ==
                    DEFAULT_INSTANCE
                    ? new
                    SendBroadcastPkg.Builder() : new
                    SendBroadcastPkg.Builder()
                    .mergeFrom(this);
        }

        @Override
        public SendBroadcastPkg.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public SendBroadcastPkg.Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            SendBroadcastPkg.Builder builder = new
                    SendBroadcastPkg.Builder(parent);
            return builder;
        }

        @Override
        public Parser<SendBroadcastPkg> getParserForType() {
            return PARSER;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .c(1, uuid_);
            }
            {
                int dataSize = 0;
                for (int i = 0; i < broadcastMsg_.size(); i++) {
                    dataSize += CodedOutputStream
                            .c(broadcastMsg_.get(i));
                }
                size += dataSize;
                size += 1 * getBroadcastMsgList().size();
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public int getBroadcastMsgCount() {
            return broadcastMsg_.size();
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasUuid()) {
                hash = (37 * hash) + UUID_FIELD_NUMBER;
                hash = (53 * hash) + getUuid().hashCode();
            }
            if (getBroadcastMsgCount() > 0) {
                hash = (37 * hash) + BROADCAST_MSG_FIELD_NUMBER;
                hash = (53 * hash) + getBroadcastMsgList().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return BroadcastMsgProtos.getBroadcastMsgFieldAccessorTable()
                    .a(SendBroadcastPkg.class, SendBroadcastPkg.Builder.class);
        }

        @Override
        public boolean equals(final Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof SendBroadcastPkg)) {
                return super.equals(other);
            }
            SendBroadcastPkg that =
                    (SendBroadcastPkg) other;

            boolean result = true;
            result = result && (hasUuid() == that.hasUuid());
            if (hasUuid()) {
                result = result && getUuid()
                        .equals(that.getUuid());
            }
            result = result && getBroadcastMsgList()
                    .equals(that.getBroadcastMsgList());
            result = result && unknownFields.equals(that.unknownFields);
            return result;
        }

        @Override
        public List<ByteString>
        getBroadcastMsgList() {
            return broadcastMsg_;
        }

        @Override
        public ByteString getBroadcastMsg(int index) {
            return broadcastMsg_.get(index);
        }

        @Override
        public ByteString getUuid() {
            return uuid_;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            if (!hasUuid()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.a(1, uuid_);
            }
            for (int i = 0; i < broadcastMsg_.size(); i++) {
                output.a(2, broadcastMsg_.get(i));
            }
            unknownFields.writeTo(output);
        }

        @Override
        public boolean hasUuid() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public static final class Builder extends
                GeneratedMessageV3.Builder<SendBroadcastPkg.Builder>
                implements SendBroadcastPkgOrBuilder {
            public int bitField0_;
            public ByteString uuid_ = ByteString.EMPTY;
            public List<ByteString> broadcastMsg_ = Collections.emptyList();

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return BroadcastMsgProtos.getBroadcastMsgDescriptor();
            }

            private void maybeForceBuilderInitialization() {
                if (alwaysUseFieldBuilders) {
                }
            }

            public SendBroadcastPkg.Builder setUuid(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                uuid_ = value;
                h();
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return BroadcastMsgProtos.getBroadcastMsgDescriptor();
            }

            @Override
            public SendBroadcastPkg.Builder b(
                    Descriptors.FieldDescriptor field, Object newValue) {
                return super.b(field, newValue);
            }

            @Override
            public SendBroadcastPkg.Builder clear() {
                super.clear();
                uuid_ = ByteString.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000001);
                broadcastMsg_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            @Override
            public final SendBroadcastPkg.Builder b(
                    UnknownFieldSet unknownFields) {
                return super.b(unknownFields);
            }

            @Override
            public SendBroadcastPkg.Builder a(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.a(field, value);
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable
            d() {
                return BroadcastMsgProtos.getBroadcastMsgFieldAccessorTable()
                        .a(SendBroadcastPkg.class,
                                SendBroadcastPkg.Builder.class);
            }

            @Override
            public SendBroadcastPkg.Builder a(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                SendBroadcastPkg parsedMessage = null;
                try {
                    parsedMessage = SendBroadcastPkg.PARSER.b(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SendBroadcastPkg) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public SendBroadcastPkg.Builder a(
                    Message other) {
                if (other instanceof SendBroadcastPkg) {
                    return mergeFrom((SendBroadcastPkg) other);
                } else {
                    super.a(other);
                    return this;
                }
            }

            @Override
            public SendBroadcastPkg.Builder a(
                    Descriptors.FieldDescriptor field, int index, Object value) {
                return super.a(field, index, value);
            }

            @Override
            public SendBroadcastPkg.Builder a(
                    Descriptors.OneofDescriptor oneof) {
                return super.a(oneof);
            }

            @Override
            public SendBroadcastPkg.Builder a(
                    Descriptors.FieldDescriptor field) {
                return super.a(field);
            }

            @Override
            public final SendBroadcastPkg.Builder a(
                    UnknownFieldSet unknownFields) {
                return super.a(unknownFields);
            }

            public SendBroadcastPkg.Builder mergeFrom(SendBroadcastPkg
                                                              other) {
                if (other == SendBroadcastPkg.getDefaultInstance()) {
                    return this;
                }
                if (other.hasUuid()) {
                    setUuid(other.getUuid());
                }
                if (!other.broadcastMsg_.isEmpty()) {
                    if (broadcastMsg_.isEmpty()) {
                        broadcastMsg_ = other.broadcastMsg_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensureBroadcastMsgIsMutable();
                        broadcastMsg_.addAll(other.broadcastMsg_);
                    }
                    h();
                }
                a(other.unknownFields);
                h();
                return this;
            }

            private void ensureBroadcastMsgIsMutable() {
                if ((bitField0_ & 0x00000002) != 0x00000002) {
                    broadcastMsg_ =
                            new ArrayList<ByteString>(broadcastMsg_);
                    bitField0_ |= 0x00000002;
                }
            }

            public SendBroadcastPkg.Builder addAllBroadcastMsg(
                    Iterable<? extends ByteString> values) {
                ensureBroadcastMsgIsMutable();
                AbstractMessageLite.Builder.a(
                        values, broadcastMsg_);
                h();
                return this;
            }

            public SendBroadcastPkg.Builder clearBroadcastMsg() {
                broadcastMsg_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
                h();
                return this;
            }

            public SendBroadcastPkg.Builder addBroadcastMsg(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureBroadcastMsgIsMutable();
                broadcastMsg_.add(value);
                h();
                return this;
            }

            @Override
            public SendBroadcastPkg getDefaultInstanceForType() {
                return SendBroadcastPkg.getDefaultInstance();
            }

            @Override
            public ByteString getBroadcastMsg(int index) {
                return broadcastMsg_.get(index);
            }

            public SendBroadcastPkg.Builder setBroadcastMsg(
                    int index, ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureBroadcastMsgIsMutable();
                broadcastMsg_.set(index, value);
                h();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                if (!hasUuid()) {
                    return false;
                }
                return true;
            }

            @Override
            public int getBroadcastMsgCount() {
                return broadcastMsg_.size();
            }

            @Override
            public ByteString getUuid() {
                return uuid_;
            }

            @Override
            public List<ByteString>
            getBroadcastMsgList() {
                return Collections.unmodifiableList(broadcastMsg_);
            }

            public SendBroadcastPkg.Builder clearUuid() {
                bitField0_ = (bitField0_ & ~0x00000001);
                uuid_ = SendBroadcastPkg.getDefaultInstance().getUuid();
                h();
                return this;
            }

            @Override
            public SendBroadcastPkg build() {
                SendBroadcastPkg result = f();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.b(result);
                }
                return result;
            }

            @Override
            public SendBroadcastPkg f() {
                SendBroadcastPkg result =
                        new SendBroadcastPkg(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.uuid_ = uuid_;
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    broadcastMsg_ = Collections.unmodifiableList(broadcastMsg_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.broadcastMsg_ = broadcastMsg_;
                result.bitField0_ = to_bitField0_;
                g();
                return result;
            }

            @Override
            public SendBroadcastPkg.Builder clone() {
                return super.clone();
            }

            @Override
            public boolean hasUuid() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
        }
    }

    public interface SendBroadcastPkgOrBuilder extends
            MessageOrBuilder {
        ByteString getBroadcastMsg(int index);

        int getBroadcastMsgCount();

        List<ByteString> getBroadcastMsgList();

        ByteString getUuid();

        boolean hasUuid();
    }
}
