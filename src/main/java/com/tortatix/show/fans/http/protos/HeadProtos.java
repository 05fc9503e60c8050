/*
 * Defines two protocol-buffer header messages, CSHead and SSHead, each a set of optional
 * unsigned-integer and byte-string fields, together with the descriptor state they share. The
 * static block of the outer class builds a file descriptor from an embedded serialized form and
 * derives one descriptor and one reflective accessor table per message; the nested classes read
 * those statics, and touching them first runs that static block. A message gets its values once,
 * either from its private stream constructor while parsing or from its Builder's buildPartial, and
 * afterwards its methods only read them. Presence is tracked by one bit per field in an int, and
 * serialization, size, equality, hashing and merging all consult those bits rather than the stored
 * values.
 */
package com.tortatix.show.fans.http.protos;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Holds the descriptor state for both messages; every member that CSHead and SSHead use from here
 * is static, so the first use of either nested class runs the static block below before any
 * descriptor lookup happens.
 */
public final class HeadProtos {
    /**
     * Stays null until the assigner callback in the static block stores the built descriptor; the
     * two descriptor lookups right after the build read it through getFileDescriptor, so they
     * depend on that callback having run first.
     */
    public static Descriptors.FileDescriptor fileDescriptor;
    public static final Descriptors.Descriptor csHeadDescriptor;
    /**
     * The table is created from names only; its reflective getters and setters are bound later, on
     * the first call to ensureFieldAccessorsInitialized from internalGetFieldAccessorTable.
     */
    public static final GeneratedMessageV3.FieldAccessorTable csHeadFieldAccessorTable;
    public static final Descriptors.Descriptor ssHeadDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable ssHeadFieldAccessorTable;

