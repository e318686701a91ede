/*
 * Feeds a RecyclerView with one review row per list entry, each showing a title, two five-star
 * ratings and a text box. Binding draws the stored ratings and fills or enables the text box
 * according to the editable flag fixed at construction. It also wires the ten star images and the
 * text box to the listener given through setOnItemClickListener. In editable mode a star tap
 * redraws that row locally and also reports the position and star count, and each keystroke
 * reports the trimmed text. The list is only read here and is replaced as a whole through
 * refreshData.
 */
package com.ixvera.hanchengeducation.new_version.activity.order_item_discuss;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.hanchengeducation.R;

import java.util.List;

public class OrderItemDiscussAdapter extends RecyclerView.Adapter<OrderItemDiscussAdapter.ViewHolder> {
    /**
     * Backing rows; its size is the item count, so it must be non-null before the adapter is
     * attached.
     */
    private List<OrderDiscussDetailBean.DataDTO> mOrderDiscussList;
    /**
     * May be null; every report checks for null first, so events arriving before
     * setOnItemClickListener are dropped.
     */
    private OnItemClickListener onItemClickListener;
    /**
     * Final, so one adapter stays either editable or read-only for its whole life.
     */
    private final boolean misCanDiscussEdit;

    public OrderItemDiscussAdapter(List<OrderDiscussDetailBean.DataDTO> mOrderDiscussList, boolean misCanDiscussEdit) {
        this.mOrderDiscussList=mOrderDiscussList;
        this.misCanDiscussEdit=misCanDiscussEdit;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // attachToRoot is false: RecyclerView adds the row view itself, while parent still
        // supplies the layout params.
        view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_discuss,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvName.setText(mOrderDiscussList.get(position).getTeam_title());
        // The Jspj row shows the teacher star count and the Kcpj row the evaluate_star count; a
        // value outside 1 to 5 draws five empty stars.
        onShowTeacherScore(holder,mOrderDiscussList.get(position).getTeacher_evaluate_star());
        onShowServiceScore(holder,mOrderDiscussList.get(position).getEvaluate_star());
        // Editable rows keep whatever the text box already holds; read-only rows show the stored
        // evaluation text and cannot be edited.
        if(misCanDiscussEdit){
            holder.etDiscuss.setEnabled(true);
        }else{
            holder.etDiscuss.setText(mOrderDiscussList.get(position).getEvaluate_content());
            holder.etDiscuss.setEnabled(false);
        }

        holder.etDiscuss.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Reports the trimmed text together with the position captured at bind time, so
                // the listener can keep one comment per row.
                String s= charSequence.toString().trim();
                if(null!=onItemClickListener){
                    onItemClickListener.onDiscussInput(position,s);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Copy of the flag for the click handlers below; each handler redraws its row only when
        // editable, but always reports the tap together with the flag, leaving the decision to the
        // listener.
        final boolean finalIsCanClick=misCanDiscussEdit;

        // Jspj stars: tapping star n fills the first n stars and reports n as start; for example,
        // tapping the third fills stars 1 to 3 and leaves 4 and 5 empty.
        holder.ivJspj1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(finalIsCanClick){
                    onShowTeacherScore(holder,1);
                }

                if(null!=onItemClickListener){
                    onItemClickListener.onJspjClick(position,1,finalIsCanClick);
                }
            }
        });

        holder.ivJspj2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(finalIsCanClick){
                    onShowTeacherScore(holder,2);
                }

                if(null!=onItemClickListener){
                    onItemClickListener.onJspjClick(position,2,finalIsCanClick);
                }
            }
        });

        holder.ivJspj3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(finalIsCanClick){
                    onShowTeacherScore(holder,3);
                }

                if(null!=onItemClickListener){
                    onItemClickListener.onJspjClick(position,3,finalIsCanClick);
                }
            }
        });

        holder.ivJspj4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(finalIsCanClick){
                    onShowTeacherScore(holder,4);
                }

                if(null!=onItemClickListener){
                    onItemClickListener.onJspjClick(position,4,finalIsCanClick);
                }
            }
        });

        holder.ivJspj5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(finalIsCanClick){
                    onShowTeacherScore(holder,5);
                }

                if(null!=onItemClickListener){
                    onItemClickListener.onJspjClick(position,5,finalIsCanClick);
                }
            }
        });

        // Kcpj stars follow the same pattern through onShowServiceScore and onKcpjClick.
        holder.ivKcpj1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(finalIsCanClick){
                    onShowServiceScore(holder,1);
                }

                if(null!=onItemClickListener){
                    onItemClickListener.onKcpjClick(position,1,finalIsCanClick);
                }
            }
        });

        holder.ivKcpj2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(finalIsCanClick){
                    onShowServiceScore(holder,2);
                }

                if(null!=onItemClickListener){
                    onItemClickListener.onKcpjClick(position,2,finalIsCanClick);
                }
            }
        });

        holder.ivKcpj3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(finalIsCanClick){
                    onShowServiceScore(holder,3);
                }

                if(null!=onItemClickListener){
                    onItemClickListener.onKcpjClick(position,3,finalIsCanClick);
                }
            }
        });

        holder.ivKcpj4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(finalIsCanClick){
                    onShowServiceScore(holder,4);
                }

                if(null!=onItemClickListener){
                    onItemClickListener.onKcpjClick(position,4,finalIsCanClick);
                }
            }
        });

        holder.ivKcpj5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(finalIsCanClick){
                    onShowServiceScore(holder,5);
                }

                if(null!=onItemClickListener){
                    onItemClickListener.onKcpjClick(position,5,finalIsCanClick);
                }
            }
        });


    }

    /**
     * Resets all five Jspj stars to pingxing0 first, so a lower score erases earlier fills, then
     * sets the first teacher_score stars to pingxing1; 0 or any value outside 1 to 5 leaves all
     * five empty.
     */
    private void onShowTeacherScore(ViewHolder holder,int teacher_score){
        holder.ivJspj1.setImageResource(R.mipmap.pingxing0);
        holder.ivJspj2.setImageResource(R.mipmap.pingxing0);
        holder.ivJspj3.setImageResource(R.mipmap.pingxing0);
        holder.ivJspj4.setImageResource(R.mipmap.pingxing0);
        holder.ivJspj5.setImageResource(R.mipmap.pingxing0);
        switch(teacher_score){
            case 1:
                holder.ivJspj1.setImageResource(R.mipmap.pingxing1);
                break;
            case 2:
                holder.ivJspj1.setImageResource(R.mipmap.pingxing1);
                holder.ivJspj2.setImageResource(R.mipmap.pingxing1);
                break;
            case 3:
                holder.ivJspj1.setImageResource(R.mipmap.pingxing1);
                holder.ivJspj2.setImageResource(R.mipmap.pingxing1);
                holder.ivJspj3.setImageResource(R.mipmap.pingxing1);
                break;
            case 4:
                holder.ivJspj1.setImageResource(R.mipmap.pingxing1);
                holder.ivJspj2.setImageResource(R.mipmap.pingxing1);
                holder.ivJspj3.setImageResource(R.mipmap.pingxing1);
                holder.ivJspj4.setImageResource(R.mipmap.pingxing1);
                break;
            case 5:
                holder.ivJspj1.setImageResource(R.mipmap.pingxing1);
                holder.ivJspj2.setImageResource(R.mipmap.pingxing1);
                holder.ivJspj3.setImageResource(R.mipmap.pingxing1);
                holder.ivJspj4.setImageResource(R.mipmap.pingxing1);
                holder.ivJspj5.setImageResource(R.mipmap.pingxing1);
                break;
        }
    }

    /**
     * Same reset-then-fill drawing for the Kcpj row: num 4 fills stars 1 to 4 and leaves star 5
     * empty.
     */
    private void onShowServiceScore(ViewHolder holder,int num){
        holder.ivKcpj1.setImageResource(R.mipmap.pingxing0);
        holder.ivKcpj2.setImageResource(R.mipmap.pingxing0);
        holder.ivKcpj3.setImageResource(R.mipmap.pingxing0);
        holder.ivKcpj4.setImageResource(R.mipmap.pingxing0);
        holder.ivKcpj5.setImageResource(R.mipmap.pingxing0);
        switch(num){
            case 1:
                holder.ivKcpj1.setImageResource(R.mipmap.pingxing1);
                break;
            case 2:
                holder.ivKcpj1.setImageResource(R.mipmap.pingxing1);
                holder.ivKcpj2.setImageResource(R.mipmap.pingxing1);
                break;
            case 3:
                holder.ivKcpj1.setImageResource(R.mipmap.pingxing1);
                holder.ivKcpj2.setImageResource(R.mipmap.pingxing1);
                holder.ivKcpj3.setImageResource(R.mipmap.pingxing1);
                break;
            case 4:
                holder.ivKcpj1.setImageResource(R.mipmap.pingxing1);
                holder.ivKcpj2.setImageResource(R.mipmap.pingxing1);
                holder.ivKcpj3.setImageResource(R.mipmap.pingxing1);
                holder.ivKcpj4.setImageResource(R.mipmap.pingxing1);
                break;
            case 5:
                holder.ivKcpj1.setImageResource(R.mipmap.pingxing1);
                holder.ivKcpj2.setImageResource(R.mipmap.pingxing1);
                holder.ivKcpj3.setImageResource(R.mipmap.pingxing1);
                holder.ivKcpj4.setImageResource(R.mipmap.pingxing1);
                holder.ivKcpj5.setImageResource(R.mipmap.pingxing1);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // Read on every layout pass; an empty list shows no rows.
        return mOrderDiscussList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_kcpj_1)
        ImageView ivKcpj1;
        @BindView(R.id.iv_kcpj_2)
        ImageView ivKcpj2;
        @BindView(R.id.iv_kcpj_3)
        ImageView ivKcpj3;
        @BindView(R.id.iv_kcpj_4)
        ImageView ivKcpj4;
        @BindView(R.id.iv_kcpj_5)
        ImageView ivKcpj5;
        @BindView(R.id.iv_jspj_1)
        ImageView ivJspj1;
        @BindView(R.id.iv_jspj_2)
        ImageView ivJspj2;
        @BindView(R.id.iv_jspj_3)
        ImageView ivJspj3;
        @BindView(R.id.iv_jspj_4)
        ImageView ivJspj4;
        @BindView(R.id.iv_jspj_5)
        ImageView ivJspj5;
        @BindView(R.id.et_discuss)
        EditText etDiscuss;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView, so onBindViewHolder can use them without
            // lookups.
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Replaces any earlier listener; the field is read at event time, so rows bound before this
     * call also report to the new listener.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Events a row reports: position is the adapter position at bind time, start is the tapped
     * star number from 1 to 5, and isCanClick is the adapter's editable flag.
     */
    public interface OnItemClickListener  {
        void onKcpjClick(int position, int start, boolean isCanClick);
        void onJspjClick(int position, int start, boolean isCanClick);
        void onDiscussInput(int position,String discuss);
    }

    /**
     * Swaps the list reference and redraws every row; notifyDataSetChanged gives no per-item
     * change animations.
     */
    public void refreshData(List<OrderDiscussDetailBean.DataDTO> mOrderDiscussList) {
        this.mOrderDiscussList=mOrderDiscussList;
        notifyDataSetChanged();
    }

}
