/*
 * Loads one course's details for an introduction screen and looks up a chat room by id. Each
 * request goes through RxBaseFunc, is bound to the activity's lifecycle provider and is delivered
 * on the main thread. The course load uses a plain observer, while the room lookup uses a
 * progress-dialog observer built on the activity. Results go back to the view either as course
 * data to fill in or as a room number passed to goChatRoom.
 */
package com.ixvera.hanchengeducation.presenter;

import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.base.presenter.MultiStatePresenter;
import com.ixvera.hanchengeducation.bean.ChatRoom;
import com.ixvera.hanchengeducation.bean.CourseDetails;
import com.ixvera.hanchengeducation.contract.IntroduceContract;
import com.ixvera.hanchengeducation.respository.domain.ResponseBean;
import com.ixvera.hanchengeducation.respository.observer.RxBaseFunc;
import com.ixvera.hanchengeducation.respository.observer.RxBaseObserver;
import com.ixvera.hanchengeducation.respository.observer.RxProgressDialogObserver;
import com.ixvera.hanchengeducation.respository.observer.RxSchedulersHelper;

public class IntroducePresenter extends MultiStatePresenter<IntroduceContract.View> implements IntroduceContract.Presenter {
    public IntroducePresenter(BaseActivity context) {
        super(context);
    }

    @Override
    public void getData(int id) {
        // The int id becomes text by string concatenation, so 42 is sent as "42", because the
        // repository takes the course id as a string.
        repository.getCourseInfo("" + id)  .flatMap(new RxBaseFunc())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBaseObserver<ResponseBean<CourseDetails>>() {
                    @Override
                    protected void success(ResponseBean<CourseDetails> value) {
                        // The view is switched to its content state first, and then filled with
                        // the course details taken from the response's data.
                        view.showContent();
                        view.fillData(value.getData());
                    }
                });
    }

    @Override
    public void getAVChatRoom(String id) {
        repository.getAVChatRoom(id).flatMap(new RxBaseFunc())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<ChatRoom>>(context, true) {
                    @Override
                    protected void success(ResponseBean<ChatRoom> value) {
                        // Only the room number from the returned ChatRoom is passed on to the
                        // view.
                        view.goChatRoom(value.getData().getRoom_num());
                    }
                });
    }
}
