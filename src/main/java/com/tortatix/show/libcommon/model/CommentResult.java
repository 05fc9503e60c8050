/*
 * Carries one page of comments: an int offset, a list of top-level comments and a second list,
 * ccomments, of the same CommentBean type. Each CommentBean holds its ids (cid, pcid, vid), text,
 * creation time, reply count, state, the posting user and the replied-to user as nested UserBean
 * values, and a Type tag of Commtent or Reply. addReplyBean lets callers group CommentBean items
 * under another comment after loading.
 */
package com.tortatix.show.libcommon.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommentResult implements Serializable {

    public int offset;
    public List<CommentBean> comments;   //主评论
    /**
     * Holds the same CommentBean type as comments but is kept apart from it; nothing in this class
     * moves entries between the two lists.
     */
    public List<CommentBean> ccomments;

    public List<CommentBean> getCcomments() {
        return ccomments;
    }

    public List<CommentBean> getComments() {
        return comments;
    }

    public int getOffset() {
        return offset;
    }

    public void setCcomments(List<CommentBean> ccomments) {
        this.ccomments = ccomments;
    }

    public void setComments(List<CommentBean> comments) {
        this.comments = comments;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public static class CommentBean implements Serializable {

        public String create_time;
        public String cid;
        /**
         * Stored separately and not updated by addReplyBean, so it can differ from the size of
         * replyList.
         */
        public int reply_count;
        public String content;
        public String vid;
        public UserBean user;//用户
        public String pcid;
        public int state;
        /**
         * Stays null unless set through setType or filled in during deserialization.
         */
        public Type type;
        public UserBean reply_user;//回复人
        public List<CommentBean> replyList;// 回复列表

        /**
         * Creates replyList on the first call only, so a comment that never gets a reply keeps a
         * null list and getReplyList can return null. There is no duplicate check: adding the same
         * bean twice stores it twice.
         */
        public void addReplyBean(CommentBean commentBean) {
            if (replyList == null) {
                replyList = new ArrayList<>();
            }
            replyList.add(commentBean);
        }

        public String getCid() {
            return cid;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getPcid() {
            return pcid;
        }

        public List<CommentBean> getReplyList() {
            return replyList;
        }

        public int getReply_count() {
            return reply_count;
        }

        public UserBean getReply_user() {
            return reply_user;
        }

        public int getState() {
            return state;
        }

        public Type getType() {
            return type;
        }

        public UserBean getUser() {
            return user;
        }

        public String getVid() {
            return vid;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setPcid(String pcid) {
            this.pcid = pcid;
        }

        public void setReplyList(List<CommentBean> replyList) {
            this.replyList = replyList;
        }

        public void setReply_count(int reply_count) {
            this.reply_count = reply_count;
        }

        public void setReply_user(UserBean reply_user) {
            this.reply_user = reply_user;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setType(Type type) {
            this.type = type;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public void setVid(String vid) {
            this.vid = vid;
        }

        /**
         * Holds only a nickname and a uuid, and serves both the posting user and the replied-to
         * user.
         */
        public static class UserBean implements Serializable {

            public String nick_name;
            public String uuid;

            public String getNick_name() {
                return nick_name;
            }

            public String getUuid() {
                return uuid;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }
        }

        public enum Type {
            Commtent, Reply
        }
    }


}
