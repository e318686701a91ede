/*
 * Fragment that lists invoices for one pay order, invoice status and course category, and leaves
 * loading and applying to InvoiceCentreFPresenter. The three values are kept in the arguments
 * bundle, and initData reads them back before passing them to the presenter. The presenter returns
 * a ready adapter through onShowInvoice. Item clicks then either open InvoiceActivity with the
 * invoice ID the presenter resolves, or show InvoiceApplyDialogFragment, whose entered name goes
 * back to the presenter with the same position.
 */
package com.ixvera.hanchengeducation.new_version.fragment.invoice_centre;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.new_version.activity.invoice.InvoiceActivity;
import com.ixvera.hanchengeducation.new_version.activity.invoice_centre.InvoiceDataBean;
import com.ixvera.hanchengeducation.new_version.base.BaseFragment;
import com.ixvera.hanchengeducation.new_version.dialog.InvoiceApplyDialogFragment;

public class InvoiceCentreFragment extends BaseFragment implements IInvoiceCentreF {
    private String mInvoiceStatus;
    private String mPayOrderID;
    private String mTeamCourseCate;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private InvoiceCentreFPresenter presenter;

    /**
     * No-argument form, used when Android recreates the fragment; the fields are then restored
     * from the arguments in initData.
     */
    public InvoiceCentreFragment() {
    }

    /**
     * The values are written both to fields and to the arguments bundle, so they survive
     * recreation through the no-argument constructor.
     */
    public InvoiceCentreFragment(String mInvoiceStatus, String mPayOrderID, String mTeamCourseCate) {
        this.mInvoiceStatus = mInvoiceStatus;
        this.mPayOrderID = mPayOrderID;
        this.mTeamCourseCate = mTeamCourseCate;
        Bundle args = new Bundle();
        args.putString("InvoiceStatus", mInvoiceStatus);
        args.putString("PayOrderID", mPayOrderID);
        args.putString("TeamCourseCate", mTeamCourseCate);
        setArguments(args);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_invoice_centre;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    public void initPresenter() {
        presenter = new InvoiceCentreFPresenter(this);
    }

    @Override
    public void initView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void initData() {
        Bundle args = getArguments();
        if (args != null) {
            // Passing the field as the default keeps its current value when a key is absent from
            // the bundle.
            mInvoiceStatus = args.getString("InvoiceStatus", mInvoiceStatus);
            mPayOrderID = args.getString("PayOrderID", mPayOrderID);
            mTeamCourseCate = args.getString("TeamCourseCate", mTeamCourseCate);
        }
        // Uses the presenter created in initPresenter, so that method must run before this one or
        // this line throws a NullPointerException.
        presenter.init(mPayOrderID, mInvoiceStatus, mTeamCourseCate);
    }

    @Override
    public void onShowInvoice(InvoiceCentreAdapter mAdapter) {
        recyclerview.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new InvoiceCentreAdapter.OnItemClickListener() {
            @Override
            public void onInvoiceDetailClick(int position) {
                // The presenter maps the adapter position to an invoice ID, so its list must stay
                // in the same order as the adapter's rows.
                InvoiceActivity.start(getActivity(),presenter.onGetInvoiceID(position));
            }

            @Override
            public void onInvoiceApplyClick(int position) {
                InvoiceApplyDialogFragment fragment = new InvoiceApplyDialogFragment();
                Bundle bundle = new Bundle();
                InvoiceDataBean.DataDTO.ListDTO listDTO = presenter.onGetInvoiceBean(position);
                bundle.putString("CourseTitle", listDTO.getTitle());
                // Concatenating with an empty string turns the amount into text, for example 99.5
                // becomes "99.5".
                bundle.putString("CoursePrice", listDTO.getTotal_money() + "");
                fragment.setArguments(bundle);
                fragment.show(getSupportFragmentManager(), "InvoiceApply");
                fragment.setOnApplyClickListener(new InvoiceApplyDialogFragment.OnApplyClickListener() {
                    @Override
                    public void onApplyClick(String mInvoiceName) {
                        // The position captured from the original click identifies which invoice
                        // the entered name applies to.
                        presenter.onInvoiceApply(position, mInvoiceName);
                    }
                });
            }
        });
    }

    public void refreshData() {
        presenter.refreshData();
    }

    /**
     * Passes a new course category to the presenter, which reloads the list for that category.
     */
    public void refreshType(String teamCourseCate) {
        presenter.refreshType(teamCourseCate);
    }
}
