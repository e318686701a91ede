package com.ixvera.hanchengeducation.new_version.activity.quality_classroom.institution;

import java.util.List;

/**
 * 机构列表
 */
public class InsitutionBean {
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
            private String name;
            private String avatar;
            private String address;
            private Integer distance;

            public Integer getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getAddress() {
                return address;
            }

            public Integer getDistance() {
                return distance;
            }
        }
    }
}
