/*
 * Base for pages: onCreateView inflates the subclass layout, binds its views to that root, then
 * runs initView before initData. Bindings are cleared in onDestroyView while the fragment object
 * can live on, as inside a pager, so callbacks arriving later find null view fields.
 */
package com.ralmetec.lxapp.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment extends Fragment {

    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container.
        View view = inflater.inflate(getLayout(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        initData(savedInstanceState);
        return view;
    }

    protected abstract int getLayout();

    protected abstract void initView(View view);

    protected abstract void initData(Bundle savedInstanceState);

    public void toActivity(Class<?> clazz) {
        startActivity(new Intent(getActivity(), clazz));
    }

    public void toActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(getActivity(), clazz);
        // Same "bundle" extra key as BaseActivity.toActivity.
        intent.putExtra("bundle", bundle);
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
