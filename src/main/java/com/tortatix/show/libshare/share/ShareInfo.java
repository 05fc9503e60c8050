/*
 * Bundles what a share needs (target, texts, image URL, link, listener and WeChat scene) together
 * with a fluent builder that assembles it. Callers set fields through the chained setters and pass
 * the builder itself to ShareManager.share. ShareFactory then sets the scene for WeChat targets
 * and calls build(), which copies the fields into a fresh ShareInfo.
 */
package com.tortatix.show.libshare.share;

import com.tortatix.show.libshare.ShareManager;
import com.tortatix.show.libshare.interfaces.IShareListener;

public class ShareInfo {

    public String imageUrl;

    public String hostUid;

    public String targetUrl;

    public String hostNick;

    public String description;

    public ShareManager.Share shareTarget;

    /**
     * Defaults to 0; ShareFactory overwrites it through the builder for WeChat targets, and QQ
     * shares keep whatever value the builder held.
     */
    public int scene = 0;


    /**
     * May be null; nothing here checks it.
     */
    public IShareListener listener;

    public int getScene() {
        return scene;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public IShareListener getListener() {
        return listener;
    }

    public String getDescription() {
        return description;
    }

    public String getHostUid() {
        return hostUid;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public String getHostNick() {
        return hostNick;
    }

    public ShareManager.Share getShareTarget() {
        return shareTarget;
    }

    /**
     * Holds the same fields as ShareInfo, so a share can be described and adjusted before the
     * value object exists, as ShareFactory does with the scene.
     */
    public static final class ShareInfoBuilder {
        public String imageUrl;
        public String hostUid;
        public String targetUrl;
        public String hostNick;
        public String description;
        public ShareManager.Share shareTarget;
        public int scene = 0;
        public IShareListener listener;

        /**
         * Equivalent to the implicit public constructor; every field starts null except scene,
         * which starts at 0.
         */
        public static ShareInfoBuilder create() {
            return new ShareInfoBuilder();
        }

        public ShareInfoBuilder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public ShareInfoBuilder setDescription(String description) {
            this.description = description;
            return this;
        }

        public ShareInfoBuilder setHostNick(String hostNick) {
            this.hostNick = hostNick;
            return this;
        }

        public ShareInfoBuilder setHostUid(String hostUid) {
            this.hostUid = hostUid;
            return this;
        }

        public ShareInfoBuilder setTargetUrl(String targetUrl) {
            this.targetUrl = targetUrl;
            return this;
        }

        public ShareManager.Share getShareTarget() {
            return shareTarget;
        }

        public String getHostUid() {
            return hostUid;
        }

        public String getTargetUrl() {
            return targetUrl;
        }

        public int getScene() {
            return scene;
        }

        public ShareInfoBuilder setListener(IShareListener listener) {
            this.listener = listener;
            return this;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public IShareListener getListener() {
            return listener;
        }

        public String getDescription() {
            return description;
        }

        public String getHostNick() {
            return hostNick;
        }

        /**
         * The target decides which product ShareFactory builds; leaving it null makes
         * createProduct throw.
         */
        public ShareInfoBuilder setShareTarget(ShareManager.Share shareTarget) {
            this.shareTarget = shareTarget;
            return this;
        }

        /**
         * Any int is accepted here; ShareFactory only writes 0 or 1.
         */
        public ShareInfoBuilder setScene(int scene) {
            this.scene = scene;
            return this;
        }

        public ShareInfo build() {
            // Each build() returns a new object, so later builder changes do not reach ShareInfo
            // values already built; the listener reference itself is shared.
            ShareInfo shareInfo = new ShareInfo();
            shareInfo.listener = this.listener;
            shareInfo.description = this.description;
            shareInfo.shareTarget = this.shareTarget;
            shareInfo.imageUrl = this.imageUrl;
            shareInfo.targetUrl = this.targetUrl;
            shareInfo.hostNick = this.hostNick;
            shareInfo.hostUid = this.hostUid;
            shareInfo.scene = this.scene;
            return shareInfo;
        }
    }
}
