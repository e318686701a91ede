package com.ixvera.hanchengeducation.new_version.fragment.collect.institution;

import java.util.List;

public class InstitutionCollectionBean {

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
            private boolean check;

            public Integer getId() {
                return id;
            }

            public String getTitle() {
                return title;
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
