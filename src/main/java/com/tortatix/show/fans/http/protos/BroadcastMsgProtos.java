/*
 * Defines two protocol-buffer message classes and two enums, all resting on one serialized file
 * descriptor that the static block below builds and then indexes by position. A message is parsed
 * by its PARSER, which calls a private constructor that reads tags in a loop until input ends. It
 * is written by writeTo, while getSerializedSize computes the same byte count; both test a
 * presence bit mask, so only fields that were set go on the wire. Builders collect values and
 * presence bits, and build copies them into a new message, throwing if a required field is unset.
 * Descriptor lookups for every class here read the outer class's static fields, so that static
 * block must finish before any reflection, parsing or building.
 */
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

/**
 * Holder for the shared descriptor state and for the nested message, builder and enum types. Its
 * static fields are filled once during class initialization, in the order the static block sets
 * out.
 */
public final class BroadcastMsgProtos {
    /**
     * Set through setDescriptor by the assigner callback while internalBuildGeneratedFileFrom
     * runs, and null before that. Both enums' getDescriptor methods read it on every call, so
     * replacing it later changes what they return.
     */
    public static Descriptors.FileDescriptor descriptor;
    /**
     * Message type at position 0 of the file. The class that reads this descriptor and its
     * accessor table is SendBroadcastPkg, whose getters match the Uuid and BroadcastMsg names
     * listed in the table.
     */
    public static final Descriptors.Descriptor
            internal_static_BroadcastMsg_descriptor;
    public static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_BroadcastMsg_fieldAccessorTable;
    /**
     * Message type at position 1 of the file. The class that reads this descriptor and its
     * accessor table is BroadcastMsg, whose getters match the BusinessType, Title, Content and
     * MsgSeq names listed in the table.
     */
    public static final Descriptors.Descriptor
            internal_static_SendBroadcastPkg_descriptor;
    public static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_SendBroadcastPkg_fieldAccessorTable;

