package com.angogo.framework;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.seldeno.next.common.commonutils.immersionBar.ImmersionBar;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A data-binding screen: sets the layout from initContentView, creates the view model named by
 * the second type argument, binds it to the layout variable initVariableId, lets it follow this
 * screen's lifecycle and carries out what it asks (start an activity, finish).
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {

    public V binding;
    public VM viewModel;
    public ImmersionBar immersionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        immersionBar = ImmersionBar.with(this);
        // The binding must exist before the view model is set on it.
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        // The view model is scoped to this activity, so a recreated activity gets the same view
        // model back.
        viewModel = new ViewModelProvider(this).get(viewModelClass());
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        viewModel.getUC().startActivityEvent.observe(this, param -> {
            Intent intent = new Intent(this, param.clz);
            if (param.bundle != null) {
                intent.putExtras(param.bundle);
            }
            // The shorter startActivity overloads pass -1, which means a plain start.
            if (param.requestCode >= 0) {
                startActivityForResult(intent, param.requestCode);
            } else {
                startActivity(intent);
            }
        });
        viewModel.getUC().finishEvent.observe(this, noAnimation -> {
            // overridePendingTransition must follow finish to replace the closing animation.
            finish();
            if (noAnimation) {
                overridePendingTransition(0, 0);
            }
        });
        // These run last, so overrides can already use binding and viewModel.
        initParam();
        initData();
        initViewObservable();
    }

    @SuppressWarnings("unchecked")
    private Class<VM> viewModelClass() {
        Class<?> c = getClass();
        // The loop climbs to the direct subclass of BaseActivity, whose declared type arguments
        // name the view model. Without a concrete second argument it falls back to BaseViewModel.
        while (c.getSuperclass() != BaseActivity.class) {
            c = c.getSuperclass();
        }
        Type type = c.getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            // Index 1 is VM, and index 0 is the binding type.
            Type vm = ((ParameterizedType) type).getActualTypeArguments()[1];
            if (vm instanceof Class) {
                return (Class<VM>) vm;
            }
        }
        return (Class<VM>) BaseViewModel.class;
    }

    /**
     * @return the layout id of this screen
     */
    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * @return the BR id of the layout variable that takes the view model
     */
    public abstract int initVariableId();

    /**
     * Reads the intent; runs once the binding and the view model exist.
     */
    public void initParam() {
    }

    public void initData() {
    }

    /**
     * Subscribes to the view model's events.
     */
    public void initViewObservable() {
    }
}
