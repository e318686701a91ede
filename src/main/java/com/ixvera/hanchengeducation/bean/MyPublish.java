/*
 * Wraps a list of published records, each carrying article-style fields and counters.
 */
package com.ixvera.hanchengeducation.bean;

import java.util.List;

public class MyPublish {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * Same shape as CircleArticleItem but without id, praise state or setters, so its counters
     * cannot be changed after filling.
     */
    public static class RecordsBean {

        private int commentNum;
        private String content;
        private String header;
        private String img;
        private String name;
        private int praiseNum;
        private String title;

        public int getCommentNum() {
            return commentNum;
        }

        public String getContent() {
            return content;
        }

        public String getHeader() {
            return header;
        }

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public int getPraiseNum() {
            return praiseNum;
        }

        public String getTitle() {
            return title;
        }
    }
}
