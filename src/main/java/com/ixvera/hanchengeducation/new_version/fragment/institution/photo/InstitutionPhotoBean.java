/*
 * Holds the parsed institution photo list: a code string and a data wrapper whose inner list
 * carries one url string per photo, read through getters only.
 */
package com.ixvera.hanchengeducation.new_version.fragment.institution.photo;

import java.util.List;

/**
 * 机构相册列表
 */
public class InstitutionPhotoBean {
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

            public String getUrl() {
                return url;
            }
        }
    }
}
