/*
 * Holds the parsed institution course list: a code string and a data wrapper whose inner list
 * gives each course's id, title, image and price. The class only exposes getters, so all values
 * come from whatever fills the private fields.
 */
package com.ixvera.hanchengeducation.new_version.fragment.institution.course;

import java.util.List;

/**
 * 机构课程列表
 */
public class InstitutionCourseBean {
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
            private String image;
            /**
             * The price stays a string, so it is shown or parsed by the caller exactly as
             * received.
             */
            private String money;

            public Integer getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getImage() {
                return image;
            }

            public String getMoney() {
                return money;
            }
        }
    }
}
