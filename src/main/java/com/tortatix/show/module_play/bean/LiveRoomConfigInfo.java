/*
 * Mutable holder for a room configuration (status, mode, timing, limit, quota and title), with the
 * enabled flag derived from mode once, at construction.
 */
package com.tortatix.show.module_play.bean;

public class LiveRoomConfigInfo {

    public int status;
    public boolean enabled;
    public int mode;
    public int durationSeconds;
    public int limit;
    public int quota;
    public String title;

    /**
     * enabled is true only when mode is exactly 1, so mode 0 or 2 gives false.
     */
    public LiveRoomConfigInfo(int status, int mode, int durationSeconds, int limit, int quota, String title) {
        this.status = status;
        this.mode = mode;
        this.enabled = mode == 1;
        this.durationSeconds = 30;
        this.limit = limit;
        this.quota = quota;
        this.title = title;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getMode() {
        return mode;
    }

    /**
     * Changing mode here does not recompute enabled, so callers that change the mode must also
     * call setEnabled or the two will disagree.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getDurationSeconds() {
        return durationSeconds;
    }

    public int getLimit() {
        return limit;
    }

    public int getStatus() {
        return status;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setQuota(int quota) {
        this.quota = quota;
    }

    public String getTitle() {
        return title;
    }

    public void setDurationSeconds(int durationSeconds) {
        this.durationSeconds = durationSeconds;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getQuota() {
        return quota;
    }
}
