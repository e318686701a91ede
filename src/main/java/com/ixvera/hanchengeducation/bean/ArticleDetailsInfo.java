/*
 * Combines a CircleDetails with a list of DetailsCommentLevelOne. Unlike the getter-only beans
 * here it has setters, so callers can assemble it from two separately obtained parts.
 */
package com.ixvera.hanchengeducation.bean;

import java.util.List;

public class ArticleDetailsInfo {

    private CircleDetails circleDetails;
    private List<DetailsCommentLevelOne> detailsCommentLevelOneList;

    public CircleDetails getCircleDetails() {
        return circleDetails;
    }

    public void setCircleDetails(CircleDetails circleDetails) {
        this.circleDetails = circleDetails;
    }

    public List<DetailsCommentLevelOne> getDetailsCommentLevelOneList() {
        return detailsCommentLevelOneList;
    }

    public void setDetailsCommentLevelOneList(List<DetailsCommentLevelOne> detailsCommentLevelOneList) {
        this.detailsCommentLevelOneList = detailsCommentLevelOneList;
    }
}
