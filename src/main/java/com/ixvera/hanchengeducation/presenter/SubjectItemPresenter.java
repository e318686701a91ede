/*
 * Loads the subject items for a category and the exam bank list for a type, passing each
 * response's data straight to the matching view callback. Both requests run through RxBaseFunc,
 * are bound to the activity lifecycle, and are observed by an RxProgressDialogObserver built with
 * the context and false. The two methods share no state and can be called independently.
 */
package com.ixvera.hanchengeducation.presenter;

import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.base.presenter.MVPPresenter;
import com.ixvera.hanchengeducation.bean.ExamBankBean;
import com.ixvera.hanchengeducation.bean.SubjectItemBean;
import com.ixvera.hanchengeducation.contract.SubjectItemContract;
import com.ixvera.hanchengeducation.respository.domain.ResponseBean;
import com.ixvera.hanchengeducation.respository.observer.RxBaseFunc;
import com.ixvera.hanchengeducation.respository.observer.RxProgressDialogObserver;
import com.ixvera.hanchengeducation.respository.observer.RxSchedulersHelper;

import java.util.List;

public class SubjectItemPresenter extends MVPPresenter<SubjectItemContract.View> implements SubjectItemContract.Presenter {
    public SubjectItemPresenter(BaseActivity context) {
        super(context);
    }

    /**
     * Fetches the SubjectItemBean for the given category id and hands it to subjectList.
     */
    @Override
    public void getSubjectList(String cate_id) {
        repository.getSubjectItem(cate_id)
                .flatMap(new RxBaseFunc<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<SubjectItemBean>>(context,false) {
                    @Override
                    protected void success(ResponseBean<SubjectItemBean> value) {
                        // The check is on the response wrapper, not on getData(), so a response
                        // with null data still calls subjectList with null.
                        if(value==null){
                            return;
                        }
                        view.subjectList(value.getData());

                    }
                });
    }

    /**
     * Fetches the exam bank entries for the given type and hands the list to bankList, which can
     * also receive null when the data is missing.
     */
    @Override
    public void getBankList(String type) {
        repository.getExamBank(type)
                .flatMap(new RxBaseFunc<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<ExamBankBean>>>(context,false) {
                    @Override
                    protected void success(ResponseBean<List<ExamBankBean>> value) {
                        if (value==null){
                            return;
                        }
                        view.bankList(value.getData());
                    }
                });
    }
}
