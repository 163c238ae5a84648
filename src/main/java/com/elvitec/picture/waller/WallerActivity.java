/*
 * Screen that hosts the wallpaper category tabs. It reads an optional function name from the
 * launching intent, then reacts to two view-model events. One delivers a configured tab navigator,
 * which is attached to the indicator and tied to the pager. The other delivers the label list,
 * from which the fragment adapter is built and handed back to the view model.
 */
package com.elvitec.picture.waller;

import android.os.Bundle;

import com.seldeno.next.common.commonwidget.indicator.ViewPagerHelper;
import com.angogo.framework.BaseActivity;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ActivityWallerBinding;

public class WallerActivity extends BaseActivity<ActivityWallerBinding, WallerViewModel>
{
    public String functionName;

    @Override
    public int initContentView(Bundle savedInstanceState)
    {
        return R.layout.activity_waller;
    }

    @Override
    public int initVariableId()
    {
        return 16;
    }

    @Override
    public void initParam()
    {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
        {
            // The field stays null when the intent has no extras, and an extras bundle without the
            // key gives the empty string.
            functionName = bundle.getString("FUNCTION_NAME", "");
        }
    }

    @Override
    public void initViewObservable()
    {
        viewModel.bindViewPager.observe(this, commonNavigator ->
        {
            if (commonNavigator != null)
            {
                binding.magicIndicator.setNavigator(commonNavigator);
                ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
                try {
                    // Both the pager and the navigator are reset to the first tab. Any exception
                    // here is only printed.
                    binding.viewPager.setCurrentItem(0);
                    commonNavigator.onPageSelected(0);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        viewModel.pagerSingle.observe(this, wallerLabelEntities ->
        {
            if (wallerLabelEntities != null)
            {
                // functionName is read when the event fires, so it holds whatever initParam stored
                // by then.
                WallerFragmentPagerAdapter adapter = new WallerFragmentPagerAdapter(getSupportFragmentManager(), wallerLabelEntities, functionName);
                viewModel.pagerAdapter.set(adapter);
            }
        });
    }
}
