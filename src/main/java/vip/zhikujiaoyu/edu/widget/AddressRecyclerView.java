/*
 * Exposes one shared AddressMenuInfo as the context-menu info of this RecyclerView, so a context
 * menu opened for any child item gets a non-null info object. showContextMenuForChild queries the
 * layout manager and then hands off to the standard RecyclerView behaviour.
 */
package vip.zhikujiaoyu.edu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

/**
 * 解决 RecyclerView 不能 显示快捷菜单的问题
 */
public final class AddressRecyclerView
        extends RecyclerView {

    /**
     * Created once with the view and returned for every child; it carries no per-item data.
     */
    public final AddressMenuInfo menuInfo = new AddressMenuInfo();

    public AddressRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean showContextMenuForChild(View originalView) {
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        if (layoutManager != null) {
            AddressMenuInfo info = menuInfo;
            layoutManager.getPosition(originalView);
            Objects.requireNonNull(info);
        }
        return super.showContextMenuForChild(originalView);
    }

    @Override
    public ContextMenu.ContextMenuInfo getContextMenuInfo() {

        return menuInfo;
    }

    // 快捷菜单信息
    public final class AddressMenuInfo
            implements ContextMenu.ContextMenuInfo {

    }
}
