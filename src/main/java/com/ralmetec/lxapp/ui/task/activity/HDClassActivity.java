/*
 * Lists classroom notices. initEvent creates a NoticeImpl and requests page pIndex of size pSize,
 * passing TITLE, which is also the toolbar title. GetNoticeListSuccess turns the returned list
 * into a ClassRoomAdapter. Tapping a row opens MessageDetailActivity with that row's OID as the
 * oid extra. pIndex and pSize never change here, so only the first page of 20 is loaded.
 */
package com.ralmetec.lxapp.ui.task.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralmetec.lxapp.R;
import com.ralmetec.lxapp.base.BaseActivity;
import com.ralmetec.lxapp.http.model.EvcResponse;
import com.ralmetec.lxapp.ui.task.adapter.ClassRoomAdapter;
import com.ralmetec.lxapp.ui.userinfo.MessageDetailActivity;
import com.ralmetec.lxapp.ui.userinfo.bean.NoticeListBean;
import com.ralmetec.lxapp.ui.userinfo.listener.GetNoticeListListener;
import com.ralmetec.lxapp.ui.userinfo.model.NoticeModel;
import com.ralmetec.lxapp.ui.userinfo.model.impl.NoticeImpl;

public class HDClassActivity extends BaseActivity implements GetNoticeListListener {

    @BindView(R.id.tl_toolbar_include)
    Toolbar tlToolbarInclude;
    @BindView(R.id.tv_menu_include)
    TextView tvMenuInclude;
    @BindView(R.id.tv_title_include)
    TextView tvTitleInclude;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private int pIndex = 1;
    private int pSize = 20;
    private String TITLE = "乐享课堂";
    private NoticeModel model;

    @Override
    protected int getlayoutId() {
        return R.layout.activity_h_d_class;
    }

    @Override
    protected void initView() {
        setToolBar(tlToolbarInclude);
        tvTitleInclude.setText(TITLE);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        model = new NoticeImpl();

        model.handlerNoticeList(this, pSize, pIndex, TITLE, this);
    }

    @Override
    public void GetNoticeListSuccess(EvcResponse<NoticeListBean> dateBeans) {
        // On a failed response no adapter is set, so the list stays empty.
        if (dateBeans.IsSuccess) {
            ClassRoomAdapter adapter = new ClassRoomAdapter(HDClassActivity.this, dateBeans.getData().getList());
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new ClassRoomAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent(HDClassActivity.this, MessageDetailActivity.class);
                    // The click reads the OID from the same response list the adapter was built
                    // from, so position indexes that list directly.
                    intent.putExtra("oid", dateBeans.getData().getList().get(position).getOID());
                    startActivity(intent);
                }
            });
        }
    }
}
