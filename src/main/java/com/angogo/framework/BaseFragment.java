/*
 * Builds a data-binding fragment in three stages. onCreate runs initParam, and onCreateView
 * inflates the layout from initContentView. onViewCreated then creates the view model named by the
 * second type argument, binds it, ties it to the fragment's lifecycle and passes its
 * start-activity and finish requests to the host. onResume, onPause, onHiddenChanged and
 * setUserVisibleHint together call lazyLoad or stopLoad, but only while the fragment is resumed,
 * not hidden and holding the visible hint.
 */
package com.angogo.framework;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * The data-binding fragment, set up like {@link BaseActivity}. lazyLoad runs each time the
 * fragment comes into view (resumed, not hidden, visible hint set) and stopLoad when it leaves.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {

    public V binding;
    public VM viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so the binding and viewModel fields are still null at this
        // point.
        initParam();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so each fragment instance gets its own view model rather than
        // sharing the activity's.
        viewModel = new ViewModelProvider(this).get(viewModelClass());
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        viewModel.getUC().startActivityEvent.observe(this, param -> {
            Intent intent = new Intent(getActivity(), param.clz);
            if (param.bundle != null) {
                intent.putExtras(param.bundle);
            }
            // A negative requestCode means no result is wanted; the fragment's own
            // startActivityForResult delivers any result to this fragment's onActivityResult.
            if (param.requestCode >= 0) {
                startActivityForResult(intent, param.requestCode);
            } else {
                startActivity(intent);
            }
        });
        viewModel.getUC().finishEvent.observe(this, noAnimation -> {
            // Once the fragment is detached, getActivity returns null and the finish request is
            // dropped.
            if (getActivity() != null) {
                getActivity().finish();
                if (noAnimation) {
                    getActivity().overridePendingTransition(0, 0);
                }
            }
        });
        initData();
        initViewObservable();
    }

    @SuppressWarnings("unchecked")
    private Class<VM> viewModelClass() {
        Class<?> c = getClass();
        // Walks up to the class whose direct superclass is BaseFragment, so a subclass of a
        // concrete fragment still finds the type arguments; a non-Class argument falls back to
        // BaseViewModel.
        while (c.getSuperclass() != BaseFragment.class) {
            c = c.getSuperclass();
        }
        Type type = c.getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type vm = ((ParameterizedType) type).getActualTypeArguments()[1];
            if (vm instanceof Class) {
                return (Class<VM>) vm;
            }
        }
        return (Class<VM>) BaseViewModel.class;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: a hidden fragment that resumes, or a pager page without the visible hint, does
        // not load.
        if (getUserVisibleHint() && !isHidden()) {
            lazyLoad();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getUserVisibleHint() && !isHidden()) {
            stopLoad();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only resumed fragments that hold the hint react to being shown or hidden; onResume and
        // onPause cover the other transitions.
        if (isResumed() && getUserVisibleHint()) {
            if (hidden) {
                stopLoad();
            } else {
                lazyLoad();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        boolean wasVisible = getUserVisibleHint();
        super.setUserVisibleHint(isVisibleToUser);
        // wasVisible is read before super changes the hint, so a repeated call with the same value
        // neither loads nor stops a second time.
        if (isResumed() && !isHidden() && wasVisible != isVisibleToUser) {
            if (isVisibleToUser) {
                lazyLoad();
            } else {
                stopLoad();
            }
        }
    }

    /**
     * @return the layout id of this fragment
     */
    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /**
     * @return the BR id of the layout variable that takes the view model
     */
    public abstract int initVariableId();

    /**
     * Reads the arguments; runs in onCreate, before the view and the view model exist.
     */
    public void initParam() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    public abstract void lazyLoad();

    public abstract void stopLoad();
}
