/*
 * Holds the data for one guide tip: the anchor view, the tip and next texts, a shown flag and the
 * Component that draws it. TipInfoBuilder assembles it. build copies the builder fields into a new
 * TipInfo and passes that object to the component through setTipInfo, so the component's
 * createView can read the texts later.
 */
package com.tortatix.show.libcommon.widget.guideview;

import android.view.View;

public class TipInfo {
    public View view;
    public String tipText;
    public String nextText;

    /**
     * Copied from the builder and false unless setShown(true) was called; nothing here updates it.
     */
    public boolean shown;

    public  Component component;

    public View getView() {
        return view;
    }

    public String getTipText() {
        return tipText;
    }

    public boolean isShown() {
        return shown;
    }

    public Component getComponent() {
        return component;
    }

    public String getNextText() {
        return nextText;
    }

    public static final class TipInfoBuilder {
        public View view;
        public String tipText;
        public String nextText;
        public Component component;
        public boolean shown;

        public static TipInfoBuilder create() {
            return new TipInfoBuilder();
        }

        public TipInfoBuilder setView(View view) {
            this.view = view;
            return this;
        }


        public TipInfoBuilder setNextText(String nextText){
            this.nextText = nextText;
            return this;
        }

        public TipInfoBuilder setTipText(String tipText) {
            this.tipText = tipText;
            return this;
        }

        public TipInfoBuilder setShown(boolean shown) {
            this.shown = shown;
            return this;
        }

        public TipInfoBuilder setComponent(Component component) {
            this.component = component;
            return this;
        }

        public TipInfo build() {
            TipInfo tipInfo = new TipInfo();
            tipInfo.nextText = this.nextText;
            tipInfo.component = this.component;
            tipInfo.tipText = this.tipText;
            tipInfo.view = this.view;
            tipInfo.shown = this.shown;
            // With no component there is nothing to link. If one component is used in two builds,
            // it keeps only the TipInfo from the latest one.
            if (tipInfo.getComponent() != null) {
                tipInfo.getComponent().setTipInfo(tipInfo);
            }
            return tipInfo;
        }
    }
}