    // Builds the file descriptor, then looks up the CSHead (index 0) and SSHead (index 1) message types.
    static {
        // The serialized file descriptor that the build call below turns into descriptors. The
        // parse switch cases, the field-number constants and the accessor-name arrays in this
        // class all have to agree with it, so a field added in one place and not the others leaves
        // reflection and the wire code describing different messages.
        String[] descriptorData = {
                "\n\nhead.proto\"\324\001\n\006CSHead\022\017\n\007command\030\001 \001(\r" +
                "\022\016\n\006subcmd\030\002 \001(\r\022\013\n\003seq\030\003 \001(\r\022\014\n\004uuid\030\004 " +
                "\001(\014\022\023\n\013client_type\030\005 \001(\r\022\021\n\thead_flag\030\006 " +
                "\001(\r\022\022\n\nclient_ver\030\007 \001(\r\022\021\n\tsignature\030\010 \001" +
                "(\014\022\021\n\troute_key\030\t \001(\r\022\025\n\rmajor_version\030\n" +
                " \001(\r\022\025\n\rminor_version\030\013 \001(\r\"\373\002\n\006SSHead\022\017" +
                "\n\007command\030\001 \001(\r\022\016\n\006subcmd\030\002 \001(\r\022\013\n\003seq\030\003" +
                " \001(\r\022\014\n\004uuid\030\004 \001(\014\022\027\n\017nouse_client_ip\030\005 " +
                "\001(\r\022\031\n\021nouse_client_port\030\006 \001(\r\022\020\n\010object" +
                "id\030\007 \001(\r\022\r\n\005appid\030\010 \001(\r\022\017\n\007tranbuf\030\t \001(\014" +
                "\022\021\n\troute_key\030\n \001(\r\022\023\n\013client_type\030\013 \001(\r" +
                "\022\022\n\nclient_ver\030\014 \001(\r\022\020\n\010clientip\030\r \001(\014\022\022" +
                "\n\nclientport\030\016 \001(\r\022\021\n\tsessionid\030\017 \001(\014\022\016\n" +
                "\006gateid\030\020 \001(\014\022\r\n\005cogid\030\021 \001(\r\022\r\n\005cocid\030\022 " +
                "\001(\r\022\025\n\rmajor_version\030\023 \001(\r\022\025\n\rminor_vers" +
                "ion\030\024 \001(\rB0\n\"com.tortatix.show.fans.http" +
                ".protosB\nHeadProtos"};
        // Receives the root descriptor once the build completes; storing it is what makes
        // getFileDescriptor non-null on the following lines, and returning null tells the build
        // there is no extension registry to apply.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                HeadProtos.setFileDescriptor(root);
                return null;
            }
        };
        // The empty array means the descriptor is built with no dependency files; the call parses
        // descriptorData, links it and then invokes the assigner synchronously.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
        // The index must follow the order the message types appear in the serialized descriptor;
        // swapping the two lookups would pair CSHead's classes with SSHead's field list.
        csHeadDescriptor = (Descriptors.Descriptor) getFileDescriptor().getMessageTypes().get(0);
        // Eleven camel-case field names in descriptor order. When the accessors are bound,
        // reflection looks for getCommand, hasCommand, setCommand and so on in CSHead and
        // CSHead.Builder by these names, so renaming an accessor method without changing this list
        // breaks reflective field access.
        csHeadFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(csHeadDescriptor,
                new String[]{"Command", "Subcmd", "Seq", "Uuid", "ClientType", "HeadFlag", "ClientVer", "Signature",
                "RouteKey", "MajorVersion", "MinorVersion"});
        ssHeadDescriptor = (Descriptors.Descriptor) getFileDescriptor().getMessageTypes().get(1);
        // Twenty names, one for each of SSHead's field numbers 1 through 20 in the same order.
        // Clientip and Clientport keep a lower-case second word, so the methods bound are
        // getClientip and getClientport, which is how SSHead spells them.
        ssHeadFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(ssHeadDescriptor,
                new String[]{"Command", "Subcmd", "Seq", "Uuid", "NouseClientIp", "NouseClientPort", "Objectid",
                "Appid", "Tranbuf", "RouteKey", "ClientType", "ClientVer", "Clientip", "Clientport", "Sessionid",
                "Gateid", "Cogid", "Cocid", "MajorVersion", "MinorVersion"});
    }

    public static Descriptors.Descriptor getCsHeadDescriptor() {
        return csHeadDescriptor;
    }

    public static GeneratedMessageV3.FieldAccessorTable getCsHeadFieldAccessorTable() {
        return csHeadFieldAccessorTable;
    }

    public static Descriptors.Descriptor getSsHeadDescriptor() {
        return ssHeadDescriptor;
    }

    public static GeneratedMessageV3.FieldAccessorTable getSsHeadFieldAccessorTable() {
        return ssHeadFieldAccessorTable;
    }

    public static Descriptors.FileDescriptor getFileDescriptor() {
        return fileDescriptor;
    }

    /**
     * In the shown code it is called only from the assigner during static initialization, and it
     * returns its argument. Replacing the descriptor later would not change the four final fields,
     * which were derived from the first value.
     */
    public static Descriptors.FileDescriptor setFileDescriptor(Descriptors.FileDescriptor descriptor) {
        HeadProtos.fileDescriptor = descriptor;
        return descriptor;
    }

    /**
     * Widens to the lite overload, whose body adds nothing, so passing either registry type leaves
     * the registry unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite)registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view implemented by both SSHead and SSHead.Builder, so code that only reads header
     * values can accept a finished message or one still being built. Each has-method reports a
     * presence bit; each get-method returns the stored value, which is 0 or an empty ByteString
     * when the field was never set.
     */
    public interface SSHeadOrBuilder extends MessageOrBuilder {
        boolean hasCommand();

        int getCommand();

        boolean hasSubcmd();

        int getSubcmd();

        boolean hasSeq();

        int getSeq();

        boolean hasUuid();

        ByteString getUuid();

        boolean hasNouseClientIp();

        int getNouseClientIp();

        boolean hasNouseClientPort();

        int getNouseClientPort();

        boolean hasObjectid();

        int getObjectid();

        boolean hasAppid();

        int getAppid();

        boolean hasTranbuf();

        ByteString getTranbuf();

        boolean hasRouteKey();

        int getRouteKey();

        boolean hasClientType();

        int getClientType();

        boolean hasClientVer();

        int getClientVer();

        boolean hasClientip();

        ByteString getClientip();

        boolean hasClientport();

        int getClientport();

        boolean hasSessionid();

        ByteString getSessionid();

        boolean hasGateid();

        ByteString getGateid();

        boolean hasCogid();

        int getCogid();

        boolean hasCocid();

        int getCocid();

        boolean hasMajorVersion();

        int getMajorVersion();

        boolean hasMinorVersion();

        int getMinorVersion();
    }

    /**
     * Twenty-field header message. Its values are filled once, by the stream constructor while
     * parsing or by Builder.buildPartial, and after that its methods only read them;
     * serialization, equality and hashing look at a field only when its presence bit is set.
     */
    public static final class SSHead extends GeneratedMessageV3 implements SSHeadOrBuilder {
        public static final long serialVersionUID = 0L;
        /**
         * One presence bit per field: field number n uses bit 1 << (n - 1), so command (1) is 1,
         * routeKey (10) is 512 and minorVersion (20) is 524288. A set bit with a zero value still
         * counts as present and is serialized.
         */
        public int bitField0_;
        public static final int COMMAND_FIELD_NUMBER = 1;
        /**
         * Held in a Java int although the wire type is unsigned 32-bit; values from 2147483648 up
         * read back negative, e.g. 3000000000 becomes -1294967296, and writeUInt32 emits the same
         * 32 bits again, so the value round-trips unchanged.
         */
        public int command_;
        public static final int SUBCMD_FIELD_NUMBER = 2;
        public int subcmd_;
        public static final int SEQ_FIELD_NUMBER = 3;
        public int seq_;
        public static final int UUID_FIELD_NUMBER = 4;
        /**
         * Byte-string fields start as ByteString.EMPTY rather than null, so the matching getter
         * returns empty bytes when the field is absent.
         */
        public ByteString uuid_;
        public static final int NOUSE_CLIENT_IP_FIELD_NUMBER = 5;
        public int nouseClientIp_;
        public static final int NOUSE_CLIENT_PORT_FIELD_NUMBER = 6;
        public int nouseClientPort_;
        public static final int OBJECTID_FIELD_NUMBER = 7;
        public int objectid_;
        public static final int APPID_FIELD_NUMBER = 8;
        public int appid_;
        public static final int TRANBUF_FIELD_NUMBER = 9;
        public ByteString tranbuf_;
        public static final int ROUTE_KEY_FIELD_NUMBER = 10;
        public int routeKey_;
        public static final int CLIENT_TYPE_FIELD_NUMBER = 11;
        public int clientType_;
        public static final int CLIENT_VER_FIELD_NUMBER = 12;
        public int clientVer_;
        public static final int CLIENTIP_FIELD_NUMBER = 13;
        public ByteString clientip_;
        public static final int CLIENTPORT_FIELD_NUMBER = 14;
        public int clientport_;
        public static final int SESSIONID_FIELD_NUMBER = 15;
        public ByteString sessionid_;
        public static final int GATEID_FIELD_NUMBER = 16;
        public ByteString gateid_;
        public static final int COGID_FIELD_NUMBER = 17;
        public int cogid_;
        public static final int COCID_FIELD_NUMBER = 18;
        public int cocid_;
        public static final int MAJOR_VERSION_FIELD_NUMBER = 19;
        public int majorVersion_;
        public static final int MINOR_VERSION_FIELD_NUMBER = 20;
        public int minorVersion_;
        /**
         * Cache for isInitialized: -1 means not yet checked, 1 means true, 0 means false; both
         * constructors start it at -1.
         */
        public byte memoizedIsInitialized;
        /**
         * The all-defaults instance, with no presence bits, zero integers and empty byte strings.
         * It is created during static initialization before PARSER, and toBuilder, newBuilder and
         * the typed mergeFrom compare against it by identity.
         */
        public static final SSHead DEFAULT_INSTANCE = new SSHead();
        @Deprecated
        public static final Parser<SSHead> PARSER = new AbstractParser<SSHead>() {
            public SSHead parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new SSHead(input, extensionRegistry);
            }
        };

        /**
         * Used by buildPartial: the superclass takes the builder's unknown fields, and
         * buildPartial then assigns the field values and presence word directly after this
         * returns.
         */
        private SSHead(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        /**
         * Produces the default state that the stream constructor starts from before reading any
         * tag; the zero and EMPTY values here are what getters report for absent fields.
         */
        public SSHead() {
            this.memoizedIsInitialized = -1;
            this.command_ = 0;
            this.subcmd_ = 0;
            this.seq_ = 0;
            this.uuid_ = ByteString.EMPTY;
            this.nouseClientIp_ = 0;
            this.nouseClientPort_ = 0;
            this.objectid_ = 0;
            this.appid_ = 0;
            this.tranbuf_ = ByteString.EMPTY;
            this.routeKey_ = 0;
            this.clientType_ = 0;
            this.clientVer_ = 0;
            this.clientip_ = ByteString.EMPTY;
            this.clientport_ = 0;
            this.sessionid_ = ByteString.EMPTY;
            this.gateid_ = ByteString.EMPTY;
            this.cogid_ = 0;
            this.cocid_ = 0;
            this.majorVersion_ = 0;
            this.minorVersion_ = 0;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reads tags until end of input or an end-group tag, setting each field's presence bit and
         * value as it goes. A field that appears twice keeps the later value, since each case
         * overwrites. On failure the partly filled message is attached to the exception, and the
         * finally block stores the collected unknown fields on both paths.
         */
        private SSHead(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;

            while(!done) {
                try {
                    while(!done) {
                        // readTag returns (fieldNumber << 3) | wireType, or 0 at end of input. The
                        // cases match the whole tag, so a known field number arriving with an
                        // unexpected wire type falls to default and is kept as an unknown field
                        // instead of being read into the typed field.
                        int tag = input.readTag();
                        switch(tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field 1 with wire type 0 (varint): (1 << 3) | 0. Its bit is 1.
                        case 8:
                            this.bitField0_ |= 1;
                            this.command_ = input.readUInt32();
                            break;
                        case 16:
                            this.bitField0_ |= 2;
                            this.subcmd_ = input.readUInt32();
                            break;
                        case 24:
                            this.bitField0_ |= 4;
                            this.seq_ = input.readUInt32();
                            break;
                        // Tag 34 is field 4 with wire type 2 (length-delimited): (4 << 3) | 2.
                        // readBytes reads the length prefix and then that many bytes.
                        case 34:
                            this.bitField0_ |= 8;
                            this.uuid_ = input.readBytes();
                            break;
                        case 40:
                            this.bitField0_ |= 16;
                            this.nouseClientIp_ = input.readUInt32();
                            break;
                        case 48:
                            this.bitField0_ |= 32;
                            this.nouseClientPort_ = input.readUInt32();
                            break;
                        case 56:
                            this.bitField0_ |= 64;
                            this.objectid_ = input.readUInt32();
                            break;
                        case 64:
                            this.bitField0_ |= 128;
                            this.appid_ = input.readUInt32();
                            break;
                        // Tag 74 is (9 << 3) | 2, the length-delimited tranbuf field; its presence
                        // bit 256 is 1 << 8.
                        case 74:
                            this.bitField0_ |= 256;
                            this.tranbuf_ = input.readBytes();
                            break;
                        case 80:
                            this.bitField0_ |= 512;
                            this.routeKey_ = input.readUInt32();
                            break;
                        case 88:
                            this.bitField0_ |= 1024;
                            this.clientType_ = input.readUInt32();
                            break;
                        case 96:
                            this.bitField0_ |= 2048;
                            this.clientVer_ = input.readUInt32();
                            break;
                        case 106:
                            this.bitField0_ |= 4096;
                            this.clientip_ = input.readBytes();
                            break;
                        case 112:
                            this.bitField0_ |= 8192;
                            this.clientport_ = input.readUInt32();
                            break;
                        case 122:
                            this.bitField0_ |= 16384;
                            this.sessionid_ = input.readBytes();
                            break;
                        // Tag 130 is (16 << 3) | 2. It is the first tag here that takes two bytes
                        // on the wire, but readTag has already decoded the varint, so the switch
                        // compares against the plain number 130.
                        case 130:
                            this.bitField0_ |= 32768;
                            this.gateid_ = input.readBytes();
                            break;
                        case 136:
                            this.bitField0_ |= 65536;
                            this.cogid_ = input.readUInt32();
                            break;
                        case 144:
                            this.bitField0_ |= 131072;
                            this.cocid_ = input.readUInt32();
                            break;
                        case 152:
                            this.bitField0_ |= 262144;
                            this.majorVersion_ = input.readUInt32();
                            break;
                        // Tag 160 is (20 << 3) | 0; bit 524288 is 1 << 19, the highest bit this
                        // message uses.
                        case 160:
                            this.bitField0_ |= 524288;
                            this.minorVersion_ = input.readUInt32();
                            break;
                        default:
                            // parseUnknownField stores the field in unknownFields so writeTo
                            // re-emits it; it returns false on an end-group tag, which stops the
                            // loop the same way tag 0 does.
                            if(!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaching this partly filled message lets Builder.mergeFrom recover the
                    // fields read before the error.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    // Plain I/O errors are wrapped so that the constructor only throws
                    // InvalidProtocolBufferException, again carrying the partial message.
                    throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                } finally {
                    // Runs on success and on failure alike, so an unfinished message still carries
                    // the unknown fields collected up to the error.
                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                }

            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ssHeadDescriptor;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // Binds the reflective accessors against both this class and its Builder on first use
            // and returns the shared static table; the library's descriptor-based field access
            // goes through this table.
            return ssHeadFieldAccessorTable.ensureFieldAccessorsInitialized(SSHead.class, SSHead.Builder.class);
        }

        /**
         * Presence comes from the bit, not the value, so a command explicitly set to 0 still
         * reports true here.
         */
        public boolean hasCommand() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * Returns 0 when absent; callers that need to tell absent from zero check hasCommand
         * first.
         */
        public int getCommand() {
            return this.command_;
        }

        public boolean hasSubcmd() {
            return (this.bitField0_ & 2) == 2;
        }

        public int getSubcmd() {
            return this.subcmd_;
        }

        public boolean hasSeq() {
            return (this.bitField0_ & 4) == 4;
        }

        public int getSeq() {
            return this.seq_;
        }

        public boolean hasUuid() {
            return (this.bitField0_ & 8) == 8;
        }

        /**
         * Returns ByteString.EMPTY when the field is absent, since that is what the no-arg
         * constructor stored.
         */
        public ByteString getUuid() {
            return this.uuid_;
        }

        public boolean hasNouseClientIp() {
            return (this.bitField0_ & 16) == 16;
        }

        public int getNouseClientIp() {
            return this.nouseClientIp_;
        }

        public boolean hasNouseClientPort() {
            return (this.bitField0_ & 32) == 32;
        }

        public int getNouseClientPort() {
            return this.nouseClientPort_;
        }

        public boolean hasObjectid() {
            return (this.bitField0_ & 64) == 64;
        }

        public int getObjectid() {
            return this.objectid_;
        }

        public boolean hasAppid() {
            return (this.bitField0_ & 128) == 128;
        }

        public int getAppid() {
            return this.appid_;
        }

        public boolean hasTranbuf() {
            return (this.bitField0_ & 256) == 256;
        }

        public ByteString getTranbuf() {
            return this.tranbuf_;
        }

        public boolean hasRouteKey() {
            // routeKey is field 10, so its presence test uses 512, which is 1 << 9.
            return (this.bitField0_ & 512) == 512;
        }

        public int getRouteKey() {
            return this.routeKey_;
        }

        public boolean hasClientType() {
            return (this.bitField0_ & 1024) == 1024;
        }

        public int getClientType() {
            return this.clientType_;
        }

        public boolean hasClientVer() {
            return (this.bitField0_ & 2048) == 2048;
        }

        public int getClientVer() {
            return this.clientVer_;
        }

        public boolean hasClientip() {
            return (this.bitField0_ & 4096) == 4096;
        }

        public ByteString getClientip() {
            return this.clientip_;
        }

        public boolean hasClientport() {
            return (this.bitField0_ & 8192) == 8192;
        }

        public int getClientport() {
            return this.clientport_;
        }

        public boolean hasSessionid() {
            return (this.bitField0_ & 16384) == 16384;
        }

        public ByteString getSessionid() {
            return this.sessionid_;
        }

        public boolean hasGateid() {
            return (this.bitField0_ & 32768) == 32768;
        }

        public ByteString getGateid() {
            return this.gateid_;
        }

        public boolean hasCogid() {
            return (this.bitField0_ & 65536) == 65536;
        }

        public int getCogid() {
            return this.cogid_;
        }

        public boolean hasCocid() {
            return (this.bitField0_ & 131072) == 131072;
        }

        public int getCocid() {
            return this.cocid_;
        }

        public boolean hasMajorVersion() {
            return (this.bitField0_ & 262144) == 262144;
        }

        public int getMajorVersion() {
            return this.majorVersion_;
        }

        public boolean hasMinorVersion() {
            return (this.bitField0_ & 524288) == 524288;
        }

        public int getMinorVersion() {
            return this.minorVersion_;
        }

        /**
         * There are no required fields to check: an unchecked cache (-1) is set to 1 and true is
         * returned. Only a cache already holding 0 would give false, and neither constructor
         * stores 0.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if(isInitialized == 1) {
                return true;
            } else if(isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        /**
         * Emits only fields whose presence bit is set, in ascending field number, then the unknown
         * fields. Unknown fields therefore end up after all known fields even if they arrived
         * between them on input.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if((this.bitField0_ & 1) == 1) {
                output.writeUInt32(1, this.command_);
            }

            if((this.bitField0_ & 2) == 2) {
                output.writeUInt32(2, this.subcmd_);
            }

            if((this.bitField0_ & 4) == 4) {
                output.writeUInt32(3, this.seq_);
            }

            if((this.bitField0_ & 8) == 8) {
                output.writeBytes(4, this.uuid_);
            }

            if((this.bitField0_ & 16) == 16) {
                output.writeUInt32(5, this.nouseClientIp_);
            }

            if((this.bitField0_ & 32) == 32) {
                output.writeUInt32(6, this.nouseClientPort_);
            }

            if((this.bitField0_ & 64) == 64) {
                output.writeUInt32(7, this.objectid_);
            }

            if((this.bitField0_ & 128) == 128) {
                output.writeUInt32(8, this.appid_);
            }

            if((this.bitField0_ & 256) == 256) {
                output.writeBytes(9, this.tranbuf_);
            }

            if((this.bitField0_ & 512) == 512) {
                output.writeUInt32(10, this.routeKey_);
            }

            if((this.bitField0_ & 1024) == 1024) {
                output.writeUInt32(11, this.clientType_);
            }

            if((this.bitField0_ & 2048) == 2048) {
                output.writeUInt32(12, this.clientVer_);
            }

            if((this.bitField0_ & 4096) == 4096) {
                output.writeBytes(13, this.clientip_);
            }

            if((this.bitField0_ & 8192) == 8192) {
                output.writeUInt32(14, this.clientport_);
            }

            if((this.bitField0_ & 16384) == 16384) {
                output.writeBytes(15, this.sessionid_);
            }

            if((this.bitField0_ & 32768) == 32768) {
                output.writeBytes(16, this.gateid_);
            }

            if((this.bitField0_ & 65536) == 65536) {
                output.writeUInt32(17, this.cogid_);
            }

            if((this.bitField0_ & 131072) == 131072) {
                output.writeUInt32(18, this.cocid_);
            }

            if((this.bitField0_ & 262144) == 262144) {
                output.writeUInt32(19, this.majorVersion_);
            }

            if((this.bitField0_ & 524288) == 524288) {
                output.writeUInt32(20, this.minorVersion_);
            }

            this.unknownFields.writeTo(output);
        }

        /**
         * Caches the byte count in memoizedSize, treating -1 as not yet computed; each present
         * field adds its tag plus encoded value. For example command 300 adds 3 bytes (one tag
         * byte, two varint bytes) and a 16-byte uuid adds 18 (tag, one length byte, 16 data
         * bytes).
         */
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if(size != -1) {
                return size;
            } else {
                size = 0;
                if((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeUInt32Size(1, this.command_);
                }

                if((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeUInt32Size(2, this.subcmd_);
                }

                if((this.bitField0_ & 4) == 4) {
                    size += CodedOutputStream.computeUInt32Size(3, this.seq_);
                }

                if((this.bitField0_ & 8) == 8) {
                    size += CodedOutputStream.computeBytesSize(4, this.uuid_);
                }

                if((this.bitField0_ & 16) == 16) {
                    size += CodedOutputStream.computeUInt32Size(5, this.nouseClientIp_);
                }

                if((this.bitField0_ & 32) == 32) {
                    size += CodedOutputStream.computeUInt32Size(6, this.nouseClientPort_);
                }

                if((this.bitField0_ & 64) == 64) {
                    size += CodedOutputStream.computeUInt32Size(7, this.objectid_);
                }

                if((this.bitField0_ & 128) == 128) {
                    size += CodedOutputStream.computeUInt32Size(8, this.appid_);
                }

                if((this.bitField0_ & 256) == 256) {
                    size += CodedOutputStream.computeBytesSize(9, this.tranbuf_);
                }

                if((this.bitField0_ & 512) == 512) {
                    size += CodedOutputStream.computeUInt32Size(10, this.routeKey_);
                }

                if((this.bitField0_ & 1024) == 1024) {
                    size += CodedOutputStream.computeUInt32Size(11, this.clientType_);
                }

                if((this.bitField0_ & 2048) == 2048) {
                    size += CodedOutputStream.computeUInt32Size(12, this.clientVer_);
                }

                if((this.bitField0_ & 4096) == 4096) {
                    size += CodedOutputStream.computeBytesSize(13, this.clientip_);
                }

                if((this.bitField0_ & 8192) == 8192) {
                    size += CodedOutputStream.computeUInt32Size(14, this.clientport_);
                }

                if((this.bitField0_ & 16384) == 16384) {
                    size += CodedOutputStream.computeBytesSize(15, this.sessionid_);
                }

                // Field 16 has a two-byte tag, so a 4-byte gateid costs 2 + 1 + 4 = 7 bytes.
                if((this.bitField0_ & 32768) == 32768) {
                    size += CodedOutputStream.computeBytesSize(16, this.gateid_);
                }

                if((this.bitField0_ & 65536) == 65536) {
                    size += CodedOutputStream.computeUInt32Size(17, this.cogid_);
                }

                if((this.bitField0_ & 131072) == 131072) {
                    size += CodedOutputStream.computeUInt32Size(18, this.cocid_);
                }

                if((this.bitField0_ & 262144) == 262144) {
                    size += CodedOutputStream.computeUInt32Size(19, this.majorVersion_);
                }

                if((this.bitField0_ & 524288) == 524288) {
                    size += CodedOutputStream.computeUInt32Size(20, this.minorVersion_);
                }

                // Unknown fields are counted as well, matching writeTo, which appends them after
                // the known fields.
                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        /**
         * Two messages match only when every field has the same presence and, where present, the
         * same value, and their unknown fields are equal; a value is compared only inside its
         * presence check. So a message with command unset and one with command set to 0 are
         * unequal. A non-SSHead argument goes to the superclass's comparison.
         */
        public boolean equals(Object obj) {
            if(obj == this) {
                return true;
            } else if(!(obj instanceof SSHead)) {
                return super.equals(obj);
            } else {
                SSHead other = (SSHead)obj;
                boolean result = true;
                result = result && this.hasCommand() == other.hasCommand();
                if(this.hasCommand()) {
                    result = result && this.getCommand() == other.getCommand();
                }

                result = result && this.hasSubcmd() == other.hasSubcmd();
                if(this.hasSubcmd()) {
                    result = result && this.getSubcmd() == other.getSubcmd();
                }

                result = result && this.hasSeq() == other.hasSeq();
                if(this.hasSeq()) {
                    result = result && this.getSeq() == other.getSeq();
                }

                result = result && this.hasUuid() == other.hasUuid();
                if(this.hasUuid()) {
                    result = result && this.getUuid().equals(other.getUuid());
                }

                result = result && this.hasNouseClientIp() == other.hasNouseClientIp();
                if(this.hasNouseClientIp()) {
                    result = result && this.getNouseClientIp() == other.getNouseClientIp();
                }

                result = result && this.hasNouseClientPort() == other.hasNouseClientPort();
                if(this.hasNouseClientPort()) {
                    result = result && this.getNouseClientPort() == other.getNouseClientPort();
                }

                result = result && this.hasObjectid() == other.hasObjectid();
                if(this.hasObjectid()) {
                    result = result && this.getObjectid() == other.getObjectid();
                }

                result = result && this.hasAppid() == other.hasAppid();
                if(this.hasAppid()) {
                    result = result && this.getAppid() == other.getAppid();
                }

                result = result && this.hasTranbuf() == other.hasTranbuf();
                if(this.hasTranbuf()) {
                    result = result && this.getTranbuf().equals(other.getTranbuf());
                }

                result = result && this.hasRouteKey() == other.hasRouteKey();
                if(this.hasRouteKey()) {
                    result = result && this.getRouteKey() == other.getRouteKey();
                }

                result = result && this.hasClientType() == other.hasClientType();
                if(this.hasClientType()) {
                    result = result && this.getClientType() == other.getClientType();
                }

                result = result && this.hasClientVer() == other.hasClientVer();
                if(this.hasClientVer()) {
                    result = result && this.getClientVer() == other.getClientVer();
                }

                result = result && this.hasClientip() == other.hasClientip();
                if(this.hasClientip()) {
                    result = result && this.getClientip().equals(other.getClientip());
                }

                result = result && this.hasClientport() == other.hasClientport();
                if(this.hasClientport()) {
                    result = result && this.getClientport() == other.getClientport();
                }

                result = result && this.hasSessionid() == other.hasSessionid();
                if(this.hasSessionid()) {
                    result = result && this.getSessionid().equals(other.getSessionid());
                }

                result = result && this.hasGateid() == other.hasGateid();
                if(this.hasGateid()) {
                    result = result && this.getGateid().equals(other.getGateid());
                }

                result = result && this.hasCogid() == other.hasCogid();
                if(this.hasCogid()) {
                    result = result && this.getCogid() == other.getCogid();
                }

                result = result && this.hasCocid() == other.hasCocid();
                if(this.hasCocid()) {
                    result = result && this.getCocid() == other.getCocid();
                }

                result = result && this.hasMajorVersion() == other.hasMajorVersion();
                if(this.hasMajorVersion()) {
                    result = result && this.getMajorVersion() == other.getMajorVersion();
                }

                result = result && this.hasMinorVersion() == other.hasMinorVersion();
                if(this.hasMinorVersion()) {
                    result = result && this.getMinorVersion() == other.getMinorVersion();
                }

                result = result && this.unknownFields.equals(other.unknownFields);
                return result;
            }
        }

        /**
         * Caches the hash in memoizedHashCode with 0 meaning not yet computed, so a hash that
         * works out to exactly 0 is recomputed on every call. The seed mixes in the descriptor's
         * hash, and each present field folds in its own number and value, so the same value under
         * different fields hashes differently.
         */
        public int hashCode() {
            if(this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 779 + getDescriptor().hashCode();
                if(this.hasCommand()) {
                    // With running hash h and command 5 the step yields 53 * (37 * h + 1) + 5; for
                    // h = 1 that is 53 * 38 + 5 = 2019. Larger values wrap around in int
                    // arithmetic.
                    hash = 53 * (37 * hash + 1) + this.getCommand();
                }

                if(this.hasSubcmd()) {
                    hash = 53 * (37 * hash + 2) + this.getSubcmd();
                }

                if(this.hasSeq()) {
                    hash = 53 * (37 * hash + 3) + this.getSeq();
                }

                if(this.hasUuid()) {
                    hash = 53 * (37 * hash + 4) + this.getUuid().hashCode();
                }

                if(this.hasNouseClientIp()) {
                    hash = 53 * (37 * hash + 5) + this.getNouseClientIp();
                }

                if(this.hasNouseClientPort()) {
                    hash = 53 * (37 * hash + 6) + this.getNouseClientPort();
                }

                if(this.hasObjectid()) {
                    hash = 53 * (37 * hash + 7) + this.getObjectid();
                }

                if(this.hasAppid()) {
                    hash = 53 * (37 * hash + 8) + this.getAppid();
                }

                if(this.hasTranbuf()) {
                    hash = 53 * (37 * hash + 9) + this.getTranbuf().hashCode();
                }

                if(this.hasRouteKey()) {
                    hash = 53 * (37 * hash + 10) + this.getRouteKey();
                }

                if(this.hasClientType()) {
                    hash = 53 * (37 * hash + 11) + this.getClientType();
                }

                if(this.hasClientVer()) {
                    hash = 53 * (37 * hash + 12) + this.getClientVer();
                }

                if(this.hasClientip()) {
                    hash = 53 * (37 * hash + 13) + this.getClientip().hashCode();
                }

                if(this.hasClientport()) {
                    hash = 53 * (37 * hash + 14) + this.getClientport();
                }

                if(this.hasSessionid()) {
                    hash = 53 * (37 * hash + 15) + this.getSessionid().hashCode();
                }

                if(this.hasGateid()) {
                    hash = 53 * (37 * hash + 16) + this.getGateid().hashCode();
                }

                if(this.hasCogid()) {
                    hash = 53 * (37 * hash + 17) + this.getCogid();
                }

                if(this.hasCocid()) {
                    hash = 53 * (37 * hash + 18) + this.getCocid();
                }

                if(this.hasMajorVersion()) {
                    hash = 53 * (37 * hash + 19) + this.getMajorVersion();
                }

                if(this.hasMinorVersion()) {
                    hash = 53 * (37 * hash + 20) + this.getMinorVersion();
                }

                // Unknown fields join the hash, consistent with equals comparing them.
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        /**
         * Parses the buffer's remaining bytes as one SSHead; malformed input raises
         * InvalidProtocolBufferException from the parser.
         */
        public static SSHead parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SSHead parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SSHead parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SSHead parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SSHead parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SSHead parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Stream variants go through parseWithIOException so an I/O failure surfaces as
         * IOException rather than as a wrapped protocol-buffer exception.
         */
        public static SSHead parseFrom(InputStream input) throws IOException {
            return parseWithIOException(PARSER, input);
        }

        public static SSHead parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * share one stream; it returns null when the stream is already at its end.
         */
        public static SSHead parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedWithIOException(PARSER, input);
        }

        public static SSHead parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static SSHead parseFrom(CodedInputStream input) throws IOException {
            return parseWithIOException(PARSER, input);
        }

        public static SSHead parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseWithIOException(PARSER, input, extensionRegistry);
        }

        public SSHead.Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Every new builder starts from the default instance, which toBuilder turns into an empty
         * Builder without a merge.
         */
        public static SSHead.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies only the fields present in prototype; absent ones keep their defaults in the new
         * builder.
         */
        public static SSHead.Builder newBuilder(SSHead prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * The default instance skips the merge since it has nothing set; any other message is
         * merged field by field into a fresh builder.
         */
        public SSHead.Builder toBuilder() {
            return this == DEFAULT_INSTANCE?new SSHead.Builder():(new SSHead.Builder()).mergeFrom(this);
        }

        /**
         * For builders nested in a parent builder: the parent goes to the superclass, so onChanged
         * calls in this builder reach it.
         */
        public SSHead.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new SSHead.Builder(parent);
        }

        public static SSHead getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SSHead> parser() {
            return PARSER;
        }

        public Parser<SSHead> getParserForType() {
            return PARSER;
        }

        public SSHead getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Mutable counterpart of SSHead with its own presence word, bitField0, using the same bit
         * layout. Setters set a bit and store a value, clearers drop the bit and restore the
         * default, and buildPartial copies both into a new message. Values stay in the builder
         * after building, so one builder can produce several messages.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<SSHead.Builder> implements SSHeadOrBuilder {
            public int bitField0;
            public int command;
            public int subcmd;
            public int seq;
            public ByteString uuid;
            public int nouseClientIp;
            public int nouseClientPort;
            public int objectid;
            public int appid;
            public ByteString tranbuf;
            public int routeKey;
            public int clientType;
            public int clientVer;
            public ByteString clientip;
            public int clientport;
            public ByteString sessionid;
            public ByteString gateid;
            public int cogid;
            public int cocid;
            public int majorVersion;
            public int minorVersion;

            public static final Descriptors.Descriptor getDescriptor() {
                return ssHeadDescriptor;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ssHeadFieldAccessorTable.ensureFieldAccessorsInitialized(SSHead.class, SSHead.Builder.class);
            }

            /**
             * Byte-string fields start as EMPTY so getters return empty bytes before anything is
             * set; int fields rely on Java's 0 default.
             */
            private Builder() {
                this.uuid = ByteString.EMPTY;
                this.tranbuf = ByteString.EMPTY;
                this.clientip = ByteString.EMPTY;
                this.sessionid = ByteString.EMPTY;
                this.gateid = ByteString.EMPTY;
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.uuid = ByteString.EMPTY;
                this.tranbuf = ByteString.EMPTY;
                this.clientip = ByteString.EMPTY;
                this.sessionid = ByteString.EMPTY;
                this.gateid = ByteString.EMPTY;
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if(SSHead.alwaysUseFieldBuilders) {
                    ;
                }

            }

            /**
             * Resets each field to its default and drops its bit; each mask is the bitwise
             * complement of the bit, e.g. -2 is ~1 for command and -524289 is ~524288 for
             * minorVersion. super.clear also discards the builder's unknown fields.
             */
            public SSHead.Builder clear() {
                super.clear();
                this.command = 0;
                this.bitField0 &= -2;
                this.subcmd = 0;
                this.bitField0 &= -3;
                this.seq = 0;
                this.bitField0 &= -5;
                this.uuid = ByteString.EMPTY;
                this.bitField0 &= -9;
                this.nouseClientIp = 0;
                this.bitField0 &= -17;
                this.nouseClientPort = 0;
                this.bitField0 &= -33;
                this.objectid = 0;
                this.bitField0 &= -65;
                this.appid = 0;
                this.bitField0 &= -129;
                this.tranbuf = ByteString.EMPTY;
                this.bitField0 &= -257;
                this.routeKey = 0;
                this.bitField0 &= -513;
                this.clientType = 0;
                this.bitField0 &= -1025;
                this.clientVer = 0;
                this.bitField0 &= -2049;
                this.clientip = ByteString.EMPTY;
                this.bitField0 &= -4097;
                this.clientport = 0;
                this.bitField0 &= -8193;
                this.sessionid = ByteString.EMPTY;
                this.bitField0 &= -16385;
                this.gateid = ByteString.EMPTY;
                this.bitField0 &= -32769;
                this.cogid = 0;
                this.bitField0 &= -65537;
                this.cocid = 0;
                this.bitField0 &= -131073;
                this.majorVersion = 0;
                this.bitField0 &= -262145;
                this.minorVersion = 0;
                this.bitField0 &= -524289;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return ssHeadDescriptor;
            }

            public SSHead getDefaultInstanceForType() {
                return SSHead.getDefaultInstance();
            }

            /**
             * The fresh result's cache starts at -1, so isInitialized returns true for it; for
             * SSHead this check does not throw and build returns the same message buildPartial
             * made.
             */
            public SSHead build() {
                SSHead result = this.buildPartial();
                if(!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            /**
             * Values are copied unconditionally while presence is carried over bit by bit into
             * to_bitField0_; each if block pairs with the copy just after it. With only seq set,
             * bitField0 is 4, the result's bitField0_ becomes 4, and every other field holds its
             * default. onBuilt then tells the library a message was produced.
             */
            public SSHead buildPartial() {
                SSHead result = new SSHead(this);
                int from_bitField0_ = this.bitField0;
                int to_bitField0_ = 0;
                if((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }

                result.command_ = this.command;
                if((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }

                result.subcmd_ = this.subcmd;
                if((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }

                result.seq_ = this.seq;
                if((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }

                result.uuid_ = this.uuid;
                if((from_bitField0_ & 16) == 16) {
                    to_bitField0_ |= 16;
                }

                result.nouseClientIp_ = this.nouseClientIp;
                if((from_bitField0_ & 32) == 32) {
                    to_bitField0_ |= 32;
                }

                result.nouseClientPort_ = this.nouseClientPort;
                if((from_bitField0_ & 64) == 64) {
                    to_bitField0_ |= 64;
                }

                result.objectid_ = this.objectid;
                if((from_bitField0_ & 128) == 128) {
                    to_bitField0_ |= 128;
                }

                result.appid_ = this.appid;
                if((from_bitField0_ & 256) == 256) {
                    to_bitField0_ |= 256;
                }

                result.tranbuf_ = this.tranbuf;
                if((from_bitField0_ & 512) == 512) {
                    to_bitField0_ |= 512;
                }

                result.routeKey_ = this.routeKey;
                if((from_bitField0_ & 1024) == 1024) {
                    to_bitField0_ |= 1024;
                }

                result.clientType_ = this.clientType;
                if((from_bitField0_ & 2048) == 2048) {
                    to_bitField0_ |= 2048;
                }

                result.clientVer_ = this.clientVer;
                if((from_bitField0_ & 4096) == 4096) {
                    to_bitField0_ |= 4096;
                }

                result.clientip_ = this.clientip;
                if((from_bitField0_ & 8192) == 8192) {
                    to_bitField0_ |= 8192;
                }

                result.clientport_ = this.clientport;
                if((from_bitField0_ & 16384) == 16384) {
                    to_bitField0_ |= 16384;
                }

                result.sessionid_ = this.sessionid;
                if((from_bitField0_ & 32768) == 32768) {
                    to_bitField0_ |= 32768;
                }

                result.gateid_ = this.gateid;
                if((from_bitField0_ & 65536) == 65536) {
                    to_bitField0_ |= 65536;
                }

                result.cogid_ = this.cogid;
                if((from_bitField0_ & 131072) == 131072) {
                    to_bitField0_ |= 131072;
                }

                result.cocid_ = this.cocid;
                if((from_bitField0_ & 262144) == 262144) {
                    to_bitField0_ |= 262144;
                }

                result.majorVersion_ = this.majorVersion;
                if((from_bitField0_ & 524288) == 524288) {
                    to_bitField0_ |= 524288;
                }

                result.minorVersion_ = this.minorVersion;
                // The presence word is assigned as one int after all values are in place.
                result.bitField0_ = to_bitField0_;
                this.onBuilt();
                return result;
            }

            public SSHead.Builder clone() {
                return (SSHead.Builder)super.clone();
            }

            public SSHead.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (SSHead.Builder)super.setField(field, value);
            }

            public SSHead.Builder clearField(Descriptors.FieldDescriptor field) {
                return (SSHead.Builder)super.clearField(field);
            }

            public SSHead.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (SSHead.Builder)super.clearOneof(oneof);
            }

            public SSHead.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (SSHead.Builder)super.setRepeatedField(field, index, value);
            }

            public SSHead.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (SSHead.Builder)super.addRepeatedField(field, value);
            }

            /**
             * A same-type message takes the typed merge below; any other Message goes through the
             * superclass's descriptor-based merge.
             */
            public SSHead.Builder mergeFrom(Message other) {
                if(other instanceof SSHead) {
                    return this.mergeFrom((SSHead)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Overwrites this builder's value for each field present in other and leaves the rest
             * untouched; merging a message with only seq = 7 into a builder holding command = 3
             * yields command 3 and seq 7. Unknown fields are merged, not replaced. The default
             * instance is skipped outright since it has nothing set.
             */
            public SSHead.Builder mergeFrom(SSHead other) {
                if(other == SSHead.getDefaultInstance()) {
                    return this;
                } else {
                    if(other.hasCommand()) {
                        this.setCommand(other.getCommand());
                    }

                    if(other.hasSubcmd()) {
                        this.setSubcmd(other.getSubcmd());
                    }

                    if(other.hasSeq()) {
                        this.setSeq(other.getSeq());
                    }

                    if(other.hasUuid()) {
                        this.setUuid(other.getUuid());
                    }

                    if(other.hasNouseClientIp()) {
                        this.setNouseClientIp(other.getNouseClientIp());
                    }

                    if(other.hasNouseClientPort()) {
                        this.setNouseClientPort(other.getNouseClientPort());
                    }

                    if(other.hasObjectid()) {
                        this.setObjectid(other.getObjectid());
                    }

                    if(other.hasAppid()) {
                        this.setAppid(other.getAppid());
                    }

                    if(other.hasTranbuf()) {
                        this.setTranbuf(other.getTranbuf());
                    }

                    if(other.hasRouteKey()) {
                        this.setRouteKey(other.getRouteKey());
                    }

                    if(other.hasClientType()) {
                        this.setClientType(other.getClientType());
                    }

                    if(other.hasClientVer()) {
                        this.setClientVer(other.getClientVer());
                    }

                    if(other.hasClientip()) {
                        this.setClientip(other.getClientip());
                    }

                    if(other.hasClientport()) {
                        this.setClientport(other.getClientport());
                    }

                    if(other.hasSessionid()) {
                        this.setSessionid(other.getSessionid());
                    }

                    if(other.hasGateid()) {
                        this.setGateid(other.getGateid());
                    }

                    if(other.hasCogid()) {
                        this.setCogid(other.getCogid());
                    }

                    if(other.hasCocid()) {
                        this.setCocid(other.getCocid());
                    }

                    if(other.hasMajorVersion()) {
                        this.setMajorVersion(other.getMajorVersion());
                    }

                    if(other.hasMinorVersion()) {
                        this.setMinorVersion(other.getMinorVersion());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            /**
             * The builder has no required fields, so it reports ready at every point.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * If parsing fails partway, the fields already read are merged in from the exception's
             * unfinished message before the cause is rethrown, so the builder keeps that partial
             * data; on success the parsed message is merged the same way.
             */
            public SSHead.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                SSHead parsedMessage = null;

                try {
                    parsedMessage = SSHead.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SSHead)e.getUnfinishedMessage();
                    // unwrapIOException rethrows an underlying IOException when there is one,
                    // otherwise the protocol-buffer exception itself, and the finally block still
                    // performs the merge first.
                    throw e.unwrapIOException();
                } finally {
                    if(parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public final SSHead.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (SSHead.Builder)super.mergeUnknownFields(unknownFields);
            }

            public final SSHead.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (SSHead.Builder)super.setUnknownFields(unknownFields);
            }

            public boolean hasCommand() {
                return (this.bitField0 & 1) == 1;
            }

            public int getCommand() {
                return this.command;
            }

            /**
             * Sets the field's bit, stores the value and calls onChanged, which notifies a parent
             * builder if there is one; returns this for chaining.
             */
            public SSHead.Builder setCommand(int value) {
                this.bitField0 |= 1;
                this.command = value;
                this.onChanged();
                return this;
            }

            /**
             * Drops the bit with its complement mask and restores 0, so hasCommand turns false and
             * a later buildPartial leaves the field out of serialization.
             */
            public SSHead.Builder clearCommand() {
                this.bitField0 &= -2;
                this.command = 0;
                this.onChanged();
                return this;
            }

            public boolean hasSubcmd() {
                return (this.bitField0 & 2) == 2;
            }

            public int getSubcmd() {
                return this.subcmd;
            }

            public SSHead.Builder setSubcmd(int value) {
                this.bitField0 |= 2;
                this.subcmd = value;
                this.onChanged();
                return this;
            }

            public SSHead.Builder clearSubcmd() {
                this.bitField0 &= -3;
                this.subcmd = 0;
                this.onChanged();
                return this;
            }

            public boolean hasSeq() {
                return (this.bitField0 & 4) == 4;
            }

            public int getSeq() {
                return this.seq;
            }

            public SSHead.Builder setSeq(int value) {
                this.bitField0 |= 4;
                this.seq = value;
                this.onChanged();
                return this;
            }

            public SSHead.Builder clearSeq() {
                this.bitField0 &= -5;
                this.seq = 0;
                this.onChanged();
                return this;
            }

            public boolean hasUuid() {
                return (this.bitField0 & 8) == 8;
            }

            public ByteString getUuid() {
                return this.uuid;
            }

            /**
             * Null is refused with NullPointerException before any state changes, so a failed call
             * leaves the bit and value as they were.
             */
            public SSHead.Builder setUuid(ByteString value) {
                if(value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0 |= 8;
                    this.uuid = value;
                    this.onChanged();
                    return this;
                }
            }

            /**
             * Restores the default instance's value, ByteString.EMPTY, rather than null.
             */
            public SSHead.Builder clearUuid() {
                this.bitField0 &= -9;
                this.uuid = SSHead.getDefaultInstance().getUuid();
                this.onChanged();
                return this;
            }

            public boolean hasNouseClientIp() {
                return (this.bitField0 & 16) == 16;
            }

            public int getNouseClientIp() {
                return this.nouseClientIp;
            }

            /**
             * nouseClientIp is field 5, so it uses bit 16, which is 1 << 4.
             */
            public SSHead.Builder setNouseClientIp(int value) {
                this.bitField0 |= 16;
                this.nouseClientIp = value;
                this.onChanged();
                return this;
            }

            public SSHead.Builder clearNouseClientIp() {
                this.bitField0 &= -17;
                this.nouseClientIp = 0;
                this.onChanged();
                return this;
            }

            public boolean hasNouseClientPort() {
                return (this.bitField0 & 32) == 32;
            }

            public int getNouseClientPort() {
                return this.nouseClientPort;
            }

            public SSHead.Builder setNouseClientPort(int value) {
                this.bitField0 |= 32;
                this.nouseClientPort = value;
                this.onChanged();
                return this;
            }

            public SSHead.Builder clearNouseClientPort() {
                this.bitField0 &= -33;
                this.nouseClientPort = 0;
                this.onChanged();
                return this;
            }

            public boolean hasObjectid() {
                return (this.bitField0 & 64) == 64;
            }

            public int getObjectid() {
                return this.objectid;
            }

            public SSHead.Builder setObjectid(int value) {
                this.bitField0 |= 64;
                this.objectid = value;
                this.onChanged();
                return this;
            }

            public SSHead.Builder clearObjectid() {
                this.bitField0 &= -65;
                this.objectid = 0;
                this.onChanged();
                return this;
            }

            public boolean hasAppid() {
                return (this.bitField0 & 128) == 128;
            }

            public int getAppid() {
                return this.appid;
            }

            public SSHead.Builder setAppid(int value) {
                this.bitField0 |= 128;
                this.appid = value;
                this.onChanged();
                return this;
            }

            public SSHead.Builder clearAppid() {
                this.bitField0 &= -129;
                this.appid = 0;
                this.onChanged();
                return this;
            }

            public boolean hasTranbuf() {
                return (this.bitField0 & 256) == 256;
            }

            public ByteString getTranbuf() {
                return this.tranbuf;
            }

            /**
             * Same null rule as setUuid; bit 256 is tranbuf's, field 9.
             */
            public SSHead.Builder setTranbuf(ByteString value) {
                if(value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0 |= 256;
                    this.tranbuf = value;
                    this.onChanged();
                    return this;
                }
            }

            public SSHead.Builder clearTranbuf() {
                this.bitField0 &= -257;
                this.tranbuf = SSHead.getDefaultInstance().getTranbuf();
                this.onChanged();
                return this;
            }

            public boolean hasRouteKey() {
                return (this.bitField0 & 512) == 512;
            }

            public int getRouteKey() {
                return this.routeKey;
            }

            public SSHead.Builder setRouteKey(int value) {
                this.bitField0 |= 512;
                this.routeKey = value;
                this.onChanged();
                return this;
            }

            public SSHead.Builder clearRouteKey() {
                this.bitField0 &= -513;
                this.routeKey = 0;
                this.onChanged();
                return this;
            }

            public boolean hasClientType() {
                return (this.bitField0 & 1024) == 1024;
            }

            public int getClientType() {
                return this.clientType;
            }

            public SSHead.Builder setClientType(int value) {
                this.bitField0 |= 1024;
                this.clientType = value;
                this.onChanged();
                return this;
            }

            public SSHead.Builder clearClientType() {
                this.bitField0 &= -1025;
                this.clientType = 0;
                this.onChanged();
                return this;
            }

            public boolean hasClientVer() {
                return (this.bitField0 & 2048) == 2048;
            }

            public int getClientVer() {
                return this.clientVer;
            }

            public SSHead.Builder setClientVer(int value) {
                this.bitField0 |= 2048;
                this.clientVer = value;
                this.onChanged();
                return this;
            }

            public SSHead.Builder clearClientVer() {
                this.bitField0 &= -2049;
                this.clientVer = 0;
                this.onChanged();
                return this;
            }

            public boolean hasClientip() {
                return (this.bitField0 & 4096) == 4096;
            }

            public ByteString getClientip() {
                return this.clientip;
            }

            public SSHead.Builder setClientip(ByteString value) {
                if(value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0 |= 4096;
                    this.clientip = value;
                    this.onChanged();
                    return this;
                }
            }

            public SSHead.Builder clearClientip() {
                this.bitField0 &= -4097;
                this.clientip = SSHead.getDefaultInstance().getClientip();
                this.onChanged();
                return this;
            }

            public boolean hasClientport() {
                return (this.bitField0 & 8192) == 8192;
            }

            public int getClientport() {
                return this.clientport;
            }

            public SSHead.Builder setClientport(int value) {
                this.bitField0 |= 8192;
                this.clientport = value;
                this.onChanged();
                return this;
            }

            public SSHead.Builder clearClientport() {
                this.bitField0 &= -8193;
                this.clientport = 0;
                this.onChanged();
                return this;
            }

            public boolean hasSessionid() {
                return (this.bitField0 & 16384) == 16384;
            }

            public ByteString getSessionid() {
                return this.sessionid;
            }

            public SSHead.Builder setSessionid(ByteString value) {
                if(value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0 |= 16384;
                    this.sessionid = value;
                    this.onChanged();
                    return this;
                }
            }

            public SSHead.Builder clearSessionid() {
                this.bitField0 &= -16385;
                this.sessionid = SSHead.getDefaultInstance().getSessionid();
                this.onChanged();
                return this;
            }

            public boolean hasGateid() {
                return (this.bitField0 & 32768) == 32768;
            }

            public ByteString getGateid() {
                return this.gateid;
            }

            /**
             * Bit 32768 is 1 << 15, matching field 16; gateid is the first field whose bit is
             * above the low fifteen.
             */
            public SSHead.Builder setGateid(ByteString value) {
                if(value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0 |= 32768;
                    this.gateid = value;
                    this.onChanged();
                    return this;
                }
            }

            public SSHead.Builder clearGateid() {
                this.bitField0 &= -32769;
                this.gateid = SSHead.getDefaultInstance().getGateid();
                this.onChanged();
                return this;
            }

            public boolean hasCogid() {
                return (this.bitField0 & 65536) == 65536;
            }

            public int getCogid() {
                return this.cogid;
            }

            public SSHead.Builder setCogid(int value) {
                this.bitField0 |= 65536;
                this.cogid = value;
                this.onChanged();
                return this;
            }

            public SSHead.Builder clearCogid() {
                this.bitField0 &= -65537;
                this.cogid = 0;
                this.onChanged();
                return this;
            }

            public boolean hasCocid() {
                return (this.bitField0 & 131072) == 131072;
            }

            public int getCocid() {
                return this.cocid;
            }

            public SSHead.Builder setCocid(int value) {
                this.bitField0 |= 131072;
                this.cocid = value;
                this.onChanged();
                return this;
            }

            public SSHead.Builder clearCocid() {
                this.bitField0 &= -131073;
                this.cocid = 0;
                this.onChanged();
                return this;
            }

            public boolean hasMajorVersion() {
                return (this.bitField0 & 262144) == 262144;
            }

            public int getMajorVersion() {
                return this.majorVersion;
            }

            public SSHead.Builder setMajorVersion(int value) {
                this.bitField0 |= 262144;
                this.majorVersion = value;
                this.onChanged();
                return this;
            }

            public SSHead.Builder clearMajorVersion() {
                this.bitField0 &= -262145;
                this.majorVersion = 0;
                this.onChanged();
                return this;
            }

            public boolean hasMinorVersion() {
                return (this.bitField0 & 524288) == 524288;
            }

            public int getMinorVersion() {
                return this.minorVersion;
            }

            /**
             * Bit 524288 (1 << 19) is the last of the twenty in use, leaving the upper twelve bits
             * of bitField0 unused.
             */
            public SSHead.Builder setMinorVersion(int value) {
                this.bitField0 |= 524288;
                this.minorVersion = value;
                this.onChanged();
                return this;
            }

            public SSHead.Builder clearMinorVersion() {
                this.bitField0 &= -524289;
                this.minorVersion = 0;
                this.onChanged();
                return this;
            }
        }
    }

    /**
     * Read-only view shared by CSHead and its Builder. Some accessor names repeat SSHead's, but
     * the same name does not mean the same field number: getClientType reads field 5 here and
     * field 11 in SSHead.
     */
    public interface CSHeadOrBuilder extends MessageOrBuilder {
        boolean hasCommand();

        int getCommand();

        boolean hasSubcmd();

        int getSubcmd();

        boolean hasSeq();

        int getSeq();

        boolean hasUuid();

        ByteString getUuid();

        boolean hasClientType();

        int getClientType();

        boolean hasHeadFlag();

        int getHeadFlag();

        boolean hasClientVer();

        int getClientVer();

        boolean hasSignature();

        ByteString getSignature();

        boolean hasRouteKey();

        int getRouteKey();

        boolean hasMajorVersion();

        int getMajorVersion();

        boolean hasMinorVersion();

        int getMinorVersion();
    }

    /**
     * Eleven-field header message handled the same way as SSHead, with presence bits 1 through
     * 1024. Field numbers differ from SSHead's for shared names (routeKey is 9 here and 10 there,
     * majorVersion 10 versus 19), so bytes written by one type and parsed as the other put values
     * under different getters or into unknown fields.
     */
    public static final class CSHead extends GeneratedMessageV3 implements HeadProtos.CSHeadOrBuilder {
        public static final long serialVersionUID = 0L;
        /**
         * Bits follow 1 << (fieldNumber - 1): command 1, subcmd 2, seq 4, uuid 8, clientType 16,
         * headFlag 32, clientVer 64, signature 128, routeKey 256, majorVersion 512 and
         * minorVersion 1024.
         */
        public int bitField0_;
        public static final int COMMAND_FIELD_NUMBER = 1;
        public int command_;
        public static final int SUBCMD_FIELD_NUMBER = 2;
        public int subcmd_;
        public static final int SEQ_FIELD_NUMBER = 3;
        public int seq_;
        public static final int UUID_FIELD_NUMBER = 4;
        public ByteString uuid_;
        public static final int CLIENT_TYPE_FIELD_NUMBER = 5;
        public int clientType_;
        public static final int HEAD_FLAG_FIELD_NUMBER = 6;
        public int headFlag_;
        public static final int CLIENT_VER_FIELD_NUMBER = 7;
        public int clientVer_;
        public static final int SIGNATURE_FIELD_NUMBER = 8;
        public ByteString signature_;
        public static final int ROUTE_KEY_FIELD_NUMBER = 9;
        public int routeKey_;
        public static final int MAJOR_VERSION_FIELD_NUMBER = 10;
        public int majorVersion_;
        public static final int MINOR_VERSION_FIELD_NUMBER = 11;
        public int minorVersion_;
        public byte memoizedIsInitialized;
        /**
         * Default CSHead with no bits set; it is created during static initialization before
         * PARSER and serves as the starting point for every new builder.
         */
        public static final HeadProtos.CSHead DEFAULT_INSTANCE = new HeadProtos.CSHead();
        @Deprecated
        public static final Parser<HeadProtos.CSHead> PARSER = new AbstractParser<HeadProtos.CSHead>() {
            public HeadProtos.CSHead parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new HeadProtos.CSHead(input, extensionRegistry);
            }
        };

        private CSHead(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        public CSHead() {
            this.memoizedIsInitialized = -1;
            this.command_ = 0;
            this.subcmd_ = 0;
            this.seq_ = 0;
            this.uuid_ = ByteString.EMPTY;
            this.clientType_ = 0;
            this.headFlag_ = 0;
            this.clientVer_ = 0;
            this.signature_ = ByteString.EMPTY;
            this.routeKey_ = 0;
            this.majorVersion_ = 0;
            this.minorVersion_ = 0;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Same reading loop as SSHead's stream constructor, over tags for fields 1 to 11; tags for
         * any higher field number are not matched and land among the unknown fields.
         */
        private CSHead(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;

            while(!done) {
                try {
                    while(!done) {
                        int tag = input.readTag();
                        switch(tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.bitField0_ |= 1;
                            this.command_ = input.readUInt32();
                            break;
                        case 16:
                            this.bitField0_ |= 2;
                            this.subcmd_ = input.readUInt32();
                            break;
                        case 24:
                            this.bitField0_ |= 4;
                            this.seq_ = input.readUInt32();
                            break;
                        case 34:
                            this.bitField0_ |= 8;
                            this.uuid_ = input.readBytes();
                            break;
                        case 40:
                            this.bitField0_ |= 16;
                            this.clientType_ = input.readUInt32();
                            break;
                        case 48:
                            this.bitField0_ |= 32;
                            this.headFlag_ = input.readUInt32();
                            break;
                        case 56:
                            this.bitField0_ |= 64;
                            this.clientVer_ = input.readUInt32();
                            break;
                        // Tag 66 is (8 << 3) | 2: signature is the length-delimited field 8, read
                        // with its length prefix.
                        case 66:
                            this.bitField0_ |= 128;
                            this.signature_ = input.readBytes();
                            break;
                        // Tag 72 is (9 << 3) | 0, routeKey as a varint; SSHead's routeKey arrives
                        // as tag 80 instead.
                        case 72:
                            this.bitField0_ |= 256;
                            this.routeKey_ = input.readUInt32();
                            break;
                        case 80:
                            this.bitField0_ |= 512;
                            this.majorVersion_ = input.readUInt32();
                            break;
                        // Tag 88 is (11 << 3) | 0, the highest tag this message recognizes; its
                        // bit 1024 is 1 << 10.
                        case 88:
                            this.bitField0_ |= 1024;
                            this.minorVersion_ = input.readUInt32();
                            break;
                        default:
                            // Keeps unrecognized fields so they survive a parse-then-write cycle;
                            // false here means an end-group tag was read.
                            if(!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                } finally {
                    // Unknown fields are stored in the message even while an exception is
                    // propagating, so the unfinished message attached above carries them.
                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                }

            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return csHeadDescriptor;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return csHeadFieldAccessorTable.ensureFieldAccessorsInitialized(HeadProtos.CSHead.class, HeadProtos.CSHead.Builder.class);
        }

        public boolean hasCommand() {
            return (this.bitField0_ & 1) == 1;
        }

        public int getCommand() {
            return this.command_;
        }

        public boolean hasSubcmd() {
            return (this.bitField0_ & 2) == 2;
        }

        public int getSubcmd() {
            return this.subcmd_;
        }

        public boolean hasSeq() {
            return (this.bitField0_ & 4) == 4;
        }

        public int getSeq() {
            return this.seq_;
        }

        public boolean hasUuid() {
            return (this.bitField0_ & 8) == 8;
        }

        public ByteString getUuid() {
            return this.uuid_;
        }

        public boolean hasClientType() {
            return (this.bitField0_ & 16) == 16;
        }

        public int getClientType() {
            return this.clientType_;
        }

        public boolean hasHeadFlag() {
            return (this.bitField0_ & 32) == 32;
        }

        public int getHeadFlag() {
            return this.headFlag_;
        }

        public boolean hasClientVer() {
            return (this.bitField0_ & 64) == 64;
        }

        public int getClientVer() {
            return this.clientVer_;
        }

        public boolean hasSignature() {
            return (this.bitField0_ & 128) == 128;
        }

        public ByteString getSignature() {
            return this.signature_;
        }

        public boolean hasRouteKey() {
            return (this.bitField0_ & 256) == 256;
        }

        public int getRouteKey() {
            return this.routeKey_;
        }

        public boolean hasMajorVersion() {
            return (this.bitField0_ & 512) == 512;
        }

        public int getMajorVersion() {
            return this.majorVersion_;
        }

        public boolean hasMinorVersion() {
            return (this.bitField0_ & 1024) == 1024;
        }

        public int getMinorVersion() {
            return this.minorVersion_;
        }

        /**
         * Same caching scheme as SSHead: with no required fields the first call records 1 and
         * returns true.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if(isInitialized == 1) {
                return true;
            } else if(isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        /**
         * Writes present fields from 1 to 11 in order, then the unknown ones; a CSHead with
         * nothing set and no unknown fields writes zero bytes.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if((this.bitField0_ & 1) == 1) {
                output.writeUInt32(1, this.command_);
            }

            if((this.bitField0_ & 2) == 2) {
                output.writeUInt32(2, this.subcmd_);
            }

            if((this.bitField0_ & 4) == 4) {
                output.writeUInt32(3, this.seq_);
            }

            if((this.bitField0_ & 8) == 8) {
                output.writeBytes(4, this.uuid_);
            }

            if((this.bitField0_ & 16) == 16) {
                output.writeUInt32(5, this.clientType_);
            }

            if((this.bitField0_ & 32) == 32) {
                output.writeUInt32(6, this.headFlag_);
            }

            if((this.bitField0_ & 64) == 64) {
                output.writeUInt32(7, this.clientVer_);
            }

            if((this.bitField0_ & 128) == 128) {
                output.writeBytes(8, this.signature_);
            }

            if((this.bitField0_ & 256) == 256) {
                output.writeUInt32(9, this.routeKey_);
            }

            if((this.bitField0_ & 512) == 512) {
                output.writeUInt32(10, this.majorVersion_);
            }

            if((this.bitField0_ & 1024) == 1024) {
                output.writeUInt32(11, this.minorVersion_);
            }

            this.unknownFields.writeTo(output);
        }

        /**
         * For example seq = 1 costs 2 bytes, and an empty signature that is present still costs 2
         * (tag plus a zero length byte); the total is cached in memoizedSize.
         */
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if(size != -1) {
                return size;
            } else {
                size = 0;
                if((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeUInt32Size(1, this.command_);
                }

                if((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeUInt32Size(2, this.subcmd_);
                }

                if((this.bitField0_ & 4) == 4) {
                    size += CodedOutputStream.computeUInt32Size(3, this.seq_);
                }

                if((this.bitField0_ & 8) == 8) {
                    size += CodedOutputStream.computeBytesSize(4, this.uuid_);
                }

                if((this.bitField0_ & 16) == 16) {
                    size += CodedOutputStream.computeUInt32Size(5, this.clientType_);
                }

                if((this.bitField0_ & 32) == 32) {
                    size += CodedOutputStream.computeUInt32Size(6, this.headFlag_);
                }

                if((this.bitField0_ & 64) == 64) {
                    size += CodedOutputStream.computeUInt32Size(7, this.clientVer_);
                }

                if((this.bitField0_ & 128) == 128) {
                    size += CodedOutputStream.computeBytesSize(8, this.signature_);
                }

                if((this.bitField0_ & 256) == 256) {
                    size += CodedOutputStream.computeUInt32Size(9, this.routeKey_);
                }

                if((this.bitField0_ & 512) == 512) {
                    size += CodedOutputStream.computeUInt32Size(10, this.majorVersion_);
                }

                if((this.bitField0_ & 1024) == 1024) {
                    size += CodedOutputStream.computeUInt32Size(11, this.minorVersion_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        /**
         * Presence-then-value comparison as in SSHead; uuid and signature use ByteString.equals,
         * which compares contents, not references.
         */
        public boolean equals(Object obj) {
            if(obj == this) {
                return true;
            } else if(!(obj instanceof HeadProtos.CSHead)) {
                return super.equals(obj);
            } else {
                HeadProtos.CSHead other = (HeadProtos.CSHead)obj;
                boolean result = true;
                result = result && this.hasCommand() == other.hasCommand();
                if(this.hasCommand()) {
                    result = result && this.getCommand() == other.getCommand();
                }

                result = result && this.hasSubcmd() == other.hasSubcmd();
                if(this.hasSubcmd()) {
                    result = result && this.getSubcmd() == other.getSubcmd();
                }

                result = result && this.hasSeq() == other.hasSeq();
                if(this.hasSeq()) {
                    result = result && this.getSeq() == other.getSeq();
                }

                result = result && this.hasUuid() == other.hasUuid();
                if(this.hasUuid()) {
                    result = result && this.getUuid().equals(other.getUuid());
                }

                result = result && this.hasClientType() == other.hasClientType();
                if(this.hasClientType()) {
                    result = result && this.getClientType() == other.getClientType();
                }

                result = result && this.hasHeadFlag() == other.hasHeadFlag();
                if(this.hasHeadFlag()) {
                    result = result && this.getHeadFlag() == other.getHeadFlag();
                }

                result = result && this.hasClientVer() == other.hasClientVer();
                if(this.hasClientVer()) {
                    result = result && this.getClientVer() == other.getClientVer();
                }

                result = result && this.hasSignature() == other.hasSignature();
                if(this.hasSignature()) {
                    result = result && this.getSignature().equals(other.getSignature());
                }

                result = result && this.hasRouteKey() == other.hasRouteKey();
                if(this.hasRouteKey()) {
                    result = result && this.getRouteKey() == other.getRouteKey();
                }

                result = result && this.hasMajorVersion() == other.hasMajorVersion();
                if(this.hasMajorVersion()) {
                    result = result && this.getMajorVersion() == other.getMajorVersion();
                }

                result = result && this.hasMinorVersion() == other.hasMinorVersion();
                if(this.hasMinorVersion()) {
                    result = result && this.getMinorVersion() == other.getMinorVersion();
                }

                result = result && this.unknownFields.equals(other.unknownFields);
                return result;
            }
        }

        /**
         * With every field absent and no unknown fields the result is 29 * (779 + descriptor hash)
         * + unknownFields.hashCode(), so all empty CSHead messages hash alike.
         */
        public int hashCode() {
            if(this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 779 + getDescriptor().hashCode();
                if(this.hasCommand()) {
                    hash = 53 * (37 * hash + 1) + this.getCommand();
                }

                if(this.hasSubcmd()) {
                    hash = 53 * (37 * hash + 2) + this.getSubcmd();
                }

                if(this.hasSeq()) {
                    hash = 53 * (37 * hash + 3) + this.getSeq();
                }

                if(this.hasUuid()) {
                    hash = 53 * (37 * hash + 4) + this.getUuid().hashCode();
                }

                if(this.hasClientType()) {
                    hash = 53 * (37 * hash + 5) + this.getClientType();
                }

                if(this.hasHeadFlag()) {
                    hash = 53 * (37 * hash + 6) + this.getHeadFlag();
                }

                if(this.hasClientVer()) {
                    hash = 53 * (37 * hash + 7) + this.getClientVer();
                }

                if(this.hasSignature()) {
                    hash = 53 * (37 * hash + 8) + this.getSignature().hashCode();
                }

                if(this.hasRouteKey()) {
                    hash = 53 * (37 * hash + 9) + this.getRouteKey();
                }

                if(this.hasMajorVersion()) {
                    hash = 53 * (37 * hash + 10) + this.getMajorVersion();
                }

                if(this.hasMinorVersion()) {
                    hash = 53 * (37 * hash + 11) + this.getMinorVersion();
                }

                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static HeadProtos.CSHead parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static HeadProtos.CSHead parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static HeadProtos.CSHead parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static HeadProtos.CSHead parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static HeadProtos.CSHead parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static HeadProtos.CSHead parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static HeadProtos.CSHead parseFrom(InputStream input) throws IOException {
            return parseWithIOException(PARSER, input);
        }

        public static HeadProtos.CSHead parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Pairs with a length-prefixed write; the first varint is taken as the message length, so
         * a stream without that prefix is misread.
         */
        public static HeadProtos.CSHead parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedWithIOException(PARSER, input);
        }

        public static HeadProtos.CSHead parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static HeadProtos.CSHead parseFrom(CodedInputStream input) throws IOException {
            return parseWithIOException(PARSER, input);
        }

        public static HeadProtos.CSHead parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseWithIOException(PARSER, input, extensionRegistry);
        }

        public HeadProtos.CSHead.Builder newBuilderForType() {
            return newBuilder();
        }

        public static HeadProtos.CSHead.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static HeadProtos.CSHead.Builder newBuilder(HeadProtos.CSHead prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public HeadProtos.CSHead.Builder toBuilder() {
            // The default instance yields a blank builder directly; any other message is copied in
            // through the typed mergeFrom, which copies only present fields.
            return this == DEFAULT_INSTANCE?new HeadProtos.CSHead.Builder():(new HeadProtos.CSHead.Builder()).mergeFrom(this);
        }

        public HeadProtos.CSHead.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new HeadProtos.CSHead.Builder(parent);
        }

        public static HeadProtos.CSHead getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<HeadProtos.CSHead> parser() {
            return PARSER;
        }

        public Parser<HeadProtos.CSHead> getParserForType() {
            return PARSER;
        }

        public HeadProtos.CSHead getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Mutable CSHead under construction, with bitField0 using the same eleven bits as the
         * message's bitField0_; buildPartial transfers values and bits, and the builder keeps its
         * state afterwards.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<HeadProtos.CSHead.Builder> implements HeadProtos.CSHeadOrBuilder {
            public int bitField0;
            public int command;
            public int subcmd;
            public int seq;
            public ByteString uuid;
            public int clientType;
            public int headFlag;
            public int clientVer;
            public ByteString signature;
            public int routeKey;
            public int majorVersion;
            public int minorVersion;

            public static final Descriptors.Descriptor getDescriptor() {
                return csHeadDescriptor;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return csHeadFieldAccessorTable.ensureFieldAccessorsInitialized(HeadProtos.CSHead.class, HeadProtos.CSHead.Builder.class);
            }

            /**
             * Only the two byte-string fields need explicit EMPTY starting values; the int fields
             * start at Java's 0.
             */
            private Builder() {
                this.uuid = ByteString.EMPTY;
                this.signature = ByteString.EMPTY;
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.uuid = ByteString.EMPTY;
                this.signature = ByteString.EMPTY;
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if(HeadProtos.CSHead.alwaysUseFieldBuilders) {
                    ;
                }

            }

            /**
             * -1025 is ~1024, the complement of minorVersion's bit; after clear, all eleven bits
             * in use are 0 and super.clear has discarded the unknown fields.
             */
            public HeadProtos.CSHead.Builder clear() {
                super.clear();
                this.command = 0;
                this.bitField0 &= -2;
                this.subcmd = 0;
                this.bitField0 &= -3;
                this.seq = 0;
                this.bitField0 &= -5;
                this.uuid = ByteString.EMPTY;
                this.bitField0 &= -9;
                this.clientType = 0;
                this.bitField0 &= -17;
                this.headFlag = 0;
                this.bitField0 &= -33;
                this.clientVer = 0;
                this.bitField0 &= -65;
                this.signature = ByteString.EMPTY;
                this.bitField0 &= -129;
                this.routeKey = 0;
                this.bitField0 &= -257;
                this.majorVersion = 0;
                this.bitField0 &= -513;
                this.minorVersion = 0;
                this.bitField0 &= -1025;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return csHeadDescriptor;
            }

            public HeadProtos.CSHead getDefaultInstanceForType() {
                return HeadProtos.CSHead.getDefaultInstance();
            }

            public HeadProtos.CSHead build() {
                HeadProtos.CSHead result = this.buildPartial();
                if(!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            /**
             * A builder with command 2 and signature set has bitField0 129 (1 + 128), which
             * becomes the result's bitField0_. The other nine values are copied too, but their
             * bits stay off, so writeTo, equals and hashCode ignore them.
             */
            public HeadProtos.CSHead buildPartial() {
                HeadProtos.CSHead result = new HeadProtos.CSHead(this);
                int from_bitField0_ = this.bitField0;
                int to_bitField0_ = 0;
                if((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }

                result.command_ = this.command;
                if((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }

                result.subcmd_ = this.subcmd;
                if((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }

                result.seq_ = this.seq;
                if((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }

                result.uuid_ = this.uuid;
                if((from_bitField0_ & 16) == 16) {
                    to_bitField0_ |= 16;
                }

                result.clientType_ = this.clientType;
                if((from_bitField0_ & 32) == 32) {
                    to_bitField0_ |= 32;
                }

                result.headFlag_ = this.headFlag;
                if((from_bitField0_ & 64) == 64) {
                    to_bitField0_ |= 64;
                }

                result.clientVer_ = this.clientVer;
                if((from_bitField0_ & 128) == 128) {
                    to_bitField0_ |= 128;
                }

                result.signature_ = this.signature;
                if((from_bitField0_ & 256) == 256) {
                    to_bitField0_ |= 256;
                }

                result.routeKey_ = this.routeKey;
                if((from_bitField0_ & 512) == 512) {
                    to_bitField0_ |= 512;
                }

                result.majorVersion_ = this.majorVersion;
                if((from_bitField0_ & 1024) == 1024) {
                    to_bitField0_ |= 1024;
                }

                result.minorVersion_ = this.minorVersion;
                result.bitField0_ = to_bitField0_;
                this.onBuilt();
                return result;
            }

            public HeadProtos.CSHead.Builder clone() {
                return (HeadProtos.CSHead.Builder)super.clone();
            }

            public HeadProtos.CSHead.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (HeadProtos.CSHead.Builder)super.setField(field, value);
            }

            public HeadProtos.CSHead.Builder clearField(Descriptors.FieldDescriptor field) {
                return (HeadProtos.CSHead.Builder)super.clearField(field);
            }

            public HeadProtos.CSHead.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (HeadProtos.CSHead.Builder)super.clearOneof(oneof);
            }

            public HeadProtos.CSHead.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (HeadProtos.CSHead.Builder)super.setRepeatedField(field, index, value);
            }

            public HeadProtos.CSHead.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (HeadProtos.CSHead.Builder)super.addRepeatedField(field, value);
            }

            public HeadProtos.CSHead.Builder mergeFrom(Message other) {
                if(other instanceof HeadProtos.CSHead) {
                    return this.mergeFrom((HeadProtos.CSHead)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * A present field in other overwrites this builder's value and sets its bit through
             * the setter; absent fields leave this builder's values and bits as they were.
             */
            public HeadProtos.CSHead.Builder mergeFrom(HeadProtos.CSHead other) {
                if(other == HeadProtos.CSHead.getDefaultInstance()) {
                    return this;
                } else {
                    if(other.hasCommand()) {
                        this.setCommand(other.getCommand());
                    }

                    if(other.hasSubcmd()) {
                        this.setSubcmd(other.getSubcmd());
                    }

                    if(other.hasSeq()) {
                        this.setSeq(other.getSeq());
                    }

                    if(other.hasUuid()) {
                        this.setUuid(other.getUuid());
                    }

                    if(other.hasClientType()) {
                        this.setClientType(other.getClientType());
                    }

                    if(other.hasHeadFlag()) {
                        this.setHeadFlag(other.getHeadFlag());
                    }

                    if(other.hasClientVer()) {
                        this.setClientVer(other.getClientVer());
                    }

                    if(other.hasSignature()) {
                        this.setSignature(other.getSignature());
                    }

                    if(other.hasRouteKey()) {
                        this.setRouteKey(other.getRouteKey());
                    }

                    if(other.hasMajorVersion()) {
                        this.setMajorVersion(other.getMajorVersion());
                    }

                    if(other.hasMinorVersion()) {
                        this.setMinorVersion(other.getMinorVersion());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * As in SSHead's builder, fields read before a parse error are merged in from the
             * unfinished message before the exception leaves this method.
             */
            public HeadProtos.CSHead.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                HeadProtos.CSHead parsedMessage = null;

                try {
                    parsedMessage = HeadProtos.CSHead.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (HeadProtos.CSHead)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if(parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public final HeadProtos.CSHead.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (HeadProtos.CSHead.Builder)super.mergeUnknownFields(unknownFields);
            }

            public final HeadProtos.CSHead.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (HeadProtos.CSHead.Builder)super.setUnknownFields(unknownFields);
            }

            public boolean hasCommand() {
                return (this.bitField0 & 1) == 1;
            }

            public int getCommand() {
                return this.command;
            }

            /**
             * Sets bit 1 and the value, then notifies any parent through onChanged.
             */
            public HeadProtos.CSHead.Builder setCommand(int value) {
                this.bitField0 |= 1;
                this.command = value;
                this.onChanged();
                return this;
            }

            public HeadProtos.CSHead.Builder clearCommand() {
                this.bitField0 &= -2;
                this.command = 0;
                this.onChanged();
                return this;
            }

            public boolean hasSubcmd() {
                return (this.bitField0 & 2) == 2;
            }

            public int getSubcmd() {
                return this.subcmd;
            }

            public HeadProtos.CSHead.Builder setSubcmd(int value) {
                this.bitField0 |= 2;
                this.subcmd = value;
                this.onChanged();
                return this;
            }

            public HeadProtos.CSHead.Builder clearSubcmd() {
                this.bitField0 &= -3;
                this.subcmd = 0;
                this.onChanged();
                return this;
            }

            public boolean hasSeq() {
                return (this.bitField0 & 4) == 4;
            }

            public int getSeq() {
                return this.seq;
            }

            public HeadProtos.CSHead.Builder setSeq(int value) {
                this.bitField0 |= 4;
                this.seq = value;
                this.onChanged();
                return this;
            }

            public HeadProtos.CSHead.Builder clearSeq() {
                this.bitField0 &= -5;
                this.seq = 0;
                this.onChanged();
                return this;
            }

            public boolean hasUuid() {
                return (this.bitField0 & 8) == 8;
            }

            public ByteString getUuid() {
                return this.uuid;
            }

            /**
             * Rejects null before touching the bit, so a failed call changes nothing.
             */
            public HeadProtos.CSHead.Builder setUuid(ByteString value) {
                if(value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0 |= 8;
                    this.uuid = value;
                    this.onChanged();
                    return this;
                }
            }

            public HeadProtos.CSHead.Builder clearUuid() {
                this.bitField0 &= -9;
                this.uuid = HeadProtos.CSHead.getDefaultInstance().getUuid();
                this.onChanged();
                return this;
            }

            public boolean hasClientType() {
                return (this.bitField0 & 16) == 16;
            }

            public int getClientType() {
                return this.clientType;
            }

            public HeadProtos.CSHead.Builder setClientType(int value) {
                this.bitField0 |= 16;
                this.clientType = value;
                this.onChanged();
                return this;
            }

            public HeadProtos.CSHead.Builder clearClientType() {
                this.bitField0 &= -17;
                this.clientType = 0;
                this.onChanged();
                return this;
            }

            public boolean hasHeadFlag() {
                return (this.bitField0 & 32) == 32;
            }

            public int getHeadFlag() {
                return this.headFlag;
            }

            /**
             * headFlag is field 6 and uses bit 32 = 1 << 5, the same bit that nouseClientPort uses
             * in SSHead's builder; the two layouts agree only for fields 1 through 4.
             */
            public HeadProtos.CSHead.Builder setHeadFlag(int value) {
                this.bitField0 |= 32;
                this.headFlag = value;
                this.onChanged();
                return this;
            }

            public HeadProtos.CSHead.Builder clearHeadFlag() {
                this.bitField0 &= -33;
                this.headFlag = 0;
                this.onChanged();
                return this;
            }

            public boolean hasClientVer() {
                return (this.bitField0 & 64) == 64;
            }

            public int getClientVer() {
                return this.clientVer;
            }

            public HeadProtos.CSHead.Builder setClientVer(int value) {
                this.bitField0 |= 64;
                this.clientVer = value;
                this.onChanged();
                return this;
            }

            public HeadProtos.CSHead.Builder clearClientVer() {
                this.bitField0 &= -65;
                this.clientVer = 0;
                this.onChanged();
                return this;
            }

            public boolean hasSignature() {
                return (this.bitField0 & 128) == 128;
            }

            public ByteString getSignature() {
                return this.signature;
            }

            /**
             * Stores the given ByteString reference as is; null is refused with
             * NullPointerException before bit 128 is set.
             */
            public HeadProtos.CSHead.Builder setSignature(ByteString value) {
                if(value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0 |= 128;
                    this.signature = value;
                    this.onChanged();
                    return this;
                }
            }

            /**
             * Restores the default instance's empty signature and drops bit 128, so the field is
             * left out of the next built message.
             */
            public HeadProtos.CSHead.Builder clearSignature() {
                this.bitField0 &= -129;
                this.signature = HeadProtos.CSHead.getDefaultInstance().getSignature();
                this.onChanged();
                return this;
            }

            public boolean hasRouteKey() {
                return (this.bitField0 & 256) == 256;
            }

            public int getRouteKey() {
                return this.routeKey;
            }

            public HeadProtos.CSHead.Builder setRouteKey(int value) {
                this.bitField0 |= 256;
                this.routeKey = value;
                this.onChanged();
                return this;
            }

            public HeadProtos.CSHead.Builder clearRouteKey() {
                this.bitField0 &= -257;
                this.routeKey = 0;
                this.onChanged();
                return this;
            }

            public boolean hasMajorVersion() {
                return (this.bitField0 & 512) == 512;
            }

            public int getMajorVersion() {
                return this.majorVersion;
            }

            public HeadProtos.CSHead.Builder setMajorVersion(int value) {
                this.bitField0 |= 512;
                this.majorVersion = value;
                this.onChanged();
                return this;
            }

            public HeadProtos.CSHead.Builder clearMajorVersion() {
                this.bitField0 &= -513;
                this.majorVersion = 0;
                this.onChanged();
                return this;
            }

            public boolean hasMinorVersion() {
                return (this.bitField0 & 1024) == 1024;
            }

            public int getMinorVersion() {
                return this.minorVersion;
            }

            /**
             * Bit 1024 (1 << 10) is the highest bit this builder uses.
             */
            public HeadProtos.CSHead.Builder setMinorVersion(int value) {
                this.bitField0 |= 1024;
                this.minorVersion = value;
                this.onChanged();
                return this;
            }

            public HeadProtos.CSHead.Builder clearMinorVersion() {
                this.bitField0 &= -1025;
                this.minorVersion = 0;
                this.onChanged();
                return this;
            }
        }
    }
}
