/*
 * Holds one page of apply records: the total page count, the current page number and that page's
 * list of ApplyRecordSubBean entries.
 */
package com.tortatix.show.libcommon.model;

import java.util.List;

public class ApplyRecordBean {

    /**
     * Both page numbers are kept as given; nothing in this class checks that currentPage lies
     * within totalPage.
     */
    public int totalPage;
    public int currentPage;

    public List<ApplyRecordSubBean> applyRecordList;

    public List<ApplyRecordSubBean> getApplyRecordList() {
        return applyRecordList;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setApplyRecordList(List<ApplyRecordSubBean> applyRecordList) {
        this.applyRecordList = applyRecordList;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
