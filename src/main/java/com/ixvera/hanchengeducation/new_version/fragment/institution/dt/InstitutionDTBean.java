/*
 * Holds the parsed institution news list: a code string and a data wrapper whose inner list gives
 * each entry's id, title and weburl. Values are only exposed through getters.
 */
package com.ixvera.hanchengeducation.new_version.fragment.institution.dt;

import java.util.List;

/**
 * 机构动态列表
 */
public class InstitutionDTBean {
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
            /**
             * Kept as a plain string; nothing here checks or changes it before the caller uses it.
             */
            private String weburl;

            public Integer getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getWeburl() {
                return weburl;
            }
        }
    }
}
