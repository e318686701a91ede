/*
 * Holds the parsed result of a collected-article list: a code string, then a data wrapper whose
 * inner data list has one entry per article with id, title, add_time and a check flag. Every field
 * is read through a getter, and check is the only one with a setter, so it is the one value a
 * screen can change after the object is filled.
 */
package com.ixvera.hanchengeducation.new_version.fragment.collect.article;

import java.util.List;

public class CollectionArticleBean {

    private String code;
    private DataDTOX data;

    public String getCode() {
        return code;
    }

    public DataDTOX getData() {
        return data;
    }

    public static class DataDTOX {

        private List<DataDTO> data;

        public List<DataDTO> getData() {
            return data;
        }

        public static class DataDTO {

            private Integer id;
            private String title;
            private String add_time;
            /**
             * A primitive boolean, so each item starts unchecked (false) unless the source
             * supplies a value.
             */
            private boolean check;

            public Integer getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getAdd_time() {
                return add_time;
            }

            public boolean getCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
