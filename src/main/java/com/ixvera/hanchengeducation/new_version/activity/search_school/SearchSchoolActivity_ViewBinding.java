/*
 * Butter Knife binder that looks up SearchSchoolActivity's views by resource ID, stores them in
 * its fields, and clears them again on unbind. The one-argument constructor searches from the
 * window's decor view, so it must run after the content view is set. Each lookup goes through
 * Utils.findRequiredViewAsType, which throws if the ID is missing or the view has the wrong type.
 * The quoted field name is used in that error message.
 */
package com.ixvera.hanchengeducation.new_version.activity.search_school;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.hanchengeducation.R;

public class SearchSchoolActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as released.
   */
  private SearchSchoolActivity target;

  public SearchSchoolActivity_ViewBinding(SearchSchoolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every ID; all seventeen views must be found under it, or
   * construction throws.
   */
  public SearchSchoolActivity_ViewBinding(SearchSchoolActivity target, View source) {
    this.target = target;

    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.rcvSearchHistory = Utils.findRequiredViewAsType(source, R.id.rcv_search_history, "field 'rcvSearchHistory'", RecyclerView.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    target.rcvSearchResult = Utils.findRequiredViewAsType(source, R.id.rcv_search_result, "field 'rcvSearchResult'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    // The five distance labels each have their own ID and field rather than a list.
    target.tvDistance1 = Utils.findRequiredViewAsType(source, R.id.tv_distance_1, "field 'tvDistance1'", TextView.class);
    target.tvDistance2 = Utils.findRequiredViewAsType(source, R.id.tv_distance_2, "field 'tvDistance2'", TextView.class);
    target.tvDistance3 = Utils.findRequiredViewAsType(source, R.id.tv_distance_3, "field 'tvDistance3'", TextView.class);
    target.tvDistance4 = Utils.findRequiredViewAsType(source, R.id.tv_distance_4, "field 'tvDistance4'", TextView.class);
    target.tvDistance5 = Utils.findRequiredViewAsType(source, R.id.tv_distance_5, "field 'tvDistance5'", TextView.class);
    target.tvDelAll = Utils.findRequiredViewAsType(source, R.id.tv_del_all, "field 'tvDelAll'", TextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    target.llResult = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'llResult'", LinearLayout.class);
    target.rvRecommendSearch = Utils.findRequiredViewAsType(source, R.id.rv_recommend_search, "field 'rvRecommendSearch'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchSchoolActivity target = this.target;
    // A second unbind call fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before nulling the fields makes the guard above fire on any later call.
    this.target = null;

    // Nulling the fields drops the activity's references to its views; code that reads them after
    // unbind gets null.
    target.ivDelete = null;
    target.rcvSearchHistory = null;
    target.llHistory = null;
    target.rcvSearchResult = null;
    target.etSearch = null;
    target.tvCancle = null;
    target.llTitle = null;
    target.tvDistance1 = null;
    target.tvDistance2 = null;
    target.tvDistance3 = null;
    target.tvDistance4 = null;
    target.tvDistance5 = null;
    target.tvDelAll = null;
    target.tvOk = null;
    target.llDelete = null;
    target.llResult = null;
    target.rvRecommendSearch = null;
  }
}
