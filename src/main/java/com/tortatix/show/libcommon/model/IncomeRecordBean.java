/*
 * Holds one page of income records: the incomes list for currentPage together with totalPage, so a
 * caller can tell whether more pages remain. No check ties currentPage to totalPage or guards
 * against a null list.
 */
package com.tortatix.show.libcommon.model;

import java.util.List;

public class IncomeRecordBean {

    public int currentPage;
    public List<IncomeRecordSubBean> incomes;
    public int totalPage;

    public int getCurrentPage() {
        return currentPage;
    }

    public List<IncomeRecordSubBean> getIncomes() {
        return incomes;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setIncomes(List<IncomeRecordSubBean> incomes) {
        this.incomes = incomes;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
