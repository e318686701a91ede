package com.ixvera.hanchengeducation.new_version.activity.quality_classroom.course;

import java.util.List;

/**
 * 精品课程列表
 */
public class ClassCourseBean {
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

            public Integer getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
