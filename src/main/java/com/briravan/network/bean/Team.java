/*
 * Holds a single team_number count, which reads 0 until setTeam_number is called.
 */
package com.briravan.network.bean;

public class Team {
    private int team_number;

    public int getTeam_number() {
        return team_number;
    }

    public void setTeam_number(int team_number) {
        this.team_number = team_number;
    }
}
