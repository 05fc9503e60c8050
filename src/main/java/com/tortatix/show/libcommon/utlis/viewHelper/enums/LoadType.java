/*
 * State kinds: EMPTY and ERROR tag the clickable state views, and BOTH is ViewClick's default.
 */
package com.tortatix.show.libcommon.utlis.viewHelper.enums;

public enum  LoadType {
    EMPTY,ERROR,BOTH
}
