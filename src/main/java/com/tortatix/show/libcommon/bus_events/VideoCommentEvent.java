package com.tortatix.show.libcommon.bus_events;

/**
 * 评论界面
 */
public class VideoCommentEvent {
}
