/*
 * Holds an institution's detail response: a code plus a DataDTO. The DataDTO has the name, avatar,
 * header image, address, latitude and longitude, distance, like count, two status ints and a web
 * URL. There are only getters, so values arrive only by reflection.
 */
package com.ixvera.hanchengeducation.new_version.activity.quality_classroom.institution_detail;

/**
 * 机构详情
 */
public class InstitutionDetailBean {
    private String code;
    private DataDTO data;

    public String getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private String name;
        private String avatar;
        private String header_image;
        private String address;
        /**
         * Latitude and longitude are strings, so any numeric use must parse them and handle a
         * missing or non-numeric value.
         */
        private String lat;
        private String lng;
        /**
         * distance and like_num are Integer and stay null when absent, while like_status and
         * collect_status fall back to 0.
         */
        private Integer distance;
        private Integer like_num;
        private int like_status;
        private int collect_status;
        private String weburl;

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getHeader_image() {
            return header_image;
        }

        public String getAddress() {
            return address;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public Integer getDistance() {
            return distance;
        }

        public Integer getLike_num() {
            return like_num;
        }

        public int getLike_status() {
            return like_status;
        }

        public int getCollect_status() {
            return collect_status;
        }

        public String getWeburl() {
            return weburl;
        }
    }
}
