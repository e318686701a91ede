/*
 * Holds one success flag; the constructor always sets it, so the false default is only visible
 * between field setup and construction.
 */
package com.ixvera.hanchengeducation.new_version.event;

public class InvoiceApplyFinishEvent {
    private boolean isApplySuccess=false;

    public InvoiceApplyFinishEvent(boolean isApplySuccess) {
        this.isApplySuccess = isApplySuccess;
    }

    public boolean isApplySuccess() {
        return isApplySuccess;
    }

    public void setApplySuccess(boolean applySuccess) {
        isApplySuccess = applySuccess;
    }
}
