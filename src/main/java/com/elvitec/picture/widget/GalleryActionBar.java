/*
 * Builds a reusable top bar: it inflates a data-bound layout into itself, applies styled XML
 * attributes to icons, title text, colour, weight, background and the visibility of each part,
 * then routes child-view clicks to four optional listener interfaces. Listeners are public fields
 * that can also be set through setters; every click handler checks its listener for null first, so
 * an unset listener silently ignores taps. A checkbox area on the right reports selection through
 * CheckBoxListener, and setBoxSelected both sets that selection and shows or hides the area.
 */
package com.elvitec.picture.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.elvitec.picture.R;
import com.elvitec.picture.databinding.GalleryActionBarLayoutBinding;

/**
 * 公共的顶部布局
 */
public class GalleryActionBar extends RelativeLayout {
    /**
     * Assigned in init before any setter runs; most setters still check it and the target child
     * view for null and do nothing if either is missing.
     */
    public GalleryActionBarLayoutBinding binding;
    /**
     * Receives left, right and center clicks; both the center image and the title text map to
     * centerClick.
     */
    public ActionListener listener;
    public ShareListener shareListener;
    public CheckBoxListener checkListener;
    //是否是默认的值
    public boolean isDefault;
    public OnActionSaveListener actionSaveListener;


    /**
     * Every constructor calls init, so the layout is inflated and binding is set.
     */
    public GalleryActionBar(Context context) {
        super(context);
        init(context, null);
    }

