/*
 * Shows the member grade table: one GET request, sent with the token and AppRq headers, returns
 * the user's own grade, a recommendation count and a list of grades. The reply fills two header
 * texts and six rows of name, condition and ratio. The view fields are bound from the
 * fragment_grade layout before the reply lands, and nothing else in the fragment holds state.
 */
package com.ralmetec.lxapp.ui.menu.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.lxapp.R;
import com.ralmetec.lxapp.base.BaseFragment;
import com.ralmetec.lxapp.http.callback.DialogCallback;
import com.ralmetec.lxapp.manager.Constants;
import com.ralmetec.lxapp.ui.fragment.model.bean.UserInfoDateBean;
import com.ralmetec.lxapp.ui.menu.model.bean.GradeExplanation;

public class GradeFragment extends BaseFragment {

    /**
     * Header texts for the user's own grade and recommendation count.
     */
    @BindView(R.id.tv_mine_liveness)
    TextView tvMineLiveness;
    @BindView(R.id.tv_tui_num)
    TextView tvTuiNum;
    /**
     * Six rows, one per grade; row n shows entry n-1 of the returned list, split into name,
     * condition and ratio texts.
     */
    @BindView(R.id.tv_grade1)
    TextView tvGrade1;
    @BindView(R.id.tv_condition1)
    TextView tvCondition1;
    @BindView(R.id.tv_serviceCharge1)
    TextView tvServiceCharge1;
    @BindView(R.id.tv_grade2)
    TextView tvGrade2;
    @BindView(R.id.tv_condition2)
    TextView tvCondition2;
    @BindView(R.id.tv_serviceCharge2)
    TextView tvServiceCharge2;
    @BindView(R.id.tv_grade3)
    TextView tvGrade3;
    @BindView(R.id.tv_condition3)
    TextView tvCondition3;
    @BindView(R.id.tv_serviceCharge3)
    TextView tvServiceCharge3;
    @BindView(R.id.tv_grade4)
    TextView tvGrade4;
    @BindView(R.id.tv_condition4)
    TextView tvCondition4;
    @BindView(R.id.tv_serviceCharge4)
    TextView tvServiceCharge4;
    @BindView(R.id.tv_grade5)
    TextView tvGrade5;
    @BindView(R.id.tv_condition5)
    TextView tvCondition5;
    @BindView(R.id.tv_serviceCharge5)
    TextView tvServiceCharge5;
    @BindView(R.id.tv_grade6)
    TextView tvGrade6;
    @BindView(R.id.tv_condition6)
    TextView tvCondition6;
    @BindView(R.id.tv_serviceCharge6)
    TextView tvServiceCharge6;

    /**
     * Packs the member into the fragment arguments under the key "user" and returns the fragment
     * ready to be added.
     */
    public static Fragment getInstance(UserInfoDateBean.MemberBean user) {
        GradeFragment fragment = new GradeFragment();
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("user", user);
        fragment.setArguments(mBundle);
        return fragment;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData(Bundle bundle) {
        // The grade data comes only from this request; the views keep their layout text until it
        // succeeds.
        netWork();
    }

    private void netWork() {
        OkGo.<GradeExplanation>get("https://203.0.113.10/QT/MemberF/GetGradeExplanation")
                .headers("token", Constants.TOKEN)
                .headers("AppRq", Constants.BASE_APPRQ)
                .execute(new DialogCallback<GradeExplanation>(getActivity()) {
                    @Override
                    public void onSuccess(Response<GradeExplanation> response) {
                        // Views change only when the body reports success; a failed result leaves
                        // them untouched.
                        if (response.body().isIsSuccess()) {
                            GradeExplanation.DataBean dataBean = response.body().getData();
                            tvMineLiveness.setText(dataBean.getMyGrade());
                            // Appending "" makes the value a String, so the CharSequence overload
                            // of setText is used; a bare int would be taken as a string resource
                            // id.
                            tvTuiNum.setText(dataBean.getRecommandNumber() + "");
                            // Indices 0 to 5 are read directly, so the list must hold at least six
                            // entries or get throws IndexOutOfBoundsException.
                            tvGrade1.setText(dataBean.getList().get(0).getGradeName());
                            tvGrade2.setText(dataBean.getList().get(1).getGradeName());
                            tvGrade3.setText(dataBean.getList().get(2).getGradeName());
                            tvGrade4.setText(dataBean.getList().get(3).getGradeName());
                            tvGrade5.setText(dataBean.getList().get(4).getGradeName());
                            tvGrade6.setText(dataBean.getList().get(5).getGradeName());

                            // Conditions follow the same index-to-row order as the names above.
                            tvCondition1.setText(dataBean.getList().get(0).getCondition());
                            tvCondition2.setText(dataBean.getList().get(1).getCondition());
                            tvCondition3.setText(dataBean.getList().get(2).getCondition());
                            tvCondition4.setText(dataBean.getList().get(3).getCondition());
                            tvCondition5.setText(dataBean.getList().get(4).getCondition());
                            tvCondition6.setText(dataBean.getList().get(5).getCondition());

                            // The ratio of each grade fills the matching service charge text.
                            tvServiceCharge1.setText(dataBean.getList().get(0).getRatio());
                            tvServiceCharge2.setText(dataBean.getList().get(1).getRatio());
                            tvServiceCharge3.setText(dataBean.getList().get(2).getRatio());
                            tvServiceCharge4.setText(dataBean.getList().get(3).getRatio());
                            tvServiceCharge5.setText(dataBean.getList().get(4).getRatio());
                            tvServiceCharge6.setText(dataBean.getList().get(5).getRatio());
                        }
                    }
                });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_grade;
    }
}