    static {
        // Serialized file descriptor in protobuf binary form, held as Java string pieces that are
        // joined when parsed. The order of message and enum types it fixes is what the get(0) and
        // get(1) lookups in this file rely on, so the lookups and the nested classes must change
        // along with it.
        String[] descriptorData = {
                "\n\023broadcast_msg.proto\"7\n\020SendBroadcastPk" +
                "g\022\014\n\004uuid\030\001 \002(\014\022\025\n\rbroadcast_msg\030\002 \003(\014\"V" +
                "\n\014BroadcastMsg\022\025\n\rbusiness_type\030\001 \002(\r\022\r\n" +
                "\005title\030\002 \001(\014\022\017\n\007content\030\003 \002(\014\022\017\n\007msg_seq" +
                "\030\004 \002(\r**\n\020CMDSENDBROADCAST\022\026\n\022CMD_SEND_B" +
                "ROADCAST\020f*\305\016\n\014BusinessType\022\035\n\031BUSINESS_" +
                "TYPE_PUBLIC_CHAT\020\001\022\033\n\027BUSINESS_TYPE_FREE" +
                "_GIFT\020\002\022\032\n\026BUSINESS_TYPE_PAY_GIFT\020\003\022\027\n\023B" +
                "USINESS_TYPE_VIDEO\020\004\022\026\n\022BUSINESS_TYPE_CH" +
                "AT\020\005\022\032\n\026BUSINESS_TYPE_RANKLIST\020\006\022\031\n\025BUSI" +
                "NESS_TYPE_PEERAGE\020\007\022\035\n\031BUSINESS_TYPE_INV" +
                "ITE_LIVE\020\010\022\037\n\033BUSINESS_TYPE_KICK_OUT_LIV" +
                "E\020\t\022 \n\034BUSINESS_TYPE_PROHIBIT_SPEAK\020\n\022 \n" +
                "\034BUSINESS_TYPE_PROHIBIT_ENTRY\020\013\022%\n!BUSIN" +
                "ESS_TYPE_SUBCRIBE_ARTIST_SUM\020\014\022\033\n\027BUSINE" +
                "SS_TYPE_JOIN_ROOM\020\r\022 \n\034BUSINESS_TYPE_SET" +
                "_BLACK_LIST\020\016\022\034\n\030BUSINESS_TYPE_LEAVE_ROO" +
                "M\020\017\022\037\n\033BUSINESS_TYPE_SET_PRIVILEGE\020\020\022 \n\034" +
                "BUSINESS_TYPE_CHANGE_COMSUME\020\021\022\"\n\036BUSINE" +
                "SS_TYPE_ROOM_MAX_CONSUME\020\022\022#\n\037BUSINESS_T" +
                "YPE_SET_ROOM_NO_SPEAK\020\023\022\"\n\036BUSINESS_TYPE" +
                "_ROOM_INFO_CHANGE\020\024\022\"\n\036BUSINESS_TYPE_ROO" +
                "M_INFO_NUMBER\020\025\022\037\n\033BUSINESS_TYPE_KINGSEA" +
                "TITEAM\0202\022\"\n\036BUSINESS_TYPE_GIFTHALLNOTYIN" +
                "FO\0203\022\037\n\033BUSINESS_TYPE_LIVE_RANKLIST\0204\022\032\n" +
                "\026BUSINESS_TYPE_MSG_MAIL\0205\022\031\n\025BUSINESS_TY" +
                "PE_PROFILE\0206\022 \n\034BUSINESS_TYPE_ROOMCFGCHA" +
                "NGED\0207\022#\n\037BUSINESS_TYPE_NOTIFY_SUBSCRIBE" +
                "R\0208\022#\n\037BUSINESS_TYPE_NOTIFY_USERBANNED\0209" +
                "\022\034\n\030BUSINESS_TYPE_LEAVE_LIVE\020:\022\035\n\031BUSINE" +
                "SS_TYPE_GAME_NOTIFY\020;\022!\n\035BUSINESS_TYPE_G" +
                "AME_VOICE_GIFT\020<\022\037\n\033BUSINESS_TYPE_ARTIST" +
                "_BANNED\020=\022\035\n\031BUSINESS_TYPE_ROOM_BANNED\020>" +
                "\022#\n\037BUSINESS_TYPE_UPDATE_GAMEV_RANK\020?\022%\n" +
                "!BUSINESS_TYPE_GIFT_BOX_COUNT_DOWN\020@\022 \n\034" +
                "BUSINESS_TYPE_GIFT_BOX_AWARD\020A\022&\n\"BUSINE" +
                "SS_TYPE_FULL_PLATFORM_NOTIFY\020B\022#\n\037BUSINE" +
                "SS_TYPE_SEA_GIFT_BOX_INFO\020C\022%\n!BUSINESS_" +
                "TYPE_CLEAN_SEA_GIFT_INFO\020D\022 \n\034BUSINESS_T" +
                "YPE_REDPACKET_POST\020F\022\037\n\033BUSINESS_TYPE_RE" +
                "DPACKET_GET\020G\022\036\n\032BUSINESS_TYPE_PRANK_INV" +
                "ITE\020H\022\035\n\031BUSINESS_TYPE_PRANK_REPLY\020I\022\035\n\031" +
                "BUSINESS_TYPE_PRANK_START\020J\022\035\n\031BUSINESS_" +
                "TYPE_ARTIST_RANK\020K\022\032\n\026BUSINESS_TYPE_HEAD" +
                "LINE\020L\022\030\n\024BUSINESS_TYPE_FOLLOW\020M\022\034\n\030BUSI" +
                "NESS_TYPE_NOBLE_OPEN\020P\022*\n&BUSINESS_TYPE_" +
                "MINE_GIFT_BOX_COUNT_DOWN\020Q\022%\n!BUSINESS_T" +
                "YPE_MINE_GIFT_BOX_AWARD\020R\022(\n$BUSINESS_TY" +
                "PE_HUNT_TREASURE_GOT_MINE\020S\022,\n(BUSINESS_" +
                "TYPE_OP_LIVE_ROOM_BROADCAST_MSG\020Z\022&\n\"BUS" +
                "INESS_TYPE_LUCKY_GIFT_WON_PRIZE\020[\022\'\n#BUS" +
                "INESS_TYPE_INTIMACY_LEVEL_UPDATE\020\\B8\n\"co" +
                "m.tortatix.show.fans.http.protosB\022Broadc" +
                "astMsgProtos"};
        // Callback the library invokes with the finished FileDescriptor. It stores the root in the
        // shared static field; returning null tells the library there is no extension registry to
        // fill.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    @Override
                    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                        BroadcastMsgProtos.setDescriptor(root);
                        return null;
                    }
                };
        // Builds the descriptor with an empty dependency array, so the file imports no other
        // descriptors. This must run before the lines that follow, because getDescriptor returns
        // null until the assigner has stored the result.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{
                }, assigner);
        // Taken by position, not by name. If the serialized data lists its messages in another
        // order, this field and its accessor table point at the other message.
        internal_static_BroadcastMsg_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The names are camel-case stems. When ensureFieldAccessorsInitialized is first called
        // with concrete classes, the library uses them to find methods such as getUuid and hasUuid
        // by reflection. They must follow the descriptor's field order, or reflective get and set
        // calls fail or reach the wrong field.
        internal_static_BroadcastMsg_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_BroadcastMsg_descriptor,
                new String[]{"Uuid", "BroadcastMsg",});
        internal_static_SendBroadcastPkg_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // Pairs the position-1 descriptor with four field stems. BroadcastMsg and its Builder
        // supply the matching getBusinessType, getTitle, getContent and getMsgSeq methods when the
        // table is initialized.
        internal_static_SendBroadcastPkg_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_SendBroadcastPkg_descriptor,
                new String[]{"BusinessType", "Title", "Content", "MsgSeq",});
    }

    /**
     * Any call from outside this class first triggers class initialization, so the value is
     * already set. Only code in the static block that runs before the build call could see null.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Overwrites the shared descriptor and returns the same argument. The per-message fields keep
     * the types read at class initialization, while the enum getDescriptor methods follow the new
     * value.
     */
    public static Descriptors.FileDescriptor setDescriptor(Descriptors.FileDescriptor descriptor2) {
        descriptor = descriptor2;
        return descriptor2;
    }

    /**
     * Widens to the Lite overload, so both overloads behave the same.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * Has no body, so the registry passed in is left unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Returns the position-0 type. SendBroadcastPkg and its Builder call this for getDescriptor
     * and getDescriptorForType.
     */
    public static Descriptors.Descriptor getBroadcastMsgDescriptor() {
        return internal_static_BroadcastMsg_descriptor;
    }

    /**
     * Returns the table without initializing it; callers go through
     * ensureFieldAccessorsInitialized before using it.
     */
    public static GeneratedMessageV3.FieldAccessorTable getBroadcastMsgFieldAccessorTable() {
        return internal_static_BroadcastMsg_fieldAccessorTable;
    }

    /**
     * Returns the position-1 type, which BroadcastMsg and its Builder use as their descriptor.
     */
    public static Descriptors.Descriptor getSendBroadcastPkgDescriptor() {
        return internal_static_SendBroadcastPkg_descriptor;
    }

    public static GeneratedMessageV3.FieldAccessorTable getSendBroadcastPkgFieldAccessorTable() {
        return internal_static_SendBroadcastPkg_fieldAccessorTable;
    }

    /**
     * Wire numbers are sparse, running 1 to 21, 50 to 68, 70 to 77, 80 to 83 and 90 to 92.
     * Constants are declared in ascending number order, and valueOf and getValueDescriptor assume
     * that this declaration order matches the value order inside the enum descriptor.
     */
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

        /**
         * These are compile-time int constants, so they can serve as case labels in a switch over
         * a raw wire number. Each must stay equal to the number passed to its constructor above.
         */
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
        /**
         * Lookup object for library code that converts wire numbers generically. It delegates to
         * forNumber, so unknown numbers give null rather than an exception.
         */
        public static final Internal.EnumLiteMap<BusinessType>
        internalValueMap =
                new Internal.EnumLiteMap<BusinessType>() {
                    @Override
                    public BusinessType findValueByNumber(int number) {
                        return BusinessType.forNumber(number);
                    }
                };
        /**
         * Filled once from values(), in declaration order. valueOf uses it to turn a descriptor
         * index into a constant without building a new array each call.
         */
        public static final BusinessType[] VALUES = values();
        /**
         * The wire number written when this constant is encoded, as returned by getNumber.
         */
        public final int value;

        BusinessType(int value) {
            this.value = value;
        }

        /**
         * Maps a wire number to its constant with a plain switch. Numbers in the gaps return null:
         * for example, forNumber(22) is null, as are 69, 78, 79, 84 through 89, zero, negatives
         * and anything above 92. Callers must handle null.
         */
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

        /**
         * Exposes the shared lookup object; each call returns the same instance.
         */
        public static Internal.EnumLiteMap<BusinessType>
        internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * Second enum type in the file. CMDSENDBROADCAST takes position 0, so reordering enums in
         * the descriptor data would swap these lookups.
         */
        public static final Descriptors.EnumDescriptor getDescriptor() {
            return BroadcastMsgProtos.getDescriptor().getEnumTypes().get(1);
        }

        /**
         * The identity check rejects value descriptors that belong to any other enum type. An
         * accepted descriptor's index selects from VALUES, so index k maps to the k-th declared
         * constant.
         */
        public static BusinessType valueOf(Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.getIndex()];
        }

        /**
         * Same as forNumber, including the null result for numbers with no constant.
         */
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

        /**
         * Looks up by ordinal, not by wire number. For example, BUSINESS_TYPE_KINGSEATITEAM has
         * number 50 but ordinal 21, so it reads entry 21 of the descriptor's values.
         */
        @Override
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return getDescriptor().getValues().get(ordinal());
        }
    }

    /**
     * Single-constant enum whose only wire number is 102; its descriptor is enum type 0 of the
     * file.
     */
    public enum CMDSENDBROADCAST
            implements ProtocolMessageEnum {
        CMD_SEND_BROADCAST(102),;

        public static final int CMD_SEND_BROADCAST_VALUE = 102;
        public static final Internal.EnumLiteMap<CMDSENDBROADCAST>
        internalValueMap =
                new Internal.EnumLiteMap<CMDSENDBROADCAST>() {
                    @Override
                    public CMDSENDBROADCAST findValueByNumber(int number) {
                        return CMDSENDBROADCAST.forNumber(number);
                    }
                };
        public static final CMDSENDBROADCAST[] VALUES = values();
        public final int value;

        CMDSENDBROADCAST(int value) {
            this.value = value;
        }

        /**
         * Returns the one constant for 102 and null for every other number.
         */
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

        /**
         * First enum type in the file, read on every call through the shared descriptor.
         */
        public static final Descriptors.EnumDescriptor getDescriptor() {
            return BroadcastMsgProtos.getDescriptor().getEnumTypes().get(0);
        }

        /**
         * Rejects descriptors from other enum types. An accepted one can only have index 0, which
         * selects CMD_SEND_BROADCAST.
         */
        public static CMDSENDBROADCAST valueOf(Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.getIndex()];
        }

        @Deprecated
        public static CMDSENDBROADCAST valueOf(int value) {
            return forNumber(value);
        }

        @Override
        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        /**
         * Returns 102, the number encoded on the wire.
         */
        @Override
        public final int getNumber() {
            return value;
        }

        @Override
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return getDescriptor().getValues().get(ordinal());
        }
    }

    /**
     * Message with four fields: business type and message sequence as unsigned 32-bit varints, and
     * title and content as raw byte strings. Business type, content and message sequence are
     * required by isInitialized, and title is optional. Its descriptor and accessor table come
     * from the position-1 fields of the outer class.
     */
    public static final class BroadcastMsg extends
            GeneratedMessageV3
            implements BroadcastMsgOrBuilder {
        /**
         * Field numbers used in the wire tags and mixed into hashCode. The tag constants in the
         * parser encode the same numbers.
         */
        public static final int BUSINESS_TYPE_FIELD_NUMBER = 1;
        public static final int CONTENT_FIELD_NUMBER = 3;
        public static final int MSG_SEQ_FIELD_NUMBER = 4;
        public static final int TITLE_FIELD_NUMBER = 2;
        public static final long serialVersionUID = 0L;
        /**
         * Holds every field at its default with no presence bits set. toBuilder and
         * Builder.mergeFrom test for it by identity to skip copying.
         */
        public static final BroadcastMsg DEFAULT_INSTANCE;
        @Deprecated
        public static final Parser<BroadcastMsg> PARSER;

        static {
            DEFAULT_INSTANCE = new BroadcastMsg();
            // parsePartialFrom does not check required fields. The parseFrom methods that
            // AbstractParser supplies add that check and throw when business type, content or
            // message sequence is missing.
            PARSER = new AbstractParser<BroadcastMsg>() {
                @Override
                public BroadcastMsg parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new BroadcastMsg(input, extensionRegistry);
                }
            };
        }

        /**
         * Caches isInitialized: -1 means not yet computed, 0 means a required field is missing,
         * and 1 means complete.
         */
        public byte memoizedIsInitialized = -1;
        public int businessType_;
        public ByteString title_;
        public ByteString content_;
        public int msgSeq_;
        /**
         * Presence bits: 0x1 business type, 0x2 title, 0x4 content, 0x8 message sequence. A field
         * whose bit is set is written even when it holds its default; setMsgSeq(0), for example,
         * still puts a zero varint on the wire.
         */
        public int bitField0_;

        /**
         * Used by buildPartial, which assigns the field values and presence bits right after this
         * returns.
         */
        private BroadcastMsg(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Defaults used by DEFAULT_INSTANCE and as the starting state of the parsing constructor,
         * so any field absent from the input reads as 0 or as an empty byte string.
         */
        public BroadcastMsg() {
            businessType_ = 0;
            title_ = ByteString.EMPTY;
            content_ = ByteString.EMPTY;
            msgSeq_ = 0;
        }

        /**
         * Reads one message from the stream, recording each known field and its presence bit, and
         * keeping unrecognized fields so they survive a later writeTo.
         */
        private BroadcastMsg(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Sets the defaults first, so that fields not seen in the input still have values.
            this();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    // A tag is the field number shifted left by three, ORed with the wire type. So
                    // 8 is field 1 as a varint, 18 and 26 are fields 2 and 3 as length-delimited
                    // bytes, and 32 is field 4 as a varint; 0 means the input has ended.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Java matches switch cases by value, so placing default first changes
                        // nothing. Unknown tags are kept in unknownFields; a false return, for
                        // example on an end-group tag, stops the loop.
                        default: {
                            if (!parseUnknownField(
                                    input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // A repeated occurrence of the same scalar tag overwrites the earlier
                        // value, so the last one read wins.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            businessType_ = input.readUInt32();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            title_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            content_ = input.readBytes();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            msgSeq_ = input.readUInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message to the exception, so Builder.mergeFrom can
                // keep the fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Wraps other I/O failures in the protobuf exception type, with the same partial
                // message attached.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on both success and failure, so even an unfinished message carries the
                // unknown fields collected so far.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static BroadcastMsg getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns the position-1 type, which is the one whose accessor table lists this class's
         * four fields.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return BroadcastMsgProtos.getSendBroadcastPkgDescriptor();
        }

        /**
         * Because DEFAULT_INSTANCE.toBuilder takes its identity branch, this returns an empty
         * Builder with no presence bits.
         */
        public static BroadcastMsg.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts from an empty Builder and merges the prototype, so only fields set on the
         * prototype carry over.
         */
        public static BroadcastMsg.Builder newBuilder(BroadcastMsg
                                                              prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Reads a varint length prefix, then exactly that many bytes as one message. This allows
         * several messages to be read one after another from a single stream.
         */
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

        /**
         * Stream variants route I/O errors through the library helper, which rethrows the
         * underlying IOException instead of wrapping it. They fail when a required field is
         * missing.
         */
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

        /**
         * In-memory variants read the whole buffer as one message and throw
         * InvalidProtocolBufferException on malformed data or a missing required field.
         */
        public static BroadcastMsg parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static BroadcastMsg parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return
                    PARSER.parseFrom(data, extensionRegistry);
        }

        public static BroadcastMsg parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static BroadcastMsg parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return
                    PARSER.parseFrom(data, extensionRegistry);
        }

        public static BroadcastMsg parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static BroadcastMsg parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return
                    PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Same object as PARSER, for callers that take a parser reference.
         */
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

        /**
         * The default instance has nothing to copy, so it gets a bare Builder; any other instance
         * is merged into a new one.
         */
        @Override
        public BroadcastMsg.Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new BroadcastMsg.Builder() : new BroadcastMsg.Builder().mergeFrom(this);
        }

        @Override
        public BroadcastMsg.Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Creates a builder linked to a parent, so the parent is notified through onChanged when
         * this builder is edited.
         */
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

        /**
         * Sums tag, length and value bytes for each present field. For example, business type 5,
         * 3-byte content and message sequence 300 take 2 + 5 + 3 = 10 bytes, since 300 needs a
         * 2-byte varint. The result is cached in memoizedSize, where -1 means not yet computed.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeUInt32Size(1, businessType_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, title_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(3, content_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeUInt32Size(4, msgSeq_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Mixes in the descriptor, then the number and value of each present field, then unknown
         * fields. A message with message sequence explicitly set to 0 therefore hashes differently
         * from one without it. Zero in the cache means not yet computed, so a hash that really is
         * 0 is recomputed on each call.
         */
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

        /**
         * Pairs the position-1 table with this class and its Builder, initializing the reflective
         * accessors on first use.
         */
        @Override
        public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return BroadcastMsgProtos.getSendBroadcastPkgFieldAccessorTable()
                    .ensureFieldAccessorsInitialized(BroadcastMsg.class,
                            BroadcastMsg.Builder.class);
        }

        /**
         * Two messages are equal only if the same fields are present with equal values and their
         * unknown fields match. A field set to its default is not equal to one left unset. Objects
         * of other types are passed to the superclass comparison.
         */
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

        /**
         * Title is not checked, so a message without it still counts as complete. The result is
         * cached in memoizedIsInitialized after the first call.
         */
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

        /**
         * Writes present fields in field-number order, then unknown fields. The byte count must
         * match getSerializedSize, which uses the same presence tests.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeUInt32(1, businessType_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, title_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, content_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeUInt32(4, msgSeq_);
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

        /**
         * Mutable builder holding its own values and presence bits, with the same bit layout as
         * the message. Each setter sets a bit and calls onChanged, and build copies values and
         * bits into a new message.
         */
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

            /**
             * Accepts any int. Negative values are encoded as unsigned 32-bit, so -1 goes out as
             * 4294967295 and takes five varint bytes.
             */
            public BroadcastMsg.Builder setBusinessType(int value) {
                bitField0_ |= 0x00000001;
                businessType_ = value;
                onChanged();
                return this;
            }

            @Override
            public int getBusinessType() {
                return businessType_;
            }

            /**
             * Matches the message's getDescriptor, so builder and message report the same
             * position-1 type.
             */
            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return BroadcastMsgProtos.getSendBroadcastPkgDescriptor();
            }

            @Override
            public BroadcastMsg.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field, Object newValue) {
                return super.addRepeatedField(field, newValue);
            }

            /**
             * Resets every value to its default and clears every presence bit, after the
             * superclass clear. A builder cleared this way fails build until the required fields
             * are set again.
             */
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
            public final BroadcastMsg.Builder setUnknownFields(
                    UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public BroadcastMsg.Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return BroadcastMsgProtos.getSendBroadcastPkgFieldAccessorTable()
                        .ensureFieldAccessorsInitialized(BroadcastMsg.class,
                                BroadcastMsg.Builder.class);
            }

            /**
             * Parses from the stream and merges the result into this builder, overwriting each
             * field the input contains.
             */
            @Override
            public BroadcastMsg.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                BroadcastMsg parsedMessage = null;
                try {
                    parsedMessage = BroadcastMsg.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse failure, takes the partial message the parsing constructor
                    // attached, so its fields can still be merged below.
                    parsedMessage = (BroadcastMsg) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    // Runs before the exception leaves this method, so the builder keeps every
                    // field parsed before the error even though the caller sees the exception.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * A BroadcastMsg takes the typed path below; any other Message goes through the
             * superclass's reflective merge.
             */
            @Override
            public BroadcastMsg.Builder mergeFrom(
                    Message other) {
                if (other instanceof BroadcastMsg) {
                    return mergeFrom((BroadcastMsg) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Only fields present in the other message overwrite this builder's values; absent
             * ones leave it untouched. For example, a builder holding message sequence 7 merged
             * with a message that sets only title keeps 7 and gains the title. Unknown fields are
             * added to this builder's.
             */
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
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public BroadcastMsg.Builder setRepeatedField(
                    Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public BroadcastMsg.Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public BroadcastMsg.Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public final BroadcastMsg.Builder mergeUnknownFields(
                    UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public BroadcastMsg getDefaultInstanceForType() {
                return BroadcastMsg.getDefaultInstance();
            }

            /**
             * Checks the same three required fields as the message, without caching, because the
             * builder can change between calls.
             */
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

            /**
             * Rejects null with NullPointerException. An empty ByteString is allowed and still
             * marks title as present.
             */
            public BroadcastMsg.Builder setTitle(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                title_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears the bit, so message sequence is no longer written, and build fails until it
             * is set again.
             */
            public BroadcastMsg.Builder clearMsgSeq() {
                bitField0_ = (bitField0_ & ~0x00000008);
                msgSeq_ = 0;
                onChanged();
                return this;
            }

            /**
             * Rejects null; an empty value still counts as present and satisfies the required
             * check.
             */
            public BroadcastMsg.Builder setContent(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                content_ = value;
                onChanged();
                return this;
            }

            public BroadcastMsg.Builder setMsgSeq(int value) {
                bitField0_ |= 0x00000008;
                msgSeq_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets to the default instance's content, which the no-arg constructor sets to an
             * empty ByteString, and clears the bit, so build fails until content is set again.
             */
            public BroadcastMsg.Builder clearContent() {
                bitField0_ = (bitField0_ & ~0x00000004);
                content_ = BroadcastMsg.getDefaultInstance().getContent();
                onChanged();
                return this;
            }

            /**
             * Throws UninitializedMessageException when business type, content or message sequence
             * is unset; use buildPartial to get a message without this check.
             */
            @Override
            public BroadcastMsg build() {
                BroadcastMsg result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies every value even when its bit is unset, but only set bits reach the result,
             * so unset fields hold defaults and are never written. ByteString values are
             * immutable, so a later builder change replaces the reference rather than altering the
             * built message's bytes.
             */
            @Override
            public BroadcastMsg buildPartial() {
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
                onBuilt();
                return result;
            }

            /**
             * Clears the bit and resets the value to 0, so build fails until business type is set
             * again.
             */
            public BroadcastMsg.Builder clearBusinessType() {
                bitField0_ = (bitField0_ & ~0x00000001);
                businessType_ = 0;
                onChanged();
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

            /**
             * Resets title to the default instance's empty value and clears its bit; title is
             * optional, so build still succeeds.
             */
            public BroadcastMsg.Builder clearTitle() {
                bitField0_ = (bitField0_ & ~0x00000002);
                title_ = BroadcastMsg.getDefaultInstance().getTitle();
                onChanged();
                return this;
            }
        }
    }

    /**
     * Read-only accessors shared by BroadcastMsg and its Builder, so code can read either without
     * knowing which one it holds.
     */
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

    /**
     * Message with a required uuid byte string and a repeated list of byte strings under field 2.
     * Its descriptor is message type 0, reached through the outer class's BroadcastMsg-named
     * fields.
     */
    public static final class SendBroadcastPkg extends
            GeneratedMessageV3
            implements SendBroadcastPkgOrBuilder {
        /**
         * Field numbers used in the tags and in hashCode: 1 for uuid and 2 for the repeated list.
         */
        public static final int BROADCAST_MSG_FIELD_NUMBER = 2;
        public static final int UUID_FIELD_NUMBER = 1;
        public static final long serialVersionUID = 0L;
        /**
         * Built with uuid unset and an empty list. toBuilder and Builder.mergeFrom compare against
         * it by identity.
         */
        public static final SendBroadcastPkg DEFAULT_INSTANCE;
        @Deprecated
        public static final Parser<SendBroadcastPkg> PARSER;

        static {
            DEFAULT_INSTANCE = new SendBroadcastPkg();
            // Like the other parser, parsePartialFrom skips the uuid check; the AbstractParser
            // parseFrom methods add it.
            PARSER = new AbstractParser<SendBroadcastPkg>() {
                @Override
                public SendBroadcastPkg parsePartialFrom(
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
        /**
         * Holds either Collections.emptyList or an unmodifiable wrapper after construction, so a
         * builder can adopt it by reference without copying.
         */
        public List<ByteString> broadcastMsg_;
        /**
         * Only bit 0x1, for uuid, is used here. The repeated field has no presence bit, and an
         * empty list stands for absence.
         */
        public int bitField0_;

        private SendBroadcastPkg(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Defaults: an empty uuid and the shared empty list, which the parsing constructor
         * replaces only when field 2 appears.
         */
        public SendBroadcastPkg() {
            uuid_ = ByteString.EMPTY;
            broadcastMsg_ = Collections.emptyList();
        }

        private SendBroadcastPkg(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // Local flag: bit 0x2 records that a fresh ArrayList has replaced the shared empty
            // list, so later elements are appended to it and it is wrapped at the end.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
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
                        // Tag 10 is field 1 with the length-delimited wire type; a second uuid in
                        // the input overwrites the first.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            uuid_ = input.readBytes();
                            break;
                        }
                        // Tag 18 is field 2 with the length-delimited wire type. Each occurrence
                        // appends one element, keeping the input order.
                        case 18: {
                            if ((mutable_bitField0_ & 0x00000002) != 0x00000002) {
                                broadcastMsg_ =
                                        new ArrayList<ByteString>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            broadcastMsg_.add(input.readBytes());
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
                // Wraps the list only when this parse created it; otherwise it is still the
                // immutable empty list. Being in finally, this also leaves a partial message with
                // a read-only list.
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

        /**
         * Returns the position-0 type, whose accessor table names Uuid and BroadcastMsg to match
         * this class.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return BroadcastMsgProtos.getBroadcastMsgDescriptor();
        }

        /**
         * Returns an empty Builder, through the identity branch of toBuilder.
         */
        public static SendBroadcastPkg.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies the prototype's uuid, if present, and adopts its list by reference until the
         * builder first changes it.
         */
        public static SendBroadcastPkg.Builder newBuilder(
                SendBroadcastPkg
                        prototype) {
            return
                    DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Reads a varint length prefix followed by one message, so messages can be read one by one
         * from the same stream.
         */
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

        /**
         * Stream variants rethrow the underlying IOException and fail when uuid is missing.
         */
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

        /**
         * In-memory variants treat the whole buffer as one message and throw when the data is
         * malformed or uuid is missing.
         */
        public static SendBroadcastPkg parseFrom(
                ByteBuffer
                        data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SendBroadcastPkg parseFrom(
                ByteBuffer
                        data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return
                    PARSER.parseFrom(data, extensionRegistry);
        }

        public static SendBroadcastPkg parseFrom(
                ByteString
                        data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SendBroadcastPkg parseFrom(
                ByteString
                        data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return
                    PARSER.parseFrom(data, extensionRegistry);
        }

        public static SendBroadcastPkg parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SendBroadcastPkg parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return
                    PARSER.parseFrom(data, extensionRegistry);
        }

        public static Parser<SendBroadcastPkg> parser() {
            return PARSER;
        }

        @Override
        public SendBroadcastPkg getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * The default instance gets a bare Builder; any other instance is merged so that the
         * builder starts with its uuid and list.
         */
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

        /**
         * Each element costs one tag byte plus a varint length plus its bytes. For example, two
         * 3-byte elements give (1 + 3) * 2 = 8 data bytes plus 2 tag bytes, and a 16-byte uuid
         * adds 1 + 1 + 16 = 18, for 28 in all. The result is cached in memoizedSize.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeBytesSize(1, uuid_);
            }
            {
                int dataSize = 0;
                for (int i = 0; i < broadcastMsg_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeBytesSizeNoTag(broadcastMsg_.get(i));
                }
                size += dataSize;
                // One byte per element, because tag 18 fits in a single varint byte.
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

        /**
         * The list contributes only when it has elements, so an empty list and an absent one hash
         * the same. A cached value of 0 means not yet computed.
         */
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
                    .ensureFieldAccessorsInitialized(SendBroadcastPkg.class, SendBroadcastPkg.Builder.class);
        }

        /**
         * Uuid must have the same presence and value; the lists are compared element by element in
         * order, and unknown fields must match. A type other than this one is passed to the
         * superclass comparison.
         */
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

        /**
         * Index range is checked by the list, which throws when the index is outside it.
         */
        @Override
        public ByteString getBroadcastMsg(int index) {
            return broadcastMsg_.get(index);
        }

        @Override
        public ByteString getUuid() {
            return uuid_;
        }

        /**
         * Only uuid is required; an empty list is still complete. The result is cached after the
         * first call.
         */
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

        /**
         * Each element is written as its own tag, length and bytes after the uuid, so the order of
         * the list is kept on the wire.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, uuid_);
            }
            for (int i = 0; i < broadcastMsg_.size(); i++) {
                output.writeBytes(2, broadcastMsg_.get(i));
            }
            unknownFields.writeTo(output);
        }

        @Override
        public boolean hasUuid() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Builder whose repeated list uses copy-on-write: bit 0x2 of its mask records that the
         * list is a private ArrayList this builder may change in place.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<SendBroadcastPkg.Builder>
                implements SendBroadcastPkgOrBuilder {
            public int bitField0_;
            public ByteString uuid_ = ByteString.EMPTY;
            /**
             * Starts as the shared empty list with bit 0x2 clear, so the first add copies it into
             * a private list.
             */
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

            /**
             * Rejects null. An empty value still marks uuid as present and lets build succeed.
             */
            public SendBroadcastPkg.Builder setUuid(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                uuid_ = value;
                onChanged();
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return BroadcastMsgProtos.getBroadcastMsgDescriptor();
            }

            @Override
            public SendBroadcastPkg.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field, Object newValue) {
                return super.addRepeatedField(field, newValue);
            }

            /**
             * Drops the list reference instead of clearing it in place, so a list adopted from a
             * message or handed to a built message is not changed.
             */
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
            public final SendBroadcastPkg.Builder setUnknownFields(
                    UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public SendBroadcastPkg.Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return BroadcastMsgProtos.getBroadcastMsgFieldAccessorTable()
                        .ensureFieldAccessorsInitialized(SendBroadcastPkg.class,
                                SendBroadcastPkg.Builder.class);
            }

            /**
             * Parses from the stream and merges into this builder. On failure the fields read so
             * far are merged before the exception is rethrown.
             */
            @Override
            public SendBroadcastPkg.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                SendBroadcastPkg parsedMessage = null;
                try {
                    parsedMessage = SendBroadcastPkg.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Recovers the partial message that the parsing constructor attached to the
                    // exception.
                    parsedMessage = (SendBroadcastPkg) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * A SendBroadcastPkg takes the typed path below; other messages use the superclass's
             * reflective merge.
             */
            @Override
            public SendBroadcastPkg.Builder mergeFrom(
                    Message other) {
                if (other instanceof SendBroadcastPkg) {
                    return mergeFrom((SendBroadcastPkg) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            @Override
            public SendBroadcastPkg.Builder setRepeatedField(
                    Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public SendBroadcastPkg.Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public SendBroadcastPkg.Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public final SendBroadcastPkg.Builder mergeUnknownFields(
                    UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            /**
             * Overwrites uuid only when the other message has it. List elements are appended after
             * any this builder already holds, and unknown fields are added.
             */
            public SendBroadcastPkg.Builder mergeFrom(SendBroadcastPkg
                                                              other) {
                if (other == SendBroadcastPkg.getDefaultInstance()) {
                    return this;
                }
                if (other.hasUuid()) {
                    setUuid(other.getUuid());
                }
                if (!other.broadcastMsg_.isEmpty()) {
                    // With nothing of its own to keep, the builder adopts the other list by
                    // reference instead of copying it.
                    if (broadcastMsg_.isEmpty()) {
                        broadcastMsg_ = other.broadcastMsg_;
                        // Clearing the bit marks the adopted list as shared, so the next change
                        // copies it through ensureBroadcastMsgIsMutable rather than altering the
                        // other message's list.
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        // Existing elements stay first, and the other message's elements follow in
                        // order.
                        ensureBroadcastMsgIsMutable();
                        broadcastMsg_.addAll(other.broadcastMsg_);
                    }
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Copies the current list into a private ArrayList the first time it is changed after
             * being shared, then sets bit 0x2 so later changes skip the copy.
             */
            private void ensureBroadcastMsgIsMutable() {
                if ((bitField0_ & 0x00000002) != 0x00000002) {
                    broadcastMsg_ =
                            new ArrayList<ByteString>(broadcastMsg_);
                    bitField0_ |= 0x00000002;
                }
            }

            /**
             * Makes the list private, then appends each value in iteration order.
             */
            public SendBroadcastPkg.Builder addAllBroadcastMsg(
                    Iterable<? extends ByteString> values) {
                ensureBroadcastMsgIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, broadcastMsg_);
                onChanged();
                return this;
            }

            /**
             * Swaps in the shared empty list and clears the ownership bit, so the next add starts
             * a fresh copy.
             */
            public SendBroadcastPkg.Builder clearBroadcastMsg() {
                broadcastMsg_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
                onChanged();
                return this;
            }

            /**
             * Rejects null, then appends to the private list, making a copy first if the list is
             * shared.
             */
            public SendBroadcastPkg.Builder addBroadcastMsg(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureBroadcastMsgIsMutable();
                broadcastMsg_.add(value);
                onChanged();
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

            /**
             * Rejects null. The list throws IndexOutOfBoundsException when the index is not an
             * existing position, so this replaces an element and never extends the list.
             */
            public SendBroadcastPkg.Builder setBroadcastMsg(
                    int index, ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureBroadcastMsgIsMutable();
                broadcastMsg_.set(index, value);
                onChanged();
                return this;
            }

            /**
             * Checks only uuid and is not cached, because the builder can change between calls.
             */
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

            /**
             * Returns a read-only view of the current list. After a later copy-on-write the
             * builder holds a new list, and a view taken earlier does not show its changes.
             */
            @Override
            public List<ByteString>
            getBroadcastMsgList() {
                return Collections.unmodifiableList(broadcastMsg_);
            }

            /**
             * Resets uuid to the default instance's empty value and clears its bit, so build fails
             * until uuid is set again.
             */
            public SendBroadcastPkg.Builder clearUuid() {
                bitField0_ = (bitField0_ & ~0x00000001);
                uuid_ = SendBroadcastPkg.getDefaultInstance().getUuid();
                onChanged();
                return this;
            }

            /**
             * Throws UninitializedMessageException when uuid is unset; buildPartial returns the
             * message without this check.
             */
            @Override
            public SendBroadcastPkg build() {
                SendBroadcastPkg result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Hands the list to the new message without copying. If this builder owned it, the
             * list is first wrapped read-only and the ownership bit cleared, so later builder
             * changes copy it instead of altering the built message.
             */
            @Override
            public SendBroadcastPkg buildPartial() {
                SendBroadcastPkg result =
                        new SendBroadcastPkg(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.uuid_ = uuid_;
                // Reads the builder's own mask, not the copy taken above, because bit 0x2 is an
                // ownership flag rather than a presence bit and is never copied into the result.
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    broadcastMsg_ = Collections.unmodifiableList(broadcastMsg_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.broadcastMsg_ = broadcastMsg_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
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

    /**
     * Read-only accessors shared by SendBroadcastPkg and its Builder. The list returned is
     * read-only in both.
     */
    public interface SendBroadcastPkgOrBuilder extends
            MessageOrBuilder {
        ByteString getBroadcastMsg(int index);

        int getBroadcastMsgCount();

        List<ByteString> getBroadcastMsgList();

        ByteString getUuid();

        boolean hasUuid();
    }
}