    public GalleryActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public GalleryActionBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    @SuppressLint("CustomViewStyleable")
    private void init(Context context, AttributeSet attrs) {
        // attachToRoot is true, so the inflated layout becomes a child of this RelativeLayout
        // instead of replacing it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.gallery_action_bar_layout, this, true);
        // With null attrs, as from the one-argument constructor, every getter below returns its
        // default. The result is a visible left and right button with no image (resource id 0), a
        // visible non-bold title in color_333333 with empty text (null string), a white
        // background, and every other part hidden.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GalleryActionBar_Attr);
        setLeftIcon(typedArray.getResourceId(R.styleable.GalleryActionBar_Attr_gab_leftIcon, 0));
        setLeftIconVisible(typedArray.getBoolean(R.styleable.GalleryActionBar_Attr_gab_leftIconVisible, true));
        setCenterTitle(typedArray.getString(R.styleable.GalleryActionBar_Attr_gab_centerTitle));
        setCenterTitleVisible(typedArray.getBoolean(R.styleable.GalleryActionBar_Attr_gab_centerTitleVisible, true));
        setCenterTitleColor(typedArray.getColor(R.styleable.GalleryActionBar_Attr_gab_centerTitleColor, context.getResources().getColor(R.color.color_333333)));
        setCenterIvRes(typedArray.getResourceId(R.styleable.GalleryActionBar_Attr_gab_centerIvRes, 0));
        setCenterIvVisible(typedArray.getBoolean(R.styleable.GalleryActionBar_Attr_gab_centerIvVisible, false));
        setRightIcon(typedArray.getResourceId(R.styleable.GalleryActionBar_Attr_gab_rightIcon, 0));
        setRightIconVisible(typedArray.getBoolean(R.styleable.GalleryActionBar_Attr_gab_rightIconVisible, true));
        setBGColor(typedArray.getColor(R.styleable.GalleryActionBar_Attr_gab_bgColor, Color.WHITE));
        setCenterTitleBold(typedArray.getBoolean(R.styleable.GalleryActionBar_Attr_gab_centerTitleBold, false));
        setRlVisible(typedArray.getBoolean(R.styleable.GalleryActionBar_Attr_gab_RlRightVisible, false));
        setNewRightVisible(typedArray.getBoolean(R.styleable.GalleryActionBar_Attr_gab_NewRight_Visible, false));
        setRightTvVisible(typedArray.getBoolean(R.styleable.GalleryActionBar_Attr_gab_RightTV_Visible, false));
        setRightTvContent(typedArray.getString(R.styleable.GalleryActionBar_Attr_gab_RightTV_Content));
        setRightSaveVisible(typedArray.getBoolean(R.styleable.GalleryActionBar_Attr_gab_RightSave_Visible, false));
        setCenterBgVisible(typedArray.getBoolean(R.styleable.GalleryActionBar_Attr_gab_CenterBg_Visible, false));
        // All attribute reads must come before recycle; the array must not be used after it.
        typedArray.recycle();
        // Click wiring is installed once here; changing a listener later only swaps the field each
        // lambda reads at click time.
        binding.ivLeft.setOnClickListener(view -> {
            if (listener != null) {
                listener.leftClick();
            }
        });
        binding.ivRight.setOnClickListener(view -> {
            if (listener != null) {
                listener.rightClick();
            }
        });
        binding.save.setOnClickListener(view -> {
            if (actionSaveListener != null) {
                actionSaveListener.save();
            }
        });
        // ivCenter and tvContent share the same center action, so tapping either the image or the
        // title calls centerClick.
        binding.ivCenter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.centerClick();
                }
            }
        });

        binding.tvContent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.centerClick();
                }
            }
        });

        // The share icon and share text both call share, matching setNewRightVisible, which shows
        // or hides them together.
        binding.ivNewRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (shareListener != null) {
                    shareListener.share();
                }
            }
        });

        binding.tvNewRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (shareListener != null) {
                    shareListener.share();
                }
            }
        });

        // Nothing happens unless checkListener is set. Selection is only ever turned on here,
        // never off: an unselected box becomes selected and the listener gets true; a second tap
        // leaves it selected and reports true again. Only setBoxSelected(false) clears it.
        binding.rlRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkListener != null) {
                    if (!binding.checkbox.isSelected()) {
                        binding.checkbox.setSelected(true);
                    }
                    checkListener.checkBox(binding.checkbox.isSelected());
                }
            }
        });

    }

    /**
     * 设置是否选中
     *
     * @param ischeck
     */
    public void setBoxSelected(boolean ischeck) {
        // This overrides the visibility set by setRlVisible or the gab_RlRightVisible attribute.
        // Checked uses INVISIBLE rather than GONE, so the area keeps its space in the layout;
        // unchecked makes it visible even if it was hidden before.
        if (binding != null && binding.checkbox != null) {
            binding.checkbox.setSelected(ischeck);
            if (ischeck) {
                binding.rlRight.setVisibility(INVISIBLE);
            } else {
                binding.rlRight.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * 设置左边按钮图标
     *
     * @param resId
     */
    private void setLeftIcon(int resId) {
        if (binding != null && binding.ivLeft != null) {
            binding.ivLeft.setImageResource(resId);
        }
    }

    /**
     * 左边按钮是否显示
     *
     * @param visable true为显示
     */
    private void setLeftIconVisible(boolean visable) {
        if (binding != null && binding.ivLeft != null) {
            // GONE removes the view from layout, so neighbouring views positioned relative to it
            // may shift.
            binding.ivLeft.setVisibility(visable ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 设置中间标题
     *
     * @param centerTitle
     */
    public void setCenterTitle(String centerTitle) {
        if (binding != null && binding.tvContent != null) {
            binding.tvContent.setText(centerTitle);
        }
    }

    /**
     * 设置中间标题的显示
     *
     * @param visable
     */
    private void setCenterTitleVisible(boolean visable) {
        if (binding != null && binding.tvContent != null) {
            binding.tvContent.setVisibility(visable ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 设置中间标题颜色
     *
     * @param color
     */
    private void setCenterTitleColor(int color) {
        if (binding != null && binding.tvContent != null) {
            binding.tvContent.setTextColor(color);
        }
    }

    /**
     * Hidden by default in init unless gab_centerIvVisible is true.
     */
    private void setCenterIvVisible(boolean visible) {
        if (binding != null && binding.ivCenter != null) {
            binding.ivCenter.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 设置中间 ImageView 图片
     *
     * @param ivCenterRes
     */
    public void setCenterIvRes(int ivCenterRes) {
        // Passing 0 leaves the image view without a drawable, which is what init does when
        // gab_centerIvRes is absent.
        if (binding != null && binding.ivCenter != null) {
            binding.ivCenter.setImageResource(ivCenterRes);
        }
    }

    /**
     * Unlike the other setters this has no null guard, so it depends on init having set binding
     * first. Both branches replace the title's typeface with the system default family, so any
     * font family set on tvContent in the layout is lost.
     */
    private void setCenterTitleBold(boolean isBold) {
        if (isBold) {
            binding.tvContent.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            binding.tvContent.setTypeface(Typeface.DEFAULT);
        }

    }

    /**
     * 设置右边按钮图标
     *
     * @param resId
     */
    private void setRightIcon(int resId) {
        if (binding != null && binding.ivRight != null) {
            binding.ivRight.setImageResource(resId);
        }
    }

    /**
     * 右边按钮是否显示
     *
     * @param visable true为显示
     */
    private void setRightIconVisible(boolean visable) {
        if (binding != null && binding.ivRight != null) {
            binding.ivRight.setVisibility(visable ? View.VISIBLE : View.GONE);
        }
    }


    /**
     * Replaces any earlier listener; passing null turns off left, right and center click handling.
     */
    public void setActionListener(ActionListener l) {
        listener = l;
    }

    private void setBGColor(int color) {
        if (binding != null && binding.layout != null) {
            binding.layout.setBackgroundColor(color);
        }
    }

    public interface ActionListener {
        void leftClick();

        void rightClick();

        void centerClick();
    }


    /**
     * Public entry point for the checkbox area's visibility; a later setBoxSelected call resets it
     * to VISIBLE or INVISIBLE.
     */
    public void setRlVisible(boolean visible) {
        if (binding != null && binding.rlRight != null) {
            binding.rlRight.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    private void setNewRightVisible(boolean visible) {
        // Both views must be present or neither changes, which keeps the icon and its text in the
        // same state.
        if (binding != null && binding.ivNewRight != null && binding.tvNewRight != null) {
            binding.ivNewRight.setVisibility(visible ? VISIBLE : GONE);
            binding.tvNewRight.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void setCenterBgVisible(boolean visible) {
        if (binding != null && binding.centerBg != null) {
            if (visible) {
                // Visible applies a rounded shape drawable. Otherwise the background is set to
                // null, which also removes any background given to centerBg in the layout.
                binding.centerBg.setBackground(getResources().getDrawable(R.drawable.corner_100_f2f2f2_shape));
            } else {
                binding.centerBg.setBackground(null);
            }
        }
    }

    /**
     * Hidden by default; its text comes from gab_RightTV_Content and is null (shown empty) when
     * that attribute is missing.
     */
    private void setRightTvVisible(boolean visible) {
        if (binding != null && binding.tvRight != null) {
            binding.tvRight.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    private void setRightTvContent(String content) {
        if (binding != null && binding.tvRight != null) {
            binding.tvRight.setText(content);
        }
    }

    /**
     * Fired by either the new-right icon or its text label.
     */
    public interface ShareListener {
        void share();
    }


    public void setShareListener(ShareListener l) {
        shareListener = l;
    }

    public interface CheckBoxListener {
        /**
         * From the click handler in init, isCheck is always true, because the box is forced to
         * selected before the call.
         */
        void checkBox(boolean isCheck);
    }


    public void setCheckBoxListener(CheckBoxListener l) {
        checkListener = l;
    }

    /**
     * The save button's taps reach actionSaveListener only while it is visible and a listener is
     * set.
     */
    private void setRightSaveVisible(boolean visible) {
        if (binding != null && binding.save != null) {
            binding.save.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    /**
     * Replaces any earlier save listener; null makes save taps do nothing.
     */
    public void setOnActionSaveListener(OnActionSaveListener l) {
        actionSaveListener = l;
    }

    /**
     * Single callback with no arguments; the save view carries no state of its own to report.
     */
    public interface OnActionSaveListener {
        void save();
    }
}
