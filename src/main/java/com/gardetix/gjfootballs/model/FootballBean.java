/*
 * Gson target for the news list; the private fields are filled by reflection and must keep the
 * JSON key names.
 */
package com.gardetix.gjfootballs.model;

import java.io.Serializable;
import java.util.List;

/**
 * The news list as the data server sends it: data.posts.
 */
public class FootballBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<PostsBean> posts;

        public List<PostsBean> getPosts() {
            return posts;
        }

        /**
         * Serializable so a post can travel as an Intent extra to the detail screen; any field
         * absent from the JSON stays null.
         */
        public static class PostsBean implements Serializable {
            private String title;
            private String summary;
            private String shareImageUrl;
            private String content;
            // epoch milliseconds
            private String time;

            public String getTitle() {
                return title;
            }

            public String getSummary() {
                return summary;
            }

            public String getShareImageUrl() {
                return shareImageUrl;
            }

            public String getContent() {
                return content;
            }

            /**
             * Kept as text, so formatting it as a date needs a parse to long first; "0" is a valid
             * value.
             */
            public String getTime() {
                return time;
            }
        }
    }
}
