/*
 * Holds the parsed institution video list: a code string and a data wrapper whose inner list
 * gives, for each video, its url and an image string, both read through getters only.
 */
package com.ixvera.hanchengeducation.new_version.fragment.institution.video;

import java.util.List;

/**
 * 机构视频列表
 */
public class InstitutionVideoBean {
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
            private String url;
            /**
             * Stored beside url, so each entry carries its own image string separately from the
             * video address.
             */
            private String image;

            public String getUrl() {
                return url;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
