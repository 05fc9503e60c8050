/*
 * Holds a treasure-hunt material payload: current and maximum luck values, a totalXianli count,
 * and two MaterialBean tiers, junior and senior, each carrying a list of image entries and a list
 * of method entries. All fields are public and also have plain getters and setters, so callers may
 * read them either way. Every nested type implements Serializable along with the outer class, so
 * the whole tree can pass through Java serialization as long as the lists themselves are
 * serializable.
 */
package com.tortatix.show.libcommon.model;

import java.io.Serializable;
import java.util.List;

public class HuntTreasureMaterialBean implements Serializable {

    /**
     * No relation between curLuckValue and maxLuckValue is enforced here; the setters accept any
     * int, including a current value above the maximum.
     */
    public int curLuckValue;
    public MaterialBean junior;
    public int maxLuckValue;
    public MaterialBean senior;
    public int totalXianli;

    public int getCurLuckValue() {
        return curLuckValue;
    }

    public MaterialBean getJunior() {
        return junior;
    }

    public int getMaxLuckValue() {
        return maxLuckValue;
    }

    public MaterialBean getSenior() {
        return senior;
    }

    public int getTotalXianli() {
        return totalXianli;
    }

    public void setCurLuckValue(int curLuckValue) {
        this.curLuckValue = curLuckValue;
    }

    public void setJunior(MaterialBean junior) {
        this.junior = junior;
    }

    public void setMaxLuckValue(int maxLuckValue) {
        this.maxLuckValue = maxLuckValue;
    }

    public void setSenior(MaterialBean senior) {
        this.senior = senior;
    }

    public void setTotalXianli(int totalXianli) {
        this.totalXianli = totalXianli;
    }

    /**
     * Junior and senior share this one shape, and nothing in it records which tier it is, so the
     * field that holds it decides that.
     */
    public static class MaterialBean implements Serializable {
        public List<ImagesBean> images;
        public List<MethodsBean> methods;

        public List<ImagesBean> getImages() {
            return images;
        }

        public List<MethodsBean> getMethods() {
            return methods;
        }

        public void setImages(List<ImagesBean> images) {
            this.images = images;
        }

        public void setMethods(List<MethodsBean> methods) {
            this.methods = methods;
        }

    }

    public static class ImagesBean implements Serializable {
        public String text;
        public String url;

        public String getText() {
            return text;
        }

        public String getUrl() {
            return url;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * count and xianli are stored as given with no range checks, and methodId is a free string.
     */
    public static class MethodsBean implements Serializable {
        public int count;
        public String methodId;
        public int xianli;

        public int getCount() {
            return count;
        }

        public String getMethodId() {
            return methodId;
        }

        public int getXianli() {
            return xianli;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setMethodId(String methodId) {
            this.methodId = methodId;
        }

        public void setXianli(int xianli) {
            this.xianli = xianli;
        }
    }
}
