/*
 * Lays out child views, normally TextView tags it builds itself, from left to right. It wraps to a
 * new row when the next child would overflow the width. onMeasure sums row heights using the same
 * wrap rule that onLayout uses to split the children into rows, place them, and record the rows in
 * lines and lineHeights. Tag styling comes from XML attributes read once in the constructor, and
 * every tag's click goes through ItemClickForwarder to the single OnItemClickListener.
 */
package vip.zhikujiaoyu.edu.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import vip.zhikujiaoyu.edu.R;

/**
 * 自动换行标签 布局
 */
public class LineWrapLayout extends ViewGroup {
    public final Context context;
    public final int backgroundResId;
    public final int textColor;
    public final int textSize;
    public final int verticalSpacing;
    public final int horizontalSpacing;
    public final int paddingVertical;
    public final int paddingHorizontal;
    public final int selectedTextColor;

    /**
     * Rebuilt on each onLayout pass; each inner list is one row, with its height at the same index
     * in lineHeights.
     */
    public final List<List<View>> lines = new ArrayList<>();
    public final List<Integer> lineHeights = new ArrayList<>();

    public LineWrapLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.LineWrapLayout);
        verticalSpacing = attributes.getDimensionPixelSize(5, 0);
        horizontalSpacing = attributes.getDimensionPixelSize(4, 0);
        paddingHorizontal = attributes.getDimensionPixelSize(1, 0);
        paddingVertical = attributes.getDimensionPixelSize(2, 0);
        // Text size defaults to 12 pixels and is later applied in pixel units, not scaled points.
        textSize = attributes.getDimensionPixelSize(3, 12);
        // -1 marks the background and colours as unset; the tag builders check for it before
        // applying them.
        backgroundResId = attributes.getResourceId(0, -1);
        textColor = attributes.getColor(6, -1);
        selectedTextColor = attributes.getColor(7, -1);

        attributes.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int childWidth = 0;
        int childHeight = 0;
        int lineWidth = 0;
        int lineHeight = 0;
        int parentWidth = 0;
        int parentHeight = 0;
        // 遍历每一个子控件 管理子控件的摆放
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            // 测量子检测的宽和高
            measureChild(childView, widthMeasureSpec, heightMeasureSpec);
            // 得到这个子控件的宽和高
            MarginLayoutParams layoutParams = (MarginLayoutParams) childView.getLayoutParams();
            // A child's footprint includes one horizontal spacing and its margins. With width 300,
            // 100-pixel children, spacing 10 and no margins, each takes 110, so two fit (220) and
            // the third (330) starts a new row.
            childWidth = childView.getMeasuredWidth() + horizontalSpacing + layoutParams.leftMargin + layoutParams.rightMargin;
            childHeight = childView.getMeasuredHeight() + verticalSpacing + layoutParams.topMargin + layoutParams.bottomMargin;
            // 判断到底我要不要换行了
            if ((lineWidth + childWidth) <= width) {
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            } else {
                // Closing a row: its width feeds the widest-row result and its height is added,
                // then this child starts the next row.
                parentWidth = Math.max(lineWidth, parentWidth);
                parentHeight += lineHeight;
                lineWidth = childWidth;
                lineHeight = childHeight;
            }
        }
        // The last row is never closed inside the loop, so its width and height are folded in
        // here.
        parentWidth = Math.max(parentWidth, lineWidth);
        parentHeight = Math.max(parentHeight + lineHeight, lineHeight);
        // An exact size from the parent wins; otherwise the widest row and the summed row heights
        // are used.
        setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? width : parentWidth,
                heightMode == MeasureSpec.EXACTLY ? height : parentHeight);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int currentWidth = 0;
        int currentHeight = 0;
        View currentChildView;

        // Rows are recomputed from scratch so a changed child set or width leaves no stale rows.
        lines.clear();
        lineHeights.clear();

        int width = getWidth();

        int lineHeight = 0;

        List<View> lineViews = new ArrayList<>();
        int cCount = getChildCount();

        for (int i = 0; i < cCount; i++) {
            currentChildView = getChildAt(i);
            MarginLayoutParams marginLayoutParams = (MarginLayoutParams) currentChildView.getLayoutParams();
            int cWidth = currentChildView.getMeasuredWidth();
            int cHeight = currentChildView.getMeasuredHeight();

            currentWidth += cWidth + marginLayoutParams.leftMargin + marginLayoutParams.rightMargin + horizontalSpacing;

            // Same wrap rule as onMeasure, but against the laid-out width; a first child wider
            // than the whole row closes an empty row of height 0.
            if (currentWidth <= width) {
                lineViews.add(currentChildView);
                lineHeight = Math.max(lineHeight, cHeight + marginLayoutParams.topMargin + marginLayoutParams.bottomMargin + verticalSpacing);
            } else {
                lineHeights.add(lineHeight);
                lines.add(lineViews);
                lineViews = new ArrayList<>();
                currentWidth = cWidth + marginLayoutParams.leftMargin + marginLayoutParams.rightMargin + horizontalSpacing;
                lineHeight = cHeight + marginLayoutParams.topMargin + marginLayoutParams.bottomMargin + verticalSpacing;
                lineViews.add(currentChildView);
            }
        }

        // Closes the last row, so lines always has at least one entry, even with no children.
        lineHeights.add(lineHeight);
        lines.add(lineViews);

        int left;
        int top;
        int lineNum = lines.size();
        left = 0;
        top = 0;

        for (int i = 0; i < lineNum; i++) {
            // 当前行的views和高度
            lineViews = lines.get(i);
            lineHeight = lineHeights.get(i);
            // 遍历当前行的view
            for (int j = 0; j < lineViews.size(); j++) {
                currentChildView = lineViews.get(j);
                MarginLayoutParams marginLayoutParams = (MarginLayoutParams) currentChildView.getLayoutParams();
                // The first child in a row sits at its left margin; each later one also gets the
                // horizontal spacing, placed before it rather than after as onMeasure counts it.
                left = j == 0 ? left + marginLayoutParams.leftMargin : left + horizontalSpacing + marginLayoutParams.leftMargin;
                // 计算childView的left,top,right,bottom
                int squareLeft = left;
                // Each row's children are offset down by the vertical spacing plus their own top
                // margin.
                int squareTop = top + verticalSpacing + marginLayoutParams.topMargin;
                int squareRight = squareLeft + currentChildView.getMeasuredWidth();
                int squareBottom = squareTop + currentChildView.getMeasuredHeight();

                currentChildView.layout(squareLeft, squareTop, squareRight, squareBottom);
                left += currentChildView.getMeasuredWidth() + marginLayoutParams.rightMargin;
            }

            // 重置top和left
            top += lineHeight;
            // Each new row starts again at the left edge, after top has moved down by the previous
            // row's tallest footprint.
            left = 0;
        }
    }


    /**
     * Default, XML and copied params are all MarginLayoutParams, since onMeasure and onLayout cast
     * every child's params to that type.
     */
    @Override
    public LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }


    /**
     * Appends one tag per item without removing existing children; a null item makes
     * createTextView throw.
     */
    public void setData(List<Item> items) {
        for (int i = 0; i < items.size(); i++) {
            View tvChild = createTextView(items.get(i));
            LineWrapLayout.this.addView(tvChild);
        }
    }

    /**
     * Builds a plain tag that always uses the normal text colour, never the selected one.
     */
    public void addTag(String text) {
        TextView tvChild = new TextView(context);
        tvChild.setText(text);
        tvChild.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        if (textColor != -1) {
            tvChild.setTextColor(textColor);
        }
        if (backgroundResId != -1) {
            tvChild.setBackground(context.getDrawable(backgroundResId));
        }
        tvChild.setOnClickListener(new ItemClickForwarder(this));
        tvChild.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        LineWrapLayout.this.addView(tvChild);
    }

    public final View createTextView(Item item) {
        TextView tvChild = new TextView(context);
        Objects.requireNonNull(item);
        tvChild.setText(item.text);
        tvChild.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        // Selected items take selectedTextColor and others take textColor; either is skipped when
        // unset, leaving the TextView default.
        if (item.selected) {
            if (selectedTextColor != -1) {
                tvChild.setTextColor(selectedTextColor);
            }
        } else {
            if (textColor != -1) {
                tvChild.setTextColor(textColor);
            }
        }
        if (backgroundResId != -1) {
            tvChild.setBackground(context.getDrawable(backgroundResId));
        }
        // A new forwarder per tag; all of them read the one itemClickListener field.
        tvChild.setOnClickListener(new ItemClickForwarder(this));
        tvChild.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        return tvChild;
    }


    @SuppressWarnings("unused")
    public static class Item {
        public String text;
        public boolean selected;
        public boolean divider;
    }


    public OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onClick(View v);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
