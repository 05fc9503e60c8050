/*
 * Carries one level band from PersonalProtos.FsIntimacyLevel: a start and an end intimacy value
 * plus two level numbers, fs_level and level. The message constructor copies all four integers
 * directly, and the no-arg constructor leaves them at 0 for the setters to fill. Nothing here
 * relates the values to each other; each setter writes its own field alone.
 */
package com.tortatix.show.libcommon.model;

import com.tortatix.show.fans.http.protos.PersonalProtos;

public class MFsIntimacyLevel {
    public int fs_start_intimacy;
    public int fs_end_intimacy;
    public int fs_level;
    public int level;

    public MFsIntimacyLevel(PersonalProtos.FsIntimacyLevel fsIntimacyLevel){
        this.fs_start_intimacy = fsIntimacyLevel.getFsStartIntimacy();
        this.fs_end_intimacy = fsIntimacyLevel.getFsEndIntimacy();
        this.fs_level = fsIntimacyLevel.getFsLevel();
        this.level = fsIntimacyLevel.getLevel();
    }

    public MFsIntimacyLevel(){}

    public int getFs_start_intimacy() {
        return fs_start_intimacy;
    }

    public void setFs_start_intimacy(int fs_start_intimacy) {
        this.fs_start_intimacy = fs_start_intimacy;
    }

    public int getFs_end_intimacy() {
        return fs_end_intimacy;
    }

    public void setFs_end_intimacy(int fs_end_intimacy) {
        this.fs_end_intimacy = fs_end_intimacy;
    }

    public int getFs_level() {
        return fs_level;
    }

    public void setFs_level(int fs_level) {
        this.fs_level = fs_level;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
