/*
 * Common entry point: each share target starts its share through share().
 */
package com.tortatix.show.libshare.share.products;

public interface ShareProduct {

    void share();
}
