package com.tortatix.show.libcommon.model;

import java.io.Serializable;

/**
 * A host of a video (VideoInfoBean.hosts); nothing reads its fields.
 */
public class VideoHostBean implements Serializable {
}
