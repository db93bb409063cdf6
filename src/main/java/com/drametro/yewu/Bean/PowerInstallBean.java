/*
 * Holds five int indicators with plain getters and setters, and each reads 0 until set.
 */
package com.drametro.yewu.Bean;

public class PowerInstallBean {
    /**
     * Kept as int rather than boolean, so any integer passes through unchanged and no range is
     * checked; zhijiaIsSave and zjIsSave are separate fields that no accessor links.
     */
    private int zhijiaIsSave;
    private int zjIsSave;

    public int getZhijiaIsSave() {
        return zhijiaIsSave;
    }

    public void setZhijiaIsSave(int zhijiaIsSave) {
        this.zhijiaIsSave = zhijiaIsSave;
    }

    public int getZjIsSave() {
        return zjIsSave;
    }

    public void setZjIsSave(int zjIsSave) {
        this.zjIsSave = zjIsSave;
    }

    public int getAnwzZjIsSave() {
        return anwzZjIsSave;
    }

    public void setAnwzZjIsSave(int anwzZjIsSave) {
        this.anwzZjIsSave = anwzZjIsSave;
    }

    public int getDjIsSave() {
        return djIsSave;
    }

    public void setDjIsSave(int djIsSave) {
        this.djIsSave = djIsSave;
    }

    public int getNbqIsSave() {
        return nbqIsSave;
    }

    public void setNbqIsSave(int nbqIsSave) {
        this.nbqIsSave = nbqIsSave;
    }

    private int anwzZjIsSave;
    private  int djIsSave;
    private int nbqIsSave;
}
