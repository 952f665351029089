// Stand-in for Umeng share's ShareBoardConfig (com.umeng.socialize.shareboard), not served: the share board's settings.
package com.umeng.socialize.shareboard;

/**
 * Only titleText is read, as the title of ShareAction's list dialog.
 */
public class ShareBoardConfig {
    public static final int SHAREBOARD_POSITION_BOTTOM = 1;
    public static final int BG_SHAPE_CIRCULAR = 1;

    public String titleText;
    public int position;
    public int menuItemShape;

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public void setShareboardPostion(int position) {
        this.position = position;
    }

    public void setMenuItemBackgroundShape(int shape) {
        this.menuItemShape = shape;
    }
}
