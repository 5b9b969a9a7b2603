package com.brinetra;

// SKELETON: not written yet.
public class world_set {
    public void setType(int level, world_r w) {
    }

    public void setTime(int level, world_r w) {
    }

    public void setStart(int level, world_r w, boolean middle) {
    }

    public void setMiddle(int level, world_r w) {
    }

    public void setLevelEnd(int level, world_r w) {
    }

    public void setSoleLuna(int level, world_r w) {
    }

    public void setDown(int level, world_r w) {
    }

    public void setGoDown(int level, world_r w) {
    }

    public void setDownMovHV(int level, world_r w) {
    }

    public void setDownGhost(int level, world_r w) {
    }

    public void setDownIceHoriz(int level, world_r w) {
    }

    public void setDownIceObliq(int level, world_r w) {
    }

    public void setScala(int level, world_r w) {
    }

    public void setUp(int level, world_r w) {
    }

    public void setWall(int level, world_r w) {
    }

    public void setSpineOrDead(int level, world_r w) {
    }

    public void setTemperini(int level, world_r w) {
    }

    public void setCoin(int level, world_r w) {
    }

    public void setA07(int level, world_r w) {
    }

    public void setA10(int level, world_r w) {
    }

    public void setE01(int level, world_r w, boolean hard) {
    }

    public void setE02(int level, world_r w, boolean hard) {
    }

    public void setE03(int level, world_r w, boolean hard) {
    }

    public void setE04(int level, world_r w, boolean hard) {
    }

    public void setE05(int level, world_r w, boolean hard) {
    }

    public void setE06(int level, world_r w, boolean hard) {
    }

    public void setE07(int level, world_r w, boolean hard) {
    }

    public void setE08(int level, world_r w, boolean hard) {
    }

    public void setE09(int level, world_r w, boolean hard) {
    }

    public void setE10(int level, world_r w, boolean hard) {
    }

    public void setE11(int level, world_r w) {
    }

    public void setE12(int level, world_r w, boolean hard) {
    }

    public void setE13(int level, world_r w, boolean hard) {
    }

    public void setE14(int level, world_r w, boolean hard) {
    }

    public void setE15(int level, world_r w, boolean hard) {
    }

    public void setE16(int level, world_r w, boolean hard) {
    }

    public void setE17(int level, world_r w, boolean hard) {
    }

    public void setE18(int level, world_r w, boolean hard) {
    }

    public void setE19(int level, world_r w, boolean hard) {
    }

    public void setE20(int level, world_r w, boolean hard) {
    }

    public void setE21(int level, world_r w, boolean hard) {
    }

    public void setE22(int level, world_r w, boolean hard) {
    }

    public void setE23(int level, world_r w, boolean hard) {
    }

    public void setE24(int level, world_r w, boolean hard) {
    }

    public void setE25(int level, world_r w, boolean hard) {
    }

    public void setE26(int level, world_r w, boolean hard) {
    }
}
