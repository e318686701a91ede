/*
 * A one-button notice dialog built from its own layout. Tapping the confirm view only dismisses
 * it, and nothing is reported back to the caller.
 */
package com.ixvera.hanchengeducation.new_version.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ixvera.hanchengeducation.R;

/**
 * 课时费计算中，不能切换学生和日期
 */
public class CourseInCheckFragment extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false; the dialog adds the view itself.
        View view = inflater.inflate(R.layout.dialog_course_in_check, container, false);
        view.findViewById(R.id.tv_sure).setOnClickListener(v -> dismiss());
        return view;
    }
}
