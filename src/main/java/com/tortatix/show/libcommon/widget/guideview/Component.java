/*
 * Describes how a guide tip is built and placed. GuideTipsUtils reads the offsets and tip size as
 * dp and uses the arrow index to put the tip above or below its anchor.
 */
package com.tortatix.show.libcommon.widget.guideview;

import android.view.LayoutInflater;
import android.view.View;

/**
 * 引导提示的样式：相对锚点的偏移（dp）、箭头方向、箭头到提示左边的距离（dp）与提示视图
 */
public interface Component {

    int getXOffset();

    int getYOffset();

    /**
     * 2：提示在锚点上方；其它值：提示在锚点下方
     */
    int getArrowIndex();

    int getTipSize();

    View createView(LayoutInflater inflater);

    void setTipInfo(TipInfo tipInfo);
}
