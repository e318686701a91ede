/*
 * Connects the adapter's row holder to its inflated item view. The constructor looks up the title
 * label, the two rows of five star images and the text box by id and stores them in the holder's
 * fields, and unbind clears them again. The ViewHolder constructor triggers this through
 * ButterKnife.bind, so the fields are filled before onBindViewHolder touches them.
 */
package com.ixvera.hanchengeducation.new_version.activity.order_item_discuss;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.hanchengeducation.R;

public class OrderItemDiscussAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled; set to null by unbind to mark the bindings as cleared.
   */
  private OrderItemDiscussAdapter.ViewHolder target;

  public OrderItemDiscussAdapter$ViewHolder_ViewBinding(OrderItemDiscussAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view is not of
    // the given type; the quoted field name goes into that error message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivKcpj1 = Utils.findRequiredViewAsType(source, R.id.iv_kcpj_1, "field 'ivKcpj1'", ImageView.class);
    target.ivKcpj2 = Utils.findRequiredViewAsType(source, R.id.iv_kcpj_2, "field 'ivKcpj2'", ImageView.class);
    target.ivKcpj3 = Utils.findRequiredViewAsType(source, R.id.iv_kcpj_3, "field 'ivKcpj3'", ImageView.class);
    target.ivKcpj4 = Utils.findRequiredViewAsType(source, R.id.iv_kcpj_4, "field 'ivKcpj4'", ImageView.class);
    target.ivKcpj5 = Utils.findRequiredViewAsType(source, R.id.iv_kcpj_5, "field 'ivKcpj5'", ImageView.class);
    target.ivJspj1 = Utils.findRequiredViewAsType(source, R.id.iv_jspj_1, "field 'ivJspj1'", ImageView.class);
    target.ivJspj2 = Utils.findRequiredViewAsType(source, R.id.iv_jspj_2, "field 'ivJspj2'", ImageView.class);
    target.ivJspj3 = Utils.findRequiredViewAsType(source, R.id.iv_jspj_3, "field 'ivJspj3'", ImageView.class);
    target.ivJspj4 = Utils.findRequiredViewAsType(source, R.id.iv_jspj_4, "field 'ivJspj4'", ImageView.class);
    target.ivJspj5 = Utils.findRequiredViewAsType(source, R.id.iv_jspj_5, "field 'ivJspj5'", ImageView.class);
    target.etDiscuss = Utils.findRequiredViewAsType(source, R.id.et_discuss, "field 'etDiscuss'", EditText.class);
  }

  @Override
  public void unbind() {
    OrderItemDiscussAdapter.ViewHolder target = this.target;
    // A second unbind fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the holder no longer refers to the item view's children.
    target.tvName = null;
    target.ivKcpj1 = null;
    target.ivKcpj2 = null;
    target.ivKcpj3 = null;
    target.ivKcpj4 = null;
    target.ivKcpj5 = null;
    target.ivJspj1 = null;
    target.ivJspj2 = null;
    target.ivJspj3 = null;
    target.ivJspj4 = null;
    target.ivJspj5 = null;
    target.etDiscuss = null;
  }
}
