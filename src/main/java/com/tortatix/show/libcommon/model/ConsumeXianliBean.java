/*
 * Carries one page of consumption records together with nextOffset. Each RecordsBean has an id, a
 * description, an int type, a long time and three ints: the xianli balance before, the amount
 * consumed and the balance after.
 */
package com.tortatix.show.libcommon.model;

import java.io.Serializable;
import java.util.List;

public class ConsumeXianliBean implements Serializable {

    public int nextOffset;
    public List<RecordsBean> records;

    public int getNextOffset() {
        return nextOffset;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setNextOffset(int nextOffset) {
        this.nextOffset = nextOffset;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean implements Serializable {

        public String desc;
        public String recordId;
        /**
         * Stored as a long, so it is not limited to the int range.
         */
        public long time;
        public int type;
        /**
         * The three xianli values are independent ints, and nothing here checks that they agree,
         * for example that xianliBefore 100 minus xianliConsumed 30 gives xianliAfter 70.
         */
        public int xianliAfter;
        public int xianliBefore;
        public int xianliConsumed;

        public String getDesc() {
            return desc;
        }

        public String getRecordId() {
            return recordId;
        }

        public long getTime() {
            return time;
        }

        public int getType() {
            return type;
        }

        public int getXianliAfter() {
            return xianliAfter;
        }

        public int getXianliBefore() {
            return xianliBefore;
        }

        public int getXianliConsumed() {
            return xianliConsumed;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setXianliAfter(int xianliAfter) {
            this.xianliAfter = xianliAfter;
        }

        public void setXianliBefore(int xianliBefore) {
            this.xianliBefore = xianliBefore;
        }

        public void setXianliConsumed(int xianliConsumed) {
            this.xianliConsumed = xianliConsumed;
        }
    }
}
