/*
 * Serializable holder for one activity entry: the constructor sets id, resource id, picture and
 * title, and link keeps its empty-string default until setLink is called.
 */
package com.tortatix.show.libcommon.model;

import java.io.Serializable;

public class ActivityBean implements Serializable {


    public ActivityBean(int activityId,int resourceId,String pic,String title){
        this.activity_id = activityId;
        this.resource_id= resourceId;
        this.titie = title;
        this.pic = pic;
    }

    /**
     * The String fields start as "", so getters return empty text rather than null unless null is
     * passed in or assigned.
     */
    public int activity_id;
    public String titie = "";
    public int resource_id;

    public String link = "";

    public String pic = "";

    public int getActivity_id() {
        return activity_id;
    }

    public String getLink() {
        return link;
    }

    public String getPic() {
        return pic;
    }

    public int getResource_id() {
        return resource_id;
    }

    public String getTitie() {
        return titie;
    }

    public void setActivity_id(int activity_id) {
        this.activity_id = activity_id;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setResource_id(int resource_id) {
        this.resource_id = resource_id;
    }

    public void setTitie(String titie) {
        this.titie = titie;
    }
}
