/*
 * Gson target for one league table; the private fields are filled by reflection, so their names
 * must match the JSON keys.
 */
package com.gardetix.gjfootballs.model;

import java.util.List;

/**
 * One league's table as the data server sends it: data.score.
 */
public class BallScoreModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Stays null when the JSON lacks "score", e.g. {"data":{}}, so callers must check it
         * before use.
         */
        private List<ScoreBean> score;

        public List<ScoreBean> getScore() {
            return score;
        }

        public static class ScoreBean {
            private String rank;
            private String team;
            private String points;

            public String getRank() {
                return rank;
            }

            public String getTeam() {
                return team;
            }

            public String getPoints() {
                return points;
            }
        }
    }
}
