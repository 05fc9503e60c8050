/*
 * Declares an empty class with no fields or methods.
 */
package com.tortatix.show.libcommon.model;

public class BigWannerUserBean {
}
